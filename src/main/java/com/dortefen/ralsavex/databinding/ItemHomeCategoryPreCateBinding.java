/*
 * Gathers an image view and two text views from an inflated layout with a ConstraintLayout root
 * into final fields, for direct use by callers. The inflate overloads produce the tree and end in
 * bind. bind resolves the children one at a time and builds the instance only when all three are
 * present, so no field is left null. Each public static method and getRoot checks with PatchProxy,
 * via the static changeQuickRedirect field, and returns the patched result instead when it is
 * flagged as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ItemHomeCategoryPreCateBinding implements ViewBinding{

    /**
     * Shared static value passed into every proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPullDown;

    @NonNull
    public final TextView tvPreCate;

    @NonNull
    public final TextView tvTip;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private ItemHomeCategoryPreCateBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPullDown, @NonNull TextView tvPreCate, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivPullDown = ivPullDown;
        this.tvPreCate = tvPreCate;
        this.tvTip = tvTip;
    }

    /**
     * The unproxied, ConstraintLayout-typed view behind getRoot.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryPreCateBinding inflate(@NonNull LayoutInflater inflater) {
        // If no patch result comes back, inflates with a null parent and without attaching, so the
        // root's own layout parameters have no container to resolve against.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9179, new Class[]{LayoutInflater.class}, ItemHomeCategoryPreCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view as getRootLayout, widened to View for ViewBinding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9182, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemHomeCategoryPreCateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is wrapped as a Byte, 1 or 0, for the proxy's Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9180, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeCategoryPreCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateBinding) proxyResult.result;
        }
        // The inflater is told not to attach. Attachment happens only through addView below, so
        // passing attachToParent true with a null parent throws a NullPointerException.
        final View rootView = inflater.inflate(R.layout.ad4, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemHomeCategoryPreCateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9181, new Class[]{View.class}, ItemHomeCategoryPreCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateBinding) proxyResult.result;
        }
        // Updated before each findViewById, so after an early exit it names the view that could
        // not be found.
        int id;
        missingId: {
            // Each null result breaks out at once, so later views are not looked up once one is
            // missing.
            id = R.id.brd;
            final ImageView ivPullDown = rootView.findViewById(id);
            if (ivPullDown == null) {
                break missingId;
            }

            id = R.id.fbd;
            final TextView tvPreCate = rootView.findViewById(id);
            if (tvPreCate == null) {
                break missingId;
            }

            // This ID also backs tvTip in ItemHomeCategoryNextCateBinding, so the two bindings
            // read their tip text view by the same ID.
            id = R.id.fjs;
            final TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // An unchecked cast: bind expects a tree whose root is a ConstraintLayout.
            return new ItemHomeCategoryPreCateBinding((ConstraintLayout) rootView, ivPullDown,
                    tvPreCate, tvTip);
        }
        // Resolves the failing ID to its resource name for the message, then signals the missing
        // view with a NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
