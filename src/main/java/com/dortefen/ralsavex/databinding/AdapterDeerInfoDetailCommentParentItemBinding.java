/*
 * Caches typed references to the eleven child views of one comment-row layout so callers can fill
 * the row without searching the tree again. inflate builds the view tree from a layout resource
 * and passes its root to bind, or a caller can hand bind a tree it already has; bind finds every
 * child by id and only then calls the private constructor. Each method first offers the call to
 * PatchProxy and runs its own body only when the returned result is not marked supported. getRoot
 * hands back the same RelativeLayout that getRootView returns.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterDeerInfoDetailCommentParentItemBinding implements ViewBinding {

    /**
     * Static hook read by PatchProxy on every call to decide whether a patch handles that method;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Top of the bound tree, exposed as its concrete RelativeLayout type by getRootView and as a
     * plain View by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZView commentImaginaryLine;
    @NonNull
    public final ZZRelativeLayout commentLayout;
    @NonNull
    public final ZZImageView commentNormalEdit;
    @NonNull
    public final ZZTextView normalCommentContent;
    @NonNull
    public final ZZTextView normalItemName;
    @NonNull
    public final ZZTextView normalTime;
    @NonNull
    public final ZZHeaderSimpleDraweeView normalUserPhoto;
    @NonNull
    public final ZZTextView normalUserTag;
    @NonNull
    public final ZZImageView normalUserVerify;
    @NonNull
    public final View sellerTagDivider;
    @NonNull
    public final ZZImageView topTag;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found in the tree; the constructor just stores them.
     */
    private AdapterDeerInfoDetailCommentParentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZView commentImaginaryLine, @NonNull ZZRelativeLayout commentLayout,
            @NonNull ZZImageView commentNormalEdit, @NonNull ZZTextView normalCommentContent,
            @NonNull ZZTextView normalItemName, @NonNull ZZTextView normalTime,
            @NonNull ZZHeaderSimpleDraweeView normalUserPhoto, @NonNull ZZTextView normalUserTag,
            @NonNull ZZImageView normalUserVerify, @NonNull View sellerTagDivider,
            @NonNull ZZImageView topTag) {
        this.rootView = rootView;
        this.commentImaginaryLine = commentImaginaryLine;
        this.commentLayout = commentLayout;
        this.commentNormalEdit = commentNormalEdit;
        this.normalCommentContent = normalCommentContent;
        this.normalItemName = normalItemName;
        this.normalTime = normalTime;
        this.normalUserPhoto = normalUserPhoto;
        this.normalUserTag = normalUserTag;
        this.normalUserVerify = normalUserVerify;
        this.sellerTagDivider = sellerTagDivider;
        this.topTag = topTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this object and false are passed along with the method's own numeric
        // key; a supported result replaces the unpatched root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5523,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // When unpatched, delegates with no parent and no attachment, so no parent supplies layout
        // params for the root view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5520,
                new Class[]{LayoutInflater.class},
                AdapterDeerInfoDetailCommentParentItemBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentItemBinding) result.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object array boxed as a Byte holding 1 or 0, while the Class
        // array records its type as boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5521,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailCommentParentItemBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentItemBinding) result.result;
        } else {
            // Passing false keeps the returned view as the layout's own root rather than the
            // parent, which is what bind expects, while a non-null parent still supplies layout
            // params; attaching is done by hand just below.
            View root = inflater.inflate(R.layout.ey, parent, false);
            if (attachToParent) {
                // A null parent with attachToParent true throws NullPointerException here.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentParentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5522,
                new Class[]{View.class},
                AdapterDeerInfoDetailCommentParentItemBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailCommentParentItemBinding) result.result;
        }
        // Each required child view is looked up in turn; the first missing id is reported.
        int id;
        // The labelled block gives every failed lookup one exit: it records the id and breaks to
        // the error path below, so that path runs only with id assigned, and the return inside the
        // block is reached only when all eleven lookups succeed.
        missingId:
        {
            // findViewById searches the whole subtree under rootView; because the first null
            // breaks out, if this view and a later one are both absent only this id is reported.
            ZZView commentImaginaryLine = rootView.findViewById(R.id.a4h);
            if (commentImaginaryLine == null) {
                id = R.id.a4h;
                break missingId;
            }
            ZZRelativeLayout commentLayout = rootView.findViewById(R.id.a4k);
            if (commentLayout == null) {
                id = R.id.a4k;
                break missingId;
            }
            ZZImageView commentNormalEdit = rootView.findViewById(R.id.a4l);
            if (commentNormalEdit == null) {
                id = R.id.a4l;
                break missingId;
            }
            ZZTextView normalCommentContent = rootView.findViewById(R.id.co2);
            if (normalCommentContent == null) {
                id = R.id.co2;
                break missingId;
            }
            ZZTextView normalItemName = rootView.findViewById(R.id.co3);
            if (normalItemName == null) {
                id = R.id.co3;
                break missingId;
            }
            ZZTextView normalTime = rootView.findViewById(R.id.co4);
            if (normalTime == null) {
                id = R.id.co4;
                break missingId;
            }
            ZZHeaderSimpleDraweeView normalUserPhoto = rootView.findViewById(R.id.co5);
            if (normalUserPhoto == null) {
                id = R.id.co5;
                break missingId;
            }
            ZZTextView normalUserTag = rootView.findViewById(R.id.co6);
            if (normalUserTag == null) {
                id = R.id.co6;
                break missingId;
            }
            ZZImageView normalUserVerify = rootView.findViewById(R.id.co7);
            if (normalUserVerify == null) {
                id = R.id.co7;
                break missingId;
            }
            View sellerTagDivider = rootView.findViewById(R.id.e05);
            if (sellerTagDivider == null) {
                id = R.id.e05;
                break missingId;
            }
            ZZImageView topTag = rootView.findViewById(R.id.eih);
            if (topTag == null) {
                id = R.id.eih;
                break missingId;
            }

            // If the root is not a RelativeLayout this cast throws ClassCastException instead of
            // the missing-view error.
            return new AdapterDeerInfoDetailCommentParentItemBinding((RelativeLayout) rootView,
                    commentImaginaryLine, commentLayout, commentNormalEdit, normalCommentContent,
                    normalItemName, normalTime, normalUserPhoto, normalUserTag, normalUserVerify,
                    sellerTagDivider, topTag);
        }
        // getResourceName turns the int id into its package:type/name text for the message and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
