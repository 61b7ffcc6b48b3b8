/*
 * Lists lecture videos in a RecyclerView: each row shows a Video's thumbnail, title, formatted
 * date, star and thumbs-up counts and a play-count line. setData swaps in a new list and redraws
 * the whole adapter, and a null list yields zero rows. Bound rows get a
 * HealthLectureItemClickListener built from this adapter and the holder. The listener passed to
 * setListener sits in a package-visible field that such same-package classes can read.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.Video;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class HealthLectureAdapter extends RecyclerView.Adapter<HealthLectureAdapter.ViewHolder> {
    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_per)
        TextView tvPer;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private Context context;
    private List<Video> data;
    OnItemClickListener2 mListener;

    public HealthLectureAdapter(Context context1) {
        context = context1;
    }

    /**
     * Returns the held list itself, so edits to it change what rows read at their next bind.
     */
    public List<Video> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        List<Video> list = data;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        Video video = data.get(i);
        Glide.with(context).load(video.thumbnailUrl).into(holder.ivIcon);
        holder.tvTitle.setText(video.title);
        holder.tvDate.setText(DateUtil.formatDate(video.time));
        // tvLike shows starCount and tvPraise shows thumbsUpCount as plain numbers. The play count
        // instead goes through a format string: for example, a playCount of 12 becomes the
        // lecture_play_count text with 12 filled in.
        holder.tvLike.setText(String.valueOf(video.starCount));
        holder.tvPraise.setText(String.valueOf(video.thumbsUpCount));
        holder.tvPer.setText(context.getString(R.string.lecture_play_count, new Object[] {
            Integer.valueOf(video.playCount)
        }));
        holder.itemView.setOnClickListener(new HealthLectureItemClickListener(this, holder));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_health_lecture_item, viewgroup, false));
    }

    public void setData(List<Video> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 onitemclicklistener2) {
        mListener = onitemclicklistener2;
    }
}
