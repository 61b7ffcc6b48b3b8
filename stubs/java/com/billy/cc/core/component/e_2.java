/* Stand-in for the CC bus: e_2 is the obfuscated name of CCResult the app's code uses. */
package com.billy.cc.core.component;

public class e_2 extends CCResult {
    e_2() {
    }

    public static e_2 c(String key, Object value) { return (e_2) success(key, value); }
    public static e_2 a(String message) { return (e_2) error(message); }

    static e_2 of(CCResult r) {
        if (r instanceof e_2) return (e_2) r;
        e_2 copy = new e_2();
        copy.code = r.code;
        copy.success = r.success;
        copy.errorMessage = r.errorMessage;
        copy.data = r.data;
        return copy;
    }
}
