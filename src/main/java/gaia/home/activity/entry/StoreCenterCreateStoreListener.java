/*
 * Click callback that opens StepOneActivity to create a new store, passing -1 where a store switch
 * passes a real store id, plus true.
 */
package gaia.home.activity.entry;

import android.view.View;

import gaia.util.Callback;

final class StoreCenterCreateStoreListener<T> implements Callback<View> {
    private StoreCenterQueryRequest parent;
    StoreCenterCreateStoreListener(StoreCenterQueryRequest parent) {
        this.parent = parent;
    }
    @Override
    public final void accept(View... o) {
        StepOneActivity.start(this.parent.activity, -1L, true);
    }
}
