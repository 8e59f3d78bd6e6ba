/*
 * Opens the after-service price-reduction page, then offers a red-package dialog, following the
 * same flow as FixPriceBtnDealer but on an AgreeRefundDealer base. goToReducePricePage registers
 * with EventProxy and jumps to ModifyPriceAfterServiceFragment. On OrderRevisePriceSuccessEvent,
 * the dealer posts a GetPublishRedPackageDialogEvent. eventCallBackMainThread then shows the
 * dialog from the reply and unregisters, and destroy() unregisters as well.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.lanrotix.event.GetPublishRedPackageDialogEvent;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.event.OrderRevisePriceSuccessEvent;
import com.dortefen.ralsavex.fragment.ModifyPriceAfterServiceFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.refunddealer.AgreeRefundDealer;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class ReducePriceDealer extends AgreeRefundDealer {

    private void goToReducePricePage() {
        if (Wormhole.check(1197178778)) {
            Wormhole.hook("666d1a5130b02c1b6e59b54cd3573b86");
        }
        // Registration comes before the null checks, so the dealer listens even when the page does
        // not open, until a reply or destroy() unregisters it.
        EventProxy.register(this);
        if (getActivity() != null && mDataSource != null) {
            // The page receives the price as an int from getPriceByInt, together with the order
            // id.
            ModifyPriceAfterServiceFragment.jumpToMe(getActivity(), mDataSource.getPriceByInt(), mDataSource.getOrderId());
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(1733166162)) {
            Wormhole.hook("9e542322f55e779e575070c1464dbfcd");
        }
        goToReducePricePage();
    }

    @Override
    public void destroy() {
        if (Wormhole.check(-622132818)) {
            Wormhole.hook("135908c613dab4af6cbf11fd28d93b97");
        }
        // Here unregister runs before super.destroy(), the reverse of the order in
        // FixPriceBtnDealer.
        EventProxy.unregister(this);
        super.destroy();

    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-180846047)) {
            Wormhole.hook("0d03b874df8901fcf2c3b1377c321e9a");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(739717863)) {
            Wormhole.hook("cf1703bc86150864f67569e63180e25b");
        }
        Logger.e("fix_price", "ReducePriceDealer_eventCallBackMainThread");
        if (event instanceof GetPublishRedPackageDialogEvent && getActivity() != null) {
            GetPublishRedPackageDialogEvent event1 = (GetPublishRedPackageDialogEvent) event;
            if (event1.getLanrotixRedPackageDialogVo() != null) {
                PublishRedPackageParamsVo publishRedPackageParamsVo = new PublishRedPackageParamsVo();
                // The page type is parsed to an int only when it is non-empty; otherwise no page
                // type is set.
                if (!StringUtils.isEmpty(event1.getPagetype())) {
                    publishRedPackageParamsVo.setPageType(Integer.parseInt(event1.getPagetype()));
                }
                // The order id comes from getOrderId() rather than from mDataSource directly.
                publishRedPackageParamsVo.setoID(getOrderId());
                publishRedPackageParamsVo.setoType("2");
                MenuFactory.showLanrotixPublishRedPackageDialog(getActivity().getSupportFragmentManager(), publishRedPackageParamsVo, event1.getLanrotixRedPackageDialogVo(), new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                        if (Wormhole.check(884133761)) {
                            Wormhole.hook("b9df28c9d1d841ccd7838efb28d5aefb");
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (Wormhole.check(-1467425488)) {
                            Wormhole.hook("66e5491d99ce9e5127f7293a3fdcccef");
                        }
                    }
                });
            }
        }
        // Unregistering runs after any event, handled or not, ending the cycle begun in
        // goToReducePricePage.
        EventProxy.unregister(this);
    }

    public void onEventMainThread(OrderRevisePriceSuccessEvent reduceSuccessEvent) {
        if (Wormhole.check(1973324192)) {
            Wormhole.hook("5a7801df46dcf9d246dc0e670133f738");
        }
        // Building and posting the request is synchronized on this dealer, so two calls of this
        // handler on the same dealer cannot interleave here.
        synchronized (this) {
            // The request is skipped when the dealer's own activity is the top activity.
            if (getActivity() != null && mDataSource != null && getActivity() != BaseActivity.getTopActivity()) {
                Logger.e("fix_price", "FixPriceBtnDealer");
                GetPublishRedPackageDialogEvent event = new GetPublishRedPackageDialogEvent();
                event.setOrderId(mDataSource.getOrderId());
                // The request uses the same fields as the fix-price flow: page type "3", the order
                // id, the info id as a string, the activity's request queue, and this dealer as
                // callback.
                event.setPagetype("3");
                event.setRequestQueue(getActivity().getRequestQueue());
                event.setInfoid(String.valueOf(mDataSource.getInfoId()));
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
            }
        }
    }

}
