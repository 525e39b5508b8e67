/*
 * Category node that can hold child categories, a price range and attributes. Each attribute lists
 * its values, and each value has a selected flag.
 */
package gaia.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class StoreCategory implements Serializable {
    public String name, parentClassifyName;
    public BigDecimal lowPrice, highPrice;
    public long categoryId, classifyId;
    public List<StoreCategory> children;
    public List<StoreAttribute> attributes, attributeResps;
    /**
     * action is left out of fastjson output.
     */
    @JSONField(serialize = false)
    public int action;
    /**
     * 标识选中状态
     */
    public boolean has;

    public static class StoreAttribute implements Serializable {
        public long id;
        public String name;
        public int selectType;
        public List<Value> values;
        public List<String> hasValues;
    }

    public static class Value implements Serializable {

        public String value;
        public boolean has;
    }

    /**
     * categoryId and classifyId are kept equal: setting either copies the value into the other, so
     * setClassifyId(7) leaves both at 7. Assigning either public field directly skips this
     * mirroring.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        this.classifyId = this.categoryId;
    }

    public void setClassifyId(long classifyId) {
        this.classifyId = classifyId;
        this.categoryId = this.classifyId;
    }
}
