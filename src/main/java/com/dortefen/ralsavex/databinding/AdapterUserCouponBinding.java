/*
 * Binds layout R.layout.ko, whose ConstraintLayout root holds a LinearLayout, two TextViews and an
 * ImageView, and returns typed references to all four. Callers use inflate or bind. Inflate
 * produces the view tree and passes its root to bind, which checks each child in turn and throws
 * on the first one missing. Each method first calls PatchProxy.proxy with the static
 * changeQuickRedirect. If the result's isSupported is set, that result is returned and the
 * method's body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterUserCouponBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call below, including those in the static
     * factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout userCouponItemMainView;

    @NonNull
    public final TextView userCouponItemSubTitle;

    @NonNull
    public final ImageView userCouponItemSubTitleArrow;

    @NonNull
    public final TextView userCouponItemTitle;

    private AdapterUserCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout userCouponItemMainView, @NonNull TextView userCouponItemSubTitle,
            @NonNull ImageView userCouponItemSubTitleArrow,
            @NonNull TextView userCouponItemTitle) {
        this.rootView = rootView;
        this.userCouponItemMainView = userCouponItemMainView;
        this.userCouponItemSubTitle = userCouponItemSubTitle;
        this.userCouponItemSubTitleArrow = userCouponItemSubTitleArrow;
        this.userCouponItemTitle = userCouponItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Passes this and false because getRoot is an instance method. A supported result comes
        // back as View and is cast to ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6268,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6265,
                new Class[]{LayoutInflater.class}, AdapterUserCouponBinding.class);
        if (result.isSupported) {
            return (AdapterUserCouponBinding) result.result;
        }
        // Inflates with a null parent and no attach, so the item has no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array stores the flag as a Byte, 1 or 0, while the Class array records the
        // boolean.class parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6266,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterUserCouponBinding.class);
        if (result.isSupported) {
            return (AdapterUserCouponBinding) result.result;
        }
        // Keeps attach false so that the returned view is the ConstraintLayout root, while a
        // non-null parent can still supply layout params.
        View root = inflater.inflate(R.layout.ko, parent, false);
        // Attaching is done by hand after inflating; parent must be non-null here or addView
        // fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserCouponBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6267,
                new Class[]{View.class}, AdapterUserCouponBinding.class);
        if (result.isSupported) {
            return (AdapterUserCouponBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block jumps to the throw with id set to the failing lookup. Order
        // matters for the message: if both fpt and fpv are missing, fpt is reported because it is
        // checked first.
        missingId:
        {
            id = R.id.fpq;
            LinearLayout userCouponItemMainView = rootView.findViewById(id);
            if (userCouponItemMainView == null) {
                break missingId;
            }

            id = R.id.fpt;
            TextView userCouponItemSubTitle = rootView.findViewById(id);
            if (userCouponItemSubTitle == null) {
                break missingId;
            }

            id = R.id.fpu;
            ImageView userCouponItemSubTitleArrow = rootView.findViewById(id);
            if (userCouponItemSubTitleArrow == null) {
                break missingId;
            }

            id = R.id.fpv;
            TextView userCouponItemTitle = rootView.findViewById(id);
            if (userCouponItemTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException after all four lookups succeed.
            return new AdapterUserCouponBinding((ConstraintLayout) rootView, userCouponItemMainView,
                    userCouponItemSubTitle, userCouponItemSubTitleArrow, userCouponItemTitle);
        }
        // getResourceName gives the full resource name for id, which makes the
        // NullPointerException message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
