/*
 * Shows the answer options of one evaluation question as radio buttons, one per entry of its
 * options map. Each row's position becomes a grade letter that keys both the option text and the
 * stored answer. The shared EvaluationAnswerStore decides which row is checked. Taps go to an
 * OptionClickListener holding the adapter and that letter.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.EvaluationSubject;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

import java.util.Map;

public class EvaluationOptionAdapter extends RecyclerView.Adapter<EvaluationOptionAdapter.ViewHolder> {

    private Context context;
    private Map<String, String> mOptionses;
    EvaluationSubject mQuestions;

    public EvaluationOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == mOptionses ? 0 : mOptionses.size();
    }

    /**
     * Rows bind only after this runs. Until then the options map is null, so the count stays zero
     * and mQuestions, which onBindViewHolder reads, is never touched while unset.
     */
    public void setQuestions(EvaluationSubject questions) {
        this.mQuestions = questions;
        mOptionses = questions.options;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_grade_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String gradeLetter = AppUtils.getGradeLetter(position);
        // Map.get returns null when the options map has no entry for this position's letter.
        String option = mOptionses.get(gradeLetter);
        holder.rbOption.setText(option);

        Map<String, String> mEvaluationGradesMap = EvaluationAnswerStore.getInstance().getAnswers();
        // Answers are keyed by the question id as a string. A row is checked only when a stored
        // answer exists and equals its letter. Every other case unchecks it, so a recycled button
        // never keeps an old check.
        if (mEvaluationGradesMap.containsKey(String.valueOf(mQuestions.id))) {
            String anser = mEvaluationGradesMap.get(String.valueOf(mQuestions.id));
            if (gradeLetter.equals(anser))
                holder.rbOption.setChecked(true);
            else
                holder.rbOption.setChecked(false);
        } else
            holder.rbOption.setChecked(false);

        holder.rbOption.setOnClickListener(new OptionClickListener(this, gradeLetter));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_option)
        RadioButton rbOption;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
