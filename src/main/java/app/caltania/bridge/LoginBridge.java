package app.caltania.bridge;

import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Tells the page whether a user is logged in: "0" with isLogin "1" or "0". Logging in itself goes
 * through LoginAbility.
 */
@BridgeAnnotation
@BridgeBinding
public class LoginBridge extends AbilityBase {

    @AbilityMethod(param = InvokeParam.class)
    public void getLoginState(JsInvokeResponder<InvokeParam> responder) {
        boolean loggedIn = LoginInfo.getInstance().isLoggedIn();
        responder.completeWithStringVarargs("0", "success", "isLogin", loggedIn ? "1" : "0");
    }
}
