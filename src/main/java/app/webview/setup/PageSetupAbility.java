package app.webview.setup;

import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Sets up the host page: a non-empty title becomes the activity's title, and keepScreenOn "1" or
 * "0" turns keeping the screen on on or off (any other value leaves it as it is).
 */
@BridgeAnnotation
@BridgeBinding
public class PageSetupAbility extends AbilityBase {

    @AbilityMethod(param = SetupParam.class)
    public void setupPage(JsInvokeResponder<SetupParam> responder) {
        FragmentActivity activity = getHostActivity();
        if (activity == null || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null);
            return;
        }
        SetupParam param = responder.getInvokeParam();
        if (!TextUtils.isEmpty(param.title)) {
            activity.setTitle(param.title);
        }
        if ("1".equals(param.keepScreenOn)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if ("0".equals(param.keepScreenOn)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        responder.complete2();
    }

    public static class SetupParam extends InvokeParam {
        public String title;
        public String keepScreenOn;
    }
}
