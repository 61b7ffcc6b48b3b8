/*
 * Turns the flat record list from the doctor-records request into a DiagnosisSummary. The summary
 * holds the records with a year header inserted before the first record of each year, the doctors
 * seen, and the number of real records.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DiagnosisSummary;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DoctorInfo;
import com.lanvavik.zero.common.entity.RecordBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.res.StringIds;

import rx.functions.Func1;

class RecordGroupMapper implements Func1<List<RecordBrief>, DiagnosisSummary> {
    final DiagnosisPresenter presenter;

    RecordGroupMapper(DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DiagnosisSummary call(List<RecordBrief> recordBriefs) {
        List<RecordBrief> recordItems = new ArrayList<>();
        Set<String> years = new HashSet<>();
        Set<DoctorInfo> doctors = new HashSet<>();
        for (RecordBrief rb : recordBriefs) {
            // Records missing the doctor id, the doctor name or the diagnosis time are dropped and
            // are neither listed nor counted.
            if (rb.doctorLanvavikId == null || rb.docName == null || rb.diagTime == null) {
                continue;
            }
            // The year is the first four characters of diagTime. Headers follow input order, so
            // records of one year sit under a single header only if they arrive together.
            String year = rb.diagTime.substring(0, 4);
            if (!years.contains(year)) {
                years.add(year);
                RecordBrief yearHeader = new RecordBrief();
                yearHeader.type = 0;
                yearHeader.caseName = year;
                recordItems.add(yearHeader);
            }
            recordItems.add(rb);
            // Adds the doctor to a HashSet, so the order of doctors after the all entry follows
            // set iteration, not record order.
            doctors.add(new DoctorInfo(rb.doctorLanvavikId, rb.docName));
        }

        List<DoctorInfo> doctorList = new ArrayList<>(doctors);
        // The leading entry has an empty id, which the presenter treats as no doctor filter.
        doctorList.add(0, new DoctorInfo("", presenter.mContext.getString(StringIds.all)));

        // Subtracting one header per distinct year leaves only the real records.
        int recordCount = recordItems.size() - years.size();
        return new DiagnosisSummary(doctorList, recordItems, recordCount);
    }
}
