/*
 * Drives a refund application screen. getDataFromServer posts a fetch event, and
 * eventCallBackMainThread routes the reply into saveData, which draws either the normal form or an
 * out-of-date notice. Bottom menus for refund service, goods state and reason edit
 * currentRefundInfoVo in place, and each accepted pick redraws the view. sendRefundRequest copies
 * that selection plus the typed price, text and pics into submitVo, validates it and posts a
 * submit event. The reply either broadcasts refresh events and closes the page, or reports the
 * failure. The activity supplies menus, the request queue and the busy indicator, and onDestroy
 * clears it.
 */
package com.dortefen.ralsavex.presentation.presenter.refund;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.order.GetOrderRefundInfoEvent;
import com.dortefen.ralsavex.event.order.OrderRefreshRefundPageEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.event.order.UserRefundEventV2;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.interfacetrack.UserRefundPageInterface;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundInfoVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;

import java.util.ArrayList;

/**
 * Acts as its own network callback: every event it posts names this object, so both the fetch and
 * submit replies come back here.
 */
public class UserRefundPagePresenter implements IEventCallBack, UserRefundPageInterface.UserRefundPresenter, BasePresenter {
    /**
     * Whole server reply with every service, status and reason option. It is null until the first
     * successful fetch, so the service and goods-state menus do nothing before then.
     */
    private UserRefundPageVo userRefundPageVo;

    /**
     * Request body. The constructor seeds it with the order id and service id, and setDataToSubmit
     * refills it before each submit; its order id also keys the refresh events.
     */
    private OrderRefundSubmitVo submitVo;

    /**
     * Starts empty and is replaced by the reply's default entry in saveData; after that the menus
     * and modifyCurrentUserRefundPageVo mutate this same object.
     */
    private OrderRefundInfoVo currentRefundInfoVo;//服务器返回的当前退款类型的对象

    private BaseActivity activity;
    private UserRefundPageInterface.UserRefundPageUI view;

    /**
     * Order status known when the page opened; needRefreshOrder compares a failed submit's status
     * against it.
     */
    private int mStatus;

    /**
     * Only records ids and references; nothing is fetched until getDataFromServer is called.
     */
    public UserRefundPagePresenter(String orderId, String refundServiceId, int status, BaseActivity activity, UserRefundPageInterface.UserRefundPageUI view) {
        submitVo = new OrderRefundSubmitVo();
        submitVo.setOrderId(orderId);
        submitVo.setRefoundServiceId(refundServiceId);
        currentRefundInfoVo = new OrderRefundInfoVo();
        this.mStatus = status;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void getDataFromServer() {
        // Busy stays on until eventCallBackMainThread receives the reply, which clears it for
        // either event type.
        setOnBusy(true);
        GetOrderRefundInfoEvent event = new GetOrderRefundInfoEvent();
        event.setOrderId(submitVo.getOrderId());
        event.setRefundServiceId(submitVo.getRefoundServiceId());
        event.setRequestQueue(getRequestQueue());
        event.setUid(LoginInfo.getInstance().getUid());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void chooseRefundReason() {
        // Lists the reasons of the current refund entry; the picked position is mapped back
        // through getReasonsAtPosition. A null entity leaves the selection and view unchanged.
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), currentRefundInfoVo.getReasonTexts(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (entity != null) {
                    currentRefundInfoVo.setChoosenReason(currentRefundInfoVo.getReasonsAtPosition(entity.getPosition()));
                    showUI();
                }
            }

            // Left empty, so a pick delivered through this overload changes nothing.
            @Override
            public void callback(MenuCallbackEntity entity, int fromType) {

            }
        });
    }

    @Override
    public void selectRefundGoodsState() {
        // Goods states are listed for the current refund service id, so they change when the
        // service changes.
        if (userRefundPageVo != null) {
            MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), userRefundPageVo.getGoodsStatusTextsByServiceId(currentRefundInfoVo.getRefundServiceId()), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    // The position is checked against the id array of the same service before
                    // indexing. For example, with 3 ids, position 3 is rejected instead of
                    // throwing.
                    if (entity != null && userRefundPageVo != null && userRefundPageVo.getGoodsStatusIdsByServiceId(currentRefundInfoVo.getRefundServiceId()).length > entity.getPosition()) {
                        // setStatusId's boolean result gates the rest; when it returns false, no
                        // correction and no redraw happen.
                        if (currentRefundInfoVo.setStatusId(userRefundPageVo.getGoodsStatusIdsByServiceId(currentRefundInfoVo.getRefundServiceId())[entity.getPosition()])) {
                            modifyCurrentUserRefundPageVo();
                            showUI();
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int fromType) {

                }
            });
        }
    }

    @Override
    public void selectRefundService() {
        // Opens only after data has loaded and the current entry allows choosing another service,
        // a flag saveData sets from canSelectMoreService.
        if (userRefundPageVo != null && currentRefundInfoVo.isNeedShowRefundServiceRightArrow()) {
            MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), userRefundPageVo.getRefundServiceTexts(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (entity != null && userRefundPageVo != null && userRefundPageVo.getRefundServiceIds().length > entity.getPosition()) {
                        if (currentRefundInfoVo.setRefundServiceId(userRefundPageVo.getRefundServiceIds()[entity.getPosition()])) {
                            // A new service id can leave a status that is foreign to it, so the
                            // entry is realigned with the server's list before redrawing.
                            modifyCurrentUserRefundPageVo();//按列表矫正当前退款类型
                            showUI();
                        }
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int fromType) {

                }
            });
        }
    }

    @Override
    public void sendRefundRequest(String price, String info, String pics) {
        // The fields are refreshed first so validation sees the latest selection; checkSubmitVo
        // returns true on error, so the event is posted only when it returns false.
        setDataToSubmit(price, info, pics);
        if (!checkSubmitVo()) {
            setOnBusy(true);
            UserRefundEventV2 event = new UserRefundEventV2();
            event.setSubmitVo(submitVo);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    private void setDataToSubmit(String price, String info, String pics) {
        // Replaces the service id set in the constructor with the one currently selected.
        submitVo.setRefoundServiceId(currentRefundInfoVo.getRefundServiceId());
        submitVo.setRefoundService(currentRefundInfoVo.getRefundServiceText());
        submitVo.setOrderSateDescription(currentRefundInfoVo.getStatusText());
        submitVo.setPrice_f(price);
        submitVo.setRefoundReasonId(currentRefundInfoVo.getSelectedReasonId());
        submitVo.setRefoundReason(currentRefundInfoVo.getSelectedReasonText());
        submitVo.setRefoundInfo(info);
        submitVo.setRefoundPics(pics);
    }

    /**
     * Returns true when something is wrong, after showing a message. It checks the service, then
     * goods state (only when the current entry shows goods state), then reason, then price,
     * stopping at the first failure.
     */
    private boolean checkSubmitVo() {
        if (StringUtils.isNullOrEmpty(submitVo.getRefoundServiceId())) {
            Crouton.makeText(AppUtils.getString(R.string.refund_refound_service_tip) + " 不能为空", Style.FAIL).show();
            return true;
        } else if (StringUtils.isNullOrEmpty(submitVo.getOrderSateDescription()) && currentRefundInfoVo.needShowGoodsStatue()) {
            Crouton.makeText(AppUtils.getString(R.string.refund_logistics_state_tip) + " 不能为空", Style.FAIL).show();
            return true;
        } else if (StringUtils.isNullOrEmpty(submitVo.getRefoundReasonId())) {
            Crouton.makeText(AppUtils.getString(R.string.refund_apply_reason_tip) + " 不能为空", Style.FAIL).show();
            return true;
        } else if (StringUtils.isNullOrEmpty(submitVo.getPrice_f())) {
            Crouton.makeText(AppUtils.getString(R.string.refund_money_empty_tip), Style.INFO).show();
            return true;
        }
        try {
            // The price must parse as a whole number: "12" passes, while "12.5" or "abc" throw and
            // land in the catch; "0" or "-3" are rejected next.
            long no = Long.parseLong(submitVo.getPrice_f());
            if (no <= 0) {
                Crouton.makeText(AppUtils.getString(R.string.money_not_be_a_zero), Style.INFO).show();
                return true;
            }
            // The maximum is enforced only when the price is editable. For example, 150 against a
            // max of 100 is rejected.
            if (currentRefundInfoVo.canChangePrice() && no > currentRefundInfoVo.getMaxPrice()) {
                Crouton.makeText("金额不能超过¥ " + currentRefundInfoVo.getMaxPrice(), Style.INFO).show();
                return true;
            }
        } catch (Exception e) {
            Crouton.makeText("金额请填写数字", Style.INFO).show();
            return true;
        }
        return false;
    }


    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Busy is cleared for any reply. The two type checks are independent, so an event of
        // neither type only clears busy.
        setOnBusy(false);
        if (event instanceof GetOrderRefundInfoEvent) {
            dealGetRefundInfo((GetOrderRefundInfoEvent) event);
        }
        if (event instanceof UserRefundEventV2) {
            dealUserRefund((UserRefundEventV2) event);
        }
    }

    /**
     * A non-null vo means success. Otherwise the reply's status decides between the stale-order
     * dialog and a plain error message.
     */
    private void dealUserRefund(UserRefundEventV2 event) {
        OrderDetailVo vo = event.getVo();
        if (vo != null) {//处理成功了
            // Prefers the server's message and falls back to a default success string.
            Crouton.makeText(StringUtils.isNullOrEmpty(vo.getMsg()) ? AppUtils.getString(R.string.user_submit_refund_success) : vo.getMsg(), Style.SUCCESS).showDelay();
            RefreshOrderDetailEvent refreshEvent = new RefreshOrderDetailEvent(vo);
            // Refreshes the order detail with the returned vo, then the refund page keyed by this
            // order id, before closing.
            EventProxy.post(refreshEvent);

            //刷新退款页面
            OrderRefreshRefundPageEvent refreshPageEvent = new OrderRefreshRefundPageEvent();
            refreshPageEvent.setOrderId(submitVo.getOrderId());
            EventProxy.post(refreshPageEvent);

            if (activity != null) {
                activity.finish();
            }
        } else {//服务器返回失败
            // A different non-zero status means the order changed meanwhile, so the user is sent
            // back rather than shown the raw error.
            if (needRefreshOrder(event.getStatus())) {
                changeOrderState();
            } else {
                Crouton.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? AppUtils.getString(R.string.zz_refund_operation_fail) : event.getErrMsg(), Style.FAIL).show();
            }
        }

    }

    private void dealGetRefundInfo(GetOrderRefundInfoEvent event) {
        // A non-empty error message wins. Otherwise data is stored and shown only when both the
        // view and the vo are present.
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        } else {
            if (view != null && event.getVo() != null) {
                saveData(event.getVo());
                // The out-of-date notice replaces the normal form when the reply carries
                // over-times data.
                if (!showOverTimesUI()) {
                    showUI();
                }
            }
        }
    }

    /**
     * Returns true once it has shown the out-of-date UI, so the caller skips showUI.
     */
    private boolean showOverTimesUI() {
        if (view != null && userRefundPageVo != null && userRefundPageVo.hasOverTimes()) {
            view.showOutOfDateUI(userRefundPageVo.getOverTimesTitle(), userRefundPageVo.getOverTimesContent());
            return true;
        }
        return false;
    }

    /**
     * Keeps the whole reply and adopts its default entry as the current selection object itself.
     * Without default data, the previous current entry stays.
     */
    private void saveData(UserRefundPageVo vo) {
        if (vo != null) {
            userRefundPageVo = vo;
            if (userRefundPageVo.getDefaultData() != null) {
                currentRefundInfoVo = userRefundPageVo.getDefaultData();
                // The arrow flag set here is what selectRefundService checks before opening its
                // menu.
                currentRefundInfoVo.setNeedShowRefundServiceRightArrow(userRefundPageVo.canSelectMoreService());
            }
        }
    }

    /**
     * Needs the activity, so after onDestroy no dialog appears.
     */
    private void changeOrderState() {//订单状态有新变化
        if (activity != null) {
            // Tapping the button posts an order-detail refresh with the order id and an empty
            // string, then a refund-page refresh without an order id, then closes the page.
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, "操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    //订单详情
                    RefreshOrderDetailEvent event = new RefreshOrderDetailEvent(submitVo.getOrderId(), "");
                    EventProxy.post(event);

                    //通知退款页面刷新
                    finishRefundDetail();
                    //关闭当前页面
                    if (activity != null) {
                        activity.finish();
                    }

                }

                @Override
                public void callback(MenuCallbackEntity entity, int fromType) {

                }
            });
        }
    }

    /**
     * Zero counts as no status. For example, with mStatus 3, a reply status of 5 gives true, while
     * 3 or 0 give false.
     */
    private boolean needRefreshOrder(int newStatus) {
        return newStatus != 0 && newStatus != mStatus;
    }

    /**
     * Returns null once onDestroy has cleared the activity; the request queue getter below behaves
     * the same way.
     */
    private FragmentManager getFragmentManager() {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    private RequestQueue getRequestQueue() {
        return activity == null ? null : activity.getRequestQueue();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * After this, busy toggling, page closing and the stale-order dialog are skipped, and menus
     * and requests receive null.
     */
    @Override
    public void onDestroy() {
        activity = null;
    }

    /**
     * 当切换退款类型或者状态的时候根据服务器返回的列表矫正当前需要展示的退款类型
     */
    private void modifyCurrentUserRefundPageVo() {
        // Matching order: first an entry with the same status id, else the only entry of a
        // one-element list, else the first entry with a non-empty status id. For example, with
        // entries having status null, "2" and "5", a current status "5" picks the third and "9"
        // picks the second. With no match, the current entry is left as is.
        if (userRefundPageVo != null) {
            ArrayList<OrderRefundInfoVo> list = userRefundPageVo.getRefundInfoVosById(currentRefundInfoVo.getRefundServiceId());//服务器返回的列表
            //重新匹配
            OrderRefundInfoVo infoVo = null;
            for (OrderRefundInfoVo vo : list) {
                if (vo.getStatusId() != null && vo.getStatusId().equals(currentRefundInfoVo.getStatusId())) {
                    infoVo = vo;
                    break;
                }
            }
            if (infoVo == null && list.size() == 1) {
                infoVo = list.get(0);
            } else if (infoVo == null) {
                //找第一个状态不为空的退款方式
                for (OrderRefundInfoVo vo : list) {
                    if (!StringUtils.isNullOrEmpty(vo.getStatusId())) {
                        infoVo = vo;
                        break;
                    }
                }
            }
            // Copies fields onto the current object instead of replacing it, so fields not copied
            // here, such as the arrow flag, survive.
            if (infoVo != null) {
                currentRefundInfoVo.setRefundServiceId(infoVo.getRefundServiceId());
                currentRefundInfoVo.setRefundServiceText(infoVo.getRefundServiceText());
                currentRefundInfoVo.setRiskTip(infoVo.getRiskTip());
                currentRefundInfoVo.setStatusId(infoVo.getStatusId());
                currentRefundInfoVo.setStatusText(infoVo.getStatusText());
                currentRefundInfoVo.setStatusVisible(infoVo.getStatusVisible());
                currentRefundInfoVo.setPrice_f(infoVo.getPrice_f());
                currentRefundInfoVo.setMaxPrice_f(infoVo.getMaxPrice_f());
                currentRefundInfoVo.setPriceText(infoVo.getPriceText());
                currentRefundInfoVo.setReasons(infoVo.getReasons());
                // Keeps the chosen reason only if the new reason list still contains its id;
                // otherwise it clears it.
                if (!infoVo.containTheSameId(currentRefundInfoVo.getSelectedReasonId())) {
                    currentRefundInfoVo.setChoosenReason(null);
                }
            }
        }
    }

    private void showUI() {
        // No view means no redraw; every menu pick and the initial load draw through here.
        if (view != null) {
            view.showUI(currentRefundInfoVo);
        }
    }

    private void setOnBusy(boolean onBusy) {
        // Without the activity, busy changes are silently dropped.
        if (activity != null) {
            activity.setOnBusy(onBusy);
        }
    }


    /**
     * 通知退款页面刷新（不带订单号）
     */
    private void finishRefundDetail() {
        OrderRefreshRefundPageEvent refreshPageEvent = new OrderRefreshRefundPageEvent();
        // Unlike the success path, this refresh carries a null order id.
        refreshPageEvent.setOrderId(null);
        EventProxy.post(refreshPageEvent);
    }
}
