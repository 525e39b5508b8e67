/*
 * Click action for a daily-search row's brand: it reads the holder's current item and starts
 * BrandActivity with that item's brand id and brand name.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.activity.home.BrandActivity;
import gaia.home.bean.DailySearchRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BrandClick extends Lambda implements Function0 {
    private DailySearchAdapter.DailySearchViewHolder holder;

    BrandClick(DailySearchAdapter.DailySearchViewHolder dailySearchViewHolder) {
        super(0);
        this.holder = dailySearchViewHolder;
    }

    @Override
    public final Object invoke() {
        Context context = this.holder.itemView.getContext();
        DailySearchRes item = this.holder.getItem();
        Long brandId;
        long brandIdValue;
        // A missing item or a null brand id both fall back to id 0, and a missing item gives a
        // null brand name; the item is read again for the name, so both values come from the
        // holder at click time.
        if (item != null && (brandId = item.getBrandId()) != null) {
            brandIdValue = brandId;
        } else {
            brandIdValue = 0L;
        }
        DailySearchRes currentItem = this.holder.getItem();
        BrandActivity.start(context, brandIdValue, currentItem != null ? currentItem.getBrandName() : null);
        return Unit.INSTANCE;
    }
}
