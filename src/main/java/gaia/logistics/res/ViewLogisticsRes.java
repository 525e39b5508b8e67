package gaia.logistics.res;

import java.util.List;

/**
 * Tracking of one express: header, its deliveries and the track points.
 */
public class ViewLogisticsRes {
    public String logisticsCompany;
    public String logisticsNo;
    public String status;
    public List<DeliveryResp> deliveryResps;
    public List<LogisticsLocus> logisticsLocuses;

    public static class DeliveryResp {
        public String deliveryNo;
        public String articleNumber;
    }

    public static class LogisticsLocus {
        public String acceptStation;
        public String acceptTime;
    }
}
