/*
 * One-argument function that casts its argument to String, rejects null through Intrinsics, and
 * forwards the text with its DailyFragment to DailyFragment.onRemindItemClick; it always returns
 * Unit.
 */
package gaia.home.fragment;

import gaia.home.response.RemindNumRes;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemindNumCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    private DailyFragment fragment;

    RemindNumCallback(DailyFragment _fragment, RemindNumRes res, Map adapters) {
        super(1);
        fragment = _fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        String it = (String)value;
        Intrinsics.checkParameterIsNotNull(it,"it");
        DailyFragment.onRemindItemClick(this.fragment, it);
        return Unit.INSTANCE;
    }
}
