/*
 * Wraps the root view of layout resource ag in a typed holder whose only reference is that root,
 * cast to ZZFrameLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an inflated view straight to bind. Each method except
 * getRootView first offers the call to PatchProxy and, when the proxy reports the call as
 * supported, returns its result instead of running the body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;

/**
 * 描述：交易评价页面 xml
 */
public final class ActivityDealCommentBinding implements ViewBinding {
    /**
     * Redirect target read by every PatchProxy.proxy call in this class; being static, one value
     * governs the factories and all instances alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    private ActivityDealCommentBinding(@NonNull ZZFrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityDealCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5138, new Class[]{LayoutInflater.class}, ActivityDealCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityDealCommentBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the root gets no parent layout params
        // and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDealCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5139, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityDealCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityDealCommentBinding) proxyResult.result;
        }
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which bind needs; passing the parent still lets it generate layout params for
        // the root.
        View root = inflater.inflate(R.layout.ag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDealCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5140, new Class[]{View.class}, ActivityDealCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityDealCommentBinding) proxyResult.result;
        }
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A null root was rejected above; a non-null root that is not a ZZFrameLayout fails here
        // with ClassCastException.
        return new ActivityDealCommentBinding((ZZFrameLayout) rootView);
      }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5141, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
