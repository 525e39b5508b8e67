package gaia.logistics.req;

import java.util.List;

/**
 * One evaluation entry per commodity of an express.
 */
public class EvaluationExpressReq {
    public long expressId;
    public List<CommodityReq> commodityReqs;

    public static class CommodityReq {
        public long commodityId;
        public String detail;
        public String reason;
        //评分 x10
        public int score;
    }
}
