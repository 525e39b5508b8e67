// Stand-in for ProGuard's name of LitePal's DataSupport: the same class as org.litepal.crud.DataSupport, whose static and instance methods it inherits.
package org.litepal.b;

import org.litepal.crud.DataSupport;

public class d_2 extends DataSupport {
}
