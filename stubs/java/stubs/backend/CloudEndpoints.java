/*
 * Stand-in REST backend (see Backend): the cloud part, on the cloud (pdms) server. The doctor's
 * cloud patients (a page of them, optionally matched by name or card number), one patient's
 * detail (basic, disease and other info), the case records of a patient (by id, or by card number
 * with an optional doctor filter, newest first, each with its section counts worked out from the
 * case) and one case in full. Unknown patients or cases answer code 1. A patient's request to join
 * a doctor's cloud (applyDoctorRelation) is bound at once for their family doctor, else kept for review.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CloudEndpoints {
    static final int CODE_NOT_FOUND = 1;

    private CloudEndpoints() {
    }

    /** A cloud patient: list fields, the card number records are found by, and the detail tabs. */
    public static class Patient {
        public long patientId;
        public String cardNo;
        public String name;
        public int sex;
        public int age;
        public String birthday;
        public String birthPlace;
        public String createDate;
        public String phone;
        public String doctor;
        public String hospital;
        public JsonObject diseaseInfo = new JsonObject();
        public JsonObject history = new JsonObject();
    }

    /** One case record of a patient, written by one doctor; body holds its tab lists. */
    public static class Case {
        public long id;
        public long patientId;
        public String doctorLanvavikId;
        public String docName;
        public String hospName;
        public String diagTime;
        public int caseType;
        public int diseaseType;
        public int diagnoseState;
        public String caseSymptom;
        public String remarks;
        public JsonObject body = new JsonObject();
    }

    /** A patient's request to join a doctor's cloud, awaiting the doctor's review. */
    static class Application {
        long patientId;
        String doctorLanvavikId;
    }

    static void register(Backend b) {
        Map<Long, Patient> patients = b.store.table(Patient.class);
        Map<Long, Case> cases = b.store.table(Case.class);
        if (patients.isEmpty()) {
            seed(b.store, patients, cases);
        }
        b.post("pdms/edl/applyDoctorRelation", req -> {
            // a patient asks to join a doctor's cloud: bound already when the doctor is their family
            // doctor, else the request waits for the doctor's review
            Store.Account a = b.store.caller(req);
            String doctor = req.param("newDoctorLanvavikId");
            if (a == null || doctor == null) {
                return Reply.code(CODE_NOT_FOUND, "请重新登录", null);
            }
            boolean bound = doctor.equals(DoctorEndpoints.familyDoctor(b.store, a.id));
            if (!bound) {
                Application ask = new Application();
                ask.patientId = a.id;
                ask.doctorLanvavikId = doctor;
                b.store.table(Application.class).put(b.store.nextId(), ask);
            }
            JsonObject out = new JsonObject();
            out.addProperty("ifBind", bound ? 1 : 0);
            return Reply.ok(out);
        });
        b.post("pdms/edl/myruiyunPatientList", req -> {
            int pageNo = req.intParam("pageNo", 1);
            int pageSize = req.intParam("pageSize", 20);
            String key = req.param("keywords", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (Patient p : patients.values()) {
                if (key.isEmpty() || p.name.contains(key) || p.cardNo.contains(key)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("patientId", p.patientId);
                    o.addProperty("name", p.name);
                    o.addProperty("age", p.age);
                    o.addProperty("sex", p.sex == 1 ? 0 : 1); // the list reads 0 as a man (the detail reads 1/2)
                    o.addProperty("birthPlace", p.birthPlace);
                    o.addProperty("createDate", p.createDate);
                    found.add(o);
                }
            }
            int from = Math.min(found.size(), Math.max(0, pageNo - 1) * pageSize);
            return Reply.ok(found.subList(from, Math.min(found.size(), from + pageSize)));
        });
        b.post("pdms/edl/myruiyunPatientInfo", req -> {
            Patient p = patients.get(req.longParam("patientId", -1));
            if (p == null) {
                return Reply.code(CODE_NOT_FOUND, "患者不存在", null);
            }
            JsonObject info = p.history.deepCopy();
            info.addProperty("patientId", p.patientId);
            info.addProperty("belongDoctor", p.doctor);
            info.addProperty("belongHospital", p.hospital);
            JsonObject basic = new JsonObject();
            basic.addProperty("cardId", p.cardNo);
            basic.addProperty("name", p.name);
            basic.addProperty("sex", p.sex);
            basic.addProperty("age", p.age);
            basic.addProperty("birthday", p.birthday);
            basic.addProperty("phone", p.phone);
            basic.addProperty("patientCode", "P" + p.patientId);
            info.add("patientInfo", basic);
            info.add("patientDiseaseInfo", p.diseaseInfo);
            return Reply.ok(info);
        });
        b.post("pdms/edl/queryMyPatientCase", req -> {
            String cardNo = req.param("cardNo");
            String doctor = req.param("doctorLanvavikId");
            List<JsonObject> out = new ArrayList<>();
            for (Patient p : patients.values()) {
                if (p.cardNo.equals(cardNo)) {
                    out.addAll(briefs(p, cases, doctor));
                }
            }
            return Reply.ok(out);
        });
        b.post("pdms/edl/myruiyunPatientCaseList", req -> {
            Patient p = patients.get(req.longParam("patientId", -1));
            if (p == null) {
                return Reply.code(CODE_NOT_FOUND, "患者不存在", null);
            }
            return Reply.ok(briefs(p, cases, null));
        });
        b.post("pdms/edl/myruiyunPatientCase", req -> {
            Case c = cases.get(req.longParam("patientCaseId", -1));
            if (c == null) {
                return Reply.code(CODE_NOT_FOUND, "病历不存在", null);
            }
            JsonObject pc = c.body.deepCopy();
            pc.addProperty("id", String.valueOf(c.id));
            pc.addProperty("caseType", c.caseType);
            pc.addProperty("diseaseType", c.diseaseType);
            pc.addProperty("diagnoseState", c.diagnoseState);
            pc.addProperty("diagTime", c.diagTime);
            pc.addProperty("caseSymptom", c.caseSymptom);
            pc.addProperty("remarks", c.remarks);
            JsonObject base = new JsonObject();
            base.add("patientCase", pc);
            return Reply.ok(base);
        });
    }

    /** The patient's cases (of one doctor when given), newest first, with counts from their lists. */
    private static List<JsonObject> briefs(Patient p, Map<Long, Case> cases, String doctor) {
        List<Case> mine = new ArrayList<>();
        for (Case c : cases.values()) {
            if (c.patientId == p.patientId && (doctor == null || doctor.isEmpty() || doctor.equals(c.doctorLanvavikId))) {
                mine.add(c);
            }
        }
        mine.sort((x, y) -> y.diagTime.compareTo(x.diagTime));
        List<JsonObject> out = new ArrayList<>();
        for (Case c : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("patientCaseId", String.valueOf(c.id));
            o.addProperty("caseType", c.caseType);
            o.addProperty("diseaseType", c.diseaseType);
            o.addProperty("caseName", c.caseType == 1 ? "初诊" : "复诊");
            o.addProperty("docName", c.docName);
            o.addProperty("doctorLanvavikId", c.doctorLanvavikId);
            o.addProperty("hospName", c.hospName);
            o.addProperty("diagTime", c.diagTime);
            o.addProperty("caseSymptom", c.caseSymptom);
            o.addProperty("pm_count", size(c.body, "patientMedicineNewList"));
            o.addProperty("phythe_count", size(c.body, "patientPhytheTmsList") + size(c.body, "patientPhytheAssessList"));
            o.addProperty("psc_count", size(c.body, "patientScaleList"));
            o.addProperty("inspect_count", size(c.body, "patientVitalSignList") + size(c.body, "patientBioexamList"));
            JsonObject dbs = c.body.getAsJsonObject("patientSurgicalDbsModel");
            o.addProperty("psur_count", dbs == null ? 0 : size(dbs, "patientTreatmentList"));
            out.add(o);
        }
        return out;
    }

    private static int size(JsonObject o, String list) {
        return o.has(list) ? o.getAsJsonArray(list).size() : 0;
    }

    private static JsonArray list(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) {
            a.add(i);
        }
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static void seed(Store s, Map<Long, Patient> patients, Map<Long, Case> cases) {
        // the home province options the basic info tab looks the home city up under
        s.group("homeProvince", "110000", "北京市", "310000", "上海市");
        s.group("gaugeType", "1", "运动量表", "2", "非运动量表");
        String[][] rows = {
                {"张建国", "1", "68", "1956-03-12", "北京市", "110101195603121234"},
                {"李秀英", "2", "72", "1952-08-01", "上海市", "310101195208011226"},
                {"王志明", "1", "59", "1965-11-20", "北京市", "110105196511201517"},
        };
        for (String[] r : rows) {
            Patient p = new Patient();
            p.patientId = s.nextId();
            p.name = r[0];
            p.sex = Integer.parseInt(r[1]);
            p.age = Integer.parseInt(r[2]);
            p.birthday = r[3];
            p.birthPlace = r[4];
            p.cardNo = r[5];
            p.createDate = String.format("2019-05-%02d", patients.size() + 1);
            p.phone = "1380000000" + patients.size();
            p.doctor = "赵医生";
            p.hospital = "第一人民医院";
            p.diseaseInfo = obj("diseaseType", 1, "diagnoseState", 1, "ariTime", "2016-04", "chiefComplaint", "右手静止性震颤三年",
                    "firBody", "1", "courseOfDisease", 3);
            p.history.add("patientMedHistoryList", list(obj("medType", 1, "remarks", "规律服药")));
            p.history.add("patientSmokeList", list(obj("patientHabitId", 1, "remarks", "已戒烟")));
            patients.put(p.patientId, p);
        }
        // fifteen more, so the list has a second page (the app asks for 15 a page)
        for (String family : new String[]{"陈", "刘", "杨", "黄", "周"}) {
            for (String given : new String[]{"明", "华", "芳"}) {
                Patient p = new Patient();
                p.patientId = s.nextId();
                p.name = family + given;
                p.sex = given.equals("芳") ? 2 : 1;
                p.age = 60 + patients.size();
                p.cardNo = String.format("3201021960%08d", patients.size());
                p.birthPlace = "南京市";
                p.createDate = String.format("2019-06-%02d", patients.size());
                p.doctor = "赵医生";
                p.hospital = "第一人民医院";
                patients.put(p.patientId, p);
            }
        }
        Patient first = patients.values().iterator().next();
        addCase(s, cases, first, "d1", "赵医生", "2018-06-02 09:30:00", 1, "右手震颤");
        addCase(s, cases, first, "d1", "赵医生", "2019-03-15 10:00:00", 2, "震颤加重");
        addCase(s, cases, first, "d2", "孙医生", "2019-09-20 14:20:00", 2, "步态不稳");
    }

    private static void addCase(Store s, Map<Long, Case> cases, Patient p, String doctorId, String docName,
                                String time, int caseType, String symptom) {
        Case c = new Case();
        c.id = s.nextId();
        c.patientId = p.patientId;
        c.doctorLanvavikId = doctorId;
        c.docName = docName;
        c.hospName = p.hospital;
        c.diagTime = time;
        c.caseType = caseType;
        c.diseaseType = 1;
        c.diagnoseState = 1;
        c.caseSymptom = symptom;
        c.remarks = symptom + "，随访观察";
        c.body.add("patientMedicineNewList", list(obj("medicineName", "多巴丝肼片", "medicineId", 1, "usages", 3)));
        c.body.add("patientScaleList", list(obj("gaugeName", "UPDRS", "gaugeType", 1, "scalePoint", 32.5, "inspectTime", time, "lastTakingTime", time)));
        c.body.add("patientVitalSignList", list(obj("checkTime", time, "breathing", "18", "temperature", "36.5", "pulse", "76")));
        c.body.add("patientSurgicalDbsModel", obj("patientTreatmentList", new ArrayList<>()));
        cases.put(c.id, c);
    }
}
