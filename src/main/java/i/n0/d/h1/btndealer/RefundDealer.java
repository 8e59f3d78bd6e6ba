/*
 * Routes the refund button to one of two pages. When the button's arg has refund type 2, onDeal
 * opens the refund page directly. Otherwise, if the button lists any available sub-buttons, it
 * opens the page for choosing a refund way, and with neither nothing happens. Both checks can be
 * overridden, which FullRefundDealer uses to force the first route; both event callbacks are
 * empty.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;

import app.event2.CallbackEvent;

public class RefundDealer extends BaseOrderDealFragment{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22155,new Class[0],Void.TYPE).isSupported) return;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22156,new Class[0],Void.TYPE).isSupported) return;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22157,new Class[0],Void.TYPE).isSupported) return;

        // canRefundMoney is checked first, so refund type 2 wins even when sub-buttons exist.
        if (canRefundMoney()) {
            if (!PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22159,new Class[0],Void.TYPE).isSupported
                    && mDataSource != null && getActivity() != null) {
                // Passes the order id, the status, a fixed 0 and the button text.
                UserRefundFragmentV2.jump(getActivity(), mDataSource.getOrderId(),
                        mDataSource.getStatus(), 0 , getBtnText());
            }
        } else if (hasAvailableButtons()) {
            if (!PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22158,new Class[0],Void.TYPE).isSupported
                    && getActivity() != null && mDataSource != null) {
                // Opened when the refund type is not 2 and the button lists at least one
                // available sub-button.
                UserSelectRefundWayFragment.jumpToUserRefundWaySelectPage(getActivity(),
                        mDataSource.getOrderId(),
                        mDataSource.getOrderMoney(),
                        mDataSource.getStatus(), true, mDataSource.isHasPack(), mDataSource.isHasSend());
            }
        }
    }

    /**
     * False when the button or its arg is missing, and true only for refund type 2.
     */
    public boolean canRefundMoney() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22160, new Class[0], Boolean.TYPE);
        if(proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getRefundType() == 2;
    }

    public boolean hasAvailableButtons() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22161, new Class[0], Boolean.TYPE);
        if(proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        // A null list and an empty list both give false.
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getAvailableBtnVos() != null
                && mOrderDetailBtnVo.getAvailableBtnVos().size() > 0;
    }
}
