/*
 * Full patient case as one nested object, made of top-level diagnosis fields, one list per record
 * section, and a PatientRecordDbs for surgical data. The nested classes shadow top-level types of
 * the same name. Inside PatientCase, Medicine and Bioexam therefore mean PatientCase.Medicine and
 * PatientCase.Bioexam, not the catalogue classes in this package. SymptomMode is the only nested
 * class that carries an item type for the list adapter library.
 */
package com.lanvavik.zero.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PatientCase {

    public String id;
    public int specificDisease;
    public int diseaseType;
    public int caseType;
    public String caseName;
    public String diagTime;
    public int diagnoseState;
    public String caseSymptom;
    public String remarks;

    /**
     * Symptom rows; the type field of each row decides which adapter view type it gets.
     */
    public List<SymptomMode> patientSymptomModelList;
//     过往病史
    public List<PhytheTms> patientPhytheTmsList;
    //     疗效评估
    public List<PhytheAssess> patientPhytheAssessList;
    //     生命体征
    public List<VitalSign> patientVitalSignList;
    //     用药情况
    public List<Medicine> patientMedicineNewList;
    //     生物标志物
    public List<Bioexam> patientBioexamList;
    //     量表
    public List<Scale> patientScaleList;
    //     检查信息视频
    public List<MedicalVideo> patientVideoList;
    //     专科检查
    public List<Spephysical> patientSpephysicalList;
    //     身体部位检查
    public List<BodypartCheck> patientBodypartList;
    //     药物副作用
    public List<MedicineAdverse> patientCaseMedicineAdverseModelList;
    //     严重不良事件
    public List<SeriousAdverse> patientAdverseSeriousList;
    //     睡眠时间检测
    public List<NerveSleep> patientNerveSleepList;
    //    电生理视频
    public List<ElecVideo> patientElecVideoList;
    //    脑电图
    public List<ElecTroGram> patElecTroGramList;
    //冲击反应
    public List<PhytheReaction> patientAdverseList;
    /**
     * Surgical data is a single object, not a list, so a case holds at most one such record; its
     * own lists hold the treatments, follow-ups and complications.
     */
    public PatientRecordDbs patientSurgicalDbsModel;

    //    症状
    public static class SymptomMode implements MultiItemEntity {

        /**
         * Returns the stored type unchanged, so whatever was set in type picks the view type; when
         * nothing sets it, the int default zero is used.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public int type;
        public int symptomTypeId;
        public String ariseTimeRightUp;
        public String ariseTimeLeftUp;
        /**
         * Boxed Integer so that an absent value stays null rather than becoming zero; the same
         * holds for the other Integer fields in these classes.
         */
        public Integer regular;
        public int notSportTypeId;
        public String ariseTimeRightDown;
        public String ariseTime;
        public String lastTime;
        public String remarks;
        public String ariseTimeLeftDown;
        public int symTypeId;
    }

    //       过往病史
    public static class PhytheTms {

        /**
         * All four thresholds are strings, so comparing the before and after values needs parsing
         * first.
         */
        public int physiType;
        public String recordDate;
        public String leftThresholdBefore;
        public int reactionFlag;
        public String remark;
        public String leftThresholdAfter;
        public String rightThresholdAfter;
        public String rightThresholdBefore;

        /**
         * Uses Reaction, a type code plus a severity level, and not PhytheReaction, the fuller
         * record kept in patientAdverseList.
         */
        public List<Reaction> patientPhytheReactionList;
    }
    //         冲击反应
    public static class PhytheReaction{
        public String occurTime;
        public int outCome;
        public int severity;
        //               冲击反应类型
        public String adverseName;
        public Integer correctFlag;
    }
    //      疗效评估
    public static class PhytheAssess {

        public String leftThreshold;
        public int reactionFlag;
        public String recordDate;
        public String rightThreshold;
        public String remark;
        public int situationType;
        public String situationRemark;
        /**
         * Same Reaction rows as in PhytheTms, so a change to Reaction affects both sections.
         */
        public List<Reaction> patientPhytheReactionList;
    }
//         冲击反应
    public static class Reaction{
        /**
         * Shared by PhytheTms and PhytheAssess as the element type of their reaction lists.
         */
        public int reactionType;
        public int severityLevel;
    }
    //     药物副作用
    public static class MedicineAdverse {

        public String adverseName;
        public String occurTime;
        public String adverseDescribe;
        public int adverseResult;
        public Integer measureFlag;
    }
    //     严重不良事件
    public static class SeriousAdverse {
        public String adverseName;
        public String saeAccurDate;
        public String saeSituation;
        public int outCome;
        public int domesticSituation;
        public int abroadSituation;
    }
    //    用药情况

    public static class Medicine {

        /**
         * This nested Medicine holds usage and stop reason as plain ints and has no spec list,
         * unlike the catalogue Medicine of the same name.
         */
        public String medicineName;
        public int sideeffectType;
        public int medicineId;
        public int usages;
        public int stopReason;
        // 首次是否服药
        public Integer firMedFlag;

    }


    //    生物标志物
        public static class Bioexam {

        /**
         * Holds a bioexamId and result text; it is a different type from the catalogue Bioexam
         * despite sharing its name.
         */
        public String remarks;
        public int bioexamId;
        public String checkDate;
        public String projectResults;
        }

    //     量表
    public static class Scale {

//         量表名称
        public String gaugeName;
        public Integer switchType;
        public Integer gaugeType;
        public String lastTakingTime;
        // 测评结果
        public float scalePoint;
        public int formType;
        public String inspectTime;
//        NPI总评分
        public String npiPoint;

        /**
         * Totals such as this one are kept as strings, while scalePoint is a float.
         */
        public String totalICDPoint;

    }

//    专科检查
    public static class Spephysical {
//        检查名称 复选
        public int checkType;
//        详细描述 对应检查复选框的结果
        public String spephysicalResult;
        public String ariseTime;
    }

//    身体部位检查
    public static class BodypartCheck {
        /**
         * Has the same two fields as Spephysical but without checkType.
         */
        public String spephysicalResult;
        public String ariseTime;
    }

    // 睡眠时间检测
   public static class NerveSleep{
        public String sleepEfficiency;
        public String recordEnd;
//        入睡时间
        public String recordStart;
        /**
         * With no annotation, Gson matches the JSON key RDI exactly, capitals included.
         */
        public String RDI;
       public int elecExamType;
       public String examResult;

   }



   /**
    * Differs from ElecVideo only by its extra remarks field.
    */
   public static class MedicalVideo{
//       文件名称
       public String title;
//       文件备注
       public String remarks;
       public int imageType;
       //       文件拍摄日期
       public String checkDate;
//        文件结论
       public String checkConclusion;
       //     检查仪器型号
       public String checkDevice;
       public String checkNum;
   }
//    电生理视频
   public static class ElecVideo{
       //        文件名称
       public String title;
       public int imageType;
       //       文件拍摄日期
       public String checkDate;
//        文件结论
       public String checkConclusion;
       //     检查仪器型号
       public String checkDevice;
        public String checkNum;
   }

    //    脑电图 异常脑电图
    public static class ElecTroGram{
//        检查名称
        public String etgName;
//        检查结果文字描述
        public String patEleResule;
//    临床指征Tag
        public String patEleHint;
        public String remarks;
    }

//    生命体征
       public static class VitalSign{
        /**
         * Readings are kept as text; rhythm alone is a nullable Integer.
         */
        public String checkTime;
        public String temperature;
        public String breathing;
        public String pulse;
        public Integer rhythm;
        public String remark;
    }


}
