/*
 * Shows the refund records of one order and lets the buyer act on that refund. The order id and an
 * optional order snapshot come from the host activity's intent. bindOrderDetail turns an order
 * into the int flags and money fields that the buttons read. onStart, pull-to-refresh, the empty
 * view and the return from chat each call loadOrderDetail, which posts a refund-list request and
 * an order-detail request with this fragment as callback; eventCallBackMainThread dispatches the
 * responses by event class. Refund actions go through confirmAndRefund and sendRefundRequest; a
 * successful action posts an OrderRefreshEvent and finishes the activity.
 */
package com.dortefen.ralsavex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ListView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import app.ui.adapter.RefundListAdapter;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.order.CaptchaEvent;
import com.dortefen.ralsavex.event.order.OrderDetailEvent;
import com.dortefen.ralsavex.event.order.OrderRefreshEvent;
import com.dortefen.ralsavex.event.order.RefundResultEvent;
import com.dortefen.ralsavex.event.refund.RefundActionEvent;
import com.dortefen.ralsavex.event.refund.RefundListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.OrderStateUtils;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.TelCaptchaUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.OrderItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class UserRefundDetailsFragment extends CommonBaseFragment implements View.OnClickListener, EventCallback {
    /**
     * The action string is this class's canonical name. Any local broadcast with this action
     * reaches CloseReceiver, which is registered in initData, and that closes the screen.
     */
    public static final String CLOSE_ACTION = UserRefundDetailsFragment.class.getCanonicalName();
    /**
     * Set to 1 by bindOrderDetail when OrderStateUtils reports the order state as refundable,
     * otherwise 0. onRefundButtonClick uses it to choose between the type-1 path and the
     * two-choice menu.
     */
    private int refundFlow;
    /**
     * Copied from the order by bindOrderDetail; in the shown code it is only read by the log line
     * in onClick.
     */
    private int arbitrationStatus;
    /**
     * canApplyRefund and arbitrationDone hold 0 or 1 as computed in bindOrderDetail; the other
     * three are copied raw from the order. All stay 0 until an order is bound, so before any
     * snapshot or response canApplyRefund is 0 and the action button offers the chat dialog
     * instead of the refund form.
     */
    private int canApplyRefund, arbitrationDone, fullRefund, mStatus, packAmount;

    /**
     * Taken from the order in bindOrderDetail and read through isInArbitrament, which also decides
     * canApplyRefund.
     */
    private boolean inArbitrament;

    /**
     * Read from the intent extra "order_id_key" and may be null; loadArbitrationInfo then posts
     * nothing, while the refund-list and refund-action requests still put the null value under
     * "orderId".
     */
    private String mOrderId;
    /**
     * Non-null while an overlay has been added by startLoading; stopLoading clears it, so the next
     * startLoading adds a fresh instance.
     */
    private LoadingFragment loadingFragment;
    private PullToRefreshListView refreshListView;
    /**
     * Inflated lazily from its ViewStub on the first empty refund-list response and then only
     * toggled between visible and gone.
     */
    private View emptyView;
    private RefundListAdapter adapter;
    /**
     * Either the intent snapshot or the latest non-null order-detail response; openChatWithSeller
     * reads it.
     */
    private OrderDetailVo orderDetail;
    /**
     * Passed to the refund form as KEY_FOR_PRICE.
     */
    private long orderMoney;
    private LocalBroadcastManager localBroadcastManager;
    private CloseReceiver closeReceiver;
    /**
     * Inflated once from a ViewStub when arbitration is done, because a stub can be inflated only
     * once.
     */
    private View refundTipView;

    /**
     * Binds the buttons and sets the refund button label from inArbitrament as it stands now, so
     * this label reflects the intent snapshot; later responses that change inArbitrament do not
     * reach this label.
     */
    private void initViews() {
        // The methods here open with this isEnabled check and record call; nothing else in the
        // method reads its outcome, so the logic that follows does not depend on it.
        if (WormholeHelper.isEnabled(-718141763)) {
            WormholeHelper.record("1718680be8213ac2c3c05b04e84f4f9a");
        }
        refreshListView = (PullToRefreshListView) findViewById(R.id.b_5);
        refreshListView.getRefreshableView().setBackgroundColor(ResourceUtils.getColor(R.color.bt));
        refreshListView.setPullToRefreshOverScrollEnabled(false);
        findViewById(R.id.i1).setOnClickListener(this);
        Button btnRefund = (Button) findViewById(R.id.b_8);
        Button btnAction = (Button) findViewById(R.id.b_9);
        View arbitrationBtn = findViewById(R.id.b_4);

        // With no snapshot in the intent inArbitrament is false, so the non-arbitration label is
        // used.
        if (!isInArbitrament()) {
            btnRefund.setText(R.string.aa6);
        } else {
            btnRefund.setText(R.string.ho);
        }
        btnAction.setText(R.string.aa9);

        btnRefund.setOnClickListener(this);
        btnAction.setOnClickListener(this);
        btnAction.setOnClickListener(this);
        arbitrationBtn.setOnClickListener(this);

        // Run after the buttons exist so the tip can hide them; with no snapshot arbitrationDone
        // is 0 and refundTipView is null, so nothing changes yet.
        updateTipView();
    }

    /**
     * Shown when a refund action returns no order but a non-zero status that differs from mStatus,
     * meaning the order has moved on since this screen loaded.
     */
    private void showOperationFailedMenu() {
        if (WormholeHelper.isEnabled(-1418668608)) {
            WormholeHelper.record("394a9ea885e43d9f192a3e6b60abfe4e");
        }
        MenuFactory.showMiddleSingleTextSingleButtonMenu(
                getActivity(), "操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW,
                new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity e) {
                        if (WormholeHelper.isEnabled(311971814)) {
                            WormholeHelper.record("166799839133e53124665adc6da9844d");
                        }
                        // Posts a refresh for this order id with an empty second argument, then
                        // closes this screen.
                        EventBus.post(new OrderRefreshEvent(mOrderId, ""));
                        finishActivity();
                    }

                    @Override
                    public void callback(MenuCallbackEntity e, int requestCode) {
                        if (WormholeHelper.isEnabled(-46011382)) {
                            WormholeHelper.record("70596cc13093718d653eb23489cec5ca");
                        }
                    }
                });
    }

    /**
     * The two requests run independently and each response goes through eventCallBackMainThread,
     * which calls stopLoading, so the overlay is removed by whichever response arrives first.
     */
    private void loadOrderDetail() {
        if (WormholeHelper.isEnabled(-1341175943)) {
            WormholeHelper.record("534ee0f81802ce7079d20382d3432e50");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        RefundListEvent orderEvent = new RefundListEvent();
        orderEvent.setRequestQueue(getRequestQueue());
        orderEvent.setParams(params);
        orderEvent.setCallBack(this);
        EventBus.postRequest(orderEvent);

        // Requested on every reload so the flags, tip view and orderDetail follow the server
        // state, not only the intent snapshot.
        loadArbitrationInfo();
    }

    private void onApplyArbitrationClick() {
        if (WormholeHelper.isEnabled(-822583293)) {
            WormholeHelper.record("df16d5fa6dee573b388084512a5f92be");
        }
    }

    /**
     * refundFlow 1 in arbitration opens the input-code dialog; refundFlow 1 outside arbitration
     * goes to confirmAndRefund with type 1, which asks for confirmation first; any other
     * refundFlow shows the two-choice menu that can send type 2.
     */
    private void onRefundButtonClick() {
        if (WormholeHelper.isEnabled(1389324480)) {
            WormholeHelper.record("80791f668c6a9ebbab7d8ff870d650fa");
        }
        if (refundFlow == 1) {
            if (isInArbitrament()) {
                MenuFactory.showInputCodeDialog(getFragmentManager(), null, 0, null, null);
            } else {
                confirmAndRefund(1, null, null);
            }
        } else {
            showRefundChoiceMenu();
        }
    }

    private void showRefundChoiceMenu() {
        if (WormholeHelper.isEnabled(-772186475)) {
            WormholeHelper.record("021e3f5414acb386076585e3a63860a5");
        }
        // The same choice is offered below only when this menu could not be shown (another menu
        // is already up), so one tap never opens two dialogs that can each send type 2.
        if (MenuFactory.showMiddleLeftRightSingleSelectMenu(
                getFragmentManager(), ResourceUtils.getString(R.string.ab2),
                new String[]{ResourceUtils.getString(R.string.ab5), ResourceUtils.getString(R.string.ab4)},
                new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity e) {
                        if (WormholeHelper.isEnabled(2136146635)) {
                            WormholeHelper.record("9d7a88c9a718d261fee19bd93f1a77b0");
                        }
                        // Only position 2 sends a type-2 request; any other position, including
                        // the first option, does nothing here.
                        if (e.getPosition() == 2) {
                            confirmAndRefund(2, null, null);
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity e, int requestCode) {
                        if (WormholeHelper.isEnabled(674499928)) {
                            WormholeHelper.record("a73d601f67933322b46b0295fc7cc4e6");
                        }
                    }
                }) != null) {
            return;
        }

        // Fallback with the same title and buttons, built with DialogBuilder and shown only when
        // the menu above returned null.
        DialogBuilder.create()
                .setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ab2)).setButtons(new String[]{ResourceUtils.getString(R.string.ab5), ResourceUtils.getString(R.string.ab4)}))
                .setConfig(new DialogButtonConfig().setCancelable(true).setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (WormholeHelper.isEnabled(331294182)) {
                            WormholeHelper.record("6ec35ce93edcb87d1333fd44e0c2c527");
                        }
                        // Result position 1002 sends type 2; every other position, including a
                        // cancel, is ignored.
                        switch (result.getPosition()) {
                            case 1002:
                                confirmAndRefund(2, null, null);
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getFragmentManager());
    }

    /**
     * When canApplyRefund is 1 the refund form opens in CommonActivity with this order's id,
     * money, status and full-refund flag. Otherwise a two-button dialog offers to open the chat
     * instead. All of these values are 0 if no order has been bound yet.
     */
    private void onActionButtonClick() {
        if (WormholeHelper.isEnabled(1744871005)) {
            WormholeHelper.record("d847631f69558617750348538dbd4dd0");
        }
        if (canApplyRefund == 1) {
            Intent jump = new Intent(mContext, CommonActivity.class);
            jump.putExtra("fragment_class_name", UserRefundFragment.class.getCanonicalName());
            jump.putExtra("KEY_FOR_ORDER_ID", mOrderId);
            jump.putExtra("KEY_FOR_PRICE", orderMoney);
            jump.putExtra("KEY_FOR_ORDER_STATUS", mStatus);
            jump.putExtra("KEY_FOR_FULL_REFUND", fullRefund);
            startActivity(jump);
        } else {
            DialogBuilder.create()
                    .setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ajc)).setButtons(new String[]{ResourceUtils.getString(R.string.ab3), ResourceUtils.getString(R.string.aa8)}))
                    .setConfig(new DialogButtonConfig().setCancelable(true).setPosition(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult r) {
                            if (WormholeHelper.isEnabled(-1767427712)) {
                                WormholeHelper.record("fb5856596db4d1f035abcf44c0154b11");
                            }
                            // Only position 1002 opens the chat; any other result closes the
                            // dialog without action.
                            switch (r.getPosition()) {
                                case 1002:
                                    openChatWithSeller();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(getFragmentManager());
        }
    }

    /**
     * Builds the counterpart user and the goods from orderDetail and routes to the chat page. It
     * does nothing when no order has been bound from the intent or a detail response.
     */
    private void openChatWithSeller() {
        if (WormholeHelper.isEnabled(-941468360)) {
            WormholeHelper.record("356328bb2005f6a8fdcc6ce984d95196");
        }
        if (orderDetail == null) {
            return;
        }
        UserBaseVo user = new UserBaseVo();
        GoodsBaseVo goods = new GoodsBaseVo();
        user.setUserId(orderDetail.getAnotherUserId());
        user.setUserName(orderDetail.getAnotherUserName());
        user.setUserIconUrl(orderDetail.getUserPic());
        goods.setGoodsId(orderDetail.getInfoId());
        goods.setGoodsTitle(orderDetail.getInfoTitle());
        goods.setGoodsPrice(orderDetail.getPrice());
        goods.setGoodsOriginalPrice(orderDetail.getOriPrice());
        goods.setGoodsImageUrl(orderDetail.getInfoPics());
        // Request code 101 is the one onActivityResult checks, so returning from the chat reloads
        // the refund list and order detail.
        RouterBuilder.create().setTradeLine("core").setPageType("chat").setAction("jump")
                .putObject("CHAT_USER_INSTANCE", user)
                .putObject("CHAT_GOODS_INSTANCE", goods)
                .putString("key_metric", orderDetail.getMetric())
                .setRequestCode(101).navigate(getActivity());
    }

    /**
     * When arbitrationDone is 1, b_4 and b_7 are hidden and the tip is shown; tapping the tip
     * opens a web page with its title shown. Otherwise b_7 is shown again, but only if the tip was
     * inflated earlier. This branch does not make b_4 visible again.
     */
    private void updateTipView() {
        if (WormholeHelper.isEnabled(1685467149)) {
            WormholeHelper.record("b166f1569d77c5134e97e699f0fe2639");
        }
        if (arbitrationDone == 1) {
            findViewById(R.id.b_4).setVisibility(View.GONE);
            findViewById(R.id.b_7).setVisibility(View.GONE);

            // The null check keeps the stub from being inflated twice. After the first inflate,
            // findViewById no longer finds the stub and a second inflate would fail.
            if (refundTipView == null) {
                ViewStub tipStub = (ViewStub) findViewById(R.id.b__);
                refundTipView = tipStub.inflate();
                tipStub.setVisibility(View.VISIBLE);
            }

            refundTipView.setVisibility(View.VISIBLE);
            // Set on every call; each new listener replaces the previous one.
            refundTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(675898339)) {
                        WormholeHelper.record("fa2730d47bcab5b4fa56969e7922d10d");
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("isShowHtmlTile", true);
                    CaltaNiaUtils.open(mActivity, "https://webapp.example/m/tips/refundtip.html", map);
                }
            });
        } else {
            if (refundTipView != null) {
                refundTipView.setVisibility(View.GONE);
                findViewById(R.id.b_7).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts an order-detail request whose response reaches handleOrderDetailEvent. The event
     * object is built before the id check, but nothing is posted for a null or empty id.
     */
    private void loadArbitrationInfo() {
        if (WormholeHelper.isEnabled(1484783876)) {
            WormholeHelper.record("93123f013dbfef0d1ef813f71c0a64e6");
        }
        OrderDetailEvent event = new OrderDetailEvent();
        if (mOrderId == null || mOrderId.isEmpty()) return;
        event.setOrderId(mOrderId);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventBus.postRequest(event);
    }

    /**
     * A null detail is ignored, so the previous orderDetail and flags stay in place; otherwise the
     * flags are rebound and the tip view is updated.
     */
    private void handleOrderDetailEvent(OrderDetailEvent event) {
        if (WormholeHelper.isEnabled(237926618)) {
            WormholeHelper.record("6f760ad506f6d6bc2e1691db8ec7374a");
        }
        OrderDetailVo detail = event.orderDetail;
        if (detail != null) {
            orderDetail = detail;
            bindOrderDetail(orderDetail);
            updateTipView();
        }

    }

    /**
     * A non-null order in the response counts as success. The refund type then picks the tip on
     * the refresh event, type 5 also posts a successful RefundResultEvent, and the screen closes.
     * With no order, a changed status opens the failed menu. Otherwise type 3 shows the server
     * message when there is one, and every other case shows a generic failure toast.
     */
    private void handleRefundActionEvent(RefundActionEvent event) {
        if (WormholeHelper.isEnabled(1057197502)) {
            WormholeHelper.record("bf309e622a79f177d65556d49562dc10");
        }
        // Clears the busy state set in sendRefundRequest before any dialog or toast appears.
        setOnBusy(false);
        OrderDetailVo orderDetailVo = event.getOrderDetailVo();
        int refundType = event.getRefundType();

        if (orderDetailVo != null) {
            OrderRefreshEvent refreshEvent = new OrderRefreshEvent(orderDetailVo);
            if (refundType == 1) {
                refreshEvent.setTip("取消退款申请成功");
            } else if (refundType == 2) {
                refreshEvent.setTip("取消退款申请成功");
            } else if (refundType == 3) {
                refreshEvent.setTip(ResourceUtils.getString(R.string.aa3));
            } else if (refundType == 4) {
                refreshEvent.setTip("退款成功");
            } else if (refundType == 5) {
                postRefundResultEvent(true, null);
                refreshEvent.setTip("交易成功");
            } else {
                refreshEvent.setTip("操作成功");
            }

            EventBus.post(refreshEvent);
            finishActivity();
        } else {
            // For example, with mStatus 3 a response status of 5 opens the failed menu, while 0 or
            // 3 falls through to the error message.
            if (isStatusChanged(event.getStatus())) {
                showOperationFailedMenu();
            } else {
                String errorMsg = event.getErrMsg();
                if (refundType == 3) {
                    if (TextUtils.isEmpty(errorMsg)) {
                        ZZToast.make(ResourceUtils.getString(R.string.ao7), ToastStyle.FAIL).show();
                    } else {
                        MenuFactory.showMiddleSingleSelectMenu(getFragmentManager(), errorMsg, ResourceUtils.getString(R.string.ab3), null);
                    }
                } else {
                    ZZToast.make(ResourceUtils.getString(R.string.ao7), ToastStyle.FAIL).show();
                }
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation first so it stops even when the list stays hidden. A null
     * or empty result shows the empty view and hides the list; any rows show the list and hide the
     * empty view.
     */
    private void handleRefundListEvent(RefundListEvent event) {
        if (WormholeHelper.isEnabled(290951494)) {
            WormholeHelper.record("e970f2560ea15f515794ce3060d6a1bd");
        }
        refreshListView.onRefreshComplete();
        List<OrderItemVo> data = event.getResult();

        if (data == null || data.isEmpty()) {
            if (emptyView == null) {
                // On the first inflate the view becomes visible, so only later empty results need
                // setVisibility.
                emptyView = ((ViewStub) findViewById(R.id.b_6)).inflate();
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isEnabled(-853780067)) {
                            WormholeHelper.record("b190d5304eb71f875df152daf067d0ae");
                        }
                        // Tapping the empty view shows the overlay again and reloads both
                        // requests.
                        startLoading();
                        loadOrderDetail();
                    }
                });
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshListView.setVisibility(View.GONE);
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }

            refreshListView.setVisibility(View.VISIBLE);
        }

        // The adapter is created on the first response, even when data is null or empty. The
        // pack-amount flag (the adapter's expanded rows) is fixed at creation, so later changes to
        // packAmount do not reach an existing adapter.
        if (adapter == null) {
            adapter = new RefundListAdapter(data == null ? new OrderItemVo[0] : data.toArray(new OrderItemVo[0]), packAmount > 0, getActivity(), mOrderId);
            refreshListView.setAdapter(adapter);
        } else {
            // A later response replaces the rows on the adapter's field directly and then notifies
            // the list; null becomes an empty array, as on creation.
            adapter.refunds = data == null ? new OrderItemVo[0] : data.toArray(new OrderItemVo[0]);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only type 1 asks for confirmation, and its request is sent when the dialog returns position
     * 1002. Every other type is sent at once. The parameters are final so the dialog callback can
     * pass them on unchanged.
     */
    private void confirmAndRefund(final int refundType, final String code, final String captcha) {
        if (WormholeHelper.isEnabled(124131801)) {
            WormholeHelper.record("612d69af8ad25b49b1687801baea698b");
        }
        if (refundType == 1) {
            DialogBuilder.create()
                    .setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder().setTitle(ResourceUtils.context.getString(R.string.mp)).setButtons(new String[]{ResourceUtils.context.getString(R.string.mq), ResourceUtils.context.getString(R.string.mr)}))
                    .setConfig(new DialogButtonConfig().setCancelable(true).setPosition(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult r) {
                            if (WormholeHelper.isEnabled(541182618)) {
                                WormholeHelper.record("cc6d1b85a7477f9f00348d19c6d7c661");
                            }
                            switch (r.getPosition()) {
                                case 1002:
                                    sendRefundRequest(refundType, code, captcha);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(getFragmentManager());
        } else {
            sendRefundRequest(refundType, code, captcha);
        }
    }

    /**
     * The order id is always put, even when null. An empty or null code or captcha is left out of
     * the parameters, so a type-1 or type-2 request carries only "orderId". The busy state set
     * here is cleared when the response reaches handleRefundActionEvent.
     */
    private void sendRefundRequest(int refundType, String code, String captcha) {
        if (WormholeHelper.isEnabled(-357744902)) {
            WormholeHelper.record("5d37b83c63d670ccee5a41b244e604e0");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        if (!TextUtils.isEmpty(code)) {
            params.put("xxzl_cp", code);
        }

        if (!TextUtils.isEmpty(captcha)) {
            params.put("captcha_input", captcha);
        }

        setOnBusy(true);
        RefundActionEvent event = new RefundActionEvent();
        event.setRequestQueue(getRequestQueue());
        event.setParams(params);
        event.setRefundType(refundType);
        event.setCallBack(this);
        EventBus.postRequest(event);
    }

    /**
     * Called from handleRefundActionEvent only for a successful type 5, with true and a null
     * message.
     */
    private void postRefundResultEvent(boolean isResultSuccess, String failedTip) {
        if (WormholeHelper.isEnabled(-385448836)) {
            WormholeHelper.record("72597465ce1f53980ae030861d676f0b");
        }
        RefundResultEvent event = new RefundResultEvent();
        event.setResult(isResultSuccess, null);
        event.setErrMsg(failedTip);
        EventBus.post(event);
    }

    /**
     * A status of 0 never counts as a change; any other value counts when it differs from the
     * bound mStatus.
     */
    private boolean isStatusChanged(int status) {
        if (WormholeHelper.isEnabled(-48688712)) {
            WormholeHelper.record("81cfaccc625f60048041cce3927cdb8a");
        }
        return status != 0 && status != mStatus;
    }

    /**
     * Derives every flag from the order's state ordinal, so a null state throws a
     * NullPointerException here. inArbitrament is assigned before canApplyRefund because
     * canApplyRefund reads it through isInArbitrament.
     */
    private void bindOrderDetail(OrderDetailVo vo) {
        if (WormholeHelper.isEnabled(1631531991)) {
            WormholeHelper.record("8c46f5ad58ea3f64dd08f11ab5318370");
        }
        refundFlow = OrderStateUtils.isRefundableState(vo.getState().ordinal()) ? 1 : 0;
        orderMoney = vo.getOrderMoney();

        arbitrationStatus = vo.getArbitrationStatue();
        inArbitrament = vo.isInArbitrament();

        // The ternary applies to the whole && chain. canApplyRefund is 1 only when the state is
        // neither of the two ask-for-refund states and the order is not in arbitration; for
        // example, BUYER_HAS_SEND_ASK_FOR_REFUND gives 0.
        canApplyRefund = vo.getState().ordinal() != ConstantOrderData.OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND.ordinal() &&
                vo.getState().ordinal() != ConstantOrderData.OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND.ordinal() &&
                !isInArbitrament() ? 1 : 0;
        // 1 only for BUYER_ARBITRATION_COMPLETE; updateTipView reads this flag.
        arbitrationDone = vo.getState().ordinal() == ConstantOrderData.OrderState.BUYER_ARBITRATION_COMPLETE.ordinal() ? 1 : 0;

        fullRefund = vo.getIsFullRefund();
        mStatus = vo.getStatus();
        packAmount = vo.getPackAmount();
    }

    /**
     * Adds an overlay only when none is tracked, so repeated calls while loading add nothing more.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    private void startLoading() {
        if (WormholeHelper.isEnabled(1232128854)) {
            WormholeHelper.record("b30c88103d4c587c3e0eece67de3145e");
        }
        if (loadingFragment == null) {
            loadingFragment = new LoadingFragment();

            if (!loadingFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.nh, loadingFragment, "loading").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Removes the overlay only if it was added, but always forgets it, so a later startLoading
     * starts from scratch.
     */
    private void stopLoading() {
        if (WormholeHelper.isEnabled(-1116738764)) {
            WormholeHelper.record("7c43dddc12c2b4bec6ec8e41276d90dd");
        }
        if (loadingFragment != null && loadingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }

        loadingFragment = null;
    }

    /**
     * Reads the order id and an optional serialized snapshot from the host intent. Binding the
     * snapshot lets the buttons and tip work before any response arrives. With no activity or
     * intent every field keeps its default.
     */
    private void readIntentExtras() {
        if (WormholeHelper.isEnabled(-763770822)) {
            WormholeHelper.record("b898e24e7e0a0d58d14ef10cc623d9f2");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                mOrderId = intent.getStringExtra("order_id_key");
                orderDetail = (OrderDetailVo) intent.getSerializableExtra("vo");
                if (orderDetail != null) {
                    bindOrderDetail(orderDetail);
                }
            }
        }
    }

    /**
     * The layout is inflated into mView before any lookup. readIntentExtras runs before initViews
     * so the button label and tip see the snapshot's flags. The fragment is registered on the bus
     * before the overlay is shown.
     */
    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer) {
        if (WormholeHelper.isEnabled(1372217176)) {
            WormholeHelper.record("3d67b84e883768647184c633a295fe17");
        }
        mView = mInflater.inflate(R.layout.pz, mContainer, false);

        readIntentExtras();
        initViews();

        EventBus.register(this);
        startLoading();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(1106523979)) {
            WormholeHelper.record("3c3d4e1c4d8d6f729979e59cbe51ba39");
        }
    }

    /**
     * Every response, of any class, removes the overlay and clears the host's busy state when the
     * host is a TempBaseActivity. Then it hands off to the handler for its class; other classes
     * get no further handling.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-123017764)) {
            WormholeHelper.record("e87fdbbf4487c9af35427a2b7f34d217");
        }
        stopLoading();
        if (getActivity() != null) {
            if (getActivity() instanceof TempBaseActivity) {
                ((TempBaseActivity) getActivity()).setOnBusy(false);
            }
        }

        if (event instanceof RefundListEvent) {
            handleRefundListEvent((RefundListEvent) event);
        } else if (event instanceof RefundActionEvent) {
            handleRefundActionEvent((RefundActionEvent) event);
        } else if (event instanceof OrderDetailEvent) {
            handleOrderDetailEvent((OrderDetailEvent) event);
        }
    }

    /**
     * 获取是否是待仲裁状态
     */
    public boolean isInArbitrament() {
        if (WormholeHelper.isEnabled(-1430027277)) {
            WormholeHelper.record("e50542d5b194613d4db0dbc030a177cf");
        }
        return inArbitrament;
    }

    /**
     * 101 is the chat request code from openChatWithSeller; the reload ignores resultCode and
     * data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(-109506718)) {
            WormholeHelper.record("73d48e6ecfe45299cd7412dc54e918c6");
        }
        if (requestCode == 101) {
            loadOrderDetail();
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(1243282112)) {
            WormholeHelper.record("066c79579cd2a5639dc09da54b5eb261");
        }
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.b_4: {
                Logger.i("点击了申请仲裁 mArbitrament = " + arbitrationStatus);
                onApplyArbitrationClick();
                break;
            }
            case R.id.i1: {
                finishActivity();
                break;
            }
            case R.id.b_8: {
                onRefundButtonClick();
                break;
            }
            case R.id.b_9: {
                onActionButtonClick();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // localBroadcastManager and closeReceiver are assigned only in initData, so this method
        // relies on initData having run first.
        if (WormholeHelper.isEnabled(339957781)) {
            WormholeHelper.record("363cd1395d2fa181b263e06ae6fb1a36");
        }
        // This pairs with the receiver registration in initData and the EventBus registration
        // in initView.
        localBroadcastManager.unregisterReceiver(closeReceiver);
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Takes the value stored through TelCaptchaUtil and the captcha carried by the event. With no
     * stored value it only shows a warning toast. Otherwise it sets a busy message and sends type
     * 5, which skips confirmation, with the stored value as "xxzl_cp" and the event's captcha as
     * "captcha_input".
     */
    public void onEventMainThread(CaptchaEvent event) {
        if (WormholeHelper.isEnabled(-1021551198)) {
            WormholeHelper.record("b89f2128767560046250fe3e0cbf84ae");
        }
        String captcha = TelCaptchaUtil.getSpKey(null);
        if (StringUtils.isNullOrEmpty(captcha)) {
            ZZToast.make((Context) getActivity(), "请发送验证码", ToastStyle.WARNING).show();
        } else {
            if (getActivity() != null) {
                if (getActivity() instanceof TempBaseActivity) {
                    ((TempBaseActivity) getActivity()).setOnBusyWithString(true, ResourceUtils.getString(R.string.vo));
                }
            }

            confirmAndRefund(5, captcha, event.getCaptcha());
        }
    }

    @Override
    public void onStart() {
        if (WormholeHelper.isEnabled(-1369689949)) {
            WormholeHelper.record("7f0c11d9422e07f9631c1557497f9496");
        }
        // Reloads on every start, so the list and flags are fresh after returning from the refund
        // form or any other screen.
        super.onStart();
        loadOrderDetail();
    }

    @Override
    public void initData(Bundle bdl) {
        if (WormholeHelper.isEnabled(959338701)) {
            WormholeHelper.record("015352876f469cee040ac9195b1a639b");
        }
        // A pull reloads both the refund list and the order detail, and handleRefundListEvent ends
        // the refresh animation.
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (WormholeHelper.isEnabled(-1458134259)) {
                    WormholeHelper.record("4ebbf07ad1f2ed081a50eeffe2486c10");
                }
                loadOrderDetail();
            }
        });

        // The receiver is registered for CLOSE_ACTION only; onDestroy unregisters it.
        localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter filter = new IntentFilter();
        filter.addAction(CLOSE_ACTION);
        closeReceiver = new CloseReceiver();
        localBroadcastManager.registerReceiver(closeReceiver, filter);
    }

    /**
     * Closes the screen for any broadcast with CLOSE_ACTION, whatever extras the intent carries.
     */
    private class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WormholeHelper.isEnabled(1097421393)) {
                WormholeHelper.record("45b45d12d303ebdcba4e5801328c5139");
            }
            finishActivity();
            Logger.i("广播关闭，并结束 UserRefundDetailsFragment");
        }
    }
}
