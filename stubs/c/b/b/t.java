// Stand-in for ProGuard's name of kotlin.jvm.internal.Reflection: hands on to the real class.
package c.b.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public class t {
    public static KDeclarationContainer a(Class jClass, String moduleName) {
        return Reflection.getOrCreateKotlinPackage(jClass, moduleName);
    }

    public static c.d.d_2 a(m property) {
        Reflection.property0(property);
        return property;
    }
}
