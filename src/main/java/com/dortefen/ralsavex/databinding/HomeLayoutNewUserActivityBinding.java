/*
 * Binds a layout whose ConstraintLayout root holds five required children: a ZZSimpleDraweeView
 * background, a FlexboxLayout, two ImageViews and a TextView. inflate creates the tree, attaches
 * it only when asked, and passes it to bind. bind resolves each child by id in field order and
 * throws a NullPointerException naming the first one missing. Every public method first offers the
 * call to PatchProxy.proxy and returns its result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class HomeLayoutNewUserActivityBinding implements ViewBinding {
    // Hot-patch redirect hook used by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView backgroundImg;

    @NonNull
    public final FlexboxLayout flActivityImage;

    @NonNull
    public final ImageView lineLeft;

    @NonNull
    public final ImageView lineRight;

    @NonNull
    public final TextView titleTv;

    private HomeLayoutNewUserActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ZZSimpleDraweeView backgroundImg,
                                             @NonNull FlexboxLayout flActivityImage,
                                             @NonNull ImageView lineLeft,
                                             @NonNull ImageView lineRight,
                                             @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.flActivityImage = flActivityImage;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Without an active patch the stored root is returned. A patched value is cast to
        // ConstraintLayout and must be one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8723, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutNewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8720,
                new Class[]{LayoutInflater.class}, HomeLayoutNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutNewUserActivityBinding) result.result;
        }
        // Delegates with a null parent and false, so the new tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutNewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the Class
        // array still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8721,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutNewUserActivityBinding) result.result;
        }
        // A non-null parent supplies only layout parameters during inflation. The explicit addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a9x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutNewUserActivityBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8722,
                new Class[]{View.class}, HomeLayoutNewUserActivityBinding.class);
        if (result.isSupported) {
            return (HomeLayoutNewUserActivityBinding) result.result;
        }
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. Lookups stop at the first miss: if lineLeft and titleTv are both absent, only
        // lineLeft's id reaches the message.
        int id;
        missingId:
        {
            id = R.id.jt;
            ZZSimpleDraweeView backgroundImg = rootView.findViewById(R.id.jt);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.anq;
            FlexboxLayout flActivityImage = rootView.findViewById(R.id.anq);
            if (flActivityImage == null) {
                break missingId;
            }

            id = R.id.c35;
            ImageView lineLeft = rootView.findViewById(R.id.c35);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.c3_;
            ImageView lineRight = rootView.findViewById(R.id.c3_);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.efh;
            TextView titleTv = rootView.findViewById(R.id.efh);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null views. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new HomeLayoutNewUserActivityBinding((ConstraintLayout) rootView, backgroundImg, flActivityImage,
                    lineLeft, lineRight, titleTv);
        }
        // getResourceName makes the message readable by naming the missing id. An id with no
        // resource name throws Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
