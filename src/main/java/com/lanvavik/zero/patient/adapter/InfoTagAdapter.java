/*
 * Lists the entries of an ArticleTag, each with an icon, a label and a text whose look depends on
 * the entry's isSelect value. The constructor and setData build flag with one Boolean per entry,
 * true where isSelect is "1", and getFlags hands that array out. onBindViewHolder reads isSelect
 * directly, not flag. Row clicks go to an InfoTagClickListener built from this adapter and the
 * row's holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.ArticleTag;
import com.netease.nim.uikit.R;

import com.bumptech.glide.Glide;

public class InfoTagAdapter extends RecyclerView.Adapter<InfoTagAdapter.ViewHolder> {

    private ArticleTag mTag;
    /**
     * Starts empty and is replaced only when a tag has at least one entry; a tag with no entries
     * leaves it as it was.
     */
    Boolean[] flag = {};
    private Context mContext;

    public InfoTagAdapter(Context mContext, ArticleTag mTag) {
        this.mContext = mContext;
        this.mTag = mTag;
        if (mTag != null) {
            // Only a non-empty list allocates a new array; dataList itself must not be null here.
            if (mTag.dataList.size() > 0) {
                flag = new Boolean[mTag.dataList.size()];
                for (int i = 0; i < flag.length; i++) {
                    // "1".equals treats a null isSelect as not selected; for example, values "1",
                    // "0" and null give {true, false, false}.
                    if ("1".equals(mTag.dataList.get(i).isSelect)) {
                        flag[i] = true;
                    } else {
                        flag[i] = false;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTag == null ? 0 : mTag.dataList.size();
    }

    public void setData(ArticleTag mTag) {
        this.mTag = mTag;
        if (mTag != null) {
            if (mTag.dataList.size() > 0) {
                flag = new Boolean[mTag.dataList.size()];
                for (int i = 0; i < flag.length; i++) {
                    if ("1".equals(mTag.dataList.get(i).isSelect)) {
                        flag[i] = true;
                    } else {
                        flag[i] = false;
                    }
                }
            }
        }
        // Every row is redrawn, even when mTag is null.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_info_tag, viewGroup, false);
        return new ViewHolder(view, mContext);
    }

    /**
     * Returns the adapter's own array, so the caller sees and can change these flags.
     */
    public Boolean[] getFlags() {
        return flag;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ArticleTag.ArticleType type = mTag.dataList.get(position);
        Glide.with(mContext).load(mTag.dataList.get(position).audImgUrl)
                .into(viewHolder.ivIcon);
        viewHolder.diseaseName.setText(mTag.dataList.get(position).itemLable);
        // Only isSelect "1" gets the selected label; every other value, null included, gets the
        // search label, each with its own background.
        if ("1".equals(type.isSelect)) {
            viewHolder.ivChoose.setBackgroundResource(R.drawable.shape_white_grey_round_rectangle_radius_big);
            viewHolder.ivChoose.setText(R.string.selected);
        } else {
            viewHolder.ivChoose.setBackgroundResource(R.drawable.shape_yellow_round_rectangle_radius_big);
            viewHolder.ivChoose.setText(R.string.search);
        }
        viewHolder.itemView.setOnClickListener(new InfoTagClickListener(this, viewHolder));
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_choose)
        TextView ivChoose;
        @BindView(R.id.disease_name)
        TextView diseaseName;
        Context context;
        public ViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }
    }
    OnItemClickListener2 mListener;
}
