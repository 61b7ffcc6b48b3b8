package com.lanvavik.zero.patient.event;

/**
 * Posted on RxBus when the user's devices changed; the device list reloads on it.
 */
public class DeviceChangeEvent {
}
