/*
 * Shows a verification web page whose address comes back from a server request. On create the
 * activity registers for events, resolves its tag and dispatches a ZhimaVerifyEvent carrying a
 * phone number. eventCallBackMainThread then either loads the returned URL into a WebviewFragment
 * or shows an error toast and closes. Closing through the overridden finish dispatches a
 * ZhimaCancelEvent and posts a ZhimaLoadEvent carrying mTag. A new intent with a phone number
 * repeats the request.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.zhima.ZhimaCancelEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaLoadEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaVerifyEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.PageJumpUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "zhimaVerify", tradeLine = "core")
@RouteParam
public class ZhimaTransitionActivity extends CheckLoginBaseActivity implements EventCallback {

    /**
     * Holds the fragment showing the current page; it is replaced whenever a URL arrives and torn
     * down in finish.
     */
    private WebviewFragment webviewFragment;
    /**
     * Filled by the router from "zhimaVerifyTag", or from the "tag" extra on a non-routed launch;
     * finish echoes it back in the ZhimaLoadEvent.
     */
    @RouteParam(name = "zhimaVerifyTag")
    private String mTag;
    /**
     * Optional number to verify; when empty, requestZhimaVerify falls back to the user's mobile
     * and stores it here.
     */
    @RouteParam(name = "zhimaPhoneNumber")
    private String zhimaPhoneNumber;
    /**
     * Read only on routed launches, to look up and send a trace.
     */
    @RouteParam(name = "from")
    private String fromSource;

    @Override
    public int getLayoutResId() {
        if (WormholeHelper.isEnabled(-576431047)) {
            WormholeHelper.report("6def9ccb636abea2df924eae972f4aa7");
        }
        return R.layout.bo;
    }

    @Override
    public void realOnCreate() {
        if (WormholeHelper.isEnabled(-894607677)) {
            WormholeHelper.report("1d309cdbb811d8914e762061d2cc0ffb");
        }
        super.realOnCreate();
        // Both clicks go to onClick: one closes the page, the other opens a help page.
        findViewById(R.id.h_).setOnClickListener(this);
        findViewById(R.id.p_).setOnClickListener(this);
        // Registered before the request is dispatched so the ZhimaVerifyEvent result can reach
        // this activity; onDestroy unregisters.
        EventDispatcher.register(this);
        if (RouterBuilder.getRouteBus(getIntent()) == null) { //未走路由，页面跳转
            mTag = getIntent().getStringExtra("tag");
        } else {
            // The trace action is derived from fromSource, and nothing is sent when it comes back
            // empty.
            String pageRequestContextId = PageJumpUtils.getTraceAction(fromSource, 1, -1);
            if(!TextUtils.isEmpty(pageRequestContextId)){
                TraceUtils.trace(fromSource, pageRequestContextId);
            }
        }
        // The request runs on every create, whether routed or not.
        requestZhimaVerify();
    }

    /**
     * Sends the event with this activity as callback and the activity's request queue, then shows
     * the busy state until eventCallBackMainThread clears it. Mobile type is "0" when the number
     * came from the user profile and "1" when it was supplied by route or intent.
     */
    private void requestZhimaVerify() {
        if (WormholeHelper.isEnabled(2028267342)) {
            WormholeHelper.report("e5caf962e3e3358ec2ead778696979cb");
        }
        ZhimaVerifyEvent event = new ZhimaVerifyEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        if(StringUtils.isNullOrEmpty(zhimaPhoneNumber)) {
            // getUser() is dereferenced without a check, so a user must be present here.
            zhimaPhoneNumber = UserInfoHolder.getInstance().getUser().getMobile();
            event.setMobileType("0");
        }else {
            event.setMobileType("1");
        }
        event.setMobile(zhimaPhoneNumber);
        EventDispatcher.dispatch(event);
        setOnBusy(true);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(1073986995)) {
            WormholeHelper.report("44dee917566f3efd5ae75f7e1d604b10");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1701010424)) {
            WormholeHelper.report("7178c1e036af8d4ef7fadbc8babf7f64");
        }
        // Other event types are ignored and leave the busy state on.
        if (event == null || !(event instanceof ZhimaVerifyEvent)) {
            return;
        }
        setOnBusy(false);
        // A non-empty result is taken as the page URL and stored under "url" in both the intent
        // extras and the fragment arguments.
        if (event.getData() != null && !TextUtils.isEmpty(event.getData().toString())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", event.getData().toString());
            this.getIntent().putExtras(bundle);
            if (webviewFragment != null) {
                webviewFragment.onDestroy();
            }
            // A new fragment is built every time, so a repeated request from onNewIntent replaces
            // the old page in R.id.pa.
            webviewFragment = new WebviewFragment();
            webviewFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the replace run even if the result arrives after the
            // activity state was saved.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.pa, webviewFragment).commitAllowingStateLoss();
            webviewFragment.setHideHeadbar();
        } else {
            // The server message is shown when present, otherwise a fixed retry text.
            ZZToast.make(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "加载失败，请重试" : event.getErrMsg(), ToastStyle.FAIL).showDelay();
            // Calling super.finish skips this class's finish, so no cancel or load event is sent
            // on this failure path.
            super.finish();
        }
    }

    /**
     * Every close through this method, including the close button, dispatches the cancel event on
     * a newly created queue, posts the load event with mTag, and then tears down the fragment.
     */
    @Override
    public void finish() {
        if (WormholeHelper.isEnabled(456091537)) {
            WormholeHelper.report("b486a445239b0edb965d25dc19409876");
        }
        super.finish();
        ZhimaCancelEvent cancelEvent = new ZhimaCancelEvent();
        cancelEvent.setRequestQueue(Volley.newRequestQueue(this));
        EventDispatcher.dispatch(cancelEvent);
        ZhimaLoadEvent zhimaLoadEvent1 = new ZhimaLoadEvent();
        zhimaLoadEvent1.setTag(mTag);
        EventDispatcher.post(zhimaLoadEvent1);
        if (webviewFragment != null) {
            webviewFragment.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(118691190)) {
            WormholeHelper.report("40168f2764d5d5676d222167f393626f");
        }
        int vid = v.getId();
        switch (vid) {
            case R.id.h_:
                finish();
                break;
            case R.id.p_:
                TraceUtils.trace("pageZhimaCertification", "zhimaCertificationHelpClick");
                String zhimaHelpUrl = null;
                ConfigManager cm = ConfigManager.getInstance();
                if (cm != null && cm.getConfig() != null) {
                    zhimaHelpUrl = cm.getConfig().getChangeZhiMaMobileHelpUrl();
                }
                // Falls back to a fixed help URL when the config is missing or holds no value.
                if (StringUtils.isNullOrEmpty(zhimaHelpUrl)) {
                    zhimaHelpUrl = "https://help.example/zhima/help.html?webview=zzn";
                }
                // The URL is handed to the router, which decides how to open it.
                RouterBuilder.fromUri(Uri.parse(zhimaHelpUrl)).navigate(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(619764700)) {
            WormholeHelper.report("0af09b74c08800f5b61b899e8d28b409");
        }
        super.onDestroy();
        EventDispatcher.unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (WormholeHelper.isEnabled(-1921668709)) {
            WormholeHelper.report("7999aa9db210680c8dd344fa261d0a9e");
        }
        super.onNewIntent(intent);
        // The field is overwritten even when the extra is missing, but only a non-empty number
        // triggers a new request.
        zhimaPhoneNumber = intent.getStringExtra("zhimaPhoneNumber");
        if(!StringUtils.isNullOrEmpty(zhimaPhoneNumber)) {
            requestZhimaVerify();
        }
    }
}
