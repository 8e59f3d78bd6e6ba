/*
 * Shows paged search results of groups (LanrotixGroup) for a keyword and routes the user to a
 * chosen group. The base pull-to-refresh fragment calls loadMoreData with a page number and size.
 * That dispatches a SearchLanrotixEvent, and its main-thread callback fills the shared mDataList
 * that the adapter wraps, passes paging data to the base class and refreshes the list. A loading
 * view is shown while fetching and hidden when a result arrives. Scrolling records the furthest
 * visible position in mLastPos, which onDestroy uses for an exposure trace; item clicks navigate
 * and are traced too.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.adapter.SearchLanrotixAdapter;
import com.dortefen.ralsavex.event.search.SearchLanrotixEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import app.event.message.PagedResult;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;


/**
 * 原生搜索-搜索结果圈子
 *
 */
@RouteParam
public class NativeSearchLanrotixFragment extends PullToRefreshBaseFragmentV2<LanrotixGroup> implements View.OnClickListener,EventCallback, ItemClickListener {
    /**
     * Created in initRecyclerView over mDataList itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private SearchLanrotixAdapter adapter;
    /**
     * Looked up in initView and null if the layout has no such view, which hideLoading and
     * showLoading check for.
     */
    private ZZLoadingView loadingView;
    /**
     * Filled from the route parameter named keyword; a null or empty value stops any request in
     * loadMoreData.
     */
    @RouteParam(name = "keyword")
    private String keyword;

    /**
     * Largest item position seen while scrolling; -1 means none yet, which skips the exposure
     * trace in onDestroy.
     */
    private int mLastPos = -1;

    /**
     * Always returns true after the optional hook, so the base class is never told that paging has
     * ended.
     */
    public boolean canLoadMore() {
        if (WormholeHelper.isEnabled(-633945464)) {
            WormholeHelper.invoke("769252631941088a7c066919a38d4207");
        }
        return true;
    }

    @Override
    public String getEmptyPromptText() {
        if (WormholeHelper.isEnabled(342392189)) {
            WormholeHelper.invoke("1f135376319a8a5c9ce31e48994bd222");
        }
        return "没有找到你想要的圈子\n试试其他关键词呢～";
    }

    protected void onPreLoad() {
        if (WormholeHelper.isEnabled(-221368280)) {
            WormholeHelper.invoke("87a4998db38c6bfde77e6ac34695d2fc");
        }
    }

    protected void hideLoading() {
        if (WormholeHelper.isEnabled(930627145)) {
            WormholeHelper.invoke("d9e794b150a6bdcfd241d8a6298a7d1c");
        }
        // Hides only when currently visible; a null view is ignored.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE){
            loadingView.setVisibility(View.GONE);
        }
    }

    protected void showLoading(){
        if (WormholeHelper.isEnabled(1353956164)) {
            WormholeHelper.invoke("00fe265a6647edc6e98f395a8164441f");
        }
        if(loadingView != null){
            // Visibility changes only when needed, but start runs the animation on every call.
            if(loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
            loadingView.start();
        }
    }
    @Override
    public void initRecyclerView() {
        if (WormholeHelper.isEnabled(499944635)) {
            WormholeHelper.invoke("738afaa025fce4659cd86f9ae9fc2f14");
        }
        super.initRecyclerView();
        // The adapter shares mDataList, so eventCallBackMainThread only has to change that list
        // and notify.
        adapter = new SearchLanrotixAdapter(mDataList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setBackgroundResource(R.color.nl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(1195584482)) {
                    WormholeHelper.invoke("c776d2b1664ee397b7d0dfdde97bc3ad");
                }
                // Remember the furthest item seen, for the exposure trace on destroy
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // findLastVisibleItemPosition can be -1 when nothing is laid out; Math.max
                    // then keeps the earlier value.
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    mLastPos = Math.max(mLastPos, lastPosition);
                    // Clamps to the last data index so the get in onDestroy stays in range: with
                    // 10 items and a visible position of 12, mLastPos becomes 9. An empty list
                    // leaves it unclamped.
                    if (!ListUtils2.isEmpty(mDataList) && mLastPos >= mDataList.size()) {
                        mLastPos = mDataList.size() - 1;
                    }
                    DebugLog.d(TAG, "onScrolled lastPosition:" + mLastPos);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The pull gesture is turned off for this list.
        mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public int getRootLayoutId() {
        if (WormholeHelper.isEnabled(-1458210427)) {
            WormholeHelper.invoke("0653f91ee1e7eea11089d982e3a49698");
        }
        return R.layout.qb;
    }

    @Override
    public void loadMoreData(int p, int ps) {
        if (WormholeHelper.isEnabled(404058747)) {
            WormholeHelper.invoke("16bf19bac8a40ed0596ab4018ae51ca6");
        }
        // With no keyword nothing is requested: the loading view is hidden, the empty prompt is
        // tried on the current list and automatic loading of further pages is stopped.
        if (TextUtils.isEmpty(keyword)) {
            hideLoading();
            tryToShowEmptyPrompt(mDataList);
            enableAutoLoadMoreData(false);
            return;
        }
        // The event carries page p, size ps and the keyword, with this fragment as its callback,
        // so the answer comes back through eventCallBackMainThread.
        SearchLanrotixEvent request = new SearchLanrotixEvent();
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        request.setPageNum(p);
        request.setPageSize(ps);
        request.setKeyword(keyword);
        EventDispatcher.dispatch(request);
    }

    @Override
    public void onPromptClick(View view) {
        if (WormholeHelper.isEnabled(1413819968)) {
            WormholeHelper.invoke("37fb897546d2178c14f56c9835775489");
        }
        // The spinner is shown before the data is fetched again.
        showLoading();
        updateData();
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(247292876)) {
            WormholeHelper.invoke("dcf3cb093e828768a23655f5bee41f45");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(1144813419)) {
            WormholeHelper.invoke("8906c814bd3d87a73707b2704d41f94d");
        }
        if (baseEvent instanceof SearchLanrotixEvent) {
            // Hidden before the null check so the spinner stops even if the list or adapter is
            // gone.
            hideLoading();
            if (mDataList == null || adapter == null) {
                return;
            }
            SearchLanrotixEvent event = (SearchLanrotixEvent) baseEvent;
            // Page 1 replaces the list and clears it even when the result code is not 1, which
            // leaves it empty. Later pages append only on result code 1.
            if (event.getPageNum() == 1) {
                mDataList.clear();
                if (event.getResultCode() == 1) {
                    mDataList.addAll(event.getResult());
                }
            } else {
                if (event.getResultCode() == 1) {
                    mDataList.addAll(event.getResult());
                }
            }
            // The base class gets a PagedResult with the page number, PAGE_SIZE, the event's
            // result code as totalCount and the raw result; handlePageLoadingResult works from it
            // before the adapter refreshes.
            PagedResult<Object> pagedResult = new PagedResult<>();
            pagedResult.pageNo = event.getPageNum();
            pagedResult.pageSize = PAGE_SIZE;
            pagedResult.totalCount = event.getResultCode();
            pagedResult.data = event.getResult();
            handlePageLoadingResult(pagedResult);
            adapter.notifyDataSetChanged();

        }

    }

    protected View findView(int id)
    {
        if (WormholeHelper.isEnabled(-810024000)) {
            WormholeHelper.invoke("48cdcc8893672382c48de35d98ab8c77");
        }
        // Returns null before the root view exists or for a negative id.
        return mRootView != null && id >= 0 ? mRootView.findViewById(id) : null;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(405061868)) {
            WormholeHelper.invoke("fbebc2c5686c7cc41e3e0b96f1a4075a");
        }
        switch (v.getId()) {
            // The search box opens SearchActivity with type "2" and passes the current keyword
            // when there is one.
            case R.id.n4:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                if (!TextUtils.isEmpty(keyword)) {
                    intent.putExtra("keyword", keyword);
                }
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            // The back button closes the hosting activity.
            case R.id.a15:
                getActivity().finish();
                break;
        }

    }

    /**
     * Must run after mRootView is set, because findView returns null before that. It wires both
     * click targets, finds the loading view and fills the search text.
     */
    private void initView() {
        if (WormholeHelper.isEnabled(532163640)) {
            WormholeHelper.invoke("37b79dd404b7941d5339f0939d56b061");
        }
        View searchLayout = findView(R.id.n4);
        if (searchLayout != null) {
            searchLayout.setOnClickListener(this);
        }
        View backBtnLayout = findView(R.id.a15);
        if (backBtnLayout != null) {
            backBtnLayout.setOnClickListener(this);
        }

        loadingView = (ZZLoadingView) findView(R.id.baq);

        if (!TextUtils.isEmpty(keyword)) {
            // The hint is cleared so that only the keyword shows in the search field.
            TextView searchEditText = (TextView) mRootView.findViewById(R.id.n5);
            searchEditText.setHint("");
            searchEditText.setText(keyword);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(393750239)) {
            WormholeHelper.invoke("dbf0ac83edb04274e687dd2cbd5c6568");
        }
        // The base class builds the root view; initView comes after it so its lookups can find
        // views.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        mRootView.setBackgroundResource(R.color.nl);
        initView();
        // The first page was already requested by the base view's firstLoadingData.
        showLoading();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1001955370)) {
            WormholeHelper.invoke("397b2a32a9a33962141a6ac83fde709d");
        }
        super.onDestroy();
        // Traces only a position inside the list: with 5 items and mLastPos 3, item 3's metric is
        // sent. A list that was never scrolled (-1) sends nothing.
        if (!ListUtils2.isEmpty(mDataList) && mLastPos >= 0 && mLastPos < mDataList.size()) {
            trace("lanrotixExposure", mDataList.get(mLastPos).getMetric());
        }
    }

    @Override
    public void onItemClick(View view, int viewType, int position) {
        if (WormholeHelper.isEnabled(-694807997)) {
            WormholeHelper.invoke("8b46b924167aeabb9fd0ec12efa108bd");
        }
        // Clicks on positions outside the current list do nothing.
        if (ListUtils2.isEmpty(mDataList) || position < 0 || position >= mDataList.size()) {
            return;
        }
        LanrotixGroup lanrotix = mDataList.get(position);
        if (lanrotix != null) {
            String jumpUrl = lanrotix.getJumpUrl();
            // Without a jump URL it routes to the group home page by groupId with request code 1;
            // otherwise it opens the parsed URL. Both routes add from "14" and the keyword.
            if(TextUtils.isEmpty(jumpUrl)){
                RouterBuilder.build().setTradeLine("group").setPageType("home").setAction("jump").setRequestCode(1).putParam("groupId", lanrotix.getGroupId()).putParam("from", "14").putParam("keyword", keyword)
                        .navigate(getActivity());
            }else{
                RouterBuilder.fromUri(Uri.parse(jumpUrl)).putParam("from", "14").putParam("keyword", keyword).navigate(getActivity());
            }

            // The click is traced whichever route was taken; a null item is neither routed nor
            // traced.
            trace("resultItemClick", lanrotix.getMetric());
        }
    }

    private void trace(String action, String metric) {
        if (WormholeHelper.isEnabled(-1599951872)) {
            WormholeHelper.invoke("4e80b8b014909d7a96f772d26c68fa58");
        }
        // A null keyword or metric is sent as an empty string, so every trace carries both fields.
        TraceUtils.trace("searchLanrotixResult", action, "query", keyword == null ? "" : keyword,"metric", metric == null ? "" : metric);
    }
}
