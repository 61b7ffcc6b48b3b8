/*
 * Screen for creating, viewing and editing a custom reminder. The launching intent's view_mode
 * extra picks the mode: add starts with every weekday and 08:00 prefilled, while preview and edit
 * read a Tip parcel, fill the fields from it and load its task. The right toolbar button drives
 * the modes: it saves a new reminder in add mode, unlocks the fields in preview mode, and in edit
 * mode sends the tip and task updates together. Repeat days come back from WeekSelectorActivity
 * through onActivityResult and stay in days until saved, while the switch sends its on or off
 * state on its own.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Task;
import com.lanvavik.zero.patient.api.entity.Tip;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 自定义提醒
 */
public class RemindCustomActivity extends BaseToolbarActivity {

    private static final String TAG = "RemindCustomActivity";

    /**
     * View modes read from the view_mode extra; preview moves to edit only through the right
     * toolbar button.
     */
    public static final int VIEW_MODE_ADD = 0;
    public static final int VIEW_MODE_EDIT = 1;
    public static final int VIEW_MODE_PREVIEW = 2;

    /**
     * Request code for WeekSelectorActivity, matched in onActivityResult.
     */
    public static final int REQUEST_WEEK_DAYS = 1;

    /**
     * Reminder shown in preview or edit mode; it stays null in add mode, and the edit save is
     * skipped while it or task is null.
     */
    private Tip tip;

    /**
     * Weekday numbers chosen for repeating; add mode starts with 1 to 7, and a null or empty list
     * is sent as repeatAt [0].
     */
    ArrayList<Integer> days;  //选择的周
    Loading loading;
    /**
     * Must be non-null together with tip before an edit can be saved, since both ids go into
     * modifyTask.
     */
    Task task;
    public int viewMode = VIEW_MODE_ADD;

    @BindView(R.id.tv_title)
    AppCompatEditText tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.lanvavik.zero.patient.R.id.tv_repeat)
    TextView tvRepeat;
    @BindView(com.lanvavik.zero.patient.R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.lanvavik.zero.patient.R.id.sc_remind)
    SwitchCompat scRemind;
    @BindView(com.lanvavik.zero.patient.R.id.rl_switch)
    LinearLayout rlSwitch;

    @Override
    protected int setContentResId() {
        return com.lanvavik.zero.patient.R.layout.activity_remind_custom2;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(com.lanvavik.zero.patient.R.string.title_custom_remind);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The toolbar is set up before setup, which then sets the right button's text for the
        // chosen mode.
        setToolbar();
        setup();
    }

    @OnClick({R.id.tv_time,
            com.lanvavik.zero.patient.R.id.tv_repeat,
            R.id.toolbar_left,
            R.id.toolbar_right,
            com.lanvavik.zero.patient.R.id.sc_remind})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                RemindTimePickerDialog dialog = new RemindTimePickerDialog(getActivity());
                dialog.show();
                // The picked time comes back through RemindTimePickListener, which receives this
                // activity.
                dialog.setOnTimePickListener(new RemindTimePickListener(this));
                break;
            case com.lanvavik.zero.patient.R.id.tv_repeat:
                Intent intent = new Intent(getActivity(), WeekSelectorActivity.class);
                // The current selection is sent only when present; a null list leaves the extra
                // out.
                if (days != null) {
                    intent.putExtra("days", days);
                }
                startActivityForResult(intent, REQUEST_WEEK_DAYS);
                break;
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // In add mode the right button saves; title and time are required, content may be
                // empty.
                if (viewMode == VIEW_MODE_ADD) {
                    String title = tvTitle.getText().toString().trim();
                    String content = etContent.getText().toString().trim();
                    String time = tvTime.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(RemindCustomActivity.this, com.lanvavik.zero.patient.R.string.tips_remind_title,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(time)) {
                        Toast.makeText(RemindCustomActivity.this, com.lanvavik.zero.patient.R.string.tips_remind_time,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("title", title);
                    params.put("content", content);
                    params.put("triggerAt", time);
                    // No selected days becomes repeatAt [0], the same case onActivityResult labels
                    // as repeat once; otherwise the Integer list goes as an Object array.
                    if (days != null && days.size() > 0) {
                        params.put("repeatAt", days.toArray());
                    } else {
                        params.put("repeatAt", new int[]{0});
                    }
                    addTip(params);
                } else if (viewMode == VIEW_MODE_PREVIEW) {
                    viewMode = VIEW_MODE_EDIT;
                    toolbarRight.setText(com.lanvavik.zero.patient.R.string.save);
                    tvTime.setClickable(true);
                    tvRepeat.setClickable(true);
                    etContent.setEnabled(true);
                    tvTitle.setEnabled(true);
                } else {
                    // Edit mode saves through two requests: paramsA updates the tip's title,
                    // content and switch, and paramsB carries the same plus time and repeat days
                    // for the task.
                    String title = tvTitle.getText().toString().trim();
                    String content = etContent.getText().toString().trim();
                    String time = tvTime.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(RemindCustomActivity.this, com.lanvavik.zero.patient.R.string.tips_remind_title,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(time)) {
                        Toast.makeText(RemindCustomActivity.this, com.lanvavik.zero.patient.R.string.tips_remind_time,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, Object> paramsA = new HashMap<>();
                    Map<String, Object> paramsB = new HashMap<>();
                    paramsA.put("title", title);
                    paramsA.put("content", content);
                    paramsA.put("switchFlag", scRemind.isChecked() ? 1 : 0);

                    paramsB.put("title", title);
                    paramsB.put("content", content);
                    paramsB.put("switchFlag", scRemind.isChecked() ? 1 : 0);
                    paramsB.put("triggerAt", time);
                    if (days != null && days.size() > 0) {
                        paramsB.put("repeatAt", days.toArray());
                    } else {
                        paramsB.put("repeatAt", new int[]{0});
                    }
                    // Without a loaded tip and task the save button does nothing and shows no
                    // message.
                    if (tip != null && task != null) {
                        modifyTask(tip.id, task.id, paramsA, paramsB);
                    }
                }
                break;
            case com.lanvavik.zero.patient.R.id.sc_remind:
                // The switch saves its new state at once; its row is hidden in add mode, so this
                // runs only in preview or edit.
                modifyTip();
                break;
        }
    }

    /**
     * Reads the mode from the intent and prepares the fields: add mode shows the save button,
     * hides the switch row and prefills every day and 08:00; the other modes lock the fields until
     * edit and load the reminder's task.
     */
    private void setup() {
        // Both text fields get the special-character watcher before any text is set.
        AppUtils.addSpecialCharWatcher(this, tvTitle);
        AppUtils.addSpecialCharWatcher(this, etContent);
        Intent intent = getIntent();
        viewMode = intent.getIntExtra("view_mode", VIEW_MODE_ADD);
        loading = new Loading(this);
        if (viewMode == VIEW_MODE_ADD) {
            toolbarRight.setText(com.lanvavik.zero.patient.R.string.save);
            rlSwitch.setVisibility(View.GONE);
            days = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                days.add(i);
            }
            int size = days.size();
            // Join example: days 1 to 7 give seven weekday names separated by 、, with no separator
            // after the last.
            Collections.sort(days);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(AppUtils.getWeekdayName(getActivity(), days.get(i)));
                if (i < size - 1) {
                    builder.append("、");
                }
            }
            tvRepeat.setText(builder.toString());
            // Prefilled so the required-time check passes if the picker is never opened.
            tvTime.setText("08:00");
        } else {
            toolbarRight.setText(R.string.edit);
            // The tip comes from the tip parcel extra; if it is missing, the fields stay empty and
            // no task is loaded.
            tip = getIntent().getParcelableExtra("tip");
            rlSwitch.setVisibility(View.VISIBLE);
            tvTitle.setEnabled(false);
            tvTime.setClickable(false);
            tvRepeat.setClickable(false);
            etContent.setEnabled(false);
            if (tip != null) {
                tvName.setText(tip.title);
                // Any non-zero toggle counts as switched on.
                scRemind.setChecked(tip.toggle != 0);
                tvTitle.setText(tip.title);
                etContent.setText(tip.content);
                queryTask(tip.id);
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (viewMode == VIEW_MODE_ADD || viewMode == VIEW_MODE_EDIT) {
            TipsDialog dialog = new TipsDialog(this);
            dialog.show();
            dialog.setTitle(R.string.tips);
            dialog.setLeftButtonText(com.lanvavik.zero.patient.R.string.btn_cancel);
            dialog.setRightButtonText(R.string.sure);
            dialog.setMessage(com.lanvavik.zero.patient.R.string.msg_quit_remind);
            dialog.setOnOkClickListener(new RemindCustomOkListener(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_WEEK_DAYS && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("days")) {
                days = data.getIntegerArrayListExtra("days");
                int size = days.size();
                if (size == 0) {
                    tvRepeat.setText(com.lanvavik.zero.patient.R.string.tips_repeat_once);
                } else if (size == 1) {
                    tvRepeat.setText(AppUtils.getWeekdayName(getActivity(), days.get(0)));
                } else {
                    Collections.sort(days);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        builder.append(AppUtils.getWeekdayName(getActivity(), days.get(i)));
                        if (i < size - 1) {
                            builder.append("、");
                        }
                    }
                    tvRepeat.setText(builder.toString());
                }
            } else {
                tvRepeat.setText(com.lanvavik.zero.patient.R.string.tips_repeat_once);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 功能: 保存提醒数据
    private void addTip(Map<String, Object> params) {
        // Loading is shown before the call; RemindAddSubscriber receives this activity to handle
        // the outcome.
        loading.show();
        ApiServices.getPatientService().addTip(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RemindAddSubscriber(this));
    }

    // input: 任务提醒id
    // 功能: 查询提醒任务
    private void queryTask(int tipId) {
        // Loads the task for this tip id; RemindTaskLoadSubscriber receives the activity and
        // handles the result.
        loading.show();
        ApiServices.getPatientService().getTask(tipId)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RemindTaskLoadSubscriber(this));
    }



    /**
     * Pair of the tip update and task update responses, so both results of one save can travel
     * together.
     */
    class RemindResponses {
        public ApiResponse<String> tipResp;
        public ApiResponse<String> taskResp;

        public RemindResponses(ApiResponse<String> tipResp, ApiResponse<String> taskResp) {
            this.tipResp = tipResp;
            this.taskResp = taskResp;
        }
    }


    // 功能: 修改更新提醒数据
    private void modifyTip() {
        // Sends only switchFlag, 1 when checked and 0 when not, for the current tip.
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("switchFlag", Integer.valueOf(scRemind.isChecked() ? 1 : 0));
        ApiServices.getPatientService().updateTip(tip.id, params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RemindSwitchSubscriber(this));
    }

    // 功能: 保存提醒数据
    private void modifyTask(int tipId,int taskId, Map<String, Object> paramsA, Map<String , Object> paramsB) {
        loading.show();

        Observable<ApiResponse<String>> first = ApiServices.getPatientService().updateTip(tipId,paramsA);

        // paramsB goes to the task under both the tip id and the task id.
        Observable<ApiResponse<String>> second = ApiServices.getPatientService().updateTask(tipId, taskId, paramsB);

        // zip waits for one response from each update and combines them with RemindZipFunction; if
        // either request fails, the combined stream fails and RemindSaveSubscriber gets that
        // error.
        Observable.zip(first, second, new RemindZipFunction(this))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RemindSaveSubscriber(this));
    }





}
