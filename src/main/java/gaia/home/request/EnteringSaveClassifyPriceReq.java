/*
 * Saves one category's price range for a store, with chosen attributes that each list their
 * selected value ids.
 */
package gaia.home.request;

import gaia.home.bean.StoreCategory;

import java.math.BigDecimal;
import java.util.List;

public class EnteringSaveClassifyPriceReq {

    /**
     * categoryId : 2166257375420416
     * highPrice : 1
     * lowPrice : 1
     * storeId : 2270915226181632
     * attributes : [{"attributeId":1,"attributeValueIds":[1,4]},{"attributeId":2,"attributeValueIds":[3,9]}]
     */

    public long categoryId;
    /**
     * BigDecimal keeps both price bounds exact, and each stays null until it is set.
     */
    public BigDecimal highPrice;
    public BigDecimal lowPrice;
    public long storeId;
    public List<StoreCategory.StoreAttribute> attributes;


}
