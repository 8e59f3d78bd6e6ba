/*
 * Wraps the views of one inflated item layout in typed, non-null fields: an arrow image, two
 * drawee images and a title text, all under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id and throws if any child is missing, so a binding it returns
 * has every field set. Each static entry point first asks the Robust patch proxy whether a patch
 * handles the call, and if one does it returns that result without running the rest of the method.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ItemHomeFeedTopicCateSubcateBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call below reads; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ZZSimpleDraweeView sdvCatLeft;

    @NonNull
    public final ZZSimpleDraweeView sdvCateRight;

    @NonNull
    public final ZZTextView tvCateTitle;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private ItemHomeFeedTopicCateSubcateBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView ivArrow, @NonNull ZZSimpleDraweeView sdvCatLeft,
                                                @NonNull ZZSimpleDraweeView sdvCateRight,
                                                @NonNull ZZTextView tvCateTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.sdvCatLeft = sdvCatLeft;
        this.sdvCateRight = sdvCateRight;
        this.tvCateTitle = tvCateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFeedTopicCateSubcateBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments and their parameter types go to the proxy; when it reports isSupported,
        // the cast result replaces the normal path.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9221, new Class[]{LayoutInflater.class}, ItemHomeFeedTopicCateSubcateBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeFeedTopicCateSubcateBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFeedTopicCateSubcateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy as a byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9222, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeFeedTopicCateSubcateBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeFeedTopicCateSubcateBinding) proxy.result;
        }
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // happens through addView below, so the root that comes back is the inflated view, never
        // the parent.
        View root = inflater.inflate(R.layout.ads, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFeedTopicCateSubcateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9223, new Class[]{View.class}, ItemHomeFeedTopicCateSubcateBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeFeedTopicCateSubcateBinding) proxy.result;
        }
        int id;
        // Labelled block: a failed lookup breaks out while id still holds the id that was not
        // found, so the exception below names exactly that view. For example, if ivArrow is found
        // but sdvCatLeft is not, id equals R.id.dna at the break.
        missingId: {
            id = R.id.blz;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.dna;
            ZZSimpleDraweeView sdvCatLeft = rootView.findViewById(id);
            if (sdvCatLeft == null) {
                break missingId;
            }
            id = R.id.dnc;
            ZZSimpleDraweeView sdvCateRight = rootView.findViewById(id);
            if (sdvCateRight == null) {
                break missingId;
            }
            id = R.id.er2;
            ZZTextView tvCateTitle = rootView.findViewById(id);
            if (tvCateTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ItemHomeFeedTopicCateSubcateBinding((ConstraintLayout) rootView, ivArrow,
                    sdvCatLeft, sdvCateRight, tvCateTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
