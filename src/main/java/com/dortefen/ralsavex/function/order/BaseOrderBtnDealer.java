/*
 * Base for order-page button handlers: it holds the order data and the button description handed
 * in through transferData, and turns a button press into an optional chain of confirmation dialogs
 * before the subclass's deal(). dealFunc tries the alertInfo1 dialog first, then the alertInfo
 * dialog, and calls deal() directly only when neither is configured; confirming one dialog moves
 * on to the next step. Subclasses send requests through sendEvent, which marks the activity busy
 * and makes this object the event's callback. They report results with the notify helpers, which
 * post refresh or close events through EventProxy.
 */
package com.dortefen.ralsavex.function.order;

import android.content.Intent;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.order.CloseInputCodeEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.AbsBtnDealer;
import com.dortefen.ralsavex.function.base.DataTransferUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.order.BaseOrderDealerVo;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.baselib.module.order.ContentStyleVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;

import app.util.AppHelper;
import app.util.TextSpanUtils;

public abstract class BaseOrderBtnDealer extends AbsBtnDealer implements IEventCallBack {

    /**
     * Order data taken from the first argument of transferData; while it is null, getOrderId
     * returns null and getInfoId returns an empty string.
     */
    protected BaseOrderDealerVo mDataSource;
    /**
     * Button description from the second argument of transferData: its text is the button label,
     * and its arg carries the alert and sheet data read by the getters; stays null if that
     * argument is missing or of another type.
     */
    protected OrderDetailBtnVo mOrderDetailBtnVo;

    /**
     * Statistic type of the first alert, used only as a trace parameter; null if any link of the
     * chain is missing, and tracing is skipped when it is null or empty.
     */
    private String getAlertInfo1Type() {
        if (Wormhole.check(1721408519)) {
            Wormhole.hook("c80102ca262c100db635930c3c29d5fd");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null ? mOrderDetailBtnVo.getArg().getAlertInfo1().getStatisticType() : null;
    }

    /**
     * Same as getAlertInfo1Type but for the second alert, alertInfo.
     */
    private String getAlertInfoType() {
        if (Wormhole.check(791619441)) {
            Wormhole.hook("73380d0514e590cee373c9e5608eddb6");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null ? mOrderDetailBtnVo.getArg().getAlertInfo().getStatisticType() : null;
    }

    /**
     * True when a second alert is configured; when it is false, dealAlert returns false at once so
     * the caller can go straight to deal().
     */
    private boolean hasAlertBeforeDeal() {
        if (Wormhole.check(-860117649)) {
            Wormhole.hook("00dc8d9de562e9c42d26da492c9ea488");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null;
    }

    /**
     * True when a first alert, alertInfo1, is configured; this is checked before the second alert.
     */
    private boolean hasFirstAlertBeforeDeal() {
        if (Wormhole.check(850626674)) {
            Wormhole.hook("8c14d610ff6e13498e3082687a7a9d80");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null;
    }

    @Override
    public void beforeDeal() {
        if (Wormhole.check(968668141)) {
            Wormhole.hook("2f2c0adccdf0097ad0239d2f217d0ef3");
        }
        if (mCallBack != null) {
            mCallBack.beforeDeal(getOrderId(), getId(), null);
        }
    }

    /**
     * Used when a reply says the order has moved on: shows a single-button dialog saying the
     * operation failed because the order has a newer state. Dismissing it through the one-argument
     * callback posts a refresh for the current order id and then runs dealAfterChangeOrderState,
     * while the two-argument callback does nothing. Without an activity no dialog appears, so
     * neither step runs.
     */
    protected void changeOrderState() {
        if (Wormhole.check(-547110500)) {
            Wormhole.hook("f56930494d6bf621b07808c80e62ebbe");
        }
        showSingleMiddleDialog("操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (Wormhole.check(-1331534650)) {
                    Wormhole.hook("dc373ea70df7a5a47d5276e2918d33d9");
                }
                notifyRefreshByOrderId();
                dealAfterChangeOrderState();
            }

            @Override
            public void callback(MenuCallbackEntity entity, int whichItem) {
                if (Wormhole.check(1765163732)) {
                    Wormhole.hook("53a84ad0ed7e0495aedeb5562175a1b5");
                }
            }
        });
    }

    /**
     * Performs the button's action; reached from dealFunc directly, or from a dialog callback
     * after the alerts are confirmed.
     */
    protected abstract void deal();

    /**
     * Hook run after the order-changed dialog is dismissed and the refresh is posted; empty here
     * so subclasses can override it.
     */
    protected void dealAfterChangeOrderState() {
        if (Wormhole.check(-1232030227)) {
            Wormhole.hook("06e005054658e0309ada813c8edd019b");
        }

    }

    /**
     * Shows the second alert and returns whether it took over the flow. Returns false only when no
     * alertInfo is configured, so the caller runs deal() itself. With an alert but no activity it
     * returns true without showing anything, so deal() does not run on that press. Otherwise
     * deal() runs only from the dialog's callback.
     */
    protected boolean dealAlert() {
        if (Wormhole.check(2023184475)) {
            Wormhole.hook("5a73357922bbe81fe8e2dc0b5cd9a2df");
        }
        if (!hasAlertBeforeDeal()) {
            return false;
        }
        if (getActivity() == null) {
            return true;
        }
        // Tracing happens only with a non-empty statistic type, both here and in both button
        // branches.
        if (!StringUtils.isNullOrEmpty(getAlertInfoType())) {
            LegoUtils.trace("PAGEORDER", "orderAlertShow", "type", getAlertInfoType(), "orderid", getOrderId());
        }
        DialogCommand.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>()
                        .setTitle(getAlertTitle())
                        .setContent(getSpannableAlertContent())
                        .setBtnText(getAlertBtnText())
                )
                .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(-1143808664)) {
                            Wormhole.hook("7b29b3ad963e14a586f3e7dc2155cbce");
                        }
                        if (entity != null) {
                            // Position 1001 is traced as a cancel click and ends the flow; 1002 is
                            // traced as a sure click and then runs deal(); any other position is
                            // ignored.
                            switch (entity.getPosition()) {
                                case 1001:
                                    if (!StringUtils.isNullOrEmpty(getAlertInfoType())) {
                                        LegoUtils.trace("PAGEORDER", "orderAlertCancelClick", "type", getAlertInfoType(), "orderid", getOrderId());
                                    }
                                    break;
                                case 1002:
                                    if (!StringUtils.isNullOrEmpty(getAlertInfoType())) {
                                        LegoUtils.trace("PAGEORDER", "orderAlertSureClick", "type", getAlertInfoType(), "orderid", getOrderId());
                                    }
                                    deal();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
        // True means the dialog now owns the flow, so the caller must not also call deal().
        return true;
    }

    /**
     * First-level alert, built the same way from alertInfo1, with the same return rules as
     * dealAlert. Its confirm button hands on to dealAlert, so a press can pass through two dialogs
     * before deal(): first the alertInfo1 dialog, then the alertInfo dialog if it exists.
     */
    protected boolean dealFirstAlert() {
        if (Wormhole.check(-1830759715)) {
            Wormhole.hook("f4df91bd5bf185fa6e2086b29caa5256");
        }
        if (!hasFirstAlertBeforeDeal()) {
            return false;
        }
        if (getActivity() == null) {
            return true;
        }
        if (!StringUtils.isNullOrEmpty(getAlertInfo1Type())) {
            LegoUtils.trace("PAGEORDER", "orderAlertShow", "type", getAlertInfo1Type(), "orderid", getOrderId());
        }
        DialogCommand.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>()
                        .setTitle(getAlert1Title())
                        .setContent(getSpannableAlert1Content())
                        .setBtnText(getAlert1BtnText())
                )
                .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(-1768089627)) {
                            Wormhole.hook("64f6caebb0e63606bb95226ee82f4589");
                        }
                        if (entity != null) {
                            switch (entity.getPosition()) {
                                case 1001:
                                    if (!StringUtils.isNullOrEmpty(getAlertInfo1Type())) {
                                        LegoUtils.trace("PAGEORDER", "orderAlertCancelClick", "type", getAlertInfo1Type(), "orderid", getOrderId());
                                    }
                                    break;
                                case 1002:
                                    if (!StringUtils.isNullOrEmpty(getAlertInfo1Type())) {
                                        LegoUtils.trace("PAGEORDER", "orderAlertSureClick", "type", getAlertInfo1Type(), "orderid", getOrderId());
                                    }
                                    // With no second alert configured, dealAlert returns false and
                                    // deal() runs here; otherwise the second dialog decides.
                                    if (!dealAlert()) {
                                        deal();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
        return true;
    }

    @Override
    public void dealFunc() {
        if (Wormhole.check(580740159)) {
            Wormhole.hook("e60a42ded2361d311e2da4773f7d4326");
        }
        if (!dealFirstAlert() && !dealAlert()) {
            deal();
        }
    }

    /**
     * Button labels for the first alert as {cancel, sure}, in that order; null when no alertInfo1
     * is set.
     */
    protected String[] getAlert1BtnText() {
        if (Wormhole.check(-659309945)) {
            Wormhole.hook("160d11caed4023e4c60a1c1a0b59a61e");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null ? new String[]{mOrderDetailBtnVo.getArg().getAlertInfo1().getCancel(), mOrderDetailBtnVo.getArg().getAlertInfo1().getSure()} : null;
    }

    /**
     * Title of the first alert, or null when it is not configured.
     */
    protected String getAlert1Title() {
        if (Wormhole.check(538675097)) {
            Wormhole.hook("6bf5ea1c3b8055da40cd1dbea3529c66");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null ? mOrderDetailBtnVo.getArg().getAlertInfo1().getTitle() : null;
    }

    /**
     * Button labels {cancel, sure} for the second alert, or null without alertInfo.
     */
    protected String[] getAlertBtnText() {
        if (Wormhole.check(892498410)) {
            Wormhole.hook("5bd097ce15742fc04b509737c72b0b5c");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null ? new String[]{mOrderDetailBtnVo.getArg().getAlertInfo().getCancel(), mOrderDetailBtnVo.getArg().getAlertInfo().getSure()} : null;
    }

    /**
     * Title of the second alert, or null without alertInfo.
     */
    protected String getAlertTitle() {
        if (Wormhole.check(-1761855730)) {
            Wormhole.hook("731efe383f2caf114767d8e1189cce71");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null ? mOrderDetailBtnVo.getArg().getAlertInfo().getTitle() : null;
    }

    @Override
    public String getBtnText() {
        if (Wormhole.check(-988801290)) {
            Wormhole.hook("45a68fc24c2156d0a81e6d625ab416b2");
        }
        return mOrderDetailBtnVo == null ? null : mOrderDetailBtnVo.getText();
    }

    /**
     * Info id of the order as a string, sent with refresh events; an empty string when no data
     * source is set.
     */
    public String getInfoId() {
        if (Wormhole.check(1482037602)) {
            Wormhole.hook("0cf570a022546b6a6aeaf70a7742a826");
        }
        return mDataSource == null ? "" : String.valueOf(mDataSource.getInfoId());
    }

    /**
     * Order id from the data source, or null before transferData; used for tracing, the
     * before-deal callback and refresh events.
     */
    protected String getOrderId() {
        if (Wormhole.check(299492130)) {
            Wormhole.hook("2aab9f6f9b7f56314992044708d89d4f");
        }
        return mDataSource == null ? null : mDataSource.getOrderId();
    }

    /**
     * The alert's content with the ranges its contentStyleVo names coloured; a range running past
     * the text is skipped.
     */
    private static SpannableString buildSpannableContent(OrderDialogVo vo) {
        // A null content becomes an empty string, so any range of non-zero length then fails the
        // bound check below.
        SpannableString sp = new SpannableString(vo.getContent() != null ? vo.getContent() : "");
        if (vo.getContentStyleVo() != null) {
            for (ContentStyleVo styleVo : vo.getContentStyleVo()) {
                // Ranges with a negative start or length, or ending past the text, are dropped
                // instead of throwing. Example: for text of length 6, start 2 and length 3 colour
                // indices 2 to 4 (end 5), while start 4 and length 3 would end at 7 and are
                // skipped.
                if (styleVo != null && styleVo.getStart() >= 0 && styleVo.getLength() >= 0
                        && styleVo.getStart() + styleVo.getLength() <= sp.length()) {
                    // The result is assigned back to sp, so later ranges are checked against, and
                    // applied to, the returned string.
                    sp = TextSpanUtils.setColorSpan(sp, styleVo.getStart(), styleVo.getStart() + styleVo.getLength(), AppHelper.getColor2(R.color.ai6));
                }
            }
        }
        return sp;
    }

    /**
     * Coloured content for the first alert, or null when alertInfo1 is missing.
     */
    public SpannableString getSpannableAlert1Content() {
        if (Wormhole.check(-379883297)) {
            Wormhole.hook("4335aa641ddeba39011431fa4371178c");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null ? buildSpannableContent(mOrderDetailBtnVo.getArg().getAlertInfo1()) : null;
    }

    /**
     * Coloured content for the second alert, or null when alertInfo is missing.
     */
    public SpannableString getSpannableAlertContent() {
        if (Wormhole.check(-302548338)) {
            Wormhole.hook("86c415cbbeb9290c3a790dac7e466b28");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null ? buildSpannableContent(mOrderDetailBtnVo.getArg().getAlertInfo()) : null;
    }

    /**
     * Posts a CloseInputCodeEvent carrying the success flag, the success message and the error
     * message. On success this dealer is first unregistered from EventProxy, so it stops receiving
     * events after a confirmed change; on failure it stays registered.
     */
    protected void notifyCloseDialogAndShowErrMsg(boolean isSucChange, String msg, String sucMsg) {
        if (Wormhole.check(-421473892)) {
            Wormhole.hook("641e8cab6f82606e3a2acce092589e72");
        }
        if (isSucChange) {
            EventProxy.unregister(this);
        }
        CloseInputCodeEvent event = new CloseInputCodeEvent();
        event.setIsConfirmSuccess(isSucChange, sucMsg);
        event.setErrMsg(msg);
        EventProxy.post(event);
    }

    /**
     * Posts a refresh keyed by order id and info id; nothing is posted when the order id is null
     * or empty.
     */
    protected void notifyRefreshByOrderId() {
        if (Wormhole.check(1934731548)) {
            Wormhole.hook("04b3b78e34ad6dbd7a74648e0e554afc");
        }
        String orderId = getOrderId();
        if (!StringUtils.isNullOrEmpty(orderId)) {
            EventProxy.post(new RefreshOrderDetailEvent(orderId, getInfoId()));
        }
    }

    /**
     * Posts a refresh carrying the given detail object; skipped when no data source has been set,
     * though the vo itself is not checked.
     */
    protected void notifyRefreshByOrderVo(OrderDetailVo vo) {
        if (Wormhole.check(954078098)) {
            Wormhole.hook("f80649a0479e1f6920380532d408ee11");
        }
        if (mDataSource != null) {
            EventProxy.post(new RefreshOrderDetailEvent(vo));
        }
    }

    @Override
    protected void sendEvent(BaseEvent event) {
        if (Wormhole.check(753185265)) {
            Wormhole.hook("53fdfdbecb6f7a70bc053ccb9b2cd799");
        }
        event.setCallBack(this);
        if (getActivity() != null) {
            event.setRequestQueue(getActivity().getRequestQueue());
            getActivity().setOnBusy(true);
        }
        EventProxy.postEventToModule(event);
    }

    @Override
    protected void setOnBusy(boolean isOnBusy) {
        if (Wormhole.check(-1966452085)) {
            Wormhole.hook("ab6e5182662a89cec20322b2eb242c23");
        }
        if (getActivity() != null) {
            getActivity().setOnBusy(isOnBusy);
        }
    }

    /**
     * Like setOnBusy but passes a text with the busy flag; ignored without an activity.
     */
    protected void setOnBusyWithString(boolean isBusy, String str) {
        if (Wormhole.check(2089809604)) {
            Wormhole.hook("87e0149e8911716d3d14d53381789639");
        }
        if (getActivity() != null) {
            getActivity().setOnBusyWithString(isBusy, str);
        }
    }

    /**
     * Bottom single-choice menu; nothing is shown when there is no activity or the option array is
     * null.
     */
    protected void showSingleDialog(String[] content, MenuModuleCallBack callBack, int pre) {
        if (Wormhole.check(396370517)) {
            Wormhole.hook("493bd0fdfff99548fc3bb958bfa52525");
        }
        if (getActivity() != null && null != content) {
            MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(), content, callBack, pre);
        }
    }

    /**
     * Same menu with a title in place of the int argument, under the same guards.
     */
    protected void showSingleDialog(String[] content, MenuModuleCallBack callBack, String title) {
        if (Wormhole.check(47522859)) {
            Wormhole.hook("31e90e28e4024cdba479c0274d508ede");
        }
        if (getActivity() != null && null != content) {
            MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(), content, callBack, title);
        }
    }

    /**
     * Centred dialog with one text and one button; with no activity there is no dialog and so no
     * callback.
     */
    protected void showSingleMiddleDialog(String content, String ok, MenuModuleCallBack callBack) {
        if (Wormhole.check(1126371269)) {
            Wormhole.hook("ae4db6c900101b65216fa72481f8acae");
        }
        if (getActivity() != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), content, ok, callBack);
        }
    }

    @Override
    protected void startActivity(Intent intent) {
        if (Wormhole.check(1250567292)) {
            Wormhole.hook("bb53802209d7e6ac27d0fc7bc58456f5");
        }
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    protected final void transferData(Object... obj) {
        if (Wormhole.check(1875701492)) {
            Wormhole.hook("50f4b35779231dcb425f714015e99c84");
        }
        if (obj.length > 0) {
            mDataSource = DataTransferUtil.transfer(obj[0]);
        }
        if (obj.length > 1 && obj[1] instanceof OrderDetailBtnVo) {
            mOrderDetailBtnVo = (OrderDetailBtnVo) obj[1];
        }
    }
}
