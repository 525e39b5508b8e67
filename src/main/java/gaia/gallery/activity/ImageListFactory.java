/*
 * Stateless Function0 singleton that builds a new ImageAdapter on each invoke, so a single shared
 * INSTANCE is enough.
 */
package gaia.gallery.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import gaia.gallery.adapter.ImageAdapter;

final class ImageListFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return new ImageAdapter();
    }

    public static final ImageListFactory INSTANCE = new ImageListFactory();

    ImageListFactory() {
        super(0);
    }
}
