/*
 * Keeps template field definitions in a single eagerly created instance and answers lookups by
 * field name. loadTemplates takes the given templates or, when passed null, loads them through
 * TemplateLoader with the application context; it then flattens each group's fields into one list
 * and indexes that list by fieldName. getInstance retries the loader on each call while no
 * templates are held, and a failed load leaves the earlier list and map in place.
 */
package com.lanvavik.zero.patient.api.cloud;

import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.util.TemplateLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateManager {
    private static final TemplateManager ourInstance = new TemplateManager();

    public static TemplateManager getInstance() {
        if (ourInstance.mTemplates == null) {
            ourInstance.loadTemplates(null);
        }
        return ourInstance;
    }

    private List<FieldTemplate> mTemplates;
    private List<TemplateField> mTemplateFields = new ArrayList<>();
    private Map<String, TemplateField> mTemplateFieldMap = new HashMap<>();

    private TemplateManager() {
    }

    private Map<String, TemplateField> buildFieldMap() {
        if (mTemplateFieldMap == null)
            return null;
        else
            mTemplateFieldMap.clear();

        Map<String, TemplateField> fieldMap = new HashMap<>();
        for (TemplateField field : mTemplateFields) {
            // HashMap put replaces on equal keys, so if two groups share a fieldName, getField
            // returns the one met last in template and group order.
            fieldMap.put(field.fieldName, field);
        }

        return fieldMap;
    }

    private List<TemplateField> collectFields() {
        if (mTemplates == null)
            return null;
        else
            mTemplateFields.clear();

        List<TemplateField> templateFields = new ArrayList<>();
        for (FieldTemplate template : mTemplates) {
            for (FieldTemplate.FieldGroup group : template.groups) {
                templateFields.addAll(group.fields);
            }
        }
        return templateFields;
    }

    public void loadTemplates(List<FieldTemplate> templates) {
        if (templates == null) {
            TemplateLoader loader = new TemplateLoader();
            mTemplates = loader.loadTemplates(PatientApplication.getInstance());
            if (mTemplates != null) {
                // collectFields must run before buildFieldMap, because the map is built from the
                // list just assigned here.
                mTemplateFields = collectFields();
                mTemplateFieldMap = buildFieldMap();
            }
        } else {
            mTemplates = templates;
            mTemplateFields = collectFields();
            mTemplateFieldMap = buildFieldMap();
        }
    }

    public TemplateField getField(String fieldName) {
        // Returns null for a name absent from the map, including when no templates have ever
        // loaded and the map is still empty.
        return mTemplateFieldMap.get(fieldName);
    }
}
