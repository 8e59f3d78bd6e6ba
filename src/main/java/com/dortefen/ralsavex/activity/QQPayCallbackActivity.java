/*
 * Receives the result of a QQ wallet payment that returns to the app and turns it into a FlagState
 * event plus a trace. onCreate builds the open-pay API from the app id held in QqPay.lastAppId and
 * hands the launching intent to it, with this activity as listener. It then finishes at once; the
 * listener callback onOpenResponse sets FlagState.enabled only for a successful PayResponse.
 * onNewIntent sends later intents through the same stored openApi. Each override first lets the
 * Robust patch proxy take over, then wraps the framework call in performance-agent hooks.
 */
package com.dortefen.ralsavex.activity;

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
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;
import com.ralsavex.base.page.BaseActivity;

import app.order.model.FlagState;
import app.event2.EventProxy;
import app.pay2.QqPay;
import app.util.LegoUtils2;

/**
 * QQ支付返回Activity
 */
@NBSInstrumented
public class QQPayCallbackActivity extends BaseActivity implements IOpenApiListener {
    /**
     * Patch hook read by every PatchProxy.proxy call below; when that call reports isSupported,
     * the method returns early and the patched behaviour stands in for the rest of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in onCreate and reused by onNewIntent; stays null when the factory returns null for
     * the stored app id.
     */
    private IOpenApi openApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1196, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The app id is read from a static in QqPay, so the code that started the payment must
        // have set it before this activity is created.
        openApi = OpenApiFactory.getInstance(this, QqPay.lastAppId);
        // 处理intent，应该不会出现Exception，兜个底吧
        if (openApi != null) {
            try {
                openApi.handleIntent(this.getIntent(), this);
            } catch (Exception e) {
                e.printStackTrace();
                LegoUtils2.sendTraceWith2Params("pageIntentVulnerability", "exception", "from", "qqpay", "exception", e.getMessage());
            }
        } else {
            // Without an API the payment outcome cannot be read, so a FlagState left as
            // constructed is posted as a failure and traced with type 2, which tells it apart from
            // the type 1 failures traced in onOpenResponse.
            FlagState b = new FlagState();
            EventProxy.postEvent(b);
            LegoUtils2.sendTraceWithParam("qqPayPageType", "qqPayPayFailed", "type", "2");
        }
        // finish() runs on every path, including after a caught exception, so this activity never
        // stays visible once the intent has been handled.
        finish();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 1197, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent before that intent goes to
        // the same openApi used in onCreate.
        setIntent(intent);
        try {
            openApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            LegoUtils2.sendTraceWith2Params("pageIntentVulnerability", "exception", "from", "qqpay", "exception", e.getMessage());
        }
    }

    @Override
    public void onOpenResponse(BaseResponse response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1198, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        FlagState b = new FlagState();
        // Only a PayResponse whose isSuccess() is true counts as paid; any other response type, a
        // failed response or null is traced as failure type 1, with retCode and retMsg added when
        // the response exists.
        if (response instanceof PayResponse && response.isSuccess()) {
            b.enabled = true;
            LegoUtils2.sendPageTrace("qqPayPageType", "qqPayPaySuccess");
        } else {
            if (response != null) {
                LegoUtils2.sendTraceWith3Params("qqPayPageType", "qqPayPayFailed", "type", "1", "retCode", response.retCode + "", "retMsg", response.retMsg);
            } else {
                LegoUtils2.sendTraceWithParam("qqPayPageType", "qqPayPayFailed", "type", "1");
            }
        }
        // Posted on success and failure alike; receivers tell the two apart by enabled.
        EventProxy.postEvent(b);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The patch result here is a boxed Boolean, returned unboxed in place of normal dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1191, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1193, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
