/*
 * Binds a chat-row layout whose root is a ZZLinearLayout and gives typed access to three required
 * children: one image view and two text views. The inflate overloads create the layout and pass it
 * to bind, which finds the children by ID in a fixed order and builds an instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. Each method
 * first offers the call to the Robust PatchProxy through the static changeQuickRedirect field and
 * uses its result when supported.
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

public final class AdapterChatMiddleCommonTitleContentBinding implements ViewBinding {
    /**
     * One static field serves all four methods; a call falls through to the method's own code
     * whenever the proxy reports isSupported as false.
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

    /**
     * Private; instances are built only by bind after all three children pass their null checks.
     */
    private AdapterChatMiddleCommonTitleContentBinding(@NonNull ZZLinearLayout rootView,
                                                       @NonNull ZZSimpleDraweeView sdvImage,
                                                       @NonNull ZZTextView tvContent,
                                                       @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Uses this as receiver and false as the static flag, unlike the static factory methods.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61311, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatMiddleCommonTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61308, new Class[]{LayoutInflater.class}, AdapterChatMiddleCommonTitleContentBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonTitleContentBinding) proxy.result;
        }
        // Delegates with a null parent and false, so the returned root is detached and gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleCommonTitleContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61309, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleCommonTitleContentBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonTitleContentBinding) proxy.result;
        }
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params without adding it yet.
        View root = inflater.inflate(LayoutRes2.adapter_chat_middle_common_title_content, parent, false);
        // With this flag true the caller must supply a non-null parent, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleCommonTitleContentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61310, new Class[]{View.class}, AdapterChatMiddleCommonTitleContentBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleCommonTitleContentBinding) proxy.result;
        }
        // Three nested lookups in order sdv_image, tv_content, tv_title; id is updated before each
        // one. For example, if sdv_image is found but tv_content is not, the tv_title lookup never
        // runs and id still equals ViewIds.tv_content when control leaves the ifs.
        int id = ViewIds.sdv_image;
        ZZSimpleDraweeView sdvImage = (ZZSimpleDraweeView) rootView.findViewById(id);
        if (sdvImage != null) {
            id = ViewIds.tv_content;
            ZZTextView tvContent = (ZZTextView) rootView.findViewById(id);
            if (tvContent != null) {
                id = ViewIds.tv_title;
                ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
                if (tvTitle != null) {
                    // The root is cast to ZZLinearLayout here, so a view of any other type throws
                    // ClassCastException after its children were found.
                    return new AdapterChatMiddleCommonTitleContentBinding((ZZLinearLayout) rootView, sdvImage,
                            tvContent, tvTitle);
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the remaining id into a package:type/entry name for the message,
        // so the caller sees which required view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
