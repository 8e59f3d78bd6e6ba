/*
 * Binds a layout that holds a background image, a FlexboxLayout and a title TextView to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind finds the three
 * children by id and throws NullPointerException naming the first one absent. Each public method
 * defers to an installed patch first through PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutDoveNewUserActivityBinding implements ViewBinding {
    // Robust hotfix hook; each method first offers its call to an installed patch.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout root returned by getRoot. bind casts it to ConstraintLayout when it builds the
     * binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView backgroundImg;

    /**
     * A FlexboxLayout found by bind. Its children are not set up anywhere in this class.
     */
    @NonNull
    public final FlexboxLayout flActivityImage;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so only bind creates instances, after each child has passed its null check.
     */
    private HomeLayoutDoveNewUserActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView backgroundImg, @NonNull FlexboxLayout flActivityImage,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.flActivityImage = flActivityImage;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported patch result must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8643,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutDoveNewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8640,
                new Class[]{LayoutInflater.class}, HomeLayoutDoveNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveNewUserActivityBinding) result.result;
        }
        // The inflated root gets no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutDoveNewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the Object array, and boolean.class still
        // describes the parameter.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8641,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutDoveNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveNewUserActivityBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout root itself. Attaching, if asked
        // for, is done by the addView that follows.
        View root = inflater.inflate(R.layout.a9d, parent, false);
        // A null parent with attachToParent true makes parent.addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutDoveNewUserActivityBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8642,
                new Class[]{View.class}, HomeLayoutDoveNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutDoveNewUserActivityBinding) result.result;
        }
        // Kept outside the labeled block so the error path knows which lookup failed.
        int id;
        missingId: {
            // Lookups run in this order, and the first null stops the rest. If both R.id.jt and
            // R.id.efh are missing, the error names R.id.jt.
            id = R.id.jt;
            ZZSimpleDraweeView backgroundImg = rootView.findViewById(id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.anq;
            FlexboxLayout flActivityImage = rootView.findViewById(id);
            if (flActivityImage == null) {
                break missingId;
            }

            id = R.id.efh;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new HomeLayoutDoveNewUserActivityBinding((ConstraintLayout) rootView,
                    backgroundImg, flActivityImage, titleTv);
        }
        // getResourceName gives the full resource name of the missing id. It throws
        // Resources.NotFoundException if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
