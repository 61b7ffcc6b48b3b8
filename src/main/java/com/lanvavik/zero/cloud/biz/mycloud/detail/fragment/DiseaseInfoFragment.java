/*
 * Shows a patient's disease details as one scrolling list built from stacked vlayout sub-adapters.
 * initView takes the record from the hosting CloudPatientDetailActivity. It always adds the
 * disease summary and treatment-info sections. It adds a title plus an item section for first
 * symptoms, first-visit treatments and medical history only when that list is non-empty. Sections
 * appear in the order they are added to the DelegateAdapter.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanvavik.zero.cloud.biz.mycloud.detail.CloudPatientDetailActivity;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.DiseaseInfoAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.FirstSymptomAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.FirstTreatmentAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.MedicineRecordAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.TitleAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.TreatmentInfoAdapter;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseInfo;
import com.lanvavik.zero.cloud.entity.CloudPatientFirstSymbol;
import com.lanvavik.zero.cloud.entity.CloudPatientFirstVisitTreatment;
import com.lanvavik.zero.cloud.entity.CloudPatientHistory;
import com.lanvavik.zero.common.base.BaseFragment;

import java.util.List;

public class DiseaseInfoFragment extends BaseFragment {

    /**
     * Takes no arguments, because the data is read from the host activity in initView; the
     * fragment must therefore be attached to a CloudPatientDetailActivity.
     */
    public static Fragment newInstance() {
        return new DiseaseInfoFragment();
    }

    /**
     * Bound from the layout named by setContentResId; initView dereferences it directly, so the
     * binding has to run before initView.
     */
    @BindView(ViewIds.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void initView(View rootView) {
        // The same manager is handed to the DelegateAdapter below, which lays its sub-adapters out
        // through it.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // Caps the pool for view type 0 at 10 recycled holders; other view types keep the
        // RecyclerView default.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // The cast throws ClassCastException under any other host, and getPatientInfo() and its
        // patientDiseaseInfo are dereferenced without a null check, so both must be set before the
        // view is built.
        CloudPatientDetailActivity activity = (CloudPatientDetailActivity) getActivity();
        CloudPatientDiseaseInfo diseaseInfo = activity.getPatientInfo().patientDiseaseInfo;

        // Order indices rise from 1 to 6 in add order, and every TitleAdapter shares 2; this
        // summary card is added unconditionally as the first section.
        DiseaseInfoAdapter diseaseInfoAdapter = new DiseaseInfoAdapter(mContext, diseaseInfo, 1);
        delegateAdapter.addAdapter(diseaseInfoAdapter);

        List<CloudPatientFirstSymbol> firstSymbols = diseaseInfo.patientFirstSymbols;
        // Null and empty lists both skip the heading and the body, so no empty heading is ever
        // shown; the title receives the list size as its count.
        if (firstSymbols != null && firstSymbols.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_first_symptom), diseaseInfo.patientFirstSymbols.size(), 2);
            FirstSymptomAdapter firstSymptomAdapter = new FirstSymptomAdapter(mContext, diseaseInfo.patientFirstSymbols, 3);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(firstSymptomAdapter);
        }

        // Added unconditionally with the whole diseaseInfo, so it appears even when the
        // first-visit list below is empty. Example: with no first symptoms, no history and two
        // first-visit treatments, the order is summary, treatment info, title with count 2,
        // FirstTreatmentAdapter.
        TreatmentInfoAdapter treatmentInfoAdapter = new TreatmentInfoAdapter(mContext, diseaseInfo, 4);
        delegateAdapter.addAdapter(treatmentInfoAdapter);
        List<CloudPatientFirstVisitTreatment> firstVisitTreatments = diseaseInfo.patientFirstVisitTreatments;
        if (firstVisitTreatments != null && firstVisitTreatments.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_first_treatment), diseaseInfo.patientFirstVisitTreatments.size(), 2);
            FirstTreatmentAdapter firstTreatmentAdapter = new FirstTreatmentAdapter(mContext, diseaseInfo.patientFirstVisitTreatments, 5);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(firstTreatmentAdapter);
        }

        // Medical history follows the same null-or-empty guard and is always the last section when
        // present.
        List<CloudPatientHistory> patientHistorys = diseaseInfo.patientHistorys;
        if (patientHistorys != null && patientHistorys.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_medical_record), diseaseInfo.patientHistorys.size(), 2);
            MedicineRecordAdapter recordAdapter = new MedicineRecordAdapter(mContext, diseaseInfo.patientHistorys, 6);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(recordAdapter);
        }
    }

    /**
     * This layout must contain the view with id recyclerView, or the binding above has nothing to
     * attach to.
     */
    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_cloud_disease_info;
    }
}
