/*
 * Wraps a layout whose root is a ZZRelativeLayout holding a ZZRedDotView and a ZZTextView, giving
 * callers typed fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * and bind can also be called on a view that already exists. bind looks up each child once and
 * stops at the first missing one. Every public method first offers its call to PatchProxy and
 * returns that result instead when it reports isSupported.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * MorePopWindowItem
 */
public final class MorePopWindowItemBinding implements ViewBinding {
    /**
     * Static and shared by the instance method and all static methods here; each PatchProxy.proxy
     * call receives it together with the arguments and the expected return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout rlMessage;

    @NonNull
    public final ZZRedDotView tvMessageCount;

    @NonNull
    public final ZZTextView tvTitle;

    private MorePopWindowItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout rlMessage, @NonNull ZZRedDotView tvMessageCount, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.rlMessage = rlMessage;
        this.tvMessageCount = tvMessageCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // getRoot is an instance method, so it passes this and false; a supported proxy result
        // replaces the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10615, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static MorePopWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10612, new Class[] { LayoutInflater.class }, MorePopWindowItemBinding.class);
        if (proxyResult.isSupported) {
            return (MorePopWindowItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MorePopWindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10613, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, MorePopWindowItemBinding.class);
        if (proxyResult.isSupported) {
            return (MorePopWindowItemBinding) proxyResult.result;
        }
        // The inflater never attaches the view, and adding happens below. A true attachToParent
        // therefore needs a non-null parent. The parent still lets the inflater build layout
        // params for the root.
        View root = inflater.inflate(R.layout.av_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MorePopWindowItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10614, new Class[] { View.class }, MorePopWindowItemBinding.class);
        if (proxyResult.isSupported) {
            return (MorePopWindowItemBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // No lookup is needed because this is the root itself, so rlMessage and getRoot return
            // the same view. The cast throws ClassCastException if the root is of another class.
            ZZRelativeLayout rlMessage = (ZZRelativeLayout) rootView;
            // id is set before each lookup, so after a break it names the first missing view in
            // this order: tvMessageCount, then tvTitle. For example, if only tvTitle is absent, id
            // holds R.id.fjz when the block exits.
            id = R.id.f5x;
            ZZRedDotView tvMessageCount = (ZZRedDotView) rootView.findViewById(id);
            if (tvMessageCount == null) {
                break missingId;
            }
            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new MorePopWindowItemBinding((ZZRelativeLayout) rootView, rlMessage, tvMessageCount,
                    tvTitle);
        }
        // Reached only through a break; the resource name of that id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
