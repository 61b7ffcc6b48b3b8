package com.lanvavik.zero.diary.biz.index.fragment.dose

// The fragment's view once created (support 28 Fragment has no requireView()).
internal fun android.support.v4.app.Fragment.requireView(): android.view.View = view!!
