/*
 * Lists reminder clock times as Task entries, with each row showing triggerAt and a switch checked
 * from switchFlag. The adapter-wide flag isOpenRemindTip enables or disables every switch, and
 * setRemindEnabled changes it and rebinds all rows. The two a overrides inflate the content view
 * and wrap it in a holder. A switch click goes to a RemindClockSwitchClickListener given this
 * adapter, the holder and that row's task.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.Task;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class RemindClockAdapter extends com.yanzhenjie.recyclerview.swipe.k<RemindClockAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, but setData may store null here, which getItemCount then treats as
     * empty.
     */
    private List<Task> alarms = new ArrayList<>();
    /**
     * Read on every bind. Assigning it directly skips the redraw that setRemindEnabled performs.
     */
    boolean isOpenRemindTip=false;
    OnSwitchChangeListener onSwitchChangeListener;
    public RemindClockAdapter(Context context, boolean isOpenRemindTip) {
        this.context = context;
        this.isOpenRemindTip=isOpenRemindTip;
    }

    @Override
    public int getItemCount() {
        return alarms == null ? 0 : alarms.size();
    }

    public void setData(List<Task> alarms) {
        this.alarms = alarms;
        notifyDataSetChanged();
    }

    public List<Task> getData() {
        return alarms;
    }

    public void setRemindEnabled(boolean openRemindTip) {
        isOpenRemindTip = openRemindTip;
        notifyDataSetChanged();
    }

    // Inflates the item's content view
    @Override
    public View a(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_remid_clock_item, parent, false);
    }

    // Wraps the inflated content view in a holder
    @Override
    public ViewHolder a(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Task task = alarms.get(position);
        // Only a switchFlag of 1 checks the switch, so 0, 2 or any other value leaves it off. Both
        // branches set the state because a recycled holder still carries the previous row's state.
        if(task.switchFlag==1){
            holder.tvSwitch.setChecked(true);
        }else{
            holder.tvSwitch.setChecked(false);

        }
          // With reminders off every switch is disabled, but its checked state still follows
          // switchFlag.
          if(isOpenRemindTip){
              holder.tvSwitch.setEnabled(true);
          }else {
              holder.tvSwitch.setEnabled(false);
          }
        holder.tvTime.setText(task.triggerAt);

        // The listener captures this row's Task object at bind time rather than looking it up by
        // position later.
        holder.tvSwitch.setOnClickListener(new RemindClockSwitchClickListener(this,holder, task));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_switch)
        SwitchCompat tvSwitch;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carries the switch view, its new checked state, the row position and the row's task.
     */
    public interface OnSwitchChangeListener {
        void onSwitchChanged(CompoundButton view, boolean isChecked, int position, Task task);
    }
}
