package com.lanvavik.zero.patient.model;

/**
 * RxBus event: the unread message counts changed (a push arrived), so listeners refresh their
 * badges. It carries no counts of its own.
 */
public class UnreadCount {
}
