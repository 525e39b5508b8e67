package com.bumptech.glide.h;

import com.bumptech.glide.c.g;

import java.security.MessageDigest;

/**
 * A lightweight {@link com.bumptech.glide.c.g} that does not mutate the MessageDigest.
 */
public final class a_2 implements g {
    /**
     * One shared instance; the class holds no state, so any caller may reuse it.
     */
    private static final a_2 b = new a_2();

    private a_2() {
    }

    /** Returns the common instance of {@link a_2}. */
    public static a_2 a() {
        return b;
    }

    /**
     * Leaves the digest untouched, so this signature adds nothing to a key's hash.
     */
    @Override
    public void a(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
