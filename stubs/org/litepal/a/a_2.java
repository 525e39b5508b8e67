// Stand-in for ProGuard's name of LitePal's @Column annotation (org.litepal.annotation.Column): d = ignore.
package org.litepal.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {

    /** ignore */
    boolean d() default false;
}
