/*
 * Runnable that sets the toolbar title of the listener's activity to the stored city name, so it
 * must run on the main thread.
 */
package com.lanvavik.zero.patient.activity;

class CityTitleRunnable implements Runnable {
  final DoctorSelectorLocationListener listener;

  final String cityName;

  CityTitleRunnable(DoctorSelectorLocationListener listener, String cityName) {
    this.listener = listener;
    this.cityName = cityName;
  }

  @Override
  public void run() {
    listener.activity.toolbarTitle.setText(cityName);
  }
}
