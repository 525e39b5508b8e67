/*
 * Form data for a venue's first step: description, capacity, area, age, member count, city,
 * coordinates, address and related text, store id, and pictures grouped by key. lat and lon are
 * BigDecimal and stay null until set, while the int and long fields start at 0.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class StepOne {
    /**
     * 遊戲廳介紹
     */
    public String introduction;
    /**
     * 容纳人数
     */
    public String capacity;
    /**
     * 面积
     */
    public String volume;
    /**
     * 最佳游玩年齡
     */
    public int ageLimit;
    /**
     * 会员个数
     */
    public int vips;

    /**
     * 所在城市ID
     */
    public long regionId;
    /**
     * 所在城市
     */
    public String regionName;
    /**
     * 经纬度
     */
    public BigDecimal lat, lon;

    public String detailAddress, usableArea;
    public String name, traffic, businessCircle;

    public long storeId;

    /**
     * 图片
     */
    public Map<String, List<String>> pictures;
}
