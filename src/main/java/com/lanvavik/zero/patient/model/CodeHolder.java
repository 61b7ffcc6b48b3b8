/*
 * An immutable holder for one code string, set once in the constructor.
 */
package com.lanvavik.zero.patient.model;

/**
 * The authorization code of a WeChat sign-in, posted on RxBus for the login screen.
 */
public class CodeHolder {
    private final String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
