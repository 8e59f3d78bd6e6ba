package app.webview.popup;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Closes the popup that PopupShowAbility shows; "-1" when none is showing.
 */
@BridgeAnnotation
@BridgeBinding
public class PopupDismissAbility extends AbilityBase {

    @AbilityMethod(param = InvokeParam.class)
    public void dismissPopup(JsInvokeResponder<InvokeParam> responder) {
        if (PopupShowAbility.dismissCurrent()) {
            responder.complete2();
        } else {
            responder.completeWithStringCode("-1", "没有展示中的弹窗", null);
        }
    }
}
