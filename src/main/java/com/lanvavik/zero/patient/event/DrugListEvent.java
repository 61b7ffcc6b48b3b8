/*
 * Immutable carrier whose data is an untyped Object, so receivers must cast it to what the sender
 * posted.
 */
package com.lanvavik.zero.patient.event;

/**
 * Posted on RxBus with the drug records after one was changed; the charts redraw with them.
 */
public class DrugListEvent {
    private final Object data;

    public DrugListEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
