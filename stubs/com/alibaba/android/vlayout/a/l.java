// Stand-in for ProGuard's name of vlayout's layout.SingleLayoutHelper: hands on to the real class.
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class l extends SingleLayoutHelper {
}
