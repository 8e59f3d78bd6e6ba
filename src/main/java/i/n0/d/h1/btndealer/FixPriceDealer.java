/*
 * Opens the after-service price modification page for the order and keeps this dealer registered
 * with EventProxy while that flow is open. onDeal registers it, while eventCallBackMainThread and
 * destroy both unregister it. onEventMainThread handles EmptyOptionModel events.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.ModifyPriceAfterServiceFragment;
import com.ralsavex.base.page.BaseActivity;

import app.event.EmptyOptionModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.order.refund.dealer.YoupinAgreeRefundDealer;

public class FixPriceDealer extends YoupinAgreeRefundDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void destroy() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22293,new Class[0],Void.TYPE).isSupported){
            return;
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,22295,new Class[]{CallbackEvent.class},Void.TYPE).isSupported){
            return;
        }
        DebugLog.warn("fix_price","ReducePriceDealer_eventCallBackMainThread");
        // Any callback event unregisters this dealer, whatever its type.
        EventProxy.unregister2(this);
    }

    @Override
    public void onDeal() {
       if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22291,new Class[0],Void.TYPE).isSupported) return;
       if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22292,new Class[0],Void.TYPE).isSupported) return;

        // Registration happens before the null checks, so a dealer without an activity or a data
        // source stays registered until destroy or the next callback event.
        EventProxy.register2(this);
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // Passes the order price as an int together with the order id.
        ModifyPriceAfterServiceFragment.jumpToMe(
                getActivity(), mDataSource.getPriceByInt(), mDataSource.getOrderId());
    }

    public void onEventMainThread(EmptyOptionModel eom) {
        if(PatchProxy.proxy(new Object[]{eom},this,changeQuickRedirect,false,22294,new Class[]{EmptyOptionModel.class},Void.TYPE).isSupported) return;
        synchronized (this) {
            if (getActivity() == null || mDataSource == null) {
                return;
            }
            // An event that arrives while another activity is on top is only logged.
            if (getActivity() != BaseActivity.getTopActivity()) {
                DebugLog.warn("fix_price","FixPriceBtnDealer");
                return;
            }


        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

}
