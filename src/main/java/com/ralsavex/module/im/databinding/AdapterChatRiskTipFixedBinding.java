/*
 * Binds the adapter_chat_risk_tip_fixed layout: a ZZRelativeLayout root with an image looked up as
 * img_risk_tip_fixed and a text view looked up as tv_risk_tip. inflate produces the view tree and
 * passes it to bind. bind resolves the two children in order and wraps them with the root, or
 * throws naming the first id it cannot find. bind, both inflate methods and getRoot first let the
 * Robust PatchProxy answer the call and fall back to their own body when it does not.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.module.im.res.LayoutRes;
import app.activity.tracker.ViewIds;

public final class AdapterChatRiskTipFixedBinding implements ViewBinding {
    /**
     * This hook is handed to every PatchProxy.proxy call in the class so that a loaded patch can
     * take over those methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgRiskTipFixed;

    @NonNull
    public final ZZTextView tvRiskTip;

    private AdapterChatRiskTipFixedBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgRiskTipFixed,
            @NonNull ZZTextView tvRiskTip
    ) {
        this.rootView = rootView;
        this.imgRiskTipFixed = imgRiskTipFixed;
        this.tvRiskTip = tvRiskTip;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRiskTipFixedBinding bind(@NonNull View view) {
        // The flag true marks a static call with no receiver, and the number and type arrays
        // identify this bind overload for a patch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61430, new Class[]{View.class}, AdapterChatRiskTipFixedBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipFixedBinding) proxyResult.result;
        }

        // id keeps the last looked-up id so the error names the missing view
        int id;
        // The image is checked first, so when both children are absent the error names
        // img_risk_tip_fixed.
        ZZImageView imgRiskTipFixed = view.findViewById(id = ViewIds.img_risk_tip_fixed);
        if (imgRiskTipFixed != null) {
            ZZTextView tvRiskTip = view.findViewById(id = ViewIds.tv_risk_tip);
            if (tvRiskTip != null) {
                // The root must be a ZZRelativeLayout for this cast to succeed. A layout with
                // another root type throws ClassCastException instead.
                return new AdapterChatRiskTipFixedBinding((ZZRelativeLayout) view
                        , imgRiskTipFixed
                        , tvRiskTip);
            }
        }
        // id holds whichever lookup failed last. For example, with the image present and
        // tv_risk_tip absent, the message uses the resource name of tv_risk_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterChatRiskTipFixedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61428, new Class[]{LayoutInflater.class}, AdapterChatRiskTipFixedBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipFixedBinding) proxyResult.result;
        }

        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61431, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // The ViewBinding contract asks for a View, and getRootView already holds it.
        return getRootView();
    }

    @NonNull
    public static AdapterChatRiskTipFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte, 1 or 0, inside the object array, while boolean.class
        // in the type array keeps the signature matchable.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ?(byte) 1 : (byte)0)}, null, changeQuickRedirect, true, 61429, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatRiskTipFixedBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipFixedBinding) proxyResult.result;
        }

        // attachToRoot is always false here so that the returned view is the layout root, not the
        // parent. The parent argument only shapes layout params.
        final View riskTip = inflater.inflate(LayoutRes.adapter_chat_risk_tip_fixed, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, and then parent must not be null.
            parent.addView(riskTip);
        }
        return bind(riskTip);
    }
}
