// Stand-in for ProGuard's name of com.bumptech.glide.load.Key: a is CHARSET, a(MessageDigest) is updateDiskCacheKey.
package com.bumptech.glide.c;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface g extends Key {
    Charset a = CHARSET;

    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
