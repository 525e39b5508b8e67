/*
 * Recommendation response: advertisement and activity lists plus recommended commodities with
 * prices, stock and promotion flags.
 */
package gaia.home.response;

import java.math.BigDecimal;
import java.util.List;

public class RecommendProRes {

    public List<Advertisement> activityAds;
    public List<Advertisement> activitys;
    public List<CommendPro> commoditys;

    public static class Advertisement {
        public long endTime;
        public long startTime;
        public long id;
        public String masterMap;
        public String url;
        public int sort;
        public int linkType;

        /**
         * Returns masterMap alone, so printing an Advertisement shows that string, and null when
         * it is unset.
         */
        @Override
        public String toString() {
            return masterMap;
        }
    }

    public static class CommendPro {

        public long id;
        /**
         * As primitive booleans, these flags read false when their key is missing.
         */
        public boolean bargain; // 1:砍价2：普通
        public boolean fullSubtraction;// 1:满减2：普通
        public boolean promotion;// 1:秒杀2：普通
        public int stockNum;
        public BigDecimal price; // 售价
        public BigDecimal promotionPrice; // 原价
        public String name;

        /**
         * Text and image lists, null when absent.
         */
        public List<String> promotionRemark;
        public List<String> productImages;
    }

}
