// Stand-in for LitePal's @Column annotation; its element keeps ProGuard's name d (= ignore: the field is not a column).
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /** ignore */
    boolean d() default false;
}
