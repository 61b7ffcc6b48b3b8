// Stand-in for the vlayout name c_2 (ProGuard name in the app's embedded vlayout copy, absent from the
// served vlayout 1.2.36): the layout-helper type the adapters declare; here the served linear helper.
package com.alibaba.android.vlayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class c_2 extends LinearLayoutHelper {
}
