/*
 * Collects the refund state of one order for display: amounts as strings, tip and process texts,
 * refund records, buttons, order money in fen, delivery time and several status codes. Most
 * members store and return fields unchanged, and a few boolean helpers turn codes into display
 * decisions. The two string-flag checks and the three arbitration checks first call
 * PatchProxy.proxy and return its result when it reports isSupported. isBeforeDeliver,
 * isAtRefundState, isCanCancelRefund and isContainReturnFunc have no such guard and always run
 * their own comparison.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.RefundVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import i.n0.d.a2.note.ProcessState;

import java.util.ArrayList;
import java.util.List;

public class RefundInfoVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by isContainReturnFunc, where 0 means no refund; its setter is named setMefundStatus.
     */
    private int refundStatus;//兼容旧版 区分是否有退款
    private String msg;
    private String refund_f;
    private String mRefundMoney_f;
    private String achieveMoney;
    private String refundHelpTitle;
    private String mOrderNumber;
    private String tipLeftTitle;
    private String tipLeftTitleUrl;
    /**
     * Exposed through getTipTime/setTipTime rather than under its own name.
     */
    private long leftTime;//是否到时间
    private String tipContent;
    private String processTitle1;
    private String processTitle2;
    private List<ProcessState> processItems;//退货流程
    private RefundVo[] refundInfos;//退款信息
    private String refundHelpUrl;
    /**
     * A numeric amount in fen, so 1999 stands for 19.99 yuan; unlike refund_f and achieveMoney it
     * is not text.
     */
    private long mOrderMoney;//订单总金额,分
    private int mOrderStatue;//订单状态
    /**
     * Read by isBeforeDeliver, which treats exactly 0 as not yet shipped.
     */
    private long deliverTime;//发货时间 距离1970年1月1日0时0分0秒的毫秒数 为0时表示未发货
    private boolean hasSend;//快递信息是否填写
    /**
     * Each value listed has a helper: -1 isAtRefundState, 3 isArbiByBuyer, 4 isArbiBySeller, 5
     * isArbiByAll.
     */
    private int zzRefundStatus;//仲裁类型 -1 退款中 3 买家发起仲裁 4 卖家发起仲裁 5 双方发起仲裁
    private boolean isBuyer;//是否买家
    /**
     * Read through isShowSellerAgreeRefundButton, where only "1" means agreed.
     */
    private String isAgree;//卖家是否同意退货退款
    /**
     * Read through isShowBuyerReceiptButton, where only "1" means confirmed.
     */
    private String isReceipt;//买家是否确认收货
    private boolean isUseRedPackage;//是否使用红包
    /**
     * Turned into a boolean by isCanCancelRefund; only 1 gives true.
     */
    private int canCancelRefund;//是否能取消退款 0：不能，1:能
    private ArrayList<RefundButtonTipVo> buttonTips;//取消退款 请求成功的处理
    private ArrayList<OrderDetailBtnVo> operationInfo;
    public int getOrderStatue() {
        return mOrderStatue;
    }

    /**
     * Stored and returned as an int; no boolean helper reads it.
     */
    private int isFullRefund;

    public void setOrderStatue(int orderstatue) {
        mOrderStatue = orderstatue;
    }

    public void setIsFullRefund(int fullRefund) {
        isFullRefund = fullRefund;
    }

    public int getIsFullRefund() {
        return isFullRefund;
    }

    public ArrayList<OrderDetailBtnVo> getOperationInfo() {
        return operationInfo;
    }

    public void setOperationInfo(ArrayList<OrderDetailBtnVo> operationInfo) {
        this.operationInfo = operationInfo;
    }

    public ArrayList<RefundButtonTipVo> getButtonTips() {
        return buttonTips;
    }

    public void setButtonTips(ArrayList<RefundButtonTipVo> buttonTips) {
        this.buttonTips = buttonTips;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public boolean isBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(boolean buyer) {
        isBuyer = buyer;
    }

    public boolean isShowBuyerReceiptButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33732, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // "1" shows the buyer receipt button; null, "0" or any other text hides it.
        return "1".equals(isReceipt);
    }

    public boolean isShowSellerAgreeRefundButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33731, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isAgree);
    }

    public boolean isBeforeDeliver() {
        // Exact zero test: 0 returns true, and any other value, even a negative one, returns
        // false.
        return deliverTime == 0;
    }

    public boolean isAtRefundState() {
        return zzRefundStatus == -1;
    }

    public int getZzRefundStatus() {
        return zzRefundStatus;
    }

    public boolean isArbiByBuyer() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33733, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reads through getZzRefundStatus rather than the field; status 5 returns false here,
        // since only 3 matches.
        return this.getZzRefundStatus() == 3;
    }

    public boolean isArbiBySeller() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33734, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only 4 matches; status 5 returns false here as well.
        return this.getZzRefundStatus() == 4;
    }

    public boolean isArbiByAll() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33735, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only 5 matches; e.g. status 5 makes isArbiByAll true and both isArbiByBuyer and
        // isArbiBySeller false.
        return this.getZzRefundStatus() == 5;
    }

    public long getOrderMoney() {
        return mOrderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        mOrderMoney = orderMoney;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getOrderNumber(){
        return mOrderNumber;
    }

    /**
     * Writes refundStatus, the value that isContainReturnFunc tests.
     */
    public void setMefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRefund_f() {
        return refund_f;
    }

    public void setRefund_f(String refund_f) {
        this.refund_f = refund_f;
    }

    public String getAchieveMoney() {
        return achieveMoney;
    }

    public void setAchieveMoney(String achieveMoney) {
        this.achieveMoney = achieveMoney;
    }

    public String getRefundHelpTitle() {
        return refundHelpTitle;
    }

    public void setRefundHelpTitle(String refundHelpTitle) {
        this.refundHelpTitle = refundHelpTitle;
    }

    public void setOrderNumber(String orderNumber){
        mOrderNumber = orderNumber;
    }

    public String getTipLeftTitle() {
        return tipLeftTitle;
    }

    public void setTipLeftTitle(String tipLeftTitle) {
        this.tipLeftTitle = tipLeftTitle;
    }

    public String getTipLeftTitleUrl() {
        return tipLeftTitleUrl;
    }

    public void setTipLeftTitleUrl(String tipLeftTitleUrl) {
        this.tipLeftTitleUrl = tipLeftTitleUrl;
    }

    public long getTipTime() {
        return leftTime;
    }

    public void setTipTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getProcessTitle1() {
        return processTitle1;
    }

    public void setProcessTitle1(String processTitle1) {
        this.processTitle1 = processTitle1;
    }

    public String getProcessTitle2() {
        return processTitle2;
    }

    public void setProcessTitle2(String processTitle2) {
        this.processTitle2 = processTitle2;
    }

    public List<ProcessState> getProcessItems() {
        return processItems;
    }

    public void setProcessItems(List<ProcessState> processItems) {
        this.processItems = processItems;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's refund records.
     */
    public RefundVo[] getRefundMsg() {
        return refundInfos;
    }

    public void setRefundMsg(RefundVo[] refundInfos) {
        this.refundInfos = refundInfos;
    }

    public String getRefundMoney_f() {
        return mRefundMoney_f;
    }

    public void setRefundMoney_f(String refundMoney_f) {
        this.mRefundMoney_f = refundMoney_f;
    }

    /**
     * Reads refundHelpUrl under a different name; setOrderHelpTipUrl writes it.
     */
    public String getOrderHelpTipUrl() {
        return refundHelpUrl;
    }

    public void setOrderHelpTipUrl(String orderHelpTipUrl) {
        this.refundHelpUrl = orderHelpTipUrl;
    }

    public boolean isUseRedPackage() {
        return isUseRedPackage;
    }

    public void setIsUseRedPackage(boolean useRedPackage) {
        isUseRedPackage = useRedPackage;
    }

    public boolean isCanCancelRefund() {
        // Values other than 0 and 1 also return false; e.g. 2 gives false.
        return canCancelRefund == 1;
    }

    /**
     * 是否包含退货功能
     * @return true包含 false否
     */
    public boolean isContainReturnFunc() {
        // Any nonzero refundStatus, negative ones included, counts as having the return function.
        return refundStatus != 0;
    }
}
