/*
 * Binds the R.layout.atj view tree: a ZZLinearLayout root holding ten BorderTextViews named
 * inputBtn0 to inputBtn9, one more BorderTextView and one ImageView. Instances come from bind,
 * which is reached either directly on an existing tree or through the inflate overloads. The
 * one-argument overload passes no parent, and the three-argument one inflates, optionally
 * attaches, then binds. bind checks the twelve children in field order and fails with a
 * NullPointerException naming the first missing id. getRoot, both inflate overloads and bind each
 * defer to PatchProxy first and return its result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.BorderTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;

/**
 * 数字键盘view
 */
public final class MenuInputNumberMenuModuleBinding implements ViewBinding {

    /**
     * Static redirect read by every PatchProxy.proxy call in this class; nothing in the class
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held privately and exposed both through getRootView, with this exact type, and through
     * getRoot as a View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Each inputBtn field holds the view bind found under its own id; bind looks the ids up in the
     * order the fields are declared, so a missing view early in the list hides any later one in
     * the error.
     */
    @NonNull
    public final BorderTextView inputBtn0;

    @NonNull
    public final BorderTextView inputBtn1;

    @NonNull
    public final BorderTextView inputBtn2;

    @NonNull
    public final BorderTextView inputBtn3;

    @NonNull
    public final BorderTextView inputBtn4;

    @NonNull
    public final BorderTextView inputBtn5;

    @NonNull
    public final BorderTextView inputBtn6;

    @NonNull
    public final BorderTextView inputBtn7;

    @NonNull
    public final BorderTextView inputBtn8;

    @NonNull
    public final BorderTextView inputBtn9;

    /**
     * Unlike the ten numbered fields, inputBtnZeroLeft and inputBtnZeroRight are looked up under
     * R.id.bi1 and R.id.bi2.
     */
    @NonNull
    public final BorderTextView inputBtnZeroLeft;

    /**
     * Declared as android.widget.ImageView rather than BorderTextView, so only ImageView members
     * are available without a cast.
     */
    @NonNull
    public final ImageView inputBtnZeroRight;

    /**
     * Private, so every instance comes from bind with all twelve children already checked for
     * null.
     */
    private MenuInputNumberMenuModuleBinding(@NonNull ZZLinearLayout rootView,
                                             @NonNull BorderTextView inputBtn0,
                                             @NonNull BorderTextView inputBtn1,
                                             @NonNull BorderTextView inputBtn2,
                                             @NonNull BorderTextView inputBtn3,
                                             @NonNull BorderTextView inputBtn4,
                                             @NonNull BorderTextView inputBtn5,
                                             @NonNull BorderTextView inputBtn6,
                                             @NonNull BorderTextView inputBtn7,
                                             @NonNull BorderTextView inputBtn8,
                                             @NonNull BorderTextView inputBtn9,
                                             @NonNull BorderTextView inputBtnZeroLeft,
                                             @NonNull ImageView inputBtnZeroRight) {
        this.rootView = rootView;
        this.inputBtn0 = inputBtn0;
        this.inputBtn1 = inputBtn1;
        this.inputBtn2 = inputBtn2;
        this.inputBtn3 = inputBtn3;
        this.inputBtn4 = inputBtn4;
        this.inputBtn5 = inputBtn5;
        this.inputBtn6 = inputBtn6;
        this.inputBtn7 = inputBtn7;
        this.inputBtn8 = inputBtn8;
        this.inputBtn9 = inputBtn9;
        this.inputBtnZeroLeft = inputBtnZeroLeft;
        this.inputBtnZeroRight = inputBtnZeroRight;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the proxy's View when supported; otherwise the root as a plain View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10497, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        return getRootView();
    }

    /**
     * Returns the same object as getRoot, but typed as ZZLinearLayout and never routed through
     * PatchProxy.
     */
    @NonNull
    public ZZLinearLayout getRootView() {

        return rootView;
    }

    @NonNull
    public static MenuInputNumberMenuModuleBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10494, new Class[]{LayoutInflater.class}, MenuInputNumberMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuInputNumberMenuModuleBinding) result.result;
        }

        // Equivalent to inflate(inflater, null, false), so the result has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuInputNumberMenuModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent reaches the proxy as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10495, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuInputNumberMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuInputNumberMenuModuleBinding) result.result;
        }

        // Inflating with false keeps root pointing at the layout's own root even when a parent is
        // supplied, which bind and its cast need.
        View root = inflater.inflate(R.layout.atj, parent, false);
        // Requires a non-null parent when true; attaching happens before bind, so a failed bind
        // leaves the view already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuInputNumberMenuModuleBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10496, new Class[]{View.class}, MenuInputNumberMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuInputNumberMenuModuleBinding) result.result;
        }

        // Assigned before each lookup, so the value left after a break identifies the failing
        // view.
        int id;
        missingId:
        {
            // The ten ids R.id.bho through R.id.bhx map in turn to inputBtn0 through inputBtn9; if
            // the lookup for R.id.bhs returns null, inputBtn4 is the failing view and the
            // remaining seven lookups never run.
            id = R.id.bho;
            BorderTextView inputBtn0 = rootView.findViewById(id);
            if (inputBtn0 == null) {
                break missingId;
            }

            id = R.id.bhp;
            BorderTextView inputBtn1 = rootView.findViewById(id);
            if (inputBtn1 == null) {
                break missingId;
            }

            id = R.id.bhq;
            BorderTextView inputBtn2 = rootView.findViewById(id);
            if (inputBtn2 == null) {
                break missingId;
            }

            id = R.id.bhr;
            BorderTextView inputBtn3 = rootView.findViewById(id);
            if (inputBtn3 == null) {
                break missingId;
            }

            id = R.id.bhs;
            BorderTextView inputBtn4 = rootView.findViewById(id);
            if (inputBtn4 == null) {
                break missingId;
            }

            id = R.id.bht;
            BorderTextView inputBtn5 = rootView.findViewById(id);
            if (inputBtn5 == null) {
                break missingId;
            }

            id = R.id.bhu;
            BorderTextView inputBtn6 = rootView.findViewById(id);
            if (inputBtn6 == null) {
                break missingId;
            }

            id = R.id.bhv;
            BorderTextView inputBtn7 = rootView.findViewById(id);
            if (inputBtn7 == null) {
                break missingId;
            }

            id = R.id.bhw;
            BorderTextView inputBtn8 = rootView.findViewById(id);
            if (inputBtn8 == null) {
                break missingId;
            }

            id = R.id.bhx;
            BorderTextView inputBtn9 = rootView.findViewById(id);
            if (inputBtn9 == null) {
                break missingId;
            }

            id = R.id.bi1;
            BorderTextView inputBtnZeroLeft = rootView.findViewById(id);
            if (inputBtnZeroLeft == null) {
                break missingId;
            }

            id = R.id.bi2;
            ImageView inputBtnZeroRight = rootView.findViewById(id);
            if (inputBtnZeroRight == null) {
                break missingId;
            }

            // Reached only with all twelve views found; the root cast throws ClassCastException if
            // the root is not a ZZLinearLayout.
            return new MenuInputNumberMenuModuleBinding((ZZLinearLayout) rootView, inputBtn0,
                    inputBtn1, inputBtn2, inputBtn3, inputBtn4, inputBtn5, inputBtn6, inputBtn7,
                    inputBtn8, inputBtn9, inputBtnZeroLeft, inputBtnZeroRight);
        }
        // getResourceName gives the full name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
