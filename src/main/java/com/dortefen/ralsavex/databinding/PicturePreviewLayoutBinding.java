/*
 * Gives typed access to the children of one inflated picture-preview layout whose root is a
 * ZZRelativeLayout, so callers reach each child without repeated lookups. A caller either inflates
 * the layout with one of the two inflate methods or passes an already inflated view to bind. Both
 * routes end in bind, which finds twelve required children by ID and passes them to the private
 * constructor. Every public method first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect, and returns that call's result instead when it reports the call as
 * supported. A missing child makes bind throw instead of returning a partial binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Instances are immutable: every view reference is fixed at construction and is never reassigned.
 */
public final class PicturePreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * Static, so one value serves all instances and all static factories; each PatchProxy.proxy
     * call in this class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView imagePagerComplete;

    @NonNull
    public final ZZTextView imagePagerEdit;

    @NonNull
    public final ZZRelativeLayout imagePagerHeadlayout;

    @NonNull
    public final HackyViewPager imagePagerViewpager;

    @NonNull
    public final ZZImageView ivPicPreviewOriginState;

    @NonNull
    public final ZZImageView ivPicPreviewSelectStateIcon;

    @NonNull
    public final ZZRelativeLayout layoutMenuBar;

    @NonNull
    public final LinearLayout llPicPreviewOriginState;

    @NonNull
    public final Space statusBarHeightView;

    @NonNull
    public final ZZTextView tvPicPreviewPositionDescription;

    @NonNull
    public final ZZTextView tvSetPicToBeFirst;

    /**
     * Private, so bind is the only way to get an instance, and each argument has already passed
     * bind's null check.
     */
    private PicturePreviewLayoutBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView backBtn,
            @NonNull ZZTextView imagePagerComplete, @NonNull ZZTextView imagePagerEdit,
            @NonNull ZZRelativeLayout imagePagerHeadlayout, @NonNull HackyViewPager imagePagerViewpager,
            @NonNull ZZImageView ivPicPreviewOriginState, @NonNull ZZImageView ivPicPreviewSelectStateIcon,
            @NonNull ZZRelativeLayout layoutMenuBar, @NonNull LinearLayout llPicPreviewOriginState,
            @NonNull Space statusBarHeightView, @NonNull ZZTextView tvPicPreviewPositionDescription,
            @NonNull ZZTextView tvSetPicToBeFirst) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.imagePagerComplete = imagePagerComplete;
        this.imagePagerEdit = imagePagerEdit;
        this.imagePagerHeadlayout = imagePagerHeadlayout;
        this.imagePagerViewpager = imagePagerViewpager;
        this.ivPicPreviewOriginState = ivPicPreviewOriginState;
        this.ivPicPreviewSelectStateIcon = ivPicPreviewSelectStateIcon;
        this.layoutMenuBar = layoutMenuBar;
        this.llPicPreviewOriginState = llPicPreviewOriginState;
        this.statusBarHeightView = statusBarHeightView;
        this.tvPicPreviewPositionDescription = tvPicPreviewPositionDescription;
        this.tvSetPicToBeFirst = tvSetPicToBeFirst;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The instance method passes this and false to PatchProxy, while the static factories pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10828, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static PicturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10825, new Class[]{LayoutInflater.class}, PicturePreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PicturePreviewLayoutBinding) proxyResult.result;
        }
        // With a null parent, LayoutInflater has no parent from which to build layout params, so
        // the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10826, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PicturePreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PicturePreviewLayoutBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false. LayoutInflater would otherwise return the
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.ayt, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicturePreviewLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10827, new Class[]{View.class}, PicturePreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PicturePreviewLayoutBinding) proxyResult.result;
        }
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block. Because success returns inside the
        // block, the code after it runs only when some required view is missing.
        missingId: {

            // Lookups run in a fixed order and stop at the first miss, so the exception names only
            // the first absent view even if several are missing.
            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.b_3;
            ZZTextView imagePagerComplete = rootView.findViewById(id);
            if (imagePagerComplete == null) {
                break missingId;
            }

            id = R.id.b_5;
            ZZTextView imagePagerEdit = rootView.findViewById(id);
            if (imagePagerEdit == null) {
                break missingId;
            }

            id = R.id.b_6;
            ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(id);
            if (imagePagerHeadlayout == null) {
                break missingId;
            }

            id = R.id.b_e;
            HackyViewPager imagePagerViewpager = rootView.findViewById(id);
            if (imagePagerViewpager == null) {
                break missingId;
            }

            id = R.id.bq0;
            ZZImageView ivPicPreviewOriginState = rootView.findViewById(id);
            if (ivPicPreviewOriginState == null) {
                break missingId;
            }

            id = R.id.bq2;
            ZZImageView ivPicPreviewSelectStateIcon = rootView.findViewById(id);
            if (ivPicPreviewSelectStateIcon == null) {
                break missingId;
            }

            id = R.id.byo;
            ZZRelativeLayout layoutMenuBar = rootView.findViewById(id);
            if (layoutMenuBar == null) {
                break missingId;
            }

            id = R.id.c7z;
            LinearLayout llPicPreviewOriginState = rootView.findViewById(id);
            if (llPicPreviewOriginState == null) {
                break missingId;
            }

            id = R.id.e7o;
            Space statusBarHeightView = rootView.findViewById(id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = R.id.f_6;
            ZZTextView tvPicPreviewPositionDescription = rootView.findViewById(id);
            if (tvPicPreviewPositionDescription == null) {
                break missingId;
            }

            id = R.id.fho;
            ZZTextView tvSetPicToBeFirst = rootView.findViewById(id);
            if (tvSetPicToBeFirst == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ZZRelativeLayout; any other root type
            // throws ClassCastException here.
            return new PicturePreviewLayoutBinding((ZZRelativeLayout) rootView, backBtn,
                    imagePagerComplete, imagePagerEdit, imagePagerHeadlayout, imagePagerViewpager,
                    ivPicPreviewOriginState, ivPicPreviewSelectStateIcon, layoutMenuBar,
                    llPicPreviewOriginState, statusBarHeightView, tvPicPreviewPositionDescription,
                    tvSetPicToBeFirst);
        }
        // Turns the numeric ID into its full resource name for the message. For example, if
        // backBtn is absent, id still equals R.id.jo, and the message ends with that entry's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
