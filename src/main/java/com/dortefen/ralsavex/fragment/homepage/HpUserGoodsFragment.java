/*
 * Shows a user's published goods as a paged list on the home page, and switches between a loading
 * adapter, a load-failure adapter with retry, and the goods adapter according to the load status.
 * loadData posts a GetOthersGoodsEvent for page mNextPage + 1. eventCallBackMainThread then has
 * handleUserGoodsData replace or append the goods and handleUserGoodsState advance the page cursor
 * and decide whether more pages exist. mIsLoadingMore and mCanLoadMore stop a new request while
 * one is pending or after the list has ended. On the user's own page, a DispatchInfoChangedEvent
 * marks the list stale, and onResume restarts it from the first page.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.adapter.HpUserGoodsAdapter;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoChangedEvent;
import com.dortefen.ralsavex.event.myself.GetOthersGoodsEvent;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.List;

public class HpUserGoodsFragment extends HomePageChildFragment implements HpUserGoodsAdapter.CallBack, IEventCallBack {
    /**
     * Page number that handleUserGoodsData compares against: page 1 replaces the stored goods, and
     * any other page appends to them.
     */
    protected static final int FIRST_PAGE = 1;

    /**
     * Items requested per page; a successful page with fewer items than this ends paging.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * Last page loaded successfully, with 0 meaning none yet, so the next request asks for
     * mNextPage + 1.
     */
    protected int mNextPage = 0;

    private HpUserGoodsAdapter mAdapter;

    /**
     * Set false by a short page or result code 0; while it is false, loadData does nothing.
     */
    private boolean mCanLoadMore = true;

    /**
     * True from posting a request until its callback arrives, so repeated scroll or retry calls
     * send no duplicates.
     */
    private boolean mIsLoadingMore = false;

    /**
     * Raised by DispatchInfoChangedEvent and consumed in onResume, so the reload waits until the
     * fragment is visible again.
     */
    private boolean mNeedReload = false;

    /**
     * Goods from all loaded pages; null before page 1 arrives and after a reload reset.
     */
    private HpUserGoodsVo mUserGoodsVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setModuleType(5);
        // Pairs with the unregister in onDestroy, so onEventMainThread receives bus events only
        // while the fragment exists.
        EventProxy.register(this);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mAdapter = new HpUserGoodsAdapter(this);
        mAdapter.setModuleType(getModuleType());
        mAdapter.setCallBack(this);
        // loadData calls into mAdapter, so it must run after the adapter is built above.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister(this);
    }

    public void onEventMainThread(DispatchInfoChangedEvent event) {
        // Only the user's own page reloads when their published info changes.
        if (isUserHimself()) {
            mNeedReload = true;
        }
    }


    /**
     * Traces the metric of the item at lastVisiable. Positions outside the list, empty metrics and
     * a metric equal to mLastMetric are skipped, so repeated stops on the same item log it once. A
     * null mUserGoodsVo throws here and the exception is caught below.
     */
    private void exportMetric(int lastVisiable) {
        try {
            List<HpUserGoodsResultVo> goodsList = mUserGoodsVo.getUserGoods();
            int size = goodsList != null ? goodsList.size() : 0;
            if (size > 0 && lastVisiable >= 0 && lastVisiable < size) {
                HpUserGoodsResultVo searchResultVo = goodsList.get(lastVisiable);
                if (searchResultVo != null) {
                    String curMetric = searchResultVo.metric;
                    if (!TextUtils.isEmpty(curMetric)) {
                        if (!curMetric.equals(mLastMetric)) {
                            mLastMetric = curMetric;
                            // requestmark ties the exposure to the home page refresh that produced
                            // the list.
                            LegoUtils.trace("PAGEHOMEPAGE", "homePageExposureGoodsMetric", "metric", curMetric, "requestmark", String.valueOf(HomePageFragment.lastRefreshTime));
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Last traced metric; it starts empty, so the first non-empty metric is always traced.
     */
    String mLastMetric = "";

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter != null) {
            exportMetric(mAdapter.getlastVisiable());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting mCanLoadMore and mNextPage to 0 makes loadData request page 1 and show the
        // loading adapter again.
        if (mNeedReload) {
            mNeedReload = false;
            mCanLoadMore = true;
            mNextPage = 0;
            mUserGoodsVo = null;
            loadData();
        }
    }


    @Override
    public void onLoadData() {
        // Posting to a Handler on the current thread's looper runs loadData on a later loop pass
        // instead of inside the caller.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private void loadData() {
        // Requires the home page data; returns while a request is pending or after the last page.
        if (mHomePageVo == null || mIsLoadingMore || !mCanLoadMore) {
            return;
        }
        mIsLoadingMore = true;
        // Status 1 makes getItemAdapter return the loading adapter.
        setLoadStatus(1);
        mAdapter.setShowLoadMore(true);
        mAdapter.setShowNoMoreData(false);
        // Before any page has loaded, onInitFinish swaps the whole section to the loading adapter.
        // Otherwise only the last row, the footer, is redrawn to show the load-more indicator.
        if (mNextPage == 0) {
            onInitFinish(1);
        } else {
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        GetOthersGoodsEvent event = new GetOthersGoodsEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(HpUserGoodsFragment.this);
        event.setUserId(mTargetUid);
        // For example, after page 2 has loaded, mNextPage is 2 and page 3 is requested.
        event.setPageNum(mNextPage + 1);
        event.setPageSize(PAGE_SIZE);
        event.setRequestMark(HomePageFragment.lastRefreshTime);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * 用户所有发布的信息
     *
     * @param event
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // The order matters: the data is merged first, then handleUserGoodsState updates
        // mNextPage, and only then is the refresh style chosen from it.
        if (event instanceof GetOthersGoodsEvent) {
            mIsLoadingMore = false;
            mAdapter.setShowLoadMore(false);
            GetOthersGoodsEvent getOthersGoodsEvent = (GetOthersGoodsEvent)event;
            HpUserGoodsVo userGoodsVo = getOthersGoodsEvent.getResult();
            List<HpUserGoodsResultVo> searchResultVos = userGoodsVo != null ? userGoodsVo.getUserGoods() : null;
            handleUserGoodsData(getOthersGoodsEvent.getPageNum(), userGoodsVo, searchResultVos);
            handleUserGoodsState(getOthersGoodsEvent, searchResultVos != null ? searchResultVos.size() : 0);
            mAdapter.setData(mUserGoodsVo);
            // mNextPage <= 1 means page 1 just loaded, or nothing has loaded yet, so the section
            // is rebuilt. This also shows the failure adapter after a failed first load.
            if (mNextPage <= 1) {
                onInitFinish(1);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新本地数据状态
     *
     * @param event  返回事件
     * @param goodsNum 商品数量
     */
    private void handleUserGoodsState(GetOthersGoodsEvent event, int goodsNum) {
        // Defaults to the list adapter. A failure before any data switches to the failure adapter
        // instead.
        setLoadStatus(3);
        switch (event.getResultCode()) {
            case 1:
                mNextPage = event.getPageNum();
                // For example, 10 items keep paging open, and 7 items end it.
                mCanLoadMore = goodsNum >= PAGE_SIZE;
                break;
            case 0:
                mCanLoadMore = false;
                break;
            case -1:
            case -2:
                // Codes -1 and -2 keep paging open, so a scroll or retry can ask for the same page
                // again.
                mCanLoadMore = true;
                if (mUserGoodsVo == null) {
                    setLoadStatus(2);
                }
                break;
            default:
        }
        // Hides the no-more footer while more can load, or when the user's own list is empty.
        if (mCanLoadMore || (isUserHimself() && ListUtils.isEmpty(getInfoList()))) {
            mAdapter.setShowNoMoreData(false);
        } else {
            mAdapter.setShowNoMoreData(true);
        }
    }

    public List<HpUserGoodsResultVo> getInfoList() {
        return mUserGoodsVo == null ? null : mUserGoodsVo.getUserGoods();
    }

    /**
     * Rewrites each image URL to the Config.INFO_IMAGE_WH size before storing. Page 1 replaces the
     * whole value object, and a null result clears it. Later pages append only when a value object
     * already exists.
     */
    private void handleUserGoodsData(int pageNum, HpUserGoodsVo userGoodsVo, List<HpUserGoodsResultVo> searchResultVos) {
        if (!ListUtils.isEmpty(searchResultVos)) {
            for (HpUserGoodsResultVo bean : searchResultVos) {
                bean.setInfoImage(ImageUtils.convertImageUrlSpecifiedSize(bean.getInfoImage(), Config.INFO_IMAGE_WH));
            }
        }
        if (pageNum == FIRST_PAGE) {
            mUserGoodsVo = userGoodsVo;
            // 埋点数据
            if (userGoodsVo != null && userGoodsVo.getCateInfo() != null && userGoodsVo.getCateInfo().size() >= 2) {
                LegoUtils.trace("PAGEHOMEPAGE", "goodCateViewShowPV");
            }
        } else {
            if (mUserGoodsVo != null) mUserGoodsVo.appendUserGoods(searchResultVos);
        }
        return;
    }

    @Override
    public void onItemClick(int position) {
        // The bounds check ignores positions beyond the current list.
        if (mUserGoodsVo != null && mUserGoodsVo.getUserGoods() != null && mUserGoodsVo.getUserGoods().size() > position) {
            HpUserGoodsResultVo vo = mUserGoodsVo.getUserGoods().get(position);
            // 优品轨迹
            if (vo.getItemType() == HpUserGoodsResultVo.itemTypeYoupin) {
                WebviewUtils.jumpToWebview(getActivity(), vo.getInfoDetailURL(), null);
                LegoUtils.trace("PAGEHOMEPAGE", "HOMEPAGEBANNERCLICK", "uid", mTargetUid);
            } else {
                // 不是优品轨迹
                if(!StringUtils.isNullOrEmpty(vo.getGroupFrom())){//圈子
                    LegoUtils.trace("PAGEHOMEPAGE","HOMEPAGEINFOLISTITEMCLICKPV","isFromLanrotix","true");

                }else {//非圈子
                    LegoUtils.trace("PAGEHOMEPAGE","HOMEPAGEINFOLISTITEMCLICKPV","isFromLanrotix","false");
                }
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putString("infoId", String.valueOf(vo.getInfoId()))
                        .putString("FROM", "17")//商品信息详情页
                        .putString("metric", vo.metric == null ? "" : vo.metric)
                        .navigate(getActivity());
            }
        }
    }

    @Override
    public ChildAdapter getItemAdapter() {
        ChildAdapter adapter = null;
        switch (getLoadStatus()) {
            case 1:
                if (mLoadingAdapter == null) {
                    mLoadingAdapter = new HomePageLoadingAdapter(AppUtils.getString(R.string.whose_goods, getTA()));
                }
                adapter = mLoadingAdapter;
                break;
            case 2:
                if (mLoadFailAdapter == null) {
                    mLoadFailAdapter = new HomePageLoadFailAdapter(AppUtils.getString(R.string.whose_goods, getTA()), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry goes through loadData, so its guards still apply.
                            loadData();
                        }
                    });
                }
                adapter = mLoadFailAdapter;
                break;
            case 3:
                adapter = mAdapter;
                break;
            default:
                adapter = null;
        }
        return adapter;
    }

    @Override
    public void onPublishClick() {
        // Opens the publish screen through PublishUtil.
        PublishUtil.enterPublishActivity(getActivity(), new Intent(getActivity(), PublishActivityVersionTwo.class));

    }
}
