/*
 * Page listener passed to the guide builder in HealthPresenter.bindTabViews; it receives a page
 * index and does nothing.
 */
package com.lanvavik.zero.patient.biz.main.health;

class GuidePageListener implements b.a.a.a.a.d_2 {
    final HealthPresenter presenter;

    GuidePageListener(HealthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int page) {

    }
}
