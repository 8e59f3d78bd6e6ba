/*
 * Binds a barrage message item layout: a LinearLayout root holding a message text and an agree
 * button. inflate() creates the layout and passes its root to bind(), which finds the two
 * TextViews by id and throws if either is absent. As in the other bindings, every public method
 * hands the call to PatchProxy first and returns its result when the redirect reports the call as
 * supported.
 */
package com.ralsavex.module.livekit.databinding;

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

import app.ui.ids.ViewIds;
import app.ui.ids.LivekitResIds;

/**
 * 消息Item
 */
public final class LivekitBarrageItemMsgBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnMsgAgree;

    @NonNull
    public final TextView tvMsgContent;

    /**
     * Only bind() calls this, after both lookups have succeeded.
     */
    private LivekitBarrageItemMsgBinding(@NonNull final LinearLayout rootView, @NonNull final TextView btnMsgAgree, @NonNull final TextView tvMsgContent) {
        this.rootView = rootView;
        this.btnMsgAgree = btnMsgAgree;
        this.tvMsgContent = tvMsgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Here the target is this instance and the static flag is false, unlike in the static
        // factory methods below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64141, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }


    @NonNull
    public static LivekitBarrageItemMsgBinding inflate(@NonNull final LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64138, new Class[]{LayoutInflater.class}, LivekitBarrageItemMsgBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitBarrageItemMsgBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitBarrageItemMsgBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 64139, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitBarrageItemMsgBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitBarrageItemMsgBinding) proxyResult.result;
        }
        // Never attached during inflation; when attachToParent is true the view is added
        // afterwards, which needs a non-null parent.
        final View root = inflater.inflate(LivekitResIds.livekit_barrage_item_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitBarrageItemMsgBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64140, new Class[]{View.class}, LivekitBarrageItemMsgBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitBarrageItemMsgBinding) proxyResult.result;
        }
        // Tracks the id being looked up, so the error after the block names the missing view.
        int id;
        missingId:
        {
            // The agree button is checked first; if it is missing, the content text is never
            // looked up.
            id = ViewIds.btn_msg_agree;
            final TextView btnMsgAgree = rootView.findViewById(id);
            if (btnMsgAgree != null) {
                id = ViewIds.tv_msg_content;
                final TextView tvMsgContent = rootView.findViewById(id);
                if (tvMsgContent != null) {
                    // The root cast throws ClassCastException if the item layout's top element is
                    // not a LinearLayout.
                    return new LivekitBarrageItemMsgBinding((LinearLayout) rootView, btnMsgAgree, tvMsgContent);
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName maps the id to its full resource name for the message before the
        // NullPointerException is thrown.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
