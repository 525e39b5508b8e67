package com.bumptech.glide.i.a;

/**
 * Convenience implementation of {@link
 * com.bumptech.glide.i.a.a_2.d_2} that does nothing.
 */
class b_2 implements a_2.d_2<Object> {
    /**
     * Returned instances are left as they are, and their state survives reuse.
     */
    @Override public void a(Object object) {
        // Do nothing.
    }
}
