package com.lanvavik.zero.patient.model;

/**
 * Posted on RxBus when a spoon was bound or unbound from its manager screen.
 */
public class DeviceBindChangedEvent extends Placeholder {
}
