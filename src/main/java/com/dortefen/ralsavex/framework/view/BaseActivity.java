/*
 * Each screen's tag is made from its class name and hash code, and is kept in the saved state so
 * it survives recreation; the bus handlers and PushMessageUtils match on that tag. onCreate
 * assigns a page id and a lanrotix id and pushes the screen onto ZZActivityStack. onResume and
 * onPause add the resumed time into mRuntime, and onDestroy passes that total on or traces it. The
 * busy dialog and the request queue are created lazily, and onDestroy releases both. Finish also
 * waits on the permission checker's dialog.
 */
package com.dortefen.ralsavex.framework.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLoadingDialog;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.dispatch.DispatchDialogMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMsgPopEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchUserKickOutEvent;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.function.window.totalstation.TotalStationInfom;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.permission.ZZFunctionPermissionChecker;
import com.dortefen.ralsavex.permission.ZZPermissionChecker;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.DialogMessageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ZZActivityStack;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.lib.ZZSlideBackActivity;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.dortefen.ralsavex.vo.TotalStationInfoVo;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;
import com.dortefen.ralsavex.vo.message.OrderDetailDialogMsgVo;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

/**
 * Base for the app's screens. It gives each instance a unique TAG, registers on the event bus and
 * tracks resumed time per page id. When a page closes, that time is merged into a neighbour with
 * the same id and lanrotix or uploaded. All activity starts go through the permission checker with
 * slide animations.
 */
public class BaseActivity extends ZZSlideBackActivity implements View.OnClickListener {
    /**
     * Joins the class name and the hash code in a tag; getClassNameFromTag splits a tag at the
     * last occurrence.
     */
    public static final String ACTIVITY_TAG_SEPARATOR = "_";
    private static final String BUNDLE_KEY_TAG = "UNIQUE_TAG";
    /**
     * Empty until onCreate sets it before super.onCreate; every tag-matched handler and
     * PushMessageUtils call below uses this value.
     */
    protected String TAG = "";
    private ZZLoadingDialog mBusyDialog;
    private ActivityPopWinVo mActivityPopWinVo;
    /**
     * Created by getRequestQueue on first use and cancelled in onDestroy.
     */
    private Volley.RequestQueueProxy requestQueue;
    /**
     * Exists only when mSwipeState was true during onCreate.
     */
    private SwipeBackHelper mHelper;
    /**
     * Read after super.onCreate and again in onPostCreate, so a subclass must set it before
     * super.onCreate runs and leave it unchanged; turning it on later would reach mHelper while it
     * is still null.
     */
    protected boolean mSwipeState = false;
    /**
     * Only stored and returned here; stay-time tracking uses mActivityId instead.
     */
    private int pageID = -1;

    static {
        // Runs once, when the class is loaded, before any screen instance exists.
        ZZSimpleDraweeView.checkInit();
    }

    /**
     * Null until onCreate fills it from produceActivityId; neighbours compare it with
     * Objects.equals when merging stay time.
     */
    private Integer mActivityId = null;

    public Integer getActivityId() {
        return mActivityId;
    }

    public void setActivityId(Integer id) {
        this.mActivityId = id;
    }

    /**
     * Volatile so writes from one thread are seen by others, and weak so a remembered screen can
     * still be collected, after which getTopActivity returns null; written in onCreate and
     * onResume when shouldRememberTop is true.
     */
    public static volatile WeakReference<BaseActivity> baseActivityWeakReference;

    public static BaseActivity getTopActivity() {
        return baseActivityWeakReference == null ? null : baseActivityWeakReference.get();
    }

    public static void clearTopActivityRef() {
        baseActivityWeakReference = null;
    }

    public static String getActivityUniqueTag(Activity activity) {
        // For example, a MainActivity instance with hash code 1234 gives "MainActivity_1234"; a
        // null activity gives null.
        return activity == null ? null : activity.getClass().getSimpleName() + ACTIVITY_TAG_SEPARATOR + activity.hashCode();
    }

    /**
     * Returns the text before the last separator, e.g. "MainActivity_1234" gives "MainActivity".
     * A tag without a separator, or one starting with it, is returned whole, and null stays null.
     */
    public static String getClassNameFromTag(String instanceTag) {
        String clazzName = instanceTag;
        if (clazzName != null) {
            int index = clazzName.lastIndexOf(ACTIVITY_TAG_SEPARATOR);
            if (index > 0) {
                clazzName = clazzName.substring(0, index);
            }
        }

        return clazzName;
    }

    protected String getTag() {
        return TAG;
    }

    /**
     * A subclass returns false to keep itself out of baseActivityWeakReference in onCreate and
     * onResume.
     */
    protected boolean shouldRememberTop() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("muying", "pageid:" + Uri.parse("http://m.shop.example/market/index.html?pageid=" + 536870915).getQueryParameter("pageid"));
        Logger.d("MODULERUNTIME", this.getClass().getSimpleName() + " onCreate");

        // A restored instance takes the tag saved in onSaveInstanceState, so its tag stays the
        // same across recreation; if the entry is missing, a new tag is built from this new
        // instance's hash code.
        if (savedInstanceState != null) {
            TAG = savedInstanceState.getString(BUNDLE_KEY_TAG);
            if (TAG == null) {
                TAG = getActivityUniqueTag(BaseActivity.this);
            }
        } else {
            TAG = getActivityUniqueTag(this);
        }

        // Called before super.onCreate.
        RouteHelper.injectFromActivity(this);
        super.onCreate(savedInstanceState);
        if (mSwipeState) {
            mHelper = new SwipeBackHelper(this);
            mHelper.onActivityCreate();
        }
        // The lanrotix id comes from the "groupId" extra, else from the page on top. This is read
        // before this activity is pushed onto the stack.
        mCoterieid = getIntent().getStringExtra("groupId");
        // Must run before addActivity2Stack, so that the fallback in produceActivityId reads the
        // previous page on top and not this one.
        setActivityId(produceActivityId());
        ZZActivityStack zzActivityStack = ZZActivityStack.getInstance();
        if (mCoterieid == null && zzActivityStack.getTopBaseActivity() != null) {
            mCoterieid = zzActivityStack.getTopBaseActivity().getCoterieid();
        }
        // From here on, the stack lookups in onDestroy can find this page and its neighbours by
        // position.
        zzActivityStack.addActivity2Stack(this);
        if (shouldRememberTop()) {
            baseActivityWeakReference = new WeakReference<BaseActivity>(this);
        }
        // Paired with unregister in onDestroy; the onEventMainThread methods are the receivers.
        EventProxy.register(this);
        LoginInfo.checkLoginIm(TAG);
        ZLog.i("ActivityLifeCycle: %s onCreate", getTag());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null TAG is not written, and restore then builds a fresh tag.
        if (outState != null && TAG != null) {
            outState.putString(BUNDLE_KEY_TAG, TAG);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Must match the mSwipeState value seen in onCreate, because mHelper is only built there.
        if (mSwipeState) {
            mHelper.onPostCreate();
        }
    }

    /**
     * 初始化activityId
     */
    private Integer produceActivityId() {
        // 0 means no id was found yet, and it triggers the fallback to the page below.
        Integer id = 0;
        String classSimpleName = this.getClass().getSimpleName();
        // The table wins; only unlisted classes named WebviewActivity or SpecialActivity read the
        // "pageid" query parameter from their "url" extra.
        if (ACTIVITY_ID_INDEX.get(classSimpleName) == null) {
            if (classSimpleName.equals("WebviewActivity") || classSimpleName.equals("SpecialActivity")) {
                if (getIntent() != null && getIntent().getStringExtra("url") != null) {
                    String pageIdStr = Uri.parse(getIntent().getStringExtra("url")).getQueryParameter("pageid");
                    Logger.d("qianqian", "pageid :" + pageIdStr);
                    if (pageIdStr != null) {
                        try {
                            // Integer.decode accepts decimal, "0x" hex and leading-zero octal,
                            // e.g. "42" gives 42 and "010" gives 8; text it cannot parse throws,
                            // the exception is printed, and id stays 0.
                            id = Integer.decode(pageIdStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            id = ACTIVITY_ID_INDEX.get(classSimpleName);
        }
        // For example, an unlisted class opened above a LanrotixActivity takes 268435459 from it;
        // if the stack is empty, the id stays 0.
        if (id == 0) {
            // 从上各页面寻找pageid 设置为自己的pageid
            BaseActivity baseActivity = ZZActivityStack.getInstance().getTopBaseActivity();
            if (baseActivity != null) {
                id = baseActivity.getActivityId();
            }
        }

        return id;
    }

    /**
     * Keyed by getSimpleName, so renaming one of these classes loses its fixed id.
     */
    private static final HashMap<String, Integer> ACTIVITY_ID_INDEX = new HashMap<String, Integer>() {
        {
            put("CoterieHomePageActivityV2", 268435457);
            put("LanrotixManageActivity", 268435458);
            put("LanrotixActivity", 268435459);
            put("LanrotixDynamicActivity", 268435460);
            put("LanrotixListActivity", 268435461);
            put("GoodsAroundActivity", 1073741825);
        }
    };


    /////////////////记录模块页面停留时长//////////////////////
    private long mRuntime = 0;

    /**
     * A closing page calls this on a matching neighbour, so the neighbour carries both totals and
     * they are traced together when it closes.
     */
    private void addAvRuntime(long time) {
        mRuntime += time;
    }

    private long getAvRuntime() {
        return mRuntime;
    }

    /**
     * From the "groupId" extra or the page below; merges compare it with Objects.equals, so two
     * nulls count as equal.
     */
    private String mCoterieid;

    public String getCoterieid() {
        return mCoterieid;
    }

    /**
     * Sends the accumulated stay time in ms. The "groupid" pair is added only when a lanrotix id is
     * set.
     */
    private void uploadRunTimeTrace(String runtime) {
        // Logged on every call, even when the branch below skips the trace.
        if (mCoterieid == null) {
            Logger.d("moduleruntim", "avid:" + getActivityId() + ", runtime:" + runtime + ", session:" + LaunchActivity.getAppStartTime());
        } else {
            Logger.d("moduleruntim", "avid:" + getActivityId() + ", runtime:" + runtime + ", session:" + LaunchActivity.getAppStartTime() + ", coterieid" + mCoterieid);
        }
        // All three SDK branches send the same trace; only the branch above SDK 17 can skip it.
        if (android.os.Build.VERSION.SDK_INT < 9) {//2.3
            if (mCoterieid == null) {
                LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()));
            } else {
                LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()), "groupid", (mCoterieid));
            }
        } else if (android.os.Build.VERSION.SDK_INT > 17) {//4.2
            // When the global always-finish-activities setting is 1, no trace is sent; an absent
            // setting reads as the default 0.
            if (android.provider.Settings.Global.getInt(getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1) {
            } else {

                if (mCoterieid == null) {
                    LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()));
                } else {
                    LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()), "groupid", (mCoterieid));
                }
            }
        } else {
            if (mCoterieid == null) {
                LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()));
            } else {
                LegoUtils.trace("MODULERUNTIME", getActivityId().toString(), "runtime", String.valueOf(runtime), "session", String.valueOf(LaunchActivity.getAppStartTime()), "groupid", (mCoterieid));
            }
        }
    }


    /////////////////记录模块页面停留时长//////////////////////

    @Override
    public void onDestroy() {
        ZLog.i("ActivityLifeCycle: %s onDestroy", getTag());
        super.onDestroy();

        // The busy dialog is dismissed and dropped together with the screen.
        if (mBusyDialog != null) {
            mBusyDialog.dismiss();
            mBusyDialog = null;
        }

        // Cancels whatever this screen's queue still holds.
        if (requestQueue != null) {
            requestQueue.cancelAll();
        }
        EventProxy.unregister(this);

        //判断是否时堆栈顶部的activity

        final ZZActivityStack zzActivityStack = ZZActivityStack.getInstance();
        //如果不是栈顶的activity，判断前一个和后一个
        final boolean isthetopactivity = this.equals(zzActivityStack.getTopBaseActivity());

        Logger.d("MODULERUNTIME", "isthetopactivity :" + isthetopactivity + ", this is" + this.getClass().getSimpleName());

        // The top page is removed first, so the next lookup returns the page that is now on top.
        // Time goes to that page when its id and lanrotix match; otherwise it is uploaded. Id 0
        // never uploads.
        if (isthetopactivity) {
            zzActivityStack.removeActivityFromStack(this);

            if (getActivityId() != 0) {

                // For example, with two stacked pages that both have id 268435459 and lanrotix
                // "7", closing the upper one removes it; the lower one is now on top and matches,
                // so its mRuntime grows by the closed page's total. A different id or lanrotix, or
                // an empty stack, sends the closed page's own total instead.
                if (zzActivityStack.getTopBaseActivity() != null && (!Objects.equals(zzActivityStack.getTopBaseActivity().getActivityId(), this.getActivityId())
                        || !Objects.equals(zzActivityStack.getTopBaseActivity().getCoterieid(), this.getCoterieid()))
                        || zzActivityStack.getTopBaseActivity() == null) {
                    uploadRunTimeTrace(String.valueOf(mRuntime));
                } else {
                    zzActivityStack.getTopBaseActivity().addAvRuntime(this.mRuntime);
                }
            }
        } else {


            // A page below the top gives its time to the previous page, else the next page, when
            // id and lanrotix match; otherwise it uploads. It is removed only afterwards, because
            // both neighbours are found by its position.
            final BaseActivity previousActivity = zzActivityStack.getPreviousActivity(this);

            // Both neighbours are read before any change to the stack.
            final BaseActivity nextActivity = zzActivityStack.getNextActivity(this);
            Logger.d("MODULERUNTIME", "this id:" + getActivityId());
            // The previous page is checked first, so when both neighbours match, only the previous
            // one receives the time.
            if (previousActivity != null && Objects.equals(this.getActivityId(), previousActivity.getActivityId()) && Objects.equals(this.getCoterieid(), previousActivity.getCoterieid())) {
                previousActivity.addAvRuntime(this.getAvRuntime());
            } else if (nextActivity != null && Objects.equals(this.getActivityId(), nextActivity.getActivityId()) && Objects.equals(this.getCoterieid(), nextActivity.getCoterieid())) {
                nextActivity.addAvRuntime(this.getAvRuntime());
            } else {
                // Here id 0 only blocks the upload; a page with id 0 can still hand its time to a
                // neighbour that also has id 0.
                if (getActivityId() != 0) {
                    uploadRunTimeTrace(String.valueOf(mRuntime));
                }
            }
            zzActivityStack.removeActivityFromStack(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to ZZShare, on top of the superclass handling.
        ZZShare.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        ZLog.i("ActivityLifeCycle: %s onResume", getTag());
        super.onResume();

        // Start of the resumed interval; for example, resuming at 10,000 ms and pausing at 13,500
        // ms adds 3,500 to mRuntime.
        mStartTime = System.currentTimeMillis();

        if (shouldRememberTop()) {
            // Resume refreshes the remembered screen, so returning to an older page makes
            // getTopActivity return that page again.
            baseActivityWeakReference = new WeakReference<BaseActivity>(this);
        }
        // Both permission checkers are told on every resume.
        ZZPermissionChecker.getPermissionChecker().onResume();
        ZZFunctionPermissionChecker.getFunctionPermissionChecker().onResume();
    }

    private long mStartTime = 0;

    @Override
    protected void onPause() {
        ZLog.i("ActivityLifeCycle: %s onPause", getTag());
        super.onPause();

        mRuntime += (System.currentTimeMillis() - mStartTime);
        // These flags are static and shared by all screens; clearing them on pause stops onKeyDown
        // and onBackPressed from blocking back on the next screen.
        DialogEntity.isAnimaion = false;
        DialogEntity.isShow = false;

    }

    @Override
    public void startActivity(Intent intent) {
        // getTargetIntent gets the animation flag and -1 as the request code; when
        // checkIntentPermissions returns false, nothing is started here.
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, true, -1))) {
            super.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    @Override
    protected void onRestart() {
        ZLog.i("ActivityLifeCycle: %s onRestart", getTag());
        super.onRestart();

        // Returning from a share flow hides the busy dialog.
        if (ZZShare.isSharing()) {
            setOnBusy(false);
        }
    }

    /**
     * 如果有特殊需求不要跳转动画,就请使用此方法
     */
    public void startActivityNoAnim(Intent intent) {
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, false, -1))) {
            super.startActivity(intent);
            // Passes -1 for both the enter and the exit animation.
            overridePendingTransition(-1, -1);
        }
    }

    public void startActivity(Intent intent, boolean isHasAnim) {
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, isHasAnim, -1))) {
            if (isHasAnim) {
                // With animation, this goes through the overridden startActivity, which runs the
                // permission check a second time and then applies the slide.
                startActivity(intent);
            } else {
                super.startActivity(intent);
            }
        }
    }

    @Override
    public void startActivityForResult(final Intent intent, int requestCode) {
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, true, requestCode))) {
            // The three-argument overload repeats the check with the same intent and code before
            // it starts.
            startActivityForResult(intent, requestCode, true);
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, true, requestCode))) {
            // Fragment starts get the same slide transition as direct starts.
            super.startActivityFromFragment(fragment, intent, requestCode);
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean hasAnimation) {
        if (ZZPermissionChecker.getPermissionChecker().checkIntentPermissions(this,
                ZZPermissionChecker.getPermissionChecker().getTargetIntent(intent, hasAnimation, requestCode))) {
            if (hasAnimation) {
                // A start that throws is printed, not rethrown, and the transition below is still
                // applied.
                try {
                    super.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            } else {
                try {
                    super.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                overridePendingTransition(-1, -1);
            }
        }
    }

    /**
     * Bypasses the permission checker; every start goes through startActivityForResult, so a
     * negative requestCode acts as a plain start with no result.
     */
    public void startActivityWithoutCheck(Intent intent, boolean hasAnimation, int requestCode) {
        if (hasAnimation) {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        } else {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            overridePendingTransition(-1, -1);
        }
    }

    @Override
    public void finish() {
        // While the permission dialog is showing, the screen stays open and only the checker's
        // mNeedFinishActivity flag is set.
        if (ZZPermissionChecker.getPermissionChecker().mDialogIsShown) {
            ZZPermissionChecker.getPermissionChecker().mNeedFinishActivity = true;
        } else {
            super.finish();
            // Uses the reverse slide of the one used to open screens.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    @Override
    protected void onStart() {
        ZLog.i("ActivityLifeCycle: %s onStart", getTag());
        super.onStart();
        // Marks this tag as visible and notifiable; onStop clears both flags.
        PushMessageUtils.setVisibleActivity(true, TAG);
        PushMessageUtils.setShouldNotify(true, TAG);
        // A kick-out event that arrived while no screen was visible is shown once this screen
        // starts, then cleared.
        if (mCacheKickOutDialog != null) {
            onEventMainThread(mCacheKickOutDialog);
            mCacheKickOutDialog = null;
        }
    }

    @Override
    protected void onStop() {
        ZLog.i("ActivityLifeCycle: %s onStop", getTag());
        super.onStop();

        PushMessageUtils.setVisibleActivity(false, TAG);
        PushMessageUtils.setShouldNotify(false, TAG);
    }

    /**************
     * 弹出框相关
     **********************/
    private DispatchUserKickOutEvent mCacheKickOutDialog;

    /**
     * Left empty here.
     */
    public void onEventMainThread(DispatchPrivateMessageChangedEvent event) {
    }

    public void onEventMainThread(final DispatchPrivateMsgPopEvent event) {
        // Only handles events whose tag equals this TAG; a null event or a null message is
        // ignored.
        if (event != null && event.getMessage() != null && this.TAG.equals(event.getTag())) {

            //获取全站信息的vo
            TotalStationInfoVo vo = TotalStationInfom.convertPrivateMsgToInfo(event.getMessage());
            // Shows only when PushMessageUtils reports a visible activity and the message converts
            // to a non-null vo.
            if (PushMessageUtils.hasVisibleActivity() && vo != null) {
                TotalStationInfom.show(this, vo);
            }
        }
    }


    public void onEventMainThread(DispatchDialogMessageChangedEvent event) {

        // The vo is built before the tag check, and the dialog needs a non-null vo and a matching
        // tag.
        DialogMsgVo msgVo = DialogMsgVo.createInstance(event.getMsg());
        if (msgVo != null && StringUtils.isEqual(TAG, event.getTag())) {
            if (PushMessageUtils.hasVisibleActivity()) {
                TotalStationInfom.show(this, TotalStationInfom.convertMsgToInfo(msgVo));
            }
        }
    }

    public void onEventMainThread(DispatchUserKickOutEvent event) {
        if (StringUtils.isEqual(TAG, event.getTag())) {
            if (PushMessageUtils.hasVisibleActivity()) {
                DialogMessageUtils.showKickOutDialog(this, event);
            } else {
                // Only the latest event is cached; a second one replaces the first before onStart
                // replays it.
                mCacheKickOutDialog = event;
            }
        }
    }

    /**
     * A subclass returns true to stop jumpToTargetPageByDialog for that target page.
     */
    protected boolean ignoreJumpToTargetPage(int targetPage) {
        return false;
    }

    protected void jumpToTargetPageByDialog(DialogMsgVo msgVo) {
        if (msgVo == null) {
            return;
        }
        if (ignoreJumpToTargetPage(msgVo.getTargetPage())) {
            return;
        }
        // Only target page 5 is handled; any other value does nothing.
        switch (msgVo.getTargetPage()) {
            // 订单详情页
            case 5:
                OrderDetailDialogMsgVo vo = OrderDetailDialogMsgVo.createInstance(msgVo);
                // The jump needs a non-empty order id.
                if (vo != null && !StringUtils.isEmpty(vo.getId())) {
                    OrderDetailsFragment.JumpToOrderDetailPage(this, vo.getId());
                }
                break;
        }
    }

    /**
     * 忙对话框
     */
    public final void setOnBusy(boolean isShowNum) {
        // Uses a cancelable dialog by default.
        setOnBusy(isShowNum, true);
    }

    /**
     * 忙对话框
     *
     * @param isBusy        是否正忙
     * @param isCancelabled 是否可取消
     */
    public final void setOnBusy(boolean isBusy, boolean isCancelabled) {
        // On API 18 and up, a destroyed screen shows nothing; below that, only the isFinishing
        // check further down applies.
        if (Build.VERSION.SDK_INT >= 18 && isDestroyed()) {
            return;
        }

        if (isBusy) {
            if (mBusyDialog == null) {
                // The dialog is built once and then reused, so the cancelable flag only takes
                // effect on the call that creates it, until a hide sets the field back to null.
                mBusyDialog = new ZZLoadingDialog.Builder(this).setCancelable(isCancelabled)
                        .setText(getText(R.string.loading_tip).toString()).setOnBusyDialog(true).create();
            }
            try {
                if (!isFinishing()) {
                    mBusyDialog.show();
                }
            } catch (Exception e) {
                // An exception from show is logged under this tag and not rethrown.
                Logger.d(TAG, " mBusyDialog.show() error");
            }
        } else {
            // A dialog that exists but is not showing is kept, along with its first settings.
            if (mBusyDialog != null && mBusyDialog.isShowing()) {
                mBusyDialog.dismiss();
                mBusyDialog = null;
            }
        }
    }

    public final void setOnBusyWithString(boolean isShowNum, String string) {
        setOnBusyWithString(isShowNum, string, true);
    }

    public final void setOnBusyWithString(boolean isShowNum, String string, boolean isCancelabled) {
        if (isShowNum) {
            if (mBusyDialog == null) {
                // The text is fixed when the dialog is created, so a later call with other text
                // shows the old text while the dialog still exists.
                mBusyDialog = new ZZLoadingDialog.Builder(this).setCancelable(isCancelabled).setText(string)
                        .setOnBusyDialog(true).create();
            }
            mBusyDialog.show();
        } else {
            if (mBusyDialog != null) {
                mBusyDialog.dismiss();
                mBusyDialog = null;
            }
        }
    }

    public final void setCanCloseContextOnBusy(boolean isShowNum, boolean aCanCloseContext) {
        // Always non-cancelable; the close-context flag is set only when showing and a dialog
        // exists.
        setOnBusy(isShowNum, false);
        if (isShowNum && null != mBusyDialog) {
            mBusyDialog.setmCanCloseContext(aCanCloseContext);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideZZSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and some view has focus.
        if (imm.isActive()) {
            View currentView = getCurrentFocus();
            if (currentView != null) {
                imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the view with id android.R.id.content hide the keyboard, and only if that
        // view has this activity as its click listener.
        switch (v.getId()) {
            case android.R.id.content:
                hideZZSoftKeyboard();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 弹窗动画进行中时拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && DialogEntity.isAnimaion && DialogEntity.isShow) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    private boolean mIsBackKeyPress = false;

    public void onBackPressed() {
        // Back is ignored entirely while DialogEntity.isAnimaion is set; an exception from the
        // superclass is printed.
        if (!DialogEntity.isAnimaion) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mIsBackKeyPress = true;
        }
    }

    public void setActivityPopWinVo(ActivityPopWinVo mActivityPopWinVo) {
        this.mActivityPopWinVo = mActivityPopWinVo;
    }

    public ActivityPopWinVo getActivityPopWinVo() {
        return mActivityPopWinVo;
    }

    public Volley.RequestQueueProxy getRequestQueue() {
        if (requestQueue == null) {
            // One queue per screen, named by this.toString(); onDestroy cancels it.
            requestQueue = Volley.newRequestQueue(this.toString());
        }
        return requestQueue;
    }

    ///////////权限控制////////////
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to both checkers.
        ZZPermissionChecker.getPermissionChecker().onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZZFunctionPermissionChecker.getFunctionPermissionChecker().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean hasCancelCallback() {
        // True once the screen is finishing, or once it is destroyed on API 17 and up.
        return isFinishing() || (Build.VERSION.SDK_INT > 16 && isDestroyed());
    }

    ///////////权限控制////////////
}
