/*
 * Hands its data unchanged to the DrugListEvent constructor, so it is delivered like any other
 * DrugListEvent.
 */
package com.lanvavik.zero.patient.model;

import com.lanvavik.zero.patient.event.DrugListEvent;

/**
 * The drug records after a check-in time was changed or deleted, posted to the DrugListEvent
 * listeners.
 */
public class GenericHolder extends DrugListEvent {

    public GenericHolder(Object data) {
        super(data);
    }
}
