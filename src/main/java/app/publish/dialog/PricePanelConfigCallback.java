/*
 * Receives the response to the price panel config request that PriceTextWatcher2 sends. Every
 * outcome ends in a commission refresh on the panel. Only success replaces the panel's config and
 * rate info and builds a new CommissionHelper first. Failure and error refresh using whatever
 * state the panel already holds.
 */
package app.publish.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.publish.dialog.PublishPricePanelModule;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;

public class PricePanelConfigCallback extends ZZCallback<PricePanelConfigVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PublishPricePanelModule panelModule;

    public PricePanelConfigCallback(PublishPricePanelModule panelModule) {
        this.panelModule = panelModule;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 79832, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A network error keeps the previous config and rate info and redraws the commission from
        // them.
        PublishPricePanelModule.accessUpdateCommission(panelModule);
    }

    @Override
    public void onFail(int errCode, @Nullable String errMsg) {
        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 79831, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A server-side failure is handled the same way as an error, and errCode and errMsg are
        // not used.
        PublishPricePanelModule.accessUpdateCommission(panelModule);
    }

    @Override
    public void onSuccess(@Nullable PricePanelConfigVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79833, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The first patch check matches the generic Object signature, and this one matches the
        // typed signature. Either one can take over the call.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79830, new Class[]{PricePanelConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // panelConfig is replaced even when data is null, unlike rateInfo below.
        panelModule.panelConfig = data;
        // Without a new config the last known rate info stays in use
        if (data != null) {
            panelModule.rateInfo = data.rateInfo;
        }
        // A fresh CommissionHelper is built on each success so it pairs the commission layout with
        // the newest rateInfo, even when rateInfo is unchanged.
        panelModule.commissionHelper = panelModule.new CommissionHelper(panelModule.commissionLayout, panelModule.rateInfo);
        PublishPricePanelModule.accessUpdateCommission(panelModule);
    }
}
