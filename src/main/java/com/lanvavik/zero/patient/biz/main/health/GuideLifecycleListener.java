/*
 * Listener object handed to the guide builder in HealthPresenter.bindTabViews; both callbacks
 * receive the controller but have empty bodies.
 */
package com.lanvavik.zero.patient.biz.main.health;

class GuideLifecycleListener implements b.a.a.a.a.b_2 {
    final HealthPresenter presenter;

    GuideLifecycleListener(HealthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(com.app.hubert.guide.core.g_2 controller) {

    }

    @Override
    public void b(com.app.hubert.guide.core.g_2 controller) {

    }
}
