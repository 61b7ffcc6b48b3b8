/*
 * Stand-in REST backend (see Backend): follow-up plans (FollowApi). A doctor creates a plan for a
 * patient; the plans are kept in the Store and listed per patient, per signed-in user (as doctor or
 * patient), per day, and as calendar marks (the followUpAt of each plan), paged by pageNo/pageSize.
 * The doctor is the account of the request's token (or user 0); people are described from the
 * accounts the Store holds. v3_1 answers are the bare payload (the app wraps them).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class FollowEndpoints {
    static final class Plan {
        long id;
        long doctorId;
        long patientId;
        int followUpType;
        long followUpAt;
        String address;
        String remarks;
    }

    private FollowEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.post("ydl_center/v3_1/followUpPlan", req -> {
            long patientId = req.longParam("patientId", -1);
            int type = req.intParam("followUpType", 0);
            long at = req.longParam("followUpAt", -1);
            if (patientId < 0 || at < 0 || type < 1 || type > 3) {
                return Reply.http(400, "{\"message\":\"patientId, followUpAt and followUpType (1-3) are required\"}");
            }
            Plan p = new Plan();
            p.id = s.nextId();
            p.doctorId = me(s, req);
            p.patientId = patientId;
            p.followUpType = type;
            p.followUpAt = at;
            p.address = req.param("address", "");
            p.remarks = req.param("remarks", "");
            s.table(Plan.class).put(p.id, p);
            JsonObject out = new JsonObject();
            out.addProperty("id", p.id);
            return out;
        });
        b.get("ydl_center/v3_1/followUpPlans/patients/{id}", req -> {
            long patientId = req.longParam("id", -1);
            List<Plan> out = new ArrayList<>();
            for (Plan p : s.table(Plan.class).values()) {
                if (p.patientId == patientId) {
                    out.add(p);
                }
            }
            return page(s, req, out);
        });
        b.get("ydl_center/v3_1/followUpPlans/mine", req -> {
            long me = me(s, req);
            List<Plan> out = new ArrayList<>();
            for (Plan p : s.table(Plan.class).values()) {
                if (p.doctorId == me || p.patientId == me) {
                    out.add(p);
                }
            }
            return page(s, req, out);
        });
        b.get("ydl_center/v3_1/followUpPlans/day", req -> page(s, req, between(s, req)));
        b.get("ydl_center/v3_1/followUpPlans/calendar", req -> {
            TreeSet<Long> days = new TreeSet<>();
            for (Plan p : between(s, req)) {
                days.add(DiaryEndpoints.dayStart(p.followUpAt));
            }
            return new ArrayList<>(days);
        });
    }

    /** The signed-in user's plans (as doctor) with followUpAt in [startedAt, endedAt). */
    static List<Plan> between(Store s, Request req) {
        long me = me(s, req);
        long from = req.longParam("startedAt", Long.MIN_VALUE), to = req.longParam("endedAt", Long.MAX_VALUE);
        List<Plan> out = new ArrayList<>();
        for (Plan p : s.table(Plan.class).values()) {
            if (p.doctorId == me && p.followUpAt >= from && p.followUpAt < to) {
                out.add(p);
            }
        }
        return out;
    }

    static JsonArray page(Store s, Request req, List<Plan> plans) {
        int pageNo = Math.max(1, req.intParam("pageNo", 1));
        int size = Math.max(1, req.intParam("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i < plans.size() && i < pageNo * size; i++) {
            out.add(json(s, plans.get(i)));
        }
        return out;
    }

    static JsonObject json(Store s, Plan p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("followUpType", p.followUpType);
        o.addProperty("followUpAt", p.followUpAt);
        o.addProperty("address", p.address);
        o.addProperty("remarks", p.remarks);
        o.add("doctor", person(s, p.doctorId));
        o.add("patient", person(s, p.patientId));
        return o;
    }

    static JsonObject person(Store s, long id) {
        Store.Account a = s.accounts.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("name", a == null || a.name == null ? "" : a.name);
        o.addProperty("headUrl", "");
        o.addProperty("lanvavikId", id);
        o.addProperty("accid", "");
        o.addProperty("mobile", a == null || a.phone == null ? "" : a.phone);
        return o;
    }

    static long me(Store s, Request req) {
        Store.Account a = s.accountByToken(req.token());
        return a == null ? 0 : a.id;
    }
}
