/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a plain View, a
 * ZZRecyclerView and a CommonStyleButton. The inflate overloads inflate that layout and pass its
 * root to bind. bind finds the three children, throws on the first absent one and builds the
 * instance, so its four references are all set. Each method except the constructor and getRootView
 * first asks PatchProxy with the shared changeQuickRedirect, and returns the proxy's result
 * instead when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class FragmentSelectVoucherTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View buttonDividerLine;
    @NonNull
    public final ZZRecyclerView selectVoucherList;
    @NonNull
    public final CommonStyleButton sureBtn;

    /**
     * Does no checks of its own; non-null references are guaranteed only because bind reaches this
     * call after all three lookups have succeeded.
     */
    private FragmentSelectVoucherTabBinding(@NonNull ConstraintLayout rootView,        @NonNull View buttonDividerLine, @NonNull ZZRecyclerView selectVoucherList, @NonNull CommonStyleButton sureBtn) {
        this.rootView = rootView;
        this.buttonDividerLine = buttonDividerLine;
        this.selectVoucherList = selectVoucherList;
        this.sureBtn = sureBtn;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectVoucherTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8133, new Class[]{LayoutInflater.class}, FragmentSelectVoucherTabBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabBinding) result.result;
        }
        // Passing a null parent means no container layout params are applied to the root, and it
        // is left detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8136, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentSelectVoucherTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, null, changeQuickRedirect, true, 8134, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSelectVoucherTabBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout root, not the parent, which
        // is what bind must search and cast.
        View root = inflater.inflate(R.layout.a4b, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise addView is called on null and
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectVoucherTabBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8135, new Class[]{View.class}, FragmentSelectVoucherTabBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabBinding) result.result;
        }
        int id;
        // A failed lookup leaves the block with id set, so only the first absent view, in the
        // order below, is named; the success path returns inside the block.
        missingId: {
            View buttonDividerLine = rootView.findViewById(R.id.te);
            if (buttonDividerLine == null) {
                id = R.id.te;
                break missingId;
            }
            ZZRecyclerView selectVoucherList = rootView.findViewById(R.id.dyt);
            if (selectVoucherList == null) {
                id = R.id.dyt;
                break missingId;
            }
            CommonStyleButton sureBtn = rootView.findViewById(R.id.e_8);
            if (sureBtn == null) {
                id = R.id.e_8;
                break missingId;
            }
            // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when
            // all children were found.
            return new FragmentSelectVoucherTabBinding((ConstraintLayout) rootView,
                    buttonDividerLine, selectVoucherList, sureBtn);
        }
        // The message carries the full package:type/entry name that getResourceName builds from
        // the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
