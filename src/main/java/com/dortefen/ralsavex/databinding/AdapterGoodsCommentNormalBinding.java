/*
 * Wraps one inflated comment row (layout R.layout.gq, rooted at a RelativeLayout) so its nine
 * child views can be used through typed, non-null fields. The two inflate overloads inflate the
 * layout, optionally add it to a parent and pass the root to bind. bind finds each child by id and
 * hands them to the private constructor. Every static and instance method except getRootView first
 * calls PatchProxy.proxy with the shared changeQuickRedirect, and returns that result without
 * running its own body when isSupported is set.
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

public final class AdapterGoodsCommentNormalBinding implements ViewBinding {

    /**
     * Handed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same object that was passed to bind, cast to RelativeLayout; getRoot and getRootView
     * both return it.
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
    public final ZZSimpleDraweeView normalUserPhoto;

    @NonNull
    public final ZZTextView normalUserTag;

    @NonNull
    public final ZZImageView normalUserVerify;

    private AdapterGoodsCommentNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZView commentImaginaryLine,
            @NonNull ZZRelativeLayout commentLayout,
            @NonNull ZZImageView commentNormalEdit,
            @NonNull ZZTextView normalCommentContent,
            @NonNull ZZTextView normalItemName,
            @NonNull ZZTextView normalTime,
            @NonNull ZZSimpleDraweeView normalUserPhoto,
            @NonNull ZZTextView normalUserTag,
            @NonNull ZZImageView normalUserVerify) {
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
    }

    @NonNull
    public static AdapterGoodsCommentNormalBinding bind(@NonNull View rootView) {
        // The arrays describe the single View parameter; a supported result replaces all of the
        // lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 5788, new Class[]{View.class},
                AdapterGoodsCommentNormalBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNormalBinding) proxyResult.result;
        }

        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id is assigned before each findViewById, so after a break it still holds the id that
        // failed. If a4h, a4k, a4l and co2 resolve but co3 does not, the message names co3's
        // resource.
        missingId:
        {
            id = R.id.a4h;
            // findViewById searches rootView and its descendants. The result is cast to the
            // variable's type, so a view of a different class under this id throws
            // ClassCastException rather than giving null.
            ZZView commentImaginaryLine = rootView.findViewById(id);
            if (commentImaginaryLine == null) {
                break missingId;
            }

            id = R.id.a4k;
            ZZRelativeLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.a4l;
            ZZImageView commentNormalEdit = rootView.findViewById(id);
            if (commentNormalEdit == null) {
                break missingId;
            }

            id = R.id.co2;
            ZZTextView normalCommentContent = rootView.findViewById(id);
            if (normalCommentContent == null) {
                break missingId;
            }

            id = R.id.co3;
            ZZTextView normalItemName = rootView.findViewById(id);
            if (normalItemName == null) {
                break missingId;
            }

            id = R.id.co4;
            ZZTextView normalTime = rootView.findViewById(id);
            if (normalTime == null) {
                break missingId;
            }

            id = R.id.co5;
            ZZSimpleDraweeView normalUserPhoto = rootView.findViewById(id);
            if (normalUserPhoto == null) {
                break missingId;
            }

            id = R.id.co6;
            ZZTextView normalUserTag = rootView.findViewById(id);
            if (normalUserTag == null) {
                break missingId;
            }

            id = R.id.co7;
            ZZImageView normalUserVerify = rootView.findViewById(id);
            if (normalUserVerify == null) {
                break missingId;
            }

            // The layout's root itself must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new AdapterGoodsCommentNormalBinding((RelativeLayout) rootView, commentImaginaryLine,
                    commentLayout, commentNormalEdit, normalCommentContent, normalItemName, normalTime,
                    normalUserPhoto, normalUserTag, normalUserVerify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterGoodsCommentNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 5786, new Class[]{LayoutInflater.class},
                AdapterGoodsCommentNormalBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNormalBinding) proxyResult.result;
        }

        // With a null parent the root gets no layout params from a container, so its own layout_
        // attributes are dropped until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5789, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static AdapterGoodsCommentNormalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the Class array
        // lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5787,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterGoodsCommentNormalBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentNormalBinding) proxyResult.result;
        }

        // Passing parent but false lets the inflater build layout params from parent without
        // attaching the view; addView then attaches the root with those params. attachToParent
        // true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.gq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike getRoot, returns the root directly without asking PatchProxy.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }
}
