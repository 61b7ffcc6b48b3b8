/*
 * Holds two integer flags, ifBind and ifOpen, and has no logic of its own.
 */
package com.lanvavik.zero.common.entity;

public class DoctorExist {

    public int ifBind;
    public int ifOpen;


}
