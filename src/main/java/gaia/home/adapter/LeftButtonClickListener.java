/*
 * Tap callback that ButtonBarAdapter wraps in a ThrottledClickListener for its left button; it
 * looks up the adapter's left callback on every tap, so one set after binding is still used.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.util.Callback;

/**
 * 点击事件监听器
 *
 * 触发点击事件的条件:
 * 1.点击事件必须不能为空.
 */
final class LeftButtonClickListener<T> implements Callback<View> {
    private ButtonBarAdapter owner;

    LeftButtonClickListener(ButtonBarAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void accept(View[] datas) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onLeftClickListener = owner.getOnLeftClickListener();
        if (onLeftClickListener != null) {
            onLeftClickListener.invoke();
        }
    }
}
