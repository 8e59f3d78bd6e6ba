/*
 * Base activity that supplies each page with one lazily created request queue proxy tagged with
 * the page's toString. It registers the page with EventProxy from onCreate to onDestroy and logs
 * the lifecycle steps. On resume it marks the app view as shown once the privacy terms are agreed,
 * except for DoPushAndWebStartActivity. It also holds a login request code and an ActivityPopWinVo
 * for other code to set and read. Each method that opens with PatchProxy.proxy returns early
 * whenever that call reports isSupported.
 */
package com.dortefen.ralsavex.framework.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;

import app.event2.DefaultEvent;
import app.event2.EventProxy;
import app.log.ZLog;

/**
 * Description 基类的Activity
 *
 *
 */
public class TempBaseActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first getRequestQueue call and reused afterwards, so this page and the
     * fragments it hosts share one tag and are cancelled together.
     */
    private VolleyProxy.RequestQueueProxy requestQueue;// 请求队列
    /**
     * Only stored and returned here.
     */
    private ActivityPopWinVo mActivityPopWinVo;

    /** Request code of the login page this activity's fragments last opened; 0 until one is set. */
    private int loginRequestCode;

    public int getLoginRequestCode() {
        return loginRequestCode;
    }

    public void setLoginRequestCode(int loginRequestCode) {
        this.loginRequestCode = loginRequestCode;
    }

    public ActivityPopWinVo getActivityPopWinVo() {
        return mActivityPopWinVo;
    }

    public void setActivityPopWinVo(ActivityPopWinVo activityPopWinVo) {
        this.mActivityPopWinVo = activityPopWinVo;
    }

    /**
     * 获取RequestQueueProxy
     */
    public VolleyProxy.RequestQueueProxy getRequestQueue() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21985, new Class[0],
                VolleyProxy.RequestQueueProxy.class);
        if (proxyResult.isSupported) {
            return (VolleyProxy.RequestQueueProxy) proxyResult.result;
        }
        if (requestQueue == null) {
            // toString supplies this page's prefix, and VolleyProxy appends the time and thread id
            // to it.
            requestQueue = VolleyProxy.newRequestQueue(this.toString());
        }
        return requestQueue;
    }

    public void onEvent(DefaultEvent defaultEvent) {

    }

    @Override
	public boolean isTranslucentStatus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21990, new Class[0],
                Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True only when FLAG_TRANSLUCENT_STATUS is set in the window's current layout params.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21984, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
		super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy, so the page stays registered for its whole life.
        EventProxy.register2(this);
        ZLog.debugFormat("ActivityLifeCycle: %s onCreate", getTag());
	}

	@Override
	public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debugFormat("ActivityLifeCycle: %s onDestroy", getTag());
		super.onDestroy();
        // Unregistered after super.onDestroy, the reverse of the order used in onCreate.
        EventProxy.unregister2(this);

	}

	@Override
	public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debugFormat("ActivityLifeCycle: %s onResume", getTag());
        super.onResume();
        // Pages of this type return before the privacy check and leave appViewIsShow untouched.
        if(this instanceof DoPushAndWebStartActivity){
       	 return;
        }

        if(ZZPrivacyPolicyExt.isPrivacyAgreed()){
            // Only ever set to true here; nothing in this class sets it back to false.
            ZZApplication.appViewIsShow = true;
        }

	}


	@Override
	public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		super.onStart();
	}

	@Override
	public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		super.onStop();
	}

}
