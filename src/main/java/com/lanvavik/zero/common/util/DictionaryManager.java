/*
 * Loads a JSON dictionary from the app's files directory once, when the eagerly created singleton
 * is built, and indexes it so stored numeric codes can be turned into display names. Field names
 * map to FieldWidget entries, and a widget's fieldEnumId selects a type group that maps each code
 * string to its type. A lookup therefore goes field name → widget → group → code → typeName,
 * giving "-" when any step misses. Comma-separated code lists are resolved code by code and joined
 * with "/". Table-data maps by id are rebuilt on each call, except symptoms by type and medicines,
 * which are cached after the first call.
 */
package com.lanvavik.zero.common.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvavik.zero.common.entity.Bioexam;
import com.lanvavik.zero.common.entity.ComplicationSmall;
import com.lanvavik.zero.common.entity.Medicine;
import com.lanvavik.zero.common.entity.NonSport;
import com.lanvavik.zero.common.entity.StopReason;
import com.lanvavik.zero.common.entity.Symptom;
import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.entity.cloud.FieldWidget;
import com.lanvavik.zero.common.entity.cloud.TableWidgets;
import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DictionaryManager {
    /**
     * Created when the class is first initialised, so the dictionary file is read then, on
     * whichever thread first touches DictionaryManager; the file is not read again afterwards.
     */
    private static final DictionaryManager ourInstance = new DictionaryManager();
    /**
     * Parsed file contents; stays null when the file is absent or its JSON cannot be parsed, in
     * which case the type maps stay empty and the table-data getters, which read it directly,
     * require it to be non-null.
     */
    private Dictionary dictionary;
    /**
     * Cache for getMedicine, keyed by medicineId and filled on the first call.
     */
    private Map<Integer, Medicine> mMedicineInfoMap;

    public static DictionaryManager getInstance() {
        return ourInstance;
    }

    /**
     * Every field of every group of every table, flattened in table order and then group order.
     */
    List<FieldWidget> mFieldWidgets;

    /**
     * fieldName → FieldWidget; a later widget with the same fieldName replaces an earlier one.
     */
    Map<String, FieldWidget> mWidgetMap;
    /**
     * typeGroupCode → (typeCode → type), filled by buildTypeGroups.
     */
    Map<String, Map<String, TypeGroup.Types>> typeGroups;
    /**
     * typeGroupCode → (typeName → typeCode), the reverse direction that getTypeCode searches.
     */
    Map<String, Map<String, String>> typeKeyWithValue;
    /**
     * Cache for getSymptomsByType, null until its first call.
     */
    private Map<Integer, List<Symptom>> mSymptomTypeMap;

    /**
     * Indexes mFieldWidgets by fieldName. It clears the current mWidgetMap but returns a new map,
     * which the constructor assigns in its place; returns null when mFieldWidgets is null.
     */
    private Map<String, FieldWidget> buildWidgetMap() {
        if(mFieldWidgets == null){
            return  null;
        }
        mWidgetMap.clear();
        Map<String, FieldWidget> map = new HashMap<>();
        Iterator widgetIterator = this.mFieldWidgets.iterator();

        while(widgetIterator.hasNext()) {
            FieldWidget fieldWidget = (FieldWidget)widgetIterator.next();
            map.put(fieldWidget.fieldName, fieldWidget);
        }

        return map;
    }

    /**
     * Flattens dictionary.tables → groups → fields into a new list, which is empty when no
     * dictionary was loaded. mFieldWidgets is cleared first, and the caller then replaces it with
     * the returned list.
     */
    private List<FieldWidget> collectFieldWidgets() {
        mFieldWidgets.clear();
        List<FieldWidget> fieldWidgets = new ArrayList<>();
        if(dictionary != null){
            Iterator tableIterator = dictionary.tables.iterator();
            while(tableIterator.hasNext()) {
                TableWidgets tableWidgets = (TableWidgets) tableIterator.next();
                Iterator groupIterator = tableWidgets.groups.iterator();

                while (groupIterator.hasNext()) {
                    TableWidgets.Group group = (TableWidgets.Group) groupIterator.next();
                    fieldWidgets.addAll(group.fields);
                }
            }
        }

        return fieldWidgets;
    }

    /**
     * Reaches the running Application through the ActivityThread class by reflection, which lets
     * the parameterless constructor find a Context; any reflective failure is printed and null is
     * returned.
     */
    public Application getCurrentApplication() {
        Application currentApplication = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
            currentApplication = (Application) getApplicationMethod.invoke(activityThread);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return currentApplication;
    }

    /**
     * 根据字段名、类型代码获取类型名
     * @param fieldName 字段名
     * @param type 类型代码
     * @return
     */
    public String getTypeName(String fieldName, int type) {
        // The field's fieldEnumId, not the field name, selects the type group; codes are keyed as
        // strings, so type 3 is looked up as "3".
        FieldWidget fieldWidget = getFieldWidget(fieldName);
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldWidget.fieldEnumId);
            if (typeMap != null) {
                TypeGroup.Types typeTemp = typeMap.get(String.valueOf(type));
                if (typeTemp != null) {
                    return typeTemp.typeName;
                }
            }
        }
        return "-";
    }

    /**
     * 以并发症ID为key,获取并发症对象
     * @return
     */
    public Map<Integer, ComplicationSmall> getComplicationMap() {
        // Builds a new map on every call; an id that appears twice keeps the later entry.
        Map<Integer, ComplicationSmall> map = new HashMap<>();
        for (ComplicationSmall complication : dictionary.tableData.mComplication) {
            map.put(complication.id, complication);
        }
        return map;
    }

    /**
     * 以非训练状态信息ID为key，获取非训练状态信息序列对象
     * @return
     */
    public Map<Integer, NonSport> getNonSportMap() {
        Map<Integer, NonSport> map = new HashMap<>();
        for (NonSport nonSport : dictionary.tableData.mNonSport) {
            map.put(nonSport.id, nonSport);
        }
        return map;
    }

    /**
     * 以停训原因ID为key，获取停训原因对象
     * @return
     */
    public Map<Integer, StopReason> getStopReasonMap() {
        Map<Integer, StopReason> map = new HashMap<>();
        for (StopReason stopReason : dictionary.tableData.mStopReason) {
            map.put(stopReason.id, stopReason);
        }
        return map;
    }

    /**
     * 以症状ID为key，获取症状对象
     * @return
     */
    public Map<Integer, Symptom> getSymptomMap() {
        Map<Integer, Symptom> map = new HashMap<>();
        for (Symptom symptom : dictionary.tableData.mSymptoms) {
            map.put(symptom.id, symptom);
        }
        return map;
    }

    /**
     * 以症状类型ID为key，获取症状列表
     * @return
     */
    public Map<Integer, List<Symptom>> getSymptomsByType() {
        // After the first call the same mutable map is returned, so a caller that modifies it
        // changes the cache.
        if (mSymptomTypeMap != null) {
            return mSymptomTypeMap;
        }

        // LinkedHashMap keeps symptom types in the order they first appear, and each list keeps
        // source order; e.g. symptoms of types 2, 1, 2 give keys 2 then 1, with two symptoms under
        // 2.
        mSymptomTypeMap = new LinkedHashMap<>();
        for (Symptom symptom : dictionary.tableData.mSymptoms) {
            List<Symptom> symptoms = mSymptomTypeMap.get(symptom.symptomType);
            if (symptoms == null) {
                symptoms = new ArrayList<>();
                mSymptomTypeMap.put(symptom.symptomType, symptoms);
            }
            symptoms.add(symptom);
        }
        return mSymptomTypeMap;
    }

    /**
     * Order matters: the collections are created first because collectFieldWidgets and
     * buildWidgetMap clear them; the dictionary is loaded before the widgets are collected, and
     * the widgets before the map is built. Without a dictionary, the type maps stay the empty maps
     * created here.
     */
    private DictionaryManager() {
        mFieldWidgets = new ArrayList<>();
        mWidgetMap = new HashMap<>();
        typeGroups = new HashMap<>();
        typeKeyWithValue = new HashMap<>();
        if (dictionary == null) {
            loadDictionary(getCurrentApplication());
            mFieldWidgets = collectFieldWidgets();
            mWidgetMap = buildWidgetMap();
            // Both builders read dictionary.typegroup directly, so they run only when the file was
            // parsed.
            if (dictionary != null) {
                typeGroups = buildTypeGroups();
                typeKeyWithValue = buildTypeKeyWithValue();
            }
        }
    }

    public Map<String, Map<String, TypeGroup.Types>> getTypeGroups() {
        return typeGroups;
    }

    public Map<String, Map<String, String>> getTypeKeyWithValue() {
        return typeKeyWithValue;
    }

    /**
     * 对类型进行分组
     * @return
     */
    public Map<String, Map<String, TypeGroup.Types>> buildTypeGroups() {

        // Per group, typeCode → type; a repeated typeCode within a group keeps the later type, and
        // a repeated group code replaces the earlier group.
        Map<String, Map<String, TypeGroup.Types>> typeGroupsMap = new HashMap<>();

        for (TypeGroup group : dictionary.typegroup) {
            Map<String, TypeGroup.Types> typeMap = new HashMap<>();

            for (TypeGroup.Types temp : group.types) {
                typeMap.put(temp.typeCode, temp);
            }

            typeGroupsMap.put(group.typeGroupCode, typeMap);
        }
        return typeGroupsMap;
    }

    /**
     * 获取类型描述和类型值的对应关系
     * @return
     */
    public Map<String, Map<String, String>>  buildTypeKeyWithValue() {

        // The inverse per group, typeName → typeCode, so two types sharing a name leave only the
        // later code. This local shadows the field; the constructor stores the returned map.
        Map<String, Map<String, String>> typeKeyWithValue = new HashMap<>();

        for (TypeGroup temp : dictionary.typegroup) {
            Map<String, String> map1 = new HashMap<>();
            for (TypeGroup.Types thirdTemp : temp.types) {
                map1.put(thirdTemp.typeName, thirdTemp.typeCode);
            }

            typeKeyWithValue.put(temp.typeGroupCode, map1);
        }

        return typeKeyWithValue;
    }

    /**
     * 根据字段名和类型代码（多个以逗号分隔）获取类型名称，多个名称以"/"连接
     * @param fieldName
     * @param type
     * @return
     */
    public String getTypeNames(String fieldName, String type) {
        // Null or empty input gives "-"; a single code without a comma goes through getTypeName
        // and must parse as an int, or Integer.parseInt throws.
        if (TextUtils.isEmpty(type)) {
            return "-";
        }
        if (!type.contains(",")) {
            return getTypeName(fieldName, Integer.parseInt(type));
        }
        // Each piece is looked up exactly as written, with no trimming. Example: for "1,3" where
        // 1→A and 3 is unknown the result is "A"; with both codes known, "A/B"; with neither
        // known, "-".
        String[] temps = type.split(",");
        FieldWidget fieldWidget = getFieldWidget(fieldName);
        List<String> typeNames = new ArrayList<>();
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldWidget.fieldEnumId);
            if (typeMap != null) {
                for (String s : temps) {
                    TypeGroup.Types typeTemp = typeMap.get(String.valueOf(s));
                    if (typeTemp != null) {
                        typeNames.add(typeTemp.typeName);
                    }
                }
            }
        }
        String names = TextUtils.join("/", typeNames);
        return TextUtils.isEmpty(names) ? "-" : names;
    }

    /**
     * 根据字段名查找字段具体信息
     * @param name
     * @return
     */
    public FieldWidget getFieldWidget(String name) {
        // Null for an unknown name, and for every name when no widget map was built.
        return mWidgetMap.get(name);
    }

    /**
     * 加载字典值
     * @param context
     */
    private void loadDictionary(Context context) {
        // Reads files/dictionary.json with Gson. A missing file, or JSON that fromJsonStream
        // cannot parse (it returns null), leaves dictionary null. The stream is closed in the
        // finally block whatever happens.
        File file = new File(context.getFilesDir(), "dictionary.json");
        if (file.exists()) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                dictionary = JsonUtil.fromJsonStream(in, Dictionary.class);
            } catch (FileNotFoundException e) {
                Logger.d(e.getMessage());
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.d(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 以ID为key，获取Bioexam对象
     * @return
     */
    public Map<Integer, Bioexam> getBioexamMap() {
        // Rebuilt on each call and keyed by id, with the later entry kept for a duplicate id.
        Map<Integer, Bioexam> map = new HashMap<>();
        for (Bioexam bioexam : dictionary.tableData.mBioexam) {
            map.put(bioexam.id, bioexam);
        }
        return map;
    }

    /**
     * 获取类型代码对应的描述
     * @param view
     * @param type 类型代码
     * @return
     */
    public String getTypeName(View view, int type) {
        // The view's tag, converted with String.valueOf, serves as the field name; a null tag
        // becomes the string "null" and so finds no widget.
        FieldWidget fieldWidget = getFieldWidget(String.valueOf(view.getTag()));
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldWidget.fieldEnumId);
            if (typeMap != null) {
                TypeGroup.Types typeTemp = typeMap.get(String.valueOf(type));
                if (typeTemp != null) {
                    return typeTemp.typeName;
                }
            }
        }
        return "-";
    }

    /**
     * Skips the widget step, because the caller supplies the group code itself.
     */
    public String getTypeNameByGroup(String fieldEnumId, int type) {
        Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldEnumId);
        if (typeMap != null) {
            TypeGroup.Types typeTemp = typeMap.get(String.valueOf(type));
            if (typeTemp != null) {
                return typeTemp.typeName;
            }
        }
        return "-";
    }

    /**
     * 根据父类型和子类型获取类型的描述
     * @param fieldName
     * @param type
     * @param subType
     * @return
     */
    public String getChildTypeName(String fieldName, int type, int subType) {
        // fieldName is used directly as a group code here and is not resolved through a widget.
        // The parent code finds a type, and then its whole childType list is scanned, so if two
        // children share subType the last one's name wins.
        String typeName = "-";
        Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldName);
        if (typeMap != null) {
            TypeGroup.Types typeTemp = typeMap.get(String.valueOf(type));
            if (typeTemp != null) {
                List<TypeGroup.Types> typeChild = typeTemp.childType;
                if (typeChild != null) {
                    for (TypeGroup.Types temp : typeChild) {
                        if (temp.typeCode.equals(String.valueOf(subType))) {
                            typeName = temp.typeName;
                        }
                    }
                }
            }
        }
        return typeName;
    }

    /**
     * 获取类型代码对应的类型描述
     * @param view
     * @param type
     * @return
     */
    public String getTypeNamesByView(View view, String type) {
        if (TextUtils.isEmpty(type)) {
            return "-";
        }
        if (!type.contains(",")) {
            return getTypeName(view, Integer.parseInt(type));
        }
        String[] temps = type.split(",");
        // Works like getTypeNames, but the field name comes from the view's tag, which in this
        // multi-code branch is cast to String and so must be a String.
        FieldWidget fieldWidget = getFieldWidget((String) view.getTag());
        List<String> typeNames = new ArrayList<>();
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> typeMap = getTypeGroups().get(fieldWidget.fieldEnumId);
            if (typeMap != null) {
                for (String s : temps) {
                    TypeGroup.Types typeTemp = typeMap.get(String.valueOf(s));
                    if (typeTemp != null) {
                        typeNames.add(typeTemp.typeName);
                    }
                }
            }
        }
        String names = TextUtils.join("/", typeNames);
        return TextUtils.isEmpty(names) ? "-" : names;
    }

    /**
     * Takes the list for symptomType from the cached grouping, then returns the name of the first
     * symptom whose id equals sympId, or "-".
     */
    public String getSymptomName(int symptomType, int sympId) {
        // An unknown symptomType gives a null list, and "-" is returned.
        List<Symptom> symptoms = getSymptomsByType().get(symptomType);
        if (symptoms == null) {
            return "-";
        }
        for (Symptom temp : symptoms) {
            if (temp.id == sympId) {
                return temp.sympName;
            }
        }
        return "-";
    }

    /**
     * 在类型分组中查找值等于给定值的条目，返回其键（类型描述）
     * @param groupName
     * @param childTypeName
     * @return
     */
    public String getTypeCode(String groupName, String childTypeName) {
        // Searches the values of the group's typeName → typeCode map, so the argument is matched
        // against codes and the key returned is the type name; e.g. with "Mild"→"1", passing "1"
        // returns "Mild". groupName must name a loaded group, because the map is used without a
        // null check; null is returned when no code matches.
        Map<String, String> stringMap = typeKeyWithValue.get(groupName);
        if (stringMap.containsValue(childTypeName)) {
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                if (entry.getValue().equals(childTypeName)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Built on the first call from mMedicines, keyed by medicineId; returns null for an unknown
     * id.
     */
    public Medicine getMedicine(int medicineId) {
        if (mMedicineInfoMap == null) {
            mMedicineInfoMap = new HashMap<>();
            for (Medicine medicine : dictionary.tableData.mMedicines) {
                mMedicineInfoMap.put(medicine.medicineId, medicine);
            }
        }
        return mMedicineInfoMap.get(medicineId);
    }
    // The cloud screens' names for the lookups above: one code of a field, several codes ("1,3"),
    // a child code under a parent code, and the complication table.
    public String getDictName(String fieldName, int type) {
        return getTypeName(fieldName, type);
    }

    public String getDicName(String fieldName, int type) {
        return getTypeName(fieldName, type);
    }

    public String getOptionName(String fieldName, int type) {
        return getTypeName(fieldName, type);
    }

    public String getOptionName(String fieldName, String type) {
        return getTypeNames(fieldName, type);
    }

    public String getTypeName(String fieldName, String type) {
        return getTypeNames(fieldName, type);
    }

    public String getTypeNames(String fieldName, int type) {
        return getTypeName(fieldName, type);
    }

    /**
     * Passes the int code as a string, so the overload above returns the type name stored under
     * that code.
     */
    public String getTypeCode(String groupName, int code) {
        return getTypeCode(groupName, String.valueOf(code));
    }

    /**
     * fieldName is passed straight through and used as a group code.
     */
    public String getSubDictName(String fieldName, int type, int subType) {
        return getChildTypeName(fieldName, type, subType);
    }

    public String getSubDicName(String fieldName, int type, int subType) {
        return getChildTypeName(fieldName, type, subType);
    }

    public Map<Integer, ComplicationSmall> getComplicationSmallMap() {
        return getComplicationMap();
    }
}
