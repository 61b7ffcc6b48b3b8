/* Stand-in for the CC bus: b_2 is the obfuscated name of CC the app's code uses (same object). */
package com.billy.cc.core.component;

public class b_2 extends CC {
    b_2(Builder builder) {
        super(builder);
    }

    public static Builder c(String componentName) { return obtainBuilder(componentName); }
    public static void a(String callId, CCResult result) { sendCCResult(callId, result); }
    public static void a(boolean enable) { enableDebug(enable); }
    public static void b(boolean enable) { enableVerboseLog(enable); }
    public static void c(boolean enable) { enableRemoteCC(enable); }
}
