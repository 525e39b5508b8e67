/*
 * Store setup steps one to three plus a url prefix; fastjson maps the JSON keys onto the shorter
 * field names.
 */
package gaia.home.response;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.home.bean.StepOne;
import gaia.home.bean.StepTwo;
import gaia.home.bean.StoreCategory;

import java.util.List;

public class StepRes {

    public long storeId;

    @JSONField(name = "storeStepOneResp")
    public StepOne stepOne;

    @JSONField(name = "storeStepTwoResp")
    public StepTwo stepTwo;

    /**
     * Step three is a list of store categories read from storeClassifyPriceResps.
     */
    @JSONField(name = "storeClassifyPriceResps")
    public List<StoreCategory> stepThree;

    public String urlPrefix;

}
