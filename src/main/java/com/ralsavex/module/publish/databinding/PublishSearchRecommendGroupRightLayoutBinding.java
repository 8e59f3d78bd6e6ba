/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing the
 * selection container and the selector text as fields. inflate adds the layout's views to the
 * parent and then hands that parent to bind. bind looks up each required child by id in a fixed
 * order and throws if one is absent. Each static method first offers its call to PatchProxy and
 * returns the proxy's result when it is marked supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.publish.resources.generated.Layouts;

import java.util.Objects;

public final class PublishSearchRecommendGroupRightLayoutBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, together with the arguments and an
     * integer key per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat llSelection;

    @NonNull
    public final TextView tvSelector;

    private PublishSearchRecommendGroupRightLayoutBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat llSelection, @NonNull TextView tvSelector) {
        this.rootView = rootView;
        this.llSelection = llSelection;
        this.tvSelector = tvSelector;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishSearchRecommendGroupRightLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68755, new Class[]{LayoutInflater.class, ViewGroup.class}, PublishSearchRecommendGroupRightLayoutBinding.class);
        if (result.isSupported) {
            return (PublishSearchRecommendGroupRightLayoutBinding) result.result;
        }
        // The parent is mandatory because the layout is inflated into it and then used as the
        // binding root. A null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
        // the parent, so bind can find them in its subtree.
        inflater.inflate(Layouts.publish_search_recommend_group_right_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static PublishSearchRecommendGroupRightLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68756, new Class[]{View.class}, PublishSearchRecommendGroupRightLayoutBinding.class);
        if (result.isSupported) {
            return (PublishSearchRecommendGroupRightLayoutBinding) result.result;
        }
        int id;
        // id always holds the id being looked up, so leaving this block names the view that was
        // not found, e.g. tv_selector when only that one is missing.
        missingId: {
            id = ViewIds.ll_selection;
            LinearLayoutCompat llSelection = rootView.findViewById(id);
            if (llSelection != null) {
                id = ViewIds.tv_selector;
                TextView tvSelector = rootView.findViewById(id);
                if (tvSelector != null) {
                    return new PublishSearchRecommendGroupRightLayoutBinding(rootView, llSelection, tvSelector);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
