/*
 * Stand-in REST backend (see Backend): the sleep monitor (SMES, ngs-report/...) and the spoon's
 * second generation (applets/...). Answers are {code, msg, t}.
 * - Sleep: one record per night of a patient (addSleep: a test's or the monitor's own upload; nothing
 *   is seeded). ngs-report/reportdaily is the night recorded in startedAt..endedAt with its score;
 *   ngs-report/calendar the days holding nights; ngs-report/reportphase the statistics of the range
 *   (day count, totals, averages, and each average's change against the range of the same length
 *   just before: ratio and expression 1 up, -1 down, 0 same), with the per-night trend.
 * - Reports (addReport: the service's weekly/monthly reports; nothing is seeded): the order's reports
 *   (applets/report/orderReportParams), a patient's reports filtered by patient, date range and send
 *   state (queryReportList, queryReportListByDoctorCheckPatient); the doctor's advice saved on a
 *   report (PUT applets/report/updateDoctorSuggest, code 200; HTTP 427 once 7 days past its end)
 *   marks it sent and is read back with it; a
 *   report's medicines are those of the patient's diary doses in its range (DiaryEndpoints).
 *   A report's details count the nights of its range with each problem (in bed after 23:00, over
 *   30 min to fall asleep, woken twice or more, two or more get-up attempts, over 10 min getting
 *   up, over an hour awake); the self-feeling counts band the nights' scores; the user details
 *   are the account's; queryPrescription lists all the patient's diary medicines.
 * - Baseline tremor tests: POST applets/tremorBaseline/tremorBaseline records the test of the
 *   caller's spoon (cpuId) over startAt..endAt, with the mean frequency and amplitude of the spoon's
 *   tremor records in that window (none: null); GET .../tremorBaselines lists the caller's, newest first.
 * - applets/devices/devicesDatasCalendar/{patientId}: days on which the patient's devices sent data.
 * - Advice templates (applets/template/queryTemplate): those added (addTemplate).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

final class SmesEndpoints {
    static final long DAY = 24L * 3600 * 1000;

    /** One night recorded by the monitor; durations in seconds. */
    static final class Sleep {
        long id;
        long patientId;
        long goToBedAt, sleepAt, wakedAt, getUpAt;
        double sleepLatencyDuration, sleepDuration, sobrietyDuration, getUpDuration;
        int wakeCount, getUpAttemptCount, tremors;
    }

    static final class Report {
        long id;
        String orderNumber;
        long patientId;
        String userName;
        int sex;
        int category;
        int type;
        int reportNum;
        long startAt, endAt, pushAt;
        int sendType = 2;
        String doctorSuggest;
    }

    static final class Baseline {
        long id;
        long userId;
        String cupId;
        long startAt, endAt;
        int timeState;
        Double fre, amp;
    }

    static final class Template {
        long id;
        String title, content;
    }

    private SmesEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.get("ngs-report/reportdaily", req -> {
            long me = req.longParam("userId", 0);
            Sleep night = null;
            for (Sleep n : nights(s, me, req.longParam("startedAt", 0), req.longParam("endedAt", Long.MAX_VALUE))) {
                night = n;
            }
            return Reply.ok(night == null ? null : day(night));
        });
        b.get("ngs-report/calendar", req -> {
            TreeSet<Long> days = new TreeSet<>();
            for (Sleep n : nights(s, req.longParam("userId", 0), req.longParam("startedAt", 0), req.longParam("endedAt", Long.MAX_VALUE))) {
                days.add(dayStart(n.getUpAt));
            }
            return Reply.ok(new ArrayList<>(days));
        });
        b.get("ngs-report/reportphase", req -> {
            long me = req.longParam("userId", 0), from = req.longParam("startedAt", 0), to = req.longParam("endedAt", 0);
            return Reply.ok(stat(nights(s, me, from, to), nights(s, me, from - (to - from), from)));
        });
        b.get("applets/report/orderReportParams", req -> {
            String order = req.param("orderNumber");
            int sendType = req.intParam("sendType", 0);
            return Reply.ok(reports(s, r -> r.orderNumber.equals(order) && (sendType == 0 || r.sendType == sendType)));
        });
        Backend.Handler byPatient = req -> {
            long patient = req.longParam("lanvavikId", -1);
            long from = req.longParam("startTimeAt", Long.MIN_VALUE), to = req.longParam("endTimeAt", Long.MAX_VALUE);
            int sendType = req.intParam("sendType", 0);
            return Reply.ok(reports(s, r -> (patient == -1 || r.patientId == patient) && r.startAt >= from && r.endAt <= to
                    && (sendType == 0 || r.sendType == sendType)));
        };
        b.get("applets/report/queryReportList", byPatient);
        b.get("applets/report/queryReportListByDoctorCheckPatient", byPatient);
        b.put("applets/report/updateDoctorSuggest", req -> {
            JsonObject body = req.data();
            Report r = s.table(Report.class).get(body.get("reportId").getAsLong());
            if (r == null) {
                return Reply.code(404, "报告不存在", null);
            }
            // A report may be answered within 7 days of its end (HTTP 427 after).
            if (r.endAt + 7 * DAY < System.currentTimeMillis()) {
                return Reply.http(427, "报告已经过期");
            }
            r.doctorSuggest = body.get("doctorSuggest").getAsString();
            r.sendType = 1;
            r.pushAt = System.currentTimeMillis();
            return Reply.code(200, "success", null);
        });
        b.get("applets/report/queryReportDetails", req -> {
            Report r = s.table(Report.class).get(req.longParam("reportId", 0));
            if (r == null) {
                return Reply.code(404, "报告不存在", null);
            }
            JsonObject o = report(r);
            o.addProperty("lanvavikId", r.patientId);
            // The nights of the report's range that show each problem.
            int late = 0, difficult = 0, wake = 0, upMore = 0, upLong = 0, nightMuch = 0, tremors = 0;
            for (Sleep n : nights(s, r.patientId, r.startAt, r.endAt)) {
                Calendar bed = Calendar.getInstance();
                bed.setTimeInMillis(n.goToBedAt);
                int hour = bed.get(Calendar.HOUR_OF_DAY);
                late += hour >= 23 || hour < 6 ? 1 : 0;
                difficult += n.sleepLatencyDuration > 30 * 60 ? 1 : 0;
                wake += n.wakeCount >= 2 ? 1 : 0;
                upMore += n.getUpAttemptCount >= 2 ? 1 : 0;
                upLong += n.getUpDuration > 10 * 60 ? 1 : 0;
                nightMuch += n.sobrietyDuration > 60 * 60 ? 1 : 0;
                tremors += n.tremors;
            }
            o.addProperty("sleepTooLate", late);
            o.addProperty("sleepDefficult", difficult);
            o.addProperty("easilyWake", wake);
            o.addProperty("getUpMoreTimes", upMore);
            o.addProperty("getUpTooLong", upLong);
            o.addProperty("nightTooMuch", nightMuch);
            o.addProperty("tremors", tremors);
            return Reply.ok(o);
        });
        b.get("applets/user/queryPrescription", req -> {
            Report all = new Report();
            all.patientId = req.longParam("lanvavikId", 0);
            all.endAt = Long.MAX_VALUE;
            return Reply.ok(prescriptions(s, all));
        });
        b.get("applets/user/querySelfFeelingList", req -> {
            // How the patient slept, by the nights' scores: well 80+, normally 60+, poorly 40+, very poorly below.
            int[] bands = new int[4];
            for (Sleep n : nights(s, req.longParam("lanvavikId", 0), req.longParam("startTime", 0), req.longParam("endTime", Long.MAX_VALUE))) {
                double score = day(n).get("sleepScore").getAsDouble();
                bands[score >= 80 ? 0 : score >= 60 ? 1 : score >= 40 ? 2 : 3]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("lanvavikId", req.longParam("lanvavikId", 0));
            o.addProperty("sleepWell", bands[0]);
            o.addProperty("sleepNormally", bands[1]);
            o.addProperty("sleepPoorly", bands[2]);
            o.addProperty("sleepVeryPoorly", bands[3]);
            return Reply.ok(o);
        });
        b.get("applets/user/queryUserDetailsInfo", req -> {
            Store.Account a = s.accounts.get(req.longParam("lanvavikId", 0));
            if (a == null) {
                return Reply.code(404, "用户不存在", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("uId", a.id);
            o.addProperty("userName", a.name);
            o.addProperty("uSex", 1);
            o.addProperty("userType", 1);
            o.addProperty("birthdayAt", 0L);
            o.addProperty("startDateAt", 0L);
            o.addProperty("imgUrl", "");
            return Reply.ok(o);
        });
        b.get("applets/report/efficacyReportParams", req -> {
            Report r = s.table(Report.class).get(req.longParam("reportId", 0));
            if (r == null) {
                return Reply.code(404, "报告不存在", null);
            }
            JsonObject user = new JsonObject();
            user.addProperty("uId", r.patientId);
            user.addProperty("userName", r.userName);
            user.addProperty("uSex", String.valueOf(r.sex));
            user.addProperty("imgUrl", "");
            user.addProperty("birthdayAt", 0L);
            user.addProperty("startDateAt", 0L);
            JsonObject summary = report(r);
            // A report may be answered within 7 days of its end.
            summary.addProperty("expirationTime", r.endAt + 7 * DAY);
            summary.addProperty("expirationType", r.endAt + 7 * DAY < System.currentTimeMillis() ? 0 : 1);
            JsonObject out = new JsonObject();
            out.addProperty("serviceDay", (int) ((r.endAt - r.startAt) / DAY) + 1);
            out.add("userInfo", user);
            out.add("reportSummary", summary);
            return Reply.ok(out);
        });
        b.get("applets/report/efficacyReportParamsDiaryDoses", req -> {
            Report r = s.table(Report.class).get(req.longParam("reportId", 0));
            return Reply.ok(r == null ? new JsonArray() : prescriptions(s, r));
        });
        b.get("applets/template/queryTemplate", req -> {
            JsonArray out = new JsonArray();
            for (Template t : s.table(Template.class).values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("title", t.title);
                o.addProperty("content", t.content);
                out.add(o);
            }
            return Reply.ok(out);
        });
        b.post("applets/tremorBaseline/tremorBaseline", req -> {
            JsonObject body = req.data();
            Baseline t = new Baseline();
            t.id = s.nextId();
            t.userId = DeviceEndpoints.user(s, req);
            t.cupId = body.has("cpuId") && !body.get("cpuId").isJsonNull() ? body.get("cpuId").getAsString() : null;
            t.startAt = body.get("startAt").getAsLong();
            t.endAt = body.get("endAt").getAsLong();
            t.timeState = body.get("timeState").getAsInt();
            double f = 0, a = 0;
            int n = 0;
            for (DeviceEndpoints.TremorRec r : s.table(DeviceEndpoints.TremorRec.class).values()) {
                if (r.chId.equals(t.cupId) && r.producedAt >= t.startAt && r.producedAt <= t.endAt) {
                    f += r.fKey;
                    a += r.aKey;
                    n++;
                }
            }
            if (n > 0) {
                t.fre = f / n;
                t.amp = a / n;
            }
            s.table(Baseline.class).put(t.id, t);
            return Reply.ok(null);
        });
        b.get("applets/tremorBaseline/tremorBaselines", req -> {
            long me = DeviceEndpoints.user(s, req);
            List<Baseline> mine = new ArrayList<>();
            for (Baseline t : s.table(Baseline.class).values()) {
                if (t.userId == me) {
                    mine.add(t);
                }
            }
            mine.sort((x, y) -> Long.compare(y.startAt, x.startAt));
            JsonArray out = new JsonArray();
            for (Baseline t : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("cupId", t.cupId);
                o.addProperty("userid", t.userId);
                o.addProperty("startAt", t.startAt);
                o.addProperty("endAt", t.endAt);
                o.addProperty("duration", (t.endAt - t.startAt) / 1000);
                o.addProperty("timeState", t.timeState);
                o.addProperty("frequencyValue", t.fre);
                o.addProperty("amplitudeValue", t.amp);
                out.add(o);
            }
            return Reply.ok(out);
        });
        b.get("applets/devices/devicesDatasCalendar/{patientId}", req -> {
            long patient = Long.parseLong(req.pathParams.get("patientId"));
            long from = req.longParam("startedAt", 0), to = req.longParam("endedAt", Long.MAX_VALUE);
            TreeSet<Long> days = new TreeSet<>();
            for (DeviceEndpoints.TremorRec r : s.table(DeviceEndpoints.TremorRec.class).values()) {
                DeviceEndpoints.DeviceRec d = DeviceEndpoints.device(s, r.chId);
                if (d != null && d.userId == patient && r.producedAt >= from && r.producedAt < to) {
                    days.add(dayStart(r.producedAt));
                }
            }
            return Reply.ok(new ArrayList<>(days));
        });
    }

    /** The medicines of the patient's diary doses in the report's range: one row a medicine, its latest dose's fields. */
    static JsonArray prescriptions(Store s, Report r) {
        java.util.Map<String, JsonObject> byMed = new java.util.LinkedHashMap<>();
        for (DiaryEndpoints.Entry e : s.table(DiaryEndpoints.Entry.class).values()) {
            if (e.kind != DiaryEndpoints.DOSE || e.patientId != r.patientId || e.recordAt < r.startAt || e.recordAt > r.endAt
                    || !e.fields.has("medName")) {
                continue;
            }
            String med = e.fields.get("medName").getAsString();
            JsonObject row = byMed.get(med);
            if (row == null || row.get("recordAt").getAsLong() < e.recordAt) {
                row = new JsonObject();
                row.addProperty("lanvavikId", r.patientId);
                row.addProperty("medName", med);
                row.add("dosage", e.fields.get("medSpec"));
                row.add("unit", e.fields.get("medUnit"));
                row.add("takenTimes", e.fields.get("takenTimes"));
                row.add("useQuantity", e.fields.get("useQuantity"));
                row.addProperty("recordAt", e.recordAt);
                byMed.put(med, row);
            }
        }
        JsonArray out = new JsonArray();
        byMed.values().forEach(out::add);
        return out;
    }

    /** Records a night: in bed at goToBedAt, asleep after latency, woken wakeCount times. */
    static Sleep addSleep(Store s, long patientId, long goToBedAt, double latencySec, double sleepSec, double sobrietySec,
                          int wakeCount, int getUpAttempts) {
        Sleep n = new Sleep();
        n.id = s.nextId();
        n.patientId = patientId;
        n.goToBedAt = goToBedAt;
        n.sleepLatencyDuration = latencySec;
        n.sleepAt = goToBedAt + (long) (latencySec * 1000);
        n.sleepDuration = sleepSec;
        n.sobrietyDuration = sobrietySec;
        n.wakedAt = n.sleepAt + (long) ((sleepSec + sobrietySec) * 1000);
        n.getUpAt = n.wakedAt;
        n.wakeCount = wakeCount;
        n.getUpAttemptCount = getUpAttempts;
        s.table(Sleep.class).put(n.id, n);
        return n;
    }

    static Report addReport(Store s, String orderNumber, long patientId, String userName, int category, int type,
                            int reportNum, long startAt, long endAt) {
        Report r = new Report();
        r.id = s.nextId();
        r.orderNumber = orderNumber;
        r.patientId = patientId;
        r.userName = userName;
        r.category = category;
        r.type = type;
        r.reportNum = reportNum;
        r.startAt = startAt;
        r.endAt = endAt;
        r.pushAt = endAt;
        s.table(Report.class).put(r.id, r);
        return r;
    }

    static Template addTemplate(Store s, String title, String content) {
        Template t = new Template();
        t.id = s.nextId();
        t.title = title;
        t.content = content;
        s.table(Template.class).put(t.id, t);
        return t;
    }

    /** The patient's nights that ended (got up) in from..to, in order. */
    static List<Sleep> nights(Store s, long patientId, long from, long to) {
        List<Sleep> out = new ArrayList<>();
        for (Sleep n : s.table(Sleep.class).values()) {
            if (n.patientId == patientId && n.getUpAt >= from && n.getUpAt < to) {
                out.add(n);
            }
        }
        out.sort((x, y) -> Long.compare(x.getUpAt, y.getUpAt));
        return out;
    }

    static double efficiency(Sleep n) {
        double inBed = n.sleepLatencyDuration + n.sleepDuration + n.sobrietyDuration;
        return inBed == 0 ? 0 : Math.round(n.sleepDuration / inBed * 1000) / 10.0;
    }

    static JsonObject day(Sleep n) {
        JsonObject seg = new JsonObject();
        seg.addProperty("goToBedAt", n.goToBedAt);
        seg.addProperty("sleepAt", n.sleepAt);
        seg.addProperty("wakedAt", n.wakedAt);
        seg.addProperty("getUpAt", n.getUpAt);
        seg.addProperty("sleepLatencyDuration", n.sleepLatencyDuration);
        seg.addProperty("sleepDuration", n.sleepDuration);
        seg.addProperty("sobrietyDuration", n.sobrietyDuration);
        seg.addProperty("getUpDuration", n.getUpDuration);
        seg.addProperty("wakeCount", n.wakeCount);
        seg.addProperty("getUpAttemptCount", n.getUpAttemptCount);
        seg.addProperty("isTrembled", n.tremors > 0 ? 1 : 0);
        // the night's stages (1 awake, 3 light sleep) from the times they start, in seconds, as the
        // list texts the app decodes: awake in bed, asleep, each wake-up sharing the awake time, up
        JsonArray stages = new JsonArray(), times = new JsonArray();
        long t = n.sleepAt, part = (long) (n.sleepDuration * 1000) / (n.wakeCount + 1);
        long awake = n.wakeCount == 0 ? 0 : (long) (n.sobrietyDuration * 1000) / n.wakeCount;
        stages.add(1);
        times.add(BigDecimal.valueOf(n.goToBedAt, 3));
        for (int i = 0; i <= n.wakeCount; i++) {
            stages.add(3);
            times.add(BigDecimal.valueOf(t, 3));
            t += part;
            stages.add(1);
            times.add(BigDecimal.valueOf(i < n.wakeCount ? t : n.wakedAt, 3));
            t += awake;
        }
        seg.addProperty("stage", stages.toString());
        seg.addProperty("stageTimes", times.toString());
        JsonArray segs = new JsonArray();
        segs.add(seg);
        double eff = efficiency(n);
        // Score: efficiency, less 5 a wake-up (floor 0); quality 1 good (80+), 2 fair (60+), 3 poor.
        double score = Math.max(0, eff - 5 * n.wakeCount);
        JsonObject out = new JsonObject();
        out.addProperty("sleepScore", score);
        out.addProperty("sleepQuality", score >= 80 ? 1 : score >= 60 ? 2 : 3);
        out.addProperty("totalSleepDuration", n.sleepDuration);
        out.addProperty("sleepEfficiency", eff);
        out.add("sleepSegment", segs);
        return out;
    }

    static JsonObject stat(List<Sleep> nights, List<Sleep> before) {
        double[] now = sums(nights), prev = sums(before);
        String[] names = {"SleepDuration", "SleepLatencyDuration", "SobrietyDuration", "GetUpDuration", "WakeCount", "GetUpAttemptCount", "SleepEfficiency", "Tremors"};
        String[] exprs = {"sleepDuration", "sleepLatencyDuration", "sobrietyDuration", "getUpDuration", "wakeCount", "getUpAttemptCount", "sleepEfficiency", "tremors"};
        JsonObject out = new JsonObject();
        out.addProperty("dayCount", nights.size());
        for (int i = 0; i < names.length; i++) {
            double avg = nights.isEmpty() ? 0 : now[i] / nights.size();
            double prevAvg = before.isEmpty() ? 0 : prev[i] / before.size();
            if (i == 4 || i == 5 || i == 7) {
                out.addProperty("total" + names[i], (int) now[i]);
            } else if (i == 6) {
                out.addProperty("totalSleepEfficiency", now[i]);
            } else {
                out.addProperty("total" + names[i], (int) Math.round(now[i]));
            }
            out.addProperty("average" + names[i], avg);
            out.addProperty(exprs[i] + "Ratio", prevAvg == 0 ? 0 : Math.round((avg - prevAvg) / prevAvg * 1000) / 10.0);
            out.addProperty(exprs[i] + "Expression", Double.compare(avg, prevAvg));
        }
        JsonArray trend = new JsonArray();
        for (Sleep n : nights) {
            JsonObject t = new JsonObject();
            t.addProperty("producedAt", dayStart(n.getUpAt));
            t.addProperty("sleepDuration", n.sleepDuration);
            t.addProperty("sleepEfficiency", efficiency(n));
            trend.add(t);
        }
        out.add("smesDataTrend", trend);
        return out;
    }

    private static double[] sums(List<Sleep> nights) {
        double[] t = new double[8];
        for (Sleep n : nights) {
            t[0] += n.sleepDuration;
            t[1] += n.sleepLatencyDuration;
            t[2] += n.sobrietyDuration;
            t[3] += n.getUpDuration;
            t[4] += n.wakeCount;
            t[5] += n.getUpAttemptCount;
            t[6] += efficiency(n);
            t[7] += n.tremors;
        }
        return t;
    }

    interface Filter {
        boolean keep(Report r);
    }

    static JsonArray reports(Store s, Filter f) {
        List<Report> keep = new ArrayList<>();
        for (Report r : s.table(Report.class).values()) {
            if (f.keep(r)) {
                keep.add(r);
            }
        }
        keep.sort((x, y) -> Long.compare(y.pushAt, x.pushAt));
        JsonArray out = new JsonArray();
        for (Report r : keep) {
            out.add(report(r));
        }
        return out;
    }

    static JsonObject report(Report r) {
        JsonObject o = new JsonObject();
        o.addProperty("reportId", r.id);
        o.addProperty("orderNumber", r.orderNumber);
        o.addProperty("userName", r.userName);
        o.addProperty("uSex", r.sex);
        o.addProperty("imgUrl", "");
        o.addProperty("reportType", r.type);
        o.addProperty("reportNum", r.reportNum);
        o.addProperty("commodityType", r.category);
        o.addProperty("commodityName", r.category == 5 ? "睡眠报告" : r.category == 6 ? "饮食报告" : "用药报告");
        o.addProperty("startTimeAt", r.startAt);
        o.addProperty("endTimeAt", r.endAt);
        o.addProperty("pushTimeAt", r.pushAt);
        o.addProperty("sendType", r.sendType);
        o.addProperty("doctorSuggest", r.doctorSuggest == null ? "" : r.doctorSuggest);
        return o;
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
}
