/*
 * Wraps the inflated no-more-data layout so callers reach its root and image view through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves the views once
 * and hands them to the private constructor, so an instance only ever holds views that were found.
 * Each public method first calls PatchProxy.proxy and returns the hook's result when it reports
 * isSupported; otherwise the normal body runs.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class HomeFeedNoMoreDataLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgEmptyPrompt;

    /**
     * Refers to the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final ZZLinearLayout kickRootNoMore;

    private HomeFeedNoMoreDataLayoutBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView imgEmptyPrompt,
                                            @NonNull ZZLinearLayout kickRootNoMore) {
        this.rootView = rootView;
        this.imgEmptyPrompt = imgEmptyPrompt;
        this.kickRootNoMore = kickRootNoMore;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Instance hook: passes this as the target and false for non-static, then casts any
        // patched result back to ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8556, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeFeedNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8553, new Class[]{LayoutInflater.class},
                HomeFeedNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedNoMoreDataLayoutBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFeedNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8554, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class},
                HomeFeedNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedNoMoreDataLayoutBinding) proxyResult.result;
        }
        // Always inflates with attach false and adds the view itself afterwards, while a non-null
        // parent still supplies layout params for the root. Passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.a8s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFeedNoMoreDataLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8555, new Class[]{View.class},
                HomeFeedNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedNoMoreDataLayoutBinding) proxyResult.result;
        }
        // The image view is required: if the layout lacks it, the id's resource name is looked up
        // and put into the NullPointerException message, so no binding with a null field is
        // returned.
        ZZImageView imgEmptyPrompt = (ZZImageView) rootView.findViewById(R.id.bba);
        if (imgEmptyPrompt == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bba);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself is cast, so bind throws ClassCastException for a root that is not a
        // ZZLinearLayout.
        ZZLinearLayout kickRootNoMore = (ZZLinearLayout) rootView;

        return new HomeFeedNoMoreDataLayoutBinding((ZZLinearLayout) rootView, imgEmptyPrompt, kickRootNoMore);
    }
}
