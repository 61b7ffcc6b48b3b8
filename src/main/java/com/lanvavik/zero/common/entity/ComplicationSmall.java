/*
 * Complication option that pairs a minor name with a major type code; TableData lists these.
 */
package com.lanvavik.zero.common.entity;

public class ComplicationSmall {

    public int id;
    public int majorComplicationType;
    public String minorComplicationName;
}
