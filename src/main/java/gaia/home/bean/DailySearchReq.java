/*
 * Search request for a store's products. It holds a keyword in propertyValue, the storeId, and
 * paging through curPage and pageSize.
 */
package gaia.home.bean;

public final class DailySearchReq {
    /**
     * 分页
     * 0查全部
     */
    private Integer curPage;
    /**
     * No default or bound is set here; pageSize stays null until it is set.
     */
    private Integer pageSize;
    /**
     * 搜索条件
     * 商品名称，品牌名，标签价格
     */
    private String propertyValue;
    /**
     * 店铺id
     */
    private Long storeId;

    /**
     * Getters and setters pass values through unchanged, null included.
     */
    public final Integer getCurPage() {
        return this.curPage;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
