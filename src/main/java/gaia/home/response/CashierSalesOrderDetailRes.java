package gaia.home.response;

import gaia.home.bean.CashierSalesOrderProductBean;
import gaia.home.bean.VIPBean;
import gaia.logistics.bean.StatusButtonRespBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Simpler detail view. The items use CashierSalesOrderProductBean, and the status uses the
 * logistics StatusButtonRespBean.
 */
public class CashierSalesOrderDetailRes {

    /**
     *
     id	订单id
     orderAmount	订单金额
     commoditys	商品集合
     salesOrderNo	订单号
     createTime	下单时间
     createUserName	收银员
     orderItemResps	订单明细
     statusButtonResp	订单状态
     vipResp	vip信息

     */

    public Long id;

    public BigDecimal orderAmount;

    public List<String> commoditys;

    public String salesOrderNo;

    public Long createTime;

    public String createUserName;

    public List<CashierSalesOrderProductBean> orderItemResps;

    public StatusButtonRespBean statusButtonResp;

    public VIPBean vipResp;

    public Integer paySource;
}
