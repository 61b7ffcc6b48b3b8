/*
 * Runnable that shows the face-diagnosis spinner and starts a reload.
 */
package com.lanvavik.zero.patient.activity;

class ServiceFaceDiagnosisRefreshTask implements Runnable {
  private final ServiceFaceDiagnosisActivity activity;

  ServiceFaceDiagnosisRefreshTask(ServiceFaceDiagnosisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Setting refreshing in code does not fire the refresh listener, so onRefresh is called
    // directly.
    activity.swipeContainer.setRefreshing(true);
    activity.onRefresh();
  }
}
