/*
 * Request bean for operating on purchase-list entries. It carries the client type, an expiry
 * count, a feedback code, the entry ids, a free-text message and the store id. Every field is a
 * boxed or reference type, so any field left unset stays null.
 */
package gaia.home.bean;

import java.util.ArrayList;

/**
 * 操作采购单的请求bean
 */
public final class RecommendOperateReq {
    /**
     * 客户端类型
     */
    private Integer clientType;
    /**
     * expiryNum and feedback have no values defined in this class; they are passed through as
     * given.
     */
    private Integer expiryNum;
    private Integer feedback;
    /**
     * 采购单项id列表
     */
    private ArrayList<Long> ids;
    /**
     * 说点什么
     */
    private String message;
    /**
     * 门店Id
     */
    private Long storeId;

    public final Integer getClientType() {
        return this.clientType;
    }

    public final Integer getExpiryNum() {
        return this.expiryNum;
    }

    public final Integer getFeedback() {
        return this.feedback;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * request.
     */
    public final ArrayList<Long> getIds() {
        return this.ids;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public final void setExpiryNum(Integer expiryNum) {
        this.expiryNum = expiryNum;
    }

    public final void setFeedback(Integer feedback) {
        this.feedback = feedback;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public final void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
