/*
 * Envelope for every JSON request, whose field defaults are evaluated per instance. Each request
 * therefore gets a fresh timestamp and the current store values, while ApiClient fills in data and
 * sign.
 */
package gaia.store.http.bean;

import android.os.Build;
import android.support.constraint.a.a.h;

import gaia.home.bean.AccountInfo;
import gaia.home.response.StoreInfoRes;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    public String ver = "0.5.8";
    public String deviceid = h.e();
    public Long timestamp = System.currentTimeMillis();
    public String appkey = "YOUR_APP_KEY";
    public String dataVersion = StoreInfoRes.store().dataVersion;
    public Long storeId = AccountInfo.accountInfo().storeId;
    public String devicetype = "android-" + Build.MANUFACTURER + "-" + Build.VERSION.RELEASE + "-" + Build.VERSION.SDK_INT;
    public Object data;
    public String sign;
}
