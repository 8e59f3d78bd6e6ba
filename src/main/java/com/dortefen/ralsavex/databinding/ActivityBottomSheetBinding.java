/*
 * Binds a layout with a FrameLayout root to two required children, a plain View and a
 * RoundConstraintLayout. inflate creates the view without attaching it, optionally calls addView,
 * and then calls bind. bind resolves both IDs in order and either builds the binding or throws,
 * naming the first missing one. Every method defers to PatchProxy first and uses its result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class ActivityBottomSheetBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed only as View, so callers need a cast for any subclass-specific method.
     */
    @NonNull
    public final View background;

    /**
     * Distinct from rootView: this is a child found by ID under the FrameLayout, while getRoot
     * returns the FrameLayout itself.
     */
    @NonNull
    public final RoundConstraintLayout root;

    private ActivityBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull View background,
            @NonNull RoundConstraintLayout root) {
        this.rootView = rootView;
        this.background = background;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5117, new Class[0],
                View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5114,
                new Class[]{LayoutInflater.class}, ActivityBottomSheetBinding.class);
        if (result.isSupported) {
            return (ActivityBottomSheetBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5115,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityBottomSheetBinding.class);
        if (result.isSupported) {
            return (ActivityBottomSheetBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout root rather than parent; attaching
        // happens below only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomSheetBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5116,
                new Class[]{View.class}, ActivityBottomSheetBinding.class);
        if (result.isSupported) {
            return (ActivityBottomSheetBinding) result.result;
        }
        // Set before each lookup so the error path knows which ID failed.
        int id;
        missingId: {
            id = R.id.js;
            // background is looked up first, so if both IDs are missing the message names only the
            // resource for R.id.js.
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.df8;
            RoundConstraintLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityBottomSheetBinding((FrameLayout) rootView, background, root);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
