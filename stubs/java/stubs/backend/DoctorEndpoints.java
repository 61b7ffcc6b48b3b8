/*
 * Stand-in REST backend (see Backend): doctors and paid services. Doctors (seeded, in the cities
 * and hospitals of WelcomeEndpoints) with their services; per account: followed doctors, the bound
 * family doctor, coupons taken by code, orders (services bought, video consults booked) and their
 * payment. Accounts are found by the caller's token, else accountNumber (phone) or userid/userId.
 * - Prices are the server's: an order costs the doctor's service price (a video consult: minutes x
 *   price per minute) less the coupon it names; a coupon must be the account's, unused, in date and
 *   reached by the price, and is then spent on that order.
 * - A video consult takes one free time slot of its doctor and day; a taken slot is refused.
 * - Paid assessments take the questionnaire's answers and keep their score as a report; paid face
 *   diagnoses can be rated (1-5 stars) and complained about.
 * - Orders are paid only by the wallet: the account's password (the MD5 the app sends, as stored
 *   at sign-up) and a balance (Store.balanceCents, zero until a test credits it) that covers the
 *   price. Alipay, WeChat Pay and UnionPay orders stay unpaid: nothing here hears from those
 *   gateways, so their verify calls answer "not paid".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class DoctorEndpoints {
    static final int ALREADY = 4;
    static final int SLOT_TAKEN = 5;
    static final int BALANCE_LOW = 6;
    static final int NOT_PAID = 7;
    static final int NO_ACCOUNT = 8;
    static final int WRONG_PASSWORD = 9;
    static final int COUPON_INVALID = 301;
    static final int COUPON_USED = 304;
    static final int COUPON_EXPIRED = 305;
    static final int COUPON_TOO_LOW = 306;
    /** Video-consult time slots offered each day. */
    static final String[] SLOTS = {"09:00-09:30", "10:00-10:30", "11:00-11:30", "14:00-14:30", "15:00-15:30", "16:00-16:30"};

    static final class Service {
        String id;
        String label;
        String content;
        String price;
        String unit;
        int minTime;
    }

    static final class Doc {
        String id;
        String name;
        String sex;
        String phone;
        String accid;
        String cityId;
        String hospitalId;
        String departmentId;
        String positionId;
        String positionName;
        String academic;
        String clinic;
        String background;
        List<Service> services = new ArrayList<>();
    }

    /** What one account has with the doctors: follows, family doctor, coupons by id. */
    static final class Patient {
        Set<String> follows = new LinkedHashSet<>();
        String familyDoctor;
    }

    static final class CouponKind {
        String code;
        String name;
        int serviceType;
        double startOrderMoney;
        double planMoney;
        String rule;
    }

    static final class CouponRec {
        long id;
        long account;
        CouponKind kind;
        String startDate;
        String endDate;
        int status;
        String orderNumber;
    }

    static final class OrderRec {
        String number;
        long account;
        String doctorId;
        String commodityType;
        String commodityName;
        String payWay;
        BigDecimal money;
        long couponId;
        String time;
        boolean paid;
        /** Video consult: day, start time, minutes, contact; state "01" booked, "02" held. */
        String vdDate;
        String vdWeek;
        String vdStartTime;
        int duration;
        String rstatus = "01";
        String linkman;
        String linkphone;
        /** Face diagnosis: the patient's stars ("0" until rated) and complaint. */
        String rating = "0";
        String complaint;
        /** Assessment: the score of the answers, null until answered. */
        Integer score;
        String scoredAt;
    }

    private DoctorEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        seed(s);
        // --- finding doctors
        b.post("v2/getDoctorInfoByCityName", req -> {
            Store.Account a = account(s, req);
            String city = req.param("cityName");
            String keywords = req.param("keywords");
            JsonArray list = new JsonArray();
            for (Doc d : s.table(Doc.class).values()) {
                Store.Place c = place(s, d.cityId);
                if ((city == null || city.isEmpty() || sameCity(c.name, city)) && matches(s, d, keywords)) {
                    list.add(doctor(s, d, a));
                }
            }
            return doctors(req, list);
        });
        b.post("v2/getDoctorInfoByDepartmentID", req -> {
            Store.Account a = account(s, req);
            JsonArray list = new JsonArray();
            String cityName = req.param("cityName");
            for (Doc d : s.table(Doc.class).values()) {
                if (is(req.param("cityId"), d.cityId) && is(req.param("hospitalId"), d.hospitalId)
                        && is(req.param("departmentId"), d.departmentId) && is(req.param("positionId"), d.positionId)
                        && (cityName == null || cityName.isEmpty() || req.param("cityId") != null
                        || sameCity(place(s, d.cityId).name, cityName))
                        && offers(d, req.param("serviceType")) && matches(s, d, req.param("keywords"))) {
                    list.add(doctor(s, d, a));
                }
            }
            return doctors(req, list);
        });
        b.post("v2/getDoctorInforByID", req -> {
            Doc d = s.table(Doc.class).get(id(req.param("doctorId", req.param("newDoctorLanvavikId"))));
            JsonArray list = new JsonArray();
            if (d != null) {
                list.add(doctor(s, d, account(s, req)));
            }
            return doctors(req, list);
        });
        // --- following and the family doctor
        b.post("v2/userAttentionDoctor", req -> {
            Patient p = patient(s, req);
            Doc d = s.table(Doc.class).get(id(req.param("doctorId")));
            if (p == null || d == null) {
                return Reply.v2Status(req, p == null ? NO_ACCOUNT : ALREADY);
            }
            return Reply.v2Status(req, p.follows.add(d.id) ? 0 : ALREADY);
        });
        b.post("v2/userCancelDoctorAttention", req -> {
            Patient p = patient(s, req);
            if (p == null) {
                return Reply.v2Status(req, NO_ACCOUNT);
            }
            p.follows.remove(req.param("doctorId"));
            return Reply.v2Status(req, 0);
        });
        b.post("v2/getLinkUserDoctorList", req -> {
            Store.Account a = account(s, req);
            Patient p = patient(s, req);
            if (p == null) {
                return Reply.v2Status(req, NO_ACCOUNT);
            }
            JsonArray list = new JsonArray();
            for (String id : p.follows) {
                list.add(doctor(s, s.table(Doc.class).get(id(id)), a));
            }
            JsonObject out = new JsonObject();
            out.addProperty("accountNumber", a.phone);
            out.add("dataList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/setFamilyDoctor", req -> {
            Patient p = patient(s, req);
            Doc d = s.table(Doc.class).get(id(req.param("doctorId")));
            if (p == null || d == null) {
                return Reply.v2Status(req, p == null ? NO_ACCOUNT : ALREADY);
            }
            p.familyDoctor = d.id;
            return Reply.v2Status(req, 0);
        });
        b.post("v2/removeFamilyDoctor", req -> {
            Patient p = patient(s, req);
            if (p == null || p.familyDoctor == null || !p.familyDoctor.equals(req.param("doctorId"))) {
                return Reply.v2Status(req, p == null ? NO_ACCOUNT : ALREADY);
            }
            p.familyDoctor = null;
            return Reply.v2Status(req, 0);
        });
        b.post("v2/getUserBuyServiceInfo", req -> {
            Store.Account a = account(s, req);
            Patient p = patient(s, req);
            if (p == null || p.familyDoctor == null) {
                // no family doctor: nothing to show
                return Reply.v2Status(req, ALREADY);
            }
            JsonArray list = new JsonArray();
            list.add(doctor(s, s.table(Doc.class).get(id(p.familyDoctor)), a));
            return doctors(req, list);
        });
        b.post("v2/queryMyDoctorsServices", req -> {
            Store.Account a = s.accountByToken(req.token());
            if (a == null) {
                return Reply.code(Reply.CODE_TOKEN_EXPIRED, "请重新登录", null);
            }
            Map<String, JsonObject> served = new LinkedHashMap<>();
            for (OrderRec o : s.table(OrderRec.class).values()) {
                if (o.account != a.id || !o.paid) {
                    continue;
                }
                Doc d = s.table(Doc.class).get(id(o.doctorId));
                JsonObject row = served.get(d.id);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(d.id));
                    row.addProperty("name", d.name);
                    Store.Place city = place(s, d.cityId);
                    row.addProperty("regionName", place(s, city.parentId).name);
                    row.addProperty("cityName", city.name);
                    row.addProperty("hospitalName", place(s, d.hospitalId).name);
                    row.addProperty("departmentName", place(s, d.departmentId).name);
                    row.addProperty("positionName", d.positionName);
                    for (String k : new String[]{"videoDiagnose", "faceDiagnose", "followUpDiagnose", "evaluateDiagnose"}) {
                        row.addProperty(k, 0);
                    }
                    served.put(d.id, row);
                }
                String k = "4".equals(o.commodityType) ? "videoDiagnose" : "2".equals(o.commodityType) ? "faceDiagnose"
                        : "1".equals(o.commodityType) ? "followUpDiagnose" : "evaluateDiagnose";
                row.addProperty(k, row.get(k).getAsInt() + 1);
            }
            return Reply.ok(new ArrayList<>(served.values()));
        });
        // --- video consults: slots and booking
        b.post("v2/selectVideoDiagnoseReservationTime", req -> {
            String doctorId = req.param("doctorid");
            String date = req.param("vdDate");
            JsonArray list = new JsonArray();
            for (int i = 0; i < SLOTS.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("dvdid", doctorId + "-" + date + "-" + i);
                t.addProperty("vdStartTime", SLOTS[i]);
                t.addProperty("vdWeek", req.param("vdWeek"));
                t.addProperty("useTag", taken(s, doctorId, date, SLOTS[i]) ? "1" : "0");
                list.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("resultList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/addVideoDiagnoseReservation", req -> {
            Store.Account a = account(s, req);
            Doc d = s.table(Doc.class).get(id(req.param("doctorid")));
            if (a == null || d == null) {
                return Reply.v2Status(req, a == null ? NO_ACCOUNT : COUPON_INVALID);
            }
            Service video = service(d, "4");
            String date = req.param("vdDate");
            String time = req.param("vdStartTime");
            int minutes = req.intParam("duration", video.minTime);
            if (date == null || time == null || taken(s, d.id, date, time) || minutes < video.minTime) {
                return Reply.v2Status(req, SLOT_TAKEN);
            }
            BigDecimal price = new BigDecimal(video.price).multiply(BigDecimal.valueOf(minutes));
            OrderRec o = new OrderRec();
            int refused = order(s, req, a, d, "4", video.label, "4", price, o);
            if (refused != 0) {
                return Reply.v2Status(req, refused);
            }
            o.vdDate = date;
            o.vdWeek = req.param("vdWeek");
            o.vdStartTime = time;
            o.duration = minutes;
            o.linkman = req.param("linkman");
            o.linkphone = req.param("linkphone");
            JsonObject out = subject(s, o);
            out.addProperty("doctorid", d.id);
            out.addProperty("duration", String.valueOf(minutes));
            out.addProperty("vdDate", date);
            out.addProperty("accountNumber", d.phone);
            return Reply.v2(req, out);
        });
        // --- buying a service (PayServiceActivity): an unpaid order for each pay way
        b.post("v2/buyDoctorSerivce", req -> buy(s, req, "dataList"));
        b.post("v2/buyDoctorSerivceWalletPay", req -> buy(s, req, null));
        b.post("v2/buyDoctorSerivceUnionPay", req -> buy(s, req, null));
        b.post("v2/requestScanPayService", req -> buy(s, req, "wx"));
        b.post("v2/getAlipayOrderInfo", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("out_trade_no")));
            if (o == null) {
                return Reply.v2Status(req, COUPON_INVALID);
            }
            JsonObject info = new JsonObject();
            info.addProperty("payInfo", "out_trade_no=\"" + o.number + "\"&subject=\"" + o.commodityName
                    + "\"&total_fee=\"" + yuan(o.money) + "\"&notify_url=\"http://127.0.0.1/service_im/AlipayNotify\"");
            JsonArray list = new JsonArray();
            list.add(info);
            JsonObject out = new JsonObject();
            out.add("dataList", list);
            return Reply.v2(req, out);
        });
        // --- paying
        b.post("v2/loginPasswordVerify", req -> {
            Store.Account a = account(s, req);
            if (a == null) {
                return Reply.v2Status(req, NO_ACCOUNT);
            }
            return Reply.v2Status(req, a.password != null && a.password.equals(req.param("pwd")) ? 0 : WRONG_PASSWORD);
        });
        b.post("v2/userReserveBalance", req -> {
            Store.Account a = account(s, req);
            if (a == null) {
                return Reply.v2Status(req, NO_ACCOUNT);
            }
            JsonObject out = new JsonObject();
            out.addProperty("yeMoney", yuan(BigDecimal.valueOf(s.balanceCents(a.id)).movePointLeft(2)));
            return Reply.v2(req, out);
        });
        b.post("v2/buyDoctorSerivceAffirmPay", req -> {
            Store.Account a = account(s, req);
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            if (a == null || o == null || o.account != a.id) {
                return Reply.v2Status(req, a == null ? NO_ACCOUNT : COUPON_INVALID);
            }
            if (a.password == null || !a.password.equals(req.param("password"))) {
                return Reply.v2Status(req, WRONG_PASSWORD);
            }
            if (o.paid) {
                return Reply.v2Status(req, ALREADY);
            }
            long cents = o.money.movePointRight(2).longValueExact();
            if (s.balanceCents(a.id) < cents) {
                return Reply.v2Status(req, BALANCE_LOW);
            }
            s.credit(a.id, -cents);
            o.paid = true;
            o.payWay = "4";
            return Reply.v2Status(req, 0);
        });
        b.post("v2/payZeroOrderSuccessNotify", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            if (o == null || o.money.signum() != 0) {
                return Reply.v2Status(req, NOT_PAID);
            }
            o.paid = true;
            return Reply.v2Status(req, 0);
        });
        // the gateways' verify calls: no gateway has told this backend of a payment
        b.post("v2/payOrderVerify", req -> Reply.v2Status(req, paid(s, req) ? 0 : NOT_PAID));
        b.post("v2/nuionPayOrderVerify", req -> Reply.v2Status(req, paid(s, req) ? 0 : NOT_PAID));
        // --- orders (billing)
        b.post("v2/getPatientMyOrder", req -> {
            Store.Account a = account(s, req);
            if (a == null) {
                return Reply.v2Status(req, NO_ACCOUNT);
            }
            JsonArray groups = new JsonArray();
            for (int serviceId = 1; serviceId <= 4; serviceId++) {
                JsonArray rows = new JsonArray();
                for (OrderRec o : s.table(OrderRec.class).values()) {
                    if (o.account == a.id && billingGroup(o.commodityType) == serviceId) {
                        JsonObject row = subject(s, o);
                        row.addProperty("doctorId", o.doctorId);
                        row.addProperty("orderState", o.paid ? 0 : 1);
                        row.addProperty("actualMoney", o.paid ? yuan(o.money) : "0");
                        rows.add(row);
                    }
                }
                JsonObject g = new JsonObject();
                g.addProperty("serviceId", serviceId);
                g.add("resultList", rows);
                groups.add(g);
            }
            JsonObject out = new JsonObject();
            out.add("result", groups);
            return Reply.v2(req, out);
        });
        // --- the video consults booked and paid (AVDiagnosisActivity)
        b.post("v2/videoDiagnoseReservationInfo", req -> {
            Store.Account a = account(s, req);
            JsonArray list = new JsonArray();
            for (OrderRec o : s.table(OrderRec.class).values()) {
                if (a != null && o.account == a.id && o.paid && o.vdDate != null) {
                    list.add(schedule(s, o));
                }
            }
            JsonObject out = new JsonObject();
            out.add("resultList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/videoDiagnoseServiceIsValid", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("vdrid")));
            if (o == null || !o.paid) {
                return Reply.v2Status(req, NOT_PAID);
            }
            JsonObject out = new JsonObject();
            out.addProperty("rstatus", o.rstatus);
            out.addProperty("serviceTime", now());
            out.addProperty("actualTime", "0");
            return Reply.v2(req, out);
        });
        b.post("v2/updateVideoDiagnoseReservationStatus", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("vdrid")));
            if (o == null) {
                return Reply.v2Status(req, NOT_PAID);
            }
            if (req.param("rstatus") != null) {
                o.rstatus = req.param("rstatus");
            }
            return Reply.v2Status(req, 0);
        });
        b.post("v2/videoDiagnoseServiceFinsh", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("vdrid")));
            if (o != null) {
                o.rstatus = "02";
            }
            return Reply.v2Status(req, o == null ? NOT_PAID : 0);
        });
        b.post("v2/addNTES", req -> Reply.v2Status(req, 0));
        // --- coupons
        b.post("v2/takeCoupon", req -> {
            Store.Account a = account(s, req);
            String code = req.param("validCode");
            CouponKind kind = null;
            for (CouponKind k : s.table(CouponKind.class).values()) {
                if (k.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                    kind = k;
                }
            }
            if (a == null || kind == null) {
                return code(req, "1", a == null ? "请重新登录" : "兑换码无效", null);
            }
            for (CouponRec c : s.table(CouponRec.class).values()) {
                if (c.account == a.id && c.kind == kind) {
                    return code(req, "2", "该优惠券已领取", null);
                }
            }
            CouponRec c = new CouponRec();
            c.id = s.nextId();
            c.account = a.id;
            c.kind = kind;
            Calendar cal = Calendar.getInstance();
            c.startDate = day(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 30);
            c.endDate = day(cal.getTime());
            s.table(CouponRec.class).put(c.id, c);
            return code(req, "0", "领取成功", detail(c));
        });
        b.post("v2/queryCouponList", req -> {
            Store.Account a = account(s, req);
            int serviceType = req.intParam("serviceType", 0);
            // status 0 (or none) lists every state
            int status = req.intParam("status", 0);
            JsonArray list = new JsonArray();
            for (CouponRec c : s.table(CouponRec.class).values()) {
                if (a != null && c.account == a.id && (serviceType == 0 || c.kind.serviceType == serviceType)
                        && (status == 0 || status(c) == status)) {
                    list.add(coupon(c));
                }
            }
            JsonObject out = new JsonObject();
            out.add("data", list);
            return code(req, "0", "", out);
        });
        b.post("v2/queryCouponDetail", req -> {
            CouponRec c = s.table(CouponRec.class).get(req.longParam("couponId", -1));
            return c == null ? code(req, "1", "优惠券不存在", null) : code(req, "0", "", detail(c));
        });
        // --- assessment reports and face diagnoses
        b.post("v2/getDoctorDiagnoseAssess", req -> {
            JsonArray list = new JsonArray();
            for (Doc d : s.table(Doc.class).values()) {
                JsonObject e = new JsonObject();
                e.addProperty("id", d.id);
                e.addProperty("doctorName", d.name);
                e.addProperty("hospital", place(s, d.hospitalId).name);
                e.addProperty("department", place(s, d.departmentId).name);
                e.addProperty("postkyjx", d.academic);
                e.addProperty("postlc", d.positionName);
                e.addProperty("sex", d.sex);
                e.addProperty("clinicReferral", d.clinic);
                e.addProperty("backgroundinfo", d.background);
                list.add(e);
            }
            JsonObject out = new JsonObject();
            out.add("resultList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/diagnosticAssessmentPresentation", req -> {
            Doc d = s.table(Doc.class).get(id(req.param("doctorId", req.param("doctorid", "2001"))));
            Service v = d == null ? null : service(d, "3");
            if (v == null) {
                return Reply.v2Status(req, COUPON_INVALID);
            }
            JsonObject sv = new JsonObject();
            sv.addProperty("serviceId", v.id);
            sv.addProperty("servicePrice", v.price);
            sv.addProperty("serviceLabel", v.label);
            sv.addProperty("serviceContent", v.content);
            sv.addProperty("serviceUnit", v.unit);
            sv.addProperty("isLock", "N");
            // "1" while the caller has this doctor's assessment paid and not answered: the answers go to that order
            String open = null;
            Store.Account a = account(s, req);
            for (OrderRec o : s.table(OrderRec.class).values()) {
                if (a != null && o.account == a.id && o.paid && "3".equals(o.commodityType) && d.id.equals(o.doctorId) && o.score == null) {
                    open = o.number;
                }
            }
            sv.addProperty("isOperate", open != null ? "1" : "0");
            sv.addProperty("orderNumber", open);
            JsonObject out = new JsonObject();
            out.addProperty("version", ASSESS_VERSION);
            out.add("serviceInfo", sv);
            return Reply.v2(req, out);
        });
        b.post("v2/getDiagnosticAssessmentInfo", req -> {
            JsonArray items = new JsonArray();
            for (int q = 0; q < QUESTIONS.length; q++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(q + 1));
                item.addProperty("title", QUESTIONS[q]);
                item.addProperty("subtitle", SUBTITLES[q]);
                item.addProperty("optional", "N");
                JsonArray options = new JsonArray();
                for (int o = 0; o < ANSWERS.length; o++) {
                    JsonObject opt = new JsonObject();
                    opt.addProperty("option", ANSWERS[o]);
                    opt.addProperty("value", String.valueOf(o));
                    options.add(opt);
                }
                item.add("options", options);
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("version", ASSESS_VERSION);
            out.add("librarysList", items);
            return Reply.v2(req, out);
        });
        b.post("v2/addDiagnosticAssessmentScore", req -> {
            Store.Account a = account(s, req);
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            if (a == null || o == null || o.account != a.id || !o.paid || !"3".equals(o.commodityType)) {
                return Reply.v2Status(req, NOT_PAID);
            }
            int score = 0;
            com.google.gson.JsonElement options = req.data().get("options");
            if (options != null && options.isJsonPrimitive()) {
                options = new com.google.gson.JsonParser().parse(options.getAsString());
            }
            if (options != null && options.isJsonArray()) {
                for (com.google.gson.JsonElement e : options.getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("value")) {
                        score += e.getAsJsonObject().get("value").getAsInt();
                    }
                }
            }
            o.score = score;
            o.scoredAt = day(new Date());
            return Reply.v2(req, score(s, a, o));
        });
        b.post("v2/diagnosticAssessmentResultList", req -> {
            Store.Account a = account(s, req);
            JsonArray list = new JsonArray();
            for (OrderRec o : s.table(OrderRec.class).values()) {
                if (a != null && o.account == a.id && o.score != null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("orderNumber", o.number);
                    r.addProperty("date", o.scoredAt);
                    list.add(r);
                }
            }
            JsonObject out = new JsonObject();
            out.add("resultList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/diagnosticAssessmentResult", req -> {
            Store.Account a = account(s, req);
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            if (a == null || o == null || o.account != a.id || o.score == null) {
                return Reply.v2Status(req, NOT_PAID);
            }
            JsonObject out = new JsonObject();
            out.add("serviceInfo", score(s, a, o));
            return Reply.v2(req, out);
        });
        b.post("v2/getPatientFaceDiagnoseOrderInfo", req -> {
            Store.Account a = account(s, req);
            JsonArray list = new JsonArray();
            for (OrderRec o : s.table(OrderRec.class).values()) {
                if (a != null && o.account == a.id && o.paid && "2".equals(o.commodityType)) {
                    Doc d = s.table(Doc.class).get(id(o.doctorId));
                    Service v = service(d, "2");
                    JsonObject r = new JsonObject();
                    r.addProperty("doctorId", d.id);
                    r.addProperty("serviceId", v.id);
                    r.addProperty("serviceContent", v.content);
                    r.addProperty("servicePrice", yuan(o.money));
                    r.addProperty("serviceUnit", v.unit);
                    r.addProperty("accountNumber", a.phone);
                    r.addProperty("serviceTime", o.time);
                    r.addProperty("serviceAddr", place(s, d.hospitalId).name);
                    r.addProperty("estimate", o.rating);
                    r.addProperty("isService", "1");
                    r.addProperty("orderState", 3);
                    r.addProperty("orderNumber", o.number);
                    r.addProperty("isComplain", o.complaint == null ? "N" : "Y");
                    r.addProperty("complainInfo", o.complaint);
                    list.add(r);
                }
            }
            JsonObject out = new JsonObject();
            out.add("detailList", list);
            return Reply.v2(req, out);
        });
        b.post("v2/serviceAppraise", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            int stars = req.intParam("estimate", 0);
            if (o == null || !o.paid || stars < 1 || stars > 5) {
                return Reply.v2Status(req, NOT_PAID);
            }
            o.rating = String.valueOf(stars);
            return Reply.v2Status(req, 0);
        });
        b.post("v2/spoonUserComplainService", req -> {
            OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
            String info = req.param("complainInfo");
            if (o == null || !o.paid || info == null || info.trim().isEmpty()) {
                return Reply.v2Status(req, NOT_PAID);
            }
            o.complaint = info.trim();
            return Reply.v2Status(req, 0);
        });
    }

    static final String ASSESS_VERSION = "1";
    static final String[] QUESTIONS = {"静止时手是否抖动？", "行走时是否拖步？", "穿衣、系扣是否困难？"};
    static final String[] SUBTITLES = {"安静坐着、双手放松时", "平地行走时", "日常穿衣时"};
    static final String[] ANSWERS = {"没有", "偶尔", "经常"};

    /** The app's AssessScore of an answered assessment. */
    private static JsonObject score(Store s, Store.Account a, OrderRec o) {
        JsonObject r = new JsonObject();
        r.addProperty("score", String.valueOf(o.score));
        r.addProperty("date", o.scoredAt);
        r.addProperty("patientName", a.name);
        int max = QUESTIONS.length * (ANSWERS.length - 1);
        r.addProperty("result", o.score * 3 <= max ? "症状较轻" : o.score * 3 <= 2 * max ? "症状中等" : "症状较重");
        return r;
    }

    // --- the doctors and coupon codes this stand-in starts with

    private static void seed(Store s) {
        doc(s, "2001", "王明", "1", "110100", "1", "11", "1", "主任医师", "帕金森病、特发性震颤");
        doc(s, "2002", "李静", "2", "110100", "2", "21", "2", "副主任医师", "运动障碍疾病");
        doc(s, "2003", "张伟", "1", "310100", "3", "31", "3", "主治医师", "震颤、肌张力障碍");
        kind(s, "VIDEO5", "视频问诊满20减5", 4, 20, 5);
        kind(s, "FACE10", "面诊满50减10", 2, 50, 10);
        kind(s, "FOLLOW20", "随访服务减20", 1, 0, 20);
    }

    private static void doc(Store s, String id, String name, String sex, String city, String hospital,
                            String department, String position, String positionName, String clinic) {
        Doc d = new Doc();
        d.id = id;
        d.name = name;
        d.sex = sex;
        d.phone = "1390000" + id;
        d.accid = "doctor" + id;
        d.cityId = city;
        d.hospitalId = hospital;
        d.departmentId = department;
        d.positionId = position;
        d.positionName = positionName;
        d.academic = new String[]{"教授", "副教授", "讲师"}[Integer.parseInt(position) - 1]; // the teaching title by position
        d.clinic = clinic;
        d.background = name + "，" + positionName + "，从事神经内科临床工作多年。";
        d.services.add(service("1", "随访服务", "每月随访与用药指导", "30", "元/月", 0));
        d.services.add(service("2", "面诊", "到院面对面诊疗", "100", "元/次", 0));
        d.services.add(service("3", "评估报告", "专家出具病情评估报告", "50", "元/次", 0));
        d.services.add(service("4", "视频问诊", "与医生视频通话问诊", "2", "元/分钟", 10));
        s.table(Doc.class).put(Long.parseLong(id), d);
    }

    private static Service service(String id, String label, String content, String price, String unit, int minTime) {
        Service v = new Service();
        v.id = id;
        v.label = label;
        v.content = content;
        v.price = price;
        v.unit = unit;
        v.minTime = minTime;
        return v;
    }

    private static void kind(Store s, String code, String name, int serviceType, double start, double plan) {
        CouponKind k = new CouponKind();
        k.code = code;
        k.name = name;
        k.serviceType = serviceType;
        k.startOrderMoney = start;
        k.planMoney = plan;
        k.rule = "订单满" + (int) start + "元可用，减" + (int) plan + "元；每个账号限领一张，一张用于一个订单。";
        s.table(CouponKind.class).put(s.nextId(), k);
    }

    // --- orders

    /** A new unpaid order for a doctor's service, priced by the server; refusals for buy calls. */
    private static Object buy(Store s, Request req, String shape) {
        Store.Account a = account(s, req);
        Doc d = s.table(Doc.class).get(id(req.param("doctorId")));
        String type = req.param("commodityType");
        Service v = d == null ? null : service(d, type);
        if (a == null || v == null) {
            return Reply.v2Status(req, a == null ? NO_ACCOUNT : COUPON_INVALID);
        }
        OrderRec o = new OrderRec();
        int refused = order(s, req, a, d, type, v.label, req.param("payWay"), new BigDecimal(v.price), o);
        if (refused != 0) {
            return Reply.v2Status(req, refused);
        }
        JsonObject order = subject(s, o);
        order.addProperty("createTime", o.time);
        if ("3".equals(o.payWay)) {
            // the UnionPay order shows its amount as yuan text (PayOrderActivity turns only WeChat's cents)
            order.addProperty("tn", UUID.randomUUID().toString().replace("-", "").substring(0, 21));
        }
        if ("wx".equals(shape)) {
            // the order (its pay way, subject, number) with WeChat's prepay fields
            JsonObject wx = subject(s, o);
            wx.addProperty("result_code", "SUCCESS");
            wx.addProperty("out_trade_no", o.number);
            wx.addProperty("mch_id", "1000000001");
            // The prepay id is built here from the order number. With WeChat Pay, the prepay id
            // comes back from WeChat's unified-order call, so this one is not an id WeChat issued.
            wx.addProperty("prepay_id", "wx" + o.number);
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("trade_type", "APP");
            // This sign is the hex hashCode of the order number and amount, not a signature.
            // WeChat Pay signs these fields with MD5 or HMAC-SHA256 over the sorted parameters and
            // the merchant key.
            wx.addProperty("sign", Integer.toHexString((o.number + o.money).hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("orderMoney", String.valueOf(o.money.movePointRight(2).longValueExact()));
            wx.addProperty("orderNumber", o.number);
            return Reply.v2(req, wx);
        }
        if (shape != null) {
            JsonArray list = new JsonArray();
            list.add(order);
            JsonObject out = new JsonObject();
            out.add("dataList", list);
            return Reply.v2(req, out);
        }
        return Reply.v2(req, order);
    }

    /** Fills and stores o, taking the coupon the request names; 0 or the refusal status. */
    private static int order(Store s, Request req, Store.Account a, Doc d, String type, String name, String payWay,
                             BigDecimal price, OrderRec o) {
        long couponId = req.longParam("couponId", -1);
        CouponRec c = null;
        if (couponId >= 0) {
            c = s.table(CouponRec.class).get(couponId);
            if (c == null || c.account != a.id) {
                return COUPON_INVALID;
            }
            if (c.status == 1) {
                return COUPON_USED;
            }
            if (status(c) == 4) {
                return COUPON_EXPIRED;
            }
            if (c.kind.serviceType != Integer.parseInt(type) || price.doubleValue() < c.kind.startOrderMoney) {
                return COUPON_TOO_LOW;
            }
            price = price.subtract(BigDecimal.valueOf(c.kind.planMoney)).max(BigDecimal.ZERO);
        }
        o.number = String.valueOf(System.currentTimeMillis()) + s.nextId();
        o.account = a.id;
        o.doctorId = d.id;
        o.commodityType = type;
        o.commodityName = name;
        o.payWay = payWay;
        o.money = price.setScale(2, RoundingMode.HALF_UP);
        o.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        if (c != null) {
            c.status = 1;
            c.orderNumber = o.number;
            o.couponId = c.id;
        }
        s.table(OrderRec.class).put(Long.parseLong(o.number), o);
        return 0;
    }

    private static boolean paid(Store s, Request req) {
        OrderRec o = s.table(OrderRec.class).get(number(req.param("orderNumber")));
        return o != null && o.paid;
    }

    /** A slot is taken by any booked consult of that doctor, day and time. */
    static boolean taken(Store s, String doctorId, String date, String time) {
        for (OrderRec o : s.table(OrderRec.class).values()) {
            if (o.vdDate != null && o.doctorId.equals(doctorId) && o.vdDate.equals(date) && o.vdStartTime.equals(time)) {
                return true;
            }
        }
        return false;
    }

    /** Billing tabs: 1 follow-up, 2 face diagnosis, 3 video, 4 assessment. */
    static int billingGroup(String commodityType) {
        return "4".equals(commodityType) ? 3 : "3".equals(commodityType) ? 4 : Integer.parseInt(commodityType);
    }

    private static JsonObject subject(Store s, OrderRec o) {
        JsonObject out = new JsonObject();
        out.addProperty("orderDateTime", o.time);
        out.addProperty("commodityName", o.commodityName);
        out.addProperty("commodityType", o.commodityType);
        out.addProperty("payWay", o.payWay);
        out.addProperty("orderMoney", yuan(o.money));
        out.addProperty("orderNumber", o.number);
        out.addProperty("createTime", o.time);
        out.addProperty("paystate", o.paid ? "1" : "0");
        out.addProperty("doctorName", s.table(Doc.class).get(id(o.doctorId)).name);
        return out;
    }

    private static JsonObject schedule(Store s, OrderRec o) {
        Doc d = s.table(Doc.class).get(id(o.doctorId));
        JsonObject out = new JsonObject();
        out.addProperty("doctorid", d.id);
        out.addProperty("doctorName", d.name);
        out.addProperty("phone", d.phone);
        out.addProperty("hospitalName", place(s, d.hospitalId).name);
        out.addProperty("departmentName", place(s, d.departmentId).name);
        out.addProperty("positionName", d.positionName);
        out.addProperty("vdrid", o.number);
        out.addProperty("duration", String.valueOf(o.duration));
        out.addProperty("rstatus", o.rstatus);
        out.addProperty("vdWeek", o.vdWeek);
        out.addProperty("vdStartTime", o.vdStartTime);
        out.addProperty("vdDate", o.vdDate);
        out.addProperty("doctorAccid", d.accid);
        out.addProperty("serviceTime", now());
        out.addProperty("actualTime", "0");
        return out;
    }

    // --- coupons

    /** A coupon's state as the app's coupon lists number it: 2 unused, 3 used, 4 out of date. */
    static int status(CouponRec c) {
        return c.status == 1 ? 3 : c.endDate.compareTo(day(new Date())) < 0 ? 4 : 2;
    }

    private static JsonObject coupon(CouponRec c) {
        JsonObject o = new JsonObject();
        o.addProperty("couponId", c.id);
        o.addProperty("validCode", c.kind.code);
        o.addProperty("serviceType", c.kind.serviceType);
        o.addProperty("ruleType", 1);
        o.addProperty("startOrderMoney", c.kind.startOrderMoney);
        o.addProperty("startDate", c.startDate);
        o.addProperty("endDate", c.endDate);
        o.addProperty("planMoney", c.kind.planMoney);
        o.addProperty("status", status(c));
        o.addProperty("orderNumber", c.orderNumber);
        o.addProperty("nameDesc", c.kind.name);
        return o;
    }

    private static JsonObject detail(CouponRec c) {
        JsonObject rule = new JsonObject();
        rule.addProperty("ruleDesc", c.kind.rule);
        JsonObject data = new JsonObject();
        data.add("couponBrief", coupon(c));
        data.add("couponDetail", rule);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The coupon calls' Code envelope: v2 status 0 with "code" and "message" beside the data. */
    private static JsonObject code(Request req, String code, String message, JsonObject fields) {
        JsonObject out = Reply.v2(req, fields);
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    // --- doctors

    private static JsonObject doctors(Request req, JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("dataList", list);
        return Reply.v2(req, out);
    }

    /** The app's Doctor entity, with its services and what this account has with the doctor. */
    static JsonObject doctor(Store s, Doc d, Store.Account a) {
        Patient p = a == null ? null : s.table(Patient.class).get(a.id);
        int followers = 0;
        for (Patient other : s.table(Patient.class).values()) {
            followers += other.follows.contains(d.id) ? 1 : 0;
        }
        Store.Place city = place(s, d.cityId);
        JsonObject o = new JsonObject();
        o.addProperty("doctorId", d.id);
        o.addProperty("doctorName", d.name);
        o.addProperty("regionId", d.cityId);
        o.addProperty("regionName", city.name);
        o.addProperty("hospitalId", d.hospitalId);
        o.addProperty("hospitalName", place(s, d.hospitalId).name);
        o.addProperty("departmentId", d.departmentId);
        o.addProperty("departmentName", place(s, d.departmentId).name);
        o.addProperty("accountNumber", d.phone);
        o.addProperty("positionId", d.positionId);
        o.addProperty("positionName", d.positionName);
        o.addProperty("phone", d.phone);
        o.addProperty("sex", d.sex);
        o.addProperty("clinicReferral", d.clinic);
        o.addProperty("resultsinfo", d.clinic);
        o.addProperty("backgroundinfo", d.background);
        o.addProperty("isAtt", p != null && p.follows.contains(d.id) ? "1" : "0");
        o.addProperty("attSize", String.valueOf(followers));
        o.addProperty("ruiyunSwitch", 0);
        boolean family = p != null && d.id.equals(p.familyDoctor);
        o.addProperty("isvip", family ? "Y" : "N");
        // the follow-up service's state: 1 while a paid one runs, else 2 (none)
        o.addProperty("state", a != null && boughtOrder(s, a.id, d.id, "1") != null ? "1" : "2");
        JsonArray services = new JsonArray();
        for (Service v : d.services) {
            JsonObject sv = new JsonObject();
            sv.addProperty("serviceId", v.id);
            sv.addProperty("sisId", d.id + "-" + v.id);
            sv.addProperty("servicePrice", v.price);
            sv.addProperty("serviceContent", v.content);
            sv.addProperty("serviceLabel", v.label);
            sv.addProperty("serviceUnit", v.unit);
            sv.addProperty("serviceAddr", place(s, d.hospitalId).name);
            sv.addProperty("isLock", "N");
            sv.addProperty("minServiceTime", v.minTime);
            String bought = a == null ? null : boughtOrder(s, a.id, d.id, v.id);
            sv.addProperty("isBuy", bought != null ? "1" : "0");
            sv.addProperty("orderNumber", bought);
            services.add(sv);
        }
        o.add("servicelist", services);
        return o;
    }

    private static String boughtOrder(Store s, long account, String doctorId, String serviceId) {
        for (OrderRec o : s.table(OrderRec.class).values()) {
            if (o.paid && o.account == account && o.doctorId.equals(doctorId) && o.commodityType.equals(serviceId)) {
                return o.number;
            }
        }
        return null;
    }

    private static boolean matches(Store s, Doc d, String keywords) {
        if (keywords == null || keywords.trim().isEmpty()) {
            return true;
        }
        String k = keywords.trim();
        return d.name.contains(k) || d.clinic.contains(k) || place(s, d.hospitalId).name.contains(k)
                || place(s, d.departmentId).name.contains(k);
    }

    /** "北京市" and "北京" name the same city (the app drops the trailing 市 of a located city). */
    static boolean sameCity(String a, String b) {
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    private static boolean offers(Doc d, String serviceType) {
        return serviceType == null || serviceType.isEmpty() || "0".equals(serviceType) || service(d, serviceType) != null;
    }

    private static Service service(Doc d, String id) {
        for (Service v : d.services) {
            if (v.id.equals(id)) {
                return v;
            }
        }
        return null;
    }

    private static boolean is(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    static Store.Place place(Store s, String id) {
        for (Store.Place p : s.places) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return new Store.Place(id, "", null);
    }

    // --- accounts

    /** The caller (Store.caller: its token, else the accountNumber or userid/userId it names), or null. */
    static Store.Account account(Store s, Request req) {
        return s.caller(req);
    }

    private static Patient patient(Store s, Request req) {
        Store.Account a = account(s, req);
        if (a == null) {
            return null;
        }
        Patient p = s.table(Patient.class).get(a.id);
        if (p == null) {
            p = new Patient();
            s.table(Patient.class).put(a.id, p);
        }
        return p;
    }

    /** The bound family doctor's id of an account, or null. */
    static String familyDoctor(Store s, long accountId) {
        Patient p = s.table(Patient.class).get(accountId);
        return p == null ? null : p.familyDoctor;
    }

    private static long id(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static long number(String orderNumber) {
        return id(orderNumber);
    }

    private static String yuan(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The server's time, as consult checks answer it. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }
}
