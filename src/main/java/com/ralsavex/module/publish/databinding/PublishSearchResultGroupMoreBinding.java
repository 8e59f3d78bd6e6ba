/*
 * Binds the "more" row of a search result group: a ConstraintLayout root holding an icon and a
 * text label. The one-argument inflate forwards to the three-argument form with no parent. That
 * form inflates detached, attaches on request and calls bind. bind looks up the icon and then the
 * text by id, and only builds the binding when both are found. Otherwise it throws naming the
 * missing id. Every method, getRoot included, first goes through PatchProxy and returns the
 * proxy's result when supported.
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
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.publish.resources.generated.Layouts;

public final class PublishSearchResultGroupMoreBinding implements ViewBinding {
    /**
     * Shared by all proxy calls in this class, each of which also passes its arguments and its own
     * integer key.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView iconGroupMore;

    @NonNull
    public final ZZTextView tvGroupMore;

    private PublishSearchResultGroupMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView iconGroupMore, @NonNull ZZTextView tvGroupMore) {
        this.rootView = rootView;
        this.iconGroupMore = iconGroupMore;
        this.tvGroupMore = tvGroupMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot is an instance method, so this is passed as the proxy target; the static methods
        // pass null instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68770, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PublishSearchResultGroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68767, new Class[]{LayoutInflater.class}, PublishSearchResultGroupMoreBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupMoreBinding) result.result;
        }
        // No parent and no attaching, so the returned root is not yet part of any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSearchResultGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68768, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishSearchResultGroupMoreBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupMoreBinding) result.result;
        }
        // The parent, if given, only supplies layout parameters here; attachToParent decides
        // whether addView runs, and true needs a non-null parent.
        View root = inflater.inflate(Layouts.publish_search_result_group_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultGroupMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68769, new Class[]{View.class}, PublishSearchResultGroupMoreBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupMoreBinding) result.result;
        }
        int id;
        // The icon is checked before the text. id is updated before each lookup, so control
        // leaving the block carries the failing id, e.g. icon_group_more when the icon is absent.
        missingId: {
            id = ViewIds.icon_group_more;
            ZZImageView iconGroupMore = rootView.findViewById(id);
            if (iconGroupMore != null) {
                id = ViewIds.tv_group_more;
                ZZTextView tvGroupMore = rootView.findViewById(id);
                if (tvGroupMore != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException.
                    return new PublishSearchResultGroupMoreBinding((ConstraintLayout) rootView, iconGroupMore, tvGroupMore);
                }
                break missingId;
            }
        }
        // Resolves the failing id to its resource name so the message identifies which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
