/*
 * Builds the other-info tab of the patient detail as a vlayout list of up to nine headed sections:
 * medication, disease, family, wine, tea, smoke, coffee, exercise and exposure histories. All of
 * them are read from the CloudPatientInfo held by the host activity. Each section is a
 * TitleAdapter showing the list size, followed by a body adapter for that list. A section is added
 * only when its list is non-null and non-empty. Sections keep the fixed order of the code, and
 * skipping one leaves the others in place.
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
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.CoffeeHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.DiseaseHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.DrugHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.ExerciseHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.FamilyHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.MedicineHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.SmokeHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.TeaHistoryAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.TitleAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter.WineHistoryAdapter;
import com.lanvavik.zero.cloud.entity.CloudPatientCideexposedHistory;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseHistory;
import com.lanvavik.zero.cloud.entity.CloudPatientFamilyHistory;
import com.lanvavik.zero.cloud.entity.CloudPatientInfo;
import com.lanvavik.zero.cloud.entity.CloudPatientMedHistory;
import com.lanvavik.zero.cloud.entity.CloudPatientPersonalHistory;
import com.lanvavik.zero.common.base.BaseFragment;

import java.util.List;

public class OtherInfoFragment extends BaseFragment {

    /**
     * Carries no arguments; all data comes from the host activity when initView runs.
     */
    public static Fragment newInstance() {
        return new OtherInfoFragment();
    }

    /**
     * initView uses this field directly, so the binding from the layout in setContentResId must
     * have run first.
     */
    @BindView(ViewIds.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView(View rootView) {

        // Same setup as the disease tab: the manager is shared with the DelegateAdapter, the list
        // height follows its content, and view type 0 keeps up to 10 recycled holders.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);


        // The cast fails under any other host, and info is dereferenced without a null check, so
        // the activity must already hold the patient record.
        CloudPatientDetailActivity activity = (CloudPatientDetailActivity) getActivity();
        CloudPatientInfo info = activity.getPatientInfo();


        // Every title gets order index 1 and the bodies get 2 to 10 in add order. Example: a
        // patient with only tea and smoke records shows tea title, TeaHistoryAdapter, smoke title,
        // SmokeHistoryAdapter, and nothing else.
        List<CloudPatientMedHistory> medHistories = info.patientMedHistoryList;
        if (medHistories != null && medHistories.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_med_history), info.patientMedHistoryList.size(), 1);
            MedicineHistoryAdapter medicineHistoryAdapter = new MedicineHistoryAdapter(mContext, info.patientMedHistoryList, 2);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(medicineHistoryAdapter);
        }
        // Disease rows whose name starts with the denial prefix show only the name and remarks;
        // DiseaseHistoryAdapter decides this per row.
        List<CloudPatientDiseaseHistory> diseaseHistories = info.patientDiseaseList;
        if (diseaseHistories != null && diseaseHistories.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_disease_history), info.patientDiseaseList.size(), 1);
            DiseaseHistoryAdapter historyAdapter = new DiseaseHistoryAdapter(mContext, info.patientDiseaseList, 3);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(historyAdapter);
        }

        // Family history uses the same guard: a null or empty list adds neither title nor body.
        List<CloudPatientFamilyHistory> familyHistoryList = info.patientFamilyList;
        if (familyHistoryList != null && familyHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_family_history), info.patientFamilyList.size(), 1);
            FamilyHistoryAdapter familyHistoryAdapter = new FamilyHistoryAdapter(mContext, info.patientFamilyList, 4);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(familyHistoryAdapter);
        }

        // Wine, tea, smoke, coffee and exercise all carry CloudPatientPersonalHistory lists. Each
        // goes to its own adapter, which picks the row layout and the fields shown.
        List<CloudPatientPersonalHistory> wineHistoryList = info.patientWineList;
        if (wineHistoryList != null && wineHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_wine_history), info.patientWineList.size(), 1);
            WineHistoryAdapter wineHistoryAdapter = new WineHistoryAdapter(mContext, info.patientWineList, 5);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(wineHistoryAdapter);
        }

        List<CloudPatientPersonalHistory> teaHistoryList = info.patientTeaList;
        if (teaHistoryList != null && teaHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_tea_history), info.patientTeaList.size(), 1);
            TeaHistoryAdapter teaHistoryAdapter = new TeaHistoryAdapter(mContext, info.patientTeaList, 6);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(teaHistoryAdapter);
        }

        List<CloudPatientPersonalHistory> smokeHistoryList = info.patientSmokeList;
        if (smokeHistoryList != null && smokeHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_smoke_history), info.patientSmokeList.size(), 1);
            SmokeHistoryAdapter smokeHistoryAdapter = new SmokeHistoryAdapter(mContext, info.patientSmokeList, 7);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(smokeHistoryAdapter);
        }

        // CoffeeHistoryAdapter hides the time and dose block for rows whose habit name starts with
        // the denial prefix.
        List<CloudPatientPersonalHistory> coffeeHistoryList = info.patientCoffeeList;
        if (coffeeHistoryList != null && coffeeHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_coffee_history), info.patientCoffeeList.size(), 1);
            CoffeeHistoryAdapter coffeeHistoryAdapter = new CoffeeHistoryAdapter(mContext, info.patientCoffeeList, 8);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(coffeeHistoryAdapter);
        }

        // ExerciseHistoryAdapter applies no prefix check, so each exercise row shows all of its
        // fields.
        List<CloudPatientPersonalHistory> exercisesHistoryList = info.patientExerciseList;
        if (exercisesHistoryList != null && exercisesHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_coffee_exercise), info.patientExerciseList.size(), 1);
            ExerciseHistoryAdapter exerciseHistoryAdapter = new ExerciseHistoryAdapter(mContext, info.patientExerciseList, 9);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(exerciseHistoryAdapter);
        }

        // The exposure list comes from patientCideexposedListNew, holds
        // CloudPatientCideexposedHistory items, and is rendered by DrugHistoryAdapter as the last
        // section.
        List<CloudPatientCideexposedHistory> drugHistoryList = info.patientCideexposedListNew;
        if (drugHistoryList != null && drugHistoryList.size() > 0) {
            TitleAdapter titleAdapter = new TitleAdapter(mContext,
                    getString(StringIds.c_other_drug_history), info.patientCideexposedListNew.size(), 1);
            DrugHistoryAdapter drugHistoryAdapter = new DrugHistoryAdapter(mContext, info.patientCideexposedListNew, 10);
            delegateAdapter.addAdapter(titleAdapter);
            delegateAdapter.addAdapter(drugHistoryAdapter);
        }

    }

    /**
     * The returned layout must hold the recyclerView id bound above.
     */
    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_cloud_other_info;
    }
}
