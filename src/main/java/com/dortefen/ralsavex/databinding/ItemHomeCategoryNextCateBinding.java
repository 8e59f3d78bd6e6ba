/*
 * Collects the three child views of an inflated layout with a ConstraintLayout root: an image view
 * and two text views. Callers then hold them as final fields instead of searching the tree each
 * time. inflate creates the tree and passes it to bind, which looks up each child in turn, stops
 * at the first missing one, and otherwise calls the private constructor. Each public static method
 * and getRoot may be answered by PatchProxy through the static changeQuickRedirect field, in which
 * case its result replaces the code that follows.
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

public final class ItemHomeCategoryNextCateBinding implements ViewBinding{

    /**
     * A static, class-wide value that every PatchProxy.proxy call here receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPullUp;

    @NonNull
    public final TextView tvNextCate;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so bind alone creates instances, after finding all three views.
     */
    private ItemHomeCategoryNextCateBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPullUp, @NonNull TextView tvNextCate, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivPullUp = ivPullUp;
        this.tvNextCate = tvNextCate;
        this.tvTip = tvTip;
    }

    /**
     * Returns the typed root with no proxy check, while getRoot goes through the proxy first.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryNextCateBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy declines, delegates with a null parent and no attach, leaving the
        // returned root detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9175, new Class[]{LayoutInflater.class}, ItemHomeCategoryNextCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryNextCateBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9178, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemHomeCategoryNextCateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried as a Byte of 1 or 0 so it can sit in the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9176, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeCategoryNextCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryNextCateBinding) proxyResult.result;
        }
        // The view is inflated unattached, and addView below attaches it only on request. A true
        // flag needs a non-null parent, or addView throws a NullPointerException.
        final View rootView = inflater.inflate(R.layout.ad3, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemHomeCategoryNextCateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9177, new Class[]{View.class}, ItemHomeCategoryNextCateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryNextCateBinding) proxyResult.result;
        }
        // Holds the ID currently being checked, so the code after the block reports the right one.
        int id;
        missingId: {
            // Order matters only for reporting. If both the image and a text view are absent, the
            // image's ID is the one named.
            id = R.id.bre;
            final ImageView ivPullUp = rootView.findViewById(id);
            if (ivPullUp == null) {
                break missingId;
            }

            id = R.id.f7w;
            final TextView tvNextCate = rootView.findViewById(id);
            if (tvNextCate == null) {
                break missingId;
            }

            // The same ID is bound as tvTip by ItemHomeCategoryPreCateBinding, so a lookup by this
            // ID in either tree returns a text view.
            id = R.id.fjs;
            final TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast without a check, so a tree whose root is not a ConstraintLayout
            // throws a ClassCastException here.
            return new ItemHomeCategoryNextCateBinding((ConstraintLayout) rootView, ivPullUp,
                    tvNextCate, tvTip);
        }
        // Reached only when a lookup returned null. The failing ID is converted to its resource
        // name for the message of the thrown NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
