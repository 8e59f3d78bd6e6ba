/*
 * Wraps a layout whose root is itself a single ZZSimpleDraweeView, so there are no child views to
 * look up. Both inflate methods end in bind, which only null-checks and casts the root. getRoot
 * and getTypedRoot then return that same object. Each public method first lets the Robust
 * PatchProxy supply the result when isSupported is true.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemSinglePictureGridV2Binding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned by the class itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZSimpleDraweeView rootView;

    @NonNull
    public final ZZSimpleDraweeView singlePicture;

    private SearchResultItemSinglePictureGridV2Binding(@NonNull ZZSimpleDraweeView rootView,
                                                       @NonNull ZZSimpleDraweeView singlePicture) {
        this.rootView = rootView;
        this.singlePicture = singlePicture;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11124, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZSimpleDraweeView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemSinglePictureGridV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11121, new Class[]{LayoutInflater.class}, SearchResultItemSinglePictureGridV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSinglePictureGridV2Binding) proxyResult.result;
        }
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemSinglePictureGridV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11122, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemSinglePictureGridV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSinglePictureGridV2Binding) proxyResult.result;
        }
        // Supplying parent but never attaching lets the inflater take layout params from parent,
        // while bind still receives the picture view itself.
        View root = inflater.inflate(R.layout.b3i, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemSinglePictureGridV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11123, new Class[]{View.class}, SearchResultItemSinglePictureGridV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSinglePictureGridV2Binding) proxyResult.result;
        }
        // With no child IDs to report, a null root is rejected by this explicit check, whose
        // message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The picture view is the root, so no findViewById is needed. A root of any other view
        // type throws ClassCastException here.
        ZZSimpleDraweeView singlePicture = (ZZSimpleDraweeView) rootView;

        return new SearchResultItemSinglePictureGridV2Binding((ZZSimpleDraweeView) rootView, singlePicture);
    }
}
