/*
 * Stand-in for the CC component bus (com.billy.cc.core.component.CC), written from the app's
 * callers: a registry of IComponent by name and an in-process dispatcher. The real library finds
 * components automatically at build time; here loadComponents() instantiates the app's component
 * classes listed in COMPONENT_CLASSES on first use (classes not in the build are skipped).
 */
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    /** The app's IComponent classes, registered on first use (stand-in for auto-registration). */
    static final String[] COMPONENT_CLASSES = {
            "app.im.module.ImModuleComponent",
            "app.follow.FollowPlanComponent",
            "app.resource.HealthDiaryComponent",
            "app.resource2.SmesRouteHandler",
            "app.res2.SpoonComponent",
            "app.res.CloudRouter",
            "com.lanvavik.zero.common.CommonComponent",
            "com.lanvavik.zero.patient.PatientComponent",
    };
    public static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;
    public static final int CODE_ERROR_EXCEPTION_RESULT = -4;
    public static final int CODE_ERROR_TIMEOUT = -9;

    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static volatile boolean loaded;
    static boolean debug, verboseLog, remoteCC;

    final String componentName;
    final String actionName;
    final Map<String, Object> params;
    final Context context;
    final long timeout;
    final String callId;
    private volatile CCResult result;
    private n callback;

    CC(Builder b) {
        componentName = b.componentName;
        actionName = b.actionName;
        params = b.params;
        context = b.context;
        timeout = b.timeout;
        callId = componentName + ":" + actionName + ":" + IDS.incrementAndGet();
    }

    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static void unregisterComponent(IComponent component) {
        COMPONENTS.remove(component.getName());
    }

    static synchronized void loadComponents() {
        if (loaded) return;
        loaded = true;
        for (String name : COMPONENT_CLASSES) {
            try {
                IComponent c = (IComponent) Class.forName(name).getDeclaredConstructor().newInstance();
                COMPONENTS.putIfAbsent(c.getName(), c);
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in this build
            }
        }
    }

    public static boolean hasComponent(String name) {
        loadComponents();
        return COMPONENTS.containsKey(name);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public static Builder c(String componentName) {
        return obtainBuilder(componentName);
    }

    /**
     * These three only set flags in this stub; the real CC uses them to turn on its log output and
     * calls to components in other apps.
     */
    public static void enableDebug(boolean enable) { debug = enable; }
    public static void enableVerboseLog(boolean enable) { verboseLog = enable; }
    public static void enableRemoteCC(boolean enable) { remoteCC = enable; }

    /** Delivers the result of an asynchronous action to the waiting caller. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : RUNNING.get(callId);
        if (cc == null) return;
        cc.finish(result == null ? CCResult.error("null result") : result);
    }

    public static void a(String callId, CCResult result) {
        sendCCResult(callId, result);
    }

    private void finish(CCResult r) {
        n cb;
        synchronized (this) {
            if (result != null) return;
            result = r;
            RUNNING.remove(callId);
            cb = callback;
            notifyAll();
        }
        if (cb != null) cb.a((b_2) this, e_2.of(r));
    }

    private boolean dispatch() {
        loadComponents();
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            finish(CCResult.error(CODE_ERROR_NO_COMPONENT_FOUND, "component not found: " + componentName));
            return false;
        }
        RUNNING.put(callId, this);
        try {
            return component.onCall(this);
        } catch (RuntimeException e) {
            finish(CCResult.error(CODE_ERROR_EXCEPTION_RESULT, String.valueOf(e)));
            return false;
        }
    }

    /** Synchronous call; an action that answers later is waited for, except on the main thread. */
    public CCResult call() {
        boolean async = dispatch();
        synchronized (this) {
            if (result == null && async && Looper.myLooper() != Looper.getMainLooper()) {
                long end = System.currentTimeMillis() + timeout;
                try {
                    for (long left = timeout; result == null && left > 0; left = end - System.currentTimeMillis()) {
                        wait(left);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (result == null) {
                if (!async) RUNNING.remove(callId);
                return CCResult.error(CODE_ERROR_TIMEOUT, "no result from " + componentName + "/" + actionName);
            }
            return result;
        }
    }

    public e_2 c() {
        return e_2.of(call());
    }

    /** Asynchronous call; the callback gets the result whenever the component sends it. */
    public String callAsync(n callback) {
        synchronized (this) {
            this.callback = callback;
        }
        dispatch();
        return callId;
    }

    public String b(n callback) {
        return callAsync(callback);
    }

    public String getCallId() { return callId; }
    public String g() { return callId; }
    public String getComponentName() { return componentName; }
    public String getActionName() { return actionName; }
    public String e() { return actionName; }
    public Map<String, Object> getParams() { return params; }

    public Context getContext() {
        if (context != null) return context;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Context j() { return getContext(); }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key, T defaultValue) {
        Object v = params.get(key);
        return v == null ? defaultValue : (T) v;
    }

    public Object b(String key) {
        return params.get(key);
    }

    public static class Builder {
        final String componentName;
        String actionName;
        final Map<String, Object> params = new LinkedHashMap<>();
        Context context;
        long timeout = 2000;

        Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) { this.actionName = actionName; return this; }
        public Builder b(String actionName) { return setActionName(actionName); }
        public Builder addParam(String key, Object value) { params.put(key, value); return this; }
        public Builder a(String key, Object value) { return addParam(key, value); }
        public Builder addParams(Map<String, Object> values) { params.putAll(values); return this; }
        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setTimeout(long millis) { this.timeout = millis; return this; }
        public b_2 build() { return new b_2(this); }
        public b_2 a() { return build(); }
    }
}
