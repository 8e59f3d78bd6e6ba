/*
 * Shows a three-column grid of recommended video goods, loaded page by page with a recommend-list
 * request and handed to the base class through onDataLoaded. For page 0 it first shows the JSON
 * kept in a local cache, then requests fresh data and overwrites that cache when the request
 * succeeds. Between onCreate and onDestroy it listens on the event bus for comment-count and
 * favorite changes, writes them into the matching loaded item and redraws the grid. Clicks on an
 * item are sent by view id to the seller's home, a group page, a search result or the goods detail
 * page.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.request.cate.RecommendListRequest;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.listener.LanrotixItemClickListener;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.init.annotation.MainThread2;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * The base fragment holds FeedRecommend items, and this fragment is also the adapter's click
 * listener, which is set in createAdapter.
 */
public class CateVideoGoodsFragment extends CateGoodsItemFragment<FeedRecommend> implements LanrotixItemClickListener {

    /**
     * When this is set, onCreateView starts the first load itself.
     */
    ChildHost headerView;

    @Override
    public void onCreate(Bundle bundle) {
        if (WormholeHelper.isEnabled(-459939498)) {
            WormholeHelper.trace("746fefdec1c2b658bcd146f303de9e39");
        }
        super.onCreate(bundle);
        // The registration happens after super.onCreate and is paired with the unregister in
        // onDestroy, so both onEvent handlers are only reachable while the fragment is alive.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (WormholeHelper.isEnabled(1054080410)) {
            WormholeHelper.trace("9ac78e32d1dcceb9a7571f5303f442c6");
        }
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // A pageIndex of -1 is taken to mean nothing has been loaded yet. With a header present,
        // creating the view starts loading page 0 right away.
        if (headerView != null && pageIndex == -1) {
            loadData(0);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(1016973057)) {
            WormholeHelper.trace("54f8cfb092d7e811151698b13eac2d03");
        }
        super.onDestroy();
        EventBus.unregister(this);
    }

    public void onEvent(GoodsCommentCountEvent event) {
        if (WormholeHelper.isEnabled(-446291867)) {
            WormholeHelper.trace("2ad740c46bf2f214f3269c1e311d5d55");
        }
        // The id is turned into a string before the check, and that same string is the key matched
        // against each item's infoId.
        if (StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            return;
        }
        // Both favorite arguments are -1, so only the message count changes. For example, count 7
        // sets messageNum to 7 and leaves favoriteNum and isFavorite as they were.
        updateItemStats(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
    }

    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (WormholeHelper.isEnabled(1834126094)) {
            WormholeHelper.trace("573557084e263e47cd8c119146fcb786");
        }
        if (StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            return;
        }
        // The message count is passed as -1 so it is kept. For example, count 12 with isFavorite
        // true sets favoriteNum to 12 and isFavorite to 1, while false gives 0.
        updateItemStats(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
    }

    // 参数为 -1 时不更新对应字段
    private void updateItemStats(String infoId, int messageNum, int favoriteNum, int isFavorite) {
        if (WormholeHelper.isEnabled(1387377730)) {
            WormholeHelper.trace("713053dbce35e8dd166356a3b0fe27c4");
        }
        // Does nothing when no items are loaded or the id is empty, so the -1 sentinels are never
        // checked in that case.
        if (ListUtils2.isEmpty(items) || TextUtils.isEmpty(infoId)) {
            return;
        }

        FeedRecommend data = null;
        // Linear search that stops at the first item whose infoId equals the id. Null entries are
        // skipped, and any later item with the same id is left unchanged.
        for (FeedRecommend item : items) {
            if (item != null && infoId.equals(item.getInfoId())) {
                data = item;
                break;
            }
        }

        if (data != null && favoriteNum != -1) {
            data.setFavoriteNum(favoriteNum);
        }
        if (data != null && messageNum != -1) {
            data.setMessageNum(messageNum);
        }
        if (data != null && isFavorite != -1) {
            data.setIsFavorite(isFavorite);
        }

        // The whole adapter is refreshed even when no item matched the id.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getColumnCount() {
        if (WormholeHelper.isEnabled(-1283982216)) {
            WormholeHelper.trace("797e04f1ef6dbc3afe5ce84ba5c799af");
        }
        // Fixed at three columns for this grid.
        return 3;
    }

    protected void jumpToInfoDetail(AbsFeed data) {
        if (WormholeHelper.isEnabled(-957680682)) {
            WormholeHelper.trace("b53908fcc809b7ec4dcdcd2d5f00d358");
        }
        // Stops navigation when the fragment is not attached to an activity or there is no feed to
        // open.
        if (getActivity() == null || !isAdded() || data == null) {
            return;
        }
        // The click is recorded with the item's infoId and metric before navigating.
        TraceUtils.trace("tabPage", "videoGoodsClick",
                "infoId", data.getInfoId(),
                "metric", data.getMetric());
        RouteBus routeBus = RouterBuilder.create().setModule("core")
                .setPage("infoDetail").setAction("jump")
                .with("infoId", data.getInfoId());
        routeBus.with("FROM", "45");
        // A null metric is sent as an empty string, so the detail page always gets the key.
        if (data.getMetric() != null) {
            routeBus.with("metric", data.getMetric());
        } else {
            routeBus.with("metric", "");
        }
        routeBus.navigate(getActivity());
    }

    protected void jumpToPersonHome(AbsFeed data) {
        if (WormholeHelper.isEnabled(1652233302)) {
            WormholeHelper.trace("15d8729407dce2923c2e19aa7e1cd3ce");
        }
        // Without a seller uid there is no profile to open, so the click is ignored.
        if (data == null || StringUtils.isNullOrEmpty(data.getSellerUid())) {
            return;
        }
        RouterBuilder.create().setModule("core")
                .setPage("personHome").setAction("jump")
                .with("uid", data.getSellerUid())
                .with("jumpFrom", "1")
                .navigate(getActivity());
    }

    protected void jumpToSearchResult(AbsFeed data) {
        if (WormholeHelper.isEnabled(197045827)) {
            WormholeHelper.trace("9afdf771ebe922609f0db73c3ed3d8e1");
        }
        if (data != null) {
            RouteBus routeBus = RouterBuilder.create().setModule("core")
                    .setPage("searchResult").setAction("jump");
            // A non-empty distance selects search type 3 and sends no location parameters.
            // Otherwise type 1 is used and carries the item's city, area and business ids. Both
            // branches set the same source key.
            if (!StringUtils.isEmpty(data.getDistance())) {
                routeBus.with("searchType", "3");
                routeBus.with("ZZ_SOURCE_KEY", "5");
            } else {
                routeBus.with("searchType", "1");
                routeBus.with("cityId", data.getInfoCityId());
                routeBus.with("SEARCH_AREA_ID", data.getAreaId());
                routeBus.with("SEARCH_BUSINESS_ID", data.getInfoBusinessId());
                routeBus.with("ZZ_SOURCE_KEY", "5");
            }

            routeBus.navigate(getActivity());
        }

    }

    /**
     * 加载数据
     *
     * @param page 页码
     */
    @Override
    protected void requestData(final int page, final int size) {
        if (WormholeHelper.isEnabled(-1414589351)) {
            WormholeHelper.trace("5278750c4ef7af7f8ac96db918d59430");
        }
        // Loading is skipped while the fragment has no activity.
        if ((TempBaseActivity) getActivity() == null) {
            return;
        }

        final RequestBuilder builder = RequestBuilder.obtain();

        // For page 0, the cached JSON is passed to onDataLoaded with the flag true before the
        // network call, so the grid has content while the request runs. If parsing yields null or
        // an empty array, nothing is shown from the cache.
        if (page == 0) {
            //第一页先显示本地缓存的json
            String str_result = AndroidCache.get(ResourceUtils.context).getAsString("CateVideoGoodsFragment.json");
            FeedRecommend[] result = JsonUtils.fromJson(str_result, FeedRecommend[].class);
            if (result != null && result.length > 0) {
                List<FeedRecommend> list = new ArrayList<>(Arrays.asList(result));
                onDataLoaded(list, page, true);
            }
        }

        // The page sent to the server is the pageIndex field and the size is fixed at 20. The page
        // argument is used only to decide caching and is passed back to onDataLoaded.
        builder.withRequest(RecommendListRequest.class)
                .withPage(String.valueOf(pageIndex))
                .withSize("20")
                .execute(getCancellable(), new IReqWithEntityCaller<FeedRecommend[]>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(FeedRecommend[] entity, RequestTask reqInfo) {
                        // Success is handled in one place, which also receives a possibly null
                        // array.
                        handleResult(entity, reqInfo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError errorData, RequestTask reqInfo) {
                        if (WormholeHelper.isEnabled(1350261495)) {
                            WormholeHelper.trace("a993a6553208391ac9f67f5da4ad9be5");
                        }
                        // Errors and failed responses both report a null list with flag false for
                        // the same page.
                        onDataLoaded(null, page, false);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 failMsg, RequestTask reqInfo) {
                        if (WormholeHelper.isEnabled(-819849127)) {
                            WormholeHelper.trace("d63e6ed7468e24697c5b6bef52582292");
                        }
                        onDataLoaded(null, page, false);
                    }

                    @MainThread2(isMainThread = true)
                    public void handleResult(FeedRecommend[] entity, RequestTask reqInfo) {
                        if (WormholeHelper.isEnabled(1264484859)) {
                            WormholeHelper.trace("629b5bc88ff6cd7ae4df50dff64dfcdd");
                        }
                        List<FeedRecommend> list = null;
                        if (entity != null) {
                            // A null entity skips this block and reaches onDataLoaded as a null
                            // list.
                            list = new ArrayList<>(Arrays.asList(entity));
                            // Only a non-null result for page 0 replaces the cached snapshot. If
                            // writing the cache fails, the trace is printed and the data is still
                            // shown.
                            if (page == 0) {
                                try {
                                    AndroidCache.get(ResourceUtils.context).put("CateVideoGoodsFragment.json", JsonUtils.toJson(entity));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        onDataLoaded(list, page, false);
                    }
                });
    }

    @Override
    protected CateGoodsAdapter createAdapter(Context context) {
        if (WormholeHelper.isEnabled(-736307072)) {
            WormholeHelper.trace("926e388a558045aaf2d630aba30fbbe2");
        }

        VideoGoodsAdapter videoGoodsAdapter = new VideoGoodsAdapter(context);
        // The empty view shows this text, and its height is the fragment's viewHeight minus the
        // R.dimen.dz dimension.
        videoGoodsAdapter.setEmptyText("暂无视频商品，请稍后重试");
        videoGoodsAdapter.setEmptyHeight((int) (viewHeight - ResourceUtils.getDimension(R.dimen.dz)));
        // This is the same items list that updateItemStats searches and onItemClick indexes.
        videoGoodsAdapter.setData(items);
        videoGoodsAdapter.setItemClickListener(this);
        return videoGoodsAdapter;
    }

    @Override
    public void onItemClick(View view, int position, int defaultId) {
        if (WormholeHelper.isEnabled(889012763)) {
            WormholeHelper.trace("0e34a1725b2a76f026a378e9a985e9ab");
        }
        // Positions outside the list are ignored, so ListUtils2.get is only called with a valid
        // index.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }

        AbsFeed feed = ListUtils2.get(items, position);
        // Two ids open the seller's home and one opens search results. One opens the group page,
        // but only when the feed has a group name. blt and every other id open the detail page.
        switch (view.getId()) {
            case R.id.blc:
            case R.id.blh:
                jumpToPersonHome(feed);
                break;
            case R.id.blf:
                // The group name is the condition checked, while the groupId is the value sent to
                // the group page.
                if (feed != null && !StringUtils.isEmpty(feed.getGroupName())) {
                    RouterBuilder.create().setModule("group").setPage("home").setAction("jump")
                            .with("groupId", feed.getGroupId())
                            .with("from", "2")
                            .navigate(getActivity());
                }
                break;
            case R.id.blj:
                jumpToSearchResult(feed);
                break;
            case R.id.blt:
                jumpToInfoDetail(feed);
                break;
            default:
                jumpToInfoDetail(feed);
                break;
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int defaultId) {
        if (WormholeHelper.isEnabled(848980338)) {
            WormholeHelper.trace("b74498974a6ed13dde339846884081a0");
        }
    }
}
