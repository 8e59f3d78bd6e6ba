/*
 * Binds a recommendation block made of a title text view, two image views and four image views,
 * each with a text view bearing the same index. The inflate overloads both end in bind. bind
 * checks eleven IDs in field order and builds the instance through the private constructor. Every
 * public method first passes its call to PatchProxy with the shared static changeQuickRedirect and
 * returns the proxy's result when it is marked supported.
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

public final class HomeLayoutIceClickRecommendBinding implements ViewBinding {
    /**
     * Shared by all instances and all methods here as the redirect handed to PatchProxy.proxy;
     * being non-final, it can be replaced at runtime.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLineLeft;

    @NonNull
    public final ImageView imgLineRight;

    /**
     * The sdvImage0 to sdvImage3 and tvImage0 to tvImage3 fields share indices only in their
     * names. bind looks up each of them under its own separate ID.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvImage0;

    @NonNull
    public final ZZSimpleDraweeView sdvImage1;

    @NonNull
    public final ZZSimpleDraweeView sdvImage2;

    @NonNull
    public final ZZSimpleDraweeView sdvImage3;

    @NonNull
    public final ZZTextView tvImage0;

    @NonNull
    public final ZZTextView tvImage1;

    @NonNull
    public final ZZTextView tvImage2;

    @NonNull
    public final ZZTextView tvImage3;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Only bind calls this constructor, after confirming that every argument is non-null.
     */
    private HomeLayoutIceClickRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLineLeft,
            @NonNull ImageView imgLineRight, @NonNull ZZSimpleDraweeView sdvImage0,
            @NonNull ZZSimpleDraweeView sdvImage1, @NonNull ZZSimpleDraweeView sdvImage2,
            @NonNull ZZSimpleDraweeView sdvImage3, @NonNull ZZTextView tvImage0, @NonNull ZZTextView tvImage1,
            @NonNull ZZTextView tvImage2, @NonNull ZZTextView tvImage3, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.imgLineLeft = imgLineLeft;
        this.imgLineRight = imgLineRight;
        this.sdvImage0 = sdvImage0;
        this.sdvImage1 = sdvImage1;
        this.sdvImage2 = sdvImage2;
        this.sdvImage3 = sdvImage3;
        this.tvImage0 = tvImage0;
        this.tvImage1 = tvImage1;
        this.tvImage2 = tvImage2;
        this.tvImage3 = tvImage3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        // Instance call, so the receiver is this and the static flag is false. A supported result
        // must be a ConstraintLayout or the cast fails.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8703, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutIceClickRecommendBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8700, new Class[]{LayoutInflater.class}, HomeLayoutIceClickRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceClickRecommendBinding) proxyResult.result;
        }
        // No parent is given, so the inflated root's own layout params from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutIceClickRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array, and boolean.class
        // marks its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8701, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, HomeLayoutIceClickRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceClickRecommendBinding) proxyResult.result;
        }
        // attachToRoot is false here, so inflate returns the layout root itself, which bind must
        // receive.
        View root = inflater.inflate(R.layout.a9s, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutIceClickRecommendBinding bind(@NonNull View rootView) {

        // A supported proxy result returns before any child lookup happens.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8702, new Class[]{View.class}, HomeLayoutIceClickRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceClickRecommendBinding) proxyResult.result;
        }
        // A missing view breaks out with its ID for the error message.
        int id;
        // id always names the view being looked up at the moment of a break. Example: if dpd and
        // dpe are found but dpf is missing, the exception names dpf, and dpg through fjz are never
        // searched.
        missingId: {
            id = R.id.bcv;
            ImageView imgLineLeft = rootView.findViewById(R.id.bcv);
            if (imgLineLeft == null) {
                break missingId;
            }

            id = R.id.bcw;
            ImageView imgLineRight = rootView.findViewById(R.id.bcw);
            if (imgLineRight == null) {
                break missingId;
            }

            id = R.id.dpd;
            ZZSimpleDraweeView sdvImage0 = rootView.findViewById(R.id.dpd);
            if (sdvImage0 == null) {
                break missingId;
            }

            id = R.id.dpe;
            ZZSimpleDraweeView sdvImage1 = rootView.findViewById(R.id.dpe);
            if (sdvImage1 == null) {
                break missingId;
            }

            id = R.id.dpf;
            ZZSimpleDraweeView sdvImage2 = rootView.findViewById(R.id.dpf);
            if (sdvImage2 == null) {
                break missingId;
            }

            id = R.id.dpg;
            ZZSimpleDraweeView sdvImage3 = rootView.findViewById(R.id.dpg);
            if (sdvImage3 == null) {
                break missingId;
            }

            id = R.id.f10;
            ZZTextView tvImage0 = rootView.findViewById(R.id.f10);
            if (tvImage0 == null) {
                break missingId;
            }

            id = R.id.f11;
            ZZTextView tvImage1 = rootView.findViewById(R.id.f11);
            if (tvImage1 == null) {
                break missingId;
            }

            id = R.id.f12;
            ZZTextView tvImage2 = rootView.findViewById(R.id.f12);
            if (tvImage2 == null) {
                break missingId;
            }

            id = R.id.f13;
            ZZTextView tvImage3 = rootView.findViewById(R.id.f13);
            if (tvImage3 == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout
            // throws a ClassCastException at this cast.
            return new HomeLayoutIceClickRecommendBinding((ConstraintLayout) rootView, imgLineLeft, imgLineRight,
                    sdvImage0, sdvImage1, sdvImage2, sdvImage3, tvImage0, tvImage1, tvImage2, tvImage3, tvTitle);
        }
        // getResourceName gives the package:type/entry name and throws Resources.NotFoundException
        // for an ID without a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
