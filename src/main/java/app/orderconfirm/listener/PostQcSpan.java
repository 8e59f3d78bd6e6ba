/*
 * Clickable text span that, when the freight has post-QC info with both a description title and
 * URL, opens the dialog with token ConfirmOrderPostQcPicDialog and passes that info as its data.
 * The dialog is shown through the card's fragment manager, and its result callback does nothing.
 */
package app.orderconfirm.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;

@NBSInstrumented
public class PostQcSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final AddressFreightCard presenter;
    public final OrderFreightVo freightInfo;

    public PostQcSpan(AddressFreightCard presenter, OrderFreightVo freightInfo) {
        this.presenter = presenter;
        this.freightInfo = freightInfo;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 79256, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(widget);
        // The dialog opens only when the freight, its post-QC info, the description title and the
        // description URL are all non-null; otherwise the tap only passes through the
        // instrumentation hooks.
        if (this.freightInfo != null && freightInfo.getPostQcInfo() != null && freightInfo.getPostQcInfo().getDescriptionTitle() != null && freightInfo.getPostQcInfo().getDescriptionUrl() != null) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "ConfirmOrderPostQcPicDialog";
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = true;
            config.showMask = true;
            config.type = 1;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            // The whole post-QC object is passed, not just the title and URL checked above, so the
            // dialog reads what it needs from it.
            args.data = this.freightInfo.getPostQcInfo();
            launcher.params = args;
            // An empty callback is still attached, so whatever the dialog returns is discarded.
            launcher.callback = new DialogCallback<DialogResult>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                }
            };
            // Token, config, params and callback must all be set on the launcher before show,
            // which uses the fragment manager of the card given to the constructor.
            launcher.show(this.presenter.getFragmentManager());
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
