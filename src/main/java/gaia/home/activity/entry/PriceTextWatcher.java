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
                // Empty text, or text like "." or "-" that is not a number, clears the price,
                // so PriceSaveListener reports it missing.
                if (TextUtils.isEmpty(((String[]) args)[0])) {
                    holder.adapter.category.lowPrice = null;
                } else {
                    try {
                        holder.adapter.category.lowPrice = new BigDecimal(((String[]) args)[0]);
                    } catch (NumberFormatException e) {
                        holder.adapter.category.lowPrice = null;
                    }
                }
                break;
            // Any hint other than the low-price one is treated as the high price field.
            default:
                if (TextUtils.isEmpty(((String[]) args)[0])) {
                    holder.adapter.category.highPrice = null;
                } else {
                    try {
                        holder.adapter.category.highPrice = new BigDecimal(((String[]) args)[0]);
                    } catch (NumberFormatException e) {
                        holder.adapter.category.highPrice = null;
                    }
                }
                break;
        }
    }
}
