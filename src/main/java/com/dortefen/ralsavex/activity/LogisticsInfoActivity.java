/*
 * Shows logistics tracking for a shipment by hosting a LogisticsInfoFragment built from a company,
 * a number, an order id and a query type. The four fields carry the route parameter names company,
 * number, orderId and queryType, and in onCreate they are overwritten by any matching "key_for_*"
 * intent extras. Lifecycle, touch and key callbacks wrap the superclass call in NBS
 * instrumentation, and each one first lets PatchProxy handle the call when a patch applies.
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
import com.dortefen.ralsavex.fragment.LogisticsInfoFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.TextSpanUtils;

@Route(action = "jump", pageType = "logisticsInfo", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class LogisticsInfoActivity extends TempBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "company")
    private String company;
    @RouteParam(name = "number")
    private String number;
    @RouteParam(name = "orderId")
    private String orderId;
    /**
     * The route parameter name is queryType, while the extra read in onCreate is
     * key_for_refund_query.
     */
    @RouteParam(name = "queryType")
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 796, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // getIntent() is used without a null check.
        Intent intent = getIntent();
        // Each field is replaced only when its extra is present, so values set beforehand are kept
        // for missing keys.
        if (intent.hasExtra("key_for_company")) {
            company = intent.getStringExtra("key_for_company");
        }
        if (intent.hasExtra("key_for_number")) {
            number = getIntent().getStringExtra("key_for_number");
        }
        if (intent.hasExtra("key_for_order_id")) {
            orderId = getIntent().getStringExtra("key_for_order_id");
        }
        if (intent.hasExtra("key_for_refund_query")) {
            type = getIntent().getStringExtra("key_for_refund_query");
        }
        LogisticsInfoFragment logisticsInfoFragment;
        // Only the exact string "1" selects the four-argument factory. For example, type "1"
        // passes type along, while "2", an empty string or null uses the three-argument form and
        // drops type.
        if (!TextSpanUtils.isNullOrEmptyString(type) && type.equals("1")) {
            logisticsInfoFragment = LogisticsInfoFragment.newInstance(company, number, orderId, type);
        } else {
            logisticsInfoFragment = LogisticsInfoFragment.newInstance(company, number, orderId);
        }
        // No layout is set; the fragment goes straight into android.R.id.content. On recreation,
        // replace swaps the restored fragment for this newly built one.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, logisticsInfoFragment)
                .commitAllowingStateLoss();
        // The create measurement ends after the fragment transaction is committed, so that commit
        // is included.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 791, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // The gesture is reported to NBS before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 793, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // The key code is recorded, and handling is left to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each lifecycle override brackets only the superclass call with the NBS begin and end
        // calls.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
