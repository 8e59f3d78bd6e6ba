/*
 * Runs the home tab screen: a fixed top bar (search box, category button, scan icon, and a
 * nearby/recommend tab strip) sits over a module-based RecyclerView inside a pull-to-refresh
 * layout. On view creation the fragment wires up its views and sends requests through EventBus
 * with itself as callback. Each reply arrives in eventCallBackMainThread, which routes it by type
 * to a handler that feeds child modules, dialogs, the greeting or the refresh header. During a
 * pull refresh, recommend, nearby and extra results are held in the pendingSubRequest fields and
 * applied together in onRefreshUI; at other times they are applied as they arrive. A greeting view
 * opens through the root view's top padding and is hidden by a timer, an upward scroll or the end
 * of a refresh, with isGreetingPending and isGreetingAnimating keeping hides, scrolls and
 * refreshes apart.
 */
package com.dortefen.ralsavex.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.BannerDialogEvent;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.event.CityByLocationEvent;
import com.dortefen.ralsavex.event.GuideScrollEvent;
import com.dortefen.ralsavex.event.HomeInfoEvent;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.event.home.ExtraActionEvent;
import com.dortefen.ralsavex.event.home.ExtraDataEvent;
import com.dortefen.ralsavex.event.home.HomeBoxEvent;
import com.dortefen.ralsavex.event.home.HomeDataEvent;
import com.dortefen.ralsavex.event.home.NearbyDataEvent;
import com.dortefen.ralsavex.event.home.OperationEvent;
import com.dortefen.ralsavex.event.home.RecommendDataEvent;
import com.dortefen.ralsavex.event.login.LoginStatusEvent;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.event.main.PullRefreshEvent;
import com.dortefen.ralsavex.event.popup.HomePopupEvent;
import com.dortefen.ralsavex.event.search.SearchExtraEvent;
import com.dortefen.ralsavex.event.tab.TabSwitchEvent;
import app.ui.text.StatusBarHelper;
import com.dortefen.ralsavex.fragment.neko.FragmentModule;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import app.neko.page.BaseNekoFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.dortefen.ralsavex.function.window.homewindow.HomeWindowManager;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.ClickTracker;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import app.util.ScrollUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.home.GreetingView;
import com.dortefen.ralsavex.view.home.HomeCategoryView;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeListTapView;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.home.HomeSearchView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameAnimationLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrHandler;
import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;
import com.dortefen.ralsavex.view.pullrefreshui.header.FrameAnimationHeader;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.CityData;
import com.dortefen.ralsavex.vo.HomeInfo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.home.bean.dialog.HomeDialogButtonVo;
import com.ralsavex.home.bean.dialog.HomeBoxVo;
import com.ralsavex.home.bean.dialog.HomeLabelBox;
import app.data.model.home.ActivityBanner;
import com.ralsavex.module.market.business.home.vo.OperationItem;
import com.dortefen.ralsavex.vo.home.PageData;
import com.ralsavex.home.bean.dialog.HomePostBox;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.home.helper.HomeListScrollHelper;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzcommand.CommandWindow;
import com.ralsavex.uilib.zzcommand.ZZCommandHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页基于Neko框架
 * 底部TAB对应的四个页面之一的首页
 * <p>
 * <br/>首页主要分为两部分：
 * - 顶部titleBar，固定高度；包括子分类、顶部导航栏tab以及搜索区域
 * - 底部recyclerView
 */
public class HomeFragmentV2 extends ParentFragment implements View.OnClickListener, EventCallback {

    /**
     * Created disabled in initView; the first downward scroll notifies it, and its callback
     * scrolls the list to the last item.
     */
    private HomeListScrollHelper homeListScrollHelper;

    private static final String TAG = HomeFragmentV2.class.getSimpleName();

    private View mRootView;
    private HomeCategoryView categoryView;
    private HomeInnerViewPager viewPager;
    private PtrFrameAnimationLayout refreshLayout;
    private FrameAnimationHeader refreshHeader;
    /**
     * Kept as a field because stopPullRefresh also calls its onUIReset directly to clear the pull
     * flags after snapping back.
     */
    private PtrUiHandler refreshUiHandler;
    private ZZImageView scanIconView;
    private HomeSearchView searchView;

    private HomeListTapView listTabView;

    /**
     * Reveal progress from 0 to 1 for the scan icon; setTopTabViewVisibility starts each animation
     * from this value, so an interrupted animation resumes from where it stopped.
     */
    private float scanIconProgress = 0;
    /**
     * Reveal progress from 0 to 1 for the tab strip; 0 shows the search box and 1 shows the tabs
     * (see applyTopBarProgress).
     */
    private float tabProgress = 0;
    /**
     * Mirrors the last request to setTopTabViewVisibility, which applyPageData makes whenever the
     * adapter holds exactly one item.
     */
    private boolean isTopTabVisible = false;

    /**
     * Non-null only while a fade-in runs; the end and cancel listeners null it so the next fade
     * can start.
     */
    private Animator showTopBarAnimator;
    private Animator hideTopBarAnimator;
    private HomeWindowManager homeWindowManager;
    /**
     * Popup waiting for the fragment's view to be shown; showPopup clears it after displaying, so
     * each popup appears once.
     */
    private HomeWindowVo pendingPopupInfo;
    /**
     * Banner whose image is already cached but could not be shown because the view was hidden;
     * showPendingBanner retries it on resume or unhide.
     */
    private BannerVo pendingBannerInfo;

    /**
     * Last value read from ClickTracker; openSearch forwards its jump URL and source with the hint
     * text.
     */
    private SearchDefaultWordItemVo searchWordInfo;
    private HomeTopPopLayout topPopLayout;
    /**
     * Login state last recorded, compared in the LoginStatusEvent handler to detect a change.
     */
    private boolean isLogin = false;

    /**
     * 启动图+欢迎语 params Start
     */

    private HomeBoxVo homeDialogData;
    /**
     * Preference keys; once a key is set to true, the matching dialog is not offered again,
     * including after a restart.
     */
    private String registerDialogKey = "key_register_dialog_already_show";
    private String intentionDialogKey = "key_newer_intention";

    private GreetingView greetingView;
    /**
     * Blocks a second HomeBoxEvent until handleHomeDataEvent receives the reply.
     */
    private boolean isRequestingHomeData = false;
    /**
     * True while a greeting hide is queued; while it is set, the scroll interceptor swallows
     * vertical scrolls and checkCanDoRefresh refuses to refresh.
     */
    private boolean isGreetingPending = false;
    /**
     * True from the start of the hide animation until its last frame, so hideGreeting cannot start
     * a second one.
     */
    private boolean isGreetingAnimating = false;
    /**
     * Status bar icon mode last applied; onHiddenChanged reapplies it when the tab is shown again.
     */
    private boolean isStatusBarDark = true;
    /**
     * Used as the slide distance for the search box, the tab strip and the scan icon.
     */
    private int topBarHeight;
    /**
     * Denominator of the greeting's hide progress, e.g. padding 60 of a 120 px greeting gives
     * progress 0.5.
     */
    private int greetingHeight = 0;
    private RelativeLayout topBarLayout;
    private View statusBarBackground;

    /**
     * 启动图+欢迎语 params End
     */

    /**
     * 下拉刷新 params Start
     */

    private NearbyDataEvent pendingSubRequestS_;
    /**
     * Results that arrived during a pull refresh; null means that part has not arrived yet, and
     * onRefreshUI applies and clears all three.
     */
    private RecommendDataEvent pendingSubRequestR;
    private ExtraDataEvent pendingSubRequestT;
    /**
     * Operation banner behind the refresh header's extra image and the jump made when the user
     * pulls past the extra-action line.
     */
    private ActivityBanner operationInfo;
    /**
     * A third of the screen height, e.g. 2400 px gives 800; used as the extra-action pull distance
     * only when the header's extra image is ready.
     */
    private int extraActionOffset;

    /**
     * 下拉刷新 params End
     */

    private boolean mIsRefreshing = false;
    /**
     * True from onUIRefreshPrepare until onUIReset; showGreeting returns early while it is set.
     */
    private boolean isPullRefreshPrepared = false;
    /**
     * Makes onExtraAction act only once per pull; onUIReset clears it.
     */
    private boolean isExtraActionDone = false;
    /**
     * requestHomeData sends nothing while this is true; recommend and nearby replies clear it,
     * extra replies do not.
     */
    boolean isDataRequesting = false;
    private boolean hasShownRegisterDialog;
    private boolean hasShownIntentionDialog;
    /**
     * Makes the helper's onFirstScroll fire only on the first downward scroll.
     */
    private boolean isFirstScroll = true;
    private ZZCommandHelper zzCommandHandler;
    private CommandWindow mZZCommandController;

    /**
     * Show greeting view and animate status bar to corresponding color.
     *
     * @param iconUrl icon's url to show
     * @param text    special text to show
     */
    private void showGreeting(String iconUrl, String text) {
        // The greeting is added to the root view's parent, so the root must be attached, and
        // nothing is shown unless the fragment is visible.
        if (isFragmentVisible() && getActivity() != null && mRootView != null && mRootView.getParent() != null) {
            if (isPullRefreshPrepared) { // not shown while pulling down
                return;
            }

            // Keeps at most one greeting in the parent before a new one is added.
            removeGreetingView(); // destroy former greetingView

            greetingView = new GreetingView(mRootView.getContext());
            greetingView.setGreetingIcon(iconUrl);
            greetingView.setGreetingText(text);
            ((ViewGroup) mRootView.getParent()).addView(greetingView, 0);
            greetingHeight = greetingView.getContentHeight();

            // Opens the root padding from 0 to the greeting height over 250 ms, e.g. a 120 px
            // greeting ends with 120 px padding.
            ValueAnimator showAnim = ValueAnimator.ofInt(0, greetingHeight);
            showAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mRootView.setPadding(0, (int) animation.getAnimatedValue(), 0, 0);
                    if (StatusBarUtils.isStatusBarCanChange) {
                        // When the top bar draws under the status bar, its status-bar padding
                        // shrinks to 0 as the greeting takes that area.
                        topBarLayout.setPadding(0, (int) (StatusBarUtils.getStatusBarHeight() * (1 - animation.getAnimatedFraction())), 0, 0);
                    }
                }
            });
            showAnim.setDuration(250).start();

            // Sets the status bar to dark mode while the greeting is showing.
            isStatusBarDark = true;
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarDark);

            // After 2 s the hide is queued and attempted; if a hide is already animating or the
            // greeting is gone, hideGreeting only clears the flag.
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isGreetingPending = true;
                    hideGreeting();
                }
            }, 2000);
        }
    }

    /**
     * Progress 0 shows the search box in place and 1 shows the tab strip; e.g. with topBarHeight
     * 150 and progress 0.5 the search box moves up 75 px at alpha 0.5 and the tabs sit 75 px low
     * at alpha 0.5.
     */
    private void applyTopBarProgress(float progress) {
        searchView.setTranslationY(-topBarHeight * progress);
        searchView.setAlpha(1 - progress);
        listTabView.setTranslationY(topBarHeight * (1 - progress));
        listTabView.setAlpha(progress);
    }

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Reads the current default search word from ClickTracker and caches it for openSearch; it is
     * called on resume, after a search-extra reply, after a guide scroll and after a refresh.
     */
    private void refreshSearchHint() {
        // A null SearchDefaultWordItemVo clears the hint text instead of keeping the old one.
        searchWordInfo = ClickTracker.getSearchWordInfo();
        if (searchView != null) {
            if (searchWordInfo != null) {
                searchView.setText(searchWordInfo.getPlaceholder());
            } else {
                searchView.setText(null);
            }
        }
    }

    /**
     * 请求首页大图配置
     */
    private void requestConfig() {
        // Requests the main banner configuration; the reply goes to handleBannerResult, which
        // offers only the first banner.
        BannerEvent bannerEvent = new BannerEvent();
        bannerEvent.setMainBannerParams();
        bannerEvent.setCallBack(this);
        EventBus.send(bannerEvent);
    }

    private void requestHomeDialogData() {
        // The flag is cleared only in handleHomeDataEvent, so repeated calls before the reply send
        // nothing.
        if (!isRequestingHomeData) {
            isRequestingHomeData = true;
            HomeBoxEvent homeDataEvent = new HomeBoxEvent();
            homeDataEvent.setRequestQueue(getRequestQueue());
            homeDataEvent.setCallBack(this);
            EventBus.send(homeDataEvent);
        }
    }

    /**
     * The manager is created lazily and only when the host is a TempBaseActivity; with any other
     * host no home window is shown.
     */
    private void showHomeWindow() {
        if (homeWindowManager == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TempBaseActivity) {
                homeWindowManager = new HomeWindowManager((TempBaseActivity) activity);
            }
        }
        if (homeWindowManager != null) {
            homeWindowManager.show();
        }
    }

    /**
     * The SearchExtraEvent reply only triggers refreshSearchHint.
     */
    private void requestUserInfo() {
        SearchExtraEvent searchExtraEvent = new SearchExtraEvent();
        searchExtraEvent.setRequestQueue(getRequestQueue());
        searchExtraEvent.setCallBack(this);
        EventBus.send(searchExtraEvent);
    }

    /**
     * The reply is passed to every OperationModule child by handleOperationEvent.
     */
    private void requestTopOperations() {
        OperationEvent operationEvent = new OperationEvent();
        operationEvent.setRequestQueue(getRequestQueue());
        operationEvent.setCallBack(this);
        EventBus.send(operationEvent);
    }

    /**
     * The reply goes to handleLocationEvent, which may chain a CityByLocationEvent for the
     * address.
     */
    private void requestLocation() {
        LocationEvent locationEvent = new LocationEvent(ResourceUtils.context);
        locationEvent.setCallBack(this);
        locationEvent.setRequestQueue(getRequestQueue());
        EventBus.send(locationEvent);
    }

    /**
     * Must run before anything that reads topBarHeight, searchView or listTabView; initView calls
     * it first.
     */
    private void initTopBar() {
        topBarHeight = getTopBarHeight();
        topBarLayout = (RelativeLayout) mRootView.findViewById(R.id.b6w);
        statusBarBackground = mRootView.findViewById(R.id.b70);
        searchView = (HomeSearchView) mRootView.findViewById(R.id.lw);
        // Placeholder hint shown until refreshSearchHint supplies the configured word.
        searchView.setText(getString(R.string.v9));
        searchView.setOnClickListener(this);
        categoryView = (HomeCategoryView) mRootView.findViewById(R.id.b6x);
        categoryView.setResId(R.drawable.z5, R.drawable.z6, DensityUtils.dip2px(22), DensityUtils.dip2px(17));
        categoryView.setOnClickListener(this);
        scanIconView = (ZZImageView) mRootView.findViewById(R.id.b6y);
        scanIconView.setOnClickListener(this);
        listTabView = (HomeListTapView) mRootView.findViewById(R.id.b6z);
        listTabView.initView(ContextCompat.getColor(getContext(), R.color.qg),
                ContextCompat.getColor(getContext(), R.color.ph),
                DensityUtils.dip2px(3));
        // Pager page 1 is nearby and page 0 is recommend; the page is changed only when it
        // differs, and nothing moves if setViewPager has not been called yet.
        listTabView.setTabClickListener(new HomeListTapView.TabClickListener() {
            @Override
            public void onNearByClick(View nearByView, View recommendView) {
                if (viewPager != null && viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1, true);
                }
                TraceUtils.trace("homePage", "nearbyTabClick");
            }

            @Override
            public void onRecommendClick(View nearByView, View recommendView) {
                if (viewPager != null && viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0, true);
                }
                TraceUtils.trace("homePage", "recommendTabClick");
            }
        });
        // Restores alpha from the progress fields, which outlive the views when the view is
        // rebuilt.
        listTabView.setAlpha(tabProgress);
        scanIconView.setAlpha(scanIconProgress);
        // When content draws under the status bar, the top bar is padded by its height so the
        // controls stay below it.
        if (StatusBarUtils.isStatusBarCanChange) {
            topBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * On a translucent status bar the top popup is pushed down by the status bar height; the
     * layout params are changed in place.
     */
    private void initTopPopLayout() {
        topPopLayout = (HomeTopPopLayout) mRootView.findViewById(R.id.ayg);
        if (cn.dreamtobe.kpswitch.util.ViewUtil.isTranslucentStatus(getActivity())) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topPopLayout.getLayoutParams();
            layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * The pull limit starts at 4/5 of the screen, e.g. 1920 px for a 2400 px screen;
     * onUIRefreshPrepare widens it on each pull when an extra image is ready.
     */
    private void initRefreshLayout() {
        refreshLayout = (PtrFrameAnimationLayout) mRootView.findViewById(R.id.b6u);

        refreshHeader = new FrameAnimationHeader();
        refreshUiHandler = new PtrUiHandler();
        refreshLayout.setPtrClassicHeader(refreshHeader).setMaxPullHeight(SystemUtil.getScreenHeight() * 4 / 5)
                .setOffsetToRefresh(getOffsetToRefresh()).addPtrUIHandler(refreshUiHandler)
                .setPtrHandler(new PtrRefreshHandler()).setDurationToClose(700).setDurationToCloseHeader(500)
                .setKeepHeaderWhenExtraAction(false);
        extraActionOffset = SystemUtil.getScreenHeight() / 3;
    }

    /**
     * Must have run before any lifecycle call that uses zzCommandHandler (onPause, onResume,
     * onHiddenChanged); the helper's change callback makes the window recheck the command, and the
     * window's busy callbacks toggle the busy state.
     */
    private void initCommandControllers() {
        mZZCommandController = new CommandWindow(getActivity(), 1);
        mZZCommandController.setListener(new CommandWindow.CommandWindowListener() {
            @Override
            public void onBusyStart() {
                setOnBusy(true, false);
            }

            @Override
            public void onBusyEnd() {
                setOnBusy(false);
            }
        });
        zzCommandHandler = new ZZCommandHelper(ResourceUtils.context);
        zzCommandHandler.setListener(new ZZCommandHelper.Listener() {
            @Override
            public void onCommandChanged() {
                mZZCommandController.checkCommand();
            }
        });
    }

    /**
     * Hide greeting.
     */
    private void hideGreeting() {
        // Runs only when no hide is animating, a greeting exists and a hide is queued; otherwise
        // it just drops the queued flag so scrolls and refreshes are not blocked.
        if (!isGreetingAnimating && greetingView != null && isGreetingPending) {
            isGreetingPending = false;
            isGreetingAnimating = true;
            // Starts from the current padding, which the scroll interceptor may already have
            // reduced below the full greeting height.
            final int start = mRootView.getPaddingTop();
            ValueAnimator showAnim = ValueAnimator.ofInt(start, 0);
            showAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    mRootView.setPadding(0, animatedValue, 0, 0);
                    // Progress is 1 when fully open and 0 when closed, e.g. padding 60 of 120
                    // gives 0.5.
                    float progress = animatedValue * 1.0f / greetingHeight;
                    if (StatusBarUtils.isStatusBarCanChange) {
                        topBarLayout.setPadding(0, (int) (StatusBarUtils.getStatusBarHeight() * (1 - progress)), 0, 0);
                    }
                    if (greetingView != null) {
                        greetingView.setAlpha(progress);
                        // statusbar changed
                        if (isStatusBarDark != (greetingView.getAlpha() > 0.5f)) {
                            isStatusBarDark = !isStatusBarDark;
                            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarDark);
                        }
                    }
                    // The last frame clears both flags and removes the greeting, making
                    // canShowGreeting false until a new one opens.
                    if (animation.getAnimatedFraction() == 1) {
                        isGreetingPending = false;
                        isGreetingAnimating = false;
                        removeGreetingView();
                    }

                }
            });
            // Duration scales with the distance left, e.g. 120 px gives 204 ms.
            showAnim.setDuration((long) (start * 1.7f)).start();
        } else {
            isGreetingPending = false;
        }
    }

    /**
     * Besides the tracked greeting, also scans the root's parent for any other GreetingView
     * instances and removes them.
     */
    private void removeGreetingView() {
        // remove GreetingView if existed
        if (greetingView != null && greetingView.getParent() != null) {
            ((ViewGroup) greetingView.getParent()).removeView(greetingView);
        }
        greetingView = null;
        // remove all GreetingView if existed
        if (mRootView != null && mRootView.getParent() != null) {
            ViewGroup rootView = (ViewGroup) mRootView.getParent();
            int childCount = rootView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = rootView.getChildAt(i);
                if (childAt instanceof GreetingView) {
                    rootView.removeView(childAt);
                }
            }
        }
    }

    /**
     * True only while the greeting padding is still open and no hide is queued or running; callers
     * use it to queue a hide.
     */
    private boolean canShowGreeting() {
        return !isGreetingPending && !isGreetingAnimating && mRootView.getPaddingTop() > 0;
    }

    /**
     * 计算顶部搜索栏透明度
     */
    private int calcTopBarAlpha() {
        int alpha = 255;
        if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0 && mRecyclerView.getChildCount() != 1) {
            View firstView = mRecyclerView.getChildAt(0);
            int offset = firstView.getHeight() - topBarLayout.getHeight();
            if (offset > 0 && firstView.getTop() + offset > 0) {
                // E.g. a 600 px first item under a 200 px bar gives offset 400; at top -100 the
                // alpha is 100 * 255 / 400 = 63, clamped to 0..255.
                alpha = (int) (-firstView.getTop() * 255f / offset);
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 255) {
                    alpha = 255;
                }
            }
        }
        return alpha;
    }

    /**
     * Called while the pull indicator is at its start position; restores the top bar to full
     * opacity over 200 ms from its current alpha.
     */
    private void fadeInTopBar() {
        if (showTopBarAnimator == null && topBarLayout.getAlpha() < 1) {
            showTopBarAnimator = ObjectAnimator.ofFloat(topBarLayout, "alpha", topBarLayout.getAlpha(), 1);
            showTopBarAnimator.setDuration(200);
            showTopBarAnimator.setInterpolator(new AccelerateInterpolator());
            showTopBarAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showTopBarAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    showTopBarAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            showTopBarAnimator.start();
        }
    }

    /**
     * Called while the list is pulled down, so the top bar does not cover the refresh header; it
     * fades from the current alpha to 0 over 200 ms.
     */
    private void fadeOutTopBar() {
        if (hideTopBarAnimator == null && topBarLayout.getAlpha() > 0) {
            hideTopBarAnimator = ObjectAnimator.ofFloat(topBarLayout, "alpha", topBarLayout.getAlpha(), 0);
            hideTopBarAnimator.setDuration(200);
            hideTopBarAnimator.setInterpolator(new AccelerateInterpolator());
            hideTopBarAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideTopBarAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    hideTopBarAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideTopBarAnimator.start();
        }
    }

    /**
     * The custom transition is applied after navigating so it replaces the default animation of
     * the new page.
     */
    private void openCategory() {
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("homeCategory")
                .setAction("jump")
                .navigate(getActivity());
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.ae, R.anim.ak);
        }
    }

    /**
     * Passes the current hint text and the cached word's jump URL and source to the search page,
     * using empty strings when they are absent.
     */
    private void openSearch() {
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putString("ZZ_SOURCE_KEY", "4")
                .putString("searchWordHintText", searchView.getText() == null ? "" : searchView.getText())
                .putString("searchWordHintJumpUrl", searchWordInfo == null ? "" : searchWordInfo.getJumpUrl())
                .putString("searchWordHintFrom", searchWordInfo == null ? "" : searchWordInfo.getSearchFrom())
                .navigate(getActivity());
        TraceUtils.traceParams("homePage", "searchEntranceClicked",
                "configText", searchView.getText(),
                "jumpUrl", searchWordInfo == null ? "" : searchWordInfo.getJumpUrl());
    }

    /**
     * Smooth-scrolls to the last item; does nothing when the adapter is missing or empty.
     */
    private void scrollToBottom() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            int count = mRecyclerView.getAdapter().getItemCount();
            if (count > 0)
                mRecyclerView.smoothScrollToPosition(count - 1);
        }
    }

    /**
     * The field stops repeats in this session; the preference keeps the dialog from returning
     * after a restart.
     */
    private void markIntentionShown() {
        hasShownIntentionDialog = true;
        PreferenceUtils.getInstance().setBoolean(intentionDialogKey, true);
    }

    private void markRegisterShown() {
        hasShownRegisterDialog = true;
        PreferenceUtils.getInstance().setBoolean(registerDialogKey, true);
    }

    /**
     * uiType 1 binds and shows the inline top layout; any other type opens the picture dialog
     * fragment. The pending info is cleared afterwards so it shows once.
     */
    private void showPopup() {
        if (pendingPopupInfo != null && getActivity() != null) {
            TraceUtils.traceParam("homePage", "homePopWindowShow",
                    "v0", pendingPopupInfo.getPopupText());
            if (pendingPopupInfo.getUiType() == 1) {
                topPopLayout.bind((TempBaseActivity) mActivity, pendingPopupInfo);
                topPopLayout.show();
            } else {
                HomePicDialogFragment.showHomePicDialogFragment(this, getActivity().getSupportFragmentManager(), (TempBaseActivity) mActivity, pendingPopupInfo, true);
            }
            pendingPopupInfo = null;
        }
    }

    /**
     * Acts only when an extra-action offset is set and the pull passed its line; after 300 ms the
     * layout returns to the top and the pull flags are reset.
     */
    private void stopPullRefresh() {
        PtrIndicator indicator = refreshLayout == null ? null : refreshLayout.getPtrIndicator();
        if (indicator != null && indicator.getOffsetToExtraAction() > 0 && indicator.hasPullToExtraActionLine()) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //还原位置
                    refreshLayout.tryBackToTop();
                    refreshUiHandler.onUIReset(refreshLayout);
                }
            }, 300);
        }
    }

    /**
     * Clearing the flag first lets a later call request again even when the box is null.
     */
    private void handleHomeDataEvent(HomeBoxEvent event) {
        isRequestingHomeData = false;
        homeDialogData = event.getHomeBox();
        if (homeDialogData != null) {
            // Logged-in users get the post box and others the label box; a box for a user who is
            // not new is marked shown, so it is never offered.
            if (UserManager.getInstance().haveLogged()) {
                HomePostBox postBox = homeDialogData.getPostBox();
                if (postBox != null) {
                    if (!postBox.isNewUser()) {
                        markRegisterShown();
                    } else {
                        if (!hasShownRegisterDialog) {
                            showPostBox(postBox);
                        }
                    }
                }
            } else {
                HomeLabelBox labelBox = homeDialogData.getLabelBox();
                if (labelBox != null) {
                    if (!labelBox.isNewUser()) {
                        markIntentionShown();
                    } else {
                        if (!hasShownIntentionDialog) {
                            showLabelBox(labelBox);
                        }
                    }
                }
            }
        }
    }

    /**
     * The operation list is passed as received, possibly null, to every OperationModule child.
     */
    private void handleOperationEvent(OperationEvent event) {
        List<OperationItem> operationItems = event.getOperations();

        if (!hasModules() || getModules() == null) {
            return;
        }

        for (FragmentModule module : getModules()) {
            if (module instanceof OperationModule) {
                ((OperationModule) module).setOperations(operationItems);
            }
        }
    }

    /**
     * Loads the image as a bitmap, stores it on the box so showPendingDialog can reuse it, then
     * shows the popup; a box without an image URL shows nothing.
     */
    private void showLabelBox(final HomeLabelBox labelBox) {
        if (labelBox == null || TextUtils.isEmpty(labelBox.getImageUrl())) {
            return;
        }

        ImageUtils.setImageUrlToFrescoView(getContext(), labelBox.getImageUrl(), new ImageUtils.OnLoadingBitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                labelBox.setBitmap(bitmap);
                showLabelPopup(labelBox);
            }
        });
    }

    /**
     * Same flow as showLabelBox for the logged-in new-user box.
     */
    private void showPostBox(final HomePostBox postBox) {
        if (postBox == null || TextUtils.isEmpty(postBox.getImageUrl())) {
            return;
        }

        ImageUtils.setImageUrlToFrescoView(getContext(), postBox.getImageUrl(), new ImageUtils.OnLoadingBitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                postBox.setBitmap(bitmap);
                showNewUserPopup(postBox);
            }
        });
    }

    /**
     * The header gets the extra image and tip only when both the image URL and the go URL are
     * present; otherwise the image is detached.
     */
    private void setRefreshOperation(ActivityBanner operationInfo) {
        this.operationInfo = operationInfo;
        if (operationInfo == null || StringUtils.isNullOrEmpty(operationInfo.getImageUrl())
                || StringUtils.isNullOrEmpty(operationInfo.getGoUrl())) {
            refreshHeader.dettachExtraImage();
        } else {
            refreshHeader.setTipHasExtraActionLin(operationInfo.getOperText());
            refreshHeader.loadExtraImage(operationInfo.getImageUrl());
        }
        // The offset is reset to 0 here; onUIRefreshPrepare sets the real value at the start of
        // each pull.
        refreshLayout.setOffsetToExtraAction(0);
    }

    /**
     * The greeting needs both the text and the icon URL; if either is missing, nothing is shown.
     */
    private void showWelcome(HomeGreetingVo welcome) {
        if (welcome == null || StringUtils.isNullOrEmpty(welcome.getCommon()) || StringUtils.isNullOrEmpty(welcome.getIconUrl())) {
            return;
        }

        showGreeting(welcome.getIconUrl(), welcome.getCommon());
    }

    /**
     * The banner's hash is stored in preferences, so a banner already shown is skipped. With a
     * local copy and a visible view the dialog opens. Without a local copy and with force,
     * BannerDialogEvent fetches the image and its reply calls back unforced. With a local copy and
     * a hidden view, the banner becomes pending. Otherwise nothing happens.
     */
    private void showBannerDialog(final BannerVo bannerItem, boolean force) {
        if (bannerItem != null && !StringUtils.isNullOrEmpty(bannerItem.bannerImage)) {
            PreferenceUtils utils = PreferenceUtils.getInstance();
            if (utils.getLong("main_page_dialog_key", 0) == bannerItem.getHashCode()) return;
            if (FileUtil.existLocalCopy(bannerItem.bannerImage) && getActivity() != null && getView() != null && getView().isShown()) {
                MenuFactory.showMiddlePicDialog(getActivity().getSupportFragmentManager(), FileUtil.getImagePathByRemotePath(bannerItem.bannerImage, null), false, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity callbackEntity) {
                        // Tapping the dialog jumps to the banner URL when one is set.
                        if (!StringUtils.isNullOrEmpty(bannerItem.bannerUrl)) {
                            CaltaNiaUtils.jump(getActivity(), bannerItem.bannerUrl, null);
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity callbackEntity, int which) {

                    }
                });
                utils.setLong("main_page_dialog_key", bannerItem.getHashCode());
            } else if (!FileUtil.existLocalCopy(bannerItem.bannerImage) && force) {
                BannerDialogEvent be = new BannerDialogEvent();
                be.setBanner(bannerItem);
                be.setCallBack(this);
                EventBus.send(be);
            } else if (FileUtil.existLocalCopy(bannerItem.bannerImage) && (getView() == null || getActivity() == null || !getView().isShown())) {
                pendingBannerInfo = bannerItem;
            }
        }
    }

    /**
     * The field is cleared before the retry, so a view that is still hidden stores the banner
     * again through showBannerDialog.
     */
    private void showPendingBanner() {
        if (pendingBannerInfo != null) {
            BannerVo bannerItem = pendingBannerInfo;
            pendingBannerInfo = null;
            showBannerDialog(bannerItem, false);
        }
    }

    /**
     * The address is pushed to LocationModule children only when the reply carries a city id.
     */
    private void handleLocationResult(CityByLocationEvent event) {
        CityData cityData = (CityData) event.getData();
        if (cityData != null && cityData.getCityId() != null) {
            String address = cityData.getAddress();

            // Tell location module address changed
            for (FragmentModule module : getModules()) {
                if (module instanceof LocationModule) {
                    ((LocationModule) module).setAddress(address);
                }
            }
        }
    }

    /**
     * Only the first banner is offered, with force so a missing image gets fetched.
     */
    private void handleBannerResult(BannerEvent event) {
        if (event != null && !ListUtils2.isEmpty(event.getBanners())) {
            BannerVo bannerItem = event.getBanners().get(0);
            showBannerDialog(bannerItem, true);
        }
    }

    /**
     * Returns without showing when the bitmap is missing or the fragment is not visible. It is
     * marked shown before the dialog opens, and the dialog cannot be cancelled. A tap navigates to
     * the URL of the button at the tapped position and traces that position plus one.
     */
    private void showLabelPopup(final HomeLabelBox labelBox) {
        if (labelBox == null || labelBox.getBitmap() == null || !isFragmentVisible()) {
            return;
        }
        markIntentionShown();
        TraceUtils.trace("homePage", "markLabelPopupShowPV");
        DialogBuilder.create().setType("newerIntentionType")
                .setContent(new DialogContentBuilder().setData(labelBox))
                .setConfig(new DialogButtonConfig().setCancelable(false))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        int position = dialogResult.getPosition();
                        TraceUtils.traceParam("homePage", "markLabelClick", "position", (position + 1) + "");
                        HomeDialogButtonVo buttonInfo = ListUtils2.getItem(labelBox.getButtons(), position);
                        if (buttonInfo != null && !TextUtils.isEmpty(buttonInfo.getBtnUrl())) {
                            RouterBuilder.fromUri(Uri.parse(buttonInfo.getBtnUrl()))
                                    .navigate(getActivity());
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Same pattern as showLabelPopup; only button position 0 navigates, to the box's button URL.
     */
    private void showNewUserPopup(final HomePostBox postBox) {
        if (postBox == null || postBox.getBitmap() == null || !isFragmentVisible()) {
            return;
        }
        markRegisterShown();
        TraceUtils.trace("homePage", "newUserPopupShowPV");
        DialogBuilder.create().setType("newerRegisterType")
                .setContent(new DialogContentBuilder().setData(postBox))
                .setConfig(new DialogButtonConfig().setCancelable(false))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        switch (dialogResult.getPosition()) {
                            case 0:
                                TraceUtils.trace("homePage", "newUserPopupClick");
                                if (!StringUtils.isNullOrEmpty(postBox.getBtnUrl())) {
                                    RouterBuilder.fromUri(Uri.parse(postBox.getBtnUrl()))
                                            .navigate(getActivity());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Falls back to the cached location when the reply has no data; coordinates of exactly 0,0 are
     * treated as no fix and send no city request.
     */
    private void handleLocationEvent(LocationEvent event) {
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo == null) {// 处理定位失败的情况
            if (LocationCache.cachedLocation != null) {
                locationVo = LocationCache.cachedLocation;
            }
        }

        if (locationVo != null) {
            double lat = locationVo.getLatitude();
            double lon = locationVo.getLongitude();
            if (lat != 0 || lon != 0) {
                requestNearby(lat, lon);
            }
        }
    }

    /**
     * With force (from a guide scroll) the last app event is ignored. Without force, logged-in
     * users see nothing right after a login, logout or register event. A recycled bitmap is
     * reloaded, a null bitmap shows nothing, and missing box data triggers a new request.
     */
    private void showPendingDialog(boolean force) {
        if (UserManager.getInstance().haveLogged()) {
            if (!hasShownRegisterDialog
                    && (force || !(AppState.lastEvent instanceof LoginEvent
                    || AppState.lastEvent instanceof LogoutEvent
                    || AppState.lastEvent instanceof RegisterEvent))) {
                if (homeDialogData != null && homeDialogData.getPostBox() != null) {
                    if (homeDialogData.getPostBox().getBitmap() != null) {
                        if (!homeDialogData.getPostBox().getBitmap().isRecycled()) {
                            showNewUserPopup(homeDialogData.getPostBox());
                        } else {
                            showPostBox(homeDialogData.getPostBox());
                        }
                    }
                } else {
                    requestHomeDialogData();
                }
            }
        } else {
            if (!hasShownIntentionDialog) {
                if (homeDialogData != null && homeDialogData.getLabelBox() != null) {
                    if (homeDialogData.getLabelBox().getBitmap() != null) {
                        if (!homeDialogData.getLabelBox().getBitmap().isRecycled()) {
                            showLabelPopup(homeDialogData.getLabelBox());
                        } else {
                            showLabelBox(homeDialogData.getLabelBox());
                        }
                    }
                } else {
                    requestHomeDialogData();
                }
            }
        }
    }

    /**
     * Recolours the bar only when the alpha changed; the status bar turns dark once the white
     * background is at least half opaque (alpha 128 or more).
     */
    private void updateTopBar(boolean forceUpdate) {
        int alpha = calcTopBarAlpha();
        if (searchView.getStrokeAlpha() != alpha) {
            searchView.setStrokeAlpha(alpha);
            topBarLayout.setBackgroundColor(ColorUtils.setAlphaComponent(0xffffffff, alpha));
            statusBarBackground.setBackgroundColor(ColorUtils.setAlphaComponent(0xeaeaea, alpha));
            categoryView.setBlackIconAlpha(alpha);
        }
        setStatusBarDark(alpha >= 128, forceUpdate);
    }

    /**
     * A refresh-only call skips the nearby request; recommend and extra are always requested, each
     * carrying the same request type (-1 at start, 1 for refreshes, login changes and tab
     * switches).
     */
    private void requestHomeData(boolean isRefreshOnly, int requestType) {
        if (isDataRequesting) {
            return;
        }

        //附近页数据请求
        if (!isRefreshOnly) {
            NearbyDataEvent nearbyDataEvent = new NearbyDataEvent();
            nearbyDataEvent.setRefreshOnly(isRefreshOnly);
            nearbyDataEvent.setRequestType(requestType);
            nearbyDataEvent.setRequestQueue(getRequestQueue());
            nearbyDataEvent.setCallBack(this);
            EventBus.send(nearbyDataEvent);
        }

        //首页页面数据请求
        RecommendDataEvent recommendDataEvent = new RecommendDataEvent();
        recommendDataEvent.setRefreshOnly(isRefreshOnly);
        recommendDataEvent.setRequestType(requestType);
        recommendDataEvent.setRequestQueue(getRequestQueue());
        recommendDataEvent.setCallBack(this);
        EventBus.send(recommendDataEvent);

        //额外数据请求
        ExtraDataEvent extraDataEvent = new ExtraDataEvent();
        extraDataEvent.setRefreshOnly(isRefreshOnly);
        extraDataEvent.setRequestType(requestType);
        extraDataEvent.setRequestQueue(getRequestQueue());
        extraDataEvent.setCallBack(this);
        EventBus.send(extraDataEvent);
    }

    /**
     * 100 dp, plus the status bar height when content draws under it, e.g. 300 px + 75 px = 375 px
     * at density 3.
     */
    private int getOffsetToRefresh() {
        int offset = DensityUtils.dip2px(100f);
        return StatusBarUtils.isStatusBarCanChange ? offset + StatusBarUtils.getStatusBarHeight() : offset;
    }

    /**
     * The top bar is set up first because the scroll callbacks use its views; the scroll helper
     * stays disabled until something enables it.
     */
    private void initView() {
        initTopBar();
        initTopPopLayout();
        initRefreshLayout();
        initializeChild();
        homeListScrollHelper = new HomeListScrollHelper();
        homeListScrollHelper.setEnabled(false);
        homeListScrollHelper.attach(this, mRootView, new HomeListScrollHelper.Callback() {
            @Override
            public void onScrollToBottom() {
                scrollToBottom();
            }
        });
    }

    /**
     * Asks for the city at these coordinates; the reply goes to handleLocationResult.
     */
    private void requestNearby(double lat, double lon) {
        CityByLocationEvent cityByLocationEvent = new CityByLocationEvent();
        cityByLocationEvent.setLatitude(lat);
        cityByLocationEvent.setLongitude(lon);
        cityByLocationEvent.setCallBack(this);
        cityByLocationEvent.setRequestQueue(getRequestQueue());
        EventBus.send(cityByLocationEvent);
    }

    /**
     * Only successful events (error code 0) are applied. A module gets data only when the event's
     * map has its simple class name among the values; LocationModule is refreshed on every
     * successful pass.
     */
    private void applyPageData(BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent.getErrCode() == 0) {
            if (hasModules() && getModules() != null) {
                int bigSideV = DensityUtils.dip2px(6f);
                int smallSideV = DensityUtils.dip2px(10f);
                boolean hasExtraData = false;
                boolean isRefreshRequesting = false;
                if (baseEvent instanceof HomeDataEvent) {
                    // The module pages pick their part out of the page's HomeVo; the second argument tells them it came from the cache.
                    for (BaseNekoFragment child : getChildFragmentList()) {
                        child.refreshArguments(((HomeDataEvent) baseEvent).getHomeVo(), ((HomeDataEvent) baseEvent).getDataType() == 0);
                    }
                }
                for (FragmentModule module : getModules()) {
                    boolean isRefreshOnly = false;
                    PageData pageData = null;
                    Map<String, String> map = null;

                    if (baseEvent instanceof RecommendDataEvent) {
                        isRefreshOnly = (((RecommendDataEvent) baseEvent).getDataType() == 0);
                        map = ((RecommendDataEvent) baseEvent).getMap();
                        pageData = ((RecommendDataEvent) baseEvent).getPageData();
                    } else if (baseEvent instanceof NearbyDataEvent) {
                        isRefreshOnly = (((NearbyDataEvent) baseEvent).getDataType() == 0);
                        map = ((NearbyDataEvent) baseEvent).getMap();
                        pageData = ((NearbyDataEvent) baseEvent).getPageData();
                    } else if (baseEvent instanceof ExtraDataEvent) {
                        isRefreshOnly = (((ExtraDataEvent) baseEvent).getDataType() == 0);
                        map = ((ExtraDataEvent) baseEvent).getMap();
                        pageData = ((ExtraDataEvent) baseEvent).getPageData();
                    }

                    if (map != null && map.containsValue(module.getClass().getSimpleName())) {
                        module.setData(pageData, isRefreshOnly);
                        module.onRefresh();
                    }

                    if (module.getClass().getSimpleName().equals(LocationModule.class.getSimpleName())) {
                        module.onRefresh();
                    }
                    // the first shown module after a header gets the smaller top space
                    if (module instanceof HeaderModule && ((HeaderModule) module).getItemCount() == 1) {
                        hasExtraData = true;
                    }
                    if (module instanceof BannerModule && ((BannerModule) module).getItemCount() == 1) {
                        if (!isRefreshRequesting && hasExtraData) {
                            ((BannerModule) module).setTopSpace(bigSideV);
                            isRefreshRequesting = true;
                        } else {
                            ((BannerModule) module).setTopSpace(smallSideV);
                        }
                    }
                    if (module instanceof ShortcutModule && ((ShortcutModule) module).getItemCount() == 1) {
                        if (!isRefreshRequesting && hasExtraData) {
                            ((ShortcutModule) module).setTopSpace(bigSideV);
                            isRefreshRequesting = true;
                        } else {
                            ((ShortcutModule) module).setTopSpace(smallSideV);
                        }
                    }
                    if (module instanceof EntranceModule && ((EntranceModule) module).getItemCount() == 1) {
                        if (!isRefreshRequesting && hasExtraData) {
                            ((EntranceModule) module).setTopSpace(bigSideV);
                            isRefreshRequesting = true;
                        } else {
                            ((EntranceModule) module).setTopSpace(smallSideV);
                        }
                    }
                    if (module instanceof LocationModule) {
                        if (!isRefreshRequesting && hasExtraData) {
                            ((LocationModule) module).setTopSpace(bigSideV);
                            isRefreshRequesting = true;
                        } else {
                            ((LocationModule) module).setTopSpace(smallSideV);
                        }
                    }
                }
            }
        }

        // The adapter is notified even for failed or null events; the post lets the tab strip
        // check read the item count after the update.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    setTopTabViewVisibility(mAdapter.getItemCount() == 1);
                }
            });
        }
    }

    /**
     * During a pull refresh nothing is applied here; refreshComplete is called once both nearby
     * and recommend results are held, and onRefreshUI applies them. Otherwise data is applied at
     * once.
     */
    private void onDataArrived(BaseEvent baseEvent) {
        if (refreshLayout.isRefreshing()) {
            if (pendingSubRequestS_ != null && pendingSubRequestR != null) {
                refreshLayout.refreshComplete();
            }
        } else {
            if (baseEvent instanceof RecommendDataEvent && ((RecommendDataEvent) baseEvent).getDataType() != 0) {
            }
            if (baseEvent instanceof NearbyDataEvent && ((NearbyDataEvent) baseEvent).getDataType() != 0) {
            }

            applyPageData(baseEvent);
            // A recommend or nearby result that replaces the list rather than appending to it
            // returns the list to the top.
            if ((baseEvent instanceof RecommendDataEvent && !((RecommendDataEvent) baseEvent).isAppend())
                    || (baseEvent instanceof NearbyDataEvent && !((NearbyDataEvent) baseEvent).isAppend())) {
                scrollToTop();
            }
        }
    }

    /**
     * A change is applied only if it differs or is forced, and only if no greeting exists or the
     * greeting agrees with it, so the greeting controls the bar while it is more than half
     * visible.
     */
    private void setStatusBarDark(boolean isDark, boolean isForce) {
        if ((isStatusBarDark != isDark || isForce)
                && (greetingView == null || isDark == (greetingView.getAlpha() > 0.5f))) {
            isStatusBarDark = isDark;
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarDark);
        }
    }

    /**
     * Jumps without animation, then recomputes the top bar after layout, when the first child's
     * position is known.
     */
    private void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);

            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null && layoutManager != null) {
                        updateTopBar(false);
                    }
                }
            });
        }
    }

    private void initData() {
        // The config, home window, user info, operations and location requests wait for privacy
        // initialization; home data is requested regardless.
        if (app.privacy.PrivacyInitializer.isInitialized()) {
            this.requestConfig();
            this.showHomeWindow();
            this.requestUserInfo();
            this.requestTopOperations();
            requestLocation();
        }
        requestHomeData(false, -1);
    }

    @Override
    public List<BaseNekoFragment> arrangeItemSequence() {
        // The child page order comes from HomeSequence, copied into a new list.
        return new ArrayList<BaseNekoFragment>(new HomeSequence().generate(this));
    }

    @Override
    public void onInitFailed() {

    }

    private boolean hasModules() {
        return getChildFragmentList() != null && !getChildFragmentList().isEmpty();
    }

    /**
     * Builds a new list on each call from the children that are FragmentModule; it never returns
     * null.
     */
    private List<FragmentModule> getModules() {
        List<FragmentModule> modules = new ArrayList<>();
        if (getChildFragmentList() != null) {
            for (BaseNekoFragment child : getChildFragmentList()) {
                if (child instanceof FragmentModule) {
                    modules.add((FragmentModule) child);
                }
            }
        }
        return modules;
    }

    public boolean isTopTabVisible() {
        return isTopTabVisible;
    }

    /**
     * If the tab strip is already built it gets the pager too; otherwise the pager is only stored.
     */
    public void setViewPager(HomeInnerViewPager viewPager) {
        this.viewPager = viewPager;
        if (listTabView != null) {
            listTabView.setViewPage(this.viewPager);
        }
    }

    @Override
    public void initRecyclerView(List<ChildAdapter> list) {
        // The layout manager is cached after super sets up the list, because calcTopBarAlpha reads
        // it on every scroll.
        super.initRecyclerView(list);
        layoutManager = mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateTopBar(false);
                if (dy > 0 && isFirstScroll) {
                    isFirstScroll = false;
                    homeListScrollHelper.onFirstScroll();
                }
            }
        });
        ((HomeRecyclerView) mRecyclerView).setScrollInterceptor(new HomeRecyclerView.ScrollInterceptor() {
            @Override
            public boolean onIntercepteScroll(View view, int dx, int dy, int[] consumed) {
                // While the greeting is open and the user scrolls up (dy > 0), the padding shrinks
                // by 30% of dy instead of the list scrolling, e.g. padding 120 and dy 50 give 105,
                // progress 0.875.
                int greetingViewPaddingTop = mRootView.getPaddingTop();
                if (dy > 0 && greetingViewPaddingTop > 0) {
                    int newPaddingTop = (int) (dy * 0.3f);
                    isGreetingPending = true;
                    if (greetingViewPaddingTop <= newPaddingTop) {
                        newPaddingTop = 0;
                    } else {
                        newPaddingTop = greetingViewPaddingTop - newPaddingTop;
                    }
                    mRootView.setPadding(0, newPaddingTop, 0, 0);
                    float progress = newPaddingTop * 1.0f / greetingHeight;
                    if (StatusBarUtils.isStatusBarCanChange) {
                        topBarLayout.setPadding(0, (int) (StatusBarUtils.getStatusBarHeight() * (1 - progress)), 0, 0);
                    }
                    if (greetingView != null) {
                        greetingView.setAlpha(progress);
                        setStatusBarDark(progress > 0.5f, false);
                    }
                }
                // While a hide is queued, the whole dy is consumed, so the list stays still until
                // the greeting is gone.
                if (isGreetingPending) {
                    consumed[1] = dy;
                    return true;
                }
                return false;
            }

            @Override
            public boolean onIntercepteFling(View view, float velocityX, float velocityY) {
                // An upward fling with the greeting open queues a hide and is swallowed.
                if (canShowGreeting() && velocityY > 0) {
                    isGreetingPending = true;
                }
                return isGreetingPending;
            }

            @Override
            public void onTouchUp() {
                // Lifting the finger starts any queued hide.
                hideGreeting();
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView(View mRootView) {
        return (HomeRecyclerView) mRootView.findViewById(R.id.b6v);
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        // Replies are dispatched by type; only recommend and nearby replies clear
        // isDataRequesting.
        if (baseEvent instanceof BannerEvent) {
            handleBannerResult((BannerEvent) baseEvent);
        } else if (baseEvent instanceof OperationEvent) {
            handleOperationEvent((OperationEvent) baseEvent);
        } else if (baseEvent instanceof RecommendDataEvent) {
            pendingSubRequestR = (RecommendDataEvent) baseEvent;
            isDataRequesting = false;
            onDataArrived(baseEvent);
        } else if (baseEvent instanceof NearbyDataEvent) {
            pendingSubRequestS_ = (NearbyDataEvent) baseEvent;
            isDataRequesting = false;
            onDataArrived(baseEvent);
        } else if (baseEvent instanceof ExtraDataEvent) {
            pendingSubRequestT = (ExtraDataEvent) baseEvent;
            onDataArrived(baseEvent);
        } else if (baseEvent instanceof SearchExtraEvent) {
            refreshSearchHint();
        } else if (baseEvent instanceof LocationEvent) {
            handleLocationEvent((LocationEvent) baseEvent);
        } else if (baseEvent instanceof CityByLocationEvent) {
            handleLocationResult((CityByLocationEvent) baseEvent);
        } else if (baseEvent instanceof HomeBoxEvent) {
            handleHomeDataEvent((HomeBoxEvent) baseEvent);
        } else if (baseEvent instanceof BannerDialogEvent) {
            // The banner image has now been fetched, so it is offered again without force.
            showBannerDialog(((BannerDialogEvent) baseEvent).getBanner(), false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2;
    }

    /**
     * Bar content height, plus the status bar height when the bar draws under it.
     */
    public int getTopBarHeight() {
        if (StatusBarUtils.isStatusBarCanChange) {
            return (DensityUtils.getDimension(R.dimen.np) + StatusBarUtils.getStatusBarHeight());
        } else {
            return DensityUtils.getDimension(R.dimen.np);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The search box and the scan icon both open search.
            case R.id.lw:
            case R.id.b6y:
                openSearch();
                break;
            case R.id.b6x:
                openCategory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the view is built lets broadcast events and the replies to initData's
        // requests reach this fragment.
        EventBus.register(this);

        // isLogin starts as the login state at creation. LoginStatusEvent compares against it.
        // Logged-in users never get the intention dialog.
        isLogin = UserManager.getInstance().haveLogged();
        // The flags are loaded from preferences so dialogs shown in earlier sessions are not
        // offered again.
        hasShownRegisterDialog = PreferenceUtils.getInstance().getBoolean(registerDialogKey, false);
        hasShownIntentionDialog = PreferenceUtils.getInstance().getBoolean(intentionDialogKey, false);
        if (!hasShownIntentionDialog && UserManager.getInstance().haveLogged()) {
            markIntentionShown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are set up before data is requested, because the handlers that process the replies
        // touch them.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initData();
        initCommandControllers();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so no more events reach the destroyed fragment; the pending banner is
        // dropped.
        EventBus.unregister(this);
        if (homeWindowManager != null) {
            homeWindowManager.onDestroy();
        }
        pendingBannerInfo = null;
    }

    public void onEventMainThread(HomePopupEvent event) {
        // The popup is kept and shown now only if the view is visible; otherwise onHiddenChanged
        // shows it when the tab returns.
        if (event != null && event.getPopupInfo() != null) {
            pendingPopupInfo = event.getPopupInfo();
            if (getView() != null && getView().isShown()) {
                showPopup();
            }
        }
    }

    public void onEventMainThread(GuideScrollEvent event) {
        // Guide state 0 forces the pending dialog and refreshes the hint.
        if (event.getState() == 0) {
            showPendingDialog(true);
            refreshSearchHint();
        }
    }


    public void onEventMainThread(LoginStatusEvent event) {
        // Reloads refresh-only data when the login state differs from the last one recorded.
        if (isLogin != UserManager.getInstance().haveLogged()) {
            isLogin = UserManager.getInstance().haveLogged();
            scrollToTop();
            // Refresh-only, type 1: nearby is skipped while recommend and extra reload.
            requestHomeData(true, 1);
        }
    }

    public void onEventMainThread(PullRefreshEvent pullRefreshEvent) {
        // Handled only while visible and for position 0: it re-evaluates the tab strip and returns
        // the list to the top.
        if (getUserVisibleHint() && pullRefreshEvent != null
                && pullRefreshEvent.getPosition() == 0) {
            setTopTabViewVisibility(mAdapter.getItemCount() == 1);
            scrollToTop();
        }
    }

    public void onEventMainThread(TabSwitchEvent event) {
        if (event.success) {
            // Only a successful switch of type 1 reloads the refresh-only data.
            switch (event.type) {
                case 1:
                    requestHomeData(true, 1);
                    break;
                default:
                    break;
            }
        }
    }

    public void onEventMainThread(HomeInfoEvent event) {
        HomeInfo homeInfo = event.getHomeInfo();
        // Always updates the refresh header's operation, but shows the greeting only when the
        // event asks for it.
        if (homeInfo != null) {
            setRefreshOperation(homeInfo.getTopOperations());
            if (event.isShowWelcome()) {
                showWelcome(homeInfo.getWelcome());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the status bar mode is set to false, the command helper pauses and the top
        // popup closes. When shown again, the saved mode returns, the helper resumes and any
        // pending popup or banner is shown. In both cases a stuck extra-action pull is reset.
        if (hidden) {
            StatusBarHelper.setStatusBarMode(getActivity(), false);
            zzCommandHandler.onPause();
            if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
                topPopLayout.setVisibility(View.GONE);
            }
        } else {
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarDark);
            zzCommandHandler.onResume();
            showPopup();
            showPendingBanner();
        }

        stopPullRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the status bar mode to false on pause, pauses the command helper and resets a pull
        // left past the extra-action line.
        StatusBarHelper.setStatusBarMode(getActivity(), false);
        zzCommandHandler.onPause();
        stopPullRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing while the fragment is not visible; onHiddenChanged covers the case where
        // the tab is shown again.
        if (isFragmentVisible()) {
            stopPullRefresh();
            updateTopBar(true);
            zzCommandHandler.onResume();
            refreshSearchHint();
            showPendingDialog(false);
            showPendingBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
            topPopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Animates the scan icon and the tab strip together from their current progress to 1 (show) or
     * 0 (hide) over 200 ms. The strip is made visible before showing; when hiding, only its alpha
     * drops.
     */
    public void setTopTabViewVisibility(final boolean isTabViewVisible) {
        isTopTabVisible = isTabViewVisible;
        if (isTabViewVisible && listTabView.getVisibility() != View.VISIBLE) {
            listTabView.setVisibility(View.VISIBLE);
        }
        ValueAnimator gestureAnimator = ValueAnimator.ofFloat(scanIconProgress, isTabViewVisible ? 1 : 0);
        gestureAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scanIconProgress = (float) animation.getAnimatedValue();
                // The scan icon slides in from topBarHeight pixels to the right as its progress
                // reaches 1.
                scanIconView.setTranslationX(topBarHeight * (1 - scanIconProgress));
                scanIconView.setAlpha(scanIconProgress);
            }
        });

        ValueAnimator tabAnimator = ValueAnimator.ofFloat(tabProgress, isTabViewVisible ? 1 : 0);
        tabAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tabProgress = (float) animation.getAnimatedValue();
                applyTopBarProgress(tabProgress);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(gestureAnimator, tabAnimator);
        animatorSet.setDuration(200).setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At an exact end value the bar's alpha is restored and the final offsets are
                // applied again.
                if (tabProgress == 1 || tabProgress == 0) {
                    if (topBarLayout.getAlpha() != 1) {
                        topBarLayout.setAlpha(1);
                    }
                    applyTopBarProgress(tabProgress);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel, the view snaps to the target state so it never stays half-revealed.
                applyTopBarProgress(isTabViewVisible ? 1 : 0);
                if (topBarLayout.getAlpha() != 1) {
                    topBarLayout.setAlpha(1);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Receives the refresh layout's UI stages and keeps the pull flags, the extra-action setup,
     * the greeting hide and the top bar fade in step with them.
     */
    private class PtrUiHandler implements PtrUIHandler {

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            // With the header image loaded and a valid operation, the pull may reach the full
            // screen height and the extra action sits a third of the way down; otherwise the limit
            // is 4/5 of the screen with no extra action.
            isPullRefreshPrepared = true;
            if (refreshHeader.isExtraImageLoaded() && operationInfo.isValid()) {
                refreshHeader.attachExtraImage();
                refreshLayout.setMaxPullHeight(SystemUtil.getScreenHeight())
                        .setOffsetToExtraAction(extraActionOffset);
            } else {
                refreshLayout.setMaxPullHeight(SystemUtil.getScreenHeight() * 4 / 5)
                        .setOffsetToExtraAction(0);
            }
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout frame) {

        }

        @Override
        public void onUIExtraAction(PtrFrameLayout frame) {

        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            // Clears the per-pull flags for the next pull and starts any greeting hide queued
            // during the refresh.
            isExtraActionDone = false;
            isPullRefreshPrepared = false;
            hideGreeting();
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {

        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            // Only queues the hide; onUIReset runs it after the header closes.
            if (canShowGreeting()) {
                isGreetingPending = true;
            }
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
            // The top bar is visible only while the layout rests at its start position.
            if (ptrIndicator.isInStartPosition()) {
                fadeInTopBar();
            } else {
                fadeOutTopBar();
            }
        }
    }

    /**
     * Decides when a pull may start and handles the refresh, the extra action and the held
     * results.
     */
    private class PtrRefreshHandler implements PtrHandler {
        @Override
        public boolean checkCanDoRefresh(ArrayList<View> targets, float x, float y, float dx, float dy) {
            // No refresh may start while a greeting hide is queued or running.
            if (greetingView_pendingOrAnimating()) {
                return false;
            }
            // 1.是否拉到最顶端
            // 2.是否在recyclerView区域内
            // 3.recyclerView是否能再往上滚动
            // 4.水平滑动时不拦截
            if (mRecyclerView != null) {
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false;
                }

                // A nested scrollable child on screen must also be at its top.
                HomeRecyclerView recyclerView = (HomeRecyclerView) mRecyclerView;
                if (recyclerView.isScrollableViewShown() && !recyclerView.isScrollableChildReachTop()) {
                    return false;
                }
            }

            // A mostly horizontal drag where the list can still scroll that way at the touch point
            // is not taken as a pull.
            return !(Math.abs(dx) > Math.abs(dy) && ScrollUtils.canScrollAtPoint(mRecyclerView, dx > 0 ? -1 : 1, x, y));
        }

        /**
         * @return true while the greeting is pending or animating.
         */
        private boolean greetingView_pendingOrAnimating() {
            return isGreetingPending || isGreetingAnimating;
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            mIsRefreshing = true;
            // Clearing the held results makes onDataArrived wait for both fresh nearby and
            // recommend replies before completing.
            pendingSubRequestS_ = null;
            pendingSubRequestR = null;
            pendingSubRequestT = null;
            requestHomeData(false, 1);
        }


        @Override
        public void onExtraAction(PtrFrameLayout frame) {
            // Acts once per pull. It queues a greeting hide, posts ExtraActionEvent, and after 800
            // ms opens the operation's go URL with its dialog background extras if the activity is
            // still alive; the trace uses empty strings for missing URLs.
            if (!isExtraActionDone) {
                isExtraActionDone = true;
                if (canShowGreeting()) {
                    isGreetingPending = true;
                    hideGreeting();
                }
                EventBus.post(new ExtraActionEvent());
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            if (operationInfo != null && !StringUtils.isNullOrEmpty(operationInfo.getGoUrl())) {
                                TraceUtils.trace("homePage", "operationUrlJump");
                                RouterBuilder.fromUri(Uri.parse(operationInfo.getGoUrl()))
                                        .putString("dialogBgText", operationInfo.getBgText())
                                        .putString("dialogBgColor", operationInfo.getBgColor())
                                        .putString("dialogBgImage", operationInfo.getBgImage())
                                        .putString("dialogBgTextColor", operationInfo.getBgTextColor())
                                        .putBoolean("needDialog", true)
                                        .navigate(activity);
                            }
                        }
                    }
                }, 800);
                String picUrl = operationInfo == null ? "" : operationInfo.getImageUrl();
                String jumpUrl = operationInfo == null ? "" : operationInfo.getGoUrl();
                TraceUtils.traceParams("homePage", "pullRefreshBannerPV",
                        "picUrl", picUrl == null ? "" : picUrl,
                        "jumpUrl", jumpUrl == null ? "" : jumpUrl);
            }
        }


        @Override
        public void onExtraActionEnd() {
        }

        @Override
        public void onTouchScroll(boolean isTouch, float offset) {
        }

        @Override
        public void onRefreshUI(boolean isRefresh, PtrFrameLayout frame) {
            // Delegates to the no-argument version, so both paths apply the held results.
            onRefreshUI();
        }

        @Override
        public void onRefreshUI() {
            // Applies nearby, then extra, then recommend; a null holder skips module work but
            // still notifies the adapter. All three are cleared afterwards.
            refreshSearchHint();
            applyPageData(pendingSubRequestS_);
            applyPageData(pendingSubRequestT);
            applyPageData(pendingSubRequestR);
            pendingSubRequestS_ = null;
            pendingSubRequestR = null;
            pendingSubRequestT = null;
        }
    }

}
