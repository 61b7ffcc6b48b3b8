package com.lanvavik.zero.patient.util;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<FieldTemplate> element type at runtime so the JSON can be parsed
 * into typed entries.
 */
class TemplateListTypeToken extends TypeToken<List<FieldTemplate>> {
    final TemplateLoader loader;

    TemplateListTypeToken(TemplateLoader loader) {
        this.loader = loader;
    }
}
