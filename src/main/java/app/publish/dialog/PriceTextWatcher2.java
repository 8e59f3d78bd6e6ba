/*
 * Watches the trade price field and keeps the commission display current. After each edit, it
 * reads rateInfo.needRealTimeComputing to decide between two paths. If real-time computing is on,
 * it cancels any earlier config request and asks the server again for the new total price, and
 * PricePanelConfigCallback handles the reply. Otherwise it refreshes the commission locally. The
 * decision is stored in the panel's isEnabled field.
 */
package app.publish.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.publish.dialog.PublishPricePanelModule;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.request.IGetPricePanelConfigService;

import app.network.retrofit.service.creator.ServiceCreator;
import app.util.impl.UtilRegistry;

public class PriceTextWatcher2 implements TextWatcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PublishPricePanelModule panelModule;

    public PriceTextWatcher2(PublishPricePanelModule panelModule) {
        this.panelModule = panelModule;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 79827, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }

        // With no rate info loaded yet, real-time computing is treated as off.
        if (panelModule.rateInfo != null) {
            panelModule.isEnabled = panelModule.rateInfo.needRealTimeComputing;
        } else {
            panelModule.isEnabled = false;
        }

        if (panelModule.isEnabled) {
            // Text that is not a number counts as 0. For example, "99.5" with a freight of "10"
            // gives a price of 109.5, while an empty field with the same freight gives 10.
            final double tradePrice = UtilRegistry.parse().parseDouble(panelModule.tradePriceEt.getText().toString(), 0);
            final double freight = UtilRegistry.parse().parseDouble(panelModule.freight, 0);
            double price = tradePrice + freight;

            // A patch on the panel's own request method can take over here, and then no request is
            // sent by this watcher.
            if (PatchProxy.proxy(new Object[]{panelModule, price}, null, PublishPricePanelModule.changeQuickRedirect, true, 79820, new Class[]{PublishPricePanelModule.class, double.class}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{price}, panelModule, PublishPricePanelModule.changeQuickRedirect, false, 79805, new Class[]{double.class}, Void.TYPE).isSupported) {
                return;
            }
            // Cancel the earlier config request before asking again for the new price
            ZZCall<PricePanelConfigVo> pendingCall = panelModule.configCall;
            if (pendingCall != null && pendingCall.isExecuted()) {
                panelModule.configCall.cancel();
            }
            // The summed price is passed through getPriceToCent before it is sent with the
            // category id.
            String priceToCent = UtilRegistry.price().getPriceToCent(String.valueOf(price));
            (panelModule.configCall = ServiceCreator.create(IGetPricePanelConfigService.class)
                    .getPricePanelConfig(panelModule.cateId, priceToCent)).enqueue(new PricePanelConfigCallback(panelModule));
        } else {
            // Without real-time computing no request is made, and the commission is recomputed
            // from the current state.
            PublishPricePanelModule.accessUpdateCommission(panelModule);
        }
    }
}
