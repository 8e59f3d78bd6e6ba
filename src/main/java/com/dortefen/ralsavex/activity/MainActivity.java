package com.dortefen.ralsavex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.rich.oauth.core.RichAuth;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel;
import com.dortefen.ralsavex.dialog.BottomFloatController;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.AllPopWinController;
import com.dortefen.ralsavex.utils.CommonDialogHelper;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;
import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo;
import com.dortefen.ralsavex.vo.home.HomeFloatConfigVo;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;
import com.ralsavex.abtest.LuxurySpecialItemAb;
import com.ralsavex.abtest.utils.UpgradeABUtil;
import com.ralsavex.ad.mimoad.MimoAdSplashManager;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.home.interfaces.IDispatchTouchEventListener;
import com.ralsavex.home.mango.MangoHomeFragment;
import com.ralsavex.home.noni.NoniHomeFragment;
import com.ralsavex.login.util.OneKeyLoginManager;
import com.ralsavex.maintab.MainInterfaceFragment;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.maintab.MainPageJumpManager;
import com.ralsavex.maintab.bean.GuideCateVo;
import com.ralsavex.maintab.bean.NewComerGuideVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.module.market.business.home.LookAndLookFragment;
import com.ralsavex.module.network.retrofitzz.CommonDialogConfigVo;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.privacy.zzpolicy.AuthStateHandler;
import com.ralsavex.module.privacy.zzpolicy.IPermissionCallback;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.module.privacy.zzpolicy.dialog.PrivacyPolicyDialogController;
import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow;
import com.ralsavex.module.qtoken.MsaSdkHelper;
import com.ralsavex.module.webview.common.init.IPv6Boot;
import com.ralsavex.module.webview.manager.WebViewCallbackManager;
import com.ralsavex.module.webview.page.WebContainerActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.IResCommonPopwindowConfig;
import com.ralsavex.searchresult.view.ZZRoundLinearLayout;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.module.NewFeatureGuideDialog;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.zzcommand.ShakeController;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.abtest2.AbTestManager;
import app.abtest2.RemoteConfig;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import codeword.CodewordClipboardChecker;
import app.common.coreutils.facade.CoreUtils;
import app.support.BackgroundExecutor;
import app.module.brand.BrandUpgradeAb;
import app.home.stub.HomeStubOne;
import app.home.util.ScreenUtils;
import app.login.flow.OneKeyLoginInitCallback;
import app.maintab.bubble.model.BooleanFlagVo;
import i.p0.m0.lego.client.LegoReporter;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.privacy.collect.ElapsedTimeProvider;
import app.privacy.collect.OaidManager;
import app.privacy.collect.PrivacyReporter;
import app.privacy.collect.TokenListenerWrapper;
import app.privacy.dialog.callback.PrivacyDialogCallback;
import app.privacy.dialog.callback.PrivacyLinkSpan;
import app.permission.SystemPermissionChecker;
import app.webview.whitescreen.WhiteScreenManager;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import alrator.AlraTor;
import app.router.RouteHelper;
import app.module.abtest.OfficialVerifyUnifyAb;
import app.settings.HawkEyeSwitchLoader;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.common.ui.res.PopupColors;
import app.apibridge.AbTestFlags;
import app.event2.EventProxy;
import app.cache2.ListCache;
import app.cache2.WebStartObserver;
import app.event.DetailVo;
import app.event.EmptyMarkVo;
import app.event.IntValueVo;
import app.event.PageIntentModel;
import app.event.SizeVo;
import app.event.WebStartHolderVo;
import common2.DebugLog;
import app.data.model.AppVersionGuide;
import app.data.model.PopupConfig;
import app.task.network.SendSmsRequest;
import app.task.network.ShakeShakeRequest;
import app.log.ZLog;
import app.update.UpdateHelper;

import app.util.AppUtil2;
import app.util.ClientInitManager;
import app.util.DeviceIdStore;
import app.util.GivePraiseManager;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.PushClickHandler;
import app.util.PushVoConverter;
import app.util.ShakeConfigHolder;
import app.util.StringNumberUtils;
import app.util.TagRegistry;
import app.util.TencentMapInitHelper;
import app.util.TextSpanUtils;
import app.util.WebStartUtils;
import app.core.location.LaunchLocationTracker;
import app.caltania.WebViewJumpHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 首页
 */
@NBSInstrumented
@RouteParam
@Route(pageType = "mainPage", action = "jump", tradeLine = "core")
@ApiController(controller = "notification", module = "main")
public class MainActivity extends TempBaseActivity implements IResCommonPopwindowConfig, ObserveScreenStateFrameLayout.OnScreenStateChangeListener {

    /**
     * PatchProxy reads this static field at the top of every method here and in the anonymous
     * classes. When a registered redirect reports isSupported, its result is used and the method
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // for 通用广告弹窗跳转微信逻辑所需字段获取
    public static final String KEY_FOR_FROM_WX = "from_wx";
    /**
     * Extra naming the activity class that doWxResponse retargets the launch intent to when
     * KEY_FOR_FROM_WX is true.
     */
    public static final String KEY_FOR_CLASS_NAME = "class_name";
    /**
     * Tab index last set through setSelectedTabIndex, for example from a DetailVo event. Only tab
     * 0 lets the bottom float show, and onConfigurationChanged re-posts this value after
     * rebuilding the fragments.
     */
    private int selectedTabIndex;
    /**
     * 瞬时状态标志是否已显示底部漂浮框
     */
    private boolean isShowBottomFloatView = true;
    /**
     * 切换标签
     */
    @RouteParam(name = "tabId")
    private int mInputTabIndex = -1;
    /**
     * Community sub-tab id injected by routing. onNewIntent sends it once inside IntValueVo with
     * the tab index and then resets it to null, so a later intent that lacks it does not resend
     * the old id.
     */
    @RouteParam(name = "selectedId")
    private Integer mCommunitySelectedId = null;
    /**
     * 通过路由传递scrollToNewUserFeedId
     */
    @RouteParam(name = "scrollToNewUserFeedId")
    private String mScrollToNewUserFeed = "";
    /**
     * Source tag injected by routing and read through getFrom. dispatchLazyPush fills it from the
     * push URL only when routing left it empty.
     */
    @RouteParam(name = "fm")
    private String fm;
    /**
     * Same fill rule as fm: the lazy-push URL supplies it only when the route did not.
     */
    @RouteParam(name = "magicFrom")
    private String magicFrom;
    /**
     * Route action passed on to mMainFragment.mAction by handleInputTabIndex and then cleared, so
     * each routed action reaches the fragment only once.
     */
    @RouteParam(name = "action")
    private String action;
    /**
     * Smallest screen width in dp, captured in onCreate. onConfigurationChanged rebuilds the
     * fragments only when a new configuration differs from it, and then stores the new width.
     */
    private int previousSmallestScreenWidthDp;
    /**
     * Static, so it outlives a recreated activity in the same process. autoCheckUpdate sets it
     * after the first update check so later privacy emissions do not prompt again.
     */
    public static boolean mIsUpdateNotification = false;
    /**
     * Built only when the home shake A/B value is on, so it stays null otherwise and onResume
     * checks it before registering the sensor. The shake dialogs call setEnabled on it and are
     * reached from handleShake, which is this controller's listener.
     */
    private ShakeController mShakeController;
    /**
     * Fills container R.id.aoq through replace. onConfigurationChanged swaps in a fresh instance
     * when it rebuilds the screen.
     */
    private MainInterfaceFragment mMainFragment;
    /**
     * Added to the same container after mMainFragment. The bottom float controller is bound to it
     * and must be rebound whenever it is recreated.
     */
    private MainInterfaceTabFragment mMainTabFragment;
    /**
     * Extra on the current intent, and key in the saved state, meaning push and web-start handling
     * already ran for this intent. onResume returns early while it is true, and onCreate copies
     * the saved value back so a recreated activity does not repeat the jump.
     */
    private final String KEY_HAS_HANDLE_PUSH_AND_WEB_START= "key_has_handle_push_and_web_start";
    /**
     * Questionnaire countdown started by startTimer. cancelCountDownTimer stops it, and only one
     * runs at a time because startTimer cancels the previous one first.
     */
    private Subscription countDownTimeSubscription;
    /**
     * One-second poll started in onCreate that calls checkNaire on the main thread until onDestroy
     * unsubscribes it.
     */
    private Subscription counterTimeSubscription;
    /**
     * Last seen bottom edge of the content view, in pixels. It starts as the display height, and
     * the layout listener in onCreate compares against it and updates it.
     */
    private int screenHeight;
    private CommonDialogHelper commonDialogHelper;
    public AllPopWinController allPopWinController;
    /**
     * Passed to requestPopWin and then incremented, so the first popup request of this instance
     * gets 0, the next 1, and so on.
     */
    private int showPageCount = 0;
    /**
     * Created lazily by handleUnPaidDialog, so it is null until the first unpaid-order float
     * arrives; every user checks for null.
     */
    private BottomFloatController bottomFloatController;
    /**
     * Keeps one FragmentLifeListener per activity that checkNaire or checkShake has seen. The
     * listener removes its own entry when its activity is destroyed.
     */
    private ArrayMap<FragmentActivity, FragmentLifeListener> fragmentLifeListenerArrayMap = new ArrayMap<>();
    private MainViewModel mainViewModel;
    private MainPageJumpManager mainPageJumpManager;
    /**
     * Created on the first addDispatchTouchEvent call. dispatchTouchEvent offers each event to the
     * entries in insertion order.
     */
    private List<IDispatchTouchEventListener> dispatchTouchEventListenerList;
    /**
     * True between onResume and onPause. HomeStubOne events request the popup sequence only while
     * it is true.
     */
    private boolean mActivityResumed = false;

    /**
     * 是否在这次启动中由MiSearch打开
     */
    public static boolean sLaunchFromMiSearch;

    /**
     * When set, the next onStart runs an update check and clears the flag, so the check runs once
     * per setting.
     */
    public static boolean sShowForceUpdateNotification;
    /**
     * Static flag set in onCreate and cleared in onDestroy, readable from anywhere in the process.
     */
    public static boolean isMainActivityAlive;
    /**
     * Set when a downloaded patch was saved: the next back press on the main page finishes the
     * activity instead of only moving the task to the home screen.
     */
    public static volatile boolean exitOnNextBack;

    /**
     * Receives each privacy-changed value from the view model. The value is copied into
     * CodewordClipboardChecker.checked, and an update check runs only when privacy did not change
     * and no check has run yet in this process. Example: a first emission of false runs the check
     * and sets the flag; a second false is skipped; true never runs it.
     */
    private void autoCheckUpdate(Boolean privacyChanged) {
        if (PatchProxy.proxy(new Object[]{privacyChanged}, this, changeQuickRedirect, false, 826, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        CodewordClipboardChecker.checked = privacyChanged;
        // 自动检测升级--检查标志位，防止多次提示升级
        if (!privacyChanged && !mIsUpdateNotification) {
            new UpdateHelper().checkUpdate(this);
            mIsUpdateNotification = true;
        }
    }

    /**
     * Opens MainActivity and requests a tab in two ways: the posted IntValueVo reaches a live
     * instance, and TagRegistry.pendingCount covers the case where handleInputTabIndex runs
     * without a routed tabId.
     */
    public static void backToHome(Context context, int tabIndex) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(tabIndex)}, null, changeQuickRedirect, true, 843, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The intent carries no extras. If an existing instance receives it through onNewIntent,
        // mInputTabIndex is reset to -1 and handleInputTabIndex falls back to pendingCount, which
        // is set just below.
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);

        IntValueVo vo = new IntValueVo(tabIndex);
        TagRegistry.pendingCount = tabIndex;
        EventProxy.postEvent(vo);
    }

    /**
     * Stops the questionnaire countdown if it is still running. Callers include startTimer (before
     * a new countdown), the image click, the countdown itself when it expires, and
     * FragmentLifeListener.onPause.
     */
    private void cancelCountDownTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimeSubscription != null && !countDownTimeSubscription.isUnsubscribed()) {
            countDownTimeSubscription.unsubscribe();
        }
    }

    /**
     * Runs on every onResume. The stored net-picture popup is shown only when its pic and url are
     * both non-empty and its target page equals this activity's page id.
     */
    private void checkActivePopWin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ActivityPopWinVo activityPopWinVo = getActivityPopWinVo();
        DebugLog.info("asdf", "checkActivePopWin.vo:" + activityPopWinVo);
        if (activityPopWinVo != null && !TextSpanUtils.isNullOrEmptyString(activityPopWinVo.getPic()) &&
                !TextSpanUtils.isNullOrEmptyString(activityPopWinVo.getUrl())) {
            DebugLog.info("asdf", "checkActivePopWin.targetPage:" + activityPopWinVo.getActivityTargetPage());
            // getPageID and getActivityTargetPage must match exactly. Any other page id leaves the
            // stored popup in place for a later page.
            if (getPageID() == activityPopWinVo.getActivityTargetPage()) {
                DebugLog.info("asdf", "是我！" + activityPopWinVo.getPic());
                MenuFactory.showNetPicDialog(getSupportFragmentManager(), activityPopWinVo.getPic(), activityPopWinVo.getUrl(), new MenuModuleCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 872, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported || entity == null) {
                            return;
                        }
                        // The menu reports -1 for the close button and 1 for a tap on the picture.
                        // Other positions send no trace.
                        if (entity.getPosition() == -1) {
                            //点击关闭--- 主动运营活动弹窗
                            LegoUtils2.sendPageTrace("pageActive", "activeClickClose");
                        } else if (entity.getPosition() == 1) {
                            // 点击运营弹窗活动 --- 主动运营活动弹窗
                            LegoUtils2.sendPageTrace("pageActive", "activeClick");
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int position) {
                    }

                });
                // Clearing the stored popup and resetting the page id to -1 makes the popup show
                // only once; the next onResume finds nothing to show.
                setActivityPopWinVo(null);
                setPageID(-1);
                LegoUtils2.sendPageTrace("pageActive", "activePopWin");
            }
        }
    }

    /**
     * 检查是否开启不保留后台活动
     */
    private void checkAndPop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the developer option that destroys each activity when it leaves the screen, with 0
        // as the default when the setting is absent. The dialog appears only when the setting is 1
        // and the preference "ignoreAlwaysFinishActivity" is not true.
        int result = Settings.Global.getInt(getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        if (!PreferenceStore.instance.getBoolean("ignoreAlwaysFinishActivity", false) && result == 1) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "alwaysFinishActivityDialog";
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.params = new ArgsBuilder<>();
            // A result code of 1 opens the developer settings. Any other code, or a null result,
            // closes the dialog and traces a cancel.
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void callback(DialogResult dialogResult, IDialogController dialogScheduler) {
                    if (PatchProxy.proxy(new Object[]{dialogResult, dialogScheduler}, this, changeQuickRedirect, false, 884, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (dialogResult == null || dialogResult.code != 1) {
                        if (dialogScheduler != null) {
                            dialogScheduler.close(null);
                        }
                        LegoUtils2.sendPageTrace("pageAlwaysFinish", "cancelClick");
                        return;
                    }

                    if (dialogScheduler != null) {
                        // Starting the settings screen inside the close callback lets the dialog
                        // dismiss before the new screen opens. With a null controller nothing
                        // opens and no trace is sent.
                        dialogScheduler.close(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                            public static ChangeQuickRedirect changeQuickRedirect;
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 885, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                                MainActivity.this.startActivity(intent);
                                LegoUtils2.sendPageTrace("pageAlwaysFinish", "settingClick");
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    }
                }
            };
            launcher.show(getSupportFragmentManager());
            // Also reported through the caught-exception channel, so devices with this setting
            // show up in crash monitoring as well as in the page trace.
            AppUtil2.reportCatchException("always_finish_activities", "setting always_finish_activities");
            LegoUtils2.sendPageTrace("pageAlwaysFinish", "dialogShow");
        }
    }

    /**
     * 调查问卷管理器弹窗
     */
    private void checkNaire() {
        // Called by the one-second poll and works on whatever activity is on top, not only this
        // one. Top activities that are not FragmentActivity are ignored. Native pages match
        // questionnaires by visible fragment class; the web containers and the detail page match
        // them by URL through sceneKey.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        QuestionNaireManager quesNaireInstance = QuestionNaireManager.getInstance();
        Activity activity = UtilExport.APP.getTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity newActivity = (FragmentActivity) activity;
        // Each activity gets a single FragmentLifeListener. Its onPause removes the floating
        // questionnaire and cancels the countdown, and its onDestroy removes this entry again.
        if (!fragmentLifeListenerArrayMap.containsKey(newActivity)) {
            FragmentLifeListener fragmentLifeListener = new FragmentLifeListener();
            newActivity.getLifecycle().addObserver(fragmentLifeListener);
            fragmentLifeListenerArrayMap.put(newActivity, fragmentLifeListener);
        }

        // Native pages: fragments are checked by class through hasPageCode and tryShow, and the
        // method returns without running the URL matching below.
        if (!(newActivity instanceof WebContainerActivity) && !(newActivity instanceof GoodsDetailActivityRestructure) && !(newActivity instanceof SimpleWebContainerActivity)) {
            MainInterfaceFragment tabFragment = null;
            // The scan stops at the first MainInterfaceFragment. Only visible fragments listed
            // before it are checked directly; the tab's own child fragments are checked in the
            // next loop.
            for (Fragment fe : newActivity.getSupportFragmentManager().getFragments()) {
                if (fe instanceof MainInterfaceFragment) {
                    tabFragment = (MainInterfaceFragment) fe;
                    break;
                }
                // 同activity内页面，子fragment中找
                if (fe.isVisible() && quesNaireInstance.hasPageCode(fe.getClass())) {
                    // tryShow reports through this callback, and the image is shown only when
                    // isNeedPop is true; the extra PatchProxy check guards the lambda body.
                    quesNaireInstance.tryShow(fe.getClass(), (isNeedPop, popupConfig, time, url) -> {
                        if (!PatchProxy.proxy(new Object[]{newActivity, new Byte(isNeedPop ? (byte) 1 : (byte) 0), popupConfig, new Long(time), url}, this, changeQuickRedirect, false, 861, new Class[]{FragmentActivity.class, Boolean.TYPE, PopupConfig.class, Long.TYPE, String.class}, Void.TYPE).isSupported && isNeedPop) {
                            displayQuestionNaireDialog(newActivity, popupConfig, time, url);
                        }
                    });
                }
            }
            // The main tab container must itself be visible, so a tab page hidden behind another
            // fragment does not trigger a questionnaire.
            if (tabFragment != null && tabFragment.isVisible()) {
                for (Fragment fe : tabFragment.getChildFragmentManager().getFragments()) {
                    // 主tab的子页面显示时触发校验
                    if (fe.isVisible() && quesNaireInstance.hasPageCode(fe.getClass())) {
                        quesNaireInstance.tryShow(fe.getClass(), (isNeedPop, popupConfig, time, url) -> {
                            if (!PatchProxy.proxy(new Object[]{newActivity, new Byte(isNeedPop ? (byte) 1 : (byte) 0), popupConfig, new Long(time), url}, this, changeQuickRedirect, false, 860, new Class[]{FragmentActivity.class, Boolean.TYPE, PopupConfig.class, Long.TYPE, String.class}, Void.TYPE).isSupported && isNeedPop) {
                                displayQuestionNaireDialog(newActivity, popupConfig, time, url);
                            }
                        });
                    }
                }
            }
            return;
        }

        // 网页容器类页面按当前页面地址匹配问卷
        QuestionNaireManager.QuestionNaireCallBack callBack = (isNeedPop, popupConfig, time, url) -> {
            if (!PatchProxy.proxy(new Object[]{newActivity, new Byte(isNeedPop ? (byte) 1 : (byte) 0), popupConfig, new Long(time), url}, this, changeQuickRedirect, false, 862, new Class[]{FragmentActivity.class, Boolean.TYPE, PopupConfig.class, Long.TYPE, String.class}, Void.TYPE).isSupported && isNeedPop) {
                displayQuestionNaireDialog(newActivity, popupConfig, time, url);
            }
        };
        boolean matched = true;
        String naireKey = null;
        PopupConfig naire = null;
        // The whole URL path is skipped when sceneKey is null or empty.
        if (!PatchProxy.proxy(new Object[]{callBack}, quesNaireInstance, QuestionNaireManager.changeQuickRedirect, false, 1318, new Class[]{QuestionNaireManager.QuestionNaireCallBack.class}, Void.TYPE).isSupported
                && !CoreUtils.string().isEmpty(quesNaireInstance.sceneKey)) {
            String pageUrl = quesNaireInstance.sceneKey;
            PatchProxyResult containsResult = PatchProxy.proxy(new Object[]{pageUrl}, quesNaireInstance, QuestionNaireManager.changeQuickRedirect, false, 1317, new Class[]{String.class}, Boolean.TYPE);
            if (!containsResult.isSupported) {
                // The do-while ends either when the keys run out, which clears matched, or when
                // pageUrl contains the current key.
                Iterator<Map.Entry<String, PopupConfig>> iterator = QuestionNaireManager.sceneUrlMap.entrySet().iterator();
                do {
                    if (!iterator.hasNext()) {
                        matched = false;
                        break;
                    }
                } while (!pageUrl.contains(iterator.next().getKey()));
            } else {
                matched = (Boolean) containsResult.result;
            }
            if (matched) {
                PatchProxyResult naireResult = PatchProxy.proxy(new Object[0], quesNaireInstance, QuestionNaireManager.changeQuickRedirect, false, 1319, new Class[0], PopupConfig.class);
                if (naireResult.isSupported) {
                    naire = (PopupConfig) naireResult.result;
                } else {
                    // Takes the first key, in the ArrayMap's iteration order, that occurs in
                    // sceneKey. It records the key as otherPageKey and looks up its PopupConfig;
                    // with no match both are null and nothing is shown.
                    ArrayMap<String, PopupConfig> naireMap = QuestionNaireManager.sceneUrlMap;
                    if (naireMap != null && naireMap.size() > 0) {
                        for (Map.Entry<String, PopupConfig> entry : QuestionNaireManager.sceneUrlMap.entrySet()) {
                            if (quesNaireInstance.sceneKey.contains(entry.getKey())) {
                                naireKey = entry.getKey();
                                break;
                            }
                        }
                        quesNaireInstance.otherPageKey = naireKey;
                        naire = QuestionNaireManager.sceneUrlMap.get(naireKey);
                    }
                }
                // Scenes already listed in shownSceneKeys are skipped, so a questionnaire keyed by
                // otherPageKey is shown at most once while it stays in that set.
                if (naire != null && !QuestionNaireManager.shownSceneKeys.contains(quesNaireInstance.otherPageKey)) {
                    quesNaireInstance.currentNaire = naire;
                    quesNaireInstance.showIfAllowed(callBack, naire, false);
                }
            }
        }
    }

    /**
     * 检查是否满足摇一摇要求
     */
    private boolean checkShake() {
        // Decides whether the top activity may react to a shake and records the page name on the
        // shared shake config. MainActivity always qualifies; the web containers and the detail
        // page qualify only when their recorded URL contains a configured page item; every other
        // activity returns false.
        PatchProxyResult checkShake = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 806, new Class[0], Boolean.TYPE);
        if (checkShake.isSupported) {
            return ((Boolean) checkShake.result).booleanValue();
        }
        String pageName = "";
        AppUtil util = UtilExport.APP;
        Activity topActivity = util.getTopActivity();
        if (topActivity instanceof MainActivity) {
            Fragment mainFragment = null;
            for (Fragment fe : ((FragmentActivity) topActivity).getSupportFragmentManager().getFragments()) {
                if (fe instanceof MainInterfaceFragment) {
                    mainFragment = fe;
                    break;
                }
            }
            if (mainFragment != null) {
                for (Fragment fe : mainFragment.getChildFragmentManager().getFragments()) {
                    // The loop does not break, so when several listed fragments are visible the
                    // last one in the list sets the name. When none is visible the name stays "".
                    if (((fe instanceof MangoHomeFragment) && fe.isVisible())
                            || ((fe instanceof NoniHomeFragment) && fe.isVisible())) {
                        pageName = "APP首页";
                    } else if ((fe instanceof LookAndLookFragment) && fe.isVisible()) {
                        pageName = "逛逛";
                    } else if ((fe instanceof MessageCenterFragmentCandy) && fe.isVisible()) {
                        pageName = "消息";
                    } else if ((fe instanceof MyselfFragmentV3) && fe.isVisible()) {
                        pageName = "我的页面";
                    }
                }
            }
            // handleShake has already checked that ShakeConfigHolder.shakeConfig is non-null
            // before calling here.
            ShakeConfigHolder.shakeConfig.setPage(pageName);
            return true;
        } else if (topActivity instanceof WebContainerActivity || topActivity instanceof GoodsDetailActivityRestructure || topActivity instanceof SimpleWebContainerActivity) {
            // Registering the listener lets ListCache drop this activity's URL entry when the
            // activity is destroyed.
            if (!fragmentLifeListenerArrayMap.containsKey(topActivity)) {
                FragmentLifeListener fragmentLifeListener = new FragmentLifeListener();
                ((FragmentActivity) topActivity).getLifecycle().addObserver(fragmentLifeListener);
                fragmentLifeListenerArrayMap.put((FragmentActivity) topActivity, fragmentLifeListener);
            }
            ShakeConfigHolder.shakeConfig.setPage("M页");
            ListCache listCache = ListCache.getInstance();
            boolean matched = false;
            PatchProxyResult containsResult = PatchProxy.proxy(new Object[0], listCache, ListCache.changeQuickRedirect, false, 1557, new Class[0], Boolean.TYPE);
            if (containsResult.isSupported) {
                matched = (Boolean) containsResult.result;
            } else {
                // 当前页面地址包含配置中的任一页面时才响应摇一摇
                Activity currentActivity = util.getTopActivity();
                // ListCache maps each web activity to its current page URL. A missing entry yields
                // null, which the emptiness check below treats as no match.
                String pageUrl = listCache.activityTitles.get(currentActivity);
                if (!CoreUtils.string().isEmpty(pageUrl) && !CoreUtils.collection().isEmpty(listCache.items)) {
                    Iterator<String> iterator = listCache.items.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // No configured item occurs in the URL, so the method returns false.
                            return matched;
                        }
                    } while (!pageUrl.contains(iterator.next()));
                    matched = true;
                }
            }
            return matched;
        } else {
            return false;
        }
    }

    /**
     * 延迟处理Push：取出懒加载的Push信息并解析其中的参数
     */
    private void dispatchLazyPush() {
        // Runs in onCreate, after handleInputTabIndex and before the jumpUrl and ad handling.
        // Removing both lazy-load extras means the jump manager in onResume later finds no
        // PUSH_VO_KEY and does not handle this push a second time.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            ZLog.traceMessage("MainActivity [ZZPushLog] intent is null");
            return;
        }
        if (intent.hasExtra("push_lazy_load")) {
            intent.removeExtra("push_lazy_load");
            PushVoV2 pushVo = PushVoConverter.toPushVo(intent.getParcelableExtra("PUSH_VO_KEY"));
            intent.removeExtra("PUSH_VO_KEY");
            // Route parameters are taken only from a push that has a non-empty URL. Otherwise the
            // extras are removed and nothing else changes.
            if (pushVo != null && !TextUtils.isEmpty(pushVo.getUrl())) {
                ZLog.traceFormat("MainActivity [ZZPushLog] has pushVo and url=%s", pushVo.getUrl());
                //动作指令解析成路由实例并取出参数
                Bundle bundle = RouteHelper.parseRouteBusFromString(pushVo.getUrl()).extras;
                if (bundle != null) {
                    // Values that routing already set win over the push URL. fm and magicFrom are
                    // filled only when empty, and the tab only while mInputTabIndex is still -1.
                    fm = TextUtils.isEmpty(fm) ? bundle.getString("fm") : fm;
                    magicFrom = TextUtils.isEmpty(magicFrom) ? bundle.getString("magicFrom") : magicFrom;
                    // parseIntOr maps a missing or non-numeric tabId to -1. For example "3" gives
                    // 3 and "abc" gives -1.
                    int tabIndex = mInputTabIndex == -1 ? StringNumberUtils.parseIntOr(bundle.getString("tabId"), -1) : mInputTabIndex;
                    mInputTabIndex = tabIndex;
                    ZLog.traceFormat("MainActivity [ZZPushLog] has params, fm=%s, magicFrom=%s, mInputTabIdnex=%s", fm, magicFrom, tabIndex);
                }
            }
        } else {
            ZLog.traceMessage("MainActivity [ZZPushLog] pushVo is null");
        }
    }

    /**
     * Shows the questionnaire as a round 60 dp image at the bottom-right of the given activity's
     * content view, 150 dp above the bottom and 15 dp from the right edge. It traces the show,
     * starts the expiry countdown and navigates to the jump URL on tap.
     */
    private void displayQuestionNaireDialog(FragmentActivity newActivity, PopupConfig data, long time, String url) {
        if (PatchProxy.proxy(new Object[]{newActivity, data, new Long(time), url}, this, changeQuickRedirect, false, 819, new Class[]{FragmentActivity.class, PopupConfig.class, Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWith2Params("questionnaire", "show", "id", data.getId(), "url", url);

        ZZSimpleDraweeView draweeView = new ZZSimpleDraweeView(newActivity);
        FrameLayout decorView = (FrameLayout) newActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Uri uri = Uri.parse(data.getPicUrl());
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        ZZRoundLinearLayout rootRoundLayout = null;
        // When the top child of the content view is already a ZZRoundLinearLayout, it is reused,
        // so repeated poll ticks do not stack containers.
        if (decorView.getChildCount() > 0 && decorView.getChildAt(decorView.getChildCount() - 1) instanceof ZZRoundLinearLayout) {
            rootRoundLayout = (ZZRoundLinearLayout) decorView.getChildAt(decorView.getChildCount() - 1);
        } else {
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(CoreUtils.math().dp2px(60.0F),
                    CoreUtils.math().dp2px(60.0F));
            fl.bottomMargin = CoreUtils.math().dp2px(150.0F);
            fl.rightMargin = CoreUtils.math().dp2px(15.0F);
            fl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            rootRoundLayout = new ZZRoundLinearLayout(newActivity);
            decorView.addView(rootRoundLayout, fl);
        }
        // A 30 dp radius on each corner of a 60 dp box makes the container a circle.
        float topLeftRadius = CoreUtils.math().dp2px(30.0F);
        float topRightRadius = CoreUtils.math().dp2px(30.0F);
        float bottomRightRadius = CoreUtils.math().dp2px(30.0F);
        float bottomLeftRadius = CoreUtils.math().dp2px(30.0F);
        if (!PatchProxy.proxy(new Object[]{new Float(topLeftRadius), new Float(topRightRadius), new Float(bottomRightRadius), new Float(bottomLeftRadius)}, rootRoundLayout, ZZRoundLinearLayout.changeQuickRedirect, false, 86427, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            // 四个角的圆角半径，每个角占x、y两项
            float[] radii = rootRoundLayout.radiusArray;
            radii[0] = topLeftRadius;
            radii[1] = topLeftRadius;
            radii[2] = topRightRadius;
            radii[3] = topRightRadius;
            radii[4] = bottomRightRadius;
            radii[5] = bottomRightRadius;
            radii[6] = bottomLeftRadius;
            radii[7] = bottomLeftRadius;
            rootRoundLayout.requestLayout();
            rootRoundLayout.invalidate();
        }

        LinearLayout.LayoutParams fl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing the container first leaves exactly one image in it, even when an earlier
        // questionnaire image is still present.
        rootRoundLayout.removeAllViews();
        rootRoundLayout.addView(draweeView, fl);
        draweeView.setController(controller);
        // The countdown length is the time given by the questionnaire config; see startTimer for
        // how ticks are counted.
        startTimer(draweeView, time);
        ZZRoundLinearLayout finalRoundLayout = rootRoundLayout;
        // A tap opens the questionnaire's jump URL from the activity that shows it, removes the
        // image and cancels the countdown. The cancel stops the expiry path from also sending the
        // SMS request.
        draweeView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{data, newActivity, finalRoundLayout, url, v}, this, changeQuickRedirect, false, 859, new Class[]{PopupConfig.class, FragmentActivity.class, ZZRoundLinearLayout.class, String.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            RouteHelper.parseRouteBusFromString(data.getJumpUrl()).navigate(newActivity);

            // 删除activity顶部问卷
            finalRoundLayout.removeAllViews();

            LegoUtils2.sendTraceWith2Params("questionnaire", "click", "id", data.getId(), "url", url);
            cancelCountDownTimer();
            NBSActionInstrumentation.onClickEventExit();
        });

    }

    /**
     * 判断是否是微信回调，若是则进行处理
     */
    private boolean doWxResponse() {
        // Runs from onResume at most once per intent. When from_wx is true, the activity's own
        // intent object is redirected to the class named by class_name and started, and the method
        // returns true; otherwise it returns false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 835, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intent intent = getIntent();
        DebugLog.info("WXEntryActivity", "MainActivity do wx response");
        if (intent.getBooleanExtra(KEY_FOR_FROM_WX, false)) {
            // 微信回调过来，需要跳转
            Intent wxIntent = intent;
            String wxClassName = intent.getStringExtra(KEY_FOR_CLASS_NAME);
            // setClassName changes the component of the same intent that getIntent returns, so
            // this activity's intent now targets the other class.
            wxIntent.setClassName(this, wxClassName);
            // setFlags replaces every existing flag on the intent with FLAG_ACTIVITY_SINGLE_TOP
            // alone.
            wxIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            DebugLog.info("WXEntryActivity", "wxIntent : " + wxIntent.toString());
            startActivity(wxIntent);
            return true;
        }
        return false;
    }


    /**
     * Refreshes the shake configuration. A non-null success replaces ShakeConfigHolder.shakeConfig
     * and the ListCache page list; errors and failures only log, so the previous configuration
     * stays in use.
     */
    private void getShakeConfigInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(ShakeShakeRequest.class).send(getCancellable(), new IReqWithEntityCaller<ShakeConfigInfoVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 870, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("error");
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 869, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("error");
            }

            @Override
            public void onSuccess(@Nullable ShakeConfigInfoVo entity, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 871, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShakeConfigInfoVo shakeConfigInfo = entity;
                // The entity is checked again through a second redirect point; a null entity
                // leaves the stored config unchanged.
                if (!PatchProxy.proxy(new Object[]{shakeConfigInfo, requestTask}, this, changeQuickRedirect, false, 868, new Class[]{ShakeConfigInfoVo.class, RequestTask.class}, Void.TYPE).isSupported && shakeConfigInfo != null) {
                    ShakeConfigHolder.shakeConfig = shakeConfigInfo;
                    ListCache.getInstance().setItems(shakeConfigInfo.getPageList());
                }
            }
        });
    }

    /**
     * Works out the tab to open and writes it to TagRegistry, remembering a logged-out request for
     * tab 2. Example: logged out, tabId 2 gives pendingCount 0 and selectedIndex 2. After login,
     * an intent without tabId starts at -1, takes pendingCount 0, then finds selectedIndex 2, so
     * the tab becomes 2 and selectedIndex returns to -1. tabId 7 is clamped to 0.
     */
    private void handleInputTabIndex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mMainFragment must already exist, which is why onCreate creates the fragments before
        // calling this method.
        mMainFragment.mAction = action;
        action = null;
        // Records whether the route supplied a tab, before the fallback below overwrites
        // mInputTabIndex.
        boolean hasSelected = mInputTabIndex >= 0;

        if (!hasSelected) {
            mInputTabIndex = TagRegistry.pendingCount;
        }

        // Valid tabs are 0 to 3; anything else, including a negative pendingCount, becomes 0.
        if (mInputTabIndex < 0 || mInputTabIndex > 3) {
            mInputTabIndex = 0;
        }
        // 未登录时不直接进入该tab，登录后再切换
        if (2 == mInputTabIndex && !LoginInfo.getInstance().isLogin()) {
            // Opens tab 0 for now and stores 2 in selectedIndex, so a later call made after login
            // can switch to it.
            TagRegistry.pendingCount = 0;
            TagRegistry.selectedIndex = 2;
        } else {
            TagRegistry.pendingCount = mInputTabIndex;
        }

        // The remembered tab is used only when no tab was routed and the user is logged in. It is
        // then consumed by resetting selectedIndex to -1, so it applies once.
        int oldSelectedIndex = TagRegistry.selectedIndex;
        if (!hasSelected && LoginInfo.getInstance().isLogin() && oldSelectedIndex >= 0 && oldSelectedIndex <= 3) {
            mInputTabIndex = oldSelectedIndex;
            TagRegistry.pendingCount = oldSelectedIndex;
            TagRegistry.selectedIndex = -1;
        }
    }

    /**
     * Creates the controller only when the A/B flag "homeShakeAB" matches "1", or when the
     * redirect says the flag is on. Sensor registration happens later, in onResume.
     */
    private void initShakeController() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult shakeAbResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 28, new Class[0], Boolean.TYPE);
        if (shakeAbResult.isSupported ? !((Boolean) shakeAbResult.result).booleanValue() : !RemoteConfig.getInstance().matches("homeShakeAB", "1")) {
            return;
        }
        mShakeController = new ShakeController(CoreUtils.app().getApplicationContext());
        // Each detected shake calls handleShake on this activity.
        mShakeController.listener = this::handleShake;
    }

    /**
     * 是否启用webview白屏监控
     */
    private void initWebViewWhiteScreenProcessAB() {
        // When the remote value is "1", installs WhiteScreenManager's lifecycle listener as the
        // static WebViewCallbackManager listener. The assignment replaces whatever listener was
        // there before.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult abResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 44, new Class[0], String.class);
        String abValue = abResult.isSupported ? (String) abResult.result : RemoteConfig.getInstance().getValue("enableWebViewWhiteScreenProcess");
        if (abValue.equals("1")) {
            WhiteScreenManager whiteScreenManager = WhiteScreenManager.INSTANCE;
            if (!PatchProxy.proxy(new Object[0], whiteScreenManager, WhiteScreenManager.changeQuickRedirect, false, 75781, new Class[0], Void.TYPE).isSupported) {
                WebViewCallbackManager callbackManager = WebViewCallbackManager.INSTANCE;
                WebViewCallbackManager.IOnWebViewLifecycleListener listener = WhiteScreenManager.lifecycleListener;
                if (!PatchProxy.proxy(new Object[]{listener}, callbackManager, WebViewCallbackManager.changeQuickRedirect, false, 75778, new Class[]{WebViewCallbackManager.IOnWebViewLifecycleListener.class}, Void.TYPE).isSupported) {
                    WebViewCallbackManager.lifecycleListener = listener;
                }
            }
        }
    }

    // 上报屏幕尺寸
    private void reportSmallestScreenWidthDp() {
        // Reports the smallest width in dp and a window mode code. Any Throwable is caught and
        // only printed, so a reporting failure does not interrupt onCreate or
        // onConfigurationChanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            Resources resources = getResources();
            if (resources == null) {
                return;
            }
            Configuration configuration = resources.getConfiguration();
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            int multiWindowMode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Codes: 1 in multi-window mode, 2 in a normal window, and 3 below API 24, where
                // the query does not exist.
                multiWindowMode = isInMultiWindowMode() ? 1 : 2;
            } else {
                multiWindowMode = 3;
            }
            LegoUtils2.sendTraceWith2Params("smallestScreen", "smallestScreenData",
                    "smallestScreenWidthDp", String.valueOf(smallestScreenWidthDp),
                    "multiWindowMode", String.valueOf(multiWindowMode));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the controller for the next home popup with no start time. The caller must have checked
     * that allPopWinController is non-null.
     */
    private void requestHomePopSequence() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        allPopWinController.requestPopWin(showPageCount, AppVersionGuide.getInstance().getWebviewUserAgent(), DeviceIdStore.deviceIdFileName, IPv6Boot.Companion.getClientIpv4(), IPv6Boot.Companion.getClientIpv6(), mainPageJumpManager, null);
        showPageCount++;
    }

    /**
     * Same as requestHomePopSequence but passes the moment the request began, which onResume and
     * the BooleanFlagVo handler supply.
     */
    private void requestHomePopSequenceWithTime(Long homePopupStartTime) {
        if (PatchProxy.proxy(new Object[]{homePopupStartTime}, this, changeQuickRedirect, false, 829, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        allPopWinController.requestPopWin(showPageCount, AppVersionGuide.getInstance().getWebviewUserAgent(), DeviceIdStore.deviceIdFileName, IPv6Boot.Companion.getClientIpv4(), IPv6Boot.Companion.getClientIpv6(), mainPageJumpManager, homePopupStartTime);
        showPageCount++;
    }

    /**
     * Called when a questionnaire countdown expires without a tap. It sends the current
     * questionnaire id with scenes "questionnaire"; each parameter is added only when the request
     * entity exists, and the response is ignored.
     */
    private void sendMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestDefiner request = HttpRequestBuilder.create().createDefiner(SendSmsRequest.class);
        // Uses QuestionNaireManager.currentNaire, so a questionnaire must have been chosen before
        // the countdown can reach this point.
        String id = QuestionNaireManager.getInstance().currentNaire.getId();
        PatchProxyResult idResult = PatchProxy.proxy(new Object[]{id}, request, SendSmsRequest.changeQuickRedirect, false, 24987, new Class[]{String.class}, SendSmsRequest.class);
        if (idResult.isSupported) {
            request = (SendSmsRequest) idResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("id", id);
            }
        }
        PatchProxyResult scenesResult = PatchProxy.proxy(new Object[]{"questionnaire"}, request, SendSmsRequest.changeQuickRedirect, false, 24988, new Class[]{String.class}, SendSmsRequest.class);
        if (scenesResult.isSupported) {
            request = (SendSmsRequest) scenesResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("scenes", "questionnaire");
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable Void entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 876, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                Void result = entity;
            }

            @Override
            public void onError(ReqError error, RequestTask task) {

            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {

            }
        });
    }

    /**
     * The float is visible only when its controller exists, tab 0 is selected and
     * isShowBottomFloatView is true. Every other case hides it, and nothing happens while the
     * controller is null.
     */
    private void setBottomFloatVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (bottomFloatController != null && selectedTabIndex == 0 && isShowBottomFloatView) {
            bottomFloatController.setVisible(true);
        } else if (bottomFloatController != null) {
            bottomFloatController.setVisible(false);
        }
    }

    /**
     * Converts the newcomer guide into a type 7 non-focusable dialog with custom animations. The
     * body text comes from getAvgIncomeStr, and the category list is set only when the guide has
     * at least one category.
     */
    private void showNewComerFeatureDialog(@NonNull NewComerGuideVo old) {
        if (PatchProxy.proxy(new Object[]{old}, this, changeQuickRedirect, false, 830, new Class[]{NewComerGuideVo.class}, Void.TYPE).isSupported) {
            return;
        }

        NewFeatureGuideDialog.NewFeatureGuideDialogParams params = new NewFeatureGuideDialog.NewFeatureGuideDialogParams();
        params.title = old.getTitle();
        params.content = old.getAvgIncomeStr();
        params.buttonText = old.getButtonText();
        params.jumpUrl = old.getJumpUrl();

        List<GuideCateVo> cates = old.getGuideCateList();
        if (cates != null && cates.size() > 0) {
            ArrayList<NewFeatureGuideDialog.NewFeatureGuideCateVo> finalCates = new ArrayList<>();
            NewFeatureGuideDialog.NewFeatureGuideCateVo temp;
            for (GuideCateVo vo : cates) {
                temp = new NewFeatureGuideDialog.NewFeatureGuideCateVo();
                temp.cateImgUrl = vo.getCateLogo();
                temp.cateWantDesc = vo.getWantDesc();
                temp.cateId = vo.getCateId();
                finalCates.add(temp);
            }
            params.cates = finalCates;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "newFeatureGuideDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = params;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 7;
        config.enterAnimRes = R.anim.o;
        config.exitAnimRes = R.anim.p;
        config.focusable = false;
        launcher.config = config;
        launcher.callback = new DialogCallback<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 886, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
                if (result != null) {
                    int code = result.code;
                    // Code 1000 is the close button and 1004 a tap elsewhere on the dialog. Other
                    // codes are not tracked.
                    if (code == 1000) {
                        //点击关闭
                        ZpmTracker.INSTANCE.trackPopupClickBasic(MainActivity.this,"新人弹框","1",0,"关闭新人弹窗");
                    } else if (code == 1004) {
                        //其他地方点击
                        ZpmTracker.INSTANCE.trackPopupClickBasic(MainActivity.this,"新人弹框","1",1,"点击新人弹窗");
                    }
                }
            }

            @Override
            public void onActualShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 887, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                super.onActualShow();
                ZpmTracker.INSTANCE.trackPopupShowBasic(MainActivity.this,"新人弹框","1");
            }
        };
        launcher.show(getSupportFragmentManager());
    }

    private void showShakePassWordDialog(FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 810, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shake detection is switched off while the dialog is open and switched back on in its
        // callback, so repeated shakes do not open more dialogs.
        mShakeController.setEnabled(false);
        ShakeConfigInfoVo vo = ShakeConfigHolder.shakeConfig;
        LegoUtils2.sendTraceWithParam("ShakePage", "ShakeShowPassphraseDialog", "page", vo.getPage());
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "ShakePassDialog";
        DialogConfig config = new DialogConfig();
        // hideOnKey false keeps the key press from closing the dialog, so the callback stays the
        // only path that turns shaking back on.
        config.hideOnKey = false;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        launcher.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 875, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogResult);
                mShakeController.setEnabled(true);
            }
        };
        launcher.show(activity.getSupportFragmentManager());
    }

    private void showShakePicDialog(FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 809, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as the passphrase dialog: shaking is off until the picture dialog's callback
        // runs.
        mShakeController.setEnabled(false);
        ShakeConfigInfoVo vo = ShakeConfigHolder.shakeConfig;
        LegoUtils2.sendTraceWithParam("ShakePage", "ShakeShowDialog", "page", vo.getPage());
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "ShakePicDialog";
        DialogConfig config = new DialogConfig();
        config.hideOnKey = false;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        launcher.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 874, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogResult);
                mShakeController.setEnabled(true);
            }
        };
        launcher.show(activity.getSupportFragmentManager());
    }

    /**
     * interval emits 0 after one second, 1 after two, and so on, on the computation scheduler, and
     * the values are delivered on the main thread. The image is removed and sendMessage runs when
     * the tick equals time. For example, time 5 fires about 6 seconds after the start; a negative
     * time never matches and the ticks continue until cancelled.
     */
    private void startTimer(final ZZSimpleDraweeView draweeView, final long time) {
        if (PatchProxy.proxy(new Object[]{draweeView, new Long(time)}, this, changeQuickRedirect, false, 813, new Class[]{ZZSimpleDraweeView.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        cancelCountDownTimer();
        countDownTimeSubscription = Observable.interval(1L, TimeUnit.SECONDS).onBackpressureDrop()
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!PatchProxy.proxy(new Object[]{new Long(time), draweeView, aLong}, this, changeQuickRedirect, false, 865, new Class[]{Long.TYPE, ZZSimpleDraweeView.class, Long.class}, Void.TYPE).isSupported
                            && aLong.equals(time)) {
                        // Cancelling first makes the expiry run exactly once, even if the view
                        // work below takes time.
                        cancelCountDownTimer();
                        draweeView.setVisibility(View.GONE);
                        sendMessage();
                    }
                });
    }

    /**
     * Null listeners and listeners already in the list are ignored, so each listener appears at
     * most once.
     */
    public void addDispatchTouchEvent(IDispatchTouchEventListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 854, new Class[]{IDispatchTouchEventListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            if (dispatchTouchEventListenerList == null) {
                dispatchTouchEventListenerList = new ArrayList<>();
            }
            if (!dispatchTouchEventListenerList.contains(listener)) {
                dispatchTouchEventListenerList.add(listener);
            }
        }
    }

    /**
     * Handles the "publishSuccess" event on the main thread (workThread false). Only a new-user
     * publish leads anywhere: it is routed to the HomeStubOne handler, which requests popups while
     * the activity is resumed.
     */
    @Keep
    @ApiAction(action = "publishSuccess", workThread = false)
    public void dealPublishSuccessNotify(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 858, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || event.params == null) {
            return;
        }
        boolean isNewUser = event.params.getBoolean("isNewUser", false);
        if (isNewUser) {
            onEventMainThread(new HomeStubOne());
        }
    }

    /**
     * Listeners see each event before the activity. The first one that returns true consumes it,
     * and then neither the later listeners nor the default dispatch receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult dispatchTouchEvent = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 853, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (dispatchTouchEvent.isSupported) {
            return ((Boolean) dispatchTouchEvent.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        if (dispatchTouchEventListenerList != null) {
            for (IDispatchTouchEventListener listener : dispatchTouchEventListenerList) {
                if (listener.dispatchTouchEvent(ev)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Entry point for the shake listener. It requires a FragmentActivity on top, a loaded shake
     * config and a page that checkShake accepts. The action then follows the config's type: "0"
     * jumps to its URL, "1" shows the picture dialog, "2" the passphrase dialog, and any other
     * type does nothing.
     */
    public void handleShake() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 866, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ShakeConfigInfoVo vo = ShakeConfigHolder.shakeConfig;
        Activity topActivity = UtilExport.APP.getTopActivity();
        if (!(topActivity instanceof FragmentActivity) || vo == null || !checkShake()) {
            return;
        }
        // The refresh is asynchronous, so this shake still acts on the config read above and the
        // new config applies from the next shake.
        getShakeConfigInfo();
        LegoUtils2.sendTraceWithParam("ShakePage", "ShakeStart", "page", vo.getPage());
        // 摇一摇成功埋点
        LegoUtils2.sendTraceWithParam("ShakePage", "ShakeSuccess", "page", vo.getPage());
        switch (vo.getType()) {
            case "0":
                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(this);
                LegoUtils2.sendPageTrace("ShakePage", "ShakeJumpPage");
                break;
            case "1":
                showShakePicDialog((FragmentActivity) topActivity);
                break;
            case "2":
                showShakePassWordDialog((FragmentActivity) topActivity);
                break;
            default:
                break;
        }
    }

    public BottomFloatController getBottomFloatController() {
        return bottomFloatController;
    }

    /**
     * Draws the content view into a new ARGB_8888 bitmap of the same size. Call it only after
     * layout, because Bitmap.createBitmap rejects a zero width or height.
     */
    public Bitmap getCaptureView() throws Throwable {
        PatchProxyResult getCaptureView = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 822, new Class[0], Bitmap.class);
        if (getCaptureView.isSupported) {
            return (Bitmap) getCaptureView.result;
        }
        View view = findViewById(android.R.id.content);
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }

    @Override
    public boolean autoAddLegoPageCode() {
        // The page code is appended by hand instead: onCreate uses the activity's page name and
        // code, and onRestart uses the main fragment's.
        return false;
    }

    public String getFrom() {
        return fm;
    }

    @Nullable
    public String getMagicFrom() {
        return magicFrom;
    }

    public MainInterfaceTabFragment getMainTabFragment() {
        return mMainTabFragment;
    }

    /** Name of the main tab now shown (its index), handed to home pages for their popups. */
    public String getPageTabName() {
        // Returns null while the tab fragment is missing; otherwise its current index as text, for
        // example "0" for the first tab.
        return mMainTabFragment == null ? null : String.valueOf(mMainTabFragment.getCurrentIndex());
    }

    /** Shows the home filter drawer container (R.id.a9x) that HomeSearchViewModel fills. */
    public void openDrawer() {
        View drawer = findViewById(R.id.a9x);
        if (drawer != null) {
            drawer.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the home filter drawer container again after a filter was submitted. */
    public void closeDrawer() {
        View drawer = findViewById(R.id.a9x);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the tab fragment, which must already exist; onCreate creates it before any
     * caller can reach this.
     */
    public String getNoniFirstTabId() {
        PatchProxyResult companionId = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 847, new Class[0], String.class);
        return companionId.isSupported ? (String) companionId.result : mMainTabFragment.getNoniFirstTabId();
    }

    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * Creates the bottom float controller on first use and binds it to the current tab fragment.
     * After the popup data for page "G1001" is handled, the tab fragment is told whether the float
     * is showing.
     */
    public void handleUnPaidDialog(@Nullable HomeFloatConfigVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 831, new Class[]{HomeFloatConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bottomFloatController == null) {
            bottomFloatController = new BottomFloatController(this, this);
            bottomFloatController.setFragment(mMainTabFragment);
        }
        bottomFloatController.handPopupData("G1001", vo, true);
        mMainTabFragment.notifyRedPackage(bottomFloatController.isShowing());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 836, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The result is republished as a PageIntentModel: the request code goes in page, the
        // result code in total and the data in intent, so any registered listener can receive
        // activity results.
        PageIntentModel pageIntentModel = new PageIntentModel();
        pageIntentModel.page = requestCode;
        pageIntentModel.total = resultCode;
        pageIntentModel.intent = data;
        EventProxy.postEvent(pageIntentModel);
    }

    /**
     * With back-stack entries, the default back handling pops them, and an exception from it
     * finishes the activity instead. With an empty back stack, the main fragment gets the first
     * chance to consume the press, and only then does performOnBackPressed run.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                // 主tab以外基于activity栈在管理
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            // 主tab页面先尝试自行处理返回，已处理则不继续
            if (mMainFragment != null && mMainFragment.onBackPressedDispatch()) {
                return;
            }
            performOnBackPressed();
        }
    }

    /**
     * 不在首页时处理通用广告弹窗配置
     *
     * @param vo 弹窗配置
     */
    @Override
    public void onCommonPopwindowConfig(CommonDialogConfigVo vo) {
        // Ignored when MainActivity is itself on top. Otherwise the config is converted to a home
        // dialog config, added to CommonDialogHelper's page list, and handled at once.
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 852, new Class[]{CommonDialogConfigVo.class}, Void.TYPE).isSupported || UtilExport.APP.getTopActivity() instanceof MainActivity) {
            return;
        }
        commonDialogHelper = CommonDialogHelper.getInstance();
        HomeDialogConfigVo homeDialogConfigVo = HomePopupConfigVo.copy2New(vo);
        CommonDialogHelper.addToPageVoList(homeDialogConfigVo);
        commonDialogHelper.handleDialogConfig(homeDialogConfigVo, true);
    }

    /**
     * Rebuilds the screen only when the A/B flag is on and the smallest width really changed, for
     * example from 360 dp to 600 dp. Both fragments are removed synchronously, and the rebuild
     * runs later in a Runnable posted to the decor view. When the flag is off,
     * previousSmallestScreenWidthDp keeps its old value and only the screen size is refreshed.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 850, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        ScreenUtils.initScreenSize(this);
        PatchProxyResult onConfigurationChangedRecreateView = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 48, new Class[0], Boolean.TYPE);
        boolean enable = onConfigurationChangedRecreateView.isSupported ? ((Boolean) onConfigurationChangedRecreateView.result).booleanValue() : RemoteConfig.getInstance().matches("onConfigurationChangedRecreateView", "1");
        if (enable && previousSmallestScreenWidthDp != newConfig.smallestScreenWidthDp) {
            reportSmallestScreenWidthDp();
            LegoUtils2.sendTraceWith3Params("onConfigurationChanged", "smallestScreenWidthDp",
                    "pageId", "G1001",
                    "previousSmallestScreenWidthDp", String.valueOf(previousSmallestScreenWidthDp),
                    "smallestScreenWidthDp", String.valueOf(newConfig.smallestScreenWidthDp));
            previousSmallestScreenWidthDp = newConfig.smallestScreenWidthDp;
            if (mMainFragment != null) {
                // The tab is captured now so the rebuilt screen can be told which tab to restore.
                int selectTabIndex = selectedTabIndex;
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction().remove(mMainFragment);
                if (mMainTabFragment != null) {
                    beginTransaction.remove(mMainTabFragment);
                }
                // commitNow finishes the removal before the posted rebuild calls setContentView
                // and adds new fragments to a fresh container.
                beginTransaction.commitNowAllowingStateLoss();
                super.onConfigurationChanged(newConfig);
                // 在window的decorView发起重新布局
                getWindow().getDecorView().post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 873, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        mMainTabFragment = new MainInterfaceTabFragment();
                        mMainFragment = MainInterfaceFragment.getInstance();
                        if (bottomFloatController != null) {
                            bottomFloatController.setFragment(mMainTabFragment);
                        }
                        // setContentView creates a new R.id.aoq container, so the screen-state
                        // listener has to be attached to it again.
                        setContentView(R.layout.au);
                        ObserveScreenStateFrameLayout observeScreenStateFrameLayout = (ObserveScreenStateFrameLayout) findViewById(R.id.aoq);
                        observeScreenStateFrameLayout.setOnScreenStateChangeListener(MainActivity.this);
                        // The same order as onCreate: the main fragment replaces the container's
                        // contents and the tab fragment is added after it. Both commits run
                        // synchronously.
                        getSupportFragmentManager().
                                beginTransaction().
                                replace(R.id.aoq, mMainFragment).
                                commitNowAllowingStateLoss();
                        getSupportFragmentManager().
                                beginTransaction().add(R.id.aoq, mMainTabFragment).
                                commitNowAllowingStateLoss();
                        // 发送tab切换事件
                        if (selectTabIndex >= 0) {
                            // Re-posting the saved index lets the rebuilt tab fragment reselect
                            // the tab that was open before.
                            EventProxy.postEvent(new IntValueVo(selectTabIndex));
                        }

                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 815, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Baseline for the width comparison in onConfigurationChanged.
        previousSmallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;
        // Starts the questionnaire poll before super.onCreate. It keeps running for the activity's
        // whole life and checks whichever activity is on top each second.
        counterTimeSubscription = Observable.interval(1L, TimeUnit.SECONDS).onBackpressureDrop()
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 864, new Class[]{Long.class}, Void.TYPE).isSupported) {
                        checkNaire();
                    }
                });

        String bundleErrorMsg;
        try {
            // An IllegalArgumentException from super.onCreate or from the page-code setup is
            // caught and kept as text. onCreate continues, and the error is traced after the
            // fragments are added.
            super.onCreate(savedInstanceState);
            Pair pageNameCode = this.getPageNameCode();
            Lego lego = Lego.getInstance();
            CoreUtils.app().getContext();
            // Sets the common "pageCode" parameter to "name_code", built from the activity's page
            // name pair.
            lego.appendCommonParam("pageCode", pageNameCode.first + "_" + pageNameCode.second);
            bundleErrorMsg = null;
        } catch (IllegalArgumentException e) {
            bundleErrorMsg = e.toString();
        }
        OfficialVerifyUnifyAb hawkEyeAbHolder = OfficialVerifyUnifyAb.INSTANCE;
        // The A/B value is read only while abValue is still null, so it is fetched once per
        // process. The trace records whether remote config had loaded by then.
        if (!PatchProxy.proxy(new Object[0], hawkEyeAbHolder, OfficialVerifyUnifyAb.changeQuickRedirect, false, 35239, new Class[0], Void.TYPE).isSupported) {
            boolean dataUpdated = app.util.AbTestManager.isConfigLoaded();
            if (OfficialVerifyUnifyAb.abValue == null) {
                OfficialVerifyUnifyAb.abValue = RemoteConfig.getInstance().getValue("hawkEye_20367");
                LegoReporter.trace("OfficialVerifyUnifyAB", "init", "dataUpdate", dataUpdated ? "1" : "0");
            }
        }
        BrandUpgradeAb brandUpgradeAbHolder = BrandUpgradeAb.INSTANCE;
        // Same read-once rule for the brand upgrade value.
        if (!PatchProxy.proxy(new Object[0], brandUpgradeAbHolder, BrandUpgradeAb.changeQuickRedirect, false, 40226, new Class[0], Void.TYPE).isSupported) {
            boolean dataUpdated = app.util.AbTestManager.isConfigLoaded();
            if (BrandUpgradeAb.abValue == null) {
                BrandUpgradeAb.abValue = RemoteConfig.getInstance().getValue("brandUpgradeAB");
                LegoUtils2.sendTraceWithParam("continentAB", "init", "dataUpdate", dataUpdated ? "1" : "0");
            }
        }
        UpgradeABUtil.INSTANCE.initialize();
        HawkEyeSwitchLoader.INSTANCE.loadHawkEyeSwitch();
        LuxurySpecialItemAb.INSTANCE.ensureCached();
        initWebViewWhiteScreenProcessAB();

        // 预加载AB测试值
        AbTestManager abTestManager = AbTestManager.INSTANCE;
        // The shared lock plus the loaded flag make preloadAll run once, even when several threads
        // reach this block.
        synchronized (abTestManager.getLOCK()) {
            if (!abTestManager.getLoaded()) {
                abTestManager.preloadAll();
                abTestManager.setLoaded(true);
            }
        }

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainPageJumpManager = new MainPageJumpManager(this);
        allPopWinController = new AllPopWinController(this);
        mMainTabFragment = new MainInterfaceTabFragment();
        // Both fragments have to exist before handleInputTabIndex, which writes mAction into
        // mMainFragment.
        mMainFragment = MainInterfaceFragment.getInstance();

        handleInputTabIndex();
        ElapsedTimeProvider.INSTANCE.report();

        // Copies the saved handled flag back onto the intent, so after recreation onResume does
        // not repeat push or web-start jumps for the same intent.
        if (getIntent() != null && savedInstanceState != null) {
            getIntent().putExtra(KEY_HAS_HANDLE_PUSH_AND_WEB_START, savedInstanceState.getBoolean(KEY_HAS_HANDLE_PUSH_AND_WEB_START, false));
        }

        ScreenUtils.initScreenSize(this);

        // 激活应用延迟处理Push
        dispatchLazyPush();

        // A non-empty jumpUrl extra wins and is routed directly. Otherwise an http(s) adUrl opens
        // in a web view, and any other value, including null, goes through WebStartUtils.
        String tmpStrParam = getIntent().getStringExtra("jumpUrl");
        if (!TextUtils.isEmpty(tmpStrParam)) {
            RouteHelper.parseRouteBus(Uri.parse(tmpStrParam)).navigate(this);
        } else {
            String adUrl = getIntent().getStringExtra("adUrl");
            Uri imageUrl = null;
            try {
                // An unparsable adUrl leaves imageUrl null, which then follows the non-network
                // path.
                imageUrl = !TextUtils.isEmpty(adUrl) ? Uri.parse(adUrl) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
                // Uri是否是网络地址
            if (UriUtil.isNetworkUri(imageUrl)) {
                WebViewJumpHelper.jumpToWebView(this, adUrl, null);
            } else {
                //---广告点击事件----
                WebStartUtils.getWebStartVoByUri(imageUrl).observe(this, new WebStartObserver(this));
            }

        }

        // 透明状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The field is static; writing it through this still sets the shared flag.
        this.isMainActivityAlive = true;

        // The display height in pixels is the starting reference for the layout listener below.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        DebugLog.info("testAxsa", "threadid ..." + Thread.currentThread().getId());

        final View activityRootView = findViewById(android.R.id.content);
        activityRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Called when the layout bounds of a view changes due to layout
             * processing.
             *
             * @param v         The view whose state has changed.
             * @param left      The new value of the view's left property.
             * @param top       The new value of the view's top property.
             * @param right     The new value of the view's right property.
             * @param bottom    The new value of the view's bottom property.
             * @param oldLeft   The previous value of the view's left property.
             * @param oldTop    The previous value of the view's top property.
             * @param oldRight  The previous value of the view's right property.
             * @param oldBottom The previous value of the view's bottom property.
             */
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 877, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 获取视图的可视高度
                int currentHeight = bottom;

                // 高度发生变化时发出通知
                if (currentHeight != screenHeight) {
                    // Posts the change against the view's previous bottom edge and remembers the
                    // new one. Example: on the first layout oldBottom is 0, so a bottom of 2200
                    // against a display height of 2340 posts SizeVo(0, 2200). A later shrink from
                    // 2200 to 1400 posts -800.
                    EventProxy.postEvent(new SizeVo(0, currentHeight - oldBottom));
                    screenHeight = currentHeight;
                }
            }
        });

        // Layout R.layout.au provides R.id.aoq, which holds both fragments and is also the
        // screen-state view looked up later in onCreate.
        setContentView(R.layout.au);

        // The main fragment replaces the container's contents and the tab fragment is added after
        // it, so the tab fragment is drawn above. These commits are asynchronous, unlike the ones
        // in onConfigurationChanged.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.aoq, mMainFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.aoq, mMainTabFragment).commitAllowingStateLoss();

        String hasBundle = String.valueOf(savedInstanceState != null);
        // Traces the "detail" A/B value, with "-1" standing in when it is empty, together with
        // whether a saved state existed.
        PatchProxyResult memCacheResult = PatchProxy.proxy(new Object[0], null, GoodsDetailHelper.changeQuickRedirect, true, 28228, new Class[0], String.class);
        String memCache;
        if (memCacheResult.isSupported) {
            memCache = (String) memCacheResult.result;
        } else {
            memCache = app.util.AbTestManager.instance.getAbTestValue("detail");
            if (TextUtils.isEmpty(memCache)) {
                memCache = "-1";
            }
        }
        LegoUtils2.sendTraceWith2Params("PAGEABTEST", "PULLABTESTINTERFACE", "hasBundle", hasBundle, "memCache", memCache);

        if (bundleErrorMsg != null) {
            LegoUtils2.sendTraceWithParam("buglyFix", "bugly4275188", "exception", bundleErrorMsg);
        }
        //检查是否开启不保留活动
        checkAndPop();
        //ClientInitManager--onCreate流程
        ClientInitManager.getInstance().startInit("MainActivity.onCreate");
        //系统权限现状上报
        try {
            // Reports each listed permission as "1" when granted and "0" otherwise. Any exception
            // only logs, so onCreate continues.
            SystemPermissionChecker permissionChecker = SystemPermissionChecker.instance;
            LegoUtils2.sendTraceWithPairs("pagePermission", "systemPermissionStatus", new String[]{"phoneState", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.READ_PHONE_STATE) ? "1" : "0",
                    "location", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) ? "1" : "0",
                    "camera", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.CAMERA) ? "1" : "0",
                    "storage", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "1" : "0",
                    "microphone", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.RECORD_AUDIO) ? "1" : "0",
                    "calendar", permissionChecker.isSystemPermissionGranted(this, Manifest.permission.WRITE_CALENDAR) ? "1" : "0"});
        } catch (Exception e) {
            ZLog.infoFormat("pagePermission", "systemPermissionStatus", e);
        }

        // 远程调用注册
        try {
            // Registers this activity with AlraTor; onDestroy unregisters it. Failures in either
            // only log.
            AlraTor.getInstance().register(this);
        } catch (Exception e) {
            ZLog.infoError("AlraTor", e);
        }

        //隐私政策发生变化的自动功能检查
        mainViewModel.getPrivacyChanged().observe(this, privacyChanged -> autoCheckUpdate(privacyChanged));

        //隐私政策变更时弹窗
        mainViewModel.getPrivacyWindow().observe(this, new Observer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // The raw Observer passes each value to the typed overload below; a value that is not
            // a RespGetPrivacyWindow would fail that cast.
            @Override
            public void onChanged(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 879, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onChanged((RespGetPrivacyWindow) o);
            }

            // Shows the privacy-change dialog unless a redirect handles it. It requires a window
            // with non-null content items and buttons. The dialog cannot be cancelled, its buttons
            // carry the window's button texts in order, and PrivacyDialogCallback reports the
            // user's choice to the callback below.
            public void onChanged(RespGetPrivacyWindow privacyWindow) {
                if (PatchProxy.proxy(new Object[]{privacyWindow}, this, changeQuickRedirect, false, 878, new Class[]{RespGetPrivacyWindow.class}, Void.TYPE).isSupported) {
                    return;
                }
                MainActivity activity = MainActivity.this;
                IPermissionCallback permissionCallback = new IPermissionCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onGranted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 880, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // On consent, splash ads may use private data, and the clipboard codeword
                        // check is reset and runs once right away.
                        MimoAdSplashManager.Companion.setPrivacyGranted(true);
                        // 同意隐私协议后检查一次口令
                        CodewordClipboardChecker codewordClipboardChecker = CodewordClipboardChecker.INSTANCE;
                        CodewordClipboardChecker.checked = false;
                        codewordClipboardChecker.checkClipboard();
                    }

                    @Override
                    public void onRejected() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 881, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        //标识未同意隐私政策，禁止主动触发的定位请求
                        MimoAdSplashManager.Companion.setPrivacyGranted(false);
                        LocationHelper.getInstance().setPrivacyAgreed(false);
                        TencentMapInitHelper.setPrivacyAgreed(MainActivity.this, false);
                        CodewordClipboardChecker.checked = false;
                    }

                    /**
                     * 首次申请隐私权限被拒绝
                     */
                    @Override
                    public boolean onPrivacyFirstRequestRejected() {
                        // Returning false leaves a first-time refusal to the default handling of
                        // the privacy flow.
                        return false;
                    }
                };
                if (!PatchProxy.proxy(new Object[]{activity, privacyWindow, permissionCallback}, null, ZZPrivacyPolicyExt.changeQuickRedirect, true, 68042, new Class[]{FragmentActivity.class, RespGetPrivacyWindow.class, IPermissionCallback.class}, Void.TYPE).isSupported) {
                    PrivacyPolicyDialogController dialogController = PrivacyPolicyDialogController.INSTANCE;
                    if (!PatchProxy.proxy(new Object[]{activity, privacyWindow, permissionCallback}, dialogController, PrivacyPolicyDialogController.changeQuickRedirect, false, 68083, new Class[]{FragmentActivity.class, RespGetPrivacyWindow.class, IPermissionCallback.class}, Void.TYPE).isSupported
                            && (privacyWindow != null ? privacyWindow.window : null) != null) {
                        RespGetPrivacyWindow.Window window = privacyWindow.window;
                        if (window.contentItems != null) {
                            RespGetPrivacyWindow.Window.Button[] buttons = window.buttons;
                            if (buttons != null) {
                                // Button texts are copied in order, so button i of the dialog
                                // shows buttons[i].text.
                                String[] buttonTexts = new String[buttons.length];
                                int length = buttons.length;
                                for (int i = 0; i < length; i++) {
                                    buttonTexts[i] = privacyWindow.window.buttons[i].text;
                                }
                                DialogLauncher launcher = DialogLauncher.create();
                                launcher.token = "privacyChangeInterrupt";
                                ArgsBuilder args = new ArgsBuilder<>();
                                args.cancelable = false;
                                args.title = privacyWindow.window.title;
                                PatchProxyResult contentResult = PatchProxy.proxy(new Object[]{activity, privacyWindow}, dialogController, PrivacyPolicyDialogController.changeQuickRedirect, false, 68077, new Class[]{FragmentActivity.class, RespGetPrivacyWindow.class}, Spanned.class);
                                Spanned content;
                                if (contentResult.isSupported) {
                                    content = (Spanned) contentResult.result;
                                } else {
                                    // 拼接正文，带跳转地址的条目显示为链接
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    content = builder;
                                    for (RespGetPrivacyWindow.Window.ContentItem item : privacyWindow.window.contentItems) {
                                        if (item != null) {
                                            builder.append(item.text);
                                            String jumpUrl = item.jumpUrl;
                                            if (jumpUrl != null && jumpUrl.length() != 0) {
                                                int end = builder.length();
                                                int start = end - item.text.length();
                                                builder.setSpan(new PrivacyLinkSpan(item, activity, privacyWindow), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                builder.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(PopupColors.colorTextLink)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                            }
                                        }
                                    }
                                }
                                args.messageSpanned = content;
                                args.items = buttonTexts;
                                launcher.params = args;
                                DialogConfig config = new DialogConfig();
                                // With the key and outside-touch dismissal off and cancelable
                                // false, the user has to pick one of the buttons.
                                config.hideOnKey = false;
                                config.canceledOnTouch = false;
                                config.type = 0;
                                launcher.config = config;
                                launcher.callback = new PrivacyDialogCallback(activity, privacyWindow, permissionCallback);
                                launcher.show(activity.getSupportFragmentManager());
                                // Logs the previous consent time and the new policy time next to
                                // the dialog show.
                                LegoClientLog.log(activity.getApplicationContext(), "pagePrivacyUpdate", "dialogShow",
                                        "lastTimestamp", "" + AuthStateHandler.getGrantedTimestamp(),
                                        "timestamp", "" + privacyWindow.timestamp);
                            }
                        }
                    }
                }
            }
        });

        // The shake controller is created here but starts listening only in onResume.
        initShakeController();

        // 注册Api
        ApiRouter.getInstance().register(this);

        PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
        OaidManager oaidManager = OaidManager.INSTANCE;
        MsaSdkHelper.ITokenGeneratorListener tokenListener = new MsaSdkHelper.ITokenGeneratorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSupported(@NonNull MsaSdkHelper.TokenGroup group) {
                if (PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 882, new Class[]{MsaSdkHelper.TokenGroup.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendTraceWithParam("pageOaid", "rs", "oaid", group.getOAID());
            }

            @Override
            public void onUnsupported(int code, String errMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), errMsg}, this, changeQuickRedirect, false, 883, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendTraceWith2Params("pageOaid", "rf", "code", "" + code, "errMsg", errMsg);
            }
        };
        // OAID is reported through tokenListener in one of three ways. Without privacy consent it
        // reports unsupported with code -1. A cached OAID is reported and delivered synchronously.
        // Otherwise the MSA SDK is asked asynchronously, with the listener wrapped.
        if (!PatchProxy.proxy(new Object[]{this, tokenListener}, oaidManager, OaidManager.changeQuickRedirect, false, 67667, new Class[]{Context.class, MsaSdkHelper.ITokenGeneratorListener.class}, Void.TYPE).isSupported) {
            if (!ZZPrivacyPolicy.INSTANCE.isGranted()) {
                tokenListener.onUnsupported(-1, "未同意隐私政策");
            } else if (OaidManager.oaid.length() > 0) {
                // 已有缓存的oaid时直接使用
                privacyReporter.report("G04_00", OaidManager.oaid);
                MsaSdkHelper.TokenGroup group = new MsaSdkHelper.TokenGroup();
                group.setOAID(OaidManager.oaid);
                tokenListener.onSupported(group);
            } else {
                MsaSdkHelper.requestTokenAsync(getApplicationContext(), new TokenListenerWrapper(tokenListener));
            }
        }

        // 监听当前锁屏状态
        ObserveScreenStateFrameLayout observeScreenStateFrameLayout = (ObserveScreenStateFrameLayout) findViewById(R.id.aoq);
        // Listens to R.id.aoq for screen-state changes; onScreenStateChanged handles them.
        observeScreenStateFrameLayout.setOnScreenStateChangeListener(this);

        // 上报当前屏幕参数
        reportSmallestScreenWidthDp();

        // Records the launch time for LaunchLocationTracker.
        LaunchLocationTracker.INSTANCE.recordLaunchTimestamp();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base class is destroyed first; then the alive flag is cleared, the questionnaire
        // poll stopped, and this activity removed from AlraTor and ApiRouter.
        super.onDestroy();
        this.isMainActivityAlive = false;
        if (counterTimeSubscription != null && !counterTimeSubscription.isUnsubscribed()) {
            counterTimeSubscription.unsubscribe();
        }
        DebugLog.info("asdf", "MainActivity onDestroy!");
        try{
            AlraTor.getInstance().unregister(this);
        }catch (Exception e){
            ZLog.infoError("AlraTor",e);
        }
        ApiRouter.getInstance().unregister(this);
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.instance;
        // Shuts down the shared BackgroundExecutor service while holding its lock. After shutdown
        // the ExecutorService rejects any task submitted to it.
        synchronized (backgroundExecutor) {
            if (!PatchProxy.proxy(new Object[0], backgroundExecutor, BackgroundExecutor.changeQuickRedirect, false, 39873, new Class[0], Void.TYPE).isSupported) {
                BackgroundExecutor.executorService.shutdown();
            }
        }
    }

    public void onEventMainThread(DetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 849, new Class[]{DetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Updates the selected tab and, through setBottomFloatVisible, shows or hides the bottom
        // float for it.
        setSelectedTabIndex(vo.type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult onKeyDown = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 811, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (onKeyDown.isSupported) {
            return ((Boolean) onKeyDown.result).booleanValue();
        }

        NBSActionInstrumentation.onKeyDownAction(keyCode);

        // Volume keys also send a local "mute.state.change" broadcast. The key is still passed to
        // the default handling, so the volume changes as usual.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.ralsavex.mute.state.change"));
        }

        return super.onKeyDown(keyCode, event);
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 844, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (eventMessage != null && eventMessage.params != null) {
            "notificationLoginResult".equals(eventMessage.action);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 841, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        if (intent != null) {
            // 默认从外面触发过来
            mInputTabIndex = -1;
            // The new intent lacks the handled flag, so the next onResume runs push and web-start
            // handling for it.
            setIntent(intent);

            // Copies this intent's extras into the @RouteParam fields, such as tabId, selectedId,
            // fm, magicFrom and action, before the tab is resolved.
            RouteHelper.injectParams(this, intent.getExtras());
            handleInputTabIndex();
            // The chosen tab and the community sub-tab id are posted together, and the id is
            // consumed by setting it to null.
            IntValueVo vo = new IntValueVo(mInputTabIndex, mCommunitySelectedId);
            mCommunitySelectedId = null;
            EventProxy.postEvent(vo);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();

        mActivityResumed = false;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{new Byte(isInPictureInPictureMode ? (byte) 1 : (byte) 0), newConfig}, this, changeQuickRedirect, false, 851, new Class[]{Boolean.TYPE, Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // 适配画中画模式
        ScreenUtils.initScreenSize(this);
    }

    @Override
    public void onRestart() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        if (mMainFragment != null) {
            // Resets the common pageCode parameter from the main fragment's page name and code
            // after the activity returns from being stopped.
            Pair pageNameCode = mMainFragment.getPageNameCode();
            Lego lego = Lego.getInstance();
            CoreUtils.app().getContext();
            lego.appendCommonParam("pageCode", pageNameCode.first + "_" + pageNameCode.second);
        }

        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 823, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        // 初始化一键登录
        if (!LoginInfo.getInstance().isLogin()) {
            // One-key login is prepared only for logged-out users, and only once: the manager's
            // initialized flag skips later calls. The SDK gets a 3000 ms timeout and debug mode
            // off.
            OneKeyLoginManager oneKeyLoginManager = OneKeyLoginManager.getInstance();
            Context applicationContext = UtilExport.APP.getApplicationContext();
            if (!PatchProxy.proxy(new Object[]{applicationContext}, oneKeyLoginManager, OneKeyLoginManager.changeQuickRedirect, false, 50758, new Class[]{Context.class}, Void.TYPE).isSupported) {
                ZLog.debug("OneKeyLogin init initSuccess=" + oneKeyLoginManager.initialized);
                if (!oneKeyLoginManager.initialized) {
                    long currentTimeMillis = System.currentTimeMillis();
                    RichAuth.getInstance().init(applicationContext, "YOUR_RICHAUTH_APP_ID", new OneKeyLoginInitCallback(oneKeyLoginManager, currentTimeMillis));
                    RichAuth.getInstance().setDebugMode(Boolean.FALSE);
                    RichAuth.getInstance().setOverTime(3000);
                }
            }
        }
        mActivityResumed = true;
        checkActivePopWin();
        if (mShakeController != null) {
            // Turns listening on and registers the sensor on every resume, when the shake A/B flag
            // created a controller.
            if (!PatchProxy.proxy(new Object[0], mShakeController, ShakeController.changeQuickRedirect, false, 93204, new Class[0], Void.TYPE).isSupported) {
                mShakeController.listening = true;
                mShakeController.registerSensor();
            }
        }
        // The start time is taken before the checks so the popup request measures from the moment
        // onResume began.
        Long homePopupStartTime = System.currentTimeMillis();
        //请求首页主动弹框，首次进入和从后台切换至前台均可弹框
        if (mainViewModel.isRequestHomeOperationDialog() && mainViewModel.getSelectTabIndex() != null && mainViewModel.getSelectTabIndex().getValue() != null && mainViewModel.getSelectTabIndex().getValue().intValue() == 0) {
            // The flag is true on first entry and is set again in every onStop. Clearing it here
            // limits the request to one per foreground visit, and only while tab 0 is selected.
            mainViewModel.setRequestHomeOperationDialog(false);
            if (allPopWinController != null) {
                requestHomePopSequenceWithTime(homePopupStartTime);
            }
        }
        HomePageVo vo = UserUtil.instance.getUserVoWithNotifySwitch();
        if (vo != null && vo.getNotifySwitch() && vo.getDirectNotifySwitch()) {
            LegoUtils2.sendPageTrace("PAGEMESSAGE", "PushEnable");
        }
        // Push and web-start handling already ran for this intent, so onResume ends here after
        // closing the instrumentation that it opened.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_HAS_HANDLE_PUSH_AND_WEB_START, false)) {
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }
        // 处理唤醒应用及跳转后界面交互
        doWxResponse();
        // For a push intent, PushClickHandler handles it and the manager records hasHandledPush.
        // Otherwise the web-start data read from the intent is observed with a callback that also
        // carries the incognito jump URL.
        if (mainPageJumpManager != null) {
            if (!PatchProxy.proxy(new Object[0], mainPageJumpManager, MainPageJumpManager.changeQuickRedirect, false, 51150, new Class[0], Void.TYPE).isSupported) {
                Intent intent = mainPageJumpManager.activity.getIntent();
                if (intent != null) {
                    PushVoV2 pushVo = PushVoConverter.toPushVo(intent.getParcelableExtra("PUSH_VO_KEY"));
                    String incognitoJumpUrl = intent.getStringExtra("from_incognito_jump_url");
                    if (pushVo != null) {
                        PushClickHandler.handlePushIntent(mainPageJumpManager.activity, intent);
                        mainPageJumpManager.hasHandledPush = true;
                    } else {
                        LiveData webStartData = WebStartUtils.getWebStartVoByIntent(intent);
                        MainActivity jumpActivity = mainPageJumpManager.activity;
                        MainPageJumpManager.DoPushAndWebStart1 webStartCallback = new MainPageJumpManager.DoPushAndWebStart1(mainPageJumpManager,
                                incognitoJumpUrl);
                        webStartData.observe(jumpActivity, new MainPageJumpManager.LifecycleObserverAdapter(webStartCallback));
                    }
                }
            }
        }

        if (getIntent() != null) {
            // Marks the intent as handled, so later resumes and recreations skip the block above.
            getIntent().putExtra(KEY_HAS_HANDLE_PUSH_AND_WEB_START, true);
        }

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 833, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saves the handled flag, so onCreate can restore it onto the intent after the activity is
        // recreated.
        if (getIntent() != null)
            outState.putBoolean(KEY_HAS_HANDLE_PUSH_AND_WEB_START, getIntent().getBooleanExtra(KEY_HAS_HANDLE_PUSH_AND_WEB_START, false));
    }

    @Override
    public void onScreenStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 856, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 is the screen going off, as the log line says. Local push then ignores the app
        // being left, temporarily.
        if (state == 0) {
            ZLog.traceMessage("【LocalPush】onScreenStateChanged SCREEN_OFF activity=MainActivity");
            ZZLocalPushInfoManager.getInstance().setShouldIgnoreLeftAppTemporarily(true);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        // A pending forced-update request is checked once and cleared here.
        if (sShowForceUpdateNotification) {
            new UpdateHelper().checkUpdate(MainActivity.this);
            sShowForceUpdateNotification = false;
        }

        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        // While tab 0 is selected, stopping resets "homePageIsShowPopWin" to false.
        if (mainViewModel.getSelectTabIndex() != null && mainViewModel.getSelectTabIndex().getValue() != null && mainViewModel.getSelectTabIndex().getValue().intValue() == 0) {
            UtilExport.SHARE_PREFERENCE.setBoolean("homePageIsShowPopWin", false);
        }
        super.onStop();

        //切生命周期重新请求弹窗程序
        mainViewModel.setRequestHomeOperationDialog(true);
    }

    /**
     * Flushes the secondary log reporter, then chooses the exit path in order. A pending
     * exitOnNextBack finishes the activity. A launch from MiSearch uses default back once and
     * clears that flag. Multi-window or picture-in-picture on API 24+ uses default back. Otherwise
     * the home screen is launched and the task stays alive.
     */
    public void performOnBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isFinishing()) {
            Objects.requireNonNull(Lego.getInstance());
            SecondaryLegoReporter.INSTANCE.flush();
            // The flag is cleared before finish, so it affects exactly one back press.
            if (exitOnNextBack) {
                exitOnNextBack = false;
                finish();
                return;
            }
            if (sLaunchFromMiSearch) {
                sLaunchFromMiSearch = false;
                try {
                    super.onBackPressed();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        (isInMultiWindowMode() || isInPictureInPictureMode())) {
                    // finish away Activity on SplitScreen
                    try {
                        super.onBackPressed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        finish();
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                        }
                        // Opening the launcher moves the user home without destroying this
                        // activity. When no launcher can be started, the failure is reported and
                        // the default back handling runs, with finish as the last resort.
                        startActivity(intent);
                        overridePendingTransition(R.anim.cu, R.anim.d2);
                    } catch (Exception pne) {
                        AppUtil2.reportCatchException("MainLaunchHomeException", pne.getMessage());
                        try {
                            super.onBackPressed();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            finish();
                        }
                    }
                }
            }
        }
    }

    public void removeDispatchTouchEvent(IDispatchTouchEventListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 855, new Class[]{IDispatchTouchEventListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes the listener only when the list has been created; a listener that was never
        // added is ignored.
        if (dispatchTouchEventListenerList != null && listener != null) {
            dispatchTouchEventListenerList.remove(listener);
        }
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedTabIndex)}, this, changeQuickRedirect, false, 846, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Storing the tab before calling setBottomFloatVisible makes the visibility check use the
        // new index.
        this.selectedTabIndex = selectedTabIndex;
        setBottomFloatVisible();
    }

    public void onEventMainThread(BooleanFlagVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 827, new Class[]{BooleanFlagVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A false flag shows the rating dialog when GivePraiseManager says it is due, marks a home
        // popup as shown and requests the sequence without a start time. When the dialog is not
        // due, the request carries the current time. A true flag only marks the popup shown and
        // requests without a time.
        if (!vo.flag) {
            if (GivePraiseManager.getInstance().shouldShowDialog()) {
                GivePraiseManager.getInstance().showDialog(getSupportFragmentManager(), GivePraiseDialog.FROM_HOME);
                UtilExport.SHARE_PREFERENCE.setBoolean("homePageIsShowPopWin", true);
                if (allPopWinController != null) {
                    requestHomePopSequence();
                }
            } else {
                if (allPopWinController != null) {
                    requestHomePopSequenceWithTime(System.currentTimeMillis());
                }
            }
        } else {
            UtilExport.SHARE_PREFERENCE.setBoolean("homePageIsShowPopWin", true);
            if (allPopWinController != null) {
                requestHomePopSequence();
            }
        }
    }

    public void onEventMainThread(WebStartHolderVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 837, new Class[]{WebStartHolderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("asdf", "从登录后回来进入webStart方法");
        // Only result 1 continues the pending web-start jump; any other result drops it.
        if (vo.getResult() == 1) {
            DebugLog.info("asdf", "执行webStart方法");
            WebStartUtils.jumpToNative(this, vo.webStart);
        }
    }

    public void onEventMainThread(EmptyMarkVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 838, new Class[]{EmptyMarkVo.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("asdf", "注册成功后处理流程开始！！targetPage:0");
        DebugLog.info("asdf", "MainActivity pageID:" + getPageID());
    }

    public void onEventMainThread(HomeStubOne vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 857, new Class[]{HomeStubOne.class}, Void.TYPE).isSupported) {
            return;
        }
        // Popups are requested only while the activity is resumed and the popup controller exists.
        if (mActivityResumed && allPopWinController != null) {
            requestHomePopSequence();
        }
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    /**
     * 监听页面生命周期，页面暂停时移除问卷入口，销毁时移除对应listener以免内存不能回收
     */
    public class FragmentLifeListener implements LifecycleObserver {
        /**
         * Observes one activity's lifecycle; checkNaire or checkShake registers it. On pause it
         * stops the questionnaire countdown and empties the round container on the activity that
         * is on top at that moment. On destroy it drops that activity from the listener map and
         * from ListCache's URL map.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set in onPause to the top activity. It stays null until the first pause, so a destroy
         * without an earlier pause changes nothing.
         */
        public FragmentActivity preActivity;

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 888, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            cancelCountDownTimer();
            Activity activity = UtilExport.APP.getTopActivity();
            if (activity instanceof FragmentActivity) {
                preActivity = (FragmentActivity) activity;
                FrameLayout decorView = (FrameLayout) preActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Only the container's children are removed. The container stays in place and
                // displayQuestionNaireDialog reuses it next time.
                if (decorView != null && decorView.getChildCount() > 0 && decorView.getChildAt(decorView.getChildCount() - 1) instanceof ZZRoundLinearLayout) {
                    ((ZZRoundLinearLayout) decorView.getChildAt(decorView.getChildCount() - 1)).removeAllViews();
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 889, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (preActivity != null) {
                // Removing the map entry lets checkNaire or checkShake register a new listener if
                // the same activity object is seen again. ListCache also forgets the page URL
                // recorded for the destroyed activity.
                fragmentLifeListenerArrayMap.remove(preActivity);
                ListCache listCache = ListCache.getInstance();
                FragmentActivity destroyedActivity = preActivity;
                if (!PatchProxy.proxy(new Object[]{destroyedActivity}, listCache, ListCache.changeQuickRedirect, false, 1555, new Class[]{Activity.class}, Void.TYPE).isSupported
                        && !CoreUtils.map().isMapEmpty(listCache.activityTitles)) {
                    listCache.activityTitles.remove(destroyedActivity);
                }
                // Cleared so a repeated destroy event does nothing.
                preActivity = null;
            }
        }
    }
}
