/*
 * Base fragment that restores its own state from the Bundle in onCreate and saves it in
 * onSaveInstanceState, both through BundleJsonUtils. Each override can be taken over by a Robust
 * hot patch. getStrategy returns null unless a subclass overrides it.
 */
package com.dortefen.ralsavex.dnka;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;

import gson.bundle.BundleJsonUtils;

public class DNKABaseFragment extends BaseFragment implements IGsonStrategy {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If a patch for method 12151 is installed, it replaces this body and neither the super
        // call nor the restore runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12151, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Restores after super.onCreate, so the fragment's base setup is finished before its
        // fields are filled.
        BundleJsonUtils.restoreFromBundle(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 12152, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saves after the framework has written its own entries into the same Bundle.
        BundleJsonUtils.saveToBundle(this, outState);
    }

    @Override
    public ExclusionStrategy getStrategy() {
        // Null means no exclusion strategy; a subclass can override this to supply one.
        return null;
    }
}
