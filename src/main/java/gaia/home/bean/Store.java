/*
 * Store summary with id, status, name, address, contact, mobile, an h5Url and a msg text, all held
 * in public fields with no logic.
 */
package gaia.home.bean;

import java.io.Serializable;

public class Store implements Serializable {
    /**
     * 信息
     */
    public String msg;
    public long id;
    public int status;
    public String detailAddress;
    /**
     * 联系人
     */
    public String contact;
    /**
     * 联系方式
     */
    public String mobile;
    public String name;
    /**
     * h5页面的地址
     */
    public String h5Url;
}
