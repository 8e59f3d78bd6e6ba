package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.RefuseOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * 类描述：拒绝订单
 */
public class RefuseOrderDealer extends BaseOrderBtnDealer {

    private void cancelOrder() {
        if (Wormhole.check(1901607618)) {
            Wormhole.hook("3c5acd2ce18c3f5996c2871426a8a1c0");
        }

        if (this.getActivity() == null || this.mDataSource == null) {
            return;
        }
        showSingleDialog(getRefuseReason(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {

                if (Wormhole.check(-584276652)) {
                    Wormhole.hook("ea4f078d18b693855cce6756e346aa54");
                }
                if (entity == null) {
                    return;
                }
                sendRefuseOrderEvent(entity.getPosition());
            }

            @Override
            public void callback(MenuCallbackEntity entity, int index) {

                if (Wormhole.check(972408671)) {
                    Wormhole.hook("a0890b70f110aa292bed598f27b4b3f0");
                }
            }
        }, getCancelTitle());
    }

    private void dealRefuseOrderEvent(RefuseOrderEvent event) {
        if (Wormhole.check(-231587597)) {
            Wormhole.hook("72b7a6ae1b6d4a69c6e08c1528280f7c");
        }
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }

        if (mDataSource != null && event.needRefreshOrder(mDataSource.getStatus())) {
            changeOrderState();
        } else if (event.getVo() != null) {
            if (!StringUtils.isNullOrEmpty(event.getVo().getMsg())) {
                Crouton.makeText(event.getVo().getMsg(), Style.SUCCESS).show();
            } else {
                Crouton.makeText("拒绝订单", Style.SUCCESS).show();
            }

            notifyRefreshByOrderVo(event.getVo());
        }
    }

    private void sendRefuseOrderEvent(int position) {
        if (Wormhole.check(-1785008176)) {
            Wormhole.hook("378e722bdb2e00be48e8e3cc108e884c");
        }
        if (this.getActivity() == null || this.mDataSource == null
                || getRefuseReason() == null || getRefuseReason().length <= position) {
            return;
        }
        RefuseOrderEvent event = new RefuseOrderEvent();
        event.setOrderId(mDataSource.getOrderId());
        event.setReason(getRefuseReason()[position]);
        sendEvent(event);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-701994936)) {
            Wormhole.hook("06422fa9b2e641876f8790d2db5594f4");
        }
        cancelOrder();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-886338688)) {
            Wormhole.hook("d77e0a2c9770932c6bcd43b9a8d4f425");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1132083318)) {
            Wormhole.hook("abbf369982c2cceea6603970bbb7d1d9");
        }

        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (event instanceof RefuseOrderEvent) {
            dealRefuseOrderEvent((RefuseOrderEvent) event);
        }
    }

    /**
     * 弹窗标题
     */
    public String getCancelTitle() {
        if (Wormhole.check(-2043824518)) {
            Wormhole.hook("b731bab222040b93690289e1264daace");
        }
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getArg() == null
                || mOrderDetailBtnVo.getArg().getSheetInfo() == null) {
            return null;
        }
        return mOrderDetailBtnVo.getArg().getSheetInfo().getTitle();
    }

    /**
     * 拒绝订单理由
     */
    public String[] getRefuseReason() {
        if (Wormhole.check(-817904200)) {
            Wormhole.hook("45e00ea76fa9dd2cace984618d7001c8");
        }
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getArg() == null
                || mOrderDetailBtnVo.getArg().getSheetInfo() == null) {
            return null;
        }
        return mOrderDetailBtnVo.getArg().getSheetInfo().getContentList();
    }

}
