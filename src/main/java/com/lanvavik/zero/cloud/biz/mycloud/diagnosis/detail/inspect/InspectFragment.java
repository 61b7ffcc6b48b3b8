/*
 * Shows a case's examination results as one scrolling list, built from vlayout sub-adapters joined
 * by a DelegateAdapter. The sections cover vital signs, physical exams (body part and special),
 * biological exams, electro exams (electrogram, nerve-sleep and electronic video) and medical
 * images. initView sets up the layout manager, view pool, divider and DelegateAdapter even when no
 * case is present, then stops if mPatientCase is null. Each section title adapter gets 1 or 0
 * according to whether its lists hold any entries, then view type 0 and the section total. The
 * shown item adapters reach back to this fragment for dicManager and getString.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.ViewIds;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.b.f_2;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.widget.RecycleViewDivider;

/**
 * des  就诊详情辅助检查
 */

public class InspectFragment extends BaseFragment {
    @BindView(ViewIds.rv_data)
    RecyclerView rvData;
    PatientCase mPatientCase;
    /**
     * Set first in initView, and read by the item adapters' bind methods through their fragment
     * reference.
     */
    DictionaryManager dicManager;

    public static InspectFragment getInstance(PatientCase patientCase) {
        InspectFragment fragment = new InspectFragment();
        fragment.mPatientCase = patientCase;
        return fragment;
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_ry_diagnosis_inspect;
    }

    @Override
    protected void initView(View view) {
        // With no case set, the list stays empty. Each of its lists may be null and counts as 0
        // rows.
        dicManager = DictionaryManager.getInstance();

        // VirtualLayoutManager lays out every sub-adapter added below; each of them is built with
        // its own new f_2.
        VirtualLayoutManager manager = new VirtualLayoutManager(mContext);
        rvData.setLayoutManager(manager);
        /**如果希望列表里所有的分步item(SingleLayoutHelper)占用一个RecyclerView.RecycledViewPool**/
        rvData.setHasFixedSize(false);
        // The shared pool keeps up to 10 recycled views of type 0, the view type passed to every
        // title adapter here.
        final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 10);
        rvData.setRecycledViewPool(pool);

        // Passing true tells DelegateAdapter that view types mean the same thing across
        // sub-adapters, which lets the type-0 titles share recycled views.
        DelegateAdapter adapter = new DelegateAdapter(manager, true);
        rvData.setAdapter(adapter);

        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(mContext, 15), ColorRes.transparent, false);
        rvData.addItemDecoration(divider);

        if (mPatientCase == null) {
            return;
        }

        // For example, 3 vital-sign readings give the title one row and a total of 3, while 0
        // readings give it no row.
        int vitalSignsListCount = mPatientCase.patientVitalSignList == null ? 0 : mPatientCase.patientVitalSignList.size();
        VitalCountHeaderAdapter vitalCountHeaderAdapter = new VitalCountHeaderAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_record_title_item, (vitalSignsListCount > 0) ? 1 : 0, 0, vitalSignsListCount);
        VitalSignAdapter vitalSignAdapter = new VitalSignAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_vital_signs_item, mPatientCase.patientVitalSignList, 1);

        // The physical-exam total adds two lists, for example 2 + 1 = 3, although their rows come
        // from two adapters with view types 2 and 3.
        int physicalExamListCount = (mPatientCase.patientBodypartList == null ? 0 : mPatientCase.patientBodypartList.size())
                + (mPatientCase.patientSpephysicalList == null ? 0 : mPatientCase.patientSpephysicalList.size());
        PhysicalExamHeaderAdapter physicalExamHeaderAdapter = new PhysicalExamHeaderAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_record_title_item, (physicalExamListCount > 0) ? 1 : 0, 0, physicalExamListCount);
        BodypartCheckAdapter bodypartCheckAdapter = new BodypartCheckAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_autonomic_item, mPatientCase.patientBodypartList, 2);
        SpephysicalAdapter spephysicalAdapter = new SpephysicalAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_autonomic_item, mPatientCase.patientSpephysicalList, 3);

        int bioexamListCount = mPatientCase.patientBioexamList == null ? 0 : mPatientCase.patientBioexamList.size();
        BioexamHeaderAdapter bioexamHeaderAdapter = new BioexamHeaderAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_record_title_item, (bioexamListCount > 0) ? 1 : 0, 0, bioexamListCount);
        BioexamAdapter bioexamAdapter = new BioexamAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_bio_item, mPatientCase.patientBioexamList, 4);

        // Sums three lists, so the electro title appears if any one of them has entries.
        int totalSignList = (mPatientCase.patElecTroGramList == null ? 0 : mPatientCase.patElecTroGramList.size())
                + (mPatientCase.patientNerveSleepList == null ? 0 : mPatientCase.patientNerveSleepList.size())
                + (mPatientCase.patientElecVideoList == null ? 0 : mPatientCase.patientElecVideoList.size());
        ElectroHeaderAdapter electroHeaderAdapter = new ElectroHeaderAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_record_title_item, (totalSignList > 0) ? 1 : 0, 0, totalSignList);
        ElectroGramAdapter electroGramAdapter = new ElectroGramAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_emc_item, mPatientCase.patElecTroGramList, 5);
        NerveSleepAdapter nerveSleepAdapter = new NerveSleepAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_sleep_item, mPatientCase.patientNerveSleepList, 6);
        ElecVideoAdapter elecVideoAdapter = new ElecVideoAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_electronic_item, mPatientCase.patientElecVideoList, 7);


        int medicalVideoList = mPatientCase.patientVideoList == null ? 0 : mPatientCase.patientVideoList.size();
        MedicalImageTitleAdapter medicalImageTitleAdapter = new MedicalImageTitleAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_record_title_item, (medicalVideoList > 0) ? 1 : 0, 0, medicalVideoList);
        MedicalVideoAdapter medicalVideoAdapter = new MedicalVideoAdapter(this, mContext, new f_2(),
                LayoutIds.c_adapter_ry_dia_inspect_image_item, mPatientCase.patientVideoList, 8);

        // The add order sets the on-screen order, with each title placed directly before its item
        // adapters. Reordering these calls moves rows between sections.
        adapter.addAdapter(vitalCountHeaderAdapter);
        adapter.addAdapter(vitalSignAdapter);
        adapter.addAdapter(physicalExamHeaderAdapter);
        adapter.addAdapter(bodypartCheckAdapter);
        adapter.addAdapter(spephysicalAdapter);
        adapter.addAdapter(bioexamHeaderAdapter);
        adapter.addAdapter(bioexamAdapter);
        adapter.addAdapter(electroHeaderAdapter);
        adapter.addAdapter(electroGramAdapter);
        adapter.addAdapter(nerveSleepAdapter);
        adapter.addAdapter(elecVideoAdapter);
        adapter.addAdapter(medicalImageTitleAdapter);
        adapter.addAdapter(medicalVideoAdapter);
    }

}
