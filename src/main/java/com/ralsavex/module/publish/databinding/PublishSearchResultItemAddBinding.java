/*
 * Binds the "add" item of the search results: a ConstraintLayout root holding two ZZTextViews, the
 * keyword and an accompanying text. The single-argument inflate forwards to the three-argument
 * form with no parent. That form inflates without attaching, adds the root to the parent if asked,
 * and calls bind. bind requires both children, looking up tv_add_keyword first and then
 * tv_add_text. A missing one ends in a NullPointerException naming its id. All methods first give
 * PatchProxy the call and return its result when supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.publish.resources.generated.Layouts;

public final class PublishSearchResultItemAddBinding implements ViewBinding {
    /**
     * Used by every PatchProxy.proxy call in this class, alongside the arguments and a distinct
     * integer key for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView tvAddKeyword;

    @NonNull
    public final ZZTextView tvAddText;

    private PublishSearchResultItemAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView tvAddKeyword, @NonNull ZZTextView tvAddText) {
        this.rootView = rootView;
        this.tvAddKeyword = tvAddKeyword;
        this.tvAddText = tvAddText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68774, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PublishSearchResultItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68771, new Class[]{LayoutInflater.class}, PublishSearchResultItemAddBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemAddBinding) result.result;
        }
        // Delegates with a null parent and false, giving a detached root without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSearchResultItemAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68772, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishSearchResultItemAddBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemAddBinding) result.result;
        }
        // Inflating unattached means the parent, when present, only provides layout parameters.
        View root = inflater.inflate(Layouts.publish_search_result_item_add, parent, false);
        // A true flag requires a non-null parent, since addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultItemAddBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68773, new Class[]{View.class}, PublishSearchResultItemAddBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemAddBinding) result.result;
        }
        int id;
        // id tracks the lookup in progress, so on exit from this block it names the missing view,
        // e.g. tv_add_text when tv_add_keyword was found but tv_add_text was not.
        missingId: {
            id = ViewIds.tv_add_keyword;
            ZZTextView tvAddKeyword = rootView.findViewById(id);
            if (tvAddKeyword != null) {
                id = ViewIds.tv_add_text;
                ZZTextView tvAddText = rootView.findViewById(id);
                if (tvAddText != null) {
                    // Both children were found. The root is cast to ConstraintLayout, which throws
                    // ClassCastException if the layout root is another type.
                    return new PublishSearchResultItemAddBinding((ConstraintLayout) rootView, tvAddKeyword, tvAddText);
                }
                break missingId;
            }
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
