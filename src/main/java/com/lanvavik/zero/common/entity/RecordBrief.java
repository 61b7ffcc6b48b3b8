/*
 * Summary row for a patient case in a multi-type list, with case, doctor and hospital details plus
 * a set of per-section count fields.
 */
package com.lanvavik.zero.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecordBrief implements MultiItemEntity {
    /**
     * Defaults to 1, so a row built without setting type reports view type 1 from getItemType.
     */
    public int type = 1;
    public String patientCaseId;
    public int caseType;
    public int specificDisease;
    public int diseaseType;
    public String caseName;
    public String docName;
    public String diagTime;
    public String doctorLanvavikId;
    public String caseSymptom;
    public String hospId;
    public String hospName;

    @Override
    public int getItemType() {
        return type;
    }

    public int psc_count;
    public int phythe_count;

    public int pm_count;
    public int pspe_count;

    public int pbi_count;

    public int inspect_count;

    public int ppi_count;

    public int ptre_count;

    public int pcom_count;

    public int pdfo_count;
    public int pdfi_count;

    public int psur_count;

    public int petg_count;

    public int ps_count;
}
