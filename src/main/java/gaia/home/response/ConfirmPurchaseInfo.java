/*
 * Purchase confirmation data read through fastjson: store, products, total count and amount, cart
 * id, a remind text and expiry-day options. Two fields are held back from serialized output but
 * can still be filled when parsing.
 */
package gaia.home.response;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.home.bean.ExpireDay;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.StoreInfo;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmPurchaseInfo {


    /**
     * allNum : 0
     * products : [{"brandId":0,"brandName":"string","categoryId":0,"categoryName":"string","commodityId":0,"commodityName":"string","discount":0,"disultraviolet":true,"energylevel":0,"multiattribute":true,"price":"string","protype":"string","relevancestock":0,"repertoryNum":0,"stocks":[{"color":"string","isdefault":true,"performance":"string","productId":0,"repertoryNum":0,"standard":0,"stockId":0,"weight":0}],"totalnum":0,"useStatus":0}]
     * storeBase : {"activityResps":[{"id":0,"logo":"string","name":"string","status":0}],"bail":0,"bankAccount":"string","bankAddress":"string","bankName":"string","businessTime":0,"businessTimeEnd":0,"businessTimeStart":0,"certStoreOne":"string","certStoreThree":"string","certStoreTwo":"string","contact":"string","detailAddress":"string","designerNum":0,"isAppointment":true,"isMaker":true,"isOwn":true,"isRecommend":true,"isSupport":true,"isTurnover":true,"latitude":0,"logo":"string","longitude":0,"mobile":"string","orderBy":0,"payNum":"string","province":"string","receivableSales":true,"role":0,"status":0,"storeImgs":["string"],"storeName":"string","storeStatus":0,"storeTheme":"string","storeType":0}
     * totalAmount : 0
     */

    public int allNum;
    /**
     * Store details are read under the storeResp key.
     */
    public StoreInfo storeResp;
    public BigDecimal totalAmount;
    /**
     * serialize=false keeps message out of JSON output, while fastjson can still set it when
     * parsing.
     */
    @JSONField(serialize = false)
    public String message;
    /**
     * Also left out of serialized output; a parsed body without this key keeps the initializer's
     * value.
     */
    @JSONField(serialize = false)
    public int validNumber = 10;// 配送的有效期，默认10

    public Long cartId;// 购物车id

    /**
     * Products reuse ProductDetail, and the list is null rather than empty when the key is absent.
     */
    public List<ProductDetail> products;

    public String remind;

    /**
     * Expiry-day choices, null when the response omits them.
     */
    public List<ExpireDay> expireDayResps;
}
