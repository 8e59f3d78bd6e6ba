/*
 * Sold-items tab of the order list, built on the bought-items fragment and reusing its lists,
 * adapter and list view. initAdapter creates the adapter once and installs a click listener that
 * dispatches on the action tag: it toggles deletion selection, opens the order detail, runs state
 * buttons or follows a user link. loadMoreData posts an OrderDetailList event marked with
 * columnCount 2 and carrying the tab's tip id. eventCallBackMainThread drops responses with any
 * other mark, then resets or fills the lists, and setDataToAdapter points the adapter at mDataList
 * and refreshes it. onResume fetches a payment entrance only for tip id "1" and passes the result,
 * or null on any failure, to setBalanceEntrance.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.vo.OrderListPaymentEntranceVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import gson.bundle.BundleKey;
import app.event.myself.OrderDetailList;
import app.order.model.OrderTagHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.BuyedItemAdapter;
import address.suggest.PaymentAccountDescRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.order.detail.OrderDetailPresenter;

import java.util.ArrayList;

/**
 * @Description : 我的闲置-卖出
 */
public class MySelledItemFragment extends MyBuyedItemFragment {
    /**
     * Redirect hook for PatchProxy in this class; each inner listener declares its own field of
     * the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前tab数据，其tipId决定加载的订单列表
     */
    @BundleKey
    public OrdersTipsVo mOrdersTabTipsVo;

    @Override
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is built only once; later calls keep the existing adapter and its listeners.
        if (mBuyedAdapter == null) {
            mBuyedAdapter = new BuyedItemAdapter(getActivity(), mDataList, mPreDeleteOrderList);
            mBuyedAdapter.itemListener = new IMpwItemListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View view, int actionTag, int position) {
                    if (PatchProxy.proxy(new Object[]{view, actionTag, position}, this, changeQuickRedirect, false, 13958, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A position with no order item ends the click with no effect.
                    OrderDetailVo orderDetailVo = (OrderDetailVo) mBuyedAdapter.getItem(position);
                    if (orderDetailVo == null) {
                        return;
                    }
                    // Tag 4 toggles deletion selection in select mode or opens the order detail
                    // otherwise; tags 2 and 3 go to the adapter's button helper; tag 5 follows the
                    // order's user link; any other tag does nothing.
                    switch (actionTag) {
                        case 4:
                            if (mBuyedAdapter.selectMode) {
                                // 选中订单添加到待删除列表中
                                if (mPreDeleteOrderList.contains(orderDetailVo)) {
                                    mPreDeleteOrderList.remove(orderDetailVo);
                                } else {
                                    // Outstanding orders cannot be queued for deletion. The toast
                                    // shows the order's own message, or a string resource when
                                    // that message is null, and the row view's selection is reset;
                                    // the early return skips both notifications.
                                    if (mOutstandingOrderList.contains(orderDetailVo)) {
                                        Toaster.show(getActivity(), orderDetailVo.getOrderUnDelMsg() == null ? AppHelper.getString4(R.string.art) : orderDetailVo.getOrderUnDelMsg(), ToastStyle.NORMAL);
                                        view.setSelected(false);
                                        return;
                                    }
                                    mPreDeleteOrderList.add(orderDetailVo);
                                }
                                // Both the adapter and the inherited edit state are notified after
                                // every toggle, so the selection marks and the edit controls stay
                                // in step.
                                mBuyedAdapter.notifyDataSetChanged();
                                notifyEditDataChange();
                            } else {
                                // A jump string supplied with the order takes priority; otherwise
                                // a route is built to the order detail page using the order id.
                                if (!TextUtils.isEmpty(orderDetailVo.getJumpOrderDetail())) {
                                    RouteHelper.parseRouteBusFromString(orderDetailVo.getJumpOrderDetail()).navigate(getActivity());
                                } else {
                                    RouteHelper.newJumpRouteBus()
                                            .setTradeLine("core")
                                            .setPageType("orderDetail")
                                            .setAction("jump")
                                            .setParam("orderId", orderDetailVo.getOrderId())
                                            .navigate(getActivity());
                                }
                                // A trace is sent only on the open-detail path, not on selection
                                // taps.
                                LegoUtils2.sendTraceWith3Params(
                                        "PAGEMYSELLEDLIST",
                                        "MYSELLEDLISTITEMCLICKPV",
                                        "status", "" + orderDetailVo.getStatus(),
                                        "orderId", orderDetailVo.getOrderId(),
                                        "orderSource", orderDetailVo.getOrderSource());
                            }
                            break;
                        case 2:
                        case 3:
                            // The helper belongs to the adapter and is shared across rows, so the
                            // clicked order is set on it before any action runs.
                            OrderDetailPresenter btnHelper = mBuyedAdapter.btnHelper;
                            if (btnHelper == null) {
                                return;
                            }
                            btnHelper.setOrderDetail(orderDetailVo);
                            // The action resource ids are looked up by the ordinal of the order's
                            // state, and the length of that array picks the dispatch. With length
                            // 1 only tag 3 acts (handleStateAction) and tag 2 is ignored. With
                            // length 2, tag 2 calls setupTopButtons and tag 3 calls
                            // setupBottomButtons. Other lengths do nothing.
                            Integer[] states = ConstantOrderData.actionResIdsByState.get(orderDetailVo.getState().ordinal());
                            if (states == null) {
                                return;
                            }
                            switch (states.length) {
                                case 1:
                                    if (3 == actionTag) {
                                        mBuyedAdapter.btnHelper.handleStateAction();
                                    }
                                    break;
                                case 2:
                                    if (2 == actionTag) {
                                        mBuyedAdapter.btnHelper.setupTopButtons();
                                    }
                                    if (3 == actionTag) {
                                        mBuyedAdapter.btnHelper.setupBottomButtons();
                                    }
                                    break;
                            }
                            break;
                        case 5:
                            RouteHelper.parseRouteBusFromString(orderDetailVo.getUserLink()).navigate(getActivity());
                            break;
                        default:
                            break;
                    }
                }
            };
            mListView.setAdapter(mBuyedAdapter);
            mBuyedAdapter.scrollListener = new MyBuyedItemAdapter.OnScrollToTargetPositionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollToTargetPosition(int targetPosition) {
                    if (PatchProxy.proxy(new Object[]{targetPosition}, this, changeQuickRedirect, false, 13959, new Class[]{int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Delegates to the inherited scroll logic.
                    scrollToTargetPosition(targetPosition);
                }
            };
        }
    }

    /**
     * 分页获取数据
     */
    @Override
    public void loadMoreData(int status, int lastDaysTag, boolean isLoadMore) {
        if (PatchProxy.proxy(new Object[]{status, lastDaysTag, new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13953, new Class[]{int.class, int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a tab tip id nothing is requested, and mIsFirstRequested is left unchanged.
        if (mOrdersTabTipsVo == null || TextEmptyChecker.isBlank(mOrdersTabTipsVo.getTipId())) {
            return;
        }
        OrderDetailList detailList = new OrderDetailList();
        detailList.setRequestQueue(getRequestQueue());
        detailList.setCallBack(this);
        // columnCount 2 marks this request; eventCallBackMainThread ignores responses that carry
        // any other value. The cursor holds the tab's tip id.
        detailList.columnCount = 2;
        detailList.cursor = mOrdersTabTipsVo.getTipId();
        detailList.statusFilter = status;
        detailList.timeFilter = lastDaysTag;
        detailList.hasMore = isLoadMore;
        EventProxy.postModuleEvent(detailList);
        // Set as soon as the event is posted, before any response arrives.
        mIsFirstRequested = true;
    }

    /**
     * 分页获取数据
     */
    @Override
    public void loadMoreData(int status, int lastDaysTag) {
        if (PatchProxy.proxy(new Object[]{status, lastDaysTag}, this, changeQuickRedirect, false, 13954, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two-argument form always requests with isLoadMore set to false.
        loadMoreData(status, lastDaysTag, false);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13955, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Late callbacks are dropped once the activity is finishing or the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (event instanceof OrderDetailList) {
            OrderDetailList orderDetailList = (OrderDetailList) event;
            // Page-loading handling runs before the columnCount check, so it applies to every
            // OrderDetailList event, including ones from other requesters.
            handlePageLoadingResult(orderDetailList);
            if (orderDetailList.columnCount != 2) {
                return;
            }
            // For statusFilter 1, totalCount 0 replaces all three lists with empty ones and shows
            // nothing. totalCount 1 resets the lists, fills them from the data, and scrolls to the
            // top when hasMore is true. Other counts leave the lists as they are, and
            // initNormalMode runs in every case. For other filters, totalCount 1 passes the data
            // to handleReceivedData without resetting the lists.
            if (orderDetailList.statusFilter == 1) {
                switch (orderDetailList.totalCount) {
                    case 0:
                        mDataList = new ArrayList<>();
                        mOutstandingOrderList = new ArrayList<>();
                        mCompletedOrderList = new ArrayList<>();
                        setDataToAdapter();
                        break;
                    case 1:
                        mDataList = new ArrayList<>();
                        mOutstandingOrderList = new ArrayList<>();
                        mCompletedOrderList = new ArrayList<>();
                        handleReceivedData(orderDetailList.data);
                        if (orderDetailList.hasMore) {
                            setDataToAdapter(true);
                        } else {
                            setDataToAdapter();
                        }
                        break;
                }
                initNormalMode();
            } else {
                if (orderDetailList.totalCount == 1) {
                    handleReceivedData(orderDetailList.data);
                    setDataToAdapter();
                }
            }
        } else if (event instanceof OrderTagHolder) {
            // Any other OrderTagHolder event goes to the inherited order-deletion handling.
            dealWithDelOrderEvent((OrderTagHolder) event);
        }
    }

    /**
     * 设置数据到Adapter中
     */
    @Override
    public void setDataToAdapter(boolean isScrollTop) {
        if (PatchProxy.proxy(new Object[]{new Byte(isScrollTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13956, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mBuyedAdapter != null) {
            // The adapter is pointed at mDataList again on each call because
            // eventCallBackMainThread can replace that list with a new ArrayList.
            mBuyedAdapter.items = mDataList;
            mBuyedAdapter.notifyDataSetChanged();
        }
        if (mListView != null) {
            if (isScrollTop) {
                // Posted so the selection is applied after the list handles the data change; the
                // body checks mListView again because the field may be null by the time it runs.
                mListView.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13960, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The instrumentation hooks wrap the body and must stay around the work
                        // they measure.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (mListView != null) {
                            mListView.setSelection(0);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        }
        // The empty prompt is checked on every call, even when the adapter or the list view is
        // missing.
        tryToShowEmptyPrompt(mDataList);
    }

    @Override
    public void setTabData(OrdersTipsVo tipsVo) {
        // Only stores the tab; no load is triggered here.
        this.mOrdersTabTipsVo = tipsVo;
    }

    /**
     * Left empty: the sold tab does no deliver-data handling.
     */
    @Override
    public void handleDeliverData() {

    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Only the tab with tip id "1" fetches the payment entrance; mOrdersTabTipsVo is read with
        // no null check, so setTabData must run before the fragment resumes.
        if ("1".equals(mOrdersTabTipsVo.getTipId())) {
            getBalanceEntrance();
        }
    }

    /**
     * 获取收款入口，失败时清空
     */
    private void getBalanceEntrance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is bound to getCancellable(). Success passes the entity, which may be null,
        // and both error and failure pass null, so the entrance is cleared whenever the fetch does
        // not succeed.
        HttpRequestBuilder.create()
                .createDefiner(PaymentAccountDescRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<OrderListPaymentEntranceVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable OrderListPaymentEntranceVo orderListPaymentEntranceVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{orderListPaymentEntranceVo, requestTask}, this, changeQuickRedirect, false, 13961, new Class[]{OrderListPaymentEntranceVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setBalanceEntrance(orderListPaymentEntranceVo);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 13963, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setBalanceEntrance(null);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 13962, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setBalanceEntrance(null);
                    }
                });
    }
}
