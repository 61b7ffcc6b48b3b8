/*
 * Callbacks the splash screen receives once startup data has loaded or failed.
 */
package com.lanvavik.zero.patient.biz.welcome;

public interface WelcomeView {
    void initDataSuccess();
    void initDataFail();
}
