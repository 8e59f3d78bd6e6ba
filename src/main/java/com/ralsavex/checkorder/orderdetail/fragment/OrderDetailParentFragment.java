/*
 * Shows one order's detail screen. It loads the order's modules over the network, hands them to
 * child components in a RecyclerView, and fills a title bar with customer-service and share
 * entries and a bottom bar of up to two action buttons. loadData is the central path: on success
 * it rebuilds OrderDetailVo, requests the last order trace (delivered to children as an event),
 * rebuilds children and button handlers in updateViews, then binds the data to the children. A
 * CountDownEvent starts a one-second timer that rewrites a bold remaining-time label and reloads
 * at zero; it stops on pause and destroy and restarts on resume.
 */
package com.ralsavex.checkorder.orderdetail.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.check.base.util.TimeUtil;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkorder.base.vo.GoodsShareVo;
import com.ralsavex.checkorder.config.ScanConfig;
import com.ralsavex.modulecheckpublish.begbuy.detail.decoration.SpaceItemDecoration;
import com.ralsavex.checkorder.orderdetail.event.ActivityResultEvent;
import com.ralsavex.checkorder.orderdetail.event.CountDownEvent;
import com.ralsavex.checkorder.orderdetail.event.LastOrderTraceEvent;
import com.ralsavex.checkorder.orderdetail.event.OrderDetailRefreshEvent;
import com.ralsavex.checkorder.orderdetail.handler.OrderButtonHandler;
import com.ralsavex.checkorder.orderdetail.handler.OrderButtonHandlerFactory;
import com.ralsavex.checkorder.orderdetail.request.LastOrderTraceRequest;
import com.ralsavex.checkorder.orderdetail.request.OrderDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.LastOrderTraceVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.checkorder.share.OrderDetailCallback;
import com.ralsavex.checkorder.share.model.ShareParams;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.checkorder.util.ImageUrlHelper;
import com.ralsavex.checkorder.util.OrderDetailTracker;
import com.ralsavex.checkorder.util.TimeFormatUtils;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 描述：订单详情
 *
 * @RouteParam metric;
 * @RouteParam orderId;
 * @RouteParam from
 */
@RouteParam
public class OrderDetailParentFragment extends ParentFragment implements View.OnClickListener, OrderDetailCallback, PlaceHolderRetryListener {
    /**
     * Sent with both the detail and trace requests, and compared with OrderDetailRefreshEvent ids
     * so that only refreshes for this order reload it.
     */
    @RouteParam(name = "orderId")
    private String mOrderId;
    /**
     * Sent only with the detail request; otherwise just exposed through getMetric.
     */
    @RouteParam(name = "metric")
    private String metric;

    /**
     * Not read inside this class; only exposed through getFrom.
     */
    @RouteParam(name = "from")
    private String from;

    /**
     * Replaced by a new instance on every successful load and null until the first one succeeds;
     * children receive it through notifyChildren.
     */
    private OrderDetailVo orderDetailVo;
    /**
     * Copied from the status module in updateViews; if a later load has no status module, the
     * previous value stays.
     */
    private String mOrderStatus;
    private String userType;

    private View mView;
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    /**
     * At most one timer runs at a time: stopCountDown runs before a new one is created, and a
     * successful load also cancels it.
     */
    private Subscription countDownSubscription;
    private View containerView;
    private View titleBar;
    private View customerServiceLayout;
    private ZZSimpleDraweeView shareIcon;
    private TextView operateBtn1;
    private TextView operateBtn2;

    private View bottomBar;

    /**
     * Customer-service route from the status module; an empty value hides the entry and onClick
     * then skips navigation.
     */
    private String kfUrl;
    private GoodsShareVo shareVo;
    private String shareTitle;

    /**
     * Last countdown request, kept so onResume can restart the timer after onPause; cleared once
     * the timer reaches zero.
     */
    private CountDownEvent countDownEvent;
    private OrderDetailModuleHelper moduleHelper;
    /**
     * One handler per button VO, created by the factory; index i is bound to the button VO at
     * index i and receives forwarded activity results.
     */
    private List<OrderButtonHandler> buttonHandlers;

    /**
     * Nested bundle from the fragment arguments; onActivityResult only checks whether it is
     * non-null to decide whether to keep the result for replay after the next reload.
     */
    private Bundle savedState;
    /**
     * Pending activity result replayed to the freshly created handlers in updateViews and then
     * cleared, so each stored result is replayed once.
     */
    private ActivityResultEvent activityResultEvent;

    private String infoStockType;


    /**
     * Children come from moduleHelper; updateViews sets the helper's module list just before it
     * calls initChildren.
     */
    @Override
    protected List<NekoComponent> createChildren() {
        List<NekoComponent> componentList = moduleHelper.createChildren(this);
        return componentList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_order_fragment_order_detail;
    }

    @Override
    protected RecyclerView findRecyclerView(View ret) {
        return ret.findViewById(R.id.order_recycler);
    }


    /**
     * Order matters: super inflates mView, moduleHelper must exist before a load can reach
     * updateViews, and initView must find the views and attach the placeholder before loadData
     * calls showLoading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            savedState = getArguments().getBundle("KEY_FOR_SAVED_INSTANCE_STATE_FROM_ACTIVITY");
        }
        mView = super.onCreateView(inflater, container, savedInstanceState);
        moduleHelper = new OrderDetailModuleHelper();
        initView();
        loadData(true, null);
        EventBusHelper.register(this);
        return mView;
    }

    /**
     * System-window fitting is turned off on the root view; the title bar is adjusted separately
     * by fitStatusBar in initView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckOrderUiUtils.setupWindow(getActivity().getWindow());
        StatusBarUtils.setLightMode(getActivity(), true);
        mView.setFitsSystemWindows(false);
    }

    /**
     * With showPlaceHolder true (first load and retry), the full-screen placeholder shows the
     * loading, empty and error states; with false (refreshes), a busy indicator is shown and the
     * current content stays. The runnable runs only after a successful load, e.g. the one carried
     * by an OrderDetailRefreshEvent.
     */
    private void loadData(final boolean showPlaceHolder, final Runnable runnable) {
        if (showPlaceHolder) {
            placeHolderLayout.showLoading();
        } else {
            setOnBusy(true, false);
        }
        NetEntityManager.getInstance().newRequest(OrderDetailRequest.class).setOrderId(mOrderId).setMetric(metric).send(getCancellable(), new IReqWithEntityCaller<OrderDetailModuleVo[]>() {
            @Override
            public void onSuccess(OrderDetailModuleVo[] orderDetailModuleVos, RequestTask reqResultInfo) {
                if (showPlaceHolder) {
                    // Only the placeholder path stops on an empty result; a refresh that returns
                    // an empty array still goes on and replaces the current data.
                    if (CollectionUtil.getListUtil().isEmpty(orderDetailModuleVos)) {
                        placeHolderLayout.showEmpty();
                        return;
                    } else {
                        placeHolderLayout.showSuccess();
                    }
                } else {
                    setOnBusy(false);
                }
                orderDetailVo = new OrderDetailVo();
                orderDetailVo.updateOrderDetailModuleVoList(orderDetailModuleVos);
                // A running countdown belongs to the data being replaced, so it is cancelled; a
                // new one starts only when another CountDownEvent arrives.
                if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
                    countDownSubscription.unsubscribe();
                }
                // Sent alongside the view update; its result reaches subscribers through
                // LastOrderTraceEvent, independent of updateViews.
                loadLastOrderTrace();
                updateViews();
                notifyChildren();
                // PageShow is tracked only for placeholder loads, so silent refreshes don't count
                // as new page views.
                if (showPlaceHolder) {
                    OrderDetailTracker.trace(OrderDetailParentFragment.this, "PageShow");
                }
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
                if (showPlaceHolder) {
                    placeHolderLayout.showError();
                } else {
                    setOnBusy(false);
                }
                // The server message is used when present, otherwise an empty message is shown
                // with the failure style.
                String toastMsg = reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg) ? reqFailure.respMsg : "";
                CheckOrderUiUtils.showToast(toastMsg, ToastStyle.FAIL);
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqResultInfo) {
                if (showPlaceHolder) {
                    placeHolderLayout.showError();
                } else {
                    setOnBusy(false);
                }
                // Same fallback as onFail, using the exception message instead.
                String toastMsg = reqError != null && !TextUtils.isEmpty(reqError.getMessage()) ? reqError.getMessage() : "";
                CheckOrderUiUtils.showToast(toastMsg, ToastStyle.FAIL);
            }
        });
    }

    /**
     * Every outcome posts exactly one LastOrderTraceEvent: success carries the VO with reload
     * true, while failure and error carry null with reload false.
     */
    private void loadLastOrderTrace() {
        NetEntityManager.getInstance().newRequest(LastOrderTraceRequest.class).setOrderId(mOrderId).send(getCancellable(), new IReqWithEntityCaller<LastOrderTraceVo>() {
            @Override
            public void onSuccess(LastOrderTraceVo o, RequestTask reqResultInfo) {
                postLastOrderTrace(o, true);
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
                postLastOrderTrace(null, false);
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqResultInfo) {
                postLastOrderTrace(null, false);
            }
        });
    }

    private void postLastOrderTrace(LastOrderTraceVo traceVo, boolean isReload) {
        LastOrderTraceEvent lastOrderTraceEvent = new LastOrderTraceEvent();
        lastOrderTraceEvent.setTraceVo(traceVo);
        lastOrderTraceEvent.setReload(isReload);
        EventBusHelper.post(lastOrderTraceEvent);
    }

    /**
     * The module list must be set before reset and initChildren so the rebuilt children reflect
     * the new modules; buttons, title-bar entries and stock type are then read from their modules.
     */
    private void updateViews() {
        moduleHelper.setModuleList(orderDetailVo.getOrderDetailModuleVoList());
        reset();
        initChildren();
        OrderDetailModuleVo buttonModule = moduleHelper.getButtonModule(orderDetailVo.getOrderDetailModuleVoList());
        // The bottom bar is shown only when a button module exists and has at least one button.
        if (buttonModule != null && !CollectionUtil.getListUtil().isEmpty(buttonModule.getButtons())) {
            bottomBar.setVisibility(View.VISIBLE);
            List<OrderButtonVo> buttonVos = buttonModule.getButtons();
            buttonHandlers = OrderButtonHandlerFactory.create(this, buttonVos);
            // One button goes into operateBtn2 with operateBtn1 hidden; otherwise only the first
            // two are bound, e.g. buttons [A, B, C] put A on operateBtn1 and B on operateBtn2, and
            // C is not shown.
            if (buttonVos.size() == 1) {
                operateBtn1.setVisibility(View.GONE);
                operateBtn2.setVisibility(View.VISIBLE);
                bindButton(operateBtn2, CollectionUtil.getListUtil().getItem(buttonVos, 0), CollectionUtil.getListUtil().getItem(buttonHandlers, 0));
            } else {
                operateBtn1.setVisibility(View.VISIBLE);
                operateBtn2.setVisibility(View.VISIBLE);
                bindButton(operateBtn1, CollectionUtil.getListUtil().getItem(buttonVos, 0), CollectionUtil.getListUtil().getItem(buttonHandlers, 0));
                bindButton(operateBtn2, CollectionUtil.getListUtil().getItem(buttonVos, 1), CollectionUtil.getListUtil().getItem(buttonHandlers, 1));
            }
        } else {
            bottomBar.setVisibility(View.GONE);
        }

        // Without a status module, kfUrl, status, user type, share data and the visibility of both
        // title-bar entries keep their values from the previous load.
        OrderDetailModuleVo statusModuleVo = moduleHelper.getStatusModule(orderDetailVo.getOrderDetailModuleVoList());
        if (statusModuleVo != null) {
            kfUrl = statusModuleVo.getKfUrl();
            mOrderStatus = statusModuleVo.getOrderStatus();
            userType = statusModuleVo.getUserType();
            if (TextUtils.isEmpty(kfUrl)) {
                customerServiceLayout.setVisibility(View.GONE);
            } else {
                customerServiceLayout.setVisibility(View.VISIBLE);
            }
            String shareUrl = statusModuleVo.getShareIcon();
            shareVo = statusModuleVo.getShare();
            shareTitle = statusModuleVo.getShareTitle();
            if (TextUtils.isEmpty(shareUrl)) {
                shareIcon.setVisibility(View.GONE);
            } else {
                shareIcon.setVisibility(View.VISIBLE);
                // The share icon URL is requested at 22dp, converted to pixels for the current
                // screen.
                shareIcon.setImageURI(ImageUrlHelper.getResizedUrl(shareUrl, CollectionUtil.getMathUtil().dp2px(22f)));
            }
        }

        OrderDetailModuleVo stockTypeVo = moduleHelper.getStockTypeModule(orderDetailVo.getOrderDetailModuleVoList());
        if (stockTypeVo != null) {
            infoStockType = stockTypeVo.getInfoStockType();
        }

        // Results stored by onActivityResult reach the handlers created by this update, because
        // the earlier handler list was replaced above.
        if (activityResultEvent != null) {
            for (int i = 0; i < CollectionUtil.getListUtil().getSize(buttonHandlers); i++) {
                OrderButtonHandler buttonHandler = CollectionUtil.getListUtil().getItem(buttonHandlers, i);
                if (buttonHandler != null) {
                    buttonHandler.onActivityResult(activityResultEvent.getRequestCode(),
                            activityResultEvent.getResultCode(), activityResultEvent.getData());
                }
            }
            activityResultEvent = null;
        }
    }

    /**
     * Does nothing if the view or the VO is null; otherwise it sets the label and installs the
     * matching handler as the click listener.
     */
    private void bindButton(TextView button, OrderButtonVo buttonVo, OrderButtonHandler handler) {
        if (button != null && buttonVo != null) {
            button.setText(buttonVo.getName());
            if ("".equals(buttonVo.getStyleId())) {
                button.setTextColor(CollectionUtil.getResUtil().getColor(R.color.white));
                button.setBackground(CollectionUtil.getResUtil().getDrawable(R.drawable.check_order_bg_btn_dark));
            } else if ("".equals(buttonVo.getStyleId())) {
                button.setTextColor(CollectionUtil.getResUtil().getColor(R.color.black));
                button.setBackground(CollectionUtil.getResUtil().getDrawable(R.drawable.check_order_bg_btn_gray));
            }
            button.setOnClickListener(handler);
        }
    }

    /**
     * Data is bound only once children are initialized; the adapter is refreshed whenever it
     * exists, so rows redraw with the rebound data.
     */
    private void notifyChildren() {
        if (isInitialized() && getChildren() != null) {
            for (NekoComponent child : getChildren()) {
                child.bindData(orderDetailVo, mOrderId);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The placeholder wraps containerView with this fragment as retry listener, so onRetry reloads
     * with the placeholder; the item decoration spaces the rows 12dp apart.
     */
    private void initView() {
        containerView = mView.findViewById(R.id.container);
        titleBar = mView.findViewById(R.id.rl_title_bar);
        customerServiceLayout = mView.findViewById(R.id.layout_customer_service);
        shareIcon = mView.findViewById(R.id.share_icon);
        bottomBar = mView.findViewById(R.id.bottom_bar);
        operateBtn1 = mView.findViewById(R.id.operate_btn_1);
        operateBtn2 = mView.findViewById(R.id.operate_btn_2);

        CheckOrderUiUtils.fitStatusBar(titleBar);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getActivity());
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);
        customerServiceLayout.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(adapter, CollectionUtil.getMathUtil().dp2px(12f)));
    }


    /**
     * The event is kept so that onResume can restart the same countdown after a pause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountDownEvent event) {
        countDownEvent = event;
        startCountDown(countDownEvent);
    }

    /**
     * Remaining seconds = (end time in ms − current time) / 1000, truncated; e.g. an end time
     * 90,500 ms ahead gives 90. An unparseable end time falls back to System.currentTimeMillis(),
     * which gives about zero and takes the expired path. Ticks count 0, 1, 2 …, and the label
     * shows remainingSeconds − tick; with 3 seconds, ticks 0–2 show 3, 2, 1 seconds and tick 3
     * reloads the order.
     */
    private void startCountDown(final CountDownEvent event) {
        if (event != null) {
            final long remainingSeconds = (CollectionUtil.getParseUtil().parseLong(event.getEndTime(), System.currentTimeMillis()) - TimeUtil.getCurrentTime()) / 1000;
            if (remainingSeconds <= 0) {
                WeakReference<TextView> textViewRef = event.getTextViewRef();
                // The template's ${countDownTime} token is replaced and the first occurrence of
                // the formatted time is bolded.
                if (textViewRef != null && textViewRef.get() != null && event.getText() != null) {
                    String countDownTime = TimeFormatUtils.formatCountDown(0);
                    String text = event.getText().replace("${countDownTime}", countDownTime);
                    int start = text.indexOf(countDownTime);
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + countDownTime.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    textViewRef.get().setText(spannableString);
                }
                // Already expired: after showing zero, wait 2000 ms and post a refresh for this
                // order, which onEventMainThread(OrderDetailRefreshEvent) turns into a silent
                // reload.
                mView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OrderDetailRefreshEvent refreshEvent = new OrderDetailRefreshEvent();
                        refreshEvent.setOrderId(mOrderId);
                        EventBusHelper.post(refreshEvent);
                    }
                }, 2000);
            } else {
                // Cancels any previous timer first so two timers never write to the same label.
                stopCountDown();
                // Ticks are produced on an IO scheduler but observed on the main thread, so the
                // TextView update and loadData run on the UI thread.
                countDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (remainingSeconds - aLong <= 0) {
                                    loadData(false, null);
                                    countDownEvent = null;
                                } else {
                                    WeakReference<TextView> textViewRef = event.getTextViewRef();
                                    if (textViewRef != null && textViewRef.get() != null && event.getText() != null) {
                                        String countDownTime = TimeFormatUtils.formatCountDown((remainingSeconds - aLong) * 1000);
                                        String text = event.getText().replace("${countDownTime}", countDownTime);
                                        int start = text.indexOf(countDownTime);
                                        SpannableString spannableString = new SpannableString(text);
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + countDownTime.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                        textViewRef.get().setText(spannableString);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        }
    }

    /**
     * Only cancels the timer; countDownEvent is kept so onResume can start again.
     */
    private void stopCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
    }

    /**
     * A publish success reloads silently regardless of which order it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        loadData(false, null);
    }

    /**
     * Refreshes for other order ids are ignored; matching ones reload silently and run the event's
     * runnable after success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderDetailRefreshEvent event) {
        if (CollectionUtil.getStringUtil().isEqual(mOrderId, event.getOrderId())) {
            loadData(false, event.getRunnable());
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        loadData(true, null);
    }

    /**
     * Unregisters from the event bus and stops the timer so no further events or ticks reach this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        stopCountDown();
    }

    /**
     * Exit finishes the hosting activity; customer service routes to kfUrl only when it is
     * non-empty; the share icon starts sharing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_head_bar_exit) {
            getActivity().finish();
        } else if (i == R.id.layout_customer_service) {
            if (!TextUtils.isEmpty(kfUrl)) {
                RouterBuilder.build(kfUrl).navigation(this);
            }
        } else if (i == R.id.share_icon) {
            share();
        }
    }

    /**
     * Needs share data from the status module and a configured provider; this fragment is passed
     * as the callback, so the result comes back through onShareSuccess, onShareFail or
     * onShareCancel.
     */
    private void share() {
        if (shareVo != null && ScanConfig.shareProvider != null) {
            ShareParams shareParams = new ShareParams(
                    getActivity(),
                    shareVo.getTitle(),
                    shareVo.getContent(),
                    shareVo.getImageUrl(),
                    "checkOrderDetail",
                    shareVo.getShareUrl(),
                    shareTitle,
                    this);
            ScanConfig.shareProvider.share(shareParams);
        }
    }

    /**
     * The result goes to the current handlers at once, is posted on the bus for other subscribers,
     * and, when savedState is present, is also stored so updateViews can replay it to the handlers
     * rebuilt by the next load.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(buttonHandlers); i++) {
            OrderButtonHandler buttonHandler = CollectionUtil.getListUtil().getItem(buttonHandlers, i);
            if (buttonHandler != null) {
                buttonHandler.onActivityResult(requestCode, resultCode, data);
            }
        }
        ActivityResultEvent event = new ActivityResultEvent();
        event.setRequestCode(requestCode);
        event.setResultCode(resultCode);
        event.setData(data);
        EventBusHelper.post(event);
        if (savedState != null) {
            activityResultEvent = event;
        }
    }

    /**
     * The timer is stopped while paused; the stored event lets onResume resume it.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCountDown();
    }

    /**
     * Restarting recomputes the remaining time from the event's end time, so time spent paused is
     * counted; with no stored event nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        startCountDown(countDownEvent);
    }

    /**
     * Cancels the requests sent with getCancellable(), which includes both the detail and the
     * trace requests.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getCancellable().cancel();
    }

    /**
     * Status and user type come from the latest status module and are null until a load provides
     * one.
     */
    public String getOrderStatus() {
        return mOrderStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getMetric() {
        return metric;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Taken from the stock-type module in updateViews; it stays null until a load provides that
     * module and keeps its old value if a later load lacks it.
     */
    public String getInfoStockType() {
        return infoStockType;
    }

    @Override
    public void onShareSuccess() {
        CheckOrderUiUtils.showToast("", ToastStyle.SUCCESS);
    }

    @Override
    public void onShareFail() {
        CheckOrderUiUtils.showToast("", ToastStyle.FAIL);
    }

    /**
     * A cancelled share is reported with the same failure toast style as a failed one.
     */
    @Override
    public void onShareCancel() {
        CheckOrderUiUtils.showToast("", ToastStyle.FAIL);
    }


}
