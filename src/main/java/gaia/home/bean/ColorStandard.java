/*
 * Serializable record of one color and size variant with its stock, allocation and sales counts.
 * The counts are plain int fields that default to zero.
 */
package gaia.home.bean;

import java.io.Serializable;

public class ColorStandard implements Serializable {
    /**
     * 规格id
     */
    public long id;

    /**
     * Color and size are free text; nothing here restricts them.
     */
    public String color;
    public String size;

    /**
     * 有效库存
     */
    public int usableNumber;
    /**
     * 未关联储位库存
     */
    public int stockNum;
    /**
     * 配货数
     */
    public int num;
    /**
     * 配货成功总数
     */
    public int sumReceiveNum;
    /**
     * 拒收数
     */
    public int deliverNum;
    /**
     * 售卖数
     */
    public int sumSellNum;
    /**
     * 在途数量
     */
    public int wayNum;
    /**
     * 总数
     */
    public int derivedStockNum;
    /**
     * 原始值
     */
    public int originalNum;
}
