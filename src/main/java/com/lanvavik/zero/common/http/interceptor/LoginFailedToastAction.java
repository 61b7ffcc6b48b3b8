/*
 * Shows the login-failed toast using the interceptor's context; TokenValidInterceptor subscribes
 * it on the main thread, and the emitted value is ignored.
 */
package com.lanvavik.zero.common.http.interceptor;

import android.widget.Toast;

import com.lanvavik.zero.common.StringResources;

import rx.functions.Action1;

class LoginFailedToastAction implements Action1<Object> {

    final TokenValidInterceptor interceptor;

    LoginFailedToastAction(TokenValidInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void call(Object o) {
        Toast.makeText(interceptor.context, StringResources.login_failed_toast, Toast.LENGTH_SHORT).show();
    }
}
