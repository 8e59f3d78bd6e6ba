/*
 * Binds a layout with a ZZLinearLayout root that holds two required children, an image and a text
 * view. The inflate overloads inflate the layout resource and end in bind. bind finds the children
 * one at a time and stops at the first that is absent. Before its body runs, each method offers
 * the call to PatchProxy with the shared changeQuickRedirect hook, and it returns the proxy's
 * result when that result is supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutCamelQuickHintFaqBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final ZZLinearLayout rootView;

    /* View imgEdit. */
    @NonNull
    public final ZZImageView imgEdit;

    /* View tvFaq. */
    @NonNull
    public final ZZTextView tvFaq;

    /**
     * Private, so instances are made only by bind, after both children are found.
     */
    private LayoutCamelQuickHintFaqBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgEdit, @NonNull ZZTextView tvFaq) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.tvFaq = tvFaq;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When no supported proxy result comes back, this returns the same object as getRootView,
        // typed as View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9781 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutCamelQuickHintFaqBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9778 , new Class[]{LayoutInflater.class} , LayoutCamelQuickHintFaqBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintFaqBinding) proxyResult.result;
        }
        // With null parent and false, the view is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCamelQuickHintFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9779 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutCamelQuickHintFaqBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintFaqBinding) proxyResult.result;
        }
        // The parent only supplies layout params here, and attachment is left to the explicit
        // addView.
        final View root = inflater.inflate(R.layout.ai2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCamelQuickHintFaqBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9780 , new Class[]{View.class} , LayoutCamelQuickHintFaqBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintFaqBinding) proxyResult.result;
        }
        // id tracks the lookup in progress. If imgEdit is found but tvFaq is not, the break leaves
        // id at R.id.ex1 and the exception names that resource.
        int id;
        missingId:
        {
            id = R.id.bb_;
            ZZImageView imgEdit = rootView.findViewById(R.id.bb_);
            if (imgEdit == null) {
                break missingId;
            }
            id = R.id.ex1;
            ZZTextView tvFaq = rootView.findViewById(R.id.ex1);
            if (tvFaq == null) {
                break missingId;
            }
            // The root is cast to ZZLinearLayout only after both lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new LayoutCamelQuickHintFaqBinding((ZZLinearLayout) rootView, imgEdit,
                    tvFaq);
        }
        // Reached only through a break, so id holds the id of the first missing view.
        final String missingId = rootView.getResources().getResourceName(id) ;
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
