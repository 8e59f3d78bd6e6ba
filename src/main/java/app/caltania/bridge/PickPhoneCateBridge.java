/*
 * Handles a web page's choice of phone model. It completes the JS call first, then gives the
 * chosen category id as the hosting activity's result and closes that activity. Nothing beyond the
 * reply happens when there is no host activity.
 */
package app.caltania.bridge;

import android.app.Activity;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.rn.bridge.BridgeBinding;

@BridgeAnnotation
@BridgeBinding
public class PickPhoneCateBridge extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * [系统]设置手机型号
     */
    @AbilityMethod(param = PickPhoneCateParam.class)
    public void setPickPhoneCate(JsInvokeResponder<PickPhoneCateParam> responder) {
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 34199, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply is sent before anything else, so the page gets an answer even when no host
        // activity exists.
        responder.complete();

        PickPhoneCateParam pickPhoneCateParam = responder.invokeParam;

        Activity activity = getHostActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // The result uses RESULT_OK, with cateId under the extra key pickPhoneCateId. cateId
            // may be null if the page sent none.
            intent.putExtra("pickPhoneCateId", pickPhoneCateParam.cateId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    public static class PickPhoneCateParam extends InvokeParam {

        public String cateId;

        /**
         * Private, so app code cannot construct it. The responder supplies the instance through
         * invokeParam.
         */
        private PickPhoneCateParam() {}

    }
}
