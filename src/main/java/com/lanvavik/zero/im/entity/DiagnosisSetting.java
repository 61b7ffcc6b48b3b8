/*
 * Plain holder for a diagnosis setting: status, time limit and linked questionnaire.
 */
package com.lanvavik.zero.im.entity;

public class DiagnosisSetting {
    public int settingId;
    public int status;
    public int timeLimit;
    public int questionnaireId;
    public String questionnaireName;
    public int lanvavikId;
}
