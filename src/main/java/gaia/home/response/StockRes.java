/*
 * Response pairing a list of product details with one stock reminder.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;
import gaia.home.bean.StockRemind;

import java.util.List;

public class StockRes {
    public List<ProductDetail> commoditys;
    public StockRemind remindResp;
}
