/*
 * Binds the contact-card send prompt layout and exposes its icon, action texts, content, name and
 * title views as typed final fields. inflate builds
 * LayoutRes2.adapter_chat_right_contact_card_send_prompt, optionally attaches it, and passes the
 * root to bind. bind finds all six children or throws naming the first absent id. Each public
 * method defers to PatchProxy.proxy first and returns its result when that result reports
 * isSupported.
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

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

/**
 * All instances are built by bind, so each view field is non-null and fixed for the life of the
 * object.
 */
public final class AdapterChatRightContactCardSendPromptBinding implements ViewBinding {
    /**
     * Static and shared by every instance; here it is only read and passed to each proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvQuestion;

    @NonNull
    public final ZZTextView tvActionSelect;

    @NonNull
    public final ZZTextView tvActionSend;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvName;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private so that only bind, after its null checks, can construct an instance.
     */
    private AdapterChatRightContactCardSendPromptBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZSimpleDraweeView sdvQuestion, @NonNull ZZTextView tvActionSelect,
        @NonNull ZZTextView tvActionSend, @NonNull ZZTextView tvContent, @NonNull ZZTextView tvName,
        @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvQuestion = sdvQuestion;
        this.tvActionSelect = tvActionSelect;
        this.tvActionSend = tvActionSend;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Falls through to the stored root when the proxy result is not supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61371,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatRightContactCardSendPromptBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root has no parent layout
        // params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61368,
                new Class[]{LayoutInflater.class}, AdapterChatRightContactCardSendPromptBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightContactCardSendPromptBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightContactCardSendPromptBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61369,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterChatRightContactCardSendPromptBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightContactCardSendPromptBinding) result.result;
        }
        // Inflating with attachToRoot false keeps the returned view as the layout root, so bind's
        // ZZLinearLayout cast applies to it and not to parent.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_contact_card_send_prompt, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightContactCardSendPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61370,
                new Class[]{View.class}, AdapterChatRightContactCardSendPromptBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightContactCardSendPromptBinding) result.result;
        }
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // A break jumps to the throw below with id set to the lookup that failed. For instance, a
        // missing tv_content leaves id at ViewIds.tv_content, and tv_name and tv_title are never
        // checked.
        missingId: {
            id = ViewIds.sdv_question;
            // findViewById returns null when neither rootView nor any descendant has this id, and
            // the unchecked cast throws ClassCastException for a view of another class.
            ZZSimpleDraweeView sdvQuestion = rootView.findViewById(id);
            if (sdvQuestion == null) {
                break missingId;
            }

            id = ViewIds.tv_action_select;
            ZZTextView tvActionSelect = rootView.findViewById(id);
            if (tvActionSelect == null) {
                break missingId;
            }

            id = ViewIds.tv_action_send;
            ZZTextView tvActionSend = rootView.findViewById(id);
            if (tvActionSend == null) {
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

            // Reached only when all six lookups succeed. The root must be a ZZLinearLayout or this
            // cast throws ClassCastException.
            return new AdapterChatRightContactCardSendPromptBinding((ZZLinearLayout) rootView,
                    sdvQuestion, tvActionSelect, tvActionSend, tvContent, tvName, tvTitle);
        }
        // Builds the message from the resource name of the failed id; an id unknown to rootView's
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
