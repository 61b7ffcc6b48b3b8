/*
 * Callbacks for moving back or forward in a multi-step picker.
 */
package com.lanvavik.zero.patient.widget;

/**
 * A step of a multi-step picker: back to the previous step, or on to the next with what was picked.
 */
public interface OnMoveListener<T> {
    void onPrevious();

    void onNext(T data);
}
