package gaia.logistics.req;

import gaia.home.bean.ColorStandard;

import java.math.BigDecimal;
import java.util.List;

/**
 * Changed quantities and freight of one delivery.
 */
public class UpdateDiliverReq {
    public long id;
    public List<ColorStandard> examineStandardReqs;
    //运费
    public BigDecimal logisticsPrice;
}
