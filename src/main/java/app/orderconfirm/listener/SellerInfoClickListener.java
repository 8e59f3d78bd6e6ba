/*
 * Click handler for a seller row that logs a tracking click with the seller's id. Then, when the
 * order info carries original owner data, it opens the seller info dialog with that data. Both
 * steps sit behind patch checks keyed on the page rather than on this listener.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.vo.ConfirmOrderOriSellerVo;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 卖家信息点击代理类
 *
 */
public final class SellerInfoClickListener implements View.OnClickListener {
    public final ApplicantContinuation page;
    public final SellerInfoItem sellerItem;
    public final ConfirmOrderInfoVo orderInfo;

    public SellerInfoClickListener(ApplicantContinuation page, SellerInfoItem sellerItem, ConfirmOrderInfoVo orderInfo) {
        this.page = page;
        this.sellerItem = sellerItem;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void onClick(View view) {
        ApplicantContinuation page = this.page;
        SellerInfoItem sellerItem = this.sellerItem;
        ConfirmOrderInfoVo info = this.orderInfo;
        if (!PatchProxy.proxy(new Object[]{sellerItem, info, view}, page, ApplicantContinuation.changeQuickRedirect, false, 79313, new Class[]{SellerInfoItem.class, ConfirmOrderInfoVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The event map is ordered: sectionId "102" and sortId "0" come first, followed by
            // sortName and sellerUid in whatever order the HashMap yields them.
            Map<String, String> logMap = new HashMap<>();
            logMap.put("sortName", "卖家信息");
            logMap.put("sellerUid", sellerItem.getSellerId());
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "102");
            params.put("sortId", String.valueOf(0));
            params.putAll(logMap);
            LegoTracker.INSTANCE.log("zpmclick", "J2275", params);
            // The dialog has its own patch check and opens only when the order info has original
            // owner data. With null data, the tracking click above is still sent.
            ConfirmOrderOriSellerVo orginOwnerInfo = info.getOrginOwnerInfo();
            // shows the original seller's info dialog
            if (!PatchProxy.proxy(new Object[]{orginOwnerInfo}, page, ApplicantContinuation.changeQuickRedirect, false, 79301, new Class[]{ConfirmOrderOriSellerVo.class}, Void.TYPE).isSupported && orginOwnerInfo != null) {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "ConfirmOrderSellerInfoDialog";
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.canceledOnTouch = true;
                // The dialog dismisses on an outside touch and uses type 0, and the owner data
                // goes in as the argument's data.
                config.type = 0;
                launcher.config = config;
                ArgsBuilder argsBuilder = new ArgsBuilder();
                argsBuilder.data = orginOwnerInfo;
                launcher.params = argsBuilder;
                // The result callback is a NoOpResultCallback bound to the page. The dialog is
                // shown with the page's own fragment manager, not the parent's as in the alert
                // handler.
                launcher.callback = new NoOpResultCallback(page);
                launcher.show(page.getFragmentManager());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
