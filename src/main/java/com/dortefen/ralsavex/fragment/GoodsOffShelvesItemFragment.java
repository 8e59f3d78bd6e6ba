/*
 * Shows a paged list of off-shelf goods for one price tab, on top of an auto-refreshing list base
 * class. updateData and loadMoreData post SellingGoodsList module events with this fragment as
 * callback, and eventCallBackMainThread receives the answers. It lets handlePageLoadingResult and
 * handleListLoadMoreUI set the refresh, auto-load and footer state, then replaces or extends
 * mDataList and pushes it to the adapter through setDataToAdapter. Item taps lead to the detail,
 * republish or hosting, delete and illegal-reason flows, while deletions, hosting successes and
 * bus events edit mDataList in place. mTypeFlag picks the request cursor, footer text and trace
 * tab, and ReshelfDialogRoute writes mPosition and isNeedUpdateResell for a later scroll and
 * reload.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.good.GoodsOffShelvesItemAdapter;
import com.dortefen.ralsavex.event.dispatch.IInfoChanged;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.module.myself.GetMyIssuedGoodsModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.DelDescVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.dortefen.ralsavex.vo.InfoHostingVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.EmptyDataVo;
import app.event.KeyValueModel;
import app.event.myself.DeleteInfo;
import app.event.myself.SellingGoodsList;
import common.PageStatVo;
import common.TextTagVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.DelInfoLoader;
import address.suggest.InfoHostingRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.home.util.ScreenUtils;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 下架商品列表
 */
public class GoodsOffShelvesItemFragment extends AutoRefreshBaseFragmentV2<GoodsOnSellingListItemVo> implements IEventCallBack, IInfoChanged {
    /**
     * Robust hot-update hook: methods that begin with PatchProxy.proxy first ask whether a
     * replacement is installed, and when isSupported is true they return its result instead of
     * running the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String INPUT_FLAG_MODE = "INPUT_FLAG_MODE";//类型标志参数的key
    public static final int TYPE_PRICE = 0;//有价
    public static final int TYPE_PRICELESS = 1;//无价

    /**
     * Stays -1 until newInstance or a non-negative INPUT_FLAG_MODE argument sets it. With -1 the
     * request cursor follows the TYPE_PRICE rule, the footer text follows the non-price branch,
     * and item traces carry no tabType.
     */
    private int mTypeFlag = -1;

    private GoodsOffShelvesItemAdapter mAdapter;

    /**
     * Set by the first SellingGoodsList response of any kind; loadMoreData does nothing until
     * then.
     */
    private boolean mIsFirstLoadDataSucceed;//首屏数据是否加载成功
    /**
     * Set by ReshelfDialogRoute when its confirm button is pressed; onResume clears it and reloads
     * the first page.
     */
    boolean isNeedUpdateResell = false;
    public static String KEY_FOR_IS_VALUABLE = "key_for_is_valuable";
    public static String KEY_FOR_ENTRY_TYPE = "key_For_Entry_Type";

    /**
     * Row to scroll back to after a republish. ReshelfDialogRoute writes it only for positions 4
     * to 19, and setDataToAdapter uses it once and then resets it to -1.
     */
    int mPosition = -1;

    /**
     * 全删
     *
     * @param item
     */
    private void fullDeleteGoods(GoodsOnSellingListItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 13475, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The answer comes back through eventCallBackMainThread as a DeleteInfo whose deletedAt is
        // this goods id, and the row is removed there when the result code is 0 or 1.
        DeleteInfo event = new DeleteInfo();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.deletedAt = item.getGoodsId();
        event.deleteStatus = 2;
        EventProxy.postModuleEvent(event);
    }

    /**
     * 创建带入口类型参数的实例
     *
     * @return fragment
     */
    public static GoodsOffShelvesItemFragment getInstance(Bundle savedInstanceState, int entryType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState, new Integer(entryType)}, null, changeQuickRedirect, true, 13477, new Class[]{Bundle.class, Integer.TYPE}, GoodsOffShelvesItemFragment.class);
        if (result.isSupported) {
            return (GoodsOffShelvesItemFragment) result.result;
        }
        // Only KEY_FOR_ENTRY_TYPE is written, and only when savedInstanceState is non-null; with
        // null the fragment gets an empty bundle. INPUT_FLAG_MODE is never put in this bundle, so
        // onCreate keeps mTypeFlag at -1 for a fragment made here.
        GoodsOffShelvesItemFragment OffShelvesFragment = new GoodsOffShelvesItemFragment();
        Bundle bundle = new Bundle();
        if (savedInstanceState != null) {
            bundle.putInt(KEY_FOR_ENTRY_TYPE, entryType);
        }
        OffShelvesFragment.setArguments(bundle);
        return OffShelvesFragment;
    }

    /**
     * 处理列表加载更多相关UI
     *
     * @param event 数据集合
     */
    private void handleListLoadMoreUI(SellingGoodsList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13466, new Class[]{SellingGoodsList.class}, Void.TYPE).isSupported) {
            return;
        }
        // isEnableListViewLoadMore returns true in this class, so this exits only when
        // initLoadMoreFooter has not created the footer proxy yet.
        if (!isEnableListViewLoadMore() || mLoadMoreProxy == null) {
            return;
        }

        // State 0 is hidden first. State 1 is the footer layout set up in initLoadMoreFooter,
        // whose tip text depends on mTypeFlag.
        mLoadMoreProxy.setStateShown(0, false);
        // offShelfCount 0 marks a first-page response, because updateData sends 0, and totalCount
        // works as the result status here. Example: a first page of 12 items with totalCount 1
        // shows state 1, while a page of 20 hides it because more pages may follow.
        if (event.offShelfCount == 0) {
            switch (event.totalCount) {
                default:
                    break;
                case 0://全部没有数据
                    mLoadMoreProxy.setStateShown(1, true);
                    break;
                case 1:
                    if (ListUtils.size(event.data) < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    } else {
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                    break;
            }
        } else {
            // For a load-more response, state 1 is shown for totalCount 0 or for a page shorter
            // than 20 items. A full page leaves it hidden by the call above.
            if (!shouldHandleLoadMoreData()) {
                return;
            }
            switch (event.totalCount) {
                default:
                    break;
                case 0:
                    mLoadMoreProxy.setStateShown(1, true);
                    break;
                case 1:
                    if (ListUtils.size(event.data) < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                    break;
            }
        }
    }

    @Override
    public String getEmptyPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13455, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppHelper.getString4(R.string.a2l);
    }

    /**
     * Builds the header as a blank spacer View with a resource color. -1 is MATCH_PARENT, and the
     * height is then replaced by a dimension resource.
     */
    @Override
    public View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13453, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = new View(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, -1);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.ask);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        return view;
    }

    /**
     * 处理下拉刷新相关数据
     *
     * @param event 数据
     */
    public void handlePageLoadingResult(SellingGoodsList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13464, new Class[]{SellingGoodsList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs before eventCallBackMainThread swaps mDataList, so tryToShowEmptyPrompt in this
        // branch still sees the previous list; setDataToAdapter checks again with the new one.
        if (event.offShelfCount == 0) {
            switch (event.totalCount) {
                default:
                    // On a first page, any totalCount other than 0 or 1 marks the load as failed.
                    // 0 and 1 record LAST_FULL_REFRESH_TIME, and a page under 20 items turns auto
                    // load-more off.
                    setIsLoadFailed(true);
                    break;
                case 0:
                    setIsLoadFailed(false);
                    LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                    break;
                case 1:
                    LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                    if ((event).data.size() < 20) {
                        enableAutoLoadMoreData(false);
                    } else {
                        enableAutoLoadMoreData(true);
                    }
                    break;
            }
            onRefreshComplete();
            tryToShowEmptyPrompt(mDataList);
        } else {
            // Load more starts enabled. It is switched off only when shouldHandleLoadMoreData
            // allows it and the response is empty or shorter than a page, for example 7 items.
            enableAutoLoadMoreData(true);
            //此处不能return，需继续走handleListLoadMoreUI逻辑
            if (shouldHandleLoadMoreData()) {
                switch (event.totalCount) {
                    default:
                        break;
                    case 0:
                        enableAutoLoadMoreData(false);
                        break;
                    case 1:
                        if ((event).data.size() < 20) {
                            enableAutoLoadMoreData(false);
                        } else {
                            enableAutoLoadMoreData(true);
                        }
                        break;
                }
            }
        }
        // Both branches end here so the footer state follows the same response.
        handleListLoadMoreUI(event);
    }


    /**
     * 加载更多背景颜色
     */
    @Override
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The footer proxy is rebuilt on each call. State 1 gets its own layout, and the listener
        // styles each state view when the proxy creates it.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView);
        mLoadMoreProxy.setStateLayout(1, R.layout.aqu);
        mLoadMoreProxy.viewCreatedListener = new FooterLoadMoreProxy.OnViewCreatedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewCreated(int state, View view) {
                if (PatchProxy.proxy(new Object[]{new Integer(state), view}, this, changeQuickRedirect, false, 13487, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both states drop the default background. State 1 also picks its tip: TYPE_PRICE
                // gets one string, and any other flag, including -1, gets the other.
                switch (state) {
                    default:
                        break;
                    case 0:
                        view.setBackground(null);
                        break;
                    case 1:
                        view.setBackground(null);
                        ZZTextView tvMobileBarTip = view.findViewById(R.id.evz);

                        if (GoodsOffShelvesItemFragment.this.mTypeFlag == TYPE_PRICE) {
                            tvMobileBarTip.setText(AppHelper.getString4(R.string.aop));
                        } else {
                            tvMobileBarTip.setText(AppHelper.getString4(R.string.blw));
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initRecyclerView();
        mRecyclerView.setBackground(null);
        mRecyclerView.setPadding(ScreenUtils.dipToPx(6.0F), 0, ScreenUtils.dipToPx(6.0F), 0);
        if (mRecyclerView != null && getActivity() != null) {
            // The adapter and its click listener are built only once; later calls just rebind
            // mDataList, the adapter and a new layout manager to the view.
            if (mAdapter == null) {
                mAdapter = new GoodsOffShelvesItemAdapter(getActivity());
                mAdapter.setItemListener(new IMpwItemListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onItemClick(View v, int viewType, int position) {
                        if (PatchProxy.proxy(new Object[]{v, new Integer(viewType), new Integer(position)}, this, changeQuickRedirect, false, 13488, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // viewType tells which part of the row was tapped and position indexes the
                        // adapter data; a null item is ignored.
                        GoodsOnSellingListItemVo goodsOnSellingListItemVo = (GoodsOnSellingListItemVo) mAdapter.getItem(position);
                        if (goodsOnSellingListItemVo == null) {
                            return;
                        }
                        switch(viewType) {
                            case 1: {
                                //详情
                                jumpToGoodsDetail(goodsOnSellingListItemVo);
                                // The trace carries tabType only for the two known flags; with -1
                                // nothing is sent.
                                if(mTypeFlag == TYPE_PRICE){
                                    LegoUtils2.sendTraceWithParam(
                                            "PAGEINFOOFFSHELVESLIST",
                                            "INFOOFFSHELVESLISTITEMCLICKPV",
                                            "tabType",
                                            "valuable");
                                }
                                else if(TYPE_PRICELESS == mTypeFlag){
                                    LegoUtils2.sendTraceWithParam(
                                            "PAGEINFOOFFSHELVESLIST",
                                            "INFOOFFSHELVESLISTITEMCLICKPV",
                                            "tabType",
                                            "priceless");
                                }
                                break;
                            }

                            case 2: {
                                //编辑
                                jumpToGoodsEdit(goodsOnSellingListItemVo,position);
                                break;
                            }

                            case 3: {
                                //全删
                                if (goodsOnSellingListItemVo.getDelDesc() != null) {
                                    showDeleteDescDialog(goodsOnSellingListItemVo.getDelDesc());
                                } else {
                                    fullDeleteGoods(goodsOnSellingListItemVo);
                                }
                                if(mTypeFlag == TYPE_PRICE){
                                    LegoUtils2.sendTraceWith2Params(
                                            "PAGEINFOOFFSHELVESLIST",
                                            "completelyDeleteClick",
                                            "tabType",
                                            "valuable",
                                            "infoType",
                                            goodsOnSellingListItemVo.getInfoType());
                                }
                                else if(TYPE_PRICELESS == mTypeFlag){
                                    LegoUtils2.sendTraceWith2Params(
                                            "PAGEINFOOFFSHELVESLIST",
                                            "completelyDeleteClick",
                                            "tabType",
                                            "priceless",
                                            "infoType",
                                            goodsOnSellingListItemVo.getInfoType());
                                }
                                break;
                            }

                            case 4: {
                                //点击非法原因click
                                jumpToIllega(goodsOnSellingListItemVo);
                                LegoUtils2.sendPageTrace(
                                        "PAGEINFOOFFSHELVESLIST",
                                        "illegalReasonClick");
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
            }
            // The adapter gets the current list object. Whenever the field is replaced,
            // setDataToAdapter hands the new list to the adapter again.
            mAdapter.setData(mDataList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void loadMoreData(int pageNo, int sortOrder) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNo), new Integer(sortOrder)}, this, changeQuickRedirect, false, 13460, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //首屏数据加载成功后才加载下一页
        if (!mIsFirstLoadDataSucceed) {
            return;
        }
        // offShelfCount carries the current row count, which is how eventCallBackMainThread tells
        // this response from a first page. Any count above 0 sets pageNo to 2, and a null list
        // counts as 0.
        SellingGoodsList sellingGoodsList = new SellingGoodsList();
        sellingGoodsList.setRequestQueue(getRequestQueue());
        sellingGoodsList.setCallBack(this);
        sellingGoodsList.sortOrder = sortOrder;
        if (mDataList != null) {
            sellingGoodsList.offShelfCount = mDataList.size();
        } else {
            sellingGoodsList.offShelfCount = 0;
        }
        if (sellingGoodsList.offShelfCount > 0) {
            sellingGoodsList.pageNo = 2;
        }
        // Cursor is "0" for TYPE_PRICELESS and "1" for every other flag including -1, the same
        // rule as in updateData.
        if(TYPE_PRICELESS == mTypeFlag){
            sellingGoodsList.cursor = "0";
        }else{
            sellingGoodsList.cursor = "1";
        }
        sellingGoodsList.sellingCount = 1;
        EventProxy.postModuleEvent(sellingGoodsList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13456, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy; from here on the onEventMainThread handlers
        // receive bus events.
        EventProxy.register2(this);
        //获取flag标志
        if(getArguments() != null){
            int verifyIntColumn = getArguments().getInt(
                    INPUT_FLAG_MODE, -1);
            // Only a non-negative argument overwrites mTypeFlag, so a value set by newInstance
            // survives when the bundle lacks INPUT_FLAG_MODE.
            if (verifyIntColumn >= 0) {
                mTypeFlag = verifyIntColumn;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    public void onEventMainThread(PageStatVo pageStatVo) {
        if (PatchProxy.proxy(new Object[]{pageStatVo}, this, changeQuickRedirect, false, 13462, new Class[]{PageStatVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // PageStatVo.name carries the goods id as text; a non-numeric name is logged and the event
        // is dropped.
        Long infoId = null;
        try {
            infoId = Long.parseLong(pageStatVo.name);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        for (GoodsOnSellingListItemVo goodsOnSellingListVo : mDataList) {
            if (goodsOnSellingListVo.getGoodsId() != infoId) {
                continue;
            }
            // Fields map as end to favorites, start to views and count to messages. Only the first
            // matching row is updated, then the adapter is refreshed.
            goodsOnSellingListVo.setFavoriteCount(pageStatVo.end);
            goodsOnSellingListVo.setViewCount(pageStatVo.start);
            goodsOnSellingListVo.setMessageCount(pageStatVo.count);
            setDataToAdapter();
            break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13458, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        //从重新发布返回后刷新列表
        if (isNeedUpdateResell) {
            // Cleared before updateData so that one republish causes only one reload.
            isNeedUpdateResell = false;
            updateData();
        }
    }

    /**
     * 从列表里删除对应数据项
     *
     * @param itemId id
     */
    private void removeItemAndUpdateList(long itemId) {
        if (PatchProxy.proxy(new Object[]{new Long(itemId)}, this, changeQuickRedirect, false, 13468, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Computed from the size before removal: 40 rows give 40/20+1 = 3, and 39 rows give 2.
        NEXT_PAGE_NUM = mDataList.size() / 20 + 1;
        // The loop breaks right after remove, because continuing a for-each over a list it just
        // changed would throw ConcurrentModificationException. An unknown id removes nothing, but
        // the view is still refreshed below.
        for (GoodsOnSellingListItemVo item : mDataList) {
            if (itemId == item.getGoodsId()) {
                mDataList.remove(item);
                break;
            }
        }
        // When the last row goes, the adapter is emptied and tryToShowEmptyPrompt gets a one-item
        // placeholder list instead of the empty mDataList. The first page is then requested again
        // with the busy state on.
        if (mDataList.isEmpty()) {
            if (mAdapter != null) {
                mAdapter.setData(mDataList);
                mAdapter.notifyDataSetChanged();
            }
            List<GoodsOnSellingListItemVo> data = new ArrayList<>();
            data.add(new GoodsOnSellingListItemVo());
            tryToShowEmptyPrompt(data);
            updateData();
            setOnBusy(true);
        } else {
            setDataToAdapter();
        }
    }

    /**
     * 请求托管商品
     *
     * @param goodsId 商品id
     */
    private void requestInfoHosting(final long goodsId) {
        if (PatchProxy.proxy(new Object[]{new Long(goodsId)}, this, changeQuickRedirect, false, 13472, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is set here and cleared in each of the three callbacks below.
        setOnBusy(true);
        RequestBuilder.getInstance().create(InfoHostingRequest.class).setInfoId(String.valueOf(goodsId)).send(getCancellable(), new IReqWithEntityCaller<InfoHostingVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 13494, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv), ToastStyle.FAIL).isShowing();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 13493, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // onFail shows the server's respMsg, while onError shows a fixed string resource.
                Toaster.makeWithStyle(response.respMsg, ToastStyle.FAIL).isShowing();
            }

            @Override
            public void onSuccess(InfoHostingVo result, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 13492, new Class[]{InfoHostingVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                InfoHostingVo infoHostingVo = result;
                if (infoHostingVo != null) {
                    Toaster.makeWithStyle(infoHostingVo.msg, ToastStyle.SUCCESS).isShowing();
                }
                //强制刷新列表
                removeItemAndUpdateList(goodsId);
                // After the local row removal, an EmptyDataVo is posted on the bus for other
                // listeners.
                EmptyDataVo emptyDataVo = new EmptyDataVo();
                EventProxy.postEvent(emptyDataVo);
            }
        });
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13467, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Responses can arrive after the fragment is detached; this guard keeps the activity and
        // resource calls below from running without a host.
        if (!isAdded()) {
            return;
        }
        if (event instanceof SellingGoodsList) {
            setOnBusy(false);
            // Set on every list response whatever its totalCount, which unlocks loadMoreData.
            mIsFirstLoadDataSucceed = true;
            handlePageLoadingResult((SellingGoodsList) event);
            // offShelfCount above 0 means loadMoreData sent the request, and totalCount 1 appends
            // the page with ListUtils.union. Otherwise it is a first page: 0 empties the list and
            // 1 replaces it, both clearing refreshWhenResume. Any other totalCount leaves
            // mDataList as it was.
            if(((SellingGoodsList) event).offShelfCount  > 0)
            {
                if (((SellingGoodsList) event).totalCount == 1)
                {
                    mDataList = ListUtils.union(mDataList, ((SellingGoodsList) event).data);
                    setDataToAdapter();
                }
            }else{
                switch (((SellingGoodsList)event).totalCount){
                    case 0:
                        mDataList = new ArrayList<GoodsOnSellingListItemVo>();
                        setDataToAdapter();
                        refreshWhenResume = false;
                        break;
                    case 1:
                        mDataList =  ((SellingGoodsList) event).data;
                        setDataToAdapter();
                        refreshWhenResume = false;
                        break;
                }
            }
        } else if (event instanceof DeleteInfo) {
            DeleteInfo tempEvent = (DeleteInfo) event;
            // Result codes 0 and 1 count as success: the prompt for the returned data is shown and
            // the row with deletedAt is removed. Other codes show the event's message, or a
            // fallback string when it is empty.
            switch (tempEvent.resultCode) {
                case 0:
                case 1:
                    DelInfoLoader.showDelInfoPrompt(getActivity(), tempEvent.data, null);
                    removeItemAndUpdateList(tempEvent.deletedAt);
                    break;
                default:
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.WARNING).isShowing();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.WARNING).isShowing();
                    }
                    break;
            }
        }
    }

    /**
     * 跳转到商品详情
     *
     * @param vo 数据源
     */
    private void jumpToGoodsDetail(GoodsOnSellingListItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13469, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens without a live activity or with a null item. metric is sent as an empty
        // string when absent so the key is always in the map, and FROM is the constant "15".
        if (getActivity() != null && !getActivity().isFinishing() && vo != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("infoId", String.valueOf(vo.getGoodsId()));
            hashMap.put("FROM", "15");
            if (vo.metric != null) {
                hashMap.put("metric", vo.metric);
            } else {
                hashMap.put("metric", "");
            }

            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), hashMap, false);
        }
    }
    /**
     *跳转到编辑
     *
     * @param vo 数据源
     */
    private void jumpToGoodsEdit(GoodsOnSellingListItemVo vo,int itemPosition) {
        if (PatchProxy.proxy(new Object[]{vo, new Integer(itemPosition)}, this, changeQuickRedirect, false, 13471, new Class[]{GoodsOnSellingListItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && vo != null) {
            // Deposit-type goods ask for confirmation first. Dialog code 1002 sends the hosting
            // request for this goods id, and any other result does nothing.
            if (vo.isYoupinGoodsDepositType()) {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = vo.getYoupinCheckDesc();
                args.items = new String[]{AppHelper.getString4(R.string.ab1), AppHelper.getString4(R.string.u0)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13489, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (result.code == 1002) {
                            //委托有品
                            requestInfoHosting(vo.getGoodsId());
                            LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST","entrustedToYoupin");
                        }

                    }
                };
                launcher.show(getFragmentManager());
            } else {
                // Otherwise the first alter-info entry with btnType "0" and a non-empty jumpUrl
                // decides: its URL is opened with a ReshelfDialogRoute interceptor carrying the
                // row position. With no such entry, or no list, the publish page opens directly.
                List<GetMyIssuedGoodsModule.RePostBtnAlterInfoBean> rePostBtnAlterInfo = vo.getRePostBtnAlterInfo();
                GetMyIssuedGoodsModule.RePostBtnAlterInfoBean bean = null;
                if (rePostBtnAlterInfo != null && rePostBtnAlterInfo.size() > 0) {
                    for (int i = 0; i < rePostBtnAlterInfo.size(); i++) {
                        if (rePostBtnAlterInfo.get(i) != null && "0".equals(rePostBtnAlterInfo.get(i).getBtnType()) && !TextUtils.isEmpty(rePostBtnAlterInfo.get(i).getJumpUrl())) {
                            bean = rePostBtnAlterInfo.get(i);
                            break;
                        }
                    }
                    if (bean != null) {
                        RouteHelper.parseRouteBus(Uri.parse(bean.getJumpUrl()))
                                .addInterceptor(new ReshelfDialogRoute(this, "core", "reshelfDialog", itemPosition))
                                .jump3(getActivity());
                    } else {
                        jumpToPublish(vo);
                    }
                } else {
                    jumpToPublish(vo);
                }
            }
            // The republish trace is sent on both paths, before any dialog answer. tabType is null
            // for flag -1, and an empty infoType is sent as an empty string.
            String trackTabType = null;
            if(mTypeFlag == TYPE_PRICE){
                trackTabType = "valuable";
            }else if(TYPE_PRICELESS == mTypeFlag){
                trackTabType = "priceless";
            }
            LegoUtils2.sendTraceWith3Params("PAGEINFOOFFSHELVESLIST",
                            "INFOOFFSHELVESLISTITEMCLICKREPUBLISHPV",
                            "tabType",
                            trackTabType,
                            "infoType", UtilRegistry.getStringUtil().isEmpty(vo.getInfoType(),true)? "" : vo.getInfoType(),
                            "status", String.valueOf(vo.getGoodsStatus()));

        }
    }

    /**
     *跳转到非法原因链接
     *
     * @param vo 数据源
     */
    private void jumpToIllega(GoodsOnSellingListItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13470, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the illegal-reason URL only when the activity is alive and the URL is non-null.
        if (getActivity() != null && !getActivity().isFinishing() && vo != null && vo.getIllegalReasonUrl() != null) {

            RouteHelper.parseRouteBusFromString(vo.getIllegalReasonUrl()).jump3(getActivity());
        }
    }

    public static GoodsOffShelvesItemFragment newInstance(int mTypeFlag){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(mTypeFlag)}, null, changeQuickRedirect, true, 13478, new Class[]{Integer.TYPE}, GoodsOffShelvesItemFragment.class);
        if (result.isSupported) {
            return (GoodsOffShelvesItemFragment) result.result;
        }
        // The flag is kept only in the field, not in the fragment arguments. onCreate keeps it
        // unless a non-negative INPUT_FLAG_MODE argument is present.
        GoodsOffShelvesItemFragment GoodsOffShelvesItemFragment = new GoodsOffShelvesItemFragment();
        GoodsOffShelvesItemFragment.mTypeFlag = mTypeFlag;
        return GoodsOffShelvesItemFragment;
    }


    /**
     * description  添加跳转到发布商品的方法
     **/
    private void jumpToPublish(GoodsOnSellingListItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13473, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pack-sale goods open the video publish page and other goods the regular one; both get
        // the same edit parameters.
        if (vo.isPackSaleType()) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("videoGoodsPublish")
                    .setAction("jump")
                    .putString("publishFromSource", "edit")
                    .putLong("infoId", vo.getGoodsId())
                    .putString("groupId", vo.getGroupId())
                    .putString("metric", vo.getMetric())
                    .jump3(getActivity());
        } else {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("publish")
                    .setAction("jump")
                    .putString("publishFromSource", "edit")
                    .putLong("infoId", vo.getGoodsId())
                    .putString("groupId", vo.getGroupId())
                    .putString("metric", vo.getMetric())
                    .jump3(getActivity());
        }
    }

    /**
     * 显示删除弹框
     *
     * @param delDesc 删除文案数据源
     */
    private void showDeleteDescDialog(DelDescVo delDesc) {
        if (PatchProxy.proxy(new Object[]{delDesc}, this, changeQuickRedirect, false, 13474, new Class[]{DelDescVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (delDesc == null) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = delDesc.getTips();
        // Button order is close text, then jump text. The callback treats 1001 and 1002 as cancel
        // and confirm, and neither of them sends a delete request.
        args.items = new String[]{delDesc.getPopButtonCloseText(), delDesc.getPopButtonJumpText()};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13496, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result != null) {
                    switch (result.code) {
                        case 1001: {
                            LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST",
                                    "deleteInterceptCancelClick");
                            break;
                        }
                        case 1002: {
                            LegoUtils2.sendPageTrace("PAGEINFOOFFSHELVESLIST",
                                    "deleteInterceptConfirmClick");
                            // 打开链接
                            if (!UtilRegistry.getStringUtil().isNullOrEmpty(delDesc.getJumpUrl(), true)) {
                                // The link opens only when jumpUrl is not blank, and it is routed
                                // from this fragment rather than from its activity.
                                RouteHelper.parseRouteBusFromString(delDesc.getJumpUrl()).jump2(GoodsOffShelvesItemFragment.this);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void setDataToAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before initRecyclerView creates the adapter, only the empty-prompt check runs.
        if (mAdapter != null) {
            mAdapter.setData(mDataList);
            mAdapter.notifyDataSetChanged();
            // A row saved by ReshelfDialogRoute is scrolled to once and then cleared. Example:
            // mPosition 7 with 10 rows scrolls to 7; with 5 rows the value stays saved for a later
            // call.
            if (mPosition >= 0 && mPosition < mDataList.size()) {
                mRecyclerView.scrollToPosition(mPosition);
                mPosition = -1;
            }
        }
        tryToShowEmptyPrompt(mDataList);
    }

    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SellingGoodsList sellingGoodsList = new SellingGoodsList();
        sellingGoodsList.setRequestQueue(getRequestQueue());
        sellingGoodsList.setCallBack(this);
        // offShelfCount 0 is what marks the response as a first page in eventCallBackMainThread
        // and handlePageLoadingResult. pageSize 20 matches the checks for fewer than 20 items that
        // detect the last page.
        sellingGoodsList.offShelfCount = 0;
        sellingGoodsList.pageSize = 20;
        sellingGoodsList.pageNo = 1;
        sellingGoodsList.sortOrder = 20;

        if(TYPE_PRICELESS == mTypeFlag){
            sellingGoodsList.cursor = "0";
        }else{
            sellingGoodsList.cursor = "1";
        }
        sellingGoodsList.sellingCount = 1;
        EventProxy.postModuleEvent(sellingGoodsList);
    }

    @Override
    public void onEventMainThread(TextTagVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13463, new Class[]{TextTagVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Types 1 to 3 reload now when the fragment is visible, or otherwise set refreshWhenResume
        // for a later reload. Type 4 removes the row whose id is in text.
        switch (event.type) {
            case 1:
            case 2:
            case 3:
                if (isFragmentVisible()) {
                    setOnBusy(true);
                    updateData();
                } else {
                    //更新数据，切换功能的时候自动刷新
                    refreshWhenResume = true;
                }
                break;
            case 4:
                // text must be numeric, because Long.parseLong throws on anything else and nothing
                // here catches it.
                long deletedAtId = Long.parseLong(event.text);
                // Breaking right after remove keeps the for-each from going on over a changed
                // list.
                for (GoodsOnSellingListItemVo item : mDataList) {
                    if (deletedAtId == item.getGoodsId()) {
                        mDataList.remove(item);
                        setDataToAdapter();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(KeyValueModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13479, new Class[]{KeyValueModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only this notification key is handled, and its value is JSON holding infoId. If parsing
        // fails, infoId stays null and parseLongOr is given 0 as its fallback before the row
        // removal runs.
        if (event != null && "ZZ_NOTIFICATION_YOUPIN_DEPOSIT_REFUND".equals(event.key)) {
            String infoId = null;
            try {
                JSONObject jsonObject = new JSONObject(event.value);
                infoId = jsonObject.getString("infoId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            removeItemAndUpdateList(StringNumberUtils.parseLongOr(infoId, 0L));
        }
    }

    /**
     * Results are handled on the main thread in eventCallBackMainThread; this callback is left
     * empty.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
