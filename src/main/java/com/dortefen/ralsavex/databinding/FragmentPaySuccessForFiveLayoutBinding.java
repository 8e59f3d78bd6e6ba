/*
 * Binds the views of the pay-success variant layout that has a bottom bar and order button into
 * typed final fields. inflate creates the layout and hands it to bind, which finds nine required
 * children by id before calling the private constructor. getRoot returns the outer view. Every
 * public method first asks PatchProxy.proxy, passing the static changeQuickRedirect field and a
 * fixed number. When the result's isSupported is true, the method returns that value and skips its
 * own body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentPaySuccessForFiveLayoutBinding implements ViewBinding {
    /**
     * Shared static field read by each PatchProxy.proxy call in this class; no code here assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Outer layout view; bind casts the view it receives to ZZLinearLayout to fill this field.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZLinearLayout bottomBar;

    @NonNull
    public final ZZButton idCheckOrder;

    @NonNull
    public final ZZTextView idPublicAccountTips;

    @NonNull
    public final ZZTextView idRedPacketTip;

    @NonNull
    public final ZZLinearLayout paySuccessLl;

    @NonNull
    public final ZZScrollView successLayout;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Called only from bind, after all nine lookups returned non-null, so every public field is
     * set.
     */
    private FragmentPaySuccessForFiveLayoutBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZImageView backBtn,
            @NonNull ZZLinearLayout bottomBar, @NonNull ZZButton idCheckOrder,
            @NonNull ZZTextView idPublicAccountTips, @NonNull ZZTextView idRedPacketTip,
            @NonNull ZZLinearLayout paySuccessLl, @NonNull ZZScrollView successLayout,
            @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.idCheckOrder = idCheckOrder;
        this.idPublicAccountTips = idPublicAccountTips;
        this.idRedPacketTip = idRedPacketTip;
        this.paySuccessLl = paySuccessLl;
        this.successLayout = successLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The receiver is this and the static flag false, unlike the three static methods. A proxy
        // value is cast to ZZLinearLayout because the declared type passed is View.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7980,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentPaySuccessForFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the view is
        // neither attached nor given parent layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7977,
                new Class[]{LayoutInflater.class}, FragmentPaySuccessForFiveLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessForFiveLayoutBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaySuccessForFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while boolean.class is
        // listed as its type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7978,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentPaySuccessForFiveLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessForFiveLayoutBinding) result.result;
        }
        // The parent is given to the inflater only for layout params; attachment is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.a31, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaySuccessForFiveLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7979,
                new Class[]{View.class}, FragmentPaySuccessForFiveLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentPaySuccessForFiveLayoutBinding) result.result;
        }
        int id;
        // The id variable always holds the id of the lookup in progress, so breaking out leaves it
        // pointing at the first view that was not found. The lookups reuse four id constants that
        // FragmentPaySuccessBinding also looks up: R.id.dh, R.id.jo, R.id.e9w and R.id.egd.
        missingId: {
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.n8;
            ZZLinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.b9c;
            ZZButton idCheckOrder = rootView.findViewById(id);
            if (idCheckOrder == null) {
                break missingId;
            }

            id = R.id.b9f;
            ZZTextView idPublicAccountTips = rootView.findViewById(id);
            if (idPublicAccountTips == null) {
                break missingId;
            }

            id = R.id.b9g;
            ZZTextView idRedPacketTip = rootView.findViewById(id);
            if (idRedPacketTip == null) {
                break missingId;
            }

            id = R.id.cw_;
            ZZLinearLayout paySuccessLl = rootView.findViewById(id);
            if (paySuccessLl == null) {
                break missingId;
            }

            id = R.id.e9w;
            ZZScrollView successLayout = rootView.findViewById(id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only if all nine views exist. The cast throws ClassCastException when the
            // root is some other view type.
            return new FragmentPaySuccessForFiveLayoutBinding((ZZLinearLayout) rootView,
                    activityTitle, backBtn, bottomBar, idCheckOrder, idPublicAccountTips,
                    idRedPacketTip, paySuccessLl, successLayout, titleLayout);
        }
        // Builds the exception message from the resource name of the id that failed. For example,
        // a missing idCheckOrder leaves id at R.id.b9c, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
