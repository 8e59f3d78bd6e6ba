/*
 * Runs the home tab: it picks the child sections by the AppConfig.isHake() flag and wires the
 * header bar, pull-to-refresh, greeting view, login tip, popups and the event bus around them.
 * onCreateView calls initView, initBusyAndScroll and loadData in that order; loadData shows cached
 * data first, then on cache completion or error calls loadHomeData for network data. Each response
 * goes straight to the children through dispatchData, or, while a refresh is running, is stored in
 * HomeCacheManager and replayed by showCachedHomeData once the refresh completes. The loading flag
 * blocks a new round until a response callback clears it. Nearly every method first asks
 * PatchProxy.proxy whether the call is handled elsewhere and returns early (with the proxied
 * result, if any) when isSupported is true.
 */
package com.ralsavex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.HomeConfigEvent;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.event.login.LoginChangedEvent;
import app.event.request.EmptyVo;
import app.event.request.ToggleVo;
import com.dortefen.ralsavex.event.popup.PopupEvent;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;
import com.dortefen.ralsavex.function.window.homewindow.HomeWindow;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.module.GetConfigInfoModule;
import com.dortefen.ralsavex.utils.ConfigUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PageStateUtils;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import app.util.GivePraiseManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ScrollHelper;
import app.util.ScrollUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import app.ui.text.StatusBarHelper;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrHandler;
import com.dortefen.ralsavex.view.pullrefreshui.PtrLottieAnimationFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;
import com.dortefen.ralsavex.view.pullrefreshui.header.LottieAnimationHeader;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.dortefen.ralsavex.vo.HomeConfigVo;
import com.ralsavex.icehome.vo.IceOperaRightVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.home.TopOperationVo;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HakeHomeBannerVo;
import com.ralsavex.home.bean.HakeHomeBizInfoResponse;
import com.ralsavex.home.bean.HakeHomeSellDescVo;
import com.ralsavex.home.bean.HakeHomeSellVo;
import com.ralsavex.home.bean.HakeHomeTabVo;
import com.ralsavex.home.bean.HakeHomeZPlusVo;
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.fragment.HakeSecondCategoryFragment;
import com.ralsavex.home.fragment.HomeAdFragment;
import com.dortefen.ralsavex.fragment.home.HomeBannerFragment;
import com.ralsavex.home.fragment.HomeFollowFragment;
import com.ralsavex.home.fragment.HomeGuideFragment;
import com.ralsavex.home.fragment.HomeHotFragment;
import com.ralsavex.home.fragment.HomeLiveFragment;
import com.ralsavex.home.fragment.HomeMarqueeFragment;
import com.ralsavex.home.fragment.HomeNearbyFragment;
import com.ralsavex.home.fragment.HomeRecommendFragment;
import com.ralsavex.home.fragment.HomeSecondFragment;
import com.ralsavex.home.fragment.HomeSellFragment;
import com.ralsavex.home.fragment.HomeTabFragment;
import com.ralsavex.home.fragment.HomeTopicFragment;
import com.ralsavex.home.fragment.HomeViewPagerFragment;
import com.ralsavex.home.fragment.HomeVideoFragment;
import com.ralsavex.home.fragment.HomeZPlusFragment;
import com.ralsavex.home.presenter.DataLoader;
import com.ralsavex.home.presenter.HomePresenter;
import com.ralsavex.home.request.HakeHomeBannerRequest;
import com.ralsavex.home.request.HakeHomeBizInfoRequest;
import com.ralsavex.home.request.HomeDataRequest;
import com.ralsavex.home.request.HomeSellRequest;
import com.ralsavex.home.request.HomeSupplementRequest;
import com.ralsavex.home.request.HomeTabRequest;
import com.ralsavex.home.request.HomeZPlusRequest;
import com.ralsavex.home.util.HomeCacheManager;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeGreetingView;
import com.ralsavex.home.view.HomeHeaderBar;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.zzcommand.CommandWindow;
import com.ralsavex.uilib.zzcommand.ScrollCommand;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zhuancommand.DecodeCommand;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeFragmentV3 extends HomeBaseParentFragment implements EventCallback {

    /**
     * Static handle passed to every PatchProxy.proxy check in this class; the anonymous and inner
     * classes declare none of their own, so they read this same field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 下拉刷新头和刷新事件处理
     */
    private PtrLottieAnimationFrameLayout refreshLayout;
    /**
     * Kept as a field so tryBackToTop can call onUIReset on it directly, outside the refresh
     * layout's own callbacks.
     */
    private HomeRefreshUIHandler refreshUIHandler;
    /**
     * True from onUIRefreshPrepare until onUIReset; showGreeting refuses to show the greeting
     * while a pull is in progress.
     */
    private boolean isPulling = false;
    private LottieAnimationHeader lottieHeader;
    /**
     * Makes onExtraAction act at most once per pull; cleared again by onExtraActionEnd and by
     * onUIReset.
     */
    private boolean extraActionRunning = false;
    /**
     * Lets presenter.onFirstScroll fire only on the first downward scroll of this fragment
     * instance.
     */
    private boolean firstScroll = true;

    /**
     * Captured in initRecyclerView; computeTitleAlpha casts it to LinearLayoutManager.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private CommandWindow zzCommandHelper;

    private ScrollCommand scrollCommand;
    /**
     * Set by loadHomeData and cleared only by the HomeData callback or, for Hake, the banner
     * callback; while true, further loadHomeData calls return at once.
     */
    boolean loading = false;
    /**
     * Keeps autoRefresh to a single run per fragment instance, however many operation images
     * finish loading.
     */
    private boolean autoRefreshed = false;
    /**
     * Only the first loadHomeData call passes the page source to the requests; later calls send
     * null.
     */
    private boolean firstLoad = true;

    /**
     * Supplied from outside through setAutoScrollContainer; while it is being dragged,
     * pull-to-refresh is refused.
     */
    private ZZAutoScrollContainer autoScrollContainer;

    /**
     * Reset each time the fragment is hidden; getPageNameCode derives the page code from it.
     */
    private long startTime = System.currentTimeMillis();

    private HomeHeaderBar headerBar;

    /**
     * 首页上各种运营活动
     */
    private TopOperationVo topOperations;

    /**
     * 首页问候语
     */
    private HomeGreetingVo welcomeVo;

    /**
     * 首页弹窗数据
     */
    private PopupVo popupVo;
    /**
     * Created lazily by showHomeWindow and released in onDestroy.
     */
    private HomeWindow homeWindow;

    /**
     * Both start at 0, so the first onConfigurationChanged always counts as a size change and
     * notifies every child.
     */
    int screenWidth;
    int screenHeight;

    private View mRootView;
    private ViewStub loginStub;
    private View loginTipView;
    /**
     * Pull distance that switches the header into operation mode: a quarter of the display width,
     * e.g. 270 px on a 1080 px wide display.
     */
    private int mPullOperationOffset;

    private HomePresenter presenter;
    private DataLoader dataLoader;

    private HomeGreetingView greetingView;
    private HomeTopPopLayout topPopLayout;
    /**
     * Right-hand header icon from the last HomeConfigEvent that reported a change; initView falls
     * back to the current or cached config while this is null.
     */
    private IceOperaRightVo rightIcon;

    private FrameLayout secondTabContainer;
    /**
     * Created only in the Hake configuration; receives the login-tip state so it can move its
     * back-to-top button.
     */
    private HakeSecondCategoryFragment secondCategoryFragment;

    // 登录提示栏是否展示
    private boolean secondTabVisible;

    /**
     * Null until tabs arrive from cache or network; header alpha updates in onResume and
     * onScrolled only run once it is set.
     */
    private HakeHomeTabVo homeTabVo;

    @Override
    public void onAttach(Context context) {
        // Registers here, before any view exists, so events such as PopupEvent are received early;
        // their data is kept until the view can show it. Paired with unregister in onDestroy.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27878, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onAttach(context);
        EventBus.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so presenter exists when initView binds it.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27879, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Null when the host activity is not a MainActivity.
        String source = getPageSource();
        dataLoader = new DataLoader(this);
        presenter = new HomePresenter(source);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27880, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.home.HomeFragmentV3", container);

        // mRootView must be set before initView, because every view lookup in this class goes
        // through it.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);

        // Order matters: initView finds headerBar and refreshLayout, initBusyAndScroll creates
        // scrollCommand used by onResume and onPause, and loadData runs last because its callbacks
        // touch the header and refresh layout.
        initView();
        initBusyAndScroll();
        loadData();
        HomeTrackUtils.trace("homeTab","homeTabShowPV");
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.home.HomeFragmentV3");
        return mRootView;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27881, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.home.HomeFragmentV3");
        super.onResume();
        // Visible-only work: resets a stuck operation pull, restores the header alpha once tabs
        // are known, and resumes the scroll command paired with onPause.
        if (isFragmentVisible()) {
            com.ralsavex.uilib.common2.StatusBarUtils.setStatusBarMode(getActivity(), false);
            tryBackToTop();
            if (homeTabVo != null) {
                headerBar.setScrollOffset(computeTitleAlpha(), true);
            }
            headerBar.loadPendingHeader();

            scrollCommand.onResume();

            headerBar.refreshSearchHint();


        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.home.HomeFragmentV3");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27882, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();

        scrollCommand.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The boolean is packed as a byte for the proxy's argument array. Hiding restarts the page
        // timer, pauses the scroll command and closes the top popup; showing restores the status
        // bar and header and shows any popup that arrived while hidden.
        if (PatchProxy.proxy(new Object[]{hidden ? (byte) 1 : 0}, this, changeQuickRedirect, false, 27883, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onHiddenChanged(hidden);
        if (hidden) {
            startTime = System.currentTimeMillis();
            scrollCommand.onPause();

            // Only a visible top popup is hidden, so a popup that was never bound is left
            // untouched.
            if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
                topPopLayout.setVisibility(View.GONE);
            }

        } else {
            com.ralsavex.uilib.common2.StatusBarUtils.setStatusBarMode(getActivity(), false);
            headerBar.loadPendingHeader();
            headerBar.postStatusBarUpdate();

            scrollCommand.onResume();

            // 展示待处理的弹窗
            showPopup();
        }

        // Runs for both hiding and showing, so a header left open past the operation line is
        // pulled back either way.
        tryBackToTop();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27884, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
        // Same clean-up as hiding: closes the top popup and resets an operation pull before the
        // page stops.
        if (topPopLayout != null && topPopLayout.getVisibility() == View.VISIBLE) {
            topPopLayout.setVisibility(View.GONE);
        }
        tryBackToTop();
        // Also reset at the start of every manual pull-to-refresh in
        // HomeRefreshHandler.onRefreshBegin.
        PageStateUtils.reset();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27885, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        // Balances the register in onAttach, so no event handler runs after destruction.
        EventBus.unregister(this);
        if (homeWindow != null) {
            homeWindow.onDestroy();
        }
    }

    /**
     * 获取所有Fragment
     */
    @Override
    @NonNull
    public List<Class> generateChildrenClass() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27886, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }

        // Hake builds six sections and the other configuration eight; both then add HomeAdFragment
        // and HomeViewPagerFragment, so those two are present in every configuration. The non-Hake
        // loadHomeData path relies on HomeViewPagerFragment being among the children.
        List<Class> list = new ArrayList<>();
        if (AppConfig.isHake()) {
            list.add(HomeBannerFragment.class);
            list.add(HomeSellFragment.class);
            list.add(HomeZPlusFragment.class);
            list.add(HomeTabFragment.class);
            list.add(HomeMarqueeFragment.class);
            list.add(HomeGuideFragment.class);

        } else {
            list.add(HomeRecommendFragment.class);
            list.add(HomeSecondFragment.class);
            list.add(HomeFollowFragment.class);
            list.add(HomeNearbyFragment.class);

            list.add(HomeHotFragment.class);

            list.add(HomeTopicFragment.class);
            list.add(HomeVideoFragment.class);

            list.add(HomeLiveFragment.class);
        }
        list.add(HomeAdFragment.class);

        list.add(HomeViewPagerFragment.class);
        return list;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27887, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Must run before initRefresh, which hands the refresh layout to headerBar.
        headerBar = (HomeHeaderBar) mRootView.findViewById(R.id.d3q);
        headerBar.loadHomeHeader();

        // Icon choice: with no event icon yet, a current config wins even if its icon is null;
        // otherwise a cached config is used only when its icon is non-null; else rightIcon is
        // applied as is, possibly null.
        if (rightIcon == null && ConfigUtils.getHomeConfig() != null) {
            headerBar.setRightIcon(ConfigUtils.getHomeConfig().getRightIcon());
        } else if (rightIcon == null && ConfigUtils.getCachedHomeConfig() != null && ConfigUtils.getCachedHomeConfig().getRightIcon() != null) {
            headerBar.setRightIcon(ConfigUtils.getCachedHomeConfig().getRightIcon());
        } else {
            headerBar.setRightIcon(rightIcon);
        }

        secondTabContainer = mRootView.findViewById(R.id.cxx);
        // Starts hidden; nothing shown here makes it visible.
        secondTabContainer.setVisibility(View.GONE);

        if (AppConfig.isHake()) {
            // Gets the current login-tip state at creation, which is false at this point because
            // updateLoginTip runs later in initView.
            secondCategoryFragment = HakeSecondCategoryFragment.newInstance();
            secondCategoryFragment.updateBackToTopMargin(secondTabVisible);
            headerBar.setSecondTabClickListener(new HomeHeaderBar.OnSecondTabClickListener() {
                @Override
                public void onTabClick(View view, HomeTabCate tabCate) {
                }
            });
        }

        // initTopPop and initRefresh run before initializeChildren, and initRefresh needs
        // headerBar already found above.
        initTopPop();
        initRefresh();
        initializeChildren();

        // The presenter reports a request to jump to the end of the list, which scrollToBottom
        // turns into a smooth scroll.
        presenter.bind(this, mRootView, new HomePresenter.PresenterCallback() {
            @Override
            public void onScrollToBottom() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27965, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                scrollToBottom();
            }
        });

        // 开启登录提示逻辑
        loginStub = (ViewStub) mRootView.findViewById(R.id.ai1);
        // The stub is kept in loginStub so updateLoginTip inflates the tip only when it is first
        // needed.
        updateLoginTip();

    }

    private void updateLoginTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27888, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The tip only exists in the Hake configuration; there it is shown when the user is not
        // logged in and the current config asks for it, otherwise hidden.
        if (AppConfig.isHake()) {
            HomeConfigVo configVo = ConfigUtils.getHomeConfig();
            if (LoginManager.getInstance().haveLogged() || configVo == null || !configVo.isShowLoginTip()) {
                hideLoginTip();
            } else {
                if (loginStub != null) {
                    // Layout chosen just before inflating, then the button opens the login screen
                    // with request code 6.
                    loginStub.setLayoutResource(R.layout.a3g);
                    loginTipView = loginStub.inflate();
                    loginTipView.findViewById(R.id.de4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27970, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            LoginActivity.JumpToLoginActivity(getActivity(), 6);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    // Called after loginTipView is assigned, because showLoginTip does nothing
                    // while the view is null.
                    showLoginTip();
                    // ViewStub.inflate works only once, since the stub removes itself from its
                    // parent; clearing it sends later calls to the plain showLoginTip branch.
                    loginStub = null;
                } else {
                    showLoginTip();
                }
            }
        } else {
            hideLoginTip();
        }
    }

    private void hideLoginTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27889, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Before the tip has been inflated there is nothing to hide, and secondTabVisible and the
        // red-package position stay as they were.
        if (loginTipView == null) {
            return;
        }
        loginTipView.setVisibility(View.GONE);

        secondTabVisible = false;
        if (getActivity() != null) {
            // Casts the host to MainActivity to reach the main tab fragment, which moves its
            // red-package view down to make room while the tip is away.
            MainInterfaceTabFragment superParentFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (superParentFragment != null) {
                superParentFragment.changeRedPackagePlace(false);
            }
        }
        if (secondCategoryFragment != null) {
            secondCategoryFragment.updateBackToTopMargin(secondTabVisible);
        }
    }

    private void showLoginTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27890, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Same guard as hideLoginTip: nothing happens until updateLoginTip has inflated the tip.
        if (loginTipView == null) {
            return;
        }
        loginTipView.setVisibility(View.VISIBLE);

        secondTabVisible = true;
        if (getActivity() != null) {
            MainInterfaceTabFragment superParentFragment = ((MainActivity) getActivity()).getMainTabFragment();
            if (superParentFragment != null) {
                superParentFragment.changeRedPackagePlace(true);
            }
        }
        if (secondCategoryFragment != null) {
            secondCategoryFragment.updateBackToTopMargin(secondTabVisible);
        }

        // Config texts replace the layout's defaults only when non-empty, so an empty tip text
        // keeps whatever the layout already shows.
        HomeConfigVo configVo = ConfigUtils.getHomeConfig();
        if (configVo != null) {
            TextView tipTv = loginTipView.findViewById(R.id.de3);
            TextView tipBtnTv = loginTipView.findViewById(R.id.de4);
            if (!TextUtils.isEmpty(configVo.getLoginTipText())) {
                tipTv.setText(configVo.getLoginTipText());
            }
            if (!TextUtils.isEmpty(configVo.getLoginTipBtnText())) {
                tipBtnTv.setText(configVo.getLoginTipBtnText());
            }
        }
    }

    /**
     * 主动弹窗
     */
    private void initTopPop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27891, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        topPopLayout = (HomeTopPopLayout) mRootView.findViewById(R.id.aod);
        // With a translucent status bar the content draws under it, so the popup gets a top margin
        // equal to the status-bar height.
        if (cn.dreamtobe.kpswitch.util.ViewUtil.isTranslucentStatus(getActivity())) {
            ((ViewGroup.MarginLayoutParams) topPopLayout.getLayoutParams()).setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    private void initRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27892, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        refreshLayout = (PtrLottieAnimationFrameLayout) mRootView.findViewById(R.id.cek);
        refreshUIHandler = new HomeRefreshUIHandler();
        lottieHeader = refreshLayout.getDefault();
        // Default pull geometry: max pull 4/5 of display width (864 px on a 1080 px display),
        // refresh at 100 dp plus status bar, and close animations of 700 ms and 500 ms.
        // onUIRefreshPrepare restores these values on every pull without an operation.
        refreshLayout.setMaxPullHeight(AppUtils.getDisplayUtil().getDisplayWidth() * 4 / 5)
                .setOffsetToRefresh(toRefreshOffset(100))
                .addPtrUIHandler(refreshUIHandler)
                .setPtrHandler(new HomeRefreshHandler())
                .setDurationToClose(700)
                .setDurationToCloseHeader(500)
                .setKeepHeaderWhenExtraAction(false);
        mPullOperationOffset = AppUtils.getDisplayUtil().getDisplayWidth() / 4;
        headerBar.setRefreshParentView(refreshLayout);
        if (getRecyclerView() != null) {
            // Removes the list's item animations, so item changes caused by dispatched data redraw
            // without the default change animation.
            getRecyclerView().setItemAnimator(null);
        }
    }

    private int toRefreshOffset(int valueDp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueDp}, this, changeQuickRedirect, false, 27893, new Class[]{int.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Example: at density 3, 100 dp gives 300 px; with a translucent status bar of 72 px the
        // refresh line becomes 372 px, since the header starts under the status bar.
        int result = DimenUtils.dip2px(valueDp);
        return StatusBarHelper.isStatusBarSupportTranslucent() ? result + StatusBarUtils.getStatusBarHeight() : result;
    }

    private void initBusyAndScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27894, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Busy and idle from the command window toggle the base class busy state through
        // setOnBusy.
        zzCommandHelper = new CommandWindow(getActivity(), 1);
        zzCommandHelper.setBusyListener(new CommandWindow.BusyListener() {
            @Override
            public void onBusy() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27971, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                setOnBusy(true, false);
            }

            @Override
            public void onIdle() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27972, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                setOnBusy(false);
            }
        });

        // Uses the application context; the command listener passes each scroll command on to
        // zzCommandHelper.checkCommand.
        scrollCommand = new ScrollCommand(AppUtils.getAppUtil().getApplicationContext());
        scrollCommand.setCommandListener(new ScrollCommand.CommandListener() {
            @Override
            public void onCommand() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27973, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                zzCommandHelper.checkCommand();
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView findRecyclerView(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27895, new Class[]{View.class}, RecyclerView.class);
        if (proxyResult.isSupported) {
            return (RecyclerView) proxyResult.result;
        }

        // Returns the HomeRecyclerView subclass, so the casts to HomeRecyclerView elsewhere in
        // this class hold for this layout.
        return (HomeRecyclerView) v.findViewById(R.id.ao0);
    }

    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27896, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.initRecyclerView();
        // Read after super.initRecyclerView, which leaves mRecyclerView and its layout manager
        // ready.
        mLayoutManager = mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 27974, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Header alpha follows the scroll only once tabs exist; homeTabVo stays null until
                // the tabs arrive.
                if (homeTabVo != null) {
                    headerBar.setScrollOffset(computeTitleAlpha(), false);
                }
                // Positive dy is an upward content scroll; only the first one notifies the
                // presenter.
                if (dy > 0 && firstScroll) {
                    firstScroll = false;
                    presenter.onFirstScroll();
                }
            }
        });

        ((HomeRecyclerView) mRecyclerView).setScrollInterceptor(new HomeRecyclerView.ScrollInterceptor() {
            @Override
            public boolean onIntercepteScroll(View target, int dx, int dy, int[] consumed) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{target, dx, dy, consumed}, this, changeQuickRedirect, false, 27975, new Class[]{View.class, int.class, int.class, int[].class}, boolean.class);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }

                // Root top padding is the space the greeting view takes above the list; an upward
                // scroll shrinks it by 30% of dy. Example: padding 200, dy 100 gives 170; padding
                // 20 with dy 100 drops to 0.
                int offset = mRootView.getPaddingTop();
                if (dy > 0) {
                    if (offset > 0 && greetingView != null) {
                        greetingView.setNeedHideGreeting(true);
                        int scaledDy = (int) (dy * 0.3f);
                        if (offset <= scaledDy) {
                            offset = 0;
                        } else {
                            offset = offset - scaledDy;
                        }

                        mRootView.setPadding(0, offset, 0, 0);
                        // part is the visible share of the greeting, e.g. 170 / 200 = 0.85:
                        // greeting alpha 0.85, header top padding 15% of the status-bar height,
                        // and a light status bar while part is above 0.5.
                        float part = (offset * 1.0f) / greetingView.getContentHeight();

                        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                            headerBar.setPadding(0, (int) (StatusBarUtils.getStatusBarHeight() * (1 - part)), 0, 0);
                        }

                        if (greetingView != null) {
                            greetingView.setAlpha(part);
                            headerBar.setLightStatusBar(part > 0.5f, false);
                        }
                    }
                }

                // greetingView正在显示或者隐藏
                if (greetingView != null && greetingView.isAnimating()) {
                    // While the greeting is showing or hiding, all of dy is reported consumed and
                    // true is returned; otherwise false leaves the scroll to the list.
                    consumed[1] = dy;
                    return true;
                }
                return false;
            }

            @Override
            public boolean onIntercepteFling(View target, float velocityX, float velocityY) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{target, velocityX, velocityY}, this, changeQuickRedirect, false, 27976, new Class[]{View.class, float.class, float.class}, boolean.class);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }

                // 向上 y大于0
                // 向下 y小于0
                if (shouldShowGreeting() && velocityY > 0) {
                    // An upward fling while the greeting is fully shown marks it to hide; the
                    // fling counts as intercepted only while the greeting animates.
                    greetingView.setNeedHideGreeting(true);
                }
                return greetingView != null && greetingView.isAnimating();
            }

            @Override
            public void onTouchUp() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27977, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // Releasing a finger during a greeting animation that is not yet hiding finishes
                // by hiding the greeting.
                if (greetingView != null && !greetingView.isHiding() && greetingView.isAnimating()) {
                    greetingView.hide((ViewGroup) mRootView);
                }
            }
        });

        ((HomeRecyclerView) mRecyclerView).setScrollListener(new HomeRecyclerView.ScrollListener() {
            @Override
            public void parentRVScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 27978, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // When ScrollHelper is enabled, an idle outer list starts the pendant show
                // animation and any other state starts the hide animation.
                if (ScrollHelper.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onHomeSelected();
                    } else {
                        onHomeUnselected();
                    }
                }
            }

            @Override
            public void childRVScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 27979, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // The nested list follows the same rule, so scrolling either list hides the
                // pendant until both have settled.
                if (ScrollHelper.getInstance().isEnabled()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onHomeSelected();
                    } else {
                        onHomeUnselected();
                    }
                }
            }

            @Override
            public void childRVScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void parentRVScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

    }

    private int computeTitleAlpha() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27897, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Gives 0 (clear) to 255 (opaque) for the header. Example: first child 600 px tall with a
        // 150 px header gives imageHeight 450; top -225 gives 255 * 225 / 450 = 127.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == 0) {
            // A single laid-out child is treated as fully scrolled and gets full opacity.
            if (mRecyclerView.getChildCount() == 1) {
                return 255;
            }
            View view = mRecyclerView.getChildAt(0);
            // At rest at the very top the header is fully transparent.
            if (view.getTop() == 0) {
                return 0;
            }
            int imageHeight = view.getHeight() - headerBar.getHeight();
            if (imageHeight > 0) {
                // Once the first child is scrolled past imageHeight, or imageHeight is not
                // positive, control falls through to 255.
                if (imageHeight + view.getTop() > 0) {
                    int result = (int) (-255f * view.getTop() / imageHeight);
                    if (result < 0) {
                        result = 0;
                    } else if (result > 255) {
                        result = 255;
                    }
                    return result;
                }
            }
        }
        return 255;
    }

    // 达到greeting展示的滚动阈值
    private boolean shouldShowGreeting() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27898, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Checked by the fling handler, onExtraAction and onUIRefreshComplete before they mark or
        // hide the greeting.
        return greetingView != null && !greetingView.isAnimating() && greetingView.isShowing() && mRootView.getPaddingTop() > 0;
    }

    /**
     * @param view ZZAutoScrollContainer
     */
    public void setAutoScrollContainer(View view) {
        // The view must be a ZZAutoScrollContainer; any other type fails the cast.
        autoScrollContainer = (ZZAutoScrollContainer) view;
    }

    private void scrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27899, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mRecyclerView != null) {
            ((HomeRecyclerView) mRecyclerView).scrollToTop();
            // The header alpha is recomputed in a posted task, after the list has laid out its new
            // top position; the task stops if the list or layout manager is gone.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27980, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    if (mRecyclerView == null || mLayoutManager == null) {
                        return;
                    }

                    headerBar.setScrollOffset(computeTitleAlpha(), false);
                }
            });
        }
    }

    /**
     * 列表底部
     */
    private void scrollToBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27900, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // An empty list or a missing adapter is ignored; otherwise it smooth-scrolls to the last
        // item.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            int itemCount = mRecyclerView.getAdapter().getItemCount();
            if (itemCount > 0) {
                mRecyclerView.smoothScrollToPosition(itemCount - 1);
            }
        }
    }

    public int getTopBarHeight() {
         PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27901, new Class[0], Integer.TYPE);
         if (proxyResult.isSupported) {
             return (int) proxyResult.result;
         }

         // Returns 0 before initView has found the header.
         return headerBar != null ? headerBar.getTopBarHeight() : 0;
    }

    public int getTabHeight() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27902, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Returns 0 before initView has found the header.
        return headerBar != null ? headerBar.getTabHeight() : 0;
    }

    private void showCachedHomeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27903, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 分发加载缓存数据
        List<Object> cacheList = HomeCacheManager.getInstance().getCacheList();
        if (!ListUtils.isEmpty(cacheList)) {
            for (Object item : cacheList) {
                updateChildren(item);
            }
        }
    }

    private void dispatchData(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27904, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Single-item path to the children, used for cached items as they stream in and for fresh
        // responses outside a refresh.
        updateChildren(data);
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27905, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Dialogs are considered before data loading so a praise dialog or home window can appear
        // while content is still loading.
        showPraiseOrWindow();
        if (AppConfig.isCacheEnabled()) {
            rx.Observable result;
            if (AppConfig.isHake()) {
                // Cached sources are merged, so their items arrive interleaved in no fixed order;
                // an error from any one of them ends the stream and the remaining cached items are
                // skipped.
                result = rx.Observable.merge(HomeTabRequest.getCache(), HakeHomeBannerRequest.loadCachedBanner(), HakeHomeBizInfoRequest.loadCachedBizInfo(), HomeZPlusRequest.getCache(), HomeSellRequest.getCache());
            } else {
                result = rx.Observable.merge(HomeDataRequest.getCache(), HomeSupplementRequest.getCache());
            }
            // Observed on the main thread because onNext touches the header and child views.
            result.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<Object>() {
                        @Override
                        public void onCompleted() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27945, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // Completion and error take the same path: start the network load,
                            // then schedule the greeting 300 ms later.
                            loadHomeData();
                            endRefreshLater();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 27946, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            loadHomeData();
                            endRefreshLater();
                        }

                        @Override
                        public void onNext(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27947, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            if (o instanceof HakeHomeTabVo) {
                                // Cached tabs also become homeTabVo, which enables header alpha
                                // updates and is reused by loadTabs when the header already has
                                // tabs.
                                homeTabVo = (HakeHomeTabVo) o;
                                if (headerBar != null) {
                                    headerBar.setTabsWithCache(homeTabVo.topRecCateList);
                                }
                            } else if (o instanceof HakeHomeSellVo) {
                                HakeHomeSellDescVo descVo = HomeSellRequest.getSellDesc();
                                // Marquee data is copied into the cache manager only when both the
                                // code and a non-empty list are present.
                                if (descVo != null && !TextUtils.isEmpty(descVo.marqueeCode) && !ListUtils.isEmpty(descVo.marqueeList)) {
                                    HomeCacheManager.getInstance().setMarqueeCode(descVo.marqueeCode);
                                    HomeCacheManager.getInstance().setMarqueeList(descVo.marqueeList);
                                }
                            }
                            dispatchData(o);
                        }
                    });
        } else {
            // Without the cache flag only the HomeData cache is read; a null result is skipped but
            // the network load still starts.
            HomeDataRequest.loadCache(new CompleteCallback() {
                @Override
                public void onComplete(Object data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27949, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    onHomeData((HomeData) data);
                }

                public void onHomeData(HomeData data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27948, new Class[]{HomeData.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    if (data != null) {
                        dispatchData(data);
                    }
                    loadHomeData();
                    endRefreshLater();
                }

            });
        }
    }

    private void showPraiseOrWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27906, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Nothing is shown while the command helper still holds a live dialog reference, so the
        // two dialogs never stack.
        if (DecodeCommand.Holder.instance.magicalCommandHelper.dialogRef != null && DecodeCommand.Holder.instance.magicalCommandHelper.dialogRef.get() != null) {
            return ;
        }

        // The praise dialog takes priority; the home window needs privacy consent and appears only
        // when no praise dialog is due.
        boolean showPraiseView = GivePraiseManager.getInstance().shouldShowDialog();
        if (showPraiseView) {
            GivePraiseManager.getInstance().showDialog(getFragmentManager(), GivePraiseDialog.FROM_HOME);
        } else if (ZZPrivacyPolicy.INSTANCE.isGranted()) {
            showHomeWindow();
        }
    }

    private void showHomeWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27907, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Created once and only for a TempBaseActivity host; with any other host no window is
        // shown.
        if (homeWindow == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TempBaseActivity) {
                homeWindow = new HomeWindow((TempBaseActivity) activity);
            }
        }
        if (homeWindow != null) {
            homeWindow.show(getPageSource());
        }
    }

    @Nullable
    public String getPageSource() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27908, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            // Read from MainActivity; any other host yields null.
            return ((MainActivity) activity).getMagicFrom();
        }
        return null;
    }

    private void loadHomeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27909, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Guard against overlapping rounds; the flag is cleared by the HomeData callback or by the
        // Hake banner callback.
        if (loading) {
            return;
        }
        loading = true;
        // Only the first round carries the page source, so later refreshes and retries send null.
        String source = firstLoad ? getPageSource() : null;
        if (AppConfig.isHake()) {
            loadTabs(source, firstLoad);
        } else {
            HomeDataRequest.request(getCancellable(), source, new CompleteCallback() {
                @Override
                public void onComplete(Object data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27951, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    onHomeData((HomeData) data);
                }

                public void onHomeData(HomeData data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27950, new Class[]{HomeData.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    loading = false;
                    HomeTrackUtils.trace("homeTab","homeDShow");
                    // On a null response an empty HomeData is stored, but only when a
                    // HomeViewPagerFragment child is present, so that child still gets an update.
                    if (data == null) {
                        for (child.page.ChildPage child : getChildFragments()) {
                            if (child instanceof HomeViewPagerFragment) {
                                HomeCacheManager.getInstance().put(HomeDataRequest.class.getName(), new HomeData());
                                break;
                            }
                        }
                    } else {
                        HomeCacheManager.getInstance().put(HomeDataRequest.class.getName(), data);
                    }
                    // During a refresh, refreshComplete leads to onUIRefreshComplete, which
                    // replays the cache; otherwise the cache is replayed right away.
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.refreshComplete();
                    } else {
                        showCachedHomeData();
                    }
                }
            });
        }
        // Cleared as soon as the requests are sent, before any reply, so a retry after a failure
        // also sends a null source.
        firstLoad = false;
    }

    private void loadTabs(String source, boolean isFirstLoad) {
        if (PatchProxy.proxy(new Object[]{source, isFirstLoad ? (byte) 1 : 0}, this, changeQuickRedirect, false, 27910, new Class[]{String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Five requests are sent together; each reply either goes to the children or is parked in
        // the cache while a refresh is running.
        HomeTrackUtils.trace("homeTab","homeDShow");

        // If the header already shows tabs, or is missing, no tab request is sent and the current
        // homeTabVo is stored for the next replay.
        if (headerBar == null || headerBar.hasTabs()) {
            HomeCacheManager.getInstance().put(HomeTabRequest.key, homeTabVo);
        } else {
            HomeTabRequest.request(getCancellable(), source, isFirstLoad, new CompleteCallback() {
                @Override
                public void onComplete(Object data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27953, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    onTabs((HakeHomeTabVo) data);
                }

                public void onTabs(HakeHomeTabVo data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27952, new Class[]{HakeHomeTabVo.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    if (data != null) {
                        headerBar.setTabs(data.topRecCateList);
                    }

                    // A null reply becomes an empty, non-cache tab object, so homeTabVo is never
                    // null after this callback.
                    if (data == null) {
                        homeTabVo = new HakeHomeTabVo();
                        homeTabVo.setCache(false);
                    } else {
                        homeTabVo = data;
                    }

                    // A missing refresh layout is treated like a running refresh: the result is
                    // stored and replayed later.
                    if (refreshLayout == null || refreshLayout.isRefreshing()) {
                        HomeCacheManager.getInstance().put(HomeTabRequest.key, homeTabVo);
                    } else {
                        dispatchData(homeTabVo);
                    }
                }
            });
        }

        HakeHomeBannerRequest.requestBanner(getCancellable(), source, isFirstLoad, new Callback2() {
            @Override
            public void onComplete(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27955, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                onBanner((HakeHomeBannerVo) data);
            }

            public void onBanner(HakeHomeBannerVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27954, new Class[]{HakeHomeBannerVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Only the banner reply clears loading and finishes the round, so a new
                // loadHomeData can start even while other Hake requests are still pending.
                loading = false;
                if (data != null) {
                    HomeCacheManager.getInstance().put(HakeHomeBannerRequest.key, data);
                }

                // Finishing here replays everything the other callbacks stored, either through
                // refreshComplete or at once.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                } else {
                    showCachedHomeData();
                }
            }
        });

        HomeSellRequest.request(getCancellable(), source, isFirstLoad, new CompleteCallback() {
            @Override
            public void onComplete(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27957, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                onSell((HakeHomeSellVo) data);
            }

            public void onSell(HakeHomeSellVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27956, new Class[]{HakeHomeSellVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A null sell reply is still stored or dispatched as is.
                if (refreshLayout == null || refreshLayout.isRefreshing()) {
                    HomeCacheManager.getInstance().put(HomeSellRequest.key, data);
                } else {
                    dispatchData(data);
                }
            }
        });

        HakeHomeBizInfoRequest.requestBizInfo(getCancellable(), source, isFirstLoad, new Callback2() {
            @Override
            public void onComplete(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27959, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                onBizInfo((HakeHomeBizInfoResponse) data);
            }

            public void onBizInfo(HakeHomeBizInfoResponse data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27958, new Class[]{HakeHomeBizInfoResponse.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A null reply or an empty biz-info list is dropped entirely, leaving earlier biz
                // info in place.
                if (data == null || AppUtils.getListUtil().isEmpty(data.getBizInfoList())) {
                    return;
                }
                if (refreshLayout == null || refreshLayout.isRefreshing()) {
                    HomeCacheManager.getInstance().put(HakeHomeBizInfoRequest.key, data);
                } else {
                    dispatchData(data);
                }
            }
        });

        HomeZPlusRequest.request(getCancellable(), source, isFirstLoad, new CompleteCallback() {
            @Override
            public void onComplete(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27961, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                onZPlus((HakeHomeZPlusVo) data);
            }

            public void onZPlus(HakeHomeZPlusVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27960, new Class[]{HakeHomeZPlusVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Same store-or-dispatch rule as the sell reply, including a null reply.
                if (refreshLayout == null || refreshLayout.isRefreshing()) {
                    HomeCacheManager.getInstance().put(HomeZPlusRequest.key, data);
                } else {
                    dispatchData(data);
                }
            }
        });
    }

    private void handleTopOperations(HomeConfigVo config) {
        if (PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 27911, new Class[]{HomeConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without top operations the extra image is removed from the refresh header; with them the
        // header gets the tip text and an image sized to the display width.
        topOperations = config.getTopOperations();
        if (!config.hasTopOperations()) {
            if (lottieHeader != null) {
                lottieHeader.dettachExtraImage();
            }
        } else {
            if (lottieHeader != null) {
                lottieHeader.setTipHasExtraActionLin(topOperations.getOperText());
                lottieHeader.loadExtraImage(
                        ImageUtils.convertImageUrl(topOperations.getImageUrl(), AppUtils.getDisplayUtil().getDisplayWidth()),
                        new LottieAnimationHeader.PicLoadCompleteListener() {
                    @Override
                    public void imageLoadComplete(String url) {
                        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27962, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // After the image loads, a one-time automatic pull is scheduled 300 ms
                        // later, and only if the operation is still enabled by then.
                        if (refreshLayout != null) {
                            refreshLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27963, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }

                                    if (topOperations != null && topOperations.isEnabled()) {
                                        autoRefresh();
                                    }
                                }
                            }, 300);

                        }
                    }
                });
            }
        }
        // The extra-action line is reset to 0 here; onUIRefreshPrepare sets it again at the start
        // of each pull.
        PtrLottieAnimationFrameLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOffsetToExtraAction(0);
        }
    }

    /**
     * 刷新一次即可
     */
    private void autoRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27912, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Runs at most once, and never while a manual or automatic refresh is already running.
        if (refreshLayout != null && !autoRefreshed
                && !refreshLayout.isRefreshing() && !refreshLayout.isAutoRefresh()) {
            autoRefreshed = true;
            refreshLayout.autoRefresh(true, 1500);
            // The automatic pull is closed 2500 ms later whatever data has arrived; onRefreshBegin
            // skips loading for automatic refreshes.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27964, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    refreshLayout.refreshComplete();
                }
            }, 2500);
        }
    }

    private void endRefreshLater() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27913, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27966, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // welcomeVo is cleared after use so a greeting from one config is shown only once.
                showGreeting(welcomeVo);
                welcomeVo = null;
            }
        }, 300);
    }

    private void showGreeting(HomeGreetingVo greetingVo) {
        if (PatchProxy.proxy(new Object[]{greetingVo}, this, changeQuickRedirect, false, 27914, new Class[]{HomeGreetingVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Needs a live activity and an attached root, non-empty text and icon, and no pull in
        // progress; otherwise the greeting is dropped.
        if (getActivity() != null && mRootView != null && mRootView.getParent() != null) {
            if (greetingVo == null || StringUtils.isNullOrEmpty(greetingVo.getCommon())
                    || StringUtils.isNullOrEmpty(greetingVo.getIconUrl()) || isPulling) {
                return;
            }
            // The view is created once; its show and hide progress shrink or restore the header's
            // top padding, e.g. percent 0.25 gives 75% of the status-bar height.
            if (greetingView == null) {
                greetingView = new HomeGreetingView(getContext());
                greetingView.setAnimateUpdateCallback(new HomeGreetingView.AnimateUpdateCallback() {
                    @Override
                    public void onShowProgress(float percent) {
                        if (PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 27967, new Class[]{float.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                            headerBar.setPadding(0, (int) ((1 - percent) * StatusBarUtils.getStatusBarHeight()), 0, 0);
                        }
                    }

                    @Override
                    public void onHideProgress(float percent) {
                        if (PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 27968, new Class[]{float.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                            headerBar.setPadding(0, (int) ((1 - percent) * StatusBarUtils.getStatusBarHeight()), 0, 0);
                        }
                    }
                });
            }

            greetingView.show((ViewGroup) mRootView, greetingVo.getIconUrl(), greetingVo.getCommon());
        }
    }

    private void showPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27915, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Nothing happens without a pending popup or a host activity.
        if (popupVo == null || getActivity() == null) {
            return;
        }

        HomeTrackUtils.trace("homePage", "homePopWindowShow", "v0", popupVo.getPopupText(),"postId", popupVo.getPostId(),"pendantPostId", popupVo.getPendantPostId());

        // UI type 1 uses the in-page top layout; any other type opens the picture dialog.
        if (popupVo.getUiType() == 1) {
            topPopLayout.bind((TempBaseActivity) mActivity, popupVo);
            topPopLayout.show();
        } else {
            HomePicDialogFragment.showHomePicDialogFragment(this, getActivity().getSupportFragmentManager(), (TempBaseActivity) mActivity, popupVo, true);
        }
        // Cleared so each popup is shown only once.
        popupVo = null;
    }

    private void tryBackToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27916, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        PtrIndicator ptrIndicator = refreshLayout == null ? null : refreshLayout.getPtrIndicator();
        if (ptrIndicator != null) {
            // 达到运营活动区域
            if (ptrIndicator.getOffsetToExtraAction() > 0
                    && ptrIndicator.hasPullToExtraActionLine()) {
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27969, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        refreshLayout.tryBackToTop();
                        // Called directly because the layout reset alone might not clear
                        // extraActionRunning, isPulling and the greeting here.
                        refreshUIHandler.onUIReset(refreshLayout);
                    }
                });

            }
        }
    }

    public void onEventMainThread(ScrollToTopEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27917, new Class[]{ScrollToTopEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reacts only to tab index 0 and only while this fragment is the visible tab.
        if (getUserVisibleHint() && event != null
                && event.getTabIndex() == 0) {
            scrollToTop();
        }
    }

    public void onEventMainThread(PopupEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27918, new Class[]{PopupEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event == null || event.getPopup() == null)
            return;

        // The popup is kept even when the view is not shown; onHiddenChanged(false) shows it
        // later.
        popupVo = event.getPopup();

        if (getView() == null || !getView().isShown()) {
            return;
        }

        showPopup();
    }

    public void onEventMainThread(HomeConfigEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27919, new Class[]{HomeConfigEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // A config-less event is ignored completely, including the login-tip update.
        HomeConfigVo homeConfigVo = event.getConfig();
        if (homeConfigVo == null) {
            return;
        }

        updateLoginTip();

        // Type 1 is what onRefreshBegin sends; such events skip the top-operation setup.
        if (event.getType() != 1) {
            handleTopOperations(homeConfigVo);
        }

        // The welcome is taken only from changed configs without top operations, so the greeting
        // and the operation pull do not compete; endRefreshLater later shows it.
        if (event.hasChanged()) {
            if (event.getType() != 1) {
                if (!homeConfigVo.hasTopOperations()) {
                    welcomeVo = homeConfigVo.getWelcome();
                }
            }
            rightIcon = homeConfigVo.getRightIcon();
            if (headerBar != null) {
                headerBar.setRightIcon(rightIcon);
            }
        }
    }

    public void onEventMainThread(PageVisibilityEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27920, new Class[]{PageVisibilityEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // State 0 refreshes the search hint in the header.
        if (event.getState() == 0 && headerBar != null) {
            headerBar.refreshSearchHint();
        }
    }

    public void onEventMainThread(LoginChangedEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27921, new Class[]{LoginChangedEvent.class}, Void.TYPE).isSupported) {
            return ;
        }

        // Skipped when the uid is "0" with no previous uid; otherwise data reloads only when
        // isUidChanged reports a new user.
        if (!("0".equals(LoginManager.getInstance().getUid()) && LoginManager.getInstance().getPRE_UID() == null)) {
            if (LoginManager.getInstance().isUidChanged()) {
                scrollToTop();
                loadHomeData();
            }
        }

        // The login tip follows every login change, whether or not data reloads.
        updateLoginTip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 27922, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Request code 1001 triggers a reload; any other code is ignored.
        if (requestCode == 1001) {
            loadHomeData();
        }
    }

    private void onHomeSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27923, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() != null) {
            // Casts the host to MainActivity to reach the main tab fragment's pendant animation.
            MainInterfaceTabFragment superParentFragment = ((MainActivity) getActivity())
                    .getMainTabFragment();
            if (superParentFragment != null) {
                superParentFragment.startShowPendantAnim();
            }
        }
    }

    private void onHomeUnselected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27924, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() != null) {
            // Casts the host to MainActivity to reach the main tab fragment's pendant animation.
            MainInterfaceTabFragment superParentFragment = ((MainActivity) getActivity())
                    .getMainTabFragment();
            if (superParentFragment != null) {
                superParentFragment.startHidePendantAnim();
            }
        }
    }

    @Override
    @NonNull
    public Pair getPageNameCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27925, new Class[0], Pair.class);
        if (proxyResult.isSupported) {
            return (Pair) proxyResult.result;
        }

        // The second value is startTime modulo 10^9; for example 3000000042 gives "42".
        return new Pair<>("1", Long.toString(startTime % 1000000000L));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 27926, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Children and adapter are refreshed only when the pixel size really changed; the header
        // layout is updated on every configuration change.
        if (screenHeight != height || screenWidth != width) {
            for (child.page.ChildPage child : getChildFragments()) {
                child.onScreenSizeChanged(newConfig);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            screenHeight = height;
            screenWidth = width;
        }

        if (headerBar != null) {
            headerBar.updateLayoutSize();
        }
    }

    public void onChildAttached(@NonNull child.page.ChildPage child) {

    }

    public void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27927, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // This fragment is the callback, so the result reaches eventCallBackMainThread.
        LocationEvent locationEvent = new LocationEvent(ResourceUtils.getContext());
        locationEvent.setCallBack(this);
        locationEvent.setRequestQueue(getRequestQueue());

        EventBus.send(locationEvent);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27928, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event instanceof LocationEvent) {
            LocationVo mLocationVo = (LocationVo) event.getData();

            // A missing result falls back to the last location LocationModule stored.
            if (mLocationVo == null && LocationModule.lastGetLocationVo != null) {
                mLocationVo = LocationModule.lastGetLocationVo;
            }
            // Coordinates of exactly (0, 0) count as no fix and do not reload.
            if (mLocationVo != null && (mLocationVo.getLatitude() != 0 || mLocationVo.getLongitude() != 0)) {
                loadHomeData();
            }
        }
    }
    @Override
    public int getLayoutId() {
        // Layout resource the base class inflates in super.onCreateView.
        return R.layout.a1s;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27943, new Class[0], Void.TYPE).isSupported) {
            return;
        }

       NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.HomeFragmentV3");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.HomeFragmentV3");
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (PatchProxy.proxy(new Object[]{visible ? (byte) 1 : 0}, this, changeQuickRedirect, false, 27944, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.setUserVisibleHint(visible, getClass().getName());
        super.setUserVisibleHint(visible);
    }

    /**
     * Decides whether a pull may start, reloads on a manual refresh, and opens the operation
     * target after an extra-action pull.
     */
    public class HomeRefreshHandler implements PtrHandler {

        private HomeRefreshHandler() {
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            if (PatchProxy.proxy(new Object[]{frame}, this,
                    changeQuickRedirect, false, 27981, new Class[]{PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // Automatic refreshes, such as the operation preview in autoRefresh, do not reload
            // data.
            if (!frame.isAutoRefresh()) {
                HomeTrackUtils.trace("homeTab","pullRefresh");
                PageStateUtils.reset();
                loadHomeData();
                // Without a config reference a type-1 HomeConfigEvent is sent; its handler then
                // skips the top-operation setup.
                if (GetConfigInfoModule.reference == null) {
                    HomeConfigEvent homeConfigEvent = new HomeConfigEvent();
                    homeConfigEvent.setType(1);
                    EventBus.send(homeConfigEvent);
                }
            }

        }

        @Override
        public boolean checkCanDoRefresh(ArrayList<View> scrollableViewList, float startDownX, float startDownY
                , float currentTouchX, float currentTouchY) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scrollableViewList, startDownX
                    , startDownY, currentTouchX, currentTouchY}, this, changeQuickRedirect, false, 27985,
                    new Class[]{ArrayList.class, float.class, float.class, float.class, float.class}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }

            // Pulling is refused while the greeting animates or hides, while the auto-scroll
            // container is dragged, while the list can still scroll up, or while a shown
            // scrollable child is not at its top.
            if (greetingView != null && (greetingView.isHiding() || greetingView.isAnimating())) {
                return false;
            }

            if (autoScrollContainer != null && autoScrollContainer.isDragging) {
                return false;
            }

            if (mRecyclerView != null) {
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false;
                }
                HomeRecyclerView homeRecycler = (HomeRecyclerView) mRecyclerView;
                // 正在显示的可滚动子View未到最顶部时不刷新
                if (homeRecycler.isScrollableViewShown() && !homeRecycler.isScrollableChildReachTop()) {
                    return false;
                }
            }
            // 横向滑动时，子View可横向滚动则不刷新
            return !(Math.abs(currentTouchX) > Math.abs(currentTouchY))
                    || !ScrollUtils.canScrollAtPoint(mRecyclerView, !(currentTouchX > 0) ? 1 : -1, startDownX, startDownY);
        }

        @Override
        public void onTouchScroll(boolean typeOrientation, float increasePercent) {
        }

        @Override
        public void onExtraAction(PtrFrameLayout frame) {

            if (PatchProxy.proxy(new Object[]{frame}, this,
                    changeQuickRedirect, false, 27982, new Class[]{PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // One extra action per pull; the flag clears in onExtraActionEnd or onUIReset.
            if (extraActionRunning) {
                return;
            }
            extraActionRunning = true;

            // Hides the greeting first so it does not cover the operation header.
            if (shouldShowGreeting()) {
                greetingView.setNeedHideGreeting(true);
                greetingView.hide((ViewGroup) mRootView);
            }
        }

        @Override
        public void onRefreshUI(boolean shrink, PtrFrameLayout frame) {
            if (PatchProxy.proxy(new Object[]{shrink ? (byte) 1 : 0, frame}, this,
                    changeQuickRedirect, false, 27983, new Class[]{boolean.class
                            , PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // Every refresh UI change refreshes the header's search hint.
            headerBar.refreshSearchHint();
        }

        @Override
        public void onRefreshUI() {

        }

        @Override
        public void onExtraActionEnd() {
            if (PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 27984, new Class[0], Void.TYPE)
                    .isSupported) {
                return;
            }

            extraActionRunning = false;

            // Navigation is delayed 20 ms and skipped if the activity is finishing or the
            // operation has no target URL.
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27986, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    if (topOperations != null && !StringUtils.isNullOrEmpty(topOperations.getGoUrl())) {
                        HomeTrackUtils.trace("homeTab", "operationUrlJump");
                        Uri uri = Uri.parse(topOperations.getGoUrl());
                        if (uri != null && !TextUtils.isEmpty(topOperations.getGoUrl())) {
                            RouteBus routerBuilder = RouterBuilder.parse(uri);
                            // needDialog defaults to true; for web pages a url query needdialog of
                            // "0" turns it off, and a non-empty router param then overrides.
                            // Example: url needdialog=0 and no router param gives false.
                            boolean needDialog = true;
                            // 是否需要dialog：参数中的needdialog优先，其次是web页url中的needdialog
                            if ("web".equals(routerBuilder.getPageType()) && routerBuilder.getParams() != null) {
                                String url = routerBuilder.getParams().getString("url");
                                if (!TextUtils.isEmpty(url)) {
                                    Uri webUrl = Uri.parse(url);
                                    if (webUrl != null) {
                                        String isGotoDialog = webUrl.getQueryParameter("needDialog".toLowerCase());
                                        needDialog = (isGotoDialog == null || !"0".equals(isGotoDialog));
                                    }
                                }

                                String isGotoDialog = routerBuilder.getParams().getString("needDialog".toLowerCase());
                                if (!TextUtils.isEmpty(isGotoDialog)) {
                                    needDialog = (isGotoDialog == null || !"0".equals(isGotoDialog));
                                }
                            }

                            // The operation's dialog background, image and colour values travel
                            // with the route; the transition is set to no animation.
                            routerBuilder.putString("dialogBgText", topOperations.getBgText())
                                    .putString("dialogBgColor", topOperations.getBgColor())
                                    .putString("dialogBgImage", topOperations.getBgImage())
                                    .putString("dialogBgImageFull", topOperations.getBgImgUrlFull())
                                    .putString("dialogBgTextColor", topOperations.getBgTextColor())
                                    .putBoolean("needDialog", needDialog)
                                    .navigate(activity);
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
            }, 20L);
        }
    }

    /**
     * Adjusts the pull geometry for each pull, replays stored data after a refresh, and switches
     * the page into and out of operation mode as the header crosses mPullOperationOffset.
     */
    public class HomeRefreshUIHandler implements PtrUIHandler {

        /**
         * True while the current pull is past the operation line; it makes each crossing act only
         * once in onUIPositionChange.
         */
        private boolean extraActionShown = false;

        private HomeRefreshUIHandler() {
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            if (PatchProxy.proxy(new Object[]{frame}, this,
                    changeQuickRedirect, false, 27987, new Class[]{PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // Clears the per-pull flags and hides the greeting after every reset, including the
            // one forced by tryBackToTop.
            extraActionRunning = false;
            isPulling = false;
            if (greetingView != null) {
                greetingView.hide((ViewGroup) mRootView);
            }
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            if (PatchProxy.proxy(new Object[]{frame}, this,
                    changeQuickRedirect, false, 27988, new Class[]{PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            isPulling = true;

            // With a loaded, enabled operation image: refresh at 80 dp, max pull the full display
            // width and the operation line at a quarter width (1080 and 270 px on a 1080 px
            // display); otherwise the defaults from initRefresh.
            if (lottieHeader != null && lottieHeader.isExtraImageLoaded() && topOperations != null
                    && topOperations.isEnabled()) {
                lottieHeader.attachExtraImage();
                refreshLayout.setOffsetToRefresh(toRefreshOffset(80))
                        .setMaxPullHeight(AppUtils.getDisplayUtil().getDisplayWidth())
                        .setOffsetToExtraAction(mPullOperationOffset);
            } else {
                if (lottieHeader != null) {
                    lottieHeader.dettachExtraImage();
                }
                refreshLayout
                        .setOffsetToRefresh(toRefreshOffset(100))
                        .setMaxPullHeight((AppUtils.getDisplayUtil().getDisplayWidth() * 4) / 5)
                        .setOffsetToExtraAction(0);
            }
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {

        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            if (PatchProxy.proxy(new Object[]{frame}, this,
                    changeQuickRedirect, false, 27989, new Class[]{PtrFrameLayout.class}, Void.TYPE)
                    .isSupported) {
                return;
            }

            // After a refresh the shown greeting is marked to hide, then everything stored during
            // the refresh goes to the children.
            if (shouldShowGreeting()) {
                greetingView.setNeedHideGreeting(true);
            }
            showCachedHomeData();
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                       PtrIndicator ptrIndicator) {
            if (PatchProxy.proxy(new Object[]{frame, isUnderTouch ? (byte) 1 : 0, status, ptrIndicator}
                    , this, changeQuickRedirect, false, 27990, new Class[]{PtrFrameLayout.class
                            , boolean.class, byte.class, PtrIndicator.class}, Void.TYPE).isSupported) {
                return;
            }

            // The header is visible only when the refresh header is at its start position.
            if (ptrIndicator.isInStartPosition()) {
                headerBar.fadeIn();
            } else {
                headerBar.fadeOut();
            }

            // Moving back below the operation line restores the login tip, posts EmptyVo and puts
            // the list's bottom margin back; this needs an operation line for the pull.
            if (extraActionShown && ptrIndicator.getCurrentPosY() < mPullOperationOffset
                    && ptrIndicator.getOffsetToExtraAction() > 0) {
                updateLoginTip();
                EventBus.post(new EmptyVo());

                extraActionShown = false;
                if (mRecyclerView != null && mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // Adding 0.5 rounds the dimension to the nearest pixel; layout is requested
                    // only when the margin actually changes.
                    int dp4 = (int) (AppUtils.getAppUtil().getDimension(R.dimen.vw) + 0.5f);
                    if (dp4 != ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin) {
                        ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = dp4;
                        mRecyclerView.requestLayout();
                    }
                }
            } else if (!extraActionShown && ptrIndicator.getCurrentPosY() > mPullOperationOffset
                    && ptrIndicator.getOffsetToExtraAction() > 0) {
                hideLoginTip();
                EventBus.post(new ToggleVo(true));

                extraActionShown = true;
                if (mRecyclerView != null && mRecyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    if (((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin != 0) {
                        ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = 0;
                        mRecyclerView.requestLayout();
                    }
                }
            }
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout layout) {

        }

        @Override
        public void onUIExtraAction(PtrFrameLayout layout) {

        }
    }

}
