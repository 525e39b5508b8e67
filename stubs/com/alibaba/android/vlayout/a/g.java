// Stand-in for ProGuard's name of vlayout's layout.FixLayoutHelper: hands on to the real class.
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;

public class g extends FixLayoutHelper {

    public g(int alignType, int x, int y) {
        super(alignType, x, y);
    }
}
