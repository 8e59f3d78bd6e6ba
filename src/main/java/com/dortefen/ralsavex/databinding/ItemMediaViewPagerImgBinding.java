/*
 * Wraps an image page layout: a FrameLayout root holding one ZZSimpleDraweeView, found by ID and
 * exposed as sdvImg. The parentless inflate forwards to the three-argument inflate. That method
 * inflates detached, optionally attaches, and then calls bind. bind looks up the child view and
 * throws NullPointerException naming the ID when the view is absent. Every static method first
 * lets the Robust PatchProxy return a patched result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemMediaViewPagerImgBinding implements ViewBinding {
    /**
     * Static hook given to each PatchProxy.proxy call; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    /** 展示图片的View */
    @NonNull
    public final ZZSimpleDraweeView sdvImg;

    private ItemMediaViewPagerImgBinding(@NonNull FrameLayout rootView, @NonNull ZZSimpleDraweeView sdvImg) {
        this.rootView = rootView;
        this.sdvImg = sdvImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaViewPagerImgBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9309, new Class[]{LayoutInflater.class}, ItemMediaViewPagerImgBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBinding) proxyResult.result;
        }
        // Same result as passing a null parent and false, so the root is returned unattached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaViewPagerImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9310, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMediaViewPagerImgBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBinding) proxyResult.result;
        }
        // Inflating detached but with parent lets the parent build layout params; attachToParent
        // true with a null parent then fails in addView.
        View root = inflater.inflate(R.layout.aen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaViewPagerImgBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9311, new Class[]{View.class}, ItemMediaViewPagerImgBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets a failed lookup break out with id still holding the ID being
        // searched, so the exception below can name exactly that view.
        missingId: {
            id = R.id.dph;
            // findViewById searches the root and its descendants; a match of another type would
            // throw ClassCastException on assignment rather than reach the null check.
            ZZSimpleDraweeView sdvImg = rootView.findViewById(id);
            if (sdvImg == null) {
                break missingId;
            }

            return new ItemMediaViewPagerImgBinding((FrameLayout) rootView, sdvImg);
        }
        // getResourceName returns the full package:type/entry form, so the message names the
        // R.id.dph entry rather than its bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
