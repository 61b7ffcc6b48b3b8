/*
 * Orders hospitals by the spelling that CharacterParser.getSelling returns for each name, and
 * compares those spellings with plain String compareTo.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.widget.pinyin.CharacterParser;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

import java.util.Comparator;

class HospitalPinyinComparator  implements Comparator<RegionsEntity.HospitalEntity> {
  final DoctorSelectorActivity doctorSelectorActivity;

  HospitalPinyinComparator(DoctorSelectorActivity doctorSelectorActivity) {
    this.doctorSelectorActivity = doctorSelectorActivity;
  }

  @Override
  public int compare(RegionsEntity.HospitalEntity o1, RegionsEntity.HospitalEntity o2) {
    // Both spellings are computed again on every comparison.
    return CharacterParser.getInstance().getSelling(o1.name)
        .compareTo(CharacterParser.getInstance().getSelling(o2.name));
  }
}
