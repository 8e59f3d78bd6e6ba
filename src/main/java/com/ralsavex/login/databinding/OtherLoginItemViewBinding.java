/*
 * Binds a RelativeLayout row layout to two required children, an ImageView and a TextView. The
 * inflate overloads inflate the layout without attaching, add it to the parent on request, and
 * pass the root to bind. bind finds both children by id and builds the instance, or throws naming
 * the first child it could not find. Each public method first routes through PatchProxy with the
 * static changeQuickRedirect and returns the proxy's result when it reports support.
 */
package com.ralsavex.login.databinding;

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

import app.login.LayoutIds;
import app.login.ResourceIds;

/**
 * 其他登录方式
 */
public final class OtherLoginItemViewBinding implements ViewBinding {
    /**
     * Read by every PatchProxy call here; not assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root from bind, cast to RelativeLayout; it must be that type or bind throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final TextView tvOtherLoginWay;

    private OtherLoginItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWechat, @NonNull TextView tvOtherLoginWay) {
        this.rootView = rootView;
        this.ivWechat = ivWechat;
        this.tvOtherLoginWay = tvOtherLoginWay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50177, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static OtherLoginItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50174, new Class[]{LayoutInflater.class}, OtherLoginItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OtherLoginItemViewBinding) proxyResult.result;
        }
        
        // Short form for a detached view: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherLoginItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50175, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, OtherLoginItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OtherLoginItemViewBinding) proxyResult.result;
        }
        
        // attachToRoot stays false so the returned view is the row root, not the parent.
        View root = inflater.inflate(LayoutIds.other_login_item_view, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherLoginItemViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50176, new Class[]{View.class}, OtherLoginItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OtherLoginItemViewBinding) proxyResult.result;
        }
        
        int id;
        // Lookups run in order and id is set before each one. If iv_wechat is missing, the message
        // names it and tv_other_login_way is never looked up; if only tv_other_login_way is
        // missing, that name is reported.
        missingId: {
            id = ResourceIds.iv_wechat;
            ImageView ivWechat = rootView.findViewById(id);
            if (ivWechat == null) {
                break missingId;
            }

            id = ResourceIds.tv_other_login_way;
            TextView tvOtherLoginWay = rootView.findViewById(id);
            if (tvOtherLoginWay == null) {
                break missingId;
            }

            return new OtherLoginItemViewBinding((RelativeLayout) rootView, ivWechat, tvOtherLoginWay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
