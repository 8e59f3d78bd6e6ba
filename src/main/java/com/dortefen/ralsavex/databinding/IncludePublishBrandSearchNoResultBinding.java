/*
 * Binds a layout whose root ZZLinearLayout, also exposed as layoutNoResult, holds a ZZButton and a
 * ZZTextView. The single-argument inflate passes a null parent to the three-argument inflate,
 * which inflates the layout, optionally attaches it and calls bind. bind finds the button and the
 * text view by id and throws a NullPointerException naming the first one absent. Before any body
 * runs, PatchProxy is asked through the static changeQuickRedirect whether a patch takes over, and
 * a supported result is returned as is.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class IncludePublishBrandSearchNoResultBinding implements ViewBinding {

    /**
     * Static redirect read by each method and passed to PatchProxy.proxy; not assigned in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZButton btnSelect;

    /**
     * Points at the same view as rootView, because bind fills both fields from the root.
     */
    @NonNull
    public final ZZLinearLayout layoutNoResult;

    @NonNull
    public final ZZTextView tvBrand;

    private IncludePublishBrandSearchNoResultBinding(@NonNull ZZLinearLayout rootView,
                                                     @NonNull ZZButton btnSelect,
                                                     @NonNull ZZLinearLayout layoutNoResult,
                                                     @NonNull ZZTextView tvBrand) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.layoutNoResult = layoutNoResult;
        this.tvBrand = tvBrand;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported patch result is cast to ZZLinearLayout and returned instead of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8920, new Class[0], View.class);
        if (proxyResult.isSupported) return (ZZLinearLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludePublishBrandSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8917, new Class[]{LayoutInflater.class}, IncludePublishBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishBrandSearchNoResultBinding) proxyResult.result;
        // With no parent, the root gets no parent-derived LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePublishBrandSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8918, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludePublishBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishBrandSearchNoResultBinding) proxyResult.result;
        // attachToRoot is false so that the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.aas, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePublishBrandSearchNoResultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8919, new Class[]{View.class}, IncludePublishBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishBrandSearchNoResultBinding) proxyResult.result;
        int id;
        missingId:
        {
            // The button is looked up first; if it is missing, id stays R.id.s0 and the text view
            // is never searched for.
            id = R.id.s0;
            ZZButton btnSelect = rootView.findViewById(R.id.s0);
            if (btnSelect == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, so it needs no id check. Because the cast
            // sits between the two lookups, a wrong root type surfaces as ClassCastException only
            // after the button was found.
            ZZLinearLayout layoutNoResult = (ZZLinearLayout) rootView;

            // Reaching here means the button exists; a missing text view leaves id at R.id.epv for
            // the message.
            id = R.id.epv;
            ZZTextView tvBrand = rootView.findViewById(R.id.epv);
            if (tvBrand == null) {
                break missingId;
            }

            // Runs only when both lookups return views; rootView and layoutNoResult receive the
            // same object.
            return new IncludePublishBrandSearchNoResultBinding((ZZLinearLayout) rootView, btnSelect,
                    layoutNoResult, tvBrand);
        }
        // The resource name of the last id set names the missing view in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
