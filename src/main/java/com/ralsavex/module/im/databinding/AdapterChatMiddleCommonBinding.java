/*
 * Binds a chat-row layout whose root is a ZZLinearLayout, giving typed access to five required
 * children: a block container, an image view and three text views. Both inflate overloads inflate
 * the layout and pass its root to bind, which can also be called directly on an existing view.
 * bind looks up the children one by one in a fixed order and returns an instance only when every
 * lookup succeeds; the first missing child ends the chain and is reported by name in a
 * NullPointerException. Every method first offers its call to the Robust PatchProxy through the
 * static changeQuickRedirect field.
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

public final class AdapterChatMiddleCommonBinding implements ViewBinding {
    /**
     * Static and shared by getRoot, both inflate overloads and bind; each uses the proxy result
     * only when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutBlock;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvClick;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; bind is the only caller and passes only views it has already null-checked.
     */
    private AdapterChatMiddleCommonBinding(@NonNull ZZLinearLayout rootView,
                                           @NonNull ZZLinearLayout layoutBlock,
                                           @NonNull ZZSimpleDraweeView sdvImage,
                                           @NonNull ZZTextView tvClick,
                                           @NonNull ZZTextView tvContent,
                                           @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.layoutBlock = layoutBlock;
        this.sdvImage = sdvImage;
        this.tvClick = tvClick;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // this is passed as the receiver because getRoot is the only instance method; the static
        // methods pass null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61307, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatMiddleCommonBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61304, new Class[]{LayoutInflater.class}, AdapterChatMiddleCommonBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonBinding) proxy.result;
        }
        // Same as calling the three-argument form with a null parent and false, which yields a
        // detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61305, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleCommonBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonBinding) proxy.result;
        }
        // parent supplies layout params for the root even though it is not attached here;
        // attaching, if asked for, is a separate step below.
        View root = inflater.inflate(LayoutRes2.adapter_chat_middle_common, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleCommonBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61306, new Class[]{View.class}, AdapterChatMiddleCommonBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonBinding) proxy.result;
        }
        // The lookup order is layout_block, sdv_image, tv_click, tv_content, tv_title, with id set
        // before each find. If, say, the first three are found and tv_content is missing, id stays
        // ViewIds.tv_content, the tv_title lookup is skipped, and the exception names tv_content.
        int id = ViewIds.layout_block;
        ZZLinearLayout layoutBlock = (ZZLinearLayout) rootView.findViewById(id);
        if (layoutBlock != null) {
            id = ViewIds.sdv_image;
            ZZSimpleDraweeView sdvImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvImage != null) {
                id = ViewIds.tv_click;
                ZZTextView tvClick = (ZZTextView) rootView.findViewById(id);
                if (tvClick != null) {
                    id = ViewIds.tv_content;
                    ZZTextView tvContent = (ZZTextView) rootView.findViewById(id);
                    if (tvContent != null) {
                        id = ViewIds.tv_title;
                        ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
                        if (tvTitle != null) {
                            // The cast of rootView runs only after all five children are found, so
                            // a root of the wrong type still fails, but with ClassCastException
                            // instead of the missing-view error.
                            return new AdapterChatMiddleCommonBinding((ZZLinearLayout) rootView, layoutBlock,
                                    sdvImage, tvClick, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // The name comes from getResourceName in package:type/entry form; the throw means no
        // partly filled instance can escape bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
