/*
 * Payment result: payment and order ids, BigDecimal amounts, the pay source and a QR url.
 */
package gaia.home.response;

import java.math.BigDecimal;

public class PayRes {

    /**
     * id : 0
     * orderAmount : 0
     * orderId : 0
     * paySource : 0
     * qrUrl : string
     * walletAmount : 0
     */

    public Long id;
    public BigDecimal orderAmount;
    public Long orderId;
    public Integer paySource;
    /**
     * Plain string, null when the response carries no QR url.
     */
    public String qrUrl;
    public BigDecimal walletAmount;
}
