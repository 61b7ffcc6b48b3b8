/*
 * Converts custom chat attachments to and from a JSON envelope of the form {"type": int, "data":
 * object}. CustomAttachment.toJson builds the envelope through packData, and parse reverses it by
 * choosing the attachment subclass from the type code and handing it the data object.
 */
package com.lanvavik.zero.im.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParse implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Leaves out the data key when data is null, so the envelope may hold only the type.
     */
    public static String packData(int type, JsonObject data) {
        JsonObject obj = new JsonObject();
        obj.addProperty(KEY_TYPE, type);
        if (data != null) {
            obj.add(KEY_DATA, data);
        }
        return obj.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        Gson gson = new Gson();
        JsonObject jsonObj = gson.fromJson(json, JsonObject.class);
        int type = jsonObj.get(KEY_TYPE).getAsInt();
        JsonObject dataObj = jsonObj.getAsJsonObject(KEY_DATA);
        // A type code other than diagnosisMsg or questionnaireMsg leaves attachment null, and null
        // is returned. If the data key is absent, dataObj is null and fromJson leaves the new
        // attachment unfilled.
        if (CustomAttachmentType.diagnosisMsg == type) {
            attachment = new DiagnosisMsg();
            attachment.fromJson(dataObj);
        }else if (CustomAttachmentType.questionnaireMsg==type) {
            attachment = new QuestionnaireMsg();
            attachment.fromJson(dataObj);
        }
        return attachment;
    }
}
