/*
 * Shows a brand picker made of two fragments that share one container: a selection list and a
 * search view. It switches between them by showing one and hiding the other. The fragments report
 * back through IBrandActivity. Entering search mode shows the search fragment, leaving it shows
 * the list, and a chosen brand returns to the list and is added there. On a fresh start both
 * fragments get the launch extras and are added. After recreation they are found again in the
 * fragment manager and linked back to this activity.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.dnka.DNKABaseActivity;
import com.dortefen.ralsavex.fragment.subscription.SubscriptionBrandFragment;
import com.dortefen.ralsavex.fragment.subscription.SubscriptionBrandSearchFragment;
import com.dortefen.ralsavex.fragment.subscription.SubscriptionBrandSelectFragment;
import com.dortefen.ralsavex.vo.subscription.BrandListVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

import gson.bundle.BundleKey;

/**
 * 订阅品牌选择界面
 *
 */

@Route(action = "jump", pageType = "selectBrand", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class SubscriptionBrandSelectActivity extends DNKABaseActivity implements
        SubscriptionBrandFragment.IBrandActivity {

    /**
     * PatchRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These are the values of mShowType. A value of 0 means unset, and switchShowType stores any
     * other value without changing which fragment is visible.
     */
    private final int SHOW_TYPE_SELECT = 1;
    private final int SHOW_TYPE_SEARCH = 2;

    private SubscriptionBrandSelectFragment mFragmentSelect;
    private SubscriptionBrandSearchFragment mFragmentSearch;

    /**
     * Bound by the router from the route parameter named in the annotation.
     */
    @RouteParam(name = "brandList")
    public BrandListVo brandListVo;
    @RouteParam(name = "selectedBrand")
    public BrandListVo selectedBrandList;

    /**
     * Starts this page with startActivityForResult, so the caller gets the result under
     * requestCode. A context that is not an Activity cannot start for a result, so in that case
     * nothing happens.
     */
    public static void jump(Context context, int requestCode, String fromSource) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), fromSource}, null, changeQuickRedirect, true, 1614, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, SubscriptionBrandSelectActivity.class), requestCode);
        }
    }


    /**
     * Starts at 0, and onCreate treats a value that is not positive as unset.
     */
    @BundleKey
    private int mShowType;

    private void switchShowType(int showType) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(showType)}, this, changeQuickRedirect, false, 1613, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type is stored before the switch, so an unknown value is still kept while the
        // visible fragment stays unchanged.
        mShowType = showType;
        switch (showType) {
            case SHOW_TYPE_SELECT:
                // Show and hide go into a single transaction, so they take effect together and
                // only one of the two stacked fragments is visible.
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(mFragmentSelect)
                        .hide(mFragmentSearch)
                        .commitAllowingStateLoss();
                break;
            case SHOW_TYPE_SEARCH:
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(mFragmentSearch)
                        .hide(mFragmentSelect)
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back goes to the search fragment only while it is visible; otherwise the activity
        // handles back as usual.
        if (mFragmentSearch != null && !mFragmentSearch.isHidden()) {
            mFragmentSearch.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1610, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bv);
        // A non-null bundle means the activity is being recreated. super.onCreate has already
        // restored the fragments, so they are looked up here rather than added again.
        if (savedInstanceState != null) {

            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                // reset() and setActivityCallback run for each restored brand fragment. The
                // framework recreates fragments as new instances, so any callback set on the old
                // ones is gone.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof SubscriptionBrandFragment) {
                        ((SubscriptionBrandFragment) fragment).reset();
                        ((SubscriptionBrandFragment) fragment).setActivityCallback(this);
                    }
                    // Matching by type puts each restored fragment back into its field. A fragment
                    // that was not restored leaves its field null.
                    if (fragment instanceof SubscriptionBrandSelectFragment) {
                        mFragmentSelect = (SubscriptionBrandSelectFragment) fragment;
                    } else if (fragment instanceof SubscriptionBrandSearchFragment) {
                        mFragmentSearch = (SubscriptionBrandSearchFragment) fragment;
                    }
                }
            }

        } else {
            // Both fragments get the same launch extras as arguments. A null intent gives them
            // null arguments.
            mFragmentSelect = new SubscriptionBrandSelectFragment();
            mFragmentSelect.setArguments(getIntent() == null ? null : getIntent().getExtras());
            mFragmentSelect.setActivityCallback(this);
            mFragmentSearch = new SubscriptionBrandSearchFragment();
            mFragmentSearch.setArguments(getIntent() == null ? null : getIntent().getExtras());
            mFragmentSearch.setActivityCallback(this);
            // Two separate transactions add both fragments to R.id.ar3. switchShowType below then
            // hides whichever one should not be shown.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ar3, mFragmentSelect)
                    .commitAllowingStateLoss();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.ar3, mFragmentSearch)
                    .commitAllowingStateLoss();

        }
        // Example: on a fresh start mShowType is 0, so the test 0 > 0 fails and SHOW_TYPE_SELECT
        // (1) is shown. A stored 2 would show the search fragment instead.
        switchShowType(mShowType > 0 ? mShowType : SHOW_TYPE_SELECT);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The fields are cleared after super.onDestroy, so this instance keeps no references to
        // the fragments.
        mFragmentSelect = null;
        mFragmentSearch = null;
    }

    @Override
    public void onSearchModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SEARCH);
    }

    @Override
    public void onSelectModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SELECT);
    }

    @Override
    public void onBrandSelected(@Nullable SearchBrandInfo brandInfo) {
        if (PatchProxy.proxy(new Object[]{brandInfo}, this, changeQuickRedirect, false, 1615, new Class[]{SearchBrandInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing once mFragmentSelect is null, as it is after onDestroy. Otherwise it
        // returns to the list and passes brandInfo on unchanged, null included.
        if (mFragmentSelect != null) {
            switchShowType(SHOW_TYPE_SELECT);
            mFragmentSelect.addSelectedBrand(brandInfo);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1605, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When PatchProxy takes over, its boxed Boolean becomes the return value and the key event
        // is not recorded.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1607, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
