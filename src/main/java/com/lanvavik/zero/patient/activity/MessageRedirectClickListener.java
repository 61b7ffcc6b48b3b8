/*
 * Handles a tap on an entry in the message detail list. Only messages whose redirection flag
 * equals 1 respond. For those, the destination code either opens a screen or, for code 12, hands
 * the article id to the activity. In every such case the message id is then sent to be marked
 * read. A message with any other flag does nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Messages;

class MessageRedirectClickListener implements OnItemClickListener2 {
    final MessageDetailActivity messageDetailActivity;

    MessageRedirectClickListener(MessageDetailActivity messageDetailActivity) {
        this.messageDetailActivity = messageDetailActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must index messageList; there is no bounds check.
        Messages.Message message = messageDetailActivity.messageList.get(position);
        if (message.redirection == 1) {
            Intent intent = new Intent();
            // Codes 1, 4, 5, 6, 9, 10, 11 and 13 each start one activity through an explicit
            // intent with no extras, so destination 10, for example, opens WalletActivity. Any
            // other code opens nothing, but the message is still marked read below.
            switch (message.destination) {
                case 1:
                    intent.setClass(messageDetailActivity, ServiceFollowDiagnosisActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 4:
                    intent.setClass(messageDetailActivity, ServiceFaceDiagnosisActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 5:
                    intent.setClass(messageDetailActivity, DiagnosisReportIntroActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 6:
                    intent.setClass(messageDetailActivity, AVDiagnosisActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 9:
                    intent.setClass(messageDetailActivity, DoctorFamilyActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 12:
                    // No intent is started here; the article id goes to the activity's
                    // getArticleInfoById.
                    messageDetailActivity.getArticleInfoById(message.articleId);
                    break;
                case 10:
                    intent.setClass(messageDetailActivity, WalletActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
                case 13:
                    intent.setClass(messageDetailActivity, MedicalRecordActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;

                case 11:
                    intent.setClass(messageDetailActivity, CouponActivity.class);
                    messageDetailActivity.startActivity(intent);
                    break;
            }
            //标记此消息为已读
            messageDetailActivity.unRedirectMessageList.clear();
            // The list is cleared first, so only this id is sent and not ids left from earlier
            // taps.
            messageDetailActivity.unRedirectMessageList.add(message.id);
            // This runs after any navigation has started, for every redirecting message.
            messageDetailActivity.makeUnRedirectionMessage2Read();
        }
    }
}
