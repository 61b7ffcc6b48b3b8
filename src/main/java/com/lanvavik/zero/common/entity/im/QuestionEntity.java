/*
 * Plain holder for a questionnaire's id, name, remark and submission id.
 */
package com.lanvavik.zero.common.entity.im;

public class QuestionEntity {

    public long questionnaireId;
    public String name;
    public String remark;
    public long submitId;
}
