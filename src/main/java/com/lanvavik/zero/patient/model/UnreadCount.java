package com.lanvavik.zero.patient.model;

/**
 * RxBus event posted when the unread message counts may have changed; receivers read the counts
 * themselves.
 */
public class UnreadCount {
}
