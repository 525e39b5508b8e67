// Stand-in for ProGuard's name of vlayout's layout.GridLayoutHelper: hands on to the real class.
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public class i extends GridLayoutHelper {

    public i(int spanCount) {
        super(spanCount);
    }
}
