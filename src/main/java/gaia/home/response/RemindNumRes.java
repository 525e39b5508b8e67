/*
 * Reminder counters for several pending order and stock states. data() returns whatever findFirst
 * yields for this class, or a fresh instance when that is null.
 */
package gaia.home.response;

import org.litepal.b.d_2;

public class RemindNumRes extends d_2 {

    /**
     * expireStockNum : 0
     * receivedNum : 0
     * transferReceivedNum : 0
     * transferWaitSendNum : 0
     * waitDeliveryNum : 0
     * waitExperienceNum : 0
     * waitReceivedNum : 0
     * waitSalePayNum : 0
     */

    public int expireStockNum;
    public int receivedNum;
    public int transferReceivedNum;
    public int transferWaitSendNum;
    public int waitDeliveryNum;
    public int waitExperienceNum;
    public int waitReceivedNum;
    public int waitSalePayNum;
    /**
     * Defaults to 0 like the other counters.
     */
    public int waitPresalePayNum;

    /**
     * Never returns null: a null from findFirst becomes a new instance with all nine counters at
     * 0, and that instance is not saved here.
     */
    public static RemindNumRes data() {
        RemindNumRes res = findFirst(RemindNumRes.class);
        if (res == null) {
            res = new RemindNumRes();
        }
        return res;
    }
}
