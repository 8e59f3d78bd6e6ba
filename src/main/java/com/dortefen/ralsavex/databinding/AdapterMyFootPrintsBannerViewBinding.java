/*
 * View binding for a layout rooted at a ZZLinearLayout holding a plain View and a
 * ZZSimpleDraweeView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id and wraps them, or throws naming the first id it could not find. A
 * Robust patch may supply the result of any static method instead.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterMyFootPrintsBannerViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Typed as a plain View, so any view class under its id is accepted.
     */
    @NonNull
    public final View deliverLineTop;

    @NonNull
    public final ZZSimpleDraweeView sdvFootPrintsBanner;

    private AdapterMyFootPrintsBannerViewBinding(@NonNull ZZLinearLayout rootView,
            @NonNull View deliverLineTop, @NonNull ZZSimpleDraweeView sdvFootPrintsBanner) {
        this.rootView = rootView;
        this.deliverLineTop = deliverLineTop;
        this.sdvFootPrintsBanner = sdvFootPrintsBanner;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyFootPrintsBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5922, new Class[]{LayoutInflater.class}, AdapterMyFootPrintsBannerViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsBannerViewBinding) result.result;
        }
        // Delegates with a null parent and attaching off, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFootPrintsBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5923, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFootPrintsBannerViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsBannerViewBinding) result.result;
        }
        // Inflated detached in every case; the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.ho, parent, false);
        // This path needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFootPrintsBannerViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5924, new Class[]{View.class}, AdapterMyFootPrintsBannerViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsBannerViewBinding) result.result;
        }
        int id;
        // id holds the id being looked up, so a break reports the right one. If deliverLineTop
        // exists but the drawee view does not, the message names R.id.doa.
        missingId: {
            id = R.id.aan;
            View deliverLineTop = rootView.findViewById(id);
            if (deliverLineTop == null) {
                break missingId;
            }

            id = R.id.doa;
            ZZSimpleDraweeView sdvFootPrintsBanner = rootView.findViewById(id);
            if (sdvFootPrintsBanner == null) {
                break missingId;
            }

            // Both children were found; the root cast requires a ZZLinearLayout.
            return new AdapterMyFootPrintsBannerViewBinding((ZZLinearLayout) rootView,
                    deliverLineTop, sdvFootPrintsBanner);
        }
        // getResourceName supplies a readable name for the missing id, and the
        // NullPointerException then aborts the bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
