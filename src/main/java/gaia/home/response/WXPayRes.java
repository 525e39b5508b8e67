/*
 * Holds a payment response that fastjson fills through the setters. The outer object carries order
 * ids, amounts, pay source and QR URL, plus two nested parts: Ext groups the app and prepay
 * identifiers, nonce, package, sign and timestamp strings, and SearchModel groups amount, order,
 * pay-source and user fields. Every field is a wrapper or reference type, so a key missing from
 * the JSON stays null instead of turning into zero.
 */
package gaia.home.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

public final class WXPayRes {

  private Ext ext;

  private Long id;

  /**
   * BigDecimal keeps money exact; compare amounts with compareTo, because equals also checks
   * scale, so 1.0 and 1.00 are not equal.
   */
  private BigDecimal orderAmount;

  /**
   * A Long here, while SearchModel.orderId is a String, so Long.valueOf(5).equals("5") is false;
   * convert before comparing the two.
   */
  private Long orderId;

  /**
   * May be null; unboxing into an int throws NullPointerException when the key was absent.
   */
  private Integer paySource;

  private String qrUrl;

  private SearchModel searchModel;

  private BigDecimal walletAmount;

  public final Ext getExt() {
    return ext;
  }

  public final Long getId() {
    return id;
  }

  public final BigDecimal getOrderAmount() {
    return orderAmount;
  }

  public final Long getOrderId() {
    return orderId;
  }

  public final Integer getPaySource() {
    return paySource;
  }

  public final String getQrUrl() {
    return qrUrl;
  }

  public final SearchModel getSearchModel() {
    return searchModel;
  }

  public final BigDecimal getWalletAmount() {
    return walletAmount;
  }

  public final void setExt(Ext ext) {
    this.ext = ext;
  }

  public final void setId(Long id) {
    this.id = id;
  }

  public final void setOrderAmount(BigDecimal orderAmount) {
    this.orderAmount = orderAmount;
  }

  public final void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public final void setPaySource(Integer paySource) {
    this.paySource = paySource;
  }

  public final void setQrUrl(String qrUrl) {
    this.qrUrl = qrUrl;
  }

  public final void setSearchModel(SearchModel searchModel) {
    this.searchModel = searchModel;
  }

  public final void setWalletAmount(BigDecimal walletAmount) {
    this.walletAmount = walletAmount;
  }

  public static final class Ext {

    private String appid;

    private String noncestr;

    @JSONField(name = "package")
    private String packageValue;

    private String partnerid;

    private String prepayid;

    private String sign;

    /**
     * Typed as String even though it holds a time value, so a caller must parse it before doing
     * arithmetic.
     */
    private String timestamp;

    public final String getAppid() {
      return appid;
    }

    public final String getNoncestr() {
      return noncestr;
    }

    public final String getPackageValue() {
      return packageValue;
    }

    public final String getPartnerid() {
      return partnerid;
    }

    public final String getPrepayid() {
      return prepayid;
    }

    public final String getSign() {
      return sign;
    }

    public final String getTimestamp() {
      return timestamp;
    }

    public final void setAppid(String appid) {
      this.appid = appid;
    }

    public final void setNoncestr(String noncestr) {
      this.noncestr = noncestr;
    }

    public final void setPackageValue(String packageValue) {
      this.packageValue = packageValue;
    }

    public final void setPartnerid(String partnerid) {
      this.partnerid = partnerid;
    }

    public final void setPrepayid(String prepayid) {
      this.prepayid = prepayid;
    }

    public final void setSign(String sign) {
      this.sign = sign;
    }

    public final void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
    }
  }

  /**
   * Uses the same wrapper types as the outer class; nothing here ties its amount or paySource to
   * the outer values.
   */
  public static final class SearchModel {

    private BigDecimal amount;

    private String orderId;

    private Integer paySource;

    private Long userId;

    private Integer userType;

    public final BigDecimal getAmount() {
      return amount;
    }

    public final String getOrderId() {
      return orderId;
    }

    public final Integer getPaySource() {
      return paySource;
    }

    public final Long getUserId() {
      return userId;
    }

    public final Integer getUserType() {
      return userType;
    }

    public final void setAmount(BigDecimal amount) {
      this.amount = amount;
    }

    public final void setOrderId(String orderId) {
      this.orderId = orderId;
    }

    public final void setPaySource(Integer paySource) {
      this.paySource = paySource;
    }

    public final void setUserId(Long userId) {
      this.userId = userId;
    }

    public final void setUserType(Integer userType) {
      this.userType = userType;
    }
  }
}
