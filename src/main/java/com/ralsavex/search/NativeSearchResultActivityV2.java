/*
 * Runs a search and category result page. It reads route parameters, finds a location and a city,
 * and then requests result pages and later recommendation pages by sending events to an event
 * center. Answers come back through eventCallBackMainThread, which picks locationResponse,
 * cityInfoResponse, onSearchResult or onRecoResult by event type and fills a two-column grid under
 * a collapsing header with banners, a filter bar and a filter drawer. Filter bar and drawer
 * callbacks write shared state fields such as keyword, category, city, sort, price, services,
 * labels, brand and attribute JSON. When a value changed they call reloadSearch, which reports
 * scroll depth, resets paging and metric state, and requests page 1. The last* fields hold each
 * filter's previous value, so a reload and its trace happen only on change.
 */
package com.ralsavex.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.event.LocationCityEvent;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.login.target.BaseLoginTargetEvent;
import com.dortefen.ralsavex.event.login.target.MsgCenterLoginEvent;
import com.dortefen.ralsavex.event.login.target.WantBuyLoginEvent;
import com.dortefen.ralsavex.event.message.UnreadCountEvent;
import com.dortefen.ralsavex.event.search.CateChangeEvent;
import com.dortefen.ralsavex.event.search.SearchFromChangedEvent;
import com.dortefen.ralsavex.event.search.SearchKeywordEvent;
import com.dortefen.ralsavex.event.search.SearchRecommendEvent;
import com.dortefen.ralsavex.event.subscribe.SearchRefreshEvent;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.goods.StatusBarUtils;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.infra.log.util.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.request.publish.PostButtonRequest;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.CityManager;
import com.dortefen.ralsavex.utils.DisplayUtils;
import lib.app.core.infra.common.log.ExceptionReporter;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginTargetHolder;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.RedPacketManager;
import com.ralsavex.uilib.rom.RomUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.footer.LoadMoreFooter;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import shared.legacy.main.util.manager.SubscribeTextHelper;
import com.dortefen.ralsavex.utils.manager.SearchParamManager;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PostButtonResponseVo;
import com.dortefen.ralsavex.vo.ClickableButtonVo;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import shared.legacy.main.vo.search.RecoSearchWordVo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.ZenneNexItem;
import com.dortefen.ralsavex.vo.search.ZenneNexParams;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.base.permission.PermissionRequester;
import com.ralsavex.home.util.UIUtils;
import com.ralsavex.home.view.HomeHeaderBar;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.common.utils.UnreadCountUtils;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.adapter.SearchResultAdapter;
import com.ralsavex.search.adapter.holder.OnSuggestCateClickListener;
import com.ralsavex.search.contract.SearchResultContract;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.search.entity.FilterValueItemVo;
import com.ralsavex.search.entity.FilterVo;
import com.ralsavex.search.presenter.SearchResultPresenter;
import com.ralsavex.search.request.FilterRequest;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.search.stats.StayTimer;
import com.ralsavex.search.view.ConditionExtView;
import com.ralsavex.search.view.FilterContentView;
import com.ralsavex.search.view.FilterNavContentView;
import com.ralsavex.search.view.SearchFilterDrawer;
import com.ralsavex.search.view.SearchFilterDrawerV2;
import com.ralsavex.search.viewmodel.SearchBannerViewModel;
import com.ralsavex.search.viewmodel.SearchCityStoreViewModel;
import com.ralsavex.search.viewmodel.LevelIICateViewModel;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoader;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Implements both the filter tab callbacks (onCityChanged, onCateChanged and the others) and the
 * drawer V2 submit callback. The filter bar and the drawer therefore write the same state fields
 * and reach the same reloadSearch.
 */
@Route(action = "jump", pageType = "searchResult", tradeLine = "core")
@RouteParam
public class NativeSearchResultActivityV2 extends BaseSearchResultActivity implements View.OnLayoutChangeListener,
        EventSubscriber, FilterTabListener, OnSuggestCateClickListener,
        SearchResultContract.ResultView, SearchFilterDrawerV2.OnFilterSubmitListener {

    /**
     * Current keyword. initData cuts it to 30 characters, onSuggestCateSelected appends to it, and
     * a SearchKeywordEvent replaces it.
     */
    @RouteParam(name = "keyword")
    private String mKeyword;

    @RouteParam(name = "searchFrom")
    private String mSearchFrom;

    /**
     * Used only when mSearchFrom is empty after routing, in which case initData copies it into
     * mSearchFrom.
     */
    @RouteParam(name = "sf")
    private String mSearchFromAlias;

    /**
     * null means no category. normalizeCityParams turns an empty value into null. A keyword search
     * with no category takes the category reported by its first result page.
     */
    @RouteParam(name = "cateId")
    public String mCateId;

    /**
     * Lowest-priority city source. normalizeCityParams overwrites it with the business or area id
     * when either of those is set.
     */
    @RouteParam(name = "cityId")
    private String mCityId;

    @RouteParam(name = "SEARCH_BUSINESS_ID")
    private String mCityIdBus;

    @RouteParam(name = "SEARCH_AREA_ID")
    private String mCityIdArea;

    /**
     * 0 is treated as keyword search in requests and tracking. 1 sends the city as areaId and 2
     * sends longitude as lng. 3 holds back the first search until a city is resolved from location
     * and then switches to 1.
     */
    @RouteParam(name = "searchType")
    private int mSearchType = 0;

    /**
     * Replaced by the show type of each first result page. Values below 0 become 0.
     */
    @RouteParam(name = "listType")
    private int mShowType = -1;

    /**
     * Sent as sortpolicy. An empty value or the text null is replaced by "0" before each request.
     */
    @RouteParam(name = "sortType")
    private String mSortId = "0";

    /**
     * -1 means unset for both bounds. requestSearchPage fills defaults for unset bounds, while
     * requestRecoPage sends the bounds only when the lower one is set.
     */
    @RouteParam(name = "startPrice")
    private int mMinPrice = -1;

    @RouteParam(name = "endPrice")
    private int mMaxPrice = -1;

    /**
     * Comma-separated service ids. Requests send them with pipes instead, so 3,7 is sent as 3|7.
     */
    @RouteParam(name = "serviceIds")
    private String mSubService;

    @RouteParam(name = "from")
    private String mSourceValue = "0";

    @RouteParam(name = "verticalAbTest")
    private String mVerticalAbTest;

    @RouteParam(name = "lanrotixId")
    private String mSearchLanrotixId; //圈子搜索

    @RouteParam(name = "itemwords")
    private String mItemWords;

    @RouteParam(name = "init_from")
    private String reportFrom;

    /**
     * Pipe-separated label ids. syncFilterIdsWithParam adds or removes 1006 here to match the
     * attribute JSON.
     */
    @RouteParam(name = "filteritemids")
    private String mFilterIds;

    @RouteParam(name = "ignoreLastClose")
    private boolean ignoreLastClose;

    /**
     * Sent as fm with result, recommendation and level II category requests whenever it is not
     * empty.
     */
    @RouteParam(name = "fm")
    private String extraMark;

    /**
     * Deepest adapter position seen since the last report; -1 means there is nothing to report.
     * reportMetric uses it in reloadSearch and onStop.
     */
    private int deepestPosition = -1;

    /**
     * Time of the last reloadSearch. Every metric trace sends it as v2, so all reports from one
     * search share it.
     */
    private long startTime;
    /**
     * Page and index of the last reported result item. The next METRICSEARCH trace sends them as
     * its start.
     */
    private String startGoodsPage = "0";
    private String startGoodsIndex = "0";
    /**
     * Adapter position of the last METRICSEARCH report, or -1 before the first one. reportMetric
     * measures the increment between reports from it.
     */
    private int lastMetricPosition = -1;
    private String lastMetric;
    /**
     * Page and index of the last reported recommendation item. The next recommendation trace sends
     * them as its start.
     */
    private String endGoodsPage = "0";
    private String endGoodsIndex = "0";
    /**
     * How far past the result list the last reported recommendation item was, used to send only
     * the new distance.
     */
    private int lastIncrement = 0;
    private String lastRecoMetric;

    private static final String TAG = NativeSearchResultActivityV2.class.getSimpleName();

    /**
     * Paging pair: loadingPage is the page last requested and nextPage the page to request next.
     * The scroll listener requests only while the two differ, so a page in flight is not requested
     * again. A successful page moves nextPage forward, and a failed page rolls loadingPage back so
     * it can be retried.
     */
    private int loadingPage = 1;
    private int nextPage = 1;
    /**
     * The same pairing for recommendation pages, used only after recoLoaded is set.
     */
    private int recoPage = 1;
    private int recoNextPage = 1;
    private int emptyState = 0; // 0:有结果; -1:无数据; -2:零结果
    /**
     * Last visible position from the most recent scroll. It is folded into deepestPosition before
     * each report.
     */
    private int deepPosition = -1;

    private HeaderFooterRecyclerView resultRecyclerView;
    private TextView searchTextView;
    private ZZRedDotView messageDot;
    private SearchResultAdapter resultAdapter;
    private int lastVisibleItemPosition = -1;
    /**
     * Default coordinates, replaced by each location response. Requests send coordinates only when
     * both are above 0, so a 0,0 location stops them from being sent.
     */
    private double lat = 39.908862;
    private double lon = 116.397393;
    private View scrollTopButton;
    private LoadingFragment loadingFragment;
    private FrameLayout loadingContainer;
    private DrawerLayout filterDrawer;
    private SearchFilterDrawer filterDrawerV1;
    private SearchFilterDrawerV2 filterDrawerV2;
    private FrameLayout drawerContainer;
    private LinearLayout headerContainer;
    private View headerSpacer;
    private SearchBannerViewModel bannerViewModel;
    private SearchCityStoreViewModel cityStoreViewModel;
    private LevelIICateViewModel searchViewModel;
    /**
     * Whether the banner was last reported visible. It keeps onVisibilityChanged from being called
     * twice with the same value.
     */
    private boolean bannerShown = false;
    /**
     * Banner visibility captured in onPause, so that onResume can report the banner visible again.
     */
    private boolean wasTopVisibleOnPause;
    /**
     * Selected attribute values as a JSON object that maps filter id to pipe-joined value ids. It
     * is sent as extra and is null when nothing is selected.
     */
    private String extraParams;
    private View bannerSpacer;
    /**
     * Pipe-separated brand ids chosen by the user, sent as brand.
     */
    private String brandId;
    private FilterNavContentView filterNavView;
    private ConditionExtView conditionView;
    private View stickyView;
    private AppBarLayout appBar;
    private LoadMoreFooter listFooter;
    /**
     * Pixel sizes computed once. dp45Px also limits how far the sticky filter bar is shifted up.
     */
    private int dp12Px = DisplayUtils.dip2px(12.0F);
    private int dp45Px = DisplayUtils.dip2px(45.0F);
    /**
     * Preference key for the publish entrance, chosen by search type in reloadSearch. Closing the
     * entrance in one list type therefore leaves the other list type alone.
     */
    private String pendantKey = null;
    private View publishEntranceView;

    boolean hasMessage;

    /**
     * City id last resolved from location. City choice 1 in the filters maps to it.
     */
    private String locationCityId;

    /**
     * Category taken from a tapped suggestion and sent as suggestcateid. A filter reset or a
     * category change in the drawer clears it.
     */
    private String suggestCateId;

    private boolean isInFront;
    /**
     * Sent as activitytype. It is cleared when a first result page has no activity description.
     */
    private String activityType;
    // ============== 数据层 ==============
    private boolean hasMorePagesFlag = true;
    /**
     * Set once the search has switched to recommendations. reloadSearch clears it, which stops the
     * scroll listener from loading recommendation pages.
     */
    private boolean recoLoaded;
    /**
     * Pipe-joined info ids of the results on screen when recommendation page 1 was requested.
     * Later recommendation pages send the same string again; a new page 1 search clears it.
     */
    private String appearedInfoIds;
    private boolean hasMoreRecoFlag = true;
    /**
     * Stamp sent as requestmark with every search and recommendation request. It is reset only for
     * page 1, so all pages of one search carry the same stamp.
     */
    private long requestMarkTime = System.currentTimeMillis();
    private boolean hasOpenGpsTip;
    private boolean hasLocationFailed;
    private boolean isStarted;
    /**
     * True when the last request carried the 1006 attribute or label. onSearchResult passes it on
     * to loadCateParams.
     */
    private boolean hasParamFilter;
    /**
     * Chosen in onCreate by AbTestConfig. It decides which drawer is visible and which one
     * receives location and filter calls.
     */
    private boolean useDrawerV2 = true;
    /**
     * 页面停留计时器
     */
    private StayTimer stayTimer = new StayTimer("search");
    /**
     * Filter definitions last fetched for drawer V2. The selection flags on its values are changed
     * in place.
     */
    private FilterVo filterVo;
    /**
     * When set, it replaces cateid in both request types, because it is put into the map after
     * mCateId.
     */
    private String fixedCateId;
    /**
     * App bar offset from the previous onOffsetChanged call, used to get the scroll delta.
     */
    private int lastAppBarOffset = 0;
    public String defaultSortPolicy = "-1";
    // Style of the level II categories shown ("-1" when none), set by LevelIICateViewModel.
    public String levelIICateStyle;
    private int headerHeight;
    private int appBarHeight;
    /**
     * 上次请求筛选项时的类目、keyword和correctedWord
     * {@link NativeSearchResultActivityV2#requestFilterVo(String, String, String, String, boolean)}
     */
    private String lastFilterCateIdValue = "-1";
    private String lastKeyword;
    private String lastCorrectedKeyword;

    // ============== 搜索框 ==============
    private HorizontalScrollView scrollContainer;
    private ZZTextView headerTextView;
    /**
     * Set when onCityChanged sees a new city and cleared when the drawer closes.
     * applyFilterSelection reads it.
     */
    private boolean filterChanged = false;
    /**
     * 搜索词纠错的keyword
     */
    private String correctedKeyword;

    private SearchResultContract.Presenter presenter;
    /**
     * commonParamsSelected is a deep copy of commonParams taken at the last drawer submit.
     * reportFilterChanges compares the serialized forms of the two to detect a change.
     */
    Map<String, List<String>> commonParamsSelected;
    Map<String, List<String>> commonParams;
    /**
     * Price menu text and custom-range flag from the last drawer submit. They are sent only with
     * the price trace.
     */
    private String priceMenuText;
    private boolean priceTypeIsCustom;
    /**
     * Previous value of each filter. The tab callbacks and reportFilterChanges compare against
     * these to decide whether to reload and trace, and a reset by SearchKeywordEvent clears them
     * all.
     */
    private int lastMaxPriceValue = -1;
    private int lastMinPriceValue = -1;
    private String lastFilterIds;
    private String lastServiceIds;
    private String lastParamFilter;
    private String lastBrandId;
    private String lastCityId;
    private String lastSortId;
    private String lastCateId;
    private String searchBrandId;

    public String getLocationCityId() {
        return locationCityId;
    }

    public int getSearchType() {
        return mSearchType;
    }

    public String getSourceValue() {
        return mSourceValue;
    }

    @SuppressLint("NewApi")
    private void initStatusBar() {
        // Runs only on API 21 and 22. Newer versions are excluded by the upper bound, and older
        // ones have no Window.setStatusBarColor. Vendor ROM helpers switch the status bar to dark
        // icons where available, and other devices get a fixed opaque status bar color. Any
        // failure is reported and the page carries on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .LOLLIPOP) {
            try {
                if (RomUtils.isMiui()) {
                    StatusBarUtils.setMiuiDarkIcons(getWindow(), true);
                } else if (RomUtils.isFlyme()) {
                    StatusBarUtils.setMeizuDarkIcons(getWindow(), true);
                } else {
                    Window window = getWindow();
                    window.setStatusBarColor(0xFFB6B6B6);
                }
            } catch (Throwable throwable) {
                ExceptionReporter.report(TAG, throwable);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // If the layout fails to inflate, the page closes and returns before any
        // findViewById, because everything below assumes the layout exists.
        try {
            setContentView(R.layout.b4);
        } catch (Throwable e) {
            Toast.makeText(this, "页面打开失败", Toast.LENGTH_SHORT).show();
            finish();
            ExceptionReporter.report(TAG, e);
            return;
        }

        // The drawer variant is fixed here, before initDrawer, initFilterNav and initData read it.
        useDrawerV2 = AbTestConfig.useFilterDrawerV2();
        appBar = (AppBarLayout) findViewById(R.id.a_);
        headerSpacer = findViewById(R.id.bdh);
        headerContainer = (LinearLayout) findViewById(R.id.c6q);
        bannerSpacer = findViewById(R.id.wd);
        // The presenter must exist before initRecyclerView, which hands it to the adapter.
        presenter = new SearchResultPresenter(this);

        requestMarkTime = System.currentTimeMillis();
        // Setup order matters. normalizeCityParams settles mCityId before initFilterNav shows it,
        // and initView finds the list before initRecyclerView uses it. initDrawer finds both
        // drawers before initFilterNav binds one. initData goes last because its location request
        // leads to the first search.
        normalizeCityParams();
        initView();
        showLoading(true);
        initRecyclerView();
        initDrawer();
        initFilterNav();
        initData();
        // Registered only after setup, because the handlers here touch the views and the adapter.
        EventBusUtils.register(this);
        headerContainer.addOnLayoutChangeListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Moves the sticky filter bar along with the app bar. Offsets are 0 or negative,
                // so a negative diff means the header is collapsing, and the bar follows it up to
                // dp45Px above its place. While expanding inside the banner area the bar follows
                // back down to 0. When the offset re-enters the banner area, the translation is
                // set from how far it came back. Example: banner 300, last offset -320, now -290,
                // translation -45 gives min(300-290-45, 0) = -35.
                headerHeight = headerSpacer.getHeight();
                appBarHeight = appBar.getHeight();
                int bannerHeight = headerContainer.getMeasuredHeight() + dp45Px + bannerSpacer.getMeasuredHeight();
                int diff = verticalOffset - lastAppBarOffset;
                float top = stickyView.getTranslationY();
                float useTop;
                if (diff < 0) {
                    useTop = Math.max(diff + top, -dp45Px);
                } else {
                    if (lastAppBarOffset > -bannerHeight && verticalOffset > -bannerHeight) {
                        useTop = Math.min(diff + top, 0);
                    } else {
                        useTop = top;
                    }
                    if (Math.abs(verticalOffset) <= bannerHeight && Math.abs(lastAppBarOffset) >= bannerHeight) {
                        useTop = Math.min(bannerHeight - Math.abs(verticalOffset) + top, 0);
                    }
                }
                stickyView.setTranslationY(useTop);

                // The banner counts as visible while its height is greater than the collapsed
                // distance. A height of 200 is visible at offset -150 and not at -250. bannerShown
                // makes sure each change is reported only once.
                if (bannerViewModel != null && bannerViewModel.getViewHeight() > 0) {
                    if (bannerViewModel.getViewHeight() > Math.abs(verticalOffset)) {
                        if (!bannerShown) {
                            bannerViewModel.onVisibilityChanged(true);
                            bannerShown = true;
                        }
                    } else {
                        if (bannerShown) {
                            bannerViewModel.onVisibilityChanged(false);
                            bannerShown = false;
                        }
                    }
                }

                lastAppBarOffset = verticalOffset;
            }
        });

        // 三星机型调整横条高度和背景
        if ("samsung".equals(UtilExport.getDeviceUtil().getBrand()) && isSpecialSourceA()) {
            bannerSpacer.getLayoutParams().height = UtilExport.getDimenUtil().dp2px(7.0F);
            bannerSpacer.setBackgroundColor(UtilExport.getAppUtil().getColor(R.color.z8));
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only headerContainer registers this listener, so each of its layouts refreshes the
        // cached appBarHeight.
        switch (v.getId()) {
            case R.id.c6q:
                int headerCount = headerContainer == null ? 0 : headerContainer.getChildCount();
                appBarHeight = appBar.getHeight();
                Logger.d("mAppBarLayout appBarHeight = " + appBarHeight + " , child count = " + headerCount);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化用户操作栏
     */
    private void initFilterNav() {
        FilterContentView filterNavContentView = (FilterContentView) findViewById(R.id.s2);
        filterNavView = (FilterNavContentView) findViewById(R.id.bdi);

        filterNavView.setActivity(this);

        filterNavView.setNavContent(filterNavContentView);
        // Only one drawer is shown. The other is hidden, and the filter bar is bound to the
        // visible one.
        if (!useDrawerV2) {
            filterDrawerV1.setVisibility(View.VISIBLE);
            if (null != filterDrawerV2) {
                filterDrawerV2.setVisibility(View.GONE);
            }

            filterNavView.bindDrawer(filterDrawer, filterDrawerV1);
        } else {
            if (null != filterDrawerV1) {
                filterDrawerV1.setVisibility(View.GONE);
            }

            filterDrawerV2.setVisibility(View.VISIBLE);
            filterNavView.bindDrawerV2(filterDrawer, filterDrawerV2, this);
        }

        scrollContainer = (HorizontalScrollView) findViewById(R.id.bdg);
        conditionView = (ConditionExtView) findViewById(R.id.c62);
        // The horizontal condition strip and the extended condition view are bound together and
        // share headerContainer.
        filterNavView.bindExtView(scrollContainer, conditionView);
        conditionView.setHeaderContainer(headerContainer);

        headerTextView = (ZZTextView) findViewById(R.id.cu4);
        filterNavView.setTvExtActivity(headerTextView);

        // 没有定位权限时不使用排序方式4，改为默认排序
        if ("4".equals(mSortId) && !PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            mSortId = "0";
        }

        // lastSortId starts equal to the initial sort, so onSortChanged reloads only when the sort
        // really changes.
        filterNavView.setDefault(mCityId, mSortId);
        lastSortId = mSortId;
        filterNavView.setTabClickListener(this);
        // Reload-location in the bar asks for a fresh location. The click callback clears label
        // selections in the active drawer's state.
        filterNavView.setCityReloadLocationListener(new LocationInterface() {
            @Override
            public void location() {
                requestLocation(false);
            }

            @Override
            public void click(boolean showDialog) {
                if (!useDrawerV2 && filterDrawerV1 != null) {
                    filterDrawerV1.resetFilterState();
                } else {
                    clearSelectedFilters();
                }
            }
        });

        filterNavView.setOnOpenDrawerLister(new FilterNavContentView.OnOpenDrawerListener() {
            @Override
            public void onOpenDrawer() {
                // Makes the drawer container take clicks, so taps do not reach the list beneath
                // while the drawer is open.
                drawerContainer.setClickable(true);

                if (useDrawerV2) {
                    if (null != filterDrawerV2) {
                        // Clears the drawer's changed flag so that this opening starts with no
                        // changes.
                        filterDrawerV2.resetFilterChanged();
                    }

                    // Filters are fetched again when the category, keyword or corrected word
                    // changed since the last fetch, or no filterVo is cached; otherwise the cached
                    // filterVo is reapplied.
                    // lastFilterCateIdValue starts at "-1", so the first open fetches unless
                    // mCateId equals it.
                    if (StringUtils.isEqual(lastFilterCateIdValue, mCateId)
                            && StringUtils.isEqual(lastKeyword, mKeyword)
                            && StringUtils.isEqual(lastCorrectedKeyword, correctedKeyword)
                            && null != filterVo) {
                        refreshFilters(true);
                    } else {
                        requestFilterVo(mCateId, mKeyword, mCityId, correctedKeyword, true);
                        // A null category is stored as "0", so later openings with no category
                        // change compare equal and use the cache.
                        if (mCateId == null) {
                            mCateId = "0";
                        }

                        lastFilterCateIdValue = mCateId;
                        lastKeyword = mKeyword;
                        lastCorrectedKeyword = correctedKeyword;
                    }
                }

                PageEventTracker.trace(NativeSearchResultActivityV2.this, "pageListing",
                        "filterMenuClicked",
                        new String[]{"abtest", AbTestConfig.getFilterAbTest()});
            }
        });
    }

    /**
     * Deselects every value of type 1 inside filters of type 1 in the cached filterVo. Other
     * filter types keep their selection, and nothing happens before the first fetch.
     */
    public void clearSelectedFilters() {
        if (null != filterVo) {
            for (int i = 0; i < ListUtils.getSize(filterVo.getFilterList()); i++) {
                FilterItemVo filterItemVo = ListUtils.getItem(filterVo.getFilterList(), i);
                if (null != filterItemVo && "1".equals(filterItemVo.getFilterType())) {
                    List<FilterValueItemVo> valueList = filterItemVo.getValueList();
                    for (int j = 0; j < ListUtils.getSize(valueList); j++) {
                        FilterValueItemVo filterValueItemVo = ListUtils.getItem(valueList, j);
                        if ("1".equals(filterValueItemVo.getValueType())) {
                            filterValueItemVo.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter holds header items and result items, and the wrap adapter adds the footer around
     * them.
     */
    private void initRecyclerView() {
        resultAdapter = new SearchResultAdapter(this, presenter);

        resultRecyclerView.setAdapter(resultAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Span for each item in the two-column grid. Footers, or any item when the adapter is
        // missing, take both columns. Otherwise the span is 3 minus the item's column count, so a
        // 2-column item takes 1 span and a 1-column item takes 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return resultRecyclerView.getWrapAdapter().isFooter(resultRecyclerView.getAdapter().getItemViewType(position)) ||
                        null == resultAdapter ? 2 : 2 - resultAdapter.getColumnCount(position) + 1;
            }
        });

        resultRecyclerView.setLayoutManager(gridLayoutManager);
        resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Prefetches when the last visible item is within 8 of the end, for example 40
                // items with item 32 visible. Search pages come first. Recommendation pages load
                // only after recoLoaded is set, and each kind is guarded by its page pair and its
                // has-more flag.
                if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 8) {
                    if (loadingPage != nextPage && hasMorePagesFlag) {
                        loadingPage = nextPage;
                        requestSearchPage(nextPage, 20);
                    }
                    if (recoLoaded && recoPage != recoNextPage && hasMoreRecoFlag) {
                        recoPage = recoNextPage;
                        requestRecoPage(recoNextPage, 20);
                    }
                }
                updateScrollTopButton();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position on every scroll and keeps the deepest one for
                // metric reports.
                deepPosition = lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                if (deepPosition > deepestPosition) {
                    deepestPosition = deepPosition;
                }
            }
        });
    }

    /**
     * Shows the back-to-top button once the list is past position 8 and hides it otherwise. For
     * source 501 the button is left as it is.
     */
    private void updateScrollTopButton() {
        if (!isSpecialSourceA()) {
            if (lastVisibleItemPosition > 8) {
                if (scrollTopButton.getVisibility() != View.VISIBLE) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (scrollTopButton.getVisibility() != View.GONE) {
                    scrollTopButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 侧滑抽屉的初始化
     */
    private void initDrawer() {
        filterDrawer = (DrawerLayout) findViewById(R.id.ze);
        filterDrawer.setScrimColor(ContextCompat.getColor(this, R.color.b6));
        // Locked closed so the drawer cannot be swiped open from the edge; the filter bar opens it
        // instead. onDrawerOpened unlocks it so it can be swiped shut, and closing locks it again.
        filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing commits the drawer. V1 confirms its filters, while V2 runs its submit
                // click and then clears its working selections. filterChanged is reset for the
                // next session.
                filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                filterChanged = false;

                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.confirmFilter();
                } else if (useDrawerV2 && null != filterDrawerV2) {
                    filterDrawerV2.onSubmitClick();
                    filterDrawerV2.clearSelections();
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Hides the soft keyboard as soon as the drawer starts to move.
                KeyboardUtils.hideKeyboard(drawerView);
            }
        });

        drawerContainer = (FrameLayout) findViewById(R.id.c6k);
        filterDrawerV1 = (SearchFilterDrawer) findViewById(R.id.c6j);
        filterDrawerV1.setIsTranslucentStatus(supportsTranslucentStatus());
        filterDrawerV2 = (SearchFilterDrawerV2) findViewById(R.id.c6l);
        filterDrawerV2.setIsTranslucentStatus(supportsTranslucentStatus());

        // Location taps inside either drawer go to the filter bar's city selection, and the
        // location callback does nothing.
        filterDrawerV1.setLocationListener(new LocationInterface() {
            @Override
            public void location() {
            }

            @Override
            public void click(boolean showDialog) {
                filterNavView.selectLocationCity(showDialog);
            }
        });

        filterDrawerV2.setLocationListener(new LocationInterface() {
            @Override
            public void location() {
            }

            @Override
            public void click(boolean showDialog) {
                filterNavView.selectLocationCity(showDialog);
            }
        });
    }

    /**
     * Pushes the cached filterVo into drawer V2. With isSelectBrands, the current brand ids and
     * the brand label from the condition view are copied in first. No label gives null, and an
     * empty label gives a fixed all-brands label. Null extraParams and brandId become empty
     * strings, so the later StringReader and split calls never get null. A missing filterVo
     * empties the drawer.
     */
    private void refreshFilters(boolean isSelectBrands) {
        if (null != filterVo) {
            if (extraParams == null) {
                extraParams = "";
            }

            if (brandId == null) {
                brandId = "";
            }

            if (isSelectBrands) {
                Map<String, String> selectedSignFilterText = conditionView.getSelectedParamShowText();
                List<String> brandIds = ListUtils.split(brandId, "\\|");
                String brandName = selectedSignFilterText.get("brand");
                String brandText;
                if (null == brandName) {
                    brandText = null;
                } else if ("".equals(brandName)) {
                    brandText = "全部";
                } else {
                    brandText = brandName;
                }

                filterDrawerV2.setSelectedBrands(brandIds, brandText);
            }
            loadFilterValues(filterVo, isSelectBrands);

        } else {
            filterDrawerV2.setFilterData(mCateId, filterVo);
        }

    }

    /**
     * Marks selections in filterVo from the page's state. Type 1 values are matched against
     * mFilterIds and type 2 values against mSubService split on commas. Type 3 hands the price
     * range to the drawer. Type 5 is cleared first and then reselected from extraParams.
     */
    private void applyFilterSelection() {
        for (int i = 0; i < ListUtils.getSize(filterVo.getFilterList()); i++) {
            FilterItemVo filterItemVo = ListUtils.getItem(filterVo.getFilterList(), i);
            if ("1".equals(filterItemVo.getFilterType())) {
                List<String> filterItemIds = ListUtils.split(mFilterIds, "\\|");
                for (int k = 0; k < ListUtils.getSize(filterItemVo.getValueList()); k++) {
                    FilterValueItemVo filterValueItemVo = ListUtils.getItem(filterItemVo.getValueList(), k);
                    if ("1".equals(filterValueItemVo.getValueType())) {
                        // After a city change in the bar, type 1 values found in mFilterIds are
                        // unselected and sent through the drawer's onFilterValueSelected instead
                        // of being set directly. Values not found keep their flag.
                        if (filterChanged) {
                            boolean shouldSelect = false;

                            if (null != filterItemIds
                                    && filterItemIds.contains(filterValueItemVo.getValueId())) {
                                shouldSelect = true;
                            }

                            if (shouldSelect) {
                                filterValueItemVo.setSelected(false);
                                filterDrawerV2.onFilterValueSelected(filterItemVo, filterValueItemVo, k, 1, false);
                            }
                        } else if (null != filterItemIds
                                && filterItemIds.contains(filterValueItemVo.getValueId())) {
                            filterValueItemVo.setSelected(true);
                        } else {
                            filterValueItemVo.setSelected(false);
                        }
                    } else if (null != filterItemIds
                            && filterItemIds.contains(filterValueItemVo.getValueId())) {
                        filterValueItemVo.setSelected(true);
                    } else {
                        filterValueItemVo.setSelected(false);
                    }
                }
            } else if ("2".equals(filterItemVo.getFilterType())) {
                List<String> serviceIdList = ListUtils.split(mSubService, ",");
                for (int j = 0; j < ListUtils.getSize(filterItemVo.getValueList()); j++) {
                    FilterValueItemVo filterValueItemVo = ListUtils.getItem(filterItemVo.getValueList(), j);
                    if (null != serviceIdList && serviceIdList.contains(filterValueItemVo.getValueId())) {
                        filterValueItemVo.setSelected(true);
                    } else {
                        filterValueItemVo.setSelected(false);
                    }
                }
            } else if ("3".equals(filterItemVo.getFilterType())) {
                filterDrawerV2.setPriceRange(mMinPrice, mMaxPrice);
            }
        }

        List<FilterItemVo> filterItemVoList = filterVo.getFilterList();
        resetParamFilters(filterItemVoList);

        Map<String, List<String>> lastSelectIds = new HashMap<>();
        // extraParams is read as an object that maps filter id to pipe-joined value ids. For
        // example, {"12":"3|5"} selects values 3 and 5 of type 5 filter 12. A string that cannot
        // be read as such an object ends in the IOException catch, and whatever was matched up to
        // then is kept.
        JsonReader reader = JsonUtils.getGson().newJsonReader(new StringReader(extraParams));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                String value = reader.nextString();
                List<String> valueIds = ListUtils.split(value, "\\|");

                for (int the = 0; the < ListUtils.getSize(filterItemVoList); the++) {
                    FilterItemVo filterItemVo = ListUtils.getItem(filterItemVoList, the);
                    if (null == filterItemVo || !"5".equals(filterItemVo.getFilterType())
                            || null == key || !key.equals(filterItemVo.getFilterId())) {
                        continue;
                    }

                    // Keys that match a type 5 filter are collected for the drawer's
                    // selected-param map. Keys that match none are skipped.
                    lastSelectIds.put(key, valueIds);
                    for (int j = 0; j < ListUtils.getSize(filterItemVo.getValueList()); j++) {
                        FilterValueItemVo filterValueItemVo = ListUtils.getItem(filterItemVo.getValueList(), j);
                        if (null != valueIds && valueIds.contains(filterValueItemVo.getValueId())) {
                            filterValueItemVo.setSelected(true);
                        } else {
                            filterValueItemVo.setSelected(false);
                        }
                    }
                    break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }
        filterDrawerV2.setSelectedParamIdMap(lastSelectIds);
    }

    /**
     * Unselects every value of every type 5 filter, so that only the values named in extraParams
     * end up selected.
     */
    private void resetParamFilters(List<FilterItemVo> filterItemVoList) {
        for (int the = 0; the < ListUtils.getSize(filterItemVoList); the++) {
            FilterItemVo filterItemVo = ListUtils.getItem(filterItemVoList, the);
            if (null != filterItemVo && "5".equals(filterItemVo.getFilterType())) {
                List<FilterValueItemVo> filterValueItemVoList = filterItemVo.getValueList();
                for (int j = 0; j < ListUtils.getSize(filterValueItemVoList); j++) {
                    FilterValueItemVo filterValueItemVo = ListUtils.getItem(filterValueItemVoList, j);
                    if (null != filterValueItemVo) {
                        filterValueItemVo.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Type 5 filters can arrive without values. Their ids are joined with pipes and fetched in one
     * SearchParamManager call. Each returned param fills the filter with the same id with its
     * values and, when given, its name. When a fetch is needed, selection and the drawer update
     * run inside its callback; otherwise they run straight away.
     */
    private void loadFilterValues(final FilterVo filterVo, final boolean isSelectBrands) {
        if (null != filterVo) {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < ListUtils.getSize(filterVo.getFilterList()); i++) {
                FilterItemVo filterItemVo = ListUtils.getItem(filterVo.getFilterList(), i);
                if (null != filterItemVo && "5".equals(filterItemVo.getFilterType()) &&
                        null == filterItemVo.getValueList()) {
                    ids.add(filterItemVo.getFilterId());
                }
            }

            if (!ListUtils.isEmpty(ids)) {
                String cateIdsNeedValue = ListUtils.join(ids, "|");
                SearchParamManager.getInstance()
                        .loadParams(cateIdsNeedValue, null, true)
                        .subscribe(new Action1<ZenneNexParams>() {
                            @Override
                            public void call(ZenneNexParams zenneNexParams) {
                                if (null != zenneNexParams) {
                                    List<SearchParamsInfo> paramsInfoList = zenneNexParams.getParamsInfos();
                                    for (int i = 0; i < ListUtils.getSize(filterVo.getFilterList()); i++) {
                                        FilterItemVo filterItemVo = ListUtils.getItem(filterVo.getFilterList(), i);
                                        if (null != filterItemVo && "5".equals(filterItemVo.getFilterType())) {
                                            for (int j = 0; j < ListUtils.getSize(paramsInfoList); j++) {
                                                if (null != filterItemVo.getFilterId() &&
                                                        null != ListUtils.getItem(paramsInfoList, j) &&
                                                        filterItemVo.getFilterId().equals(ListUtils.getItem(paramsInfoList, j).getParamId())) {
                                                    List<FilterValueItemVo> valueItemVoList = new ArrayList<>();
                                                    SearchParamsInfo searchParamsInfo = ListUtils.getItem(paramsInfoList, j);
                                                    List<SearchValuesInfo> searchValuesInfoList = searchParamsInfo.getValues();
                                                    for (int k = 0; k < ListUtils.getSize(searchValuesInfoList);
                                                         k++) {
                                                        SearchValuesInfo searchValuesInfo = ListUtils.getItem(searchValuesInfoList, k);
                                                        if (null != searchValuesInfo) {
                                                            valueItemVoList.add(new FilterValueItemVo
                                                                    (searchValuesInfo.getVId(),
                                                                            searchValuesInfo.getVName()));
                                                        }
                                                    }
                                                    filterItemVo.setValueList(valueItemVoList);

                                                    if (!TextUtils.isEmpty(searchParamsInfo.getParamName())) {
                                                        filterItemVo.setTitle(searchParamsInfo.getParamName());
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (isSelectBrands) {
                                    applyFilterSelection();
                                }

                                filterDrawerV2.setFilterData(mCateId, NativeSearchResultActivityV2.this.filterVo);
                            }
                        });
            } else {
                if (isSelectBrands) {
                    applyFilterSelection();
                }

                filterDrawerV2.setFilterData(mCateId, this.filterVo);
            }
        } else {
            filterDrawerV2.setFilterData(mCateId, this.filterVo);
        }

    }

    /**
     * Fetches filter definitions for drawer V2 by category, keyword, corrected keyword and city,
     * tied to getCancellable(). Success caches the result. A failure or error clears the cache and
     * refreshes, which leaves the drawer with no data.
     */
    private void requestFilterVo(String cateIdValue, String keyword, String cityIdValue, String correctedWord,
                                 final boolean isSelectBrands) {
        NetEntityManager.getInstance()
                .create(FilterRequest.class)
                .setCateId(cateIdValue)
                .setKeyword(keyword)
                .setCorrectKeyword(correctedWord)
                .setCityId(cityIdValue)
                .send(getCancellable(), new IReqWithEntityCaller<FilterVo>() {
                    @Override
                    public void onSuccess(FilterVo result, RequestTask resultInfo) {
                        filterVo = result;
                        refreshFilters(isSelectBrands);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        if (null != filterDrawerV2) {
                            filterVo = null;
                            refreshFilters(isSelectBrands);
                        }
                    }

                    @Override
                    public void onError(ReqError requestError, RequestTask resultInfo) {
                        if (null != filterDrawerV2) {
                            filterVo = null;
                            refreshFilters(isSelectBrands);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The filter bar gets the back press first, and the page goes back only when the bar does
        // not consume it. Exceptions from the default back handling are caught and printed.
        if (filterNavView != null) {
            if (filterNavView.handleBackPress()) {
                return;
            }
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Gives the adapter the current red packet and traces it when its st is 0 or more.
        // isStarted limits the red packet event handler to the started state.
        UserRedPacketVo redPacketVo = RedPacketManager.getInstance()
                .getRedPacket();
        if (null != redPacketVo && redPacketVo.st >= 0) {
            PageEventTracker.trace(this, "PAGESEARCH",
                    "redPacketShow", new String[]{"st", "" + redPacketVo.getSearchSt()});
        }
        resultAdapter.setRedPacket(redPacketVo);

        isStarted = true;
        stayTimer.resume();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UserRedPacketVo userRedPacketVo) {
        if (isStarted) {
            resultAdapter.setRedPacket(userRedPacketVo);
            if (userRedPacketVo != null && userRedPacketVo.st >= 0) {
                PageEventTracker.trace(this, "PAGESEARCH",
                        "redPacketShow", new String[]{"st", "" + userRedPacketVo.getSearchSt()});
            }
        }
    }

    /**
     * A category change event refetches filters without reapplying selections and does not reload
     * the search.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(CateChangeEvent cateSelectEvent) {
        if (null != cateSelectEvent) {
            mCateId = cateSelectEvent.getCateId();

            requestFilterVo(mCateId, mKeyword, mCityId, correctedKeyword, false);
        }
    }

    /**
     * Once login reports result 1, continues the action that needed login, such as the pending
     * event that openMessageCenter stores. That action is either the message center or the
     * want-buy page.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(BaseLoginTargetEvent event) {
        if (event.getResult() == 1) {
            if (event instanceof MsgCenterLoginEvent) {
                RouterBuilder.create().setTradeLine("core").setPageType
                        ("msgCenter").setAction("jump")
                        .navigate(this);
            } else if (event instanceof WantBuyLoginEvent) {
                Intent intent = new Intent(this, MyWantBuyActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isInFront = true;
        // Each pending dialog flag is shown on resume and then cleared, so each dialog appears
        // once.
        if (hasOpenGpsTip) {
            presenter.showOpenGpsDialog();
            hasOpenGpsTip = false;
        }
        if (hasLocationFailed) {
            presenter.showFailedTipDialog();
            hasLocationFailed = false;
        }
        // Restores the banner visibility report that onPause withdrew.
        if (!bannerShown && wasTopVisibleOnPause) {
            bannerViewModel.onVisibilityChanged(true);
            bannerShown = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isInFront = false;
        wasTopVisibleOnPause = bannerShown;

        if (bannerShown) {
            bannerViewModel.onVisibilityChanged(false);
            bannerShown = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;

        // Reports scroll depth when the page leaves the screen, then pauses the stay timer and
        // flushes queued traces.
        if (deepPosition > deepestPosition) {
            deepestPosition = deepPosition;
        }
        if (deepestPosition > -1) {
            reportMetric(deepestPosition, resultAdapter.getResultCount());
        }

        stayTimer.pause();
        TraceUtils.flush();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and removes the layout listener. The stay and active
        // times are then reported with type destroy when the timer says they are valid.
        EventBusUtils.unregister(this);
        if (headerContainer != null) {
            headerContainer.removeOnLayoutChangeListener(this);
        }
        stayTimer.stop();
        if (stayTimer.isValid()) {
            PageEventTracker.trace(this, "pageListing",
                    "listingStayDuration", new String[]{"timeA", String.valueOf(stayTimer
                    .getStayTime()), "timeB", String.valueOf(stayTimer.getActiveTime
                    ()), "type", "destroy"});
        }
        stayTimer.start();
    }

    /**
     * 按 businessId、areaId、cityId 的优先级确定 mCityId
     */
    private void normalizeCityParams() {
        // Example: business id "0", area id "12" and city id "5" give mCityId "12". When business
        // and area are both empty-like, the raw city id stays.
        String secondPriorityCityId = mCityIdBus;
        if (isEmptyOrZero(mCityIdBus)) {
            secondPriorityCityId = mCityIdArea;
            if (isEmptyOrZero(mCityIdArea)) {
                secondPriorityCityId = mCityId;
            }
        }

        mCityId = secondPriorityCityId;
        // An empty category becomes null, so later checks treat it as no category.
        if (StringUtils.isNullOrEmpty(mCateId)) {
            mCateId = null;
        }
    }

    /**
     * Treats null, empty, "0" and the text null in any letter case as no id.
     */
    private boolean isEmptyOrZero(String cityId) {
        return TextUtils.isEmpty(cityId) ||
                "0".equals(cityId) ||
                "null".equalsIgnoreCase(cityId);
    }

    private void initView() {
        findViewById(R.id.c7r).setOnClickListener(this);
        searchTextView = (TextView) findViewById(R.id.c7c);
        View searchFrame = findViewById(R.id.c7d);
        View messageFrame = findViewById(R.id.bbg);
        // For sources 6, 501 and 510 the search box turns into a plain title with no icon, no
        // frame and a fixed text style, and the message entry is hidden. No click listeners are
        // set here for these sources.
        if (UtilExport.getStringUtil()
                .isEqual(mSearchFrom, "6") || isSpecialSourceA()
                || isSpecialSourceB()) {
            searchTextView.setCompoundDrawables(null, null, null, null);
            searchTextView.setCompoundDrawablePadding(0);
            searchTextView.setTextColor(UtilExport.getAppUtil()
                    .getColor(R.color.g0));
            searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            searchFrame.setBackground(null);
            messageFrame.setVisibility(View.INVISIBLE);
        } else {
            searchFrame.setOnClickListener(this);
            searchTextView.setOnClickListener(this);
            messageFrame.setOnClickListener(this);
        }

        messageDot = (ZZRedDotView) findViewById(R.id.bbh);
        resultRecyclerView = (HeaderFooterRecyclerView) findViewById(R.id.buo);

        scrollTopButton = findViewById(R.id.c82);
        scrollTopButton.setOnClickListener(this);

        loadingContainer = (FrameLayout) findViewById(R.id.b7t);
        stickyView = findViewById(R.id.c73);
        setIgnoreLastClose(ignoreLastClose);

        // Created here, but added to the container only by showLoading.
        loadingFragment = new LoadingFragment();
    }

    private void initData() {
        // A keyword longer than 30 characters is traced in full and then cut, so a 45-character
        // keyword is shown and searched as its first 30 characters.
        if (mKeyword != null && mKeyword.length() > 0) {
            if (mKeyword.length() > 30) {
                // 超长词统计
                PageEventTracker.trace(this, "dbEx", "searchTraceWord", new String[]{"word", mKeyword});

                mKeyword = mKeyword.substring(0, 30);
            }

            searchTextView.setHint("");
            searchTextView.setText(mKeyword);
        }

        // Drawer V1 receives the routed filters up front. Drawer V2 gets them later through
        // applyFilterSelection.
        if (!useDrawerV2) {
            if (null != filterDrawerV1) {
                filterDrawerV1.applyFilter(mCateId, mMinPrice, mMaxPrice, mSubService, mFilterIds);
            }
        }

        if (TextUtils.isEmpty(mSearchFrom) && !TextUtils.isEmpty(mSearchFromAlias)) {
            mSearchFrom = mSearchFromAlias;
        }

        refreshMessageBadge();

        // Starts the location lookup. Its response starts the first search, except for search type
        // 3, which waits for the city.
        requestLocation(true);
        // The footer must exist before results arrive, because setListFooterState does nothing
        // while listFooter is null.
        listFooter = new LoadMoreFooter(resultRecyclerView, true);
        updateFootPrintView();
        PageEventTracker.trace(this, "PAGESEARCH",
                "SEARCHITEMCLICKSOURCE", new String[]{"v0",
                        mSourceValue == null ? "0" : mSourceValue, "cateID", mCateId, "keyword", mKeyword});
    }

    /**
     * 是否显示我的足迹
     */
    private void updateFootPrintView() {
        // The footprint entry is hidden for sources 6, 501 and 510.
        if ("6".equals(mSearchFrom) || isSpecialSourceA() || isSpecialSourceB()) {
            findViewById(R.id.c8h).setVisibility(View.GONE);
            return;
        }

        // The config is read on an IO thread. The subscriber gets the entry view to hide when
        // showFootPrint is "0". Otherwise it gets null, which keeps the entry, and a click
        // listener is set on it. Hiding happens on the main thread, and onCompleted runs in
        // finally even after an error.
        Observable.create(new Observable.OnSubscribe<View>() {
            @Override
            public void call(final Subscriber<? super View> subscriber) {
                try {
                    final View footPrintView = NativeSearchResultActivityV2.this.findViewById(R.id.c8h);
                    final FootPrintConfig footPrintVo = ConfigManager.getInstance().getFootPrintConfig();
                    if (footPrintVo != null && "0".equals(footPrintVo
                            .getShowFootPrint())) {
                        subscriber.onNext(footPrintView);
                    } else {
                        subscriber.onNext(null);
                        footPrintView.setOnClickListener(NativeSearchResultActivityV2.this);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View footPrintView) {
                        hideView(footPrintView);
                    }

                    private void hideView(View view) {
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows a counted badge capped at 99+, so 120 shows 99+ and 5 shows 5. With only a red-dot
     * flag it shows a small dot, and otherwise nothing. hasMessage records whether anything is
     * shown, for the click trace.
     */
    private void refreshMessageBadge() {
        if (null != messageDot) {
            int numRedDot = UnreadCountUtils.getUnreadCount();
            boolean redDot = UnreadCountUtils.hasRedDot();
            if (numRedDot > 0) {
                hasMessage = true;
                messageDot.setType(ZZRedDotView.TYPE.CHARACTER);
                messageDot.setText(numRedDot > 99 ? "99+" : Integer.toString(numRedDot));
                messageDot.setVisibility(View.VISIBLE);
            } else if (redDot) {
                hasMessage = true;
                messageDot.setType(ZZRedDotView.TYPE.SMALL);
                messageDot.setText("");
                messageDot.setVisibility(View.VISIBLE);
            } else {
                hasMessage = false;
                messageDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.c7r:
                finish();
                break;
            case R.id.c7d:
            case R.id.c7c:
                openSearch();
                break;
            case R.id.bbg:
                openMessageCenter();
                break;
            // Jumps the list to the top at once, then expands the app bar with animation 120 ms
            // later.
            case R.id.c82:
                if (resultRecyclerView != null) {
                    resultRecyclerView.scrollToPosition(0);
                    scrollTopButton.setVisibility(View.GONE);

                    resultRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appBar.setExpanded(true, true);
                        }
                    }, 120);
                }
                PageEventTracker.trace(this, "pageListing",
                        "searchScrollTopClick");
                break;
            // footFrom is 2 for keyword searches (type 0) and 3 otherwise.
            case R.id.c8h:
                RouterBuilder.create().setTradeLine("core").setPageType
                        ("myFootPrints").setAction
                        ("jump")
                        .putString("footFrom",
                                mSearchType == 0 ? "2" : "3")
                        .navigate(this);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the search page with the current keyword; from is 1 for type 0 and 3 otherwise. A
     * missing source value is written back to the field as "0" before tracing.
     */
    private void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        String title = mKeyword;
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("keyword", title);
        }

        if (mSearchType == 0) {
            intent.putExtra("from", "1");
        } else {
            intent.putExtra("from", "3");
        }

        if (TextUtils.isEmpty(mSourceValue)) {
            mSourceValue = "0";
        }
        PageEventTracker.trace(this, "PAGESEARCH",
                "SEARCHFRAMECLICK",
                new String[]{"v0", mSourceValue});

        startActivity(intent);
    }

    /**
     * Traces v0 1 when a badge is shown and 2 otherwise. Without login it stores a
     * MsgCenterLoginEvent as the pending target and opens login. The BaseLoginTargetEvent handler
     * then continues to the message center.
     */
    public void openMessageCenter() {
        if (hasMessage) {
            PageEventTracker.trace(this, "PAGESEARCH", "messageClicked", new String[]{"v0", "1"});
        } else {
            PageEventTracker.trace(this, "PAGESEARCH", "messageClicked", new String[]{"v0", "2"});
        }
        if (LoginInfo.getInstance().haveLogged()) {
            RouterBuilder.create().setTradeLine("core").setPageType("msgCenter").setAction("jump").navigate(this);
        } else {
            LoginTargetHolder.pendingEvent = new MsgCenterLoginEvent();
            LoginActivity.JumpToLoginActivity(this, 28);
        }
    }

    /**
     * 加载搜索横幅视图模型
     */
    private void loadBannerViewModel() {
        // The banner, city store and level II category view models are created once and reused,
        // and each reload asks them to load again for the current filters. None of them is used
        // for source 501.
        if (!isSpecialSourceA()) {
            if (null == bannerViewModel) {
                bannerViewModel = new SearchBannerViewModel(headerContainer, bannerSpacer);
                bannerViewModel.setCancellable(getCancellable());
                bannerViewModel.setActivity(this);
            }
            bannerViewModel.loadBanners(mCateId, mSearchType, mKeyword, mSourceValue, lon, lat);
        }
    }

    private void loadCityStoreViewModel() {
        if (!isSpecialSourceA()) {
            if (null == cityStoreViewModel) {
                cityStoreViewModel = new SearchCityStoreViewModel(headerContainer, bannerSpacer);
                cityStoreViewModel.setCancellable(getCancellable());
                cityStoreViewModel.setActivity(this);
            }
            cityStoreViewModel.loadCityStore(mKeyword, mCateId);
        }
    }


    private boolean isSpecialSourceA() {
        return UtilExport.getStringUtil().isEqual(mSearchFrom, "501");
    }

    private boolean isSpecialSourceB() {
        return UtilExport.getStringUtil().isEqual(mSearchFrom, "510");
    }

    /**
     * 加载搜索头部视图模型
     */
    private void loadSearchViewModel() {
        if (!isSpecialSourceA()) {
            if (null == searchViewModel) {
                searchViewModel = new LevelIICateViewModel(headerContainer, bannerSpacer);
                searchViewModel.setActivity(this);
                searchViewModel.setCancellable(getCancellable());
            }

            // fm and searchfrom are passed only when they are set.
            Map<String, String> paramMap = new HashMap<>();
            if (!TextUtils.isEmpty(extraMark)) {
                paramMap.put("fm", extraMark);
            }

            if (!TextUtils.isEmpty(mSearchFrom)) {
                paramMap.put("searchfrom", mSearchFrom);
            }

            searchViewModel.loadLevelIICate(mCateId, mKeyword, paramMap);
        }

    }

    /**
     * With location permission, the request goes to the event center and the answer returns
     * through eventCallBackMainThread. Without permission, an empty event goes straight to
     * locationResponse. That method falls back to the last known location or shows no location.
     */
    private void requestLocation(boolean fromInit) {
        if (PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            LocationRequestEvent event = new LocationRequestEvent();
            event.setCallBack(this);
            event.setFromInit(fromInit);
            event.setRequestQueue(getRequestQueue());
            EventBusUtils.sendToCenter(event);
        } else {
            LocationRequestEvent event = new LocationRequestEvent();
            event.setFromInit(fromInit);
            locationResponse(event);
        }
    }

    /**
     * 更新地理位置
     */
    public void refreshLocation() {
        requestLocation(false);
    }

    /**
     * Restarts the search from page 1. The old list's scroll depth is reported before the metric
     * state is cleared, and recommendations are switched off. The header view models reload and
     * the publish entrance is requested again. needBusy turns on the busy state, which
     * onSearchResult clears.
     */
    private void reloadSearch(boolean needBusy) {
        if (needBusy) {
            setOnBusy(true);
        }
        recoLoaded = false;

        if (deepPosition > deepestPosition) {
            deepestPosition = deepPosition;
        }
        if (deepestPosition > -1) {
            reportMetric(deepestPosition, resultAdapter.getResultCount());
            deepestPosition = -1;
        }

        // 任何切换都要重刷
        nextPage = 1;
        loadingPage = 1;
        startTime = System.currentTimeMillis();
        startGoodsPage = "0";
        startGoodsIndex = "0";
        lastMetricPosition = -1;
        lastMetric = null;
        endGoodsPage = "0";
        endGoodsIndex = "0";
        lastIncrement = 0;
        lastRecoMetric = null;
        if (null != filterDrawerV1) {
            filterDrawerV1.updateSearchParams(mKeyword, mCityId);
        }
        // pendantKey must be set before loadPublishEntrance reads it.
        pendantKey = mSearchType == 0 ? "pendant_search_common" : "pendant_search_cate";
        loadBannerViewModel();
        loadCityStoreViewModel();
        loadSearchViewModel();
        requestSearchPage(1, 20);
        loadPublishEntrance();
    }

    /**
     * Appends the suggestion's keyword, so phone with append case becomes phone case. The
     * suggestion's category is kept as suggestCateId, and a SearchKeywordEvent is posted that this
     * page handles itself, which leads to a reload.
     */
    @Override
    public void onSuggestCateSelected(SuggestCateDataVo vo) {
        String appendKeyword = vo.getAppendKeyword();
        if (!TextUtils.isEmpty(appendKeyword)) {
            mKeyword = mKeyword + " " + appendKeyword;
        }
        String redirectCateId = vo.getPgSuggestCate().getPgCateId();
        if (!TextUtils.isEmpty(redirectCateId)) {
            this.suggestCateId = redirectCateId;
        }
        searchTextView.setHint("");
        searchTextView.setText(mKeyword);
        EventBusUtils.post(new SearchKeywordEvent(mKeyword, true, NumberUtils.parseInt(mSearchFrom, -1), this.suggestCateId));
        PageEventTracker.trace(this, true, "pageListing",
                "suggestCateClick", new String[0]);
    }

    /**
     * Skipped for sources 6, 501 and 510, and once the entrance has been closed under the current
     * pendantKey. type is 3 for keyword search and 2 otherwise. Failures are ignored.
     */
    private void loadPublishEntrance() {
        if ("6".equals(mSearchFrom)
                || isSpecialSourceA() || isSpecialSourceB()
                || !SharedPreferenceUtils.getInstance().getBoolean(pendantKey, true)) {
            return;
        }

        String cateIdValue = mSearchType == 0 ? "3" : "2";
        NetEntityManager.getInstance()
                .create(PostButtonRequest.class)
                .setType(cateIdValue)
                .send(getCancellable(), new IReqWithEntityCaller<PostButtonResponseVo>() {
                    @Override
                    public void onSuccess(PostButtonResponseVo buttonInfo, RequestTask resultInfo) {
                        if (null != buttonInfo && null != buttonInfo.getPostButton()) {
                            showPublishEntrance(buttonInfo.getPostButton());
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {

                    }

                    @Override
                    public void onError(ReqError requestError, RequestTask resultInfo) {

                    }
                });
    }

    /**
     * A ViewStub can be inflated only once, so publishEntranceView also serves as the shown-once
     * guard. The preference is checked again here, at display time.
     */
    private void showPublishEntrance(final ClickableButtonVo entrance) {
        if (null == publishEntranceView
                && SharedPreferenceUtils.getInstance().getBoolean(pendantKey, true)) {
            PageEventTracker.trace(NativeSearchResultActivityV2.this, "pagePublishEntrance",
                    mSearchType == 0 ? "searchResultListPublishShow" : "categoryListPublishShow", new
                            String[]{"cateId", mCateId});

            publishEntranceView = ((ViewStub) findViewById(R.id.c74)).inflate();
            SimpleDraweeView pic = (SimpleDraweeView) publishEntranceView.findViewById(R.id.bak);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pic.getLayoutParams();
            params.setMargins(0, 0, UIUtils.dp2px(10f), 0);
            params.height = UIUtils.dp2px(55f);
            params.height = UIUtils.dp2px(55f);
            pic.setLayoutParams(params);

            ImageLoader.setImageUrl(pic, entrance.getImageUrl());
            ImageView close = (ImageView) publishEntranceView.findViewById(R.id.q1);
            if (!entrance.canClose()) {
                // 不能被删除 即无关闭按钮
                close.setVisibility(View.GONE);
            } else {
                PageEventTracker.trace(NativeSearchResultActivityV2.this, "pagePublishEntrance",
                        mSearchType == 0 ? "searchResultListCloseShow" : "categoryListCloseShow", new
                                String[]{"cateId", mCateId});

                close.setVisibility(View.VISIBLE);
                close.setPadding(UIUtils.dp2px(6f), 0, 0, UIUtils.dp2px(6f));
                // Closing hides the entrance and stores false under pendantKey, so later loads for
                // this list type skip it.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferenceUtils.getInstance().setBoolean(pendantKey, false);
                        String eventId = mSearchType == 0 ? "searchResultListCloseClick" : "categoryListCloseClick";
                        PageEventTracker.trace(NativeSearchResultActivityV2.this, "pagePublishEntrance", eventId,
                                new String[]{"cateId", mCateId});
                        publishEntranceView.setVisibility(View.GONE);
                    }
                });
            }

            publishEntranceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String eventId = mSearchType == 0 ? "searchResultListPublishClick" : "categoryListPublishClick";
                    PageEventTracker.trace(NativeSearchResultActivityV2.this, "pagePublishEntrance", eventId,
                            new String[]{"cateId", mCateId});

                    // The click is traced either way, but navigation happens only when the
                    // entrance has a jump URL.
                    if (!TextUtils.isEmpty(entrance.getJumpUrl())) {
                        RouterBuilder.fromUrl(entrance.getJumpUrl())
                                .navigate(NativeSearchResultActivityV2.this);
                    }
                }
            });
        }
    }

    /**
     * Builds the search request and sends it to the event center; the answer arrives in
     * onSearchResult. Page 1 clears appearedInfoIds and takes a new requestMarkTime.
     */
    private void requestSearchPage(int pageToLoad, int pageCount) {
        HashMap<String, String> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(mKeyword)) {
            paramMap.put("keyword", mKeyword);
        }
        if (pageToLoad == 1) {
            appearedInfoIds = null;
            requestMarkTime = System.currentTimeMillis();
        }
        paramMap.put("listingabtest", "1");
        paramMap.put("pagenum", String.valueOf(pageToLoad));
        paramMap.put("pagesize", String.valueOf(pageCount));

        if (TextUtils.isEmpty(mSortId) || "null".equalsIgnoreCase(mSortId)) {
            mSortId = "0";
        }
        paramMap.put("sortpolicy", mSortId);
        if (!TextUtils.isEmpty(reportFrom)) {
            paramMap.put("init_from", reportFrom);
        }

        // Type 1 sends the city as areaId and other types as areaid.
        if (!StringUtils.isNullOrEmpty(mCityId)) {
            if (mSearchType == 1) {
                paramMap.put("areaId", mCityId);
            } else {
                paramMap.put("areaid", mCityId);
            }
        }
        if (!StringUtils.isNullOrEmpty(mCateId)) {
            paramMap.put("cateid", mCateId);
        }

        // 未指定价格的传入起始值和结束值
        int startPrice = mMinPrice;
        int endPrice = mMaxPrice;
        // Example: min -1 with max 500 sends 0 and 500, and both unset sends 0 and 999999.
        if (mMinPrice == -1) {
            startPrice = 0;
        }
        if (mMaxPrice == -1) {
            endPrice = 999999;
        }

        if (startPrice > -1) {
            paramMap.put("minprice", String.valueOf(startPrice));
            paramMap.put("maxprice", String.valueOf(endPrice));
        }

        // Type 2 sends longitude as lng and other types as lon.
        if (lat > 0 && lon > 0) {
            paramMap.put("lat", String.valueOf(lat));
            if (mSearchType == 2) {
                paramMap.put("lng", String.valueOf(lon));
            } else {
                paramMap.put("lon", String.valueOf(lon));
            }
        }

        // hasParamFilter becomes true when the attribute JSON contains param_1006 or the label ids
        // contain 1006.
        boolean containsParam = false;
        if (!TextUtils.isEmpty(extraParams)) {
            paramMap.put("extra", extraParams);
            containsParam = extraParams.contains
                    ("param_1006");
        }

        boolean containsLabel = false;
        if (!TextUtils.isEmpty(mFilterIds)) {
            paramMap.put("filteritemids", mFilterIds);
            containsLabel = mFilterIds.contains
                    ("1006");
        }
        hasParamFilter = containsParam || containsLabel;

        // fixedCateId is put after the category, so it wins when both are set.
        if (!TextUtils.isEmpty(fixedCateId)) {
            paramMap.put("cateid", fixedCateId);
        }

        if (!TextUtils.isEmpty(brandId)) {
            paramMap.put("brand", brandId);
        }

        if (!TextUtils.isEmpty(mSubService)) {
            paramMap.put("serviceId", mSubService.replaceAll(",", "|"));
        }

        if (!TextUtils.isEmpty(mSearchFrom)) {
            paramMap.put("searchfrom", mSearchFrom);
        }

        if (!TextUtils.isEmpty(mVerticalAbTest)) {
            paramMap.put("verticalAbTest", mVerticalAbTest);
        }

        if (!TextUtils.isEmpty(mItemWords)) {
            paramMap.put("itemwords", mItemWords);
        }


        // Common params are sent as JSON such as {"7":"1|2"}. serializeParams returns an empty
        // string when there are none, and then nothing is sent.
        String commonParamJson = serializeParams(commonParams);
        if (!TextUtils.isEmpty(commonParamJson)) {
            paramMap.put("commonparam", commonParamJson);
        }

        if (!TextUtils.isEmpty(extraMark)) {
            paramMap.put("fm", extraMark);
        }

        paramMap.put("requestmark", Long.toString(requestMarkTime));
        paramMap.put("searchPageSource", mSourceValue);
        paramMap.put("pushcode", mSearchFrom);
        if (!TextUtils.isEmpty(suggestCateId)) {
            paramMap.put("suggestcateid", suggestCateId);
        }

        // The suggest-category A/B value and activitytype are always put, even when activityType
        // is null.
        paramMap.put("searchsuggestcate", AbTestConfig.getSuggestCateAbTest());
        paramMap.put("activitytype", activityType);

        SearchResultEvent searchResultEvent = new SearchResultEvent();
        searchResultEvent.setParams(paramMap);
        searchResultEvent.setPageNum(pageToLoad);
        searchResultEvent.setRequestQueue(getRequestQueue());
        searchResultEvent.setSearchType(mSearchType);
        searchResultEvent.setCallBack(this);
        EventBusUtils.sendToCenter(searchResultEvent);
        // The footer shows loading until onSearchResult sets its final state.
        setListFooterState(false, true);

        if (pageToLoad == 1) {
            HomeHeaderBar.switchHomeHeader = "2";
        }
    }

    /**
     * Mirrors requestSearchPage for recommendations, with type 0 for keyword search and 1
     * otherwise. Price is sent only when the lower bound is set, and no defaults are filled in.
     */
    private void requestRecoPage(int pageToLoad, int pageCount) {
        HashMap<String, String> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(mKeyword)) {
            paramMap.put("keyword", mKeyword);
        }
        paramMap.put("pagenum", String.valueOf(pageToLoad));
        paramMap.put("pagesize", String.valueOf(pageCount));

        if (TextUtils.isEmpty(mSortId) || "null".equalsIgnoreCase(mSortId)) {
            mSortId = "0";
        }
        paramMap.put("sortpolicy", mSortId);
        paramMap.put("type", mSearchType == 0 ? "0" : "1");
        // Page 1 sends the ids of the results now in the adapter joined with pipes, such as
        // 11|12|13, and a null item leaves an empty slot. Later pages send the same string again.
        if (pageToLoad == 1) {
            List<SearchResultVo> searchResultVos = resultAdapter.getResultList();
            TextUtils.isEmpty(appearedInfoIds);
            StringBuilder infoIdBuilder = new StringBuilder();
            int itemCount = searchResultVos == null ? 0 : searchResultVos.size();
            for (int i = 0; i < itemCount; i++) {
                SearchResultVo info = searchResultVos.get(i);
                if (i != 0) {
                    infoIdBuilder.append("|");
                }
                infoIdBuilder.append(info == null ? "" : (Object) Long.valueOf(info.getInfoId()));
            }
            appearedInfoIds = infoIdBuilder.toString();
        }
        paramMap.put("appearedinfos", appearedInfoIds);

        if (!StringUtils.isNullOrEmpty(mCityId)) {
            paramMap.put("areaid", mCityId);
        }
        if (!StringUtils.isNullOrEmpty(mCateId)) {
            paramMap.put("cateid", mCateId);
        }

        if (mMinPrice > -1) {
            paramMap.put("minprice", String.valueOf(mMinPrice));
            paramMap.put("maxprice", String.valueOf(mMaxPrice));
        }

        if (lat > 0 && lon > 0) {
            paramMap.put("lat", String.valueOf(lat));
            if (mSearchType == 2) {
                paramMap.put("lng", String.valueOf(lon));
            } else {
                paramMap.put("lon", String.valueOf(lon));
            }
        }

        boolean containsParam = false;
        if (!TextUtils.isEmpty(extraParams)) {
            paramMap.put("extra", extraParams);
            containsParam = extraParams.contains
                    ("param_1006");
        }

        boolean containsLabel = false;
        if (!TextUtils.isEmpty(mFilterIds)) {
            paramMap.put("filteritemids", mFilterIds);
            containsLabel = mFilterIds.contains
                    ("1006");
        }
        hasParamFilter = containsParam || containsLabel;

        if (!TextUtils.isEmpty(fixedCateId)) {
            paramMap.put("cateid", fixedCateId);
        }

        if (!TextUtils.isEmpty(brandId)) {
            paramMap.put("brand", brandId);
        }

        if (!TextUtils.isEmpty(mSubService)) {
            paramMap.put("serviceId", mSubService.replaceAll(",", "|"));
        }

        if (!TextUtils.isEmpty(mSearchFrom)) {
            paramMap.put("searchfrom", mSearchFrom);
        }

        if (!TextUtils.isEmpty(extraMark)) {
            paramMap.put("fm", extraMark);
        }

        paramMap.put("requestmark", Long.toString(requestMarkTime));

        setListFooterState(false, true);

        SearchRecommendEvent searchResultEvent = new SearchRecommendEvent();
        searchResultEvent.setRequestQueue(getRequestQueue());
        searchResultEvent.setPageNum(pageToLoad);
        searchResultEvent.setParams(paramMap);
        searchResultEvent.setCallBack(this);
        EventBusUtils.sendToCenter(searchResultEvent);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Every request event sent with this page as callback returns here on the main thread, and its
     * type picks the handler.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof LocationRequestEvent) {
            locationResponse((LocationRequestEvent) event);
        } else if (event instanceof LocationCityEvent) {
            cityInfoResponse((LocationCityEvent) event);
        } else if (event instanceof SearchResultEvent) {
            onSearchResult((SearchResultEvent) event);
        } else if (event instanceof SearchRecommendEvent) {
            onRecoResult((SearchRecommendEvent) event);
        }
    }

    /**
     * 地理位置信息
     */
    private void locationResponse(LocationRequestEvent event) {
        // Falls back to the location module's last value when the event carries none.
        LocationVo vo = (LocationVo) event.getData();
        if (vo == null && LocationModule.lastGetLocationVo != null) {
            vo = LocationModule.lastGetLocationVo;
        }
        if (null != vo) {
            lat = vo.getLatitude();
            lon = vo.getLongitude();

            // A 0,0 position counts as no location. The bar and the active drawer then show no
            // city, and the second argument is true when permission is missing. Any other position
            // is resolved to a city through requestCityByLatLng.
            if (0 == lat && 0 == lon) {
                if (PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                    filterNavView.setCityLocation(null, false);
                    if (!useDrawerV2 && null != filterDrawerV1) {
                        filterDrawerV1.setLocation(null, false);
                    } else if (useDrawerV2 && null != filterDrawerV2) {
                        filterDrawerV2.setLocation(null, false);
                    }
                } else {
                    filterNavView.setCityLocation(null, true);
                    if (!useDrawerV2 && null != filterDrawerV1) {
                        filterDrawerV1.setLocation(null, true);
                    } else if (useDrawerV2 && null != filterDrawerV2) {
                        filterDrawerV2.setLocation(null, true);
                    }
                }
            } else {
                requestCityByLatLng(vo.getLatitude(),
                        vo.getLongitude());
            }
        } else {
            // No location at all gets the same no-city display as a 0,0 position.
            if (PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                filterNavView.setCityLocation(null, false);
                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.setLocation(null, false);
                } else if (useDrawerV2 && null != filterDrawerV2) {
                    filterDrawerV2.setLocation(null, false);
                }
            } else {
                filterNavView.setCityLocation(null, true);
                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.setLocation(null, true);
                } else if (useDrawerV2 && null != filterDrawerV2) {
                    filterDrawerV2.setLocation(null, true);
                }
            }
            // An initial run with no location shows the empty state first. The search started
            // below may then replace it.
            if (event.isFromInit()) {
                showEmptyState();
            }
        }
        // An initial response starts the first search for every type except 3, which waits for
        // cityInfoResponse.
        if (event.isFromInit() && mSearchType != 3) {
            reloadSearch(false);
        }
    }

    /**
     * Replaces the list with one placeholder of item type -10 and empty type 1, and stops the
     * footer. showNoResultState does the same with empty type 0 and subscribe state 4.
     */
    private void showEmptyState() {
        setListFooterState(false, false);

        List<SearchResultVo> list = new ArrayList<>();
        SearchResultVo search = new SearchResultVo();
        search.itemType = -10;
        search.setEmptyText(AppUtils.getString(R.string.b5t));
        search.setEmptyIcon(R.drawable.ag_);
        search.setEmptyType(1);
        list.add(search);
        resultAdapter.setResultList(list);

        if (scrollTopButton != null) {
            scrollTopButton.setVisibility(View.GONE);
        }
    }

    private void showNoResultState() {
        setListFooterState(false, false);

        List<SearchResultVo> list = new ArrayList<>();
        SearchResultVo search = new SearchResultVo();
        search.itemType = -10;
        search.setEmptyText(AppUtils.getString(R.string.ara));
        search.setEmptyIcon(R.drawable.ab6);
        search.setEmptyType(0);
        applyUserState(search, 4);
        list.add(search);
        resultAdapter.setResultList(list);

        if (scrollTopButton != null) {
            scrollTopButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the subscribe state and takes the title and subtitle for that state from
     * SubscribeTextHelper.
     */
    private void applyUserState(SearchResultVo search, int subscribeRequestFrom) {
        SubscribeTextHelper userInfo = SubscribeTextHelper.INSTANCE;
        search.setSubscribeState(subscribeRequestFrom);
        search.setSubscribeTitle(userInfo.getTitle(search
                .getSubscribeState()));
        search.setSubscribeSubTitle(userInfo.getSubTitle(search
                .getSubscribeState()));
    }

    /**
     * 用城市id搜索物品
     */
    private void cityInfoResponse(LocationCityEvent event) {
        // A missing city clears the location in the bar and the drawer. For type 3 the page then
        // stays empty, because no search is started.
        LocationAddressVo vo = (LocationAddressVo) event.getData();
        if (vo == null || vo.getCityId() == null) {
            filterNavView.setCityLocation(null, false);
            if (!useDrawerV2 && null != filterDrawerV1) {
                filterDrawerV1.setLocation(null, false);
            } else if (useDrawerV2 && null != filterDrawerV2) {
                filterDrawerV2.setLocation(null, false);
            }

            // 找不到城市的情况下没有结果
            if (mSearchType == 3) {
                showEmptyState();
            }
        } else {
            String cityId = vo.getCityId();
            CityInfo city = new CityInfo();

            // A recognised city id is kept as locationCityId and shown. An unrecognised one gets
            // code -1 and is not shown.
            if (CityManager.getInstance().isCityIdValid(cityId)) { // 定位到的城市ID能识别
                city.setCode(Long.valueOf(cityId));
                locationCityId = cityId;
                filterNavView.setCityLocation(vo, false);

                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.setLocation(vo, false);
                } else if (useDrawerV2 && null != filterDrawerV2) {
                    filterDrawerV2.setLocation(vo, false);
                }
            } else { // 定位不支持所在地城市！
                city.setCode(-1L);
                filterNavView.setCityLocation(null, false);
                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.setLocation(null, false);
                } else if (useDrawerV2 && null != filterDrawerV2) {
                    filterDrawerV2.setLocation(null, false);
                }
            }

            city.setType(3);
            city.setName(vo.getCityName());

            // Type 3 becomes a type 1 search in the resolved city and reloads. A valid city id 110
            // gives mCityId "110", and an unrecognised id gives "-1".
            if (mSearchType == 3) {
                mSearchType = 1;
                mCityId = String.valueOf(city.getCode());
                reloadSearch(false);
            }
        }
    }

    /**
     * Handles search pages. Page 1 clears and fills the list, takes the result category, sets up
     * filter attributes and the header, and records emptyState. Later pages are used only when
     * they match loadingPage, so stale answers are dropped. resultType 1 marks an incremental
     * result, after which recommendations are loaded.
     */
    private void onSearchResult(SearchResultEvent event) {
        List<SearchResultVo> result = event.getResultList();
        int pageLoaded = event.getPageNum();

        boolean incrementalResult = (event.getResultType() == 1);
        showLoading(false);
        setOnBusy(false);
        if (pageLoaded == 1) {
            deepPosition = -1;
            hasMorePagesFlag = true;
            if (mSearchType == 0) {
                // Keyword searches may be rerouted. A routeUrl opens another page while this one
                // stays and carries on. A redirectUrl closes this page before navigating and stops
                // here.
                if (!TextUtils.isEmpty(event.routeUrl)) {
                    RouterBuilder.fromUri
                            (Uri.parse
                                    (event.routeUrl))
                            .navigate(this);
                } else if (!TextUtils.isEmpty(event.redirectUrl)) {
                    finish();
                    RouterBuilder.fromUrl(event.redirectUrl)
                            .setEnterAnim(0)
                            .setExitAnim(0)
                            .navigate(this);
                    return; // 已跳转，终止后续操作。
                }
            }
            if (bannerViewModel != null) {
                bannerViewModel.show();
            }
            String resultCateId = event.getResultCateId();
            String paramIds = event.getSearchParamIds();
            // The local brandId hides the field here. The field keeps the user's brand choice,
            // while searchBrandId stores the one from the result.
            String brandId = event.getSearchBrandId();
            this.searchBrandId = brandId;
            List<ZenneNexItem> itemWords = event.getItemWords();

            // Attribute filters are loaded when the result names params or a brand, or has no item
            // words. Otherwise the item words are shown in the category row.
            if (!TextUtils.isEmpty(paramIds) || !TextUtils.isEmpty(brandId) || ListUtils.isEmpty(itemWords)) {
                // 调用属性查找请求
                applyAttributeFilter(paramIds, brandId, hasParamFilter);
            } else {
                applyItemWords(TextUtils.isEmpty(resultCateId) ? mCateId : resultCateId, itemWords);
            }

            // A keyword search with no category takes the result category unless it is empty or
            // "0". Drawer V1 is then updated and item words are dropped.
            if (TextUtils.isEmpty(mCateId) && mSearchType == 0 && !TextUtils.isEmpty(resultCateId) && !"0".equals(resultCateId)) {
                if (null != filterNavView) {
                    filterNavView.setLastCateId(resultCateId);
                }

                mCateId = resultCateId;
                if (!useDrawerV2 && null != filterDrawerV1) {
                    filterDrawerV1.applyFilter(mCateId, mMinPrice, mMaxPrice, mSubService, mFilterIds);
                }
                mItemWords = null;
            }

            applySearchHeader(event);

            // When no adapter exists, the adapter and grid are rebuilt with the same span rules as
            // initRecyclerView.
            if (null == resultAdapter) {
                resultAdapter = new SearchResultAdapter(this, presenter);
                resultRecyclerView.setAdapter(resultAdapter);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return resultRecyclerView.getWrapAdapter().isFooter(resultRecyclerView.getAdapter().getItemViewType(position)) ||
                                null == resultAdapter ? 2 : 2 - resultAdapter.getColumnCount(position) + 1;
                    }
                });

                resultRecyclerView.setLayoutManager(gridLayoutManager);
            }

            // Page 1 clears the adapter before setting the show type, header blocks and corrected
            // word. correctedKeyword is kept for the filter cache check in onOpenDrawer.
            resultAdapter.clearData();
            mShowType = event.getShowType();
            if (mShowType < 0) {
                mShowType = 0;
            }
            if (mShowType == 0) {
                resultAdapter.setShowType(0);
            } else {
                resultAdapter.setShowType(1);
            }
            resultAdapter.setBrandInfo(event.getBrandInfo());
            resultAdapter.setBannerInfo(event.getBannerInfo());
            resultAdapter.setNoticeInfo(event.getNoticeInfo());
            resultAdapter.setSkylightData(event.getSkylightDataVo());
            resultAdapter.setSuggestCateList(event.getSuggestCateList());
            SearchTipVo correctWordVo = event.getCorrectWordVo();
            correctedKeyword = (null == correctWordVo) ? null : correctWordVo.getCorrectKeyword();
            resultAdapter.setCorrectWord(correctWordVo);
            resultAdapter.setTipInfo(event.getTipInfo());
            resultAdapter.setErrorDesc(event.getErrorDesc());
            resultAdapter.setSearchStatus(event.getSearchStatus());

            // A null list gives emptyState -1, an empty list -2 and a list with items 0. For
            // incremental results the empty placeholders are skipped, because recommendations will
            // fill the list.
            if (result == null) {
                emptyState = -1;
                if (!incrementalResult) {
                    showEmptyState();
                } else {
                    setListFooterState(false, false);
                    resultAdapter.setEmptyResult(null);
                }
            } else if (result.isEmpty()) {
                emptyState = -2;

                if (!incrementalResult) {
                    showNoResultState();
                } else {
                    setListFooterState(false, false);
                    resultAdapter.setEmptyResult(null);
                }
            } else {
                emptyState = 0;
                // nextPage 2 lets the scroll listener request the second page.
                nextPage = 2;

                resultAdapter.setSourceValue(mSourceValue);
                resultAdapter.setKeyword(mKeyword);
                resultAdapter.setSearchType(mSearchType);
                resultAdapter.setCateId(mCateId);
                resultAdapter.setResultList(result);

                // With seven or fewer items on a non-incremental page 1, the footer is set to its
                // end state at once. With 20 items it stays ready for paging.
                if (null != listFooter && ListUtils.getSize(result) <= 7) {
                    if (!incrementalResult) {
                        setListFooterState(!ListUtils.isEmpty(result), false);
                    }
                }
            }

            // After 320 ms the list is scrolled to the top. The depth fields then restart from the
            // last visible position minus the footer count.
            resultRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resultRecyclerView.scrollToPosition(0);

                    deepestPosition = deepPosition = lastVisibleItemPosition = ((GridLayoutManager) resultRecyclerView.getLayoutManager()
                            ).findLastVisibleItemPosition() -
                            resultRecyclerView.getFooterCount();
                    Logger.d("mDeepPosition postDelayed " + deepPosition);
                }
            }, 320);

            if (null != scrollTopButton && scrollTopButton.getVisibility() != View.GONE) {
                scrollTopButton.setVisibility(View.GONE);
            }

            setOnBusy(false);
        } else if (pageLoaded == loadingPage) {
            if (result == null) {
                hasMorePagesFlag = 1 != event.getResultCode() &&
                        event.getResultCode() != 0;
                loadingPage = nextPage - 1;
                Logger.i("可能还有更多数据");
                if (!incrementalResult) {
                    setListFooterState(!hasMorePagesFlag, false);
                }
            } else if (result.isEmpty() && !incrementalResult) {
                setListFooterState(true, false);
                Logger.i("没有更多数据");
            } else {
                nextPage = loadingPage + 1;
                if (null != resultAdapter) {
                    resultAdapter.appendResultList(result);
                }
            }
        }

        // An incremental result blocks further search pages by setting loadingPage equal to
        // nextPage, then starts recommendations from page 1. An empty later page after real
        // results instead appends a single placeholder of type -2.
        if (incrementalResult) {
            recoLoaded = true;
            loadingPage = nextPage;
            recoPage = 1;
            recoNextPage = 1;
            requestRecoPage(1, 20);
        } else if (emptyState == 0 && result != null && result.isEmpty()) {
            List<SearchResultVo> skylightRecoResult = new ArrayList<>();
            SearchResultVo search = new SearchResultVo();
            search.itemType = -2;
            applyUserState(search, 3);
            skylightRecoResult.add(0, search);
            resultAdapter.appendRecommendList(skylightRecoResult);
        }

        // Each first page reports stay and active times with type network and then restarts the
        // timer.
        if (1 == pageLoaded) {
            stayTimer.stop();
            if (stayTimer.isValid()) {
                PageEventTracker.trace(this, "pageListing",
                        "listingStayDuration", new String[]{"timeA", String.valueOf(stayTimer
                        .getStayTime()), "timeB", String.valueOf(stayTimer
                        .getActiveTime()), "type", "network"});
            }
            stayTimer.start();
        }
    }

    /**
     * When an activity description is present, the header spacer's minimum height is raised to 46
     * dp plus 40 dp.
     */
    private void applySearchHeader(SearchResultEvent event) {
        final SearchActivityDescVo searchActivityDescVo = event.getActivityDesc();

        if (null == searchActivityDescVo) {
            activityType = null;
        }

        if (null != filterNavView) {
            filterNavView.setActivityState(searchActivityDescVo);
            if (null != headerSpacer && null != searchActivityDescVo) {
                int headerHeight = UIUtils.dp2px(46f);
                headerSpacer.setMinimumHeight(headerHeight + UIUtils.dp2px(40f));
            }
        }
    }

    /**
     * Height taken by headerTextView with its margins, or 0 before it is measured. Example: top
     * margin 8, height 20 and bottom margin 4 give 32.
     */
    private int getHeaderBottomSpace() {
        return headerTextView.getMeasuredHeight() == 0 ? 0 : ((ConstraintLayout.LayoutParams) headerTextView.getLayoutParams()).topMargin +
                headerTextView.getMeasuredHeight() + ((ConstraintLayout.LayoutParams) headerTextView.getLayoutParams()).bottomMargin;
    }

    /**
     * isEnding shows the no-more text and needLoading the spinner. Nothing happens before
     * listFooter exists.
     */
    private void setListFooterState(boolean isEnding, boolean needLoading) {
        if (null != listFooter) {
            listFooter.setNoMore(isEnding);
            listFooter.setNoMoreTextColor(AppUtils.getColor(R.color.a0h));
            listFooter.setLoading(needLoading);
            listFooter.setLoadingTextColor(AppUtils.getColor(R.color.a0h));
        }
    }

    /**
     * Attribute tracing happens only when params or a brand are present.
     */
    private void applyAttributeFilter(String paramIds, String brandId, boolean paramFilterSelected) {
        if (null != filterNavView) {
            filterNavView.loadCateParams(mCateId, paramIds, brandId, paramFilterSelected);

            if (!TextUtils.isEmpty(paramIds) || !TextUtils.isEmpty(brandId)) {
                PageEventTracker.trace(NativeSearchResultActivityV2.this, "pageListing",
                        "attributeShow", new String[]{"paramIds", paramIds,
                                "brandIds", brandId});
            }
        }
    }

    private void applyItemWords(String cateId, List<ZenneNexItem> itemWords) {
        if (null != filterNavView) {
            String throughParam = joinWordIds(itemWords);
            filterNavView.resetWithCateList(cateId, itemWords);
            PageEventTracker.trace(NativeSearchResultActivityV2.this, "pageListing",
                    "itemWordsShow", new String[]{"itemWordIds", throughParam});
        }
    }

    /**
     * Joins the word ids with pipes and skips null items, so ids 4 and 9 give 4|9.
     */
    private String joinWordIds(List<ZenneNexItem> itemWords) {
        StringBuilder itemWordIds = new StringBuilder();
        int wordsCount = itemWords.size();
        for (int i = 0; i < wordsCount; i++) {
            ZenneNexItem item = itemWords.get(i);
            if (null != item) {
                if (i == 0) {
                    itemWordIds.append(item.getWordId());
                } else {
                    itemWordIds.append("|").append(item.getWordId());
                }
            }
        }
        return itemWordIds.toString();
    }

    /**
     * Handles recommendation pages with the same stale-page and has-more rules as onSearchResult.
     */
    private void onRecoResult(SearchRecommendEvent event) {
        List<SearchResultVo> list = event.getResultList();
        int pageLoaded = event.getPageNum();
        // A non-empty page 1 gets a header item of type -2 that carries the recommended words. Its
        // subscribe state is 2 when search results exist and 1 otherwise. If the page holds 5
        // items or fewer including that header, page 2 is requested at once, for example 4 items
        // plus the header.
        if (pageLoaded == 1) {
            hasMoreRecoFlag = true;
            if (list != null && !list.isEmpty()) {
                SearchResultVo searchResultVo = new SearchResultVo();
                SearchResultVo vo = list.get(0);
                searchResultVo.firstRec = true;
                searchResultVo.recoSearchWord = event.getRecoSearchWord();
                searchResultVo.itemType = -2;
                if (null != vo) {
                    searchResultVo.setSubscribeState(vo.getSubscribeState());
                    searchResultVo.setSubscribeTitle(vo.getSubscribeTitle());
                    searchResultVo.setSubscribeSubTitle(vo.getSubscribeSubTitle());
                }
                applyUserState(searchResultVo, emptyState == 0 ? 2 : 1);
                list.add(0, searchResultVo);
                resultAdapter.setRecommendList(list);
                recoNextPage = 2;
                if (ListUtils.getSize(list) <= 5) {
                    recoPage = recoNextPage;
                    requestRecoPage(recoNextPage, 20);
                }

                PageEventTracker.trace(this, "PAGESEARCH", "showSearchRecoWord");
            } else {
                // An empty page 1 shows the recommended words when there are any, adding the
                // no-result placeholder if the result list is empty. Without words, a placeholder
                // follows real results, and a page with no results falls back to the empty view or
                // the no-result view.
                boolean noRecoWord;
                RecoSearchWordVo recoWord = event.getRecoSearchWord();
                if (null != recoWord && !ListUtils.isEmpty(recoWord.searchword)) {
                    List<SearchResultVo> newList = new ArrayList<>();
                    SearchResultVo searchResultVo = new SearchResultVo();
                    searchResultVo.recoSearchWord = recoWord;
                    searchResultVo.recoSearchWord.footer = null;
                    searchResultVo.itemType = -2;
                    if (emptyState == 0) {
                        applyUserState(searchResultVo, 3);
                    }
                    newList.add(0, searchResultVo);
                    List<SearchResultVo> resultVos = resultAdapter.getResultList();
                    if (ListUtils.isEmpty(resultVos)) {
                        SearchResultVo defaultVo = new SearchResultVo();
                        defaultVo.itemType = -10;
                        defaultVo.setEmptyText(AppUtils.getString(R.string.ara));
                        defaultVo.setEmptyIcon(R.drawable.ab6);
                        defaultVo.setEmptyType(0);
                        applyUserState(defaultVo, 4);
                        newList.add(defaultVo);
                    }
                    setListFooterState(!ListUtils.isEmpty(resultVos), false);

                    resultAdapter.appendRecommendList(newList);

                    PageEventTracker.trace(this, "PAGESEARCH", "showSearchRecoWord");
                    noRecoWord = false;
                } else {
                    // 猜您想找并没有命中词
                    if (emptyState == 0) {
                        List<SearchResultVo> newList = new ArrayList<>();
                        SearchResultVo searchResultVo = new SearchResultVo();
                        searchResultVo.itemType = -2;
                        applyUserState(searchResultVo, 3);
                        newList.add(0, searchResultVo);
                        resultAdapter.appendRecommendList(newList);
                    }
                    noRecoWord = true;
                }

                if (emptyState == -1 && noRecoWord) {
                    showEmptyState();
                } else if (emptyState == -2 && noRecoWord) {
                    showNoResultState();
                } else if (noRecoWord) {
                    setListFooterState(true, false);
                }
            }
        } else if (pageLoaded == recoPage) {
            if (list == null) {
                hasMoreRecoFlag = 1 != event.getResultCode() &&
                        event.getResultCode() != 0;
                recoPage = recoNextPage - 1;
                setListFooterState(!hasMoreRecoFlag, false);
            } else if (list.isEmpty()) {
                setListFooterState(true, false);
            } else {
                recoNextPage = recoPage + 1;
                if (null != resultAdapter) {
                    resultAdapter.appendRecommendList(list);
                }
            }
        }
    }

    /**
     * Traces how far the user scrolled; position is the deepest adapter position and size the
     * result count. If the user reached the recommendations, a recommendation trace is sent for
     * that item and the last result item is reported as well. Each trace is skipped when its
     * metric equals the previous one, and its start page and index come from the previous trace.
     */
    private void reportMetric(int position, int size) {

        if (null == resultAdapter) {
            return;
        }

        SearchResultVo resultVo = resultAdapter.getResultItem(position);
        int headerCount = resultAdapter.getHeaderViewsCount();
        // A position exactly one past results plus headers falls back to the last result.
        if (resultVo == null && position == size + headerCount + 1) {
            position = size - 1;
            resultVo = resultAdapter.getResultItem(position);
        }
        if (null == resultVo || TextUtils.isEmpty(resultVo.metric)) {
            return;
        }

        String fromQuery = mSearchFrom == null ? "" : mSearchFrom;
        if (position > size + headerCount) {
            // 猜您想找
            if (resultVo.metric != null && !resultVo.metric.equals(lastRecoMetric)) {
                // The recommendation increment counts from the end of the results. Example: size
                // 20, headers 2 and position 30 give 8. With a previous increment of 3, the trace
                // sends 5.
                int newIncrement = Math.abs(position - size - headerCount);
                PageEventTracker.trace(this, "METRIC", "METRICSEARCHRECOMMEND", new
                        String[]{"metric", resultVo.metric, "v1", mSearchType == 0 ? "1" : "2", "v2", String
                        .valueOf(startTime), "searchFrom", fromQuery, "cateId", mCateId, "incrementIndex", Integer
                        .toString(Math.abs(newIncrement - lastIncrement)), "startGoodsPage",
                        endGoodsPage, "startGoodsIndex", endGoodsIndex, "endGoodsPage",
                        resultVo.goodsPage, "endGoodsIndex", resultVo.goodsIndex, "title",
                        resultVo.getTinyTitle()});

                lastRecoMetric = resultVo.metric;
                lastIncrement = newIncrement;
                endGoodsPage = resultVo.goodsPage;
                endGoodsIndex = resultVo.goodsIndex;
            }

            size = resultAdapter.getResultCount();
            resultVo = resultAdapter.getResultItem(
                    headerCount + size - 1);
            if (resultVo == null) {
                return;
            }
        }

        if (resultVo.metric != null && !resultVo.metric.equals(lastMetric)) {
            if (position > size + headerCount) {
                position = size - 1;
            }
            // The first report counts from -1, so headers 2 and position 11 give |-1 - 9| = 10.
            // Later reports use the distance from the last reported position. The value sent is
            // capped at size.
            int newIncrement = Math.abs(lastMetricPosition == -1 ? lastMetricPosition - (position - headerCount) :
                    lastMetricPosition - position);
            PageEventTracker.trace(this, "METRIC", "METRICSEARCH",
                    new String[]{"metric", resultVo.metric, "v1",
                            mSearchType == 0 ? "1" : "2", "v2", String.valueOf(startTime), "searchFrom", fromQuery, "cateId",
                            mCateId, "incrementIndex", Integer.toString(newIncrement <= size ? newIncrement : size),
                            "startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex,
                            "endGoodsPage", resultVo.goodsPage, "endGoodsIndex",
                            resultVo.goodsIndex, "title", resultVo.getTinyTitle()});

            lastMetric = resultVo.metric;
            lastMetricPosition = position;
            startGoodsPage = resultVo.goodsPage;
            startGoodsIndex = resultVo.goodsIndex;
        }
    }

    /**
     * Refreshes the badge when an unread count event arrives.
     */
    public void onEventMainThread(UnreadCountEvent event) {
        refreshMessageBadge();
    }

    /**
     * Posted when the filter panel opens or closes. Opening cancels any touch in progress on the
     * list, pins the header spacer at its current height and collapses the app bar at once.
     * Closing sets the spacer to the condition strip plus the header text area, or keeps the
     * current height when both are 0.
     */
    public void onEventMainThread(final FilterContentView filterContentView) {

        boolean isFiltersExpanded = filterContentView.isVisible();

        if (isFiltersExpanded) {
            MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL, 0, 0, 0);
            resultRecyclerView.dispatchTouchEvent(cancelEvent);

            // 保持appBar当前的高度
            int height = headerSpacer.getMeasuredHeight();
            headerSpacer.setMinimumHeight(height);
            appBar.setExpanded(false, false);
        } else if (scrollContainer.getMeasuredHeight() <= 0 && getHeaderBottomSpace() <= 0) {
            int height = headerSpacer.getMeasuredHeight();
            headerSpacer.setMinimumHeight(height);
        } else {
            int headerExtHeight = scrollContainer.getMeasuredHeight() + getHeaderBottomSpace();
            headerSpacer.setMinimumHeight(headerExtHeight);
        }
    }

    /**
     * The same handling for the extended condition view, but only after headerContainer has been
     * laid out with a height.
     */
    public void onEventMainThread(ConditionExtView conditionExtView) {
        if (headerContainer.getMeasuredHeight() > 0) {
            boolean isFiltersExpanded = conditionExtView.isVisible();

            if (isFiltersExpanded) {
                MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);

                resultRecyclerView.dispatchTouchEvent(cancelEvent);

                int height = headerSpacer.getMeasuredHeight();
                headerSpacer.setMinimumHeight(height);
                appBar.setExpanded(false, false);
            } else if (scrollContainer.getMeasuredHeight() <= 0 && getHeaderBottomSpace() <= 0) {
                int height = headerSpacer.getMeasuredHeight();
                headerSpacer.setMinimumHeight(height);
            } else {
                int headerExtHeight = scrollContainer.getMeasuredHeight() + getHeaderBottomSpace();
                headerSpacer.setMinimumHeight(headerExtHeight);
            }
        }
    }

    /**
     * A refresh event reloads from page 1 with the busy state.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(SearchRefreshEvent event) {
        if (event != null) {
            reloadSearch(true);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final SearchKeywordEvent resetEvent) {
        // Empty keywords are ignored. A reset clears every filter and its last* value and restores
        // the filter bar and drawer V1. The keyword, searchFrom (-1 becomes null) and suggested
        // category are then taken from the event before reloading.
        if (null == resetEvent || TextUtils.isEmpty(resetEvent.key)) {
            return;
        }

        if (resetEvent.resetFilter) {
            mCityId = null;
            mCateId = null;
            mSortId = null;
            mItemWords = null;
            mMinPrice = -1;
            mMaxPrice = -1;
            mSubService = null;
            lastMinPriceValue = -1;
            lastMaxPriceValue = -1;

            lastBrandId = null;
            lastParamFilter = null;
            lastServiceIds = null;
            lastFilterIds = null;
            lastSortId = null;
            lastCateId = null;
            lastCityId = null;
            lastFilterCateIdValue = "-1";
            lastKeyword = null;
            lastCorrectedKeyword = null;

            mSubService = null;
            mFilterIds = null;
            brandId = null;
            extraParams = null;
            commonParamsSelected = null;
            commonParams = null;
            suggestCateId = null;

            filterNavView.resetCityText();
            updateFilterState();

            filterNavView.setDefault();
            filterNavView.recycle();

            if (!useDrawerV2 && null != filterDrawerV1) {
                filterDrawerV1.applyFilter(mCateId, mMinPrice, mMaxPrice, mSubService, mFilterIds);
            }
        }

        mKeyword = resetEvent.key;
        searchTextView.setHint("");
        searchTextView.setText(mKeyword);
        mSearchFrom = resetEvent.searchFrom == -1 ? null : Long.toString(resetEvent.searchFrom);
        suggestCateId = resetEvent.suggestCateId;
        reloadSearch(true);
    }

    /**
     * A source change posts the current keyword again with the new source as a number, or -1 when
     * it is not one, so the keyword handler reloads.
     */
    public void onEventMainThread(SearchFromChangedEvent event) {
        mSearchFrom = event.getSearchFrom();
        EventBusUtils.post(new SearchKeywordEvent(mKeyword, true, NumberUtils.parseInt(mSearchFrom, -1)));
    }

    /**
     * Adds or removes the loading fragment and shows or hides its container. Nothing happens when
     * hasCancelCallback() is true or before initView. commitingAddEvent marks a pending add, so a
     * second call before the add completes does not add the fragment again.
     * commitAllowingStateLoss lets this run after state has been saved.
     */
    private void showLoading(boolean show) {
        if (hasCancelCallback() || null == loadingFragment || null == loadingContainer) {
            return;
        }
        if (show) {
            if (!loadingFragment.isCommitingAddEvent()) {
                if (!loadingFragment.isAdded()) {
                    loadingFragment.commitingAddEvent();
                    getSupportFragmentManager().beginTransaction().add(R.id.b7t, loadingFragment).commitAllowingStateLoss();
                }
            }
        } else {
            if (loadingFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }
        }

        loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves coordinates to a city through the event center; the answer goes to
     * cityInfoResponse.
     */
    private void requestCityByLatLng(double latitude, double longitude) {
        LocationCityEvent event = new LocationCityEvent();
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventBusUtils.sendToCenter(event);
    }

    public String getSearchKeyword() {
        return mKeyword;
    }

    public String getCateId() {
        return mCateId;
    }

    public String getCityId() {
        return mCityId;
    }

    public int getMaxPrice() {
        return mMaxPrice;
    }

    public int getMinPrice() {
        return mMinPrice;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getSubService() {
        return mSubService;
    }

    /**
     * Reloads only when containCity is true and the city is empty or differs from lastCityId, so
     * picking the same city again does not reload. filterChanged is set for any new city.
     */
    @Override
    public void onCityChanged(String cityId, boolean containCity) {
        mCityId = cityId;
        if (!StringUtils.isEqual(mCityId, lastCityId)) {
            filterChanged = true;
        }
        if (containCity ? (TextUtils.isEmpty(cityId) || !cityId.equals(lastCityId)) : containCity) {
            reloadSearch(true);
            if (!TextUtils.isEmpty(cityId)) {
                PageEventTracker.trace(this, "pageListing", "switchArea",
                        new String[]{"areaId", cityId});
            }
        }

        lastCityId = cityId;
    }

    @Override
    public void onCateChanged(String cateId, boolean containCate) {
        // A new or empty category drops the attribute JSON, and item words are always dropped.
        if (TextUtils.isEmpty(cateId) || !cateId.equals(mCateId)) {
            extraParams = null;
        }

        mItemWords = null;
        mCateId = cateId;
        // Same change rule as the city: a reload happens only when flagged and the category is
        // empty or new. The switch is traced for any new non-empty category, flagged or not.
        if (containCate ? (TextUtils.isEmpty(cateId) || !cateId.equals(lastCateId)) : containCate) {
            reloadSearch(true);
        }

        if (!TextUtils.isEmpty(cateId) && !cateId.equals(lastCateId)) {
            PageEventTracker.trace(this, "pageListing", "switchCate",
                    new String[]{"selectedCateId", cateId});
        }

        lastCateId = cateId;
    }

    @Override
    public void onSortChanged(String sortId, boolean containSort) {
        mSortId = sortId;
        // A reload happens only when flagged and the sort is empty or new, and non-empty sorts are
        // traced.
        if (containSort ? (TextUtils.isEmpty(sortId) || !sortId.equals(lastSortId)) : containSort) {
            reloadSearch(true);
            if (!TextUtils.isEmpty(sortId)) {
                PageEventTracker.trace(this, "pageListing", "switchSortMethod",
                        new String[]{"sortpolicy", sortId});
            }
        }

        lastSortId = sortId;
    }

    /**
     * Applies quick filter values: maxPrice, minPrice, services, city (1 uses the located city, 2
     * clears it), labels and cateId. The category goes through onCateChanged with false, so it
     * updates state without reloading, and a single reload follows when containFilters is set. An
     * empty map clears price, services and labels.
     */
    @Override
    public void onFilterParamsChanged(Map<String, String> paramsMap, boolean containFilters) {
        if (null != paramsMap && paramsMap.size() != 0) {

            String maxPrice = paramsMap.get("maxPrice");
            if (!TextUtils.isEmpty(maxPrice)) {
                mMaxPrice = NumberUtils.parseInt(maxPrice);
            }

            String minPrice = paramsMap.get("minPrice");
            if (!TextUtils.isEmpty(minPrice)) {
                mMinPrice = NumberUtils.parseInt(minPrice);
            }

            // A price trace is sent only when a lower bound was given, is not -1, and one of the
            // bounds changed.
            if (!TextUtils.isEmpty(minPrice) && mMinPrice != -1) {
                if (mMaxPrice != lastMaxPriceValue || mMinPrice != lastMinPriceValue) {
                    PageEventTracker.trace(this, "pageListing", "rangePrice",
                            new String[]{"minPrice", Integer
                                    .toString(mMinPrice), "maxPrice", Integer
                                    .toString(mMaxPrice), "priceType", paramsMap.get("priceFilterType"),
                                    "priceMenu", paramsMap.get("qPriceText")});
                }
            }

            lastMaxPriceValue = mMaxPrice;
            lastMinPriceValue = mMinPrice;

            mSubService = paramsMap.get("services");
            if (!TextUtils.isEmpty(mSubService) && !mSubService.equals(lastServiceIds)) {
                PageEventTracker.trace(this, "pageListing", "serviceFilter",
                        new String[]{"serviceFilterId", mSubService.replaceAll(",",
                                "|")});
            }

            lastServiceIds = mSubService;

            // Only city values 1 and 2 change the city; any other value keeps it.
            String serviceCityId = paramsMap.get("city");
            if (!TextUtils.isEmpty(serviceCityId)) {
                if ("1".equals(serviceCityId)) {
                    mCityId = locationCityId;
                } else if ("2".equals(serviceCityId)) {
                    mCityId = null;
                }
            }

            mFilterIds = paramsMap.get("labels");
            if (!TextUtils.isEmpty(mFilterIds) && !mFilterIds.equals(lastFilterIds)) {
                PageEventTracker.trace(this, "pageListing", "quickFilter",
                        new String[]{"quickFilterId", mFilterIds});
            }

            lastFilterIds = mFilterIds;

            String cateId = paramsMap.get("cateId");
            onCateChanged(cateId, false);
        } else {
            mMinPrice = -1;
            mMaxPrice = -1;
            mSubService = null;
            mFilterIds = null;
            lastMaxPriceValue = -1;
            lastMinPriceValue = -1;
        }

        if (containFilters) {
            reloadSearch(true);
        }
    }

    @Override
    public void onAttributeChanged(String paramValues, boolean containAttribute) {
        // The attribute JSON is stored and the 1006 label synced before the reload check, so the
        // request carries both.
        extraParams = paramValues;
        syncFilterIdsWithParam(paramValues);
        if (containAttribute ? (TextUtils.isEmpty(paramValues) || !paramValues.equals(lastParamFilter)) : containAttribute) {
            reloadSearch(true);
            if (!TextUtils.isEmpty(paramValues)) {
                PageEventTracker.trace(this, "pageListing", "attributeClick",
                        new String[]{"attribute", paramValues});
            }
        }

        lastParamFilter = paramValues;
    }

    /**
     * Keeps the 1006 label id in mFilterIds in step with param_1006 in the attribute JSON.
     * lastFilterIds follows along so the sync is not seen as a new label choice. Example: labels
     * 12|1006 with null JSON give 12, and labels 12 with JSON containing param_1006 give 12|1006.
     */
    private void syncFilterIdsWithParam(String param) {
        List<String> filterIds = ListUtils.split(mFilterIds, "\\|");
        if (null == param) {
            if (null != filterIds) {
                boolean removed = filterIds.remove("1006");
                if (removed) {
                    mFilterIds = ListUtils.join(filterIds, "|");
                    lastFilterIds = mFilterIds;
                }
            }
        } else {
            filterIds = (null == filterIds) ? new ArrayList<String>() : filterIds;
            if (param.contains("param_1006")) {
                if (!filterIds.contains("1006")) {
                    filterIds.add("1006");
                    mFilterIds = ListUtils.join(filterIds, "|");
                    lastFilterIds = mFilterIds;
                }
            } else {
                boolean removed = filterIds.remove("1006");
                if (removed) {
                    mFilterIds = ListUtils.join(filterIds, "|");
                    lastFilterIds = mFilterIds;
                }
            }
        }
    }

    /**
     * Same change rule as the other tab callbacks, and the brand is traced as an attribute click.
     */
    @Override
    public void onBrandChanged(String brand, boolean containBrand) {
        brandId = brand;
        if (containBrand ? (TextUtils.isEmpty(brand) || !brand.equals(lastBrandId)) : containBrand) {
            reloadSearch(true);
            if (!TextUtils.isEmpty(brand)) {
                PageEventTracker.trace(this, "pageListing", "attributeClick",
                        new String[]{"attribute", brand});
            }
        }

        lastBrandId = brand;
    }

    @Override
    public void onItemWordsChanged(String itemWords, boolean containItemWords) {
        mItemWords = itemWords;
        // Item words reload whenever flagged, even if unchanged. itemWords is JSON for one
        // ZenneNexItem and is parsed only for tracking.
        if (containItemWords) {
            reloadSearch(true);
            if (!TextUtils.isEmpty(itemWords)) {
                ZenneNexItem itemWordVo = JsonUtils.fromJson(itemWords, ZenneNexItem.class);
                if (itemWordVo != null) {
                    PageEventTracker.trace(this, "pageListing", "itemWordsClick",
                            new String[]{"itemWordId", itemWordVo.getWordId()});
                }
            }
        }
    }

    /**
     * The activity type reloads whenever flagged, even when it is unchanged.
     */
    @Override
    public void onActivityTypeChanged(String activityType, boolean containType) {
        this.activityType = activityType;
        if (containType) {
            reloadSearch(true);
        }
    }

    protected boolean isDrawerClosed() {
        return !filterDrawer.isDrawerVisible(drawerContainer);
    }

    /**
     * 当前配置是否支持沉浸式
     */
    @Override
    public boolean supportsTranslucentStatus() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Handles drawer V2's submit and closes the drawer first; without confirm nothing else
     * changes. With confirm, every drawer value replaces the page state and the condition view is
     * synced. Changes against the last* values are traced, the last* values are updated and a deep
     * copy of the common params is kept. The search reloads only if something changed.
     */
    @Override
    public void onFilterSubmit(String cateIdValue,
                               CateInfo cateInfo,
                               int minPrice,
                               int maxPrice,
                               List<String> serviceIds,
                               List<String> itemIds,
                               List<String> brandIds,
                               Map<String, List<String>> paramsMap,
                               Map<String, List<String>> commonParamsIds,
                               int cityType,
                               boolean confirm,
                               String priceMenuText,
                               boolean priceTypeIsCustom) {
        filterDrawer.closeDrawers();

        if (confirm) {
            mCateId = cateIdValue;
            mMinPrice = minPrice;
            mMaxPrice = maxPrice;
            mSubService = ListUtils.join(serviceIds, ",");
            mFilterIds = ListUtils.join(itemIds, "|");
            brandId = ListUtils.join(brandIds, "|");
            // The 1006 label also checks or unchecks param_1006 in the condition view, so both
            // surfaces agree.
            boolean has1006 = itemIds.contains("1006");
            if (has1006) {
                conditionView.setParamChecked("param_1006", true);
            } else {
                conditionView.setParamChecked("param_1006", false);
            }
            extraParams = serializeParams(paramsMap);
            this.commonParams = commonParamsIds;
            this.priceMenuText = priceMenuText;
            this.priceTypeIsCustom = priceTypeIsCustom;

            // City type 1 uses the located city, 2 clears the city, and other values keep it.
            if (cityType == 1) {
                mCityId = locationCityId;
            } else if (cityType == 2) {
                mCityId = null;
            }

            if (null != conditionView) {
                conditionView.restoreSelection(paramsMap, brandIds, has1006);
            }

            updateFilterState();

            boolean isChange = reportFilterChanges();

            // A category change drops the suggested category, so it is not sent with the new
            // category.
            if (!UtilExport.getStringUtil().isEqual(lastFilterCateIdValue, this.mCateId)) {
                suggestCateId = null;
            }

            lastFilterCateIdValue = this.mCateId;
            lastFilterIds = mFilterIds;
            lastServiceIds = mSubService;
            lastMinPriceValue = this.mMinPrice;
            lastMaxPriceValue = this.mMaxPrice;
            lastBrandId = brandId;
            lastParamFilter = extraParams;
            commonParamsSelected = copyParamMap(commonParams);

            if (isChange) {
                reloadSearch(true);
            }
        }
    }

    /**
     * Copies each list into a new one, so later changes to the source lists do not alter the
     * snapshot. A null map and null lists stay null.
     */
    private Map<String, List<String>> copyParamMap(Map<String, List<String>> originMap) {
        Map<String, List<String>> ret;

        if (null == originMap) {
            ret = null;
        } else {
            ret = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : originMap.entrySet()) {
                if (null != entry) {
                    String key = entry.getKey();
                    List<String> valueList = entry.getValue();
                    if (null == valueList) {
                        ret.put(key, null);
                    } else {
                        List<String> newValueList = new ArrayList<>();
                        for (int i = 0; i < ListUtils.getSize(valueList); i++) {
                            newValueList.add(ListUtils.getItem(valueList, i));
                        }
                        ret.put(key, newValueList);
                    }
                }
            }
        }

        return ret;
    }

    /**
     * 更新筛选状态
     */
    private void updateFilterState() {
        // The filter bar shows the filtered style when any label, service, brand, price bound or
        // common param is set. Category, city and sort do not count.
        boolean isFiltersEmpty = TextUtils.isEmpty(mFilterIds)
                && TextUtils.isEmpty(mSubService)
                && TextUtils.isEmpty(brandId)
                && mMinPrice == -1
                && mMaxPrice == -1
                && TextUtils.isEmpty(serializeParams(commonParams));
        //根据筛选状态设置样式
        filterNavView.setFilterState(!isFiltersEmpty);
    }

    /**
     * 筛选上报
     */
    private boolean reportFilterChanges() {
        // Compares each filter with its last* value, traces each change, and returns true if any
        // differ. Price traces carry priceType 2 for a custom range and 1 otherwise.
        boolean shouldReloadSearch = false;

        if (!StringUtils.isEqual(mCateId, lastFilterCateIdValue)) {
            PageEventTracker.trace(this, "pageListing", "filterCateClicked",
                    new String[]{"selectedCateId", mCateId});
            shouldReloadSearch = true;
        }

        if (!StringUtils.isEqual(mFilterIds, lastFilterIds)) {
            PageEventTracker.trace(this, "pageListing", "filterQuickClicked",
                    new String[]{"quickFilterId", mFilterIds});
            shouldReloadSearch = true;
        }

        if (!StringUtils.isEqual(mSubService, lastServiceIds)) {
            String serviceIdText = mSubService == null ? "" : mSubService.replaceAll(",",
                    "|");
            PageEventTracker.trace(this, "pageListing", "filterServiceClicked",
                    new String[]{"serviceFilterId", serviceIdText});
            shouldReloadSearch = true;
        }

        if (mMinPrice != lastMinPriceValue || mMaxPrice != lastMaxPriceValue) {
            PageEventTracker.trace(this, "pageListing", "filterPriceClicked",
                    new String[]{"minPrice", String.valueOf(mMinPrice),
                            "maxPrice", String.valueOf(mMaxPrice),
                            "priceMenu", priceMenuText,
                            "priceType", priceTypeIsCustom ? "2" : "1"});
            shouldReloadSearch = true;
        }

        if (!StringUtils.isEqual(brandId, lastBrandId)) {
            PageEventTracker.trace(this, "pageListing", "filterBrandClicked",
                    new String[]{"brand", brandId});
            shouldReloadSearch = true;
        }

        if (!StringUtils.isEqual(extraParams, lastParamFilter)) {
            PageEventTracker.trace(this, "pageListing", "filterParamClicked",
                    new String[]{"param", extraParams});
            shouldReloadSearch = true;
        }

        if (!StringUtils.isEqual(serializeParams(commonParamsSelected), serializeParams(commonParams))) {
            PageEventTracker.trace(this, "pageListing", "commonParamClicked",
                    new String[]{"commonParam", serializeParams(commonParams)});
            shouldReloadSearch = true;
        }

        return shouldReloadSearch;
    }

    /**
     * Turns a map of param id to value ids into JSON with pipe-joined values and drops empty
     * lists, so {a:[1,2], b:[]} gives {"a":"1|2"}. A null map, or one with only empty lists, gives
     * an empty string, which callers treat as no params.
     */
    public String serializeParams(Map<String, List<String>> paramsMap) {
        String commonParamJson;
        if (null == paramsMap) {
            commonParamJson = "";
        } else {
            Map<String, String> tmpMap = new HashMap<>();
            for (String param : paramsMap.keySet()) {
                List<String> valueIds = paramsMap.get(param);
                if (!ListUtils.isEmpty(valueIds)) {
                    String valueIdString = ListUtils.join(valueIds, "|");
                    tmpMap.put(param, valueIdString);
                }
            }

            commonParamJson = "";
            if (tmpMap.size() > 0) {
                JSONObject paramsJsonObject = new JSONObject(tmpMap);
                commonParamJson = paramsJsonObject.toString();
            }

        }
        return commonParamJson;
    }

    /**
     * Refreshes the cached screen size, rebinds the list for the new size and stops banner
     * scrolling.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        UIUtils.refreshScreenSize(this);

        if (null != resultAdapter) {
            resultAdapter.notifyDataSetChanged();
        }
        if (bannerViewModel != null) {
            bannerViewModel.stopScroll();
        }
    }

    public String getSearchFrom() {
        return mSearchFrom;
    }

    /**
     * Passes permission results to both permission helpers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
