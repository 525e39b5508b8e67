/*
 * Response envelope parsed by ApiClient: status decides success, and data carries the payload as
 * JSON text.
 */
package gaia.store.http.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {
    //10200   业务正常
    //10401   登录已过期
    //11888   店铺信息过期

    private BaseResult() {
    }

    public String msg;
    public Integer status;
    public String ver;
    public String deviceid;
    public Long timestamp;
    public String data;
}
