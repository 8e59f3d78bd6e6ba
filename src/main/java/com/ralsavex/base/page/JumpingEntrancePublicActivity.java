/*
 * Opens a generic page that hosts a Fragment chosen at run time by class name. Callers use the
 * nested Builder to write the target class name, title, head-bar and login options into an Intent
 * and start this Activity. On creation, the parent's realOnCreate calls this class's initHeadBar,
 * which builds the head bar from those extras. This class then creates the named Fragment by
 * reflection, passes it all extras as arguments and places it in the fragment container. Back
 * presses reach that Fragment first, and the lifecycle overrides report to instrumentation around
 * their super calls.
 */
package com.ralsavex.base.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import app.log.ZLog;
import app.lifecycle.res.IdRes;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.bean.MpwHeadBarVo;

/**
 * 承载由 Intent 指定的 Fragment 的通用页面
 */
@NBSInstrumented
public class JumpingEntrancePublicActivity extends MpwHeadBarBaseActivity {

    /**
     * Extra keys written by Builder and read back by this activity. Both sides must use the same
     * constant, because a key mismatch only makes the reader fall back to its default value.
     */
    private static final String JUMPING_INTENT_TARGET = "jumping_intent_target";
    private static final String JUMPING_INTENT_LABEL = "jumping_intent_label";
    private static final String JUMPING_INTENT_IGNORE_LOGIN = "jumping_intent_ignore_login";
    private static final String JUMPING_INTENT_USE_HEAD_BAR = "jumping_intent_use_head_bar";
    private static final String JUMPING_INTENT_SET_STATUS_BAR_DARK_MODE = "jumping_intent_set_status_bar_dark_mode";
    /**
     * Every PatchProxy.proxy call in this class reads this field. When the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body. Builder keeps its
     * own static field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in initHeadBar. The parent's realOnCreate calls initHeadBar before this class
     * attaches its fragment.
     */
    private MpwHeadBarVo mHeadBar;

    /**
     * Call setTarget first, because it creates the Intent and every other setter silently does
     * nothing while intent is null. A later put of the same key overwrites an earlier one. So
     * setLabel followed by setUseHeadBar(false) leaves the head bar hidden, while the reverse
     * order shows it.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Context context;
        public Intent intent;

        /**
         * 构造
         *
         * @param context 调用环境
         * @param target  跳到的目标类
         */
        public Builder setTarget(Context context, Class target) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, target}, this, changeQuickRedirect, false, 37158, new Class[]{Context.class, Class.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // The context is kept for setLabelRes, which resolves strings through it, and for
            // start. target must be non-null, since its name is read directly. Calling setTarget
            // again creates a new Intent and discards every extra set before it.
            this.context = context;
            intent = new Intent(context, JumpingEntrancePublicActivity.class);
            intent.putExtra(JUMPING_INTENT_TARGET, target.getName());
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setLabel(String label) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 37159, new Class[]{String.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            if (intent != null) {
                intent.putExtra(JUMPING_INTENT_LABEL, label);
                // Giving a title also forces the head bar on.
                intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, true);
            }
            return this;
        }

        /**
         * 设置标题
         *
         * @param labelRes 字符串资源ID
         */
        public Builder setLabelRes(int labelRes) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(labelRes)}, this, changeQuickRedirect, false, 37160, new Class[]{Integer.TYPE}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            if (intent != null && context != null) {
                // The resource is turned into text now, using the builder's context, so the
                // activity only ever reads a plain string from the label extra.
                intent.putExtra(JUMPING_INTENT_LABEL, context.getString(labelRes));
                intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, true);
            }
            return this;
        }

        /**
         * 设置是否使用头部栏
         */
        public Builder setUseHeadBar(boolean useHeadBar) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(useHeadBar ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37161, new Class[]{Boolean.TYPE}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            if (intent != null) {
                intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, useHeadBar);
            }
            return this;
        }

        /**
         * 跳过登录
         */
        public Builder setIgnoreLogin(boolean ignore) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(ignore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37163, new Class[]{Boolean.TYPE}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            if (intent != null) {
                intent.putExtra(JUMPING_INTENT_IGNORE_LOGIN, ignore);
            }
            return this;
        }

        /**
         * 开始
         */
        public void start() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37169, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Does nothing if setTarget was never called.
            if (intent != null && context != null) {
                if (context instanceof Activity) {
                    context.startActivity(intent);
                } else {
                    // Starting an Activity from a non-Activity context, such as an application
                    // context, needs FLAG_ACTIVITY_NEW_TASK. The flag is added only when the
                    // intent carries no flags at all, and any flags already present are left
                    // unchanged.
                    if (intent.getFlags() == 0) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public String getHeadBarTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37155, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null when the intent has no label extra. The parent's title is used only when
        // there is no intent.
        if (getIntent() != null) {
            return getIntent().getStringExtra(JUMPING_INTENT_LABEL);
        }
        return String.valueOf(super.getHeadBarTitle());
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37153, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean statusBarDarkMode = super.isNeedImmersionStatusBar();
        if (getIntent() != null) {
            // Falls back to the parent's answer when the extra is absent. The same fallback
            // applies below when there is no intent.
            return getIntent().getBooleanExtra(JUMPING_INTENT_SET_STATUS_BAR_DARK_MODE, super.isNeedImmersionStatusBar());
        }
        return statusBarDarkMode;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The Fragment in the container gets the back press first. The Activity handles it
        // normally only if that Fragment is not a BaseFragment, or if its onBackPressedDispatch
        // returns false.
        Fragment fragment = getSupportFragmentManager().findFragmentById(IdRes.fragment_container);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressedDispatch()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37151, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The parent call runs preProcess and initHeadBar, so the head bar exists before the
        // fragment is added.
        super.realOnCreate();
        if (getIntent() != null) {
            try {
                // The target class needs a public no-argument constructor and must extend
                // Fragment. A missing name, an unknown class or a wrong type throws. The exception
                // is logged below and the container stays empty.
                String className = getIntent().getStringExtra(JUMPING_INTENT_TARGET);
                Fragment fragment = (Fragment) Class.forName(className).newInstance();
                // Every extra becomes the fragment's arguments, including the jumping_ keys above.
                fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
                // replace removes any fragment already in the container. commitAllowingStateLoss
                // lets the commit go ahead even after the activity's state has been saved.
                getSupportFragmentManager().beginTransaction().replace(IdRes.fragment_container, fragment).commitAllowingStateLoss();
                ZLog.traceFormat("%s -> fragment: %s", TAG, className);
            } catch (InstantiationException e) {
                ZLog.traceError(TAG, e);
            } catch (IllegalAccessException e) {
                ZLog.traceError(TAG, e);
            } catch (ClassNotFoundException e) {
                ZLog.traceError(TAG, e);
            } catch (Exception e) {
                ZLog.traceError(TAG, e);
            }
        }
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() != null) {
            // Login checking stays on unless the builder passed setIgnoreLogin(true). An absent
            // extra reads as false, so the check value becomes true.
            mCheckLogin.set(!getIntent().getBooleanExtra(JUMPING_INTENT_IGNORE_LOGIN, false));
        }
    }

    @Override
    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Overrides the parent without calling it, so the parent's title text view and left-button
        // listener are not set up on this page.
        mHeadBar = new MpwHeadBarVo(this);
        mHeadBar.setTitle(getHeadBarTitle());
        mHeadBar.setHeadBarVisibility(getHeadBarVisibility());
    }

    public int getHeadBarVisibility() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37154, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The head-bar extra defaults to true. Three traced cases: extra absent gives !true =
        // false, so 0. setUseHeadBar(false) gives !false = true, so 8. No intent gives false, so
        // 0.
        return (getIntent() != null ? !getIntent().getBooleanExtra(JUMPING_INTENT_USE_HEAD_BAR, true) : false) ? 8 : 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37144, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The touch is reported to gesture instrumentation before normal dispatch, and the
        // dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37145, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Begin and end markers bracket the super call, so the recorded span covers the parent's
        // whole onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 37147, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onCreate. onResume and onStart below follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop sends a single notification before super, not a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
