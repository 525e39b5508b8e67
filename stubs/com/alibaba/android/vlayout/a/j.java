// Stand-in for ProGuard's name of vlayout's layout.LinearLayoutHelper: hands on to the real class.
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class j extends LinearLayoutHelper {
}
