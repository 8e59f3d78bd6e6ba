/*
 * Binds seven views of a comment header to typed fields: two text views, a nested relative layout,
 * a small image, two plain views and a drawee photo, all inside a RelativeLayout root. Callers
 * either inflate the layout or hand an existing tree to bind. bind resolves each child by id in a
 * fixed order and builds the holder only when all seven exist; otherwise it throws naming the
 * first missing id. Each public entry point first asks PatchProxy.proxy and returns its result
 * when that result is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsDetailPageCommentHeaderBinding implements ViewBinding {
    /**
     * A single static field read by every PatchProxy.proxy call below, shared by all instances and
     * by the static factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView btnLeftMessage;

    @NonNull
    public final ZZTextView commentInputArea;

    @NonNull
    public final ZZRelativeLayout headerLeftMessage;

    @NonNull
    public final ZZImageView ivVerifyUserSmall;

    @NonNull
    public final ZZView shadow;

    @NonNull
    public final ZZView tvCommentCount;

    @NonNull
    public final ZZSimpleDraweeView userPhoto;

    /**
     * Private, so instances come only from bind. The arguments follow the same order as the
     * lookups, and none of them can be null on that path.
     */
    private GoodsDetailPageCommentHeaderBinding(@NonNull RelativeLayout rootView,
        @NonNull ZZTextView btnLeftMessage, @NonNull ZZTextView commentInputArea,
        @NonNull ZZRelativeLayout headerLeftMessage, @NonNull ZZImageView ivVerifyUserSmall,
        @NonNull ZZView shadow, @NonNull ZZView tvCommentCount,
        @NonNull ZZSimpleDraweeView userPhoto) {
        this.rootView = rootView;
        this.btnLeftMessage = btnLeftMessage;
        this.commentInputArea = commentInputArea;
        this.headerLeftMessage = headerLeftMessage;
        this.ivVerifyUserSmall = ivVerifyUserSmall;
        this.shadow = shadow;
        this.tvCommentCount = tvCommentCount;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result replaces the root. Otherwise this returns
        // the same object getRootView gives, but typed as View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailPageCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8339, new Class[]{LayoutInflater.class}, GoodsDetailPageCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailPageCommentHeaderBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and attachToParent false: the root is detached and
        // has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailPageCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes to the proxy as a Byte, 1 for true and 0 for false, with Boolean.TYPE
        // in the parallel class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8340, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailPageCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailPageCommentHeaderBinding) proxyResult.result;
        }
        // The false flag makes the inflater return the root itself rather than attach it, while a
        // non-null parent still supplies layout params. Attaching is done by addView below, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.a6j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailPageCommentHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8341, new Class[]{View.class}, GoodsDetailPageCommentHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailPageCommentHeaderBinding) proxyResult.result;
        }
        int id;
        // Each id is stored before its lookup, so after a break id names the view that was
        // missing. For example, if the first five views are found but tvCommentCount is not, id
        // still equals R.id.es0, and the error names that resource.
        missingId: {
            id = R.id.r6;
            // findViewById searches rootView and every descendant, so these views may sit at any
            // depth in the tree.
            ZZTextView btnLeftMessage = rootView.findViewById(id);
            if (btnLeftMessage == null) {
                break missingId;
            }

            id = R.id.a4i;
            ZZTextView commentInputArea = rootView.findViewById(id);
            if (commentInputArea == null) {
                break missingId;
            }

            id = R.id.b2a;
            ZZRelativeLayout headerLeftMessage = rootView.findViewById(id);
            if (headerLeftMessage == null) {
                break missingId;
            }

            id = R.id.btl;
            ZZImageView ivVerifyUserSmall = rootView.findViewById(id);
            if (ivVerifyUserSmall == null) {
                break missingId;
            }

            id = R.id.e23;
            ZZView shadow = rootView.findViewById(id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.es0;
            ZZView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.fqe;
            ZZSimpleDraweeView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; any other root type throws
            // ClassCastException.
            return new GoodsDetailPageCommentHeaderBinding((RelativeLayout) rootView, btnLeftMessage,
                commentInputArea, headerLeftMessage, ivVerifyUserSmall, shadow, tvCommentCount,
                userPhoto);
        }
        // Reached only through a break. getResourceName expands the id to its package:type/entry
        // form, which the NullPointerException message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
