/*
 * Binds layout R.layout.b_9, whose ZZRelativeLayout root is held privately as rootView and exposed
 * publicly as headerView. It also holds four required children: a LottieAnimationView, a
 * ZZSimpleDraweeView, an ImageView and a TextView. Callers get an instance from either inflate
 * overload, which inflates and forwards to bind, or by calling bind on a view they already have.
 * bind checks the children in a fixed order and throws a NullPointerException naming the first
 * absent ID. PatchProxy gets the first chance at every call apart from getRootView, through the
 * static changeQuickRedirect field.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewPtrNestedLottieHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout headerView;

    @NonNull
    public final LottieAnimationView lavPtrLottieAnimationView;

    @NonNull
    public final ZZSimpleDraweeView ptrHeaderExtraImg;

    @NonNull
    public final ImageView sdvPtrLottieHeaderBg;

    @NonNull
    public final TextView tvPtrTipView;

    /**
     * Private; within this class only bind calls it, and bind passes the same object as rootView
     * and headerView.
     */
    private ViewPtrNestedLottieHeaderBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout headerView, @NonNull LottieAnimationView lavPtrLottieAnimationView, @NonNull ZZSimpleDraweeView ptrHeaderExtraImg, @NonNull ImageView sdvPtrLottieHeaderBg, @NonNull TextView tvPtrTipView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.lavPtrLottieAnimationView = lavPtrLottieAnimationView;
        this.ptrHeaderExtraImg = ptrHeaderExtraImg;
        this.sdvPtrLottieHeaderBg = sdvPtrLottieHeaderBg;
        this.tvPtrTipView = tvPtrTipView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11538, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * getRoot returns the root as a plain View to satisfy ViewBinding, while this keeps the
     * ZZRelativeLayout type.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewPtrNestedLottieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11535, new Class[]{LayoutInflater.class}, ViewPtrNestedLottieHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPtrNestedLottieHeaderBinding) proxyResult.result;
        }
        // A null parent with attachToParent false gives a detached root that takes no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPtrNestedLottieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
        // arguments as an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11536, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPtrNestedLottieHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPtrNestedLottieHeaderBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.b_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPtrNestedLottieHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11537, new Class[]{View.class}, ViewPtrNestedLottieHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPtrNestedLottieHeaderBinding) proxyResult.result;
        }

        int id;
        missingId:
        {
            // headerView is the root view itself, so it is not looked up by ID
            ZZRelativeLayout headerView = (ZZRelativeLayout) rootView;

            // The root was already cast above, so a root of another type fails with
            // ClassCastException before any child is searched.
            id = R.id.bvf;
            LottieAnimationView lavPtrLottieAnimationView = rootView.findViewById(id);
            if (lavPtrLottieAnimationView == null) {
                break missingId;
            }

            id = R.id.d28;
            ZZSimpleDraweeView ptrHeaderExtraImg = rootView.findViewById(id);
            if (ptrHeaderExtraImg == null) {
                break missingId;
            }

            id = R.id.ds1;
            ImageView sdvPtrLottieHeaderBg = rootView.findViewById(id);
            if (sdvPtrLottieHeaderBg == null) {
                break missingId;
            }

            id = R.id.fcf;
            TextView tvPtrTipView = rootView.findViewById(id);
            if (tvPtrTipView == null) {
                break missingId;
            }

            // headerView and the first constructor argument are the same object, so as built here
            // both fields refer to one view.
            return new ViewPtrNestedLottieHeaderBinding((ZZRelativeLayout) rootView, headerView, lavPtrLottieAnimationView, ptrHeaderExtraImg, sdvPtrLottieHeaderBg, tvPtrTipView);
        }
        // This is reached only through a break, so id holds the ID of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
