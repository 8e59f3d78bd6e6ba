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
 * Shows ("1") or hides (any other value) the host page's busy loading dialog. Pages not hosted by
 * a BaseActivity have no such dialog and get "-1".
 */
@BridgeAnnotation
@BridgeBinding
public class LoadingDialog extends AbilityBase {

    @AbilityMethod(param = VisibleParam.class)
    public void setLoadingVisible(JsInvokeResponder<VisibleParam> responder) {
        FragmentActivity activity = getHostActivity();
        if (!(activity instanceof BaseActivity) || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面不支持加载框", null);
            return;
        }
        VisibleParam param = responder.getInvokeParam();
        ((BaseActivity) activity).setOnBusyWithString("1".equals(param.visible), param.text);
        responder.complete2();
    }

    public static class VisibleParam extends InvokeParam {
        public String visible;
        public String text;
    }
}
