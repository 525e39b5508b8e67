package gaia.logistics.req;

import java.util.List;

/**
 * Exception form sent to applyExamine (id = express id) or updateExamine (id = examine id).
 */
public class ApplyExamineReq {
    public long id;
    //异常描述
    public String detail;
    //异常类型,逗号分隔
    public String reason;
    public List<String> pictures;
}
