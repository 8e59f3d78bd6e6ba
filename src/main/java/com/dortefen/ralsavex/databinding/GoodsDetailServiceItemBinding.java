/*
 * Binds a small item layout whose root LinearLayout holds an icon drawee view and a text view. The
 * one-argument inflate defers to the three-argument inflate, which inflates the layout, optionally
 * adds it to the parent and passes the root to bind. bind looks up both children and raises a
 * NullPointerException carrying the resource name of a missing one. Each public method except
 * getRootView first hands its call to PatchProxy and returns the proxy's result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsDetailServiceItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Reached only from bind after both lookups succeed, so neither view field is null.
     */
    private GoodsDetailServiceItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdIcon, @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.sdIcon = sdIcon;
      this.tvContent = tvContent;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8351, new Class[]{LayoutInflater.class}, GoodsDetailServiceItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemBinding) result.result;
        }
        // Passes no parent and false, which produces a detached root with no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static GoodsDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8352, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailServiceItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemBinding) result.result;
        }
        View root = inflater.inflate(R.layout.a6m, parent, false);
        // Needs a non-null parent when true; the inflater itself never attaches the root, because
        // false was passed to it above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailServiceItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8353, new Class[]{View.class}, GoodsDetailServiceItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemBinding) result.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // The icon is looked up first, so if both views are missing, the message names the
            // icon's id.
            id = R.id.dkv;
            ZZSimpleDraweeView sdIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dkv);
            if (sdIcon == null) {
                break missingId;
            }

            id = R.id.ess;
            TextView tvContent = (TextView) rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            return new GoodsDetailServiceItemBinding((LinearLayout) rootView, sdIcon, tvContent);
        }
        // id still holds the id of the lookup that failed, and getResourceName converts it to a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
