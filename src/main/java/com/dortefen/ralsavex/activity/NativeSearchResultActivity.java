/*
 * Shows goods from a keyword search or a category list in a pull-to-refresh list, with header
 * views (red packet, banner carousel, group card, self-support zone, friend goods) above the
 * result rows. onCreate binds the views, turns route parameters into search state, builds the
 * headers and asks for the location; the location reply then calls refreshSearch, which resets
 * paging and metric state and sends the search, banner and group requests. Replies come back on
 * the main thread through the two eventCallBackMainThread methods, which pass each event type to
 * its handler. Once the server flags the end of the search results, paging switches to recommended
 * goods appended below the results. Tabs, the filter panel, the condition strip and keyword events
 * change the shared search fields and call refreshSearch again.
 */
package com.dortefen.ralsavex.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.GridResultAdapter;
import com.dortefen.ralsavex.adapter.ListResultAdapter;
import com.dortefen.ralsavex.adapter.ResultAdapterBase;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshZZListView;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.event.CityByLocationEvent;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.event.group.GroupListEvent;
import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.event.login.action.MsgCenterEvent;
import com.dortefen.ralsavex.event.login.action.WantBuyEvent;
import com.dortefen.ralsavex.event.message.UnreadCountEvent;
import com.dortefen.ralsavex.event.search.SearchResultRecoEvent;
import com.dortefen.ralsavex.event.search.SearchExtraEvent;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.event.search.SearchKeywordEvent;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.fragment.RetryFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.utils.AppState;
import app.util.CityManager;
import com.dortefen.ralsavex.utils.ClickTracker;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SessionManager;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.data.SearchDataManager;
import com.dortefen.ralsavex.utils.list.ListLoadHelper;
import com.dortefen.ralsavex.view.ConditionExtView;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.dortefen.ralsavex.view.ConditionSearchTabView;
import com.dortefen.ralsavex.view.UserRedPack4ListView;
import com.dortefen.ralsavex.view.search.FriendGoodsView;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchLanrotixView;
import com.dortefen.ralsavex.view.search.SearchFiltrateView;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.view.zone.SelfSupportZoneView;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.CityData;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.dortefen.ralsavex.vo.search.RecoSearchWord;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.vo.search.SearchParamsResult;
import com.dortefen.ralsavex.vo.search.SearchSourceInfo;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserRedPacketVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.common.utils.ImStatLogger;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements two callback interfaces named EventCallback from different packages. The BaseEvent
 * one receives location, city, banner, group and recommendation replies. The bus one receives
 * search results and hints. Each has a main-thread method that picks the handler by instanceof,
 * and event types not listed there are ignored.
 */
@RouteParam
public class NativeSearchResultActivity extends BaseSearchResultActivity implements EventCallback,
        com.dortefen.ralsavex.framework.bus.EventCallback,
        SearchTabListener, PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener<ZZListView> {

    private static final String TAG = NativeSearchResultActivity.class.getSimpleName();
    /**
     * 重试Fragment
     */
    private RetryFragment retryFragment;
    /**
     * 列表
     */
    private PullToRefreshZZListView refreshListView;
    /**
     * 列表对应的ListView
     */
    ZZListView resultListView;
    /**
     * 适配器
     */
    private ResultAdapterBase<SearchGoods> resultAdapter;
    /**
     * 条件查询筛选器
     */
    private ConditionSearchTabView searchTabView;
    /**
     * 瀑布流流切换图标
     */
    private ImageView listTypeIcon;
    /**
     * 查询
     */
    private TextView searchInput;
    /**
     * 查询类型; 0:搜索; 非0:类目列表
     */
    @RouteParam(name = "searchType")
    int searchType = 0;
    /**
     * 瀑布流类型
     */
    @RouteParam(name = "listType")
    private int listType = -1;
    /**
     * 排序类型
     */
    @RouteParam(name = "sortType")
    private String sortType = "0";
    /**
     * 查询关键字
     */
    @RouteParam(name = "keyword")
    private String searchKeyword;

    /**
     * 最低价
     */
    @RouteParam(name = "startPrice")
    private int mMinPrice = -1;
    /**
     * 最高价
     */
    @RouteParam(name = "endPrice")
    private int mMaxPrice = 999999;
    /**
     * 纬度，不需要传递
     */
    private double lat = 39.908862;
    /**
     * 经度，不需要传递
     */
    private double lon = 116.397393;
    /**
     * 服务Id
     */
    @RouteParam(name = "serviceIds")
    private String serviceIds;
    /**
     * 分类Id
     */
    @RouteParam(name = "cateId")
    public String cateId;
    /**
     * 筛选项Id
     */
    @RouteParam(name = "filteritemids")
    private String filterItemIds;
    /**
     * 城市Id
     */
    @RouteParam(name = "cityId")
    private String cityId;
    /**
     * 区域Id
     */
    @RouteParam(name = "SEARCH_AREA_ID")
    private String areaId;
    /**
     * 商圈Id
     */
    @RouteParam(name = "SEARCH_BUSINESS_ID")
    private String businessId;
    /**
     * 查询的分页位置
     */
    private int searchPageNum = 1;
    /**
     * 查询下一页的参数
     */
    private int searchNextPage = 1;
    /**
     * 第一次加载
     */
    private boolean firstLoad = true;
    /**
     * 筛选视图
     */
    private SearchFiltrateView filtrateView;
    /**
     * 底部回到顶部按钮
     */
    View backToTopView;

    /**
     * Route parameter checked when a goods detail page is opened: "1" sends FROM "7" and any other
     * value sends "6". jumpToSearch replaces an empty value with "0" before tracing, and that
     * replacement stays in the field.
     */
    @RouteParam(name = "ZZ_SOURCE_KEY")
    String sourceKey;
    /**
     * 顶部消息小红点
     */
    private ZZTextView unreadBadgeView;
    /**
     * 未读消息数
     */
    private int mUnreadMsgCount = 0;
    /**
     * 圈子ID
     */
    @RouteParam(name = "lanrotixId")
    private String lanrotixId;
    /**
     * 页面跳转来源
     */
    @RouteParam(name = "searchFrom")
    private String searchFrom;

    /**
     * 上次的列表滚动位置
     */
    private int mLastPosition = -1;

    /**
     * 保存的列表滚动位置
     */
    private int savedPosition = -1;

    /**
     * Footer helper created in initData on resultListView. It switches the footer between loading
     * and no-more for both search and recommendation paging. It is null until initData runs, so
     * every use checks it first.
     */
    private ListLoadHelper loadMoreHelper;
    /**
     * 推荐查询参数
     */
    private int recommendPageNum = 1;
    /**
     * Recommendation paging works like searchPageNum and searchNextPage: recommendPageNum is the
     * page last asked for and this is the next page to ask for. onLastItemVisible sends a request
     * only while the two differ. For example, a first page with goods sets this to 2 while
     * recommendPageNum is 1, so the next last-item event asks for page 2. An empty first page
     * leaves both at 1 and paging stops.
     */
    private int recommendNextPage = 1;

    private CateInfo cateInfo = null;
    /**
     * 是否需要推荐商品
     */
    private boolean needRecommend;
    /**
     * Strip of extra search conditions below the tabs. It is shown either for recommended
     * categories or for loaded search parameters. While it is shown, the content view's top margin
     * is set to R.dimen.fi, and the margin goes back to 0 when the strip is hidden.
     */
    ConditionExtView condExtView;
    private String defaultParam = null;
    private String pendingValue = null;
    /**
     * 是否已经显示过推荐品类
     */
    private boolean recommendShown = false;
    /**
     * 扩展搜索条件
     */
    private String extraValue;
    /**
     * Set by condition-strip clicks tagged "cateid". Both request builders put it after cateId, so
     * when it is non-empty it replaces the "cateid" parameter. It is cleared whenever the category
     * tab picks a different category.
     */
    private String extraCateId;
    /**
     * Set by condition-strip clicks tagged "brand" and sent as the "brand" parameter. The
     * parameter of the same name in loadSearchParams is a different value and does not touch this
     * field.
     */
    private String brandId;

    /**
     * Header built in initData. It is filled from the zone data of every first search page,
     * including failed and empty ones. Its clicks go through createZoneViewClickListener.
     */
    private SelfSupportZoneView selfSupportZoneView;

    /**
     * Banner header. It is kept at 0x0 until a banner reply gives it the screen width and a height
     * of width*14/75, and requestBanner collapses it again before each new request.
     */
    private CarouselView carouselView;

    /**
     * Header that shows goods from the reply's source info. It receives the result list view and
     * the same clickItems list as the adapters, and it is torn down in onDestroy.
     */
    private FriendGoodsView friendGoodsView;

    /**
     * Bar above the list whose height and vertical offset setHeaderShown animates between 0 and
     * 45dp.
     */
    private View headerLayout;

    /**
     * The value last passed to setHeaderShown, so a repeated call with the same value does
     * nothing.
     */
    private boolean headerShown;
    /**
     * 头部动画中
     */
    private boolean headerAnimating = false;

    /**
     * Group card header. handleGroupResponse sets its height for each reply: lanrotixHeight
     * (172dp) when the group has picture URLs, 80dp when it has none, and 0 with GONE when no
     * group is returned.
     */
    private SearchLanrotixView lanrotixView;
    /**
     * 列表的状态标示
     * 0: ok
     * -1: error
     * -2: empty
     */
    private int listState = 0;
    /**
     * Timestamp sent as "requestmark" with both search and recommendation requests. It is renewed
     * on every first-page search, so later pages and the recommendations of one search all carry
     * the same mark.
     */
    private long requestMark = System.currentTimeMillis();
    /**
     * 圈子的高度
     */
    private int lanrotixHeight = DensityUtils.dip2px(172);
    /**
     * 红包高度
     */
    private int redPackHeight = DensityUtils.dip2px(49);

    /**
     * Red packet header. It gets the stored packet in onStart, and later UserRedPacketVo events
     * while the page is visible. It starts at height 0 and GONE.
     */
    private UserRedPack4ListView redPackView;

    /**
     * Screen density read in bindViews. It turns 4dp into pixels for the carousel dot offset,
     * rounded by adding 0.5 before the int cast.
     */
    private float density;
    /**
     * 最后的滚动位置
     */
    private int lastScrollY = 0;
    /**
     * 埋点参数 METRIC
     */
    private String lastMetric;
    /**
     * Together with lastBrandId and lastCateId, this is the key of the last loadSearchParams
     * query; a call with the same three values sends no new query. lastCateId is also set when a
     * recommended category is adopted.
     */
    private String lastParamIds;
    private String lastBrandId;
    private String lastCateId;
    /**
     * Metric of the last METRICSEARCHRECOMMEND report, so the same recommended row's metric is not
     * reported twice in a row. refreshSearch resets it to null.
     */
    private String recommendMetric;
    /**
     * Route parameter sent unchanged as "verticalAbTest", but only on search requests and never on
     * recommendation requests.
     */
    @RouteParam(name = "verticalAbTest")
    private String verticalAbTest;
    /**
     * ignoreLastClose : 是否忽略上次的关闭状态，boolean
     */
    @RouteParam(name = "ignoreLastClose")
    private boolean ignoreLastClose;

    /**
     * 搜索点击的结果点击列表
     */
    private List<String> clickItems;

    /**
     * Markers for METRIC exposure reports. startGoodsPage, startGoodsIndex and lastIncrementIndex
     * record where the last METRICSEARCH report ended. endGoodsPage, endGoodsIndex and
     * lastIncrement do the same for METRICSEARCHRECOMMEND. refreshSearch resets all of them to the
     * values written here.
     */
    private String startGoodsPage = "0";
    private String startGoodsIndex = "0";
    /**
     * Starts at -1, so the first search report's increment is the last index plus one; for
     * example, last index 9 gives abs(-1 - 9) = 10.
     */
    private int lastIncrementIndex = -1;
    private String endGoodsPage = "0";
    private String endGoodsIndex = "0";
    /**
     * How far past the search results the last recommendation report reached; the next report
     * sends only the change from this value.
     */
    private int lastIncrement = 0;
    /**
     * 加载标识
     */
    private transient boolean loadingBusy;

    /**
     * Set in refreshSearch and sent as "v2" in both METRIC reports, which ties the reports to one
     * search run.
     */
    private long requestStartTime;

    /**
     * Container R.id.mb. The retry fragment is added into it, and its top margin makes room for
     * condExtView.
     */
    private View mContentView;

    /**
     * Together with hasOpenGpsTip, records a location dialog that came due while the page was not
     * in front. onResume shows that dialog and clears the flag.
     */
    private boolean hasLocationFailed;
    private boolean hasOpenGpsTip;

    /**
     * City id from the last location lookup, set only when CityManager knows the city. The filter
     * panel's "city" value "1" searches in it.
     */
    private String currentCityId;

    /**
     * True between onResume and onPause. It decides whether location dialogs show at once or wait
     * for onResume.
     */
    private boolean isInFront;
    /**
     * True between onStart and onStop. Red packet events reach redPackView only while it is set.
     */
    private boolean visibleToUser;

    /**
     * Uses only the first group in the reply. It traces the group's exposure under SEARCHRESULT
     * for keyword search or CATELIST otherwise, then sizes, shows and fills the card. Null data or
     * an empty list collapses the card to height 0, hides it and clears its data.
     */
    private void handleGroupResponse(GroupListEvent event) {
        if (WormholeHelper.isEnabled(-1394214798)) {
            WormholeHelper.record("c7411fbf77166cec74a7a6e78281e385");
        }
        if (event.getData() != null) {
            List<LanrotixGroup> dataList = (List<LanrotixGroup>) event.getData();
            if (dataList != null && dataList.size() > 0) {
                LanrotixGroup lanrotixGroup = dataList.get(0);
                if (searchType == 0) {
                    ClickTracker.trace(NativeSearchResultActivity.this, cateId, "SEARCHRESULT",
                            "searchResultShowGroup", "v0", lanrotixGroup.getGroupId());
                } else {
                    ClickTracker.trace(NativeSearchResultActivity.this, cateId, "CATELIST",
                            "cateListShowGroup", "v0", lanrotixGroup.getGroupId());
                }

                // A group without info picture URLs gets the shorter 80dp card; one with pictures
                // gets lanrotixHeight.
                int currentLanrotixHeight = TextUtils.isEmpty(lanrotixGroup.getInfoPicUrls()) ? DensityUtils.dip2px(80) : lanrotixHeight;
                // Changes in place the AbsListView layout params that initData gave the card.
                lanrotixView.getLayoutParams().height = currentLanrotixHeight;
                lanrotixView.setVisibility(View.VISIBLE);
                lanrotixView.setQzData(lanrotixGroup);
            } else {
                lanrotixView.getLayoutParams().height = DensityUtils.dip2px(0);
                lanrotixView.setVisibility(View.GONE);
                lanrotixView.setQzData(null);
            }
        } else {
            lanrotixView.setQzData(null);
            lanrotixView.getLayoutParams().height = DensityUtils.dip2px(0);
            lanrotixView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the reply's banners into carousel items. The carousel is sized, filled and given a
     * click listener only when at least one banner came back. requestBanner has already emptied
     * it, so an empty reply leaves it at 0x0.
     */
    private void handleBannerResponse(BannerEvent event) {
        if (WormholeHelper.isEnabled(-786707134)) {
            WormholeHelper.record("fe537c5775c72321d718bab5ca411010");
        }
        List<BannerVo> list = event.getBanners();
        if (carouselView != null && list != null && list.size() > 0) {
            final List<CarouselVo> carouselVos = new ArrayList<>(list.size());
            for (BannerVo bi : list) {
                CarouselVo vo = new CarouselVo();
                vo.setTitle(bi.bannerTitle);
                vo.setGoUrl(bi.bannerUrl);
                vo.setJumpUrl(bi.jumpUrl);
                vo.setImageUrl(bi.getBannerImage());
                carouselVos.add(vo);
            }
            int width = SystemUtil.getDisplayMetrics().widthPixels;
            // Height keeps a 75:14 ratio with integer division; for example, a 1080px wide screen
            // gives 1080*14/75 = 201px.
            int height = width * 14 / 75;
            carouselView.setWH(width, height);
            carouselView.setCarouselDatas(carouselVos);
            // Dots sit bottom-centre, 4dp above the bottom edge; at density 3 that is (int)(12.5)
            // = 12px.
            carouselView.showCircles(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, (int) (4 * density + 0.5));
            carouselView.setItemClickListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int cID, int position) {
                    if (WormholeHelper.isEnabled(1258583950)) {
                        WormholeHelper.record("3d2f4e081e0f50922a882fbfc6842b7c");
                    }
                    // The listener captures this reply's carouselVos, so a click position indexes
                    // the items built from that reply.
                    CarouselVo vo = carouselVos.get(position);
                    Map<String, Object> sMap = new HashMap<>();
                    sMap.put("title", vo.getTitle());
                    // A router jump URL wins when present; otherwise goUrl opens through
                    // CaltaNiaUtils with the banner title in the extra map. Either way the click
                    // is traced under SEARCHRESULT or CATELIST depending on searchType.
                    if (!TextUtils.isEmpty(vo.getJumpUrl())) {
                        RouterBuilder.fromUri(Uri.parse(vo.getJumpUrl())).navigate(NativeSearchResultActivity.this);
                    } else {
                        CaltaNiaUtils.jump(NativeSearchResultActivity.this, vo.getGoUrl(), sMap);
                    }
                    if (searchType == 0) {
                        ClickTracker.trace(NativeSearchResultActivity.this, cateId, "SEARCHRESULT", "BANNERCLICKED");
                    } else {
                        ClickTracker.trace(NativeSearchResultActivity.this, cateId, "CATELIST", "BANNERCLICKED");
                    }
                }
            }, 0);
        }
    }

    /**
     * Sets the search box hint to the input name from the reply, when there is a hint and the box
     * has been bound.
     */
    private void handleHintResponse(SearchHintEvent event) {
        if (WormholeHelper.isEnabled(-2013159609)) {
            WormholeHelper.record("e89dc8384cee9ffcdd96571523333f87");
        }
        SearchHintVo info = event.getHint();
        if (info != null && searchInput != null) {
            searchInput.setHint(info.getInputName());
        }
    }

    /**
     * Handles first pages and load-more pages of search results. A reply for any other page only
     * takes part in the end check below. Page 1 updates the headers, the list state, the retry
     * fragment, the adapter and possibly the category. A page equal to searchPageNum is appended.
     * When the reply counts as the end, recommendation paging starts at page 1.
     */
    private void handleSearchResponse(SearchResultEvent event) {
        if (WormholeHelper.isEnabled(-600240455)) {
            WormholeHelper.record("ab3a15f908991969f152fdf805fca75e");
        }
        List<SearchGoods> list = event.getGoodsList();
        int page = event.getPageNum();
        // The end flag counts only on the first page or on the page in flight. For example, a late
        // reply for page 2 that arrives after a refresh has reset searchPageNum to 1 is neither
        // the end nor appended.
        boolean isEnd = event.getEndFlag() == 1 && (page == 1 || page == searchPageNum);

        if (page == 1) {
            // Reset so that the next onStop measures the scroll position of this new result set.
            mLastPosition = -1;
            // A keyword search reply may carry redirects. caltaNiaUrl opens on top of this page.
            // routerJumpUrl opens through the router and this page is finished.
            if (searchType == 0 && !TextUtils.isEmpty(event.caltaNiaUrl)) {
                CaltaNiaUtils.jump(NativeSearchResultActivity.this, event.caltaNiaUrl, null);
            }

            if (searchType == 0 && !TextUtils.isEmpty(event.routerJumpUrl)) {
                RouterBuilder.fromUri(Uri.parse(event.routerJumpUrl)).open(this);
                finish();
            }

            // 请求品类的推荐相关词
            loadSearchParams(event.getSearchParamIds(), event.getSearchBrandId());
            // The zone and source headers are updated from every first page with whatever the
            // event carries, including on failure or empty results.
            SelfSupportZoneVo searchFilterInfo = event.getZoneData();
            selfSupportZoneView.setData(searchFilterInfo);
            SearchSourceInfo searchSourceInfo = event.getSourceInfo();
            friendGoodsView.setSource(searchSourceInfo);

            // A null list counts as a failed request (listState -1). Unless the reply is the end,
            // the retry fragment shows failure, and it is added first if it is not attached. At
            // the end, the fragment is removed and handleRecommendResponse shows failure only if
            // no recommended goods or related words come back either.
            if (list == null) {
                listState = -1;
                if (!isEnd) {
                    if (retryFragment != null && retryFragment.isAdded()) {
                        retryFragment.setFail();
                        searchTabView.disableClick(false);
                    } else {
                        startLoading();
                        if (retryFragment != null) {
                            retryFragment.setFail();
                        }
                        searchTabView.disableClick(false);
                    }
                } else {
                    searchTabView.disableClick(false);
                    stopLoading();
                }
            } else if (list.isEmpty()) {
                listState = -2;
                if (!isEnd) {
                    if (retryFragment != null && retryFragment.isAdded()) {
                        retryFragment.setNull();
                        if (searchType == 0 && firstLoad) {
                            searchTabView.disableClick(false);
                        } else {
                            searchTabView.disableClick(false);
                        }
                    } else {
                        startLoading();
                        if (retryFragment != null) {
                            retryFragment.setNull();
                        }
                        searchTabView.disableClick(false);
                    }
                } else {
                    searchTabView.disableClick(false);
                    stopLoading();
                }
            } else {
                // Goods came back: the retry fragment is removed and page 2 becomes the next page
                // for onLastItemVisible.
                listState = 0;
                stopLoading();
                searchTabView.disableClick(false);
                searchNextPage = 2;
            }

            // The first result set creates the adapter. A listType from the route wins; otherwise
            // the event's show type is used, and a negative value becomes 0. For example, listType
            // -1 with show type 1 gives a grid, and show type -1 gives a list. 0 builds
            // ListResultAdapter; any other value builds GridResultAdapter.
            if (resultAdapter == null) {
                if (listType == -1) {
                    listType = event.getShowType();
                }
                if (listType < 0) {
                    listType = 0;
                }
                if (listType == 0) {
                    listTypeIcon.setImageResource(R.drawable.afh);
                    ListResultAdapter listResultAdapter = new ListResultAdapter(this, list);
                    listResultAdapter.setSourceKey(sourceKey);
                    listResultAdapter.setKeyword(this.searchKeyword);
                    listResultAdapter.setClickItems(clickItems);
                    resultAdapter = listResultAdapter;
                } else {
                    listTypeIcon.setImageResource(R.drawable.afi);
                    GridResultAdapter gridResultAdapter = new GridResultAdapter(this, list);
                    gridResultAdapter.setSourceKey(sourceKey);
                    gridResultAdapter.setKeyword(this.searchKeyword);
                    gridResultAdapter.setClickItems(clickItems);
                    resultAdapter = gridResultAdapter;
                }
                resultListView.setAdapter(resultAdapter);
            } else {
                // Later first pages reuse the adapter and replace its list, then post a scroll to
                // the top 120ms later rather than at once.
                resultAdapter.setList(list);
                resultListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isEnabled(227947710)) {
                            WormholeHelper.record("b2e822dd571cf059d047a0af5b90e513");
                        }
                        resultListView.setSelection(0);
                    }
                }, 120);
            }

            refreshListView.onRefreshComplete();
            // A first page of 7 or fewer goods without the end flag shows the no-more footer at
            // once.
            if (loadMoreHelper != null && list != null && list.size() <= 7 && !isEnd) {
                loadMoreHelper.setLoadingShown(false);
                loadMoreHelper.setNoMoreShown(true);
            }
            // Clears the busy state that refreshSearch sets when autoLoad is on and no retry
            // fragment exists.
            setOnBusy(false);
            firstLoad = false;

            // Only for a keyword search without a category. A list of recommended categories is
            // shown in condExtView at most once in the page's life (recommendShown), and the
            // content margin is made room for it. Otherwise a single recommended category id other
            // than "0" becomes cateId and is selected in the tab; this method sends no new request
            // for it.
            if (TextUtils.isEmpty(cateId) && searchType == 0) {
                String recommendCateId = event.getRecommendCateId();
                List<CateInfo> recommendCates = event.getRecommendCates();
                if (recommendCates != null && recommendCates.size() > 0 && !recommendShown) {
                    recommendShown = true;
                    condExtView.setRecommend(recommendCates, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (WormholeHelper.isEnabled(786437568)) {
                                WormholeHelper.record("a88a890c8353658f1869a9ccda5a3581");
                            }
                            // Clicking a recommendation asks the tab to select whatever cateId
                            // holds at click time.
                            searchTabView.setCateViewDefault(cateId);
                        }
                    });
                    condExtView.setVisibility(View.VISIBLE);
                    // The same margin step loadSearchParams uses: it moves the content below the
                    // strip only when the margin actually changes.
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                    int newMargin = DensityUtils.getDimension(R.dimen.fi);
                    if (layoutParams != null && newMargin != layoutParams.topMargin) {
                        layoutParams.setMargins(layoutParams.leftMargin, newMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        mContentView.setLayoutParams(layoutParams);
                    }
                } else if (!TextUtils.isEmpty(recommendCateId) && !"0".equals(recommendCateId) && searchTabView != null) {
                    searchTabView.setCateViewDefault(recommendCateId);
                    cateId = recommendCateId;
                    onCateIdChanged(cateId);
                    updateFilterState();
                    lastCateId = cateId;
                }
            }
        } else if (page == searchPageNum) { // 加载更多
            loadingBusy = true;
            if (list == null) {
                // A failed page moves searchPageNum back to the last loaded page so the next
                // last-item event asks again. For example, page 3 failing with searchNextPage 3
                // sets searchPageNum to 2, and onLastItemVisible then requests page 3 again.
                searchPageNum = searchNextPage - 1;
                Logger.info("可能还有更多数据");
                if (loadMoreHelper != null && !isEnd) {
                    loadMoreHelper.setNoMoreShown(false);
                    loadMoreHelper.setLoadingShown(false);
                }
            } else if (list.isEmpty() && !isEnd) {
                if (loadMoreHelper != null) {
                    loadMoreHelper.setNoMoreShown(true);
                    loadMoreHelper.setLoadingShown(false);
                }
                Logger.info("没有更多数据");
            } else {
                // Also reached for an empty page that is the end; the end block below then sets
                // both page fields to the same value.
                searchNextPage = searchPageNum + 1;
                if (resultAdapter != null) {
                    resultAdapter.appendList(list);
                }
            }

            resultListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-1428532516)) {
                        WormholeHelper.record("8e272ed76a9bc269cd9fc775186b1947");
                    }
                    loadingBusy = false;
                }
            }, 260);
        }
        // 请求商品推荐资源
        if (isEnd) {
            // At the end, recommendations take over. Setting searchPageNum equal to searchNextPage
            // stops search paging in onLastItemVisible. For example, an ending first page with
            // goods has searchNextPage 2, so both become 2. needRecommend lets onLastItemVisible
            // page recommendations, which restart at page 1 with 20 per page.
            needRecommend = true;
            searchPageNum = searchNextPage;
            recommendPageNum = 1;
            recommendNextPage = 1;
            requestRecommend(recommendPageNum, 20);
        }
    }

    /**
     * Handles recommendation replies. A first page with no goods may add a related-words row, then
     * shows the failure or empty state left by the search, or the no-more footer. A first page
     * with goods is appended below a related-words row. A later page equal to recommendPageNum is
     * appended using the same rollback rules as search paging.
     */
    private void handleRecommendResponse(SearchResultRecoEvent event) {
        if (WormholeHelper.isEnabled(666917125)) {
            WormholeHelper.record("dee0e7083d58bade8dbacd5c79d8c58a");
        }
        List<SearchGoods> list = event.getGoodsList();
        int page = event.getPageNum();
        if (page == 1) { // 刷新
            if (list == null || list.isEmpty()) {
                RecoSearchWord recoSearchWord = event.getRecoSearchWord();
                boolean needStatus = true;
                // 无商品，要展示相关词
                if (recoSearchWord != null && !ListUtils2.isEmpty(recoSearchWord.searchword)) {
                    // With no recommended goods, a single synthetic row carrying the related
                    // search words is appended, provided the word list is not empty.
                    List<SearchGoods> reslist = new ArrayList<>();
                    SearchGoods head = new SearchGoods();
                    head.recoSearchWord = recoSearchWord;
                    // This row's words are shown without their footer; the branch with goods keeps
                    // the footer.
                    head.recoSearchWord.footer = null;
                    // itemType -2 marks the inserted row that carries recoSearchWord rather than a
                    // good; both branches use it.
                    head.itemType = -2;
                    reslist.add(0, head);
                    resultAdapter.appendRecommendList(reslist);
                    ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                            "PAGESEARCH", "showSearchRecoWord");
                    // Once the words row is added, the failure or empty state is skipped and the
                    // footer shows no-more instead, whatever listState is.
                    needStatus = false;
                }
                //刷新状态
                if (listState == -1 && needStatus) {
                    // Failure (listState -1) and empty (-2) come from the first search page. They
                    // are shown here only when the search reached its end and no recommendation
                    // replaced them.
                    if (retryFragment != null && retryFragment.isAdded()) {
                        retryFragment.setFail();
                        searchTabView.disableClick(false);
                    } else {
                        startLoading();
                        if (retryFragment != null) {
                            retryFragment.setFail();
                        }
                        searchTabView.disableClick(false);
                    }
                } else if (listState == -2 && needStatus) {
                    if (retryFragment != null && retryFragment.isAdded()) {
                        retryFragment.setNull();
                        if (searchType == 0 && firstLoad) {
                            searchTabView.disableClick(false);
                        } else {
                            searchTabView.disableClick(false);
                        }
                    } else {
                        startLoading();
                        if (retryFragment != null) {
                            retryFragment.setNull();
                        }
                        searchTabView.disableClick(false);
                    }
                } else { // 走默认loadmore展示
                    // listState 0, or a words row was added: the list stays, with the no-more
                    // footer.
                    if (loadMoreHelper != null) {
                        loadMoreHelper.setNoMoreShown(true);
                        loadMoreHelper.setLoadingShown(false);
                    }
                }
            } else {
                // Flags the first recommended good, then inserts the words row before it. The
                // event's own list is changed in place and passed to the adapter.
                SearchGoods first = list.get(0);
                if (first != null) {
                    first.firstRec = true;
                }

                SearchGoods head = new SearchGoods();
                head.recoSearchWord = event.getRecoSearchWord();
                head.itemType = -2;
                list.add(0, head);
                resultAdapter.appendRecommendList(list);
                // Page 2 becomes the next recommendation page, so the next last-item event asks
                // for it.
                recommendNextPage = 2;
                ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                        "PAGESEARCH", "showSearchRecoWord");
            }
        } else if (page == recommendPageNum) {//加载更多
            loadingBusy = true;
            // A failed later page moves recommendPageNum back, as in search paging; for example,
            // page 2 failing sets it to 1 while recommendNextPage stays 2, so page 2 is asked for
            // again.
            if (list == null) {
                recommendPageNum = recommendNextPage - 1;
                if (loadMoreHelper != null) {
                    loadMoreHelper.setNoMoreShown(false);
                    loadMoreHelper.setLoadingShown(false);
                }
            } else if (list.isEmpty()) {
                if (loadMoreHelper != null) {
                    loadMoreHelper.setNoMoreShown(true);
                    loadMoreHelper.setLoadingShown(false);
                }
            } else {
                recommendNextPage = recommendPageNum + 1;
                if (resultAdapter != null) {
                    resultAdapter.appendRecommendList(list);
                }
            }

            resultListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(237903973)) {
                        WormholeHelper.record("6e322abe58d484065b4ba86035f4f802");
                    }
                    loadingBusy = false;
                }
            }, 260);
        }
    }

    /**
     * Builds the recommendation request from the same search fields as requestSearch, plus "type"
     * and "appearedinfos", and sends a SearchResultRecoEvent. Its reply comes back through
     * eventCallBackMainThread(BaseEvent). Unlike requestSearch, the city key is always "areaid"
     * and verticalAbTest is not sent.
     */
    private void requestRecommend(int pageNum, int pageSize) {
        if (WormholeHelper.isEnabled(1500266313)) {
            WormholeHelper.record("a6d475ae7e0dd48d1569eb9c335afcd1");
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }
        params.put("pagenum", String.valueOf(pageNum));
        params.put("pagesize", String.valueOf(pageSize));
        // An empty sort or the text "null" becomes "0" and is written back to the field, so later
        // requests also send "0".
        if (TextUtils.isEmpty(sortType) || "null".equalsIgnoreCase(sortType)) {
            sortType = "0";
        }
        params.put("sortpolicy", sortType);
        // "0" for keyword search and "1" for every category search type.
        params.put("type", searchType == 0 ? "0" : "1");
        /*appearedinfos	当前已出现的商品信息id，用|分割*/
        if (pageNum == 1) {
            // On page 1 the ids of all goods now in the adapter are joined with '|', and a null
            // good leaves an empty slot; for example, ids 11, null and 13 give "11||13". Later
            // recommendation pages resend the string built here. handleSearchResponse creates the
            // adapter before it calls this method.
            List<SearchGoods> list = resultAdapter.getList();
            StringBuilder builder = new StringBuilder();
            int size = list == null ? 0 : list.size();
            for (int i = 0; i < size; ++i) {
                SearchGoods searchGoods = list.get(i);
                if (i != 0) {
                    builder.append("|");
                }
                builder.append(searchGoods == null ? "" : searchGoods.getInfoId());
            }
            appearedInfoIds = builder.toString();
        }
        // Sent even when null; requestSearch clears the field on each new first page.
        params.put("appearedinfos", appearedInfoIds);
        if (!isEmptyCityId(cityId)) {
            params.put("areaid", cityId);
        }
        if (!isEmptyCateId(cateId)) {
            params.put("cateid", cateId);
        }
        // Price bounds are sent only when a minimum is set (above -1), and the maximum always goes
        // with it, 999999 by default.
        if (mMinPrice > -1) {
            params.put("minprice", String.valueOf(mMinPrice));
            params.put("maxprice", String.valueOf(mMaxPrice));
        }
        // Coordinates are sent only when both are positive. The field defaults are positive, so
        // they are sent as they stand until a location reply replaces them. The longitude key is
        // "lng" for searchType 2 and "lon" otherwise.
        if (lat > 0 && lon > 0) {
            params.put("lat", String.valueOf(lat));
            if (searchType == 2) {
                params.put("lng", String.valueOf(lon));
            } else {
                params.put("lon", String.valueOf(lon));
            }
        }
        if (!TextUtils.isEmpty(extraValue)) {
            params.put("extra", extraValue);
        }
        // Put after cateId, so a non-empty extraCateId replaces the "cateid" value.
        if (!TextUtils.isEmpty(extraCateId)) {
            params.put("cateid", extraCateId);
        }

        if (!TextUtils.isEmpty(brandId)) {
            params.put("brand", brandId);
        }

        if (!TextUtils.isEmpty(serviceIds)) {
            params.put("serviceId", serviceIds);
        }
        if (!TextUtils.isEmpty(filterItemIds)) {
            params.put("filteritemids", filterItemIds);
        }
        if (!TextUtils.isEmpty(searchFrom)) {
            params.put("searchfrom", searchFrom);
        }
        // The same mark as the search that led here, since only a first-page search renews it.
        params.put("requestmark", Long.toString(requestMark));

        // The footer shows loading only for later pages; onLastItemVisible sets recommendPageNum
        // before it calls here.
        if (recommendPageNum != 1 && loadMoreHelper != null) {
            loadMoreHelper.setNoMoreShown(false);
            loadMoreHelper.setLoadingShown(true);
        }

        SearchResultRecoEvent event = new SearchResultRecoEvent();
        event.setRequestQueue(getRequestQueue());
        event.setPageNum(pageNum);
        event.setParams(params);
        event.setCallBack(this);
        EventDispatcher.dispatch(event);
    }

    /**
     * Sends a LocationEvent whose reload flag is the argument. locationResponse refreshes the
     * search only when that flag is set. initData passes true for the first load, and the city
     * tab's relocate action passes false.
     */
    void requestLocation(final boolean retry) {
        if (WormholeHelper.isEnabled(11523405)) {
            WormholeHelper.record("93d760713263fe4a6f46887052d0784c");
        }
        LocationEvent event = new LocationEvent(getApplicationContext());
        event.setCallBack(this);
        event.setReloadList(retry);
        event.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(event);
    }

    /**
     * Builds and sends the search request for one page. Page 1 clears appearedInfoIds and renews
     * requestMark, and also sends a SearchExtraEvent. The reply comes back through
     * eventCallBackMainThread(RequestEvent).
     */
    private void requestSearch(int pageNum, int pageSize) {
        if (WormholeHelper.isEnabled(395693674)) {
            WormholeHelper.record("baabe84a094ebfe59a82188dad0797cb");
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }
        // Must come before the "requestmark" put below, so page 1 carries the new mark.
        if (pageNum == 1) {
            appearedInfoIds = null;
            requestMark = System.currentTimeMillis();
        }
        params.put("pagenum", String.valueOf(pageNum));
        params.put("pagesize", String.valueOf(pageSize));
        if (TextUtils.isEmpty(sortType) || "null".equalsIgnoreCase(sortType)) {
            sortType = "0";
        }
        params.put("sortpolicy", sortType);
        // The city key is "areaId" for searchType 1 and "areaid" otherwise; "0" counts as a city
        // here, unlike in requestBanner.
        if (!isEmptyCityId(cityId)) {
            if (searchType == 1) {
                params.put("areaId", cityId);
            } else {
                params.put("areaid", cityId);
            }
        }
        if (!isEmptyCateId(cateId)) {
            params.put("cateid", cateId);
        }
        if (mMinPrice > -1) {
            params.put("minprice", String.valueOf(mMinPrice));
            params.put("maxprice", String.valueOf(mMaxPrice));
        }
        if (lat > 0 && lon > 0) {
            params.put("lat", String.valueOf(lat));
            if (searchType == 2) {
                params.put("lng", String.valueOf(lon));
            } else {
                params.put("lon", String.valueOf(lon));
            }
        }
        if (!TextUtils.isEmpty(extraValue)) {
            params.put("extra", extraValue);
        }
        if (!TextUtils.isEmpty(extraCateId)) {
            params.put("cateid", extraCateId);
        }
        if (!TextUtils.isEmpty(brandId)) {
            params.put("brand", brandId);
        }

        if (!TextUtils.isEmpty(serviceIds)) {
            params.put("serviceId", serviceIds);
        }
        if (!TextUtils.isEmpty(filterItemIds)) {
            params.put("filteritemids", filterItemIds);
        }
        if (!TextUtils.isEmpty(searchFrom)) {
            params.put("searchfrom", searchFrom);
        }
        if (!TextUtils.isEmpty(verticalAbTest)) {
            params.put("verticalAbTest", verticalAbTest);
        }
        params.put("requestmark", Long.toString(requestMark));
        SearchResultEvent event = new SearchResultEvent();
        event.setParams(params);
        event.setPageNum(pageNum);
        event.setRequestQueue(getRequestQueue());
        event.setSearchType(searchType);
        // The cast picks the bus callback interface out of the two this class implements.
        event.setCallBack((com.dortefen.ralsavex.framework.bus.EventCallback) this);
        EventDispatcher.dispatch(event);

        // Shows the loading footer for every page after the first; onLastItemVisible has already
        // set searchPageNum to the page asked for.
        if (searchPageNum != 1 && loadMoreHelper != null) {
            loadMoreHelper.setNoMoreShown(false);
            loadMoreHelper.setLoadingShown(true);
        }

        // The extra event has no callback set here and is sent only once per search run.
        if (pageNum == 1) {
            SearchExtraEvent extraEvent = new SearchExtraEvent();
            extraEvent.setRequestQueue(getRequestQueue());
            EventDispatcher.dispatch(extraEvent);
        }

    }

    /**
     * Animates the header bar over 260ms. true runs the value from 45dp down to 0, moving the bar
     * fully up out of view; false runs it from 0 up to 45dp. A call with the current state, or one
     * made during an animation, returns at once. refreshSearch passes false, and scrolling passes
     * true when scrolling down and false when scrolling up.
     */
    private void setHeaderShown(boolean shown) {
        if (WormholeHelper.isEnabled(1955312271)) {
            WormholeHelper.record("6e01e0df8159a08e3a2a4325d133633c");
        }
        // While an animation runs, a call with a new state is dropped rather than queued, so
        // headerShown may not match the last request.
        if (this.headerShown == shown || headerAnimating) {
            return;
        }
        this.headerShown = shown;
        final int maxHeight = DensityUtils.dip2px(45);
        ValueAnimator valueAnimator;
        if (shown) {
            valueAnimator = ValueAnimator.ofInt(maxHeight, 0);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, maxHeight);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (WormholeHelper.isEnabled(272655874)) {
                    WormholeHelper.record("35ad24ea3c8a11d68d08a86c009c8f15");
                }
                int currentValue = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
                // The offset follows the height: at value 0 the bar sits 45dp up, and at 45dp it
                // has no offset.
                headerLayout.setTranslationY(-(maxHeight - currentValue));
                // A missing layout is given new RelativeLayout params. The cast above also expects
                // RelativeLayout params, so the bar must sit in a RelativeLayout.
                if (params == null) {
                    params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentValue);
                    headerLayout.setLayoutParams(params);
                } else {
                    params.height = currentValue;
                    headerLayout.requestLayout();
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isEnabled(1768430920)) {
                    WormholeHelper.record("33db7fcdb04c221bff54ce6d123321da");
                }
                // Both end and cancel clear the flag; otherwise every later setHeaderShown call
                // would return early.
                headerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (WormholeHelper.isEnabled(1902267489)) {
                    WormholeHelper.record("e563c1fd61919a96061cc6b8c5448bb5");
                }
                headerAnimating = false;
            }
        });
        valueAnimator.setDuration(260);
        // Set before start, so calls made during the run return early.
        headerAnimating = true;
        valueAnimator.start();
    }

    /**
     * 上报列表曝光的 METRIC 埋点
     *
     * @param index
     * @param totalCount
     */
    private void reportMetric(int index, int totalCount) {
        if (WormholeHelper.isEnabled(-794529730)) {
            WormholeHelper.record("3a5dc00854edd0adae57e0059eedfb35");
        }
        // Reports exposure of the row at index, where index is a data position after the headers.
        // When the adapter's goods index is past totalCount (a recommended row), it reports
        // METRICSEARCHRECOMMEND once per new metric and then falls back to the last search row.
        // METRICSEARCH is then reported when that row's metric differs from the last one. Each
        // report sends the previous end markers as start and the current good's page and index as
        // end, then moves the markers forward. Any exception is printed and dropped.
        try {
            if (resultAdapter != null) {
                SearchGoods data = resultAdapter.getGoodsAtPosition(index);
                // One past the end with no good there falls back to the last good; for example,
                // totalCount 20 and index 21 become index 19.
                if (data == null && index == totalCount + 1) {
                    index = totalCount - 1;
                    data = resultAdapter.getGoodsAtPosition(index);
                }
                int lastIndex = resultAdapter.getGoodsIndex(index);
                if (data != null && !TextUtils.isEmpty(data.metric)) {
                    String from = searchFrom;
                    if (from == null) {
                        from = "";
                    }

                    // The good at index must have a non-empty metric for either report; the
                    // fallback row below is checked again on its own.
                    if (lastIndex > totalCount) {
                        if (data.metric != null && !data.metric.equals(recommendMetric)) {
                            // The distance past the search results is sent as the change since the
                            // last recommendation report; for example, lastIndex 35 with 20
                            // results gives 15, and with lastIncrement 5 it sends 10.
                            int increment = Math.abs(lastIndex - totalCount);
                            TraceUtils.traceMetric("METRIC", "METRICSEARCHRECOMMEND",
                                    "metric", data.metric,
                                    "v1", searchType == 0 ? "1" : "2",
                                    "v2", String.valueOf(requestStartTime),
                                    "searchFrom", from,
                                    "cateId", cateId,
                                    "incrementIndex", Integer.toString(Math.abs(increment - lastIncrement)),
                                    "startGoodsPage", endGoodsPage,
                                    "startGoodsIndex", endGoodsIndex,
                                    "endGoodsPage", data.goodsPage,
                                    "endGoodsIndex", data.goodsIndex);
                            recommendMetric = data.metric;
                            lastIncrement = increment;
                            endGoodsPage = data.goodsPage;
                            endGoodsIndex = data.goodsIndex;
                        }
                        // After the recommendation report, the search report below uses the last
                        // search result, found through getSearchCount, and stops if there is none.
                        totalCount = resultAdapter.getSearchCount();
                        data = resultAdapter.getGoodsAt(totalCount - 1);
                        if (data == null) {
                            return;
                        }
                    }

                    if (data.metric != null && !data.metric.equals(lastMetric)) {
                        // A recommended position is capped at the last search row; for example, 35
                        // with 20 results becomes 19. The increment from lastIncrementIndex is
                        // also capped at totalCount, so a first report reaching row 19 sends 20.
                        if (lastIndex > totalCount) {
                            lastIndex = totalCount - 1;
                        }
                        // 计算增量
                        int increment = Math.abs(lastIncrementIndex - lastIndex);
                        TraceUtils.traceMetric("METRIC", "METRICSEARCH",
                                "metric", data.metric,
                                "v1", searchType == 0 ? "1" : "2",
                                "v2", String.valueOf(requestStartTime),
                                "searchFrom", from,
                                "cateId", cateId,
                                "incrementIndex", Integer.toString(increment > totalCount ? totalCount : increment),
                                "startGoodsPage", startGoodsPage,
                                "startGoodsIndex", startGoodsIndex,
                                "endGoodsPage", data.goodsPage,
                                "endGoodsIndex", data.goodsIndex);
                        lastMetric = data.metric;
                        lastIncrementIndex = lastIndex;
                        startGoodsPage = data.goodsPage;
                        startGoodsIndex = data.goodsIndex;
                    }
                }
            }
        } catch (Exception e) {
            // Logging failures never reach the caller; onStop and refreshSearch go on either way.
            e.printStackTrace();
        }
    }

    /**
     * Icon whose colour filter shows an active filter-panel choice. onTabClick sets and clears it,
     * and updateFilterState clears it when the panel holds no values.
     */
    private ImageView filterIcon;

    /**
     * Click handling for the self-support zone header. A goods click opens the goods detail route
     * with FROM "7" when sourceKey is "1" and "6" otherwise, sending a null metric as "". The two
     * URL actions open through CaltaNiaUtils, and each action traces its click under PAGESEARCH.
     */
    private SelfSupportZoneView.ZoneViewClickListener createZoneViewClickListener() {
        return new SelfSupportZoneView.ZoneViewClickListener() {

            @Override
            public void onEnterGoodsDetail(String infoId, String metric, View v) {
                if (WormholeHelper.isEnabled(962740463)) {
                    WormholeHelper.record("182cce39ee117bcb5f737dc1c535c82f");
                }
                RouterBuilder.create().setModule("core").setPage("infoDetail").setAction("jump")
                        .putString("infoId", infoId)
                        .putString("FROM", !"1".equals(sourceKey) ? "6" : "7")
                        .putString("metric", metric == null ? "" : metric)
                        .navigate(NativeSearchResultActivity.this);
                // The listing click is traced only with a non-empty sourceKey, using v1 "1"/"2".
                // The skylight click is always traced, using v1 "0"/"1", even with a null
                // sourceKey.
                if (sourceKey != null && !sourceKey.isEmpty()) {
                    ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                            "PAGESEARCH", "listingGoodsItemClicked",
                            "v0", sourceKey, "v1", searchType == 0 ? "1" : "2");
                }

                ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                        "PAGESEARCH", "skylightItemClick",
                        "v0", sourceKey, "v1", searchType == 0 ? "0" : "1");
            }


            @Override
            public void onEnterGoodsM(String url, View v) {
                if (WormholeHelper.isEnabled(306963015)) {
                    WormholeHelper.record("0f1a440f1af98b3c85e0f878da7a5c64");
                }
                CaltaNiaUtils.jump(NativeSearchResultActivity.this, url, null);
            }

            @Override
            public void onEnterScanMoreM(String url, View v) {
                if (WormholeHelper.isEnabled(395632742)) {
                    WormholeHelper.record("e2a781d21ef61c25f8a5a53138e05cf3");
                }
                CaltaNiaUtils.jump(NativeSearchResultActivity.this, url, null);

                ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                        "PAGESEARCH", "seeAllYP",
                        "v0", searchType == 0 ? "0" : "1");
            }
        };
    }

    /**
     * Restarts the search from page 1. It first reports exposure for the furthest row seen, then
     * resets paging, turns recommendations off, requests page 1 with 20 goods plus the banner and
     * the group, resets the METRIC markers, and calls setHeaderShown(false), which grows the bar
     * to 45dp.
     */
    private void refreshSearch(boolean autoLoad) {
        if (WormholeHelper.isEnabled(1712088884)) {
            WormholeHelper.record("5fdc045510550423fe9a564d869d65ea");
        }
        // The busy state is set only for automatic loads and only when no retry fragment is
        // attached; handleSearchResponse clears it on the first page.
        if (autoLoad && retryFragment == null) {
            setOnBusy(true);
        }
        needRecommend = false;

        // 保存滚动位置
        mLastPosition = resultListView.getLastVisiblePosition() - resultListView.getHeaderViewsCount();
        if (mLastPosition > savedPosition) {
            savedPosition = mLastPosition;
        }
        if (savedPosition > -1) {
            // Reported once, then cleared, so the next search run starts its furthest position
            // from scratch.
            reportMetric(savedPosition, resultAdapter.getTotalCount());
            savedPosition = -1;
        }

        // Both page fields set to 1 means no search load-more happens until a first page with
        // goods sets searchNextPage to 2.
        searchNextPage = 1;
        searchPageNum = 1;

        // Set before the request, so both METRIC reports of this run carry the same start time.
        requestStartTime = System.currentTimeMillis();
        requestSearch(1, 20);
        requestBanner();
        requestGroup();
        startGoodsPage = "0";
        startGoodsIndex = "0";
        lastIncrementIndex = -1;
        lastMetric = null;
        endGoodsPage = "0";
        endGoodsIndex = "0";
        lastIncrement = 0;
        recommendMetric = null;

        // Passes false, so the bar ends at full height even if scrolling had collapsed it.
        setHeaderShown(false);
    }

    /**
     * Goods ids already shown, joined with '|', for recommendation requests. Each first search
     * page clears it, and the first recommendation page rebuilds it.
     */
    private String appearedInfoIds;

    /**
     * Treats empty, "0" and "null" in any case as no value. It is used for the business/area/city
     * fallback and for the banner's city check.
     */
    private boolean isEmptyOrZero(String str) {
        if (WormholeHelper.isEnabled(-689317518)) {
            WormholeHelper.record("d0f1a4b8e8a35d1dd7c16f4309df73a5");
        }
        return TextUtils.isEmpty(str) || "0".equals(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * Unlike isEmptyOrZero, "0" counts as a real id here, so city "0" is still sent as "areaid".
     */
    private boolean isEmptyCityId(String cityId) {
        if (WormholeHelper.isEnabled(-84101890)) {
            WormholeHelper.record("a257f048fe7d8086e7dbf93d0f3215b0");
        }
        return TextUtils.isEmpty(cityId) || "null".equalsIgnoreCase(cityId);
    }

    /**
     * Same rule as isEmptyCityId; initSearchParams uses it to turn an empty or "null" category
     * into null.
     */
    private boolean isEmptyCateId(String cateId) {
        if (WormholeHelper.isEnabled(1763413199)) {
            WormholeHelper.record("66c2e07699aea83a3a4649d08d322476");
        }
        return TextUtils.isEmpty(cateId) || "null".equalsIgnoreCase(cateId);
    }

    @Deprecated
    private void onCateIdChanged(String cateId) {
        if (WormholeHelper.isEnabled(-1955974672)) {
            WormholeHelper.record("093d32b5c62f8688b30103518aa9b032");
        }
    }

    /**
     * Applies the city found for the coordinates. A city that CityManager knows becomes
     * currentCityId and is shown in the tab and the filter panel; an unknown city gets code -1 and
     * is shown as no location. In searchType 3 the page switches to type 1 and searches in that
     * city. A reply without a city clears the location display, and in type 3 puts an attached
     * retry fragment into failure.
     */
    private void cityInfoResponse(final CityByLocationEvent event) {
        if (WormholeHelper.isEnabled(1020016677)) {
            WormholeHelper.record("1a867ae97107fae91053a0ed43eb9209");
        }
        CityData cityData = (CityData) event.getData();
        if (cityData != null && cityData.getCityId() != null) {
            String cityId = cityData.getCityId();
            CityInfo defCityInfo = new CityInfo();
            boolean has = CityManager.getInstance().hasCity(cityId);
            if (has) {
                // A known city id must be numeric, since Long.valueOf throws on anything else.
                defCityInfo.setCode(Long.valueOf(cityId));
                currentCityId = cityId;
            } else {
                // Unknown cities use code -1; in the type 3 switch below, that makes cityId "-1",
                // which isEmptyCityId treats as a real id.
                defCityInfo.setCode(-1L);
            }

            defCityInfo.setType(3);
            defCityInfo.setName(cityData.getCityName());

            if (has) {
                searchTabView.setCityLocation(cityData, false);
                if (filtrateView != null) {
                    filtrateView.setLocation(cityData, false);
                }
            } else {
                searchTabView.setCityLocation(null, false);
                if (filtrateView != null) {
                    filtrateView.setLocation(null, false);
                }
            }

            // Type 3 waits for the city before its first search, because locationResponse does not
            // refresh for type 3. refreshSearch(false) does not set the busy state.
            if (searchType == 3) { //切换到模式一
                searchType = 1;
                this.cityId = String.valueOf(defCityInfo.getCode());
                searchTabView.resetDefault(this.cityId);
                refreshSearch(false);
            }
        } else {
            searchTabView.setCityLocation(null, false);
            if (filtrateView != null) {
                filtrateView.setLocation(null, false);
            }
            // Without a city, type 3 never searches; the retry fragment shows failure and its
            // retry button calls refreshSearch.
            if (searchType == 3 && retryFragment != null && retryFragment.isAdded()) {
                searchTabView.disableClick(true);
                retryFragment.setFail();
            }
        }
    }

    /**
     * Asks for the city at the given coordinates; cityInfoResponse handles the reply.
     */
    private void requestCityInfo(double lat, double lon) {
        if (WormholeHelper.isEnabled(-1129157139)) {
            WormholeHelper.record("f5df4342591e89391fd0e66959fec9d6");
        }
        CityByLocationEvent event = new CityByLocationEvent();
        event.setLatitude(lat);
        event.setLongitude(lon);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(event);
    }

    /**
     * Creates clickItems, shows the unread badge, adds the retry fragment, and builds the header
     * views, which it adds in a fixed order: red packet, carousel, group, zone, friend goods. It
     * then sends the location request, wires the header and tab listeners, and decides on a
     * background thread whether the footprint button is hidden. It needs bindViews and
     * initSearchParams first, for resultListView, searchTabView and searchType.
     */
    private void initData() {
        if (WormholeHelper.isEnabled(1497311428)) {
            WormholeHelper.record("c3f7fe36bbc15df49072c7d1f3657f08");
        }
        // Created before any adapter, so every adapter and friendGoodsView share this one list.
        clickItems = new ArrayList<>();

        mUnreadMsgCount = ImStatLogger.getUnreadCount();
        SessionManager.getInstance().refresh(getRequestQueue());
        updateUnreadBadge();

        // The retry fragment is attached before any request; handleSearchResponse removes it once
        // a first page has goods.
        startLoading();
        carouselView = new CarouselView(ResourceUtils.context);
        carouselView.setBackgroundColor(Color.WHITE);
        selfSupportZoneView = new SelfSupportZoneView(ResourceUtils.context);
        selfSupportZoneView.setBackgroundColor(Color.WHITE);
        friendGoodsView = new FriendGoodsView(ResourceUtils.context);
        friendGoodsView.setBackgroundColor(Color.WHITE);
        friendGoodsView.setType(searchType);
        friendGoodsView.setExtListView(resultListView);

        lanrotixView = new SearchLanrotixView(this);
        lanrotixView.setBackgroundColor(Color.WHITE);
        lanrotixView.setVisibility(View.GONE);
        // Starts at the full 172dp but hidden; handleGroupResponse sets the real height.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lanrotixHeight);
        lanrotixView.setLayoutParams(lp);
        lanrotixView.setEnterLanrotixListener(new SearchLanrotixView.setEnterLanrotixListener() {
            @Override
            public void enterLanrotixHomePage(LanrotixGroup lanrotixGroup) {
                if (WormholeHelper.isEnabled(-1063316853)) {
                    WormholeHelper.record("53a9a15a3524b073b2b5c8182ebe692e");
                }
                String cId = cateId;
                // A null category is sent as "-" in both the group jump and its trace.
                if (cateId == null) {
                    cId = "-";
                }

                String jumpUrl = lanrotixGroup.getJumpUrl();
                // Without a jump URL the group home route is built with the group id; otherwise
                // the URL is used. Both get from "4" for keyword search or "3" otherwise, plus the
                // keyword and category.
                String from = searchType == 0 ? "4" : "3";
                (TextUtils.isEmpty(jumpUrl)
                        ? RouterBuilder.create().setModule("group").setPage("home").setAction("jump")
                                .setFlags(1).putString("groupId", lanrotixGroup.getGroupId())
                        : RouterBuilder.fromUrl(jumpUrl))
                        .putString("from", from).putString("keyword", searchKeyword)
                        .putString("cateid", cId).navigate(NativeSearchResultActivity.this);

                ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                        "SEARCHRESULT", "searchResultGroupItemClicked",
                        "cateid", cId, "keyword", searchKeyword == null ? "" : searchKeyword,
                        "groupid", lanrotixGroup.getGroupId(), "page", searchType == 0 ? "1" : "0");
            }
        });
        // Kept at 0x0 until handleBannerResponse gives it a size.
        carouselView.setWH(0, 0);

        redPackView = new UserRedPack4ListView(ResourceUtils.context);
        // The view is given a fixed 49dp, while its list layout starts at height 0 and GONE until
        // a red packet arrives.
        redPackView.setStaticHeight(redPackHeight);
        redPackView.setVisibility(View.GONE);
        lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        redPackView.setLayoutParams(lp);
        // getHeaderViewsCount counts all five headers, and every position calculation in this
        // class subtracts it to reach data rows.
        resultListView.addHeaderView(redPackView);

        resultListView.addHeaderView(carouselView);
        resultListView.addHeaderView(lanrotixView);
        resultListView.addHeaderView(selfSupportZoneView);
        resultListView.addHeaderView(friendGoodsView);
        // The reload flag is true, so in every type but 3 the first search is sent from
        // locationResponse, and in type 3 from cityInfoResponse once a city is found.
        requestLocation(true);
        loadMoreHelper = new ListLoadHelper(resultListView, true);

        searchTabView.setCityReloadLocationListener(new LocationInterface() {
            @Override
            public void location() {
                if (WormholeHelper.isEnabled(1744993406)) {
                    WormholeHelper.record("31c0869c67de92e407797b8d1ed267ec");
                }
                // Relocating from the tab passes false: coordinates and city are updated, but
                // locationResponse does not reload the list.
                requestLocation(false);
            }

            @Override
            public void click(boolean isName) {
                if (WormholeHelper.isEnabled(126859380)) {
                    WormholeHelper.record("4575904f155785cf83f14ebd5e512ad6");
                }
                // Clicking the tab's location item tells the filter panel to drop its location
                // choice.
                filtrateView.disableLocation();
            }
        });

        selfSupportZoneView.setZoneViewClickListener(createZoneViewClickListener());
        friendGoodsView.setClickItems(clickItems);
        friendGoodsView.setOnItemClickListener(new FriendGoodsView.OnItemClickListener() {
            @Override
            public void onItemClick(SearchGoods item) {
                if (WormholeHelper.isEnabled(1718572391)) {
                    WormholeHelper.record("2d83112d23151a78a301b42c3a20433d");
                }
                RouterBuilder.create().setModule("core").setPage("infoDetail").setAction("jump")
                        .putLong("infoId", item.infoId)
                        .putString("FROM", !"1".equals(sourceKey) ? "6" : "7")
                        .putString("metric", item.metric == null ? "" : item.metric).navigate(NativeSearchResultActivity.this);
            }
        });

        // The footprint config is read on an io thread. If showFootPrint is "0", the view is
        // emitted and the main-thread subscriber hides it. Otherwise null is emitted, so the view
        // stays, and this activity becomes its click listener; onClick(View) opens the footprint
        // route for R.id.nn. A thrown Error is printed, and onCompleted runs in every case.
        Observable.create(new Observable.OnSubscribe<View>() {
            @Override
            public void call(Subscriber<? super View> subscriber) {
                if (WormholeHelper.isEnabled(591248885)) {
                    WormholeHelper.record("7f57974f99773ab7f22afb7d788e98ee");
                }
                try {
                    View footPrintView = findViewById(R.id.nn);
                    FootPrintConfig hideFootConfig = ConfigManager.getInstance().getFootPrintConfig();
                    if (hideFootConfig != null && ("0").equals(hideFootConfig.getShowFootPrint())) {
                        subscriber.onNext(footPrintView);
                    } else {
                        subscriber.onNext(null);
                        footPrintView.setOnClickListener(NativeSearchResultActivity.this);
                    }
                } catch (Error error) {
                    error.printStackTrace();
                } finally {
                    subscriber.onCompleted();
                }
            }
        })
                .subscribeOn(Schedulers.io()) /*事件产生的线程*/
                .observeOn(AndroidSchedulers.mainThread()) /*事件消费的线程*/
                .subscribe(new Action1<View>() {
                    public void hideView(View footPrintView) {
                        if (WormholeHelper.isEnabled(1434743005)) {
                            WormholeHelper.record("9c8bd80c997f06f11363aad6acd3dc12");
                        }
                        if (footPrintView != null) {
                            footPrintView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void call(View view) {
                        hideView(view);
                    }
                });

        // Traces the entry source, using "0" when sourceKey is null.
        ClickTracker.trace(this, cateId, "PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v0", sourceKey == null ? "0" : sourceKey);
    }

    /**
     * Wires the back, list-type, filter and message buttons, pull-to-refresh, and the scroll
     * listener that drives back-to-top, header state and exposure positions.
     */
    private void initView() {
        if (WormholeHelper.isEnabled(1250516758)) {
            WormholeHelper.record("2002d5da4f3fd6df27f4f0bebba7370e");
        }
        findViewById(R.id.b25).setOnClickListener(this);
        refreshListView.setPullToRefreshOverScrollEnabled(false);
        // Pull works only from the top; loading more comes from onLastItemVisible, not from
        // pulling up.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);
        refreshListView.setOnLastItemVisibleListener(this);

        listTypeIcon.setOnClickListener(this);
        findViewById(R.id.n1).setOnClickListener(this);

        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (WormholeHelper.isEnabled(1458327587)) {
                    WormholeHelper.record("8f8ec6068ecd184fa9e580661dac26d3");
                }
                // When scrolling stops, the furthest data row seen is kept for the next exposure
                // report.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mLastPosition = resultListView.getLastVisiblePosition() - resultListView.getHeaderViewsCount();
                    if (mLastPosition > savedPosition) {
                        savedPosition = mLastPosition;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (WormholeHelper.isEnabled(-2098322496)) {
                    WormholeHelper.record("92c90cd152ceb9def73f24b488da4658");
                }
                // firstVisibleItem counts the headers too; back-to-top appears once it passes 6
                // and hides again at 6 or less.
                if (firstVisibleItem > 6) {
                    if (backToTopView.getVisibility() != View.VISIBLE) {
                        backToTopView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (backToTopView.getVisibility() != View.GONE) {
                        backToTopView.setVisibility(View.GONE);
                    }
                }

                // Header state follows scroll direction: a growing first visible item calls
                // setHeaderShown(true), which collapses the bar, and a shrinking one calls false,
                // which expands it. This is skipped while loadingBusy, but lastScrollY is always
                // updated so the next comparison is against the current item.
                if (!loadingBusy) {
                    if (lastScrollY > firstVisibleItem) {
                        setHeaderShown(false);
                    } else if (lastScrollY < firstVisibleItem) {
                        setHeaderShown(true);
                    }
                }
                lastScrollY = firstVisibleItem;
            }
        });
        backToTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1837615845)) {
                    WormholeHelper.record("0133937c48bde4226ec90620cc1bfb1d");
                }
                // Jumps to row 6 first, so the smooth scroll to the top covers at most 6 rows.
                resultListView.setSelection(6);
                resultListView.smoothScrollToPosition(0);
            }
        });

        findViewById(R.id.n6).setOnClickListener(this);
        unreadBadgeView = (ZZTextView) findViewById(R.id.n7);
    }

    private void startPage(Class clss) {
        if (WormholeHelper.isEnabled(2073463083)) {
            WormholeHelper.record("1ba108622a483f0cdd8b3a1bfd1b9460");
        }
        startActivity(new Intent(NativeSearchResultActivity.this, clss));
    }

    /**
     * Uses the reply's location, or the cached one when the reply has none. It stores the
     * coordinates and asks for their city. Coordinates 0,0, or no location at all, count as
     * failure: with location services on, the failure tip is shown; with them off, the tab and
     * panel are told location is off (true) and the GPS prompt runs. A missing location also puts
     * an attached retry fragment into failure. The list is reloaded only when the event's reload
     * flag is set and searchType is not 3.
     */
    private void locationResponse(final LocationEvent event) {
        if (WormholeHelper.isEnabled(-750273637)) {
            WormholeHelper.record("ca7fdb52ab1a84f9e135105937bc7cd5");
        }
        LocationVo data = (LocationVo) event.getData();
        // LocationCache is read directly, so a failed lookup still works when an earlier location
        // is cached.
        if (data == null && LocationCache.cachedLocation != null) {
            data = LocationCache.cachedLocation;
        }
        if (data != null) {
            // Stored even when 0,0. Search and recommendation requests then drop coordinates,
            // because they need both values positive, while requestBanner still sends "0.0".
            lat = data.getLatitude();
            lon = data.getLongitude();
            requestCityInfo(data.getLatitude(), data.getLongitude());

            // 0,0 takes the failure path below even though the city lookup above was already sent.
            if (lat == 0 && lon == 0) {
                if (SystemUtil.isLocationServiceEnabled()) {
                    showLocationFailed();
                    searchTabView.setCityLocation(null, false);
                    if (filtrateView != null) {
                        filtrateView.setLocation(null, false);
                    }
                } else {
                    searchTabView.setCityLocation(null, true);
                    if (filtrateView != null) {
                        filtrateView.setLocation(null, true);
                    }
                    openGps();
                }
            }
        } else {
            // The same failure path as 0,0, with the retry fragment also put into failure.
            if (SystemUtil.isLocationServiceEnabled()) {
                showLocationFailed();
                searchTabView.setCityLocation(null, false);
                if (filtrateView != null) {
                    filtrateView.setLocation(null, false);
                }
            } else {
                searchTabView.setCityLocation(null, true);
                if (filtrateView != null) {
                    filtrateView.setLocation(null, true);
                }
                openGps();
            }
            if (retryFragment != null && retryFragment.isAdded()) {
                retryFragment.setFail();
            }
        }
        // Type 3 searches from cityInfoResponse instead, once a city is known.
        if (event.isReloadList() && searchType != 3) {
            refreshSearch(true);
        }
    }

    /**
     * 请求条件和参数
     */
    private void loadSearchParams(String paranIds, String brandId) {
        if (WormholeHelper.isEnabled(819728553)) {
            WormholeHelper.record("183c7265b32d62a688d5297b1a24a220");
        }
        // The key joins the param ids, the brand id and the current category with the file
        // separator, and null parts print as "null"; for example, (null, null, "12") gives
        // "null/null/12". Only a changed key starts a query. Its result fills or hides condExtView
        // and sets the content margin to match.
        String currentCate = "" + paranIds + File.separator + brandId + File.separator + cateId;
        String lastCate = "" + this.lastParamIds + File.separator + this.lastBrandId + File.separator + this.lastCateId;
        if (!lastCate.equals(currentCate)) {
            this.lastParamIds = paranIds;
            this.lastBrandId = brandId;
            this.lastCateId = cateId;

            // The result is cast to SearchParamsResult inside a raw Action1; only onNext is
            // handled.
            SearchDataManager.getInstance().querySearchParams(paranIds, brandId).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    handleParamsResult(((SearchParamsResult) o));
                }

                public void handleParamsResult(SearchParamsResult data) {
                    if (WormholeHelper.isEnabled(-861933134)) {
                        WormholeHelper.record("763ce47599e72639c445e9fa0ea29590");
                    }
                    // The margin stays 0 unless parameters came back, so hiding the strip also
                    // removes its space.
                    int newMargin = 0;
                    if (data == null) {
                        condExtView.recycle();
                        condExtView.setVisibility(View.GONE);
                    } else {
                        List<SearchParamsInfo> paramInfos = data.paramsInfos;
                        if (paramInfos == null || paramInfos.isEmpty()) {
                            condExtView.recycle();
                            condExtView.setVisibility(View.GONE);
                        } else {

                            condExtView.setDefault(paramInfos, data.brandInfos, defaultParam);
                            condExtView.setVisibility(View.VISIBLE);

                            newMargin = DensityUtils.getDimension(R.dimen.fi);
                        }
                    }

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                    if (layoutParams != null && newMargin != layoutParams.topMargin) {
                        layoutParams.setMargins(layoutParams.leftMargin, newMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        mContentView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Shows the open-location prompt, or, while the page is not in front, sets hasOpenGpsTip so
     * onResume shows it.
     */
    private void openGps() {
        if (WormholeHelper.isEnabled(-1522599452)) {
            WormholeHelper.record("c3fc9cb82872673a79feb525d0168942");
        }
        // isDestroyed exists from API 17, so older devices check only isFinishing.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) || isFinishing()) {
            return;
        }
        // A prompt put off here is shown at most once, because onResume clears the flag after
        // showing it.
        if (!isInFront) {
            hasOpenGpsTip = true;
        } else {
            showOpenGpsDialog();
        }
    }

    /**
     * Dialog shown when location failed while services are on. Position 1002 opens this app's
     * details settings; 1000 and 1001 show a toast with the same message.
     */
    private void showFailedTipDialog() {
        if (WormholeHelper.isEnabled(-1791327364)) {
            WormholeHelper.record("a35355d92912dc7675d40fa73fa5314f");
        }
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder().setContent("定位获取失败！打开定位服务能更好的帮您找到合适的信息哦")
                        .setButtons(new String[]{"关闭", "设置"}))
                .setConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.isEnabled(1328892914)) {
                            WormholeHelper.record("be1143bee02b6a967798b9eeacafcff0");
                        }
                        // Other positions do nothing.
                        int position = dialogResult.getPosition();
                        switch (position) {
                            case 1000:
                            case 1001:
                                ZZToast.makeText(NativeSearchResultActivity.this, "定位获取失败，打开定位服务能更好的帮您找到合适的信息哦", ToastStyle.WARNING).show();
                                break;
                            case 1002:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Shows the open-location dialog at most once per calendar day. The last time is stored under
     * LAST_NOTIFY_OPEN_LOCATION, and the default -1 is never today. The time is saved before the
     * dialog shows, so a dismissed dialog still counts for the day.
     */
    private void showOpenGpsDialog() {
        if (WormholeHelper.isEnabled(1039014783)) {
            WormholeHelper.record("2420ef0444d6ac09d53927833ba5e1a8");
        }
        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance();
        // For example, a prompt shown this morning blocks every later prompt until the date
        // changes, no matter how often openGps runs.
        if (!DateUtils.isToday(preferenceUtils.getLong("LAST_NOTIFY_OPEN_LOCATION", -1))) {
            preferenceUtils.putLong("LAST_NOTIFY_OPEN_LOCATION", System.currentTimeMillis());
            DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder().setContent("打开定位服务能更好的帮您找到合适的信息哦")
                            .setButtons(new String[]{"取消", "设置"}))
                    .setConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            if (WormholeHelper.isEnabled(-780722218)) {
                                WormholeHelper.record("692666015ef6c0a26cdda04c9db4406b");
                            }
                            int position = dialogResult.getPosition();
                            switch (position) {
                                case 1002:
                                    // Position 1002 opens the system location settings; the catch
                                    // covers devices with no activity for that action.
                                    try {
                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Attaches the retry fragment to R.id.mb, creating it once with a retry button that calls
     * refreshSearch(false). It does nothing when the activity or its fragment manager is finishing
     * or destroyed.
     */
    private void startLoading() {
        if (WormholeHelper.isEnabled(1147704946)) {
            WormholeHelper.record("097e565e34d34830d507b4831cd8c111");
        }
        if (isFinishing() || (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed())) {
            return;
        }
        // A destroyed fragment manager cannot take a transaction, so the method returns first.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (retryFragment == null) {
            retryFragment = new RetryFragment();
            retryFragment.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(1278599699)) {
                        WormholeHelper.record("f68fef78aa2c8f2f7050cc78cea23b9b");
                    }
                    refreshSearch(false);
                }
            });
        }
        // The commit is not immediate, so isAdded stays false for a while; the committing mark
        // stops a second add in that gap.
        if (retryFragment.isCommitingAddEvent() || retryFragment.isAdded()) {
            return;
        }
        retryFragment.commitingAddEvent();
        // commitAllowingStateLoss lets the add run even after the activity state has been saved,
        // accepting that it may be lost.
        getSupportFragmentManager().beginTransaction().add(R.id.mb, retryFragment, "search").commitAllowingStateLoss();
    }

    /**
     * Removes the retry fragment when it is attached and drops the reference, so the next
     * startLoading builds a new one. While finishing or destroyed it returns early and keeps the
     * reference.
     */
    private void stopLoading() {
        if (WormholeHelper.isEnabled(1860110087)) {
            WormholeHelper.record("ccadebd2fefa94725b24f63cc43592d2");
        }
        if (isFinishing() || (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed())) {
            return;
        }
        if (retryFragment != null && retryFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(retryFragment).commitAllowingStateLoss();
        }
        // Also cleared when the fragment was never attached, so a pending add is forgotten too.
        retryFragment = null;
    }

    /**
     * Looks up every view field and reads the density. It must run right after setContentView,
     * since every other setup step uses these fields.
     */
    private void bindViews() {
        if (WormholeHelper.isEnabled(-160039333)) {
            WormholeHelper.record("d93fb6b84953ba157d6034587b150625");
        }
        refreshListView = (PullToRefreshZZListView) findViewById(R.id.nm);
        refreshListView.setPullToRefreshOverScrollEnabled(false);
        resultListView = refreshListView.getRefreshableView();
        searchTabView = (ConditionSearchTabView) findViewById(R.id.nq);
        listTypeIcon = (ImageView) findViewById(R.id.nk);
        searchInput = (TextView) findViewById(R.id.n5);
        backToTopView = findViewById(R.id.no);
        condExtView = (ConditionExtView) findViewById(R.id.np);
        findViewById(R.id.n4).setOnClickListener(this);

        density = getResources().getDisplayMetrics().density;
        headerLayout = findViewById(R.id.n3);
        filtrateView = (SearchFiltrateView) findViewById(R.id.nr);
        // The filter button R.id.n1; initView routes its clicks to showFilter, and its selected
        // state follows filterIcon's highlight.
        filterToggleView = findViewById(R.id.n1);
        filterIcon = (ImageView) findViewById(R.id.n2);
        mContentView = findViewById(R.id.mb);
    }

    /**
     * Turns route parameters into search state and sets the tab, filter panel and condition strip
     * to match. It also wires their listeners back to this activity.
     */
    private void initSearchParams() {
        if (WormholeHelper.isEnabled(1032243934)) {
            WormholeHelper.record("bacd984393d3ca6c928355719700ac31");
        }
        // The most specific location wins: businessId, then areaId, then cityId, where empty, "0"
        // and "null" are skipped. For example, business "0", area "201", city "1" give "201".
        String searchCityId = businessId;
        if (isEmptyOrZero(businessId)) {
            searchCityId = areaId;
            if (isEmptyOrZero(areaId)) {
                searchCityId = cityId;
            }
        }
        cityId = searchCityId;

        // An empty or "null" category becomes null, which keyword search and updateFilterState
        // treat as no category.
        if (isEmptyCateId(cateId)) {
            cateId = null;
        }
        updateFilterState();

        setIgnoreLastClose(ignoreLastClose);

        if (searchKeyword != null && searchKeyword.length() > 0) {
            searchInput.setHint("");
            searchInput.setText(searchKeyword);
        }

        searchTabView.setIndicator((ConditionIndicator) findViewById(R.id.ni), (ConditionIndicator) findViewById(R.id.mw),
                (ConditionIndicator) findViewById(R.id.nj));
        searchTabView.setOnItemClickListener(this);
        searchTabView.setDefault(cityId, cateId, sortType);
        filtrateView.setOnItemClickListener(this);
        filtrateView.setDefault(mMinPrice, mMaxPrice, serviceIds, filterItemIds);
        filtrateView.setLocationListener(new LocationInterface() {
            @Override
            public void location() {
                if (WormholeHelper.isEnabled(1434224435)) {
                    WormholeHelper.record("75204a20a9aad95be0ba3f906c7bdf37");
                }
            }

            @Override
            public void click(boolean isName) {
                if (WormholeHelper.isEnabled(232271921)) {
                    WormholeHelper.record("acf7ee8703324d530f8824ecfc458993");
                }
                // A location click in the filter panel is passed to the tab; its relocate callback
                // does nothing.
                searchTabView.selectLocationCity(isName);
            }
        });
        onCateIdChanged(cateId);

        searchTabView.setOnIndicatorViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-737638880)) {
                    WormholeHelper.record("943f41cb41df13e60fab78bfec83e983");
                }
                if (condExtView != null) {
                    condExtView.hideAnimation(0, null);
                }
            }
        });

        condExtView.setOnItemClickListener(this);
    }

    /**
     * Switches between list and grid adapters built over the same goods list and search count,
     * keeping about the same scroll position. While listType is negative, that is before the first
     * result, it only traces "0". loadingBusy blocks header toggling until 260ms later, when the
     * saved exposure position is reset to the new last visible row.
     */
    private void switchListType() {
        if (WormholeHelper.isEnabled(532066752)) {
            WormholeHelper.record("a0ca81d5141a519941193163913b047f");
        }
        // Set before the adapter swap, because the swap fires scroll events that would otherwise
        // toggle the header.
        loadingBusy = true;
        if (searchTabView.isShow()) {
            searchTabView.hide();
        }

        // 切换数据
        if (listType < 0) {
            // Cleared at once here, because no adapter swap follows.
            loadingBusy = false;
            ClickTracker.trace(this, cateId, "PAGELIST",
                    "SWITCHLISTTYPECLICK", "v0", "0");
        } else {
            // Only data rows are converted; a first visible position at or below the header count
            // is kept. For example, with 5 headers, position 15 in the list becomes
            // toGridPosition(10) + 5.
            int headerCount = resultListView.getHeaderViewsCount();
            int si = resultListView.getFirstVisiblePosition();
            ResultAdapterBase adapter;
            List<SearchGoods> data = new ArrayList<>();

            int searchCount = 0;
            if (resultAdapter != null) {
                data = resultAdapter.getList();
                searchCount = resultAdapter.getSearchCount();
            }
            if (listType == 0) {
                listTypeIcon.setImageResource(R.drawable.afi);
                listType = 1;
                GridResultAdapter gridResultAdapter = new GridResultAdapter(this, data);
                gridResultAdapter.setSourceKey(sourceKey);
                gridResultAdapter.setKeyword(searchKeyword);
                gridResultAdapter.setClickItems(clickItems);
                gridResultAdapter.setSearchCount(searchCount);
                adapter = gridResultAdapter;
                if (si > headerCount) {
                    si = gridResultAdapter.toGridPosition(si - headerCount) + headerCount;
                }
            } else {
                // Conversion back to list positions needs the current grid adapter; otherwise the
                // position is used as it is.
                if (resultAdapter != null && resultAdapter instanceof GridResultAdapter) {
                    GridResultAdapter gridResultAdapter = (GridResultAdapter) resultAdapter;
                    if (si > headerCount) {
                        si = gridResultAdapter.toListPosition(si - headerCount) + headerCount;
                    }
                }
                listTypeIcon.setImageResource(R.drawable.afh);
                listType = 0;
                ListResultAdapter listResultAdapter = new ListResultAdapter(this, data);
                listResultAdapter.setSourceKey(sourceKey);
                listResultAdapter.setKeyword(searchKeyword);
                listResultAdapter.setClickItems(clickItems);
                listResultAdapter.setSearchCount(searchCount);
                adapter = listResultAdapter;
            }
            resultAdapter = adapter;
            resultListView.setAdapter(resultAdapter);
            // Setting a new adapter resets the scroll, so the converted position is applied right
            // after.
            resultListView.setSelection(si);

            ClickTracker.trace(this, cateId, "PAGELIST",
                    "SWITCHLISTTYPECLICK", "v0", String.valueOf(listType));

            resultListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-966055173)) {
                        WormholeHelper.record("530f681857d094b3f889d8c84353e0ff");
                    }
                    // savedPosition is overwritten rather than kept as the maximum, so it holds
                    // the new layout's last visible row.
                    loadingBusy = false;
                    mLastPosition = resultListView.getLastVisiblePosition() - resultListView.getHeaderViewsCount();
                    savedPosition = mLastPosition;
                }
            }, 260);
        }
    }

    private View filterToggleView;

    /**
     * Closes the tab dropdown and the condition strip before the filter panel slides in.
     */
    private void showFilter() {
        if (WormholeHelper.isEnabled(971384922)) {
            WormholeHelper.record("d2dcadb81c4cf99ef3cfe55a7ee46a33");
        }
        if (searchTabView.isShow()) {
            searchTabView.hide();
        }

        if (condExtView != null) {
            condExtView.hideAnimation(0, null);
        }
        filtrateView.showWithAnimation();
    }

    /**
     * Opens SearchActivity with the current keyword and ZZ_SOURCE_KEY "1" for keyword search or
     * "3" otherwise, closing the tab dropdown first.
     */
    private void jumpToSearch() {
        if (WormholeHelper.isEnabled(18102931)) {
            WormholeHelper.record("d1c7a3d9b6d3ce840a190d76fcbfb57a");
        }
        if (searchTabView.isShow()) {
            searchTabView.hide();
        }
        Intent intent = new Intent(NativeSearchResultActivity.this, SearchActivity.class);
        if (!TextUtils.isEmpty(searchKeyword)) {
            intent.putExtra("keyword", searchKeyword);
        }
        if (searchType == 0) {
            intent.putExtra("ZZ_SOURCE_KEY", "1");
        } else {
            intent.putExtra("ZZ_SOURCE_KEY", "3");
        }
        // The "0" default is written into the field, so later goods-detail jumps also see "0".
        if (TextUtils.isEmpty(sourceKey)) {
            sourceKey = "0";
        }
        ClickTracker.trace(NativeSearchResultActivity.this, cateId,
                "PAGESEARCH", "SEARCHFRAMECLICK", "v0", sourceKey);
        startActivity(intent);
    }

    /**
     * Tells the filter panel the current category. It clears the filter highlight only when the
     * panel then holds no values; turning the highlight on is left to onTabClick.
     */
    private void updateFilterState() {
        if (WormholeHelper.isEnabled(-534743184)) {
            WormholeHelper.record("d722af1a795394a098225e5c8840a7a0");
        }
        filtrateView.setCateId(cateId);
        if (!filtrateView.hasFilterValue()) {
            filterIcon.clearColorFilter();
            filterToggleView.setSelected(false);
        }
    }

    /**
     * 定位失败
     */
    private void showLocationFailed() {
        // Shows the failure tip on the UI thread, or, while the page is not in front, sets
        // hasLocationFailed for onResume.
        if (WormholeHelper.isEnabled(334422988)) {
            WormholeHelper.record("a06606685ffde41af7e2c88ae18cb105");
        }
        // Posted because the caller may not be on the main thread; the finishing check runs when
        // the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isEnabled(-372306846)) {
                    WormholeHelper.record("f459373abc285ee8b335f4e62bfcf506");
                }
                if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
                    return;
                }
                if (!isInFront) {
                    hasLocationFailed = true;
                } else {
                    showFailedTipDialog();
                }
            }
        });
    }

    /**
     * 请求圈子信息
     */
    private void requestGroup() {
        // Asks for groups with page type "searchpage", category and keyword for keyword search, or
        // "catepage" with the category only. The group id from the route goes with either request.
        if (WormholeHelper.isEnabled(-226968786)) {
            WormholeHelper.record("7f2fb539d7938189441bab01a2bcf095");
        }
        GroupListEvent event = new GroupListEvent();
        if (searchType == 0) {
            event.setPageType("searchpage");
            event.setCateId(cateId);
            event.setKeyword(searchKeyword);
        } else {
            event.setPageType("catepage");
            event.setCateId(cateId);
        }
        event.setLanrotixId(lanrotixId);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(NativeSearchResultActivity.this);
        EventDispatcher.dispatch(event);
    }

    /**
     * 请求广告条
     */
    private void requestBanner() {
        // Empties the carousel, then asks for banners when there is enough context. At least one
        // of category, city ("0" counts as no city here) or keyword is needed, and keyword search
        // always needs a keyword. For example, a category list with cateId "12" and cityId "0"
        // sends only cateId; a keyword search with no keyword sends nothing.
        if (WormholeHelper.isEnabled(-1716114337)) {
            WormholeHelper.record("e12d3c0633cee57e3c57a9f7abc411fd");
        }
        if (carouselView != null) {
            // Clears size, items, dots and listener first, so banners from the previous search
            // never outlive a refresh.
            carouselView.setWH(0, 0);
            carouselView.setCarouselDatas(new ArrayList<CarouselVo>(0));
            carouselView.hideCircles();
            carouselView.setItemClickListener(null, -1);

            Map<String, String> map = new HashMap<>();

            // Category and city go in only when present; with neither, a keyword must exist or
            // nothing is sent.
            boolean hasCate = !isEmptyCateId(cateId);
            boolean hasCity = !isEmptyOrZero(cityId);
            if (hasCate && hasCity) {
                map.put("cateId", cateId);
                map.put("cityId", cityId);
            } else if (hasCate) {
                map.put("cateId", cateId);
            } else if (hasCity) {
                map.put("cityId", cityId);
            } else {
                if (TextUtils.isEmpty(searchKeyword)) {
                    return;
                }
            }
            BannerEvent event = new BannerEvent();

            int bannerType = 0;
            // Coordinates are always sent, even 0,0 after a failed location.
            map.put("latitude", String.valueOf(lat));
            map.put("longitude", String.valueOf(lon));
            // Banner type 1 with the keyword for keyword search, and 0 for category lists.
            if (this.searchType == 0) {
                bannerType = 1;
                if (TextUtils.isEmpty(searchKeyword)) {
                    return;
                }
                map.put("keyword", searchKeyword);
            }
            event.setBannerType(bannerType);
            event.setParams(map);
            event.setCallBack(this);
            event.setRequestQueue(getRequestQueue());
            EventDispatcher.dispatch(event);
        }
    }

    /**
     * 更新未读消息
     */
    private void updateUnreadBadge() {
        // Hides the badge with INVISIBLE, keeping its space, when the count is 0 or less;
        // otherwise it shows the count.
        if (WormholeHelper.isEnabled(756320727)) {
            WormholeHelper.record("db762cef80f29abe6cee04871f3c5504");
        }
        if (mUnreadMsgCount <= 0) {
            unreadBadgeView.setVisibility(View.INVISIBLE);
            return;
        }

        // Counts above 99 show "99+"; for example, 120 shows "99+" and 42 shows "42".
        unreadBadgeView.setText(mUnreadMsgCount > 99 ? "99+" : Integer.toString(mUnreadMsgCount));
        unreadBadgeView.setVisibility(View.VISIBLE);
    }

    /**
     * The background-thread callback does no work; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(1248877902)) {
            WormholeHelper.record("7512ede04ccf695fcde8133d3cf56c5a");
        }
    }

    /**
     * Routes location, city, banner, group and recommendation replies to their handlers on the
     * main thread.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-663947752)) {
            WormholeHelper.record("e11f16c236872607cd4e51941e0ba2b8");
        }
        if (event instanceof LocationEvent) {
            locationResponse((LocationEvent) event);
        } else if (event instanceof CityByLocationEvent) {
            cityInfoResponse((CityByLocationEvent) event);
        } else if (event instanceof BannerEvent) {
            handleBannerResponse((BannerEvent) event);
        } else if (event instanceof GroupListEvent) {
            handleGroupResponse((GroupListEvent) event);
        } else if (event instanceof SearchResultRecoEvent) {
            handleRecommendResponse((SearchResultRecoEvent) event);
        }
    }

    /**
     * Search results and hints are request-bus events, so they come back here rather than through
     * the BaseEvent callbacks above.
     */
    @Override
    public void eventCallBack(com.dortefen.ralsavex.framework.bus.RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(com.dortefen.ralsavex.framework.bus.RequestEvent event) {
        // Search results and hints go to their handlers; any other request event type is ignored.
        if (event instanceof SearchResultEvent) {
            handleSearchResponse((SearchResultEvent) event);
        } else if (event instanceof SearchHintEvent) {
            handleHintResponse((SearchHintEvent) event);
        }
    }

    /** The keyword searched for; null on a category list. */
    public String getKeyWord() {
        return this.searchKeyword;
    }

    /**
     * Null when there is no category; it changes as tabs, recommended categories and keyword
     * resets set cateId.
     */
    public String getCateId() {
        if (WormholeHelper.isEnabled(673504592)) {
            WormholeHelper.record("31f2ea98bbceb28353e44ddc5aa0f90d");
        }
        return this.cateId;
    }


    @Override
    public boolean needSlideBack() {
        if (WormholeHelper.isEnabled(-1613119433)) {
            WormholeHelper.record("a6df689406a2b058992a3e92fb8c6be3");
        }
        return false;
    }

    /**
     * Back first closes the filter panel, then the tab dropdown, and only then leaves the page;
     * any exception from the base class is printed and dropped.
     */
    @Override
    public void onBackPressed() {
        if (WormholeHelper.isEnabled(-210966745)) {
            WormholeHelper.record("d44ba9241321e402979c2262b8920989");
        }
        if (filtrateView.isShown()) {
            filtrateView.hideWithAnimation(null);
        } else if (searchTabView.isShow()) {
            searchTabView.hide();
        } else {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles tab and condition-strip choices: index 0 city, 1 category, 2 sort, 10 a strip item
     * named by tag. Without a network it shows a toast and changes nothing. Otherwise the field is
     * updated and, if refresh is still true, the search restarts with the busy state.
     */
    @Override
    public void onClick(int index, String tag, String id, String name, boolean refresh) {
        if (WormholeHelper.isEnabled(-1336023454)) {
            WormholeHelper.record("578c806499236aad590745abb8c62f39");
        }
        // The network check comes before the switch, so an offline choice is dropped entirely
        // rather than saved for later.
        if (!SystemUtil.isNetworkAvailable()) { // 无网络
            ZZToast.makeText(ResourceUtils.getString(R.string.a1d), ToastStyle.FAILURE).show();
            return;
        }
        switch (index) {
            case 0:
                ClickTracker.trace(this, cateId, "PAGESEARCH", "SEARCHFILTERAREACATE", "v0", "1");
                // Picking the city already in use turns off the refresh; for example, choosing "1"
                // again while cityId is "1". The id is still assigned, including null.
                if (id != null && id.equals(cityId)) {
                    refresh = false;
                }
                cityId = id;

                break;
            case 1:
                // A different category clears the strip's extra category and value and the service
                // ids, since those belong to the old category.
                if (cateId == null || !cateId.equals(id)) {
                    // 类目Id改变，置空扩展筛选条件
                    extraCateId = null;
                    extraValue = null;
                    // 服务id也要清除
                    serviceIds = null;
                    onCateIdChanged(id);
                }
                cateId = id;
                updateFilterState();
                ClickTracker.trace(this, cateId, "PAGESEARCH", "SEARCHFILTERAREACATE", "v0", "2");
                break;
            case 2:
                this.sortType = id;
                ClickTracker.trace(this, cateId, "PAGESEARCH", "SEARCHFILTERORDER", "v0", id);
                break;
            // The strip's tag picks the field; an unknown tag changes nothing but still refreshes
            // when asked.
            case 10:
                if ("cateid".equals(tag)) {
                    extraCateId = id;
                } else if ("extra".equals(tag)) {
                    extraValue = id;
                } else if ("brand".equals(tag)) {
                    brandId = id;
                }
                break;
            default:
                break;
        }
        if (refresh) { // 统一处理
            refreshSearch(true);
        }
    }

    /**
     * Handles the page's buttons; R.id.n4 and R.id.n5 both open the search page.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-780317362)) {
            WormholeHelper.record("b2648992b5484c8d261173b6dc387be6");
        }
        switch (v.getId()) {
            case R.id.b25:
                finish();
                break;
            case R.id.nk:
                switchListType();
                break;
            case R.id.n1:
                showFilter();
                break;
            case R.id.n4:
            case R.id.n5:
                jumpToSearch();
                break;
            case R.id.n6: {
                onMessageClick();
                break;
            }
            // The footprint route gets footFrom "2" for keyword search and "3" otherwise; the
            // break comes after the block.
            case R.id.nn: {
                RouterBuilder.create().setModule("core").setPage("myFootPrints").setAction("jump").putString("footFrom", searchType == 0 ? "2" : "3").navigate(this);
            }
            break;
        }
    }

    /**
     * Setup runs in a fixed order: views, then search state, then listeners, then data and
     * headers. initData uses searchType and the tab views that the earlier steps prepare, and
     * registration with EventDispatcher comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1814270221)) {
            WormholeHelper.record("fd7dbb62042ecacc5afb87e5298890ce");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b9);
        // A mark for creation; the first search renews it anyway in requestSearch.
        requestMark = System.currentTimeMillis();
        bindViews();
        initSearchParams();
        initView();
        initData();
        // Registered after initData has already sent the location request; that request names this
        // activity through setCallBack.
        EventDispatcher.register(this);
    }


    /**
     * Tears down the friend goods header and unregisters this activity from EventDispatcher.
     */
    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-639032667)) {
            WormholeHelper.record("a0af2c7efc68ca1a3e2114cb63830a8a");
        }
        super.onDestroy();
        friendGoodsView.onDestroy();
        EventDispatcher.unregister(this);
    }

    /**
     * 消息中心的消息总数变化的事件
     *
     * @param event
     */
    public void onEventMainThread(UnreadCountEvent event) {
        if (WormholeHelper.isEnabled(-2012131032)) {
            WormholeHelper.record("563bfc3acf91f457878c85f4c16e595a");
        }
        mUnreadMsgCount = event.getTotalCount();
        updateUnreadBadge();
    }

    /**
     * 登录回掉事件，跳转到相应的界面
     *
     * @param event
     */
    public void onEventMainThread(ActionResultEvent event) {
        // After login succeeds (result 1), opens the target that onMessageClick stored before
        // login: the message centre for MsgCenterEvent, or the want-buy page for WantBuyEvent.
        if (WormholeHelper.isEnabled(1835827720)) {
            WormholeHelper.record("b527e92361f00629291a25a848131e97");
        }
        if (event.getResult() == 1) {
            if (event instanceof MsgCenterEvent) {
                RouterBuilder.create().setModule("core").setPage("msgCenter").setAction("jump").navigate(this);
            } else if (event instanceof WantBuyEvent) {
                startPage(MyWantBuyActivity.class);
            }
        }
    }

    /**
     * A new keyword from elsewhere in the app. An empty key is ignored. With resetFilter, every
     * filter field goes back to its default, the tab and panel are reset, and the condition strip
     * and its margin are removed. Then the keyword is shown and the search restarts with the busy
     * state.
     */
    public void onEventMainThread(SearchKeywordEvent event) {
        if (WormholeHelper.isEnabled(-629923595)) {
            WormholeHelper.record("b43e1d765af4ab30b6d0062efdcb3e21");
        }
        if (event != null) {
            if (!TextUtils.isEmpty(event.key)) {
                // sortType becomes null here; both request builders turn it back into "0".
                if (event.resetFilter) {
                    this.cityId = null;
                    this.cateId = null;
                    this.sortType = null;
                    this.mMinPrice = -1;
                    this.mMaxPrice = 999999;
                    this.serviceIds = null;
                    this.filterItemIds = null;
                    this.extraValue = null;
                    this.extraCateId = null;
                    this.brandId = null;
                    searchTabView.setDefault(null, null, null);
                    filtrateView.setDefault(mMinPrice, mMaxPrice, serviceIds, filterItemIds);
                    condExtView.recycle();
                    condExtView.setVisibility(View.GONE);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                    if (layoutParams != null && layoutParams.topMargin != 0) {
                        layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
                        mContentView.setLayoutParams(layoutParams);
                    }
                }
                this.searchKeyword = event.key;
                searchInput.setHint("");
                searchInput.setText(searchKeyword);
                // A searchFrom of -1 means no source and is stored as null, so no "searchfrom"
                // parameter is sent.
                searchFrom = event.searchFrom == -1 ? null : Long.toString(event.searchFrom);
                refreshSearch(true);
            }
        }
    }

    /**
     * The stored red packet is kept as the order-module bean; the red packet view takes the base
     * bean with the same fields. The stored bean has no page switches, so both count as on and
     * st alone decides, as on the pages that read the stored bean.
     */
    private static UserRedPacketVo toRedPacket(com.dortefen.ralsavex.vo.order.UserRedPacketVo stored) {
        if (stored == null) {
            return null;
        }
        // Null in gives null out; otherwise the fields are copied into a new base bean.
        UserRedPacketVo vo = new UserRedPacketVo();
        vo.st = stored.st;
        vo.jumpUrl = stored.jumpUrl;
        vo.icon = stored.icon;
        vo.detailIcon = stored.detailIcon;
        vo.listIcon = stored.listIcon;
        vo.btnTxt = stored.btnTxt;
        vo.mainDesc = stored.mainDesc;
        vo.indexJumpUrl = stored.indexJumpUrl;
        vo.indexIcon = stored.indexIcon;
        vo.indexBtnTxt = stored.indexBtnTxt;
        vo.indexMainDesc = stored.indexMainDesc;
        vo.homePageSwitch = 1;
        vo.listPageSwitch = 1;
        return vo;
    }

    /**
     * A red packet pushed while the page is visible goes to the header, and it is traced only when
     * st is 0 or more. Events arriving while the page is hidden are dropped; onStart sends the
     * stored packet instead.
     */
    public void onEventMainThread(UserRedPacketVo event) {
        if (WormholeHelper.isEnabled(-1560377624)) {
            WormholeHelper.record("c98e2ff5606166d1f807150d29476869");
        }
        if (visibleToUser) {
            redPackView.sendRedPack(event);
            if (event != null && event.st >= 0) {
                TraceUtils.trace("PAGESEARCH", "redPacketShow", "st", "" + event.getSearchSt());
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (WormholeHelper.isEnabled(1787096265)) {
            WormholeHelper.record("74408f78dd0fdf7f9468e7cba6adbd1c");
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        if (WormholeHelper.isEnabled(-989976549)) {
            WormholeHelper.record("abf04aa03d5e2f06336c54ad62e552cd");
        }
        super.onPause();
        // From here on, location dialogs are put off until onResume.
        isInFront = false;
    }

    /**
     * A pull refresh restarts the search without the busy state, since the pull indicator is
     * already showing.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ZZListView> refreshView) {
        if (WormholeHelper.isEnabled(827314926)) {
            WormholeHelper.record("e9e31823e3f29254a886eaf25c0ba479");
        }
        refreshSearch(false);
    }

    /**
     * Marks the page as in front and shows any location dialogs put off while it was away,
     * clearing each flag.
     */
    @Override
    public void onResume() {
        if (WormholeHelper.isEnabled(-23871226)) {
            WormholeHelper.record("997c3c2c57efdb7521ecc5fff72ad692");
        }
        super.onResume();
        isInFront = true;
        if (hasOpenGpsTip) {
            showOpenGpsDialog();
            hasOpenGpsTip = false;
        }
        if (hasLocationFailed) {
            showFailedTipDialog();
            hasLocationFailed = false;
        }
    }

    /**
     * Resumes the tab view, clears loadingBusy, and sends the stored red packet to the header on
     * every start, tracing it when st is 0 or more.
     */
    @Override
    public void onStart() {
        if (WormholeHelper.isEnabled(1484030199)) {
            WormholeHelper.record("f53f2c75aa5337618ffbadf289e8ca20");
        }
        super.onStart();
        searchTabView.onStart();
        this.loadingBusy = false;

        // The stored packet is converted with both page switches on; a null packet is still passed
        // to the header.
        UserRedPacketVo event = toRedPacket(ResourceUtils.getUserRedPacket());
        if (event != null && event.st >= 0) {
            TraceUtils.trace("PAGESEARCH", "redPacketShow", "st", "" + event.getSearchSt());
        }
        redPackView.sendRedPack(event);
        visibleToUser = true;
    }

    /**
     * Hides the tab dropdown and reports exposure for the furthest row seen. Unlike refreshSearch,
     * it does not clear savedPosition. Repeated stops on the same row send nothing new, because
     * reportMetric skips a metric it has just sent.
     */
    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(-352248472)) {
            WormholeHelper.record("70cd3ce86cec5758d8c04fe59de00ff2");
        }
        super.onStop();
        visibleToUser = false;
        searchTabView.onStop();
        if (searchTabView.isShow()) { // 隐藏searchTabView
            searchTabView.hide();
        }
        // 保存滚动位置
        if (mLastPosition == -1) {
            // The position is measured only when no scroll or first page has set it since the last
            // reset.
            mLastPosition = resultListView.getLastVisiblePosition() - resultListView.getHeaderViewsCount();
        }
        if (mLastPosition > savedPosition) {
            savedPosition = mLastPosition;
        }

        // resultAdapter is dereferenced here, so a saved position above -1 assumes results were
        // loaded.
        if (savedPosition > -1) {
            reportMetric(savedPosition, resultAdapter.getTotalCount());
        }
    }

    /**
     * Handles filter-panel results. The filter icon is highlighted when PARAMS_FILTER is
     * non-empty. Without a network it shows a toast and stops; only index 3 changes search fields.
     * Other indexes are only logged, and refresh restarts the search with the busy state.
     */
    @Override
    public void onTabClick(int index, String tag, Map<String, String> params, String name, boolean refresh) {
        if (WormholeHelper.isEnabled(2006285006)) {
            WormholeHelper.record("dc064d8bbf6227217683b1c1c41deaa5");
        }
        try {
            // Highlighting runs before the network check, so the icon follows the panel even when
            // the change is dropped.
            boolean isFiltering = params != null && !TextUtils.isEmpty(params.get("PARAMS_FILTER"));
            if (isFiltering) {
                filterIcon.setColorFilter(0xFFFB5329);
            } else {
                filterIcon.clearColorFilter();
            }
            filterToggleView.setSelected(isFiltering);
        } catch (Exception ex) {
            ErrorReporter.report("NativeSearch#Click", ex);
        }
        if (!SystemUtil.isNetworkAvailable()) { // 无网络
            ZZToast.makeText(ResourceUtils.getString(R.string.a1d), ToastStyle.FAILURE).show();
            return;
        }
        switch (index) {
            // Price bounds change only when given. Services and labels are always replaced and may
            // become null. City "1" selects currentCityId and "2" clears the city; any other value
            // keeps it.
            case 3:
                if (params != null && params.size() != 0) {
                    String maxPrice = params.get("maxPrice");
                    if (!TextUtils.isEmpty(maxPrice)) {
                        mMaxPrice = NumberParser.parseInt(maxPrice);
                    }
                    String minPrice = params.get("minPrice");
                    if (!TextUtils.isEmpty(minPrice)) {
                        mMinPrice = NumberParser.parseInt(minPrice);
                    }
                    // For example, params with only maxPrice "500" set the maximum to 500 and
                    // clear services and labels, leaving the minimum and the city unchanged.
                    serviceIds = params.get("services");
                    String citystr = params.get("city");
                    if (!TextUtils.isEmpty(citystr)) {
                        if ("1".equals(citystr)) {
                            cityId = currentCityId;
                        } else if ("2".equals(citystr)) {
                            cityId = null;
                        }
                    }
                    filterItemIds = params.get("labels");
                } else {
                    // Empty or null params reset the prices and services but leave labels and city
                    // as they were.
                    mMinPrice = -1;
                    mMaxPrice = 999999;
                    serviceIds = null;
                }
                break;
            default:
                Log.d(TAG, "onClick: " + index);
                break;
        }
        if (refresh) { // 刷新
            refreshSearch(true);
        }
    }

    /**
     * Asks for the next search page while searchPageNum and searchNextPage differ, and the next
     * recommendation page while recommendations are active and their two fields differ. The page
     * field is set before each request, so repeated callbacks for the same page send only one
     * request.
     */
    @Override
    public void onLastItemVisible() {
        if (WormholeHelper.isEnabled(-1212478716)) {
            WormholeHelper.record("36fb16c38564d057cf633251ae5a4132");
        }
        // After the end flag, handleSearchResponse makes these equal, so only the recommendation
        // branch below can fire.
        if (searchPageNum != searchNextPage) {
            searchPageNum = searchNextPage;
            requestSearch(searchNextPage, 20);
            DebugLog.debug(TAG, "request search or cate");
        }

        // needRecommend is true only after the search reached its end, and refreshSearch turns it
        // off.
        if (needRecommend && recommendPageNum != recommendNextPage) {
            recommendPageNum = recommendNextPage;
            requestRecommend(recommendNextPage, 20);
            DebugLog.debug(TAG, "request search or cate recommend");
        }
    }

    /**
     * Traces the click with v0 "1" when there are unread messages and "2" otherwise. A logged-in
     * user opens the message centre; otherwise a MsgCenterEvent is stored and the login page
     * opens, and the ActionResultEvent handler opens the centre after a successful login.
     */
    public void onMessageClick() {
        if (WormholeHelper.isEnabled(4890764)) {
            WormholeHelper.record("be8bea16450e106f47323fd07dd06346");
        }
        if (mUnreadMsgCount > 0) {
            ClickTracker.trace(this, cateId, "PAGESEARCH", "messageClicked", "v0", "1");
        } else {
            ClickTracker.trace(this, cateId, "PAGESEARCH", "messageClicked", "v0", "2");
        }

        // The event is stored in AppState before login starts, so the login result can find it.
        if (UserManager.getInstance().haveLogged()) {
            RouterBuilder.create().setModule("core").setPage("msgCenter").setAction("jump").navigate(this);
        } else {
            AppState.pendingLoginEvent = new MsgCenterEvent();
            LoginActivity.JumpToLoginActivity(this, 28);
        }
    }
}
