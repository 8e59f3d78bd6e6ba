/*
 * Runs the native search results screen. On create it registers with the EventBus, sets up the
 * status bar and layout, and builds a SearchServiceLocator whose components do most of the work:
 * the data holder, loader, tab controller, and back and touch handlers. Loading may first resolve
 * a category through SearchPgOldCateConvertManager; the loader then reports back through the
 * onSearchResult callbacks, which feed the data holder and tab controller and switch the
 * placeholder between loading, content and error. An end-side filter drawer and a StayTimer for
 * time spent on each listing share state across lifecycle calls. Every method first offers its
 * call to PatchProxy and returns the proxied result instead when isSupported is true.
 */
package com.ralsavex.searchresult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.dortefen.ralsavex.vo.search.SearchSpamResultVo;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment;
import com.ralsavex.searchresult.manager.SearchPgOldCateConvertManager;
import com.ralsavex.searchresult.view.ClickableHorizontalScrollView;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.NetAndBtnLottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.NetAndBtnLottiePlaceHolderVo;
import com.ralsavex.zpm.ZPMManager;

import com.dortefen.ralsavex.utils.KeyboardUtils;
import shared.legacy.main.util.PangleAdTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.RomUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.track.PageTracker;
import app.search.model.SearchResponse2;
import com.dortefen.ralsavex.event.NotificationEvent;
import com.dortefen.ralsavex.event.subscribe.SearchRefreshEvent;
import com.dortefen.ralsavex.fragment.goods.StatusBarHelper;
import com.dortefen.ralsavex.framework.event.EventBus;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.search.stats.SearchTracker;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.search.stats.StayTimer;
import app.track2.LegoTracker;
import shared.lib.search.PlaceHolderRetryListener;
import shared.lib.search.component.PageBackHandler;
import shared.lib.search.component.SearchFilterBuilder;
import shared.lib.search.component.SearchServiceLocator;
import shared.lib.search.component.TouchHandler;
import shared.lib.search.component.base.SearchComponent;
import shared.lib.search.component.base.data.SearchDataHolder;
import shared.lib.search.component.base.data.SearchLoader;
import shared.lib.search.component.base.data.tab.SearchTabController;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.util.AppUtils;

/**
 * 功能描述：搜索结果页 新版本
 */
@PageTrack(id = "E1007", level = 2)
@NBSInstrumented
public class NativeSearchResultActivityV4 extends NativeAbsComponentSearchResultActivity {
    /**
     * Passed to every PatchProxy.proxy call in this class, including those in the anonymous
     * listeners, which have no field of their own and so read this static one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the filter drawer at Gravity.END; initEvent keeps it locked closed except while it is
     * open.
     */
    public DrawerLayout drawerLayout;
    public ZZImageView closeButton;
    public LinearLayout searchEntryLayout;
    public ClickableHorizontalScrollView tabScrollView;
    public LinearLayout filterEntryLayout;
    public SearchResultPagerTab pagerTab;
    public NetAndBtnLottiePlaceHolderLayout placeHolderLayout;
    public NetAndBtnLottiePlaceHolderVo placeHolderVo;
    /**
     * Set only by closeFilterDrawer and read once by onDrawerClosed, which then clears it, so it
     * marks a single close as coming through closeFilterDrawer.
     */
    public boolean drawerCloseFromUser;
    public SearchNestedLinearLayout nestedLayout;
    /**
     * Created in initComponent during onCreate and null before then, which is why
     * onSaveInstanceState checks it; getComponent resolves every component through it.
     */
    public SearchServiceLocator serviceLocator;
    /**
     * Number of earlier pageResume calls, sent with each page view before being incremented, so
     * the first resume reports 0 and the second reports 1.
     */
    public int resumeCount = 0;
    /**
     * Started on resume, on page start and after the first result binds; stopped on stop and page
     * stop, where the duration is reported only if isValid is true.
     */
    public final StayTimer stayTimer = new StayTimer("search");

    /**
     * All component lookups in this class go through here or straight to serviceLocator, so
     * neither works before initComponent has run in onCreate.
     */
    @Override
    public <T extends SearchComponent> T getComponent(Class<T> clazz) {
        // Every method opens with this pattern: the arguments, their types and a per-method number
        // go to PatchProxy, and a supported result replaces the method body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 57264, new Class[]{Class.class}, SearchComponent.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Callers such as onBackPressed and dispatchTouchEvent test the returned component for
        // null before use.
        return serviceLocator.get(clazz);
    }

    /**
     * The order of the init calls matters: views exist only after setContentView, click and drawer
     * setup need the views from initView, tab setup needs both the locator and the views, and
     * loadSearchData calls showLoading on the placeholder that initPlaceHolder creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 57250, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the creation trace that activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        // 绑定EventBus
        EventBus.register(this);

        // 初始化顶部状态栏
        initStatusBar();

        // 绑定布局
        setContentView(R.layout.at);

        //初始化Component
        initComponent(savedInstanceState);

        // 初始化View
        initView();

        // 设置事件
        initEvent();
        // The activity itself is the click listener for the four entry views, so their clicks
        // arrive in onClick and are told apart by view id.
        initClickListener();

        // 初始化 Tab
        initTabLayout();

        // 初始化占位图
        initPlaceHolder();

        // 加载数据
        loadSearchData(savedInstanceState);

        // 记录页面埋点
        uploadPageClick();
        // Closes the creation trace begun by startTracing at the top of onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds the locator around this activity, then passes the saved bundle to the data holder
     * unchanged, including null on a fresh launch.
     */
    private void initComponent(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 57263, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        serviceLocator = new SearchServiceLocator(this);
        final SearchDataHolder holder = serviceLocator.get(SearchDataHolder.class);
        holder.restoreState(savedInstanceState);
    }

    /**
     * Must run after setContentView, since every lookup reads the layout set there.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        nestedLayout = findViewById(R.id.bqg);
        drawerLayout = findViewById(R.id.a7r);
        closeButton = findViewById(R.id.bb7);
        searchEntryLayout = findViewById(R.id.btz);
        tabScrollView = findViewById(R.id.aus);
        filterEntryLayout = findViewById(R.id.bu6);
        pagerTab = findViewById(R.id.der);
        // Registers the pager tab with ZPMManager under the label "111".
        ZPMManager.instance.monitor(pagerTab, "111");
    }

    /**
     * Below API 23 only, asks the MIUI or Flyme helper for dark status bar text; on all versions
     * it then sets a white status bar color.
     */
    private void initStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 初始化顶部状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // A failure in the ROM-specific call is sent to ErrorReporter rather than thrown, so
            // onCreate still goes on.
            try {
                if (RomUtils.isMiui()) {
                    StatusBarHelper.setMiuiStatusBarDarkMode(getWindow(), true);
                } else if (RomUtils.isFlyme()) {
                    StatusBarHelper.setFlymeStatusBarDarkMode(getWindow(), true);
                }
            } catch (Throwable t) {
                ErrorReporter.report("SearchResultActivityV4", t);
            }
        }
        // Runs after the ROM branch on every API level, so the white color always applies.
        getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * The drawer starts locked closed so the user cannot swipe it open; openFilterDrawer still
     * opens it from code, because DrawerLayout lock modes only block user gestures.
     */
    private void initEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                if (PatchProxy.proxy(new Object[]{drawerView, new Float(slideOffset)}, this, changeQuickRedirect, false, 57307, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on every slide step, so the keyboard is hidden whether the drawer is
                // opening or closing.
                KeyboardUtils.hideKeyboard(drawerView);
            }

            public void onDrawerOpened(View drawerView) {
                if (PatchProxy.proxy(new Object[]{drawerView}, this, changeQuickRedirect, false, 57305, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Unlocked only while open, so the user can swipe or tap it shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            public void onDrawerClosed(View drawerView) {
                if (PatchProxy.proxy(new Object[]{drawerView}, this, changeQuickRedirect, false, 57306, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Relocking on every close restores the state set in initEvent.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // A close through closeFilterDrawer reports type "1"; a close by swipe or outside
                // tap leaves the flag false and reports "2".
                String type = drawerCloseFromUser ? "1" : "2";
                // Cleared right away so the next close is judged on its own.
                drawerCloseFromUser = false;
                serviceLocator.get(SearchTabController.class).getTracker().trackDrawerClose(type);
            }
        });
    }

    private void initClickListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All four views share this activity as listener; onClick maps the search, scroll and
        // filter entries to openSearch and the close button to the back handler.
        closeButton.setOnClickListener(this);
        searchEntryLayout.setOnClickListener(this);
        filterEntryLayout.setOnClickListener(this);
        tabScrollView.setOnClickListener(this);
    }

    /**
     * Called from onCreate and again from onSearchResultFirstSucceed, so the controller is rebound
     * to the same views and reinitialised each time a first result arrives.
     */
    public final void initTabLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final SearchTabController tabManager = serviceLocator.get(SearchTabController.class);
        tabManager.bindViews(tabScrollView, filterEntryLayout);
        tabManager.init();
    }

    /**
     * The placeholder background color 0 is fully transparent in ARGB. The same placeholderVo is
     * kept so the error paths can change its text before calling showError.
     */
    private void initPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        placeHolderLayout = new NetAndBtnLottiePlaceHolderLayout(this);
        placeHolderLayout.setPlaceHolderBackgroundColor(0);
        placeHolderVo = new NetAndBtnLottiePlaceHolderVo();
        placeHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
        // Binds the placeholder over the same view that nestedLayout holds, with a retry listener
        // built from this activity.
        PlaceHolderHelper.bind(findViewById(R.id.bqg), placeHolderLayout, new PlaceHolderRetryListener(this));
    }

    /**
     * Reloads with no saved state; the two EventBus handlers at the end of the class call this.
     */
    public final void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null bundle means the holder's current values drive the request, not a restored state.
        loadSearchData(null);
    }

    /**
     * Starts with the loading placeholder. If the holder has no cateId, the loader starts at once;
     * otherwise the category fetch must finish first, and only its success path starts the loader.
     */
    public final void loadSearchData(@Nullable final Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 57258, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        placeHolderLayout.showLoading(); // 显示加载中
        final SearchDataHolder dataHolder = getComponent(SearchDataHolder.class);
        final SearchLoader loader = getComponent(SearchLoader.class);

        // Example: a null or empty cateId loads directly; "123" waits for fetchPgCate before any
        // data request.
        final String cateId = dataHolder.getCateId();
        // cateId 为空的 话，直接加载
        if (AppUtils.getStringUtil().isEmpty(cateId)) {
            // Returning here skips the category fetch entirely.
            loader.loadData(savedInstanceState);
            return;
        }
        // 先请求品类搜索信息， 请求成功后再加载数据 !!!
        SearchPgOldCateConvertManager.getInstance().fetchPgCate(cateId, getCancellable(), new SearchPgOldCateConvertManager.OnGetPgCateCallback() {
            @Override
            public void onGetPgCate(@Nullable FenroVan pgCate) {
                // The fetch is given getCancellable(), tying its lifetime to this activity.
                if (PatchProxy.proxy(new Object[]{pgCate}, this, changeQuickRedirect, false, 57308, new Class[]{FenroVan.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback may arrive after the activity is gone, so it returns before
                // touching views or the holder.
                if (isDestroyed()) {
                    return;
                }
                // A null pgCate is stored as is; it is written before loadData so the load that
                // follows finds it in the holder.
                dataHolder.pgCate = pgCate;
                // The same savedInstanceState captured by loadSearchData reaches the loader here.
                loader.loadData(savedInstanceState);
            }

            @Override
            public void onGetPgCateError() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57309, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Same destroyed guard as the success path.
                if (isDestroyed()) {
                    return;
                }
                // The loader is never called on this path, so no first-result callback will clear
                // busy or the placeholder; it is done here instead, with a fixed error string.
                setOnBusy(false);
                placeHolderVo.setErrorText(ResourceUtils.getString(R.string.acu));
                placeHolderLayout.showError();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The ids for the search entry, tab scroll view and filter entry share one branch, so
        // tapping any of them opens search with the keyword kept and traces a search-frame click
        // with the current search id.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57275, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the whole switch, including the super
        // fallback.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btz:
            case R.id.aus:
            case R.id.bu6:
                openSearch(true);
                SearchTracker.traceWithContext(this, "PAGESEARCH", "SEARCHFRAMECLICK", "v0", serviceLocator.get(SearchDataHolder.class).getSearchId());
                break;
            case R.id.bb7:
                // The close button finishes the page only when the back handler returns true, the
                // same rule onBackPressed follows.
                if (getComponent(PageBackHandler.class).handleBack(this)) {
                    finish();
                }
                break;
            default:
                // Ids not handled here go to the parent activity.
                super.onClick(v);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void openSearch(boolean keepKeyword) {
        // The keyword is attached only when keepKeyword is true and it is non-empty. "from"
        // depends only on whether a keyword exists: "shoes" with keepKeyword false sends no
        // keyword but from "1", while an empty keyword sends from "3".
        if (PatchProxy.proxy(new Object[]{new Byte(keepKeyword ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57277, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchDataHolder dataHolder = getComponent(SearchDataHolder.class);
        Intent intent = new Intent(this, SearchActivity.class);
        String keyword = dataHolder.getKeyword();
        if (keepKeyword && !TextUtils.isEmpty(keyword)) {
            intent.putExtra("keyword", keyword);
        }
        intent.putExtra("from", AppUtils.getStringUtil().isEmpty(keyword) ? "3" : "1");
        startActivity(intent);
    }

    @Override
    public void openMyFootPrints() {
        // Navigates through RouterBuilder with trade line "core", page type "myFootPrints" and
        // action "jump".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("myFootPrints")
                .setAction("jump")
                .navigate(this);
    }

    @Override
    public void onBackPressed() {
        // Without a PageBackHandler the default back runs. With one, default back runs only when
        // handleBack returns true; false keeps the page open.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getComponent(PageBackHandler.class) == null) {
            super.onBackPressed();
            return;
        }
        if (getComponent(PageBackHandler.class).handleBack(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A TouchHandler, when present, sees every touch first; if it returns true the event is
        // consumed and child views never get it, otherwise normal dispatch follows.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 57260, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final TouchHandler touchHandler = getComponent(TouchHandler.class);
        if (touchHandler == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (touchHandler.handleTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus registration made in onCreate, so the onEventMainThread
        // handlers stop receiving events after destroy.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // 注销EventBus
        EventBus.unregister(this);
    }

    // 记录页面埋点
    private void uploadPageClick() {
        // Runs at the end of onCreate, so it reads the holder before any asynchronous category
        // fetch or load has reported back.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final SearchDataHolder dataHolder = serviceLocator.get(SearchDataHolder.class);
        String searchId = dataHolder.getSearchId();
        // A null search id is sent as "0"; a null pgCate is sent as null rather than serialised.
        if (searchId == null) {
            searchId = "0";
        }
        FenroVan pgCate = dataHolder.getPgCate();
        ActionLogUtils.trace("PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v0", searchId, "pgCate", pgCate == null ? null : pgCate.toJsonString(), "keyword", dataHolder.getKeyword());
    }

    @Override
    public void onResume() {
        // super.onResume runs first, then the stay timer starts, the page view is tracked, and the
        // back handler is told of the resume.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        stayTimer.start();
        // 上报页面
        pageResume();
        getComponent(PageBackHandler.class).onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void pageResume() {
        // Reports the resume count before incrementing it, so each report carries the count of
        // earlier resumes.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PageTracker.trackPageView(getCancellable(), "search", resumeCount);
        resumeCount++;
    }

    @SuppressLint({"MissingSuperCall"})
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes into outState only what this activity itself reads or the holder restores.
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 57253, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // 只保存搜索数据和当前 tab，不调用 super
        if (serviceLocator != null) {
            // The guard covers a save before initComponent has created the locator, in which case
            // nothing is written.
            SearchTabController controller = serviceLocator.get(SearchTabController.class);
            serviceLocator.get(SearchDataHolder.class).saveState(outState);
            // Stores the controller's current tab id under the key "currentTabId".
            outState.putString("currentTabId", controller.getCurrentTabId());
        }
    }

    /**
     * First page of results. The order matters here. The placeholder is cleared and busy turned
     * off first. The result is stored before the filters and tabs are rebuilt from it.
     * pgZenneNex is set before the tabs are refreshed. dataLoaded is set last, so it is true
     * only once everything is bound.
     */
    @Override
    public void onSearchResultFirstSucceed(@Nullable String url, @NonNull String tabName, @NonNull SearchResponse2 result, long loadTime, boolean setCurrentTabName, boolean requestCacheSuccess) {
        // Reached once per first-page load, from the loader after loadSearchData.
        if (PatchProxy.proxy(new Object[]{url, tabName, result, new Long(loadTime), new Byte(setCurrentTabName ? (byte) 1 : (byte) 0), new Byte(requestCacheSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57265, new Class[]{String.class, String.class, SearchResponse2.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The load may finish after the activity is destroyed; returning leaves views and holder
        // untouched.
        if (isDestroyed()) {
            return;
        }
        placeHolderLayout.showContent();
        setOnBusy(false);

        // The result is set on the holder before SearchFilterBuilder binds the filter response
        // into the locator.
        getComponent(SearchDataHolder.class).setSearchResult(result);
        // 初始化基础筛选
        new SearchFilterBuilder(result.getFilterResponse()).bind(serviceLocator);
        // transparentParam belongs to the holder instance, while setSessionStr is a static call on
        // SearchDataHolder, so the session string is not tied to this page's holder.
        getComponent(SearchDataHolder.class).transparentParam = result.getTransparentParam();
        SearchDataHolder.setSessionStr(result.getSessionStr());
        // Rerunning tab setup here rebinds the controller after the filters for this result are in
        // the locator.
        initTabLayout();
        setDataHolderPgCate(result.getPgZenneNex());

        refreshSearchTab(url, tabName, result, setCurrentTabName);
        bindFirstDataResult(result, tabName, loadTime, requestCacheSuccess);

        // Stopping then starting restarts the measurement from the moment results are bound.
        stayTimer.stop();
        stayTimer.start();
        // Flushes LegoTracker once the first page is bound.
        LegoTracker.INSTANCE.flush();

        getComponent(SearchDataHolder.class).dataLoaded = true;
    }

    private void setDataHolderPgCate(FenroVan pgCate) {
        if (PatchProxy.proxy(new Object[]{pgCate}, this, changeQuickRedirect, false, 57271, new Class[]{FenroVan.class}, Void.TYPE).isSupported) {
            return;
        }
        // This fills pgZenneNex, a holder field separate from the pgCate that loadSearchData sets
        // from the category fetch.
        getComponent(SearchDataHolder.class).pgZenneNex = pgCate;
    }

    // 根据返回的 tab 信息更新 tab，需要时进行切换
    private void refreshSearchTab(@Nullable String url, String tabName, SearchResponse2 result, boolean setCurrentTabName) {
        if (PatchProxy.proxy(new Object[]{url, tabName, result, new Byte(setCurrentTabName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57266, new Class[]{String.class, String.class, SearchResponse2.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The current tab info is read before loadSearchTab, so updateCurrentTab compares against
        // the tab as it was before the new tab info loaded.
        final SearchTabInfoVo newTabInfo = result.getTabInfo();
        final SearchTabInfoVo currentTabInfo = getComponent(SearchTabController.class).getCurrentTabInfo();
        loadSearchTab(url, tabName, newTabInfo, true);
        updateCurrentTab(currentTabInfo, tabName);
        // When true, selectSearchTab runs even if updateCurrentTab has already switched to the
        // same tab.
        boolean allowSwitchTab = setCurrentTabName;
        if (allowSwitchTab) {
            selectSearchTab(tabName, false);
        }
    }

    private void loadSearchTab(@Nullable String url, String tabName, SearchTabInfoVo tabInfo, boolean forceLoad) {
        if (PatchProxy.proxy(new Object[]{url, tabName, tabInfo, new Byte(forceLoad ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57278, new Class[]{String.class, String.class, SearchTabInfoVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the controller the pager tab and the support fragment manager so it can build tab
        // pages. The only caller passes forceLoad true.
        getComponent(SearchTabController.class).loadTab(url, tabName, tabInfo, pagerTab, getSupportFragmentManager(), forceLoad);
    }

    private void updateCurrentTab(SearchTabInfoVo oldTabInfo, String tabName) {
        if (PatchProxy.proxy(new Object[]{oldTabInfo, tabName}, this, changeQuickRedirect, false, 57267, new Class[]{SearchTabInfoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the controller says the old tab is the same, nothing changes. Otherwise the
        // controller is reset, tabName is added to the pager tab, and it is selected without
        // smooth scrolling.
        final SearchTabController controller = getComponent(SearchTabController.class);
        // 相同 tab 不更新
        if (controller.isSameTab(oldTabInfo)) {
            return;
        }
        // 重置 数据
        controller.reset();
        pagerTab.addTabs(null, tabName);

        selectSearchTab(tabName, false);
    }

    private void bindFirstDataResult(@NonNull SearchResponse2 result, String tabName, long firstDataLoadTime, boolean requestCacheSuccess) {
        if (PatchProxy.proxy(new Object[]{result, tabName, new Long(firstDataLoadTime), new Byte(requestCacheSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57274, new Class[]{SearchResponse2.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 绑定第一次加载的数据
        final SearchTabController searchTabController = getComponent(SearchTabController.class);
        // Passes the first result with its load time and cache flag to the controller, which owns
        // the list binding.
        searchTabController.bindResult(result, tabName, firstDataLoadTime, requestCacheSuccess);
    }

    /**
     * 搜索结果加载成功
     */
    @Override
    public void onSearchResultSucceed(String url, SearchResponse2 result) {
        // Unlike the first-result path, this does not replace the holder's stored result or touch
        // the placeholder; it updates the session string and transparent param, then hands the
        // result to the controller.
        if (PatchProxy.proxy(new Object[]{url, result}, this, changeQuickRedirect, false, 57269, new Class[]{String.class, SearchResponse2.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same destroyed guard as the first-result path.
        if (isDestroyed()) {
            return;
        }

        SearchDataHolder.setSessionStr(result.getSessionStr());
        getComponent(SearchDataHolder.class).transparentParam = result.getTransparentParam();
        bindTabResult(result, url);
    }

    private void bindTabResult(SearchResponse2 result, String url) {
        if (PatchProxy.proxy(new Object[]{result, url}, this, changeQuickRedirect, false, 57273, new Class[]{SearchResponse2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 绑定列表变动后的数据
        final SearchTabController controller = getComponent(SearchTabController.class);
        controller.onResultSucceed(result, url);
    }

    /**
     * 搜索结果加载失败
     */
    @Override
    public void onSearchResultFailed(String url, int errorCode, String errorText) {
        // Only clears busy and tells the controller which url failed; the placeholder is left as
        // it is.
        if (PatchProxy.proxy(new Object[]{url, new Integer(errorCode), errorText}, this, changeQuickRedirect, false, 57270, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        getComponent(SearchTabController.class).onResultFailed(url);
    }

    @Override
    public void onSearchResultFirstFailed(String url, int errorCode, SearchSpamResultVo spamResult) {
        // After clearing busy, the outcome depends on whether the tab for url was already loaded.
        if (PatchProxy.proxy(new Object[]{url, new Integer(errorCode), spamResult}, this, changeQuickRedirect, false, 57268, new Class[]{String.class, Integer.TYPE, SearchSpamResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        setOnBusy(false);
        final SearchTabController tabController = getComponent(SearchTabController.class);
        boolean currentTabLoaded = tabController.isTabLoaded(url);
        // With no loaded tab, the whole page shows an error built from the spam result's text,
        // button label, image and button url.
        if (!currentTabLoaded) {
            placeHolderVo.setErrorInfo(spamResult.getText(), spamResult.getButtonDesc(), spamResult.getImage(), spamResult.getButtonUrl());
            placeHolderLayout.showError();
        } else {
            // With a loaded tab, that tab is selected and shows the error text in place, and the
            // stay timer restarts as it does on success.
            selectSearchTab(url, false);
            tabController.setTabError(url, spamResult.getText());
            stayTimer.stop();
            stayTimer.start();
        }
    }

    @Override
    public void selectSearchTab(String tabName, boolean smoothScroll) {
        if (PatchProxy.proxy(new Object[]{tabName, new Byte(smoothScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57284, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final SearchTabController tabController = getComponent(SearchTabController.class);
        // Switching goes through the controller, which is given pagerTab so it can move the
        // visible tab.
        tabController.switchTab(pagerTab, tabName, smoothScroll);
    }

    @Override
    public boolean isFilterDrawerOpen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57281, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Checks only the drawer at Gravity.END, the same side openFilterDrawer and
        // closeFilterDrawer use.
        return drawerLayout.isDrawerOpen(Gravity.END);
    }

    @Override
    public void attachFilterFragment(final BaseSearchFilterDrawerFragment fragment, final String tag) {
        if (PatchProxy.proxy(new Object[]{fragment, tag}, this, changeQuickRedirect, false, 57279, new Class[]{BaseSearchFilterDrawerFragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posting to the decor view defers the add to a later main-thread pass, after the caller
        // returns; serviceLocator is read when the runnable runs, not when it is posted.
        getWindow().getDecorView().post(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57310, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                final SearchTabController tabController = serviceLocator.get(SearchTabController.class);
                tabController.addFilterFragment(fragment, tag);
            }
        });
    }

    @Override
    public void closeFilterDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Set before closeDrawer so onDrawerClosed will report type "1".
        drawerCloseFromUser = true;
        drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public void openFilterDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens even though the drawer is locked closed, since the lock blocks only gestures, and
        // then tracks the open.
        drawerLayout.openDrawer(Gravity.END);
        serviceLocator.get(SearchTabController.class).getTracker().trackDrawerOpen();
    }

    @Override
    public void addScrollChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 57288, new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // This and the three methods below pass listeners straight through to nestedLayout, which
        // owns the scroll and header-height events.
        nestedLayout.addOnSearchNestedLinearLayoutScrollChangedListener(listener);
    }

    @Override
    public void removeScrollChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener changeListener) {
        if (PatchProxy.proxy(new Object[]{changeListener}, this, changeQuickRedirect, false, 57289, new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        nestedLayout.removeOnSearchNestedLinearLayoutScrollChangedListener(changeListener);
    }

    @Override
    public void addTabHeightChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener changeListener) {
        if (PatchProxy.proxy(new Object[]{changeListener}, this, changeQuickRedirect, false, 57290, new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        nestedLayout.addOnSearchNestedLinearLayoutTabHeightChangedListener(changeListener);
    }

    @Override
    public void removeTabHeightChangeListener(SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener changeListener) {
        if (PatchProxy.proxy(new Object[]{changeListener}, this, changeQuickRedirect, false, 57291, new Class[]{SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        nestedLayout.removeOnSearchNestedLinearLayoutTabHeightChangedListener(changeListener);
    }

    @Override
    public int getTabHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57292, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The tab height comes from the nested layout's header height.
        return nestedLayout.getHeaderHeight();
    }

    @Override
    public void resetNestedLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57293, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scrolls the nested layout back to its top.
        nestedLayout.scrollTop();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the start for the NBS state monitor before super.onStart, and the end after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // The timer is stopped after super.onStop; a valid duration is reported against the
        // controller's current tab id, then the Pangle ad tracker is flushed.
        stayTimer.stop();
        // 上报结束事件
        if (stayTimer.isValid()) {
            reportListingStay(getComponent(SearchTabController.class).getCurrentTabId());
        }
        PangleAdTracker.flush();
    }

    @Override
    public void onPageStart(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 57295, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each listing page restarts the shared stay timer when it starts.
        if (stayTimer != null) {
            stayTimer.start();
        }
    }

    @Override
    public void onPageStop(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 57294, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike onStop, this reports the duration with the page url passed in as the tab id.
        stayTimer.stop();
        // 上报结束事件
        if (stayTimer.isValid()) {
            reportListingStay(url);
        }
    }

    public void reportListingStay(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 57287, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //上报结束事件
        SearchTracker.traceWithContext(this, "pageListing", "listingStayDuration", "time", String.valueOf(stayTimer.getDuration()), "type", "destroy", "tabId", url);
    }

    public void onEventMainThread(NotificationEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 57297, new Class[]{NotificationEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the event named "ZZ_NOTIFICATION_REAL_CERTIFICATION_SUCCESS" triggers a full
        // reload; other names are ignored.
        String eventName = event.getName();
        if ("ZZ_NOTIFICATION_REAL_CERTIFICATION_SUCCESS".equals(eventName)) {
            reloadData();
        }
    }

    public void onEventMainThread(SearchRefreshEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 57298, new Class[]{SearchRefreshEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A refresh event with isRefresh false is ignored.
        if (event.isRefresh()) {
            reloadData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 57301, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Apart from the proxy check, key handling is left to the parent activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Brackets super.onRestart with the NBS restart begin and end calls.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
