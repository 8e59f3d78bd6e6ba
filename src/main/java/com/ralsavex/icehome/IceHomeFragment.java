/*
 * Hosts the home feed: on view creation it wires a top bar, a pull-to-refresh layout and a nested
 * home recycler view, applies a cached index config, then asks the network for a fresh one. Each
 * applied config goes to the child pages, which are created on the first config and updated on
 * later ones. Event bus handlers for location, login change, popups, home data and scroll-to-top
 * re-run the config request or queue UI. The login prompt and the publish bubble are queued at
 * level 12 on a shared popup queue, and the pendingAction runnable set by a home data event runs
 * the login prompt check after the bubble is shown, skipped or ended. Two inner handlers drive
 * pulling: one decides whether a refresh may start and runs the refresh and the extra action, the
 * other switches header offsets and tracks whether the pull has passed the operation offset.
 */
package com.ralsavex.icehome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.HomeDataEvent;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.event.location.LocationUpdateEvent;
import com.dortefen.ralsavex.event.login.LoginChangedEvent;
import com.dortefen.ralsavex.event.popup.PopupEvent;
import app.event.request.EmptyVo;
import app.event.request.ToggleVo;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.dortefen.ralsavex.function.window.homewindow.HomeWindowManager;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.GetConfigInfoModule;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ConfigUtils;
import com.dortefen.ralsavex.utils.AppContextHolder;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.GivePraiseManager;
import com.dortefen.ralsavex.utils.HomeScrollConfig;
import com.dortefen.ralsavex.utils.HomeStateUtils;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import app.util.ScrollUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.popup.PopupWindowBuilder;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrHandler;
import com.dortefen.ralsavex.view.pullrefreshui.PtrLottieAnimationFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;
import com.dortefen.ralsavex.view.pullrefreshui.header.LottieAnimationHeader;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.dortefen.ralsavex.vo.HomeConfigVo;
import com.dortefen.ralsavex.vo.HomeGuideManager;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.home.TopOperationVo;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.home.track.HomeStatistics;
import com.ralsavex.home.track.HomeTrackHelper;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeGreetingView;
import com.ralsavex.icehome.config.IceHomeConfigManager;
import com.ralsavex.icehome.fragment.IceHomeViewPagerFragment;
import com.ralsavex.icehome.handler.ScrollStateHandler;
import com.ralsavex.icehome.request.IceHomeIndexConfigInfoReq;
import com.ralsavex.icehome.view.IceHomeTopBar;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.maintab.request.BubbleDataReq;
import child.page.ChildPage;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import app.ui.text.ShowLimiter;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzcommand.CommandWindow;
import com.ralsavex.uilib.zzcommand.NetworkWatcher;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.zhuancommand.CommandManager;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Ice首页Fragment
 */
@PageTrack(id = "G1001", level = 1)
@NBSInstrumented
public class IceHomeFragment extends HomeBaseParentFragment implements EventCallback {

    // ==================== UI组件 ====================
    /** 父容器根视图 */
    private View mRootView;
    /** 顶部栏 */
    private IceHomeTopBar topBar;
    /** 下拉刷新布局 */
    private PtrLottieAnimationFrameLayout refreshLayout;
    /** 刷新动画布局Header */
    private LottieAnimationHeader lottieHeader;
    /** 下拉UI状态监听 */
    private PullUiHandler pullUiHandler;
    /** 欢迎语View */
    private HomeGreetingView greetingView;
    /** 顶层弹窗布局 */
    private HomeTopPopLayout topPopLayout;
    /** 登录引导View */
    private View loginPromptView;


    // ==================== 数据 ====================
    /** 首页配置 */
    private IceHomeIndexConfigInfoVo configInfo;
    /** 欢迎语 */
    private HomeGreetingVo welcomeVo;
    /** 顶部运营位（可为null） */
    private TopOperationVo topOperations;

    // ==================== 状态标记 ====================
    /** 请求ID */
    int requestId = 0;
    /** 首页配置请求中标识(避免重复请求) */
    boolean requesting = false;
    /** 下拉刷新进行中 */
    private boolean refreshInProgress = false;
    /** 下拉运营位动作是否执行中 */
    private boolean extraActionRunning = false;
    /** 是否是首次滚动标识 */
    private boolean firstScroll = true;
    /** 是否执行过自动刷新 */
    private boolean autoRefreshed = false;
    /** 是否首次请求首页配置 */
    private boolean firstLoad = true;

    /** 屏幕宽 */
    int screenWidth;
    /** 屏幕高 */
    int screenHeight;

    /** RecyclerView的LayoutManager */
    private RecyclerView.LayoutManager mLayoutManager;
    /** 触发下拉运营位的偏移 */
    private int mPullOperationOffset;
    /** 状态栏高度 */
    private int statusBarHeight;
    /** 页面创建或隐藏时的时间戳 */
    private long visibleStartTime = System.currentTimeMillis();

    // ==================== 弹窗与引导 ====================
    private Handler uiHandler = new Handler();
    /** 等待执行任务缓存 */
    private Runnable pendingAction;
    /** 发布蒙层引导ViewStub */
    private ViewStub mantleStub;
    /**
     * Inflated from mantleStub the first time the publish guide shows and reused after that; once
     * it is set, the stub has already been consumed.
     */
    private View mantleView;
    /** 发布气泡ViewStub */
    private ViewStub bubbleStub;
    /**
     * Set once the bubble stub is inflated; requestBubble returns at once while it is non-null, so
     * the bubble is fetched only until its view first exists.
     */
    private View bubbleView;
    /**
     * Delayed task that ends the bubble animation after the server's show duration; it is removed
     * from the bubble view before a new one is posted, so each show leaves at most one pending
     * hide.
     */
    private Runnable bubbleHideTask;

    // ==================== 管理器 ====================
    /** 弹窗展示弹框管理 */
    private HomeWindowManager homeWindow;
    /** 滚动状态Handler */
    private final ScrollStateHandler scrollStateHandler = new ScrollStateHandler(this);
    /** 指令弹框管理 */
    private CommandWindow commandManager;
    /** 登录引导ViewStub */
    private ViewStub loginPromptStub;
    /** 气泡动画 */
    private ObjectAnimator bubbleAnimator;
    /** 弹窗数据 */
    private PopupVo popupData;
    /** 埋点管理器 */
    private HomeTrackHelper homeTrackHelper;
    /** 网络监听 */
    private NetworkWatcher connectionMonitor;
    /** 首页统计管理器 */
    private HomeStatistics homeStatistics;
    /** 主Tab容器 */
    private MainInterfaceTabFragment mainTabFragment;


    // ==================== 初始化 ====================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach until onDestroy, so the onEventMainThread handlers below
        // keep getting events while the fragment is hidden.
        EventBus.register(this);
    }

    @Override
    public void setMainInterfaceTabFragment(MainInterfaceTabFragment tabFragment) {
        // showMantleGuide and dismissMantleGuide call into this reference without a check, so it
        // has to be set before the publish guide is posted.
        this.mainTabFragment = tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // getTabName returns null unless the host is MainActivity, and HomeStatistics then gets a
        // null tab name.
        String tabName = getTabName();
        homeTrackHelper = new HomeTrackHelper(this);
        homeStatistics = new HomeStatistics(tabName);
        // Read before onCreateView, because dpToTopOffset and initTopPop, both reached from
        // initView, add this height when the status bar is translucent.
        statusBarHeight = StatusBarUtils.getStatusBarHeight();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment", container);
        // initView reads mRecyclerView, so the base class must have assigned it by the time this
        // returns.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // The views must exist before loadHomeConfig runs, because applying a config writes to
        // topBar and the adapter.
        initView();
        loadHomeConfig();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment");
        return mRootView;
    }

    public void onChildAdded(@NonNull ChildPage tabFragment) {

    }

    /**
     * 发出发布guide蒙层
     */
    public void postMantleGuide() {
        // Posting runs the guide after the current call, such as the adapter refresh in
        // applyConfigInfo, has returned, so the anchor's screen position is read later rather than
        // in the middle of that call.
        this.uiHandler.post(this::showMantleGuide);
    }

    //发布guide蒙层
    private void showMantleGuide() {
        View stub = mRootView.findViewById(R.id.s2);
        // When the anchor view is missing or not visible the guide is given up: the new-user guide
        // flag is cleared and a level 0 message is polled so the popup queue can move on.
        if (stub == null || stub.getVisibility() != View.VISIBLE) {
            HomeGuideManager.getInstance().setShowNewUserGuide(false);
            PopupWindowManager.Companion.getQueue().pollMessage(0);
            AppLogger.d("home mantle guide show fail");
            return;
        }
        if (mantleView == null) {
            // A ViewStub can inflate only once, so later shows reuse the stored view.
            mantleView = mantleStub.inflate();
        }
        ZZImageView zzImageView = mantleView.findViewById(R.id.asd);
        // Pull-to-refresh stays off while the mask covers the page; dismissMantleGuide turns it
        // back on.
        refreshLayout.setEnabled(false);
        mainTabFragment.setGuideMaskColor(R.color.a1i);

        // Places the guide image at the anchor's relative screen height, nudged up by 0.05. For
        // example, an anchor at y 960 on a 1920 px screen gives 0.5 - 0.05 = 0.45 as the vertical
        // bias.
        float bias = getViewScreenY(stub) * 1.0f / AppUtils.screen().getScreenHeight() * 1.0f - 0.05f;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) zzImageView.getLayoutParams();
        layoutParams.verticalBias = bias;
        zzImageView.setLayoutParams(layoutParams);

        mantleView.setVisibility(View.VISIBLE);
        // A tap anywhere on the mask dismisses it.
        mantleView.setOnClickListener(this::dismissMantleGuide);
    }

    //消失发布蒙层
    private void dismissMantleGuide(View view) {
        refreshLayout.setEnabled(true);
        mantleView.setVisibility(View.GONE);
        // Sends -1 as the mask colour before showNextGuide passes control back to the tab
        // container's guide sequence.
        mainTabFragment.setGuideMaskColor(-1);
        mainTabFragment.showNextGuide();
    }

    private int getViewScreenY(@NonNull View view) {
        int[] screenLocation = new int[2];
        // getLocationOnScreen fills x then y in absolute screen pixels, status bar included, which
        // matches the screen height used for the bias.
        view.getLocationOnScreen(screenLocation);
        return screenLocation[1];  //y轴
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment");
        super.onResume();
        // 如果Fragment当前可见，才处理UI更新
        if (isFragmentVisible()) {
            StatusBarUtils.setStatusBarMode(getActivity(), false);
            updateRefreshIndicator();
            topBar.postLayoutUpdate();
            connectionMonitor.onResume();
            topBar.updateSearchFlipper();
            topBar.startFlipper();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
        // Unlike onResume, pausing always stops the flipper and the network watcher, whatever the
        // visibility.
        topBar.stopFlipper();
        connectionMonitor.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // The time the page was hidden is kept here, and getPageNameCode reports it.
            visibleStartTime = System.currentTimeMillis();
            connectionMonitor.onPause();
            // The top popup is hidden on leaving so it is not still shown when the tab comes back.
            if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
                topPopLayout.setVisibility(View.GONE);
            }
            topBar.stopFlipper();
        } else {
            StatusBarUtils.setStatusBarMode(getActivity(), false);
            topBar.postLayoutUpdate();
            topBar.consumePendingRequest();
            topBar.startFlipper();
            connectionMonitor.onResume();
            // Shows any popup that a PopupEvent stored while the page was hidden.
            showPopup();
        }
        // Runs on hide and on show alike, so a header left at the extra-action line is pulled back
        // in either case.
        updateRefreshIndicator();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same cleanup as on hide, plus the home state reset that a manual pull also performs.
        if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
            topPopLayout.setVisibility(View.GONE);
        }
        updateRefreshIndicator();
        HomeStateUtils.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        if (homeWindow != null) {
            homeWindow.onDestroy();
        }
        // No login prompt is queued for a page that is going away.
        pendingAction = null;
        // pendingAction has just been cleared, so this only ends a running bubble animation and
        // polls level 12 from the popup queue.
        cancelBubbleAnimation();
    }

    /**
     * 子页面类型列表
     */
    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        // Fixed set of seven child page types; IceHomeViewPagerFragment is the one that
        // applyTabArgument looks for.
        List<Class> list = new ArrayList<>();
        list.add(com.ralsavex.icehome.fragment.IceHomeFollowFragment.class);
        list.add(com.ralsavex.icehome.fragment.IceHomeRecommendFragment.class);
        list.add(com.ralsavex.icehome.fragment.IceHomeNearbyFragment.class);
        list.add(com.ralsavex.icehome.fragment.IceHomeShopFragment.class);
        list.add(com.ralsavex.icehome.fragment.IceHomeHotFragment.class);
        list.add(com.ralsavex.icehome.fragment.IceHomeVideoFragment.class);
        list.add(IceHomeViewPagerFragment.class);
        return list;
    }

    // ==================== 初始化UI ====================
    private void initView() {
        // The top bar is looked up first because the recycler padding, the refresh callbacks and
        // the scroll listener all use it.
        topBar = mRootView.findViewById(R.id.d3q);
        topBar.loadBackgroundImage();
        topBar.setFragment(this);

        // Top padding equal to the bar height starts the first item below the top bar instead of
        // under it.
        mRecyclerView.setPadding(0, topBar.getTopBarHeight(), 0, 0);
        initRefreshLayout();

        // When statistics report the end of the list, the list is smooth-scrolled to its last
        // item.
        homeStatistics.bind(this, mRootView, new HomeStatistics.StatisticsCallback() {
            @Override
            public void onScrollToEnd() {
                scrollToBottom();
            }
        });

        initCommandAndBusy();
        initTopPop();

        // The stubs are kept so that the login prompt, the bubble and the guide inflate only when
        // first needed.
        loginPromptStub = mRootView.findViewById(R.id.ai1);
        bubbleStub = mRootView.findViewById(R.id.c51);
        mantleStub = mRootView.findViewById(R.id.e1u);

    }

    // ==================== 登录引导 ====================
    private void checkLoginPrompt(boolean forceShow) {

        // A forced check, which comes from a login change, also asks again for the publish bubble.
        if (forceShow) {
            requestBubble();
        }

        HomeConfigVo config = ConfigUtils.getHomeConfig();
        // The prompt is wanted only for a logged-out user whose home config asks for it; in every
        // other case the prompt is hidden.
        if (!LoginManager.getInstance().haveLogged() && config != null && config.isShowLoginPrompt()) {
            // While the stub is unused, the queued action inflates it; once inflateLoginPrompt has
            // nulled the stub, the fallback only shows the existing view. Both paths queue at
            // level 12 under the same name.
            if (loginPromptStub != null) {
                PopupWindowManager.Companion.getQueue().offerMessage(PopupWindowBuilder.create("popupWindowLoginPrompt")
                        .setActivityRef(new WeakReference<>(getActivity()))
                        .setLevel(12)
                        .setShowAction(this::inflateLoginPrompt));
            } else {
                PopupWindowManager.Companion.getQueue().offerMessage(PopupWindowBuilder.create("popupWindowLoginPrompt")
                        .setActivityRef(new WeakReference<>(getActivity()))
                        .setLevel(12)
                        .setShowAction(this::showLoginPromptFallback));
            }

        } else {
            hideLoginPrompt();
        }
    }

    private void inflateLoginPrompt() {
        if (loginPromptStub != null) {
            // The layout must be set before inflate, because a ViewStub keeps whatever layout it
            // has when it inflates.
            loginPromptStub.setLayoutResource(R.layout.a3g);
            loginPromptView = loginPromptStub.inflate();
            // The prompt button opens the login page with source value 6.
            loginPromptView.findViewById(R.id.de4).setOnClickListener(v ->
                    LoginActivity.JumpToLoginActivity(getActivity(), 6));
            showLoginPromptView();
            // Nulling the stub sends later checks to the fallback path, since a stub cannot be
            // inflated twice.
            loginPromptStub = null;
        }
    }

    private void showLoginPromptFallback() {
        showLoginPromptView();
    }

    private void hideLoginPrompt() {
        // Returns early when the prompt was never inflated or is already gone, so level 12 is
        // polled only when a visible prompt is hidden.
        if (loginPromptView == null || loginPromptView.getVisibility() == View.GONE) {
            return;
        }
        loginPromptView.setVisibility(View.GONE);

        if (getActivity() != null) {
            // The host is cast to MainActivity with no type check, so this path needs a
            // MainActivity host.
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.changeRedPackagePlace(false);
            }
        }

        // Releases the level 12 slot on the popup queue now that the prompt is gone.
        PopupWindowManager.Companion.getQueue().pollMessage(12);
    }

    private void showLoginPromptView() {
        // With no inflated view the fallback does nothing.
        if (loginPromptView == null) {
            return;
        }
        loginPromptView.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.changeRedPackagePlace(true);
            }
        }

        HomeConfigVo config = ConfigUtils.getHomeConfig();
        if (config != null) {
            TextView tvTitle = loginPromptView.findViewById(R.id.de3);
            CommonStyleButton btn = loginPromptView.findViewById(R.id.de4);
            // Config texts replace the layout's default title and button text only when they are
            // non-empty.
            if (!TextUtils.isEmpty(config.getLoginTipText())) {
                tvTitle.setText(config.getLoginTipText());
            }
            if (!TextUtils.isEmpty(config.getLoginTipBtnText())) {
                btn.setText(config.getLoginTipBtnText());
            }
        }
    }

    private void initTopPop() {
        topPopLayout = mRootView.findViewById(R.id.aod);
        // With a translucent status bar the popup is pushed down by the bar's height so it is not
        // drawn under it.
        if (StatusBarUtils.isTranslucent()) {
            ((ViewGroup.MarginLayoutParams) topPopLayout.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        }
    }

    // ==================== 刷新布局初始化 ====================
    private void initRefreshLayout() {
        refreshLayout = mRootView.findViewById(R.id.cek);
        pullUiHandler = new PullUiHandler();
        lottieHeader = refreshLayout.getDefault();

        // Default pull limits are 4/5 of the screen and a refresh line of 100dp below the top;
        // with a 2000 px screen the maximum pull is 1600 px. onUIRefreshPrepare sets these values
        // again before each pull.
        refreshLayout.setMaxPullHeight(AppUtils.screen().getScreenHeight() * 4 / 5)
                .setOffsetToRefresh(dpToTopOffset(100))
                .addPtrUIHandler(pullUiHandler)
                .setPtrHandler(new RefreshActionHandler())
                .setDurationToClose(700)
                .setDurationToCloseHeader(500)
                .setKeepHeaderWhenExtraAction(false);

        // A quarter of the screen height, 500 px on a 2000 px screen; the pull must pass it to arm
        // the top operation action.
        mPullOperationOffset = AppUtils.screen().getScreenHeight() / 4;

        if (getRecyclerView() != null) {
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            getRecyclerView().setItemAnimator(null);
        }
    }

    private int dpToTopOffset(int dp) {
        // For example, 100dp at density 3 is 300 px, and with a translucent 75 px status bar the
        // offset becomes 375 px.
        int px = DimenUtils.dip2px(dp);
        if (StatusBarUtils.isTranslucent()) {
            px += statusBarHeight;
        }
        return px;
    }

    // ==================== 指令/网络管理 ====================
    private void initCommandAndBusy() {
        // The command window needs the host activity, so it is built here in onCreateView, where
        // getActivity is available.
        commandManager = new CommandWindow(getActivity(), 1);
        commandManager.setBusyListener(new CommandWindow.CommandCallback() {
            @Override
            public void onBusyStart() {
                setOnBusy(true, false);
            }

            @Override
            public void onBusyEnd() {
                setOnBusy(false);
            }
        });
        // Built with the application context; onResume, onPause and onHiddenChanged start and stop
        // it with the page.
        connectionMonitor = new NetworkWatcher(AppUtils.app().getApplicationContext());
        connectionMonitor.setListener(new NetworkWatcher.NetworkListener() {
            @Override
            public void onChanged() {
                // Each network change makes the command window check for a command again.
                commandManager.checkCommand();
            }
        });
    }

    // ==================== RecyclerView配置 ====================
    @NonNull
    @Override
    public RecyclerView findRecyclerView(View rootView) {
        // The rest of the class casts mRecyclerView to HomeRecyclerView, so this view id must hold
        // one.
        return (HomeRecyclerView) rootView.findViewById(R.id.ao0);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Kept after the base setup, which assigns the layout manager.
        mLayoutManager = mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {

                // Every vertical delta reaches the top bar; only the first positive delta is
                // reported to statistics, and firstScroll then stays false for the life of the
                // fragment.
                topBar.onScroll(dy);
                if (dy > 0 && firstScroll) {
                    firstScroll = false;
                    homeStatistics.onFirstScroll();
                }
            }
        });
        ((HomeRecyclerView) mRecyclerView).setScrollInterceptor(new HomeRecyclerView.ScrollInterceptor() {
            @Override
            public boolean onIntercepteScroll(View view, int dx, int dy, int[] consumed) {
                // Root top padding greater than zero means the greeting is pushing the page down;
                // scrolling up removes 30 percent of dy from that padding until it reaches 0.
                int padding = mRootView.getPaddingTop();
                if (dy > 0 && padding > 0 && greetingView != null) {
                    greetingView.setNeedHideGreeting(true);
                    // For example, padding 200 and dy 100 give offset 30 and new padding 170; dy
                    // 10 gives offset 3.
                    int offset = (int) (dy * 0.3f);
                    if (padding <= offset) {
                        padding = 0;
                    } else {
                        padding = padding - offset;
                    }
                    mRootView.setPadding(0, padding, 0, 0);
                    // Alpha is the remaining padding over the greeting's content height, e.g. 170
                    // / 340 = 0.5; the top bar shows only when alpha is above 0.5.
                    float alpha = 1.0f * padding / greetingView.getContentHeight();
                    if (greetingView != null) {
                        greetingView.setAlpha(alpha);
                        topBar.setVisibleState(alpha > 0.5f, false);
                    }
                }
                // While the greeting is expanded, the whole dy is reported as consumed so the list
                // itself does not move.
                if (greetingView != null && greetingView.isExpanded()) {
                    consumed[1] = dy;
                    return true;
                }
                return false;
            }

            @Override
            public boolean onIntercepteFling(View view, float x, float y) {
                // An upward fling while the collapsed greeting still pads the page marks it for
                // hiding; flings are held back only while it is expanded.
                if (isGreetingAtTop() && y > 0) {
                    greetingView.setNeedHideGreeting(true);
                }
                return greetingView != null && greetingView.isExpanded();
            }

            @Override
            public void onTouchUp() {
                // Lifting the finger collapses an expanded greeting unless its animation is
                // already running.
                if (greetingView != null && !greetingView.isInAnimation() && greetingView.isExpanded()) {
                    greetingView.hide((ViewGroup) mRootView);
                }
            }
        });
        ((HomeRecyclerView) mRecyclerView).setScrollListener(new HomeRecyclerView.ScrollListener() {
            @Override
            public void parentRVScrolled(RecyclerView view, int dx, int dy) {
            }

            @Override
            public void parentRVScrollStateChanged(RecyclerView view, int newState) {
                // Going idle schedules message 1 after 700 ms; any other state removes that
                // pending message and sends message 2 at once, so message 1 arrives only after 700
                // ms with no new scrolling. The child list below follows the same rule.
                if (HomeScrollConfig.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollStateHandler.sendEmptyMessageDelayed(1, 700L);
                    } else {
                        // 取消延时消息,立即发送滚动中消息
                        scrollStateHandler.removeMessages(1);
                        scrollStateHandler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void childRVScrolled(RecyclerView view, int dx, int dy) {
            }

            @Override
            public void childRVScrollStateChanged(RecyclerView view, int newState) {
                if (HomeScrollConfig.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollStateHandler.sendEmptyMessageDelayed(1, 700L);
                    } else {
                        scrollStateHandler.removeMessages(1);
                        scrollStateHandler.sendEmptyMessage(2);
                    }
                }
            }
        });
    }

    private boolean isGreetingAtTop() {
        // True when the greeting is shown but collapsed and still holds top padding on the root.
        return greetingView != null && !greetingView.isExpanded()
                && greetingView.isGreetingShown() && mRootView.getPaddingTop() > 0;
    }

    private void scrollToTop() {
        // The list returns to the top through HomeRecyclerView's own scrollToTop.
        if (mRecyclerView != null) {
            ((HomeRecyclerView) mRecyclerView).scrollToTop();
            mRecyclerView.post(() -> {
                if (mRecyclerView != null) {
                    RecyclerView.LayoutManager manager = mLayoutManager;
                }
            });
        }
    }

    /**
     * 滚动到底部
     */
    public void scrollToBottom() {
        // Does nothing without an adapter or items; with 12 items it smooth-scrolls to index 11.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            int count = mRecyclerView.getAdapter().getItemCount();
            if (count > 0) {
                mRecyclerView.smoothScrollToPosition(count - 1);
            }
        }
    }

    /**
     * 获取topBar的高度
     *
     * @return 返回当前Fragment的topBar高度，未找到时返回0
     */
    public int getTopBarHeight() {
        // Returns 0 until initView has found the top bar.
        return topBar != null ? topBar.getTopBarHeight() : 0;
    }

    // ==================== 数据加载 ====================
    private void loadHomeConfig() {
        // Startup dialogs are started before the config so they do not wait on the cache or the
        // network.
        showStartupDialogs();
        // The cache load finishes before the network request is sent, so a cached config is always
        // applied before any fresh one.
        IceHomeIndexConfigInfoReq.loadCache(new CompleteCallback() {
            @Override
            public void onComplete(Object data) {
                IceHomeIndexConfigInfoVo cache = (IceHomeIndexConfigInfoVo) data;
                if (cache != null) {
                    // Cached configs are stamped with request id 0 and marked as cache before they
                    // are applied.
                    cache.requestId = 0;
                    cache.setCache(true);
                    applyConfigInfo(cache);
                }
                // The network refresh and the greeting are started whether or not a cache existed.
                refreshHomeData();
                showWelcomeGreeting();
            }
        });
        // 请求气泡弹框
        requestBubble();
    }

    private void showStartupDialogs() {
        // While a command dialog is open neither the home window nor the praise dialog is shown.
        if (CommandManager.getInstance().getCommandDialog().isShowing()) {
            return;
        }

        if (PermissionUtils.canShowHomeWindow()) {
            showHomeWindow();
        }

        if (GivePraiseManager.getInstance().canShowGivePraise()) {
            GivePraiseManager.getInstance().showGivePraiseDialog(getFragmentManager(), GivePraiseDialog.FROM_HOME);
        }
    }

    private void showHomeWindow() {
        if (homeWindow == null) {
            FragmentActivity activity = getActivity();
            // The window manager is created only for TempBaseActivity hosts, then reused; with any
            // other host no home window is shown.
            if (activity instanceof TempBaseActivity) {
                homeWindow = new HomeWindowManager((TempBaseActivity) activity);
            }
        }
        if (homeWindow != null) {
            homeWindow.showWindow(getTabName());
        }
    }

    @Nullable
    public String getTabName() {
        FragmentActivity activity = getActivity();
        // Any host other than MainActivity has no tab id, so null comes back.
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) activity).getNoniFirstTabId();
    }

    private void refreshHomeData() {
        // The requesting flag blocks another request until onRefreshComplete clears it.
        if (requesting) {
            return;
        }
        requesting = true;
        // Only the first call passes the tab name and true; firstLoad is cleared as soon as that
        // call is issued, whatever its outcome.
        requestIndexConfig(firstLoad ? getTabName() : null, firstLoad);
        firstLoad = false;
    }

    /**
     * 大首页配置接口
     */
    private void requestIndexConfig(String tabName, boolean onlyTabInfo) {
        // A display event is reported for every config request.
        HomeTrackUtils.report("homeTab", "homeDShow");
        // The request is tied to getCancellable, and onSuccess checks hasCancelCallback before
        // touching the page.
        RequestBuilder.create().request(IceHomeIndexConfigInfoReq.class).setTabParam(IceHomeConfigManager.getInstance().getTabParam()).sendWithType(getCancellable(), new IReqWithEntityCaller<IceHomeIndexConfigInfoVo>() {
            @Override
            public void onSuccess(IceHomeIndexConfigInfoVo vo, RequestTask k1) {
                if (hasCancelCallback()) {
                    return;
                }
                if (vo != null) {
                    // Each fresh config takes the current counter and then increments it: the
                    // first network result gets 0, the next 1, and so on.
                    vo.requestId = requestId;
                    vo.setCache(false);
                    requestId++;
                }
                // The spinner is closed and the requesting flag cleared before the config is
                // applied.
                onRefreshComplete();
                if (vo != null) {
                    applyConfigInfo(vo);
                    // Only successful network configs are cached, and loadCache reads them back on
                    // the next start.
                    IceHomeIndexConfigInfoReq.saveCache(vo);
                }
                AppLogger.d(TAG, "GetIndexConfigInfoReq Success");
            }

            @Override
            public void onFail(HttpResponse2 e1, RequestTask k1) {
                onRefreshComplete();
                // A failure toast appears only when no config is on screen yet, using the server
                // message when it has one and a fixed text otherwise.
                if (configInfo == null) {
                    if (e1 != null && !AppUtils.string().isEmpty(e1.respMsg, true)) {
                        ToastBuilder.make(e1.respMsg, ToastStyle.FAIL).show();
                    } else {
                        ToastBuilder.make("服务端错误，请稍后重试", ToastStyle.FAIL).show();
                    }
                }
                AppLogger.w(TAG, "GetIndexConfigInfoReq onFail: " + (e1 == null ? null : e1.respMsg + "," + e1.respCode));
            }

            @Override
            public void onError(ReqError e1, RequestTask k1) {
                onRefreshComplete();
                // Transport errors are only logged, and only when no config has been shown.
                if (configInfo == null) {
                    AppLogger.w(TAG, "GetIndexConfigInfoReq onError: " + (k1 == null ? null : k1.getUrl()));
                }
            }
        });
    }


    private void onRefreshComplete() {
        requesting = false;
        // refreshComplete is called only while the layout is refreshing, so a request that was not
        // started by a pull leaves the header alone.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /** Creates the child rows with the first config and hands later configs to them. */
    private void dispatchData(Object data) {
        // Null or empty children means this is the first config, which builds the child pages;
        // later configs update the existing ones.
        if (getChildren() == null || getChildren().isEmpty()) {
            initializeChildren(data);
        } else {
            updateChildren(data);
        }
    }

    /** The home window form of a popup, as the top pop layout and the picture dialog take it. */
    private HomeWindowVo toHomeWindowVo(PopupVo popup) {
        // Copies only the display and button fields that the top popup and picture dialog read
        // from a popup.
        HomeWindowVo vo = new HomeWindowVo();
        vo.setUiType(popup.getUiType());
        vo.setTitle(popup.getTitle());
        vo.setContent(popup.getContent());
        vo.setPopupText(popup.getPopupText());
        vo.setPic(popup.getPic());
        vo.setPicWidth(popup.getPicWidth());
        vo.setPicHeight(popup.getPicHeight());
        // The button is copied only when the popup has one.
        if (popup.getButton() != null) {
            DialogWindowDealVo button = new DialogWindowDealVo();
            button.setContent(popup.getButton().getContent());
            button.setJumpType(popup.getButton().getJumpType());
            button.setJumpParam(popup.getButton().getJumpParam());
            vo.setButton(button);
        }
        return vo;
    }

    private void applyConfigInfo(IceHomeIndexConfigInfoVo info) {
        // The config is stored first so that later reads, such as the failure toast check, see it
        // before the top bar and children update.
        this.configInfo = info;
        topBar.setConfigInfo(info);
        dispatchData(this.configInfo);

        // 刷新Adapter
        if (mAdapter != null) {
            // The publish guide is posted only after the adapter refresh, and never when there is
            // no adapter.
            mAdapter.notifyDataSetChanged();
            if (HomeGuideManager.getInstance().isShowNewUserGuide()) {
                postMantleGuide();
            }
        }
    }

    private void applyTopOperations(HomeConfigVo config) {
        // The field is replaced even when the new config has no top operation.
        topOperations = config.getTopOperations();

        // Without a top operation the header drops its extra image; otherwise it gets the
        // operation text and image.
        if (!config.hasTopOperation()) {
            if (lottieHeader != null) {
                lottieHeader.dettachExtraImage();
            }
        } else {
            if (lottieHeader != null) {
                lottieHeader.setTipHasExtraActionLin(topOperations.getOperText());
                lottieHeader.loadExtraImage(
                        ImageUtils.convertUrl(topOperations.getImageUrl(), AppUtils.screen().getScreenHeight()),
                        new LottieAnimationHeader.PicLoadCompleteListener() {
                            @Override
                            public void imageLoadComplete(String url) {
                                if (refreshLayout != null) {
                                    // 300 ms after the image loads, an automatic pull starts if
                                    // the operation asks for one and the fragment is still added.
                                    refreshLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (topOperations != null && topOperations.isAutoPull() && isAdded()) {
                                                autoRefresh();
                                            }
                                        }
                                    }, 300);
                                }
                            }
                        });
            }
        }
        if (refreshLayout != null) {
            // The extra-action offset is reset here, and onUIRefreshPrepare sets the real value at
            // the start of each pull.
            refreshLayout.setOffsetToExtraAction(0);
        }
    }

    private void autoRefresh() {
        // autoRefreshed makes the automatic pull run at most once per fragment instance, and never
        // while a refresh is already running.
        if (refreshLayout == null || autoRefreshed
                || refreshLayout.isRefreshing() || refreshLayout.isAutoRefresh()) {
            return;
        }
        autoRefreshed = true;
        // Starts an automatic pull with 1500 passed as its duration.
        refreshLayout.autoRefresh(true, 1500);
        // The pull is forced closed after 2500 ms if the fragment is still added.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    refreshLayout.refreshComplete();
                }
            }
        }, 2500);
    }

    private void showWelcomeGreeting() {
        // The greeting is shown 300 ms later and welcomeVo is then cleared, so a stored greeting
        // appears at most once; with none stored, showGreeting returns at once.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    showGreeting(welcomeVo);
                    welcomeVo = null;
                }
            }
        }, 300);
    }

    private void requestBubble() {
        // No request is made once the bubble view exists.
        if (bubbleView != null) {
            return;
        }
        RequestBuilder.create().request(BubbleDataReq.class)
                .setType(1)
                .sendWithType(getCancellable(), new IReqWithEntityCaller<BubbleDataVo>() {

                    @Override
                    public void onSuccess(@Nullable BubbleDataVo vo, RequestTask k1) {
                        if (hasCancelCallback()) {
                            return;
                        }
                        // A response with bubble info shows the bubble; every other outcome
                        // dismisses it, which also runs any pending action.
                        if (vo != null && vo.getBubbleInfoVo() != null) {
                            showBubble(vo.getBubbleInfoVo());
                        } else {
                            dismissBubble();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask k1) {
                        dismissBubble();
                    }

                    @Override
                    public void onError(ReqError e, RequestTask k1) {
                        dismissBubble();
                    }
                });
    }

    private void dismissBubble() {
        // The bubble fades out if it was ever inflated, and the pending action, when set, runs in
        // every case.
        if (bubbleView != null) {
            fadeOutView(bubbleView);
        }
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    private void showBubble(@NonNull BubbleDataVo.BubbleInfoVo info) {
        // Listeners are removed before cancel so the old animator's cancel callback does not fade
        // out the view about to be reused.
        if (bubbleAnimator != null) {
            bubbleAnimator.removeAllListeners();
            if (bubbleAnimator.isRunning()) {
                bubbleAnimator.cancel();
            }
        }
        // Day and count limits arrive as strings and are parsed to ints for ShowLimiter.
        int maxShowDays = AppUtils.parse().parseInt(info.getMaxShowDays());
        int maxShowTimes = AppUtils.parse().parseInt(info.getMaxShowTimes());
        String bubbleId = info.getBubbleId();
        String uid = LoginManager.getInstance().getUid();
        // 是否展示气泡
        boolean showBubble = ShowLimiter.canShow(uid, bubbleId,
                info.getShowFrequency(), maxShowDays, maxShowTimes);
        // When the limiter refuses, the pending action still runs, so the login prompt check is
        // not lost.
        if (!showBubble) {
            if (pendingAction != null) {
                pendingAction.run();
            }
            return;
        }
        // The bubble shares level 12 with the login prompt on the popup queue, and its view is
        // built only when the queue runs this action.
        PopupWindowManager.Companion.getQueue().offerMessage(PopupWindowBuilder.create("popupWindowPublishBubble").setActivityRef(new WeakReference<>(getActivity())).setLevel(12).setShowAction(new Runnable() {
            @Override
            public void run() {
                // The stub is inflated once; showViewInstantly then undoes the alpha and
                // visibility left by an earlier fade-out.
                if (bubbleView == null) {
                    bubbleView = bubbleStub.inflate();
                }
                showViewInstantly(bubbleView);
                ZZSimpleDraweeView imageBubble = bubbleView.findViewById(R.id.cl0);
                ImageUtils.setImageUrl(imageBubble, ImageUtils.convertUrl(info.getIconUrl(), 0));
                // A tap routes to the bubble's jump URL with publish extras, including whether the
                // user is logged in, and logs the click.
                bubbleView.setOnClickListener(v -> {
                    RouterBuilder.build(info.getJumpUrl())
                            .putBoolean("isMainActivity", true)
                            .putBoolean("jumpPublishFromLogin", LoginManager.getInstance().haveLogged())
                            .putString("publishFromSource", "publish")
                            .putString("fromChannel", "homeBubble")
                            .putString("panguPublish", "1")
                            .navigate(getActivity());
                    ActionLogUtils.trace("homeTab", "pubGuideBubbleClick", "curTab", "homePage", "userType", info.getUserType(), "jumpUrl", info.getJumpUrl(), "bubbleId", bubbleId);
                });

                // The bubble bobs 16 px up and back every second; with infinite repeats the
                // animation stops only through end or cancel.
                bubbleAnimator = ObjectAnimator.ofFloat(bubbleView, "translationY", 0, -16f);
                bubbleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                bubbleAnimator.setDuration(1000);
                bubbleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                // Ending or cancelling fades the bubble out once, and the listener then removes
                // itself.
                bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeOutView(bubbleView);
                        bubbleAnimator.removeListener(this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        fadeOutView(bubbleView);
                        bubbleAnimator.removeListener(this);
                    }
                });
                bubbleAnimator.start();

                // A negative duration posts no hide, so the bubble keeps bobbing until
                // cancelBubbleAnimation runs; 5000 ends it after five seconds, followed by a 600
                // ms fade.
                bubbleView.removeCallbacks(bubbleHideTask);
                long duration = info.getShowDuration();
                if (duration >= 0) {
                    bubbleHideTask = () -> cancelBubbleAnimation();
                    bubbleView.postDelayed(bubbleHideTask, duration);
                }

                // The first-show time is stored only once and the count goes up on every show.
                // Both are keyed by the same uid and bubble id that are passed to canShow.
                if (ShowLimiter.getFirstShowTime(uid, bubbleId) <= 0) {
                    ShowLimiter.saveFirstShowTime(uid, bubbleId);
                }
                ShowLimiter.incrementShowCount(uid, bubbleId);
                // 曝光打点
                ActionLogUtils.trace("homeTab", "pubGuideBubbleShow", "curTab", "homePage", "userType", info.getUserType(), "jumpUrl", info.getJumpUrl(), "bubbleId", bubbleId);
            }
        }));
    }

    private void cancelBubbleAnimation() {
        // end on the running infinite animator fires its end listener, which fades the bubble out.
        if (bubbleAnimator != null && bubbleAnimator.isRunning()) {
            bubbleAnimator.end();
        }
        // Runs the pending action and frees level 12 on the queue once the bubble is finished.
        if (pendingAction != null) {
            pendingAction.run();
        }
        PopupWindowManager.Companion.getQueue().pollMessage(12);
    }

    /**
     * 显示view，取消动画
     *
     * @param v 需要操作的view
     */
    private void showViewInstantly(@NonNull View v) {
        v.setVisibility(View.VISIBLE);
        v.clearAnimation();
        // Alpha is reset because fadeOutView leaves the view at 0.
        if (v.getAlpha() != 1f) {
            v.setAlpha(1f);
        }
    }

    /**
     * 渐隐动画隐藏指定view
     *
     * @param v 要隐藏的View
     */
    private void fadeOutView(View v) {
        // Fades over 600 ms and sets the view to GONE at the end, leaving its alpha at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private void showGreeting(HomeGreetingVo vo) {
        // A greeting needs an attached root, a greeting with both text and icon, and no pull in
        // progress.
        if (getActivity() == null || mRootView == null || mRootView.getParent() == null
                || vo == null || StringUtils.isNullOrEmpty(vo.getCommon())
                || StringUtils.isNullOrEmpty(vo.getIconUrl())
                || refreshInProgress) {
            return;
        }

        // The view is created once; while it animates, clicks on the top bar switcher are turned
        // off.
        if (greetingView == null) {
            greetingView = new HomeGreetingView(getContext());
            greetingView.setAnimateUpdateCallback(new HomeGreetingView.AnimateUpdateCallback() {
                @Override
                public void onUpdateStart(float alpha) {
                    topBar.setSwitcherClick(false);
                }

                @Override
                public void onUpdateEnd(float alpha) {
                    topBar.setSwitcherClick(true);
                }
            });
        }
        // The greeting is shown inside the root view, and the root's top padding is what later
        // scroll and pull checks read.
        greetingView.show((ViewGroup) mRootView, vo.getIconUrl(), vo.getCommon());
    }

    private void showPopup() {
        // The popup stays stored until it can be shown, for example after the tab is unhidden.
        if (popupData == null || getActivity() == null) {
            return;
        }

        // 弹框打点
        HomeTrackUtils.report("homePage", "homePopWindowShow", "v0",
                popupData.getPopupText(), "postId", popupData.getPostId(),
                "pendantPostId", popupData.getPendantPostId());
        // UI type 1 goes to the top popup layout; every other type opens the picture dialog. Both
        // casts need a TempBaseActivity host.
        if (popupData.getUiType() == 1) {
            topPopLayout.bind((TempBaseActivity) mActivity, toHomeWindowVo(popupData));
            topPopLayout.show();
        } else {
            HomePicDialogFragment.showHomePicDialogFragment(this, getActivity().getSupportFragmentManager(), (TempBaseActivity) mActivity, toHomeWindowVo(popupData), true);
        }
        // Cleared so each popup is shown only once.
        popupData = null;
    }

    /**
     * 刷新状态恢复
     */
    private void updateRefreshIndicator() {
        PtrIndicator ind = refreshLayout == null ? null : refreshLayout.getPtrIndicator();
        // Acts only when an extra-action offset is set and the indicator has passed the
        // extra-action line.
        if (ind != null && ind.getOffsetToExtraAction() > 0 && ind.hasPullToExtraActionLine()) {
            // Posted so the header goes back to the top after the current pass, and onUIReset then
            // clears the pull flags and hides the greeting.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.tryBackToTop();
                    pullUiHandler.onUIReset(refreshLayout);
                }
            });
        }
    }

    // ==================== Tab参数处理 ====================

    /**
     * 将 tabName 参数透传给 ViewPager 子页
     *
     * @param tabName 子 tab 名称
     */
    public void applyTabArgument(String tabName) {
        // Scrolls the outer list to its end first, then asks every ViewPager child to select the
        // tab with the given id.
        scrollToBottom();
        for (ChildPage child : getChildren()) {
            if (child instanceof IceHomeViewPagerFragment) {
                ((IceHomeViewPagerFragment) child).selectTabById(tabName);
            }
        }
    }

    // ==================== 定位 ====================
    /**
     * 请求定位
     */
    public void requestLocation() {
        LocationRequestEvent event = new LocationRequestEvent();
        // The event carries this fragment as its callback, so the result comes back through
        // eventCallBackMainThread.
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventBus.send(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        AppLogger.d("event =" + event);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof LocationRequestEvent) {
            LocationVo locationVo = (LocationVo) event.getData();
            // Falls back to the last location LocationModule kept when the event has none.
            if (null == locationVo && null != LocationModule.lastGetLocationVo) {
                locationVo = LocationModule.lastGetLocationVo;
            }
            // Latitude and longitude both 0 count as no fix; any other value triggers a config
            // refresh.
            if (locationVo != null && (locationVo.getLatitude() != 0 || locationVo.getLongitude() != 0)) {
                refreshHomeData();
            }
        }
    }

    // ==================== 事件响应 ====================

    public void onEventMainThread(LocationUpdateEvent event) {
        // Each location update event starts a new location request, and a fix at 0,0 is ignored.
        LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onLocation(LocationVo vo) {
                if (vo == null || (vo.getLatitude() == 0 && vo.getLongitude() == 0)) {
                    return;
                }
                refreshHomeData();
            }
        });
    }

    public void onEventMainThread(ScrollToTopEvent event) {
        // Only tab index 0, and only while the page is visible to the user.
        if (!getUserVisibleHint() || event == null || event.getTabIndex() != 0) {
            return;
        }
        scrollToTop();
    }

    public void onEventMainThread(PopupEvent event) {
        if (event == null || event.getPopupVo() == null) {
            return;
        }
        popupData = event.getPopupVo();
        // A popup is shown at once only when the view is on screen; otherwise onHiddenChanged
        // shows it later.
        if (getView() != null && getView().isShown()) {
            showPopup();
        }
    }

    public void onEventMainThread(HomeDataEvent event) {
        HomeConfigVo config = event.getConfig();
        if (config == null) {
            return;
        }

        // Request type 1 is what a manual pull sends, and such events leave the top operations and
        // the welcome alone.
        if (event.getRequestType() != 1) {
            applyTopOperations(config);
        }
        // The welcome is stored only when there is no top operation, since the two share the top
        // of the page.
        if (event.isShowWelcome() && event.getRequestType() != 1 && !config.hasTopOperation()) {
            welcomeVo = config.getWelcome();
        }
        // Every event with a config sets the pending login prompt check, and the bubble path runs
        // it.
        pendingAction = this::runPendingCheck;
    }

    private void runPendingCheck() {
        checkLoginPrompt(false);
    }

    public void onEventMainThread(PageVisibilityEvent event) {
        if (event.getType() == 0 && topBar != null) {
            topBar.updateSearchFlipper();
        }
    }

    public void onEventMainThread(LoginChangedEvent event) {
        // Scroll and refresh run only when the uid changed and the state is not uid "0" with no
        // previous uid.
        if (("0".equals(LoginManager.getInstance().getUid())
                && LoginManager.getInstance().getPRE_UID() == null)
                || !LoginManager.getInstance().isUidChanged()) {
        } else {
            scrollToTop();
            refreshHomeData();
        }
        // The login prompt is checked in every case, and forcing it also asks for the bubble
        // again.
        checkLoginPrompt(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 refreshes the config.
        if (requestCode == 1001) {
            refreshHomeData();
        }
    }

    // ==================== Tab状态通知 ====================

    public void notifyTabVisible() {
        // Tab visibility goes to the tab container of a MainActivity host, and nothing happens
        // when there is no activity.
        if (getActivity() != null) {
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.onHomeTabVisible();
            }
        }
    }

    public void notifyTabHidden() {
        if (getActivity() != null) {
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.onHomeTabHidden();
            }
        }
    }

    // ==================== 统计 ====================
    @Override
    @NonNull
    public Pair getPageNameCode() {
        // The second value is the visible start time modulo 10^9 in milliseconds, e.g.
        // 5,000,000,123 becomes "123".
        return new Pair<>("1", Long.toString(visibleStartTime % 1000000000L));
    }

    @Override
    public int getLayoutId() {
        return R.layout.u6;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.ralsavex.icehome.IceHomeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The stored size starts at 0 by 0, so the first configuration change always counts as a
        // change; children are told, the adapter is refreshed and the new size is kept.
        int newScreenWidth = getResources().getDisplayMetrics().widthPixels;
        int newScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 屏幕发生了宽高的变化,需要通知子Fragment
        if (screenHeight != newScreenHeight || screenWidth != newScreenWidth) {
            for (ChildPage child : getChildren()) {
                child.onScreenSizeChanged(newConfig);
            }
            // 刷新tab
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            screenHeight = newScreenHeight;
            screenWidth = newScreenWidth;
        }
    }


    // ==================== 刷新事件适配 ====================
    public class RefreshActionHandler implements PtrHandler {

        /**
         * Private, so only this fragment creates the handler that initRefreshLayout installs.
         */
        private RefreshActionHandler() {
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Only manual pulls report, reset home state and refresh; automatic pulls skip all of
            // this.
            if (!frame.isAutoRefresh()) {
                HomeTrackUtils.report("homeTab", "pullRefresh");
                HomeStateUtils.reset();
                refreshHomeData();
                // With no module reference, a home data event of type 1 is sent, which the handler
                // here treats as a refresh-only event.
                if (GetConfigInfoModule.reference == null) {
                    HomeDataEvent event = new HomeDataEvent();
                    event.setRequestType(1);
                    EventBus.send(event);
                }
            }
        }

        @Override
        public void onExtraAction(PtrFrameLayout frame) {
            // extraActionRunning lets the action run once per pull, until onExtraActionEnd or
            // onUIReset clears it.
            if (extraActionRunning) {
                return;
            }
            extraActionRunning = true;
            // A collapsed greeting that still pads the page is hidden when the extra action
            // starts.
            if (isGreetingAtTop()) {
                greetingView.setNeedHideGreeting(true);
                greetingView.hide((ViewGroup) mRootView);
            }
        }

        @Override
        public void onRefreshUI() {
            topBar.updateSearchFlipper();
        }

        @Override
        public void onRefreshUI(boolean refreshing, PtrFrameLayout frame) {
            topBar.updateSearchFlipper();
        }

        @Override
        public boolean checkCanDoRefresh(ArrayList<View> excludedViews,
                                         float touchX, float touchY, float offsetX, float offsetY) {
            // No pull while the greeting is expanded or animating.
            if (greetingView != null && (greetingView.isInAnimation() || greetingView.isExpanded())) {
                return false;
            }

            if (mRecyclerView != null) {
                // A list that can still scroll up, or a nested scrollable child not at its top,
                // means the page is not at its top.
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false;
                }
                HomeRecyclerView listView = (HomeRecyclerView) mRecyclerView;
                if (listView.isScrollableViewShown()
                        && !listView.isScrollableChildReachTop()) {
                    return false;
                }
            }

            // 横向滑动且子View可横向滚动时不刷新
            if (Math.abs(offsetX) > Math.abs(offsetY)) {
                // For a mainly horizontal drag, refresh only when nothing at the touch point can
                // scroll that way; offsetX <= 0 checks direction 1, otherwise -1.
                return !ScrollUtils.canScrollAtPoint(mRecyclerView, offsetX <= 0.0f ? 1 : -1,
                        touchX, touchY);
            }
            return true;
        }

        @Override
        public void onExtraActionEnd() {
            // The flag is cleared at once, and navigation runs 20 ms later.
            extraActionRunning = false;
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    // Gives up when the activity is gone or finishing, or when the operation has
                    // no go URL.
                    if (activity == null || activity.isFinishing() || topOperations == null
                            || StringUtils.isNullOrEmpty(topOperations.getGoUrl())) {
                        return;
                    }
                    HomeTrackUtils.report("homeTab", "operationUrlJump");
                    Uri uri = Uri.parse(topOperations.getGoUrl());
                    if (uri == null || TextUtils.isEmpty(topOperations.getGoUrl())) {
                        return;
                    }
                    RouteBus event = RouterBuilder.parse(uri);
                    // needDialog defaults to true; for web pages a query value of "0" on the inner
                    // url sets it to false.
                    boolean showDialog = true;
                    if ("web".equals(event.getPageType()) && event.getParams() != null) {
                        String urlHasDialog = event.getParams().getString("url");
                        if (!TextUtils.isEmpty(urlHasDialog)) {
                            uri = Uri.parse(urlHasDialog);
                            if (uri != null) {
                                String needDialog = uri.getQueryParameter("needDialog".toLowerCase());
                                if (TextUtils.isEmpty(needDialog) || !"0".equals(needDialog)) {
                                    showDialog = true;
                                } else {
                                    showDialog = false;
                                }
                            }
                        }
                        // A non-empty route parameter wins over the url query: "0" gives false and
                        // any other value gives true.
                        String needDialog = event.getParams().getString("needDialog".toLowerCase());
                        if (!TextUtils.isEmpty(needDialog)) {
                            if (TextUtils.isEmpty(needDialog) || !"0".equals(needDialog)) {
                                showDialog = true;
                            } else {
                                showDialog = false;
                            }
                        }

                    }
                    // The operation's background text, colour and images go to the target as
                    // extras with the dialog flag.
                    event.putString("dialogBgText", topOperations.getBgText())
                            .putString("dialogBgColor", topOperations.getBgColor())
                            .putString("dialogBgImage", topOperations.getBgImage())
                            .putString("dialogBgImageFull", topOperations.getBgImgUrlFull())
                            .putString("dialogBgTextColor", topOperations.getBgTextColor())
                            .putBoolean("needDialog", showDialog)
                            .navigate(activity);
                    // 关闭转场动画
                    activity.overridePendingTransition(0, 0);
                }
            }, 20);
        }

        @Override
        public void onTouchScroll(boolean mScrollToLeft, float moveValue) {
        }
    }

    // ==================== UI刷新控制 ====================
    public class PullUiHandler implements PtrUIHandler {
        /**
         * 是否已下拉超过运营位偏移
         */
        private boolean extraActionArmed = false;

        private PullUiHandler() {
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            // A finished or reset pull clears both pull flags and hides the greeting.
            extraActionRunning = false;
            refreshInProgress = false;
            if (greetingView != null) {
                greetingView.hide((ViewGroup) mRootView);
            }
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            // Marks a pull in progress so showGreeting does nothing until onUIReset.
            refreshInProgress = true;
            // With a loaded extra image and an auto-pull operation, refresh comes at 80dp, the
            // pull may cover the whole screen and the extra action sits at a quarter screen.
            if (lottieHeader != null && lottieHeader.isExtraImageLoaded()
                    && topOperations != null && topOperations.isAutoPull()) {
                lottieHeader.attachExtraImage();
                refreshLayout.setOffsetToRefresh(dpToTopOffset(80))
                        .setMaxPullHeight(AppUtils.screen().getScreenHeight())
                        .setOffsetToExtraAction(mPullOperationOffset);
            } else {
                if (lottieHeader != null) {
                    lottieHeader.dettachExtraImage();
                }
                // Otherwise the defaults come back and an extra-action offset of 0 turns the
                // operation off for this pull.
                refreshLayout.setOffsetToRefresh(dpToTopOffset(100))
                        .setMaxPullHeight(AppUtils.screen().getScreenHeight() * 4 / 5)
                        .setOffsetToExtraAction(0);
            }
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            // On completion a collapsed greeting at the top is marked for hiding.
            if (isGreetingAtTop()) {
                greetingView.setNeedHideGreeting(true);
            }
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
                                       byte status, PtrIndicator indicator) {
            // Works only when an extra-action offset is set. With a 500 px offset, pulling to 520
            // arms it and posts a toggle; moving back to 480 disarms it and posts an empty value.
            boolean canInvokeByView = indicator.getOffsetToExtraAction() > 0;
            if (extraActionArmed && canInvokeByView
                    && indicator.getCurrentPosY() < mPullOperationOffset) {
                EventBus.post(new EmptyVo());
                extraActionArmed = false;
                if (mRecyclerView != null && mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // Adding 0.5 rounds the dimension to the nearest pixel, e.g. 56.6 becomes 57;
                    // the layout is requested only when the margin changes.
                    int px = (int) (AppUtils.app().getDimension(R.dimen.vw) + 0.5f);
                    if (px != ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin) {
                        ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = px;
                        mRecyclerView.requestLayout();
                    }
                }
            } else if (!extraActionArmed && canInvokeByView
                    && indicator.getCurrentPosY() > mPullOperationOffset) {
                // Arming zeroes the list's bottom margin while the pull sits past the operation
                // offset.
                EventBus.post(new ToggleVo(true));
                extraActionArmed = true;
                if (mRecyclerView != null && mRecyclerView.getLayoutParams()
                        instanceof ViewGroup.MarginLayoutParams
                        && ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin != 0) {
                    ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = 0;
                    mRecyclerView.requestLayout();
                }
            }
        }

        @Override
        public void onUIExtraAction(PtrFrameLayout frame) {
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout frame) {
        }
    }


}
