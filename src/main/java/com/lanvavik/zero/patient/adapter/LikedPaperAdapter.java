/*
 * Shows liked articles in a RecyclerView, one row per Article with author avatar, cover, title,
 * summary, like and read counts, and label. Rows are filled from the list given to setArticles. A
 * click on the whole row or on its delete text goes through the same holder handler to the
 * listener from setListener, together with the row position; the clicked view tells the two apart.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.Article;
import com.netease.nim.uikit.R;

import java.util.List;

public class LikedPaperAdapter extends RecyclerView.Adapter<LikedPaperAdapter.ViewHolder> {

    private List<Article> articleList;
    private Context mContext;
    public OnItemClickListener2 mListener;

    @Override
    public LikedPaperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_paper, parent, false);
        // The context is captured from the parent here, so onBindViewHolder relies on at least one
        // holder having been created first.
        mContext = parent.getContext();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LikedPaperAdapter.ViewHolder holder, int position) {
        Article item = articleList.get(position);
        // A missing avatar URL, or the literal text "null", shows the bundled default icon instead
        // of going through GlideApp.
        if (TextUtils.isEmpty(item.doctorImg) || "null".equals(item.doctorImg)) {
            holder.tvAuthorImage.setImageResource(R.mipmap.default_icon_60);
        } else {
            GlideApp.with(mContext)
                    .a(item.doctorImg)
                    .a(holder.tvAuthorImage);
        }
        if (!TextUtils.isEmpty(item.imgUrl) && !"null".equals(item.imgUrl)) {
            GlideApp.with(mContext)
                    .a(item.imgUrl)
                    .b(R.mipmap.home_picture_default)
                    .a(holder.ivPaperImage);
        }
        holder.tvAuthorName.setText(item.doctorName);
        holder.tvPaperTitle.setText(item.articleTitle);
        holder.tvPaperDesc.setText(item.articleContent);
        holder.tvLike.setText(item.likeNum);
        holder.tvRead.setText(item.lookNum);
        holder.tvTag.setText(item.articleLabel);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setArticles is called, counts as zero rows.
        return null == articleList ? 0 : articleList.size();
    }

    /**
     * The list is kept by reference and every row is redrawn; later changes to that same list need
     * another call or a notify to appear.
     */
    public void setArticles(List<Article> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }

    public List<Article> getArticles() {
        return articleList;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_paper_image)
        ImageView ivPaperImage;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_author_image)
        CircleImageView tvAuthorImage;
        @BindView(R.id.tv_paper_title)
        TextView tvPaperTitle;
        @BindView(R.id.tv_paper_desc)
        TextView tvPaperDesc;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_read)
        TextView tvRead;

        public ViewHolder(View view) {
            super(view);
            // Views must be bound before the delete text gets its listener, since tvDelete stays
            // null until ButterKnife.bind fills it.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects moves since binding; mListener
            // has to be set before any click.
            mListener.onItemClick(v, getAdapterPosition());
        }
    }
}
