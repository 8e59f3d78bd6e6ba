/*
 * Opens a one-button notice dialog showing a fixed message when the bound view is tapped. The
 * handler fills a DialogLauncher with a layout token, the message as the title and a single
 * acknowledgement button. It then shows the dialog through the holder's fragment manager.
 * Instrumentation enter and exit calls bracket this work, and they are skipped when PatchProxy
 * handles the call.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

@NBSInstrumented
public class ConfirmDialogClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final String message;
    public final GoodsDetailInfoHolder holder;

    public ConfirmDialogClickListener(GoodsDetailInfoHolder holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17925, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        DialogLauncher launcher = DialogLauncher.create();
        // The token selects the dialog layout, here a title and content with two button slots.
        launcher.token = "titleContentTopAndBottomTwoBtnType";
        ArgsBuilder<String> params = new ArgsBuilder<>();
        params.title = message;
        params.items = new String[]{"我知道了"};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.gravity = 0;
        launcher.config = config;
        // The fragment manager is fetched from the holder at tap time rather than at construction,
        // so the holder must still be able to supply one when the tap happens.
        launcher.show(holder.getFragmentManager());
        NBSActionInstrumentation.onClickEventExit();
    }
}
