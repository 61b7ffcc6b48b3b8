/*
 * Type codes written into the envelope's type field and matched by CustomAttachParse.
 */
package com.lanvavik.zero.im.message;

public interface CustomAttachmentType {

    int diagnosisMsg = 1001;

    /** 问卷 */
    int questionnaireMsg = 1002;
}
