/*
 * Holds one untyped payload, set at construction; subscribers cast it to the type that was posted.
 */
package com.lanvavik.zero.patient.event;

/**
 * Posted on RxBus with the tremor data of the chosen day; the charts show it.
 */
public class TremorsEvent {
    private final Object data;

    public TremorsEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
