/*
 * Callback through which the presenter delivers fetched diagnosis tables to the screen.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import com.lanvavik.zero.im.entity.DiagnosisTableItem;

import java.util.List;

public interface DiagnosisTableView {

    void showList(List<DiagnosisTableItem> data);
}
