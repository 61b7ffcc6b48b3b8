/*
 * Questionnaire entry carried by QuestionnaireMsg and shown by MsgViewHolderQuestionnaire.
 */
package com.lanvavik.zero.im.entity;

public class DiagnosisTableItem {
    public int questionnaireId;
    public int submitId;
    public String name;
    public String description;
    public String imgUrl;
}
