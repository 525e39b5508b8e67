package com.bumptech.glide.i;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class for implementing memory cache with a LinkedHashMap.
 *
 * @param <T> The type of the keys used to retrieve items. This object MUST implement
 *            {@link Object#equals(Object)} and {@link Object#hashCode()}
 * @param <Y> The type of the values used as cache items.
 */
public class e<T, Y> {
    /**
     * The third argument, true, orders entries by access, and get() also counts as an access. The
     * iterator's first entry is therefore always the least recently used one.
     */
    private final LinkedHashMap<T, Y> a = new LinkedHashMap<>(100, 0.75f, true);
    private int c = 0;//当前缓存大小
    private int b;//最大缓存


    /**
     * Constructor for the cache.
     *
     * @param size The maximum size of the cache, the units must match the units used in
     *             {@link #a(Object)}
     */
    public e(int size) {
        this.b = size;
    }

    /**
     * Returns the size of a given item, defaulting to one. The units must match those used for the
     * size passed in to the constructor. Subclasses can override this method to return sizes in
     * various units, usually bytes.
     *
     * @param item The item to get the size of.
     */
    @SuppressWarnings("unused")
    protected int a(Y item) {
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key  The key of the evicted item.
     * @param item The evicted item.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected void a(T key, Y item) {
        // optional override
    }

    /**
     * Returns the current size of the cache.
     */
    public final synchronized int b() {
        return c;
    }
    /**
     * Returns the item in the cache for the given key or null if no such item exists.
     */
    public final synchronized Y b(T key) {
        // This lookup also moves the entry to the most recently used end.
        return a.get(key);
    }

    /**
     * Adds the item to the cache at the given key if its size is less than the maximum size.
     *
     * <p>If a value for the given key already exists in the cache its size will be subtracted from
     * the current size of the cache and the previous value will be returned.
     *
     * <p>After the addition of the given key and value, if the current size of the cache is greater
     * than the maximum size, entries will be evicted until the current size is less than or
     * equal to the maximum size.
     *
     * <p>An item whose size is not less than the maximum size is not added; it is passed to
     * {@link #a(Object, Object)} instead.
     */
    public final synchronized Y b(T key, Y item) {
        // a(item) must return the same value every time for the same item. Otherwise c drifts from
        // the real total.
        final int itemSize = a(item);
        Y result = null;
        // An item this large is never stored and goes straight to the eviction callback. Any value
        // already held under the same key stays in place.
        if (itemSize >= b) {//当前内存添加不下，清除
            a(key, item);
        } else {
            result = a.put(key, item);
            // A null item is still stored, but it adds zero to the size.
            if (item != null)
                c += a(item);
            // A replaced value's size comes off the total, and it is not passed to the eviction
            // callback.
            if (result != null)
                c -= a(result);
            // The new entry is the most recent, so it is evicted last. Example: with a maximum of
            // 10 and items of 4 and 4, adding 5 gives 13. The first 4 is then evicted, leaving 9.
            b(b);//超出最大缓存情况，就会逐级向上丢弃旧的数据，将新添加的数据补充
        }
        return result;
    }

    /**
     * Evicts the least recently used items until the current size is no greater than the given
     * size.
     */
    protected final synchronized void b(int size) {
        Map.Entry<T, Y> last;
        Iterator<Map.Entry<T, Y>> cacheIterator;
        // If c ever exceeds the real total, next() on an empty map throws NoSuchElementException.
        while (c > size) {
            cacheIterator = a.entrySet().iterator();
            last = cacheIterator.next();
            final Y toRemove = last.getValue();
            c -= a(toRemove);
            final T key = last.getKey();
            a.remove(key);
            // The callback runs after removal while the lock is still held.
            a(key, toRemove);
        }
    }

    /**
     * Removes the value for the given key if one exists and returns the removed value or null.
     */
    public final synchronized Y c(T key) {
        // Explicit removal does not invoke the eviction callback.
        Y value = a.remove(key);
        if (value != null) {
            c -= a(value);
        }
        return value;
    }


    /**
     * This method is not synchronized itself, but b(0) is. It evicts everything and calls the
     * callback for each entry.
     */
    public final void a() {
        b(0);
    }
}
