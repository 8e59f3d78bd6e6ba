package app.webview.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Hands a result from the page back to the page that opened it: the text is set as the host
 * activity's result (RESULT_OK, extra "result"), delivered when the activity finishes.
 */
@BridgeAnnotation
@BridgeBinding
public class ResultCallbackAbility extends AbilityBase {

    @AbilityMethod(param = ResultParam.class)
    public void setPageResult(JsInvokeResponder<ResultParam> responder) {
        FragmentActivity activity = getHostActivity();
        if (activity == null || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null);
            return;
        }
        Intent data = new Intent();
        data.putExtra("result", responder.getInvokeParam().result);
        activity.setResult(Activity.RESULT_OK, data);
        responder.complete2();
    }

    public static class ResultParam extends InvokeParam {
        public String result;
    }
}
