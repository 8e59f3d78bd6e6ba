/*
 * Binds a layout whose ZZLinearLayout root holds close, a ZZImageView, and lowerRv, a
 * ZZRecyclerView. Each inflate overload builds the tree detached from any parent, optionally adds
 * it to one, and then calls bind. bind finds close and then lowerRv and throws, naming whichever
 * is missing first. bind, both inflate overloads and getRoot first offer the call to PatchProxy
 * and return its result when it is reported as supported.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ZZImageView、ZZRecyclerView
 */
public final class LayoutPublishGuideLowerPartBinding implements ViewBinding {
    /**
     * Null unless assigned from outside; passed to PatchProxy by bind, both inflate overloads and
     * getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView close;
    @NonNull
    public final ZZRecyclerView lowerRv;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Reached only through bind, with both children already checked non-null.
     */
    private LayoutPublishGuideLowerPartBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView close, @NonNull ZZRecyclerView lowerRv) {
        this.rootView = rootView;
        this.close = close;
        this.lowerRv = lowerRv;
    }

    @NonNull
    public static LayoutPublishGuideLowerPartBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result is returned in place of the lookups.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10227, new Class[]{View.class}, LayoutPublishGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideLowerPartBinding) result.result;
        }
        int id;
        // If close is found but lowerRv is not, id is R.id.ccz when control leaves this block, so
        // the message names that resource.
        missingId: {
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close != null) {
                id = R.id.ccz;
                ZZRecyclerView lowerRv = rootView.findViewById(R.id.ccz);
                if (lowerRv != null) {

                    // The root is cast only after both children are found, so a root of the wrong
                    // type throws ClassCastException here.
                    return new LayoutPublishGuideLowerPartBinding((ZZLinearLayout) rootView, close, lowerRv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPublishGuideLowerPartBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10225, new Class[]{LayoutInflater.class}, LayoutPublishGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideLowerPartBinding) result.result;
        }
        // A null parent and no attaching, so addView is never reached with a null parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10228, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Same object as getRootLayout, returned as View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishGuideLowerPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10226, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideLowerPartBinding) result.result;
        }
        // attachToRoot is false so the returned view is the layout's root, which bind needs. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.ans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
