/*
 * Wraps one inflated layout whose root is a ZZLinearLayout holding a back image, a title, two
 * ZZRelativeLayout rows that each carry a tip and a description text, and a plain View. The
 * inflate overloads inflate the layout and hand its root to bind, or callers can pass an already
 * inflated root straight to bind. bind looks up each child once and throws on the first absent
 * one, so an instance it builds has all ten references set. Every method except the constructor
 * and getRootView first offers the call to PatchProxy with the shared changeQuickRedirect, and
 * returns the proxy's result when it is marked supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSelectRefundWayBinding implements ViewBinding {
    /**
     * Public, static and not final, so it can be assigned from outside the class; all instances
     * share it, and every PatchProxy.proxy call below reads its current value at call time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZImageView aboutRalsavexBackBtn;
    @NonNull
    public final ZZTextView aboutRalsavexTitle;
    @NonNull
    public final ZZRelativeLayout refundAndMoneyLayout;
    @NonNull
    public final ZZTextView refundAndMoneyTip;
    @NonNull
    public final ZZTextView refundAndMoneyTipDescription;
    @NonNull
    public final ZZRelativeLayout refundOnlyMoneyLayout;
    /**
     * Declared as a plain View, so bind accepts any view class found under this id.
     */
    @NonNull
    public final View refundOnlyMoneyLine;
    @NonNull
    public final ZZTextView refundOnlyMoneyTip;
    @NonNull
    public final ZZTextView refundOnlyMoneyTipDescription;

    private FragmentSelectRefundWayBinding(@NonNull ZZLinearLayout rootView,        @NonNull ZZImageView aboutRalsavexBackBtn, @NonNull ZZTextView aboutRalsavexTitle, @NonNull ZZRelativeLayout refundAndMoneyLayout, @NonNull ZZTextView refundAndMoneyTip, @NonNull ZZTextView refundAndMoneyTipDescription, @NonNull ZZRelativeLayout refundOnlyMoneyLayout, @NonNull View refundOnlyMoneyLine, @NonNull ZZTextView refundOnlyMoneyTip, @NonNull ZZTextView refundOnlyMoneyTipDescription) {
        this.rootView = rootView;
        this.aboutRalsavexBackBtn = aboutRalsavexBackBtn;
        this.aboutRalsavexTitle = aboutRalsavexTitle;
        this.refundAndMoneyLayout = refundAndMoneyLayout;
        this.refundAndMoneyTip = refundAndMoneyTip;
        this.refundAndMoneyTipDescription = refundAndMoneyTipDescription;
        this.refundOnlyMoneyLayout = refundOnlyMoneyLayout;
        this.refundOnlyMoneyLine = refundOnlyMoneyLine;
        this.refundOnlyMoneyTip = refundOnlyMoneyTip;
        this.refundOnlyMoneyTipDescription = refundOnlyMoneyTipDescription;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectRefundWayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8129, new Class[]{LayoutInflater.class}, FragmentSelectRefundWayBinding.class);
        if (result.isSupported) {
            return (FragmentSelectRefundWayBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // container and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8132, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentSelectRefundWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, null, changeQuickRedirect, true, 8130, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSelectRefundWayBinding.class);
        if (result.isSupported) {
            return (FragmentSelectRefundWayBinding) result.result;
        }
        // Always inflates with attachToRoot false. A given parent only supplies layout params, and
        // inflate returns the layout's own root rather than the parent, which is the view bind
        // must search and cast.
        View root = inflater.inflate(R.layout.a4_, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectRefundWayBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8131, new Class[]{View.class}, FragmentSelectRefundWayBinding.class);
        if (result.isSupported) {
            return (FragmentSelectRefundWayBinding) result.result;
        }
        int id;
        // Lookups run in field order, and the first null breaks out, so only that id is reported
        // even if later views are also absent. The success path returns inside the block, so the
        // code after it runs only on failure.
        missingId: {
            // findViewById checks rootView itself and then its descendants; assigning the result
            // to the typed local throws ClassCastException if the view under that id has another
            // class.
            ZZImageView aboutRalsavexBackBtn = rootView.findViewById(R.id.y);
            if (aboutRalsavexBackBtn == null) {
                id = R.id.y;
                break missingId;
            }
            ZZTextView aboutRalsavexTitle = rootView.findViewById(R.id.a2);
            if (aboutRalsavexTitle == null) {
                id = R.id.a2;
                break missingId;
            }
            ZZRelativeLayout refundAndMoneyLayout = rootView.findViewById(R.id.d_2);
            if (refundAndMoneyLayout == null) {
                id = R.id.d_2;
                break missingId;
            }
            ZZTextView refundAndMoneyTip = rootView.findViewById(R.id.d_3);
            if (refundAndMoneyTip == null) {
                id = R.id.d_3;
                break missingId;
            }
            ZZTextView refundAndMoneyTipDescription = rootView.findViewById(R.id.d_4);
            if (refundAndMoneyTipDescription == null) {
                id = R.id.d_4;
                break missingId;
            }
            ZZRelativeLayout refundOnlyMoneyLayout = rootView.findViewById(R.id.d_q);
            if (refundOnlyMoneyLayout == null) {
                id = R.id.d_q;
                break missingId;
            }
            View refundOnlyMoneyLine = rootView.findViewById(R.id.d_r);
            if (refundOnlyMoneyLine == null) {
                id = R.id.d_r;
                break missingId;
            }
            ZZTextView refundOnlyMoneyTip = rootView.findViewById(R.id.d_s);
            if (refundOnlyMoneyTip == null) {
                id = R.id.d_s;
                break missingId;
            }
            ZZTextView refundOnlyMoneyTipDescription = rootView.findViewById(R.id.d_t);
            if (refundOnlyMoneyTipDescription == null) {
                id = R.id.d_t;
                break missingId;
            }
            // The cast requires the bound root to be a ZZLinearLayout; a root of another class
            // throws ClassCastException here even when every child was found.
            return new FragmentSelectRefundWayBinding((ZZLinearLayout) rootView,
                    aboutRalsavexBackBtn, aboutRalsavexTitle, refundAndMoneyLayout,
                    refundAndMoneyTip, refundAndMoneyTipDescription, refundOnlyMoneyLayout,
                    refundOnlyMoneyLine, refundOnlyMoneyTip, refundOnlyMoneyTipDescription);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
