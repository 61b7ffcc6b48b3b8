/*
 * Option entry with an id, a name and creation info; TableData lists these under noSportType.
 */
package com.lanvavik.zero.common.entity;

public class NonSport {

    public int id;
    public String noSportName;
    public String createDate;
    public String createName;

}
