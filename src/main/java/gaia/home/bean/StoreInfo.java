/*
 * Store contact and address bean.
 */
package gaia.home.bean;

import java.io.Serializable;

public class StoreInfo implements Serializable {
    public Long id;
    public String name;
    public String contact;
    public String mobile;
    /**
     * 详细地址
     */
    public String detailAddress;
    /**
     * 地址
     */
    public String address;

    /**
     * Writes into detailAddress, not address, so a value set here is read from detailAddress.
     * address changes only by direct field assignment.
     */
    public void setAddress(String address) {
        detailAddress = address;
    }
}
