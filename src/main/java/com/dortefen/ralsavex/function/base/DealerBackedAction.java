package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.ralsavex.baselib.module.order.BaseBtnVo;

import app.order.button.OrderBtnDealer2;

/**
 * An order action whose work is done by the order button dealer registered for the same
 * operation id (see app.order.button.OrderBtnDealerFactory). Each press builds a fresh dealer,
 * binds it to the current page with the action's params, and runs beforeDeal then dealFunc; the
 * dealer receives its own server replies.
 */
public abstract class DealerBackedAction extends BaseAction {

    private final Class<? extends OrderBtnDealer2> dealerClass;
    private Object[] params;
    private OrderBtnDealer2 dealer;

    protected DealerBackedAction(Class<? extends OrderBtnDealer2> dealerClass) {
        this.dealerClass = dealerClass;
    }

    /**
     * Params as OperationDispatcher passes them: the page's data object, then the button.
     */
    @Override
    protected void initParams(Object... params) {
        this.params = params;
    }

    private BaseBtnVo getButton() {
        if (params != null) {
            for (Object param : params) {
                if (param instanceof BaseBtnVo) {
                    return (BaseBtnVo) param;
                }
            }
        }
        return null;
    }

    @Override
    public String getBtnText() {
        BaseBtnVo button = getButton();
        return button == null ? null : button.getText();
    }

    @Override
    public void runAction() {
        if (getCurrentActivity() == null) {
            return;
        }
        try {
            dealer = dealerClass.newInstance();
        } catch (Exception e) {
            dealer = null;
            return;
        }
        dealer.bind(getCurrentActivity(), params == null ? new Object[0] : params);
        dealer.mCallBack = mCallBack;
        dealer.setId2(getId());
        BaseBtnVo button = getButton();
        if (button != null) {
            dealer.setTradeId(button.getTradeId());
        }
        dealer.beforeDeal();
        dealer.dealFunc();
    }

    /**
     * The dealer does its own follow-up when its replies arrive.
     */
    @Override
    public void afterAction() {
    }

    @Override
    public void destroy() {
        if (dealer != null) {
            dealer.destroy();
        }
    }

    /**
     * Replies go to the dealer, which set itself as the callback of the events it sent.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
    }
}
