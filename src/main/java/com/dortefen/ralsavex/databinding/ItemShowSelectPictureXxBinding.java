/*
 * Wraps one inflated layout in an object whose final fields hold its image, text, delete-icon,
 * mark and video-icon views, so callers need no lookups of their own. Either inflate method builds
 * the view tree and passes its root to bind. bind can also be called on a tree inflated elsewhere:
 * it finds each child by ID and builds the instance through the private constructor. Every static
 * method and getRoot first calls PatchProxy.proxy with the shared static changeQuickRedirect, and
 * returns that call's result whenever isSupported is set.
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
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemShowSelectPictureXxBinding implements ViewBinding {
    /**
     * Static and shared by the whole class, and passed to every PatchProxy.proxy call below;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRoundFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView adapterPicShowSdv;

    @NonNull
    public final ZZTextView coverMark;

    @NonNull
    public final ZZRoundFrameLayout itemContent;

    @NonNull
    public final ZZImageView ivDeletePic;

    @NonNull
    public final ZZView selectMark;

    @NonNull
    public final ZZImageView videoPlayerIcon;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ItemShowSelectPictureXxBinding(@NonNull ZZRoundFrameLayout rootView,
                                           @NonNull ZZSimpleDraweeView adapterPicShowSdv,
                                           @NonNull ZZTextView coverMark,
                                           @NonNull ZZRoundFrameLayout itemContent,
                                           @NonNull ZZImageView ivDeletePic,
                                           @NonNull ZZView selectMark,
                                           @NonNull ZZImageView videoPlayerIcon) {
        this.rootView = rootView;
        this.adapterPicShowSdv = adapterPicShowSdv;
        this.coverMark = coverMark;
        this.itemContent = itemContent;
        this.ivDeletePic = ivDeletePic;
        this.selectMark = selectMark;
        this.videoPlayerIcon = videoPlayerIcon;
    }

    @NonNull
    public static ItemShowSelectPictureXxBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy result is supported, that result is returned as this class; otherwise the
        // call goes to the three-argument inflate with no parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9674, new Class[]{LayoutInflater.class}, ItemShowSelectPictureXxBinding.class);
        return proxyResult.isSupported ? (ItemShowSelectPictureXxBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemShowSelectPictureXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 9675, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemShowSelectPictureXxBinding.class);
        if (proxyResult.isSupported) {
            return (ItemShowSelectPictureXxBinding)proxyResult.result;
        } else {
            // Passing attachToRoot as false still lets the inflater take layout params from parent
            // when one is given. The explicit addView below does the attaching, so the root is
            // added at most once.
            View root = inflater.inflate(R.layout.ah2, parent, false);
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ItemShowSelectPictureXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 9676, new Class[]{View.class}, ItemShowSelectPictureXxBinding.class);
        if (proxyResult.isSupported) {
            return (ItemShowSelectPictureXxBinding)proxyResult.result;
        } else {
            // id always holds the ID of the lookup in progress, so the exception below names the
            // first missing view. For example, if the first two lookups succeed and the third
            // returns null, id is R.id.bnd.
            int id = R.id.dm;
            ZZSimpleDraweeView adapterPicShowSdv = (ZZSimpleDraweeView)rootView.findViewById(R.id.dm);
            if (adapterPicShowSdv != null) {
                id = R.id.a8q;
                ZZTextView coverMark = (ZZTextView)rootView.findViewById(R.id.a8q);
                if (coverMark != null) {
                    // The root itself serves as itemContent, so this needs no lookup and cannot be
                    // null. A root of any other type fails here with ClassCastException.
                    ZZRoundFrameLayout itemContent = (ZZRoundFrameLayout)rootView;
                    id = R.id.bnd;
                    ZZImageView ivDeletePic = (ZZImageView)rootView.findViewById(R.id.bnd);
                    if (ivDeletePic != null) {
                        id = R.id.dy4;
                        ZZView selectMark = (ZZView)rootView.findViewById(R.id.dy4);
                        if (selectMark != null) {
                            id = R.id.fsi;
                            ZZImageView videoPlayerIcon = (ZZImageView)rootView.findViewById(R.id.fsi);
                            if (videoPlayerIcon != null) {
                                return new ItemShowSelectPictureXxBinding((ZZRoundFrameLayout)rootView, adapterPicShowSdv, coverMark, itemContent, ivDeletePic, selectMark, videoPlayerIcon);
                            }
                        }
                    }
                }
            }

            // Reached only after a lookup returned null. getResourceName turns the stored ID into
            // its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9677, new Class[0], View.class);
        // Without a supported proxy result, this returns the same object as getRootView, typed as
        // a plain View as ViewBinding requires.
        return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
    }

    @NonNull
    public ZZRoundFrameLayout getRootView() {
        return this.rootView;
    }
}
