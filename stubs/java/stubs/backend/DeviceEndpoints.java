/*
 * Stand-in REST backend (see Backend): the user's devices and their data.
 * - Devices (v3): a device is bound to one user at a time (PUT v3/device/bind / unbind, chId in the
 *   body); GET v3/device/mime lists, per device type asked for (deviceTypes "1,2,4"; all when
 *   absent), the user's bound device of that type or an unbound entry; GET v3/devices/{chId} is a
 *   device's bind info, GET v3/devices/{chId}/datas/calendar the days (UTC) of a month it has data. A chId "MS11-..." is a monitor (category 4), any other a TC20 spoon (2).
 * - First-generation spoon (v2 form calls, by accountNumber): activation with the code on the spoon
 *   (v2/spoonActivation), its bind details and unbinding. A code is known when a spoon with it is
 *   in the store (addSpoon); the spoon's cpuid is empty until it has come online.
 * - Data per day: tremor records of a device (GET v3/devices/{chId}/datas, startedAt..endedAt
 *   millis), the user's drug records (GET v3/snapshot/drugRecords, PUT v3/snapshot/drugRecords/{id};
 *   they are the main screen part's punch-in records, POST v3/snapshot/drugRecord); v3 answers are
 *   bare payloads (the app's ResponseWrapInterceptor wraps them), errors HTTP statuses; the
 *   first-generation spoon's day
 *   (v2/getTremorStatisticsListByDay, dateTime..endDateTime texts; a date-only end is that whole
 *   day), its flagged samples with their reasons (v2/getTremorStatisticsErrorInfo, the same range)
 *   and its drug records
 *   (v2/add|updateUserUseDrugRecordById|deleteUserUseDrugRecordById, useDrugTime texts; status 1
 *   when another record of the user already has that time).
 * Records come from addTremor/addSpoon (a test's or the device's own call); nothing is seeded.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DeviceEndpoints {
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_BOUND_ELSEWHERE = 409;
    static final int SPOON_UNKNOWN_CODE = 1;
    static final int SPOON_BOUND_ELSEWHERE = 2;
    static final int SPOON_NOT_BOUND = 3;
    static final int DRUG_SAME_TIME = 1;
    static final int DRUG_NOT_FOUND = 2;

    private DeviceEndpoints() {
    }

    /** A device known to the backend: a v3 device (by chId) or a first-generation spoon (by code). */
    public static class DeviceRec {
        public long id;
        public String chId;
        public String model;
        public int category;
        public String name;
        public String coverUrl;
        public String softwareVersion;
        public String hardwareVersion;
        /** 0 while bound to nobody. */
        public long userId;
        /** Device.BIND_STATUS_*: 0 never bound, 1 bound, 2 unbound. */
        public int bindStatus;
        public long boundAt;
        public Long latestDataAt;
        /** First-generation spoon: the cpuid it reported on coming online, else null. */
        public String cpuid;
    }

    /** One tremor measurement of a device. */
    public static class TremorRec {
        public long id;
        public String chId;
        public long producedAt;
        public String dateTime;
        public double fKey;
        public double aKey;
        public double lfKey;
        public double laKey;
        public double cornerSpeed;
        public double vfKey;
        public double vaKey;
        public int errorTag;
        public boolean specialTest;
        /** A flagged (errorTag) sample's reasons as the spoon reported them with it. */
        public List<String> errorReasons = new ArrayList<>();
    }

    /** One drug intake of a user. */
    public static class DrugRec {
        public long id;
        public long userId;
        public long producedAt;
        public String useDrugTime;
        public int errorTag;
    }

    static void register(Backend b) {
        Store s = b.store;
        b.put("v3/device/bind", req -> {
            String chId = req.param("chId");
            long me = user(s, req);
            DeviceRec d = device(s, chId);
            if (d == null) {
                d = newDevice(s, chId);
            }
            if (d.bindStatus == 1 && d.userId != me) {
                return Reply.http(CODE_BOUND_ELSEWHERE, "该设备已被其他用户绑定");
            }
            d.userId = me;
            d.bindStatus = 1;
            d.boundAt = System.currentTimeMillis();
            return bindInfo(d);
        });
        b.put("v3/device/unbind", req -> {
            DeviceRec d = device(s, req.param("chId"));
            if (d == null || d.bindStatus != 1 || d.userId != user(s, req)) {
                return Reply.http(CODE_NOT_FOUND, "未绑定该设备");
            }
            d.bindStatus = 2;
            d.userId = 0;
            return bindInfo(d);
        });
        b.get("v3/devices/{chId}", req -> {
            DeviceRec d = device(s, req.param("chId"));
            return d == null ? Reply.http(CODE_NOT_FOUND, "设备不存在") : bindInfo(d);
        });
        b.get("v3/device/mime", req -> {
            long me = user(s, req);
            String types = req.param("deviceTypes");
            JsonArray out = new JsonArray();
            for (String t : (types == null || types.isEmpty() ? "1,2,3,4" : types).split(",")) {
                int category = Integer.parseInt(t.trim());
                DeviceRec mine = null;
                for (DeviceRec d : s.table(DeviceRec.class).values()) {
                    if (d.category == category && d.bindStatus == 1 && d.userId == me) {
                        mine = d;
                    }
                }
                out.add(mine != null ? device(mine) : catalogEntry(category));
            }
            return out;
        });
        b.get("v3/devices/{chId}/datas", req -> {
            String chId = req.param("chId");
            long from = req.longParam("startedAt", 0);
            long to = req.longParam("endedAt", Long.MAX_VALUE);
            List<TremorRec> out = new ArrayList<>();
            for (TremorRec t : s.table(TremorRec.class).values()) {
                if (t.chId.equals(chId) && t.producedAt >= from && t.producedAt <= to) {
                    out.add(t);
                }
            }
            out.sort(Comparator.comparingLong(t -> t.producedAt));
            return out;
        });
        b.get("v3/devices/{chId}/datas/calendar", req -> {
            String chId = req.param("chId");
            long from = req.longParam("startedAt", 0);
            long to = req.longParam("endedAt", Long.MAX_VALUE);
            java.util.TreeSet<Long> days = new java.util.TreeSet<>();
            for (TremorRec t : s.table(TremorRec.class).values()) {
                if (t.chId.equals(chId) && t.producedAt >= from && t.producedAt <= to) {
                    days.add(t.producedAt - Math.floorMod(t.producedAt, 86_400_000L));
                }
            }
            return new ArrayList<>(days);
        });
        b.get("v3/snapshot/drugRecords", req -> {
            long me = user(s, req);
            long from = req.longParam("startedAt", 0);
            long to = req.longParam("endedAt", Long.MAX_VALUE);
            List<MainEndpoints.DrugRecord> mine = new ArrayList<>();
            for (MainEndpoints.DrugRecord d : s.table(MainEndpoints.DrugRecord.class).values()) {
                if (d.accountId == me && d.druggedAt >= from && d.druggedAt <= to) {
                    mine.add(d);
                }
            }
            mine.sort(Comparator.comparingLong(d -> d.druggedAt));
            JsonArray out = new JsonArray();
            for (MainEndpoints.DrugRecord d : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("id", d.id);
                o.addProperty("producedAt", d.druggedAt);
                out.add(o);
            }
            return out;
        });
        b.put("v3/snapshot/drugRecords/{id}", req -> {
            MainEndpoints.DrugRecord d = s.table(MainEndpoints.DrugRecord.class).get(req.longParam("id", -1));
            if (d == null || d.accountId != user(s, req)) {
                return Reply.http(CODE_NOT_FOUND, "用药记录不存在");
            }
            d.druggedAt = req.longParam("druggedAt", d.druggedAt);
            return d.id;
        });

        // --- first-generation spoon
        b.post("v2/spoonActivation", req -> {
            DeviceRec d = spoonByCode(s, req.param("baseNumber"));
            long me = user(s, req);
            if (d == null) {
                return Reply.v2Status(req, SPOON_UNKNOWN_CODE);
            }
            if (d.bindStatus == 1 && d.userId != me) {
                return Reply.v2Status(req, SPOON_BOUND_ELSEWHERE);
            }
            d.userId = me;
            d.bindStatus = 1;
            d.boundAt = System.currentTimeMillis();
            return Reply.v2(req, spoon(d));
        });
        for (String path : new String[]{"v2/getUserSpoonBindInfoDetailsByUserId", "v2/getMySpoonBindInfoDetails"}) {
            b.post(path, req -> {
                DeviceRec d = mySpoon(s, user(s, req));
                return d == null ? Reply.v2Status(req, SPOON_NOT_BOUND) : Reply.v2(req, spoon(d));
            });
        }
        b.post("v2/delUserSpoonBindInfo", req -> {
            DeviceRec d = mySpoon(s, user(s, req));
            if (d == null) {
                return Reply.v2Status(req, SPOON_NOT_BOUND);
            }
            d.bindStatus = 2;
            d.userId = 0;
            return Reply.v2(req, null);
        });
        b.post("v2/getTremorStatisticsListByDay", req -> {
            long me = user(s, req);
            String from = req.param("dateTime", "");
            String to = req.param("endDateTime", "\uffff");
            JsonObject out = new JsonObject();
            JsonArray tremors = new JsonArray();
            JsonArray special = new JsonArray();
            for (TremorRec t : mySamples(s, me, from, to)) {
                (t.specialTest ? special : tremors).add(Backend.GSON.toJsonTree(t));
            }
            JsonArray drugs = new JsonArray();
            for (DrugRec d : s.table(DrugRec.class).values()) {
                if (d.userId == me && between(d.useDrugTime, from, to)) {
                    drugs.add(Backend.GSON.toJsonTree(d));
                }
            }
            out.add("dataList", tremors);
            if (special.size() > 0) { // the day's repeat-test list comes only when there is one (the app reads its first)
                out.add("testDataList", special);
            }
            out.add("dataRecord", drugs);
            return Reply.v2(req, out);
        });
        b.post("v2/getTremorStatisticsErrorInfo", req -> {
            JsonArray errors = new JsonArray();
            for (TremorRec t : mySamples(s, user(s, req), req.param("dateTime", ""), req.param("endDateTime", "\uffff"))) {
                if (t.errorTag != 0) {
                    JsonObject e = new JsonObject();
                    e.addProperty("dateTime", t.dateTime);
                    JsonArray reasons = new JsonArray();
                    for (String r : t.errorReasons) {
                        JsonObject row = new JsonObject();
                        row.addProperty("itemValue", r);
                        reasons.add(row);
                    }
                    e.add("dataList", reasons);
                    errors.add(e);
                }
            }
            JsonObject out = new JsonObject();
            out.add("errDataList", errors);
            return Reply.v2(req, out);
        });
        b.post("v2/addUserUseDrugRecord", req -> {
            long me = user(s, req);
            String time = req.param("useDrugTime");
            if (drugAt(s, me, time, -1)) {
                return Reply.v2Status(req, DRUG_SAME_TIME);
            }
            DrugRec d = new DrugRec();
            d.id = s.nextId();
            d.userId = me;
            d.useDrugTime = time;
            s.table(DrugRec.class).put(d.id, d);
            return Reply.v2(req, idOf(d.id));
        });
        b.post("v2/updateUserUseDrugRecordById", req -> {
            long me = user(s, req);
            DrugRec d = s.table(DrugRec.class).get(req.longParam("id", -1));
            String time = req.param("useDrugTime");
            if (d == null || d.userId != me) {
                return Reply.v2Status(req, DRUG_NOT_FOUND);
            }
            if (drugAt(s, me, time, d.id)) {
                return Reply.v2Status(req, DRUG_SAME_TIME);
            }
            d.useDrugTime = time;
            return Reply.v2(req, null);
        });
        b.post("v2/deleteUserUseDrugRecordById", req -> {
            long me = user(s, req);
            // the app deletes a TC20 (v3 snapshot) check-in here too
            MainEndpoints.DrugRecord v3 = s.table(MainEndpoints.DrugRecord.class).get(req.longParam("id", -1));
            if (v3 != null && v3.accountId == me) {
                s.table(MainEndpoints.DrugRecord.class).remove(v3.id);
                return Reply.v2(req, null);
            }
            DrugRec d = s.table(DrugRec.class).get(req.longParam("id", -1));
            if (d == null || d.userId != me) {
                return Reply.v2Status(req, DRUG_NOT_FOUND);
            }
            s.table(DrugRec.class).remove(d.id);
            return Reply.v2(req, null);
        });
    }

    /** Adds a first-generation spoon with its activation code; cpuid null until it came online. */
    public static DeviceRec addSpoon(Store s, String code, String cpuid) {
        DeviceRec d = newDevice(s, code);
        d.category = 1;
        d.model = "TC10";
        d.name = "智能汤匙";
        d.cpuid = cpuid;
        return d;
    }

    /** Records a tremor measurement of a device (its dateTime text from producedAt, in UTC as the spoon sends it). */
    public static TremorRec addTremor(Store s, String chId, long producedAt, double frequency, double amplitude) {
        TremorRec t = new TremorRec();
        t.id = s.nextId();
        t.chId = chId;
        t.producedAt = producedAt;
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        t.dateTime = utc.format(new java.util.Date(producedAt));
        t.fKey = frequency;
        t.aKey = amplitude;
        s.table(TremorRec.class).put(t.id, t);
        DeviceRec d = device(s, chId);
        if (d != null) {
            d.latestDataAt = Math.max(d.latestDataAt == null ? 0 : d.latestDataAt, producedAt);
        }
        return t;
    }

    /** The user a call is about: the token's account, else the account of its accountNumber/userName, else 0. */
    static long user(Store s, Request req) {
        Store.Account a = s.accountByToken(req.token());
        if (a != null) {
            return a.id;
        }
        String phone = req.param("accountNumber", req.param("userName"));
        for (Store.Account acc : s.accounts.values()) {
            if (phone != null && phone.equals(acc.phone)) {
                return acc.id;
            }
        }
        return 0;
    }

    static DeviceRec device(Store s, String chId) {
        for (DeviceRec d : s.table(DeviceRec.class).values()) {
            if (d.chId.equals(chId)) {
                return d;
            }
        }
        return null;
    }

    static DeviceRec newDevice(Store s, String chId) {
        DeviceRec d = new DeviceRec();
        d.id = s.nextId();
        d.chId = chId;
        d.category = chId.startsWith("MS11-") ? 4 : 2;
        d.model = d.category == 4 ? "MS11" : "TC20";
        d.name = d.category == 4 ? "睿眠" : "智能汤匙";
        d.softwareVersion = "V1.0.0";
        d.hardwareVersion = "V1.0";
        s.table(DeviceRec.class).put(d.id, d);
        return d;
    }

    static DeviceRec spoonByCode(Store s, String code) {
        DeviceRec d = device(s, code == null ? "" : code);
        return d != null && d.category == 1 ? d : null;
    }

    /** The samples of the user's bound first-generation spoon timed from..to. */
    static List<TremorRec> mySamples(Store s, long me, String from, String to) {
        DeviceRec spoon = mySpoon(s, me);
        List<TremorRec> out = new ArrayList<>();
        for (TremorRec t : s.table(TremorRec.class).values()) {
            if (spoon != null && t.chId.equals(spoon.chId) && between(t.dateTime, from, to)) {
                out.add(t);
            }
        }
        return out;
    }

    static DeviceRec mySpoon(Store s, long me) {
        for (DeviceRec d : s.table(DeviceRec.class).values()) {
            if (d.category == 1 && d.bindStatus == 1 && d.userId == me) {
                return d;
            }
        }
        return null;
    }

    static boolean drugAt(Store s, long me, String time, long except) {
        for (DrugRec d : s.table(DrugRec.class).values()) {
            if (d.userId == me && d.id != except && time != null && time.equals(d.useDrugTime)) {
                return true;
            }
        }
        return false;
    }

    /** Texts from..to; a date-only to ("yyyy-MM-dd") is the whole of that day. */
    static boolean between(String value, String from, String to) {
        return value != null && value.compareTo(from) >= 0 && (value.compareTo(to) <= 0 || to.length() == 10 && value.startsWith(to));
    }

    static JsonObject bindInfo(DeviceRec d) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", d.userId);
        o.addProperty("chId", d.chId);
        o.addProperty("softwareVersion", d.softwareVersion);
        o.addProperty("hardwareVersion", d.hardwareVersion);
        o.addProperty("coverUrl", d.coverUrl);
        o.addProperty("boundAt", d.boundAt);
        return o;
    }

    static JsonObject device(DeviceRec d) {
        JsonObject o = new JsonObject();
        o.addProperty("chId", d.chId);
        o.addProperty("model", d.model);
        o.addProperty("userId", d.userId);
        o.addProperty("bindStatus", d.bindStatus);
        o.addProperty("category", d.category);
        o.addProperty("name", d.name);
        o.addProperty("coverUrl", d.coverUrl);
        o.addProperty("latestDataAt", d.latestDataAt);
        return o;
    }

    static JsonObject catalogEntry(int category) {
        JsonObject o = new JsonObject();
        o.addProperty("bindStatus", 0);
        o.addProperty("category", category);
        o.addProperty("model", category == 1 ? "TC10" : category == 4 ? "MS11" : category == 3 ? "FG10" : "TC20");
        o.addProperty("name", category == 4 ? "睿眠" : category == 3 ? "睿行" : "智能汤匙");
        return o;
    }

    static JsonObject spoon(DeviceRec d) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", String.valueOf(d.userId));
        o.addProperty("cpuid", d.cpuid == null ? "" : d.cpuid);
        o.addProperty("curver", d.softwareVersion);
        o.addProperty("curmodel", d.model);
        o.addProperty("curhwver", d.hardwareVersion);
        // the app's pairing state: "3" paired (activated) with the caller, "0" not
        o.addProperty("state", d.bindStatus == 1 ? "3" : "0");
        o.addProperty("bindTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(d.boundAt)));
        return o;
    }

    static JsonObject idOf(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }
}
