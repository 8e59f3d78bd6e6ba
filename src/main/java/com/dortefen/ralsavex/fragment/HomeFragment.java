/*
 * Home screen fragment whose pull-to-refresh header holds a search bar, a top banner carousel, a
 * horizontal low-banner list and a friend-circle entrance, above a two-tab pager for recommend and
 * nearby. onCreate registers on the event bus and builds the tab fragments and tab drawables;
 * onCreateView binds the views and dispatches the banner, pop-up and friend requests. Replies
 * arrive in eventCallBackMainThread and are routed by event type. Helper listener classes in this
 * package read and write its package-private fields, such as pendingLoginJump, pendingBanner and
 * friendsRedDot, and the pop-up banner is remembered in preferences so each image and URL pair is
 * shown once.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.adapter.HomeBannerAdapter;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderViewPager;
import com.ralsavex.uilib.common.CustomViewPager;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.BannerImageEvent;
import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.event.home.BannerEvent;
import com.dortefen.ralsavex.event.home.HomeRefreshEvent;
import com.dortefen.ralsavex.event.code.IdEvent;
import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.FriendsHeaderContainer;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;
import com.dortefen.ralsavex.view.HomeSearchView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;
import com.dortefen.ralsavex.vo.home.LatestFriendSellingVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment，主要用于展示推荐和附近tab页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    // 用于下拉刷新的layout
    PullToRefreshHeaderViewPager refreshLayout;
    // tab页容器
    private CustomViewPager contentPager;
    // 当前tab页
    BaseScrollableFragment currentTab;
    /**
     * 每个tab页对应的fragment
     */
    public List<BaseScrollableFragment> tabFragments;
    // banner轮播图
    private CarouselView topBannerCarousel;
    // 首页低banner列表
    private ZZRecyclerView lowBannerList;
    // 等待页面可见时弹出的banner
    BannerVo pendingBanner;

    // tab颜色的选中态和未选中态
    private int selectedColor;
    private int unselectedColor;

    // tab下划线的选中态和未选中态
    private Drawable selectedIndicator;
    private Drawable unselectedIndicator;

    // 顶部和悬浮的两个tab布局
    private ZZTextView stickyRecommendTab;
    private ZZTextView topRecommendTab;
    private ZZTextView stickyNearbyTab;
    private ZZTextView topNearbyTab;
    /**
     * Sticky-tab styles: updateTabStyle swaps recommendIndicator and nearbyIndicator between the
     * two sticky tabs, so recommendIndicator marks the selected style and nearbyIndicator the
     * unselected one, whichever tab has them.
     */
    private Drawable recommendIndicator;
    private Drawable nearbyIndicator;
    private int whiteColor;
    private int stickyDimColor;

    // 悬浮的tab布局
    LinearLayout stickyTabLayout;
    // 悬浮tab布局的动画控制对象
    com.nineoldandroids.animation.ObjectAnimator translationAnimator;

    // 搜索区域布局
    HomeSearchView searchView;
    // 搜索区域icon
    ImageView searchIcon;

    // 主页面滚动布局
    HeaderViewPagerLayout headerViewPager;
    // 顶部header的高度
    float headerHeight;
    // 判断顶部导航折叠的滚动阈值
    float currentScrollOffset;

    // 加载过程的提示
    private LoadingStateFragment loadingFragment;
    private View loadingView;

    // 首页好友圈入口
    private TextView friendsTitleView;
    private TextView friendsNameText;
    private ZZSimpleDraweeView friendsAvatar;
    private FriendsHeaderContainer friendsHeaderContainer;
    View friendsRedDot;
    View friendsEntrance;
    /**
     * Set before the first friend request, so refreshAll asks for friend data only once per
     * fragment instance; later loads come from reloadData, the login event or the retry listeners.
     */
    private boolean friendsLoaded;

    /**
     * 登录成功后是否跳转到好友页面
     */
    boolean pendingLoginJump = false;

    public HomeFragment() {
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy.
        EventManager.register2(this);
        // The list order fixes the tab positions: index 0 is recommend and index 1 is nearby,
        // which matches the pager items chosen in onClick and the positions handled by
        // updateTabStyle.
        tabFragments = new ArrayList<>();
        tabFragments.add(new RecommendFragment());
        tabFragments.add(new NearbyCateFragment());

        // The activity is attached by the time onCreate runs, so getActivity() is non-null here.
        Resources res = getActivity().getResources();
        int screenWidth = SystemUtil.getDisplayMetrics2().widthPixels;
        selectedIndicator = res.getDrawable(R.drawable.c1);
        // Each top-tab indicator spans half the screen width, one tab each. For example, on a 1080
        // px screen each is 540 px wide, 1.5 dp tall when selected and 0.5 dp tall when not.
        selectedIndicator.setBounds(0, 0, screenWidth / 2, DensityUtils.dip2px(1.5f));
        selectedColor = res.getColor(R.color.ee);

        recommendIndicator = res.getDrawable(R.drawable.c3);
        // Sticky-tab indicators are half of 70 dp wide, converted to pixels before halving, and 2
        // dp tall.
        recommendIndicator.setBounds(0, 0, DensityUtils.dip2px(70.0f) / 2, DensityUtils.dip2px(2.0f));
        whiteColor = Color.parseColor("#ffffff");

        unselectedIndicator = res.getDrawable(R.drawable.c2);
        unselectedIndicator.setBounds(0, 0, screenWidth / 2, DensityUtils.dip2px(0.5f));
        unselectedColor = res.getColor(R.color.ef);

        nearbyIndicator = res.getDrawable(R.drawable.c4);
        nearbyIndicator.setBounds(0, 0, DensityUtils.dip2px(70.0f) / 2, DensityUtils.dip2px(2.0f));
        // White at alpha 153 of 255, about 60% opacity, is used for the unselected sticky tab
        // text.
        stickyDimColor = ColorUtils.setAlphaComponent(whiteColor, 153);

        // bindViews reads headerHeight for the auto-scroll delta and HomeScrollListener reads it
        // for its threshold, so it must be set here, before onCreateView.
        headerHeight = getActivity().getResources().getDimension(R.dimen.h4);

        LegoUtils.trackEvent("homePage", "homePageShow");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dp, container, false);
        bindViews(view);

        // 刷新首页
        refreshAll();
        return view;
    }

    /**
     * 显示加载效果，请求首页弹出层、banner以及好友圈数据
     */
    private void refreshAll() {
        showLoading();
        requestBannerEvent();
        requestHomeBanners();
        if (!friendsLoaded) {
            friendsLoaded = true;
            requestFriendData();
        }
    }

    /**
     * When logged in, it dispatches a HomeRefreshEvent whose reply reaches handleFriendSelling.
     * When logged out, it makes no request and resets the entrance to no avatars, the invite text
     * and a hidden red dot. It uses views from bindViews, so it must not run before onCreateView.
     */
    final void requestFriendData() {
        if (LoginInfo.getInstance().isLoginAvailable()) {
            HomeRefreshEvent event = new HomeRefreshEvent();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventManager.dispatchEvent(event);
        } else {
            friendsHeaderContainer.setUrls(null);
            friendsTitleView.setText("\u9080\u8bf7\u597d\u53cb\u66f4\u597d\u73a9");
            friendsRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * The BannerEvent reply reaches handleHomeBanners, which also hides the loading view.
     */
    final void requestHomeBanners() {
        BannerEvent request = new BannerEvent();
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventManager.dispatchEvent(request);
    }

    private void bindViews(View view) {
        refreshLayout = (PullToRefreshHeaderViewPager) view.findViewById(R.id.ws);
        refreshLayout.setScrollingWhileRefreshingEnabled(true);
        searchView = (HomeSearchView) view.findViewById(R.id.wo);
        loadingView = view.findViewById(R.id.gz);
        friendsEntrance = view.findViewById(R.id.wv);
        friendsHeaderContainer = (FriendsHeaderContainer) view.findViewById(R.id.ww);
        friendsNameText = (TextView) view.findViewById(R.id.wx);
        friendsTitleView = (TextView) view.findViewById(R.id.wy);
        friendsRedDot = view.findViewById(R.id.x0);
        friendsAvatar = (ZZSimpleDraweeView) view.findViewById(R.id.io);
        searchView.setOnClickListener(this);
        searchIcon = (ImageView) view.findViewById(R.id.wn);
        stickyTabLayout = (LinearLayout) view.findViewById(R.id.wp);
        headerViewPager = refreshLayout.getRefreshableView();
        // headerHeight from onCreate is truncated to whole pixels.
        headerViewPager.setAutoScrollTopDelta((int) headerHeight);
        headerViewPager.setOnScrollListener(new HomeScrollListener(this));
        // 建立刷新view和目标view的关系
        for (BaseScrollableFragment fragment : tabFragments) {
            fragment.setHeaderLayout(headerViewPager);
        }

        topBannerCarousel = (CarouselView) view.findViewById(R.id.wt);
        // setupViewPager needs headerViewPager assigned above, and updateTabStyle below needs the
        // tabs bound by bindTabs, so this order must be kept.
        setupLowBannerList(view);
        setupViewPager(view);
        bindTabs(view);

        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        updateTabStyle(0);
        // The first friend reply replaces this listener with FriendCircleClickListener or
        // RetryClickListener3.
        friendsEntrance.setOnClickListener(new FindFriendsClickListener(this));
    }

    /**
     * 悬浮tab布局的位移动画
     */
    final void animateTranslation(View view, float fromValue, float toValue) {
        // A new 200 ms slide starts only when none is running, so repeated scroll events during a
        // slide do not restart it; API levels below 11 get no animation.
        if ((Build.VERSION.SDK_INT >= 11) && (translationAnimator == null || !translationAnimator.isRunning())) {
            translationAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", new float[]{fromValue, toValue});
            translationAnimator.setDuration(200L);
            translationAnimator.start();
            translationAnimator.addListener(new AnimatorEndClearListener(this));
        }
    }

    /**
     * Unlike refreshAll, it shows no loading view and does not request the pop-up banner list
     * again. It reloads banners and friend data and refreshes only the current tab, passing a
     * RefreshCompleteCallback to it first.
     */
    final void reloadData() {
        requestHomeBanners();
        requestFriendData();
        if (currentTab != null) {
            currentTab.setRefreshable(new RefreshCompleteCallback(this)); currentTab.refresh();
        }
    }

    /**
     * 配置首页低Banner的RecyclerView
     */
    private void setupLowBannerList(View view) {
        lowBannerList = (ZZRecyclerView) view.findViewById(R.id.wu);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lowBannerList.setLayoutManager(linearLayoutManager);
        lowBannerList.addItemDecoration(new SpaceItemDecoration(this));
    }

    /**
     * 绑定顶部和悬浮的tab控件
     */
    private void bindTabs(View view) {
        topRecommendTab = (ZZTextView) view.findViewById(R.id.x1);
        topRecommendTab.setOnClickListener(this);
        stickyRecommendTab = (ZZTextView) view.findViewById(R.id.wq);
        stickyRecommendTab.setOnClickListener(this);
        topNearbyTab = (ZZTextView) view.findViewById(R.id.x2);
        topNearbyTab.setOnClickListener(this);
        stickyNearbyTab = (ZZTextView) view.findViewById(R.id.wr);
        stickyNearbyTab.setOnClickListener(this);
    }

    /**
     * 配置ViewPager
     */
    private void setupViewPager(View view) {
        contentPager = (CustomViewPager) view.findViewById(R.id.x3);
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this, getChildFragmentManager());
        contentPager.setAdapter(pagerAdapter);
        // 设置顶部滑动布局的滚动对象
        currentTab = tabFragments.get(0);
        headerViewPager.setCurrentScrollableContainer(tabFragments.get(0));
        contentPager.setCurrentItem(0);
        contentPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    /**
     * 登录之后，刷新好友动态
     */
    public void onEventMainThread(SwitchEvent event) {
        // Only a switch to enabled counts. friendsLoaded is set so that a later refreshAll does
        // not request friend data again. A login started from the friend entrance
        // (pendingLoginJump) ends on FriendShipActivity, and the flag is cleared so the page opens
        // once.
        if (event.getEnabled()) {
            friendsLoaded = true;
            requestFriendData();
            if (pendingLoginJump) {
                startActivity(new Intent(getActivity(), FriendShipActivity.class));
                pendingLoginJump = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister2(this);
        // Clearing the pending pop-up means a queued ShowBannerRunnable finds nothing to show.
        pendingBanner = null;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible is passed on to the current tab; hiding is not.
        if (!hidden && currentTab != null) {
            currentTab.showFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This does the same as onHiddenChanged, but only once a view exists.
        if (currentTab != null && getView() != null) {
            currentTab.showFragment();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // Search entrance: the trace value is "1" when the header is stuck at the top, and "0"
            // otherwise, including when headerViewPager is not bound yet.
            case R.id.wo:
                if (getActivity() != null) {
                    if (headerViewPager == null || !headerViewPager.isStickied()) {
                        // 没有吸附
                        LegoUtils.trace("homePage", "searchEntranceClick", "v0", "0");
                    } else {
                        // 吸附
                        LegoUtils.trace("homePage", "searchEntranceClick", "v0", "1");
                    }
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra(NetworkConfig.sourceKey, "4");
                    getActivity().startActivity(intent);
                }
                break;

            case R.id.wq:
            case R.id.x1:
                // 推荐
                LegoUtils.trackEvent("homePage", "recommendTabClick");
                // The top and the sticky recommend tabs both select page 0. Only the recommend
                // branch also posts an IdEvent with id 11.
                contentPager.setCurrentItem(0);
                EventManager.postEvent(new IdEvent(11));
                break;

            case R.id.wr:
            case R.id.x2:
                // 附近
                LegoUtils.trackEvent("homePage", "nearbyTabClick");
                contentPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * 更新tab状态
     */
    void updateTabStyle(final int position) {
        // Position 0 styles recommend as selected, and any other position styles nearby as
        // selected. Top tabs take the selected or unselected colour and indicator. Sticky tabs
        // take white for the selected tab and dimmed white for the other, with the sticky
        // indicators swapped between them.
        if (position == 0) {
            topRecommendTab.setTextColor(selectedColor);
            topRecommendTab.setCompoundDrawables(null, null, null, selectedIndicator);
            topNearbyTab.setTextColor(unselectedColor);
            topNearbyTab.setCompoundDrawables(null, null, null, unselectedIndicator);

            stickyRecommendTab.setTextColor(whiteColor);
            stickyRecommendTab.setCompoundDrawables(null, null, null, recommendIndicator);
            stickyNearbyTab.setTextColor(stickyDimColor);
            stickyNearbyTab.setCompoundDrawables(null, null, null, nearbyIndicator);
        } else {
            topRecommendTab.setTextColor(unselectedColor);
            topRecommendTab.setCompoundDrawables(null, null, null, unselectedIndicator);
            topNearbyTab.setTextColor(selectedColor);
            topNearbyTab.setCompoundDrawables(null, null, null, selectedIndicator);

            stickyRecommendTab.setTextColor(stickyDimColor);
            stickyRecommendTab.setCompoundDrawables(null, null, null, nearbyIndicator);
            stickyNearbyTab.setTextColor(whiteColor);
            stickyNearbyTab.setCompoundDrawables(null, null, null, recommendIndicator);
        }
    }

    /**
     * Left empty; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(final RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(final RequestEvent event) {
        // Routes each reply by its event class and ignores any other class. A BannerImageEvent is
        // passed on with fromRequest false, so an image that is still not cached cannot start
        // another download.
        if (event instanceof BannerEvent) {
            // banner轮播图
            BannerEvent bannerEvent = (BannerEvent) event;
            handleHomeBanners(bannerEvent);
        } else if (event instanceof HomeRefreshEvent) {
            // 好友圈入口信息
            handleFriendSelling((HomeRefreshEvent) event);
        } else if (event instanceof BannerListEvent) {
            // 首页默认弹出banner
            BannerListEvent bannerListEvent = (BannerListEvent) event;
            handleBannerEvent(bannerListEvent);
        } else if (event instanceof BannerImageEvent) {
            // The pop-up banner's picture is cached now
            showBannerDialog(((BannerImageEvent) event).getBanner(), false);
        }
    }

    /**
     * 处理首页负责banner区域的事件
     */
    private void handleHomeBanners(final BannerEvent bannerEvent) {
        // Each banner area is shown or hidden on its own. A null payload hides both areas, and the
        // loading view is hidden in both branches.
        HomeBannerVo vo = bannerEvent.getBanner();
        if (vo != null) {
            if (!vo.isTopBannerEmpty()) {
                if (topBannerCarousel.getVisibility() != View.VISIBLE) {
                    topBannerCarousel.setVisibility(View.VISIBLE);
                }
                List<CarouselVo> carouselVos = vo.getTopBanners();
                topBannerCarousel.showFlipHorizontalPageView();
                topBannerCarousel.setCarouselDatas(carouselVos);
                // The click listener gets the same list that was just shown, so click positions
                // line up with the carousel items.
                topBannerCarousel.setItemClickListener(new CarouselClickListener(this, carouselVos), -1);
            } else {
                topBannerCarousel.setVisibility(View.GONE);
            }

            if (!vo.isLowBannersEmpty()) {
                if (lowBannerList.getVisibility() != View.VISIBLE) {
                    lowBannerList.setVisibility(View.VISIBLE);
                }
                // Each reply builds a new adapter instead of updating the old one.
                HomeBannerAdapter adapter = new HomeBannerAdapter(vo.getLowBanners(), getActivity());
                lowBannerList.setAdapter(adapter);
                adapter.setOnBannerClickListener(new DailyOperationClickListener(this));
            } else {
                lowBannerList.setVisibility(View.GONE);
            }

            hideLoading();
        } else {
            hideLoading();
            topBannerCarousel.setVisibility(View.GONE);
            lowBannerList.setVisibility(View.GONE);
        }
    }

    /**
     * 处理首页负责好友区域的事件
     */
    private void handleFriendSelling(final HomeRefreshEvent event) {
        // All six entrance views must be bound, so a reply that arrives before bindViews is
        // dropped.
        if (friendsNameText != null && friendsHeaderContainer != null && friendsTitleView != null
                && friendsRedDot != null && friendsAvatar != null && friendsEntrance != null) {
            LatestFriendSellingVo vo = (LatestFriendSellingVo) event.getData();
            if (vo != null) {
                friendsNameText.setText(TextUtils.isEmpty(vo.postName) ? "\u597d\u53cb\u5708" : vo.postName);
                friendsHeaderContainer.setUrls(vo.getPics());
                String avatarUrl = vo.getPortrait();
                // For example, a totalCount of 5 gives "5" followed by the fixed suffix. Zero or
                // less falls back to the same text that requestFriendData shows when logged out.
                if (vo.getTotalCount() > 0) {
                    friendsTitleView.setText(vo.getTotalCount() + "\u4e2a\u5fae\u4fe1\u597d\u53cb\u4e5f\u5728\u8f6c\u8f6c");
                } else {
                    friendsTitleView.setText("\u9080\u8bf7\u597d\u53cb\u66f4\u597d\u73a9");
                }

                // The red dot and its trace follow the avatar: a non-empty portrait URL shows
                // both, and otherwise the dot is hidden.
                if (avatarUrl != null && !avatarUrl.isEmpty()) {
                    friendsAvatar.setImageURI(Uri.parse(avatarUrl));
                    LegoUtils.trackEvent("homePage", "friendCircleEntranceRedDotShow");
                    friendsRedDot.setVisibility(View.VISIBLE);
                } else {
                    friendsRedDot.setVisibility(View.GONE);
                }
                friendsEntrance.setOnClickListener(new FriendCircleClickListener(this));
            } else {
                // A null payload turns the next tap into a retry through RetryClickListener3
                // instead of opening the friend page.
                friendsEntrance.setOnClickListener(new RetryClickListener3(this));
            }
        }
    }

    /**
     * 处理首页弹出层事件
     */
    private void handleBannerEvent(final BannerListEvent event) {
        // Only the first banner of the list is used. fromRequest true lets showBannerDialog
        // download an image that is not cached yet.
        if (event == null || event.getBanners() == null || event.getBanners().size() == 0) {
            // 服务端未下发数据
            return;
        }
        showBannerDialog(event.getBanners().get(0), true);
    }

    /**
     * Opens SpecialActivity on the URL and traces the URL; an empty URL does nothing.
     */
    void onBannerClick(String url, String bannerId) {
        if (!StringUtils.isEmpty(url)) {
            SpecialActivity.jumpToSpecialActivity(getActivity(), url);
            LegoUtils.trace("PAGERECOMMEND", "BANNERCLICK", "v0", url);
        }
    }

    /**
     * 展示首页轮播图等数据的加载效果
     */
    private void showLoading() {
        // The loading fragment goes into the R.id.gz container, the same view as loadingView, and
        // stays until hideLoading removes it. A second call while it exists only makes the view
        // visible again.
        if (!isDetached()) {
            loadingView.setVisibility(View.VISIBLE);
            if (loadingFragment == null) {
                loadingFragment = new LoadingStateFragment();
                if (!loadingFragment.isAdded()) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.gz, loadingFragment, "home")
                            .commit();
                }
                loadingFragment.setRetryListener(new RefreshClickListener2(this));
            }
        }
    }

    /**
     * 隐藏首页轮播图等数据的加载效果
     */
    private void hideLoading() {
        // loadingView is hidden even when detached. The removal and the reset of loadingFragment
        // run only while attached, so the next showLoading creates a new fragment.
        loadingView.setVisibility(View.GONE);
        if (!isDetached()) {
            if (loadingFragment != null && loadingFragment.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(loadingFragment)
                        .commit();
            }
            loadingFragment = null;
        }
    }

    /**
     * 请求首页弹出层数据
     */
    private void requestBannerEvent() {
        // Unlike the other requests, no request queue is set on this one. Its reply reaches
        // handleBannerEvent.
        BannerListEvent event = new BannerListEvent();
        event.reset();
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    /**
     * 弹出层弹出图片
     */
    void showBannerDialog(BannerVo vo, boolean fromRequest) {
        // A banner without an image is never shown.
        if (vo == null || StringUtils.isEmpty(vo.bannerImage)) {
            return;
        }
        // The preference holds the key of the last banner shown, so a banner is skipped until a
        // different image or URL arrives. With a cached image and a visible view, the dialog opens
        // and its key is saved. With no cached image on a fresh request, the image is downloaded.
        // With a cached image but a hidden view, the banner waits in pendingBanner for
        // showFragment. A still-uncached image after a download reply is dropped.
        if (PreferenceHelper.getInstance().getLong("main_page_dialog_key", 0L) != computeBannerKey(vo)) {
            // getView().isShown() requires the view and all its ancestors to be visible, so a
            // hidden fragment falls through to the pending branch.
            if (FileUtil.existLocalCopy(vo.bannerImage) && getActivity() != null && getView() != null && getView().isShown()) {
                MenuFactory.showMiddlePicDialog(getActivity().getSupportFragmentManager(),
                        FileUtil.getImagePathByRemotePath(vo.bannerImage, null),
                        false,
                        new BannerMenuCallback(this, vo));
                PreferenceHelper.getInstance().putLong2("main_page_dialog_key", Long.valueOf(computeBannerKey(vo)));
            } else if (!FileUtil.existLocalCopy(vo.bannerImage) && fromRequest) {
                // 请求并缓存
                BannerImageEvent event = new BannerImageEvent();
                // The reply comes back through eventCallBackMainThread with fromRequest false, so
                // each request downloads at most once.
                event.setBanner(vo);
                event.setCallBack(this);
                EventManager.dispatchEvent(event);
            } else if (FileUtil.existLocalCopy(vo.bannerImage)) {
                // 防止请求banner时，fragment不可见
                if (getView() == null || getActivity() == null || !getView().isShown()) {
                    // 不可见时，等待可见时重新显示
                    pendingBanner = vo;
                }
            }
        }
    }

    /**
     * The key is the String hashCode of the image path plus the URL, widened to long. For example,
     * image "a" and URL "b" give "ab".hashCode() = 97*31+98 = 3105. A null vo gives 0, the same
     * value as the preference default.
     */
    private long computeBannerKey(BannerVo vo) {
        if (vo == null) {
            return 0;
        }
        return (vo.bannerImage + vo.bannerUrl).hashCode();
    }

    /**
     * 页面可见时，显示等待中的首页弹出图片
     */
    @Override
    public void showFragment() {
        // Does nothing without a view or a pending banner. Otherwise it posts a ShowBannerRunnable
        // on the view, which checks visibility again when it runs.
        if (getView() == null || pendingBanner == null) {
            return;
        }
        getView().post(new ShowBannerRunnable(this));
    }

}
