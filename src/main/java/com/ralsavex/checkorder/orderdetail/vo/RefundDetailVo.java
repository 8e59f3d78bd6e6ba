package com.ralsavex.checkorder.orderdetail.vo;

import com.ralsavex.check.base.order.AlertInfoVo;
import com.ralsavex.check.base.order.RefundReasonVo;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderGoodsVo;
import java.util.List;

/**
 * The refund page of an order: the goods, the amounts, the reasons to choose from and the alert shown before submitting.
 */
public class RefundDetailVo {
    private ConfirmOrderGoodsVo infoData;
    private String refundMoney;
    private String paySumMoney;
    private String cashDepositDesc;
    private List<RefundReasonVo> refundReasons;
    private AlertInfoVo btnData;

    public ConfirmOrderGoodsVo getInfoData() {
        return infoData;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getPaySumMoney() {
        return paySumMoney;
    }

    public String getCashDepositDesc() {
        return cashDepositDesc;
    }

    public List<RefundReasonVo> getRefundReasons() {
        return refundReasons;
    }

    public AlertInfoVo getBtnData() {
        return btnData;
    }
}
