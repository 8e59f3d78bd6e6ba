/*
 * Binds the recommend layout, which holds a right-side RightSelectView, a top TopSelectView and a
 * RecyclerView of items. inflate places the layout's views directly into the given parent and
 * binds that parent as the root. bind finds the three children by id in order. It returns a
 * binding once all three exist, or throws a NullPointerException naming the first id it could not
 * find. Each static entry point first lets PatchProxy supply the result.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.view.RightSelectView;
import com.ralsavex.publish.spider.view.TopSelectView;

import app.res5.ViewIds;
import app.publish.resources.generated.Layouts;

import java.util.Objects;

public final class PublishSearchRecommendLayoutBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below, along with the call's arguments and a per-method
     * integer key.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final RightSelectView llGroupRight;

    @NonNull
    public final TopSelectView rvGroupTop;

    @NonNull
    public final RecyclerView rvItems;

    private PublishSearchRecommendLayoutBinding(@NonNull View rootView,
            @NonNull RightSelectView llGroupRight, @NonNull TopSelectView rvGroupTop,
            @NonNull RecyclerView rvItems) {
        this.rootView = rootView;
        this.llGroupRight = llGroupRight;
        this.rvGroupTop = rvGroupTop;
        this.rvItems = rvItems;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishSearchRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68757, new Class[]{LayoutInflater.class, ViewGroup.class}, PublishSearchRecommendLayoutBinding.class);
        if (result.isSupported) {
            return (PublishSearchRecommendLayoutBinding) result.result;
        }
        // A null parent is rejected up front, since the views have nowhere else to go and the
        // parent becomes the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.publish_search_recommend_layout, parent);
        // bind receives the parent rather than a new view, so getRoot returns the caller's own
        // ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static PublishSearchRecommendLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68758, new Class[]{View.class}, PublishSearchRecommendLayoutBinding.class);
        if (result.isSupported) {
            return (PublishSearchRecommendLayoutBinding) result.result;
        }
        int id;
        // Checks run ll_group_right, then rv_group_top, then rv_items. Each break leaves id at the
        // view that failed, e.g. a missing rv_group_top after ll_group_right was found produces
        // the message for rv_group_top.
        missingId: {
            id = ViewIds.ll_group_right;
            RightSelectView llGroupRight = rootView.findViewById(id);
            if (llGroupRight != null) {
                id = ViewIds.rv_group_top;
                TopSelectView rvGroupTop = rootView.findViewById(id);
                if (rvGroupTop != null) {
                    id = ViewIds.rv_items;
                    RecyclerView rvItems = rootView.findViewById(id);
                    if (rvItems != null) {
                        return new PublishSearchRecommendLayoutBinding(rootView, llGroupRight, rvGroupTop, rvItems);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name, so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
