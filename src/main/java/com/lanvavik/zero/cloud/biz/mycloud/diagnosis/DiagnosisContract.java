/*
 * Marker contract for the diagnosis presenter that adds nothing beyond the shared Presenter
 * interface.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import com.lanvavik.zero.common.base.Presenter;

public interface DiagnosisContract extends Presenter{

}
