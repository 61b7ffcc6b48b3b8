/*
 * Plain answer holder; toString joins its three values with single spaces, e.g. "7 yes 2".
 */
package com.lanvavik.zero.patient.api.entity;

public class Answer {
    public String id;
    public String value;
    public int chooseItem;

    @Override
    public String toString() {
        return id + " " + value + " " + chooseItem;
    }
}
