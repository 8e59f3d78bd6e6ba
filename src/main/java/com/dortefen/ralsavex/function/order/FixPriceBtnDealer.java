/*
 * Opens the price-change screen for an order and, once a price revision succeeds, requests and
 * shows a red-package dialog. goToModifyPrice registers this dealer with EventProxy before
 * starting ChangePriceActivity, so onEventMainThread can receive OrderRevisePriceSuccessEvent.
 * That handler posts a GetPublishRedPackageDialogEvent with this dealer as its callback.
 * eventCallBackMainThread then shows the dialog from the reply and unregisters. destroy() also
 * unregisters, so listening ends when a reply arrives or when the dealer is torn down.
 */
package com.dortefen.ralsavex.function.order;

import android.content.Intent;

import com.dortefen.ralsavex.activity.ChangePriceActivity;
import com.dortefen.ralsavex.lanrotix.event.GetPublishRedPackageDialogEvent;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.event.OrderRevisePriceSuccessEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class FixPriceBtnDealer extends BaseOrderBtnDealer {

    private void goToModifyPrice() {
        if (Wormhole.check(1766036048)) {
            Wormhole.hook("477f20487a8e80f04170230608f10c77");
        }
        // Registration happens only when the screen will open, so a missing activity or data
        // source leaves no listener behind.
        if (getActivity() != null && mDataSource != null) {
            EventProxy.register(this);
            Intent intent = new Intent(getActivity(), ChangePriceActivity.class);
            // The screen receives the order id, the original freight and the original price as
            // extras under these keys.
            intent.putExtra("order_id", mDataSource.getOrderId());
            intent.putExtra("origin_freight", mDataSource.getFreight());
            intent.putExtra("origin_price", mDataSource.getPrice());
            startActivity(intent);
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(1948432779)) {
            Wormhole.hook("37040bedd75eb167f906031320aaa11d");
        }
        goToModifyPrice();
    }

    @Override
    public void destroy() {
        if (Wormhole.check(1653478471)) {
            Wormhole.hook("100fdd7d76a4680714f841cbb52ce626");
        }
        super.destroy();
        // Unregistering after super.destroy() keeps a destroyed dealer from receiving further
        // revise-price events.
        EventProxy.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1718344258)) {
            Wormhole.hook("6e0003de4eeab977639b268e7669abb3");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-618802851)) {
            Wormhole.hook("0db571645e2399ab059d4dcad91eb5d6");
        }
        Logger.e("fix_price", "FixPriceBtnDealer_eventCallBackMainThread");
        // Only a dialog event with a live activity is handled. If the dialog vo is null, no dialog
        // is shown, but the unregister call at the end still runs.
        if (event instanceof GetPublishRedPackageDialogEvent && getActivity() != null) {
            GetPublishRedPackageDialogEvent event1 = (GetPublishRedPackageDialogEvent) event;
            if (event1.getLanrotixRedPackageDialogVo() != null) {
                PublishRedPackageParamsVo publishRedPackageParamsVo = new PublishRedPackageParamsVo();
                // The page type arrives as a string and is parsed to an int only when it is
                // non-empty; when it is empty, no page type is set on the params.
                if (!StringUtils.isEmpty(event1.getPagetype())) {
                    publishRedPackageParamsVo.setPageType(Integer.parseInt(event1.getPagetype()));
                }
                publishRedPackageParamsVo.setoID(mDataSource.getOrderId());
                // The params carry the order id from mDataSource and the fixed type "2".
                publishRedPackageParamsVo.setoType("2");
                MenuFactory.showLanrotixPublishRedPackageDialog(getActivity().getSupportFragmentManager(), publishRedPackageParamsVo, event1.getLanrotixRedPackageDialogVo(), new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                        if (Wormhole.check(56365912)) {
                            Wormhole.hook("4b138b542bd2b6fb4a3d0a40f67b2519");
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (Wormhole.check(-311119142)) {
                            Wormhole.hook("912a151b006c12ee2dc7873b5016ec31");
                        }
                    }
                });
            }
        }
        // Unregistering after any event ends the listening cycle begun in goToModifyPrice, so a
        // later price change needs another deal() call.
        EventProxy.unregister(this);

    }

    public void onEventMainThread(OrderRevisePriceSuccessEvent publishFinishEvent) {
        if (Wormhole.check(1430992901)) {
            Wormhole.hook("81410b2f5025d771cb9138099f57f0dd");
        }
        // The request is skipped when the dealer's own activity is the top activity; it proceeds
        // only while another activity is in front.
        if (getActivity() != null && mDataSource != null && getActivity() != BaseActivity.getTopActivity()) {
            Logger.e("fix_price", "FixPriceBtnDealer");
            GetPublishRedPackageDialogEvent event = new GetPublishRedPackageDialogEvent();
            event.setOrderId(mDataSource.getOrderId());
            // The request carries page type "3", the order id, the info id as a string and the
            // activity's request queue, and sets this dealer as its callback.
            event.setPagetype("3");
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setInfoid(String.valueOf(mDataSource.getInfoId()));
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }
}
