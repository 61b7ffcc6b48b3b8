package com.lanvavik.zero.patient.util;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.patient.api.cloud.Template;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<Template> element type at runtime so the JSON can be parsed
 * into typed entries.
 */
class TemplateListTypeToken extends TypeToken<List<Template>> {
    final TemplateLoader loader;

    TemplateListTypeToken(TemplateLoader loader) {
        this.loader = loader;
    }
}
