/*
 * Binds the picture-item layout, rooted at a ZZRelativeLayout, to two typed children: a video-mark
 * image and a drawee image view. inflate() creates the layout from R.layout.gg and passes its root
 * to bind(). bind() looks up both children and throws naming the first one missing. Every method
 * except getRootView first gives PatchProxy the call and returns its result when isSupported is
 * true.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterEvaluationItemPicsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Looked up first in bind(), so if both children are missing the error names this one's ID.
     */
    @NonNull
    public final ZZImageView ivVideoMark;

    @NonNull
    public final ZZSimpleDraweeView sdvUserTradeItemImage;

    private AdapterEvaluationItemPicsBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView ivVideoMark, @NonNull ZZSimpleDraweeView sdvUserTradeItemImage) {
        this.rootView = rootView;
        this.ivVideoMark = ivVideoMark;
        this.sdvUserTradeItemImage = sdvUserTradeItemImage;
    }

    /**
     * Returns the same object as getRootView(), typed as View for the ViewBinding interface,
     * unless PatchProxy supplies the result.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5753,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, so the root's XML layout params are not
     * applied and the view is returned unattached.
     */
    @NonNull
    public static AdapterEvaluationItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5750,
                new Class[]{LayoutInflater.class}, AdapterEvaluationItemPicsBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationItemPicsBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEvaluationItemPicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5751,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterEvaluationItemPicsBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationItemPicsBinding) result.result;
        }
        // Inflated without attaching so the returned view is the layout's root, which bind()
        // requires.
        View root = inflater.inflate(R.layout.gg, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEvaluationItemPicsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5752,
                new Class[]{View.class}, AdapterEvaluationItemPicsBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationItemPicsBinding) result.result;
        }
        // Tracks the ID being sought so the error path can report it after a break.
        int id;
        missingId: {
            id = R.id.btp;
            ZZImageView ivVideoMark = rootView.findViewById(R.id.btp);
            if (ivVideoMark == null) {
                break missingId;
            }

            id = R.id.dul;
            ZZSimpleDraweeView sdvUserTradeItemImage = rootView.findViewById(R.id.dul);
            if (sdvUserTradeItemImage == null) {
                break missingId;
            }

            // Fails with ClassCastException if the supplied root is not a ZZRelativeLayout, even
            // though both children were found.
            return new AdapterEvaluationItemPicsBinding((ZZRelativeLayout) rootView, ivVideoMark,
                    sdvUserTradeItemImage);
        }
        // Resolves the ID to its resource name so the exception message is readable rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
