// Stand-in for ProGuard's name of kotlin.jvm.internal.PropertyReference0Impl: hands on to the real class.
package c.b.b;

import kotlin.reflect.KDeclarationContainer;

public class m extends kotlin.jvm.internal.PropertyReference0Impl implements c.d.d_2 {
    public m(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
