package com.lanvavik.zero.cloud.biz.init;

/**
 * Callbacks the splash presenter uses to report whether the init data loaded.
 */
public interface WelcomeView {
    void initDataSuccess();
    void initDataFail();
}
