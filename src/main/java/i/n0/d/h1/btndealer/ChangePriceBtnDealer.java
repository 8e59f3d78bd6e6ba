/*
 * Opens ChangePriceActivity for the current order, passing its id and freight. goChange registers
 * this dealer on EventProxy before starting the page so that it can receive a reply. The first
 * CallbackEvent delivered on the main thread unregisters it, and destroy unregisters it as well.
 * onEventMainThread logs an EmptyOptionModel only when this dealer's activity is not the top
 * activity.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.ChangePriceActivity;
import com.ralsavex.base.page.BaseActivity;

import app.event.EmptyOptionModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;

/**
 * <p>
 * 修改一口价
 * </p>
 */
public class ChangePriceBtnDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22280, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any CallbackEvent ends the subscription whatever it carries, so another goChange call is
        // needed before this dealer listens again.
        DebugLog.warn("fix_price", "FixPriceBtnDealer_eventCallBackMainThread");
        EventProxy.unregister2(this);
    }

    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters here too, which covers the case where no CallbackEvent arrived after
        // goChange registered the dealer.
        EventProxy.unregister2(this);
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        goChange();
    }

    /**
     * @description 修改一口价
     */
    public void goChange() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity or order data there is nothing to start, and returning here also
        // skips the registration below.
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // Registration comes before the page starts, so the dealer is already subscribed by the
        // time the price page can post anything.
        EventProxy.register2(this);
        Intent i = new Intent(getActivity(), ChangePriceActivity.class);
        i.putExtra("order_id", mDataSource.getOrderId());
        i.putExtra("origin_freight", mDataSource.getFreight());
        startTargetActivity(i);
    }

    public void onEventMainThread(EmptyOptionModel emptyOptionModel) {
        if (PatchProxy.proxy(new Object[]{emptyOptionModel}, this, changeQuickRedirect, false, 22278, new Class[]{EmptyOptionModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // While this dealer's activity is in front the event is ignored; it is logged only when
        // another page is on top.
        if (getActivity() == BaseActivity.getTopActivity()) {
            return;
        }
        DebugLog.warn("fix_price", "FixPriceBtnDealer");

    }


}
