package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * The server's answer to a publish: the new info (or order, or beg-buy) id, a tip, where to go next, and why it failed (failed, uncertified, deposit not enough or changed, beg-buy match failed) with the alert or dialog to show.
 */
@Keep
public class PublishResultVo {

    private String infoId;
    private String orderId;
    private String begBuyId;
    private String publishedTip;
    private String jumpUrl;
    private boolean fail;
    private boolean uncertified;
    private boolean depositNotEnough;
    private boolean depositChange;
    private boolean matchBegBuyFailed;
    private boolean showAlertDialog;
    private DialogInfo dialogInfo;
    private DialogInfo alertWinInfo;
    private DepositNotEnoughAlertInfoVo bDepositNotEnoughAlertWinInfo;

    public String getInfoId() {
        return infoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBegBuyId() {
        return begBuyId;
    }

    public String getPublishedTip() {
        return publishedTip;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isFail() {
        return fail;
    }

    public boolean isUncertified() {
        return uncertified;
    }

    public boolean isDepositNotEnough() {
        return depositNotEnough;
    }

    public boolean isDepositChange() {
        return depositChange;
    }

    public boolean isMatchBegBuyFailed() {
        return matchBegBuyFailed;
    }

    public boolean needShowAlertDialog() {
        return showAlertDialog;
    }

    public DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public DialogInfo getAlertWinInfo() {
        return alertWinInfo;
    }

    public DepositNotEnoughAlertInfoVo getbDepositNotEnoughAlertWinInfo() {
        return bDepositNotEnoughAlertWinInfo;
    }

}
