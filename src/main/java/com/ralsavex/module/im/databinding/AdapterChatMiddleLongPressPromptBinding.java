/*
 * Binds the long-press prompt layout: a root ZZLinearLayout with a ZZImageView image and title and
 * content text views. inflate without a parent calls the overload that takes a parent. That
 * overload inflates the layout, attaches the root by hand if asked, and passes the root to bind.
 * bind looks up the three children in order and throws, naming the first missing ID, if any is
 * absent. Each method first tries PatchProxy.proxy and returns its result instead when that result
 * is supported.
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
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 消息长按提示布局文件
 */
public final class AdapterChatMiddleLongPressPromptBinding implements ViewBinding {
    /**
     * Static and non-final, so one value serves every instance and static method, and each method
     * passes it to PatchProxy.proxy first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView sdvImage;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; bind calls it only once all three lookups are non-null.
     */
    private AdapterChatMiddleLongPressPromptBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView sdvImage, @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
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
        // A supported proxy result is returned in place of getRootView's value.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61323, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterChatMiddleLongPressPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61320, new Class[]{LayoutInflater.class}, AdapterChatMiddleLongPressPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleLongPressPromptBinding) proxyResult.result;
        }
        // A null parent with false means the root is not attached and gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleLongPressPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, so it fits the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61321, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleLongPressPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleLongPressPromptBinding) proxyResult.result;
        }
        // Attachment is kept off here so the explicit addView below decides it, while parent still
        // provides LayoutParams.
        final View root = inflater.inflate(LayoutRes2.adapter_chat_middle_long_press_prompt, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleLongPressPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61322, new Class[]{View.class}, AdapterChatMiddleLongPressPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleLongPressPromptBinding) proxyResult.result;
        }
        // id is declared outside the labelled block so that, after a failed lookup, it still holds
        // the failed ID for the message below.
        int id;
        missingId:
        {
            id = ViewIds.sdv_image;
            // Here the image field is a ZZImageView; findViewById's generic result throws
            // ClassCastException if the view with this ID is of another type.
            ZZImageView sdvImage = rootView.findViewById(id);
            if (sdvImage != null) {
                id = ViewIds.tv_content;
                ZZTextView tvContent = rootView.findViewById(id);
                if (tvContent != null) {
                    id = ViewIds.tv_title;
                    ZZTextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        // If tv_title is missing, control leaves the block without a break and
                        // reaches the throw with id set to tv_title.
                        return new AdapterChatMiddleLongPressPromptBinding((ZZLinearLayout) rootView, sdvImage, tvContent, tvTitle);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // For example, if sdv_image is missing, id still holds sdv_image, the outer else breaks
        // out, and the message names sdv_image's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
