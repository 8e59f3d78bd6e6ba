package app.fendenex.nativeevent;

import android.text.TextUtils;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.event.KeyValueModel;
import app.event2.EventProxy;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Posts a plain event from the page to the app's native subscribers: a KeyValueModel with the
 * page's name as key and its args as value. The named notifications with their own handling go
 * through NativeEventModule.sendNotification.
 */
@BridgeAnnotation
@BridgeBinding
public class NativeEventBridge extends AbilityBase {

    @AbilityMethod(param = EventParam.class)
    public void postNativeEvent(JsInvokeResponder<EventParam> responder) {
        EventParam param = responder.getInvokeParam();
        if (TextUtils.isEmpty(param.name)) {
            responder.completeWithStringCode("-1", "name为空", null);
            return;
        }
        KeyValueModel event = new KeyValueModel();
        event.key = param.name;
        event.value = param.args;
        EventProxy.postEvent(event);
        responder.complete2();
    }

    public static class EventParam extends InvokeParam {
        public String name;
        public String args;
    }
}
