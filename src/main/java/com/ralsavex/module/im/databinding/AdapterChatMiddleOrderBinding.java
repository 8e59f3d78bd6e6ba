/*
 * Binds the order message layout: a root ZZLinearLayout with a ZZSimpleDraweeView image and title
 * and content text views. The one-argument inflate calls the three-argument form, which inflates
 * the layout, attaches the root by hand if asked, and passes it to bind. bind finds the three
 * children in order and throws, naming the first missing ID, if one is absent. Each method first
 * calls PatchProxy.proxy and returns that result instead when it is supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 订单消息布局文件
 */
public final class AdapterChatMiddleOrderBinding implements ViewBinding {
    /**
     * Static and non-final, one value shared by every method; each passes it to PatchProxy.proxy
     * before its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    private AdapterChatMiddleOrderBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZSimpleDraweeView sdvImage,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is returned in place of the typed root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61331, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterChatMiddleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61328, new Class[]{LayoutInflater.class}, AdapterChatMiddleOrderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleOrderBinding) proxyResult.result;
        }
        // A null parent and false mean no attachment and no parent LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, to fit the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61329, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleOrderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleOrderBinding) proxyResult.result;
        }
        // The inflater does not attach the root; the explicit addView below does it, while parent
        // still supplies LayoutParams.
        final View root = inflater.inflate(LayoutRes2.adapter_chat_middle_order, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleOrderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61330, new Class[]{View.class}, AdapterChatMiddleOrderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleOrderBinding) proxyResult.result;
        }
        // id stays in scope after the labelled block, so the throw can report the ID whose lookup
        // failed.
        int id;
        missingId:
        {
            id = ViewIds.sdv_image;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage != null) {
                id = ViewIds.tv_content;
                ZZTextView tvContent = rootView.findViewById(id);
                if (tvContent != null) {
                    id = ViewIds.tv_title;
                    ZZTextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        // Throws ClassCastException if the root is not a ZZLinearLayout. If only
                        // tv_title is missing, control leaves the block without a break and
                        // reaches the throw with id still tv_title.
                        return new AdapterChatMiddleOrderBinding((ZZLinearLayout) rootView, sdvImage, tvContent, tvTitle);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // For example, if sdv_image is found but tv_content is not, id holds tv_content, that
        // check's else breaks out, and the message names tv_content's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
