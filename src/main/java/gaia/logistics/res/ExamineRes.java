package gaia.logistics.res;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed in a Bundle.
 */
public class ExamineRes implements Serializable {
    public long id;
    public List<ExceptionResp> exceptionResps;
    public String logisticsNo;
    public String detail;
    public String urlPrefix;
    public List<String> pictures;

    public static class ExceptionResp implements Serializable {
        public String reason;
        //是否选中
        public boolean has;
    }
}
