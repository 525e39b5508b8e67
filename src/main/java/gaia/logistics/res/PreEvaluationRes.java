package gaia.logistics.res;

import java.util.List;

/**
 * The commodities of an express that wait for an evaluation.
 */
public class PreEvaluationRes {
    public List<commodityEvaluation> commodityEvaluationResps;

    public static class commodityEvaluation {
        public long commodityId;
        public String deliveryNo;
        public String logo;
        public String commodityName;
        public Integer score;
        public String detail;
        public String reason;
        public List<String> evaluationGood;
        public List<String> evaluationGeneral;
    }
}
