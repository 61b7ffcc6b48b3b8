/*
 * Shows diagnosis records as a list of year headers and record cards, with a grid of doctor tabs
 * above it that filters the list. The launching intent picks the mode. A non-zero patientId hides
 * the tabs and loads that patient's records as a flat list. Otherwise the presenter loads records
 * by card number and returns a DiagnosisSummary whose doctor list fills the tabs. Tapping a tab
 * reloads records for that doctor, and tapping a record opens its detail screen through
 * RecordItemClickListener.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DiagnosisSummary;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DoctorInfo;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 病历夹的入口有两个，分别是“诊断历史记录(我自己的)”, “患者诊断记录(一定带着一个patientId)”,
 */
public class RYDiaRecordActivity extends BaseMvpActivity<DiagnosisPresenter> implements DiagnosisView{

    @BindView(ViewIds.rv_data)
    RecyclerView rvData;
    @BindView(ViewIds.rc_title)
    RecyclerView rcTitle;

    @Nullable
    @BindView(ViewIds.toolbar_title)
    TextView toolbarTitle;

    @Nullable
    @BindView(ViewIds.toolbar_left)
    ImageView toolbarLeft;

    /**
     * Header row of the record list that shows the record count; init inflates it, and the view
     * binding does not bind it.
     */
    TextView tvNum;

    /**
     * Adapter for the record list of year headers and record cards; RecordItemClickListener reads
     * its items by position.
     */
    RecordCardAdapter mAdapter;
    /**
     * Adapter for the doctor tabs; it stays empty in patient mode, where the tabs are hidden.
     */
    RYDiaRecordDoctorAdapter docAdapter;

    /**
     * Turns disease and case type codes into display names for the record cards.
     */
    DictionaryManager mManager;

    int mPatientId;
    String mPatientCardNo;

    @Override
    protected void initPresenter() {
        mPresenter = new DiagnosisPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing patientId extra reads as 0, which selects the own-records mode below.
        mPatientId = getIntent().getIntExtra("patientId", 0);
        mPatientCardNo = getIntent().getStringExtra("patientCardNo");

        toolbarLeft.setVisibility(View.VISIBLE);
        mManager = DictionaryManager.getInstance();
        // Starts with no data; showPatientDiagnosis fills it the first time a summary arrives.
        docAdapter = new RYDiaRecordDoctorAdapter(null);

        GridLayoutManager layoutmanager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rcTitle.setLayoutManager(layoutmanager);
        rcTitle.setAdapter(docAdapter);
        //选择标题
        docAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Logger.d("clicked :" + position);
            // Highlights the tapped tab before the reload; position 0 is the all-doctors entry,
            // whose empty id asks for every doctor.
            docAdapter.setSelectedPosition(position);
            String doctorLanvavikId = ((DoctorInfo)docAdapter.getData().get(position)).lanvavikId;
            mPresenter.loadDoctorRecords(doctorLanvavikId, mPatientCardNo);
        });

        mAdapter = new RecordCardAdapter(null);
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvData.setLayoutManager(layoutmanager2);
        rvData.setAdapter(mAdapter);

        // Inflated without a parent so it can be set as the adapter's header view.
        tvNum = (TextView) View.inflate(this, LayoutIds.c_adapter_title_count, null);

        mAdapter.setHeaderView(tvNum);
        // The adapter shows this view when the record list is empty.
        mAdapter.setEmptyView(View.inflate(this, LayoutIds.common_layout_no_data, null));

        mAdapter.setOnItemClickListener(new RecordItemClickListener(this));
        if (mPatientId != 0) {
            toolbarTitle.setText(StringIds.c_diagnosis_record);
            rcTitle.setVisibility(View.GONE);
            mPresenter.loadPatientRecords(mPatientId); //两种触发方式
        } else {
            toolbarTitle.setText(StringIds.c_my_diagnosis);
            mPresenter.loadDoctorRecords("", mPatientCardNo);
        }

    }

    @OnClick(ViewIds.toolbar_left)
    void onBackButtonClick() {
        onBackPressed();
    }


    @Override
    protected int setContentResId() {
        return LayoutIds.c_activity_ry_diagnosisi_record;
    }

    @Override
    public void showDoctorDiagnosis(List<RecordBrief> records) {
        mAdapter.setNewData(records);
        // In this mode the count shown is simply the size of the list received.
        tvNum.setText(getString(StringIds.record_num, records.size()));
    }

    @Override
    public void showPatientDiagnosis(DiagnosisSummary summary) {
        // Fills the tabs only once, because a later summary from a single doctor's filter would
        // replace them with just that doctor and the all entry.
        if (docAdapter.getData().size() == 0) {
            docAdapter.setNewData(summary.doctorList);
        }
        mAdapter.setNewData(summary.recordBriefList);
        // recordCount leaves out the year headers; for example, five records across two years give
        // seven list items but a count of five.
        tvNum.setText(getString(StringIds.record_num, summary.recordCount));
    }

    /**
     * Two-type adapter: item type 0 shows a year header using caseName as the year text, and type
     * 1 shows a full record card.
     */
    class RecordCardAdapter extends BaseMultiItemQuickAdapter<RecordBrief, BaseViewHolder> {

        public RecordCardAdapter(List<RecordBrief> data) {
            super(data);
            addItemType(0, LayoutIds.c_adapter_ry_record_card_year_item);
            addItemType(1, LayoutIds.c_adapter_ry_record_card_day_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecordBrief item) {
            switch (holder.getItemViewType()) {
                case 0:
                    holder.setText(ViewIds.tv_year, item.caseName);
                    break;

                case 1:
                    // The time drops the first five characters of diagTime, which covers a leading
                    // four-character year and its separator, since the header already shows the
                    // year. The content line joins one phrase for each non-zero count, so a record
                    // whose counts are all zero shows empty text.
                    holder.setText(ViewIds.tv_name, item.docName)
                            .setText(ViewIds.tv_hospital, item.hospName)
                            .setText(ViewIds.tv_time, item.diagTime.substring(5))
                            .setText(ViewIds.tv_dis_type, mManager.getTypeNames("diseaseType", item.diseaseType))
                            .setText(ViewIds.tv_dia_type, mManager.getTypeNames("caseType", item.caseType))
                            .setText(ViewIds.tv_content, new StringBuilder()
                                    .append(item.pm_count == 0 ? "" : RYDiaRecordActivity.this.getString(StringIds.ry_dia_1, item.pm_count))
                                    .append(item.psur_count == 0 ? "" : RYDiaRecordActivity.this.getString(StringIds.ry_dia_2, item.psur_count))
                                    .append(item.phythe_count == 0 ? "" : RYDiaRecordActivity.this.getString(StringIds.ry_dia_3, item.phythe_count))
                                    .append(item.psc_count == 0 ? "" : RYDiaRecordActivity.this.getString(StringIds.ry_dia_4, item.psc_count))
                                    .append(item.inspect_count == 0 ? "" : RYDiaRecordActivity.this.getString(StringIds.ry_dia_5, item.inspect_count))
                                    .toString());
                    break;
            }
        }
    }

}
