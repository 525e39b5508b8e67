/*
 * Payment request that names an order by id, order id or presale serial, with an exact BigDecimal
 * price and a pay source code.
 */
package gaia.home.request;

import java.math.BigDecimal;

public class PayReq {

    /**
     * id : 10961
     * orderPrice : 0.1
     * paySource : 1
     * storeId : 1
     */

    public Long storeId;
    public Long id;
    public BigDecimal orderPrice;
    public Integer paySource;
    public Integer userType;
    public Long orderId;
    public String presaleOrderSn;


}
