/*
 * Exposes a bridge ability invoked with an OfflineAlertParam: it shows the offline alert dialog
 * for the given pageId over the host activity, then answers the caller with code 0.
 */
package c2c.offline.alert;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;

@BridgeAnnotation
@BridgeBinding
public class C2cOfflineAlertHandler extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static class OfflineAlertParam extends InvokeParam {
        @FieldMarker
        public String pageId;

        /**
         * The private constructor limits direct creation to this class or reflection.
         */
        private OfflineAlertParam() {}
    }

    @AbilityMethod(param = OfflineAlertParam.class)
    public void requestC2COfflineAlert(JsInvokeResponder<OfflineAlertParam> responder) {
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 39402,
                new Class[]{JsInvokeResponder.class}, void.class).isSupported) {
            return;
        }
        // The host activity is passed twice; the response is sent as soon as show returns, not
        // when the dialog is closed.
        DialogLauncher.INSTANCE.show(responder.invokeParam.pageId, getHostActivity(), getHostActivity());
        responder.completeWithCode(0);
    }

}
