/*
 * Stand-in REST backend (see Backend): the IM part (ydl_center/v3_1 nim, questionnaires, contacts)
 * and the doctor's IM authorisation (pdms/edl/ifOpenMyRuiyun). Per account: its IM contacts (the
 * doctors of a patient, the patients of a doctor; a binding made elsewhere or by a test calls
 * link(), which also opens the two NIM accounts this server issues; a patient's bound doctor is
 * linked on the first contacts call (sign-in's bound doctor, or the family doctor of the doctors'
 * part), under the doctors' NIM account "doctor" + id), its consultation setting
 * (made on first read: open, 7 days, no questionnaire) and its quick-reply templates. The
 * questionnaires are a fixed catalogue.
 * v3_1 calls answer the bare payload (the app wraps it); errors are HTTP statuses: 401 without a
 * signed-in account, 404 for a template or setting that is not the caller's.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubs.nim.NimServer;

public final class ImEndpoints {

    /** One IM contact of an owner account: the other party as the app's IMContactEntity. */
    public static final class Contact {
        transient long owner;
        transient boolean doctor;
        int id;
        int patientId;
        String accid;
        String headUrl;
        int sex;
        String name;
        String phone;
    }

    static final class Setting {
        int settingId;
        int status = 1;
        int timeLimit = 7;
        int questionnaireId;
        String questionnaireName;
        int lanvavikId;
    }

    static final class Template {
        long id;
        long lanvavikId;
        int userType;
        String content;
        long createdAt;
        long updatedAt;
    }

    static final class Questionnaire {
        int questionnaireId;
        String name;
        String description;
        String imgUrl;
    }

    private ImEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        seed(s);
        b.get("ydl_center/v3_1/patient/mime/doctors", req -> contacts(s, req, true));
        b.get("ydl_center/v3_1/doctor/mime/patients", req -> contacts(s, req, false));
        b.post("pdms/edl/ifOpenMyRuiyun", req -> {
            Store.Account a = s.accountByToken(req.token());
            long doctorId = req.longParam("doctorLanvavikId", -1);
            Store.Account doctor = s.accounts.get(doctorId);
            JsonObject out = new JsonObject();
            out.addProperty("ifOpen", doctor != null && setting(s, doctor).status == 1 ? 1 : 0);
            out.addProperty("ifBind", a != null && contact(s, a.id, doctorId) != null ? 1 : 0);
            return Reply.ok(out);
        });
        b.get("ydl_center/v3_1/nim/diagnose/setting/mime", req -> {
            Store.Account a = s.accountByToken(req.token());
            return a == null ? signIn() : setting(s, a);
        });
        b.put("ydl_center/v3_1/nim/diagnose/setting", req -> {
            Store.Account a = s.accountByToken(req.token());
            if (a == null) {
                return signIn();
            }
            Setting st = setting(s, a);
            if (req.intParam("settingId", -1) != st.settingId) {
                return Reply.http(404, "问诊设置不存在");
            }
            st.status = req.intParam("status", st.status);
            st.timeLimit = req.intParam("timeLimit", st.timeLimit);
            if (req.param("questionnaireId") != null) {
                st.questionnaireId = req.intParam("questionnaireId", 0);
                st.questionnaireName = req.param("questionnaireName");
            }
            return st;
        });
        b.get("ydl_center/v3_1/questionnaires", req -> new ArrayList<>(s.table(Questionnaire.class).values()));
        b.get("ydl_center/v3_1/nim/msgTemplates/mime", req -> {
            Store.Account a = s.accountByToken(req.token());
            if (a == null) {
                return signIn();
            }
            List<Template> list = new ArrayList<>();
            for (Template t : s.table(Template.class).values()) {
                if (t.lanvavikId == a.id) {
                    list.add(t);
                }
            }
            return list;
        });
        b.post("ydl_center/v3_1/nim/msgTemplate", req -> {
            Store.Account a = s.accountByToken(req.token());
            String content = req.param("content");
            if (a == null) {
                return signIn();
            }
            if (content == null || content.trim().isEmpty()) {
                return Reply.http(400, "内容不能为空");
            }
            Template t = new Template();
            t.id = s.nextId();
            t.lanvavikId = a.id;
            t.content = content;
            t.createdAt = t.updatedAt = System.currentTimeMillis();
            s.table(Template.class).put(t.id, t);
            JsonObject out = new JsonObject();
            out.addProperty("id", t.id);
            return out;
        });
        b.put("ydl_center/v3_1/nim/msgTemplates/{id}", req -> {
            Template t = template(s, req);
            if (t == null) {
                return Reply.http(404, "模板不存在");
            }
            t.content = req.param("content", t.content);
            t.updatedAt = System.currentTimeMillis();
            return t;
        });
        b.delete("ydl_center/v3_1/nim/msgTemplates/{id}", req -> {
            Template t = template(s, req);
            if (t == null) {
                return Reply.http(404, "模板不存在");
            }
            s.table(Template.class).remove(t.id);
            return new JsonObject();
        });
    }

    /**
     * Makes a doctor and a patient each other's IM contacts and opens NIM accounts for both (the
     * ones sign-up issued, or "doctor"/"patient" + account id with a new token); returns {patientAccid,
     * doctorAccid}.
     */
    public static String[] link(Store s, Store.Account patient, Store.Account doctor) {
        String doctorAccid = nimAccount(doctor, "doctor");
        return new String[]{link(s, patient, doctor.id, doctor.name, doctor.phone, doctorAccid), doctorAccid};
    }

    /** The same for a doctor known by id, name and NIM account (e.g. the bound family doctor); returns the patient's accid. */
    public static String link(Store s, Store.Account patient, long doctorId, String doctorName, String doctorPhone,
                              String doctorAccid) {
        if (NimServer.user(doctorAccid) == null) {
            NimServer.registerAccount(doctorAccid, UUID.randomUUID().toString(), doctorName);
        }
        String patientAccid = nimAccount(patient, "patient");
        if (contact(s, patient.id, doctorId) == null) {
            add(s, patient.id, true, doctorId, doctorName, doctorPhone, doctorAccid);
            add(s, doctorId, false, patient.id, patient.name, patient.phone, patientAccid);
        }
        return patientAccid;
    }

    /** The NIM account of a backend account: the one sign-up issued, else one opened here on first use. */
    public static String nimAccount(Store.Account a, String prefix) {
        String accid = a.nimAccId != null ? a.nimAccId : prefix + a.id;
        if (NimServer.user(accid) == null) {
            NimServer.registerAccount(accid, a.nimToken != null ? a.nimToken : UUID.randomUUID().toString(), a.name);
        }
        return accid;
    }

    private static void add(Store s, long owner, boolean doctor, long id, String name, String phone, String accid) {
        Contact c = new Contact();
        c.owner = owner;
        c.doctor = doctor;
        c.id = (int) id;
        c.patientId = doctor ? 0 : (int) id;
        c.accid = accid;
        c.name = name;
        c.phone = phone;
        s.table(Contact.class).put(s.nextId(), c);
    }

    private static Contact contact(Store s, long owner, long other) {
        for (Contact c : s.table(Contact.class).values()) {
            if (c.owner == owner && c.id == other) {
                return c;
            }
        }
        return null;
    }

    private static Object contacts(Store s, Request req, boolean doctors) {
        Store.Account a = s.accountByToken(req.token());
        if (a == null) {
            return signIn();
        }
        if (doctors && a.doctor != null && a.doctor.get("lanvavikId") != null) {
            // the bound doctor (sign-in's UserEntity.doctor) is always one of the patient's contacts
            long id = (long) Double.parseDouble(String.valueOf(a.doctor.get("lanvavikId")));
            Object name = a.doctor.get("name"), mobile = a.doctor.get("mobile");
            link(s, a, id, name == null ? null : name.toString(), mobile == null ? null : mobile.toString(), "doctor" + id);
        }
        String family = doctors ? DoctorEndpoints.familyDoctor(s, a.id) : null;
        DoctorEndpoints.Doc d = family == null ? null : s.table(DoctorEndpoints.Doc.class).get(Long.parseLong(family));
        if (d != null) {
            // the family doctor bound on the doctors' pages (their NIM account is d.accid)
            link(s, a, Long.parseLong(d.id), d.name, d.phone, d.accid);
        }
        JsonArray out = new JsonArray();
        for (Contact c : s.table(Contact.class).values()) {
            if (c.owner == a.id && c.doctor == doctors) {
                out.add(Backend.GSON.toJsonTree(c));
            }
        }
        return out;
    }

    private static Setting setting(Store s, Store.Account a) {
        for (Setting st : s.table(Setting.class).values()) {
            if (st.lanvavikId == a.id) {
                return st;
            }
        }
        Setting st = new Setting();
        st.settingId = (int) s.nextId();
        st.lanvavikId = (int) a.id;
        s.table(Setting.class).put((long) st.settingId, st);
        return st;
    }

    private static Template template(Store s, Request req) {
        Store.Account a = s.accountByToken(req.token());
        Template t = s.table(Template.class).get(req.longParam("id", -1));
        return a == null || t == null || t.lanvavikId != a.id ? null : t;
    }

    private static Reply signIn() {
        return Reply.http(401, "请重新登录");
    }

    private static void seed(Store s) {
        questionnaire(s, 1, "帕金森病统一评分量表（UPDRS）", "评估运动与非运动症状的严重程度");
        questionnaire(s, 2, "非运动症状问卷（NMSQuest）", "筛查便秘、睡眠、情绪等非运动症状");
        questionnaire(s, 3, "帕金森病睡眠量表（PDSS）", "评估夜间睡眠质量与日间嗜睡");
    }

    private static void questionnaire(Store s, int id, String name, String description) {
        Questionnaire q = new Questionnaire();
        q.questionnaireId = id;
        q.name = name;
        q.description = description;
        s.table(Questionnaire.class).put((long) id, q);
    }
}
