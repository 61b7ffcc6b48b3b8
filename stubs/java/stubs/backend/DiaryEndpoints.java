/*
 * Stand-in REST backend (see Backend): the health diary (DiaryApi). Each patient's records - doses
 * with the day's effect and adverse reactions, on/off switching periods, sleep, sport and life
 * (weight, mood, foods) - are kept per day (recordAt) in the Store; the day view, the calendar marks
 * and the last doses are computed from them on each call. The medicine catalogue grows with the
 * medicines the app adds. The patient is the "patientId"/"userId" parameter when given (and not
 * -1), else the account of the request's token, else patient 0.
 * v3/v3_1 answers are the bare payload (the app's ResponseWrapInterceptor wraps them);
 * applets/ answers are {code, msg, t}.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class DiaryEndpoints {
    static final int DOSE = 1, SWITCH = 2, SLEEP = 3, SPORT = 4, LIFE = 5;
    static final String[] LISTS = {null, "diaryDoses", "diarySwitchingPeriods", "diarySleepRecords",
            "diarySports", "diaryLifeRecords"};

    /** One diary record: its kind, owner, day and the fields the app sent. */
    static final class Entry {
        long id;
        long patientId;
        int kind;
        long recordAt;
        JsonObject fields;
    }

    /** The day's effect and adverse reactions (applets/diarydosesEffect). */
    static final class Effect {
        long patientId;
        long recordAt;
        int isEffected;
        int isADRs;
        String other;
        List<Integer> consequence = new ArrayList<>();
    }

    static final class Medicine {
        long id;
        String medName;
        final List<long[]> specIds = new ArrayList<>();
        final List<String[]> specs = new ArrayList<>(); // {medSpec, unit}
    }

    static final class Food {
        long id;
        String name;
    }

    static final class Named {
        long id;
        int code;
        String name;
        String kind;
    }

    static final class StoredFile {
        String id;
        String name;
        byte[] bytes;
    }

    private DiaryEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        seed(s);
        b.get("ydl_center/v3_1/healthDiaries/day", req -> day(s, req));
        b.get("ydl_center/v3_1/healthDiaries/calendar", req -> {
            long me = patient(s, req);
            long from = req.longParam("startedAt", Long.MIN_VALUE), to = req.longParam("endedAt", Long.MAX_VALUE);
            TreeSet<Long> days = new TreeSet<>();
            for (Entry e : s.table(Entry.class).values()) {
                if (e.patientId == me && e.recordAt >= from && e.recordAt < to) {
                    days.add(dayStart(e.recordAt));
                }
            }
            return new ArrayList<>(days);
        });
        b.get("ydl_center/v3_1/healthDiaries/doseHistory", req -> {
            long me = patient(s, req);
            long before = dayStart(req.longParam("endedAt", System.currentTimeMillis()));
            long last = Long.MIN_VALUE;
            for (Entry e : s.table(Entry.class).values()) {
                if (e.patientId == me && e.kind == DOSE && e.recordAt < before) {
                    last = Math.max(last, dayStart(e.recordAt));
                }
            }
            JsonObject out = new JsonObject();
            if (last != Long.MIN_VALUE) {
                out.add(LISTS[DOSE], entries(s, me, DOSE, last, last + 1));
            }
            out.addProperty("currentTime", System.currentTimeMillis());
            return out;
        });
        b.post("ydl_center/v3_1/healthDiaries/dose", req -> addAll(s, req, DOSE, "doses"));
        b.post("ydl_center/v3_1/healthDiaries/sport", req -> addAll(s, req, SPORT, "sports"));
        b.post("ydl_center/v3_1/healthDiaries/switchingPeriod", req -> addAll(s, req, SWITCH, "switchingPeriods"));
        b.delete("ydl_center/v3_1/healthDiaries/doses/{id}", req -> delete(s, req, DOSE));
        b.delete("ydl_center/v3_1/healthDiaries/sports/{id}", req -> delete(s, req, SPORT));
        b.delete("ydl_center/v3_1/healthDiaries/switchingPeriods/{id}", req -> delete(s, req, SWITCH));
        b.post("ydl_center/v3_1/healthDiaries/sleepRecord", req -> idOf(add(s, req, SLEEP, req.data())));
        b.put("ydl_center/v3_1/healthDiaries/sleepRecord", req -> update(s, req, SLEEP, req.data()));
        b.post("ydl_center/v3_1/healthDiaries/lifeRecord", req -> idOf(add(s, req, LIFE, req.data())));
        b.put("ydl_center/v3_1/healthDiaries/lifeRecord", req -> update(s, req, LIFE, req.data()));
        b.get("ydl_center/v3_1/healthDiaries/lifeRecords/foods", req -> {
            JsonArray out = new JsonArray();
            for (Food f : s.table(Food.class).values()) {
                out.add(food(f));
            }
            return out;
        });
        b.get("applets/diarydosesEffect/diarydosesEffect", req -> {
            Effect e = effect(s, patient(s, req), dayStart(req.longParam("recordAt", 0)));
            return Reply.ok(e == null ? null : effectJson(e));
        });
        b.put("applets/diarydosesEffect/diarydosesEffect", req -> {
            long me = patient(s, req);
            long day = dayStart(req.longParam("recordAt", 0));
            Effect e = effect(s, me, day);
            if (e == null) {
                e = new Effect();
                e.patientId = me;
                e.recordAt = day;
                s.table(Effect.class).put(s.nextId(), e);
            }
            JsonObject d = req.data();
            e.isEffected = req.intParam("isEffected", 0);
            e.isADRs = req.intParam("isADRs", 0);
            e.other = req.param("other", "");
            e.consequence.clear();
            if (d.has("consequence") && d.get("consequence").isJsonArray()) {
                for (JsonElement c : d.getAsJsonArray("consequence")) {
                    if (!c.isJsonNull()) {
                        e.consequence.add(c.getAsInt());
                    }
                }
            }
            return Reply.ok(null);
        });
        b.get("applets/sysDict/sysDict", req -> {
            String code = req.param("code", "");
            JsonArray out = new JsonArray();
            int pId = 0;
            for (Named n : s.table(Named.class).values()) {
                if (n.kind.equals("dict:" + code)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", n.name);
                    o.addProperty("description", n.name);
                    o.addProperty("code", n.code);
                    o.addProperty("pId", pId);
                    o.addProperty("dictId", (int) n.id);
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });
        b.get("ydl_center/v3_1/medicines", req -> {
            JsonArray out = new JsonArray();
            for (Medicine m : s.table(Medicine.class).values()) {
                out.add(medicine(m, -1));
            }
            return out;
        });
        b.get("ydl_center/v3_1/medicines/units", req -> named(s, "unit", "unit"));
        b.get("ydl_center/v3_1/medicines/dosages", req -> named(s, "dosage", "dosage"));
        b.post("ydl_center/v3_1/medicines", req -> {
            String name = req.param("medName", "").trim();
            Named unit = s.table(Named.class).get(req.longParam("medUnitId", -1));
            Named dosage = s.table(Named.class).get(req.longParam("medDosageId", -1));
            if (name.isEmpty() || unit == null || dosage == null) {
                return Reply.http(400, "{\"message\":\"medName, medUnitId and medDosageId are required\"}");
            }
            String spec = number(req.param("specValue", "")) + unit.name;
            Medicine m = null;
            for (Medicine x : s.table(Medicine.class).values()) {
                if (x.medName.equals(name)) {
                    m = x;
                }
            }
            if (m == null) {
                m = medicine(s, name);
            }
            long specId = s.nextId();
            m.specIds.add(new long[]{specId});
            m.specs.add(new String[]{spec, dosage.name});
            return medicine(m, m.specs.size() - 1);
        });
        b.post("v3/file/upload/withParams2", req -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                StoredFile sf = new StoredFile();
                sf.id = String.valueOf(s.nextId());
                sf.name = f.getKey();
                sf.bytes = f.getValue();
                s.table(StoredFile.class).put(Long.parseLong(sf.id), sf);
                JsonObject o = new JsonObject();
                o.addProperty("fileName", sf.name);
                o.addProperty("id", sf.id);
                o.addProperty("fileUrl", "files/" + sf.id + "/" + sf.name);
                out.add(o);
            }
            return out;
        });
    }

    /** The day view: the records of [startedAt, endedAt), of one kind when "catagory" is given. */
    static JsonObject day(Store s, Request req) {
        long me = patient(s, req);
        long from = req.longParam("startedAt", Long.MIN_VALUE), to = req.longParam("endedAt", Long.MAX_VALUE);
        int only = req.intParam("catagory", 0);
        JsonObject out = new JsonObject();
        for (int kind = DOSE; kind <= LIFE; kind++) {
            if (only == 0 || only == kind) {
                JsonArray list = entries(s, me, kind, from, to);
                // A kind with no records is left out, as the app reads a missing list as none.
                if (list.size() > 0) {
                    out.add(LISTS[kind], list);
                }
            }
        }
        out.addProperty("currentTime", System.currentTimeMillis());
        return out;
    }

    static JsonArray entries(Store s, long me, int kind, long from, long to) {
        JsonArray out = new JsonArray();
        for (Entry e : s.table(Entry.class).values()) {
            if (e.patientId == me && e.kind == kind && e.recordAt >= from && e.recordAt < to) {
                out.add(view(s, e));
            }
        }
        return out;
    }

    /** A record as the app reads it; a life record's food ids become the foods. */
    static JsonObject view(Store s, Entry e) {
        JsonObject o = e.fields.deepCopy();
        o.addProperty("id", e.id);
        o.addProperty("recordAt", e.recordAt);
        if (e.kind == LIFE) {
            JsonArray foods = new JsonArray();
            if (o.has("foods") && o.get("foods").isJsonArray()) {
                for (JsonElement id : o.getAsJsonArray("foods")) {
                    Food f = id.isJsonPrimitive() ? s.table(Food.class).get(id.getAsLong()) : null;
                    if (f != null) {
                        foods.add(food(f));
                    }
                }
            }
            o.add("foods", foods);
        }
        return o;
    }

    /** Adds every item of the body's list under one recordAt; answers their ids in order. */
    static Object addAll(Store s, Request req, int kind, String listName) {
        JsonObject d = req.data();
        if (!d.has("recordAt") || !d.has(listName) || !d.get(listName).isJsonArray()) {
            return Reply.http(400, "{\"message\":\"recordAt and " + listName + " are required\"}");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement item : d.getAsJsonArray(listName)) {
            JsonObject fields = item.getAsJsonObject().deepCopy();
            if (!fields.has("recordAt")) {
                fields.add("recordAt", d.get("recordAt"));
            }
            if (kind == DOSE && d.has("isEffected")) {
                fields.add("isEffected", d.get("isEffected"));
            }
            ids.add(add(s, req, kind, fields).id);
        }
        JsonObject out = new JsonObject();
        out.add("idList", ids);
        return out;
    }

    static Entry add(Store s, Request req, int kind, JsonObject fields) {
        Entry e = new Entry();
        e.id = s.nextId();
        e.patientId = patient(s, req);
        e.kind = kind;
        e.recordAt = fields.has("recordAt") && !fields.get("recordAt").isJsonNull()
                ? fields.get("recordAt").getAsLong() : dayStart(System.currentTimeMillis());
        e.fields = fields.deepCopy();
        e.fields.remove("id");
        s.table(Entry.class).put(e.id, e);
        return e;
    }

    static Object update(Store s, Request req, int kind, JsonObject fields) {
        Entry e = s.table(Entry.class).get(req.longParam("id", -1));
        if (e == null || e.kind != kind || e.patientId != patient(s, req)) {
            return Reply.http(404, "{\"message\":\"no such record\"}");
        }
        e.fields = fields.deepCopy();
        e.fields.remove("id");
        if (fields.has("recordAt") && !fields.get("recordAt").isJsonNull()) {
            e.recordAt = fields.get("recordAt").getAsLong();
        }
        return new JsonObject();
    }

    static Object delete(Store s, Request req, int kind) {
        Map<Long, Entry> t = s.table(Entry.class);
        Entry e = t.get(req.longParam("id", -1));
        if (e == null || e.kind != kind || e.patientId != patient(s, req)) {
            return Reply.http(404, "{\"message\":\"no such record\"}");
        }
        t.remove(e.id);
        return new JsonObject();
    }

    static JsonObject idOf(Entry e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        return o;
    }

    /** The patient a request is about: its patientId/userId (not -1), else the token's account, else 0. */
    static long patient(Store s, Request req) {
        for (String key : new String[]{"patientId", "userId"}) {
            long id = req.longParam(key, -1);
            if (id != -1) {
                return id;
            }
        }
        Store.Account a = s.accountByToken(req.token());
        return a == null ? 0 : a.id;
    }

    static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static Effect effect(Store s, long me, long day) {
        for (Effect e : s.table(Effect.class).values()) {
            if (e.patientId == me && e.recordAt == day) {
                return e;
            }
        }
        return null;
    }

    static JsonObject effectJson(Effect e) {
        JsonObject o = new JsonObject();
        o.addProperty("isADRs", e.isADRs);
        o.addProperty("isEffected", e.isEffected);
        o.addProperty("other", e.other == null ? "" : e.other);
        o.addProperty("patientId", e.patientId);
        o.addProperty("recordAt", e.recordAt);
        JsonArray list = new JsonArray();
        int i = 0;
        for (int code : e.consequence) {
            JsonObject c = new JsonObject();
            c.addProperty("id", ++i);
            c.addProperty("effectId", (int) e.recordAt);
            c.addProperty("consequence", code);
            list.add(c);
        }
        o.add("Consequences", list);
        return o;
    }

    /** A medicine with all its specs, or (spec >= 0) the single-spec answer of medicines POST. */
    static JsonObject medicine(Medicine m, int spec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("medName", m.medName);
        JsonArray specs = new JsonArray();
        for (int i = 0; i < m.specs.size(); i++) {
            JsonObject sp = new JsonObject();
            sp.addProperty("id", m.specIds.get(i)[0]);
            sp.addProperty("medSpec", m.specs.get(i)[0]);
            sp.addProperty("unit", m.specs.get(i)[1]);
            if (i == spec) {
                o.add("medSpec", sp);
                return o;
            }
            specs.add(sp);
        }
        o.add("medSpec", specs);
        return o;
    }

    static Medicine medicine(Store s, String name, String... specAndUnit) {
        Medicine m = new Medicine();
        m.id = s.nextId();
        m.medName = name;
        for (int i = 0; i + 1 < specAndUnit.length; i += 2) {
            m.specIds.add(new long[]{s.nextId()});
            m.specs.add(new String[]{specAndUnit[i], specAndUnit[i + 1]});
        }
        s.table(Medicine.class).put(m.id, m);
        return m;
    }

    static JsonArray named(Store s, String kind, String field) {
        JsonArray out = new JsonArray();
        for (Named n : s.table(Named.class).values()) {
            if (n.kind.equals(kind)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", n.id);
                o.addProperty(field, n.name);
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject food(Food f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("name", f.name);
        o.addProperty("imgUrl", "");
        o.addProperty("selImgUrl", "");
        return o;
    }

    static String number(String v) {
        try {
            double d = Double.parseDouble(v);
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    static void name(Store s, String kind, int code, String name) {
        Named n = new Named();
        n.id = s.nextId();
        n.code = code;
        n.kind = kind;
        n.name = name;
        s.table(Named.class).put(n.id, n);
    }

    /** The plain catalogues: units, dosage forms, a few medicines, foods and the two dictionaries. */
    static void seed(Store s) {
        String[] units = {"mg", "g", "ml", "μg"};
        for (String u : units) {
            name(s, "unit", 0, u);
        }
        String[] dosages = {"片", "粒", "贴", "支", "袋"};
        for (String d : dosages) {
            name(s, "dosage", 0, d);
        }
        medicine(s, "多巴丝肼片", "0.25g", "片", "0.125g", "片");
        medicine(s, "盐酸普拉克索片", "0.25mg", "片", "1mg", "片");
        medicine(s, "恩他卡朋片", "0.2g", "片");
        medicine(s, "Neupro", "2mg", "贴", "4mg", "贴");
        String[] foods = {"水果", "蔬菜", "肉类", "蛋奶", "豆类", "主食", "咖啡", "饮酒"};
        for (String f : foods) {
            Food food = new Food();
            food.id = s.nextId();
            food.name = f;
            s.table(Food.class).put(food.id, food);
        }
        // Dictionary entries; reaction code 0 is "other" (free text), effect codes start at 1.
        String[] reactions = {"其他", "恶心", "呕吐", "头晕", "嗜睡", "幻觉", "异动", "便秘"};
        for (int i = 0; i < reactions.length; i++) {
            name(s, "dict:MEDICINE_ADVERSE_REACTIONS", i, reactions[i]);
        }
        String[] effects = {"效果明显", "效果一般", "没有效果"};
        for (int i = 0; i < effects.length; i++) {
            name(s, "dict:MEDICINE_EFFECT", i + 1, effects[i]);
        }
    }
}
