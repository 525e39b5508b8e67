/*
 * Request body that pairs a product and a store with the color standards chosen for it.
 */
package gaia.home.request;

import gaia.home.bean.ColorStandard;

import java.util.List;

public class AddProduct {

    public Long productId;

    public Long storeId;

    public List<ColorStandard> standards;

}
