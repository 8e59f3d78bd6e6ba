/*
 * Builds typed references to the views of one inflated layout: a ZZRelativeLayout root holding an
 * image view and five ZZTextView fields. The inflate overloads create the layout and pass its root
 * to bind, which looks up the six children in a fixed order and throws on the first one that is
 * absent. As a result, every built instance has all fields non-null. getRoot, inflate and bind
 * first call PatchProxy.proxy with the static changeQuickRedirect, and when the result is marked
 * supported they return it in place of their own body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class PaySuccessRecommendAdapterItemBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call below; this class never assigns it, so its
     * value comes from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoImage;

    @NonNull
    public final ZZTextView tvButton;

    @NonNull
    public final ZZTextView tvLocation;

    @NonNull
    public final ZZTextView tvOriginalPrice;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvTitle;

    private PaySuccessRecommendAdapterItemBinding(@NonNull ZZRelativeLayout rootView,
                                                  @NonNull ZZSimpleDraweeView sdvInfoImage, @NonNull ZZTextView tvButton,
                                                  @NonNull ZZTextView tvLocation, @NonNull ZZTextView tvOriginalPrice,
                                                  @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvInfoImage = sdvInfoImage;
        this.tvButton = tvButton;
        this.tvLocation = tvLocation;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this instance and false because getRoot is an instance method; the static methods
        // below pass null and true instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 10818, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // With no patch in effect, the root is the same ZZRelativeLayout that bind cast, returned
        // through its wider View type.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PaySuccessRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10815, new Class[]{LayoutInflater.class},
                PaySuccessRecommendAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (PaySuccessRecommendAdapterItemBinding) proxyResult.result;
        }

        // Delegates with a null parent and false, so the new root is not attached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaySuccessRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so that it fits the Object argument array,
        // while the Class array still records the parameter as boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10816, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, PaySuccessRecommendAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (PaySuccessRecommendAdapterItemBinding) proxyResult.result;
        }

        // attachToRoot is false so the inflater never attaches; attachment happens only in the
        // next step.
        View root = inflater.inflate(R.layout.ayo, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaySuccessRecommendAdapterItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10817, new Class[]{View.class},
                PaySuccessRecommendAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (PaySuccessRecommendAdapterItemBinding) proxyResult.result;
        }

        // id is updated before each lookup, so when a break leaves the block it still holds the id
        // that was not found. For example, if the fourth lookup fails, the message names R.id.f8y.
        int id;
        missingId:
        {
            // Lookups run in the order of the fields, and the block stops at the first view that
            // is missing, so later views are never searched.
            id = R.id.dpt;
            ZZSimpleDraweeView sdvInfoImage = rootView.findViewById(id);
            if (sdvInfoImage == null) {
                break missingId;
            }

            id = R.id.eq5;
            ZZTextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.f51;
            ZZTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.f8y;
            ZZTextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ZZRelativeLayout, even when all six children are found.
            return new PaySuccessRecommendAdapterItemBinding((ZZRelativeLayout) rootView,
                    sdvInfoImage, tvButton, tvLocation, tvOriginalPrice, tvPrice, tvTitle);
        }
        // Reached only through a break, so id is the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
