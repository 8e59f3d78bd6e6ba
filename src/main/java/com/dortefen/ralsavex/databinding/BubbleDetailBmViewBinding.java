/*
 * Gives typed access to a layout whose root is a RelativeLayout holding a TextView and an
 * ImageView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the two children by ID and either builds the binding or throws, naming the missing ID. Each
 * public method first offers its call to PatchProxy with the shared static changeQuickRedirect.
 * When the proxy's result reports isSupported, the method returns that result instead of running
 * its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class BubbleDetailBmViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView goodsDetailTvBmInfo;

    @NonNull
    public final ImageView ivCloseBmInfo;

    /**
     * Private, so instances come only from bind, after both children were found.
     */
    private BubbleDetailBmViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView goodsDetailTvBmInfo, @NonNull ImageView ivCloseBmInfo) {
        this.rootView = rootView;
        this.goodsDetailTvBmInfo = goodsDetailTvBmInfo;
        this.ivCloseBmInfo = ivCloseBmInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6415, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static BubbleDetailBmViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6412, new Class[]{LayoutInflater.class}, BubbleDetailBmViewBinding.class);
        if (proxyResult.isSupported) {
            return (BubbleDetailBmViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubbleDetailBmViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
        // arguments as an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6413, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BubbleDetailBmViewBinding.class);
        if (proxyResult.isSupported) {
            return (BubbleDetailBmViewBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.m3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleDetailBmViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6414, new Class[]{View.class}, BubbleDetailBmViewBinding.class);
        if (proxyResult.isSupported) {
            return (BubbleDetailBmViewBinding) proxyResult.result;
        }
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed; the checks run in order, so the first missing view is the one reported.
        int id;
        missingId:
        {
            id = R.id.aw9;
            TextView goodsDetailTvBmInfo = rootView.findViewById(id);
            if (goodsDetailTvBmInfo == null) {
                break missingId;
            }

            id = R.id.bms;
            ImageView ivCloseBmInfo = rootView.findViewById(id);
            if (ivCloseBmInfo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new BubbleDetailBmViewBinding((RelativeLayout) rootView, goodsDetailTvBmInfo,
                    ivCloseBmInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
