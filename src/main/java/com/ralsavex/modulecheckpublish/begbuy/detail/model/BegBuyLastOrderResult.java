/*
 * Holds the server's reply about a demand's last order, a trace object plus a success flag, both
 * read through getters only.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.model;

import com.ralsavex.check.base.bean.BaseBean;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.LastOrderTraceVo;

/**
 * Module : 求购中心
 * Description : 求购上次订单请求结果实体
 */
public class BegBuyLastOrderResult extends BaseBean {

    private LastOrderTraceVo lastOrderTrace;
    private boolean success;

    public LastOrderTraceVo getLastOrderTrace() {
        return lastOrderTrace;
    }

    public boolean isSuccess() {
        return success;
    }
}
