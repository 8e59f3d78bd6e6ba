/*
 * Shows a user's goods in a paged grid on a homepage pager tab, fetching them page by page with
 * GetHpUserGoodsReq. The first load happens once the tab has a view and is visible, via
 * setUserVisibleHint or onResume under the mFirstInit guard; the adapter's load-more callback asks
 * for each later page. Each response is merged into mUserGoodsVo and shown, then
 * handleUserGoodsState updates mNextPage and mCanLoadMore, which decide whether and which page is
 * requested next. A TextTagVo event on the viewer's own profile marks the list for a full reload
 * at the next resume. On a coupon entrance, scrolling tracks the furthest item seen, which is
 * reported on destroy.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HpViewPagerUserGoodsAdapter;
import com.dortefen.ralsavex.fragment.homepage.request.GetHpUserGoodsReq;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.caltania.WebViewJumpHelper;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.log.ZLog;
import app.event2.EventProxy;
import app.router.RouteHelper;
import common.TextTagVo;

import java.util.ArrayList;
import java.util.List;

public class HpViewPagerUserGoodsFragment extends HpViewPagerItemFragment implements HpViewPagerUserGoodsAdapter.CallBack {

    private static final int MAX_RECOMMEND_SIZE = 5;
    private HpViewPagerUserGoodsAdapter mAdapter;
    /**
     * Display height in pixels, read in onCreate; an item counts as seen only if its visible top
     * lies above this line.
     */
    private int mBaseLineY;
    /**
     * Goods of all pages loaded so far: replaced by page 1, appended to by later pages, and null
     * until the first success or after a reload reset.
     */
    private HpUserGoodsVo mUserGoodsVo;
    /**
     * Gates loadData; it is cleared when a page comes back empty or short, and set again after a
     * failure so the same page can be retried.
     */
    private boolean mCanLoadMore = true;
    /**
     * Set by onEventMainThread and consumed by the next onResume.
     */
    private boolean mNeedReload = false;
    private int DP_10 = DisplayUtils.dpToPx(10);
    /**
     * Scratch buffers reused on every scroll callback by calculateLastVisibleItemPosition, so no
     * array or Rect is allocated per scroll.
     */
    private int[] mEmptyLocation = new int[2];
    private Rect RECT = new Rect();
    /**
     * Highest data index (headers excluded) counted as seen; it only grows, and onDestroy reports
     * it plus one as the seen count.
     */
    public int mMaxShowItemPosition = 0;
    public boolean isFragmentVisible = false;

    public static final int PAGE_SIZE = 20;                   //默认展示20条
    public static final int FIRST_PAGE = 1;                   //从第一页开始

    /**
     * Outcome codes passed from the request callbacks to handleUserGoodsState.
     */
    public static final int CODE_SUCCESSED_WITH_DATA         = 1;
    public static final int CODE_SUCCESSED_WITH_EMPTY_DATA   = 0;
    public static final int CODE_FAILED                      = -1;
    public static final int CODE_ERROR                       = -2;


    /**
     * True until the first loadData triggered by visibility or resume; reInit sets it.
     */
    private boolean mFirstInit;
    /*已加载到的页码*/
    private int mNextPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy.
        EventProxy.register2(this);
        mBaseLineY = UtilRegistry.getDeviceUtil().getDisplayHeight();
        reInit();
    }

    @Override
    public String getTabId() {
        return "homepageMyGoods";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        // The adapter exists only after onCreateView, so a visibility change arriving earlier
        // leaves mFirstInit set and onResume performs the first load instead.
        if (mAdapter != null && isVisibleToUser && mFirstInit) {
            mFirstInit = false;
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initRecyclerView uses the inherited mRecyclerView, so it must run after the parent has
        // built the view.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        initRecyclerView(inflater);
        return contentView;
    }

    private void initRecyclerView(LayoutInflater inflater) {
        mAdapter = new HpViewPagerUserGoodsAdapter(this);
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPadding(DP_10,0,DP_10,0);
        layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMN);
        //每项占用的格数由该项的列数决定
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) {
                    return MAX_COLUMN;
                }
                // Wider columns take fewer spans: if MAX_COLUMN were 2, an item with column size 2
                // takes 1 span (two per row) and one with size 1 takes 2 (a full row).
                return MAX_COLUMN - mAdapter.getColumnSize(position) + 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up cannot reveal items further down than before, so only dy >= 0
                // (including layout passes with dy 0) triggers the check.
                if(isFragmentVisible && isCouponEntrance && dy >= 0){
                    calculateLastVisibleItemPosition();
                }
            }
        });

    }

    /**
     * 计算在基准线以上最后一个可见商品的位置
     */
    public void calculateLastVisibleItemPosition() {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.getLocationOnScreen(mEmptyLocation);
        // When the list's top is at or below the baseline, no item can lie above it.
        if (mEmptyLocation[1] >= mBaseLineY) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (ListUtils.isEmpty(mAdapter.getmUserGoods())) {
            return;
        }
        // A single item of type 100 is the placeholder that showPageNullPrompt or
        // showPageFailPrompt puts in the adapter.
        if (mAdapter.getmUserGoods().size() == 1) {
            HpUserGoodsResultVo vo = mAdapter.getmUserGoods().get(0);
            if (vo == null || vo.getItemType() == 100) {
                //只有空页面，不统计
                return;
            }
        }
        int position = -1;
        // Walks attached children from the bottom up, so the first child that qualifies is the
        // lowest one visible.
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = mRecyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            int height = child.getHeight();
            child.getGlobalVisibleRect(RECT);
            //露出一半以上才算可见
            if (RECT.top < mBaseLineY && RECT.bottom - RECT.top >= height / 2) {
                position = layoutManager.getPosition(child);
                break;
            }
        }
        // If the match is the footer, which is the last adapter position, step back to the last
        // goods row.
        if (mAdapter.getFooterCount() == 1 && position == mAdapter.getItemCount() - 1) {
            position = position - 1;
        }
        // Subtracting the header count turns an adapter position into a data index; if no child
        // qualified, position stays -1 and Math.max keeps the earlier value.
        mMaxShowItemPosition = Math.max(mMaxShowItemPosition, position - mAdapter.getHeaderCount());
    }

    @Override
    public void onLoadMoreData() {
        // Defers loadData to a later message on the calling thread's looper, so the adapter
        // notifications it makes run after the current adapter callback returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null && getUserVisibleHint() && mFirstInit) {
            mFirstInit = false;
            loadData();
        } else if (mNeedReload) {
            mNeedReload = false;
            mCanLoadMore = true;
            mNextPage = 0;
            mUserGoodsVo = null;
            loadData();
        }
    }

    private void loadData() {
        // No request is made without a target uid or once paging has ended.
        if (!mCanLoadMore || UtilRegistry.getStringUtil().isNullOrEmpty(mTargetUid, true)) {
            return;
        }
        mAdapter.setShowLoadMore(true);
        mAdapter.setShowNoMoreData(false);
        // For later pages, rebinds the last row, the load-more footer, so it shows the loading
        // state; the first page has no footer to refresh.
        if(mNextPage != 0){
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        // mNextPage advances only on a success with data, so a failed page is asked for again:
        // after page 2 it holds 2 and page 3 is requested until one succeeds.
        int nextPage = mNextPage + 1;
        GetHpUserGoodsReq req = HttpRequestBuilder.create().build(GetHpUserGoodsReq.class);
        if (req.entity != null) {
            req.entity.addParam("pageNumber", String.valueOf(nextPage));
        }
        if (req.entity != null) {
            req.entity.addParam("pageSize", String.valueOf(PAGE_SIZE));
        }
        if (req.entity != null) {
            req.entity.addParam("uidB", mTargetUid);
        }
        if (req.entity != null) {
            // The same lastRefreshTime is sent as requestmark in the exposure trace in
            // exportMetric.
            req.entity.addParam("requestmark", "" + HomePageFragment.lastRefreshTime);
        }
        req.send(getCancellable(), new IReqWithEntityCaller<GetHpUserGoodsReq.ResponseData>() {
                    @Override
                    public void onSuccess(final GetHpUserGoodsReq.ResponseData responseData, RequestTask requestTask) {
                        HpUserGoodsVo userGoodsVo = new HpUserGoodsVo();
                        // Stays at the empty code when the response is null or carries no infos.
                        int statusCode = CODE_SUCCESSED_WITH_EMPTY_DATA;
                        ArrayList<HpUserGoodsResultVo> list = new ArrayList<>();
                        List<GetHpUserGoodsReq.ConvertVo> infos = null == responseData ? null : responseData.infosArray;
                        if (!ListUtils.isEmpty(infos)) {
                            statusCode = CODE_SUCCESSED_WITH_DATA;
                            for (GetHpUserGoodsReq.ConvertVo info : infos) {
                                list.add(info.transform());
                            }
                        }
                        userGoodsVo.setUserGoods(list);
                        userGoodsVo.setCateInfo(null == responseData ? null : responseData.cateInfo);
                        userGoodsVo.setTotalPubInfoDesc(null == responseData ? null : responseData.totalPubInfoDesc);
                        userGoodsVo.setTopCateInfoDesc(null == responseData ? null : responseData.topCateInfoDesc);

                        mAdapter.setShowLoadMore(false);
                        List<HpUserGoodsResultVo> vos = userGoodsVo.getUserGoods();
                        // Merging must come before updateData so the adapter receives the combined
                        // list, and handleUserGoodsState comes after so a placeholder it sets
                        // replaces an empty first page.
                        handleUserGoodsData(nextPage, userGoodsVo, vos);
                        mAdapter.updateData(mUserGoodsVo);
                        handleUserGoodsState(nextPage, statusCode, vos == null ? 0 : vos.size());
                        ZLog.traceFormat(TAG, "GetHpUserGoodsReq Success");
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        // Both error paths pass size 0 and keep mNextPage, so the next load
                        // retries the same page.
                        handleUserGoodsState(nextPage, CODE_ERROR, 0);
                        ZLog.infoFormat(TAG, "GetHpUserGoodsReq onError: " + (requestTask == null ? null : requestTask.getCacheKey()));
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        handleUserGoodsState(nextPage, CODE_FAILED, 0);
                        // Shows the server's message when there is one, otherwise a default
                        // failure text.
                        if(response == null || UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)){
                            Toaster.makeWithStyle("宝贝获取失败，请稍后重试", ToastStyle.ERROR).isShowing();
                        }else{
                            Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).isShowing();
                        }
                        ZLog.infoFormat(TAG, "GetHpUserGoodsReq onFail: " + (response == null ? null : (response.respMsg + "," + response.respCode)));
                    }
                });
    }

    private void handleUserGoodsData(int nextPage, HpUserGoodsVo userGoodsVo, List<HpUserGoodsResultVo> vos) {
        // Page 1 replaces the list and later pages append; if mUserGoodsVo is null on a later
        // page, that page's goods are not kept.
        if (nextPage == FIRST_PAGE) {
            //第一次获取数据
            mUserGoodsVo = userGoodsVo;
        } else {
            if (mUserGoodsVo != null) {
                mUserGoodsVo.appendUserGoods(vos);
            }
        }
    }

    private void handleUserGoodsState(int nextPage, int statusCode, int size) {
        switch (statusCode) {
            case CODE_SUCCESSED_WITH_DATA:
                //记录当前页
                mNextPage = nextPage;
                // A page counts as full when it has at least PAGE_SIZE - 5 items: 20 or 15 items
                // allow more loading, 12 do not.
                mCanLoadMore = size >= (PAGE_SIZE -5);
                break;
            case CODE_SUCCESSED_WITH_EMPTY_DATA:
                //无更多数据
                mCanLoadMore = false;
                showPageNullPrompt();
                break;
            case CODE_FAILED:
            case CODE_ERROR:
                //加载失败
                mCanLoadMore = true;
                showPageFailPrompt();
                break;
        }

        // The no-more-data footer appears only when data arrived and paging ended; an empty page
        // relies on the placeholder instead.
        if (!mCanLoadMore && CODE_SUCCESSED_WITH_DATA == statusCode) {
            mAdapter.setShowNoMoreData(true);
        } else {
            mAdapter.setShowNoMoreData(false);
        }
        mAdapter.setShowLoadMore(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // position is used directly as an index into mUserGoodsVo's goods, so it is bounds-checked
        // first; the placeholder lives only in the adapter and is never reached here.
        if (mUserGoodsVo != null && mUserGoodsVo.getUserGoods() != null && mUserGoodsVo.getUserGoods().size() > position) {
            HpUserGoodsResultVo vo = mUserGoodsVo.getUserGoods().get(position);
            // Items of itemTypeYoupin open their detail URL in a web view; all others route to the
            // goods detail page, with a null metric sent as an empty string.
            if (vo.getItemType() == HpUserGoodsResultVo.itemTypeYoupin) {
                //跳转H5
                WebViewJumpHelper.jumpToWebView(getActivity(), vo.getInfoDetailURL(), null);
                LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","HOMEPAGEBANNERCLICK","uid",mTargetUid);
            } else {
                //跳转商品详情
                if (!TextSpanUtils.isNullOrEmptyString(vo.getGroupFrom())) {
                    LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","HOMEPAGEINFOLISTITEMCLICKPV","isFromLanrotix","true");
                } else {
                    LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","HOMEPAGEINFOLISTITEMCLICKPV","isFromLanrotix","false");
                }
                RouteHelper.newJumpRouteBus().setTradeLine("core")
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putString("infoId", String.valueOf(vo.getInfoId()))
                        .putString("FROM", "17")
                        .putString("metric",vo.metric==null?"":vo.metric)
                        .jump3(getActivity());

            }
        }

    }

    @Override
    public void onPublishClick() {
        RouteHelper.newJumpRouteBus().setPageType("publish")
                .setTradeLine("core").setAction("jump")
                .putString("publishFromSource", "hpUserGoods").jump3(getActivity());
    }



    /**
     * Only flags a reload, and only for the viewer's own profile; the list is refetched at the
     * next onResume.
     */
    public void onEventMainThread(TextTagVo eventObject){
        //若为本人，才响应
        if(isUserHimself()){
            mNeedReload = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
        if(isCouponEntrance){
            // seeCount is one more than the highest index seen: a maximum index of 7 reports 8.
            LegoUtils2.sendTraceWithPairs("PAGEHOMEPAGE","couponScanInfoCount","userId", LoginInfo.getInstance().getUid(),"promotionId",groupId,"seeCount",mMaxShowItemPosition + 1 + "","couponID",couponId);
        }
    }

    /**
     * Restores paging state so the next load starts again from page 1.
     */
    private void reInit() {
        mNextPage = 0;
        mCanLoadMore = true;
        mNeedReload = false;
        mFirstInit = true;
    }

    /**
     * 加载失败显示页面
     */
    private void showPageFailPrompt() {
        // A placeholder is shown only when no goods are loaded; it goes to the adapter alone, so
        // mUserGoodsVo and getInfoList never contain it.
        if (mUserGoodsVo != null && !UtilRegistry.getCollectionUtil().isEmpty(mUserGoodsVo.getUserGoods())) {
            //页面已经有数据，不再重新加载页面
            return;
        }
        HpUserGoodsVo userGoodsVo = new HpUserGoodsVo();
        ArrayList<HpUserGoodsResultVo> list = new ArrayList<>();
        HpUserGoodsResultVo vo = new HpUserGoodsResultVo();
        // Type 100 marks the placeholder row that calculateLastVisibleItemPosition skips; the
        // failure state uses empty type 1.
        vo.setItemType(100);
        vo.setEmptyText(AppHelper.getString4(R.string.bsn));
        vo.setEmptyIcon(R.drawable.b9y);
        vo.setEmptyType(1);
        list.add(vo);
        userGoodsVo.setUserGoods(list);
        mAdapter.updateData(userGoodsVo);
    }

    /**
     * 无数据显示页面
     */
    private void showPageNullPrompt() {
        if (mUserGoodsVo != null && !UtilRegistry.getCollectionUtil().isEmpty(mUserGoodsVo.getUserGoods())) {
            //页面已经有数据，不再重新加载页面
            return;
        }
        HpUserGoodsVo userGoodsVo = new HpUserGoodsVo();
        ArrayList<HpUserGoodsResultVo> list = new ArrayList<>();
        HpUserGoodsResultVo vo = new HpUserGoodsResultVo();
        vo.setItemType(100);
        // The empty text differs for the viewer's own profile, and this state uses empty type 0.
        String emptyTip = isUserHimself() ? "你离赚到钱只差发布一个新宝贝" : "当前还没有任何在架的宝贝哦~";
        vo.setEmptyText(emptyTip);
        vo.setEmptyIcon(R.drawable.b2t);
        vo.setEmptyType(0);
        list.add(vo);
        userGoodsVo.setUserGoods(list);
        mAdapter.updateData(userGoodsVo);
    }

    @Nullable
    public List<HpUserGoodsResultVo> getInfoList() {
        // Returns null before the first successful load.
        return mUserGoodsVo == null ? null :  mUserGoodsVo.getUserGoods();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter != null) {
            // The adapter's last visible index is used as an index into mUserGoodsVo's goods.
            int last = mAdapter.getlastVisiable();
            exportMetric(last);
        }
    }
    /**
     * Last metric reported, so consecutive stops on the same item send the trace only once.
     */
    private String mLastMetric = "";
    //上报metric
    private void exportMetric(int index) {

        try {
            HpUserGoodsVo vo = mUserGoodsVo;
            if(vo == null){
                return ;
            }
            List<HpUserGoodsResultVo> datas = vo.getUserGoods();
            int dataSize = datas == null ? 0 : datas.size();
            // Skips indexes outside the loaded list, and the catch keeps a reporting failure from
            // leaving onStop.
            if(dataSize > 0 && index >= 0 && index < dataSize){
                HpUserGoodsResultVo result = datas.get(index);
                if(result == null){
                    return ;
                }
                String metric = result.metric;
                if(!TextUtils.isEmpty(metric) && !metric.equals(mLastMetric)){
                    mLastMetric = metric;
                    LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE","homePageExposureGoodsMetric","metric",metric, "requestmark",String.valueOf(HomePageFragment.lastRefreshTime));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
