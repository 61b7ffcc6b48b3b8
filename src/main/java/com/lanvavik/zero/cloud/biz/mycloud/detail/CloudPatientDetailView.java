/*
 * Callbacks for the detail screen: showPatientDetail after a successful load, and finished to
 * close the screen after a failed one.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import com.lanvavik.zero.cloud.entity.CloudPatientInfo;

public interface CloudPatientDetailView {
    void showPatientDetail(CloudPatientInfo cloudPatientInfo);
    void finished();
}
