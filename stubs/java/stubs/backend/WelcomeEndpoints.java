/*
 * Stand-in REST backend (see Backend): what the welcome screen loads before anything else, the
 * dictionary (pdms/queryDictionary, cloud server) and the region/hospital tree
 * (v2/getAllRegionsAndHospitalInfo, edl server), both built from the Store on each call. A client
 * that already holds the current version gets no data back (dictionary: code 6, no t; regions:
 * an empty list), so it keeps what it saved.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the two startup calls from the Store alone and rebuilds the JSON on every request. The
 * dictionary is grouped by table, then by group, in seeding order, with field ids and group
 * numbers renumbered from 1 on each call. The region tree is built by recursion, from places with
 * no parent down through three nested lists. A version equal to the store's gets code 6 or an
 * empty regionList. The seeded data is a small fixed sample, and every tableData list is always
 * empty.
 */
final class WelcomeEndpoints {
    static final int CODE_DICTIONARY_CURRENT = 6;

    private WelcomeEndpoints() {
    }

    static void register(Backend b) {
        seed(b.store);
        b.post("pdms/queryDictionary", req -> {
            if (req.intParam("version", -1) == b.store.dictionaryVersion) {
                return Reply.code(CODE_DICTIONARY_CURRENT, "dictionary is current", null);
            }
            return Reply.ok(dictionary(b.store));
        });
        b.post("v2/getAllRegionsAndHospitalInfo", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("versionNumber", b.store.regionsVersion);
            boolean current = b.store.regionsVersion.equals(req.param("versionNumber"));
            out.add("regionList", current ? new JsonArray() : tree(b.store, null, 0));
            return Reply.v2(req, out);
        });
    }

    /** The dictionary in the app's Dictionary shape: tables of grouped fields, type groups, tableData. */
    static JsonObject dictionary(Store store) {
        JsonObject dic = new JsonObject();
        dic.addProperty("version", store.dictionaryVersion);
        Map<String, Map<String, JsonArray>> tables = new LinkedHashMap<>();
        int id = 0;
        for (Store.Field f : store.fields) {
            Map<String, JsonArray> groups = tables.computeIfAbsent(f.table, k -> new LinkedHashMap<>());
            JsonArray fields = groups.computeIfAbsent(f.group, k -> new JsonArray());
            JsonObject w = new JsonObject();
            w.addProperty("id", ++id);
            w.addProperty("tableName", f.table);
            w.addProperty("groupName", f.group);
            w.addProperty("serialNoInGroup", fields.size() + 1);
            w.addProperty("fieldName", f.name);
            w.addProperty("dbField", f.name);
            w.addProperty("enFieldName", f.name);
            w.addProperty("cnFieldName", f.label);
            w.addProperty("fieldEnumId", f.typeGroup);
            w.addProperty("fieldValueLength", f.length);
            w.addProperty("fieldMinValue", f.min);
            w.addProperty("fieldMaxValue", f.max);
            fields.add(w);
        }
        JsonArray tableList = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> t : tables.entrySet()) {
            JsonObject table = new JsonObject();
            table.addProperty("tableName", t.getKey());
            JsonArray groups = new JsonArray();
            int no = 0;
            for (Map.Entry<String, JsonArray> g : t.getValue().entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("groupNo", ++no);
                for (int i = 0; i < g.getValue().size(); i++) {
                    // A group's number is known only once the table's groups are counted, so it is
                    // written back into each of its fields here.
                    g.getValue().get(i).getAsJsonObject().addProperty("groupNo", no);
                }
                group.addProperty("groupName", g.getKey());
                group.add("fields", g.getValue());
                groups.add(group);
            }
            table.add("groups", groups);
            tableList.add(table);
        }
        dic.add("tables", tableList);
        JsonArray typeGroups = new JsonArray();
        for (Map.Entry<String, Map<String, String>> g : store.typeGroups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("typegroupcode", g.getKey());
            JsonArray types = new JsonArray();
            for (Map.Entry<String, String> t : g.getValue().entrySet()) {
                JsonObject type = new JsonObject();
                type.addProperty("id", g.getKey() + "_" + t.getKey());
                type.addProperty("typeCode", t.getKey());
                type.addProperty("typeName", t.getValue());
                type.add("childType", new JsonArray());
                types.add(type);
            }
            group.add("types", types);
            typeGroups.add(group);
        }
        dic.add("typegroup", typeGroups);
        JsonObject tableData = new JsonObject();
        for (String key : new String[]{"patientComplicationType", "medicineInfo", "noSportType",
                "bioexamInfo", "symptomType", "medicineStopReason"}) {
            tableData.add(key, new JsonArray());
        }
        dic.add("tableData", tableData);
        return dic;
    }

    private static final String[] LEVEL_LISTS = {"cityList", "hospitalList", "departmentList"};

    /** Provinces with their cities, hospitals and departments, from the flat place list. */
    static JsonArray tree(Store store, String parentId, int level) {
        JsonArray out = new JsonArray();
        List<Store.Place> children = store.children(parentId);
        for (Store.Place p : children) {
            JsonObject node = new JsonObject();
            node.addProperty("id", p.id);
            node.addProperty("name", p.name);
            if (level < LEVEL_LISTS.length) {
                node.add(LEVEL_LISTS[level], tree(store, p.id, level + 1));
            }
            out.add(node);
        }
        return out;
    }

    private static void seed(Store s) {
        s.group("sex", "1", "男", "2", "女");
        s.group("marryType", "1", "未婚", "2", "已婚", "3", "离异", "4", "丧偶");
        s.group("liveType", "1", "独居", "2", "与家人同住", "3", "养老机构");
        s.group("caseType", "1", "初诊", "2", "复诊");
        s.fields.add(new Store.Field("patient_basic_info", "基本信息", "sex", "性别", "sex"));
        s.fields.add(new Store.Field("patient_basic_info", "基本信息", "marryType", "婚姻状况", "marryType"));
        s.fields.add(new Store.Field("patient_basic_info", "基本信息", "liveType", "居住情况", "liveType"));
        s.fields.add(new Store.Field("patient_case", "病历", "caseType", "病历类型", "caseType"));

        s.places.add(new Store.Place("110000", "北京市", null));
        s.places.add(new Store.Place("110100", "北京市", "110000"));
        s.places.add(new Store.Place("310000", "上海市", null));
        s.places.add(new Store.Place("310100", "上海市", "310000"));
        s.places.add(new Store.Place("1", "第一人民医院", "110100"));
        s.places.add(new Store.Place("2", "中心医院", "110100"));
        s.places.add(new Store.Place("3", "人民医院", "310100"));
        s.places.add(new Store.Place("11", "神经内科", "1"));
        s.places.add(new Store.Place("12", "老年科", "1"));
        s.places.add(new Store.Place("21", "神经内科", "2"));
        s.places.add(new Store.Place("31", "神经内科", "3"));
    }
}
