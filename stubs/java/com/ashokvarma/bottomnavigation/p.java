// Stand-in for bottom-navigation-bar name p (ProGuard name in the app's embedded copy, absent from the
// served 2.0.4): the served TextBadgeItem with h() = show, d() = hide, a(text) = set the badge text.
package com.ashokvarma.bottomnavigation;

public class p extends TextBadgeItem {

    public p h() {
        show();
        return this;
    }

    public p d() {
        hide();
        return this;
    }

    public p a(CharSequence text) {
        setText(text);
        return this;
    }
}
