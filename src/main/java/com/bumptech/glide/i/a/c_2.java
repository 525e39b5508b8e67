package com.bumptech.glide.i.a;

import java.util.ArrayList;
import java.util.List;

/** Creates a new ArrayList instance. */
final class c_2 implements a_2.a_3 {
    @Override
    public List a() {
        // Returns a fresh, empty list on every call.
        return new ArrayList();
    }
}
