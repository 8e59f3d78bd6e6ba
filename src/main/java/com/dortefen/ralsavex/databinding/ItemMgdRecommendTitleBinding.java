/*
 * View binding for a layout whose root is a FrameLayout holding one title image, found by
 * R.id.dtv. Each static method is offered first to the Robust PatchProxy. When no patch claims it,
 * inflate(inflater) calls the three-argument inflate with no parent, and that inflates and hands
 * the root to bind. bind either builds the holder or throws when the view is missing.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemMgdRecommendTitleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvTitle;

    /**
     * Private, so instances come only from bind, after the required view has been found.
     */
    private ItemMgdRecommendTitleBinding(@NonNull FrameLayout rootView, @NonNull ZZSimpleDraweeView sdvTitle) {
        this.rootView = rootView;
        this.sdvTitle = sdvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMgdRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9336, new Class[]{LayoutInflater.class}, ItemMgdRecommendTitleBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdRecommendTitleBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMgdRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9337, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMgdRecommendTitleBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdRecommendTitleBinding) proxy.result;
        }
        // Inflated with attachToRoot false even when attaching, so the result is the layout root
        // itself, which is what bind expects; if attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.aes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMgdRecommendTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9338, new Class[]{View.class}, ItemMgdRecommendTitleBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdRecommendTitleBinding) proxy.result;
        }
        // A missing required view fails with its resource name.
        int id;
// The labeled block lets a failed lookup break out to the shared error path below while id still
// holds the id that was searched for.
missingId: {
            id = R.id.dtv;
            ZZSimpleDraweeView sdvTitle = rootView.findViewById(id);
            if (sdvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a view from a layout with a different root type
            // fails here with ClassCastException.
            return new ItemMgdRecommendTitleBinding((FrameLayout) rootView, sdvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
