/*
 * Category record whose key is read from the JSON property id.
 */
package gaia.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Classify implements Serializable {
    public long categoryId;
    @JSONField(name = "id")
    public long key;
    public String name;
    public int stockNum;

    /**
     * Copies the value into both key and categoryId so they match afterwards; a null argument
     * throws on unboxing.
     */
    public void setCategoryId(Long categoryId) {
        this.key = categoryId;
        this.categoryId = categoryId;
    }
}
