/*
 * Contract the list activity calls to request the diagnosis tables.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import com.lanvavik.zero.common.base.Presenter;

public interface DiagnosisTablePresenter extends Presenter {

    void loadDiagnosisTables();
}
