/*
 * Binds the adapter_chat_risk_tip layout into one object whose fields give typed access to its
 * ZZRelativeLayout root, its image and its text view. Both inflate methods end in bind. bind looks
 * up each child by id and either builds the instance or throws. bind, both inflate methods and
 * getRoot first offer the call to the Robust PatchProxy, and they run their own body only when no
 * patch takes the call.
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

public final class AdapterChatRiskTipBinding implements ViewBinding {
    /**
     * Each PatchProxy.proxy call below passes this static hook. PatchProxy uses it to decide
     * whether a patch answers that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgRiskTip;

    @NonNull
    public final ZZTextView tvRiskTip;

    private AdapterChatRiskTipBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgRiskTip,
            @NonNull ZZTextView tvRiskTip
    ) {
        this.rootView = rootView;
        this.imgRiskTip = imgRiskTip;
        this.tvRiskTip = tvRiskTip;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRiskTipBinding bind(@NonNull View view) {
        // The trailing arguments mark the call as static and give this method's number, parameter
        // types and return type, so a patch can match the exact method it replaces.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61426, new Class[]{View.class}, AdapterChatRiskTipBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipBinding) proxyResult.result;
        }

        // id keeps the last looked-up id so the error names the missing view
        int id;
        ZZImageView imgRiskTip = view.findViewById(id = ViewIds.img_risk_tip);
        if (imgRiskTip != null) {
            ZZTextView tvRiskTip = view.findViewById(id = ViewIds.tv_risk_tip);
            if (tvRiskTip != null) {
                // The cast assumes the layout root is a ZZRelativeLayout. Any other root fails
                // here with ClassCastException, not with the missing-view error.
                return new AdapterChatRiskTipBinding((ZZRelativeLayout) view
                        , imgRiskTip
                        , tvRiskTip);
            }
        }
        // Reached only after a lookup returns null. If img_risk_tip is absent, id still holds that
        // id and tv_risk_tip is never looked up. If the image is found but the text is not, id
        // holds tv_risk_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterChatRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61424, new Class[]{LayoutInflater.class}, AdapterChatRiskTipBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipBinding) proxyResult.result;
        }

        // Same as calling the three-argument form with no parent and attachToParent false, so the
        // root gets no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61427, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Satisfies the ViewBinding interface by returning the same root that getRootView gives
        // with its narrower type.
        return getRootView();
    }

    @NonNull
    public static AdapterChatRiskTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ?(byte) 1 : (byte)0)}, null, changeQuickRedirect, true, 61425, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatRiskTipBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatRiskTipBinding) proxyResult.result;
        }

        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs. The parent, if any, only supplies layout params.
        final View riskTip = inflater.inflate(LayoutRes.adapter_chat_risk_tip, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(riskTip);
        }
        return bind(riskTip);
    }
}
