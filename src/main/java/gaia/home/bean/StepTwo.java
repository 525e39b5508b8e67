/*
 * Second-step form data: contact and license fields, card numbers, store id, pictures grouped by
 * key, and cash account data kept as an untyped fastjson JSONObject.
 */
package gaia.home.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class StepTwo {
    public String ownerPhone;
    public String note;
    public String cardNo;
    public String cardNo2;
    public long storeId;

    /**
     * 图片
     */
    public Map<String, List<String>> pictures;
    public String licenseNo, email, contact, phone, backupPhone, legalPerson, mobile;
    public JSONObject cashAccountResp;
}
