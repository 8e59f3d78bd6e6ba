/*
 * Hosts the search result page: onCreate builds a ManagerHub, finds the views, then loads content,
 * first fetching the page category when one is set and then asking ContentLoader to search.
 * ContentLoader reports back through the SearchResultCallback methods, which drive the
 * placeholder, the filter list, the tabs and each tab's data through TabManager. The core location
 * manager from the hub is shared by most steps: it holds the keyword, search source, page
 * category, location and address. The activity also runs an end-side filter drawer, swallows
 * touches outside an open filter menu, times the user's stay, and fills in location and
 * reverse-geocoded address when permission is already granted.
 */
package com.ralsavex.searchresult;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.fragment.goods.StatusBarHelper;
import com.dortefen.ralsavex.track.PageTracker;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.GeoCoder;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LocationManager;
import app.base.common.util.PageStopNotifier;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.RomUtils;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.search.stats.StayTimer;
import com.ralsavex.searchresult.manager.FilterList;
import com.ralsavex.searchresult.manager.ManagerHub;
import com.ralsavex.searchresult.manager.PageStateManager;
import com.ralsavex.searchresult.manager.RedDotManager;
import com.ralsavex.searchresult.manager.ZenneNexLoader;
import com.ralsavex.searchresult.manager.base.BaseManager;
import com.ralsavex.searchresult.manager.base.impl.ContentLoader;
import com.ralsavex.searchresult.manager.base.impl.tab.TabManager;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultDrawerFragment;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV3;
import com.ralsavex.searchresult.view.ClickableHorizontalScrollView;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.util.AppUtils;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * The route triple (action jump, page type searchResult, trade line core) is the same form
 * openFootPrints uses through RouterBuilder to open another page.
 */
@PageTrack(level = 2, id = "E1007")
@Route(action = "jump", pageType = "searchResult", tradeLine = "core")
@NBSInstrumented
public class NativeSearchResultActivityV3
        extends BaseSearchResultActivity
        implements ContentLoader.SearchResultCallback {

    /**
     * Hook read by PatchProxy at the top of every method except getExtraTopOffset; each anonymous
     * class below declares its own copy for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String sessionStr;
    private SearchNestedLinearLayout nestedLayout;
    private ZZImageView backButton;
    private LinearLayout searchFrame;
    private ClickableHorizontalScrollView tabScrollView;
    private LinearLayout searchBar;
    private ZZImageView messageIcon;
    private ZZRedDotView redDotView;
    private SearchResultPagerTab pagerTab;
    private DrawerLayout mDrawerLayout;
    /**
     * Despite the field name, this is the core location manager taken from managerHub in
     * initManagers, not the utils LocationManager used in requestLocation; reportSearchClick and
     * onClick read it directly, so it must be set before either runs.
     */
    private com.ralsavex.searchresult.manager.impl.core.LocationManager searchDataManager;
    /**
     * Created in initManagers and null until then; getManager and every TabManager lookup go
     * through it, so any of them called earlier throws a NullPointerException.
     */
    private ManagerHub managerHub;
    private RedDotManager redDotManager;
    private LottiePlaceHolderLayout placeHolderLayout;
    /**
     * The same object is handed to placeHolderLayout, so calling setErrorText on it before
     * showFailure changes the text the failure view shows.
     */
    private LottiePlaceHolderVo placeHolderVo;
    /**
     * 表示上次是否是通过用户主动关闭drawer
     */
    private boolean drawerClosedByUser;
    /**
     * Started on each resume, stopped and restarted after each search result or error, and stopped
     * in onStop and pauseStayTracking, which are the only places its duration is reported.
     */
    private StayTimer stayTimer = new StayTimer("search");
    /**
     * Counts resumes; recordPageView passes the value before incrementing, so the first resume
     * reports 0, the second 1.
     */
    private int resumeCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If PatchProxy reports a replacement implementation for this method, that runs instead
        // and the body is skipped; every method here begins with the same check, and those
        // returning a value return the proxy's result.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52728, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Status bar colors are applied before setContentView, while the window is still being set
        // up.
        applyStatusBar();
        setContentView(R.layout.bd);
        // Managers come first: loadContent, reportSearchClick and bindTabManager all read
        // managerHub or searchDataManager.
        initManagers(savedInstanceState);
        // Fills the view fields that initDrawer, bindClickListeners, initRedDotManager and
        // bindTabManager use, so it must precede them.
        initView();
        initDrawer();
        bindClickListeners();
        initRedDotManager();
        bindTabManager();
        // Must run before loadContent, which calls showLoading on placeHolderLayout.
        initPlaceHolder();
        // The saved bundle is handed on so ContentLoader can restore the previous state;
        // reloadData passes null instead.
        loadContent(savedInstanceState);
        requestLocation();
        reportSearchClick();
        enableFirstRunFlag();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void enableFirstRunFlag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52729, new Class[0], void.class).isSupported) {
            return;
        }
        // Check-then-set on a shared instance: the first call sets the flag to true and later
        // calls return early, so the flag only ever moves from unset to true here.
        PageStateManager manager = PageStateManager.getInstance();
        if (manager.isFirstRunFlagSet()) {
            return;
        }
        manager.setFirstRunFlag(true);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52730, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // Each resume restarts the stay timer, pairing with the stop in onStop so one visible span
        // is timed per start.
        super.onResume();
        stayTimer.start();
        recordPageView();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 52732, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Copied to a local so the null check and the calls use one reference; when onCreate did
        // not get as far as initManagers nothing is written.
        ManagerHub managerHub = this.managerHub;
        if (managerHub != null) {
            TabManager tabManager = managerHub.getManager(TabManager.class);
            // The core location manager writes its own state, and the current tab id goes under
            // "currentTabId" for the next launch's restore.
            this.managerHub.getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class).onSaveInstanceState(outState);
            outState.putString("currentTabId", tabManager.getCurrentTabId());
        }
    }

    private void recordPageView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52731, new Class[0], void.class).isSupported) {
            return;
        }
        // Reports the current count, then increments it: first resume sends 0, the next sends 1,
        // and so on.
        PageTracker.trackPageView(getCancellable(), "search", resumeCount);
        resumeCount++;
    }

    /**
     * report itemClick
     */
    private void reportSearchClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52733, new Class[0], void.class).isSupported) {
            return;
        }
        String source = searchDataManager.getSearchFrom();
        // A missing search source is reported as "0" rather than null.
        if (source == null) {
            source = "0";
        }
        // The page category is sent as its JSON string, or as null when none is set.
        FenroVan cate = searchDataManager.getPgCate();
        SearchTracker.trace("PAGESEARCH", "SEARCHITEMCLICKSOURCE",
                "v0", source, "pgCate", cate == null ? null : cate.toJsonString(),
                "keyword", searchDataManager.getKeyword());
    }

    private void initRedDotManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52734, new Class[0], void.class).isSupported) {
            return;
        }
        // Binds the message icon and its red dot view; onDestroy calls destroy on this manager to
        // release the binding.
        redDotManager = new RedDotManager();
        redDotManager.bind(messageIcon, redDotView);
    }

    private void initPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52735, new Class[0], void.class).isSupported) {
            return;
        }
        placeHolderLayout = new LottiePlaceHolderLayout(this);
        // Color 0 is fully transparent ARGB, so the content behind stays visible while the
        // placeholder shows.
        placeHolderLayout.setPlaceHolderBackgroundColor(0);
        // 占位视图状态控制器
        placeHolderVo = new LottiePlaceHolderVo();
        placeHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
        // 绑定占位视图
        PlaceHolderHelper.bind(findViewById(R.id.bfz), placeHolderLayout, new PlaceHolderRetryListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State placeHolderState) {
                if (PatchProxy.proxy(new Object[]{placeHolderState}, this, changeQuickRedirect, false, 52783,
                        new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
                    return;
                }
                reloadData();
            }
        });
    }

    private void initDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52736, new Class[0], void.class).isSupported) {
            return;
        }
        // Locked closed, the drawer cannot be swiped open; only openDrawer opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDrawerOpened(View drawerView) {
                if (PatchProxy.proxy(new Object[]{drawerView}, this, changeQuickRedirect, false, 52784,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Once open, unlocking lets the user swipe or tap outside to close it.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (PatchProxy.proxy(new Object[]{drawerView}, this, changeQuickRedirect, false, 52785,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Relocks after closing so a swipe cannot reopen it.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Type "1" when closeDrawer asked for the close, "2" for any other close such as a
                // swipe; the flag is then cleared so the next close defaults to "2".
                String type = drawerClosedByUser ? "1" : "2";
                drawerClosedByUser = false;
                managerHub.getManager(TabManager.class)
                        .getCurrentTabFragment()
                        .onFilterDrawerClosed(type);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (PatchProxy.proxy(new Object[]{drawerView, new Float(slideOffset)}, this, changeQuickRedirect, false, 52786,
                        new Class[]{View.class, float.class}, void.class).isSupported) {
                    return;
                }
                // Hides the soft keyboard on every slide step, so it goes away as soon as the
                // drawer starts moving.
                KeyboardUtils.hideKeyboard(drawerView);
            }
        });
    }

    private void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52737, new Class[0], void.class).isSupported) {
            return;
        }
        // Null saved state so a retry loads fresh results instead of restoring the earlier bundle.
        loadContent(null);
    }

    private void loadContent(@Nullable final Bundle savedState) {
        if (PatchProxy.proxy(new Object[]{savedState}, this, changeQuickRedirect, false, 52738, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // The loading state stays until a callback shows success or failure.
        placeHolderLayout.showLoading();
        final com.ralsavex.searchresult.manager.impl.core.LocationManager locationManager = getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class);
        final ContentLoader contentLoader = getManager(ContentLoader.class);
        String tabId = locationManager.getPgCateId();
        // No page category id means the search loads directly; otherwise the category is fetched
        // first and stored so the search runs with it.
        if (AppUtils.getStringUtil().isEmpty(tabId)) {
            contentLoader.load(savedState);
            return;
        }
        ZenneNexLoader.getInstance().loadPgCate(tabId, getCancellable(), new ZenneNexLoader.CateCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoaded(@Nullable FenroVan resultVo) {
                if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 52787,
                        new Class[]{FenroVan.class}, void.class).isSupported) {
                    return;
                }
                // The fetch finishes asynchronously and may arrive after the activity is
                // destroyed, when no view should be touched.
                if (isDestroyed()) {
                    return;
                }
                locationManager.setPgCate(resultVo);
                contentLoader.load(savedState);
            }

            @Override
            public void onFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52788, new Class[0], void.class).isSupported) {
                    return;
                }
                if (isDestroyed()) {
                    return;
                }
                // On a category failure the search itself never starts; the busy state is cleared
                // and the full-page failure shows with a fixed string, and its retry calls
                // loadContent again.
                setOnBusy(false);
                placeHolderVo.setErrorText(ResourceUtils.getString(R.string.ad3));
                placeHolderLayout.showFailure();
            }
        });
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52739, new Class[0], void.class).isSupported) {
            return;
        }
        // The activity is the listener for all four views; onClick sends the back button to finish
        // and the other three to the search page.
        backButton.setOnClickListener(this);
        searchFrame.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        tabScrollView.setOnClickListener(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 52740,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only down and up are inspected; move, cancel and other actions always go to the normal
        // dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                BaseSearchResultTabFragmentV3 knownFragment = getManager(TabManager.class)
                        .getCurrentTabFragment();
                // With no current tab fragment there is no filter menu to protect, so the event is
                // dispatched as usual.
                if (knownFragment == null) {
                    return super.dispatchTouchEvent(ev);
                }
                SearchResultFilterMenuContainerFrameLayout filterMenuContainerView = knownFragment.getFilterMenuContainer();
                // While the filter menu animates, the event is consumed so nothing underneath
                // reacts mid-animation.
                if (filterMenuContainerView.isAnimating()) {
                    return true;
                }
                if (filterMenuContainerView.getVisibility() != View.VISIBLE) {
                    return super.dispatchTouchEvent(ev);
                }
                // A down inside the visible menu reaches its children; a down outside it is
                // swallowed so the page behind never starts a tap or scroll.
                if (isEventInside(ev, filterMenuContainerView)) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    return true;
                }
            case MotionEvent.ACTION_UP:
                BaseSearchResultTabFragmentV3 knownFragment2 = getManager(TabManager.class)
                        .getCurrentTabFragment();
                if (knownFragment2 == null) {
                    return super.dispatchTouchEvent(ev);
                }
                SearchResultFilterMenuContainerFrameLayout filterMenuContainerViewUp = knownFragment2.getFilterMenuContainer();
                if (filterMenuContainerViewUp.isAnimating()) {
                    return true;
                }
                if (filterMenuContainerViewUp.getVisibility() != View.VISIBLE) {
                    return super.dispatchTouchEvent(ev);
                }
                // An up inside the menu dispatches normally; an up outside hides the menu, so
                // tapping outside an open menu swallows the down and closes the menu on the up.
                if (isEventInside(ev, filterMenuContainerViewUp)) {
                    return super.dispatchTouchEvent(ev);
                }
                filterMenuContainerViewUp.hideMenu(true);
                return true;
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private boolean isEventInside(MotionEvent event, View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event, view}, this, changeQuickRedirect, false, 52741,
                new Class[]{MotionEvent.class, View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Raw coordinates are screen-relative, matching getLocationOnScreen in isPointInView; the
        // int cast truncates fractions, so 540.9 becomes 540.
        int x = (int) event.getRawX();  // 获取点击事件的X坐标
        int y = (int) event.getRawY();  // 获取点击事件的Y坐标

        return isPointInView(view, x, y);
    }

    private boolean isPointInView(View view, int x, int y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y)}, this,
                changeQuickRedirect, false, 52742, new Class[]{View.class, int.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);  // 获取控件在屏幕上的坐标

        // Bounds are inclusive on all edges: with the view at left 0, top 200, width 1080 and
        // height 600, right is 1080 and bottom 800, so (540, 800) is inside and (540, 801) is not.
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return x >= left && x <= right && y >= top && y <= bottom;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52743, new Class[0], void.class).isSupported) {
            return;
        }
        // The same layout id is the placeholder anchor in initPlaceHolder.
        nestedLayout = findViewById(R.id.bfz);
        mDrawerLayout = findViewById(R.id.a4k);
        backButton = findViewById(R.id.b2u);
        searchFrame = findViewById(R.id.bi2);
        tabScrollView = findViewById(R.id.aov);
        searchBar = findViewById(R.id.bik);
        messageIcon = findViewById(R.id.bqb);
        redDotView = findViewById(R.id.bor);
        pagerTab = findViewById(R.id.d07);
    }

    private void bindTabManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52744, new Class[0], void.class).isSupported) {
            return;
        }
        TabManager tabManager = managerHub.getManager(TabManager.class);
        // Called once in onCreate and again after each successful search, so the search bar views
        // refresh with the manager's current data.
        tabManager.bindSearchViews(tabScrollView, searchBar);
        tabManager.refreshSearchViews();
    }


    private void initManagers(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52745, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // The hub is given this activity at creation; searchDataManager is then restored from the
        // bundle, which is null on a fresh launch.
        managerHub = new ManagerHub(this);
        searchDataManager = managerHub.getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class);
        searchDataManager.onRestoreInstanceState(savedInstanceState);
    }

    public <T extends BaseManager> T getManager(Class<T> cls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 52746,
                new Class[]{Class.class}, BaseManager.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Delegates to the hub, so the cast to T rests on the hub returning an instance of the
        // requested class.
        return managerHub.getManager(cls);
    }

    @Override
    public void onSearchSuccess(@Nullable String iconTabId, @NonNull String keyword, SearchResultVo3 resultVo, long detailRequestTime, boolean tabUpdate) {
        if (PatchProxy.proxy(new Object[]{iconTabId, keyword, resultVo, new Long(detailRequestTime), new Byte(tabUpdate ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 52747,
                new Class[]{String.class, String.class, SearchResultVo3.class, long.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Results can arrive after the activity is destroyed; the check stops any view work then.
        if (isDestroyed()) {
            return;
        }
        placeHolderLayout.showSuccess();
        setOnBusy(false);
        // Filters from the result are applied to the hub before the search views refresh and the
        // tabs are set up, so both see the new filters.
        FilterList filterList = new FilterList(resultVo.getSearchFilterList());
        filterList.applyTo(managerHub);
        bindTabManager();
        // Hands the result's pgZenneNex to updatePgCate on the core location manager; no address
        // lookup happens here.
        resolveAddress2(resultVo.getPgZenneNex());
        // Builds or restores the tabs with recover true, using the pager tab view and the support
        // fragment manager.
        selectTabInfo(iconTabId, keyword, resultVo.getTabInfo(), true);
        if (tabUpdate) {
            selectTab(keyword, false);
        }
        // The keyword is passed as the tab argument, together with the filter list and the request
        // time.
        bindTabDataWithFilter(resultVo, keyword, filterList, detailRequestTime);
        // Stopping and starting again restarts timing at the moment the result shows, without
        // reporting the time spent loading.
        stayTimer.stop();
        stayTimer.start();
    }

    @Override
    public void onSearchError(String tabId, int errCode, String errorMessage) {
        if (PatchProxy.proxy(new Object[]{tabId, new Integer(errCode), errorMessage}, this, changeQuickRedirect, false, 52748,
                new Class[]{String.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        // When no fragment exists for the failed tab, as when the first search fails, the whole
        // page shows the failure with the server's message and the timer is left as it is.
        if (!getManager(TabManager.class).hasTabFragment(tabId)) {
            placeHolderVo.setErrorText(errorMessage);
            placeHolderLayout.showFailure();
            return;
        }
        // Otherwise the page stays up: the failed tab is selected and shows its own error, then
        // the stay timer restarts.
        selectTab(tabId, false);
        getManager(TabManager.class).showTabError(tabId, errorMessage);
        stayTimer.stop();
        stayTimer.start();
    }

    @Override
    public void onTabDataLoaded(String requestTabId, SearchResultVo3 searchResultVo3) {
        if (PatchProxy.proxy(new Object[]{requestTabId, searchResultVo3}, this, changeQuickRedirect, false, 52749,
                new Class[]{String.class, SearchResultVo3.class}, void.class).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        // Unlike onSearchSuccess, this changes neither the placeholder nor the busy state; it only
        // binds the tab's data.
        bindTabData(searchResultVo3, requestTabId);
    }

    @Override
    public void onTabError(String requestTabId, int errorCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{requestTabId, new Integer(errorCode), errMsg}, this, changeQuickRedirect, false, 52750,
                new Class[]{String.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        // Clears the busy state and lets TabManager handle the failed tab; the page-wide
        // placeholder is not used.
        getManager(TabManager.class).onTabLoadFailed(requestTabId);
    }


    private void resolveAddress2(FenroVan pgZenneNex) {
        if (PatchProxy.proxy(new Object[]{pgZenneNex}, this, changeQuickRedirect, false, 52751,
                new Class[]{FenroVan.class}, void.class).isSupported) {
            return;
        }
        getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class).updatePgCate(pgZenneNex);
    }

    private void bindTabData(SearchResultVo3 resultVo, String tab) {
        if (PatchProxy.proxy(new Object[]{resultVo, tab}, this, changeQuickRedirect, false, 52753,
                new Class[]{SearchResultVo3.class, String.class}, void.class).isSupported) {
            return;
        }
        getManager(TabManager.class)
                .bindTabData(resultVo, tab);
    }

    private void bindTabDataWithFilter(SearchResultVo3 resultVo, String tab, FilterList filterList, long detailRequestTime) {
        if (PatchProxy.proxy(new Object[]{resultVo, tab, filterList, new Long(detailRequestTime)}, this, changeQuickRedirect, false, 52754,
                new Class[]{SearchResultVo3.class, String.class, FilterList.class, long.class},
                void.class).isSupported) {
            return;
        }
        getManager(TabManager.class)
                .bindTabDataWithFilter(resultVo, tab, filterList, detailRequestTime);
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52755, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Dispatches on view id; ids not handled here fall through to the superclass handler.
        switch (v.getId()) {
            case R.id.b2u:
                finish();
                break;
            case R.id.bi2:
            case R.id.bik:
            case R.id.aov:
                // The frame, the search bar and the tab scroll area all open the search page with
                // the current keyword filled in and log the search source.
                openSearchPage(true);
                SearchTracker.traceWithContext(this, "PAGESEARCH", "SEARCHFRAMECLICK", "v0", searchDataManager.getSearchFrom());
                break;
            default:
                super.onClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void openSearchPage(boolean enterFromKeywordEditArea) {
        if (PatchProxy.proxy(new Object[]{new Byte(enterFromKeywordEditArea ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52756,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        com.ralsavex.searchresult.manager.impl.core.LocationManager searchDataManager = getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class);
        Intent intent = new Intent(this, SearchActivity.class);
        String kw = searchDataManager.getKeyword();
        // The keyword is sent only when the caller came from the keyword area and one exists;
        // "from" is "1" with a keyword and "3" without, so openSearchPage(false) with keyword
        // "phone" sends no keyword but from "1".
        if (enterFromKeywordEditArea && !TextUtils.isEmpty(kw)) {
            intent.putExtra("keyword", kw);
        }
        intent.putExtra("from", AppUtils.getStringUtil().isEmpty(kw) ? "3" : "1");
        startActivity(intent);
    }

    @Nullable
    private String selectTabInfo(@Nullable String iconTabId, @NonNull String keyword, SearchTabInfoVo tabInfo, boolean recover) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{iconTabId, keyword, tabInfo, new Byte(recover ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 52757,
                new Class[]{String.class, String.class, SearchTabInfoVo.class, boolean.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns whatever setupTabs returns, which may be null.
        return getManager(TabManager.class)
                .setupTabs(iconTabId, keyword, tabInfo, pagerTab, getSupportFragmentManager(), recover);
    }

    public void onDrawerFragmentReady(final BaseSearchResultDrawerFragment drawerFragment) {
        if (PatchProxy.proxy(new Object[]{drawerFragment}, this, changeQuickRedirect, false, 52758,
                new Class[]{BaseSearchResultDrawerFragment.class}, void.class).isSupported) {
            return;
        }
        // Posting to the decor view runs the attach as a later message on the main thread, after
        // the caller's current work has returned.
        getWindow().getDecorView().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52789, new Class[0], void.class).isSupported) {
                    return;
                }
                managerHub.getManager(TabManager.class)
                        .attachDrawerFragment(drawerFragment);
            }
        });
    }

    private void applyStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52759, new Class[0], void.class).isSupported) {
            return;
        }
        // On API 21 and 22 only, MIUI and Flyme get dark status bar icons through their own
        // helpers; any Throwable is reported and swallowed so onCreate continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (RomUtils.isMiui()) {
                    StatusBarHelper.setMiuiStatusBarDarkMode(getWindow(), true);
                } else if (RomUtils.isFlyme()) {
                    StatusBarHelper.setFlymeStatusBarDarkMode(getWindow(), true);
                }
            } catch (Throwable e) {
                ErrorReporter.report("SearchResultActivityV3", e);
            }
        }
        // From API 21 the status bar color is set from a resource on every ROM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(AppUtils.getResourceUtil().getColor(R.color.vw));
        }
    }

    public boolean isDrawerOpen() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52760, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The filter drawer is the one at the END edge.
        return mDrawerLayout.isDrawerOpen(Gravity.END);
    }

    public void openDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52761, new Class[0], void.class).isSupported) {
            return;
        }
        mDrawerLayout.openDrawer(Gravity.END);
        // The tab fragment is told right away, before the open animation ends.
        managerHub
                .getManager(TabManager.class)
                .getCurrentTabFragment()
                .onFilterDrawerOpened();
    }

    public void closeDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52762, new Class[0], void.class).isSupported) {
            return;
        }
        // Set before the close starts so onDrawerClosed reports type "1" for this close.
        drawerClosedByUser = true;
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    public void selectTab(String tabId, boolean forceClick) {
        if (PatchProxy.proxy(new Object[]{tabId, new Byte(forceClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                52763, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        getManager(TabManager.class)
                .selectTab(pagerTab, tabId, forceClick);
    }

    public void openFootPrints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52764, new Class[0], void.class).isSupported) {
            return;
        }
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("myFootPrints")
                .setAction("jump")
                .navigate(this);
    }

    private void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52765, new Class[0], void.class).isSupported) {
            return;
        }
        // Only an already granted coarse location permission is checked; without it the page
        // simply has no location, and no permission is requested here.
        if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLocation(LocationVo locationVo) {
                if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 52790,
                        new Class[]{LocationVo.class}, void.class).isSupported) {
                    return;
                }
                // The location is stored on the core manager first, then reverse-geocoded to fill
                // in the address.
                NativeSearchResultActivityV3.this.getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class).setLocation(locationVo);
                NativeSearchResultActivityV3.this.resolveAddress(locationVo);
            }

            @Override
            public void onCompleted() {

            }

        });
    }

    private void resolveAddress(LocationVo locationVo) {
        if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 52766, new Class[]{LocationVo.class},
                void.class).isSupported) {
            return;
        }
        // The reverse geocode result is stored on the core location manager as its address, with
        // no destroyed check.
        GeoCoder.getInstance().reverseGeocode(
                locationVo.getLatitude(), locationVo.getLongitude(),
                new GeoCoder.GeoCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAddress(double latitude, double longitude, LocationAddressVo addressVo2) {
                        if (PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude), addressVo2}, this, changeQuickRedirect, false,
                                52791, new Class[]{double.class, double.class, LocationAddressVo.class}, void.class).isSupported) {
                            return;
                        }
                        NativeSearchResultActivityV3.this.getManager(com.ralsavex.searchresult.manager.impl.core.LocationManager.class).setAddress(addressVo2);
                    }
                }
        );
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52767, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // Stops the timer for this visible span and reports it under the current tab id only when
        // the timer says the duration is valid.
        stayTimer.stop();
        if (stayTimer.hasValidDuration()) {
            trackStayDuration(getManager(TabManager.class).getCurrentTabId());
        }
        PageStopNotifier.notifyStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52768, new Class[0], void.class).isSupported) {
            return;
        }
        // Releases the red dot binding made in initRedDotManager before the superclass tears down.
        redDotManager.destroy();
        super.onDestroy();
    }

    public void trackStayDuration(String tabId) {
        if (PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 52769, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The duration is sent as a string under event type "destroy" with the tab id, whether it
        // comes from onStop or pauseStayTracking.
        SearchTracker.traceWithContext(
                this,
                "pageListing",
                "listingStayDuration",
                "time", String.valueOf(stayTimer.getDuration()),
                "type", "destroy",
                "tabId", tabId
        );
    }

    public void addScrollListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 52770,
                new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener.class}, void.class).isSupported) {
            return;
        }
        // Scroll and touch listeners are kept by the nested layout itself; each add should be
        // matched by a remove with the same listener.
        nestedLayout.addOnSearchNestedLinearLayoutScrollChangedListener(listener);
    }

    public void removeScrollListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 52771,
                new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener.class}, void.class).isSupported) {
            return;
        }
        nestedLayout.removeOnSearchNestedLinearLayoutScrollChangedListener(listener);
    }


    public void addTouchListener(SearchNestedLinearLayout.TouchListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 52772,
                new Class[]{SearchNestedLinearLayout.TouchListener.class}, void.class).isSupported) {
            return;
        }
        nestedLayout.addTouchListener(listener);
    }

    public void removeTouchListener(SearchNestedLinearLayout.TouchListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 52773,
                new Class[]{SearchNestedLinearLayout.TouchListener.class}, void.class).isSupported) {
            return;
        }
        nestedLayout.removeTouchListener(listener);
    }

    public int getTabHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52774, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reports the nested layout's header height as the tab height.
        return nestedLayout.getHeaderHeight();
    }

    public void resetScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52775, new Class[0], void.class).isSupported) {
            return;
        }
        // Scrolls the nested layout back to its top.
        nestedLayout.scrollTop();
    }

    public void pauseStayTracking(String tabId) {
        if (PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 52776, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Stops timing and, when the duration is valid, reports it for the tab passed in rather
        // than the current tab.
        stayTimer.stop();
        if (stayTimer.hasValidDuration()) {
            trackStayDuration(tabId);
        }
    }

    public void resumeStayTracking(String tabId) {
        if (PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 52777, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        StayTimer stayTimer = this.stayTimer;
        if (stayTimer != null) {
            // Restarts timing; pairs with pauseStayTracking.
            stayTimer.start();
        }
    }

    /**
     * Unlike every other method here, there is no patch check: the result is always 0.
     */
    public int getExtraTopOffset() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 52781, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Adds only the patch check before the superclass key handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52780, new Class[0], void.class).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket the superclass restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52782, new Class[0], void.class).isSupported) {
            return;
        }
        // Records the start with the state monitor before the superclass start runs and marks its
        // end after.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

}
