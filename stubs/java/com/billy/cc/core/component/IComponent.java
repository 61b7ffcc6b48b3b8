/* Stand-in for the CC bus component interface: onCall returns true when the result is sent later. */
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    boolean onCall(CC cc);
}
