/*
 * Captures List<EnvironmentEntity> as a TypeToken subtype, so Gson can read the element type at
 * runtime even though generics are erased.
 */
package com.lanvavik.zero.patient.activity;

import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.common.entity.env.EnvironmentEntity;

import java.util.List;

class EnvironmentListTypeToken extends TypeToken<List<EnvironmentEntity>> {
    final RecoveryActivity this$0;

    EnvironmentListTypeToken(RecoveryActivity recoveryActivity) {
        this.this$0 = recoveryActivity;
    }
}
