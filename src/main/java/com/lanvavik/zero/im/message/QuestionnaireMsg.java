/*
 * Attachment that carries a questionnaire entry. packData writes name, questionnaireId, submitId
 * and, under the remark key, description; parseData reads the same keys into a new
 * DiagnosisTableItem.
 */
package com.lanvavik.zero.im.message;

import com.google.gson.JsonObject;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;

public class QuestionnaireMsg extends CustomAttachment {

    private DiagnosisTableItem entity;

    public QuestionnaireMsg() {
        super(CustomAttachmentType.questionnaireMsg);
    }

    public DiagnosisTableItem getData() {
        return entity;
    }

    public void setData(DiagnosisTableItem entity) {
        this.entity = entity;
    }

    /**
     * Needs setData to have been called first, because each field is read from entity.
     */
    @Override
    protected JsonObject packData() {
        JsonObject object = new JsonObject();
        object.addProperty("name", entity.name);
        object.addProperty("questionnaireId", entity.questionnaireId);
        object.addProperty("submitId", entity.submitId);
        object.addProperty("remark", entity.description);
        return object;
    }

    @Override
    protected void parseData(JsonObject data) {
        DiagnosisTableItem entity = new DiagnosisTableItem();
        entity.name = data.get("name").getAsString();
        entity.questionnaireId = data.get("questionnaireId").getAsInt();
        entity.submitId = data.get("submitId").getAsInt();
        // The remark key holds description, which matches the key packData writes.
        entity.description = data.get("remark").getAsString();
        setData(entity);
    }
}
