/*
 * Holds a detail address with latitude and longitude as BigDecimal.
 */
package gaia.home.bean;

import java.math.BigDecimal;

public class MapBean {
    public String detailAddress;
    public BigDecimal lat;
    public BigDecimal lon;
}
