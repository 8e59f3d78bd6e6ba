/*
 * Handles taps on the WX pay label in DetailExtraFragment, logging wxPayButtonClick on both paths.
 * A counter in shared preferences picks the path. Below 2, the tap opens the deerWXPayLabel dialog
 * with the fragment's extra data and increments the counter. From 2 on, the label's jumpUrl is
 * parsed and navigated directly.
 */
package app.goods.detail.info;

import info.deer.detail.DetailExtraFragment;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailWXPayLabel;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.kit.helper.ViewHelper;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.router.RouteHelper;
import app.util.LegoUtils2;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.Objects;

public final class WxPayLabelClickListener implements View.OnClickListener {
    public final DetailExtraFragment fragment;
    public final InfoDetailWXPayLabel payLabel;

    public WxPayLabelClickListener(DetailExtraFragment fragment, InfoDetailWXPayLabel payLabel) {
        this.fragment = fragment;
        this.payLabel = payLabel;
    }

    @Override
    public final void onClick(View v) {
        DetailExtraFragment fragment = this.fragment;
        InfoDetailWXPayLabel payLabel = this.payLabel;
        Objects.requireNonNull(fragment);
        if (!PatchProxy.proxy(new Object[]{payLabel, v}, fragment, DetailExtraFragment.changeQuickRedirect, false, 17947,
                new Class[]{InfoDetailWXPayLabel.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LegoUtils2.trace("pageGoodsDetail", "wxPayButtonClick");
            // The dialog is shown at most twice, afterwards the label's link is opened directly
            int showTimes = UtilExport.SHARE_PREFERENCE.getInt("DialogShowTimes", 0);
            // Example: with no stored value the read gives 0, the dialog opens and 1 is stored;
            // the next tap stores 2; from the third tap onward the else branch runs.
            if (showTimes < 2) {
                InfoDetailExtraVo extraVo = fragment.extraVo;
                // A patch on the fragment under this id can replace just the dialog display, and
                // the counter below is still incremented in that case.
                if (!PatchProxy.proxy(new Object[]{extraVo}, fragment, DetailExtraFragment.changeQuickRedirect, false, 17942,
                        new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
                    LegoUtils2.trace("pageGoodsDetail", "wxPayPageShow");
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "deerWXPayLabel";
                    DialogConfig config = new DialogConfig();
                    config.type = 1;
                    config.canceledOnTouch = true;
                    launcher.config = config;
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.data = extraVo;
                    launcher.params = args;
                    launcher.show(fragment.getFragmentManager());
                }
                // Written back from the value read above, so each tap in this branch adds exactly
                // one.
                UtilExport.SHARE_PREFERENCE.putInt("DialogShowTimes", showTimes + 1);
                NBSActionInstrumentation.onClickEventExit();
            } else {
                // Navigation starts from the clicked view, and payLabel.jumpUrl is read only on
                // this branch.
                ViewHelper.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(payLabel.jumpUrl));
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }
}
