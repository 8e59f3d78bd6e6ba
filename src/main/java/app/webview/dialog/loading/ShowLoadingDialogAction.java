package app.webview.dialog.loading;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Shows the host page's busy loading dialog, with the page's text when it gives one. The dialog is
 * closed again through LoadingDialog (visible "0"). Pages not hosted by a BaseActivity have no such
 * dialog and get "-1".
 */
@BridgeAnnotation
@BridgeBinding
public class ShowLoadingDialogAction extends AbilityBase {

    @AbilityMethod(param = LoadingParam.class)
    public void showLoadingDialog(JsInvokeResponder<LoadingParam> responder) {
        FragmentActivity activity = getHostActivity();
        if (!(activity instanceof BaseActivity) || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面不支持加载框", null);
            return;
        }
        ((BaseActivity) activity).setOnBusyWithString(true, responder.getInvokeParam().text);
        responder.complete2();
    }

    public static class LoadingParam extends InvokeParam {
        /** Text under the spinner; null or empty shows the default one. */
        public String text;
    }
}
