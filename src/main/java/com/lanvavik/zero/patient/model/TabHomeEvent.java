package com.lanvavik.zero.patient.model;

/**
 * RxBus event: the home tab should reload its health cards.
 */
public class TabHomeEvent {
}
