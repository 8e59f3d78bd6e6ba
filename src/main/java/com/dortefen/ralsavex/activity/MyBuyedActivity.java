/*
 * Shows the user's order list under a head bar with back, search and edit controls. realOnCreate
 * calls initView, which wires those controls to onClick and places an OrderListContainerFragment,
 * tagged normalOrderList, in the content area. Edit mode is event driven: onEventMainThread takes
 * CounterHolder updates and sets mEditMode plus the edit button's text and enabled state. The edit
 * button, and a back press while in edit mode, post a CountHolder with count 1 through EventProxy.
 * getOrdersType supplies the order type to the fragment, the search trace and the search page.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.order.list.OrderListContainerFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.Route;

import app.data.model.order.OrderPayFragment;
import app.order.model.CountHolder;
import app.event2.EventProxy;
import app.order.model.CounterHolder;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.home.util.ScreenUtils;

@Route(tradeLine = "core", pageType = "myBuyListNative", action = "jump")
@NBSInstrumented
public class MyBuyedActivity extends CheckLoginBaseActivity implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mHeadTitle;

    private ImageView mIvSearch;

    private View mHeadTabLayout;

    private ZZTextView mEditView;

    private OrderListContainerFragment mOrderListContainerFragment;

    /**
     * True only between a CounterHolder with pageIndex 2 and one with pageIndex 0. While it is
     * true, back posts the edit event instead of leaving the page.
     */
    private boolean mEditMode;

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mHeadTitle = findViewById(R.id.ezi);
        mIvSearch = findViewById(R.id.cs5);
        mHeadTitle.setText(getTitle());
        final View backView = findViewById(R.id.bbh);
        backView.setOnClickListener(this);
        mHeadTabLayout = findViewById(R.id.b21);
        mEditView = (ZZTextView) findViewById(R.id.eze);
        mEditView.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mIvSearch.setVisibility(View.VISIBLE);
        // Looking up by tag first reuses a fragment that the manager restored after recreation, so
        // the list is not duplicated. Only a newly built fragment gets the intent extras and the
        // order type.
        mOrderListContainerFragment = (OrderListContainerFragment) getSupportFragmentManager().findFragmentByTag("normalOrderList");
        if (mOrderListContainerFragment == null) {
            mOrderListContainerFragment = new OrderListContainerFragment();
            if (getIntent() != null) {
                mOrderListContainerFragment.setArguments(getIntent().getExtras());
            }
            // Gets the same value as getOrdersType, which is "1" unless a subclass overrides it.
            mOrderListContainerFragment.setOrderType(getOrdersType());
        }
        // The tab strip is hidden and the plain title is shown in its place.
        mHeadTabLayout.setVisibility(View.GONE);
        mHeadTitle.setVisibility(View.VISIBLE);
        // Committing under the same tag is what lets the lookup above find this fragment next
        // time; replace also clears anything else in that container.
        getSupportFragmentManager().beginTransaction().replace(R.id.ar3,
                mOrderListContainerFragment, "normalOrderList").commitAllowingStateLoss();
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // initView looks views up by id, so it has to run after the base creation step.
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.b2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 911, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 919, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Screen size is measured again because the new configuration can change it, and this
        // activity receives the change instead of being recreated.
        ScreenUtils.initScreenSize(this);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // In edit mode, back acts like the edit button: it posts count 1 and the page stays open.
        // mEditMode changes only in onEventMainThread.
        if (mEditMode) {
            postNotifyDelOrderEvent(1);
            return;
        }
        super.onBackPressed();
    }

    public void onEventMainThread(CounterHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 917, new Class[]{CounterHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        // Null holders are ignored, and only pageIndex 0 and 2 change anything; any other value
        // leaves the mode and the button as they were. For example, pageIndex 0 with totalPages 0
        // ends edit mode, sets the a20 text and disables the button, while the same holder with
        // totalPages 3 leaves the button enabled.
        switch (holder.pageIndex) {
            case 0:
                mEditMode = false;
                mEditView.setText(AppHelper.getString4(R.string.a20));
                if (holder.totalPages == 0) {
                    mEditView.setEnabled(false);
                } else {
                    mEditView.setEnabled(true);
                }
                break;
            case 2:
                mEditMode = true;
                mEditView.setText(AppHelper.getString4(R.string.t7));
                // In edit mode the button is enabled whatever totalPages says.
                mEditView.setEnabled(true);

                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ep) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ep}, this, changeQuickRedirect, false, 906, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ep);
        return super.dispatchTouchEvent(ep);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 914, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the whole click handling, including super.onClick and
        // the switch.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);

        switch (v.getId()) {
            case R.id.bbh:
                this.finish();
                break;
            case R.id.eze:
                // The edit button does not toggle mEditMode itself. It posts count 1 and leaves
                // the state change to a later CounterHolder.
                this.postNotifyDelOrderEvent(1);
                break;
            case R.id.cs5:
                // With getOrdersType fixed at "1" here, the bought-list trace is sent. The "2"
                // branch runs only when a subclass returns "2", and any other value sends no trace
                // but still opens search.
                if ("1".equals(getOrdersType())) {
                    LegoUtils2.sendPageTrace("PAGEMYBUYEDLIST", "searchClick");
                } else if ("2".equals(getOrdersType())) {
                    LegoUtils2.sendPageTrace("PAGEMYSELLEDLIST", "searchClick");
                }
                // The search page receives the order type under the key orderType.
                Bundle bundle = new Bundle();
                bundle.putString("orderType", getOrdersType());
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("orderSearchList")
                        .setAction("jump")
                        .withExtras(bundle)
                        .navigate(this);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 920, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also handed to
        // OrderPayFragment.handleModifyAddressResult after the normal handling.
        OrderPayFragment.handleModifyAddressResult(this, requestCode, resultCode, data);
    }

    private void postNotifyDelOrderEvent(int act) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(act)}, this, changeQuickRedirect, false, 915, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Wraps act in the count field of a CountHolder and posts it through EventProxy; both
        // callers pass 1.
        CountHolder holder = new CountHolder();
        holder.count = act;
        EventProxy.postEvent(holder);
    }

    public void setEditViewVisible(int visible) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(visible)}, this, changeQuickRedirect, false, 918, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // mEditView is set in initView, so a call before realOnCreate has run throws a
        // NullPointerException.
        mEditView.setVisibility(visible);
    }

    public String getOrdersType() {
        // The order type is fixed for this page. A subclass that returns another value changes the
        // fragment's type, the trace and the search extra together.
        return "1";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 908, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
