/*
 * Stand-in REST backend (see Backend): the main screen's part. Home content (articles, videos,
 * service orders, the drug punch-in, the app version), the search (DoctorEndpoints' doctors, articles,
 * evaluations, hot words counted from what was searched), the message centre (categories,
 * pages, read and delete state, the unread count) and the evaluations (questions, joining, and
 * scoring the submitted answers on the server).
 * Messages belong to one phone number; an account's first call seeds its welcome messages.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MainEndpoints {
    /** The versionsCode the app is built as; a higher one makes it offer an upgrade. */
    static final int APP_VERSION = 23;

    private MainEndpoints() {
    }

    public static class Article {
        public String articleId;
        public String articleTitle;
        public String articleContent;
        public String doctorId;
        public String doctorName;
        public String imgUrl;
        public String atypId;
        public String articleLabel;
        public String lookNum = "0";
        public String likeNum = "0";
        public String isPublish = "1";
    }

    public static class Video {
        public int id;
        public String title;
        public String description;
        public String thumbnailUrl;
        public long createdAt;
        public String h5Url;
        public int category = 1;
        public String author;
        public int playCount;
        public int starCount;
        public int thumbsUpCount;
    }

    public static class Question {
        public int id;
        public String title;
        /** Option letter -> text; the letter's position (A = 0, B = 1, ...) is its score. */
        public Map<String, String> options = new LinkedHashMap<>();
    }

    public static class Evaluation {
        public int id;
        public String subject;
        public String thumbnailUrl;
        public int joinCount;
        public long createdAt;
        transient List<Question> questions = new ArrayList<>();
        /** Lowest total score of each level, ascending, with the level's name and advice. */
        transient int[] levelFrom;
        transient String[][] levels;
        transient Set<String> joined = new HashSet<>();
    }

    public static class Message {
        public long id;
        public transient String phone;
        public int categoryType;
        public String title;
        public String content;
        public long createdAt;
        public String iconUrl;
        /** 1 unread, 2 read. */
        public int status = 1;
        public int redirection;
        public int destination;
        public int articleId;
    }

    public static class ServiceOrder {
        public transient String phone;
        public String orderNumber;
        public String commodityName;
        public long orderDateTime;
        public int commodityType;
        public int orderState;
        public int serviceType;
        public String doctorName;
    }

    public static class DrugRecord {
        public long id;
        public long accountId;
        public long druggedAt;
    }

    public static class Share {
        public int serviceId;
        public int itemId;
        public int channel;
        public long accountId;
    }

    /** The app version the server offers (one record). */
    public static class AppVersion {
        public int versionsCode;
    }

    /** A phone whose welcome messages were seeded. */
    public static class Inbox {
        public String phone;
    }

    /** A search word and how often it was searched. */
    public static class Search {
        public String word;
        public int count;
    }

    static void register(Backend b) {
        Store s = b.store;
        seed(s);

        // home
        b.post("v2/getAppVersionsNumber", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("versionsCode", version(s).versionsCode);
            out.addProperty("url", "market://details?id=com.lanvavik.zero.patient");
            return Reply.v2(req, out);
        });
        b.post("v2/getLinkUserDoctorArticleTypeInfo", req -> {
            String keyword = req.param("keyword");
            searched(s, keyword);
            List<Article> found = new ArrayList<>();
            for (Article a : s.table(Article.class).values()) {
                if (matches(keyword, a.articleTitle, a.articleContent, a.doctorName, a.articleLabel)) {
                    found.add(a);
                }
            }
            JsonObject out = new JsonObject();
            out.add("articleList", Backend.GSON.toJsonTree(page(found, req.intParam("page", 1),
                    req.intParam("pageCount", 10))));
            return Reply.v2(req, out);
        });
        b.post("v2/getArticleDetailsInfoByID", req -> {
            Article a = s.table(Article.class).get(req.longParam("articleId", -1));
            if (a == null) {
                return "null";
            }
            a.lookNum = String.valueOf(Integer.parseInt(a.lookNum) + 1);
            return a;
        });
        b.get("v3/videos", req -> pageOf(new ArrayList<>(s.table(Video.class).values()), req));
        b.get("applets/user/orders", req -> {
            List<ServiceOrder> mine = new ArrayList<>();
            String phone = phone(s, req);
            for (ServiceOrder o : s.table(ServiceOrder.class).values()) {
                if (phone == null || phone.equals(o.phone)) {
                    mine.add(o);
                }
            }
            return Reply.ok(pageOf(mine, req));
        });
        b.post("v3/snapshot/drugRecord", req -> {
            long at = req.longParam("druggedAt", 0);
            if (at <= 0) {
                return Reply.http(400, "druggedAt is required");
            }
            DrugRecord r = new DrugRecord();
            r.id = s.nextId();
            r.accountId = accountId(s, req);
            r.druggedAt = at;
            s.table(DrugRecord.class).put(r.id, r);
            return r.id;
        });
        b.post("v3/comm/shareRecords", req -> {
            Share share = new Share();
            share.serviceId = req.intParam("serviceId", 0);
            share.itemId = req.intParam("itemId", 0);
            share.channel = req.intParam("channel", 0);
            share.accountId = accountId(s, req);
            s.table(Share.class).put(s.nextId(), share);
            return "success";
        });

        // search
        b.get("v3/comm/hotwords", req -> {
            List<Search> words = new ArrayList<>(s.table(Search.class).values());
            words.sort((x, y) -> y.count - x.count);
            List<String> out = new ArrayList<>();
            for (Search w : words) {
                if (out.size() < 10) {
                    out.add(w.word);
                }
            }
            return out;
        });
        b.get("v3/doctors", req -> {
            String keyword = req.param("keyword");
            searched(s, keyword);
            Store.Account me = DoctorEndpoints.account(s, req);
            List<JsonObject> found = new ArrayList<>();
            for (DoctorEndpoints.Doc d : s.table(DoctorEndpoints.Doc.class).values()) {
                if (matches(keyword, d.name, DoctorEndpoints.place(s, d.hospitalId).name, DoctorEndpoints.place(s, d.departmentId).name)) {
                    found.add(DoctorEndpoints.doctor(s, d, me));
                }
            }
            return pageOf(found, req);
        });

        // evaluations
        b.get("v3/evaluations", req -> {
            String keyword = req.param("keyword");
            searched(s, keyword);
            List<Evaluation> found = new ArrayList<>();
            for (Evaluation e : s.table(Evaluation.class).values()) {
                if (matches(keyword, e.subject)) {
                    found.add(e);
                }
            }
            return pageOf(found, req);
        });
        b.get("v3/evaluations/{evaluationId}/questions", req -> {
            Evaluation e = s.table(Evaluation.class).get(req.longParam("evaluationId", -1));
            return e == null ? Reply.http(404, "no such evaluation") : e.questions;
        });
        b.post("v3/evaluations/{evaluationId}/join", req -> {
            Evaluation e = s.table(Evaluation.class).get(req.longParam("evaluationId", -1));
            if (e == null) {
                return Reply.http(404, "no such evaluation");
            }
            if (e.joined.add(String.valueOf(accountId(s, req)))) {
                e.joinCount++;
            }
            return "success";
        });
        b.post("v3/evaluations/{evaluationId}/commit", req -> {
            Evaluation e = s.table(Evaluation.class).get(req.longParam("evaluationId", -1));
            if (e == null) {
                return Reply.http(404, "no such evaluation");
            }
            Map<Integer, String> answers = new LinkedHashMap<>();
            if (req.json != null && req.json.isJsonArray()) {
                for (JsonElement a : req.json.getAsJsonArray()) {
                    JsonObject o = a.getAsJsonObject();
                    answers.put(o.get("questionId").getAsInt(), o.get("answer").getAsString());
                }
            }
            int total = 0;
            for (Question q : e.questions) {
                String answer = answers.get(q.id);
                if (answer == null || !q.options.containsKey(answer)) {
                    return Reply.http(400, "question " + q.id + " is not answered");
                }
                total += new ArrayList<>(q.options.keySet()).indexOf(answer);
            }
            int level = 0;
            for (int i = 0; i < e.levelFrom.length; i++) {
                if (total >= e.levelFrom[i]) {
                    level = i;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("level", e.levels[level][0]);
            out.addProperty("description", e.levels[level][1] + "（" + total + "分）");
            return out;
        });

        // message centre (v2 calls answering ApiResponse: code 0)
        b.post("v2/queryMyUnreadMessageCount", req -> {
            int count = 0;
            for (Message m : messages(s, req)) {
                if (m.status == 1) {
                    count++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", count);
            return Reply.ok(out);
        });
        b.post("v2/queryMessageTypes", req -> {
            Map<Integer, JsonObject> types = new LinkedHashMap<>();
            for (Message m : messages(s, req)) {
                JsonObject t = types.get(m.categoryType);
                if (t == null) {
                    t = new JsonObject();
                    t.addProperty("categoryType", m.categoryType);
                    t.addProperty("unreadCount", 0);
                    types.put(m.categoryType, t);
                }
                if (!t.has("createdAt") || t.get("createdAt").getAsLong() <= m.createdAt) {
                    t.addProperty("title", m.title);
                    t.addProperty("content", m.content);
                    t.addProperty("createdAt", m.createdAt);
                    t.addProperty("iconUrl", m.iconUrl);
                }
                if (m.status == 1) {
                    t.addProperty("unreadCount", t.get("unreadCount").getAsInt() + 1);
                }
            }
            return Reply.ok(new ArrayList<>(types.values()));
        });
        b.post("v2/queryMessages", req -> {
            int type = req.intParam("categoryType", -1);
            List<Message> found = new ArrayList<>();
            for (Message m : messages(s, req)) {
                if (m.categoryType == type) {
                    found.add(0, m);
                }
            }
            int pageNo = Math.max(1, req.intParam("pageNo", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 10));
            int totalPages = (found.size() + pageSize - 1) / pageSize;
            JsonObject out = new JsonObject();
            out.addProperty("pageNo", pageNo);
            out.addProperty("pageSize", pageSize);
            out.addProperty("totalCount", found.size());
            out.addProperty("totalPages", totalPages);
            out.addProperty("hasNext", pageNo < totalPages);
            out.addProperty("nextPage", pageNo < totalPages ? pageNo + 1 : pageNo);
            out.add("results", Backend.GSON.toJsonTree(page(found, pageNo, pageSize)));
            return Reply.ok(out);
        });
        b.post("v2/modifyMessagesToRead", req -> {
            for (Message m : byIds(s, req)) {
                m.status = 2;
            }
            return Reply.ok(null);
        });
        b.post("v2/removeMessages", req -> {
            for (Message m : byIds(s, req)) {
                s.table(Message.class).remove(m.id);
            }
            return Reply.ok(null);
        });
        b.post("v2/modifyMessageTypesToRead", req -> {
            Set<Integer> types = ints(req.data().get("categoryTypes"));
            for (Message m : messages(s, req)) {
                if (types.contains(m.categoryType)) {
                    m.status = 2;
                }
            }
            return Reply.ok(null);
        });
        b.post("v2/removeMessageTypes", req -> {
            Set<Integer> types = ints(req.data().get("categoryTypes"));
            for (Message m : messages(s, req)) {
                if (types.contains(m.categoryType)) {
                    s.table(Message.class).remove(m.id);
                }
            }
            return Reply.ok(null);
        });
    }

    /** The phone a call is about: its own parameter, else the signed-in account's; null if neither. */
    static String phone(Store s, Request req) {
        for (String key : new String[]{"mobilePhone", "accountNumber", "phone"}) {
            String p = req.param(key);
            if (p != null && !p.isEmpty()) {
                return p;
            }
        }
        Store.Account a = s.accountByToken(req.token());
        return a == null ? null : a.phone;
    }

    static long accountId(Store s, Request req) {
        Store.Account a = s.accountByToken(req.token());
        return a == null ? 0 : a.id;
    }

    /** The messages of the call's phone (seeding a new phone's welcome messages), or all if unknown. */
    static List<Message> messages(Store s, Request req) {
        String phone = phone(s, req);
        Map<Long, Message> table = s.table(Message.class);
        if (phone != null && !seeded(s, phone)) {
            long now = System.currentTimeMillis();
            message(s, phone, 5, "欢迎使用", "欢迎使用帕金森健康管理，完善健康档案后可获得更好的服务", now - 3600_000L, 0, 0);
            message(s, phone, 12, "健康资讯推荐", "帕金森病患者的日常运动建议", now - 1800_000L, 1, 12).articleId = 1;
            message(s, phone, 9, "优惠券到账", "您有一张优惠券已到账，请在有效期内使用", now - 600_000L, 1, 11);
        }
        List<Message> out = new ArrayList<>();
        for (Message m : table.values()) {
            if (phone == null || phone.equals(m.phone)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Adds one message for a phone; tests use it to deliver a message. */
    static Message message(Store s, String phone, int type, String title, String content, long at,
                           int redirection, int destination) {
        Message m = new Message();
        m.id = s.nextId();
        m.phone = phone;
        m.categoryType = type;
        m.title = title;
        m.content = content;
        m.createdAt = at;
        m.redirection = redirection;
        m.destination = destination;
        s.table(Message.class).put(m.id, m);
        return m;
    }

    /** The server's app version record; tests raise it to make the app offer an upgrade. */
    static AppVersion version(Store s) {
        Map<Long, AppVersion> t = s.table(AppVersion.class);
        if (t.isEmpty()) {
            t.put(0L, new AppVersion());
        }
        return t.get(0L);
    }

    /** Whether a phone's welcome messages were seeded; marks it seeded. */
    private static boolean seeded(Store s, String phone) {
        for (Inbox i : s.table(Inbox.class).values()) {
            if (phone.equals(i.phone)) {
                return true;
            }
        }
        Inbox i = new Inbox();
        i.phone = phone;
        s.table(Inbox.class).put(s.nextId(), i);
        return false;
    }

    private static List<Message> byIds(Store s, Request req) {
        List<Message> out = new ArrayList<>();
        Set<Integer> ids = ints(req.data().get("ids"));
        for (Message m : s.table(Message.class).values()) {
            if (ids.contains((int) m.id)) {
                out.add(m);
            }
        }
        return out;
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> out = new HashSet<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : (JsonArray) e) {
                out.add(i.getAsInt());
            }
        }
        return out;
    }

    static boolean matches(String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            boolean found = false;
            for (String f : fields) {
                if (f != null && f.toLowerCase(Locale.ROOT).contains(word)) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static void searched(Store s, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        String word = keyword.trim();
        Map<Long, Search> table = s.table(Search.class);
        for (Search w : table.values()) {
            if (w.word.equals(word)) {
                w.count++;
                return;
            }
        }
        Search w = new Search();
        w.word = word;
        w.count = 1;
        table.put(s.nextId(), w);
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (Math.max(1, pageNo) - 1) * Math.max(1, pageSize));
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(1, pageSize), all.size())));
    }

    /** A Page: {"data": [...], "total": n} for pageNo/pageSize. */
    static JsonObject pageOf(List<?> all, Request req) {
        JsonObject out = new JsonObject();
        out.add("data", Backend.GSON.toJsonTree(page(all, req.intParam("pageNo", 1), req.intParam("pageSize", 10))));
        out.addProperty("total", all.size());
        return out;
    }

    private static void seed(Store s) {
        version(s).versionsCode = APP_VERSION;
        long now = System.currentTimeMillis();
        String[][] articles = {
                {"帕金森病患者的日常运动建议", "规律的有氧运动和平衡训练有助于改善步态", "王明", "运动"},
                {"震颤的自我观察与记录", "记录每日震颤的时间和程度，复诊时交给医生", "李静", "症状"},
                {"按时服药的重要性", "左旋多巴类药物应按医嘱定时服用", "王明", "用药"},
        };
        for (int i = 0; i < articles.length; i++) {
            Article a = new Article();
            a.articleId = String.valueOf(i + 1);
            a.articleTitle = articles[i][0];
            a.articleContent = articles[i][1];
            a.doctorName = articles[i][2];
            a.articleLabel = articles[i][3];
            a.atypId = String.valueOf(i + 1);
            a.doctorId = "200" + (i % 2 + 1);
            s.table(Article.class).put((long) (i + 1), a);
        }
        String[] videos = {"帕金森病的早期识别", "居家康复训练", "如何使用智能勺"};
        for (int i = 0; i < videos.length; i++) {
            Video v = new Video();
            v.id = i + 1;
            v.title = videos[i];
            v.description = videos[i];
            v.author = "健康讲堂";
            v.createdAt = now - i * 86400_000L;
            v.h5Url = "http://127.0.0.1/videos/" + v.id;
            s.table(Video.class).put((long) v.id, v);
        }
        evaluation(s, 1, "睡眠质量测评", now,
                new String[]{"您入睡需要多长时间？", "您夜间醒来的次数？", "您白天是否感到困倦？"},
                new int[]{0, 3, 6}, new String[][]{{"良好", "睡眠质量良好，请继续保持"},
                        {"一般", "睡眠质量一般，建议规律作息"}, {"较差", "睡眠质量较差，建议咨询医生"}});
        evaluation(s, 2, "日常生活能力测评", now - 86400_000L,
                new String[]{"您穿衣是否需要帮助？", "您行走是否需要辅助？"},
                new int[]{0, 3}, new String[][]{{"独立", "日常生活可以独立完成"}, {"需要帮助", "建议家人协助并咨询康复医生"}});
        for (String w : new String[]{"震颤", "睡眠", "神经内科"}) {
            searched(s, w);
        }
    }

    private static Evaluation evaluation(Store s, int id, String subject, long at, String[] questions,
                                         int[] levelFrom, String[][] levels) {
        Evaluation e = new Evaluation();
        e.id = id;
        e.subject = subject;
        e.createdAt = at;
        e.levelFrom = levelFrom;
        e.levels = levels;
        String[] texts = {"从不", "偶尔", "经常", "总是"};
        for (int i = 0; i < questions.length; i++) {
            Question q = new Question();
            q.id = id * 100 + i + 1;
            q.title = questions[i];
            for (int k = 0; k < texts.length; k++) {
                q.options.put(String.valueOf((char) ('A' + k)), texts[k]);
            }
            e.questions.add(q);
        }
        s.table(Evaluation.class).put((long) id, e);
        return e;
    }
}
