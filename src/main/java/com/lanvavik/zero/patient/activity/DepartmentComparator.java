/*
 * Orders department entities by comparing the strings CharacterParser.getSelling returns for their
 * names with String.compareTo, so the sort is lexicographic and case-sensitive on those converted
 * strings rather than on the raw names.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.widget.pinyin.CharacterParser;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.util.Comparator;

class DepartmentComparator implements Comparator<RegionsEntity.DepartmentEntity> {
    final DoctorSelectorActivity activity;

    DepartmentComparator(DoctorSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RegionsEntity.DepartmentEntity entity1, RegionsEntity.DepartmentEntity entity2) {
        return CharacterParser.getInstance().getSelling(entity1.name)
                .compareTo(CharacterParser.getInstance().getSelling(entity2.name));
    }
}
