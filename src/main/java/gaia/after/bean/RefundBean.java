/*
 * Serializable record of one returned product line: product and VIP details, colour, size,
 * quantity, creation time, and total, current and original prices held as BigDecimal.
 */
package gaia.after.bean;

import gaia.home.bean.ProductDetail;
import gaia.home.bean.VIPBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RefundBean implements Serializable {
    //商品详细信息
    public ProductDetail commodityResp;

    //VIP信息
    public VIPBean vipResp;

    public String color;

    public Long id;

    //商品数量
    public int quantity;

    //商品尺码
    public String size;

    public Long createTime;

    //总金额
    public BigDecimal totalMoney;

    //商品现价
    public BigDecimal price;

    //商品原价
    public BigDecimal originalPrice;
}
