/*
 * Shows a day's medication check-ins and tremor measurements as one time-ordered RecyclerView of
 * bars, and lets the user edit or delete today's check-ins. setData merges both lists into
 * transferData, keyed by time string, and keeps a sorted key array, so each row is one key.
 * getItemViewType and bindItemView both pick a layout and its bar heights from the entry's class,
 * the current dataType and the tremor's errorTag. Tapping a drug icon opens an edit dialog that
 * leads to editDrugTime or removeDrug; these call the server and publish the changed drugList
 * through RxBus as a DrugListEvent. Rows are rebuilt only when setData runs again.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.BubblePopupWindow;
import com.lanvavik.zero.common.widget.BubbleRelativeLayout;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.event.DrugListEvent;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.Drug;
import com.lanvavik.zero.patient.api.entity.Tremor;
import com.lanvavik.zero.patient.widget.DrugCheckEditDialog;
import com.lanvavik.zero.patient.widget.DrugCheckInDialog;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each row is one key in keys, and its entry in transferData is either a Drug or a Tremor; the
 * entry's class and dataType decide the layout.
 */
public class ChatBarAdapterV2 extends RecyclerView.Adapter<ChatBarAdapterV2.ViewHolder> {

    /**
     * Public display modes passed to the constructor or setDataType; they decide which tremor
     * values are drawn and which layout a tremor row gets.
     */
    public static final int DATA_TYPE_MEAL = 0;
    public static final int DATA_TYPE_SPECIAL_TREMOR = 1;
    public static final int DATA_TYPE_SPECIAL_SLOW = 2;

    /**
     * Internal view types returned by getItemViewType and switched on in createItemView; they are
     * separate from the public DATA_TYPE_ values.
     */
    private static final int TYPE_DRUG = 0;
    private static final int TYPE_DATA_WRONG = 1;// 错误数据
    private static final int TYPE_DATA = 2;// 餐检
    private static final int TYPE_SPECIAL_TREMOR_DATA = 3;// 震颤专属
    private static final int TYPE_SPECIAL_SLOW_DATA = 4;// 缓慢专属

    /**
     * Used to build dialogs, popups and toasts, to read preferences and to convert dp to pixels.
     */
    private Context context;
    List<Tremor> tremorList;
    List<Drug> drugList;
    /**
     * Maps each Drug.useDrugTime and each Tremor.dateTime to its object; since tremors are
     * inserted after drugs, a tremor whose time string equals a drug's replaces that drug here.
     */
    Map<String, Object> transferData = new HashMap<>();
    /**
     * Sorted keys of transferData, or null when it is empty; getItemCount relies on the null case
     * to report zero rows.
     */
    Object[] keys;
    /**
     * Progress indicator shown while an update or delete request runs and dismissed in the
     * subscriber's onCompleted or onError.
     */
    Loading loading;
    boolean hasWrongData = false;
    private int dataType;

    /**
     * dataType starts as the given mode; no rows exist until setData is called, because keys stays
     * null.
     */
    public ChatBarAdapterV2(Context context, int dataType) {
        this.context = context;
        this.dataType = dataType;
        loading = new Loading(context);
    }

    /**
     * Stores the lists themselves, not copies: removeDrug and editDrugTime later change drugList
     * directly.
     */
    public void setData(List<Tremor> tremorList, List<Drug> drugList) {
        this.tremorList = tremorList;
        this.drugList = drugList;
        refreshData();
    }

    /**
     * Rebuilds the map and key array from scratch, so entries from an earlier setData call never
     * remain.
     */
    private void refreshData() {
        transferData.clear();
        keys = null;

        if (drugList != null && drugList.size() > 0) {
            for (Drug drug : drugList) {
                transferData.put(drug.useDrugTime, drug);
            }
        }
        if (tremorList != null && tremorList.size() > 0) {
            for (Tremor tremor : tremorList) {
                transferData.put(tremor.dateTime, tremor);
            }
        }
        // Keys are sorted as strings, so rows follow the lexicographic order of the time strings;
        // with two keys such as "08:05" and "07:30", the 07:30 row comes first.
        if (transferData.size() > 0) {
            keys = transferData.keySet().toArray();
            Arrays.sort(keys);
        }
        // Refreshes every row, since positions and view types may all have changed.
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode without notifying the RecyclerView; rows change only on their next bind
     * or after setData.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindItemView(viewHolder, position);
    }

    /**
     * Null keys means the merged data was empty.
     */
    @Override
    public int getItemCount() {
        return keys == null ? 0 : keys.length;
    }

    /**
     * Maps each internal view type to its layout; any type not matched falls through to the meal
     * layout, which is what TYPE_DATA produces.
     */
    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_DRUG) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_chart_drug_item, parent, false);
        } else if (viewType == TYPE_DATA_WRONG) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_chart_wrong_item, parent, false);
        } else if (viewType == TYPE_SPECIAL_SLOW_DATA) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_chart_special_slow_item, parent, false);
        } else if (viewType == TYPE_SPECIAL_TREMOR_DATA) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_chart_special_tremor_item, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_chart_meal_item, parent, false);
        }
        // The ViewHolder binds its views through ButterKnife, and every layout here has to include
        // tv_time_1 and tv_time_2 because the binder requires them.
        return new ViewHolder(v);
    }

    /**
     * Draws one row: fills both time labels, then either attaches the drug edit dialogs or sizes
     * the tremor bars for the current dataType. Optional views are null-checked because each
     * layout includes only some of them.
     */
    public void bindItemView(ViewHolder holder, int position) {
        String key = (String) keys[position];
        Object data = transferData.get(key);
        // No entry means nothing to draw, and the recycled views keep whatever they showed before.
        if (data == null) {
            return;
        }
        if (data instanceof Drug) {
            final Drug drug = (Drug) data;
            // The stored time string is parsed and then formatted again for display with
            // DateUtil.formatTime.
            String time = DateUtil.formatTime(DateUtil.parse(drug.useDrugTime));
            holder.tvTime1.setText(time);
            holder.tvTime2.setText(time);
            // Both drug icons open the same dialog for the same drug; the listener is set again on
            // every bind, so a recycled holder always points at the drug now shown.
            if (holder.ivDrug1 != null) {
                holder.ivDrug1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is shown before the time is set, and the delete and edit
                        // callbacks dismiss it before doing their own checks.
                        DrugCheckEditDialog dialog =
                                new DrugCheckEditDialog(ChatBarAdapterV2.this.context);
                        dialog.show();
                        dialog.setDrugTime(
                                DateUtil.formatDateTime(DateUtil.parse(drug.useDrugTime)));
                        dialog.setOnEditClickListener(
                                new DrugCheckEditDialog.OnEditClickListener() {
                                    @Override
                                    public void onDelete(Dialog dialog) {
                                        dialog.dismiss();
                                        removeDrug(drug);
                                    }

                                    @Override public void onEditTime(Dialog dialog) {
                                        dialog.dismiss();
                                        editDrugTime(drug);
                                    }
                                });
                    }
                });
            }

            if (holder.ivDrug2 != null) {
                holder.ivDrug2.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        DrugCheckEditDialog dialog =
                                new DrugCheckEditDialog(ChatBarAdapterV2.this.context);
                        dialog.show();
                        dialog.setDrugTime(
                                DateUtil.formatDateTime(DateUtil.parse(drug.useDrugTime)));
                        dialog.setOnEditClickListener(
                                new DrugCheckEditDialog.OnEditClickListener() {
                                    @Override public void onDelete(Dialog dialog) {
                                        dialog.dismiss();
                                        removeDrug(drug);
                                    }

                                    @Override public void onEditTime(Dialog dialog) {
                                        dialog.dismiss();
                                        editDrugTime(drug);
                                    }
                                });
                    }
                });
            }

            // Visibility is set both ways because a recycled holder may have been hidden by an
            // earlier bind; in slow mode the drug marker and the second time label are hidden.
            if (holder.flDrug != null) {
                if (dataType == DATA_TYPE_SPECIAL_SLOW) {
                    holder.flDrug.setVisibility(View.GONE);
                    holder.tvTime2.setVisibility(View.GONE);
                } else {
                    holder.flDrug.setVisibility(View.VISIBLE);
                    holder.tvTime2.setVisibility(View.VISIBLE);
                }
            }
        } else if (data instanceof Tremor) {
            Tremor tremor = (Tremor) data;
            String time = DateUtil.formatTime(DateUtil.parse(tremor.dateTime));
            holder.tvTime1.setText(time);
            holder.tvTime2.setText(time);
            // Each mode scales a reading into a bar at most 90dp tall and attaches a value tip to
            // the top and bottom anchors.
            switch (dataType) {
                case DATA_TYPE_MEAL:// 餐检
                    if (holder.tvData1 != null) {
                        ViewGroup.LayoutParams params = holder.tvData1.getLayoutParams();
                        // Readings of 9 or more fill the full 90dp; lower readings scale linearly,
                        // for example fKey 3 gives 3/9 of the 90dp pixel size, 90 pixels when
                        // dip2px returns 270.
                        if (tremor.fKey >= 9) {
                            params.height = DensityUtil.dip2px(context, 90);
                        } else {
                            params.height =
                                    (int) ((tremor.fKey / 9.0) * DensityUtil.dip2px(context, 90));
                        }
                        holder.tvData1.setLayoutParams(params);
                    }

                    if (holder.tvData2 != null) {
                        ViewGroup.LayoutParams params1 = holder.tvData2.getLayoutParams();
                        if (tremor.aKey >= 9) {
                            params1.height = DensityUtil.dip2px(context, 90);
                        } else {
                            params1.height =
                                    (int) ((tremor.aKey / 9.0) * DensityUtil.dip2px(context, 90));
                        }
                        holder.tvData2.setLayoutParams(params1);
                    }

                    // The tip is not shown now; showBubbleTip only makes a tap on the anchor open
                    // it.
                    if (holder.top != null) {
                        showBubbleTip(holder.top, "频率：" + tremor.fKey,
                                DensityUtil.dip2px(context, 4));
                    }

                    if (holder.bottom != null) {
                        showBubbleTip(holder.bottom, "振幅：" + tremor.aKey,
                                DensityUtil.dip2px(context, 4));
                    }
                    break;
                // Tremor mode uses two pairs of bars, raised and vertical, each pair holding the
                // frequency and amplitude readings listed on the ViewHolder fields.
                case DATA_TYPE_SPECIAL_TREMOR:
                    // Restores views that slow mode hides, since a recycled holder may have been
                    // bound in slow mode.
                    holder.tvTime2.setVisibility(View.VISIBLE);

                    if (holder.flWrong != null) {
                        holder.flWrong.setVisibility(View.VISIBLE);
                    }
                    if (holder.tvData2 != null) {
                        holder.tvData2.setVisibility(View.VISIBLE);
                    }

                    // When errorTag is non-zero, only visibilities are set here; getItemViewType
                    // already gave such rows the wrong-data layout.
                    if (tremor.errorTag == 0) {
                        if (holder.tvRaiseData1 != null) {
                            ViewGroup.LayoutParams params2 = holder.tvRaiseData1.getLayoutParams();
                            // Uses the same cap of 9 as the meal bars; for example lfKey 4.5 gives
                            // half of the 90dp height.
                            if (tremor.lfKey >= 9) {
                                params2.height = DensityUtil.dip2px(context, 90);
                            } else {
                                params2.height = (int) ((tremor.lfKey / 9.0)
                                        * DensityUtil.dip2px(context, 90));
                            }
                            holder.tvRaiseData1.setLayoutParams(params2);
                        }

                        if (holder.tvRaiseData2 != null) {
                            ViewGroup.LayoutParams params3 = holder.tvRaiseData2.getLayoutParams();
                            if (tremor.laKey >= 9) {
                                params3.height = DensityUtil.dip2px(context, 90);
                            } else {
                                params3.height =
                                        (int) ((tremor.laKey / 9.0) * DensityUtil.dip2px(context, 90));
                            }
                            holder.tvRaiseData2.setLayoutParams(params3);
                        }

                        if (holder.tvVerticalData1 != null) {
                            ViewGroup.LayoutParams params4 =
                                    holder.tvVerticalData1.getLayoutParams();
                            if (tremor.vfKey >= 9) {
                                params4.height = DensityUtil.dip2px(context, 90);
                            } else {
                                params4.height =
                                        (int) ((tremor.vfKey / 9.0) * DensityUtil.dip2px(context, 90));
                            }
                            holder.tvVerticalData1.setLayoutParams(params4);
                        }

                        if (holder.tvVerticalData2 != null) {
                            ViewGroup.LayoutParams params5 =
                                    holder.tvVerticalData2.getLayoutParams();
                            if (tremor.vaKey >= 9) {
                                params5.height = DensityUtil.dip2px(context, 90);
                            } else {
                                params5.height =
                                        (int) ((tremor.vaKey / 9.0) * DensityUtil.dip2px(context, 90));
                            }
                            holder.tvVerticalData2.setLayoutParams(params5);
                        }

                        // The top tip lists the two frequency readings and the bottom tip the two
                        // amplitude readings, with a 9dp offset instead of the 4dp used in the
                        // other modes.
                        if (holder.top != null) {
                            String content =
                                    "平举：" + tremor.lfKey + "\n" + "垂直：" + tremor.vfKey;
                            showBubbleTip(holder.top, content,
                                    DensityUtil.dip2px(context, 9));
                        }

                        if (holder.bottom != null) {
                            String content =
                                    "平举：" + tremor.laKey + "\n" + "垂直：" + tremor.vaKey;
                            showBubbleTip(holder.bottom, content,
                                    DensityUtil.dip2px(context, 9));
                        }
                    }
                    break;
                // Slow mode draws one bar from cornerSpeed and hides the second bar, the
                // wrong-data frame and the second time label.
                case DATA_TYPE_SPECIAL_SLOW:
                    if (holder.flWrong != null) {
                        holder.flWrong.setVisibility(View.GONE);
                    }
                    if (holder.tvData2 != null) {
                        holder.tvData2.setVisibility(View.GONE);
                    }
                    holder.tvTime2.setVisibility(View.GONE);
                    if (tremor.errorTag == 0) {
                        if (holder.tvData1 != null) {
                            ViewGroup.LayoutParams params =
                                    holder.tvData1.getLayoutParams();
                            // The full scale is 90 rather than 9: cornerSpeed 45 gives half of the
                            // 90dp height, and 90 or more fills it.
                            if (tremor.cornerSpeed >= 90) {
                                params.height = DensityUtil.dip2px(context, 90);
                            } else {
                                params.height = (int) ((tremor.cornerSpeed / 90.0)
                                        * DensityUtil.dip2px(context, 90));
                            }
                            holder.tvData1.setLayoutParams(params);
                        }

                        if (holder.tvData2 != null) {
                            holder.tvData2.setVisibility(View.GONE);
                        }

                        if (holder.top != null) {
                            showBubbleTip(holder.top,
                                    "敏捷度：" + tremor.cornerSpeed,
                                    DensityUtil.dip2px(context, 4));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Makes a tap on anchor open a bubble showing s, placed just above the anchor; any click
     * listener already on the anchor is replaced.
     */
    protected void showBubbleTip(final View anchor, final String s, final int offset) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and content view are built on each tap rather than reused.
                BubblePopupWindow popupWindow = new BubblePopupWindow(context);
                View rootView =
                        LayoutInflater.from(ChatBarAdapterV2.this.context)
                                .inflate(R.layout.layout_popup_view,
                                        null);
                TextView content = (TextView) rootView.findViewById(R.id.tv_content);
                content.setText(s);
                popupWindow.setBubbleView(rootView);
                // The bubble's leg points down and sits at half the popup's measured width.
                popupWindow.getBubbleView()
                        .setBubbleParams(BubbleRelativeLayout.BubbleLegOrientation.BOTTOM,
                                popupWindow.getMeasuredWidth() / 2);
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);

                // x starts at the anchor's left edge minus half the popup width plus offset, and y
                // is the popup height above the anchor's top; for an anchor at (200, 600) with a
                // popup 100 wide and 40 high and offset 12, the popup is placed at (162, 560).
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                        location[0] - popupWindow.getMeasuredWidth() / 2 + offset,
                        location[1] - popupWindow.getMeasureHeight());
            }
        };
        anchor.setOnClickListener(listener);
    }

    /**
     * Uses the same lookup as bindItemView, so the layout always matches what bind draws; a
     * missing entry and a class other than Drug or Tremor both get the meal layout.
     */
    @Override public int getItemViewType(int position) {
        String key = (String) keys[position];
        Object data = transferData.get(key);

        if (data == null) {
            return TYPE_DATA;
        }

        if (data instanceof Drug) {
            return TYPE_DRUG;
        } else if (data instanceof Tremor) {
            Tremor tremor = (Tremor) data;
            if (dataType == DATA_TYPE_MEAL) {
                return TYPE_DATA;
            } else if (dataType == DATA_TYPE_SPECIAL_TREMOR) {
                // In the tremor and slow modes, a non-zero errorTag selects the wrong-data layout
                // over the normal bars.
                if (tremor.errorTag != 0) {
                    return TYPE_DATA_WRONG;
                } else {
                    return TYPE_SPECIAL_TREMOR_DATA;
                }
            } else if (dataType == DATA_TYPE_SPECIAL_SLOW) {
                if (tremor.errorTag != 0) {
                    return TYPE_DATA_WRONG;
                } else {
                    return TYPE_SPECIAL_SLOW_DATA;
                }
            } else {
                return TYPE_DATA;
            }
        } else {
            return TYPE_DATA;
        }
    }

    /**
     * Lets the user pick a new time for a check-in recorded today; older records only get a toast.
     */
    void editDrugTime(final Drug drug) {
        String localDate = DateUtil.formatDate(System.currentTimeMillis());
        //预处理滤去同一天的
        String drugDate = DateUtil.formatDate(DateUtil.parse(drug.useDrugTime));

        // Passes when drugDate begins with today's formatted date, which holds when both strings
        // come from the same DateUtil.formatDate.
        if (drugDate.startsWith(localDate)) {
            DrugCheckInDialog dialog = new DrugCheckInDialog(context);
            // The picker opens at the current time, not at the drug's recorded time.
            dialog.setDefaultTime(DateUtil.formatTime(System.currentTimeMillis()));
            dialog.show();
            dialog.setTimePickListener(new DrugCheckInDialog.SimpleOnTimePickListenerAdapter() {
                @Override public void onTimePick(Dialog dialog, String ampm, int h, int mm) {
                    dialog.dismiss();
                    Logger.d(ampm + " " + h + ":" + mm);
                    // The picker gives a 12-hour time; a PM hour is moved to 24-hour form, so PM 3
                    // becomes 15, while PM 12 is refused with a toast and nothing is sent.
                    if (ampm.equals(context.getString(R.string.pm))) {
                        if (h == 12) {
                            Toast.makeText(context, "下午时间不能超过12点", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            h += 12;
                        }
                    }
                    // The new time is today's date with the picked hour and minute and zero
                    // seconds, formatted with DateUtil.format so it can be compared with the
                    // stored useDrugTime strings.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DATE), h, mm, 0);

                    String useTime = DateUtil.format(calendar.getTimeInMillis());
                    Logger.d("use drug time:" + useTime);

                    boolean flag = false;
                    // A check-in already at exactly this time string stops the update locally; the
                    // server also reports a duplicate as status 1.
                    for (Drug drug : drugList) {
                        if (drug.useDrugTime.equals(useTime)) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        Toast.makeText(context, "相同时间不可重复打卡", Toast.LENGTH_SHORT).show();
                    } else {
                        updateDrugTime(useTime, drug);
                    }
                }
            });
        } else {
            Toast.makeText(context, "历史数据不能修改", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the check-in on the server only if its date equals today's date; otherwise shows a
     * toast.
     */
    void removeDrug(Drug drug) {
        String localDate = DateUtil.formatDate(System.currentTimeMillis());
        //预处理滤去同一天的
        String drugDate = DateUtil.formatDate(DateUtil.parse(drug.useDrugTime));

        if (drugDate.equals(localDate)) {
            deleteDrugOnServer(drug);
        } else {
            Toast.makeText(context, "历史数据不能修改", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the new time for drug.id along with the account number stored in preferences; the
     * response arrives on the main thread, so the handler can touch views and drugList.
     */
    void updateDrugTime(final String useTime, final Drug drug) {
        // Loading is dismissed in both onCompleted and onError, so it closes when the request ends
        // either way.
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", PreferenceUtil.getString(context, "key_user_account"));
        map.put("useDrugTime", useTime);
        map.put("id", String.valueOf(drug.id));
        // The request runs on the io scheduler and its results are delivered on the Android main
        // thread.
        ApiService.updateDrugTime(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override public void onNext(BaseResponse baseResponse) {
                        handleDeleteResponse(baseResponse);
                    }

                    @Override public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override public void onError(Throwable e) {
                        loading.dismiss();
                        Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT)
                                .show();
                    }

                    public void handleDeleteResponse(BaseResponse response) {
                        // Status 0 is success, 1 means another check-in already has that time, and
                        // any other status is a failure.
                        if (response.status == 0) {
                            // The map lookup uses the old time, so it has to run before
                            // useDrugTime is overwritten on the next line.
                            Drug temp = (Drug) transferData.get(drug.useDrugTime);
                            drug.useDrugTime = useTime;
                            // The drug is removed and the entry found under the old time is
                            // appended; the changed list is then published, and the rows update
                            // only when setData is called again.
                            drugList.remove(drug);
                            drugList.add(temp);
                            DrugListEvent event = new DrugListEvent(drugList);
                            RxBus.getDefaultInstance().post(event);
                            Toast.makeText(context, "更新用药时间成功", Toast.LENGTH_SHORT).show();
                        } else if (response.status == 1) {
                            Toast.makeText(context, "相同时间不可重复打卡", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "更新用药时间失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Deletes drug.id for the stored account; on status 0 it removes the drug from the shared
     * drugList and publishes the list, and any other status gives a failure toast.
     */
    void deleteDrugOnServer(final Drug drug) {
        // As in updateDrugTime, loading closes in onCompleted or onError.
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", PreferenceUtil.getString(context, "key_user_account"));
        map.put("id", String.valueOf(drug.id));
        ApiService.deleteDrug(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override public void onNext(BaseResponse baseResponse) {
                        handleDeleteResponse(baseResponse);
                    }

                    @Override public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override public void onError(Throwable e) {
                        loading.dismiss();
                        Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT)
                                .show();
                    }

                    public void handleDeleteResponse(BaseResponse response) {
                        if (response.status == 0) {
                            // Changes the list passed to setData in place; this adapter's rows
                            // still come from transferData until setData runs again.
                            drugList.remove(drug);
                            DrugListEvent event = new DrugListEvent(drugList);
                            RxBus.getDefaultInstance().post(event);
                            Toast.makeText(context, "删除用药时间成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "删除用药时间失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * One holder class serves all five layouts; only the two time labels are required, and each
     * other view is null when its layout does not contain it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_time_1)
        TextView tvTime1;
        @Bind(R.id.tv_time_2)
        TextView tvTime2;
        @Nullable
        @Bind(R.id.iv_drug_1)
        ImageView ivDrug1;// 编辑/删除用药记录
        @Nullable
        @Bind(R.id.iv_drug_2)
        ImageView ivDrug2;// 编辑/删除用药记录
        @Nullable
        @Bind(R.id.fl_drug)
        FrameLayout flDrug;
        @Nullable
        @Bind(R.id.fl_wrong)
        FrameLayout flWrong;// 错误数据
        @Nullable
        @Bind(R.id.tv_data_1)
        TextView tvData1;// 餐检 频率 / 缓慢专属 敏捷度
        @Nullable
        @Bind(R.id.tv_data_2)
        TextView tvData2;// 餐检 振幅
        @Nullable
        @Bind(R.id.tv_raise_data_1)
        TextView tvRaiseData1;// 震颤专属 平举 频率
        @Nullable
        @Bind(R.id.tv_raise_data_2)
        TextView tvRaiseData2;// 震颤专属 平举 振幅
        @Nullable
        @Bind(R.id.tv_vertical_data_1)
        TextView tvVerticalData1;// 震颤专属 垂直 频率
        @Nullable
        @Bind(R.id.tv_vertical_data_2)
        TextView tvVerticalData2;// 震颤专属 垂直 振幅
        /**
         * Anchors whose tap opens a value tip through showBubbleTip; the top anchor shows
         * frequency or agility and the bottom anchor shows amplitude.
         */
        @Nullable
        @Bind(R.id.view_top)
        View top;
        @Nullable
        @Bind(R.id.view_bottom)
        View bottom;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binder, which throws if a required view is missing and leaves
            // optional fields null.
            ButterKnife.bind(this, itemView);
        }
    }
}
