/*
 * Purchase order list in which each entry has a merchant, product detail, id, status code and
 * reasons.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;

import java.util.List;

public class OrderListInfo {
    public List<PurchasesBean> purchases;

    public static class PurchasesBean {
        public MerchantResp merchantResp;
        public ProductDetail commodityResp;// 产品的信息
        public Long id;

        /**
         * Primitive int, so a missing status parses as 0, the first listed state.
         */
        public int status;// 0:待供应商接单 1、供应商已摘单 2、供应商已发货 3、已签收 4、供应商已拒单 6、订单已取消 9、仓库配货单已拆单生成新订单
        public List<String> reasons;


        /**
         * Minimal merchant identity: id, name and mobile.
         */
        public static class MerchantResp {
            public Long id;
            public String name;
            public String mobile;
        }
    }
}
