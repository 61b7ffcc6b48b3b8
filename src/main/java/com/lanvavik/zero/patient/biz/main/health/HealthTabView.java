/*
 * Callbacks a presenter uses to render health data and toggle the refresh spinner.
 */
package com.lanvavik.zero.patient.biz.main.health;

import com.lanvavik.zero.patient.api.entity.HealthTabEntity;

public interface HealthTabView {
    void showHealthTab(HealthTabEntity entity, int status);
    void showRefreshing();
    void stopRefresh();
}
