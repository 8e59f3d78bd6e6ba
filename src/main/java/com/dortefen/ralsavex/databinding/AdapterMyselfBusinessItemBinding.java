/*
 * Binds the views of one inflated row layout to typed fields, so callers can reach its title,
 * description, status, jump text and divider without repeated lookups. Callers either use one of
 * the two inflate methods, both of which end in bind, or pass an existing root view straight to
 * bind. bind checks each required child in a fixed order and throws on the first one that is
 * missing, so every instance it returns holds five non-null children plus the root. Every public
 * method first offers its call to PatchProxy through the shared static changeQuickRedirect, and a
 * supported proxy result replaces the normal body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyselfBusinessItemBinding implements ViewBinding {
    /**
     * Shared static hook handed to PatchProxy by every method in this class; it is the only
     * mutable state the class has.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout root; businessItemRoot refers to the same object, because bind passes the one
     * root view for both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout businessItemRoot;

    @NonNull
    public final ZZTextView itemDesc;

    @NonNull
    public final ZZTextView itemJump;

    @NonNull
    public final View itemLine;

    @NonNull
    public final ZZTextView itemStatus;

    @NonNull
    public final ZZTextView itemTitle;

    private AdapterMyselfBusinessItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout businessItemRoot, @NonNull ZZTextView itemDesc,
            @NonNull ZZTextView itemJump, @NonNull View itemLine, @NonNull ZZTextView itemStatus,
            @NonNull ZZTextView itemTitle) {
        this.rootView = rootView;
        this.businessItemRoot = businessItemRoot;
        this.itemDesc = itemDesc;
        this.itemJump = itemJump;
        this.itemLine = itemLine;
        this.itemStatus = itemStatus;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // When the proxy does not handle the call, the root captured by bind is returned
        // unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5973,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterMyselfBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5970,
                new Class[]{LayoutInflater.class}, AdapterMyselfBusinessItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessItemBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the inflated root cannot take layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5971,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMyselfBusinessItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessItemBinding) result.result;
        }
        // Inflating without attaching still lets parent supply layout parameters, and attaching is
        // done by hand afterwards. Passing attachToParent true with a null parent fails at addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.i0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfBusinessItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5972,
                new Class[]{View.class}, AdapterMyselfBusinessItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessItemBinding) result.result;
        }
        // id holds the first required view that could not be found.
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the child
        // that failed. For example, if R.id.bju is absent, id equals R.id.bju when the block exits
        // and the message names that resource.
        missingId: {
            // The root itself is cast before any lookup, so bind throws ClassCastException when
            // given a view that is not a ZZRelativeLayout.
            ZZRelativeLayout businessItemRoot = (ZZRelativeLayout) rootView;

            id = R.id.bjm;
            ZZTextView itemDesc = rootView.findViewById(R.id.bjm);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.bju;
            ZZTextView itemJump = rootView.findViewById(R.id.bju);
            if (itemJump == null) {
                break missingId;
            }

            id = R.id.bjx;
            View itemLine = rootView.findViewById(R.id.bjx);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.bkf;
            ZZTextView itemStatus = rootView.findViewById(R.id.bkf);
            if (itemStatus == null) {
                break missingId;
            }

            id = R.id.bkk;
            ZZTextView itemTitle = rootView.findViewById(R.id.bkk);
            if (itemTitle == null) {
                break missingId;
            }

            return new AdapterMyselfBusinessItemBinding((ZZRelativeLayout) rootView,
                    businessItemRoot, itemDesc, itemJump, itemLine, itemStatus, itemTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
