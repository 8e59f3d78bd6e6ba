/*
 * Runs a brand picker that swaps between a select fragment and a search fragment inside one
 * container and returns the chosen brand to its caller. Callers start it through jump with a
 * category id, which is put into the intent and passed on to each fragment as its arguments. The
 * fragments call back through IBrandActivity to switch mode or to report a brand, and
 * onBrandSelected ends the activity with the result. The current mode is saved and restored across
 * recreation. On a restore, the restored fragments are found again, so that switchShowType reuses
 * them instead of creating duplicates.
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
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.fragment.publish.PublishBrandFragment;
import com.dortefen.ralsavex.fragment.publish.PublishBrandSearchFragment;
import com.dortefen.ralsavex.fragment.publish.PublishBrandSelectFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

import app.util.text.StringUtils2;
import app.publish.helper.PublishLegoStats;

import java.util.List;

/**
 * 品牌
 */
@NBSInstrumented
public class PublishBrandSelectActivity extends TempBaseActivity implements PublishBrandFragment.IBrandActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String INTENT_KEY_BRAND_CATE_ID = "INTENT_KEY_BRAND_CATE_ID";
    public static final String INTENT_KEY_BRAND_INFO = "INTENT_KEY_BRAND_INFO";

    /**
     * Mode values kept in mShowType; 0, the field default, means no mode chosen yet.
     */
    private final int SHOW_TYPE_SELECT = 1;
    private final int SHOW_TYPE_SEARCH = 2;

    private int mShowType;

    /**
     * Each fragment is created lazily once and kept here, so that switching back and forth reuses
     * the same instance.
     */
    private PublishBrandSelectFragment mFragmentSelect;
    private PublishBrandSearchFragment mFragmentSearch;

    /**
     * Does nothing when the context is not an Activity, because only an Activity can start another
     * for a result.
     */
    public static void jump(final Context context, final int requestCode, final String cateId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), cateId}, null, changeQuickRedirect, true, 1143, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context instanceof Activity) {
            final Intent i = getIntent(context, cateId);
            ((Activity) context).startActivityForResult(i, requestCode);
        }
    }

    /**
     * The result goes to this fragment's onActivityResult. A null fragment, or one not attached to
     * an activity, launches nothing.
     */
    public static void jump(Fragment fragment, int requestCode, String cateId) {
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(requestCode), cateId}, null, changeQuickRedirect, true, 1144, new Class[]{Fragment.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }

        final Intent i = getIntent(fragment.getActivity(), cateId);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * This static helper is separate from the activity's own no-argument getIntent, which the
     * instance methods below use to read the launch intent.
     */
    private static Intent getIntent(final Context context, final String cateId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, cateId}, null, changeQuickRedirect, true, 1145, new Class[]{Context.class, String.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        final Intent intent = new Intent(context, PublishBrandSelectActivity.class);
        intent.putExtra(INTENT_KEY_BRAND_CATE_ID, cateId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1138, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bv);
        // On recreation the fragment manager has already restored the fragments, so they are
        // looked up rather than created.
        if (savedInstanceState != null) {
            mShowType = savedInstanceState.getInt("show_type");

            if (getSupportFragmentManager().getFragments() != null) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof PublishBrandFragment) {
                        final PublishBrandFragment targetFragment = (PublishBrandFragment) fragment;
                        // The restored fragment is reset and given this new activity instance as
                        // its callback, since the one it held belonged to the destroyed activity.
                        targetFragment.reset();
                        targetFragment.setActivityCallback(this);
                    }

                    if (fragment instanceof PublishBrandSelectFragment) {
                        mFragmentSelect = (PublishBrandSelectFragment) fragment;
                    } else if (fragment instanceof PublishBrandSearchFragment) {
                        mFragmentSearch = (PublishBrandSearchFragment) fragment;
                    }
                }
            }
        } else {
            // The display event is tracked only on a first creation, not on each rotation or
            // restore.
            PublishLegoStats.trackPublishEvent("pageNewPublish", "publishBrandPageDisplay");
        }
        // For example, a saved show_type of 2 reshows the search fragment, while a fresh start
        // leaves mShowType at 0 and falls back to the select mode.
        switchShowType(mShowType > 0 ? mShowType : SHOW_TYPE_SELECT);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The fragment references are dropped so that they are not held past the activity's life.
        mFragmentSelect = null;
        mFragmentSearch = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1141, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreate to restore the mode.
        outState.putInt("show_type", mShowType);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // index -1 picks the last fragment of the list
        final Fragment fragment = (Fragment) StringUtils2.getFromListPlus(fragments, -1);
        boolean eatBackNow = false;
        // The last fragment in the manager's list gets the first chance at the back press; it
        // returns true to consume it.
        if (fragment instanceof PublishBrandFragment) {
            eatBackNow = ((PublishBrandFragment) fragment).onBackPressed();
        }
        if (!eatBackNow) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBrandSelected(@Nullable BrandInfo brandInfo) {
        if (PatchProxy.proxy(new Object[]{brandInfo}, this, changeQuickRedirect, false, 1146, new Class[]{BrandInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        int resultCode = Activity.RESULT_OK;
        Intent i;
        // A null brand means the user backed out: the result is RESULT_CANCELED, with the launch
        // intent (possibly null) as data.
        if (brandInfo == null) {
            resultCode = Activity.RESULT_CANCELED;
            i = getIntent();
        } else {
            // The launch intent is reused, so the caller gets its category id extra back alongside
            // the chosen brand.
            i = getIntent() == null ? new Intent() : getIntent();
            i.putExtra(INTENT_KEY_BRAND_INFO, brandInfo);
        }
        setResult(resultCode, i);
        // Finishing right after setResult sends the result to the caller of jump.
        finish();
    }

    @Override
    public void onSelectModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SELECT);
    }

    @Override
    public void onSearchModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SEARCH);
    }

    private void switchShowType(int showType) {
        if (PatchProxy.proxy(new Object[]{new Integer(showType)}, this, changeQuickRedirect, false, 1142, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The mode is stored before the switch, so even a value with no case is saved in
        // onSaveInstanceState.
        mShowType = showType;

        PublishBrandFragment showFragment = null;
        switch (showType) {
            case SHOW_TYPE_SELECT:
                if (mFragmentSelect == null) {
                    mFragmentSelect = new PublishBrandSelectFragment();
                    // The fragment receives the launch extras, including the category id, as its
                    // arguments.
                    mFragmentSelect.setArguments(getIntent() != null ? getIntent().getExtras() : null);
                    mFragmentSelect.setActivityCallback(this);
                }
                showFragment = mFragmentSelect;
                break;
            case SHOW_TYPE_SEARCH:
                if (mFragmentSearch == null) {
                    mFragmentSearch = new PublishBrandSearchFragment();
                    mFragmentSearch.setArguments(getIntent() != null ? getIntent().getExtras() : null);
                    mFragmentSearch.setActivityCallback(this);
                }
                showFragment = mFragmentSearch;
                break;
        }
        // A mode value with no matching case leaves showFragment null, and the container is not
        // changed.
        if (showFragment != null) {
            // commitAllowingStateLoss lets a switch requested by a fragment callback after state
            // has been saved go through without throwing, at the cost of the change being lost if
            // the activity is then restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ar3, showFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If PatchProxy handles the touch, its boxed boolean result is returned in place of the
        // normal dispatch and gesture tracking.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1133,
                new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is boxed into the argument array and matched by Integer.TYPE in the
        // signature array given to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1135,
                new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1137,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The restart begin/end instrumentation calls bracket super.onRestart, so the timing they
        // record covers the superclass work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1136,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1134,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start begin/end instrumentation calls likewise bracket super.onStart. onStop, below,
        // reports the stop before its super call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1132,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
