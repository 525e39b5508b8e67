/*
 * Product detail bean read and written by fastjson, with two fields renamed in JSON: key travels
 * as id and commodityDetail as productIntroduce. Besides brand, images, prices, stock, promotion
 * and specification data, it offers getAttributes, which builds a display list with the article
 * number first. The index field is excluded from serialized output.
 */
package gaia.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个商品的详细信息
 */
public class ProductDetail implements Serializable {
    /**
     * id
     */
    @JSONField(name = "id")
    public Long key;

    public long brandId;
    /**
     * 品牌logo
     */
    public String brandLogo;
    /**
     * 品牌名称
     */
    public String brandName;

    /**
     * 图片列表
     */
    public List<String> productImages;
    /**
     * 商品名称
     */
    public String name;
    /**
     * 商品列表，显示商品的价格
     */
    public BigDecimal money;
    /**
     * 表示活动是否在当前时间过期
     */
    public boolean expire;

    /**
     * 商品详情
     */
    @JSONField(name = "productIntroduce")
    public String commodityDetail;
    /**
     * 货号
     */
    public String articleNumber;
    /**
     * 活动期限
     */
    public String cycle;

    /**
     * 优惠备注
     */
    public List<String> promotionRemark;
    public BigDecimal tagPrice;
    /**
     * 采购价
     */
    public BigDecimal price;
    public Integer productNum;
    public Integer totalNum;
    /**
     * 用户是否收藏
     */
    public Boolean userFavourite;
    /**
     * 商品属性
     */
    public List<ProductAttributes> attributes;

    public long sendDate;
    /**
     * 规格集合
     */
    public List<ProductStandards> standards;
    /**
     * 是否满减商品
     */
    public Boolean fullSubtraction;
    /**
     * V砍商品
     */
    public Boolean bargain;
    /**
     * 商品最新上架时间
     */
    public long putawayTime;
    /**
     * 多规格圖片
     */
    public ColorStandard colorStandard;
    /**
     * 库存
     */
    public int allStockNum;
    /**
     * 退货 目的是显示申请退货入口
     */
    public boolean applyFlag;
    /**
     * 促销活动
     */
    public PromotionResp promotionResp;
    /**
     * 促销金额
     */
    public BigDecimal promotionPrice;
    /**
     * 是否促销商品
     */
    public boolean promotion;


    /**
     * 添加一个货号属性。
     */
    @JSONField(serialize = false)
    public List<ProductAttributes> getAttributes() {
        // Builds a new list on each call: the article-number entry first, then every entry of
        // attributes in order, so [color, size] gives [article number, color, size]. The
        // attributes field itself is left unchanged. attributes must be non-null, because addAll
        // on null throws NullPointerException.
        ProductAttributes at = new ProductAttributes();
        at.keyword = "商品货号";
        at.answer = articleNumber;
        List<ProductAttributes> at2 = new ArrayList<ProductAttributes>();
        at2.add(at);
        at2.addAll(this.attributes);
        return at2;
    }

    /**
     * Starts at 0 and is not written out by fastjson.
     */
    @JSONField(serialize = false)
    public int index = 0;
}
