/*
 * Shows a paged list of FeedRecommend items in a category tab and routes item taps to detail,
 * seller-home or search pages. For the first page, onLoadPage shows any JSON cached under
 * cacheFileName, then sends a VideoInfoRequest; a successful response replaces the list and
 * refreshes that cache. onCreate registers with EventBus and onDestroy unregisters, and between
 * those calls favorite and count events patch matching items in mData and redraw the adapter. The
 * lifecycle overrides wrap each super call in tracing-session begin and end calls.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.maincate.adapter.CateVideoGoodsAdapter;
import com.dortefen.ralsavex.maincate.request.VideoInfoRequest;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.listener.FeedActionListener;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.Arrays;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Desc:这个类废弃掉了
 */
@Deprecated
@NBSInstrumented
public class CateVideoGoodsFragment extends CateGoodsItemFragment<FeedRecommend> implements FeedActionListener {
    /**
     * cache文件名字
     */
    private static String cacheFileName = "CateVideoGoodsFragment.json";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * Builds the adapter over the shared mData list, so later changes to mData through updateData
     * or updateItemCounts show up after a notify. Each item's height is viewHeight minus the
     * R.dimen.e6 dimension, cast to int.
     */
    @Override
    public CateGoodsItemAdapter createAdapter(Context context) {
        CateVideoGoodsAdapter cateVideoGoodsAdapter = new CateVideoGoodsAdapter(context);
        cateVideoGoodsAdapter.setEmptyText("暂无视频商品，请稍后重试");
        cateVideoGoodsAdapter.setItemHeight((int) (viewHeight - ResourceUtils.getDimension(R.dimen.e6)));
        cateVideoGoodsAdapter.setList(mData);
        cateVideoGoodsAdapter.setItemClickListener(this);
        return cateVideoGoodsAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment", container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Triggers the first load (action 0) only when parentContainer exists and mPageNum is
        // still -1. Otherwise this method only inflates the view and loads nothing.
        if(parentContainer != null && mPageNum == -1){
            requestData(0);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment");
        return view;
    }

    @Override
    public void onLoadPage(int action, final int pageNum) {
        // Bails out with no request when the fragment has no host activity.
        if ((TempBaseActivity) getActivity() == null) {
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.create();
        // Action 0 paints cached items first so the list is not blank while the network call runs.
        // The cached path passes true as updateData's third argument and the network path passes
        // false. An empty or unreadable cache is skipped here, and the request below still goes
        // out.
        if (action == 0) {
            Context context = ResourceUtils.getContext();
            FeedRecommend[] feedRecommendList = JsonUtils.fromJson(AndroidCache.get(context).getAsString(cacheFileName), FeedRecommend[].class);
            if (feedRecommendList != null && feedRecommendList.length > 0) {
                updateData(new ArrayList<>(Arrays.asList(feedRecommendList)), action,true);
            }
        }
        // The page number sent comes from the inherited mPageNum field, not from the pageNum
        // parameter. The page size is fixed at 20.
        requestBuilder
                .createRequest(VideoInfoRequest.class)
                .setPageNum(String.valueOf(mPageNum))
                .setPageSize("20")
                .send(getCancellable(), new IReqWithEntityCaller<FeedRecommend[]>() {
                    @MainThread(isMainThread = true)
                    public void onRecommendsLoaded(final FeedRecommend[] entity, final RequestTask cookie) {
                        // A null entity leaves data null, so updateData gets null just as on
                        // failure.
                        ArrayList<FeedRecommend> data = null;
                        if (entity != null) {
                            data = new ArrayList<>(Arrays.asList(entity));
                            // Only action 0 rewrites the cache, so the cache always holds the
                            // latest first page. Write errors are caught and printed so that
                            // updateData below still runs.
                            if (action == 0) {
                                try {
                                    AndroidCache.get(ResourceUtils.getContext()).put(cacheFileName, JsonUtils.toJson(entity));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        updateData(data, action,false);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onSuccess(final FeedRecommend[] entity, final RequestTask cookie) {
                        onRecommendsLoaded(entity, cookie);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onFail(final HttpResponse2 failure, final RequestTask cookie) {
                        // Failure and error both report null data for the same action, the same as
                        // an empty success.
                        updateData(null, action,false);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onError(final ReqError error, final RequestTask cookie) {
                        updateData(null, action,false);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // Ignores taps with no list or an out-of-range position before the id switch reads the
        // item.
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        final AbsFeed feed = ListUtils.getItem(mData, position);
        switch (view.getId()) {
            // A tap on this id does nothing. Ids not listed fall to the default case and open the
            // detail page, just like R.id.akq.
            case R.id.aki:
                break;
            case R.id.akq:
                openInfoDetail(feed);
                break;
            case R.id.aky:
            case R.id.al0:
                openSellerHome(feed);
                break;
            case R.id.akb:
                openSearchResult(feed);
                break;
            default:
                openInfoDetail(feed);
                break;
        }
    }

    public void openSellerHome(AbsFeed feed) {
        // Needs a non-empty seller uid. Without one, the tap is dropped and nothing opens.
        if (feed == null || StringUtils.isNullOrEmpty(feed.getSellerUid())) {
            return;
        }
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .setParam("uid", feed.getSellerUid())
                .setParam("jumpFrom", "1")
                .navigate(getActivity());
    }

    public void openSearchResult(AbsFeed feed) {
        if (feed == null) {
            return;
        }
        RouteBus routeBus = RouterBuilder.create().setTradeLine("core").setPageType("searchResult").setAction("jump");
        // A non-empty distance picks searchType 3 with no location params. For example, a feed
        // whose distance is not empty sends searchType 3 and from 4. If distance is empty, it
        // sends searchType 1 with the feed's city, area and business ids. Both branches set from
        // to 4.
        if (!StringUtils.isEmpty(feed.getDistance())) {
            //搜索附近的
            routeBus.setParam("searchType", "3");
            routeBus.setParam("from", "4");
        } else {
            routeBus.setParam("searchType", "1");
            routeBus.setParam("cityId", feed.getInfoCityId());
            routeBus.setParam("SEARCH_AREA_ID", feed.getAreaId());
            routeBus.setParam("SEARCH_BUSINESS_ID", feed.getInfoBusinessId());
            routeBus.setParam("from", "4");
        }
        routeBus.navigate(getActivity());
    }

    public void openInfoDetail(AbsFeed feed) {
        // isAdded is checked as well as getActivity, so the trace and route are skipped for a
        // fragment that is not attached.
        if (getActivity() == null || !isAdded() || feed == null) {
            return;
        }
        ActionLogUtils.trace("tabPage", "videoGoodsClick", "infoId", feed.getInfoId(), "metric", feed.getMetric());
        RouteBus routeBus = RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump").setParam("infoId", feed.getInfoId());
        routeBus.setParam("FROM", "45");
        // A null metric is sent as an empty string, so the metric param is present on every detail
        // jump.
        if (feed.getMetric() != null) {
            routeBus.setParam("metric", feed.getMetric());
        } else {
            routeBus.setParam("metric", "");
        }
        routeBus.navigate(getActivity());
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate so that events stop reaching a destroyed fragment.
        super.onDestroy();
        EventBus.unregister(this);
    }

    public void onEvent(GoodsFavoriteEvent event) {
        if (StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            return;
        }
        // -1 for messageCount tells updateItemCounts to leave the message count alone. isFavorite
        // is turned into 1 or 0 from the event's boolean.
        updateItemCounts(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
    }

    public void onEvent(GoodsCountEvent event) {
        if (StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            return;
        }
        // Only the message count changes. Favorite count and favorite state are passed as -1 so
        // they stay as they are.
        updateItemCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
    }

    /**
     * -1 is the "unchanged" marker for each of the three values, so a real value of -1 cannot be
     * stored, while 0 is applied. For example, GoodsCountEvent with infoId "42" and count 5 sets
     * messageNum to 5 on the first item whose infoId equals "42".
     */
    private void updateItemCounts(String infoId, int messageCount, int favoriteCount, int isFavorite) {
        if (ListUtils.isEmpty(mData) || TextUtils.isEmpty(infoId)) {
            return;
        }
        FeedRecommend feedRecommend = null;
        // Stops at the first matching item. A duplicate infoId later in mData is not updated.
        for (FeedRecommend feed : mData) {
            if (feed != null && infoId.equals(feed.getInfoId())) {
                feedRecommend = feed;
                break;
            }
        }

        if (feedRecommend != null && favoriteCount != -1) {
            feedRecommend.setFavoriteNum(favoriteCount);
        }
        if (feedRecommend != null && messageCount != -1) {
            feedRecommend.setMessageNum(messageCount);
        }
        if (feedRecommend != null && isFavorite != -1) {
            feedRecommend.setIsFavorite(isFavorite);
        }
        // Runs even when no item matched, so the whole list redraws on every event with a
        // non-empty id for a non-empty list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position, int type) {

    }

    @Override
    public int getInitialOffset() {
        // Fixed offset value returned to the base class.
        return 3;
    }

    @Override
    public String getTabKey() {
        // Fixed key identifying this tab to the base class.
        return "spsp";
    }


    /**
     * 恢复统计
     */
    @Override
    public void onResume() {
        // The begin call comes before super and the end call after it, so the traced span covers
        // the base class's work.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment");
    }

    /**
     * 开始统计
     */
    @Override
    public void onStart() {
        // Follows the same begin-before-super, end-after-super order as onResume.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.CateVideoGoodsFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to tracing before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 暂停统计
     */
    @Override
    public void onPause() {
        // Passes the current isVisible state into the pause record before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }
}
