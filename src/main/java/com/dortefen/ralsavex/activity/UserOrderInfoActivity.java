/*
 * Shows one order's details by hosting an OrderDetailsFragment in the content root.
 * MutiOrderDetailFragment.newInstance creates it from the launch Intent, and it is tagged
 * orderDetail so a recreated activity finds it again. Refreshes reach the fragment two ways. An
 * activity result with request and result code both 1 calls refreshCurrentPage at once, while
 * setRefreshOnResume only records an order id, and the next onResume posts an OrderEvent for it
 * through EventProxy. Back presses go to the fragment unless a dialog is flagged as showing or the
 * fragment back stack has entries. Most methods first offer the call to PatchProxy, and lifecycle
 * overrides carry NBS hooks.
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
import com.dortefen.ralsavex.fragment.MutiOrderDetailFragment;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.base.ISetRefreshOnResume;
import com.ralsavex.zzrouter.annotation.Route;

import app.track2.PageTrack;
import app.dialog.event.DialogState;
import app.event2.EventProxy;
import app.order.model.OrderEvent;
import app.data.model.order.OrderPayFragment;

@NBSInstrumented
@PageTrack(id = "H7082", level = 3)
@Route(action = "jump", pageType = "orderDetailNative", tradeLine = "core")
public class UserOrderInfoActivity extends TempBaseActivity implements ISetRefreshOnResume {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreate, either to the fragment restored under tag orderDetail or to a new one. Each
     * method that reads it checks it for null first.
     */
    private OrderDetailsFragment mFragment;

    public String orderId;
    public String infoId;
    public String buyerId;
    public String from;
    public String sellerId;
    public String metric;
    public String state;
    /**
     * A pending refresh, set by setRefreshOnResume and used up by onResume. refreshOrderId starts
     * as an empty string and keeps the last id after the flag is cleared.
     */
    private boolean refreshOnResume = false;
    private String refreshOrderId = "";

    /**
     * 判断当前展示的是否为该标识对应的页面
     *
     * @param pageIdentification 页面标识
     */
    public boolean isCurrentOrderPage(String pageIdentification) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageIdentification}, this, changeQuickRedirect, false, 1698, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // False until a fragment exists; after that, the fragment decides whether
        // pageIdentification matches.
        return mFragment != null && mFragment.isCurrentPage(pageIdentification);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1700, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        //请求码与结果码均为1时刷新当前订单页
        if (requestCode == 1 && resultCode == 1) {
            refreshCurrentPage();
        }
        // Every result reaches this handler, including a 1/1 result that has already refreshed the
        // page above, so both can act on the same result.
        OrderPayFragment.handleModifyAddressResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // DialogState.isShow is a static flag. When it is set or fragments sit on the back stack,
        // the default back handling runs. Exceptions from it are printed and then dropped.
        if (DialogState.isShow || getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mFragment != null && mFragment.isAdded()) {
            mFragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1695, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The tag lookup finds the fragment the FragmentManager restored after a recreation, so a
        // second one is not stacked on top. This tag must match the one passed to add below.
        mFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentByTag("orderDetail");
        if (mFragment == null) {
            mFragment = MutiOrderDetailFragment.newInstance(getIntent());
            // A plain commit throws if state has already been saved. It is used here inside
            // onCreate, which runs before that point.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, mFragment, "orderDetail").commit();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The flag is cleared after posting, so one request gives exactly one OrderEvent. For
        // example, calling setRefreshOnResume with A and then B before a resume posts only B.
        if (refreshOnResume) {
            EventProxy.postEvent(new OrderEvent(refreshOrderId, ""));
            refreshOnResume = false;
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 刷新当前页
     */
    public void refreshCurrentPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing while no fragment is set.
        if (mFragment != null) {
            mFragment.refreshCurrentPage();
        }
    }

    @Override
    public void setRefreshOnResume(String orderId) {
        // Only records the request; the event goes out on the next onResume.
        refreshOnResume = true;
        refreshOrderId = orderId;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1691, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture hook sees each touch event before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The superclass call sits between the NBS begin and end hooks, as in the other lifecycle
        // overrides.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1693, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A single NBS hook runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
