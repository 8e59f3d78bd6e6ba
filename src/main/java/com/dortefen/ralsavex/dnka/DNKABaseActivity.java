/*
 * Base activity that saves its own state to the Bundle and restores it from the Bundle through
 * BundleJsonUtils. It offers no Gson exclusion strategy unless a subclass overrides getStrategy.
 * Each lifecycle override can be replaced by a Robust hot patch.
 */
package com.dortefen.ralsavex.dnka;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

import gson.bundle.BundleJsonUtils;

public class DNKABaseActivity extends TempBaseActivity implements IGsonStrategy {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a patch for this method is installed, it handles the whole call and neither
        // super.onCreate nor the restore runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12149, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the framework's state is back in place before this
        // object's fields are restored.
        BundleJsonUtils.restoreFromBundle(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 12150, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Writes this object's state after the framework has written its own into the same Bundle.
        BundleJsonUtils.saveToBundle(this, outState);
    }

    @Override
    public ExclusionStrategy getStrategy() {
        // Returning null offers no exclusion strategy; a subclass can override this to supply one.
        return null;
    }
}
