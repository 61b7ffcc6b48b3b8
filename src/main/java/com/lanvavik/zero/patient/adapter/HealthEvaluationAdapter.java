/*
 * Shows a list of evaluations in a RecyclerView, one row per Evaluation with its subject, join
 * count and thumbnail. setEvaluations replaces the whole list and redraws, and until it is called
 * the adapter reports zero rows. Each bound row gets a HealthEvaluationItemClickListener holding
 * this adapter and the holder. The listener given to setOnItemClickedListener is kept in a
 * package-visible field that such same-package classes can read.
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
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.netease.nim.uikit.R;

import java.util.List;

public class HealthEvaluationAdapter extends RecyclerView.Adapter<HealthEvaluationAdapter.ViewHolder> {
    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private Context context;
    private List<Evaluation> mEvaluations;
    OnItemClickListener2 mOnItemClickedListener;

    public HealthEvaluationAdapter(Context context1) {
        context = context1;
    }

    @Override
    public int getItemCount() {
        List<Evaluation> list = mEvaluations;
        return list != null ? list.size() : 0;
    }

    /**
     * Returns the held list itself, so callers see the same items the rows are drawn from.
     */
    public List<Evaluation> getEvaluations() {
        return mEvaluations;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, int i) {
        // Row positions match list indices. The list is only read here, so changes to it show only
        // after setEvaluations or a notify call.
        Evaluation evaluation = mEvaluations.get(i);
        viewholder.tvTitle.setText(evaluation.subject);
        viewholder.tvJoin.setText(context.getString(R.string.evaluation_join_count, new Object[] {
            Integer.valueOf(evaluation.joinCount)
        }));
        // A null or empty URL shows the default icon directly. Otherwise Glide loads the URL, and
        // the default icon is also passed to its b and a calls.
        if (TextUtils.isEmpty(evaluation.thumbnailUrl)) {
            viewholder.ivIcon.setImageResource(R.mipmap.evaluation_icon_default);
        } else {
            GlideApp.with(context).load(evaluation.thumbnailUrl).b(R.mipmap.evaluation_icon_default).a(R.mipmap.evaluation_icon_default).into(viewholder.ivIcon);
        }
        viewholder.itemView.setOnClickListener(new HealthEvaluationItemClickListener(this, viewholder));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_health_evaluation_item, viewgroup, false));
    }

    public void setEvaluations(List<Evaluation> list) {
        mEvaluations = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickedListener(OnItemClickListener2 onitemclicklistener2) {
        mOnItemClickedListener = onitemclicklistener2;
    }
}
