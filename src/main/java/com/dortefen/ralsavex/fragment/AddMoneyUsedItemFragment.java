/*
 * Shows a paged, pull-to-refresh list of used add-money vouchers fetched with CouponTabRequest of
 * type "1". onCreateView marks the view as created, attaches a placeholder layout and starts the
 * first load. updateData refetches page 1 and replaces couponList, while loadData appends the page
 * at mNextPageNumber. couponList is the same list the adapter reads, so every change is followed
 * by notifyDataSetChanged, and the placeholder shows empty, error or success from couponList and
 * mIsLoadFailed. Nearly every method first asks PatchProxy whether a redirected implementation
 * handles the call, and returns at once when it does.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.AddMoneyUsedAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshBaseFragmentV3;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.transfer.request.CouponTabRequest;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
public class AddMoneyUsedItemFragment extends PullToRefreshBaseFragmentV3 implements PlaceHolderCallback {
    /**
     * Passed to every PatchProxy.proxy call; when a redirect claims a method, the rest of that
     * method's body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddMoneyUsedAdapter mAdapter;
    /**
     * Used as the page size, not a page index: a first page shorter than 20 entries ends paging,
     * e.g. 12 entries leads to loadDataFinish(false).
     */
    private final static int PAGE_NUM = 20;
    /**
     * One-based page that the next loadData requests; a successful refresh resets it to 2, and
     * each load whose list is non-null adds one.
     */
    private int mNextPageNumber = 1;
    /**
     * The adapter is given this exact instance, so it is only changed in place with clear and
     * addAll, never reassigned. It is created in the instance initializer so it exists before
     * initPullToRefreshView hands it to the adapter.
     */
    private List<VoucherAddMoneyListVo.VoucherAddMoneyVo> couponList;
    /**
     * 默认的状态占位视图
     */
    public ZZPlaceholderLayout mDefaultPlaceHolderLayout;

    /**
     * 初始化时的view是否加载完成
     */
    public boolean mIsViewCreated = false;

    /**
     * Copies the caller's bundle into a new Bundle, so the caller adding or removing keys later
     * does not change this fragment's arguments.
     */
    public static AddMoneyUsedItemFragment getInstance(Bundle arguments) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 12295, new Class[]{Bundle.class}, AddMoneyUsedItemFragment.class);
        if (result.isSupported) {
            return (AddMoneyUsedItemFragment) result.result;
        }
        AddMoneyUsedItemFragment coupon = new AddMoneyUsedItemFragment();
        Bundle bundle = new Bundle(arguments);
        coupon.setArguments(bundle);
        return coupon;
    }

    {
        couponList = new ArrayList<>();
    }

    /**
     * mIsViewCreated and the placeholder must be set before initData runs, because the request
     * callbacks call tryToShowEmptyPrompt, which reads both.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12296, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Instrumentation begin and end calls wrap the whole view creation so the work done in
        // between is measured.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mIsViewCreated = true;
        initPromptView();
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }


    @Override
    public void initLoadDataFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initLoadDataFooter();

    }

    /**
     * Builds the list with a white background and swipe turned off. If there is no recycler view
     * it returns early and mAdapter stays null, which is why every callback checks mAdapter before
     * notifying it.
     */
    @Override
    public void initPullToRefreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initPullToRefreshView();
        if (getRecyclerView() == null) {
            return;
        }
        getRecyclerView().setBackgroundColor(Color.WHITE);
        getRecyclerView().setSwipeEnabled(false);
        // The layout manager needs a context and is only set while attached to an activity; the
        // adapter is still created with getActivity().
        if (getActivity() != null) {
            getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        mAdapter = new AddMoneyUsedAdapter(getActivity());
        mAdapter.setData(couponList);
        getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * Shows the busy state, then refreshes. updateDataFinish clears the busy state on every
     * response path. Also reused by onRetry.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(true);
        updateData();
    }

    /**
     * Always requests page 1, whatever mNextPageNumber holds; the reply replaces the list instead
     * of appending to it.
     */
    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.updateData();
        HttpRequestBuilder
                .create()
                .createDefiner(CouponTabRequest.class)
                .setPageNum(String.valueOf(1))
                .setPageSize(String.valueOf(PAGE_NUM))
                .setType("1")
                .send(getCancellable(), new IReqWithEntityCaller<VoucherAddMoneyListVo>() {
                    @Override
                    public void onSuccess(VoucherAddMoneyListVo data, RequestTask task) {
                        // Two redirect checks, one keyed to the Object-typed signature and one to
                        // the VoucherAddMoneyListVo one; either can take over the call.
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12312, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12309, new Class[]{VoucherAddMoneyListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Page 1 has just arrived, so the next load asks for page 2. This is set
                        // before the data check, so a null or empty reply resets it too.
                        mNextPageNumber = 2;
                        couponList.clear();
                        if (data != null && data.getCouponList() != null) {
                            couponList.addAll(data.getCouponList());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // An empty list counts as no more data but not as a failure, so the
                            // placeholder shows EMPTY rather than ERROR.
                            if (couponList.isEmpty()) {
                                updateDataFinish(false);
                                setIsLoadFailed(false);
                            }
                            else {
                                updateDataFinish(true);
                                // A short first page means there is nothing to load next: 12 < 20
                                // turns auto-load off and shows the no-data footer.
                                if (couponList.size() < PAGE_NUM) {
                                    loadDataFinish(false);
                                }
                            }
                        } else {
                            // A null response or null list is handled like an empty list: the
                            // cleared list is shown, paging stops, and the state is not marked
                            // failed.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            updateDataFinish(false);
                            setIsLoadFailed(false);
                        }
                        // Reached on every success path, so the placeholder always matches the
                        // final list.
                        tryToShowEmptyPrompt(couponList);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 12311, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On error the list is emptied and marked failed, so the placeholder shows
                        // ERROR and its retry leads to onRetry. hasMore stays true, so loading is
                        // not marked finished.
                        updateDataFinish(true);
                        couponList.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        setIsLoadFailed(true);
                        tryToShowEmptyPrompt(couponList);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 12310, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed response is handled exactly like onError.
                        updateDataFinish(true);
                        couponList.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        setIsLoadFailed(true);
                        tryToShowEmptyPrompt(couponList);
                    }
                });
    }

    /**
     * Besides finishing the refresh in the base class, this ends the busy state set in initData.
     * The -1 argument equals Color.WHITE, matching the list background.
     */
    @Override
    public void updateDataFinish(boolean hasMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12299, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.updateDataFinish(hasMore);
        setOnBusy(false);
        mLoadMoreProxy.setStateBackgroundColor(1, -1);
    }

    /**
     * Appends the next page to couponList. It reuses the type and page size of updateData but uses
     * mNextPageNumber as the page.
     */
    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.loadData();
        HttpRequestBuilder
                .create()
                .createDefiner(CouponTabRequest.class)
                .setPageNum(String.valueOf(mNextPageNumber))
                .setPageSize(String.valueOf(PAGE_NUM))
                .setType("1")
                .send(getCancellable(), new IReqWithEntityCaller<VoucherAddMoneyListVo>() {
                    @Override
                    public void onSuccess(VoucherAddMoneyListVo data, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12316, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12313, new Class[]{VoucherAddMoneyListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null reply stops paging without moving mNextPageNumber forward.
                        if (data == null || data.getCouponList() == null) {
                            loadDataFinish(false);
                        }
                        else {
                            // The page moves forward even when the returned list is empty: after a
                            // refresh it goes from 2 to 3.
                            mNextPageNumber++;
                            couponList.addAll(data.getCouponList());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Only an empty page stops paging here. Unlike a refresh, a short page
                            // keeps auto-load on, so one more request is made before the footer
                            // shows no data.
                            if (data.getCouponList().isEmpty()) {
                                loadDataFinish(false);
                            }
                            else {
                                loadDataFinish(true);
                            }
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 12315, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed load keeps auto-load on and leaves mNextPageNumber unchanged,
                        // so the next attempt asks for the same page. The placeholder and
                        // mIsLoadFailed are not touched.
                        loadDataFinish(true);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 12314, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        loadDataFinish(true);
                    }
                });
    }

    /**
     * Shared end step for loads: it stops the footer spinner, sets whether scrolling loads more,
     * and shows the no-data footer only when moreData is false.
     */
    private void loadDataFinish(boolean moreData) {
        if (PatchProxy.proxy(new Object[]{new Byte(moreData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12302, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        setAutoLoadData(moreData);
        setFooterLoading(false);
        if (!moreData) {
            setFooterNoData(true);
        }
    }

    /**
     * Only the updateData callbacks set this. tryToShowEmptyPrompt reads it to choose ERROR over
     * EMPTY when the list is empty.
     */
    private boolean mIsLoadFailed = false;

    public void setIsLoadFailed(boolean isLoadFailed) {
        mIsLoadFailed = isLoadFailed;
    }

    /**
     * 尝试显示无数据提示
     */
    public void tryToShowEmptyPrompt(List list){
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 12306, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped while there is no view; onDestroyView nulls mDefaultPlaceHolderLayout, and a
        // reply can arrive after that.
        if (!mIsViewCreated) {
            return;
        }
        if (ListUtils.isEmpty(list)) {
            // An empty list shows ERROR or EMPTY depending on the last refresh result; any entries
            // hide the placeholder.
            mDefaultPlaceHolderLayout.setState(mIsLoadFailed ? IPlaceHolderLayout.State.ERROR : IPlaceHolderLayout.State.EMPTY);
        } else {
            mDefaultPlaceHolderLayout.showSuccess();
        }
    }

    /**
     * 初始化默认的占位布局
     */
    public ZZPlaceholderLayout initPromptView() {
        int backgroundColor = Color.WHITE;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12304, new Class[0], ZZPlaceholderLayout.class);
        if (result.isSupported) {
            return (ZZPlaceholderLayout) result.result;
        }
        // Builds a white placeholder with an empty-state message and an animation for the EMPTY
        // state. It is placed over the pull-to-refresh view with this fragment as its retry
        // callback.
        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(backgroundColor);
        String defaultTitle = "近期暂无加价券使用记录";
        mDefaultPlaceHolderLayout.setPlaceholderModel(PlaceHolderConfig.Companion
                .createWithEmptyText(defaultTitle)
                .setAnimationRes(IPlaceHolderLayout.State.EMPTY, R.raw.placeholder_empty)
        );
        PlaceHolderAttacher.attachToView(getPullToRefreshView(), mDefaultPlaceHolderLayout, this);
        return mDefaultPlaceHolderLayout;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 12305, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the layout and the flag makes late request replies skip placeholder updates.
        // couponList keeps its entries, and the next onCreateView refetches page 1.
        super.onDestroyView();
        mDefaultPlaceHolderLayout = null;
        mIsViewCreated = false;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12293, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation calls wrap the base onStart so its duration is recorded.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation calls wrap the base onResume in the same way.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
