/*
 * Collects typed references to the five child views of a layout whose root is a LinearLayout. The
 * inflate overloads inflate that layout and hand its root to bind. bind looks up each required ID
 * in a fixed order and throws with the resource name of the first one it cannot find; otherwise it
 * builds the binding through the private constructor. getRoot, both inflate overloads and bind
 * first offer the call to Robust's PatchProxy and return the patched result when isSupported is
 * set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentSearchVillageBinding implements ViewBinding {
    // Robust hotfix redirect; a loaded patch replaces the methods below through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZFrameLayout flContent;

    @NonNull
    public final ZZLinearLayout layoutEmpty;

    @NonNull
    public final ZZLinearLayout llLoading;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final HeaderFooterRecyclerView rvSearchResult;

    /**
     * Reachable only from bind, after every view has been found, so all fields are non-null.
     */
    private FragmentSearchVillageBinding(@NonNull LinearLayout rootView,
            @NonNull ZZFrameLayout flContent, @NonNull ZZLinearLayout layoutEmpty,
            @NonNull ZZLinearLayout llLoading, @NonNull ZZView partLine,
            @NonNull HeaderFooterRecyclerView rvSearchResult) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.layoutEmpty = layoutEmpty;
        this.llLoading = llLoading;
        this.partLine = partLine;
        this.rvSearchResult = rvSearchResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8108,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // When no patch applies, this returns the same LinearLayout as getRootLayout, which itself
        // skips the patch check.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchVillageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8105,
                new Class[]{LayoutInflater.class}, FragmentSearchVillageBinding.class);
        if (result.isSupported) {
            return (FragmentSearchVillageBinding) result.result;
        }
        // Passes a null parent and no attachment, so the root's layout attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchVillageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8106,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSearchVillageBinding.class);
        if (result.isSupported) {
            return (FragmentSearchVillageBinding) result.result;
        }
        // Inflated detached even when attaching, so the returned view is the layout root and not
        // the parent; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.a43, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchVillageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8107,
                new Class[]{View.class}, FragmentSearchVillageBinding.class);
        if (result.isSupported) {
            return (FragmentSearchVillageBinding) result.result;
        }
        // Assigned before each lookup, so after a break the exception below names the first ID
        // that came back null.
        int id;
        missingId: {
            id = R.id.ao6;
            ZZFrameLayout flContent = rootView.findViewById(R.id.ao6);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.bxc;
            ZZLinearLayout layoutEmpty = rootView.findViewById(R.id.bxc);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.c7e;
            ZZLinearLayout llLoading = rootView.findViewById(R.id.c7e);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            // Uses the same ID constant as the result list in FragmentSearchResultTabV5Binding;
            // each binding searches only under its own root, so the two lookups do not interfere.
            id = R.id.did;
            HeaderFooterRecyclerView rvSearchResult = rootView.findViewById(R.id.did);
            if (rvSearchResult == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all five lookups succeed, so a
            // root of another type throws ClassCastException rather than the missing-ID error.
            return new FragmentSearchVillageBinding((LinearLayout) rootView, flContent, layoutEmpty,
                    llLoading, partLine, rvSearchResult);
        }
        // Failure path only: the stored ID is turned into its resource name for the
        // NullPointerException message, so no partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
