/*
 * Turns a product response into a map from formatted listing date to the products on that date;
 * RecommendProductsRequest runs it on the io scheduler and ProductGroupConsumer renders the map.
 */
package gaia.home.fragment;

import gaia.home.bean.ProductDetail;
import gaia.home.response.ProductsRes;
import gaia.util.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Groups the products by their formatted listing time, keeping the response order.
 */
final class GroupProductsByDate implements Callable {
    private final ProductsRes response;

    GroupProductsByDate(ProductsRes response) {
        this.response = response;
    }

    @Override
    public final Object call() {
        ProductsRes response = this.response;
        LinkedHashMap<String, List<ProductDetail>> groups = new LinkedHashMap<>();
        // When this check on commoditys fails, the empty map is returned and nothing is grouped.
        if (android.support.constraint.a.a.h.c(response.commoditys)) {
            for (ProductDetail detail : response.commoditys) {
                String time = DateUtils.formatDate(detail.putawayTime);
                // Products with the same date join one list even when they are not adjacent: times
                // d1, d2, d1 give {d1: [p1, p3], d2: [p2]}.
                if (!groups.keySet().contains(time)) {
                    ArrayList<ProductDetail> list = new ArrayList<>();
                    list.add(detail);
                    groups.put(time, list);
                    continue;
                }
                groups.get(time).add(detail);
            }
        }
        return groups;
    }
}
