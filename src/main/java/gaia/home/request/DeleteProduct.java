/*
 * Cart removal request naming the cart, the product, an operation type and the color standards
 * affected.
 */
package gaia.home.request;

import gaia.home.bean.ColorStandard;

import java.util.List;

public class DeleteProduct {

    public Long cartId;

    public Long productId;

    public Integer opeType;

    public List<ColorStandard> standards;
}
