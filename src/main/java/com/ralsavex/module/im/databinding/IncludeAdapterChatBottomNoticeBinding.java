/*
 * Binds the two views of the include_adapter_chat_bottom_notice layout. Its inflate adds the
 * layout's content straight into a required parent and then binds against that parent. bind looks
 * up layoutMessageNotice and tvMessageNotice and throws with the resource name of the first one
 * missing. Unlike getRoot, which returns its field directly, inflate and bind first offer the call
 * to PatchProxy.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

import java.util.Objects;

public final class IncludeAdapterChatBottomNoticeBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as plain View and never cast: bind stores whatever view it was given, which after
     * inflate is the parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZLinearLayout layoutMessageNotice;

    @NonNull
    public final ZZTextView tvMessageNotice;

    private IncludeAdapterChatBottomNoticeBinding(@NonNull View rootView,
            @NonNull ZZLinearLayout layoutMessageNotice, @NonNull ZZTextView tvMessageNotice) {
        this.rootView = rootView;
        this.layoutMessageNotice = layoutMessageNotice;
        this.tvMessageNotice = tvMessageNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, because the layout is always inflated directly into parent.
     */
    @NonNull
    public static IncludeAdapterChatBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                61580, new Class[]{LayoutInflater.class, ViewGroup.class}, IncludeAdapterChatBottomNoticeBinding.class);
        if (result.isSupported) {
            return (IncludeAdapterChatBottomNoticeBinding) result.result;
        }
        // Fails fast with a NullPointerException whose message is "parent", before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent. bind(parent) then
        // searches the parent's whole tree, and parent becomes the binding's root.
        inflater.inflate(LayoutRes2.include_adapter_chat_bottom_notice, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludeAdapterChatBottomNoticeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61581,
                new Class[]{View.class}, IncludeAdapterChatBottomNoticeBinding.class);
        if (result.isSupported) {
            return (IncludeAdapterChatBottomNoticeBinding) result.result;
        }
        // id keeps the last attempted lookup, so if layout_message_notice is found but
        // tv_message_notice is absent, the exception message names tv_message_notice.
        int id;
        missingId: {
            id = ViewIds.layout_message_notice;
            ZZLinearLayout layoutMessageNotice = rootView.findViewById(id);
            if (layoutMessageNotice == null) {
                break missingId;
            }

            id = ViewIds.tv_message_notice;
            ZZTextView tvMessageNotice = rootView.findViewById(id);
            if (tvMessageNotice == null) {
                break missingId;
            }

            return new IncludeAdapterChatBottomNoticeBinding(rootView, layoutMessageNotice,
                    tvMessageNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
