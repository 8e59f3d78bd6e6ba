/*
 * Plain view binding, without data binding, for the "more" row layout R.layout.afm: it holds the
 * root ConstraintLayout and four child views. bind looks up each required child by id and throws
 * NullPointerException naming the first one absent. inflate inflates the layout unattached, adds
 * it to the parent only when asked, and then calls bind. Every public method except getRootLayout
 * first goes through PatchProxy and returns the patched result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemOrderConfirmV4VirtualBundleMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView moreArrow;
    @NonNull
    public final ExcludeFontPaddingTextView moreText;
    @NonNull
    public final ExcludeFontPaddingTextView moreTextBottom;
    /**
     * Private; callers reach it through getRoot as a View or getRootLayout as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, and only bind calls it, so each instance has passed bind's lookups.
     */
    private ItemOrderConfirmV4VirtualBundleMoreBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clItem, @NonNull final ImageView moreArrow, @NonNull final ExcludeFontPaddingTextView moreText, @NonNull final ExcludeFontPaddingTextView moreTextBottom) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.moreArrow = moreArrow;
        this.moreText = moreText;
        this.moreTextBottom = moreTextBottom;
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleMoreBinding bind(@NonNull final View view) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, ItemOrderConfirmV4VirtualBundleMoreBinding.changeQuickRedirect, true, 9454, new Class[]{View.class}, ItemOrderConfirmV4VirtualBundleMoreBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleMoreBinding) result.result;
        }
        // missingId is moved to the next id before each lookup, so when the chain stops it holds
        // the id that was not found. For example, if R.id.cj2 is absent, the exception names cj2's
        // resource.
        int missingId = R.id.a03;
        final ConstraintLayout constraintLayout = view.findViewById(R.id.a03);
        if (constraintLayout != null) {
            missingId = R.id.cj2;
            final ImageView imageView = view.findViewById(R.id.cj2);
            if (imageView != null) {
                missingId = R.id.cj8;
                final ExcludeFontPaddingTextView moreTextView = view.findViewById(R.id.cj8);
                if (moreTextView != null) {
                    missingId = R.id.cj9;
                    final ExcludeFontPaddingTextView moreTextBottomView = view.findViewById(R.id.cj9);
                    if (moreTextBottomView != null) {
                        // The root itself is cast to ConstraintLayout, so a root of another type
                        // throws ClassCastException here even when all four children exist.
                        return new ItemOrderConfirmV4VirtualBundleMoreBinding((ConstraintLayout) view, constraintLayout, imageView, moreTextView, moreTextBottomView);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleMoreBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, ItemOrderConfirmV4VirtualBundleMoreBinding.changeQuickRedirect, true, 9452, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4VirtualBundleMoreBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleMoreBinding) result.result;
        }
        // Delegates with a null parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleMoreBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final Byte attachFlag = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, attachFlag}, (Object) null, ItemOrderConfirmV4VirtualBundleMoreBinding.changeQuickRedirect, true, 9453, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4VirtualBundleMoreBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleMoreBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate return the new root rather than the
        // parent, and that root is what bind needs.
        final View inflate = layoutInflater.inflate(R.layout.afm, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public View getRoot() {
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], this, ItemOrderConfirmV4VirtualBundleMoreBinding.changeQuickRedirect, false, 9455, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Satisfies ViewBinding by returning the same object as getRootLayout, typed as View.
        return this.getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
