/*
 * Per-cell tap callback for HomeMenuAdapter: it keeps the bound position and, on tap, passes the
 * title at that position in itemCounts' key order to the adapter's current item listener, if set.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.util.Callback;

final class MenuClickListener<T> implements Callback<View> {
    private HomeMenuAdapter adapter;
    private int position;

    MenuClickListener(HomeMenuAdapter menuAdapter, int i) {
        adapter = menuAdapter;
        position = i;
    }

    @Override
    public final void accept(View[] datas) {
        kotlin.jvm.functions.Function1 consumer = adapter.getOnItemClickListener();
        if (consumer != null) {
            consumer.invoke(c.a.f.b((Iterable) adapter.itemCounts.keySet()).get(position));
        }
    }
}
