/*
 * Binds the fragment_bind_wechat layout to typed fields. The inflate overloads build the layout
 * and hand its root to bind, which finds the button, the background image and the description text
 * by id. bind throws if any of the three is missing, and it casts the root to ConstraintLayout,
 * which getRootView and getRoot then return. Lookups run in a fixed order, so the first missing
 * view decides the error message.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.common.CommonStyleButton;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class FragmentBindWechatBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;
    @NonNull
    public final CommonStyleButton btnBindWechat;
    @NonNull
    public final ImageView ivBindWechatBg;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBindWechatDesc;

    private FragmentBindWechatBinding(@NonNull ConstraintLayout rootView, @NonNull CommonStyleButton btnBindWechat, @NonNull ImageView ivBindWechatBg, @NonNull TextView tvBindWechatDesc)
    {
        this.rootView = rootView;
        this.btnBindWechat = btnBindWechat;
        this.ivBindWechatBg = ivBindWechatBg;
        this.tvBindWechatDesc = tvBindWechatDesc;
    }

    @NonNull
    public static FragmentBindWechatBinding bind(@NonNull View rootView)
    {
        // A supported patch result short-circuits the method; the inflate overloads and getRoot
        // open the same way.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 50108, new Class[]{View.class}, FragmentBindWechatBinding.class);
        if (proxy.isSupported) {
            return (FragmentBindWechatBinding) proxy.result;
        }
        // Each lookup overwrites id first; for example, if the button exists but the image does
        // not, id still holds iv_bind_wechat_bg when the exception is built.
        int id = ResourceIds.btn_bind_wechat;
        CommonStyleButton btn_bind_wechat = (CommonStyleButton) rootView.findViewById(id);
        if (btn_bind_wechat != null) {
            id = ResourceIds.iv_bind_wechat_bg;
            ImageView iv_bind_wechat_bg = (ImageView) rootView.findViewById(id);
            if (iv_bind_wechat_bg != null) {
                id = ResourceIds.tv_bind_wechat_desc;
                TextView tv_bind_wechat_desc = (TextView) rootView.findViewById(id);
                if (tv_bind_wechat_desc != null) {
                    // The root cast happens only after all three views are found, so a root of
                    // another type fails here with ClassCastException rather than with the
                    // missing-view error.
                    return new FragmentBindWechatBinding((ConstraintLayout) rootView, btn_bind_wechat, iv_bind_wechat_bg, tv_bind_wechat_desc);
                }
            }
        }
        // The message carries the resource name, not the number, of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 50106, new Class[]{LayoutInflater.class}, FragmentBindWechatBinding.class);
        if (proxy.isSupported) {
            return (FragmentBindWechatBinding) proxy.result;
        }
        // Standalone form: no parent is involved, so the result is not attached anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50109, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 50107, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentBindWechatBinding.class);
        if (proxy.isSupported) {
            return (FragmentBindWechatBinding) proxy.result;
        }
        // Inflation never attaches; addView does that when asked, which needs parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
