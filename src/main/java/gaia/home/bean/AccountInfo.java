/*
 * Keeps the signed-in account as a stored record and rebuilds it through accountInfo(). That
 * method takes the row from findFirst, or a new one with an empty login when there is none. It
 * then parses the profile JSON text into dataInfo and sets storeId from the current store's key.
 */
package gaia.home.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import gaia.home.response.StoreInfoRes;

import org.litepal.b.d_2;

public class AccountInfo extends d_2 {
    public String createTime;
    public Profile dataInfo;
    /**
     * Filled from the JSON property named id, not key.
     */
    @JSONField(name = "id")
    public int key;
    public String login;
    public String mobile;
    public String profile;
    public String realName;
    public long storeId;

    public static AccountInfo accountInfo() {
        AccountInfo accountInfo = findFirst(AccountInfo.class);
        if (accountInfo == null) {
            accountInfo = new AccountInfo();
            accountInfo.login = "";
        }
        accountInfo.dataInfo = JSON.parseObject(accountInfo.profile, Profile.class);
        // A null parse result is replaced by an empty Profile, so callers can read dataInfo
        // without a null check.
        if (accountInfo.dataInfo == null) {
            accountInfo.dataInfo = new Profile();
        }
        // Overwritten on every call, so callers see the current store key rather than the stored
        // value.
        accountInfo.storeId = StoreInfoRes.store().key;
        return accountInfo;
    }

    public static class Profile {
        public String avatar;
        public Integer id;
        public String orgStr;
        public Integer sex;
    }
}
