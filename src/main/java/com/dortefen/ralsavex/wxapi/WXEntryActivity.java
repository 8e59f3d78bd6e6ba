/*
 * Receives WeChat callbacks for the login flow. onCreate either redirects the intent to
 * LaunchActivity when the app was not launched explicitly, or hands it to the WeChat API, which
 * calls back onResp. A successful SendAuth response stores code, state, language and country in
 * WxApiHolder.wxVo, then queues an HTTP request exchanging the code for an access token; the token
 * listeners report the outcome through the event bus. Every path through onResp ends by finishing
 * the activity.
 */
package com.dortefen.ralsavex.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.dortefen.ralsavex.WxApiHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.StringRequest;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.TagRegistry;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    /**
     * Result codes stamped on TokenEvent by the token listeners.
     */
    public static int CODE_FAILURE = -1;
    public static int CODE_SUCCESS = 1;
    private RequestQueue requestQueue;
    /**
     * Static, so the queue built lazily in onCreate is shared by every instance of this activity.
     */
    private static RequestQueue sharedRequestQueue;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public WXEntryActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    protected void onCreate(Bundle savedInstanceState) {
        Logger.log("WXEntryActivity", "onCreate ...");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an explicit launch, the same intent, still holding WeChat's extras, goes to
        // LaunchActivity with a from_wx flag and this class's name; returning early skips
        // handleIntent, so nothing is processed here.
        if (!ZZApplication.explicitLaunch) {
            intent.setClass(this, LaunchActivity.class);
            intent.putExtra("from_wx", true);
            intent.putExtra("class_name", getClass().getName());
            startActivity(intent);
            finish();
            return;
        }
        if (sharedRequestQueue == null) {
            // The application context keeps the shared queue from holding on to a finished
            // activity.
            sharedRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        this.requestQueue = sharedRequestQueue;
        // Dispatches the WeChat intent to onReq or onResp on this handler.
        WxApiHolder.wxApi.handleIntent(intent, this);
    }

    public void onReq(BaseReq baseReq) {
    }

    public void onResp(BaseResp resp) {
        // Only OAuth authorization responses are handled; anything else just closes the activity.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        switch (resp.errCode) {
            // WeChat SDK code for authorization denied: the registered listener, if any, gets
            // count 2, while the new CountEvent carries 3.
            case -4:
                if (TagRegistry.eventListener != null) {
                    TagRegistry.eventListener.setCount(2);
                    EventManager.postEvent(TagRegistry.eventListener);
                }
                CountEvent e1 = new CountEvent();
                e1.setCount(3);
                EventManager.postEvent(e1);
                break;
            // User cancelled: both the registered listener and a new CountEvent carry count 2.
            case -2:
                if (TagRegistry.eventListener != null) {
                    TagRegistry.eventListener.setCount(2);
                    EventManager.postEvent(TagRegistry.eventListener);
                }
                CountEvent e = new CountEvent();
                e.setCount(2);
                EventManager.postEvent(e);
                break;
            case 0:
                // The code must be saved first, because buildTokenUrl reads it back from
                // WxApiHolder.wxVo.
                saveAuthResult(resp);
                requestToken();
                break;
            // Any other error code posts count 2 but, unlike the cancel case, leaves the
            // registered listener untouched.
            default:
                CountEvent e2 = new CountEvent();
                e2.setCount(2);
                EventManager.postEvent(e2);
                break;
        }
        // Finishing right after queuing the request is fine: the token listeners never use the
        // activity and publish through EventManager.
        finish();
    }

    private void saveAuthResult(BaseResp resp) {
        WxApiHolder.wxVo.setCode(((SendAuth.Resp) resp).code);
        WxApiHolder.wxVo.setState(((SendAuth.Resp) resp).state);
        WxApiHolder.wxVo.setLang(((SendAuth.Resp) resp).lang);
        WxApiHolder.wxVo.setCountry(((SendAuth.Resp) resp).country);
    }

    private String buildTokenUrl() {
        // OAuth access-token endpoint built from the app credentials, the saved authorization code
        // and grant_type authorization_code.
        return (("https://api.weixin.qq.com/sns/oauth2/access_token?" + "appid=YOUR_WECHAT_APP_ID") + "&secret=YOUR_WECHAT_APP_SECRET") + "&code=" + WxApiHolder.wxVo.getCode() + "&grant_type=authorization_code";
    }

    private void requestToken() {
        // Queued on the shared queue; the outcome arrives later in TokenResponseListener or
        // TokenErrorListener.
        this.requestQueue.add(new StringRequest(buildTokenUrl(), new TokenResponseListener(this), new TokenErrorListener(this)));
    }
}
