/*
 * Holds the current store's profile, saved locally through LitePal's DataSupport and read back
 * with store(). store() loads the first saved row, or returns an empty instance when there is none
 * or the lookup throws. For a loaded row it also rebuilds classifies from the classifys JSON text.
 * Permission checks run store() → getStorePermission(), which parses storeAuthoritys →
 * checkStorePermission(), which finds an entry by id.
 */
package gaia.home.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import gaia.home.bean.Classify;
import gaia.staff.bean.StorePermission;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class StoreInfoRes extends DataSupport {


    public String dataVersion;
    public String name;
    public String storeAuthoritys;
    public String classifys;
    public String mobile;
    public String contact;
    public int status;
    /**
     * fastjson leaves this out when serializing; store() refills it from classifys each time a row
     * is loaded.
     */
    @JSONField(serialize = false)
    @Column(d = true)
    public List<Classify> classifies;
    public int cartNum;
    /**
     * Read and written as "id" in JSON, so the Java name and the JSON key differ.
     */
    @JSONField(name = "id")
    public long key;
    public String detailAddress;

    public static boolean checkStorePermission(int permission){
        List<StorePermission> permissions = getStorePermission();
        if (permissions != null){
            for (StorePermission storePermission : permissions) {
                if (storePermission.id == permission) {
                    return storePermission.has;
                }
            }
        }
        // An unparsable or empty permission list, or no entry with a matching id, counts as not
        // granted.
        return false ;
    }

    public static List<StorePermission> getStorePermission(){
        StoreInfoRes res = store();
        return JSON.parseArray(res.storeAuthoritys, StorePermission.class);
    }

    public static StoreInfoRes store() {
        StoreInfoRes res = null;
        try {
            res = DataSupport.findFirst(StoreInfoRes.class);
        } catch (Exception e) {
        }
        if (res == null) {
            res = new StoreInfoRes();
        } else {
            res.classifies = JSON.parseArray(res.classifys, Classify.class);
        }
        return res;
    }
}
