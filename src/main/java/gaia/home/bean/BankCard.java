/*
 * Describes a bank card linked to a user and a wallet as a plain data holder. Each field is
 * private and nullable, and each has one getter and one setter that read or write it directly.
 * They do no validation, formatting or masking. Values such as the card number and ID number stay
 * exactly as the strings they were set to.
 */
package gaia.home.bean;

public final class BankCard {
    private String bankAddr;
    private String bankCardholder;
    private String bankCardno;
    private String bankName;
    /**
     * Card type and user type are raw Integer codes with no named values or range checks here.
     */
    private Integer bankType;
    private String createdBy;
    /**
     * Creation time as a boxed Long; no unit is fixed by this class, and null means unset.
     */
    private Long createdTime;
    private Long id;
    private String idNo;
    private String phoneNo;
    /**
     * userId and walletId are separate Long links; nothing here checks that they belong together.
     */
    private Long userId;
    private Integer userType;
    private Long walletId;

    /**
     * Each getter returns the stored value unchanged, null included.
     */
    public final String getBankAddr() {
        return this.bankAddr;
    }

    public final String getBankCardholder() {
        return this.bankCardholder;
    }

    public final String getBankCardno() {
        return this.bankCardno;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final Integer getBankType() {
        return this.bankType;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getIdNo() {
        return this.idNo;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final Integer getUserType() {
        return this.userType;
    }

    public final Long getWalletId() {
        return this.walletId;
    }

    /**
     * Each setter overwrites its field with whatever it receives, null included.
     */
    public final void setBankAddr(String bankAddr) {
        this.bankAddr = bankAddr;
    }

    public final void setBankCardholder(String bankCardholder) {
        this.bankCardholder = bankCardholder;
    }

    public final void setBankCardno(String bankCardno) {
        this.bankCardno = bankCardno;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setUserType(Integer userType) {
        this.userType = userType;
    }

    public final void setWalletId(Long walletId) {
        this.walletId = walletId;
    }
}
