/*
 * Binds a tab view whose layout is inflated straight into a required parent, so the parent itself
 * becomes the binding's root. bind looks up two image views, two Layer helpers, a title and a red
 * line view by id, in that order, and throws on the first one that is missing. Unlike the other
 * bindings here, it has no inflate overload without a parent, and getRoot returns the root
 * directly with no PatchProxy check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class HomeCategoryPageTabBinding implements ViewBinding {

    /**
     * Hook read by PatchProxy in inflate and bind; when a call is reported as supported, the
     * patch's result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView keepSdvLeft;

    @NonNull
    public final ZZSimpleDraweeView keepSdvRight;

    @NonNull
    public final Layer layerSdvLeft;

    @NonNull
    public final Layer layerSdvRight;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    @NonNull
    public final View viewRightRedLine;

    private HomeCategoryPageTabBinding(@NonNull View rootView,
                                       @NonNull ZZSimpleDraweeView keepSdvLeft,
                                       @NonNull ZZSimpleDraweeView keepSdvRight, @NonNull Layer layerSdvLeft,
                                       @NonNull Layer layerSdvRight, @NonNull ExcludeFontPaddingTextView tvTitle,
                                       @NonNull View viewRightRedLine) {
        this.rootView = rootView;
        this.keepSdvLeft = keepSdvLeft;
        this.keepSdvRight = keepSdvRight;
        this.layerSdvLeft = layerSdvLeft;
        this.layerSdvRight = layerSdvRight;
        this.tvTitle = tvTitle;
        this.viewRightRedLine = viewRightRedLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Not routed through PatchProxy, so a patch cannot replace this method.
        return rootView;
    }

    @NonNull
    public static HomeCategoryPageTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 8498, new Class[]{LayoutInflater.class, ViewGroup.class}, HomeCategoryPageTabBinding.class);
        if (result.isSupported) {
            return (HomeCategoryPageTabBinding) result.result;
        }
        // Fails fast with a NullPointerException whose message is "parent", because the layout can
        // only be inflated into a parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent adds the inflated views to parent, so
        // the binding is then built on parent rather than on a separate root view.
        inflater.inflate(R.layout.a8e, parent);
        // The lookups in bind search the whole of parent, not only the views this layout added.
        return bind(parent);
    }

    @NonNull
    public static HomeCategoryPageTabBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8499, new Class[]{View.class}, HomeCategoryPageTabBinding.class);
        if (result.isSupported) {
            return (HomeCategoryPageTabBinding) result.result;
        }
        // id tracks the lookup in progress, in the order left image, right image, left layer,
        // right layer, title, red line; the first null ends the search.
        int id;
        missingId: {
            id = R.id.keep_sdv_left;
            ZZSimpleDraweeView keepSdvLeft = rootView.findViewById(id);
            if (keepSdvLeft == null) {
                break missingId;
            }

            id = R.id.keep_sdv_right;
            ZZSimpleDraweeView keepSdvRight = rootView.findViewById(id);
            if (keepSdvRight == null) {
                break missingId;
            }

            id = R.id.bvm;
            Layer layerSdvLeft = rootView.findViewById(id);
            if (layerSdvLeft == null) {
                break missingId;
            }

            id = R.id.bvn;
            Layer layerSdvRight = rootView.findViewById(id);
            if (layerSdvRight == null) {
                break missingId;
            }

            id = R.id.fjz;
            ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fvv;
            View viewRightRedLine = rootView.findViewById(id);
            if (viewRightRedLine == null) {
                break missingId;
            }

            // rootView is kept as a plain View, so unlike the item bindings no cast is needed and
            // any parent type works.
            return new HomeCategoryPageTabBinding(rootView, keepSdvLeft, keepSdvRight, layerSdvLeft,
                    layerSdvRight, tvTitle, viewRightRedLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if both images are found but the left layer is not, id holds R.id.bvm and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
