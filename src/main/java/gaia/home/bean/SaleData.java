/*
 * Stored record of a product saved for the current store. It keeps a store id, a type code and the
 * product as JSON text in data, plus key, color and size copied out for lookups. setSaleData fills
 * those columns from a ProductDetail, and getSaleData parses data back on demand. The static
 * Companion queries, deletes and saves records for the store returned by
 * AccountInfo.accountInfo().
 */
package gaia.home.bean;

import c.a.f;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.a.a_2;
import org.litepal.b.d_2;

public final class SaleData extends d_2 {

    public static final SaleData.Companion Companion = new SaleData.Companion((DefaultConstructorMarker) null);
    private String data;
    private Long key;
    @a_2(
            d = true
    )
    private ProductDetail saleData;
    private Long storeId;
    private int type;
    private String color;
    private String size;

    public final String getColor() {
        return this.color;
    }

    public final String getData() {
        return this.data;
    }

    public final Long getKey() {
        return this.key;
    }

    public final ProductDetail getSaleData() {
        // Parses data on first use and caches the result in saleData. While the parse gives null,
        // nothing is cached, so later calls parse again.
        if (this.saleData == null) {
            this.saleData = (ProductDetail) JSON.parseObject(this.data, ProductDetail.class);
        }

        return this.saleData;
    }

    public final String getSize() {
        return this.size;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setKey(Long key) {
        this.key = key;
    }

    public final void setSaleData(ProductDetail saleData) {
        this.saleData = saleData;
        // With a non-null detail, copies its key and its colorStandard's color and size into the
        // lookup fields, then rewrites data as the detail's JSON; detail.colorStandard must be
        // non-null here. With null, only the cache is cleared, so getSaleData later re-parses the
        // old data.
        ProductDetail detail = this.saleData;
        if (detail != null) {
            this.key = detail.key;
            this.color = detail.colorStandard.color;
            this.size = detail.colorStandard.size;
            this.data = JSON.toJSONString(detail);
        }

    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Static shortcut to Companion.queryDb.
     */
    public static List<SaleData> queryDb(String type) {
        return Companion.queryDb(type);
    }

    public static final class Companion {


        public final void deleteDb(String type) {
            // Removes this store's records of the given type. The store id becomes text by being
            // appended to an empty string.
            d_2.deleteAll(SaleData.class, "storeId = ? and type = ?", (new StringBuilder()).append("").append(AccountInfo.accountInfo().storeId).toString(), type);
        }

        public final List<SaleData> queryDb(String type) {
            // Loads this store's records of the given type. Calling getSaleData in the filter
            // below also parses and caches each record's product.
            Iterable all = (Iterable) d_2.where("storeId = ? and type = ?", (new StringBuilder()).append("").append(AccountInfo.accountInfo().storeId).toString(), type).a(SaleData.class);
            // keep only the records whose stored product can be read back
            Collection withSaleData = new ArrayList();
            for (Object item : all) {
                if (((SaleData) item).getSaleData() != null) {
                    withSaleData.add(item);
                }
            }

            return f.b(f.a((Collection) ((List) withSaleData)));
        }

        public final void saveSaleData(ProductDetail productDetail) {
            SaleData data = new SaleData();
            data.setStoreId(AccountInfo.accountInfo().storeId);
            data.setType(1);
            // setSaleData must run before the condition below is built, because the key, color and
            // size it reads come from the product. productDetail.key must be non-null for
            // longValue(). The type set here and the "1" in the condition arguments must stay
            // equal.
            data.setSaleData(productDetail);
            data.saveOrUpdate(new String[]{"storeId = ? and type = ? and key = ? and color = ? and size = ?", String.valueOf(AccountInfo.accountInfo().storeId), "1", String.valueOf(data.getKey().longValue()), data.getColor(), data.getSize()});
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
