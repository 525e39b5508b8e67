/*
 * Serializable member record mapped to and from JSON through fastjson, with a derived index letter
 * used to group members by name.
 */
package gaia.home.bean;

import android.support.constraint.a.a.h;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.util.PinyinHelper;

import java.io.Serializable;
import java.math.BigDecimal;

public class VIPBean implements Serializable {
    public long id;
    /**
     * Takes the current account's store id when the object is constructed.
     */
    public long storeId = AccountInfo.accountInfo().storeId;
    public String userId;
    public String vipNo;
    public String userName;
    public String name;
    public String headLogo;
    public String mobile;
    public String address;
    public BigDecimal discount;
    public String remark;
    public BigDecimal consumeAmount;
    public int consumeNumbers;
    public int lastConsume;
    public BigDecimal averageConsumeAmount;
    public int averageConsumeNumbers;
    public int averageIntervalDays;
    public boolean stars;
    public long cardId;
    public StoreVipDiscountResp storeVipDiscountResp;

    /**
     * Bound to the JSON key prefixUrl rather than to the field name.
     */
    @JSONField(name = "prefixUrl")
    public String urlPrefix;

    @JSONField(serialize = false)
    private String firstLetter;

    /**
     * Left out of JSON output. When h.b holds for the cached value, a starred member gets the
     * star. Otherwise the pinyin first letter of name is kept only if the lowercase alphabet
     * string contains it, and it is then upper-cased: z becomes Z, while a digit becomes #. Once a
     * letter is cached, later calls return it even if stars changes.
     */
    @JSONField(serialize = false)
    public String getFirstLetter() {
        if (h.b((Object) firstLetter)) {
            if (stars) {
                // starred members are grouped under a fixed symbol, which is not cached
                return "★";
            } else {
                firstLetter = PinyinHelper.getFirstLetter(name);
                if (h.b((Object) firstLetter) || !"abcdefghijkmlnopqrstuvwxyz".contains(firstLetter)) {
                    firstLetter = "#";
                } else {
                    firstLetter = firstLetter.toUpperCase();
                }
            }
        }
        return firstLetter;
    }

}
