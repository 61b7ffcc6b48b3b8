package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.patient.model.Placeholder;

import rx.functions.Action1;

class HomeRefreshEventListener implements Action1<Placeholder> {

    final TabHomeV3Fragment fragment;

    HomeRefreshEventListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Placeholder placeholder) {
        fragment.loadHealthCards();
    }

}
