/*
 * Calls TabHomeV3Fragment.loadHealthCards on every TabHomeEvent; the event's content is never
 * read, so any post triggers the load.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.patient.model.TabHomeEvent;

import rx.functions.Action1;

class HomeEventSubscriber implements Action1<TabHomeEvent> {

    final TabHomeV3Fragment fragment;

    HomeEventSubscriber(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(TabHomeEvent event) {
        fragment.loadHealthCards();
    }

}
