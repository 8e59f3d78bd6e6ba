/*
 * Opens a plain fragment page: Builder writes the fragment's class name and display options into
 * an Intent, and realOnCreate later creates that class by reflection, passes it the Intent extras
 * as arguments and places it in container ar3 under the tag "common". The same extras control the
 * head bar title and visibility, the immersion status bar and the login check. When the fragment
 * is a BaseFragment, its page name code is sent in page-path broadcasts on create, restart and
 * pause, and set as the Lego "pageCode" parameter. Each method first asks PatchProxy whether a
 * patch handles the call, and returns at once if so.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.bean.MpwHeadBarVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import common2.DebugLog;
import app.base.common.util.AppHelper;
import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;

/**
 * 该类用于跳转到无特殊业务的普通Fragment页面，包括标题的设定等
 */
@Deprecated
@NBSInstrumented
public class JumpingEntrancePublicActivity extends MpwHeadBarBaseActivity {
    /**
     * Passed to every PatchProxy.proxy call in this class; the nested Builder has its own field of
     * the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These extra keys are written by Builder and read back by the activity, so both sides must
     * use the same constant.
     */
    private static final String JUMPING_INTENT_TARGET = "jumping_intent_target";
    private static final String JUMPING_INTENT_LABEL = "jumping_intent_label";
    private static final String JUMPING_INTENT_USE_HEAD_BAR = "jumping_intent_use_head_bar";
    private static final String JUMPING_INTENT_IS_NEED_IMMERSION_STATUS_BAR = "jumping_intent_is_need_immersion_status_bar";
    private static final String JUMPING_INTENT_IGNORE_LOGIN = "jumping_intent_ignore_login";

    // 目标页面的PageNameCode
    private Pair nameCode;
    /**
     * Stays null until initHeadBar runs, which is why refreshPageTitle checks it first.
     */
    private MpwHeadBarVo mHeadBar;

    /**
     * Sends the page code and magic to local receivers of action
     * "com.ralsavex.broadcast.page_mock"; the callers pass id 1 from realOnCreate and onRestart
     * and id 2 from onPause.
     */
    private void mockPagePathEvent(String code, String magic, int id) {
        if (PatchProxy.proxy(new Object[]{code, magic, new Integer(id)}, this, changeQuickRedirect, false, 760, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // LocalBroadcastManager delivers only to receivers registered with it inside this app
        // process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.app);
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_mock");
        intent.putExtra("PagePathsEvent", id);
        intent.putExtra("PagePathsEventCode", code);
        intent.putExtra("PagePathsEventMagic", magic);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The superclass setup runs before the fragment is added.
        super.realOnCreate();
        if (getIntent() != null) {
            try {
                // Cleared so that a failed lookup leaves no page code, and onPause and onRestart
                // then send nothing.
                nameCode = null;
                // After the activity is recreated, the fragment manager restores the fragment
                // tagged "common". Reusing it here keeps a second copy from being created on top
                // of it.
                Fragment common = getSupportFragmentManager().findFragmentByTag("common");
                if (common == null) {
                    String target = getIntent().getStringExtra(JUMPING_INTENT_TARGET);
                    // Needs a Fragment class with an accessible no-argument constructor. A missing
                    // target (Class.forName(null) throws), an unknown name or a non-Fragment class
                    // throws into the catch below and leaves the container empty.
                    common = (Fragment) Class.forName(target).newInstance();
                    // Every extra, including the jumping_ keys and any extras added through
                    // withIntExtra, withStringExtra or withRouteBus, becomes the fragment's
                    // arguments.
                    common.setArguments(getIntent() != null ? getIntent().getExtras() : null);

                    // commitAllowingStateLoss lets the transaction go through even if the activity
                    // state has already been saved.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.ar3, common, "common")
                            .commitAllowingStateLoss();

                    DebugLog.info("JumpingEntrancePublicActivity", "fragment: " + target);
                    // Only BaseFragment subclasses provide a page code; other fragments get no
                    // page-path events and no pageCode parameter.
                    if (common instanceof BaseFragment) {
                        nameCode = ((BaseFragment) common).getPageNameCode();
                    }
                } else if (common instanceof BaseFragment) {
                    nameCode = ((BaseFragment) common).getPageNameCode();
                }

                if (nameCode != null) {
                    // The pair's halves are turned into strings by concatenation. For a pair (101,
                    // 5), the code is "101" and the magic is "5", the event id is 1, and pageCode
                    // below becomes "101_5".
                    mockPagePathEvent(nameCode.first + "", nameCode.second + "", 1);
                    Lego lego = Lego.getInstance();
                    UtilRegistry.getAppUtil().getContext();
                    lego.appendCommonParam("pageCode", nameCode.first + "_" + nameCode.second);
                }
            } catch (Exception e) {
                // Any failure while creating the fragment or sending the tracking calls is only
                // logged, and the activity stays open.
                DebugLog.info(TAG, e);
            }
        }
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() != null) {
            // The login check is on unless the intent carries jumping_intent_ignore_login set to
            // true; without that extra it reads false, so the check stays on.
            mCheckLogin.set(!getIntent().getBooleanExtra(JUMPING_INTENT_IGNORE_LOGIN, false));
        }
    }

    /**
     * 获取标题设定
     */
    @Override
    public CharSequence getHeadBarTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 767, new Class[0], CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }
        // Delegates so that the title comes from the same label extra that initHeadBar uses.
        return getHeadBarTitleString();
    }

    /**
     * 设定导航兰可见性
     */
    public int getHeadBarVisibility() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 764, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Shows the bar by default when the intent lacks the flag; withTitle and withTitleRes also
        // set it to true.
        boolean useHeadBar = true;
        if (getIntent() != null) {
            useHeadBar = getIntent().getBooleanExtra(JUMPING_INTENT_USE_HEAD_BAR, true);
        }

        return useHeadBar ? View.VISIBLE : View.GONE;
    }

    @Override
    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built from the intent extras; if no label extra was given, the title passed here is
        // null.
        mHeadBar = new MpwHeadBarVo(this);
        mHeadBar.setTitle(getHeadBarTitleString());
        mHeadBar.setHeadBarVisibility(getHeadBarVisibility());
    }

    /**
     * 是否需要沉浸式状态栏
     */
    @Override
    public boolean isNeedImmersionStatusBar() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 762, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // The superclass value is the default, and it is also used when the intent has no
        // immersion flag.
        boolean isNeed = super.isNeedImmersionStatusBar();
        if (getIntent() != null) {
            isNeed = getIntent().getBooleanExtra(JUMPING_INTENT_IS_NEED_IMMERSION_STATUS_BAR, super.isNeedImmersionStatusBar());
        }

        return isNeed;
    }

    /**
     * 修改导航栏标题
     */
    public void refreshPageTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 763, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls made before initHeadBar has created the bar are ignored.
        if (mHeadBar != null) {
            mHeadBar.setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment currently in ar3 handles back first. If it is a BaseFragment and
        // onBackPressedDispatch returns true, the activity does not go back; otherwise normal back
        // handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.ar3);
        if (fragment instanceof BaseFragment) {
            if (!((BaseFragment) fragment).onBackPressedDispatch()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取所需展示的header
     */
    public String getHeadBarTitleString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 765, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String title;
        // With a non-null intent the label extra is returned even when it is absent (null); the
        // superclass title is used only when there is no intent.
        if (getIntent() != null) {
            title = getIntent().getStringExtra(JUMPING_INTENT_LABEL);
        } else {
            title = String.valueOf(super.getHeadBarTitle());
        }

        return title;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Sends event id 2, built from the two halves of nameCode, when the page leaves the
        // foreground; onRestart sends id 1 again on return.
        if (nameCode != null) {
            mockPagePathEvent(StringUtils2.concat(new StringBuilder(), nameCode.first, ""),
                    StringUtils2.concat(new StringBuilder(), nameCode.second, ""), 2);
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS begin and end calls bracket the superclass call, so that step is what gets
        // measured.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // No event is sent when realOnCreate found no page code.
        if (nameCode != null) {
            mockPagePathEvent(StringUtils2.concat(new StringBuilder(), nameCode.first, ""),
                    StringUtils2.concat(new StringBuilder(), nameCode.second, ""), 1);
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 751, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // The touch is reported to the NBS gesture tracker before normal dispatch, and the result
        // comes from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 752, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass onCreate runs between the begin and end calls; the fragment setup in
        // realOnCreate happens within the superclass flow.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 754, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // The key code is recorded first, and the return value is left to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Call create first. Until create runs, intent is null, so every with* method returns without
     * effect and start does nothing.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Context context;
        public Intent intent;

        /**
         * 该方法用于创建一个Builder,来完成跳转
         *
         * @param context 上下文对象，作为跳转的起点
         * @param clazz   目标Fragment的Class类对象
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder create(Context context, Class clazz) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, clazz}, this, changeQuickRedirect, false, 768, new Class[]{Context.class, Class.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            this.context = context;
            // Only the fragment class name is stored. The activity rebuilds the fragment from that
            // name, so the class must be loadable by this name and have a no-argument constructor.
            this.intent = new Intent(context, JumpingEntrancePublicActivity.class);
            this.intent.putExtra(JUMPING_INTENT_TARGET, clazz.getName());
            return this;
        }

        /**
         * 设置顶部标题并显示导航栏
         *
         * @param title 顶部标题
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withTitle(String title) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 769, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            if (this.intent != null) {
                // Setting a title also turns the head bar on; a later withHeadBar(false) replaces
                // that flag, because putExtra overwrites existing keys.
                this.intent.putExtra(JUMPING_INTENT_LABEL, title);
                this.intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, true);
            }
            return this;
        }

        /**
         * 通过资源id设置顶部标题并显示导航栏
         *
         * @param titleRes 顶部标题资源id,一般是string.xml中标签对应的id
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withTitleRes(int titleRes) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(titleRes)}, this, changeQuickRedirect, false, 770, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            // The resource string is resolved now through the stored context, so it is in the
            // context's current locale.
            if (this.intent != null && this.context != null) {
                this.intent.putExtra(JUMPING_INTENT_LABEL, this.context.getString(titleRes));
                this.intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, true);
            }
            return this;
        }

        /**
         * 是否需要展示顶部导航栏
         *
         * @param useHeadBar 是否显示头部导航栏
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withHeadBar(boolean useHeadBar) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(useHeadBar ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 771, new Class[]{Boolean.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            if (this.intent != null) {
                // The last call on this key wins, whichever of withTitle, withTitleRes or
                // withHeadBar set it.
                this.intent.putExtra(JUMPING_INTENT_USE_HEAD_BAR, useHeadBar);
            }
            return this;
        }

        /**
         * 添加int类型的extra，在start之前调用
         *
         * @param key   key
         * @param value 值
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withIntExtra(String key, int value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 776, new Class[]{String.class, Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            if (this.intent != null) {
                // Custom keys share the extras with the jumping_ keys, so using one of those names
                // overwrites the setting, and the value also reaches the fragment's arguments.
                this.intent.putExtra(key, value);
            }
            return this;
        }

        /**
         * 添加String类型的extra，在start之前调用
         *
         * @param key   key
         * @param value 值
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withStringExtra(String key, String value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 775, new Class[]{String.class, String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            if (this.intent != null) {
                // Same rule as withIntExtra: the value lands in the fragment arguments, and a
                // clashing key is overwritten.
                this.intent.putExtra(key, value);
            }
            return this;
        }

        /**
         * 是否需要忽略登录
         *
         * @param ignoreLogin 是否忽略登录
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withIgnoreLogin(boolean ignoreLogin) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(ignoreLogin ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 773, new Class[]{Boolean.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            if (this.intent != null) {
                // Read in init; true turns the login check off.
                this.intent.putExtra(JUMPING_INTENT_IGNORE_LOGIN, ignoreLogin);
            }
            return this;
        }

        /**
         * 设置routeBus
         *
         * @param routeBus routeBus
         * @return JumpingEntrancePublicActivity.Builder
         */
        public Builder withRouteBus(RouteBus routeBus) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 774, new Class[]{RouteBus.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }

            // A null routeBus is skipped. Its extras are merged into the intent, replacing any
            // existing values under the same keys.
            if (this.intent != null && routeBus != null) {
                this.intent.putExtras(routeBus.extras);
            }
            return this;
        }

        /**
         * 发起跳转
         */
        public void start() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 779, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Nothing happens if create was never called or was given a null context.
            if (this.intent != null && this.context != null) {
                if (this.context instanceof Activity) {
                    this.context.startActivity(this.intent);
                } else {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK. It is added only when the intent has no flags at
                    // all, so flags a caller set on the public intent field are kept.
                    if (this.intent.getFlags() == 0) {
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    this.context.startActivity(this.intent);
                }
            }
        }
    }


}
