/*
 * Stop-reason option with an id and an effectMust flag; TableData lists these.
 */
package com.lanvavik.zero.common.entity;

public class StopReason {

    public int id;
    public String stopReason;
    public int effectMust;
}
