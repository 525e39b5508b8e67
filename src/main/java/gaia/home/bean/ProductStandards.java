/*
 * Specification bean with a name, per-variant price entries and a back link to its product. num is
 * ignored when fastjson reads JSON, so a parsed object starts with num 1.
 */
package gaia.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格
 */
public class ProductStandards implements Serializable {
    /**
     * 规格名称
     */
    public String colorName;
    /**
     * 采购的数量
     */
    @JSONField(deserialize = false)
    public Integer num = 1;
    /**
     * 多规格价格
     */
    public List<ColorStandard> colorStandards;

    public ProductDetail detail;
}
