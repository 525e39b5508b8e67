// Stand-in for ProGuard's name of kotlin.LazyKt: a(initializer) is lazy(initializer), handed on to the real one.
package c;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static <T> b_2<T> a(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new b_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
