/*
 * Shows one kind of search result per adapter instance: doctors, articles or evaluations, chosen
 * by the type passed to the constructor. setData swaps in a list and triggers a full refresh.
 * onCreateViewHolder and onBindViewHolder both branch on that fixed type rather than on a per-item
 * view type, so every row uses the same layout and holder class. The list's elements must match
 * the type, because bind casts each one to Doctor, Article or Evaluation. Each bound row gets a
 * click listener built from this adapter and its holder.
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

import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

import java.util.List;

public class ComprehensiveSearchAdapter extends RecyclerView.Adapter {
    /**
     * Values accepted for the constructor's type argument. Any other value makes
     * onCreateViewHolder return null.
     */
    public static final int TYPE_DOCTOR = 1;
    public static final int TYPE_PAPER = 2;
    public static final int TYPE_EVALUATION = 3;

    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; there is no setter, so showing another result kind needs a
     * new adapter.
     */
    private int mType;
    /**
     * The element type depends on mType: Doctor for TYPE_DOCTOR, Article for TYPE_PAPER,
     * Evaluation for TYPE_EVALUATION. It stays null until setData is called, and getItemCount
     * reports null as zero rows.
     */
    private List<?> mData;

    /**
     * Set by setListener; it stays null if that was never called.
     */
    OnItemClickListener2 mListener;

    public ComprehensiveSearchAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    public List<?> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mType) {
            case TYPE_DOCTOR:
                // The cast relies on onCreateViewHolder having built a DoctorViewHolder for the
                // same mType.
                DoctorViewHolder doctorHolder = (DoctorViewHolder) holder;
                // Skips filling when the list is null or empty. getItemCount already returns zero
                // in that state, so normally no row is bound then.
                if (mData != null && mData.size() > 0) {
                    Doctor doctor = (Doctor) mData.get(position);
                    doctorHolder.tvDoctorName.setText(doctor.doctorName);
                    doctorHolder.tvDoctorPosition.setText(doctor.positionName);
                    doctorHolder.tvDoctorPost.setText(doctor.departmentName);
                    doctorHolder.tvHospital.setText(doctor.hospitalName);
                    b.d.a.e_2.b(mContext).a(doctor.imgUrl).a(doctorHolder.ivAvatar);
                }
                break;
            case TYPE_PAPER:
                PaperViewHolder paperHolder = (PaperViewHolder) holder;
                if (mData != null && mData.size() > 0) {
                    Article paper = (Article) mData.get(position);
                    paperHolder.tvAuthorName.setText(paper.doctorName);
                    paperHolder.tvPaperTitle.setText(paper.articleTitle);
                    paperHolder.tvPaperDesc.setText(paper.articleContent);
                    paperHolder.tvLike.setText(paper.likeNum);
                    paperHolder.tvRead.setText(paper.lookNum);

                    b.d.a.e_2.b(mContext).a(paper.imgUrl).a(paperHolder.ivPaperImage);
                    b.d.a.e_2.b(mContext).a(paper.doctorImg).a(paperHolder.tvAuthorImage);
                }
                break;
            case TYPE_EVALUATION:
                EvaluationViewHolder evaluationHolder = (EvaluationViewHolder) holder;
                if (mData != null && mData.size() > 0) {
                    Evaluation evaluation = (Evaluation) mData.get(position);
                    evaluationHolder.tvTitle.setText(evaluation.subject);
                    // The join count is passed as the format argument of the evaluation_join_count
                    // string resource.
                    evaluationHolder.tvJoin.setText(mContext.getString(R.string.evaluation_join_count, evaluation.joinCount));
                    b.d.a.e_2.b(mContext).a(evaluation.thumbnailUrl).a(evaluationHolder.ivIcon);
                }
                break;
        }

        // A new listener is attached on every bind, so a recycled view drops the listener from its
        // previous row.
        holder.itemView.setOnClickListener(new ComprehensiveSearchItemClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType is not overridden; the layout follows mType
        // alone.
        switch (mType) {
            case TYPE_PAPER:
                View view2 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_article_item, parent, false);
                return new PaperViewHolder(view2);
            case TYPE_DOCTOR:
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_search_doctor_item, parent, false);
                return new DoctorViewHolder(view);
            case TYPE_EVALUATION:
                View view1 = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_health_evaluation_item, parent, false);
                return new EvaluationViewHolder(view1);
            default:
                // Returned for any mType outside the three constants, so the constructor's type
                // has to be one of them for rows to be created.
                return null;
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list appear on
     * the next refresh. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<?> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.mListener = listener;
    }

    /**
     * Holder for doctor rows. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class.
     */
    static class DoctorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_post)
        TextView tvDoctorPost;
        @BindView(R.id.tv_doctor_position)
        TextView tvDoctorPosition;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;

        DoctorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for article rows, filled the same way as the doctor holder from its own item layout.
     */
    static class PaperViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_paper_image)
        ImageView ivPaperImage;
        @BindView(R.id.tv_author_image)
        CircleImageView tvAuthorImage;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_paper_title)
        TextView tvPaperTitle;
        @BindView(R.id.tv_paper_desc)
        TextView tvPaperDesc;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_read)
        TextView tvRead;

        PaperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for evaluation rows, with icon, title and join-count views.
     */
    static class EvaluationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        EvaluationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
