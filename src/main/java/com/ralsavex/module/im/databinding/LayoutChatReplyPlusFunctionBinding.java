/*
 * Binds the chat reply plus-function panel layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind looks up eight image views, eight linear layouts and eight text
 * views by id and stores them, with the root, in an immutable holder. Every entry point first
 * offers the call to PatchProxy with the static changeQuickRedirect, and when the result reports
 * isSupported that result replaces the method body. If any lookup finds nothing, bind throws a
 * NullPointerException naming the missing id, so an unpatched bind returns only after all of its
 * lookups have succeeded.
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
 * 聊天回复加号功能面板ViewBinding
 *
 */
public final class LayoutChatReplyPlusFunctionBinding implements ViewBinding {
    /**
     * Patch redirect shared by the instances and the static methods here. Each method passes it to
     * PatchProxy.proxy along with its own int constant and its argument types. When the proxy
     * reports the call as supported, the method returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The top-level view this binding was built from. bind casts it to ZZLinearLayout only after
     * every id lookup has succeeded, so a root of another type fails with ClassCastException at
     * that point.
     */
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * The panel has eight numbered slots, 0 to 7. Slot n's image, container and label are found
     * under the ids ending in _n, for example func_img_3, func_layout_3 and func_tv_3.
     */
    @NonNull
    public final ZZImageView funcImg0;
    @NonNull
    public final ZZImageView funcImg1;
    @NonNull
    public final ZZImageView funcImg2;
    @NonNull
    public final ZZImageView funcImg3;
    @NonNull
    public final ZZImageView funcImg4;
    @NonNull
    public final ZZImageView funcImg5;
    @NonNull
    public final ZZImageView funcImg6;
    @NonNull
    public final ZZImageView funcImg7;
    @NonNull
    public final ZZLinearLayout funcLayout0;
    @NonNull
    public final ZZLinearLayout funcLayout1;
    @NonNull
    public final ZZLinearLayout funcLayout2;
    @NonNull
    public final ZZLinearLayout funcLayout3;
    @NonNull
    public final ZZLinearLayout funcLayout4;
    @NonNull
    public final ZZLinearLayout funcLayout5;
    @NonNull
    public final ZZLinearLayout funcLayout6;
    @NonNull
    public final ZZLinearLayout funcLayout7;
    @NonNull
    public final ZZTextView funcTv0;
    @NonNull
    public final ZZTextView funcTv1;
    @NonNull
    public final ZZTextView funcTv2;
    @NonNull
    public final ZZTextView funcTv3;
    @NonNull
    public final ZZTextView funcTv4;
    @NonNull
    public final ZZTextView funcTv5;
    @NonNull
    public final ZZTextView funcTv6;
    @NonNull
    public final ZZTextView funcTv7;
    /**
     * This is the same object as rootView, because bind passes the cast root for both. It names
     * the panel's own top-level layout, not one of its children.
     */
    @NonNull
    public final ZZLinearLayout layoutPlusFunc;

    /**
     * Private, so instances come only from bind, which supplies views already checked to be
     * non-null. The constructor only stores references and performs no lookups of its own.
     */
    private LayoutChatReplyPlusFunctionBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView funcImg0, @NonNull ZZImageView funcImg1, @NonNull ZZImageView funcImg2,
        @NonNull ZZImageView funcImg3, @NonNull ZZImageView funcImg4, @NonNull ZZImageView funcImg5,
        @NonNull ZZImageView funcImg6, @NonNull ZZImageView funcImg7, @NonNull ZZLinearLayout funcLayout0,
        @NonNull ZZLinearLayout funcLayout1, @NonNull ZZLinearLayout funcLayout2,
        @NonNull ZZLinearLayout funcLayout3, @NonNull ZZLinearLayout funcLayout4,
        @NonNull ZZLinearLayout funcLayout5, @NonNull ZZLinearLayout funcLayout6,
        @NonNull ZZLinearLayout funcLayout7, @NonNull ZZTextView funcTv0, @NonNull ZZTextView funcTv1,
        @NonNull ZZTextView funcTv2, @NonNull ZZTextView funcTv3, @NonNull ZZTextView funcTv4,
        @NonNull ZZTextView funcTv5, @NonNull ZZTextView funcTv6, @NonNull ZZTextView funcTv7,
        @NonNull ZZLinearLayout layoutPlusFunc) {
        this.rootView = rootView;
        this.funcImg0 = funcImg0;
        this.funcImg1 = funcImg1;
        this.funcImg2 = funcImg2;
        this.funcImg3 = funcImg3;
        this.funcImg4 = funcImg4;
        this.funcImg5 = funcImg5;
        this.funcImg6 = funcImg6;
        this.funcImg7 = funcImg7;
        this.funcLayout0 = funcLayout0;
        this.funcLayout1 = funcLayout1;
        this.funcLayout2 = funcLayout2;
        this.funcLayout3 = funcLayout3;
        this.funcLayout4 = funcLayout4;
        this.funcLayout5 = funcLayout5;
        this.funcLayout6 = funcLayout6;
        this.funcLayout7 = funcLayout7;
        this.funcTv0 = funcTv0;
        this.funcTv1 = funcTv1;
        this.funcTv2 = funcTv2;
        this.funcTv3 = funcTv3;
        this.funcTv4 = funcTv4;
        this.funcTv5 = funcTv5;
        this.funcTv6 = funcTv6;
        this.funcTv7 = funcTv7;
        this.layoutPlusFunc = layoutPlusFunc;
    }

    /**
     * Returns the patched result when the redirect handles the call, otherwise the stored root.
     * The patch declares View as its return type, so the result is cast back to ZZLinearLayout.
     */
    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61653, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. The caller must add getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static LayoutChatReplyPlusFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61650,
                new Class[]{LayoutInflater.class}, LayoutChatReplyPlusFunctionBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyPlusFunctionBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * The parent is never passed to the inflater as an attach target: inflation always uses
     * attachToRoot false, so parent only supplies layout params, and addView does the attaching
     * separately. When attachToParent is true, parent must be non-null, otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static LayoutChatReplyPlusFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array, while
        // its declared type in the class array stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 61651,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutChatReplyPlusFunctionBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyPlusFunctionBinding) result.result;
        }
        View root = inflater.inflate(LayoutRes2.layout_chat_reply_plus_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order (all images, then all layouts, then all texts) and stops
     * at the first one that is missing.
     */
    @NonNull
    public static LayoutChatReplyPlusFunctionBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61652,
                new Class[]{View.class}, LayoutChatReplyPlusFunctionBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyPlusFunctionBinding) result.result;
        }
        // Each lookup records its id so the failure message can name the missing view
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below, with id still holding the id that failed. For example, if func_layout_3 is
        // absent, the eight images and layouts 0 to 2 are found, id is left at func_layout_3, and
        // the exception names that resource.
        missingId: {
            id = ViewIds.func_img_0;
            // findViewById searches rootView and all of its descendants. The cast assumes the view
            // registered under this id is a ZZImageView and throws ClassCastException if it is
            // not.
            ZZImageView funcImg0 = (ZZImageView) rootView.findViewById(id);
            if (funcImg0 == null) {
                break missingId;
            }

            id = ViewIds.func_img_1;
            ZZImageView funcImg1 = (ZZImageView) rootView.findViewById(id);
            if (funcImg1 == null) {
                break missingId;
            }

            id = ViewIds.func_img_2;
            ZZImageView funcImg2 = (ZZImageView) rootView.findViewById(id);
            if (funcImg2 == null) {
                break missingId;
            }

            id = ViewIds.func_img_3;
            ZZImageView funcImg3 = (ZZImageView) rootView.findViewById(id);
            if (funcImg3 == null) {
                break missingId;
            }

            id = ViewIds.func_img_4;
            ZZImageView funcImg4 = (ZZImageView) rootView.findViewById(id);
            if (funcImg4 == null) {
                break missingId;
            }

            id = ViewIds.func_img_5;
            ZZImageView funcImg5 = (ZZImageView) rootView.findViewById(id);
            if (funcImg5 == null) {
                break missingId;
            }

            id = ViewIds.func_img_6;
            ZZImageView funcImg6 = (ZZImageView) rootView.findViewById(id);
            if (funcImg6 == null) {
                break missingId;
            }

            id = ViewIds.func_img_7;
            ZZImageView funcImg7 = (ZZImageView) rootView.findViewById(id);
            if (funcImg7 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_0;
            ZZLinearLayout funcLayout0 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout0 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_1;
            ZZLinearLayout funcLayout1 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout1 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_2;
            ZZLinearLayout funcLayout2 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout2 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_3;
            ZZLinearLayout funcLayout3 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout3 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_4;
            ZZLinearLayout funcLayout4 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout4 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_5;
            ZZLinearLayout funcLayout5 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout5 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_6;
            ZZLinearLayout funcLayout6 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout6 == null) {
                break missingId;
            }

            id = ViewIds.func_layout_7;
            ZZLinearLayout funcLayout7 = (ZZLinearLayout) rootView.findViewById(id);
            if (funcLayout7 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_0;
            ZZTextView funcTv0 = (ZZTextView) rootView.findViewById(id);
            if (funcTv0 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_1;
            ZZTextView funcTv1 = (ZZTextView) rootView.findViewById(id);
            if (funcTv1 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_2;
            ZZTextView funcTv2 = (ZZTextView) rootView.findViewById(id);
            if (funcTv2 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_3;
            ZZTextView funcTv3 = (ZZTextView) rootView.findViewById(id);
            if (funcTv3 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_4;
            ZZTextView funcTv4 = (ZZTextView) rootView.findViewById(id);
            if (funcTv4 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_5;
            ZZTextView funcTv5 = (ZZTextView) rootView.findViewById(id);
            if (funcTv5 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_6;
            ZZTextView funcTv6 = (ZZTextView) rootView.findViewById(id);
            if (funcTv6 == null) {
                break missingId;
            }

            id = ViewIds.func_tv_7;
            ZZTextView funcTv7 = (ZZTextView) rootView.findViewById(id);
            if (funcTv7 == null) {
                break missingId;
            }

            // The root itself serves as layoutPlusFunc, so this step needs no lookup and no null
            // check.
            ZZLinearLayout layoutPlusFunc = (ZZLinearLayout) rootView;

            return new LayoutChatReplyPlusFunctionBinding((ZZLinearLayout) rootView, funcImg0, funcImg1, funcImg2,
                    funcImg3, funcImg4, funcImg5, funcImg6, funcImg7, funcLayout0, funcLayout1, funcLayout2, funcLayout3,
                    funcLayout4, funcLayout5, funcLayout6, funcLayout7, funcTv0, funcTv1, funcTv2, funcTv3, funcTv4,
                    funcTv5, funcTv6, funcTv7, layoutPlusFunc);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, so a missing func_tv_5
        // produces a message ending in id/func_tv_5.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
