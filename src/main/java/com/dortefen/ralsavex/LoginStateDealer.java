/*
 * Takes the login module's result from the router and spreads it across the app. A success or
 * failure handler posts login result and state events on EventBus2 and on the Flutter-side bus,
 * and then a LoginResultParams bundle is routed to main/notification. Both handlers share
 * LaunchLoginHelper's static pendingKeys and lastEvent with the code that launched the login. On
 * failure the session is logged out and lastEvent is replaced. On success the uid is refreshed and
 * background services are started.
 */
package com.dortefen.ralsavex;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;

import com.dortefen.ralsavex.event.comment.CommentPositionUpdateEvent;
import com.dortefen.ralsavex.event.login.LoginResultEvent;
import com.dortefen.ralsavex.event.login.LoginStateEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.function.task.SyncFootprintExecute;
import com.dortefen.ralsavex.service.WorkerIntentService;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LaunchLoginHelper;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.UserManager;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.publish.LocalDraftManagerService;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.annotation.RouterAction;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * Registered with the router under module login and controller state, and exposes one action,
 * success, that is used for both outcomes.
 */
@ApiController(module = "login", controller = "state")
public class LoginStateDealer {
    /**
     * Expects a Bundle with a Parcelable LoginTypeInfoVo under the key vo. A null request, null
     * params or a missing vo returns without posting any event.
     */
    @RouterAction(action = "success", async = false)
    @Keep
    public void onGetLoginResult(ApiReq apiReq){

        // When Wormhole.check accepts this id, the request is first handed to Wormhole.hook, and
        // normal handling continues either way.
        if (Wormhole.check(-2043736012)) {
            Wormhole.hook("f58c4b44f0415cfa7e5947adbac8b1cd",apiReq);
        }

        if(apiReq == null || apiReq.getParams() == null){
            return;
        }
        Bundle param = apiReq.getParams();
        LoginTypeInfoVo loginTypeInfoVo = param.getParcelable("vo");
        if(loginTypeInfoVo == null){
            return;
        }

        if(loginTypeInfoVo.isLoginSuccess()){
            handleLoginSuccess(loginTypeInfoVo);
        }else {
            handleLoginFailure(loginTypeInfoVo);
        }

        // Built after the handler has run, so subscribers to its events see them before
        // main/notification receives the result. Kick, token and type are copied whether login
        // succeeded or not.
        LoginResultParams loginResultParams = new LoginResultParams();
        loginResultParams.setIsLoginSuccess(loginTypeInfoVo.isLoginSuccess());
        loginResultParams.setKick(loginTypeInfoVo.isKick());
        loginResultParams.setLoginToken(loginTypeInfoVo.getLoginToken());
        loginResultParams.setType(loginTypeInfoVo.getLoginType());
        Bundle loginResultBundle = new Bundle();
        loginResultBundle.putParcelable("loginResultParams",loginResultParams);
        RouterApi.getInstance().createRequest().setModule("main").setController("notification").setAction("notificationLoginResult").setParams(loginResultBundle).build().send();
    }

    private void handleLoginFailure(LoginTypeInfoVo loginTypeInfoVo) {

        if (Wormhole.check(-19129236)) {
            Wormhole.hook("e77dc93331706706b25275ab6ddefa03",loginTypeInfoVo);
        }

        if(loginTypeInfoVo != null) {
            LoginResultEvent loginResultEvent2 = new LoginResultEvent();
            loginResultEvent2.setObjects(loginTypeInfoVo.getObjects());
            loginResultEvent2.setLoginToken(loginTypeInfoVo.getLoginToken());
            loginResultEvent2.setIsLoginSuccess(loginTypeInfoVo.isLoginSuccess());
            loginResultEvent2.setType(loginTypeInfoVo.getLoginType());
            EventBus2.post(loginResultEvent2);
        }

        // Fully qualified because its simple name matches the LoginResultEvent above. It carries
        // LaunchLoginHelper's pending keys and result 3, where success uses 1.
        com.dortefen.ralsavex.event.login.comment.LoginResultEvent loginResultEvent = new com.dortefen.ralsavex.event.login.comment.LoginResultEvent();
        loginResultEvent.setPendingKeys(LaunchLoginHelper.pendingKeys);
        loginResultEvent.setResult(3);
        EventBus2.post(loginResultEvent);

        // logout(true) runs after both result events are posted, so those subscribers are notified
        // before the session is cleared. State 2 follows, where success posts state 1.
        LoginManager.getInstance().logout(true);
        com.ralsavex.flutter.wrapper.event.EventBus2.getInstance().post("login", "loginFailed");
        LoginStateEvent event = new LoginStateEvent();
        event.setState(2);
        EventBus2.post(event);

        // A fresh event replaces whatever lastEvent the launcher stored, so failure never reposts
        // the original. Position is set to 2 only when isKick is true, and otherwise keeps its
        // default.
        CommentPositionUpdateEvent commentPositionUpdateEvent = new CommentPositionUpdateEvent();
        if (loginTypeInfoVo != null && loginTypeInfoVo.isKick()) {
            commentPositionUpdateEvent.setPosition(2);
        }
        LaunchLoginHelper.lastEvent = commentPositionUpdateEvent;

        if (LaunchLoginHelper.lastEvent != null) {
            LaunchLoginHelper.lastEvent.setResult(2);
            EventBus2.post(LaunchLoginHelper.lastEvent);
        }
    }

    private void handleLoginSuccess(LoginTypeInfoVo loginTypeInfoVo) {

        if (Wormhole.check(-554569084)) {
            Wormhole.hook("d09f9af68b10b2347ac89443e7b02761",loginTypeInfoVo);
        }

        if(loginTypeInfoVo != null) {
            LoginResultEvent loginResultEvent = new LoginResultEvent();
            loginResultEvent.setObjects(loginTypeInfoVo.getObjects());
            loginResultEvent.setLoginToken(loginTypeInfoVo.getLoginToken());
            loginResultEvent.setIsLoginSuccess(loginTypeInfoVo.isLoginSuccess());
            loginResultEvent.setType(loginTypeInfoVo.getLoginType());
            EventBus2.post(loginResultEvent);
        }

        com.dortefen.ralsavex.event.login.comment.LoginResultEvent loginResultEvent = new com.dortefen.ralsavex.event.login.comment.LoginResultEvent();
        loginResultEvent.setPendingKeys(LaunchLoginHelper.pendingKeys);
        loginResultEvent.setResult(1);
        EventBus2.post(loginResultEvent);

        // The uid is read from LoginManager and copied into UserManager before the login state
        // event goes out, so state subscribers can read it.
        UserManager.getInstance().updateUid(LoginManager.getInstance().getUid());
        com.ralsavex.flutter.wrapper.event.EventBus2.getInstance().post("login", "loginSuccess");
        LoginStateEvent event = new LoginStateEvent();
        event.setState(1);
        EventBus2.post(event);

        // Unlike failure, success reuses the event the launcher stored, if there is one, marking
        // it result 1 and posting it again.
        if (LaunchLoginHelper.lastEvent != null) {
            LaunchLoginHelper.lastEvent.setResult(1);
            EventBus2.post(LaunchLoginHelper.lastEvent);
        }

        // Comes after every event has been posted. An exception while starting the draft service
        // or the footprint sync worker is logged, and the notifications already sent stand.
        try {
            ServiceRegistry.getAppInfo().getApplicationContext().startService(new Intent( ServiceRegistry.getAppInfo().getApplicationContext(), LocalDraftManagerService.class));
            WorkerIntentService.startWorker(AppInfoUtils.getContext(), SyncFootprintExecute.class, null);
        } catch (Exception e) {
            ServiceRegistry.getLogger().error("Unable to start service", e.toString());
        }
    }
}
