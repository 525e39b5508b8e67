/*
 * Click action for the stock 查看更多 row. It reads the keyword from the fragment behind its
 * StockSearchCallback and passes the activity, the keyword and 0 to h.a, where the platform action
 * passes 1.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StockSearchMoreAction extends Lambda implements Function0 {
    private StockSearchCallback callback;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.callback.searchFragment.getActivity();
        // throwNpe throws, so a fragment without an activity fails here rather than passing a null
        // activity on.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        h.a((Context) activity, SearchResultFragment.getKeyWord(callback.searchFragment), 0);
        return Unit.INSTANCE;
    }

    StockSearchMoreAction(StockSearchCallback _callBack) {
        super(0);
        this.callback = _callBack;
    }

}
