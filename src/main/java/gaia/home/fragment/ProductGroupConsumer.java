/*
 * Renders the date-grouped products of one RecommendProductsRequest page on the main thread, then
 * records the page and ends the refresh and load-more states. fragment.title carries the last date
 * header across pages, so a page that starts on the date the previous page ended with continues
 * that group without a new header.
 */
package gaia.home.fragment;

import gaia.home.adapter.ProductAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.response.ProductsRes;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

final class ProductGroupConsumer implements b.a.d.c_2 {
    private final RecommendProductsRequest request;
    private final int page;
    private final ProductsRes response;

    ProductGroupConsumer(RecommendProductsRequest request, int page, ProductsRes response) {
        this.request = request;
        this.page = page;
        this.response = response;
    }

    @Override
    public final void a(Object value) {
        RecommendProductsRequest request = this.request;
        int page = this.page;
        ProductsRes response = this.response;
        // value is the LinkedHashMap built by GroupProductsByDate, so groups come out in the order
        // their dates first appeared in the response.
        LinkedHashMap groups = (LinkedHashMap) value;
        for (String time : (Set<String>) groups.keySet()) {
            // a time header is only added when the time differs from the last one shown
            if (!request.fragment.title.equals(time)) {
                request.fragment.title = time;
                request.fragment.delegateAdapter.addAdapter(new TwoLineTextAdapter().setTextGravityCenter(17).setTextColorSecondary(0)
                        .setTextSize(DisplayUtils.getInteger(2131296265)).setRowHeight(DisplayUtils.getDimenPixelSize(2131099823))
                        .setTextColor(DisplayUtils.getColor(2131034179)).setText(time));
            }
            // Each date gets its own ProductAdapter over a new ArrayList copy of that group's
            // products.
            request.fragment.delegateAdapter.addAdapter(new ProductAdapter().setSource(3).setDetails(new ArrayList((Collection) groups.get(time))));
        }
        // pageNo changes only here, after rendering, so the next load-more asks for page + 1.
        request.fragment.pageNo = page;
        DisplayHelper.finish(request.fragment.ptrLayout);
        request.fragment.loadMoreHelper.finishLoading(android.support.constraint.a.a.h.a(response.commoditys, 10));
    }
}
