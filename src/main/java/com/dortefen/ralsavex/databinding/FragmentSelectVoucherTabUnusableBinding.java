/*
 * Wraps one inflated layout whose root is a ConstraintLayout with a single ZZRecyclerView child.
 * The inflate overloads inflate that layout and hand its root to bind, which finds the list,
 * throws if it is absent, and otherwise builds the instance. Every method except the constructor
 * and getRootView first tries PatchProxy with the shared changeQuickRedirect, and returns its
 * result when the proxy marks the call supported.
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
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class FragmentSelectVoucherTabUnusableBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZRecyclerView selectVoucherList;

    private FragmentSelectVoucherTabUnusableBinding(@NonNull ConstraintLayout rootView,        @NonNull ZZRecyclerView selectVoucherList) {
        this.rootView = rootView;
        this.selectVoucherList = selectVoucherList;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectVoucherTabUnusableBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8137, new Class[]{LayoutInflater.class}, FragmentSelectVoucherTabUnusableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUnusableBinding) result.result;
        }
        // No parent is passed, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8140, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentSelectVoucherTabUnusableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, null, changeQuickRedirect, true, 8138, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSelectVoucherTabUnusableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUnusableBinding) result.result;
        }
        // Inflated unattached so the return value is the layout root that bind needs; a given
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.a4c, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectVoucherTabUnusableBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8139, new Class[]{View.class}, FragmentSelectVoucherTabUnusableBinding.class);
        if (result.isSupported) {
            return (FragmentSelectVoucherTabUnusableBinding) result.result;
        }
        int id;
        // With one lookup the block has a single exit path: a null list sets id and breaks, and
        // otherwise the constructor call returns.
        missingId: {
            ZZRecyclerView selectVoucherList = rootView.findViewById(R.id.dyt);
            if (selectVoucherList == null) {
                id = R.id.dyt;
                break missingId;
            }
            // The cast throws ClassCastException when the root passed to bind is not a
            // ConstraintLayout.
            return new FragmentSelectVoucherTabUnusableBinding((ConstraintLayout) rootView,
                    selectVoucherList);
        }
        // Builds the exception text from the resource's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
