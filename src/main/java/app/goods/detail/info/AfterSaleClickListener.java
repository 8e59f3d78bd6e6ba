/*
 * Handles a tap on the after-sale entry of the service title section. After click instrumentation,
 * it logs an afterSaleClick event for the parent fragment and takes the pop-up data from the float
 * item's post-sell area. It then logs that the dialog is shown and opens it under the token
 * deerInfoDetailAfterSale. Two nested PatchProxy checks, using method ids registered on
 * DetailServiceTitleFragment, let a hot patch replace the dialog step, and the dialog's result is
 * reported through AfterSaleDialogCallback.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailFloatItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.tracking.zpm.ZpmTracker;
import app.util.GoodsDetailHelper;

import java.util.Objects;

@NBSInstrumented
public class AfterSaleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DetailServiceTitleFragment fragment;
    public final InfoDetailFloatItemVo floatItem;

    public AfterSaleClickListener(DetailServiceTitleFragment fragment, InfoDetailFloatItemVo floatItem) {
        this.fragment = fragment;
        this.floatItem = floatItem;
    }

    @Override
    public void onClick(View v) {
        // If a Robust patch handles the whole click, this returns before the instrumentation enter
        // hook, so no matching exit is recorded either.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17684, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "afterSaleClick");
        // floatItem, postSellArea and popWindow are dereferenced without checks, so a null
        // anywhere in that chain throws before any dialog work.
        InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo popWindow = floatItem.postSellArea.popWindow;
        // A static-style proxy (null receiver, static flag true) wraps an instance proxy on the
        // fragment, and the dialog below runs only when neither is patched; the exit
        // instrumentation at the end runs either way.
        if (!PatchProxy.proxy(new Object[]{fragment, popWindow}, null, DetailServiceTitleFragment.changeQuickRedirect, true, 17680,
                new Class[]{DetailServiceTitleFragment.class, InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo.class}, Void.TYPE).isSupported) {
            Objects.requireNonNull(fragment);
            if (!PatchProxy.proxy(new Object[]{popWindow}, fragment, DetailServiceTitleFragment.changeQuickRedirect, false, 17678,
                    new Class[]{InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo.class}, Void.TYPE).isSupported) {
                // Show the after-sale dialog
                GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "afterSaleDialogShow");
                ZpmTracker.INSTANCE.trackPopupShowBasic(fragment.getParentFragment(), "售后弹窗", "1");
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "deerInfoDetailAfterSale";
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = popWindow;
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new AfterSaleDialogCallback(fragment);
                // With no parent fragment the launcher is given a null FragmentManager.
                launcher.show(fragment.getParentFragment() == null ? null : fragment.getParentFragment().getFragmentManager());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
