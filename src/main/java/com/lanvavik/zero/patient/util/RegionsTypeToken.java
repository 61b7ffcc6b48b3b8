/*
 * Subclasses Gson's TypeToken so RegionLoader can hand the full List<RegionsEntity> type, element
 * type included, to the parser.
 */
package com.lanvavik.zero.patient.util;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.util.List;

class RegionsTypeToken extends TypeToken<List<RegionsEntity>> {
    final RegionLoader loader;

    RegionsTypeToken(RegionLoader loader) {
        this.loader = loader;
    }
}
