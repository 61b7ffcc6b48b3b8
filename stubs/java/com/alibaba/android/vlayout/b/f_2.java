// Stand-in for the vlayout name b.f_2 (ProGuard name of the embedded copy's LinearLayoutHelper):
// a one-column layout helper; d(height) sets the gap between rows.
package com.alibaba.android.vlayout.b;

import com.alibaba.android.vlayout.c_2;

public class f_2 extends c_2 {

    public void d(int dividerHeight) {
        setDividerHeight(dividerHeight);
    }
}
