/*
 * Contract for presenters: each one accepts the MultipleStatusView it should drive.
 */
package com.lanvavik.zero.common.base;

import com.classic.common.MultipleStatusView;

public interface Presenter {

    void setMultipleStatusView(MultipleStatusView view);

}
