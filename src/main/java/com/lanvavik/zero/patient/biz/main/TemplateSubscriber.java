/*
 * Handles the templates returned for reportAppActivity: a successful, non-empty list is loaded
 * into TemplateManager and also written as a JSON array to template.json through the presenter's
 * context.
 */
package com.lanvavik.zero.patient.biz.main;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;
import com.lanvavik.zero.patient.api.cloud.TemplateManager;

import java.util.List;

import rx.Subscriber;

class TemplateSubscriber extends Subscriber<ApiResponse<List<FieldTemplate>>> {

    final MainPresenterImpl presenter;

    TemplateSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ApiResponse<List<FieldTemplate>> res) {
        // An empty list, a null body or a non-zero code changes nothing, so earlier templates stay
        // in place; for example, code 0 with zero items is skipped.
        if (res.code == 0 && res.t != null && res.t.size() > 0) {
            TemplateManager.getInstance().loadTemplates(res.t);
            AppUtils.writeStringToFile(JsonUtil.toJsonArray(res.t).toString(), "template.json", presenter.mContext);
        }
    }
}
