/*
 * Gives typed access to a layout with a relative-layout root holding a LinearLayout and a
 * RecyclerView. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally attaches it to a parent and hands the root to bind. bind finds both children
 * under the root or throws, naming the first one missing. Each public method except getRootView
 * first consults the Robust patch proxy and returns a patched result when one is reported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

/**
 * 二手市集筛选提示
 */
public final class ViewFleaMarketFilterTipBinding implements ViewBinding {
    /**
     * Static hook that the Robust library fills when a fix for this class is installed; each proxy
     * call below reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private with its concrete type; getRoot returns it widened to View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LinearLayout llFleaMarketFilterTip;

    @NonNull
    public final RecyclerView rvFleaMarketFilterTip;

    private ViewFleaMarketFilterTipBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull LinearLayout llFleaMarketFilterTip, @NonNull RecyclerView rvFleaMarketFilterTip) {
        this.rootView = rootView;
        this.llFleaMarketFilterTip = llFleaMarketFilterTip;
        this.rvFleaMarketFilterTip = rvFleaMarketFilterTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patched result replaces the normal path through getRootView when the proxy reports
        // support.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11448, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewFleaMarketFilterTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11445, new Class[]{LayoutInflater.class}, ViewFleaMarketFilterTipBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFleaMarketFilterTipBinding) proxyResult.result;
        }
        // Without a parent, no container builds layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFleaMarketFilterTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 inside the proxy's Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11446, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFleaMarketFilterTipBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFleaMarketFilterTipBinding) proxyResult.result;
        }
        // Parent is given only so it can build the root's layout params; attaching happens below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.b9e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFleaMarketFilterTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11447, new Class[]{View.class}, ViewFleaMarketFilterTipBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFleaMarketFilterTipBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so after a break it names the missing view; if
        // R.id.c69 resolves but R.id.dh8 does not, the message names dh8.
        missingId:
        {
            id = R.id.c69;
            LinearLayout llFleaMarketFilterTip = rootView.findViewById(R.id.c69);
            if (llFleaMarketFilterTip == null) {
                break missingId;
            }
            id = R.id.dh8;
            RecyclerView rvFleaMarketFilterTip = rootView.findViewById(R.id.dh8);
            if (rvFleaMarketFilterTip == null) {
                break missingId;
            }
            // Casting the root here throws ClassCastException if it is not a ZZRelativeLayout,
            // even with both children present.
            return new ViewFleaMarketFilterTipBinding((ZZRelativeLayout) rootView, llFleaMarketFilterTip, rvFleaMarketFilterTip);
        }
        // The numeric ID is turned into its full resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
