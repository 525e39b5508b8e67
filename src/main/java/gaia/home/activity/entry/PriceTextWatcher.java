package gaia.home.activity.entry;

import android.text.TextUtils;

import gaia.util.Callback;

import java.math.BigDecimal;

final class PriceTextWatcher implements Callback {

    private final CategoryInfoActivity.LowHighPriceAdapter.Holder holder;

    PriceTextWatcher(CategoryInfoActivity.LowHighPriceAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        // The field's hint tells whether it holds the low or the high price
        switch (holder.mValue.getHint().toString()) {
            case "最低价格":
                // Empty text clears the price, so PriceSaveListener reports it missing; new
                // BigDecimal throws on text like "." or "-".
                if (TextUtils.isEmpty(((String[]) args)[0])) {
                    holder.adapter.category.lowPrice = null;
                } else {
                    holder.adapter.category.lowPrice = new BigDecimal(((String[]) args)[0]);
                }
                break;
            // Any hint other than the low-price one is treated as the high price field.
            default:
                if (TextUtils.isEmpty(((String[]) args)[0])) {
                    holder.adapter.category.highPrice = null;
                } else {
                    holder.adapter.category.highPrice = new BigDecimal(((String[]) args)[0]);
                }
                break;
        }
    }
}
