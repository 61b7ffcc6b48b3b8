/*
 * Surgical record attached to a PatientCase, split into lists for treatments, preops entries,
 * complications and two groups of follow-up rows.
 */
package com.lanvavik.zero.common.entity;

import java.util.List;

public class PatientRecordDbs {

    public List<PatientTreatment> patientTreatmentList;

    /**
     * Both follow-up lists share PatientDbsFollow. The ifFirstDbs int on each row is a separate
     * value, and nothing here keeps it consistent with the list the row sits in.
     */
    public List<PatientDbsFollow> patientDbsFollowList;
    public List<PatientDbsFollow> patientDbsFirstList;
    public List<PatientPre> patientPreopsList;
    public List<PatientComplication> patientComplicationList;

    public static class PatientTreatment {
        public String remarks;
        public int surgicalInfoId;
        public String surgicalDate;
        public int patientTreatmentId;
    }

    public static class PatientPre {
       public String preopsTime;
       public String preopsRemark;
       public String nonMotorDesc;
        public int preopsInfoId;
        public String intensionDesc;
        public String motorDesc;
        public String diaryDesc;
        public String dyskinesiaDesc;
        public String terminalDesc;
    }

    public static class PatientDbsFollow {

        public String remarks;
        public String dbsParam;
        public String programDate;
        public int ifFirstDbs;

    }

//    手术中内容
   public static class PatientComplication{
       /**
        * Both complication types, along with illustration, result and treatment, are int codes;
        * only the time, process and remarks are text.
        */
       public int majorComplicationType;
       public int minorComplicationType;
       public String occurrenceTime;
       public String process;
       public int illustration;
       public int result;
       public int treatment;
       public String remarks;

   }
}
