/*
 * Request body naming a store, a vipId and a list of products. Each Product names a productId and
 * a list of Items, and each Item pairs a sales standard id with a quantity.
 */
package gaia.home.bean;

import java.util.List;

public final class CashierListReq {
    private List<Product> products;
    private Long storeId;
    private Long vipId;

    public static final class Product {
        private List<Item> items;
        private Long productId;

        public static final class Item {
            /**
             * Quantity is a boxed Long, so it may be null; no lower bound is checked.
             */
            private Long quantity;
            /**
             * The field is named salesSandardId, and its getter and setter use the same spelling,
             * so serialized keys follow it.
             */
            private Long salesSandardId;

            public final Long getQuantity() {
                return this.quantity;
            }

            public final Long getSalesSandardId() {
                return this.salesSandardId;
            }

            public final void setQuantity(Long quantity) {
                this.quantity = quantity;
            }

            public final void setSalesSandardId(Long salesSandardId) {
                this.salesSandardId = salesSandardId;
            }
        }

        /**
         * Returns the stored list itself; changing it changes this request.
         */
        public final List<Item> getItems() {
            return this.items;
        }

        public final Long getProductId() {
            return this.productId;
        }

        public final void setItems(List<Item> items) {
            this.items = items;
        }

        public final void setProductId(Long productId) {
            this.productId = productId;
        }
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final Long getVipId() {
        return this.vipId;
    }

    public final void setProducts(List<Product> products) {
        this.products = products;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public final void setVipId(Long vipId) {
        this.vipId = vipId;
    }
}
