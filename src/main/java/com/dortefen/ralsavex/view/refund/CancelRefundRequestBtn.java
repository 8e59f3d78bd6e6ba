/*
 * Shows a cancel-refund button whose label and confirm-dialog title depend on isBeforeDeliver().
 * Confirming with button index 1 posts a CancelRefundRequestEvent with this as callback. The
 * reply, handled on the main thread, either finishes the page with a refreshed order, refreshes
 * the order state, or shows a failure message.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.g.RefreshOrderEvent;
import com.dortefen.ralsavex.event.j.CancelRefundRequestEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuBtnEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class CancelRefundRequestBtn extends IRefundButtonController implements LegacyEventCallBack {

    @Override
    public String getShowText() {
        if (mRefundInfoVo == null) {
            // Returns null rather than a default label when there is no refund info.
            return null;
        } else if (mRefundInfoVo.isBeforeDeliver()) {
            return AppUtils.getContext().getString(R.string.ut);
        } else {
            return AppUtils.getContext().getString(R.string.uu);
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    protected void dealClickEvent() {
        // A click without refund info does nothing, which keeps showTipDialog and
        // sendCancelRefundEventRequest from reading a null mRefundInfoVo.
        if (mRefundInfoVo != null) {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        String title = mRefundInfoVo.isBeforeDeliver() ? AppUtils.getString(R.string.vo) : AppUtils.getContext().getString(R.string.gb);
        // With a null fragment no dialog appears, so the request cannot be started from a click.
        if (mFragment != null) {
            MenuFactory.showMiddleLeftRightSingleSelectMenu(mFragment.getFragmentManager(), title, new String[]{AppUtils.getContext().getString(R.string.gc), AppUtils.getContext().getString(R.string.gd)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity buttonEntity) {
                    switch (((MenuBtnEntity) buttonEntity.getData()).getBtnIndex()) {
                        case 0:
                            break;
                        case 1:
                            sendCancelRefundEventRequest();
                            break;
                        default:
                    }
                }

                @Override
                public void callback(MenuCallbackEntity buttonEntity, int position) {

                }
            });
        }
    }

    final void sendCancelRefundEventRequest() {
        if (mActivity != null) {
            // This busy state is cleared at the start of eventCallBackMainThread.
            mActivity.setOnBusy(true);
        }
        CancelRefundRequestEvent event = new CancelRefundRequestEvent();
        event.setOrderNumber(mRefundInfoVo.getOrderNumber());
        event.setRequestQueue(mRequestQueue);
        event.setOrderStatus(mRefundInfoVo.getOrderStatue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {
        // Busy is cleared before the type check, so any event delivered here ends the busy state,
        // whatever its type.
        if (mActivity != null) {
            mActivity.setOnBusy(false);
        }
        if (event instanceof CancelRefundRequestEvent) {
            // A non-null getOrderDetailVo() means the cancel succeeded. The refresh event is posted, the message
            // or default text is shown, and the page finishes.
            if (((CancelRefundRequestEvent) event).getOrderDetailVo() != null) {
                EventProxy.post(new RefreshOrderEvent(((CancelRefundRequestEvent) event).getOrderDetailVo()));
                Crouton.makeText(StringUtil.isNullOrEmpty(((CancelRefundRequestEvent) event).getOrderDetailVo().getMsg()) ? AppUtils.getContext().getString(R.string.dr) : ((CancelRefundRequestEvent) event).getOrderDetailVo().getMsg(), Style.INFO).show();
                if (mActivity != null) {
                    mActivity.finish();
                }
            } else if (needRefreshOrder(((CancelRefundRequestEvent) event).getStatus())) {
                // When the status passes needRefreshOrder, the order state is refreshed and no
                // message is shown.
                changeOrderState();
            } else {
                // Falls back to the a2p text when no error message came back.
                Crouton.makeText(StringUtil.isNullOrEmpty(event.getErrMsg()) ? AppUtils.getString(R.string.a2p) : event.getErrMsg(), Style.FAIL).show();
            }
        }
    }

}
