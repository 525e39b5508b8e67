/*
 * Response holding stock change log entries, each with a change type, a time, a quantity and a
 * user name.
 */
package gaia.home.response;

import java.util.List;

public class StockRecordRes {

    public List<StockLog> commodityLogs;

    public static class StockLog {
        public int changeType;
        public long createTime;
        public int num;
        public String userName;
    }
}
