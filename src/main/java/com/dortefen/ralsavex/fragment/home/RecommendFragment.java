/*
 * Shows a vertical feed of goods for either the recommend tab or the nearby tab, chosen by
 * pageType, inside a scrollable parent list. Requests go out as events on EventBus with this
 * fragment as callback, and replies come back through eventCallBackMainThread, which hands list
 * replies to updateList to fill infoList, the same list the HomeRecommendAdapter draws. The nearby
 * tab first posts a LocationEvent and may post a CityByLocationEvent before it asks for its list.
 * Item clicks go through ItemClickListener; actions that need a login are parked in
 * AppState.pendingLoginEvent and replayed by the login event handlers. Scroll listeners and
 * lifecycle callbacks track the furthest seen position and report exposure through reportMetric.
 */
package com.dortefen.ralsavex.fragment.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.adapter.home.HomeRecommendAdapter;
import com.dortefen.ralsavex.event.NearbyListEvent;
import com.dortefen.ralsavex.event.GuideIndexEvent;
import com.dortefen.ralsavex.event.LoveStatusChangedEvent;
import com.dortefen.ralsavex.event.RecommendListEvent;
import com.dortefen.ralsavex.event.RecommendFavoriteEvent;
import com.dortefen.ralsavex.event.LoginSuccessEvent;
import com.dortefen.ralsavex.event.GuideScrollEvent;
import com.dortefen.ralsavex.event.login.action.PreferenceLoginEvent;
import com.dortefen.ralsavex.event.login.action.FavoriteLoginEvent;
import com.dortefen.ralsavex.event.login.action.EnterDetailLoginEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.event.report.GoodsReportEvent;
import com.dortefen.ralsavex.event.CityByLocationEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.infra.log.core.Logger;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.utils.ReflectUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UrlParamUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.PreferenceSettingView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.RecommendInfo;
import com.dortefen.ralsavex.vo.CityHeaderVo;
import com.dortefen.ralsavex.vo.SuggestInfo;
import com.dortefen.ralsavex.vo.CityData;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupVo;
import com.dortefen.ralsavex.vo.home.HomeLanrotixVo;
import com.dortefen.ralsavex.vo.home.HomePopupVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only one feed request is in flight at a time: loadData sets isLoading, and only a non-cached
 * reply handled in updateList clears it, so a cached reply alone keeps further loads blocked.
 */
public class RecommendFragment extends ScrollableChild implements EventCallback {

    public static int TAB_RECOMMEND = 0; // 推荐页面
    public static int TAB_NEARBY = 1;    // 附近页面
    private RecyclerView mRecyclerView;
    /**
     * Stays -1 until the first loadData with opType 0 or 1; setUserVisibleHint and
     * onBindViewHolder read -1 as "nothing loaded yet" and choose opType 0 instead of 1.
     */
    private int pageIndex = -1;    //page=1为刷新操作， page>1为加载更多操作

    /**
     * The adapter receives this value once, in onCreateView, so setPageType has to be called
     * before the view is created for the adapter and this fragment to agree.
     */
    private int pageType = 0;    //类型:0推荐页面|1附近页面

    private ChildSingleFragment parentFragment;

    /**
     * Written only by setUserVisibleHint; loadData does nothing while it is false, and
     * findVisibleItemIndex returns -1 unless forced.
     */
    private boolean isUserVisible = false;
    /**
     * Set by onRefresh and consumed by the next onBindViewHolder, which turns it into a load.
     */
    private boolean needRefresh = false;
    private boolean isLoading = false;

    private HomeRecommendAdapter<RecommendInfo> adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Created in onCreate and handed to the adapter in onCreateView, so the adapter reads this
     * same list; every change here is followed by a notify or refreshView call so the view catches
     * up. It is never reassigned.
     */
    private List<RecommendInfo> infoList;

    /**
     * Holds the last LocationEvent result, including null when no fix was obtained;
     * requestNearbyList then sends latitude and longitude 0.
     */
    private LocationVo location;

    /**
     * Stamped on page-1 requests and on onRefresh; load-more requests reuse it, and reportMetric
     * sends it as the v2 field.
     */
    private long lastRequestTime;  //数据请求的时间点

    /**
     * Replaced by every list reply, even with null; ItemClickListener uses its redirect prefix as
     * the fallback target for the find-similar action.
     */
    private SuggestInfo suggestInfo;

    /**
     * City name from the city lookup; when non-empty, location replies skip the lookup and nearby
     * replaces put a city header row at index 0.
     */
    private String address;

    private RecommendCallback listener;

    private WeakReference<PreferenceSettingView> preferenceDialog;

    /**
     * Set just before a settings screen is opened from a location dialog; onResume clears it and
     * asks for a fresh location with opType 1.
     */
    private boolean isFromLocationSettings = false;

    /**
     * Kept so onDestroyView can detach it from the parent RecyclerView, which outlives this
     * fragment's own view.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * Listener the host page hands in through setChildListener; this fragment only keeps it.
     */
    public interface RecommendCallback {
    }

    /**
     * Dispatches on the clicked view's id. position indexes infoList; subPosition indexes a part
     * inside the item, such as a carousel slide or a group entry, and in the default branch it is
     * also compared with position.
     */
    class ItemClickListener implements HomeRecommendAdapter.ListItemClickListener {

        @Override
        public void onItemLongClick(View view, int position, int subPosition) {
            // Every method opens with this guard: when WormholeHelper.shouldTrace returns true for
            // the method's number, a fixed string is passed to WormholeHelper.trace. It has no
            // effect on the rest of the method.
            if (WormholeHelper.shouldTrace(108345874)) {
                WormholeHelper.trace("cd718c10523d7665ad72d129f96d5e53");
            }
            // A long press has the same effect as the click case that calls setMoreViewShow,
            // differing only in the trace event name.
            adapter.setMoreViewShow(position);
            TraceUtils.traceWithParam("homePage", "homeItemLongClicked", "tab", pageType == TAB_RECOMMEND ? "recommend" : "near");
        }

        @Override
        public void onItemClick(View view, int position, int subPosition) {
            if (WormholeHelper.shouldTrace(804765122)) {
                WormholeHelper.trace("cdcdbcb65e0ed72d5a839e6722c23386");
            }
            // position 为 -1 时刷新列表
            if (position == -1) {
                loadData(1);
                return;
            }

            // Branches below guard against a null info before they read it, except where they only
            // pass it on to methods that check it themselves.
            final RecommendInfo info = ListUtils2.getItem(infoList, position);
            switch (view.getId()) {
                case R.id.wb:
                case R.id.wf:
                    jumpToPersonHome(info);
                    break;
                case R.id.ph:
                    if (info != null) {
                        int infoType = info.getType();
                        // Type 2 rows open the preference dialog and type 4 rows refresh the list
                        // after login; both go through the login check, so a logged-out user is
                        // first sent to log in. Type 4 rows are the ones removeLoginItem deletes
                        // later.
                        if (2 == infoType) {
                            checkLoginBeforeDoSomething("showPreferenceSetting", null);
                            TraceUtils.trace("PAGERECOMMEND", "RECOMMENDCLICKPREFERENCE");
                        } else if (4 == infoType) {
                            DebugLog.d("ding", "点击的是登录");
                            // The single true becomes the isScrollToTop argument when
                            // refreshListAfterLogin is invoked by reflection, and is also copied
                            // into the stored LoginSuccessEvent.
                            Object[] params = new Object[1];
                            params[0] = true;
                            checkLoginBeforeDoSomething("refreshListAfterLogin", params);
                            TraceUtils.trace("PAGERECOMMEND", "RECOMMENDCLICKLOGIN");
                        } else {
                            clickCarousel(info, subPosition);
                        }
                    }
                    break;
                case R.id.wp:
                    if (pageType == TAB_RECOMMEND) {
                        TraceUtils.trace("homePage", "recommendClickComment");
                    } else {
                        TraceUtils.trace("homePage", "nearbyClickComment");
                    }
                    // Opens the detail page with both flags false, so the route carries FROM "1".
                    enterInfoDetail(info, false, false);
                    break;
                case R.id.wq: {
                    if (pageType == TAB_RECOMMEND) {
                        TraceUtils.trace("homePage", "recommendClickLike");
                    } else {
                        TraceUtils.trace("homePage", "nearbyClickLike");
                    }
                    // The info is passed through the login check; if the user must log in first, a
                    // FavoriteLoginEvent holding it is stored and favoriteInfo runs once the login
                    // reply arrives.
                    Object[] params = new Object[1];
                    params[0] = info;
                    checkLoginBeforeDoSomething("favoriteInfo", params);
                    break;
                }
                case R.id.wo:
                    adapter.setMoreViewShow(position);
                    TraceUtils.traceWithParam("homePage", "homeItemMoreClicked", "tab", pageType == TAB_RECOMMEND ? "recommend" : "near");
                    break;
                case R.id.cab:
                    // showGoodsReportMenu does nothing when the config is missing, the position
                    // has no item, or no report reasons are configured; the trace is sent in every
                    // case.
                    showGoodsReportMenu(position);
                    TraceUtils.traceWithParam("homePage", "homeItemDisLikeClicked", "tab", pageType == TAB_RECOMMEND ? "recommend" : "near");
                    break;
                case R.id.wi:
                    if (pageType == TAB_RECOMMEND) {
                        //点击城市名称 快捷搜索标签埋点
                        TraceUtils.trace("homePage", "recommendClickCityArea");
                    }
                    jumpToCityArea(info);
                    break;
                case R.id.wd: {
                    // 圈子item整体点击
                    if (info != null && !StringUtils.isEmpty(info.getGroupName())) {
                        // Opens the group page with from "2"; a click on one goods card inside a
                        // group block, in the default branch, uses from "1".
                        RouterBuilder.build().setTradeLine("group").setPageType("home").setAction("jump")
                                .putParam("groupId", info.getGroupId()).putParam("from", "2")
                                .navigate(getActivity());
                    }
                    break;
                }
                case R.id.bk7:
                    // 找相似
                    String recommendedUrl = null;
                    TraceUtils.traceWithParam("homePage", "homeItemFindSimilarClicked", "tab", pageType == TAB_RECOMMEND ? "recommend" : "near");
                    // The item's own redirectFlag wins; the prefix from the last suggestInfo is
                    // used only when the item gives none. Router URIs are navigated as they are,
                    // web URLs get infoId, recType=sim and webview=zzn appended and open in the
                    // web page, and any other URL is ignored.
                    if (info != null && !TextUtils.isEmpty(info.getRedirectFlag())) {
                        recommendedUrl = info.getRedirectFlag();
                    }
                    if (suggestInfo != null && TextUtils.isEmpty(recommendedUrl)) {
                        recommendedUrl = suggestInfo.getRedirectUrlPrefix();
                    }
                    if (!TextUtils.isEmpty(recommendedUrl) && !TextUtils.isEmpty(info.getInfoId())) {
                        Uri recommendedUri = Uri.parse(recommendedUrl);
                        if (RouterBuilder.isRouteUri(recommendedUri)) {
                            RouterBuilder.fromUri(recommendedUri).navigate(getActivity());
                        } else if (ResourceUtils.isWebUrl(recommendedUrl)) {
                            String url = UrlParamUtils.appendParams(recommendedUrl, "infoId", info.getInfoId(), "recType", "sim");
                            url = UrlParamUtils.appendParam(url, "webview", "zzn");
                            RouterBuilder.build().setTradeLine("core").setPageType("web").setAction("jump").putParam("url",url).navigate(getActivity());
                        }
                    }
                    break;
                default:
                    // Sub-cards carry an int under the R.id.b7a tag that picks the action: 0, 1, 4
                    // and 5 are handled and other values do nothing. A view without the tag is a
                    // click on the whole item.
                    Object positionObj = view.getTag(R.id.b7a);
                    if (positionObj != null) {
                        int type = (int) positionObj;
                        if (type == 0) {
                            // 圈子
                            HomeRecommendListGroupGoodsVo recommendGoods = info.getHomeRecommendListGroupGoods();
                            // The getItem check on subPosition comes first, so the direct
                            // get(subPosition) calls below only run for an index that yielded an
                            // entry.
                            if (recommendGoods != null
                                    && ListUtils2.getItem(recommendGoods.getGroupInfos(), subPosition) != null) {
                                String groupInfoId = recommendGoods.getGroupInfos().get(subPosition).getInfoId();
                                String groupId = recommendGoods.getGroupInfos().get(subPosition).getGroupId();
                                // Without a groupId no trace is sent and no navigation happens.
                                if (!TextUtils.isEmpty(groupId)) {
                                    TraceUtils.traceWithParams("homePage", "groupRecommendGoodsClick",
                                            "groupId", groupId, "infoId", groupInfoId);
                                    RouterBuilder.build().setTradeLine("group").setPageType("home").setAction("jump")
                                            .putParam("infoId", groupInfoId)
                                            .putParam("groupId", groupId)
                                            .putParam("from", "1")
                                            .navigate(getActivity());
                                }
                            }
                        } else if (type == 1) {
                            // 查看更多
                            TraceUtils.trace("homePage", "groupRecommendGoodsMoreClick");
                            RouterBuilder.build().setTradeLine("group").setPageType("dynamicMsg").setAction("jump")
                                    .navigate(getActivity());
                        } else if (type == 5) {
                            // Same destination as type 1; only the trace event name differs.
                            RouterBuilder.build().setTradeLine("group").setPageType("dynamicMsg").setAction("jump")
                                    .navigate(getActivity());
                            TraceUtils.trace("homePage", "recommendGuessGroupMoreClick");
                        } else if (type == 4) {
                            // 猜你喜欢的信息流
                            HomeRecommendListGroupVo guessYouLike = info == null ? null : info.getHomeRecommendListGroup();
                            // Each step of the chain falls back to null, so a missing item, group
                            // block or entry ends in no action rather than an exception.
                            HomeLanrotixVo lanrotixItem = guessYouLike == null ? null : ListUtils2.getItem(guessYouLike.getGroups(), subPosition);
                            if (lanrotixItem != null && StringUtils.isNotEmpty(lanrotixItem.getJumpUrl())) {
                                TraceUtils.traceWithParams("homePage", "recommendGuessGroupClick",
                                        "groupId", lanrotixItem.getGroupId(), "from", "1");
                                RouterBuilder.fromUri(Uri.parse(lanrotixItem.getJumpUrl())).navigate(getActivity());
                            }
                        }
                    } else {
                        // The detail page opens first; the code after it only reports a position
                        // mismatch and changes nothing on screen.
                        enterInfoDetail(info, false, false);
                        if(subPosition != position) {
                            if (view.getId() != R.id.wj) {
                                // Unless the view has id R.id.wj, the two indexes are swapped so
                                // that subPosition names the picture's item and position the blank
                                // one, matching the picPosition and blankPosition keys. Example:
                                // position 3, subPosition 5 gives picPosition 3 and blankPosition
                                // 5.
                                int temp = subPosition;
                                subPosition = position;
                                position = temp;
                            }

                            RecommendInfo picItem = ListUtils2.getItem(infoList, subPosition);
                            String picInfoId = null;
                            if(picItem != null) {
                                picInfoId = picItem.getInfoId();
                            }

                            RecommendInfo blankItem = ListUtils2.getItem(infoList, position);
                            String blankInfoId = null;
                            if (blankItem != null) {
                                blankInfoId = blankItem.getInfoId();
                            }

                            // Missing infoIds are sent as the literal text "null" so every key of
                            // the trace always has a value.
                            TraceUtils.traceExtra("homePage", "positionError", "picPosition", "" + subPosition, "blankPosition", "" + position, "picInfoId", picInfoId == null ? "null" : picInfoId, "blankInfoId", blankInfoId == null ? "null" : blankInfoId);
                        }
                        if (pageType == TAB_RECOMMEND) {
                            TraceUtils.trace("homePage", "recommendClickInfo");
                        } else {
                            TraceUtils.trace("homePage", "nearbyInfoClick");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * True between onResume and onPause; location dialogs are only shown while it holds.
     */
    private boolean isInFront;
    /**
     * These two flags mark a dialog that could not be shown while in the background; onResume
     * shows it and clears the flag.
     */
    private boolean hasOpenGpsTip;
    private boolean hasLocationFailed;

    /**
     * Holds the opType of the deferred dialog, not an error code. Both deferred dialogs share this
     * one field, so when both are pending the later opType is the one both dialogs use.
     */
    private int pendingErrorCode;
    /**
     * Position of the last reported item, used as the start of the next reported range; -1 means
     * nothing has been reported since the last reset.
     */
    private int lastMetricPosition = -1;

    /**
     * Item曝光需要的字段
     */
    private int maxVisiblePosition = -1;
    /**
     * Metric string of the last report; reportMetric skips an item whose metric equals it, so the
     * same item is not reported twice in a row.
     */
    private String lastMetric;

    /**
     * 查找跨过可视区域底部的子View下标
     *
     * @param refresh 是否强制计算
     */
    private int findVisibleItemIndex(boolean refresh) {
        if (WormholeHelper.shouldTrace(1364362207)) {
            WormholeHelper.trace("58483a3472ae0646d3e577c3a5b03fca");
        }
        // Needs the RecyclerView's parent, grandparent and great-grandparent, because the
        // great-grandparent's Y offset decides where the visible bottom edge falls.
        if (mRecyclerView==null || mRecyclerView.getParent()==null || mRecyclerView.getParent().getParent()==null) {
            return -1;
        }
        View viewPagerItem = (View) mRecyclerView.getParent().getParent().getParent();
        if (viewPagerItem == null) {
            return -1;
        }
        int visibleItemCount = mRecyclerView.getChildCount();
        // With fewer than two laid-out children there is nothing to choose; a hidden page is also
        // skipped unless refresh forces the check.
        if (visibleItemCount <= 1 || (!refresh && !isUserVisible)) {
            return -1;
        }

        View pv = viewPagerItem;
        // The tested line is viewHeight minus the pager item's Y, in the RecyclerView's own
        // coordinates. Example: viewHeight 1800 and Y 600 put the line at 1200, so a child with
        // top 1100 and bottom 1400 is the match.
        int adjustTop = viewHeight;
        float ph = pv.getY();

        for (int i = 0; i < visibleItemCount; i++) {
            View view = mRecyclerView.getChildAt(i);
            if (view == null) continue;
            int top = (int) (adjustTop - ph);
            if ( view.getTop() < top && top < view.getBottom()) {
                // The result is the index among currently laid-out children, counted from the
                // first child in the RecyclerView.
                return i;
            }
        }
        return -1;
    }

    /**
     * Always recomputes and keeps the larger of the stored and new value, so the tracked maximum
     * only grows until onRefresh resets it.
     */
    private int refreshMaxVisiblePosition() {
        if (WormholeHelper.shouldTrace(-1761590070)) {
            WormholeHelper.trace("756df7e24ccf8f59993b1c44b5ba28be");
        }
        if (layoutManager != null) {
            int visiblePosition = findVisibleItemIndex(true);
            maxVisiblePosition = Math.max(maxVisiblePosition, visiblePosition);
        }
        return maxVisiblePosition;
    }

    private int getMaxVisiblePosition() {
        if (WormholeHelper.shouldTrace(812007297)) {
            WormholeHelper.trace("717e49e4de5079a19a944fd228cd89e1");
        }
        // Computes only when nothing has been tracked yet; otherwise the stored maximum is
        // returned as is, even if the list has moved since.
        if (maxVisiblePosition == -1 && layoutManager != null) {
            int visiblePosition = findVisibleItemIndex(true);
            maxVisiblePosition = Math.max(maxVisiblePosition, visiblePosition);
        }
        return maxVisiblePosition;
    }

    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE, so the first GuideScrollEvent that
     * is not idle already counts as a scroll.
     */
    private int lastEventType;

    @Override
    public RecyclerView getScrollableView() {
        if (WormholeHelper.shouldTrace(1064324475)) {
            WormholeHelper.trace("01909c6d271f96341af0024f581564dd");
        }
        return mRecyclerView;
    }

    @Override
    public void onBindViewHolder(View v) {
        if (WormholeHelper.shouldTrace(-1266729852)) {
            WormholeHelper.trace("3f6f487d60350001821a70f53b0fbd71");
        }
        // A pending refresh becomes a first load (opType 0) if nothing has loaded yet, else a
        // refresh (opType 1).
        if (needRefresh) {
            if (getActivity() == null) {
                if (v != null) {
                    // With no activity, loadData would return without requesting, so the load is
                    // posted to the view's queue to run after attachment. needRefresh is cleared
                    // below either way, so a refresh is dropped when the view is null.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            if (WormholeHelper.shouldTrace(-1129804567)) {
                                WormholeHelper.trace("92d4c3164307d65417dff23547006be4");
                            }
                            if (pageIndex == -1) {
                                loadData(0);
                            } else {
                                loadData(1);
                            }
                        }
                    });
                }
            } else if (pageIndex == -1) {
                loadData(0);
            } else {
                loadData(1);
            }
            needRefresh = false;
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // Nothing is handled off the main thread; every reply is processed in
        // eventCallBackMainThread.
        if (WormholeHelper.shouldTrace(-295072491)) {
            WormholeHelper.trace("51ea83352332fe6a3ef1e85f221c0d3b");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-1466309575)) {
            WormholeHelper.trace("402ab7ea5c8731db732e795c6b175f3e");
        }

        // Replies that arrive after the fragment has left its activity are dropped, since the
        // handlers below touch the adapter, dialogs and navigation.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (event instanceof RecommendListEvent) {
            // dataType 0 marks a reply served from cache; it becomes isFromCache, which controls
            // titles and whether isLoading is cleared.
            updateList(event, ((RecommendListEvent) event).getOpType(),((RecommendListEvent) event).getDataType() == 0);
        } else if (event instanceof LocationEvent) {
            // The field is written even with null, so a later requestNearbyList sends coordinates
            // 0,0.
            location = (LocationVo)event.getData();
            if (location == null) {
                // GPS on but no fix leads to the location-failed dialog; GPS off leads to the tip
                // asking to turn it on. Both may end in a nearby request without a position.
                if (SystemUtil.isGpsOpen()) {
                    handleLocationFailed(((LocationEvent) event).getOpType());
                } else {
                    showGpsDisabledTip(((LocationEvent) event).getOpType());
                }
                return;
            }
            // With a city already known the list is requested at once with the event's opType;
            // otherwise a city lookup is tried first.
            if (StringUtils.isNotEmpty(address)) {
                requestNearbyList(((LocationEvent) event).getOpType());
            }else{
                LocationVo locationVo = (LocationVo)event.getData();
                if(locationVo==null){
                    if(LocationCache.cachedLocation!=null)
                        locationVo=LocationCache.cachedLocation;
                }
                if(locationVo!=null){
                    double latitude = locationVo.getLatitude();
                    double longitude = locationVo.getLongitude();
                    // Coordinates of exactly 0,0 are treated as no position, and no city lookup is
                    // posted; the list is requested straight away.
                    if(latitude!=0 || longitude!=0) {
                        // The lookup's reply comes back to this fragment in the
                        // CityByLocationEvent branch below, which then requests the list.
                        CityByLocationEvent cityEvent = new CityByLocationEvent();
                        cityEvent.setLatitude(latitude);
                        cityEvent.setLongitude(longitude);
                        cityEvent.setCallBack(this);
                        EventBus.post(cityEvent);
                    } else {
                        requestNearbyList(((LocationEvent) event).getOpType());
                    }
                }
            }
        } else if (event instanceof NearbyListEvent) {
            updateList(event, ((NearbyListEvent) event).getOpType(),((NearbyListEvent) event).getDataType()==0);
        } else if (event instanceof RecommendFavoriteEvent) {
            // Reply to a favorite request; a popup is shown only when the reply asks for one with
            // getIsShowPopup() == 1.
            HomePopupVo favoriteObject = ((RecommendFavoriteEvent) event).getPopupInfo();
            final RecommendInfo info = ((RecommendFavoriteEvent) event).getInfo();
            if (favoriteObject != null) {
                if (((RecommendFavoriteEvent) event).isFavorite()) {
                    DebugLog.e("RecommendFragment", "favoriteObject != null if");
                } else {
                    DebugLog.e("RecommendFragment", "favoriteObject != null else");
                }
                if (favoriteObject.getIsShowPopup() == 1 && getActivity() != null) {
                    DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                            .setParams(new DialogContentBuilder().setContent((favoriteObject.getRespText())).setButtonTexts(new String[]{ResourceUtils.getString(R.string.bt), ResourceUtils.getString(R.string.ag_)}))
                            .setWindowConfig(new DialogButtonConfig().setGravity(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult result) {
                                    if (WormholeHelper.shouldTrace(-854989108)) {
                                        WormholeHelper.trace("af5be85fb670d4694d3e99a31a198c76");
                                    }
                                    super.callback(result);
                                    // Positions 1000 and 1001 both undo the local favorite,
                                    // setting isFavorite 0 and lowering the count by one, with
                                    // 1001 also opening MyWantBuyActivity. Position 1002 posts a
                                    // second RecommendFavoriteEvent for the same infoId and
                                    // favorite flag with operation 1.
                                    switch (result.getPosition()) {
                                        case 1000:
                                            info.setIsFavorite(0);
                                            info.setFavoriteNum(info.getFavoriteNum() - 1);
                                            adapter.notifyDataSetChanged();
                                            break;
                                        case 1001:
                                            if (getActivity() != null) {
                                                startActivity(new Intent(getActivity(), MyWantBuyActivity.class));
                                                info.setIsFavorite(0);
                                                info.setFavoriteNum(info.getFavoriteNum() - 1);
                                                adapter.notifyDataSetChanged();
                                            }
                                            break;
                                        case 1002:
                                            TempBaseActivity activity1 = (TempBaseActivity) getActivity();
                                            RecommendFavoriteEvent event1 = new RecommendFavoriteEvent();
                                            event1.setInfoId(((RecommendFavoriteEvent) event).getInfoId());
                                            event1.setFavorite(((RecommendFavoriteEvent) event).isFavorite());
                                            event1.setOperation(1);
                                            event1.setRequestQueue(activity1.getRequestQueue());
                                            event1.setCallBack(RecommendFragment.this);
                                            EventBus.post(event1);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show(getActivity().getSupportFragmentManager());
                }
            } else {
                if (((RecommendFavoriteEvent) event).isFavorite()) {
                    DebugLog.e("RecommendFragment", "favoriteObject == null if");
                } else {
                    DebugLog.e("RecommendFragment", "favoriteObject == null else");
                }
            }
        } else if (event instanceof CityByLocationEvent) {
            // The address is changed only when the reply has a city id; setAddress also redraws
            // the list so a header can show the new name.
            CityData cityData = (CityData) event.getData();
            if (cityData != null && cityData.getCityId()!=null) {
                setAddress(cityData.getAddress());
            }
            // Once the lookup replies, the list is always requested with opType 0, whatever
            // opType the location request carried.
            requestNearbyList(0);
        }
    }

    /**
     * Applies one page of results. With opType 0 or 1 the list is replaced, with 2 it is appended,
     * and any other value leaves the list untouched. After a replace pageIndex is 2; otherwise it
     * advances by one unless opType is 3. For example, a refresh sets pageIndex to 1, its response
     * moves it to 2, and the next load-more requests page 2.
     */
    private void updateList(BaseEvent event, int opType, boolean isFromCache) {
        if (WormholeHelper.shouldTrace(1120353373)) {
            WormholeHelper.trace("06b1c480737b5e4bb854cef2615ace8f");
        }
        String mainTitle = null;
        String subTitle = null;
        List<? extends RecommendInfo> suggestList = null;
        if (event instanceof RecommendListEvent) {
            // Each list reply replaces suggestInfo, even with null, and titles are read only from
            // network replies; a cached reply passes null titles to refreshView. interestTitle is
            // read as two entries, main title then subtitle.
            suggestInfo = ((RecommendListEvent) event).getSuggestInfo();
            String[] interestTitle = null;
            if (suggestInfo != null) {
                if (!isFromCache) {
                    interestTitle = suggestInfo.getInterestTitle();
                    if (interestTitle != null) {
                        mainTitle = interestTitle[0];
                        subTitle = interestTitle[1];
                    }
                }
            }
        } else if (event instanceof NearbyListEvent) {
            suggestInfo = ((NearbyListEvent) event).getSuggestInfo();
            String[] interestTitle = null;
            if (suggestInfo != null) {
                if (!isFromCache) {
                    interestTitle = suggestInfo.getInterestTitle();
                    if (interestTitle != null) {
                        mainTitle = interestTitle[0];
                        subTitle = interestTitle[1];
                    }
                }
            }
        }

        if (suggestInfo != null) {
            suggestList = suggestInfo.getSuggestData();
        }

        // Runs before the size check, so a reply made only of invalid rows counts as empty.
        suggestList = filterInvalidItems(suggestList);

        if (suggestList != null && suggestList.size() > 0) {
            // opType: 0初始化 1刷新 2加载更多
            switch (opType) {
                case 0:
                case 1:
                    // opType 0 and 1 replace the whole list; on the nearby tab a header for the
                    // known city goes in first, so goods rows start at index 1 there, which
                    // reportMetric accounts for.
                    infoList.clear();
                    if (pageType == TAB_NEARBY) {
                        if (!TextUtils.isEmpty(address)) {
                            infoList.add(0, createCityHeader(address));
                        }
                    }
                    infoList.addAll(suggestList);
                    // refreshView receives the titles and the cache flag; an appended page only
                    // needs notifyDataSetChanged.
                    adapter.refreshView(mainTitle, subTitle, isFromCache);
                    break;
                case 2:
                    infoList.addAll(suggestList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            if(opType!=3){
                pageIndex = (opType == 0 || opType == 1) ? 2 : pageIndex + 1;
            }
        } else {
            // An empty reply shows the failure state only while pageIndex is 1, that is while a
            // first load or refresh is waiting. An empty load-more page keeps the list and
            // pageIndex unchanged.
            if (pageIndex == 1) {
                infoList.clear();
                adapter.setDataState(HomeRecommendAdapter.DATA_STATE_FAIL);
                adapter.refreshView(null, null, isFromCache);
            }
        }
        // A cached reply leaves isLoading set, so loadData stays blocked until the network reply
        // for the same request arrives.
        if (!isFromCache) {
            isLoading = false;
        }
    }

    /**
     * Builds the first row for the nearby feed; it is a RecommendInfo tagged with type 101 and the
     * city name, with no infoId set here.
     */
    private CityHeaderVo createCityHeader(String city){
        if (WormholeHelper.shouldTrace(-1395879969)) {
            WormholeHelper.trace("156bdc04a86d62d73be20c66a17a7b59");
        }
        CityHeaderVo cityHeaderVo=new CityHeaderVo();
        cityHeaderVo.setCityName(city);
        cityHeaderVo.setType(101);
        return cityHeaderVo;
    }

    public void setChildListener(RecommendCallback listener) {
        if (WormholeHelper.shouldTrace(824581929)) {
            WormholeHelper.trace("462f171ddaa804c99125ec30a536ab20");
        }
        // Only stored; nothing in this class calls the listener.
        this.listener = listener;
    }

    /**
     * Reached by reflection from checkLoginBeforeDoSomething or from a LoginSuccessEvent. The
     * scroll to the top happens at once, before the new data arrives.
     */
    private void refreshListAfterLogin(boolean isScrollToTop) {
        if (WormholeHelper.shouldTrace(1237045653)) {
            WormholeHelper.trace("f845b622b2c8550d7880ad505f6a1575");
        }
        loadData(1);
        if (isScrollToTop) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }

    }

    /**
     * 进入商品详情页
     *
     * @param info
     * @param locateMessage
     * @param isFromComment
     */
    private void enterInfoDetail(RecommendInfo info, boolean locateMessage, boolean isFromComment) {
        if (WormholeHelper.shouldTrace(88479181)) {
            WormholeHelper.trace("6e6fe2f3de9af2f3ba15dab186adefcd");
        }

        // info may be null when the click lookup found no item; in that case, or when detached, no
        // navigation happens.
        if (getActivity() == null || !isAdded() || info == null) {
            return;
        }

        RouteBus routeBus = RouterBuilder.build().setTradeLine("core").setPageType("infoDetail").setAction("jump").putParam("infoId", info.getInfoId());

        // FROM is "10" for a comment source, "2" for locating the message area, "1" otherwise;
        // isFromComment wins when both flags are true.
        if (isFromComment) {
            routeBus.putParam("FROM", "10");
        } else if(locateMessage){
            routeBus.putParam("FROM", "2");
        } else {
            routeBus.putParam("FROM", "1");
        }

        // An empty string is sent when the item has no metric, so the route always carries the
        // metric key.
        if(info.getMetric()!=null)
            routeBus.putParam("metric",info.getMetric());
        else
            routeBus.putParam("metric","");

        if(locateMessage){
            routeBus.putParam("LOCATION_MESSAGE", "true");
        }

        routeBus.navigate(getActivity());
    }

    /**
     * Sends the flipped favorite state to the server and updates the row at once without waiting
     * for the reply. Example: count 5 and not favorite posts favorite=true, then shows count 6
     * with isFavorite 1.
     */
    private void favoriteInfo(RecommendInfo info) {
        if (WormholeHelper.shouldTrace(1043128711)) {
            WormholeHelper.trace("b4baa7095ace0fd1b5c641f3602d6709");
        }
        if (info != null) {
            // Favoriting one's own goods is refused with a toast, and no event is posted.
            if (info.getSellerUid().equals(UserManager.getInstance().getLoginKey())) {
                int resId = R.string.ef;
                ZZToast.makeText(ResourceUtils.getString(resId), ToastStyle.INFO).show();
                return;
            }
            RecommendFavoriteEvent event = new RecommendFavoriteEvent();
            event.setInfo(info);
            event.setInfoId(info.getInfoId());
            event.setFavorite(!info.isFavorite());
            event.setOperation(0);
            // The host activity must be a TempBaseActivity; the request queue it provides is
            // attached to the event.
            event.setRequestQueue(((TempBaseActivity) getActivity()).getRequestQueue());
            event.setCallBack(this);
            EventBus.post(event);

            //收藏则收藏量加1 取消收藏则量减1
            int favoriteNum = info.getFavoriteNum();
            if (info.isFavorite()) {
                info.setFavoriteNum(--favoriteNum);
            } else {
                info.setFavoriteNum(++favoriteNum);
            }
            info.setIsFavorite(info.isFavorite() ? 0 : 1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set and cleared inside onRefresh only; it holds the position being reported while the
     * refresh starts.
     */
    private int refreshPosition = -1;

    /**
     * Reports the exposure gathered for the old feed before the markers are reset. This keeps it
     * from being credited to the new feed. The reload itself happens later, in onBindViewHolder.
     */
    @Override
    public void onRefresh() {
        if (WormholeHelper.shouldTrace(1380329426)) {
            WormholeHelper.trace("bfe12921b5a314c5ba2a034464ee26c2");
        }
        needRefresh = true;
        lastRequestTime = System.currentTimeMillis();
        // Uses the stored maximum if there is one, computing it only when none has been tracked.
        refreshPosition = getMaxVisiblePosition();
        if (getActivity() != null && refreshPosition > -1) {
            // 刷新时上报当前可视区域的曝光数据，之后重置所有位置标记
            reportMetric(refreshPosition);
            lastMetricPosition = -1;
            refreshPosition = -1;
            maxVisiblePosition = -1;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (WormholeHelper.shouldTrace(1979368222)) {
            WormholeHelper.trace("0d41bf15dbced49b8c824e4fecfa3806");
        }
        // Visibility must be stored first because loadData returns early while isUserVisible is
        // false; a hidden first call leaves pageIndex at -1, so the load happens when the page
        // becomes visible.
        isUserVisible = isVisibleToUser;
        if (pageIndex == -1) {
            loadData(0);
        }
        // On hide, the more view is closed and the exposure up to the furthest child found now is
        // reported.
        if (!isVisibleToUser) {
            if (adapter != null) {
                adapter.hideMoreView();
            }
            reportMetric(refreshMaxVisiblePosition());
        }
    }

    @Override
    public void onStop(){
        if (WormholeHelper.shouldTrace(-306363185)) {
            WormholeHelper.trace("14ac0b6eed33d154cf098f2262def030");
        }
        super.onStop();
        // Leaving the screen reports exposure for the stored maximum; the markers are not reset
        // here, so a return continues from the same state.
        reportMetric(getMaxVisiblePosition());
    }

    @Override
    public void onResume() {
        if (WormholeHelper.shouldTrace(-112225808)) {
            WormholeHelper.trace("d16c9847a4f00770caa1b3d404231972");
        }
        super.onResume();
        isInFront = true;

        // Coming back from a settings screen opened by a location dialog asks for a new location
        // as a refresh (opType 1).
        if (isFromLocationSettings) {
            isFromLocationSettings = false;
            requestLocation(1);
        }
        // Dialogs that could not appear while in the background are shown now with the stored
        // opType; if both flags are set, both dialogs are shown.
        if (hasOpenGpsTip) {
            showGpsDialog(pendingErrorCode);
            hasOpenGpsTip = false;
        }

        if (hasLocationFailed) {
            showLocationFailedDialog(pendingErrorCode);
            hasLocationFailed = false;
        }
    }

    @Override
    public void onPause() {
        if (WormholeHelper.shouldTrace(-58694623)) {
            WormholeHelper.trace("d1086e75e476324ddd013bf0cb16827a");
        }
        super.onPause();
        isInFront = false;
    }

    private void loadData(int opType) {
        if (WormholeHelper.shouldTrace(12735912)) {
            WormholeHelper.trace("916385f5d0f3d9354982f3a983d7f292");
        }
        // Offline, only the first load (opType 0) goes on; a refresh or load-more shows a toast,
        // empties the list and switches the adapter to its failure state.
        if (!SystemUtil.isNetworkAvailable() && opType != 0) {
            ZZToast.makeText("当前网络不可用", ToastStyle.ALERT).show();
            if (infoList != null) {
                infoList.clear();
                adapter.setDataState(HomeRecommendAdapter.DATA_STATE_FAIL);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Nothing is sent while a request is running, while the page is hidden or without an
        // activity; these calls are dropped rather than queued.
        if (!isLoading && isUserVisible && getActivity() != null) {
            // First load and refresh start again from page 1 and show the waiting state; load-more
            // keeps the current pageIndex, which updateList set to the next page.
            if (opType == 0 || opType == 1) {
                pageIndex = 1;
                if (adapter != null) {
                    adapter.setDataState(HomeRecommendAdapter.DATA_STATE_WAIT_REFRESHING);
                    adapter.notifyDataSetChanged();
                }
            }
            isLoading = true;

            if (pageType == TAB_RECOMMEND) {
                requestRecommendList(opType);
            } else {
                // The nearby tab cannot ask for its list directly: it first asks for a location,
                // and the reply in eventCallBackMainThread carries the opType on.
                requestLocation(opType);
            }
        }
    }

    private void showGpsDisabledTip(int opType) {
        if (WormholeHelper.shouldTrace(1891804229)) {
            WormholeHelper.trace("4e46111fd27c01e671a24048ba1a3a8a");
        }
        // No dialog is attempted for a finishing activity; isDestroyed exists from API 17, so
        // older versions only check isFinishing.
        if (getActivity() == null || getActivity().isFinishing() || (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed())) {
            return;
        }
        // In the background the dialog is deferred: the flag and opType are stored and onResume
        // shows it.
        if (!isInFront) {
            hasOpenGpsTip = true;
            pendingErrorCode = opType;
            return;
        }
        showGpsDialog(opType);
    }

    private void showGpsDialog(final int opType) {
        if (WormholeHelper.shouldTrace(127746149)) {
            WormholeHelper.trace("4365bff1ec561ec0ae3c15eb751995bc");
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder().setTitle("打开定位服务能更好的帮您找到合适的信息哦").setButtonTexts(new String[]{"取消", "设置"}))
                .setWindowConfig(new DialogButtonConfig().setGravity(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (WormholeHelper.shouldTrace(-210302920)) {
                            WormholeHelper.trace("0240f1b33e4b81631d5d65e361e3c168");
                        }
                        // Positions 1000 and 1001 show a toast and request the nearby list without
                        // a position; 1002 opens the system location settings and sets
                        // isFromLocationSettings so onResume asks for a location again. A failure
                        // to open settings is printed and leaves the flag set.
                        switch (result.getPosition()) {
                            case 1000:
                            case 1001:
                                String msg = "定位获取失败，这些宝贝你也可能感兴趣哦！";
                                ZZToast.makeText(getActivity(), msg, ToastStyle.INFO).show();
                                requestNearbyList(opType);
                                break;
                            case 1002:
                                isFromLocationSettings = true;
                                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    private void handleLocationFailed(int opType) {
        if (WormholeHelper.shouldTrace(1852348205)) {
            WormholeHelper.trace("ad9edf4c2bbecc7ae5480756cab765ce");
        }
        if (getActivity() == null || getActivity().isFinishing() || (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed())) {
            return;
        }

        // Same deferral as showGpsDisabledTip, with its own flag but the shared pendingErrorCode
        // field.
        if (!isInFront) {
            hasLocationFailed = true;
            pendingErrorCode = opType;
            return;
        }
        showLocationFailedDialog(opType);
    }

    private void showLocationFailedDialog(final int opType) {
        if (WormholeHelper.shouldTrace(-1033471028)) {
            WormholeHelper.trace("71cdca9003fa4b2f2cd2d4e378b0b442");
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder().setTitle("定位获取失败！打开GPS定位并授权，就可以看到附近的商品喽！").setButtonTexts(new String[]{"关闭", "设置"}))
                .setWindowConfig(new DialogButtonConfig().setGravity(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (WormholeHelper.shouldTrace(2052033140)) {
                            WormholeHelper.trace("cd972836ef1981afeec08d86f947a735");
                        }
                        switch (result.getPosition()) {
                            case 1000:
                            case 1001:
                                String msg = "定位获取失败，这些宝贝你也可能感兴趣哦！";
                                ZZToast.makeText(getActivity(), msg, ToastStyle.INFO).show();
                                requestNearbyList(opType);
                                break;
                            case 1002:
                                isFromLocationSettings = true;
                                // Opens this app's details screen in system settings, where its
                                // permissions can be granted; if no activity handles it the error
                                // is logged and the flag stays set.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Logger.error("recommend location", e);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    private void requestLocation(int opType) {
        if (WormholeHelper.shouldTrace(194500094)) {
            WormholeHelper.trace("a8c74ccedf4ea4d705382a7e8497e272");
        }
        // The reply comes back as a LocationEvent in eventCallBackMainThread with the same opType,
        // which decides whether the list is replaced or appended.
        LocationEvent locEvent = new LocationEvent(ResourceUtils.getAppContext());
        locEvent.setOpType(opType);
        locEvent.setCallBack(this);
        EventBus.post(locEvent);
    }

    private void requestRecommendList(int opType) {
        if (WormholeHelper.shouldTrace(-902716426)) {
            WormholeHelper.trace("7786683e47f5274bff8486ebd4b9d00e");
        }
        // Only a page-1 request stamps a new time; later pages send the time of that first page,
        // so all pages of one feed carry the same value.
        if (pageIndex == 1) {
            lastRequestTime = System.currentTimeMillis();
        }
        // loadData has checked getActivity() before calling here; the cast requires the host to be
        // a TempBaseActivity.
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        RecommendListEvent event = new RecommendListEvent();
        event.setLastRequestTime(lastRequestTime);
        event.setOpType(opType);
        event.setPageIndex(pageIndex);
        event.setRequestQueue(activity.getRequestQueue());
        event.setCallBack(this);
        EventBus.post(event);
    }

    private void requestNearbyList(int opType) {
        if (WormholeHelper.shouldTrace(-601328441)) {
            WormholeHelper.trace("6d501b76378f124988bbda4873d043e3");
        }
        // Also reached from dialog callbacks and the city lookup reply, so the activity is checked
        // here.
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        if (activity != null) {
            if (pageIndex == 1) {
                lastRequestTime = System.currentTimeMillis();
            }
            NearbyListEvent nearbyListEvent = new NearbyListEvent();
            nearbyListEvent.setPageIndex(pageIndex);
            nearbyListEvent.setCateID("");
            // A null location sends 0,0, the same values the location branch treats as no
            // position.
            nearbyListEvent.setLatitude(location != null ? location.getLatitude() : 0);
            nearbyListEvent.setLongitude(location != null ? location.getLongitude() : 0);
            nearbyListEvent.setLastRequestTime(lastRequestTime);
            nearbyListEvent.setRequestQueue(activity.getRequestQueue());
            nearbyListEvent.setOpType(opType);
            nearbyListEvent.setCallBack(this);
            EventBus.post(nearbyListEvent);
        }
    }

    public void setAddress(String address) {
        if (WormholeHelper.shouldTrace(115949397)) {
            WormholeHelper.trace("a945da2e9536f38384dbcd188581898d");
        }
        // The adapter is redrawn at once, but the city header row itself is only inserted by the
        // next list replace in updateList.
        this.address = address;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(-1978846823)) {
            WormholeHelper.trace("ef687f77a1b1bf010bde896e36caf6f5");
        }
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime, including while the view is destroyed.
        EventBus.register(this);
        // The list exists before onCreateView so the adapter can take it and event replies can
        // fill it.
        infoList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(-1555253069)) {
            WormholeHelper.trace("a981289f2352265559215ecd18dba049");
        }
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomeRecommendAdapter<>(getActivity(), infoList, pageType);
        // The starting state depends on the network at creation time: waiting if online, failure
        // if offline.
        if (SystemUtil.isNetworkAvailable()) {
            adapter.setDataState(HomeRecommendAdapter.DATA_STATE_WAIT_REFRESHING);
        } else {
            adapter.setDataState(HomeRecommendAdapter.DATA_STATE_FAIL);
        }
        mRecyclerView.setAdapter(adapter);
        // The inherited scroll listener is attached first, before the item click and scroll
        // handling below.
        mRecyclerView.addOnScrollListener(mScrollableChildListener);
        adapter.setRecyclerViewHeight(viewHeight);
        adapter.setListItemClickListener(new ItemClickListener());

        // The parent list may scroll this page into view without this RecyclerView moving, so
        // exposure is tracked from its scroll state as well.
        if(getParentRecyclerView()!=null){
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (WormholeHelper.shouldTrace(-1080294166)) {
                        WormholeHelper.trace("31e891a1be1af57883ee934dbefc5949");
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // When the parent settles (0 is SCROLL_STATE_IDLE), the child crossing the
                    // bottom edge is capped by the last visible position. Example: crossing child
                    // 4 and last visible 7 give 4; with no crossing child, -1 leaves the maximum
                    // unchanged.
                    if (newState == 0) {
                        int visiblePosition = findVisibleItemIndex(false);
                        int lastVisiblePostion = visiblePosition;

                        if(layoutManager!=null && visiblePosition!=-1) {
                            lastVisiblePostion = layoutManager.findLastVisibleItemPosition();
                            lastVisiblePostion = Math.min(visiblePosition, lastVisiblePostion);
                        }
                        maxVisiblePosition = Math.max(maxVisiblePosition, lastVisiblePostion);
                    }
                    if (adapter != null) {
                        adapter.hideMoreView();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (WormholeHelper.shouldTrace(-237068578)) {
                        WormholeHelper.trace("920eaaf336eff7ec2051ead5d9a27923");
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (WormholeHelper.shouldTrace(1692332442)) {
                    WormholeHelper.trace("805ab737aeafdf8ade9f638c8e13c4a4");
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  // 停止滑动
                    // Once scrolling stops, the last visible position counts as seen; within three
                    // rows of the end a load-more starts. Example: 20 items and last visible 17
                    // passes 17 >= 17 and calls loadData(2), which isLoading keeps from repeating.
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    maxVisiblePosition = Math.max(maxVisiblePosition, lastVisiblePosition);
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 3) {
                        if (pageType == TAB_RECOMMEND) {
                            TraceUtils.trace("homePage", "recommendFeedLoadMore");
                        } else {
                            TraceUtils.trace("homePage", "nearbyFeedLoadMore");
                        }
                        loadData(2);
                    }
                }

                // Fresco image loading is paused while dragging or settling and resumed when idle,
                // so images load only once the list stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Fresco.getImagePipeline().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Fresco.getImagePipeline().pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                    default:
                        break;
                }
                if (adapter != null) {
                    adapter.hideMoreView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.shouldTrace(502164485)) {
                    WormholeHelper.trace("5ab02a6f38daaaf53c91d56062d441dc");
                }
            }
        });
        return mRecyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the parent, which would otherwise keep calling into this
        // fragment after its view is gone; the field is cleared so a new view attaches a fresh
        // one.
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldTrace(-953524023)) {
            WormholeHelper.trace("eaf949912dd658eb8bcc6008dc234d85");
        }
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.unregister(this);
    }

    /**
     * 偏好设置变化刷新信息流事件监听
     *
     * @param event
     */
    public void onEvent(LoveStatusChangedEvent event) {
        if (WormholeHelper.shouldTrace(1360799269)) {
            WormholeHelper.trace("0a12a43ca73bd61b3aec18286a7f58c5");
        }
        DebugLog.d("ding", "偏好设置完成：" + event.isPreferenceSaved());
        // Only a saved preference reloads the feed from page 1 and jumps to the top; the jump
        // happens before the reload finishes.
        if (event.isPreferenceSaved()) {
            loadData(1);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 留言量变化事件监听
     *
     * @param event
     */
    public void onEvent(GoodsCommentCountEvent event) {
        if (WormholeHelper.shouldTrace(244130654)) {
            WormholeHelper.trace("3cc65cc8a588b86869e734f8d58fc0a9");
        }
        DebugLog.d("ding", "商品详情页留言事件监听");
        // Only the comment count changes; -1 tells updateItemCounts to leave the favorite count
        // and state as they are.
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId())))
            updateItemCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
    }

    /**
     * 收藏量变化事件监听
     *
     * @param event
     */
    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (WormholeHelper.shouldTrace(859035261)) {
            WormholeHelper.trace("6717eac3f32730278ba364e7966151b8");
        }
        DebugLog.d("ding", "商品详情页收藏事件监听");
        // The favorite count and state change while the comment count, passed as -1, stays.
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId())))
            updateItemCounts(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
    }

    /**
     * 更新当前列表中特定item的留言量和收藏量的通用方法
     *
     * @param infoId      item的唯一标识
     * @param messageNum  最新留言量 （传 -1 表示没有新的留言量）
     * @param favoriteNum 最新收藏量 （传 -1 表示没有新的收藏量）
     * @param isFavorite  收藏状态 （传 -1 表示没有新的收藏状态）
     */
    private void updateItemCounts(String infoId, int messageNum, int favoriteNum, int isFavorite) {
        if (WormholeHelper.shouldTrace(802696287)) {
            WormholeHelper.trace("952dad0b37eb94b9a7452b7f22552cbd");
        }
        // Only the first row whose infoId matches is updated. Any argument equal to -1 is left as
        // is. Example: ("42", 7, -1, -1) sets that row's message count to 7 and keeps its favorite
        // data; with no match nothing is redrawn.
        int i = 0;
        RecommendInfo targetItem = null;
        for (; i < infoList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(infoList.get(i).getInfoId()) && infoList.get(i).getInfoId().equals(infoId)) {
                targetItem = infoList.get(i);
                break;
            }
        }
        if (targetItem != null) {
            if (messageNum != -1) targetItem.setMessageNum(messageNum);
            if (favoriteNum != -1) targetItem.setFavoriteNum(favoriteNum);
            if (isFavorite != -1) targetItem.setIsFavorite(isFavorite);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击详情登陆事件监听
     *
     * @param event
     */
    public void onEventMainThread(EnterDetailLoginEvent event) {
        if (WormholeHelper.shouldTrace(1620758033)) {
            WormholeHelper.trace("48b621127d5c42fe473b6753257e77ed");
        }
        DebugLog.d("ding", "从登录后回来进入商品详情页并定位到留言区域");
        // Result 1 marks a finished login; the parked action is replayed and the login prompt row
        // is removed, as it is no longer needed.
        if (event.getResult() == 1) {
            DebugLog.d("ding", "商品id：" + event.getInfo().getInfoId() + " 是否定位到message：" + event.isLocateMessage());
            enterInfoDetail(event.getInfo(), event.isLocateMessage(), false);
            removeLoginItem();
        }
    }

    /**
     * 收藏商品登陆事件监听
     *
     * @param event
     */
    public void onEventMainThread(FavoriteLoginEvent event) {
        if (WormholeHelper.shouldTrace(2016218649)) {
            WormholeHelper.trace("974110ee20064f325c67bca27e8f478b");
        }
        DebugLog.d("ding", "从登录后回来收藏商品");
        // Replays the favorite with the item stored before login; favoriteInfo still refuses the
        // user's own goods.
        if (event.getResult() == 1) {
            favoriteInfo(event.getInfo());
            removeLoginItem();
        }
    }

    /**
     * 刷新信息流登陆事件监听
     *
     * @param event
     */
    public void onEventMainThread(LoginSuccessEvent event) {
        if (WormholeHelper.shouldTrace(-1983249842)) {
            WormholeHelper.trace("195f217b919f6fe664d45ec544ecd528");
        }
        DebugLog.d("ding", "从登录后回来刷新推荐列表");
        // isScrollToTop comes from the value stored by the login check, true when the login prompt
        // row was tapped.
        if (event.getResult() == 1) {
            refreshListAfterLogin(event.isScrollToTop());
        }
    }

    /**
     * 偏好设置登陆事件监听
     *
     * @param event
     */
    public void onEventMainThread(PreferenceLoginEvent event) {
        if (WormholeHelper.shouldTrace(-1262857270)) {
            WormholeHelper.trace("279107b9aa9b79c4dbb740d8d12e543d");
        }
        DebugLog.d("ding", "从登录后回来显示偏好设置");
        if (event.getResult() == 1) {
            showPreferenceSetting();
            removeLoginItem();
        }
    }

    /**
     * 回到顶部事件监听
     *
     * @param event
     */
    public void onEvent(ScrollToTopEvent event) {
        if (WormholeHelper.shouldTrace(960628739)) {
            WormholeHelper.trace("c3667c942071a8d66880d5d6669a0776");
        }
        // Only the visible page scrolls, and only for scroll type 0; other types are ignored.
        if ( getUserVisibleHint()
                && mRecyclerView != null
                && event != null ) {
            if (event.getScrollType() == 0) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * index 不为 0 时上报曝光数据
     *
     * @param event
     */
    public void onEventMainThread(GuideIndexEvent event) {
        if (WormholeHelper.shouldTrace(50825155)) {
            WormholeHelper.trace("a9fd7cf8f2cf6e9ee3f4ec88e9c0e1ca");
        }
        // Index 0 is skipped; any other index reports exposure for the stored maximum.
        if (event != null && event.index != 0) {
            reportMetric(getMaxVisiblePosition());
        }
    }

    private void reportMetric(int position) {
        if (WormholeHelper.shouldTrace(-1568307096)) {
            WormholeHelper.trace("36538bf55b44db6340219ab63775b4fa");
        }
        // Position -1 means nothing tracked. Header rows are skipped too: index 0 on the recommend
        // tab, and 0 and 1 on the nearby tab, where the city header sits first.
        if (getActivity() == null || position == -1 || (pageType == TAB_RECOMMEND && position == 0)
                || (pageType == TAB_NEARBY && position <= 1)) {
            return;
        }
        try {
            int visibleItemCount = infoList != null ? infoList.size() : 0;
            if (visibleItemCount > 0 && position >= 0 && position < visibleItemCount) {
                RecommendInfo info = infoList.get(position);
                if (info != null) {
                    String metric = info.getMetric();
                    if (!TextUtils.isEmpty(metric) && !metric.equals(lastMetric)) {
                        String metricName = pageType == TAB_RECOMMEND ? "METRICHOMERECOMMEND" : "METRICNEARBYITEM";
                        String legoPage = "0", legoIndex = "0";
                        // With no earlier report the start page and index are "0"; otherwise they
                        // come from the last reported item.
                        if (lastMetricPosition != -1) {
                            RecommendInfo lastMetricItem = ListUtils2.getItem(infoList, lastMetricPosition);
                            if(lastMetricItem!=null && position!=0) {
                                legoPage = lastMetricItem.getLegoPage();
                                legoIndex = lastMetricItem.getLegoIndex();
                            }
                        }
                        // The increment counts rows since the last report. Example:
                        // lastMetricPosition -1 and position 5 give 6 on the recommend tab and 5
                        // on the nearby tab; a next report at 9 gives 4 or 3.
                        int increment = position - lastMetricPosition;
                        if (pageType == TAB_NEARBY) {
                            increment -= 1;    // 附近的position稍有不同
                        }
                        TraceUtils.traceExtra("METRIC", metricName, "metric", metric, "v2", "" + lastRequestTime,
                                "incrementIndex", "" + increment, "startGoodsPage", legoPage, "startGoodsIndex", legoIndex, "endGoodsPage", info.getLegoPage(), "endGoodsIndex", info.getLegoIndex());
                        // Both markers move only after a report is sent, so a skipped item does
                        // not advance the start of the range.
                        lastMetricPosition = position;
                        lastMetric = metric;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(GuideScrollEvent event) {
        if (WormholeHelper.shouldTrace(656047861)) {
            WormholeHelper.trace("dec5fdac125dd8bd7bc956b5796e15a3");
        }
        if (event != null) {
            // A report is sent on the move from idle to any other state, that is once at the start
            // of each scroll gesture, and not on every state change.
            if (lastEventType == RecyclerView.SCROLL_STATE_IDLE && event.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { // 认为是一次滑动（from停止－到任意状态改变，）
                reportMetric(getMaxVisiblePosition());
            }
            lastEventType = event.getScrollState();
        }
    }

    /**
     * 类型:0推荐页面|1附近页面
     *
     * @param type
     */
    public void setPageType(int type) {
        if (WormholeHelper.shouldTrace(-738632295)) {
            WormholeHelper.trace("0e2c08cb204dafb76be4e6a352166857");
        }
        // Needs to happen before onCreateView, which gives the current value to the adapter.
        pageType = type;
    }

    /**
     * 设置承载本页的父 Fragment
     */
    public void setParentFragment(ChildSingleFragment parent) {
        // Only stored; nothing in this class reads it.
        this.parentFragment = parent;
    }

    /**
     * 根据用户点击的图片，为用户做相对应的跳转
     *
     * @param subPosition
     */
    private void clickCarousel(RecommendInfo info, int subPosition) {
        if (WormholeHelper.shouldTrace(-768582404)) {
            WormholeHelper.trace("99a24ad5b2daff82051bd588034d2b73");
        }
        // Only the upper bound of subPosition is checked against the carousel list.
        if (info.getCarouselDatas() != null && info.getCarouselDatas().size() > 0 && subPosition < info.getCarouselDatas().size()) {
            CarouselVo vo = info.getCarouselDatas().get(subPosition);
            // jumpUrl wins and is routed as a URI; otherwise goUrl opens in the web page titled
            // with postName, or with an empty title. A slide with neither does nothing.
            if (!StringUtils.isNullOrEmpty(vo.getJumpUrl())) {
                Uri u = Uri.parse(vo.getJumpUrl());
                RouterBuilder.fromUri(u).navigate(getActivity());
                TraceUtils.traceWithParam("homePage", "recommendClickBanner", "url", vo.getJumpUrl());
            } else if (!StringUtils.isNullOrEmpty(vo.getGoUrl())) {
                String title = "";
                if (!StringUtils.isNullOrEmpty(vo.getPostName())) {
                    title = vo.getPostName();
                }
                RouterBuilder.build().setTradeLine("core").setPageType("web").setAction("jump").putParam("title",title).putParam("url",vo.getGoUrl()).navigate(getActivity());
                TraceUtils.traceWithParam("homePage", "recommendClickBanner", "url", vo.getGoUrl());
            }
        }
    }

    /**
     * 过滤非法数据，主要针对后台未传infoId的造成infoList加入空白布局问题
     *
     * @param sourceList
     * @param <V>
     * @return
     */
    private <V extends RecommendInfo> List<V> filterInvalidItems(List<V> sourceList) {
        if (WormholeHelper.shouldTrace(-632913035)) {
            WormholeHelper.trace("4da4d1408188c0db714901c1950bd7a7");
        }
        // Works in place on the reply's own list and returns that same list; null or empty input
        // comes back unchanged.
        if (sourceList == null || sourceList.size() == 0) {
            return sourceList;
        }

        Iterator<V> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            RecommendInfo info = iterator.next();
            // Removes goods rows (type 0) whose infoId is the text "0", and every row of type -1.
            // Example: rows of types 0 with infoId "0", 2 and -1 leave only the type 2 row.
            if ((info.getType() == 0 && "0".equals(info.getInfoId())) || (-1 == info.getType())) {
                iterator.remove();
            }
        }

        return sourceList;
    }

    /**
     * 未登录时记录待执行的操作并跳转登录，已登录时按方法名直接执行
     *
     * @param methodName
     * @param params
     */
    private void checkLoginBeforeDoSomething(String methodName, Object[] params) {
        if (WormholeHelper.shouldTrace(1191093153)) {
            WormholeHelper.trace("cfc4b5721b180c622b36d96614d68597");
        }
        // The pending event is stored before the login check, so it is set even when the user is
        // already logged in and the method runs at once below.
        if (methodName.equals("enterInfoDetail") && Boolean.valueOf(params[1].toString())) {
            EnterDetailLoginEvent loginEvent = new EnterDetailLoginEvent();
            loginEvent.setInfo((RecommendInfo) params[0]);
            loginEvent.setLocateMessage(Boolean.valueOf(params[1].toString()));
            AppState.pendingLoginEvent = loginEvent;
        } else if (methodName.equals("favoriteInfo")) {
            FavoriteLoginEvent loginEvent = new FavoriteLoginEvent();
            loginEvent.setInfo((RecommendInfo) params[0]);
            AppState.pendingLoginEvent = loginEvent;
        } else if (methodName.equals("showPreferenceSetting")) {
            AppState.pendingLoginEvent = new PreferenceLoginEvent();
        } else if (methodName.equals("refreshListAfterLogin")) {
            LoginSuccessEvent loginEvent = new LoginSuccessEvent();
            loginEvent.setScrollToTop(Boolean.valueOf(params[0].toString()));
            AppState.pendingLoginEvent = loginEvent;
        }
        // Logged out: the login screen opens with request code 6, and the stored event is replayed
        // later through the onEventMainThread handlers. Logged in: the method is run right away.
        if (!UserManager.getInstance().haveLogged()) {
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 6);
                ((TempBaseActivity) getActivity()).setLoginRequestCode(6);
            }
        } else {
            try {
                // Looks up a method of this class by name through ReflectUtils, so the names
                // passed in must match the private methods exactly. A null params array works for
                // a no-argument method; any failure is only logged.
                Class[] parameterTypes = ReflectUtils.getParameterTypesByName(getClass(), methodName);
                Method method = getClass().getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                method.invoke(this, params);
            } catch (Exception e) {
                DebugLog.d("ding", String.valueOf(e));
            }
        }
    }

    /**
     * 跳转到个人主页
     *
     * @param info
     */
    private void jumpToPersonHome(RecommendInfo info) {
        if (WormholeHelper.shouldTrace(935042172)) {
            WormholeHelper.trace("122ab4af52991a44ecd6a8987997a0c6");
        }
        // Needs a seller uid; rows without one do nothing on click.
        if (info != null && !StringUtils.isNullOrEmpty(info.getSellerUid())) {
            RouterBuilder.build().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid",info.getSellerUid()).putParam("jumpFrom", "1").navigate(getActivity());
        }
    }

    /**
     * 跳转到城市板块页面
     *
     * @param info
     */
    private void jumpToCityArea(RecommendInfo info) {
        if (WormholeHelper.shouldTrace(-353506143)) {
            WormholeHelper.trace("ea7935be8c9cc91b68d3ce54fbc1e050");
        }
        if (info != null) {
            RouteBus bus = RouterBuilder.build().setTradeLine("core").setPageType("searchResult").setAction("jump");
            // A row with a distance searches with searchType "3"; otherwise searchType "1" with
            // the row's city, area and business ids. Both send source key "5" and the same trace.
            if (!StringUtils.isEmpty(info.getDistance())) {
                bus.putParam("searchType", "3");
                bus.putParam("ZZ_SOURCE_KEY", "5");
                TraceUtils.trace("PAGERECOMMEND", "RECOMMENDCLICKCITYAREA");
            } else {
                bus.putParam("searchType", "1");
                bus.putParam("cityId", info.getInfoCityId());
                bus.putParam("SEARCH_AREA_ID", info.getAreaId());
                bus.putParam("SEARCH_BUSINESS_ID", info.getInfoBusinessId());
                bus.putParam("ZZ_SOURCE_KEY", "5");
                TraceUtils.trace("PAGERECOMMEND", "RECOMMENDCLICKCITYAREA");
            }
            bus.navigate(getActivity());
        }
    }

    private void showGoodsReportMenu(final int position) {
        if (WormholeHelper.shouldTrace(685529594)) {
            WormholeHelper.trace("b1389efcfadb8c897aa53cc8607ba573");
        }
        // Reasons come from the remote config; with no config or an empty reason list the menu
        // never shows.
        FootPrintConfig config = ConfigManager.getInstance().getFootPrintConfig();
        if (config != null) {
            final List<String> reportReasons = config.getGoodsReportReasons();
            final RecommendInfo currInfo = ListUtils2.getItem(infoList, position);
            if (currInfo != null && !ListUtils2.isEmpty(reportReasons)) {
                TraceUtils.traceWithParam("homePage", "goodsReportDialogShow", "tab", pageType == TAB_RECOMMEND ? "recommend" : "near");
                adapter.hideMoreView();
                MenuFactory.showRecommendGoodsReportSelectedMenu(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity resultEntity, int pos) {
                        if (WormholeHelper.shouldTrace(1518669389)) {
                            WormholeHelper.trace("9342a7757dc917dc63c1d2989dec1f36");
                        }
                        // The row is removed from the adapter before the report is posted, so it
                        // disappears whatever the report's outcome. The trace sends pos + 1, a
                        // 1-based choice number.
                        adapter.removerItem(currInfo.getInfoId());
                        GoodsReportEvent event = new GoodsReportEvent();
                        event.setContent(reportReasons.get(pos));
                        event.setSource("homepage");
                        event.setInfoId(currInfo.getInfoId());
                        event.setCallBack(RecommendFragment.this);
                        TraceUtils.traceWithParams("homePage","goodsReportDialogItemClicked","tab", pageType == TAB_RECOMMEND ? "recommend" : "near","clickPosition",""+(pos+1));
                        EventBus.post(event);
                    }

                    @Override
                    public void callback(MenuCallbackEntity resultEntity) {
                        if (WormholeHelper.shouldTrace(250543082)) {
                            WormholeHelper.trace("86c0bbc0c9a11f65c131905e67448d80");
                        }
                    }

                }, reportReasons,pageType);
            }
        }
    }

    /**
     * 从登入返回后,移除登入的条目并刷新列表
     */
    private void removeLoginItem() {
        if (WormholeHelper.shouldTrace(-1431152394)) {
            WormholeHelper.trace("f4a9ba870a5c3fe63cb83e89db4e59cf");
        }
        // Removes only the first type 4 row found and redraws; a list without one is left
        // unchanged.
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getType() == 4) {
                infoList.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 展示偏好设置对话框
     */
    private void showPreferenceSetting() {
        if (WormholeHelper.shouldTrace(-1893688326)) {
            WormholeHelper.trace("d8ed852d9e6cdc158188ee43cb850228");
        }
        PreferenceSettingView viewer = new PreferenceSettingView();
        // Only a weak reference is kept, so the field does not hold the dialog in memory after it
        // is gone.
        preferenceDialog = new WeakReference<>(viewer);
        viewer.show(getActivity().getSupportFragmentManager());
    }

}
