/*
 * Handles the login module's "state" controller "success" action, which the annotations register
 * with the API router. The incoming EventMessage must carry a LoginTypeInfoVo parcel under the key
 * "vo". On a successful login it posts a delayed task to the main thread that asks the current top
 * activity to load a popup tagged "loginSuccess". A failed login is only logged.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.LoginTypeInfoVo;

import app.log.ZLog;
import address.suggest.PopupUnpaidRequest;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.core.UtilExport;
/**
 * 登录状态变化相关事情
 *
 */
@ApiController(controller = "state", module = "login")
public class LoginStateChangeHelper {

    public static LoginStateChangeHelper instance;

    /**
     * 登录结果
     *
     * @param eventMessage 回调
     */
    @ApiAction(action = "success", workThread = false)
    @Keep
    public void onLoginResult(EventMessage eventMessage) {
        // A null message, a null bundle or a missing "vo" parcel each end the call quietly, with
        // nothing logged.
        if (eventMessage == null) {
            return;
        }
        Bundle data = eventMessage.data;
        if (data == null) {
            return;
        }
        LoginTypeInfoVo typeInfoVo = data.getParcelable("vo");
        if (typeInfoVo == null) {
            return;
        }
        if (typeInfoVo.isLoginSuccess()) {
            // Binding the Handler to the main looper makes the popup work run on the UI thread,
            // whatever thread delivered the event.
            final Handler handler = new Handler(Looper.getMainLooper());
            ZLog.traceMessage("onLoginResult : success");
            handler.postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The top activity is read when the task runs, 100 ms after posting, not when
                    // the event arrived.
                    Activity topActivity = UtilExport.getApp().getTopActivity();
                    // A null top activity fails instanceof, as does any activity that is not a
                    // BaseActivity, so no popup is requested in those cases.
                    if (topActivity instanceof BaseActivity) {
                        PopupUnpaidRequest.loadPopup(((BaseActivity) topActivity).getCancellable(), "loginSuccess");
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 100);
        } else {
            ZLog.traceMessage("onLoginResult: fail");
        }
    }

}
