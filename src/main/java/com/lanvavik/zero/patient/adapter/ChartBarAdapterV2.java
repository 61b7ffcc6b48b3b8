/*
 * Shows a strip of chart bars that mixes medication records and tremor measurements in one
 * RecyclerView, ordered by their time keys. setData stores both lists, and rebuildKeys merges them
 * into one map keyed by time text whose sorted keys become the row order. getItemViewType and
 * onBindViewHolder both reach each row through keys and transferData, so those two must stay in
 * step. The dataType given to the constructor picks meal mode or special-slow mode, which decides
 * row layouts, bar heights and the tip shown when a bar's top or bottom view is tapped. The
 * remaining methods send drug-time changes to the server on the io scheduler and deliver results
 * on the main thread, some after a check that the record is from today.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.entity.spoon.Tremor;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.DrugCheckInDialog;
import com.netease.nim.uikit.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChartBarAdapterV2 extends RecyclerView.Adapter<ChartBarAdapterV2.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder turns each one into a row layout.
     */
    private static final int TYPE_DRUG = 0;
    private static final int TYPE_DATA_WRONG = 1;
    private static final int TYPE_DATA = 2;
    private static final int TYPE_SPECIAL_SLOW_DATA = 3;//专项慢动作

    /**
     * Modes passed to the constructor; dataType is private and only set there, so it is fixed for
     * the adapter's life.
     */
    public static final int DATA_TYPE_MEAL = 0;//餐后等情况
    public static final int DATA_TYPE_SPECIAL_SLOW = 1;//专项慢动


    private int dataType = DATA_TYPE_MEAL;

    Context context;
    List<Tremor> tremorList;
    List<Drug> drugList;
    String[] keys;
    /**
     * Maps each row's time key to its Drug or Tremor; keys holds the same key set sorted, and is
     * null when the map is empty.
     */
    Map<String, Object> transferData = new HashMap<String, Object>();

    public ChartBarAdapterV2(Context context, int dataType) {
        this.context = context;
        this.dataType = dataType;
        // This loading indicator is shared by the request methods further down.
        loading = new Loading(context);
    }

    @Override
    public int getItemCount() {
        // keys stays null before setData and when both lists are empty, giving zero rows.
        return keys == null ? 0 : keys.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called with positions below getItemCount, so keys is non-null here.
        String key = keys[position];
        Object o = transferData.get(key);
        if (o != null) {
            if (o instanceof Drug) {
                return TYPE_DRUG;
            }
            if (o instanceof Tremor) {
                Tremor drug = (Tremor) o;
                // Example: a Tremor with errorTag 3 becomes a wrong-data row in special-slow mode
                // but an ordinary data row in meal mode.
                if (dataType == DATA_TYPE_MEAL) {
                    return TYPE_DATA;
                }
                if (dataType == DATA_TYPE_SPECIAL_SLOW) {
                    if (drug.errorTag == 0) {
                        return TYPE_SPECIAL_SLOW_DATA;
                    } else {
                        return TYPE_DATA_WRONG;
                    }
                }
            }
        }
        // Values that are neither Drug nor Tremor, and any dataType other than the two modes, fall
        // back to the meal layout.
        return TYPE_DATA;
    }

    /**
     * Either list may be null; replacing them rebuilds the whole row set and refreshes the list.
     */
    public void setData(List<Tremor> tremorList, List<Drug> drugList) {
        this.tremorList = tremorList;
        this.drugList = drugList;
        rebuildKeys();
    }

    @Override
    public ChartBarAdapterV2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must match the view type, because the binding only finds the views that a
        // given layout contains.
        View inflate = null;
        if (viewType == TYPE_DRUG) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chart_drug_item, parent, false);
        } else if (viewType == TYPE_DATA_WRONG) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chart_wrong_item, parent, false);
        } else if (viewType == TYPE_SPECIAL_SLOW_DATA) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chart_special_slow_item, parent, false);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chart_meal_item, parent, false);
        }
        return new ViewHolder(inflate);
    }

    // Merges drug and tremor records keyed by their time string and sorts the keys.
    private void rebuildKeys() {
        // Drug keys come from useDrugTime, or from the formatted producedAt when it is empty;
        // tremor keys come from dateTime or producedAt in the same way.
        transferData.clear();
        keys = null;
        if (drugList != null && drugList.size() > 0) {
            for (Drug drug : drugList) {
                if (TextUtils.isEmpty(drug.useDrugTime)) {
                    transferData.put(DateUtil.formatDateTime(drug.producedAt), drug);
                } else {
                    transferData.put(drug.useDrugTime, drug);
                }
            }

        }
        // Tremors are inserted after drugs, so a tremor whose key equals a drug's replaces that
        // drug; any two records sharing a key keep only the later one.
        if (tremorList != null && tremorList.size() > 0) {
            for (Tremor tremor : tremorList) {
                if (TextUtils.isEmpty(tremor.dateTime)) {
                    transferData.put(DateUtil.formatDateTime(tremor.producedAt), tremor);
                } else {
                    transferData.put(tremor.dateTime, tremor);
                }
            }
        }
        if (transferData.size() > 0) {
            // Sorting uses plain string order, so rows follow time order only as far as the key
            // texts sort that way.
            keys = transferData.keySet().toArray(new String[]{});
            Arrays.sort(keys);
        }
        // This runs even when keys stay null, so clearing the data empties the list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String key = keys[position];
        Object o = transferData.get(key);
        if (o != null) {
            // Drug rows show the clock time from useDrugTime when present, otherwise from
            // producedAt, in both time labels.
            if (o instanceof Drug) {
                Drug drug = (Drug) o;
                String time;
                if (TextUtils.isEmpty(drug.useDrugTime)) {
                    time = DateUtil.formatTime(drug.producedAt);
                } else {
                    time = DateUtil.formatTime(DateParser.parseTime(drug.useDrugTime));
                }
                holder.tvTime1.setText(time);
                holder.tvTime2.setText(time);
                // Each image gets its own edit listener holding this adapter and the drug, so that
                // listener can call the request methods below.
                if (holder.ivDrug1 != null) {
                    holder.ivDrug1.setOnClickListener(new DrugEditClickListener(this, drug));
                }
                if (holder.ivDrug2 != null) {
                    holder.ivDrug2.setOnClickListener(new DrugEditClickListenerV2(this, drug));
                }
                if (holder.flDrug != null) {
                    // Visibility is set in both branches because a recycled holder keeps whatever
                    // the previous bind left.
                    if (dataType == DATA_TYPE_SPECIAL_SLOW) {
                        holder.flDrug.setVisibility(View.GONE);
                        holder.tvTime2.setVisibility(View.GONE);
                    } else {
                        holder.flDrug.setVisibility(View.VISIBLE);
                        holder.tvTime2.setVisibility(View.VISIBLE);
                    }
                }

            } else if (o instanceof Tremor) {
                Tremor tremor = (Tremor) o;
                String time;
                if (TextUtils.isEmpty(tremor.dateTime)) {
                    time = DateUtil.formatTime(tremor.producedAt);
                } else {
                    time = DateUtil.formatTime(DateParser.parseTime(tremor.dateTime));
                }
                holder.tvTime1.setText(time);
                holder.tvTime2.setText(time);
                // Special-slow rows hide the wrong-data frame, the second bar and the second time
                // label, which leaves a single bar.
                if (dataType == DATA_TYPE_SPECIAL_SLOW) {
                    if (holder.flWrong != null) {
                        holder.flWrong.setVisibility(View.GONE);
                    }
                    if (holder.tvData2 != null) {
                        holder.tvData2.setVisibility(View.GONE);
                    }
                    holder.tvTime2.setVisibility(View.GONE);
                    if (tremor.errorTag == 0) {
                        if (holder.tvData1 != null) {
                            ViewGroup.LayoutParams params = holder.tvData1.getLayoutParams();
                            // Bar height maps cornerSpeed onto 0 to 90dp: at 2600 or above it is
                            // full height, at 800 or below it is zero, and in between it is scaled
                            // by (cornerSpeed - 800) / 1800 of the full height.
                            if (tremor.cornerSpeed >= 2600) {
                                params.height = DensityUtil.dp2px(context, 90);
                            } else if (tremor.cornerSpeed <= 800) {
                                params.height = 0;
                            } else {
                                params.height = (int) ((tremor.cornerSpeed - 800) / 1800 * DensityUtil.dp2px(context, 90));
                            }
                            holder.tvData1.setLayoutParams(params);
                        }
                        if (holder.tvData2 != null) {
                            holder.tvData2.setVisibility(View.GONE);
                        }
                        if (holder.top != null) {
                            // Tapping the top view shows the agility label with cornerSpeed cast
                            // to an integer, placed 4dp from the view.
                            bindTipClick(holder.top, context.getString(R.string.chart_agility) + ":" + (int) tremor.cornerSpeed, DensityUtil.dp2px(context, 4));
                        }
                    }
                } else if (dataType == DATA_TYPE_MEAL) {
                    if (holder.tvData1 != null) {
                        ViewGroup.LayoutParams params = holder.tvData1.getLayoutParams();
                        // The full-height cap depends on whether dateTime is set: without it fKey
                        // reaches 90dp at 12, with it at 9, and aKey below uses 120 and 9 the same
                        // way. Example: with dateTime set, an fKey of 9 or more gives a full 90dp
                        // bar.
                        if (TextUtils.isEmpty(tremor.dateTime)) {
                            if (tremor.fKey >= 12) {
                                params.height = DensityUtil.dp2px(context, 90);
                            } else {
                                params.height = (int) (tremor.fKey / 12 * DensityUtil.dp2px(context, 90));
                            }
                        } else {
                            if (tremor.fKey >= 9) {
                                params.height = DensityUtil.dp2px(context, 90);
                            } else {
                                params.height = (int) (tremor.fKey / 9 * DensityUtil.dp2px(context, 90));
                            }
                        }

                        holder.tvData1.setLayoutParams(params);
                    }
                    if (holder.tvData2 != null) {
                        ViewGroup.LayoutParams params = holder.tvData2.getLayoutParams();
                        if (TextUtils.isEmpty(tremor.dateTime)) {
                            if (tremor.aKey >= 120) {
                                params.height = DensityUtil.dp2px(context, 90);
                            } else {
                                params.height = (int) (tremor.aKey / 120 * DensityUtil.dp2px(context, 90));
                            }
                        } else {
                            if (tremor.aKey >= 9) {
                                params.height = DensityUtil.dp2px(context, 90);
                            } else {
                                params.height = (int) (tremor.aKey / 9 * DensityUtil.dp2px(context, 90));
                            }
                        }

                        holder.tvData2.setLayoutParams(params);
                    }

                    if (holder.top != null) {
                        // The frequency tip shows fKey rounded to two places.
                        bindTipClick(holder.top, context.getString(R.string.hold_frequency) + MoneyUtils.round(tremor.fKey, 2), DensityUtil.dp2px(context, 4));
                    }

                    if (holder.bottom != null) {
                        // Records without dateTime show the amplitude rounded to a whole number;
                        // records with it show two decimals.
                        if (TextUtils.isEmpty(tremor.dateTime)) {
                            Double aKey = MoneyUtils.round(tremor.aKey, 0);
                            bindTipClick(holder.bottom, context.getString(R.string.hold_amplitude_v2) + aKey.intValue(), DensityUtil.dp2px(context, 4));
                        } else {
                            bindTipClick(holder.bottom, context.getString(R.string.hold_amplitude) + MoneyUtils.round(tremor.aKey, 2), DensityUtil.dp2px(context, 4));
                        }

                    }
                }

            }
        }
    }

    /**
     * Each call replaces the view's earlier click listener, so a recycled holder shows only the
     * current row's tip.
     */
    protected void bindTipClick(View view, String tip, int offsetTop) {
        view.setOnClickListener(new BubbleTextClickListener(this, tip, view, offsetTop));
    }

    /**
     * Fields marked Nullable exist only in some row layouts, while the two time labels appear in
     * every layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_1)
        TextView tvTime1;
        @BindView(R.id.tv_time_2)
        TextView tvTime2;
        @Nullable
        @BindView(R.id.iv_drug_1)
        ImageView ivDrug1;
        @Nullable
        @BindView(R.id.iv_drug_2)
        ImageView ivDrug2;
        @Nullable
        @BindView(R.id.fl_drug)
        FrameLayout flDrug;
        @Nullable
        @BindView(R.id.fl_wrong)
        FrameLayout flWrong;
        @Nullable
        @BindView(R.id.tv_data_1)
        TextView tvData1;
        @Nullable
        @BindView(R.id.tv_data_2)
        TextView tvData2;
        @Nullable
        @BindView(R.id.tv_raise_data_1)
        TextView tvRaiseData1;
        @Nullable
        @BindView(R.id.tv_vertical_data_1)
        TextView tvVerticalData1;
        @Nullable
        @BindView(R.id.tv_raise_data_2)
        TextView tvRaiseData2;
        @Nullable
        @BindView(R.id.tv_vertical_data_2)
        TextView tvVerticalData2;
        @Nullable
        @BindView(R.id.view_top)
        View top;
        @Nullable
        @BindView(R.id.view_bottom)
        View bottom;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the matching ViewBinding for this holder, and that binding
            // fills the fields.
            ButterKnife.bind(this, itemView);
        }
    }


    Loading loading;

    /**
     * Sends the new use time for the drug's id together with the account stored in preferences.
     * The loading indicator is shown before the request, and ChangeDrugTimeSubscriber receives the
     * drug and the new time along with the result.
     */
    void updateUseDrugTime(String updateTime, Drug drug) {
        loading.show();
        Map<String, Object> data = new HashMap<>();
        data.put("accountNumber", PrefsUtil.getString(context, "key_user_account"));
        data.put("useDrugTime", updateTime);
        data.put("id", String.valueOf(drug.id));
        PatientApi.updateDrugUseRecord(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChangeDrugTimeSubscriber(this, drug, updateTime));

    }

    /**
     * Posts the new druggedAt value for the record backupId; unlike the other two requests, it
     * shows no loading indicator first.
     */
    void uploadDrugTime(long drugTime, int backupId) {
        Map<String, Object> parmas = new HashMap();
        parmas.put("druggedAt", drugTime);
        ApiServices.getPatientService()
                .updateDrugTime(backupId, parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new UpdateDrugTimeResultSubscriber(this, context));
    }

    /**
     * Only records dated today can be confirmed; any other record gets a short toast saying
     * history cannot be changed. The two dates are compared as whole formatted strings.
     */
    void confirmDrugIfToday(Drug drug) {
        String todayString = DateUtil.formatDate(System.currentTimeMillis());
        String mDrugDate;
        if (TextUtils.isEmpty(drug.useDrugTime)) {
            mDrugDate = DateUtil.formatDate(drug.producedAt);
        } else {
            // When useDrugTime is set, the day still comes from producedAt, only through a
            // different formatter.
            mDrugDate = DateParser.formatDay(drug.producedAt);
        }
        if (mDrugDate.equals(todayString)) {
            confirmDrugTaken(drug);
        } else {
            Toast.makeText(context, "历史数据不能修改", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a delete request for the drug's use record by id and account; DeleteDrugTimeSubscriber
     * receives the drug along with the result.
     */
    void confirmDrugTaken(Drug drug) {
        loading.show();
        Map<String, Object> data = new HashMap<>();
        data.put("accountNumber", PrefsUtil.getString(context, "key_user_account"));
        data.put("id", String.valueOf(drug.id));
        PatientApi.deleteDrugUseRecord(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DeleteDrugTimeSubscriber(this, drug));
    }

    /**
     * Applies the same today check as confirmDrugIfToday but with startsWith, so a record date
     * string that begins with today's date also passes.
     */
    void showDrugTimePicker(Drug drug) {
        String todayString = DateUtil.formatDate(System.currentTimeMillis());
        String mDrugDate;
        if (TextUtils.isEmpty(drug.useDrugTime)) {
            mDrugDate = DateUtil.formatDate(drug.producedAt);
        } else {
            mDrugDate = DateParser.formatDay(drug.producedAt);
        }
        if (mDrugDate.startsWith(todayString)) {
            DrugCheckInDialog dialog = new DrugCheckInDialog(context);
            // The picker opens at the current time, and its listener, which holds this adapter and
            // the drug, is attached after show.
            dialog.setDefaultTime(DateUtil.formatTime(System.currentTimeMillis()));
            dialog.show();
            dialog.setTimePickListener(new DrugTimePickListener(this, drug));
        } else {
            Toast.makeText(context, "历史数据不能修改", Toast.LENGTH_SHORT).show();
        }
    }
}
