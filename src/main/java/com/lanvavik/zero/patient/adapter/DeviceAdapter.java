/*
 * Fills each device row of a BaseQuickAdapter list with a title, a cover image and a bound or
 * unbound status. The cover image is loaded through Glide with full disk caching. Categories 3 and
 * 4 replace the title with fixed labels, and category 3 also clears the status and shows the tip
 * view. The layout comes from the patient R, while tv_title, iv_image and tv_tip come from the
 * imported R.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.glide.GlideApp;
import com.netease.nim.uikit.R;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    public DeviceAdapter(@Nullable List<Device> data) {
        super(com.lanvavik.zero.patient.R.layout.item_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        // 名称
        helper.setText(R.id.tv_title, item.name);
        // img
        GlideApp.with(mContext).load(item.coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_image));

        // A bindStatus of 1 shows the already-bound text; any other value, including 0, shows the
        // not-bound text.
        helper.setText(com.lanvavik.zero.patient.R.id.tv_status, mContext.getString(item.bindStatus == 1
                ? com.lanvavik.zero.patient.R.string.tip_already_bind : com.lanvavik.zero.patient.R.string.tip_not_bind));

        // This runs after the status line above, so for category 3 the status text is set to null
        // and the tip view is made visible instead.
        if (item.category == 3) {
            helper.setText(com.lanvavik.zero.patient.R.id.tv_status, null).setVisible(R.id.tv_tip, true);
            helper.setText(R.id.tv_title, "睿行");
        }

        // Only the title changes here; the status text from bindStatus stays.
        if (item.category == 4) {
            helper.setText(R.id.tv_title, "睿眠");
        }
    }
}
