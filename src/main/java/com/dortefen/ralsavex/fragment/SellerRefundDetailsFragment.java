/*
 * Shows the seller the refund records for one order and lets the seller agree to the refund,
 * reject it, or record how the goods went back. initView reads the order id and a serialized
 * OrderDetailVo from the host activity's Intent, and analysisVo turns that order into 0/1 flags
 * that refreshSheet and the button handlers read. Requests go out as events through EventProxy.
 * Their responses all come back through eventCallBackMainThread, which first removes the loading
 * overlay and then dispatches by event type. Agreeing opens a captcha dialog, whose result arrives
 * as a CaptchaInputCompleteEvent and sends a type 4 CancelRefundEvent. Each successful
 * order-detail response recomputes the flags, and a local broadcast whose action is
 * LogisticsNumberFragment's canonical name closes the host activity.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.adapter.RefundDetailAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.order.CaptchaInputCompleteEvent;
import com.dortefen.ralsavex.event.order.CloseInputCodeEvent;
import com.dortefen.ralsavex.event.order.DeliverGoodEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoAccessEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.event.refund.CancelRefundEvent;
import com.dortefen.ralsavex.event.refund.RefundDetailsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ToastUtil;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.utils.order.TelCaptchaUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.RefundVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作为卖家查看已收到的订单的退款详情的fragment
 *
 */
@Deprecated()
public class SellerRefundDetailsFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack{
    /** 订单id */
    public static final String KEY_FOR_ORDER_ID = "order_id_key";
    /**
     * Extra key for the order status (mStatus) that is passed to RejectRefundFragment when the
     * seller rejects a refund that needs no returned goods.
     */
    public static final String KEY_FOR_ORDER_STATUS = "KEY_FOR_ORDER_STATUS";
    /** 包邮金额 */
    public static final String KEY_FOR_PACK_AMOUNT = "KEY_FOR_PACK_AMOUNT";
    public static final String KEY_FOR_REFUND_PRICE = "KEY_FOR_REFUND_PRICE";
    /** 能否退款的标示 */
    public static final String KEY_FOR_CAN_REFUND = "KEY_FOR_CAN_REFUND";
    /** 是否需要上传物流 */
    public static final String KEY_FOR_NEED_SEND_GOODS = "KEY_FOR_NEED_SEND_GOODS";
    /** 是否进入仲裁 */
    public static final String KEY_FOR_ARBITRAMENT = "KEY_FOR_ARBITRAMENT";
    /** 是否能申请仲裁 */
    public static final String KEY_FOR_CAN_SURE_REFUND = "KEY_FOR_CAN_SURE_REFUND";
    /** 仲裁是否结束完成 */
    public static final String KEY_FOR_IS_ARBITRAMENT_COMPLETE = "KEY_FOR_IS_ARBITRAMENT_COMPLETE";

    /**
     * Order detail that all the flags are derived from. It comes first from the Intent extra "vo"
     * and is replaced by every order-detail response whose vo is non-null; contactAnother reads
     * the buyer and goods fields from it.
     */
    private OrderDetailVo mVo;
    /** listview*/
    private PullToRefreshListView mPrListView;
    /**
     * Created on the first refund-details response; every later response only swaps the list
     * through setList.
     */
    private RefundDetailAdapter mRefundAdapter;
    /** 加载界面*/
    private LoadingFragment mLoadingFragment;
    /** 接收上一界面传过来的信息*/
    private String mOrderId;
    /**
     * Server status of the order as last seen. needRefreshOrder compares a failed response's
     * status against it to detect that the order changed on the server.
     */
    private int mStatus;
    /**
     * Free-shipping amount; a value above 0 switches on the adapter's note, but only when the
     * adapter is first created.
     */
    private int mPackAmount;
    /**
     * Refund amount, sent as the "price" parameter only for cancel type 4 (confirming the refund).
     */
    private int mRefundPrice;
    /**
     * 1 when the seller may still act on the refund, 0 otherwise; refundCancel uses it to choose
     * between the reject flow and the "already rejected" dialog.
     */
    private int mCanRefund;
    /**
     * 1 only while the order is in SELLER_HAS_PAY_ASK_FOR_REFUND; in that state, rejecting means
     * first choosing how the goods are delivered.
     */
    private int mNeedSendGoods;
    private int mArbitrament;
    /**
     * 1 once arbitration is complete; refreshSheet then hides the action buttons and shows the
     * money-direction view instead.
     */
    private int mArbitramentComplete;
    /**
     * Inflated lazily from a ViewStub the first time arbitration is seen as complete, then only
     * shown or hidden.
     */
    private View mMoneyDirection;
    /**
     * Inflated from a ViewStub on the first empty or null refund result; later empty results just
     * make it visible again.
     */
    private View mRetryView;
    // 各种广播
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Registered in initData and unregistered in onDestroy, so onDestroy relies on initData having
     * run.
     */
    private FinishReceiver mReceiver;
    /**
     * The action is LogisticsNumberFragment's canonical name, so any local broadcast with that
     * action finishes the activity hosting this fragment.
     */
    public static final String MBROADCASTACTIONNAME = LogisticsNumberFragment.class.getCanonicalName();

    /**
     * 解析信息
     */
    private void analysisVo(OrderDetailVo vo){
        if(Wormhole.check(-1162629167)){Wormhole.hook("a0ccb9a887a615dac839e8bcc1ecef14");}
        // Recomputes every flag from the given order. The mCanRefund line reads
        // isAskForArbiRefuseRefund from mVo rather than from vo, so callers must assign mVo first,
        // as both callers do.
        mArbitrament = vo.getArbitrationStatue();//仲裁状态
        // Example: state SELLER_HAS_SEND_REFUND_FAIL gives 0. Any other state with
        // isAskForArbiRefuseRefund false gives 1, and the same state with it true gives 0.
        mCanRefund = vo.getState().ordinal() != ConstantOrderData.OrderState.SELLER_HAS_PAY_REFUND_FAIL.ordinal() && vo.getState().ordinal() != ConstantOrderData.OrderState.SELLER_HAS_SEND_REFUND_FAIL.ordinal() && !mVo.isAskForArbiRefuseRefund()?1:0;
        mNeedSendGoods = vo.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal()?1:0;
        mRefundPrice = vo.getRefund();
        // Compared by ordinal like the lines above, so only the exact SELLER_ARBITRATION_COMPLETE
        // state sets the flag.
        mArbitramentComplete = vo.getState().ordinal() == ConstantOrderData.OrderState.SELLER_ARBITRATION_COMPLETE.ordinal()? 1: 0;
        mStatus = vo.getStatus();
        mPackAmount = vo.getPackAmount();
    }

    /**
     * 申请仲裁
     */
    private void applyArbitration(){
        if(Wormhole.check(145594242)){Wormhole.hook("286e6a27cc3d3f81265f673588c821a5");}
        if(mArbitrament == 1){
            MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), AppUtils.getString(R.string.zz_apply_arb_can),
                    new String[]{AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.refund_apply_arbitration)},
                    new MenuModuleCallBack() {

                @Override
                public void callback(MenuCallbackEntity menuEntity) {
                    if(Wormhole.check(1534401091)){Wormhole.hook("7df80f3cc4c1acec7bae419c262de8cc");}
                    if (menuEntity.getPosition() == 2) {
                        cancelRefundEventRequest(3, null, null);
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuEntity, int res) {
                        if(Wormhole.check(414851479)){Wormhole.hook("06f97ff0836236f2fdb8b077dc7ed257");}
                }
            });
        }else{
            cancelRefundEventRequest(3, null, null);
        }
    }

    @Override
    public void initView(final LayoutInflater inflater, final ViewGroup container) {
        if(Wormhole.check(-1424206869)){Wormhole.hook("d8e3dc8782df975ef078a74149dcfbad");}
        mView = inflater.inflate(R.layout.fragment_refund_detail, container, false);
        // Must run before assertView, because assertView ends in refreshSheet, which reads the
        // flags that receiveArgs derives from the Intent's order.
        receiveArgs();
        assertView();
        // Registration lets onEventMainThread receive CaptchaInputCompleteEvent; it is undone in
        // onDestroy.
        EventProxy.register(this);
        // Only shows the overlay; the first request goes out in onStart, and the overlay is
        // removed by the first response of any type.
        startLoading();
    }

    /**
     * 初始化控件
     */
    private void assertView() {
        if(Wormhole.check(1702554228)){Wormhole.hook("66af53fe254bbf19cd9f6477bc57b85e");}
        // Over-scroll is turned off so that only the pull-to-refresh gesture reloads the list.
        mPrListView = (PullToRefreshListView) findViewById(R.id.refund_pt_lv);
        mPrListView.setPullToRefreshOverScrollEnabled(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView cancel = (TextView) findViewById(R.id.refund_cancel_btn);
        TextView ok = (TextView) findViewById(R.id.refund_continue_btn);
        View help = findViewById(R.id.refund_help);
        // The generic cancel/continue buttons are relabelled as reject and agree; onClick routes
        // them by id to refundCancel and refundContinue.
        cancel.setText(R.string.refund_reject_apply);
        ok.setText(R.string.refund_agree_apply);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        help.setOnClickListener(this);
        // If the Intent carried no order, every flag is still 0, so the sheet is left in its
        // layout state until the order-detail response arrives.
        refreshSheet();
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        if(Wormhole.check(1327636133)){Wormhole.hook("c49ef3bdf6318c8de308b21809407548");}
        // Pulling reloads both the refund records and the order detail; userRefundEventResponse
        // ends the refresh animation.
        mPrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
            @Override
            public void onRefresh(final com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ListView> refreshView) {
                if(Wormhole.check(715360980)){Wormhole.hook("edf316dadf53787da20163833bf0a4df");}
                userRefundEventRequest();
            }
        });

        //注册广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        // The filter listens only for the LogisticsNumberFragment action, and registration happens
        // on the local broadcast manager, so only broadcasts inside this app reach it.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(MBROADCASTACTIONNAME);
        mReceiver = new FinishReceiver();
        mLocalBroadcastManager.registerReceiver(mReceiver, myIntentFilter);
    }
    /**
     * 用来关闭自身activity
     * */
    private class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Finishes the whole host activity, not just this fragment, whenever the logistics
            // screen broadcasts its action.
            if(Wormhole.check(-1255662813)){Wormhole.hook("ef2b3b1f528758efaee37571c02501b5");}
            //接到广播，结束自身activity
            finishActivity();
            XLog.i("广播关闭，并结束 SellerRefundDetailsFragment");
        }
    }

    /**
     * 接收传过来的信息
     */
    private void receiveArgs(){
        if(Wormhole.check(1070675135)){Wormhole.hook("0ef1ca799729f2cc252c210d778ad68d");}
        // Reads from the host activity's Intent, not from fragment arguments. Without an activity,
        // an Intent or a "vo" extra, mOrderId and the flags keep their defaults (null and 0).
        FragmentActivity activity = getActivity();
        if (null != activity) {
            Intent intent = activity.getIntent();
            if (null != intent) {
                mOrderId = intent.getStringExtra(KEY_FOR_ORDER_ID);
                mVo = (OrderDetailVo) intent.getSerializableExtra("vo");
                if (null != mVo) {
                    analysisVo(mVo);
                }
            }
        }
    }

    public boolean needRefreshOrder(final int code) {
        if(Wormhole.check(1629836899)){Wormhole.hook("98229b19117d44bcaecdd9ed3c514785");}
        // Returns true only for a non-zero code that differs from mStatus. Example: code 0 gives
        // false; code 5 with mStatus 3 gives true; code 3 with mStatus 3 gives false.
        boolean result = false;
        if(code != 0){
            result = code != mStatus; //code 跟 mstatus不一致
        }
        return result;
    }
    /**
     * 退款详情
     */
    private void userRefundEventRequest(){
        if(Wormhole.check(-1085949856)){Wormhole.hook("7149c2a837844caee19ddf8f0e290f5d");}
        // Posts the refund-details request and then the order-detail request. Their responses
        // return separately through eventCallBackMainThread, in whatever order the module delivers
        // them.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", mOrderId);
        RefundDetailsEvent event = new RefundDetailsEvent();
        event.setRequestQueue(getRequestQueue());
        event.setParams(map);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        // Sends nothing when mOrderId is null or empty, so only the refund-details request goes
        // out in that case.
        refreshOrderRequest();
    }

    /************************************* 事件回调处理 ************************************/
    @Override
    public void eventCallBackMainThread(final BaseEvent event) {
        if(Wormhole.check(1636621932)){Wormhole.hook("2cdb2faa5b9af60c080f3a539f03f728");}
        // Every response, of any type, removes the loading overlay and clears the busy state that
        // onEventMainThread sets before a confirm request.
        stopLoading();
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOnBusy(false);
        }
        // Response types not listed here still stop loading, but are otherwise ignored.
        if (event instanceof RefundDetailsEvent){// 退款详情
            userRefundEventResponse((RefundDetailsEvent) event);
        }else if(event instanceof CancelRefundEvent){//取消退款
            cancelRefundEventResponse((CancelRefundEvent) event);
        }else if(event instanceof DeliverGoodEvent){//卖家物流信息
            deliverGoodEventResponse((DeliverGoodEvent) event);
        }else if(event instanceof OrderDetailInfoAccessEvent){//订单状态刷新
            refreshOrderRequestResponse((OrderDetailInfoAccessEvent) event);
        }
    }
    @Override
    public void eventCallBack(final BaseEvent event) {
        if(Wormhole.check(2084060737)){Wormhole.hook("9248c70e7b57fd215a0bca3cbc71a490");}
    }
    /**
     * 退款详情结果的回调
     */
    private void userRefundEventResponse(RefundDetailsEvent event){
        if(Wormhole.check(-656030773)){Wormhole.hook("d93a45ee77f48452e5a4ab645aaabf7e");}
        // Called first so that the pull-to-refresh animation ends whether or not the result has
        // data.
        mPrListView.onRefreshComplete();
        List<RefundVo> result = event.getResult();
        // A null or empty list hides the list and shows the retry view; tapping retry shows the
        // overlay again and repeats both requests.
        if(result == null || result.isEmpty()){
            if(mRetryView == null){
                // A ViewStub can be inflated only once, which is why the inflated view is kept in
                // mRetryView and later only made visible.
                mRetryView = ((ViewStub)findViewById(R.id.refund_show_retry)).inflate();
                mRetryView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if(Wormhole.check(1984771438)){Wormhole.hook("7c4a352a41d83db2ac2ba07b0207c5e0");}
                        startLoading();
                        userRefundEventRequest();
                    }
                });
            }else{
                mRetryView.setVisibility(View.VISIBLE);
            }
            mPrListView.setVisibility(View.GONE);
        }else{
           if(mRetryView != null)
               mRetryView.setVisibility(View.GONE);
            mPrListView.setVisibility(View.VISIBLE);
        }

        // The adapter is built even when the first result is null or empty. The free-shipping note
        // is decided only here, so a later change to mPackAmount does not update it.
        if(mRefundAdapter == null ){
            mRefundAdapter = new RefundDetailAdapter(mContext, result);
            mRefundAdapter.showNote(mPackAmount > 0);
            mPrListView.setAdapter(mRefundAdapter);
        }else{
            mRefundAdapter.setList(result);
        }
    }

    /**
     * 请求取消退款
     */
    private void cancelRefundEventRequest(int cancelType, String spKey, String captchaCode){
        if(Wormhole.check(1393026135)){Wormhole.hook("7b4d2d4085b28e131343679a99dff480");}
        // orderId is always sent. The captcha key and code are added only when non-empty, and the
        // refund price only for type 4.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", mOrderId);
        if(!TextUtils.isEmpty(spKey)){
            // The key obtained from TelCaptchaUtil is sent under "xxzl_cp" together with the typed
            // code under "captcha_input".
            map.put("xxzl_cp", spKey);
        }
        if(cancelType == 4){
            map.put("price", String.valueOf(mRefundPrice));
        }
        if(!TextUtils.isEmpty(captchaCode)){
            map.put("captcha_input", captchaCode);
        }
        CancelRefundEvent event = new CancelRefundEvent();
        event.setRequestQueue(getRequestQueue());
        event.setParams(map);
        // The type travels on the event so that cancelRefundEventResponse can tell confirmation
        // (4) from arbitration (3) when the reply comes back.
        event.setCancelType(cancelType);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 结果回调
     * */
    private void cancelRefundEventResponse(CancelRefundEvent event) {
        if(Wormhole.check(469505866)){Wormhole.hook("430e55c12b605994c335d8a748cc0593");}
        // A non-null vo in the reply means the server accepted the operation; null means it
        // failed.
        OrderDetailVo vo = event.getVo();
        int cancelType = event.getCancelType();
        if (null != vo) {
            if (cancelType == 4) {
                // Tells the captcha dialog the confirmation succeeded so it can close before the
                // success notice shows.
                notifyCloseDialog(true, null);
                Crouton.makeText("退款成功", Style.SUCCESS).show();
            } else if (cancelType == 3) {
                Crouton.makeText(AppUtils.getString(R.string.refund_arbitration_alert), Style.ALERT).show();
            }
            // Broadcasts the new order so that other screens listening for RefreshOrderDetailEvent
            // update, then closes this screen.
            EventProxy.post(new RefreshOrderDetailEvent(vo));
            finishActivity();
        } else {
            // On failure, a non-zero status that differs from mStatus means the order changed on
            // the server, so the user is sent back to reload instead of being shown the error.
            if (needRefreshOrder(event.getStatus())) {
                notifyCloseDialog(true, null);
                changeOrderState();
            } else {
                String errMsg = event.getErrMsg();
                if (cancelType == 4) {
                    // For a refund confirmation the error goes to the captcha dialog through
                    // CloseInputCodeEvent with isSuccess false, rather than being shown here.
                    notifyCloseDialog(false, errMsg);
                } else if (cancelType == 3) {
                    if(TextUtils.isEmpty(errMsg)){
                        Crouton.makeText(AppUtils.getString(R.string.zz_refund_operation_fail), Style.INFO).show();
                    }else{
                        // For arbitration, a server message appears in a single-button dialog;
                        // without a message, a generic failure notice is shown instead.
                        MenuFactory.showMiddleSingleSelectMenu(getFragmentManager(), errMsg,
                                AppUtils.getString(R.string.refund_user_cancel_cancel), null);
                    }
                } else {
                    Crouton.makeText(AppUtils.getString(R.string.zz_refund_operation_fail), Style.INFO).show();
                }
            }
        }
    }

    /**
     * 订单状态刷新
     */
    private void changeOrderState(){
        if(Wormhole.check(1174469207)){Wormhole.hook("fda21db7b6a53f12656eeec7adfc3bd7");}
        // Tapping the button posts a refresh keyed by order id and then closes this screen, so the
        // order is reloaded wherever RefreshOrderDetailEvent is handled.
        MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), "操作失败，订单有最新状态",
                ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuEntity) {
                        if(Wormhole.check(1518222137)){Wormhole.hook("ae7cf9dbcf613963bda6a1c56e467d33");}
                        EventProxy.post(new RefreshOrderDetailEvent(mOrderId, ""));
                        finishActivity();
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuEntity, int res) {
                            if(Wormhole.check(-1386064059)){Wormhole.hook("7a1468fc25589435549220152a360db8");}
                    }
                });
    }

    /**
     * 卖家物流提交
     */
    private void deliverGoodEventResponse(DeliverGoodEvent event) {
        if(Wormhole.check(-1290497968)){Wormhole.hook("e746facedfb6cbf21794cef97873ba7c");}
        // A non-null vo means the face-to-face delivery was recorded; the tip "发货成功" rides on the
        // refresh event and the screen closes.
        OrderDetailVo vo = event.getVo();
        if (null != vo) {
            RefreshOrderDetailEvent refreshEvent = new RefreshOrderDetailEvent(vo);
            refreshEvent.setTip("发货成功");
            EventProxy.post(refreshEvent);
            finishActivity();
        } else {
            Crouton.makeText(AppUtils.getString(R.string.zz_refund_operation_fail), Style.FAIL).show();
        }
    }

    //通知关闭验证码输入弹窗
    private void notifyCloseDialog(boolean isSuccess, String errMsg) {
        if(Wormhole.check(-773037765)){Wormhole.hook("17e79a162505f013fbbc163a2b238911");}
        // The success flag and the error message reach the captcha dialog only through this posted
        // event, so the dialog must be registered with EventProxy to close.
        CloseInputCodeEvent closeDialogEvent = new CloseInputCodeEvent();
        closeDialogEvent.setIsConfirmSuccess(isSuccess, null);
        closeDialogEvent.setErrMsg(errMsg);
        EventProxy.post(closeDialogEvent);
    }

    /**
     * 刷新订单状态请求
     */
    private void refreshOrderRequest(){
        if(Wormhole.check(-2003176511)){Wormhole.hook("32e241c2302a4df681de0fa9ef9f0755");}
        // The event is built before the id check but only posted when the id is non-empty.
        OrderDetailInfoAccessEvent event = new OrderDetailInfoAccessEvent();
        if(mOrderId == null || mOrderId.isEmpty()){
            return;
        }
        event.setmOrderId(mOrderId);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 刷新订单状态请求回调
     */
    private void refreshOrderRequestResponse(OrderDetailInfoAccessEvent event){
        if(Wormhole.check(625656220)){Wormhole.hook("f5b512bef65bc010f523d4485d93ea48");}
        // A null vo leaves the previous flags and the bottom sheet unchanged.
        if(null != event.vo){
            mVo = event.vo;
            analysisVo(mVo);
            refreshSheet();
        }
    }
    /**
     * 刷新底部按钮
     */
    private void refreshSheet(){
        if(Wormhole.check(-359609095)){Wormhole.hook("2a5ff1ab4a4c3a50fc1944b160cb6221");}
        XLog.i("------------------------refreshSheet-----------------");
        // When arbitration is complete, the help button and the bottom sheet are hidden and the
        // money-direction view replaces them.
        if(mArbitramentComplete == 1){//关闭操作按钮
            findViewById(R.id.refund_help).setVisibility(View.GONE);
            findViewById(R.id.refund_bottom_sheet).setVisibility(View.GONE);
            if(mMoneyDirection == null){
                // Inflated only once because a ViewStub cannot be inflated twice; later calls
                // reuse mMoneyDirection.
                ViewStub stub = (ViewStub)findViewById(R.id.refund_money_direction);
                mMoneyDirection = stub.inflate();
                stub.setVisibility(View.VISIBLE);
            }
            mMoneyDirection.setVisibility(View.VISIBLE);
            // The listener is set again on every call; the tap opens a help web page with its HTML
            // title shown.
            mMoneyDirection.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if(Wormhole.check(-629211566)){Wormhole.hook("0f5471d3f032467cf815c2a9a9184775");}
                    Map<String, Object> map = new HashMap<>();
                    map.put("isShowHtmlTile", true);
                    WebviewUtils.jumpToWebview(mActivity, "https://web.example/m/Mtips/refundtip.html", map);
                }
            });
        }else if(mMoneyDirection != null){
            mMoneyDirection.setVisibility(View.GONE);
            findViewById(R.id.refund_bottom_sheet).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(final View v) {
        if(Wormhole.check(1790319746)){Wormhole.hook("65785f3a649a24f2cba389be61611841");}
        // Back finishes the host activity; the two sheet buttons and the help view dispatch to
        // their handlers, and other ids are ignored.
        switch (v.getId()){
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.refund_help:
                refundHelp();
                break;
            case R.id.refund_cancel_btn:
                refundCancel();
                break;
            case R.id.refund_continue_btn:
                refundContinue();
                break;
            default:
                break;
        }
    }

    /**
     * 联系另一方 ，跳转到聊天界面
     */
    private void contactAnother(){
        if(Wormhole.check(1444292344)){Wormhole.hook("bf50aa4a4a0a434f8ff54650f371bc61");}
        // Builds the chat partner and goods parcelables from mVo, so mVo must be loaded before
        // this runs.
        UserBaseVo contactVo = new UserBaseVo();
        GoodsBaseVo infoVo = new GoodsBaseVo();
        contactVo.setUserId(mVo.getAnotherUserId());
        contactVo.setUserName(mVo.getAnotherUserName());
        contactVo.setUserIconUrl(mVo.getUserPic());
        infoVo.setGoodsId(mVo.getInfoId());
        infoVo.setGoodsTitle(mVo.getInfoTitle());
        infoVo.setGoodsPrice(mVo.getPrice());
        infoVo.setGoodsOriginalPrice(mVo.getOriPrice());
        infoVo.setGoodsImageUrl(mVo.getInfoPics());

        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("chat")
                .setAction("jump")
                .putParcelable("CHAT_USER_INSTANCE", contactVo)
                .putParcelable("CHAT_GOODS_INSTANCE", infoVo)
                .setRequestCode(102)
                .navigate(getActivity());
    }

    /**
     * 退款取消
     */
    private void refundCancel(){
        if(Wormhole.check(1976206490)){Wormhole.hook("e787e505794f9678cd83b1f3c7be6c28");}
        // Three outcomes: the seller can no longer act (explanation dialog), must decide on the
        // goods first (choice dialog), or can reject directly (RejectRefundFragment).
        if(mCanRefund == 1){
            if(mNeedSendGoods == 1){
                DialogCommand.getInstance()
                             .setDialogType("titleContentLeftAndRightTwoBtnType")
                             .setParam(new DialogParam<>().setContent(AppUtils.getString(R.string.zz_refund_no_deliver))
                                                        .setBtnText(
                                                         new String[]{AppUtils.getString(R.string.refund_agree_apply),
                                                                 AppUtils.getString(R.string.zz_refund_have_deliver)}))
                             .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).
                                                                                  setPosition(0))
                             .setCallback(new DialogCallBack() {
                                 @Override
                                 public void callback(DialogCallBackEntity dialogCallBackEntity) {
                                     if(Wormhole.check(-1242732549)){Wormhole.hook("72281f7a12d1acaaaf4dfddaf3c607e9");}
                                    switch (dialogCallBackEntity.getPosition()){
                                        // Position 1001 is the left button (agree, the same path
                                        // as the agree button) and 1002 the right one (goods
                                        // already delivered).
                                        case 1001:
                                            refundContinue();
                                            break;
                                        case 1002:
                                            // Express is listed first because sendGood treats
                                            // position 0 as "enter a tracking number" and any
                                            // other position as face-to-face delivery.
                                            showSendAction(new String[]{AppUtils.getString(R.string.express_send), AppUtils.getString(R.string.face_deal)});
                                            break;

                                    }
                                 }
                             })
                             .show(getFragmentManager());
            }else{// 不需要寄出货品只是退款
                // Hosts RejectRefundFragment in CommonActivity, passing the order id and the
                // current status; onStart reloads this screen when it becomes visible again.
                Intent intent = new Intent(mContext, CommonActivity.class);
                intent.putExtra("KEY_FOR_ORDER_ID", mOrderId);
                intent.putExtra(KEY_FOR_ORDER_STATUS, mStatus);
                intent.putExtra("fragment_class_name", RejectRefundFragment.class.getCanonicalName());
                startActivity(intent);
            }
        }else{
            // Shown when rejection is no longer possible; only the right button (1002) does
            // something, opening a chat with the buyer.
            DialogCommand.getInstance()
                         .setDialogType("titleContentLeftAndRightTwoBtnType")
                         .setParam(new DialogParam<>().setTitle(AppUtils.getString(R.string.seller_has_reject_refund))
                                                    .setBtnText(
                                                            new String[]{AppUtils.getString(R.string.i_know),
                                                                    AppUtils.getString(R.string.contact_buyer)}))
                         .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                         .setCallback(new DialogCallBack() {
                             @Override
                             public void callback(DialogCallBackEntity dialogCallBackEntity) {
                                 if (Wormhole.check(-652034916)) {
                                     Wormhole.hook("62b2e5fb12d14cfff01925c00b5a09ec");
                                 }
                                  switch(dialogCallBackEntity.getPosition()){
                                      case 1002:
                                          contactAnother();
                                          break;
                                  }
                             }
                         })
                         .show(getFragmentManager());
        }
    }

    /**
     * 退款确认
     */
    private void refundContinue(){
        if(Wormhole.check(-675881918)){Wormhole.hook("9180a125ba413dc783d24b9f08954390");}
        // Only opens the captcha dialog; the actual confirmation is sent from onEventMainThread
        // once the code is entered.
        MenuFactory.showInputCodeDialog(getFragmentManager(), null,
                                        1,
                                        AppUtils.getString(R.string.confirm_refund),
                                        AppUtils.getString(R.string.refund_agree_remind));
    }

    /**
     * 退款帮助说明
     */
    private void refundHelp(){
        if(Wormhole.check(1927286027)){Wormhole.hook("fda56254243d4c2be15a29fd977fcdde");}

    }

    /**
     * 展示操作
     */
    private void showAction(String[] show){
        if(Wormhole.check(1673709456)){Wormhole.hook("dba4c38f40204282845894a36271ce8c");}
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), show, new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity menuEntity) {
                if(Wormhole.check(745334468)){Wormhole.hook("dd90720b433b8f7e94f1c7a8b376cba7");}
                ToastUtil.showToast(show[menuEntity.getPosition()]);
                if(menuEntity.getPosition() == 0){
                    if(mCanRefund == 1){
                        if(mNeedSendGoods ==1 ){
                            showSendAction(new String[]{AppUtils.getString(R.string.face_deal), AppUtils.getString(R.string.express_send)});
                        }else{// 不需要寄出货品只是退款
                            Intent intent = new Intent(mContext, CommonActivity.class);
                            intent.putExtra("KEY_FOR_ORDER_ID", mOrderId);
                            intent.putExtra(KEY_FOR_ORDER_STATUS, mStatus);
                            intent.putExtra("fragment_class_name", RejectRefundFragment.class.getCanonicalName());
                            startActivity(intent);
                        }
                    }else{
                        Crouton.makeText(AppUtils.getString(R.string.seller_has_reject_refund), Style.INFO).show();
                    }

                }else if(menuEntity.getPosition() == 1){
                    cancelRefundEventRequest(3, null, null);
                }
            }

            @Override
            public void callback(MenuCallbackEntity menuEntity, int res) {
                    if(Wormhole.check(110756747)){Wormhole.hook("03d0f8fb0e04420082abb22e3038e0e1");}
            }
        });
    }

    /**
     * 展示发货选项
     */
    private void showSendAction(String[] send){
        if(Wormhole.check(-1248106824)){Wormhole.hook("0638ecd0f62c6d15bd2ff9f44c494548");}
        // The chosen position goes straight to sendGood, so each caller's array order decides
        // which option maps to which action.
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), send, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuEntity) {
                if(Wormhole.check(273282020)){Wormhole.hook("fb0ee885341163b1b7ad91fba7a9ee51");}
                sendGood(menuEntity.getPosition());
            }

            @Override
            public void callback(MenuCallbackEntity menuEntity, int res) {
                    if(Wormhole.check(1556389272)){Wormhole.hook("0fe33b0b79d63d4b19f7577c7c7497d6");}
            }
        }, AppUtils.getString(R.string.refund_reject_need_deliver));
    }

    /**
     * 卖家发货
     */
    private void sendGood(int position){
        if(Wormhole.check(-1351490414)){Wormhole.hook("e81ab686d61c341ee8a7b2793e7ece29");}
        // Position 0 opens the tracking-number screen for this order; its broadcast of the
        // LogisticsNumberFragment action is what closes this screen.
        if(position == 0){//填写快递单号
            Intent intent = new Intent(getActivity(), LogisticsNumberActivity.class);
            intent.putExtra("key_for_order_id", mOrderId);
            startActivity(intent);
        }else{// 当面交易
                // Face-to-face delivery is recorded directly, with company "mianjiao" and an empty
                // tracking number; the reply goes to deliverGoodEventResponse.
                DeliverGoodEvent event = new DeliverGoodEvent();
                event.setOrderId(mOrderId);
                event.setLogisticsCompany("mianjiao");
                event.setLogisticsNum("");
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
        }

    }

    private void startLoading(){
        if(Wormhole.check(-1802348255)){Wormhole.hook("43a26b00fa1cbf04b45bc0395c346f10");}
        // Adds the overlay only when none is held. stopLoading clears the field, so a later
        // startLoading, such as from the retry view, adds a fresh one.
        if (mLoadingFragment == null) {
            mLoadingFragment = new LoadingFragment();
            if (!mLoadingFragment.isAdded()) {
                // commitAllowingStateLoss avoids the exception a plain commit throws if it runs
                // after the activity has saved its state.
                getChildFragmentManager().beginTransaction().add(R.id.view_content, mLoadingFragment, "loading").commitAllowingStateLoss();
            }
        }
    }

    private void stopLoading(){
        if(Wormhole.check(1159841531)){Wormhole.hook("b819cc315563bb24dda441e1ca91c056");}
        // Clears the field even when the overlay was never added, so the next startLoading always
        // creates a new one.
        if (mLoadingFragment != null && mLoadingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(mLoadingFragment).commitAllowingStateLoss();
        }
        mLoadingFragment = null;
    }

    @Override
    public void onStart() {
        if(Wormhole.check(-252483925)){Wormhole.hook("6e77234a026529f7cbd313ed39169ef5");}
        super.onStart();
        // Loads on every start, which makes the first load and also refreshes after returning from
        // the reject, logistics or chat screens.
        userRefundEventRequest();
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if(Wormhole.check(1153256639)){Wormhole.hook("0eced461a881cb1311b62f10d6f60c1a");}
        // Only the chat opened by contactAnother (request code 102) triggers a reload here.
        if(requestCode == 102){//联系另一方
            userRefundEventRequest();
        }

    }

    @Override
    public void onDestroy() {
        if(Wormhole.check(132356840)){Wormhole.hook("497f4e92624cf71f0fb284970f7d1c48");}
        //关闭广播
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        EventProxy.unregister(this);
        super.onDestroy();
    }

    /**
     * 验证码输入完成，确认退款
     */
    public void onEventMainThread(CaptchaInputCompleteEvent event) {
        if(Wormhole.check(-1840642235)){Wormhole.hook("e610a366748d1b590fc7da9b8de8fd80");}
        // Acts only when this activity's window is showing, so an instance that is not on screen
        // ignores captcha events meant for another screen.
        if (getActivity().getWindow().getDecorView().isShown()) {
            // A missing key means no code was requested yet, so the user is asked to send one
            // instead of a request going out.
            String spKey = TelCaptchaUtil.getSpKey(null);
            if (StringUtils.isNullOrEmpty(spKey)) {
                Crouton.makeText("请发送验证码", Style.INFO).show();
            } else {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).setOnBusyWithString(true, AppUtils.getApplicationContent().getString(R.string.is_vertify));
                }
                // Type 4 adds the refund price to the request; the response closes or updates the
                // captcha dialog through notifyCloseDialog.
                cancelRefundEventRequest(4, spKey, event.getmInputCode());
            }
        }
    }


}
