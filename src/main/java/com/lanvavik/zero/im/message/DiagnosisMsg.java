/*
 * Attachment that carries a follow-up plan. packData maps followUpType, followUpAt and remarks to
 * the keys visitType, visitTime and remark, and parseData maps those keys back into a new
 * FollowPlanEntity.
 */
package com.lanvavik.zero.im.message;

import com.google.gson.JsonObject;
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity;

public class DiagnosisMsg extends CustomAttachment {

    private FollowPlanEntity entity;

    public DiagnosisMsg() {
        super(CustomAttachmentType.diagnosisMsg);
    }

    public FollowPlanEntity getData() {
        return entity;
    }

    public void setData(FollowPlanEntity entity) {
        this.entity = entity;
    }

    /**
     * Needs entity to be set first, because every field is read from it directly.
     */
    @Override
    protected JsonObject packData() {
        JsonObject object = new JsonObject();
        object.addProperty("visitType", entity.followUpType);
        object.addProperty("visitTime", entity.followUpAt);
        object.addProperty("remark", entity.remarks);
        return object;
    }

    @Override
    protected void parseData(JsonObject data) {
        FollowPlanEntity entity = new FollowPlanEntity();
        entity.followUpType = data.get("visitType").getAsInt();
        entity.followUpAt = data.get("visitTime").getAsLong();
        // addProperty stores a null remarks as JSON null, so the reader checks isJsonNull before
        // it calls getAsString.
        entity.remarks = data.get("remark").isJsonNull() ? null : data.get("remark").getAsString();
        setData(entity);
    }
}
