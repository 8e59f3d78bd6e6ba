/*
 * Binds an order entry item: a ConstraintLayout root holding an image, a name label and a red-dot
 * view. bind looks up the three children in order and throws with the resource name of the first
 * one that is missing; both inflate overloads end in bind. Before running its body, each public
 * method asks PatchProxy whether a Robust patch installed through changeQuickRedirect supplies the
 * result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MainAdapterOrderEntryBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView orderEntryImg;
    @NonNull
    public final ZZTextView orderEntryName;
    /**
     * Looked up last in bind, after the image and the name; all three fields are non-null once
     * construction succeeds.
     */
    @NonNull
    public final ZZRedDotView orderEntryReddot;

    private MainAdapterOrderEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView orderEntryImg, @NonNull ZZTextView orderEntryName, @NonNull ZZRedDotView orderEntryReddot) {
        this.rootView = rootView;
        this.orderEntryImg = orderEntryImg;
        this.orderEntryName = orderEntryName;
        this.orderEntryReddot = orderEntryReddot;
    }

    @NonNull
    public static MainAdapterOrderEntryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10440, new Class[]{View.class}, MainAdapterOrderEntryBinding.class);
        if (proxyResult.isSupported) {
            return (MainAdapterOrderEntryBinding) proxyResult.result;
        }
        // i is updated before each lookup so the throw below reports the failing one; if cr3 and
        // cr4 are found but cr5 is not, i holds cr5 and the message names it.
        int i = R.id.cr3;
        ZZSimpleDraweeView orderEntryImg = rootView.findViewById(R.id.cr3);
        if (orderEntryImg != null) {
            i = R.id.cr4;
            ZZTextView orderEntryName = rootView.findViewById(R.id.cr4);
            if (orderEntryName != null) {
                // Reached only when both earlier lookups succeeded, so a failure at this point is
                // reported against cr5.
                i = R.id.cr5;
                ZZRedDotView orderEntryReddot = rootView.findViewById(R.id.cr5);
                if (orderEntryReddot != null) {
                    // The root must be a ConstraintLayout; any other type fails this cast with
                    // ClassCastException instead of the missing-view exception.
                    return new MainAdapterOrderEntryBinding((ConstraintLayout) rootView, orderEntryImg, orderEntryName, orderEntryReddot);
                }
            }
        }
        // Shared by all three failed lookups; only the value of i distinguishes them.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MainAdapterOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10438, new Class[]{LayoutInflater.class}, MainAdapterOrderEntryBinding.class);
        if (proxyResult.isSupported) {
            return (MainAdapterOrderEntryBinding) proxyResult.result;
        }
        // Same as inflate(inflater, null, false); the caller is responsible for adding getRoot()
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10441, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Widens the ConstraintLayout root to View for the ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public static MainAdapterOrderEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy argument array, while the
        // Class array declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10439, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MainAdapterOrderEntryBinding.class);
        if (proxyResult.isSupported) {
            return (MainAdapterOrderEntryBinding) proxyResult.result;
        }
        // Inflated detached so the root passed to bind is the layout's own ConstraintLayout; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.arv, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // addView runs only when attaching is requested, and it requires a non-null parent.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
