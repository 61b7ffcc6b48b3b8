package com.lanvavik.zero.patient.model;

import com.lanvavik.zero.patient.event.DeviceChangeEvent;

/**
 * Posted on RxBus when a device was bound or unbound; the home cards and the device list reload on
 * it.
 */
public class Placeholder extends DeviceChangeEvent {
}
