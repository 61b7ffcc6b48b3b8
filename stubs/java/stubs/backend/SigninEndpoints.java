/*
 * Stand-in REST backend (see Backend): sign-in. Accounts (Store.accounts) are made by sign-up with
 * an SMS code and found by phone; the SMS "gateway" is the Store's smsCodes map, which keeps the
 * last code sent to each phone (nothing is sent anywhere; the code is also printed, as the SMS the
 * user would read). Every sign-in gives the account a new token, which the app sends back as
 * "Authorization: Bearer <token>". Refusals are HTTP statuses with {"message"}, the app's V3 error
 * shape. WeChat sign-in and binding are refused: WeChat here is a stand-in that signs nobody in.
 * Also the admin server's app logger (login log), kept as a list of entries.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SigninEndpoints {
    /** The admin logger's entries, in arrival order (each one the request's parameters). */
    static final class LogEntry {
        Map<String, String> params;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private SigninEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.get("user_center/v3_1/user/exist", req -> {
            Store.Account a = s.accountByPhone(req.param("mobile"));
            return a == null ? refuse(404, "该手机号未注册") : login(a, false);
        });
        b.get("message_center/v3_1/sms/checkcode", req -> {
            String phone = req.param("mobile");
            if (phone == null || phone.isEmpty()) {
                return refuse(400, "请输入手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            System.out.println("backend: SMS to " + phone + ": code " + code);
            return new JsonObject();
        });
        b.post("message_center/v3_1/sms/checkcode", req -> {
            Object refused = checkCode(s, req, false);
            return refused != null ? refused : new JsonObject();
        });
        b.post("user_center/v3_1/user/signUp", req -> {
            if (req.intParam("signUpChannel", 1) == 4) {
                return refuse(403, "微信绑定不可用");
            }
            String phone = req.param("mobile");
            String password = req.param("password");
            if (s.accountByPhone(phone) != null) {
                return refuse(409, "该手机号已注册");
            }
            if (password == null || password.isEmpty()) {
                return refuse(400, "请输入密码");
            }
            Object refused = checkCode(s, req, true);
            if (refused != null) {
                return refused;
            }
            Store.Account a = new Store.Account();
            a.id = s.nextId();
            a.phone = phone;
            a.password = password;
            a.nimAccId = "patient" + a.id;
            a.nimToken = UUID.randomUUID().toString();
            stubs.nim.NimServer.registerAccount(a.nimAccId, a.nimToken, a.name);
            s.accounts.put(a.id, a);
            return login(a, true);
        });
        b.post("user_center/v3_1/user/signIn", req -> {
            Store.Account a = s.accountByPhone(req.param("mobile"));
            if (a == null) {
                return refuse(404, "该手机号未注册");
            }
            if (!a.password.equals(req.param("password"))) {
                return refuse(400, "密码错误");
            }
            return login(a, true);
        });
        b.post("user_center/v3_1/user/signIn/checkCode", req -> {
            Store.Account a = s.accountByPhone(req.param("mobile"));
            if (a == null) {
                return refuse(404, "该手机号未注册");
            }
            Object refused = checkCode(s, req, true);
            return refused != null ? refused : login(a, true);
        });
        b.get("user_center/v3_1/user/unionId", req -> refuse(403, "微信登录不可用"));
        b.post("user_center/v3_1/user/signIn/third", req -> refuse(404, "该微信未绑定账号"));
        b.put("user_center/v3_1/user/resetPassword", req -> {
            Store.Account a = s.accountByPhone(req.param("mobile"));
            if (a == null) {
                return refuse(404, "该手机号未注册");
            }
            String password = req.param("password");
            if (password == null || password.isEmpty()) {
                return refuse(400, "请输入密码");
            }
            Object refused = checkCode(s, req, true);
            if (refused != null) {
                return refused;
            }
            a.password = password;
            // signed out everywhere: the old token no longer works
            a.token = null;
            return new JsonObject();
        });
        b.get("ydl_center/v3_1/patient/me", req -> {
            Store.Account a = s.accountByToken(req.token());
            return a == null ? refuse(401, "请重新登录") : patient(s, a);
        });
        b.post("ydl_center/v3_1/patient/auth", req -> {
            Store.Account a = s.accountByToken(req.token());
            if (a == null) {
                return refuse(401, "请重新登录");
            }
            JsonElement ids = req.data().get("imgIds");
            String name = req.param("name");
            String idCardNo = req.param("idCardNo");
            if (name == null || idCardNo == null || ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() != 3) {
                return refuse(400, "请填写姓名、身份证号并上传三张照片");
            }
            a.name = name;
            a.idCardNo = idCardNo;
            a.idPhotoIds.clear();
            for (JsonElement id : ids.getAsJsonArray()) {
                a.idPhotoIds.add(id.getAsString());
            }
            a.authStatus = 3;
            return new JsonObject();
        });
        b.post("lanvavik-admin/gunsApi/appLogger", req -> {
            LogEntry e = new LogEntry();
            e.params = req.query;
            s.table(LogEntry.class).put(s.nextId(), e);
            return Reply.ok(null);
        });
    }

    /** The logger's entries whose loggerInfo is "login", oldest first. */
    public static List<Map<String, String>> loginLog(Store s) {
        List<Map<String, String>> out = new ArrayList<>();
        for (LogEntry e : s.table(LogEntry.class).values()) {
            if ("login".equals(e.params.get("loggerInfo"))) {
                out.add(e.params);
            }
        }
        return out;
    }

    /** Null when the request's checkCode is the last code sent to its phone, else the refusal. */
    private static Object checkCode(Store s, Request req, boolean use) {
        String phone = req.param("mobile");
        String code = req.param("checkCode");
        String sent = s.smsCodes.get(phone);
        if (code == null || code.isEmpty()) {
            return refuse(400, "请输入验证码");
        }
        if (sent == null || !sent.equals(code)) {
            return refuse(400, "验证码错误");
        }
        if (use) {
            s.smsCodes.remove(phone);
        }
        return null;
    }

    /** The app's LoginEntity; a new token when signing in. */
    private static JsonObject login(Store.Account a, boolean signIn) {
        if (signIn) {
            a.token = UUID.randomUUID().toString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("lanvavikId", a.id);
        o.addProperty("mobile", a.phone);
        o.addProperty("cc", "+86");
        if (signIn) {
            o.addProperty("token", a.token);
        }
        return o;
    }

    /**
     * The app's UserEntity of an account: the profile the patient saved (HealthEndpoints), and the
     * doctor set here or the family doctor bound (DoctorEndpoints).
     */
    static JsonObject patient(Store s, Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("lanvavikId", a.id);
        o.addProperty("mobile", a.phone);
        o.addProperty("cc", "+86");
        o.addProperty("name", a.name);
        o.addProperty("nimAccId", a.nimAccId);
        o.addProperty("nimToken", a.nimToken);
        o.addProperty("authStatus", a.authStatus);
        o.addProperty("idCardNo", a.idCardNo);
        HealthEndpoints.ProfileRec p = s.table(HealthEndpoints.ProfileRec.class).get(a.id);
        if (p != null) {
            o.addProperty("sex", p.sex);
            o.addProperty("age", p.age);
            o.addProperty("birthedAt", p.birthedAt);
            o.addProperty("province", p.province);
            o.addProperty("city", p.city);
        }
        // the me tab's wallet balance and followed-doctor count
        o.add("balance", new JsonPrimitive(java.math.BigDecimal.valueOf(s.balanceCents(a.id)).movePointLeft(2)));
        DoctorEndpoints.Patient followed = s.table(DoctorEndpoints.Patient.class).get(a.id);
        o.addProperty("attentionCount", followed == null ? 0 : followed.follows.size());
        String bound = DoctorEndpoints.familyDoctor(s, a.id);
        DoctorEndpoints.Doc d = bound == null ? null : s.table(DoctorEndpoints.Doc.class).get(Long.parseLong(bound));
        if (a.doctor != null) {
            o.add("doctor", Backend.GSON.toJsonTree(a.doctor));
        } else if (d != null) {
            JsonObject doctor = new JsonObject();
            doctor.addProperty("lanvavikId", Long.parseLong(d.id));
            doctor.addProperty("name", d.name);
            doctor.addProperty("positionName", d.positionName);
            doctor.addProperty("hospitalName", placeName(s, d.hospitalId));
            doctor.addProperty("departmentName", placeName(s, d.departmentId));
            o.add("doctor", doctor);
        }
        return o;
    }

    private static String placeName(Store s, String id) {
        for (Store.Place p : s.places) {
            if (p.id.equals(id)) {
                return p.name;
            }
        }
        return null;
    }

    private static Reply refuse(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return Reply.http(status, o.toString());
    }
}
