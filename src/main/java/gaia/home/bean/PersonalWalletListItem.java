/*
 * Mutable record of one wallet change: its amount, change subtype, creation time and id, read and
 * written through plain accessors.
 */
package gaia.home.bean;

import java.math.BigDecimal;

/**
 * 个人钱包: 钱包表的一条记录
 */
public final class PersonalWalletListItem {

    private BigDecimal amount;
    private String changeSubType;
    /**
     * Starts at -1 rather than 0, so an item whose time was never set reads back -1.
     */
    private long createdTime = -1L;
    /**
     * Boxed, so the id reads null until setId is called.
     */
    private Long id;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getChangeSubType() {
        return this.changeSubType;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final Long getId() {
        return this.id;
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setChangeSubType(String changeSubType) {
        this.changeSubType = changeSubType;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(Long id) {
        this.id = id;
    }
}
