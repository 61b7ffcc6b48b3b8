/*
 * Lists the answer options of one scale question as radio buttons. It checks the option whose id
 * matches the answer saved for that question in EvaluationAnswerStore. setQuestions must run
 * before any row binds, since binding reads the question's id. In mode 1 the rows are read-only,
 * and in any other mode a click on an option goes to a ScaleOptionClickListener given this adapter
 * and that option.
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

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.cloud.ScaleQuestions;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;

import java.util.List;
import java.util.Map;

public class ScaleOptionAdapter extends RecyclerView.Adapter<ScaleOptionAdapter.ViewHolder> {

    private Context context;
    private List<ScaleQuestions.Options> mOptionses;
    ScaleQuestions mQuestions;
    private int mode;

    public ScaleOptionAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return mOptionses == null ? 0 : mOptionses.size();
    }

    /**
     * questions must not be null. Its options list may be null, which shows no rows.
     */
    public void setQuestions(ScaleQuestions questions) {
        mQuestions = questions;
        mOptionses = questions.options;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_option_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScaleQuestions.Options options = mOptionses.get(position);
        holder.rbOption.setText(options.optionName);

        // Answers are read from the shared store on every bind, so a redraw after the store
        // changes moves the check mark.
        Map<String, String> answers = EvaluationAnswerStore.getInstance().getAnswers();

        // For example, if the store maps this question's id to option B, B's row is checked and
        // every other row is unchecked. With no saved answer, every row is unchecked.
        if (answers.containsKey(mQuestions.scaleQuestionId)) {
            String optionId = answers.get(mQuestions.scaleQuestionId);
            // A null saved value matches no option, so the row is left unchecked.
            if (options.scaleOptionId.equals(optionId)) {
                holder.rbOption.setChecked(true);
            } else {
                holder.rbOption.setChecked(false);
            }
        } else {
            holder.rbOption.setChecked(false);
        }

        // Mode 1 shows the options read-only
        if (mode == 1) {
            // Touch and focus are all turned off and no click listener is attached. Since mode is
            // fixed per adapter, a recycled holder never carries a listener from the other branch.
            holder.itemView.setEnabled(false);
            holder.rbOption.setClickable(false);
            holder.rbOption.setFocusable(false);
            holder.rbOption.setLongClickable(false);
            holder.rbOption.setFocusableInTouchMode(false);
        } else {
            // A fresh listener per bind holds this row's option, replacing the one on a recycled
            // holder.
            holder.rbOption.setOnClickListener(new ScaleOptionClickListener(this, options));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_option)
        RadioButton rbOption;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
