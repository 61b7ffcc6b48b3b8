/*
 * Shows a patient's treatment records as one scrolling list built from vlayout sub-adapters in
 * three sections: medication, surgical, and physical therapy. Each section starts with a title
 * adapter that carries the section's record count. initView builds all adapters once from the case
 * stored by getInstance. The item adapters call back into the fragment for strings, the
 * dictionary, and the describeReactions and describeSituations helpers.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.entity.PatientRecordDbs;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import app.res.ColorRes;
import app.res.LayoutIds;

/**
 * 诊疗记录
 */

public class TreatmentFragment extends BaseFragment {

    /**
     * Set by getInstance and read in initView.
     */
    PatientCase mPatientCase;

    /**
     * Dictionary shared by every item adapter to turn numeric codes into display names. It is
     * assigned at the start of initView, before any adapter that reads it is created.
     */
    DictionaryManager dicManager;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_ry_diagnosis_treatment;
    }

    /**
     * Stores the case in a new fragment. initView shows no records when the case is null, and
     * reads its patientSurgicalDbsModel directly, so that may not be null.
     */
    public static TreatmentFragment getInstance(PatientCase patientCase) {
        TreatmentFragment fragment = new TreatmentFragment();
        fragment.mPatientCase = patientCase;
        return fragment;
    }

    @Override
    protected void initView(View view) {
        dicManager = DictionaryManager.getInstance();

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvData.setLayoutManager(layoutManager);

        rvData.setHasFixedSize(false);

        // A dedicated pool keeps up to 10 recycled views of view type 0, which is the value given
        // to all three section title adapters.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        rvData.setRecycledViewPool(viewPool);

        //设置adapter
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        rvData.setAdapter(delegateAdapter);

        RecycleViewDivider divider = new RecycleViewDivider(mContext,
                1,
                DensityUtil.dp2px(mContext, 15),
                ColorRes.transparent, false);
        rvData.addItemDecoration(divider);

        // With no case, the list keeps an empty adapter and no sections are added.
        if (mPatientCase == null) {
            return;
        }

        // The counts treat a null list as 0, but the lists themselves are passed to the adapters
        // unchanged, including when they are null.
        int med1Num = 0, med2Num = 0;
        List<PatientCase.Medicine> medicines = mPatientCase.patientMedicineNewList;
        med1Num = medicines == null ? 0 : medicines.size();
        List<PatientCase.MedicineAdverse> medicineAdverses = mPatientCase.patientCaseMedicineAdverseModelList;
        med2Num = medicineAdverses == null ? 0 : medicineAdverses.size();
        // The title count is 1 when either medication list has entries and 0 otherwise, while
        // medCount carries the sum. For example, 2 medicines and 0 adverse records give count 1
        // and medCount 2.
        MedicalRecordTitleAdapter medicalRecordTitleAdapter = new MedicalRecordTitleAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_record_title_item,
                med1Num + med2Num > 0 ? 1 : 0,
                0, med1Num + med2Num
        );
        MedicineAdapter medicineAdapter = new MedicineAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_med_item, medicines, 1
        );
        MedicineAdverseAdapter medicineAdverseAdapter = new MedicineAdverseAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_ae_item, medicineAdverses, 2
        );

        PatientRecordDbs patientRecordDbs = mPatientCase.patientSurgicalDbsModel;
        // Both first-visit and follow-up DBS lists are counted in surgical4, which matches the
        // merged list given to DbsFollowAdapter. For example, 1 pre-op, 2 treatments, 0
        // complications, 1 first entry and 3 follow-ups give 1+2+0+4 = 8 and a header count of 1.
        int surgical1 = 0, surgical2 = 0, surgical3 = 0, surgical4 = 0;
        List<PatientRecordDbs.PatientPre> patientPreList = patientRecordDbs.patientPreopsList;
        surgical1 = patientPreList == null ? 0 : patientPreList.size();
        List<PatientRecordDbs.PatientTreatment> patientTreatmentList = patientRecordDbs.patientTreatmentList;
        surgical2 = patientTreatmentList == null ? 0 : patientTreatmentList.size();
        List<PatientRecordDbs.PatientComplication> patientComplicationList = patientRecordDbs.patientComplicationList;
        if (patientComplicationList != null) {
            surgical3 +=  patientComplicationList.size();
        }
        List<PatientRecordDbs.PatientDbsFollow> patientDbsFirstList = patientRecordDbs.patientDbsFirstList;
        if (patientDbsFirstList != null) {
            surgical4 += patientDbsFirstList.size();
        }
        List<PatientRecordDbs.PatientDbsFollow> patientDbsFollowList = patientRecordDbs.patientDbsFollowList;
        if (patientDbsFollowList != null) {
            surgical4 += patientDbsFollowList.size();
        }
        SurgicalTreatmentHeaderAdapter surgicalTreatmentHeaderAdapter = new SurgicalTreatmentHeaderAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_record_title_item,
                surgical1 + surgical2 + surgical3 + surgical4 > 0 ? 1 : 0,
                0, surgical1 + surgical2 + surgical3 + surgical4
        );
        PreOperationAdapter preOperationAdapter = new PreOperationAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_operator_evaluate_item,
                patientRecordDbs.patientPreopsList, 3
        );
        TreatmentRecordAdapter treatmentRecordAdapter = new TreatmentRecordAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_operator_case_item,
                patientRecordDbs.patientTreatmentList, 4
        );
        ComplicationAdapter complicationAdapter = new ComplicationAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_operator_complication_item,
                patientRecordDbs.patientComplicationList, 5
        );
        // A fresh list holds the first-visit entries followed by the follow-up entries, so the
        // adapter shows them in that order; null parts are skipped.
        List<PatientRecordDbs.PatientDbsFollow> dbsAllList = new ArrayList<>();
        if (patientRecordDbs.patientDbsFirstList != null) {
            dbsAllList.addAll(patientRecordDbs.patientDbsFirstList);
        }
        if (patientRecordDbs.patientDbsFollowList != null) {
            dbsAllList.addAll(patientRecordDbs.patientDbsFollowList);
        }
        DbsFollowAdapter dbsFollowAdapter = new DbsFollowAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_operator_record_item,
                dbsAllList, 6
        );

        // The four physical-therapy lists use the same null-as-zero counting. For example, 2
        // sessions, 1 evaluation, 0 reactions and 0 serious events give a total of 3 and a header
        // count of 1.
        int phy1 = 0, phy2 = 0, phy3 = 0, phy4 = 0;
        List<PatientCase.PhytheTms> patientPhytheTmsList = mPatientCase.patientPhytheTmsList;
        phy1 = patientPhytheTmsList == null ? 0 : patientPhytheTmsList.size();
        List<PatientCase.PhytheAssess> patientPhytheAssessList = mPatientCase.patientPhytheAssessList;
        phy2 = patientPhytheAssessList == null ? 0 : patientPhytheAssessList.size();
        List<PatientCase.PhytheReaction> patientAdverseList = mPatientCase.patientAdverseList;
        phy3 = patientAdverseList == null ? 0 : patientAdverseList.size();
        List<PatientCase.SeriousAdverse> patientAdverseSeriousList = mPatientCase.patientAdverseSeriousList;
        phy4 = patientAdverseSeriousList == null ? 0 : patientAdverseSeriousList.size();
        PhysicalTherapyHeaderAdapter physicalTherapyHeaderAdapter = new PhysicalTherapyHeaderAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_record_title_item,
                phy1 + phy2 + phy3 + phy4 > 0 ? 1 : 0,
                0, phy1 + phy2 + phy3 + phy4
        );
        PhysicsTmsAdapter physicsTmsAdapter = new PhysicsTmsAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_physics_item,
                mPatientCase.patientPhytheTmsList, 7
        );
        PhysicsAssessAdapter physicsAssessAdapter = new PhysicsAssessAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_physics_item,
                mPatientCase.patientPhytheAssessList, 7
        );
        PhysicsReactionAdapter physicsReactionAdapter = new PhysicsReactionAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_physics_effect_item,
                mPatientCase.patientAdverseList, 8
        );
        SeriousAdverseAdapter seriousAdverseAdapter = new SeriousAdverseAdapter(TreatmentFragment.this, mContext, new com.alibaba.android.vlayout.b.f_2(),
                LayoutIds.c_adapter_ry_dia_treatment_physics_effect_bad_item,
                mPatientCase.patientAdverseSeriousList, 9
        );

        // Sections appear in the order they are added: medication title and rows, surgical title
        // and rows, then the physical therapy title, sessions, evaluations, reactions and serious
        // events. Reordering these calls reorders the list.
        delegateAdapter.addAdapter(medicalRecordTitleAdapter);
        delegateAdapter.addAdapter(medicineAdapter);
        delegateAdapter.addAdapter(medicineAdverseAdapter);
        delegateAdapter.addAdapter(surgicalTreatmentHeaderAdapter);
        delegateAdapter.addAdapter(preOperationAdapter);
        delegateAdapter.addAdapter(treatmentRecordAdapter);
        delegateAdapter.addAdapter(complicationAdapter);
        delegateAdapter.addAdapter(dbsFollowAdapter);
        delegateAdapter.addAdapter(physicalTherapyHeaderAdapter);
        delegateAdapter.addAdapter(physicsTmsAdapter);
        delegateAdapter.addAdapter(physicsAssessAdapter);
        delegateAdapter.addAdapter(physicsReactionAdapter);
        delegateAdapter.addAdapter(seriousAdverseAdapter);
    }

    /**
     * Returns the names of the significant reactions, joined by "," in input order with duplicates
     * kept, or "" when none match. reactions must not be null. Example: type 1 at level 2, type 2
     * at level 1, and type 5 whose level code is "1" yield the "reactionType" names of 1 and 5.
     */
    final String describeReactions(List<PatientCase.Reaction> reactions) {
        List<Integer> reactionIdList = new ArrayList<>();
        List<String> reactionNameList = new ArrayList<>();

        for (PatientCase.Reaction reaction : reactions) {
            switch (reaction.reactionType) {
                case 1:
                case 2:
                case 3:
                    // Types 1 to 3 are judged directly, and only severityLevel 2 counts for them.
                    if (reaction.severityLevel == 2) {
                        reactionIdList.add(reaction.reactionType);
                    }
                    break;

                default:
                    // Other types map their severityLevel through the "reactionLevel" group. An
                    // empty or missing code skips the reaction, a positive code keeps it, and a
                    // non-numeric code makes parseInt throw NumberFormatException.
                    String levelString = dicManager.getTypeCode("reactionLevel", reaction.severityLevel + "");
                    if (!TextUtils.isEmpty(levelString)) {
                        int level = Integer.parseInt(levelString);
                        if (level > 0) {
                            reactionIdList.add(reaction.reactionType);
                        }
                    }
                    break;
            }
        }

        if (reactionIdList.size() != 0) {
            for (int i : reactionIdList) {
                reactionNameList.add(dicManager.getTypeNameByGroup("reactionType", i));
            }
        }

        return TextUtils.join(",", reactionNameList);
    }

    /**
     * Reads accurSituation as a flag string: each '1' at zero-based index i selects situation id i
     * + 1, and any other character is ignored. The matching "saeSituation" names are joined by
     * ",". For example, "0101" yields ids 2 and 4, and a string without '1' yields "". The
     * argument must not be null.
     */
    final String describeSituations(String accurSituation) {
        List<Integer> situationList = new ArrayList<>();
        List<String> situationNameList = new ArrayList<>();

        char[] situations = accurSituation.toCharArray();

        for (int i = 0; i < situations.length; i++) {
            if (accurSituation.charAt(i) == '1') {
                situationList.add(i + 1);
            }
        }

        if (situationList.size() != 0) {
            for (int i : situationList) {
                situationNameList.add(dicManager.getTypeNameByGroup("saeSituation", i));
            }
        }

        return TextUtils.join(",", situationNameList);
    }

}
