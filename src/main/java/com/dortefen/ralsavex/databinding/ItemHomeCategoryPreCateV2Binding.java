/*
 * Binds the same three child IDs as ItemHomeCategoryPreCateBinding, but its inflate inflates a
 * different layout resource. bind itself only requires a ConstraintLayout root carrying those IDs,
 * so it accepts a tree from either layout. Inflation runs through two overloads that end in bind.
 * bind finds the image view and the two text views and builds the instance only if all are found.
 * Each public static method and getRoot first gives PatchProxy, with the static
 * changeQuickRedirect field, the chance to supply the result.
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

public final class ItemHomeCategoryPreCateV2Binding implements ViewBinding{

    /**
     * Static and common to the class; each PatchProxy.proxy call here receives it.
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
     * Only bind builds instances, and only after every lookup has succeeded.
     */
    private ItemHomeCategoryPreCateV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPullDown, @NonNull TextView tvPreCate, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivPullDown = ivPullDown;
        this.tvPreCate = tvPreCate;
        this.tvTip = tvTip;
    }

    /**
     * Gives the root its ConstraintLayout type and, unlike getRoot, makes no proxy call.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryPreCateV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the three-argument overload with no parent and no attach when the proxy
        // does not handle the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9183, new Class[]{LayoutInflater.class}, ItemHomeCategoryPreCateV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateV2Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both accessors hand back one object; this one widens it to View for ViewBinding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9186, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemHomeCategoryPreCateV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Encodes the attach flag as a Byte, 1 or 0, because the argument array holds objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9184, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeCategoryPreCateV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateV2Binding) proxyResult.result;
        }
        // Attachment is kept out of the inflater and done by addView below when requested, which
        // requires a non-null parent in that case.
        final View rootView = inflater.inflate(R.layout.ad5, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemHomeCategoryPreCateV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9185, new Class[]{View.class}, ItemHomeCategoryPreCateV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryPreCateV2Binding) proxyResult.result;
        }
        // Carries the ID of the lookup in progress, so the code after the labeled block can name
        // the missing view.
        int id;
        missingId: {
            // A missing view here ends the block before the two text views are looked up, and this
            // ID is the one reported.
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

            // This shared ID is also used for tvTip by ItemHomeCategoryPreCateBinding and
            // ItemHomeCategoryNextCateBinding.
            id = R.id.fjs;
            final TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws a
            // ClassCastException instead of the missing-view error.
            return new ItemHomeCategoryPreCateV2Binding((ConstraintLayout) rootView, ivPullDown,
                    tvPreCate, tvTip);
        }
        // Only a failed lookup leads here. The resource name of the failing ID goes into the
        // message of the thrown NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
