/*
 * Hosts the search result screen and keeps page state in ModuleManager components: LocationManager
 * holds keyword, category, source and location, SearchTabManager owns tabs and fragments, and
 * SearchResultContract runs loads. onCreate wires views, drawer, placeholder and clicks before the
 * first load. Results come back through the ResultView callbacks, which switch the placeholder and
 * hand pages to SearchTabManager. A StayTimer is restarted on loads and tab entry, and reported on
 * tab leave and onStop. Touches are filtered so an open or animating filter menu blocks outside
 * taps or closes on them, and all requests share one ICancellable that is rebuilt once cancelled.
 */
package com.ralsavex.searchv2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.fragment.goods.StatusBarHelper;
import com.dortefen.ralsavex.utils.DeviceUtils;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.GeoCoder;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ViewUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.LocationInfo;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultPage;
import com.ralsavex.base.constant.NetConstants;
import com.ralsavex.netcontroller.interfaces.ICancellable;
import com.ralsavex.search.statistics.StayTimer;
import com.ralsavex.search.statistics.ActionTracker;
import com.ralsavex.searchv2.module.component.BaseModule;
import com.ralsavex.searchv2.module.component.search.tab.SearchTabManager;
import com.ralsavex.searchv2.module.component.search.LocationManager;
import com.ralsavex.searchv2.module.ModuleManager;
import com.ralsavex.searchv2.module.SearchResultCallback;
import com.ralsavex.searchv2.module.ActionIconBinder;
import com.ralsavex.searchv2.module.component.search.SearchResultContract;
import com.ralsavex.searchv2.tabfragment.BaseSearchResultDrawerFragment;
import com.ralsavex.searchv2.tabfragment.BaseSearchResultTabFragment;
import com.ralsavex.searchv2.view.SearchNestedLinearLayout;
import com.ralsavex.searchv2.view.SearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.searchv2.view.SearchResultPagerTab;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.common.StringUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 搜索结果页V3
 */
@Route(action = "jump", pageType = "searchResult", tradeLine = "core")
public class NativeSearchResultActivityV3 extends BaseSearchResultActivity
        implements SearchResultContract.ResultView {

    /**
     * Tab内容区域布局
     */
    private LinearLayout searchBoxContainer;

    /**
     * 搜索条件
     */
    private LocationManager searchState;

    /**
     * 组件对象池
     */
    private ModuleManager moduleManager;

    /**
     * header搜索条
     */
    private LinearLayout searchBoxFrame;

    /**
     * 侧拉布局
     */
    private DrawerLayout mDrawerLayout;

    /**
     * 结果页tab
     */
    private SearchResultPagerTab pagerTab;

    /**
     * 整个搜索页占位布局
     */
    private LottiePlaceHolderLayout placeHolderLayout;

    /**
     * 占位布局VO
     */
    private LottiePlaceHolderVo placeHolderVo;

    /**
     * 停留计时器
     */
    private StayTimer stayTimer = new StayTimer("search");

    /**
     * 网络请求取消全家桶
     */
    private ICancellable cancellable;

    /**
     * 网络请求取消对象
     */
    @Override
    public ICancellable getCancellable() {
        // Returns whichever instance ensureCancellable built last. It is replaced after
        // cancellation, so a reference held across onResume can go stale.
        return this.cancellable;
    }

    /**
     * 嵌套滚动布局
     */
    private SearchNestedLinearLayout nestedLayout;

    /**
     * Header的返回按钮
     */
    private ZZImageView backButton;

    /**
     * Header的action按钮
     */
    private ZZImageView actionIcon;

    /**
     * action按钮小红点
     */
    private ZZRedDotView actionRedDot;

    /**
     * Created in initActionIcons, bound to the header action icon and its red dot, and destroyed
     * in onDestroy.
     */
    private ActionIconBinder actionIconBinder;

    /**
     * Drawer侧拉链接关闭是否由用户触发的
     */
    private boolean drawerCloseFromUser;

    /**
     * Order matters here. initSearchState creates moduleManager, which initFilterMenu and
     * reloadSearch use. initView must run before the drawer, click and filter setup that read its
     * views. initPlaceHolder must come before reloadSearch, which calls showLoading on the
     * placeholder. ensureCancellable runs first so requests started here have a live group.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureCancellable();
        // 设置状态栏颜色
        applyStatusBarStyle();
        // 绑定布局
        setContentView(R.layout.b6);
        // 初始化search state
        initSearchState(savedInstanceState);
        // 初始化view
        initView();
        // 初始化侧拉
        initDrawerListener();
        // 初始化事件监听器
        bindClickListeners();
        // 初始化action icon
        initActionIcons();
        // 初始化filter menu
        initFilterMenu();
        // 初始化placeholder
        initPlaceHolder();
        // 重新加载搜索页数据
        reloadSearch(savedInstanceState);
        // 请求定位
        requestLocation();
        // 上报搜索来源
        reportSearchClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the request group if it was cancelled, so a resumed page can issue requests
        // again.
        ensureCancellable();
        this.stayTimer.start();
    }

    /**
     * 确保请求已经init
     */
    private void ensureCancellable() {
        // A missing or cancelled group is replaced rather than reused. The new one is keyed by
        // REQUEST_GROUP and this class's name.
        if (this.cancellable == null || this.cancellable.isCancel()) {
            this.cancellable = new ICancellable.Builder().build(NetConstants.REQUEST_GROUP, getClass().getName());
        }
    }

    /**
     * Writes only LocationManager's state and the current tab id under "currentTabId", and the
     * superclass implementation is not called. Nothing is written while moduleManager is null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.e("SearchResultActivityV3", "onSaveInstanceState");
        if (this.moduleManager != null) {
            // 保存tab
            SearchTabManager tabManager = this.moduleManager.getComponent(SearchTabManager.class);
            LocationManager locationManager = this.moduleManager.getComponent(LocationManager.class);
            locationManager.onSaveInstanceState(outState);
            outState.putString("currentTabId", tabManager.getCurrentTabId());
        }
    }

    /**
     * 上报搜索来源
     */
    private void reportSearchClick() {
        // A null source is reported as "0". Category id and keyword are sent as they stand.
        final String source = this.searchState.getSource();
        ActionTracker.trackEvent("PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v0", source == null ? "0" : source, "cateID",
                this.searchState.getCateId(), "keyword", this.searchState.getKeyword());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化action按钮
     */
    private void initActionIcons() {
        this.actionIconBinder = new ActionIconBinder();
        this.actionIconBinder.bind(this.actionIcon, this.actionRedDot);
    }

    /**
     * 初始化占位view
     */
    private void initPlaceHolder() {
        this.placeHolderLayout = new LottiePlaceHolderLayout(this);
        this.placeHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        this.placeHolderVo = new LottiePlaceHolderVo();
        this.placeHolderLayout.setLottiePlaceHolderVo(this.placeHolderVo);
        // The placeholder is attached over the b81 view, which initView also uses as the nested
        // layout. Its retry button calls retryLoad, which reloads without a saved bundle.
        PlaceHolderHelper.attach(findViewById(R.id.b81), this.placeHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // 重试按钮 点击回调
                retryLoad();
            }
        });
    }

    /**
     * 初始化侧拉布局
     */
    private void initDrawerListener() {
        // 默认是锁定开关
        this.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 初始化侧拉监听器
        this.mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // Unlocked once open so the user can swipe it shut. On close it is locked closed
            // again, so it only opens from code through openFilterDrawer.
            @Override
            public void onDrawerOpened(View drawerView) {
                NativeSearchResultActivityV3.this.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            // Sends "1" to the current fragment when closeFilterDrawer started the close, and "2"
            // for any other close. The flag is cleared before notifying, so the next close starts
            // unmarked. This assumes a current fragment exists.
            @Override
            public void onDrawerClosed(View drawerView) {
                // 关闭侧拉
                NativeSearchResultActivityV3.this.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                // 告知fragment侧拉关闭的来源
                String from = drawerCloseFromUser ? "1" : "2";
                drawerCloseFromUser = false;
                NativeSearchResultActivityV3.this.moduleManager.getComponent(
                        SearchTabManager.class).getCurrentFragment().onDrawerFilterSelected(from);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                ViewUtils.handleSlidingView(drawerView);
            }
        });
    }

    /**
     * 重试加载
     */
    private void retryLoad() {
        // Passes null so the reload does not restore from a saved bundle.
        reloadSearch(null);
    }

    /**
     * 加载/重新加载搜索页
     *
     * @param savedInstanceState 可为空
     */
    private void reloadSearch(final Bundle savedInstanceState) {
        // Shows the loading state first. The contract's callbacks later replace it with content or
        // an error.
        this.placeHolderLayout.showLoading();
        getComponent(SearchResultContract.class).loadSearch(savedInstanceState);
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners() {
        // All three go to this activity's onClick, which switches on view id.
        this.backButton.setOnClickListener(this);
        this.searchBoxFrame.setOnClickListener(this);
        this.searchBoxContainer.setOnClickListener(this);
    }

    /**
     * 搜索页activity层面分发事件
     *
     * @param ev the event
     * @return 是否处理
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Starts as true, so a branch that never assigns it reports the event as consumed without
        // it reaching any child view.
        boolean result = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final BaseSearchResultTabFragment fragment = getComponent(
                        SearchTabManager.class).getCurrentFragment();
                if (fragment == null) {
                    // 只是为了防御
                    result = super.dispatchTouchEvent(ev);
                } else {
                    // 尝试获取
                    final SearchResultFilterMenuContainerFrameLayout filterMenu = fragment
                            .getFilterMenuContainer();
                    // While the menu animates, the event is neither delivered nor consumed,
                    // because the method returns false without calling super.
                    if (filterMenu.isAnimating()) {
                        // 筛选菜单正在动画期间，拦截消费，避免误操作
                        result = false;
                    } else if (filterMenu.getVisibility() != View.VISIBLE) {
                        // 筛选菜单未显示，正常分发
                        result = super.dispatchTouchEvent(ev);
                    } else if (isTouchInView(ev, filterMenu)) {
                        result = super.dispatchTouchEvent(ev);
                    }
                }
                // A down outside a visible, settled menu assigns nothing and keeps true, so it is
                // swallowed. The matching up then closes the menu.
                break;
            case MotionEvent.ACTION_UP:
                final BaseSearchResultTabFragment fragment2 = getComponent(
                        SearchTabManager.class).getCurrentFragment();
                // Same checks as ACTION_DOWN, except that an up outside the visible menu calls
                // hideMenu(true) and is consumed. An up inside the menu is dispatched normally.
                if (fragment2 == null) {
                    // 只是为了防御
                    result = super.dispatchTouchEvent(ev);
                } else {
                    // 尝试获取
                    final SearchResultFilterMenuContainerFrameLayout filterMenu = fragment2
                            .getFilterMenuContainer();
                    if (filterMenu.isAnimating()) {
                        // 筛选菜单正在动画期间，拦截消费，避免误操作
                        result = false;
                    } else if (filterMenu.getVisibility() != View.VISIBLE) {
                        // 筛选菜单未显示，正常分发
                        result = super.dispatchTouchEvent(ev);
                    } else if (!isTouchInView(ev, filterMenu)) {
                        // 否则消费并关闭菜单
                        filterMenu.hideMenu(true);
                    } else {
                        result = super.dispatchTouchEvent(ev);
                    }
                }
                break;
            default:
                // Moves and every other action pass through, even while the menu is open or
                // animating.
                result = super.dispatchTouchEvent(ev);
                break;
        }
        return result;
    }

    /**
     * 检测点击事件是否在view内部
     *
     * @param motionEvent MotionEvent
     * @param view        View
     * @return true表示点击事件在View内部
     */
    private boolean isTouchInView(MotionEvent motionEvent, View view) {
        // Raw coordinates are screen-relative, which matches getLocationOnScreen in isPointInView.
        int touchX = (int) motionEvent.getRawX();
        int touchY = (int) motionEvent.getRawY();
        return isPointInView(view, touchX, touchY);
    }

    /**
     * 检测某一点是否在view内部
     *
     * @param view   View
     * @param pointX int
     * @param pointY int
     * @return true表示点在View内部
     */
    private boolean isPointInView(View view, int pointX, int pointY) {
        int ownViewXY[] = new int[2];
        view.getLocationOnScreen(ownViewXY);
        int x1 = ownViewXY[0];
        int y1 = ownViewXY[1];
        int w1 = view.getWidth();
        int h1 = view.getHeight();
        // Both edges count as inside. A view at (100, 200) sized 50x40 spans x 100..150 and y
        // 200..240, so (150, 240) is inside and (151, 240) is not.
        boolean containX = (pointX >= x1 && pointX <= (x1 + w1));
        if (containX) {
            boolean containY = (pointY >= y1 && pointY <= (y1 + h1));
            return containY;
        }
        return false;
    }

    /**
     * 初始化整个的view
     */
    private void initView() {
        // These lookups need layout b6 to be set already. Each cast must match the widget type
        // declared in that layout.
        this.nestedLayout = (SearchNestedLinearLayout) findViewById(R.id.b81);
        this.mDrawerLayout = (DrawerLayout) findViewById(R.id.a03);
        this.backButton = (ZZImageView) findViewById(R.id.auc);
        this.searchBoxFrame = (LinearLayout) findViewById(R.id.b9l);
        this.searchBoxContainer = (LinearLayout) findViewById(R.id.b9t);
        this.actionIcon = (ZZImageView) findViewById(R.id.bfo);
        this.actionRedDot = (ZZRedDotView) findViewById(R.id.bed);
        this.pagerTab = (SearchResultPagerTab) findViewById(R.id.clz);
    }

    /**
     * 初始化tab管理器
     */
    private void initFilterMenu() {
        // Called from onCreate and again after each successful search, so initTabs runs on the
        // same container once per load.
        SearchTabManager tabManager = this.moduleManager.getComponent(SearchTabManager.class);
        tabManager.setTabContainer(this.searchBoxContainer);
        tabManager.initTabs();
    }

    /**
     * 初始化搜索状态信息对象
     *
     * @param savedInstanceState saved instance state
     */
    private void initSearchState(final Bundle savedInstanceState) {
        // The ModuleManager is created before any view setup because every getComponent call in
        // this class goes through it.
        this.moduleManager = new ModuleManager(this);
        this.searchState = this.moduleManager.getComponent(LocationManager.class);
        this.searchState.init();
        // The bundle is null on a fresh start and is passed on as is.
        this.searchState.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Lets fragments and modules reach shared components. It requires onCreate to have created
     * moduleManager.
     */
    public <T extends BaseModule> T getComponent(Class<T> cls) {
        return this.moduleManager.getComponent(cls);
    }

    /**
     * Callbacks that arrive after destruction are dropped. The filter callback is built from the
     * page's filter list and attached before initFilterMenu. The category id from getZenneNexId is
     * stored before bindTabs selects the main tab. When isSkip is set, the tab matching title is
     * then selected. The title is also passed as the tab id, and startTime as the message id, to
     * applySearchResultWithFilter.
     */
    @Override
    public void onSearchSuccess(final String tabId, final String title, final SearchResultPage resultPage,
                                final long startTime, final boolean isSkip) {
        if (!isDestroyed()) {
            this.placeHolderLayout.showContent();
            setOnBusy(false);
            // 设置filterCallback
            SearchResultCallback searchFilterCallback = new SearchResultCallback(resultPage.getSearchFilterList());
            searchFilterCallback.attach(this.moduleManager);
            // 初始化筛选菜单
            initFilterMenu();
            // 设置CateId
            setCateId(resultPage.getZenneNexId());
            // 更新tab
            updateTabs(resultPage.getTabInfo(), true);

            // 根据跳转开关选中tab
            if (isSkip) {
                showTab(title, false);
            }

            // 结果处理
            applySearchResultWithFilter(resultPage, title, searchFilterCallback, startTime);
            // 重置停留计时器
            this.stayTimer.stop();
            this.stayTimer.start();
        }
    }

    @Override
    public void onSearchFailed(String tabId, int errCode, String errMsg) {
        // An unknown tabId means no tab can show the error, so the whole-page placeholder shows
        // errMsg. Otherwise that tab is selected, shows the error itself, and timing restarts.
        if (!isDestroyed()) {
            this.setOnBusy(false);
            // 判断tab是否存在
            if (!getComponent(SearchTabManager.class).hasTab(tabId)) {
                this.placeHolderVo.setErrorText(errMsg);
                this.placeHolderLayout.showError();
            } else {
                showTab(tabId, false);
                getComponent(SearchTabManager.class).showTabError(tabId, errMsg);
                // 停留计时器重置
                this.stayTimer.stop();
                this.stayTimer.start();
            }
        }
    }

    @Override
    public void onPageLoaded(String tabId, final SearchResultPage resultPage) {
        // Later pages go straight to SearchTabManager for the given tab.
        if (!isDestroyed()) {
            applySearchResult(resultPage, tabId);
        }
    }

    @Override
    public void onRecommendLoaded(String tabId, int status, String errMsg) {
        // Clears busy and marks the tab loaded. status and errMsg are not read here.
        if (!isDestroyed()) {
            // 取消忙碌状态
            this.setOnBusy(false);
            getComponent(SearchTabManager.class).markTabLoaded(tabId);
        }
    }

    /**
     * 设置cateID
     *
     * @param cateId cateID
     */
    private void setCateId(final String cateId) {
        getComponent(LocationManager.class).setCateId(cateId);
    }

    /**
     * 搜索结果刷新
     *
     * @param searchResultPage 搜索结果
     * @param tabId            tab id
     */
    private void applySearchResult(final SearchResultPage searchResultPage, final String tabId) {
        getComponent(SearchTabManager.class).applySearchResult(searchResultPage, tabId);
    }

    /**
     * 应用搜索结果及筛选
     *
     * @param searchResultPage 搜索结果
     * @param tabId            tab ID
     * @param callback         筛选结果
     * @param msgId            消息ID
     */
    private void applySearchResultWithFilter(final SearchResultPage searchResultPage, final String tabId,
                                             final SearchResultCallback callback, long msgId) {
        getComponent(SearchTabManager.class).applySearchResultWithFilter(searchResultPage, tabId, callback, msgId);
    }

    @Override
    public void onClick(View v) {
        // Both header search views open SearchActivity and log the source. Ids not matched here go
        // to the superclass.
        switch (v.getId()) {
            case R.id.auc:
                // 返回按钮
                finish();
                break;
            case R.id.b9t:
            case R.id.b9l:
                // header搜索框
                openSearchPage(true);
                ActionTracker
                        .track(this, "PAGESEARCH", "SEARCHFRAMECLICK", "v0", searchState.getSource());
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * 打开搜索页
     *
     * @param isFromSearchBox true表示由搜索框触发
     */
    public void openSearchPage(boolean isFromSearchBox) {
        // The keyword extra is added only for search-box clicks with a non-empty keyword. "from"
        // is "1" for any non-empty keyword and "3" otherwise, whichever path called this.
        LocationManager locationManager = getComponent(LocationManager.class);
        Intent intent = new Intent(this, SearchActivity.class);
        String keyword = locationManager.getKeyword();
        if (isFromSearchBox) {
            if (!TextUtils.isEmpty(keyword)) {
                intent.putExtra("keyword", keyword);
            }
        }
        intent.putExtra("from", StringUtils.getInstance().isEmpty(keyword) ? "3" : "1");
        startActivity(intent);
    }

    /**
     * 根据tab信息更新tabs并且绑定数据
     *
     * @param tabVo            tab
     * @param thenSelectAtMain true立即选择主要搜索tab
     * @return 主要tab id
     */
    private String updateTabs(SearchTabInfoVo tabVo, boolean thenSelectAtMain) {
        // Returns the main tab id from bindTabs, which onSearchSuccess does not use.
        return getComponent(SearchTabManager.class).bindTabs(tabVo, this.pagerTab,
                getSupportFragmentManager(), thenSelectAtMain);
    }

    /**
     * Drawer筛选依赖注入
     *
     * @param drawerFragment 依赖
     */
    public void setDrawerFragment(final BaseSearchResultDrawerFragment drawerFragment) {
        // Posting defers the injection to a later pass of the UI loop. The isStateSaved check
        // drops it if state has been saved by then, so the tab manager is not changed after
        // onSaveInstanceState.
        getWindow().getDecorView().post(new Runnable() {
            public void run() {
                if (NativeSearchResultActivityV3.this.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                moduleManager.getComponent(SearchTabManager.class)
                        .setDrawerFragment(drawerFragment);
            }
        });
    }

    /**
     * 设置状态栏颜色
     */
    private void applyStatusBarStyle() {
        // The MIUI and Flyme light-status-bar helpers are tried only on API 21 and 22. Any
        // Throwable from them is logged so the screen still opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (DeviceUtils.isMiuiRom()) {
                    StatusBarHelper.setLightStatusBarMiui(this.getWindow(), true);
                } else if (DeviceUtils.isFlymeRom()) {
                    StatusBarHelper.setLightStatusBarFlyme(this.getWindow(), true);
                }
            } catch (Throwable throwable) {
                LogUtils.logException("SearchResultActivityV3", throwable);
            }
        }

        // From API 21 on, the status bar color is set to one fixed opaque value on every ROM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(0xfffafafa);
        }
    }

    public int getDefaultTabIndex() {
        // 默认为0
        return 0;
    }

    public boolean isFilterDrawerOpen() {
        // The filter drawer is the END-gravity one, and the open and close methods below use the
        // same gravity.
        return this.mDrawerLayout.isDrawerOpen(GravityCompat.END);
    }

    /**
     * Resets the current fragment's drawer filter on every open. onDrawerOpened then unlocks the
     * drawer.
     */
    public void openFilterDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.END);
        moduleManager.getComponent(SearchTabManager.class).getCurrentFragment()
                .resetDrawerFilter();
    }

    public void closeFilterDrawer() {
        // Set before closing so onDrawerClosed reports this close as "1".
        drawerCloseFromUser = true;
        this.mDrawerLayout.closeDrawer(GravityCompat.END);
    }

    public void showTab(String keyword, boolean isSkipTo) {
        // The first argument is passed to selectTab as the tab key. onSearchSuccess passes a title
        // here and onSearchFailed passes a tab id.
        getComponent(SearchTabManager.class).selectTab(this.pagerTab, keyword, isSkipTo);
    }

    public void openFootPrints() {
        RouterBuilder.create().setTradeLine("core").setPageType("myFootPrints")
                .setAction("jump").navigate(this);
    }

    /**
     * 请求定位服务
     */
    private void requestLocation() {
        // Location is requested only if coarse permission is already granted, and no permission
        // prompt is shown here.
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationHelper.getInstance().startLocation(new LocationHelper.LocationCallback() {
                @Override
                public void onLocation(LocationVo locationVo) {
                    // The raw coordinates are stored first and then reverse-geocoded. The geocoded
                    // info is stored separately through setGeoLocation when it arrives.
                    NativeSearchResultActivityV3.this.getComponent(LocationManager.class).setLocation(locationVo);
                    applyLocation(locationVo);
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    /**
     * 装填定位信息
     *
     * @param locationVo 经纬度信息
     */
    private void applyLocation(final LocationVo locationVo) {
        GeoCoder.getInstance()
                .reverseGeocode(locationVo.getLatitude(), locationVo.getLongitude(), new GeoCoder.GeoCallback() {
                    @Override
                    public void onGeoResult(double lat, double lng, final LocationInfo locationInfo) {
                        // 装填进去
                        NativeSearchResultActivityV3.this.getComponent(LocationManager.class).setGeoLocation(locationInfo);
                    }
                });
    }

    @Override
    protected void onStop() {
        // The timer is stopped first, and a report with the current tab id is sent only if
        // isTracking still returns true. TraceUtils.flush runs whether or not anything was
        // reported.
        super.onStop();
        // 停止计时并上报停留时长
        this.stayTimer.stop();
        if (this.stayTimer.isTracking()) {
            reportStayDuration(getComponent(SearchTabManager.class).getCurrentTabId());
        }
        TraceUtils.flush();
    }

    @Override
    protected void onDestroy() {
        // Cancels the whole request group and destroys the action icon binder before the
        // superclass teardown.
        getCancellable().cancel();
        this.actionIconBinder.destroy();
        super.onDestroy();
    }

    /**
     * 上报滞留时间
     */
    public void reportStayDuration(String tabId) {
        // The type is always "destroy", whether this is called from onStop or onTabLeave.
        ActionTracker.track(this, "pageListing", "listingStayDuration", "time",
                String.valueOf(this.stayTimer.getDuration()), "type", "destroy",
                "tabId", tabId);
    }

    /**
     * The scroll, tab-height and reset methods below delegate to the nested layout found in
     * initView, so they need onCreate to have run.
     */
    public void addScrollListener(SearchNestedLinearLayout.ScrollListener listener) {
        nestedLayout.addScrollListener(listener);
    }

    public void removeScrollListener(SearchNestedLinearLayout.ScrollListener listener) {
        nestedLayout.removeScrollListener(listener);
    }

    public void addTabHeightListener(final SearchNestedLinearLayout.TabHeightListener listener) {
        this.nestedLayout.addTabHeightListener(listener);
    }

    public void removeTabHeightListener(final SearchNestedLinearLayout.TabHeightListener listener) {
        this.nestedLayout.removeTabHeightListener(listener);
    }

    public int getTabHeight() {
        return this.nestedLayout.getTabHeight();
    }

    public void resetNestedLayout() {
        nestedLayout.resetScroll();
    }

    /**
     * Paired with onTabEnter: leaving stops timing and reports it for the tab being left, and
     * entering starts timing for the next tab.
     */
    public void onTabLeave(final String tabId) {
        // 停止计时并上报停留时长
        this.stayTimer.stop();
        if (this.stayTimer.isTracking()) {
            reportStayDuration(tabId);
        }
    }

    public void onTabEnter(final String tabId) {
        // 开启计时器
        if (this.stayTimer != null) {
            this.stayTimer.start();
        }
    }

}
