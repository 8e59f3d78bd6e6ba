/*
 * Abstract base class for a page that hosts one fragment filling the content view. Subclasses
 * supply the fragment and the tag it is stored under. onCreate reuses a fragment already
 * registered under that tag, or creates and adds a new one. Activity results and back presses are
 * then passed to that fragment, and every transition animation is forced to none.
 */
package com.dortefen.ralsavex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseFragment;

@Deprecated
public abstract class SimpleWebContainerActivity<T extends BaseFragment> extends BaseTarget28ScreenOrientationActivity {

    /**
     * PatchRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreate, then used by onActivityResult and onBackPressed.
     */
    private T fragment;

    public abstract T newWebContainerFragment();

    public abstract String getFragmentTag();

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1579, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager still holds the fragment under its tag, so looking
        // it up first avoids adding a second copy on top of it.
        fragment = (T) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        if (fragment == null) {
            fragment = newWebContainerFragment();
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost that this transaction may be lost on restore.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, getFragmentTag()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 1580, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on fragment having been set in onCreate.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(enterAnim), Integer.valueOf(exitAnim)}, this, changeQuickRedirect, false, 1581, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Whatever animations are requested, both are replaced by 0, so this activity opens and
        // closes with no transition.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragment != null) {
            // Back goes to the fragment's onBackPressedDispatch instead of closing the activity;
            // the default behaviour runs only when no fragment is set.
            fragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }
}
