package gaia.wallet.res;

import gaia.after.bean.RefundBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One wallet log entry with the order items it refers to.
 */
public class WalletLogDetailRes {
    public BigDecimal amount;
    public String changeSubType;
    public Long createdTime;
    //流水号
    public String refRecordsn;
    public String remark;
    public List<RefundBean> orderItemResps;
}
