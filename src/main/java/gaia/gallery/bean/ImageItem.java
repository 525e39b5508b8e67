/*
 * Serializable media item holding an id, path, name and add time, ordered so that sorting a list
 * puts the most recently added item first.
 */
package gaia.gallery.bean;

import c.b.b.h;

import java.io.Serializable;

/**
 * 媒体库Item
 */
public final class ImageItem implements Serializable, Comparable<ImageItem> {
    private int id;

    private String path;

    private String name;

    private long addTime;

    @Override
    public final int compareTo(ImageItem other) {
        h.b(other, "other");
        // Subtracting this time from the other's makes a larger addTime sort earlier: with
        // this=100 and other=40 the result is -60, so this item comes before the other.
        long result = other.addTime - this.addTime;
        // The long difference is clamped to plus or minus Integer.MAX_VALUE before the cast, so a
        // gap wider than an int cannot wrap round to the opposite sign.
        return result > Integer.MAX_VALUE ? Integer.MAX_VALUE :
                result < -Integer.MAX_VALUE ? -Integer.MAX_VALUE : (int) result;
    }

    public final long getAddTime() {
        return addTime;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final void setAddTime(long j) {
        addTime = j;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setName(String str) {
        h.b(str, "<set-?>");
        name = str;
    }

    public final void setPath(String str) {
        h.b(str, "<set-?>");
        path = str;
    }

    public ImageItem(int id, String path, String name, long addTime) {
        h.b(path, "path");
        h.b(name, "name");
        this.id = id;
        this.path = path;
        this.name = name;
        this.addTime = addTime;
    }
}
