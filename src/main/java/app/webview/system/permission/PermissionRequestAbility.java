package app.webview.system.permission;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Asks the user for one Android runtime permission on the page's behalf, through the app's
 * permission prompt, with the page's description of why it is needed. Answers "0" with granted
 * "1" or "0".
 */
@BridgeAnnotation
@BridgeBinding
public class PermissionRequestAbility extends AbilityBase {

    @AbilityMethod(param = PermissionParam.class)
    public void requestPermission(final JsInvokeResponder<PermissionParam> responder) {
        FragmentActivity activity = getHostActivity();
        PermissionParam param = responder.getInvokeParam();
        if (activity == null || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null);
            return;
        }
        if (TextUtils.isEmpty(param.permission)) {
            responder.completeWithStringCode("-1", "permission为空", null);
            return;
        }
        RequestParams request = RequestParams.obtain()
                .addPermission(new PermissionInfo2(param.permission, param.description == null ? "" : param.description));
        SystemPermissionChecker.instance.requestPermissions(activity, request,
                granted -> responder.completeWithStringVarargs("0", "success", "granted",
                        Boolean.TRUE.equals(granted) ? "1" : "0"));
    }

    public static class PermissionParam extends InvokeParam {
        /** For example android.permission.CAMERA. */
        public String permission;
        public String description;
    }
}
