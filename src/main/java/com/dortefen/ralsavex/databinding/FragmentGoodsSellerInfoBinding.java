/*
 * Binds the eight views of layout z7, a seller row with a photo, a labelled info block, a publish
 * count text, a reply rate with a help tip, a divider and a right arrow, to typed final fields.
 * Control runs from inflate into bind, or straight into bind for a view inflated elsewhere. bind
 * checks each ID in turn and constructs the object only when all eight are present; otherwise it
 * throws with the first missing ID's name. getRoot, the two inflate overloads and bind each
 * consult PatchProxy with the static changeQuickRedirect first, and return the proxy result
 * whenever it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;
import com.ralsavex.uilib.label.ZZPhotoWithConnerLayout;

public final class FragmentGoodsSellerInfoBinding implements ViewBinding {
    /**
     * Static and shared across all instances and factory calls, so whatever it holds affects every
     * PatchProxy check in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZView dividerVerticalLine;

    @NonNull
    public final ZZLabelsLinearLayout layoutUserInfo;

    @NonNull
    public final ZZTextView publishGoodsText;

    @NonNull
    public final ZZTextView replyRate;

    @NonNull
    public final ZZImageView replyRateHelpTip;

    @NonNull
    public final ZZRelativeLayout userLayout;

    @NonNull
    public final ZZPhotoWithConnerLayout userPhoto;

    @NonNull
    public final ZZImageView userRightArrow;

    /**
     * The nine parameters must arrive in the order bind passes them, because several share a type
     * (two ZZTextView and two ZZImageView). A swap would still compile but bind the wrong widget.
     */
    private FragmentGoodsSellerInfoBinding(@NonNull LinearLayout rootView,
                                           @NonNull ZZView dividerVerticalLine,
                                           @NonNull ZZLabelsLinearLayout layoutUserInfo,
                                           @NonNull ZZTextView publishGoodsText,
                                           @NonNull ZZTextView replyRate,
                                           @NonNull ZZImageView replyRateHelpTip,
                                           @NonNull ZZRelativeLayout userLayout,
                                           @NonNull ZZPhotoWithConnerLayout userPhoto,
                                           @NonNull ZZImageView userRightArrow) {
        this.rootView = rootView;
        this.dividerVerticalLine = dividerVerticalLine;
        this.layoutUserInfo = layoutUserInfo;
        this.publishGoodsText = publishGoodsText;
        this.replyRate = replyRate;
        this.replyRateHelpTip = replyRateHelpTip;
        this.userLayout = userLayout;
        this.userPhoto = userPhoto;
        this.userRightArrow = userRightArrow;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments to forward, so the argument and type arrays are empty, and View.class tells
        // the proxy what the method returns.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{},
                this,
                changeQuickRedirect,
                false,
                7441,
                new Class[]{},
                View.class);

        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static FragmentGoodsSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater},
                null,
                changeQuickRedirect,
                true,
                7438,
                new Class[]{LayoutInflater.class},
                FragmentGoodsSellerInfoBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsSellerInfoBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsSellerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parameter-type array lists boolean.class while the value is boxed as a Byte of 1 or
        // 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7439,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentGoodsSellerInfoBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsSellerInfoBinding) proxyResult.result;
        }

        // Attach is forced to false so the inflater returns the z7 root itself; with true it would
        // return the parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.z7, parent, false);
        // Attaching here happens after inflation; parent must not be null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentGoodsSellerInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7440,
                new Class[]{View.class},
                FragmentGoodsSellerInfoBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsSellerInfoBinding) proxyResult.result;
        }

        // Tracks the ID of the current lookup so the error path can report which one failed.
        int id;
        // Eight lookups in a fixed order. A miss at any step jumps past the return, for example a
        // missing dat leaves fq8, fqe and fql unchecked.
        missingId: {
            id = R.id.afv;
            ZZView dividerVerticalLine = rootView.findViewById(R.id.afv);
            if (dividerVerticalLine == null) {
                break missingId;
            }

            id = R.id.c1e;
            ZZLabelsLinearLayout layoutUserInfo = rootView.findViewById(R.id.c1e);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.d3m;
            ZZTextView publishGoodsText = rootView.findViewById(R.id.d3m);
            if (publishGoodsText == null) {
                break missingId;
            }

            id = R.id.das;
            ZZTextView replyRate = rootView.findViewById(R.id.das);
            if (replyRate == null) {
                break missingId;
            }

            // replyRateHelpTip and userRightArrow are both ZZImageView, so each is identified only
            // by its own ID here.
            id = R.id.dat;
            ZZImageView replyRateHelpTip = rootView.findViewById(R.id.dat);
            if (replyRateHelpTip == null) {
                break missingId;
            }

            id = R.id.fq8;
            ZZRelativeLayout userLayout = rootView.findViewById(R.id.fq8);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.fqe;
            ZZPhotoWithConnerLayout userPhoto = rootView.findViewById(R.id.fqe);
            if (userPhoto == null) {
                break missingId;
            }

            id = R.id.fql;
            ZZImageView userRightArrow = rootView.findViewById(R.id.fql);
            if (userRightArrow == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the passed-in root becomes
            // rootView through the LinearLayout cast.
            return new FragmentGoodsSellerInfoBinding((LinearLayout) rootView, dividerVerticalLine,
                    layoutUserInfo, publishGoodsText, replyRate, replyRateHelpTip, userLayout, userPhoto,
                    userRightArrow);
        }
        // Builds the readable resource name from the ID recorded before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
