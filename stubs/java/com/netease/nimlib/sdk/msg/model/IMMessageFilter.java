/* Stand-in for the NetEase NIM SDK (not published in a usable version): written from the app's calls; backed by the in-process hub stubs.nim.NimServer. */
package com.netease.nimlib.sdk.msg.model;

/** Decides which received messages are dropped before they reach observers, unread counts and notifications. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
