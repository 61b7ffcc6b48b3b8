/* Stand-in for the CC bus: n is the obfuscated name of the async result callback (IComponentCallback). */
package com.billy.cc.core.component;

public interface n {
    void a(b_2 cc, e_2 result);
}
