/*
 * Shows a paged list of vouchers in a pull-to-refresh RecyclerView, with route parameters shaping
 * each request. loadMoreData posts a VoucherListEvent with this fragment as its callback.
 * eventCallBackMainThread wraps each returned VoucherVo as a VoucherItemVo, appends it to
 * mVoucherItemVos and reports the total to the listener, then passes the event to
 * handlePageLoadingResult, which sets refresh, empty-prompt and footer state. updateData clears
 * the list and banner tracking and raises the static VoucherActivity.mBusyCount; onRefreshComplete
 * lowers it, and busy ends only when it returns to zero. Most methods first call PatchProxy and,
 * when it reports the call as supported, return its result instead of running their own body.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.adapter.VoucherAdapter2;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.VoucherItemVo;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.message.PagedResult;
import app.event.myself.VoucherListEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 红包列表（Fragment级别共用）
 */
@RouteParam
public class VoucherItemFragmentV2 extends PullToRefreshBaseFragmentV2<VoucherItemVo> implements IEventCallBack {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class, including the one in
     * the anonymous click listener's own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**是否有banner*/
    public boolean mHasBanner;
    /**数据源*/
    private final List<VoucherItemVo> mVoucherItemVos = new ArrayList<VoucherItemVo>();
    /**适配器*/
    private VoucherAdapter2 mAdapter;
    /**用来记录是否加载了banner*/
    public int count = 0;
    /**地址id*/
    @RouteParam(name = "address_id")
    private String addressId = null;
    @RouteParam(name = "jump_from")
    private String mFromFragmentPage = "";
    public static final int VOUCHER_TYPE_USE_USABLE = 1;
    public static final int VOUCHER_TYPE_USE_UNUSABLE = 2;
    /**
     * Receives the total count from each voucher list response; while null, the count is simply
     * not reported.
     */
    private OnDataChangedListener mListener;
    /**
     * Raw JSON text that onCreate parses into mRedParamMap; when it is null the map stays null and
     * requests carry no parameter map.
     */
    @RouteParam(name = "availableRedParamMap")
    private String mRedParamMapStr;
    @RouteParam(name = "freightForRedCal")
    private String freightForRedCal;
    /**
     * Filled only in onCreate, so loadMoreData sends the parsed map only when it runs after
     * onCreate.
     */
    private Map<String, String> mRedParamMap;
    /**sale_id_list*/
    @RouteParam(name = "sale_id_list")
    private String serviceIdList;
    /**product_str*/
    @RouteParam(name = "product_str")
    private String productStr;
    /**defaultReds*/
    @RouteParam(name ="defaultReds")
    private DefaultRedListVo mDefaultRedListVo;

    /**
     * 获取红包实例
     */
    public static VoucherItemFragmentV2 getInstance(Bundle bundle, int position) {
        // Builds the fragment from a new Bundle copied from the caller's, plus an int "type" set
        // to position, so putInt does not add the key to the caller's bundle.
        Object[] objects = new Object[]{bundle, new Integer(position)};
        ChangeQuickRedirect changeQuickRedirect = VoucherItemFragmentV2.changeQuickRedirect;
        Class[] clazzes = new Class[]{Bundle.class, int.class};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 15339, clazzes, VoucherItemFragmentV2.class);
        if (result.isSupported) {
            return (VoucherItemFragmentV2) result.result;
        }
        VoucherItemFragmentV2 voucherItemFragment = new VoucherItemFragmentV2();
        Bundle newBundle = new Bundle(bundle);
        newBundle.putInt("type", position);
        voucherItemFragment.setArguments(newBundle);
        return voucherItemFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 15340, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 解析可用红包参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15341, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Turns text such as {"k":"v"} into a Map<String,String>; the TypeToken keeps the generic
        // type that erasure would otherwise lose for Gson.
        if (mRedParamMapStr != null) {
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            mRedParamMap = (Map<String, String>) UtilRegistry.getGsonUtil().fromJson(mRedParamMapStr, type);
        }
    }

    /**
     * initRecyclerView 设置recycleview 属性 判空 背景 以及layoutManager
     */
    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initRecyclerView();
        // Without a recycler view there is nothing to configure, and every call below would throw.
        if (mRecyclerView == null) {
            return;
        }

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setSwipeEnabled(false);
        // A LinearLayoutManager needs a Context, so it is set only while the fragment is attached
        // to an activity.
        if (getActivity() != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        mAdapter = new VoucherAdapter2(getActivity());
        // The adapter receives mVoucherItemVos; eventCallBackMainThread later appends to that list
        // and then calls notifyDataSetChanged.
        mAdapter.setData(mVoucherItemVos);
        mAdapter.setItemClickListener(new VoucherAdapter2.ItemClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelectVoucherClick(VoucherItemVo voucherItemVo, int position) {
                //红包选项点击事件
            }

            // Tapping the empty item reloads through updateData, which clears the current items
            // and raises the busy count first.
            @Override
            public void onEmptyClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15356, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //点击刷新重新加载数据
                updateData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     *  网络加载数据
     * @param pageNumber 页码
     * @param pageSize   页面行数
     */
    @Override
    public void loadMoreData(int pageNumber, int pageSize) {
        Object[] objects = new Object[]{pageNumber, new Integer(pageSize)};
        ChangeQuickRedirect changeQuickRedirect = VoucherItemFragmentV2.changeQuickRedirect;
        Class[] clazzes = new Class[]{int.class, int.class};
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 15343, clazzes, Void.TYPE).isSupported) {
            return;
        }
        // Each call sends one request for the given page; the reply arrives in
        // eventCallBackMainThread because this fragment is set as the callback.
        VoucherListEvent voucherListEvent = new VoucherListEvent();
        voucherListEvent.setRequestQueue(getRequestQueue());
        voucherListEvent.setCallBack(this);
        voucherListEvent.pageNo = pageNumber;// 页码
        voucherListEvent.pageSize = pageSize;// 每页大小
        voucherListEvent.redParamMap = mRedParamMap;
        voucherListEvent.freightForRedCal = freightForRedCal;
        // canUse is always sent as "0", whatever route parameters were supplied.
        voucherListEvent.canUse ="0";
        voucherListEvent.addressId = addressId;
        voucherListEvent.serviceIdList = serviceIdList;
        voucherListEvent.productStr = productStr;
        // The default-red type list is attached only when defaultReds was supplied; otherwise
        // redMetaBigTypeList keeps whatever VoucherListEvent starts with.
        if (mDefaultRedListVo != null) {
            voucherListEvent.redMetaBigTypeList =mDefaultRedListVo.getAllTypeList();
        }
        EventProxy.postModuleEvent(voucherListEvent);
    }

    /**
     * 处理红包列表的网络结果，追加数据并刷新tab总数
     * @param te
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent te) {
        if (PatchProxy.proxy(new Object[]{te}, this, changeQuickRedirect, false, 15346, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only VoucherListEvent results are handled; any other callback event is ignored.
        if (te instanceof VoucherListEvent) {
            VoucherListVo voucherListVo = ((VoucherListEvent) te).data;
            // A null response or null red list appends nothing, but the paging and refresh
            // handling below still runs, so refresh and footer state are still updated.
            if (voucherListVo != null && (voucherListVo.getRedList() != null)) {
                mVoucherItemVos.addAll(convertItemVo(voucherListVo.getRedList()));
            }


            //在这里刷新tab总数
            if (mListener != null && voucherListVo != null) {
                // The total is passed on as the response's string, without parsing.
                mListener.onTabNumChanged(voucherListVo.getTotalCount());
            }
            // The event goes in as a PagedResult; handleListLoadMoreUI later casts it back to
            // VoucherListEvent to read the red list.
            handlePageLoadingResult((PagedResult) te);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 将voucherVoList转换为itemlist
     *
     * @param voucherVoList
     * @return
     */

    private List<VoucherItemVo> convertItemVo(List<VoucherVo> voucherVoList) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{voucherVoList}, this, changeQuickRedirect, false, 15350, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List<VoucherItemVo>) result.result;
        }
        List<VoucherItemVo> voucherItemVos = new ArrayList<>();
        // Null entries are skipped, so the result can be shorter than the input; each other entry
        // is wrapped with type 0 and voucherType 2. The caller checks that the list itself is not
        // null.
        for (VoucherVo vo : voucherVoList) {
            if (vo == null) {
            } else {
                VoucherItemVo itemVo = new VoucherItemVo();
                itemVo.setType(0);
                itemVo.setVoucherType(2);
                itemVo.setVoucher(vo);
                voucherItemVos.add(itemVo);
            }
        }
        return voucherItemVos;
    }

    public void setOnDataChangeListener(OnDataChangedListener listener) {
        mListener = listener;

    }

    /**
     * Called once per voucher list response that is not null, with that response's total count
     * text.
     */
    public interface OnDataChangedListener {
        void onTabNumChanged(String voucherNum);
    }

    /**
     * 第二次调用时：有banner则追加底部提示项，否则清空数据
     *
     * @param hasBanner
     */
    private synchronized void syncBannerWithData(boolean hasBanner) {
        // count rises on every call, and only the call that brings it to exactly 2 acts. Calls
        // with false then true leave mHasBanner true, so the second call appends a type 3 item
        // carrying the empty prompt text; false then false clears the list instead. Later calls
        // only raise count until updateData resets it to 0.
        if (PatchProxy.proxy(new Object[]{new Byte(hasBanner ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15349, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        count++;
        if (hasBanner) {
            mHasBanner = true;
        }
        if (count == 2) {
            if (mHasBanner) {
                VoucherItemVo bannnerVo = new VoucherItemVo();
                bannnerVo.setType(3);
                bannnerVo.setEmptyText(getEmptyPromptText());
                mVoucherItemVos.add(bannnerVo);
            } else {
                mVoucherItemVos.clear();
            }

        }

    }

    /**
     * 根据加载结果更新加载更多footer的显示状态
     *
     * @param event
     */
    @Override
    public void handleListLoadMoreUI(PagedResult event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15348, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 is hidden on every pass; state 1 is then shown or hidden depending on page
        // number and status.
        if (isEnableListViewLoadMore() && (mLoadMoreProxy != null)) {
            mLoadMoreProxy.setStateShown(0, false);
            if (event.getPageNo() == 1) {//首屏
                // totalCount is read as a status, 0 for no data and 1 for data, as in
                // handlePageLoadingResult; any other value changes nothing beyond hiding state 0.
                if (event.totalCount == 0) {//指定接口没有数据
                    mLoadMoreProxy.setStateShown(1, false);
                } else if (event.totalCount == 1) {//指定接口有数据
                    // A first page of 19 items shows state 1 and one of 20 or more hides it; a
                    // missing red list leaves state 1 as it was.
                    VoucherListVo voucherListVo = ((VoucherListEvent) event).data;
                    if ((voucherListVo != null) && (voucherListVo.getRedList() != null)) {
                        if (voucherListVo.getRedList().size() < 20) {//首屏已加载的个数小于20则显示没有更多
                            mLoadMoreProxy.setStateShown(1, true);
                        } else {
                            mLoadMoreProxy.setStateShown(1, false);
                        }
                    }

                }
            } else {//非首屏
                // On later pages state 1 is shown only when the response reports no data and
                // shouldHandleLoadMoreData allows it; otherwise it stays as last set.
                if (shouldHandleLoadMoreData()) {
                    if (event.totalCount == 0) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                }
            }
        }
    }

    /**
     * handle加载更多
     * 更新vouchitemVos
     * @param event
     */
    @Override
    public void handlePageLoadingResult(PagedResult event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15347, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // For the first page, 0 means an empty but successful result, 1 means data, and any other
        // value counts as failure: the list is cleared and load failure is flagged.
        if (event.getPageNo() == 1) { //第一页
            if (event.totalCount == 0) { //无数据
                setIsLoadFailed(false);// 正常显示list
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                // Auto load-more is turned off in the empty branch, and in the data branch only
                // when a red list is present; with no red list it is left as it was.
                enableAutoLoadMoreData(false); // 更新数据结束
            } else if (event.totalCount == 1) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                VoucherListVo voucherListVo = ((VoucherListEvent) event).data;
                if ((voucherListVo != null) && (voucherListVo.getRedList() != null)) {
                    enableAutoLoadMoreData(false);
                }
            } else { //有错误吧
                mVoucherItemVos.clear(); //清除原有数据
                setIsLoadFailed(true);
            }
            // onRefreshComplete lowers the shared busy count raised in updateData; in this method
            // it is reached only for the first page.
            onRefreshComplete();
            tryToShowEmptyPrompt(mVoucherItemVos);
        } else { //加载更多
            // Later pages re-enable auto load-more first, then turn it off again when the response
            // has no data; with data NEXT_PAGE_NUM is incremented instead.
            enableAutoLoadMoreData(true);

            if (shouldHandleLoadMoreData()) {
                if (event.totalCount == 0) { //没有数据
                    enableAutoLoadMoreData(false);
                } else if (event.totalCount == 1) {  //有数据
                    NEXT_PAGE_NUM++;
                }
            }
        }
        // Footer state is updated after the paging flags change, and state 1's background is then
        // forced to white.
        handleListLoadMoreUI(event);
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateBackgroundColor(1, Color.WHITE);
        }
    }

    @Override
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Wraps the current mRecyclerView; handleListLoadMoreUI and handlePageLoadingResult check
        // mLoadMoreProxy for null before using it.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    /**
     * 更新数据
     * 清除vouchers
     * 更新busyCount
     * 父类更新数据
     */
    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the list and resetting count and mHasBanner restarts syncBannerWithData's
        // two-call cycle. mBusyCount is static and shared with VoucherActivity, so each updateData
        // needs a matching onRefreshComplete, or this class never clears the busy state.
        mVoucherItemVos.clear();
        count = 0;
        mHasBanner = false;
        VoucherActivity.mBusyCount++;
        super.updateData();

    }

    /**
     * 初次加载更新数据
     * 设置busy后加载
     */
    @Override
    public void firstLoadingData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy is set before updateData raises the shared count, so the page shows as busy from
        // the start of the first load.
        setOnBusy(true);
        updateData();
    }

    /**
     * 页面停止加载调用
     * 更新busycount
     */
    @Override
    public void onRefreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: two fragments each call updateData, raising mBusyCount from 0 to 2; the first
        // completion lowers it to 1 and keeps the page busy, and the second lowers it to 0 and
        // calls setOnBusy(false).
        VoucherActivity.mBusyCount--;
        if (VoucherActivity.mBusyCount == 0) {
            setOnBusy(false); // 数据加载完毕后，通知页面更新
        }
        // The pull-to-refresh indicator is stopped only when it is actually refreshing.
        if ((mDataPtrView != null) && mDataPtrView.isRefreshing()) {

            mDataPtrView.onRefreshComplete();
        }
    }

    @Override
    public int getEmptyPromptImage() {
        return R.raw.voucher_empty;
    }

    /**
     * getEmptyPromptText
     * @return
     */
    @Override
    public String getEmptyPromptText() {
        return "红包会有的~一切都会有的~";
    }

    /**
     * 启用列表加载更多
     * @return
     */
    @Override
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * 提示页点击后重新加载数据
     * @param v
     */
    @Override
    public void onPromptClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15354, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same reload path as firstLoadingData: mark busy, then clear and refetch.
        setOnBusy(true);
        updateData();
    }

    /**
     * 如果有布局背景颜色设置为白色
     */
    @Override
    public void updatePromptView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.updatePromptView();
        // The white background is applied only once the superclass has both a placeholder model
        // and a layout.
        if ((null != mDefaultPlaceHolderVo) && (null != mDefaultPlaceHolderLayout)) {
            //设置背景白色
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 设置fragment是否可见的回调
     * 主要用于统计点击打点
     * @param isVisibleToUser Value is true if this fragment is currently visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 15351, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // A page-view trace is sent each time the fragment becomes visible, never when it is
        // hidden.
        if (isVisibleToUser) {
            LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "5");
        }
    }
}
