/*
 * Chat input action that opens an image picker on click and sends the picked picture as an image
 * message when the picker returns OK. The request code is rebuilt through makeRequestCode on every
 * click and handed to the picker's final a(int) call.
 */
package app.im.action;

import android.app.Activity;
import android.content.Intent;

import com.imnjh.imagepicker.n;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择
 */

public class ImagePickAction extends BaseAction{
    private int request_code = 0;

    public ImagePickAction() {
        super(R.mipmap.im_ic_action_pic, R.string.im_action_photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The selection arrives as a list of file paths under "EXTRA_RESULT_SELECTION".
            ArrayList<String> picUrls =data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            // Only the first path in the list is logged and sent, and any further entries are
            // ignored.
            Logger.d("path: " + picUrls.get(0));
            File image = new File(picUrls.get(0));
            sendMessage(
                    MessageBuilder.createImageMessage(
                            getAccount(), getSessionType(), image, image.getName()
                    )
            );
        }
    }

    @Override
    public void onClick() {
        request_code = makeRequestCode(4);
        n.a(getActivity())
                .b(1)
                .e(3)
                .c(1)
                .d(R.string.confirm)
                .a(false)
                .a(request_code);
    }
}
