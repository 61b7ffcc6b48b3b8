/*
 * Lists AVSchedule entries as rows, each showing the doctor, the booked length and slot, a status
 * line and a countdown or elapsed-time field. The list comes in through setSchedules and is read
 * directly on every bind. onBindViewHolder first derives the countdown text from the schedule's
 * service time and slot bounds. A switch on the numeric rstatus then sets the status text and
 * colour, enabled states and button labels, and may overwrite that countdown text. Call and cancel
 * clicks go to listener objects that hold this adapter and the row's schedule.
 */
package com.lanvavik.zero.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.AVSchedule;
import com.netease.nim.uikit.R;

import java.util.List;

public class AVDiagnosisAdapter extends RecyclerView.Adapter<AVDiagnosisAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to resolve strings and colours during bind.
     */
    Context context;
    /**
     * Null until setSchedules is called; getItemCount treats null as an empty list.
     */
    List<AVSchedule> schedules;
    CallActionListener<AVSchedule> onBookCallListener;

    public AVDiagnosisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference and sends no change notification, so the caller has to refresh the
     * list itself.
     */
    public void setSchedules(List<AVSchedule> schedules) {
        this.schedules = schedules;
    }

    @Override
    public int getItemCount() {
        return schedules == null ? 0 : schedules.size();
    }

    public void setOnBookCallListener(CallActionListener<AVSchedule> onBookCallListener) {
        this.onBookCallListener = onBookCallListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while layout params
        // still come from parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_av_diagnosis, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AVSchedule schedule = schedules.get(position);
        // rstatus is a numeric string. Anything Integer.parseInt cannot read throws
        // NumberFormatException and aborts the bind.
        int status = Integer.parseInt(schedule.rstatus);
        // The current time is taken from the schedule's serviceTime rather than the device clock,
        // so countdowns follow the time recorded with the data.
        long currentTime = DateUtil.parseMillis(schedule.serviceTime);
        // vdStartTime holds a slot range split on '-'. For "09:00-09:30" the start is vdDate plus
        // "09:00" and the end, on the next line, is vdDate plus "09:30". A value without '-' makes
        // index 1 throw ArrayIndexOutOfBoundsException.
        long targetTime = DateUtil.parseDateTime(schedule.vdDate + " " + schedule.vdStartTime.split("-")[0]);
        long endTime = DateUtil.parseDateTime(schedule.vdDate + " " + schedule.vdStartTime.split("-")[1]);
        // Countdown text is chosen by time window: at or after the slot end, before the slot
        // start, or inside the slot.
        if (currentTime >= endTime) {
            holder.tvCountdown.setText(R.string.end);
        } else {
            if (currentTime < targetTime) {
                if (status == 1 || status == 4) {
                    // Clamped to 0 so the formatted countdown never shows negative parts.
                    int minutes = DateUtil.minutesBetween(currentTime, targetTime);
                    if (minutes < 0) {
                        minutes = 0;
                    }
                    // Splits total minutes into days, hours and minutes. For 1500 minutes:
                    // 1500/60/24 = 1 day, 1500/60%24 = 25%24 = 1 hour, and 1500%60 = 0 minutes.
                    holder.tvCountdown.setText(context.getString(R.string.service_video_countdown, minutes / 60 / 24, minutes / 60 % 24, minutes % 60));
                } else if (status == 7) {
                    holder.tvCountdown.setText(R.string.patient_blocked_for_mistiness);
                } else {
                    holder.tvCountdown.setText(R.string.end);
                }
            } else {
                // Inside the slot, statuses 1, 4, 8 and 9 all read as ongoing. Status 7 keeps its
                // blocked text, and any other status reads as ended.
                if (status == 1 || status == 8 || status == 4) {
                    holder.tvCountdown.setText(R.string.video_ongoing);
                } else if (status == 9) {
                    holder.tvCountdown.setText(R.string.video_ongoing);
                } else if (status == 7) {
                    holder.tvCountdown.setText(R.string.patient_blocked_for_mistiness);
                } else {
                    holder.tvCountdown.setText(R.string.end);
                }
            }
        }
        holder.tvName.setText(schedule.doctorName);
        holder.tvDuration.setText(String.format("%s%s", schedule.duration, context.getString(R.string.minute)));
        holder.tvTime.setText(schedule.vdDate + " " + AppUtils.getChineseWeekday(schedule.vdWeek) + " " + schedule.vdStartTime);
        holder.btnCancel.setText(2131689838);

        // Reset these first because holders are recycled. Only status 2 shows tips and only
        // statuses 3 and 4 replace the label, so a reused row must not keep either.
        holder.tvTips.setVisibility(View.GONE);
        holder.tvCountdownLabel.setText(holder.defaultCountdownLabel);
        // Each case sets the status text and colour plus the enabled state of every label, value
        // and both buttons. Statuses 2, 5 and 6 grey out the whole row and disable both buttons.
        switch (status) {
            case 1:
                holder.tvStatus.setText(R.string.wait_for_answer);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                holder.tvCountdownLabel.setEnabled(true);
                holder.tvCountdown.setEnabled(true);
                holder.tvDurationLabel.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(true);
                holder.btnCancel.setEnabled(true);
                break;
            case 2:
                holder.tvTips.setVisibility(View.VISIBLE);
                // A doctor's remark takes precedence. An empty or null remark falls back to the
                // default cancellation text.
                if (TextUtils.isEmpty(schedule.remark)) {
                    holder.tvTips.setText(R.string.doctor_canceled_video);
                } else {
                    holder.tvTips.setText(schedule.remark);
                }
                holder.tvStatus.setText(R.string.is_canceled);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_grey));
                holder.tvCountdownLabel.setEnabled(false);
                holder.tvCountdown.setEnabled(false);
                holder.tvDurationLabel.setEnabled(false);
                holder.tvTimeLabel.setEnabled(false);
                holder.tvName.setEnabled(false);
                holder.tvDuration.setEnabled(false);
                holder.tvTime.setEnabled(false);

                holder.btnCall.setEnabled(false);
                holder.btnCancel.setEnabled(false);
                // The cancel button is relabelled for this status only; the text set before the
                // switch restores it on other rows.
                holder.btnCancel.setText(R.string.delete);
                break;
            case 3:
                holder.tvStatus.setText(R.string.answered);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_grey));
                holder.tvCountdownLabel.setEnabled(true);
                // Statuses 3 and 4 swap the countdown for the actual call time, overwriting what
                // the time-window logic above wrote.
                holder.tvCountdownLabel.setText(R.string.service_video_time);
                holder.tvCountdown.setText(schedule.actualTime + context.getString(R.string.minute));
                holder.tvCountdown.setEnabled(true);
                holder.tvDurationLabel.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(false);
                holder.btnCancel.setEnabled(false);
                break;
            case 4:
                holder.tvStatus.setText(R.string.doctor_hang_on);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_bright));
                holder.tvCountdownLabel.setEnabled(true);
                holder.tvCountdown.setEnabled(true);
                holder.tvCountdownLabel.setText(R.string.service_video_time);
                holder.tvCountdown.setText(schedule.actualTime + context.getString(R.string.minute));
                holder.tvDurationLabel.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(true);
                holder.btnCancel.setEnabled(false);
                break;
            case 5:
                holder.tvStatus.setText(R.string.no_answer);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_grey));
                holder.tvCountdownLabel.setEnabled(false);
                holder.tvCountdown.setEnabled(false);
                holder.tvDurationLabel.setEnabled(false);
                holder.tvTimeLabel.setEnabled(false);
                holder.tvName.setEnabled(false);
                holder.tvDuration.setEnabled(false);
                holder.tvTime.setEnabled(false);

                holder.btnCall.setEnabled(false);
                holder.btnCancel.setEnabled(false);
                break;
            case 6:
                holder.tvStatus.setText(R.string.mistiness);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_grey));
                holder.tvCountdownLabel.setEnabled(false);
                holder.tvCountdown.setEnabled(false);
                holder.tvDurationLabel.setEnabled(false);
                holder.tvTimeLabel.setEnabled(false);
                holder.tvName.setEnabled(false);
                holder.tvDuration.setEnabled(false);
                holder.tvTime.setEnabled(false);

                holder.btnCall.setEnabled(false);
                holder.btnCancel.setEnabled(false);
                holder.btnCancel.setText(R.string.reschedule);
                break;
            case 7:
                holder.tvStatus.setText(R.string.patient_not_ready);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white_grey));
                holder.tvCountdownLabel.setEnabled(true);
                holder.tvDurationLabel.setEnabled(true);
                holder.tvCountdown.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(true);
                holder.btnCancel.setEnabled(true);
                break;
            case 8:
                holder.tvStatus.setText(R.string.waiting_for_call_callback);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_bright));
                holder.tvCountdownLabel.setEnabled(true);
                holder.tvCountdown.setEnabled(true);
                // An actualTime of "0" keeps the time-window text; any other value replaces it
                // with the elapsed minutes.
                if (!schedule.actualTime.equals("0")) {
                    holder.tvCountdown.setText(schedule.actualTime + context.getString(R.string.minute));
                }
                holder.tvDurationLabel.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(true);
                holder.btnCancel.setEnabled(false);
                break;
            case 9:
                holder.tvStatus.setText(R.string.waiting_for_call_reconnection);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_bright));
                holder.tvCountdownLabel.setEnabled(true);
                holder.tvCountdown.setEnabled(true);
                if (!schedule.actualTime.equals("0")) {
                    holder.tvCountdown.setText(schedule.actualTime + context.getString(R.string.minute));
                }
                holder.tvDurationLabel.setEnabled(true);
                holder.tvTimeLabel.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvDuration.setEnabled(true);
                holder.tvTime.setEnabled(true);

                holder.btnCall.setEnabled(true);
                holder.btnCancel.setEnabled(false);
                break;
        }
        // New listeners are created on every bind, so a recycled holder acts on the schedule it
        // now shows, not the one it held before.
        holder.btnCall.setOnClickListener(new AVDiagnosisCallClickListener(this, schedule));
        holder.btnCancel.setOnClickListener(new AVDiagnosisCancelClickListener(this, schedule));
    }

    /**
     * Callback for the two row actions, typed by the item it receives.
     */
    public interface CallActionListener<T> {
        void onCall(T data);

        void onCancel(T data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_duration_label)
        TextView tvDurationLabel;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_countdown_label)
        TextView tvCountdownLabel;
        @BindView(R.id.tv_countdown)
        TextView tvCountdown;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_call)
        Button btnCall;
        CharSequence defaultCountdownLabel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, while the label still shows its layout text, so
            // onBindViewHolder can restore it after statuses 3 and 4 change it.
            defaultCountdownLabel = tvCountdownLabel.getText();
        }
    }
}
