/*
 * Binds a layout whose root is a plain RelativeLayout holding a ZZFrameLayout, a ZZImageView, a
 * RecyclerView and a ZZTextView, and exposes them as typed fields. Both inflate overloads finish
 * in bind, which checks all four children before the private constructor stores them. Each method
 * first hands its arguments to PatchProxy and returns that result instead if it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * MoreUtilsLayout
 */
public final class MoreUtilsLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZFrameLayout flHeaderBar;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final RecyclerView rvUtilsList;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so every instance passes through the null checks in bind first.
     */
    private MoreUtilsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ZZFrameLayout flHeaderBar, @NonNull ZZImageView ivBack, @NonNull RecyclerView rvUtilsList, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.flHeaderBar = flHeaderBar;
        this.ivBack = ivBack;
        this.rvUtilsList = rvUtilsList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Unlike the static factories, which pass null and true, getRoot passes this and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10619, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static MoreUtilsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10616, new Class[] { LayoutInflater.class }, MoreUtilsLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (MoreUtilsLayoutBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreUtilsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as byte 1 or 0 in the Object array, alongside
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10617, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, MoreUtilsLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (MoreUtilsLayoutBinding) proxyResult.result;
        }
        // Inflating with attach false and then adding by hand means a true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.ava, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreUtilsLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10618, new Class[] { View.class }, MoreUtilsLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (MoreUtilsLayoutBinding) proxyResult.result;
        }
        // id always holds the id of the latest lookup, so a break leaves the id of the first
        // missing view here for the message below.
        int id;
        missingId:
        {
            // Lookups run in the order header, back image, list, title. For example, if the header
            // exists but the list does not, the block exits with id equal to R.id.dg5 and the
            // title is never searched.
            id = R.id.ann;
            ZZFrameLayout flHeaderBar = (ZZFrameLayout) rootView.findViewById(id);
            if (flHeaderBar == null) {
                break missingId;
            }
            id = R.id.bkx;
            ZZImageView ivBack = (ZZImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.dg5;
            RecyclerView rvUtilsList = (RecyclerView) rootView.findViewById(id);
            if (rvUtilsList == null) {
                break missingId;
            }
            id = R.id.emv;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // No child field refers to the root itself. The cast to RelativeLayout throws
            // ClassCastException if the root is of another class.
            return new MoreUtilsLayoutBinding((RelativeLayout) rootView, flHeaderBar, ivBack, rvUtilsList, tvTitle);
        }
        // The error is a NullPointerException whose message ends with the resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
