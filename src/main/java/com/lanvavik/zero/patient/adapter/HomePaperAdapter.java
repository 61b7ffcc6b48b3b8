/*
 * Feeds a RecyclerView with a list of articles, optionally preceded by one header row with the
 * patient's profile, record and doctor counts and archive completeness. When hasHeader is set,
 * adapter position 0 is the header and each article sits one position later, so getItemCount,
 * getItemViewType and onBindViewHolder all apply the same offset. Each article row gets a
 * HomePaperItemClickListener with the article's index, while every clickable header view shares
 * the one HomePaperActionClickListener made in the constructor. user, patientInfo, recordCount and
 * doctorCount are read only when the header is bound, so a change to them shows only after the
 * header is bound again.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.cloud.PatientSummary;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.User;
import com.netease.nim.uikit.R;

import java.util.List;

public class HomePaperAdapter extends RecyclerView.Adapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;

    /**
     * Set once in the constructor; it decides whether position 0 is the header row.
     */
    boolean hasHeader = false;

    /**
     * One listener, built with a reference to this adapter, shared by all five clickable header
     * views.
     */
    View.OnClickListener mOnClickListener;
    OnItemClickListener2 mListener;
    private List<Article> articleList;
    User user;
    Context context;
    PatientSummary patientInfo;
    /**
     * Shown as plain numbers in the header and 0 until assigned.
     */
    int recordCount;
    int doctorCount;

    public HomePaperAdapter(Context context, boolean hasHeader) {
        mOnClickListener = new HomePaperActionClickListener(this);
        this.context = context;
        this.hasHeader = hasHeader;
    }

    @Override
    public int getItemCount() {
        // With a header there is always at least one row: a null list gives 1, and 5 articles give
        // 6.
        if (hasHeader) {
            return articleList==null?1:articleList.size() + 1;
        } else {
            return articleList==null?0:articleList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasHeader) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Converts the adapter position to a list index: with a header, position 3 shows
            // articleList.get(2). Position 0 never reaches this branch then, because it holds a
            // HeaderHolder.
            int position = i;
            if (hasHeader) {
                position -= 1;
            }
            Article article = articleList.get(position);
            GlideApp.with(context).load(article.imgUrl)
                    .placeholder(R.mipmap.home_picture_default)
                    .into(viewHolder.paperImage);
            // A missing or empty doctor image falls back to a bundled icon; setting it in the else
            // branch also replaces whatever image a recycled holder showed before.
            if (article.doctorImg != null && !TextUtils.isEmpty(article.doctorImg)) {
                GlideApp.with(context).load(article.doctorImg).into(viewHolder.authorImage);
            } else {
                viewHolder.authorImage.setImageResource(R.mipmap.default_icon_60);
            }
            viewHolder.authorName.setText(article.doctorName);
            viewHolder.paperTitle.setText(article.articleTitle);
            // Removes every occurrence of the literal text "&nbsp" from the description;
            // articleContent must be non-null here.
            viewHolder.paperDesc.setText(article.articleContent.replace
                    ("&nbsp", ""));
            viewHolder.paperLike.setText(article.likeNum);
            viewHolder.paperRead.setText(article.lookNum);
            // The listener receives the list index, with the header offset already taken off.
            viewHolder.itemView.setOnClickListener(new HomePaperItemClickListener(this, position));
        } else {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Without a user, the name, age, sex and avatar keep whatever they showed before.
            if (user != null) {
                headerHolder.tvName.setText(user.patientName);
                headerHolder.tvAge.setText(context.getString(R.string.age, user.uage));
                // Sex code "1" shows male and any other value female; usex must not be null here.
                headerHolder.tvSex.setText(user.usex.equals("1") ? R.string.male : R.string.female);
                // An empty avatar URL shows the default patient icon, and a failed load falls back
                // to that same icon.
                if (TextUtils.isEmpty(user.imgUrl)) {
                    headerHolder.ivAvatar.setImageResource(R.mipmap.patient_icon_man);
                } else {
                    GlideApp.with(context).load(user.imgUrl).error(R.mipmap.patient_icon_man)
                            .into(headerHolder.ivAvatar);
                }
            }
            headerHolder.tvDiagnoseRecords.setText(String.valueOf(recordCount));
            headerHolder.tvDoctors.setText(String.valueOf(doctorCount));
            // complete == 1 shows 100% and any other value 0%; with no patientInfo the text is
            // left unchanged.
            if (patientInfo != null) {
                headerHolder.tvHealthInfo.setText(patientInfo.complete == 1 ? "100%" : "0%");
            }
            headerHolder.llHealthArchive.setOnClickListener(mOnClickListener);
            headerHolder.btnArchive.setOnClickListener(mOnClickListener);
            headerHolder.tvMore.setOnClickListener(mOnClickListener);
            headerHolder.llDoctor.setOnClickListener(mOnClickListener);
            headerHolder.llRecord.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any view type other than TYPE_HEADER gets the article row layout.
        if (type == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.header_home_paper, viewGroup, false);
            return new HeaderHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_home_paper, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views of one article row; ButterKnife.bind fills the annotated fields once, when
     * the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_paper_image)
        ImageView paperImage;
        @BindView(R.id.tv_author_name)
        TextView authorName;
        @BindView(R.id.civ_author_image)
        CircleImageView authorImage;
        @BindView(R.id.tv_paper_title)
        TextView paperTitle;
        @BindView(R.id.tv_paper_desc)
        TextView paperDesc;
        @BindView(R.id.tv_paper_like)
        TextView paperLike;
        @BindView(R.id.tv_paper_read)
        TextView paperRead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the header's views; the constructor fills the annotated fields from itemView with
     * ButterKnife.bind.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.btn_archive)
        Button btnArchive;
        @BindView(R.id.tv_diagnose_records)
        TextView tvDiagnoseRecords;
        @BindView(R.id.tv_doctors)
        TextView tvDoctors;
        @BindView(R.id.ll_doctor)
        LinearLayout llDoctor;
        @BindView(R.id.tv_health_info)
        TextView tvHealthInfo;
        @BindView(R.id.ll_health_archive)
        LinearLayout llHealthArchive;
        @BindView(R.id.ll_record)
        LinearLayout llRecord;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list reference as it is and redraws every row, header included, so later
     * edits to that list show on the next bind.
     */
    public void setArticleList(List<Article> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }

    public List<Article> getArticleList() {
        return articleList;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.mListener = listener;
    }
}
