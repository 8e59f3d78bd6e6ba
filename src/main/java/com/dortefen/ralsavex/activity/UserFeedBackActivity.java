/*
 * Shows the feedback chat page. The activity hosts one UserFeedBackFragment in the window's
 * content root and hands it a Bundle that describes a fixed chat partner under the key
 * CHAT_USER_INSTANCE. The static jumpIntent builders put that partner and three tracking strings
 * into the Intent extras, and jumpToFeedBackActivity and launch start the activity with such an
 * Intent. On creation, addFragment passes the extras through unchanged for a plain start. For a
 * start through the router, it adds the partner to whatever extras exist. Every method but launch
 * first offers the call to PatchProxy, and the lifecycle and input overrides wrap the superclass
 * call in NBS instrumentation hooks.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.UserFeedBackFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.zzrouter.annotation.Route;

import app.router.RouteHelper;
import app.util.AppHelper;

/**
 * The Route annotation makes this page reachable through the router as pageType feedback.
 * addFragment tells such starts apart because RouteHelper.getRouteBusFromIntent returns non-null
 * for them.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "feedback", tradeLine = "core")
public class UserFeedBackActivity extends TempBaseActivity {

    /**
     * Static and shared by every PatchProxy.proxy call in the class. Each call pairs it with its
     * own number, from 1678 to 1689 here, to name the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set anew on every addFragment call, and public, so other code can reach the current
     * fragment.
     */
    public UserFeedBackFragment mFragment;

    /**
     * 添加Fragment容器
     */
    public void addFragment() {
        // When PatchProxy reports the call as supported, its result stands in for this method and
        // the body below is skipped. The same guard opens the other methods.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1685, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mFragment = new UserFeedBackFragment();
        // A null route bus means a plain start, such as one built by jumpIntent, whose extras
        // already hold the partner, so they go to the fragment as they are. Null extras give the
        // fragment null arguments.
        if (RouteHelper.getRouteBusFromIntent(this.getIntent()) == null) {
            mFragment.setArguments(this.getIntent().getExtras());
        } else {
            //通过路由打开时，补充反馈会话的默认用户信息
            Bundle bundle = null;
            try {
                bundle = this.getIntent().getExtras();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Missing extras become an empty Bundle, so the partner can still be added.
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Same fixed id, name and launcher icon that jumpIntent sets, so both ways of starting
            // show the same partner.
            UserBaseVo user = new UserBaseVo();
            user.setUserId(34607010372106L);
            user.setUserName("用户反馈");
            user.setUserIconUrl(AppHelper.getResourceUri(R.mipmap.ic_launcher));
            bundle.putParcelable("CHAT_USER_INSTANCE", user);
            mFragment.setArguments(bundle);
        }
        // Replacing into android.R.id.content puts the fragment at the window root without a
        // layout file. commitAllowingStateLoss still commits after state has been saved. onCreate
        // calls this without checking saved state, so a recreated activity gets a fresh fragment
        // in place of the restored one.
        this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1684, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onCreate and addFragment both run between the NBS create begin and end hooks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        //动态添加fragment容器
        addFragment();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static Intent jumpIntent(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1688, new Class[]{Context.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // Passes null for all three tracking values, which are then stored as null extras.
        return jumpIntent(context, null, null, null);
    }

    /**
     * Opens the feedback page with no tracking values. Unlike jumpToFeedBackActivity, any context
     * will do: outside an activity the page starts in a task of its own.
     */
    public static void launch(Context context) {
        Intent intent = jumpIntent(context);
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void jumpToFeedBackActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1686, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same as the four-argument form with null tracking values. The flag is never added here,
        // so the context should be an Activity.
        jumpToFeedBackActivity(context, null, null, null);
    }

    /**
     * 构建跳转反馈页的Intent
     */
    public static Intent jumpIntent(Context context, String zpm, String refPageId, String refPageKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, zpm, refPageId, refPageKey}, null, changeQuickRedirect, true, 1689, new Class[]{Context.class, String.class, String.class, String.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        UserBaseVo user = new UserBaseVo();
        user.setUserId(34607010372106L);
        user.setUserName("用户反馈");
        user.setUserIconUrl(AppHelper.getResourceUri(R.mipmap.ic_launcher));

        Intent intent = new Intent(context, UserFeedBackActivity.class);

        // The tracking arguments go under fixed keys: zpm under __zpm, refPageId under
        // refpagequery, and refPageKey under refsubpageID.
        Bundle args = new Bundle();
        args.putParcelable("CHAT_USER_INSTANCE", user);
        args.putString("__zpm", zpm);
        args.putString("refpagequery", refPageId);
        args.putString("refsubpageID", refPageKey);
        // putExtras copies the Bundle's entries into the Intent's extras.
        intent.putExtras(args);

        return intent;
    }

    public static void jumpToFeedBackActivity(Context context, String zpm, String refPageId, String refPageKey) {
        if (PatchProxy.proxy(new Object[]{context, zpm, refPageId, refPageKey}, null, changeQuickRedirect, true, 1687, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The Intent comes from jumpIntent, so this start path carries the partner in its extras.
        context.startActivity(jumpIntent(context, zpm, refPageId, refPageKey));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1679, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture hook sees each touch event before normal dispatch, and the result returned
        // is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each lifecycle override places the superclass call between an NBS begin hook and an end
        // hook.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1681, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The key code is reported to NBS before normal key handling, and the return value is the
        // superclass's.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onStop has a single NBS hook, called before super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
