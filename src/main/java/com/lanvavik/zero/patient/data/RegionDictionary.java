/*
 * Immutable pair: both parts are set once in the constructor, and the getters return the same
 * references.
 */
package com.lanvavik.zero.patient.data;

import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Regions;

/**
 * The two start-up downloads, the regions and the dictionary, held together until both are saved.
 */
public class RegionDictionary {
    private final Regions regions;
    private final ApiResponse<Dictionary> dictionary;

    /**
     * Neither argument is checked, so a null part is stored as it is and its getter returns null.
     */
    public RegionDictionary(Regions regions, ApiResponse<Dictionary> dictionary) {
        this.regions = regions;
        this.dictionary = dictionary;
    }

    public Regions getRegions() {
        return regions;
    }

    public ApiResponse<Dictionary> getDictionary() {
        return dictionary;
    }
}
