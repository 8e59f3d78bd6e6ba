/*
 * Binds the R.layout.h6 layout, a LinearLayout root, to eight child views: an arrow image, a
 * bottom line, two description texts and a container, an icon drawee, a Flexbox label container
 * and a title. Both inflate overloads end in bind, which finds the children one by one in a fixed
 * order and constructs the binding only when every one is present. The first absent child stops
 * the lookup and raises a NullPointerException naming its resource. Before running its own body,
 * each of inflate, bind and getRoot asks Robust's PatchProxy whether a loaded patch handles the
 * call, and returns that result if one does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Holds only references to views inside one inflated tree and keeps no other instance state, so
 * each instance serves one root.
 */
public final class AdapterInfoDetailServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZImageView infoDetailServiceArrow;

    @NonNull
    public final View infoDetailServiceBottomLine;

    @NonNull
    public final ZZTextView infoDetailServiceDesc;

    @NonNull
    public final ZZRelativeLayout infoDetailServiceDescBox;

    @NonNull
    public final ZZTextView infoDetailServiceDescTv;

    @NonNull
    public final ZZSimpleDraweeView infoDetailServiceIcon;

    @NonNull
    public final FlexboxLayout infoDetailServiceLabel;

    @NonNull
    public final ZZTextView infoDetailServiceTitle;

    /**
     * Takes the root plus all eight children in the same order that bind looks them up. Adding a
     * view means changing this signature, the fields and the call in bind together.
     */
    private AdapterInfoDetailServiceBinding(@NonNull LinearLayout rootView,
            @NonNull ZZImageView infoDetailServiceArrow, @NonNull View infoDetailServiceBottomLine,
            @NonNull ZZTextView infoDetailServiceDesc,
            @NonNull ZZRelativeLayout infoDetailServiceDescBox,
            @NonNull ZZTextView infoDetailServiceDescTv,
            @NonNull ZZSimpleDraweeView infoDetailServiceIcon,
            @NonNull FlexboxLayout infoDetailServiceLabel,
            @NonNull ZZTextView infoDetailServiceTitle) {
        this.rootView = rootView;
        this.infoDetailServiceArrow = infoDetailServiceArrow;
        this.infoDetailServiceBottomLine = infoDetailServiceBottomLine;
        this.infoDetailServiceDesc = infoDetailServiceDesc;
        this.infoDetailServiceDescBox = infoDetailServiceDescBox;
        this.infoDetailServiceDescTv = infoDetailServiceDescTv;
        this.infoDetailServiceIcon = infoDetailServiceIcon;
        this.infoDetailServiceLabel = infoDetailServiceLabel;
        this.infoDetailServiceTitle = infoDetailServiceTitle;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterInfoDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5850, new Class[]{LayoutInflater.class}, AdapterInfoDetailServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterInfoDetailServiceBinding) proxyResult.result;
        }
        // With a null parent and no attachment, the returned root stands alone and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5853, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterInfoDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A static proxied call passes no receiver. The argument and class arrays must line up one
        // to one with this method's parameters.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5851, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterInfoDetailServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterInfoDetailServiceBinding) proxyResult.result;
        }
        // The inflater never attaches here; attachToParent is applied by hand below, so the
        // inflater always returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.h6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterInfoDetailServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5852, new Class[]{View.class}, AdapterInfoDetailServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterInfoDetailServiceBinding) proxyResult.result;
        }
        int id;
// Each of the eight lookups, R.id.bg3 through R.id.bg_, sets id before searching. If R.id.bg7 is
// missing, the block exits with id equal to R.id.bg7, and the views already found are discarded.
missingId: {
            id = R.id.bg3;
            ZZImageView infoDetailServiceArrow = rootView.findViewById(id);
            if (infoDetailServiceArrow == null) {
                break missingId;
            }

            id = R.id.bg4;
            View infoDetailServiceBottomLine = rootView.findViewById(id);
            if (infoDetailServiceBottomLine == null) {
                break missingId;
            }

            id = R.id.bg5;
            ZZTextView infoDetailServiceDesc = rootView.findViewById(id);
            if (infoDetailServiceDesc == null) {
                break missingId;
            }

            id = R.id.bg6;
            ZZRelativeLayout infoDetailServiceDescBox = rootView.findViewById(id);
            if (infoDetailServiceDescBox == null) {
                break missingId;
            }

            id = R.id.bg7;
            ZZTextView infoDetailServiceDescTv = rootView.findViewById(id);
            if (infoDetailServiceDescTv == null) {
                break missingId;
            }

            id = R.id.bg8;
            ZZSimpleDraweeView infoDetailServiceIcon = rootView.findViewById(id);
            if (infoDetailServiceIcon == null) {
                break missingId;
            }

            id = R.id.bg9;
            // The generic findViewById result is cast to FlexboxLayout at this assignment. A view
            // of another class under this id throws ClassCastException here, not the missing-view
            // error.
            FlexboxLayout infoDetailServiceLabel = rootView.findViewById(id);
            if (infoDetailServiceLabel == null) {
                break missingId;
            }

            id = R.id.bg_;
            ZZTextView infoDetailServiceTitle = rootView.findViewById(id);
            if (infoDetailServiceTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new AdapterInfoDetailServiceBinding((LinearLayout) rootView, infoDetailServiceArrow,
                    infoDetailServiceBottomLine, infoDetailServiceDesc, infoDetailServiceDescBox,
                    infoDetailServiceDescTv, infoDetailServiceIcon, infoDetailServiceLabel,
                    infoDetailServiceTitle);
        }
        // Runs only after a break, so id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
