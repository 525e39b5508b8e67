package gaia.gallery.activity;

import c.b.a.Function0;
import c.b.b.Lambda;

import gaia.gallery.adapter.ImageAdapter;

/**
 * Creates a new, empty ImageAdapter each time it is invoked.
 */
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
