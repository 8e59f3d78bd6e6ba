/*
 * Hosts the home tab: a pull-to-refresh list built from six child page classes, backed by a view
 * model that loads the index page, with overlays for a greeting, a login prompt, a publish bubble,
 * a mantle guide and pop windows. Setup follows the lifecycle: EventBus registration in onAttach,
 * the view model and its observers in onCreate, then views, children, the first page load and
 * startup windows in onCreateView. EventBus handlers and LiveData observers store incoming state
 * in fields such as topOperations, welcomeInfo, popWindowInfo and pendingAction, which later UI
 * steps read and clear. The publish bubble and the login prompt both go through the shared popup
 * queue at priority 12, and pendingAction, set by each HomeDataEvent, re-checks the login prompt
 * when the bubble flow ends. Two inner classes handle the refresh gesture and the header UI,
 * sharing the extraActionRunning and greetingSuppressed flags with the fragment.
 */
package com.ralsavex.jethome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.event.HomeDataEvent;
import com.dortefen.ralsavex.event.LocationEvent;
import com.dortefen.ralsavex.event.login.LoginStateEvent;
import app.event.request.ToggleVo;
import app.event.request.EmptyVo;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.event.popup.HomePopupEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.dortefen.ralsavex.function.window.homewindow.HomeWindow;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.popup.PopupBuilder;
import com.dortefen.ralsavex.utils.GivePraiseManager;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.AppContextHolder;
import com.dortefen.ralsavex.utils.HomeRefreshUtils;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.TabSwipeConfig;
import app.util.ScrollUtils;
import com.dortefen.ralsavex.utils.ConfigUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrHandler;
import com.dortefen.ralsavex.view.pullrefreshui.PtrLottieAnimationFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;
import com.dortefen.ralsavex.view.pullrefreshui.header.LottieAnimationHeader;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.UserGuideManager;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.dortefen.ralsavex.vo.HomeConfigVo;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.home.TopOperationVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.home.view.HomeGreetingView;
import com.ralsavex.home.helper.HomeLifecycleHelper;
import com.ralsavex.home.helper.HomeRefreshHelper;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.fragment.JetHomeActBannerFragment;
import com.ralsavex.jethome.fragment.JetHomeCardFragment;
import com.ralsavex.jethome.fragment.JetHomeDiamondFragment;
import com.ralsavex.jethome.fragment.JetHomeOperaSearchFragment;
import com.ralsavex.jethome.fragment.JetHomeSellFragment;
import com.ralsavex.jethome.fragment.JetHomeViewPagerFragment;
import com.ralsavex.jethome.util.BubbleShowHelper;
import com.ralsavex.jethome.view.JetHomeTopBar;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.jethome.vo.JetHomeNetData;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import app.maintab.bubble.request.PubBubbleGuideRequest;
import child.page.ChildPage;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzcommand.CommandRunner;
import com.ralsavex.uilib.zzcommand.CommandWindow;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zhuancommand.CommandHandler;
import com.ralsavex.netcontroller.entity.ReqMethod;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 新版首页主容器。
 */
@PageTrack(id = "G1001", level = 1)
@NBSInstrumented
public class JetHomeFragment extends HomeBaseParentFragment implements Observer, EventCallback {

    /**
     * Root view returned by the base onCreateView. Its top padding is the space the greeting
     * occupies, and the scroll interceptor shrinks it as the user scrolls up.
     */
    private View mRootView;

    /**
     * Read early in initView, because its height sets the list's top padding. Many callbacks
     * dereference it without a null check, so they rely on initView having run.
     */
    private JetHomeTopBar topBar;
    private HomeGreetingView greetingView;
    /**
     * Assigned in initPullRefresh; null before onCreateView, which is why the LiveData and
     * resetPullPosition paths check it.
     */
    private PtrLottieAnimationFrameLayout refreshLayout;

    /**
     * Inflated at most once by showLoginPromptView, which then sets this field to null. After
     * that, checkLoginPrompt takes the fallback branch, which only re-shows the existing view.
     */
    private ViewStub loginPromptStub;
    /**
     * Null until the stub is inflated. hideLoginPrompt and displayLoginPrompt both treat null as
     * "no prompt yet".
     */
    private View loginPromptView;

    /**
     * Looked up in initTopPopLayout. It is hidden when the page is hidden or stopped, and is only
     * shown from showPopWindow.
     */
    private HomeTopPopLayout topPopLayout;
    /**
     * Created lazily in showHomeWindow, only when the host activity is a TempBaseActivity. It is
     * released in onDestroy.
     */
    private HomeWindow homeWindow;

    /**
     * Scoped to this fragment by ViewModelProvider in onCreate. Every reload goes through
     * loadIndexPage or refreshIfIdle.
     */
    private JetHomeIndexPageViewModel viewModel;
    /**
     * Runs commands forwarded by commandRunner, and switches the busy state through setOnBusy when
     * its work starts and ends.
     */
    private CommandWindow busyCommand;
    /**
     * Last top-operation config passed to applyHomeOperations. The auto-pull timer,
     * onUIRefreshPrepare and onExtraActionEnd read it when they run, not when they are scheduled.
     */
    private TopOperationVo topOperations;
    /**
     * Set by HomeDataEvent only when there are no top operations. It is consumed and cleared 300
     * ms after the next index-page update, so each event yields at most one greeting.
     */
    private HomeGreetingVo welcomeInfo;
    /**
     * Holds a popup until the page can show it. showPopWindow clears it after one display, so
     * returning to the tab does not show it again.
     */
    private HomeWindowVo popWindowInfo;

    /**
     * Read once in onCreate. It offsets the top pop layout under a translucent status bar and is
     * added to pull offsets when the status bar is immersive.
     */
    private int statusBarHeight;
    /** 下拉刷新过程中抑制欢迎语展示 */
    private boolean greetingSuppressed = false;
    /**
     * Set by onExtraAction so that repeated extra-action callbacks in one pull do nothing. It is
     * cleared by onExtraActionEnd and by onUIReset.
     */
    private boolean extraActionRunning = false;
    /** 首次向上滚动时通知 homeRefreshHelper */
    private boolean firstScrollPending = true;
    /**
     * Makes autoRefresh fire at most once for the life of this fragment instance, even if several
     * operation images finish loading.
     */
    private boolean autoRefreshed = false;
    /** 页面编码所用的时间戳，页面隐藏时更新 */
    private long pageStartTime = System.currentTimeMillis();

    /**
     * Paused and resumed together with page visibility in onPause, onResume and onHiddenChanged.
     */
    private CommandRunner commandRunner;
    private HomeRefreshHelper homeRefreshHelper;
    /**
     * Created with this fragment in onCreate; nothing else in this class calls it.
     */
    private HomeLifecycleHelper homeLifecycleHelper;

    /** 下拉触发运营位的偏移（单位：px） */
    private int mPullOperationOffset;

    /** 气泡流程结束后执行的动作（刷新登录提示） */
    private Runnable pendingAction;
    /**
     * Created at construction with the no-argument Handler, so it posts to the constructing
     * thread's looper. postMantleGuide uses it to defer work.
     */
    private Handler mainHandler = new Handler();
    private RecyclerView.LayoutManager mLayoutManager;

    private LottieAnimationHeader lottieHeader;
    private PullUiHandler pullUiHandler;

    /**
     * Both start at 0, so the first onConfigurationChanged with a real display size counts as a
     * size change and notifies children.
     */
    int lastScreenHeight;
    int lastScreenWidth;

    /**
     * Inflated lazily in the bubble's onShow callback.
     */
    private ViewStub bubbleStub;
    /**
     * Once non-null, requestBubbleData returns early, so no further bubble request is made while
     * this fragment lives.
     */
    private View bubbleView;
    /**
     * One repeating bob animation per shown bubble. Ending or cancelling it fades the bubble out
     * through its listener.
     */
    private ObjectAnimator bubbleAnimator;
    /**
     * Posted on bubbleView and removed before a new one is posted, so only the latest display's
     * timeout can fire.
     */
    private Runnable bubbleHideTask;

    private ViewStub mantleStub;
    /**
     * Inflated from mantleStub on first use and reused afterwards.
     */
    private View mantleView;
    /**
     * Supplied by the host through setMainInterfaceTabFragment. showMantleGuide and
     * onMantleClicked dereference it without a check.
     */
    private MainInterfaceTabFragment tabFragment;

    /** 最近一次的首页数据 */
    private JetHomeIndexPageInfoVo indexPageInfo;

    /**
     * Registers with EventBus at attach time, so the onEventMainThread handlers receive events
     * before the view exists. This is paired with unregister in onDestroy.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.register(this);
    }

    @Override
    public void setMainInterfaceTabFragment(MainInterfaceTabFragment fragment) {
        tabFragment = fragment;
    }

    /**
     * 在主线程消息队列中展示遮罩引导。
     */
    public void postMantleGuide() {
        // Defers the guide to a later turn of the main loop, so the anchor's visibility and screen
        // position are read after work that is already queued.
        mainHandler.post(this::showMantleGuide);
    }

    /**
     * Shows a one-time overlay pointing at R.id.home_mantle_anchor. If the anchor is missing or
     * not visible, it clears the guide flag, calls pollMessage(0) on the popup queue and returns
     * without inflating anything.
     */
    private void showMantleGuide() {
        final View targets = mRootView.findViewById(R.id.home_mantle_anchor);
        if (targets == null || targets.getVisibility() != View.VISIBLE) {
            UserGuideManager.getInstance().setShowMantleGuide(false);
            PopupWindowManager.Companion.getQueue().pollMessage(0);
            AppLogger.d("home mantle guide show fail");
            return;
        }
        if (mantleView == null) {
            mantleView = mantleStub.inflate();
        }
        final ZZImageView iv = (ZZImageView) mantleView.findViewById(R.id.mantle_guide_image);
        iv.setImageResource(R.drawable.home_mantle_guide);
        tabFragment.setGuideMaskColor(R.color.mantle_guide_mask);
        // The guide image's vertical bias is derived from the anchor's screen Y. For example, an
        // anchor at y = 1000 on a 2000 px screen gives (1000 - 400) / 2000 + 0.09 = 0.39. The 1.0f
        // factor forces float division.
        final int offset = getLocationY(targets);
        final float bias = (offset - 400) * 1.0f
                / AppUtils.screen().getScreenHeight() * 1.0f + 0.09f;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        lp.verticalBias = bias;
        iv.setLayoutParams(lp);
        mantleView.setVisibility(View.VISIBLE);
        // The whole overlay is the click target. A tap anywhere dismisses it and moves to the next
        // guide.
        mantleView.setOnClickListener(this::onMantleClicked);
    }

    /**
     * Hides the overlay, resets the tab fragment's mask colour with -1, then asks the tab fragment
     * for the next guide step. The order keeps the mask from lingering behind the next guide.
     */
    private void onMantleClicked(View v) {
        mantleView.setVisibility(View.GONE);
        tabFragment.setGuideMaskColor(-1);
        tabFragment.showNextGuide();
    }

    /**
     * Returns the view's top edge in screen pixels. This is the second element filled by
     * getLocationOnScreen.
     */
    private int getLocationY(@NonNull View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing start call wraps super.onCreate so the whole creation is measured;
        // fragmentOnCreateEnd closes it.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        String pageTabName = getPageTabName();

        viewModel = new ViewModelProvider(this).get(JetHomeIndexPageViewModel.class);
        // The fragment itself is the Observer, so index-page data arrives in onChanged and then
        // updateIndexPage.
        viewModel.getInfoLiveData().observe(this, this);
        // The net-data observer ignores the payload's content. Its only job is to end a pull
        // refresh that is still showing when a network result arrives.
        viewModel.getNetDataLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleNetData((JetHomeNetData) o);
            }

            public void handleNetData(final JetHomeNetData netData) {
                // refreshLayout is null until initPullRefresh runs, and refreshComplete is called
                // only when a refresh is actually in progress.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
            }
        });

        homeLifecycleHelper = new HomeLifecycleHelper(this);
        // Keyed by the host's tab name, which is null when the activity is not a MainActivity.
        homeRefreshHelper = new HomeRefreshHelper(pageTabName);

        // Read before any view exists, because initView and initPullRefresh use it to compute
        // offsets.
        statusBarHeight = StatusBarUtils.getStatusBarHeight();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment", container);
        // initView and initializeChildren both need mRootView, and the first load is started only
        // after views exist, so early data finds the list and refresh layout ready.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initializeChildren();

        HomeTrackUtils.trace("homeTab", "homeDShow");

        viewModel.loadIndexPage();
        // Called on every view creation, so startup dialogs and the bubble request run again if
        // the view is recreated. The bubble request still returns early if a bubble view exists.
        loadStartupWindows();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment");
        return mRootView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment");
        super.onResume();
        // Work is done only while the fragment is visible to the user. resetPullPosition returns a
        // header that was left at the extra-action line.
        if (isFragmentVisible()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            resetPullPosition();
            topBar.applyPendingRequest();
            commandRunner.onResume();
            topBar.refreshSearchFlipper();
            topBar.startSearchFlipper();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(
                this.getClass().getName(), this.isVisible());
        super.onPause();
        topBar.stopSearchFlipper();
        commandRunner.onPause();
    }

    /**
     * Hiding restarts pageStartTime, so the next getPageNameCode differs, and pauses the flipper,
     * the command runner and the top pop. Showing restores them and shows any popup that arrived
     * while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pageStartTime = System.currentTimeMillis();
            commandRunner.onPause();
            if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
                topPopLayout.setVisibility(View.GONE);
            }
            topBar.stopSearchFlipper();
        } else {
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            topBar.applyPendingRequest();
            topBar.refreshStatusBar();
            topBar.startSearchFlipper();
            commandRunner.onResume();
            showPopWindow();
        }
        // Runs on both hide and show, so the header never stays parked at the extra-action
        // position across a visibility change.
        resetPullPosition();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The top pop does not survive the page leaving the screen; a later popup must come from a
        // new HomePopupEvent.
        if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
            topPopLayout.setVisibility(View.GONE);
        }
        resetPullPosition();

        HomeRefreshUtils.reset();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, releases the home window, then ends the bubble flow.
        // pendingAction is cleared first, so cancelBubbleAndPending has nothing to run.
        super.onDestroy();
        EventBus.unregister(this);
        if (homeWindow != null) {
            homeWindow.onDestroy();
        }
        // Ends any bubble and releases the bubble's popup slot. The pending login refresh is
        // dropped, since no prompt is needed for a page that is going away.
        pendingAction = null;
        cancelBubbleAndPending();
    }

    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        // Six child page classes. notifyViewPagerChild later looks for JetHomeViewPagerFragment
        // instances among the created children.
        List<Class> list = new ArrayList<>();
        list.add(JetHomeOperaSearchFragment.class);
        list.add(JetHomeDiamondFragment.class);
        list.add(JetHomeSellFragment.class);
        list.add(JetHomeCardFragment.class);
        list.add(JetHomeActBannerFragment.class);
        list.add(JetHomeViewPagerFragment.class);
        return list;
    }

    public void onChildAdded(@NonNull ChildPage child) {
        // 本类不关注子 fragment 回调
    }

    /* -------------------------- 初始化 -------------------------- */

    private void initView() {
        // The top bar is found and bound first, because the list padding below depends on its
        // height.
        topBar = (JetHomeTopBar) mRootView.findViewById(R.id.jet_home_top_bar);
        topBar.loadTopBackground();
        topBar.bindFragment(this);

        // RecyclerView paddingTop 让首个 item 不被 topBar 遮挡
        mRecyclerView.setPadding(0, topBar.getTopBarHeight(), 0, 0);

        // initPullRefresh must run before applyHomeOperations, which uses lottieHeader and
        // refreshLayout. A new HomeConfigVo puts the header in its default state and sets the
        // extra-action offset to 0.
        initPullRefresh();
        applyHomeOperations(new HomeConfigVo());

        // The helper may ask the page to scroll to its last item through this listener.
        homeRefreshHelper.bind(this, mRootView, new HomeRefreshHelper.RefreshListener() {
            @Override
            public void onScrollToEnd() {
                scrollToLastItem();
            }
        });

        initCommandHelpers();
        initTopPopLayout();

        // The three stubs are only looked up here. Each is inflated lazily the first time its
        // overlay is needed.
        loginPromptStub = mRootView.findViewById(R.id.login_prompt_stub);
        bubbleStub = mRootView.findViewById(R.id.publish_bubble_stub);
        mantleStub = mRootView.findViewById(R.id.mantle_guide_stub);
    }

    /** 检查登录提示是否应该出现 */
    private void checkLoginPrompt(boolean refreshBubble) {
        // When refreshBubble is true, a bubble request is started first. The prompt is then shown
        // only for logged-out users whose home config exists and enables the login tip; otherwise
        // any visible prompt is hidden.
        if (refreshBubble) {
            requestBubbleData();
        }
        HomeConfigVo homeInfoData = ConfigUtils.getHomeConfig();
        if (LoginManager.getInstance().haveLogged() || homeInfoData == null || !homeInfoData.isShowLoginTip()) {
            hideLoginPrompt();
            return;
        }
        // Both branches queue the prompt at priority 12 under the same name. They differ only in
        // the show action: inflate once while the stub still exists, or just re-show the inflated
        // view afterwards.
        if (loginPromptStub != null) {
            PopupWindowManager.Companion.getQueue().offerMessage(
                    PopupBuilder.create("popupWindowLoginPrompt")
                            .withContext(new WeakReference<>(getActivity()))
                            .priority(12)
                            .onShow(this::showLoginPromptView).build());
        } else {
            PopupWindowManager.Companion.getQueue().offerMessage(
                    PopupBuilder.create("popupWindowLoginPrompt")
                            .withContext(new WeakReference<>(getActivity()))
                            .priority(12)
                            .onShow(this::showLoginPromptFallback).build());
        }
    }

    /**
     * A ViewStub can be inflated only once, so the stub is set to null after inflation. This
     * routes later prompts to showLoginPromptFallback.
     */
    private void showLoginPromptView() {
        if (loginPromptStub != null) {
            loginPromptStub.setLayoutResource(R.layout.layout_home_login_prompt);
            loginPromptView = loginPromptStub.inflate();
            View loginBtn = loginPromptView.findViewById(R.id.login_prompt_button);
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Opens the login page with request code 6. The prompt itself stays until a
                    // login-state change hides it.
                    LoginActivity.JumpToLoginActivity(getActivity(), 6);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            displayLoginPrompt();
            loginPromptStub = null;
        }
    }

    private void showLoginPromptFallback() {
        displayLoginPrompt();
    }

    /**
     * Acts only if the prompt is currently showing. It moves the tab bar's red-package element
     * back and calls pollMessage(12), matching the priority the prompt was offered with.
     */
    private void hideLoginPrompt() {
        if (loginPromptView != null && loginPromptView.getVisibility() != View.GONE) {
            loginPromptView.setVisibility(View.GONE);
            if (getActivity() != null) {
                MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
                if (tabFragment != null) {
                    tabFragment.changeRedPackagePlace(false);
                }
            }
            PopupWindowManager.Companion.getQueue().pollMessage(12);
        }
    }

    /**
     * Does nothing before inflation. Configured tip and button texts replace the layout defaults
     * only when non-empty, so an empty config string keeps the previous text.
     */
    private void displayLoginPrompt() {
        if (loginPromptView != null) {
            loginPromptView.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity()).getMainTabFragment();
                if (tabFragment != null) {
                    tabFragment.changeRedPackagePlace(true);
                }
            }
            HomeConfigVo home = ConfigUtils.getHomeConfig();
            if (home != null) {
                TextView topTip = loginPromptView.findViewById(R.id.login_prompt_text);
                CommonStyleButton loginBtn = loginPromptView.findViewById(R.id.login_prompt_button);
                if (!TextUtils.isEmpty(home.getLoginTipText())) {
                    topTip.setText(home.getLoginTipText());
                }
                if (!TextUtils.isEmpty(home.getLoginTipBtnText())) {
                    loginBtn.setText(home.getLoginTipBtnText());
                }
            }
        }
    }

    /**
     * When the status bar is translucent, the pop layout gets a top margin equal to the status bar
     * height so it sits below the status bar instead of under it.
     */
    private void initTopPopLayout() {
        topPopLayout = mRootView.findViewById(R.id.home_top_pop_layout);
        if (cn.dreamtobe.kpswitch.util.ViewUtil.isTranslucentStatus(getActivity())) {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    topPopLayout.getLayoutParams();
            lp.setMargins(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Sets the default pull geometry. For a 2000 px screen this is a maximum pull of 1600 px, a
     * refresh offset of 100 dp (plus the status bar when immersive), 700 ms and 500 ms close
     * durations, and an operation offset of 500 px. onUIRefreshPrepare may switch to a longer
     * geometry for each pull.
     */
    private void initPullRefresh() {
        refreshLayout = (PtrLottieAnimationFrameLayout) mRootView.findViewById(R.id.pull_refresh_layout);
        pullUiHandler = new PullUiHandler();
        lottieHeader = refreshLayout.getDefault();
        refreshLayout.setMaxPullHeight(AppUtils.screen().getScreenHeight() * 4 / 5)
                .setOffsetToRefresh(dipToPxWithStatusBar(100))
                .addPtrUIHandler(pullUiHandler)
                .setPtrHandler(new PullRefreshHandler())
                .setDurationToClose(700)
                .setDurationToCloseHeader(500)
                .setKeepHeaderWhenExtraAction(false);
        mPullOperationOffset = AppUtils.screen().getScreenHeight() / 4;

        // With no item animator, notifyDataSetChanged rebinds items without change animations.
        if (getRecyclerView() != null) {
            getRecyclerView().setItemAnimator(null);
        }
    }

    /**
     * Converts dp to px and adds the status bar height only when the status bar is immersive. For
     * example, if 100 dp converts to 300 px and the status bar is 75 px, the result is 375 px.
     */
    private int dipToPxWithStatusBar(int dipValue) {
        int value = DimenUtils.dip2px(dipValue);
        if (StatusBarUtils.isStatusBarImmersive()) {
            value += statusBarHeight;
        }
        return value;
    }

    /**
     * Wires a chain: commandRunner reports a command request, busyCommand executes it, and
     * busyCommand's start and end callbacks toggle the page's busy state.
     */
    private void initCommandHelpers() {
        busyCommand = new CommandWindow(getActivity(), 1);
        busyCommand.setListener(new CommandWindow.CommandWindowListener() {
            @Override
            public void onBusyStart() {
                setOnBusy(true, false);
            }

            @Override
            public void onBusyEnd() {
                setOnBusy(false);
            }
        });
        commandRunner = new CommandRunner(AppUtils.app().getApplicationContext());
        commandRunner.setListener(new CommandRunner.CommandListener() {
            @Override
            public void onCommandRequested() {
                busyCommand.executeCommand();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView findRecyclerView(View rootView) {
        // The list must be a HomeRecyclerView, because the scroll interceptor, scroll listener,
        // scrollToTop and checkCanDoRefresh all cast mRecyclerView to that type.
        return (HomeRecyclerView) rootView.findViewById(R.id.home_recycler_view);
    }

    /**
     * After the base setup, three hooks are added: a scroll listener for the top bar and the first
     * upward scroll, an interceptor that collapses the greeting, and a state listener that gates
     * tab swiping.
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mLayoutManager = mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                topBar.onScroll(dy);
                // A positive dy means the content moved up. The helper is told only about the
                // first such scroll in this fragment's life.
                if (dy > 0 && firstScrollPending) {
                    firstScrollPending = false;
                    homeRefreshHelper.onFirstScroll();
                }
            }
        });
        ((HomeRecyclerView) mRecyclerView).setScrollInterceptor(new HomeRecyclerView.ScrollInterceptor() {
            // While the greeting occupies root padding, an upward scroll eats into that padding at
            // 30% of dy. For example, padding 300 and dy 100 gives 270; padding 20 and dy 100
            // gives 0. Alpha and the status-bar style follow padding divided by the greeting's
            // content height.
            @Override
            public boolean onIntercepteScroll(View view, int dx, int dy, int[] consumedDist) {
                int rootPadding = mRootView.getPaddingTop();
                if (dy > 0 && rootPadding > 0 && greetingView != null) {
                    greetingView.setNeedHideGreeting(true);
                    int movePadding = (int) (dy * 0.3f);
                    if (rootPadding <= movePadding) {
                        movePadding = 0;
                    } else {
                        movePadding = rootPadding - movePadding;
                    }
                    mRootView.setPadding(0, movePadding, 0, 0);

                    float progress = movePadding * 1.0f / greetingView.getContentHeight();
                    if (greetingView != null) {
                        greetingView.setAlpha(progress);
                        // The status bar style switches at the halfway point: true while more than
                        // half the greeting remains visible.
                        topBar.updateStatusBar(progress > 0.5f, false);
                    }
                }

                // While the greeting is showing, the whole dy is reported as consumed and true is
                // returned, so the list does not scroll under it.
                if (greetingView != null && greetingView.isShowing()) {
                    consumedDist[1] = dy;
                    return true;
                }
                return false;
            }

            @Override
            public boolean onIntercepteFling(View view, float velocityX, float velocityY) {
                // An upward fling with leftover greeting padding marks the greeting for hiding.
                // Flings are swallowed only while the greeting is showing.
                if (canHideGreeting() && velocityY > 0) {
                    greetingView.setNeedHideGreeting(true);
                }

                if (greetingView == null || !greetingView.isShowing()) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onTouchUp() {
                // Lifting the finger with a fully shown, idle greeting starts its collapse.
                // Mid-animation releases are left to the running animation.
                if (greetingView != null && !greetingView.isAnimating()
                        && greetingView.isShowing()) {
                    greetingView.hideGreeting((ViewGroup) mRootView);
                }
            }
        });

        ((HomeRecyclerView) mRecyclerView).setScrollListener(new HomeRecyclerView.ScrollListener() {
            @Override
            public void parentRVScrolled(RecyclerView view, int dy, int extra) {
            }

            @Override
            public void childRVScrolled(RecyclerView view, int dy, int extra) {
            }

            // Movement in either the parent or the child list disables main-tab swiping, and
            // whichever list reports idle last re-enables it. Neither happens unless
            // TabSwipeConfig is enabled.
            @Override
            public void parentRVScrollStateChanged(RecyclerView view, int newState) {
                if (TabSwipeConfig.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        enableTabSwipe();
                    } else {
                        disableTabSwipe();
                    }
                }
            }

            @Override
            public void childRVScrollStateChanged(RecyclerView view, int newState) {
                if (TabSwipeConfig.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        enableTabSwipe();
                    } else {
                        disableTabSwipe();
                    }
                }
            }
        });
    }

    /**
     * True when the greeting is not showing but is still attached and root padding is left over.
     * This is the case where a hide call still has space to reclaim.
     */
    private boolean canHideGreeting() {
        return greetingView != null && !greetingView.isShowing()
                && greetingView.isAttached()
                && mRootView.getPaddingTop() > 0;
    }

    private void scrollToTop() {
        if (mRecyclerView != null) {
            ((HomeRecyclerView) mRecyclerView).scrollToTop();
        }
    }

    /**
     * Smooth-scrolls to the last adapter position. It does nothing when there is no adapter or the
     * adapter is empty.
     */
    public void scrollToLastItem() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            int size = mRecyclerView.getAdapter().getItemCount();
            if (size > 0) {
                mRecyclerView.smoothScrollToPosition(size - 1);
            }
        }
    }

    /**
     * Returns 0 before initView has bound the top bar.
     */
    public int getTopBarHeight() {
        return topBar != null ? topBar.getTopBarHeight() : 0;
    }

    /**
     * 展示启动弹窗并请求发布气泡
     */
    private void loadStartupWindows() {
        // Startup dialogs come first, then the bubble request. The bubble's own show action later
        // waits for the popup queue.
        showStartupDialogs();
        requestBubbleData();
    }

    /**
     * Returns at once while a command dialog is showing. Otherwise the home window and the praise
     * dialog are checked independently, so both may be requested in one call.
     */
    private void showStartupDialogs() {
        if (CommandHandler.getInstance().isDialogShowing()) {
            return;
        }
        if (PermissionUtils.canShowHomeWindow()) {
            showHomeWindow();
        }
        if (GivePraiseManager.getInstance().canShowGivePraise()) {
            GivePraiseManager.getInstance().showGivePraiseDialog(getFragmentManager(), GivePraiseDialog.FROM_HOME);
        }
    }

    /**
     * The window is built only for a TempBaseActivity host. With any other host, homeWindow stays
     * null and nothing is shown.
     */
    private void showHomeWindow() {
        if (homeWindow == null) {
            final FragmentActivity act = getActivity();
            if (act instanceof TempBaseActivity) {
                homeWindow = new HomeWindow((TempBaseActivity) act);
            }
        }
        if (homeWindow != null) {
            homeWindow.show(getPageTabName());
        }
    }

    /**
     * Null when the host is not a MainActivity. HomeRefreshHelper and the home window receive this
     * value as is.
     */
    @Nullable
    public String getPageTabName() {
        final FragmentActivity act = getActivity();
        if (act instanceof MainActivity) {
            return ((MainActivity) act).getPageTabName();
        }
        return null;
    }

    /* -------------------------- 数据消费 -------------------------- */

    private void applyHomeOperations(HomeConfigVo homeInfoVo) {
        // With operations, the header gets the tip text and an image scaled to screen width, and
        // once that image loads, autoRefresh is tried 300 ms later if autoPull is set. Without
        // operations, the extra image is detached.
        topOperations = homeInfoVo.getTopOperations();
        if (!homeInfoVo.hasTopOperations()) {
            if (lottieHeader != null) {
                lottieHeader.dettachExtraImage();
            }
        } else if (lottieHeader != null) {
            lottieHeader.setTipHasExtraActionLin(topOperations.getOperText());
            lottieHeader.loadExtraImage(
                    ImageUtils.convertImageUrl(topOperations.getImageUrl(), AppUtils.screen()
                            .getScreenWidth()),
                    new LottieAnimationHeader.PicLoadCompleteListener() {
                        @Override
                        public void imageLoadComplete(String url) {
                            if (refreshLayout != null) {
                                refreshLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (topOperations != null && topOperations.isAutoPull()) {
                                            autoRefresh();
                                        }
                                    }
                                }, 300);
                            }
                        }
                    });
        }
        // The extra-action offset is always reset to 0 here, so the operation pull zone is enabled
        // only per pull in onUIRefreshPrepare.
        if (refreshLayout != null) {
            refreshLayout.setOffsetToExtraAction(0);
        }
    }
    /**
     * Skipped during the new-user guide and after the first auto refresh. If the layout is already
     * refreshing, a later call may still trigger the one permitted auto refresh.
     */
    private void autoRefresh() {
        if (!UserGuideManager.getInstance().isShowNewUserGuide()) {
            if (refreshLayout != null
                    && !autoRefreshed
                    && !refreshLayout.isRefreshing()
                    && !refreshLayout.isAutoRefresh()) {
                autoRefreshed = true;
                refreshLayout.autoRefresh(true, 1500);
                // refreshComplete is forced 2500 ms later, whether or not a load finished, so an
                // auto refresh cannot leave the header open.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                    }
                }, 2500);
            }
        }
    }

    /**
     * Waits 300 ms, then shows whatever welcomeInfo holds at that moment and clears it. A null
     * value makes showGreeting do nothing.
     */
    private void deliverWelcomeDelayed() {
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGreeting(welcomeInfo);
                welcomeInfo = null;
            }
        }, 300);
    }

    /* -------------------------- BubbleView + PopupManager 集成 -------------------------- */

    /**
     * 单独请求发布气泡数据。
     */
    private void requestBubbleData() {
        // Once a bubble view has been inflated, no new request is sent. The request is tied to
        // getCancellable, and replies after cancellation are ignored through hasCancelCallback.
        if (bubbleView != null) {
            return;
        }
        RequestBuilder.create().setMethod(ReqMethod.POST)
                .request(PubBubbleGuideRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<BubbleDataVo>() {
                    @Override
                    public void onSuccess(@Nullable BubbleDataVo bean, RequestTask info) {
                        handleBubbleResponse(bean, info);
                    }

                    public void handleBubbleResponse(@Nullable final BubbleDataVo bubbleDataVo,
                                                      RequestTask info) {
                        if (hasCancelCallback()) {
                            return;
                        }
                        // A missing payload, a failure and an error all take the same path: fade
                        // out any existing bubble and run pendingAction, so the login-prompt check
                        // is not lost.
                        if (bubbleDataVo == null || bubbleDataVo.getBubbleInfoVo() == null) {
                            dismissBubbleAndPending();
                            return;
                        }
                        showBubble(bubbleDataVo.getBubbleInfoVo());
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask info) {
                        dismissBubbleAndPending();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask info) {
                        dismissBubbleAndPending();
                    }
                });
    }

    /**
     * 淡出已有气泡，并执行 pendingAction。
     */
    private void dismissBubbleAndPending() {
        // Fades out an existing bubble without touching the popup queue, then runs pendingAction
        // if one is set.
        if (bubbleView != null) {
            fadeOutView(bubbleView);
        }
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    /**
     * 满足展示频控时向 PopupManager 申请弹窗位，获取后展示气泡动画并启动自动隐藏任务；
     * 否则直接执行 pendingAction。
     */
    private void showBubble(@NonNull final BubbleDataVo.BubbleInfoVo dataVo) {
        // Listeners are removed before cancelling an earlier animator, so its cancel callback
        // cannot fade out the bubble view that is about to be reused.
        if (bubbleAnimator != null) {
            bubbleAnimator.removeAllListeners();
            if (bubbleAnimator.isRunning()) {
                bubbleAnimator.cancel();
            }
        }
        // Day and count limits arrive as strings and are parsed here. The frequency check decides
        // the outcome; when it refuses, pendingAction runs at once and nothing is queued.
        int maxDays = AppUtils.parse().parseInt(dataVo.getMaxShowDays());
        int maxTimes = AppUtils.parse().parseInt(dataVo.getMaxShowTimes());
        final String bubbleId = dataVo.getBubbleId();
        boolean shouldShow = BubbleShowHelper.shouldShow(bubbleId,
                dataVo.getShowFrequency(), maxDays, maxTimes);
        if (!shouldShow) {
            if (pendingAction != null) {
                pendingAction.run();
            }
            return;
        }
        // The bubble is queued at priority 12, the same value as the login prompt. Everything in
        // onShow runs only when the queue grants the slot.
        PopupWindowManager.Companion.getQueue().offerMessage(
                PopupBuilder.create("popupWindowPublishBubble")
                        .withContext(new WeakReference<>(getActivity()))
                        .priority(12)
                        .onShow(new Runnable() {
                            @Override
                            public void run() {
                                if (bubbleView == null) {
                                    bubbleView = bubbleStub.inflate();
                                }
                                // Restores full alpha and visibility, since an earlier fadeOutView
                                // leaves the view transparent and gone.
                                revealView(bubbleView);
                                ZZSimpleDraweeView arrowIv = bubbleView.findViewById(R.id.publish_bubble_icon);
                                ImageUtils.setImageUrl(arrowIv, ImageUtils.convertImageUrl(dataVo.getIconUrl(), 0));
                                // A tap routes to the configured jump URL with fixed
                                // publish-source extras plus the current login state, then logs
                                // the click with the bubble id.
                                bubbleView.setOnClickListener(v -> {
                                    RouterBuilder.fromUrl(dataVo.getJumpUrl())
                                            .withBoolean("isMainActivity", true)
                                            .withBoolean("jumpPublishFromLogin",
                                                    LoginManager.getInstance().haveLogged())
                                            .withString("publishFromSource", "publish")
                                            .withString("fromChannel", "homeBubble")
                                            .withString("panguPublish", "1")
                                            .navigate(getActivity());
                                    ActionLogUtils.trace("homeTab", "pubGuideBubbleClick",
                                            "curTab", "homePage", "userType",
                                            dataVo.getUserType(), "jumpUrl",
                                            dataVo.getJumpUrl(), "bubbleId", bubbleId);
                                });

                                // Moves the bubble up 16 px and back every second, repeating
                                // forever. The animation stops only through end() or cancel(),
                                // both of which fade the bubble out.
                                bubbleAnimator = ObjectAnimator.ofFloat(bubbleView, "translationY", 0.0f, -16.0f);
                                bubbleAnimator.setRepeatMode(ValueAnimator.REVERSE);
                                bubbleAnimator.setDuration(1000L);
                                bubbleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        fadeOutView(bubbleView);
                                        // The listener removes itself after the first end or
                                        // cancel, so a later call on the same animator does not
                                        // fade the view again.
                                        bubbleAnimator.removeListener(this);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                        fadeOutView(bubbleView);
                                        bubbleAnimator.removeListener(this);
                                    }
                                });
                                bubbleAnimator.start();
                                // Any earlier timeout is removed before a new one is posted. A
                                // negative showDuration means no auto-hide; 5000 ends the bubble
                                // after 5 s through onBubbleTimeout.
                                bubbleView.removeCallbacks(bubbleHideTask);
                                final long showDuration = dataVo.getShowDuration();
                                if (showDuration >= 0L) {
                                    bubbleHideTask = () -> {
                                        onBubbleTimeout();
                                    };
                                    bubbleView.postDelayed(bubbleHideTask, showDuration);
                                }
                                // The first display creates the show record, and every display
                                // increments the count, which BubbleShowHelper.shouldShow reads on
                                // the next request.
                                if (BubbleShowHelper.getShowCount(bubbleId) <= 0) {
                                    BubbleShowHelper.initShowRecord(bubbleId);
                                }
                                BubbleShowHelper.increaseShowCount(bubbleId);
                                ActionLogUtils.trace("homeTab", "pubGuideBubbleShow",
                                        "curTab", "homePage", "userType", dataVo.getUserType(),
                                        "jumpUrl", dataVo.getJumpUrl(), "bubbleId", bubbleId);
                            }

                            /** 展示时长到期后结束气泡并释放弹窗位 */
                            private void onBubbleTimeout() {
                                // Ends the bubble through the shared path, which also runs
                                // pendingAction and releases the priority-12 slot.
                                cancelBubbleAndPending();
                            }
                        }).build());
    }

    /** 结束气泡动画、执行 pendingAction 并释放气泡弹窗位 */
    private void cancelBubbleAndPending() {
        // Ending the infinite animator fires onAnimationEnd, which starts the fade-out.
        // pendingAction runs before the bubble's slot is released with pollMessage(12).
        if (bubbleAnimator != null && bubbleAnimator.isRunning()) {
            bubbleAnimator.end();
        }
        if (pendingAction != null) {
            pendingAction.run();
        }
        PopupWindowManager.Companion.getQueue().pollMessage(12);
    }

    /**
     * Makes a faded view usable again: visible, any view animation cleared, and alpha set back to
     * 1 when it differs.
     */
    private void revealView(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
        view.clearAnimation();
        if (view.getAlpha() != 1.0f) {
            view.setAlpha(1.0f);
        }
    }

    /**
     * Always animates alpha from 1 to 0 over 600 ms and then sets the view to GONE, even if the
     * view was already transparent.
     */
    private void fadeOutView(View view) {
        final ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        fadeOutAnim.setDuration(600);
        fadeOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        fadeOutAnim.start();
    }

    /**
     * Returns early when detached from the activity or the window hierarchy. A greeting needs both
     * text and an icon URL, and is blocked while a pull is in progress.
     */
    private void showGreeting(HomeGreetingVo welcome) {
        if (getActivity() == null || mRootView == null
                || mRootView.getParent() == null) {
            return;
        }
        boolean shouldShowGreeting = welcome != null
                && !StringUtils.isNullOrEmpty(welcome.getCommon())
                && !StringUtils.isNullOrEmpty(welcome.getIconUrl())
                && !greetingSuppressed;

        if (shouldShowGreeting) {
            if (greetingView == null) {
                greetingView = new HomeGreetingView(getContext());
                // The top bar's switcher is not clickable while the greeting expands and becomes
                // clickable again as it collapses.
                greetingView.setAnimateUpdateCallback(new HomeGreetingView.AnimateUpdateCallback() {
                    @Override
                    public void onExpand(float progress) {
                        topBar.setSwitcherClick(false);
                    }

                    @Override
                    public void onCollapse(float progress) {
                        topBar.setSwitcherClick(true);
                    }
                });
            }
            greetingView.showGreeting((ViewGroup) mRootView, welcome.getIconUrl(), welcome.getCommon());
        }
    }

    /**
     * Shows a stored popup once and then clears it. uiType 1 uses the top pop layout; any other
     * value opens the picture dialog.
     */
    private void showPopWindow() {
        if (popWindowInfo == null || getActivity() == null) {
            return;
        }

        // 顶浮 tip 窗/弹窗展示的埋点
        HomeTrackUtils.trace("homePage", "homePopWindowShow",
                "v0", popWindowInfo.getPopupText(),
                "postId", popWindowInfo.getPostId(), "pendantPostId", popWindowInfo.getPendantPostId());

        if (popWindowInfo.getUiType() == 1) {
            topPopLayout.bind((TempBaseActivity) mActivity, popWindowInfo);
            topPopLayout.show();
        } else {
            HomePicDialogFragment.showHomePicDialogFragment(this, 
                    getActivity().getSupportFragmentManager(),
                    (TempBaseActivity) mActivity, popWindowInfo, true);
        }

        popWindowInfo = null;
    }

    /**
     * Acts only when the operation zone is enabled and the header has passed the extra-action
     * line. The post runs the reset after the current frame's work, and onUIReset then clears the
     * pull flags.
     */
    private void resetPullPosition() {
        PtrIndicator pti = refreshLayout == null ? null : refreshLayout.getPtrIndicator();
        if (pti != null
                && pti.getOffsetToExtraAction() > 0
                && pti.hasPullToExtraActionLine()) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.tryBackToTop();
                    pullUiHandler.onUIReset(refreshLayout);
                }
            });
        }
    }

    /**
     * Scrolls to the last item first, then asks every view-pager child to select the tab with the
     * given id.
     */
    public void notifyViewPagerChild(String cateId) {
        scrollToLastItem();
        for (ChildPage child : getChildren()) {
            if (child instanceof JetHomeViewPagerFragment) {
                ((JetHomeViewPagerFragment) child).selectTabById(cateId);
            }
        }
    }

    /**
     * This fragment is the event's callback, so the located result comes back through
     * eventCallBackMainThread.
     */
    public void requestLocation() {
        LocationRequestEvent event = new LocationRequestEvent();
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventBus.dispatch(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        AppLogger.d("event =" + event);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Uses the event's location or, failing that, the module's last location. A refresh is
        // triggered when either coordinate is non-zero.
        if (event instanceof LocationRequestEvent) {
            LocationVo vo = (LocationVo) event.getData();
            if (vo == null) {
                vo = LocationModule.lastGetLocationVo;
            }

            if (vo == null) {
                return;
            }

            if (vo.getLatitude() != 0 || vo.getLongitude() != 0) {
                // 只有定位到的才走刷新
                viewModel.refreshIfIdle();
            }
        }
    }

    /**
     * Requests a fresh location, and refreshes only when the result is non-null and not exactly
     * (0, 0).
     */
    public void onEventMainThread(LocationEvent event) {
        LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
            @Override
            public void onLocation(LocationVo vo) {
                if (vo == null || (vo.getLatitude() == 0.0 && vo.getLongitude() == 0.0)) {
                    return;
                }
                viewModel.refreshIfIdle();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The info LiveData must carry JetHomeIndexPageInfoVo, because the value is cast without a
     * type check.
     */
    @Override
    public void onChanged(Object data) {
        updateIndexPage((JetHomeIndexPageInfoVo) data);
    }

    /**
     * Each update schedules the pending greeting, stores the page data and rebinds the whole
     * adapter.
     */
    public void updateIndexPage(JetHomeIndexPageInfoVo indexPage) {
        deliverWelcomeDelayed();
        indexPageInfo = indexPage;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /* -------------------------- EventBus 接收 -------------------------- */

    public void onEventMainThread(ScrollToTopEvent event) {
        // Only the visible fragment reacts, and only to events for tab index 0.
        if (getUserVisibleHint() && event != null
                && event.getTabIndex() == 0) {
            scrollToTop();
        }
    }

    public void onEventMainThread(HomePopupEvent event) {
        // The popup is stored first, then shown at once only if the view is on screen. Otherwise
        // it waits for onHiddenChanged(false).
        if (event != null && event.getPopupInfo() != null) {
            popWindowInfo = event.getPopupInfo();
            if (getView() != null && getView().isShown()) {
                showPopWindow();
            }
        }
    }

    public void onEventMainThread(HomeDataEvent event) {
        // Source 1 is the event the refresh handler dispatches when no home config exists. Such
        // events neither reapply operations nor set a greeting. A greeting is taken only when
        // there are no top operations, so it never competes with the operation header.
        HomeConfigVo homeInfoVo = event.getHomeInfo();
        if (homeInfoVo == null) {
            return;
        }
        if (event.getSource() != 1) {
            applyHomeOperations(homeInfoVo);
        }

        if (event.isShowWelcome()
                && event.getSource() != 1
                && !homeInfoVo.hasTopOperations()) {
            welcomeInfo = homeInfoVo.getWelcome();
        }
        // Every event with a non-null config arms pendingAction, so the next end of the bubble
        // flow re-checks the login prompt.
        pendingAction = this::refreshLoginState;
    }

    private void refreshLoginState() {
        // Passing false avoids a loop: a bubble ending runs pendingAction, and a true flag would
        // request another bubble.
        checkLoginPrompt(false);
    }

    public void onEventMainThread(PageVisibilityEvent event) {
        // Type 0 refreshes the top bar's search flipper; other types are ignored.
        if (event.getType() == 0 && topBar != null) {
            topBar.refreshSearchFlipper();
        }
    }

    public void onEventMainThread(LoginStateEvent event) {
        // The list is reloaded and scrolled to the top only when the uid changed and either the
        // uid is not "0" or a previous uid exists. The login prompt and bubble are re-checked on
        // every login-state event.
        if ((!"0".equals(LoginManager.getInstance().getUid())
                || LoginManager.getInstance().getPRE_UID() != null)
                && LoginManager.getInstance().isUidChanged()) {
            scrollToTop();
            viewModel.refreshIfIdle();
        }
        checkLoginPrompt(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 triggers a reload; other results are ignored here.
        if (requestCode == 1001) {
            viewModel.refreshIfIdle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jet_home;
    }

    /**
     * Both swipe helpers assume a MainActivity host, because the cast has no type check. Without
     * an activity they do nothing.
     */
    private void enableTabSwipe() {
        if (getActivity() != null) {
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity())
                    .getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.enableTabSwipe();
            }
        }
    }

    private void disableTabSwipe() {
        if (getActivity() != null) {
            MainInterfaceTabFragment tabFragment = ((MainActivity) getActivity())
                    .getMainTabFragment();
            if (tabFragment != null) {
                tabFragment.disableTabSwipe();
            }
        }
    }

    @NonNull
    @Override
    public Pair getPageNameCode() {
        // Code "1" plus pageStartTime modulo 10^9, which keeps its last nine digits. For example,
        // 12345678901234 gives "678901234".
        return new Pair<>("1", Long.toString(pageStartTime % 1000000000L));
    }

    /**
     * Children and the adapter are refreshed only when the pixel width or height actually changed.
     * A rotation that swaps them counts as a change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (lastScreenHeight != screenHeight || lastScreenWidth != screenWidth) {
            for (ChildPage child : getChildren()) {
                child.onScreenSizeChanged(newConfig);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            lastScreenHeight = screenHeight;
            lastScreenWidth = screenWidth;
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
                this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),
                "com.ralsavex.jethome.JetHomeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Handles refresh gestures. Only user-started refreshes log, reset refresh state and reload;
     * an auto refresh skips all three.
     */
    public class PullRefreshHandler implements PtrHandler {

        private PullRefreshHandler() {
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            if (!frame.isAutoRefresh()) {
                HomeTrackUtils.trace("homeTab", "pullRefresh");
                HomeRefreshUtils.reset();
                viewModel.refreshIfIdle();

                // When no home config is cached, a source-1 HomeDataEvent is dispatched.
                // onEventMainThread(HomeDataEvent) handles it without reapplying operations or
                // setting a greeting.
                if (ConfigUtils.getHomeConfig() == null) {
                    HomeDataEvent homeDataEvent = new HomeDataEvent();
                    homeDataEvent.setSource(1);
                    EventBus.dispatch(homeDataEvent);
                }
            }
            Log.d("Ptr_" + TAG, "onRefreshBegin: ");
        }

        @Override
        public void onExtraAction(PtrFrameLayout frame) {
            // Runs once per pull until extraActionRunning is cleared. It also collapses any
            // leftover greeting space before the operation jump.
            if (extraActionRunning) {
                return;
            }
            extraActionRunning = true;
            if (canHideGreeting()) {
                greetingView.setNeedHideGreeting(true);
                greetingView.hideGreeting((ViewGroup) mRootView);
            }
            Log.d("Ptr_" + TAG, "onExtraAction: ");
        }

        @Override
        public void onTouchScroll(boolean touching, float offsetX) {
            Log.d("Ptr_" + TAG, "onTouchScroll: ");
        }

        /**
         * Both refresh UI overloads only refresh the top bar's search flipper and log.
         */
        @Override
        public void onRefreshUI() {
            topBar.refreshSearchFlipper();
            Log.d("Ptr_" + TAG, "onRefreshUI: ");
        }

        @Override
        public void onRefreshUI(boolean touching, PtrFrameLayout frame) {
            topBar.refreshSearchFlipper();
            Log.d("Ptr_" + TAG, "onRefreshUI: ");
        }

        /**
         * After a 20 ms delay, navigates to the operation's goUrl if the activity is alive. For
         * web routes the dialog flag comes from the route's own needdialog parameter when present,
         * else from the embedded URL's needdialog query. Only "0" gives false; other routes always
         * get true.
         */
        @Override
        public void onExtraActionEnd() {
            Log.d("Ptr_" + TAG, "onExtraActionEnd: ");
            extraActionRunning = false;
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()
                            && topOperations != null
                            && !StringUtils.isNullOrEmpty(topOperations.getGoUrl())) {
                        HomeTrackUtils.trace("homeTab", "operationUrlJump");
                        Uri uri = Uri.parse(topOperations.getGoUrl());
                        // For example, a web route with no needdialog parameter whose embedded URL
                        // has needdialog=0 gets needDialog false; adding needdialog=1 to the route
                        // makes it true.
                        if (uri != null && !TextUtils.isEmpty(topOperations.getGoUrl())) {
                            RouteBus u = RouterBuilder.fromUri(uri);
                            boolean isNeedDialog = true;
                            if ("web".equals(u.getPageType()) && u.getParams() != null) {
                                boolean needDialogFromUrl = true;
                                String url = u.getParams().getString("url");
                                if (!TextUtils.isEmpty(url)) {
                                    Uri web = Uri.parse(url);
                                    if (null != web) {
                                        String needDialogObj = web.getQueryParameter("needDialog".toLowerCase());
                                        if (!TextUtils.isEmpty(needDialogObj)) {
                                            needDialogFromUrl = !"0".equals(needDialogObj);
                                        }
                                    }
                                }
                                String needDialogParam = u.getParams().getString("needDialog".toLowerCase());
                                if (!TextUtils.isEmpty(needDialogParam)) {
                                    isNeedDialog = !"0".equals(needDialogParam);
                                } else {
                                    isNeedDialog = needDialogFromUrl;
                                }
                            }

                            // The operation's dialog background text, colour, images and text
                            // colour go along as extras with the resolved needDialog flag.
                            u.withString("dialogBgText", topOperations.getBgText())
                                    .withString("dialogBgColor", topOperations.getBgColor())
                                    .withString("dialogBgImage", topOperations.getBgImage())
                                    .withString("dialogBgImageFull", topOperations.getBgImgUrlFull())
                                    .withString("dialogBgTextColor", topOperations.getBgTextColor())
                                    .withBoolean("needDialog", isNeedDialog)
                                    .navigate(activity);
                            // 跳转时不使用转场动画
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
            }, 20);
        }

        @Override
        public boolean checkCanDoRefresh(ArrayList<View> scrollableChildren,
                                         float currentX, float currentY, float deltaX, float deltaY) {
            // A refresh is refused while the greeting animates or shows, while the list or an
            // inner scrollable child is not at its top, or for a mostly horizontal drag over
            // content that can scroll that way.
            if (greetingView != null
                    && (greetingView.isAnimating() || greetingView.isShowing())) {
                return false;
            }
            if (mRecyclerView != null) {
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false;
                }
                HomeRecyclerView rv =
                        (HomeRecyclerView) mRecyclerView;
                if (rv.isScrollableViewShown() && !rv.isScrollableChildReachTop()) {
                    return false;
                }
            }

            // 水平偏移大于垂直偏移且子 View 可横向滚动时，不触发下拉刷新
            if (Math.abs(deltaX) > Math.abs(deltaY)
                    && ScrollUtils.canScrollAtPoint(mRecyclerView, deltaX > 0 ? -1 : 1, currentX, currentY)) {
                return false;
            }
            return true;
        }

    }

    // UI 回调
    public class PullUiHandler implements PtrUIHandler {

        /**
         * Records which side of mPullOperationOffset the header was on at the last position
         * callback, so events are posted only when the line is crossed.
         */
        private boolean pullPastOffset = false;

        private PullUiHandler() {
        }

        /**
         * Runs when the header settles back. It clears both shared pull flags, collapses the
         * greeting and stops the operation animation.
         */
        @Override
        public void onUIReset(PtrFrameLayout frame) {
            extraActionRunning = false;
            greetingSuppressed = false;
            if (greetingView != null) {
                greetingView.hideGreeting((ViewGroup) mRootView);
            }
            if (lottieHeader != null) {
                lottieHeader.stopExtraAnimate();
            }
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            // Greetings are suppressed from the start of each pull until onUIReset clears the
            // flag.
            greetingSuppressed = true;
            // Picks this pull's geometry. With a loaded image and autoPull the refresh offset is
            // 80 dp, the maximum pull is the full screen, and the extra action sits at a quarter
            // of the screen (2000 px screen: 2000 and 500). Otherwise the initPullRefresh defaults
            // apply with no extra action.
            if (lottieHeader != null
                    && lottieHeader.isExtraImageLoaded()
                    && topOperations != null
                    && topOperations.isAutoPull()) {
                lottieHeader.attachExtraImage();
                lottieHeader.startExtraAnimate();
                refreshLayout.setOffsetToRefresh(dipToPxWithStatusBar(80))
                        .setMaxPullHeight(AppUtils.screen().getScreenHeight())
                        .setOffsetToExtraAction(mPullOperationOffset);
            } else {
                if (lottieHeader != null) {
                    lottieHeader.dettachExtraImage();
                }
                refreshLayout.setOffsetToRefresh(dipToPxWithStatusBar(100))
                        .setMaxPullHeight(AppUtils.screen().getScreenHeight() * 4 / 5)
                        .setOffsetToExtraAction(0);
            }
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            // After a refresh, leftover greeting space is only marked for hiding; the collapse
            // happens on a later scroll or reset.
            if (canHideGreeting()) {
                greetingView.setNeedHideGreeting(true);
            }
        }

        @Override
        public void onUIExtraAction(PtrFrameLayout frame) {
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout frame) {
        }

        /**
         * Acts only when an extra-action offset is set. Rising past the offset posts
         * ToggleVo(true) and zeroes the list's bottom margin; dropping back below posts EmptyVo
         * and restores the dimension margin. With an offset of 500, moving from 480 to 520 posts
         * one ToggleVo and moving back posts one EmptyVo.
         */
        @Override
        public void onUIPositionChange(PtrFrameLayout frame,
                                       boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

            if (pullPastOffset
                    && ptrIndicator.getOffsetToExtraAction() > 0
                    && ptrIndicator.getCurrentPosY() < mPullOperationOffset) {

                EventBus.post(new EmptyVo());
                pullPastOffset = false;

                if (mRecyclerView != null && mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // The dimension is rounded to the nearest pixel by adding 0.5 before
                    // truncation, and layout is requested only if the margin actually changes.
                    int newMarginBottom = (int) (AppUtils.app().getDimension(R.dimen.home_recycler_bottom_margin) + 0.5f);
                    if (newMarginBottom != ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin) {
                        ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = newMarginBottom;
                        mRecyclerView.requestLayout();
                    }
                }
            } else if (!pullPastOffset
                    && ptrIndicator.getOffsetToExtraAction() > 0
                    && ptrIndicator.getCurrentPosY() > mPullOperationOffset) {

                EventBus.post(new ToggleVo(true));
                pullPastOffset = true;

                if (mRecyclerView != null
                        && mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                        && ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin != 0) {
                    ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = 0;
                    mRecyclerView.requestLayout();
                }
            }
        }
    }

}
