package app.webview.callback;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import java.util.concurrent.ConcurrentHashMap;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Lets a page answer native code that waits for a value: native code registers a callback under a
 * key, the page calls sendValue with that key, and the callback gets the value once (it is removed
 * when called). A key nobody waits for is answered with "-1".
 */
@BridgeAnnotation
@BridgeBinding
public class ValueCallbackAbility extends AbilityBase {

    private static final ConcurrentHashMap<String, ValueCallback<String>> CALLBACKS = new ConcurrentHashMap<>();

    /** Waits for the value the page sends under key; a later register under the same key replaces this one. */
    public static void register(String key, ValueCallback<String> callback) {
        if (key != null && callback != null) {
            CALLBACKS.put(key, callback);
        }
    }

    public static void unregister(String key) {
        if (key != null) {
            CALLBACKS.remove(key);
        }
    }

    @AbilityMethod(param = ValueParam.class)
    public void sendValue(JsInvokeResponder<ValueParam> responder) {
        ValueParam param = responder.getInvokeParam();
        if (TextUtils.isEmpty(param.key)) {
            responder.completeWithStringCode("-1", "key为空", null);
            return;
        }
        ValueCallback<String> callback = CALLBACKS.remove(param.key);
        if (callback == null) {
            responder.completeWithStringCode("-1", "没有等待该值的回调", null);
            return;
        }
        callback.onReceiveValue(param.value);
        responder.complete2();
    }

    public static class ValueParam extends InvokeParam {
        public String key;
        public String value;
    }
}
