/*
 * Binds the in-chat message card layout: a root ZZLinearLayout containing a block ZZLinearLayout,
 * a ZZSimpleDraweeView image, and title and content text views. Both inflate overloads end in
 * bind, which finds the four children by ID in order and builds the binding only when all four are
 * present. Otherwise it throws, naming the first ID that was not found. Each method first calls
 * PatchProxy.proxy and returns that result instead of running its body when the result is
 * supported.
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
 * 消息卡片布局文件
 */
public final class AdapterChatMiddleMsgCardInChatBinding implements ViewBinding {
    /**
     * Public static and non-final, so all methods share one value; each passes it to
     * PatchProxy.proxy before its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root and layoutBlock share the type ZZLinearLayout but are different views: the root is
     * the view passed to bind, and layoutBlock is the descendant found by ID.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutBlock;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AdapterChatMiddleMsgCardInChatBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout layoutBlock, @NonNull ZZSimpleDraweeView sdvImage,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.layoutBlock = layoutBlock;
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
        // If the proxy result reports isSupported, that result is returned; otherwise the typed
        // root is returned as a View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61327, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterChatMiddleMsgCardInChatBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61324, new Class[]{LayoutInflater.class}, AdapterChatMiddleMsgCardInChatBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleMsgCardInChatBinding) proxyResult.result;
        }
        // Passes a null parent and false, so the root is not attached and no parent LayoutParams
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleMsgCardInChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the Object array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61325, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleMsgCardInChatBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleMsgCardInChatBinding) proxyResult.result;
        }
        // The layout is inflated with attachment off so that the addView call below controls it,
        // while parent, if given, still supplies LayoutParams.
        final View root = inflater.inflate(LayoutRes2.adapter_chat_middle_msg_card_in_chat, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleMsgCardInChatBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61326, new Class[]{View.class}, AdapterChatMiddleMsgCardInChatBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleMsgCardInChatBinding) proxyResult.result;
        }
        // id lives outside the labelled block so the throw after it can report the ID of the
        // lookup that failed.
        int id;
        missingId:
        {
            // findViewById also matches the root itself, so the root must not carry layout_block's
            // ID, or layoutBlock would be the root.
            id = ViewIds.layout_block;
            ZZLinearLayout layoutBlock = rootView.findViewById(id);
            if (layoutBlock != null) {
                id = ViewIds.sdv_image;
                ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
                if (sdvImage != null) {
                    id = ViewIds.tv_content;
                    ZZTextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = ViewIds.tv_title;
                        ZZTextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            // Throws ClassCastException if the root is not a ZZLinearLayout. If
                            // tv_title alone is missing, control falls out of the block without a
                            // break and still reaches the throw with id holding tv_title.
                            return new AdapterChatMiddleMsgCardInChatBinding((ZZLinearLayout) rootView, layoutBlock, sdvImage, tvContent, tvTitle);
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // For example, if layout_block is found but sdv_image is not, id is sdv_image, that
        // check's else breaks out, and the message ends with sdv_image's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
