/*
 * Handles taps on the edit and close icons inside a template list row. Edit opens a
 * MsgTemplateDialog carrying the row's template and position, with the activity as its save
 * callback. Close asks for confirmation and then has the activity's presenter delete that
 * template.
 */
package com.lanvavik.zero.im.msgTemp;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.im.module.StringRes2;
import app.im.module.ViewId;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvavik.zero.common.widget.dialog.TipDialog;
import com.lanvavik.zero.im.entity.MsgTemplate;

class MsgTemplateItemClickListener extends OnItemChildClickListener {

    final MsgTemplateActivity activity;

    MsgTemplateItemClickListener(MsgTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final MsgTemplate item = (MsgTemplate) adapter.getItem(position);
        if (view.getId() == ViewId.iv_edit) {
            MsgTemplateDialog dialog = new MsgTemplateDialog();
            dialog.setCallback(activity);
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", item);
            bundle.putInt("position", position);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "dialog");

        } else if (view.getId() == ViewId.iv_close) {
            // At least one template must remain. With one row left the tap only shows a toast and
            // returns, while with two or more rows it goes on to the confirmation dialog.
            if (activity.mAdapter.getData().size() == 1) {
                Toast.makeText(activity.mContext, StringRes2.im_please_leave_one_template,
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Deletion runs only from the positive button. The row's id and position are captured
            // here and handed to the presenter, which passes the position on to
            // MsgTemplateDeleteSubscriber.
            new TipDialog.Builder().setContent(activity.getString(StringRes2.im_confirm_del_tamplate))
                    .setNegativeButton(StringRes2.cancel, null)
                    .setPositiveButton(StringRes2.confirm,
                            v -> activity.mPresenter.deleteTemplate(item.id, position))
                    .show(activity.getSupportFragmentManager());
        }
    }

}
