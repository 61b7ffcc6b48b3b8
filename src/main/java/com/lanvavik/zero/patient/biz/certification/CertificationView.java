/*
 * Callback the certification presenter uses to report a successful submission.
 */
package com.lanvavik.zero.patient.biz.certification;

public interface CertificationView {
    void authSuccess();
}
