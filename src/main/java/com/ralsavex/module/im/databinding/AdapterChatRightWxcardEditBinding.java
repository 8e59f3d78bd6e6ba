/*
 * Binds LayoutRes2.adapter_chat_right_wxcard_edit: a ZZLinearLayout root with one ZZEditText, one
 * drawee view and four ZZTextViews, each held in a public final field. inflate creates the tree
 * and calls bind; bind resolves the six children by ID and fails on the first one it cannot find.
 * Each public method except getRootLayout lets PatchProxy supply its result before running its own
 * body.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatRightWxcardEditBinding implements ViewBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call here; it is public and non-final, so it is
     * assignable from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZEditText etInput;

    @NonNull
    public final ZZSimpleDraweeView sdvQuestion;

    @NonNull
    public final ZZTextView tvAction;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvName;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private AdapterChatRightWxcardEditBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZEditText etInput, @NonNull ZZSimpleDraweeView sdvQuestion,
            @NonNull ZZTextView tvAction, @NonNull ZZTextView tvContent,
            @NonNull ZZTextView tvName, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.sdvQuestion = sdvQuestion;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the proxy's value as View when supported; otherwise falls through to
        // getRootLayout, which is never proxied.
        PatchProxyResult result =PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61423, new Class[0], View.class);
        if (result.isSupported)
            return (View) result.result;
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightWxcardEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61420, new Class[]{LayoutInflater.class}, AdapterChatRightWxcardEditBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardEditBinding) result.result;
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightWxcardEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the Object array, with boolean.class kept in
        // the type array.
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61421, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatRightWxcardEditBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardEditBinding) result.result;
        // Never attaches during inflation; parent, when given, only supplies layout params.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_wxcard_edit, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightWxcardEditBinding bind(@NonNull View rootView) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61422, new Class[]{View.class}, AdapterChatRightWxcardEditBinding.class);
        if (result.isSupported)
            return (AdapterChatRightWxcardEditBinding) result.result;
        int id;
        // Stops at the first view that is not found. For example, if et_input is missing, no other
        // lookup runs and id still holds et_input for the message.
        missingId: {
            id = ViewIds.et_input;
            // findViewById searches rootView and its descendants; a match that is not a ZZEditText
            // throws ClassCastException.
            ZZEditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = ViewIds.sdv_question;
            ZZSimpleDraweeView sdvQuestion = rootView.findViewById(id);
            if (sdvQuestion == null) {
                break missingId;
            }

            id = ViewIds.tv_action;
            ZZTextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            ZZTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the root must be a ZZLinearLayout for
            // the cast.
            return new AdapterChatRightWxcardEditBinding((ZZLinearLayout) rootView, etInput,
                    sdvQuestion, tvAction, tvContent, tvName, tvTitle);
        }
        // The ID kept in id is turned into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
