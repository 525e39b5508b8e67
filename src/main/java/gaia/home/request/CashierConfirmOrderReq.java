/*
 * Cashier order confirmation request: a store and a member, plus products that each list standards
 * with a quantity per standard.
 */
package gaia.home.request;

import java.util.List;

public class CashierConfirmOrderReq {

   /**
     "products": [
         {
        "productId": 2081899988324352,
                 "standards": [
            {
                "id": 2166704032751616,
                    "num": 2
            }
        ]
        }
        ],
         "storeId": "1013195024308224",
        "vipId": "2134291452371968"
      */

    public Long storeId;
    public Long vipId;
    public List<ProductItem> products;


    /**
     * One product line; its standards list carries how many of each standard to order.
     */
    public static class ProductItem {

        public Long productId;
        public List<StandardItem> standards;

    }

    /**
     * A standard id with a boxed count, so a missing count stays null rather than 0.
     */
    public static class StandardItem {

        public Long id;
        public Integer num;

    }


}
