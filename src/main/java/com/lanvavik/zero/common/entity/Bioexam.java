/*
 * Exam option with a numeric id and a name; TableData lists these under bioexamInfo.
 */
package com.lanvavik.zero.common.entity;

public class Bioexam {

    public int id;
    public String examName;

}
