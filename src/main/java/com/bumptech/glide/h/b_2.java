/*
 * Wraps one object as a key: the object's string form is written to the message digest, while
 * equality and the hash code follow the object's own equals and hashCode.
 */
package com.bumptech.glide.h;

import android.support.constraint.a.c_2;

import com.bumptech.glide.c.g;

import java.security.MessageDigest;

public final class b_2 implements g {
    private final Object b;

    public b_2(Object object) {
        this.b = c_2.a(object, "Argument must not be null");
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Only toString() reaches the digest, so two objects with equal strings but unequal
        // equals() give the same digest bytes and still are unequal keys.
        messageDigest.update(b.toString().getBytes(a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof b_2) {
            b_2 other = (b_2) o;
            return b.equals(other.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + b + '}';
    }
}
