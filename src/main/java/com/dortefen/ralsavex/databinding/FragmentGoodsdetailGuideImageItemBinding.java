/*
 * Gives typed access to the two views of layout z9, a start button and an image view, plus its
 * ZZRelativeLayout root. inflate creates the tree and hands the root to bind, and bind may also be
 * called on a view inflated elsewhere. bind looks up both IDs and either constructs the binding or
 * throws naming the missing one. getRoot, the inflate overloads and bind all ask PatchProxy
 * through the static changeQuickRedirect first, and use its result when it is marked supported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentGoodsdetailGuideImageItemBinding implements ViewBinding {
    /**
     * Read by every PatchProxy call in this class; a supported result from the proxy replaces the
     * normal return value of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set from the view given to bind, cast to ZZRelativeLayout, so z9 must have that type at its
     * top.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZButton guideStartButton;

    @NonNull
    public final ZZSimpleDraweeView sdGuideImage;

    /**
     * Private; bind calls it only after both child lookups succeeded.
     */
    private FragmentGoodsdetailGuideImageItemBinding(@NonNull ZZRelativeLayout rootView,
                                                     @NonNull ZZButton guideStartButton,
                                                     @NonNull ZZSimpleDraweeView sdGuideImage) {
        this.rootView = rootView;
        this.guideStartButton = guideStartButton;
        this.sdGuideImage = sdGuideImage;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The receiver is this and the static flag is false; the three static methods pass null
        // and true instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{},
                this,
                changeQuickRedirect,
                false,
                7449,
                new Class[]{},
                View.class);

        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static FragmentGoodsdetailGuideImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater},
                null,
                changeQuickRedirect,
                true,
                7446,
                new Class[]{LayoutInflater.class},
                FragmentGoodsdetailGuideImageItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsdetailGuideImageItemBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsdetailGuideImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7447,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentGoodsdetailGuideImageItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsdetailGuideImageItemBinding) proxyResult.result;
        }

        // Inflates with attach off so the returned view is the z9 root; parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.z9, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentGoodsdetailGuideImageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7448,
                new Class[]{View.class},
                FragmentGoodsdetailGuideImageItemBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsdetailGuideImageItemBinding) proxyResult.result;
        }

        // Holds the ID being searched, so that after a break it still identifies the missing view.
        int id;
        // Two lookups in order. If azh is missing, dks is never searched and azh is reported.
        missingId: {
            id = R.id.azh;
            ZZButton guideStartButton = rootView.findViewById(R.id.azh);
            if (guideStartButton == null) {
                break missingId;
            }

            id = R.id.dks;
            ZZSimpleDraweeView sdGuideImage = rootView.findViewById(R.id.dks);
            if (sdGuideImage == null) {
                break missingId;
            }

            // Only reached when both views were found; the root is cast rather than looked up.
            return new FragmentGoodsdetailGuideImageItemBinding((ZZRelativeLayout) rootView, guideStartButton,
                    sdGuideImage);
        }
        // The exception message includes the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
