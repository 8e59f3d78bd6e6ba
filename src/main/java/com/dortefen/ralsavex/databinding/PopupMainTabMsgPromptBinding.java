/*
 * Turns the popup layout R.layout.az1 into a typed binding that holds its ZZRelativeLayout root
 * and one required ZZTextView. inflate builds the view tree and passes it to bind, which finds the
 * text view, checks that it exists and wraps both views in an immutable object. Before running its
 * own body, each public method asks PatchProxy whether the patch in changeQuickRedirect handles
 * the call, and returns that result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class PopupMainTabMsgPromptBinding implements ViewBinding {
    /**
     * Shared by every instance: the static methods pass null and true to PatchProxy.proxy, while
     * getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView tvText;

    /**
     * The constructor is private, so instances come from bind, after both views have been checked
     * for null.
     */
    private PopupMainTabMsgPromptBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10856,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PopupMainTabMsgPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10853,
                new Class[]{LayoutInflater.class}, PopupMainTabMsgPromptBinding.class);
        if (result.isSupported) {
            return (PopupMainTabMsgPromptBinding) result.result;
        }
        // Inflating with no parent gives the root no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMainTabMsgPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10854,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PopupMainTabMsgPromptBinding.class);
        if (result.isSupported) {
            return (PopupMainTabMsgPromptBinding) result.result;
        }
        // The parent is passed even though attachment is deferred, so the inflater can build
        // layout params for the root; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.az1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMainTabMsgPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10855,
                new Class[]{View.class}, PopupMainTabMsgPromptBinding.class);
        if (result.isSupported) {
            return (PopupMainTabMsgPromptBinding) result.result;
        }
        // id is declared outside the labeled block so the throw below can name the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.fjk;
            ZZTextView tvText = (ZZTextView) rootView.findViewById(id);
            if (tvText != null) {
                // The cast requires the view passed to bind to be a ZZRelativeLayout, else a
                // ClassCastException is thrown.
                return new PopupMainTabMsgPromptBinding((ZZRelativeLayout) rootView, tvText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
