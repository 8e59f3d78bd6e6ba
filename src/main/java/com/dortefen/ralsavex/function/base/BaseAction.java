/*
 * Base for order button actions: each instance remembers an activity, runs its work on click and
 * sends requests through EventBus2 with itself as the callback. The constructor captures the app's
 * top activity, and init later replaces it with the given activity after subclasses parse their
 * parameters in initParams. onClick logs an order event when shown on UserOrderInfoActivity with
 * an id, then calls runAction and afterAction. Helpers such as sendRequest, startActivity and
 * setOnBusy all resolve the activity through getCurrentActivity and do nothing activity-related
 * when it resolves to null.
 */
package com.dortefen.ralsavex.function.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.core.EventCallback;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import app.order.detail.OrderEventLogger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.order.action.ActionClickListener;
import com.ralsavex.baselib.order.action.ActionItem;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

import java.lang.ref.WeakReference;

public abstract class BaseAction implements EventCallback, ActionItem {

    /**
     * Listener given through setCallBack; OperationDispatcher may pass it in wrapped with a
     * page-name stat callback.
     */
    protected ActionClickListener mCallBack;
    /**
     * Weak so a pending action does not keep a finished activity alive; transient keeps it out of
     * Java serialization.
     */
    private transient WeakReference<Activity> mActivityRef;
    private String id;

    public BaseAction() {
        // Gives an action built by a no-arg constructor a usable activity even before init is
        // called.
        mActivityRef = new WeakReference<Activity>(ServiceRegistry.getAppInfo().getTopActivity());
    }

    @Override
    public String getId() {
        if(Wormhole.check(2035509216)){Wormhole.argv("52e737c5422c893ba08863f5f783b414");}

        return id;
    }

    public void setId(String id) {
        if(Wormhole.check(1696251398)){Wormhole.argv("87a7033527b66e76533f6f6412c653a5",id);}

        this.id = id;
    }

    /**
     * initParams runs before the reference is replaced, so during initParams getCurrentActivity
     * still resolves to the activity captured at construction.
     */
    public void init(BaseActivity activity, Object... params) {
        if(Wormhole.check(1863965902)){Wormhole.argv("a6666ee32a7d62524dd4e2c97bf69d75",activity,params);}

        initParams(params);
        mActivityRef = new WeakReference<Activity>(activity);
    }

    protected abstract void initParams(Object... params);

    @Override
    public abstract void runAction();

    @Override
    public void onClick(View v) {
        if(Wormhole.check(-1680722259)){Wormhole.argv("3a389aefd5b78ca46bd2335c88715b42",v);}

        // The id is the operation id set by OperationDispatcher; actions with no id, or shown on
        // any other activity, skip the log and go straight to runAction.
        if (getCurrentActivity() instanceof UserOrderInfoActivity && !TextUtils.isEmpty(getId())) {
            OrderEventLogger.logOrderEvent((UserOrderInfoActivity) getCurrentActivity(), "PAGEORDER", getId());
        }
        runAction();
        afterAction();
    }

    @Override
    public boolean needRedHight() {
        if(Wormhole.check(-204796835)){Wormhole.argv("1facca6455562ec2519920b6f9556617");}

        return false;
    }

    @Override
    public void destroy() {
        if(Wormhole.check(-597903388)){Wormhole.argv("5cdc1b40e9d1b194a9e02fbb918402c5");}

    }

    protected BaseActivity getCurrentActivity() {
        if(Wormhole.check(523627362)){Wormhole.argv("562dcf23b829b025ba3735f019de2029");}

        // Resolution order: the referenced activity if it is still alive and is a BaseActivity,
        // else the app's top activity if it is a BaseActivity, else null; e.g. a cleared reference
        // with a BaseActivity on top returns that top activity.
        Activity activity = mActivityRef != null && mActivityRef.get() != null ? mActivityRef.get() : null;
        return activity instanceof BaseActivity ? (BaseActivity) activity : ServiceRegistry.getAppInfo().getTopActivity() instanceof BaseActivity ? (BaseActivity) ServiceRegistry.getAppInfo().getTopActivity() : null;
    }

    protected void sendRequest(BaseEvent event) {
        if(Wormhole.check(1775175758)){Wormhole.argv("8c41e521f0560c1ed74fcf06e2e9da81",event);}

        // Set before posting so the response is delivered back to this action as its
        // EventCallback.
        event.setCallBack(this);
        if (getCurrentActivity() != null) {
            // Reuses the activity's own request queue when it has one; otherwise a new queue is
            // built from the application context.
            if (getCurrentActivity() instanceof TempBaseActivity) {
                event.setRequestQueue(((TempBaseActivity) getCurrentActivity()).getRequestQueue());
            } else {
                event.setRequestQueue(VolleyProxy.newRequestQueue(AppInfoUtils.getContext()));
            }
            // Only the busy state is set here; it stays on until setOnBusy(false) is called.
            getCurrentActivity().setOnBusy(true);
        }
        // Posted even when no activity resolves, in which case no queue is set here and no busy
        // state is shown.
        EventBus2.post(event);
    }

    protected void startActivity(Intent intent) {
        if(Wormhole.check(1821370668)){Wormhole.argv("18f8bbd1cf579caadbc20aaa4f5b8387",intent);}

        // With no resolvable activity the intent is dropped without any error.
        if (getCurrentActivity() != null) {
            getCurrentActivity().startActivity(intent);
        }
    }

    protected void setOnBusy(boolean onBusy) {
        if(Wormhole.check(-631571576)){Wormhole.argv("645a2852f754b9ba801e722285c6fd66",onBusy);}

        if (getCurrentActivity() != null) {
            getCurrentActivity().setOnBusy(onBusy);
        }
    }

    public void setCallBack(ActionClickListener callBack) {
        if(Wormhole.check(-1340511070)){Wormhole.argv("7addf6f6ebc7e4b07261866e1d6c52f0",callBack);}

        this.mCallBack = callBack;
    }
}
