/*
 * Binds a layout whose root is a FrameLayout, keeping eleven typed references: two ImageViews,
 * four ZZSimpleDraweeView instances and five ZZTextView instances. Calls run from the one-argument
 * inflate through the three-argument inflate to bind, which finds each view and passes them all to
 * the private constructor, so any instance holds every view. Each public method first offers its
 * call to PatchProxy with the static changeQuickRedirect and returns the proxy's result instead
 * when it is marked supported. A missing view makes bind throw.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsEagleItemGridRecommendBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods of this class and read on every call to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgLineLeft;

    @NonNull
    public final ImageView imgLineRight;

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
     * Assigns each reference unchecked; only bind calls it, after confirming every view exists.
     */
    private GoodsEagleItemGridRecommendBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgLineLeft, @NonNull ImageView imgLineRight,
            @NonNull ZZSimpleDraweeView sdvImage0, @NonNull ZZSimpleDraweeView sdvImage1,
            @NonNull ZZSimpleDraweeView sdvImage2, @NonNull ZZSimpleDraweeView sdvImage3,
            @NonNull ZZTextView tvImage0, @NonNull ZZTextView tvImage1, @NonNull ZZTextView tvImage2,
            @NonNull ZZTextView tvImage3, @NonNull ZZTextView tvTitle) {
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
    public FrameLayout getRoot() {
        // The instance receiver and a false static flag distinguish this call from the static
        // factories, which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8366,
                new Class[0], View.class);
        if (result.isSupported) {
            // A patched result that is not a FrameLayout fails this cast with ClassCastException.
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static GoodsEagleItemGridRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8363,
                new Class[]{LayoutInflater.class}, GoodsEagleItemGridRecommendBinding.class);
        if (result.isSupported) {
            return (GoodsEagleItemGridRecommendBinding) result.result;
        }
        // With a null parent and false, the root is returned unattached and without
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsEagleItemGridRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, with boolean.class
        // recorded as its parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8364,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                GoodsEagleItemGridRecommendBinding.class);
        if (result.isSupported) {
            return (GoodsEagleItemGridRecommendBinding) result.result;
        }
        // attachToRoot stays false so inflate returns the FrameLayout root itself; attaching, if
        // asked, is done separately below.
        View root = inflater.inflate(R.layout.a6p, parent, false);
        // A true flag requires a non-null parent, because addView is called without a check; the
        // view is attached before bind runs, so it stays attached even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsEagleItemGridRecommendBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8365,
                new Class[]{View.class}, GoodsEagleItemGridRecommendBinding.class);
        if (result.isSupported) {
            return (GoodsEagleItemGridRecommendBinding) result.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id first, so breaking out leaves the id of the first view not found.
        // For example, if R.id.bcv and R.id.bcw resolve but R.id.dpd does not, the message names
        // the resource for R.id.dpd, and sdvImage1 onward are never searched.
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
            // Casting happens on assignment, before the null check, so a view with this id that is
            // not a ZZTextView throws ClassCastException instead of the missing-view error.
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

            // The root cast to FrameLayout runs only after all eleven lookups succeed.
            return new GoodsEagleItemGridRecommendBinding((FrameLayout) rootView, imgLineLeft,
                    imgLineRight, sdvImage0, sdvImage1, sdvImage2, sdvImage3, tvImage0, tvImage1,
                    tvImage2, tvImage3, tvTitle);
        }
        // Reached only through a break; getResourceName converts the numeric id recorded last into
        // a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
