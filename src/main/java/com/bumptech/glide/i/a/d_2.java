/*
 * Pool resetter that empties each list before the pool wrapper puts it back into the pool.
 */
package com.bumptech.glide.i.a;

import java.util.List;

/** Clears a list. */
final class d_2 implements a_2.d_2<List<?>> {
    @Override
    public void a(List<?> object) {
        object.clear();
    }
}
