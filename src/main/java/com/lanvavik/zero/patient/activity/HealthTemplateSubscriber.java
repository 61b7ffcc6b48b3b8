/*
 * Receives field templates from the server, loads them into the TemplateManager singleton and
 * writes them as a JSON array to template.json through the activity's context.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;
import com.lanvavik.zero.patient.api.cloud.TemplateManager;

import java.util.List;

import rx.Subscriber;

class HealthTemplateSubscriber extends Subscriber<ApiResponse<List<FieldTemplate>>> {
    final HealthArchivesActivity activity;

    HealthTemplateSubscriber(HealthArchivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<List<FieldTemplate>> response) {
        // A non-zero code, a null body or an empty list changes nothing, and errors are dropped,
        // so the templates already loaded and the stored file stay as they were.
        if (response.code == 0 && response.t != null && response.t.size() > 0) {
            TemplateManager.getInstance().loadTemplates(response.t);
            // Keep a local copy of the templates
            String content = JsonUtil.toJsonArray(response.t).toString();
            AppUtils.writeStringToFile(content, "template.json", activity.getActivity());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
