/*
 * Receives WeChat payment results and routes each one by the pay type parsed from the response's
 * extData. onCreate and onNewIntent hand the incoming intent to the shared WeChat API, which calls
 * back into onResp; if the app's UI is not showing yet, the intent is forwarded to the launch page
 * instead. Pay type "0" shows a success fragment and posts the raw response and a report. "2"
 * posts a typed result event, "1" posts a module event carrying a callback, and any other value
 * just finishes. mExtDataVo and mFragment are set during onResp, and eventCallBackMainThread and
 * onBackPressed only read them, so those two act on nothing until a pay response has arrived.
 */
package com.dortefen.ralsavex.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.BaseTarget28ScreenOrientationActivity;
import com.dortefen.ralsavex.fragment.PaySuccessForFiveFragment;
import com.dortefen.ralsavex.fragment.PaySuccessFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;

import app.apibridge.WeChatApiHolder;
import app.event.CallbackHolderVo;
import app.event.ChoiceVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import app.order.model.EventCallbackHolder;
import app.order.model.MessageHolder;
import app.order.model.OrderEvent;
import app.order.model.PayResponseHolder;
import app.request.goods.TypedEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.pay.PayParamUtils;
import app.util.LegoUtils2;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * 微信支付结果回调的界面
 * 通过 IWXAPI 的 handleIntent(intent, this) 方法接收微信的回调，结果在 onResp 中处理。
 */
@NBSInstrumented
public class WXPayEntryActivity extends BaseTarget28ScreenOrientationActivity implements IWXAPIEventHandler, IEventCallBack {
    /**
     * Passed into every PatchProxy.proxy call along with a per-method number; the isSupported flag
     * of that call decides whether the method's own body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the result of parsing the last PayResp extData, and is null when parsing fails. The
     * event callback, enterOrderDetail and confirmPayState all read it.
     */
    private PayExtDataVo mExtDataVo;

    /**
     * Set only in dealOrderPayResp, so it stays null for pay types other than "0"; in that case
     * eventCallBackMainThread and onBackPressed skip their fragment handling.
     */
    private BaseFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports the call as supported, the method returns at once and skips
        // both the lifecycle work and the WeChat handling; every guarded method below follows the
        // same pattern.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35106, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // 监控Activity的启动速度
        NBSAppInstrumentation.activityCreateBeginIns(this);

        super.onCreate(savedInstanceState);
        DebugLog.info("WXEntryActivity", "onCreate");
        Intent intent = getIntent();
        // The same intent, with WeChat's extras still attached, is redirected to LaunchActivity
        // and tagged with from_wx and this class name. The instrumentation span is closed before
        // the early return so that its begin/end calls stay paired.
        if (!ZZApplication.appViewIsShow) {//如果界面没有展示，就打开启动页
            intent.setClass(this, LaunchActivity.class);
            intent.putExtra("from_wx", true);
            intent.putExtra("class_name", this.getClass().getName());
            startActivity(intent);
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // handleIntent parses the WeChat extras and dispatches to onReq or onResp on this handler.
        // If no API instance exists, no callback is made and nothing here finishes the activity.
        if (WeChatApiHolder.getWxApi() != null) {
            try {
                WeChatApiHolder.getWxApi().handleIntent(intent, this);
            } catch (Exception e) {
                e.printStackTrace();
                // A malformed or unexpected intent is caught rather than crashing the page, and is
                // reported as a trace tagged with source "wxpay" and the exception message.
                LegoUtils2.sendTraceWith2Params("pageIntentVulnerability","exception","from","wxpay","exception",e.getMessage());
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 35101,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is recorded by instrumentation before the normal dispatch, whose result is
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
       
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35100, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 35103, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35102, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35104, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35105, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 35107, new Class[]{Intent.class}, void.class).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest WeChat callback rather than the
        // intent that first created the activity.
        setIntent(intent);
        if (WeChatApiHolder.getWxApi() != null) {
            try {
                WeChatApiHolder.getWxApi().handleIntent(intent, this);
            } catch (Exception e) {
                e.printStackTrace();
                LegoUtils2.sendTraceWith2Params("pageIntentVulnerability","exception","from","wxpay","exception",e.getMessage());
            }
        }
    }

    /**
     * Requests initiated by WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq resp) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 35108, new Class[]{BaseResp.class}, void.class).isSupported) {
            return;
        }
        DebugLog.info("WXEntryActivity", StringUtils2.newBuilderWithString("onPayFinish:").append(((PayResp) resp).extData).toString());
        //判断此次的回调是不是支付导致的
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            DebugLog.info("asdf", StringUtils2.newBuilderWithString("onPayFinish, errCode = ").append(resp.errCode).toString());

            // parsePayExt may return null. Then the activity finishes without showing anything.
            mExtDataVo = PayParamUtils.parsePayExt(((PayResp) resp).extData);
            // The trace's v1 value does not equal the pay type: for example, payType "0" sends v1
            // "0", "2" sends v1 "1", and "1" sends v1 "2", each together with errCode as v0.
            if (mExtDataVo != null && "0".equals(mExtDataVo.getPayType())) {
                LegoUtils2.sendTraceWith2Params("wxPayPageType","wxPayResultActionType","v0",String.valueOf(resp.errCode),"v1","0");

                dealOrderPayResp(resp, mExtDataVo);

            } else if (mExtDataVo != null && "2".equals(mExtDataVo.getPayType())) {
                LegoUtils2.sendTraceWith2Params("wxPayPageType","wxPayResultActionType","v0",String.valueOf(resp.errCode),"v1","1");
                // The errCode and errStr are forwarded untouched, so whoever listens for
                // TypedEvent decides what success or failure means.
                EventProxy.postEvent(new TypedEvent(resp.errCode, resp.errStr));
                finish();
            } else if (mExtDataVo != null && "1".equals(mExtDataVo.getPayType())) {
                LegoUtils2.sendTraceWith2Params("wxPayPageType","wxPayResultActionType","v0",String.valueOf(resp.errCode),"v1","2");
                dealAuthPayResp();
                finish();

            } else {
                finish();
            }
        }

    }

    /**
     * 处理授权支付返回结果
     */
    private void dealAuthPayResp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35109, new Class[0], void.class).isSupported) {
            return;
        }
        // The holder carries a callback so that the module answering the event can report back.
        // The callback touches no activity state, which matters because onResp finishes the
        // activity right after this call.
        EventCallbackHolder eventCallbackHolder = new EventCallbackHolder();
        eventCallbackHolder.setCallBack(new IEventCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void eventCallBack(CallbackEvent ev) {

            }

            @Override
            public void eventCallBackMainThread(CallbackEvent ev) {
                if (PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 35117,
                        new Class[]{CallbackEvent.class}, void.class).isSupported) {
                    return;
                }
                // Only an EventCallbackHolder reply is translated: its loaded flag is re-posted as
                // CallbackHolderVo.selected, and any other event type is ignored.
                if (ev instanceof EventCallbackHolder) {
                    CallbackHolderVo cb_vo = new CallbackHolderVo();
                    boolean loaded = ((EventCallbackHolder) ev).loaded;
                    cb_vo.selected = loaded;
                    EventProxy.postEvent(cb_vo);
                }
            }
        });
        EventProxy.postModuleEvent(eventCallbackHolder);


    }

    /**
     * 处理微信的回调
     */
    private void dealOrderPayResp(BaseResp resp, PayExtDataVo extDataVo) {
        if (PatchProxy.proxy(new Object[]{resp, extDataVo}, this, changeQuickRedirect, false, 35110,
                new Class[]{BaseResp.class, PayExtDataVo.class}, void.class).isSupported) {
            return;
        }
        if (extDataVo != null) {
            //先显示交易成功画面
            if (extDataVo.getOrderCategory().equals("3")) {
                mFragment = new PaySuccessForFiveFragment();
            } else {
                mFragment = new PaySuccessFragment();
            }

            // The fragment replaces the activity's root content view; commitAllowingStateLoss lets
            // the commit go through even after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        }
        PayResponseHolder payResponse = new PayResponseHolder();
        payResponse.response = resp;
        //发送事件通知微信支付的结果
        EventProxy.postEvent(payResponse);
        // finish only schedules the close, so the report below is still built and posted.
        finish();
        // The report carries errCode as code, the raw extData string as reason and, when ext data
        // exists, the order id as description.
        ReportInfoVo reportInfoVo = new ReportInfoVo();

         reportInfoVo.code = resp.errCode;

        reportInfoVo.reason = ((PayResp) resp).extData;

        if (extDataVo != null) {
            reportInfoVo.description = extDataVo.getOrderId();
            extDataVo.getOrderCategory();
        }

        EventProxy.postEvent(reportInfoVo);
    }

    /**
     * 支付失败时进入订单详情页
     */
    private void enterOrderDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35113, new Class[0], void.class).isSupported) {
            return;
        }
        DebugLog.info("asdf", "支付失败进入订单详情页");
        // Opens the core order-detail page for the current order, passing a fixed source tag and
        // the whole ext data object; this is the failure path whenever the payment did not start
        // from the order detail page.
        RouteHelper
                .newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putString("orderId", mExtDataVo.getOrderId())
                .putString("orderdetailfrom", "FROM_WEIXI_PAY_RESULT")
                .putObject("payextdatavo", mExtDataVo).navigate(this);

    }


    @Override
    public void eventCallBackMainThread(CallbackEvent ev) {
        if (PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 35111,
                new Class[]{CallbackEvent.class}, void.class).isSupported) {
            return;
        }
        // confirmPayState posts a ChoiceVo with this activity as its callback, so the server's
        // confirmation comes back here on the main thread. An OrderEvent is posted first and the
        // busy indicator is cleared whatever the outcome.
        if (ev instanceof ChoiceVo) {
            if (mExtDataVo != null) {
                OrderEvent orderEvent = new OrderEvent(mExtDataVo.getOrderId(), mExtDataVo.getInfoId());
                EventProxy.postEvent( orderEvent);
            }
            setOnBusyWithString(false, "支付结果确认...");
            PayResultVo resultVo = (PayResultVo) ev.getData();
            // Only getSuccess() == 1 counts as paid. Null data or any other value, for example 0,
            // takes the failure branch.
            if (resultVo != null && resultVo.getSuccess() == 1) {//支付真的成功了
                DebugLog.info("asdf", "支付真的成功了！");
                if (mFragment != null) {
                    if (mFragment instanceof PaySuccessFragment) {
                        ((PaySuccessFragment) mFragment).setPayResult(resultVo);
                        ((PaySuccessFragment) mFragment).setInfoView(mExtDataVo);
                        ((PaySuccessFragment) mFragment).showSuccesView();
                    } else if (mFragment instanceof PaySuccessForFiveFragment) {
                        ((PaySuccessForFiveFragment) mFragment).setPayResult(resultVo);
                        ((PaySuccessForFiveFragment) mFragment).setInfoView(mExtDataVo);
                        ((PaySuccessForFiveFragment) mFragment).showSuccesView();
                    }
                }
            } else {
                DebugLog.info("asdf", "支付失败了，进入订单详情页");
                // When the payment started from order detail, this page closes and a MessageHolder
                // goes back with orderId, the token as title and the reply's name as subtitle;
                // otherwise the order detail page is opened.
                if (mExtDataVo != null && mExtDataVo.getFromWhere() != null && "FROM_ORDER_DETAIL".equals(mExtDataVo.getFromWhere())) {
                    finish();
                    MessageHolder messageHolder = new MessageHolder(mExtDataVo.getOrderId());
                    messageHolder.title = mExtDataVo.getToken();
                    messageHolder.subtitle = ((ChoiceVo)ev).name;
                    EventProxy.postEvent(messageHolder);
                } else {
                    enterOrderDetail();
                }
            }
        }
    }

    /**
     * Background-thread callbacks are not used; only eventCallBackMainThread reacts.
     */
    @Override
    public void eventCallBack(CallbackEvent ev) {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35115, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35116, new Class[0], void.class).isSupported) {
            return;
        }
        // With fragments on the back stack, default back handling pops them. An
        // IllegalStateException thrown by the fragment manager is caught and only printed.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            return;
        }

        // Otherwise back is delegated to the success fragment and super is not called, so with no
        // fragment the back press does nothing.
        if (mFragment != null) {
            if (mFragment instanceof PaySuccessFragment) {
                ((PaySuccessFragment) mFragment).onBackPressed();
            } else if (mFragment instanceof PaySuccessForFiveFragment) {
                ((PaySuccessForFiveFragment) mFragment).onBackPressed();
            }
        }

    }

    /**
     * 向服务端确认订单的支付结果
     */
    private void confirmPayState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35112, new Class[0], void.class).isSupported) {
            return;
        }
        // Without parsed ext data there is no order id, so no confirmation request is sent.
        if (mExtDataVo == null) {
            return;
        }
        // The busy indicator turned on here is switched off in eventCallBackMainThread when the
        // reply arrives.
        setOnBusyWithString(true, "支付结果确认...");
        ChoiceVo choiceVo = new ChoiceVo();
        choiceVo.hint = "0";
        choiceVo.setRequestQueue(getRequestQueue());
        // The request carries the order id in id and the pay id in name, uses this activity's
        // request queue, and names this activity as the callback that receives the reply.
        choiceVo.id = mExtDataVo.getOrderId();
        choiceVo.name = mExtDataVo.getPayId();
        choiceVo.setCallBack(this);
        EventProxy.postModuleEvent(choiceVo);
    }

    /**
     * {@link PayExtVo#needConfirm}
     */
    public void onEvent(final PayExtVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 35114, new Class[]{PayExtVo.class},
                void.class).isSupported) {
            return;
        }
        // When needConfirm is true the page stays open; when it is false the page finishes.
        if (event.needConfirm) {
            return;
        } else {
            finish();
        }
    }

}
