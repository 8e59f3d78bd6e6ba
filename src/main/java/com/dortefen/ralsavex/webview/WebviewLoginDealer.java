/*
 * Receives login-state messages routed under module "login", controller "state", action "success".
 * workThread = false keeps the handler off a worker thread. The handler first offers the call to a
 * Robust patch. It then stops on a null message, a null bundle, or a missing "vo" parcelable.
 * LoginCallback declares a success callback and a failure callback.
 */
package com.dortefen.ralsavex.webview;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.login.vo.LoginTypeInfoVo;

import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;

@ApiController(module = "login", controller = "state")
public class WebviewLoginDealer {
    public interface LoginCallback {
        public void onLoginSuccess();

        public void onLoginFailed();
    }

    @Keep
    @ApiAction(action = "success", workThread = false)
    public void onGetLoginResult(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 34143, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (eventMessage == null || eventMessage.data == null) {
            return;
        }
        Bundle data = eventMessage.data;
        // The cast throws ClassCastException if "vo" holds a different Parcelable type, and
        // getParcelable returns null when the key is absent.
        LoginTypeInfoVo logintypeinfoVo = (LoginTypeInfoVo) data.getParcelable("vo");
        if (logintypeinfoVo == null) return;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
