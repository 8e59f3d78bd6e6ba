/*
 * Wraps the share-panel item layout R.layout.ac3 in a view binding holding its root
 * ConstraintLayout, three image views and one text view. The inflate overloads funnel into the
 * three-argument form, and that form always finishes through bind. bind looks up each child by id
 * in turn and throws as soon as one is missing. Each public method first asks PatchProxy with its
 * own index and returns the proxy's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 *     分享面板item view binding
 *
 */
public final class ItemDialogShareBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView imgItemDialogShareChannelPic;

    @NonNull
    public final ZZSimpleDraweeView imgItemDialogShareLabel;

    @NonNull
    public final ZZSimpleDraweeView imgItemDialogShareShareLabel;

    @NonNull
    public final ZZTextView tvItemDialogShareChannel;

    /**
     * Private, so instances come only from bind once all four children have been found.
     */
    private ItemDialogShareBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ZZSimpleDraweeView imgItemDialogShareChannelPic,
                                   @NonNull ZZSimpleDraweeView imgItemDialogShareLabel,
                                   @NonNull ZZSimpleDraweeView imgItemDialogShareShareLabel,
                                   @NonNull ZZTextView tvItemDialogShareChannel) {
        this.rootView = rootView;
        this.imgItemDialogShareChannelPic = imgItemDialogShareChannelPic;
        this.imgItemDialogShareLabel = imgItemDialogShareLabel;
        this.imgItemDialogShareShareLabel = imgItemDialogShareShareLabel;
        this.tvItemDialogShareChannel = tvItemDialogShareChannel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9053, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9050, new Class[]{LayoutInflater.class}, ItemDialogShareBinding.class);
        if (result.isSupported) {
            return (ItemDialogShareBinding) result.result;
        }
        // Inflates without a parent and without attaching, so no layout parameters come from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so that it fits in the
        // Object[] argument list.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9051, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDialogShareBinding.class);
        if (result.isSupported) {
            return (ItemDialogShareBinding) result.result;
        }
        // Always inflates with attachToRoot false. The parent then only supplies layout
        // parameters, and attaching is done separately below so that inflate returns the item root
        // rather than the parent.
        View root = inflater.inflate(R.layout.ac3, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogShareBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9052, new Class[]{View.class}, ItemDialogShareBinding.class);
        if (result.isSupported) {
            return (ItemDialogShareBinding) result.result;
        }
        // id always holds the id currently being looked up. When a lookup returns null, the
        // nesting falls through with id naming that first missing view. For example, if R.id.bcf
        // is absent, the exception names bcf even though bcg and f2p were never searched.
        int id;
        id = R.id.bce;
        ZZSimpleDraweeView imgItemDialogShareChannelPic = rootView.findViewById(R.id.bce);
        if (imgItemDialogShareChannelPic != null) {
            id = R.id.bcf;
            ZZSimpleDraweeView imgItemDialogShareLabel = rootView.findViewById(R.id.bcf);
            if (imgItemDialogShareLabel != null) {
                id = R.id.bcg;
                ZZSimpleDraweeView imgItemDialogShareShareLabel = rootView.findViewById(R.id.bcg);
                if (imgItemDialogShareShareLabel != null) {
                    id = R.id.f2p;
                    ZZTextView tvItemDialogShareChannel = rootView.findViewById(R.id.f2p);
                    if (tvItemDialogShareChannel != null) {
                        // Casting the root assumes it is a ConstraintLayout; any other view type
                        // throws ClassCastException.
                        return new ItemDialogShareBinding((ConstraintLayout) rootView, imgItemDialogShareChannelPic,
                                imgItemDialogShareLabel, imgItemDialogShareShareLabel, tvItemDialogShareChannel);
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
