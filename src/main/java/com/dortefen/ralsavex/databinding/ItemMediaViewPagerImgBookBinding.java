/*
 * Wraps a book image page layout: a FrameLayout root with one ZZSimpleDraweeView exposed as
 * sdvImg. It looks up the same child ID as the plain image page binding but inflates its own
 * layout resource. The parentless inflate forwards to the three-argument inflate. That method
 * inflates detached, optionally attaches, and calls bind, which throws when the child is missing.
 * Each static method first lets the Robust PatchProxy return a patched result whenever isSupported
 * is true.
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

public final class ItemMediaViewPagerImgBookBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    /** 展示图片的View */
    @NonNull
    public final ZZSimpleDraweeView sdvImg;

    private ItemMediaViewPagerImgBookBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView sdvImg) {
        this.rootView = rootView;
        this.sdvImg = sdvImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaViewPagerImgBookBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9313, new Class[]{LayoutInflater.class}, ItemMediaViewPagerImgBookBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBookBinding) proxyResult.result;
        }
        // Equivalent to a null parent and no attach, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaViewPagerImgBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9314, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMediaViewPagerImgBookBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBookBinding) proxyResult.result;
        }
        // The parent only supplies layout params here; attaching is a separate step, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.aeo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaViewPagerImgBookBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9315, new Class[]{View.class}, ItemMediaViewPagerImgBookBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerImgBookBinding) proxyResult.result;
        }
        int id;
        // Breaking out of the labeled block keeps id set to the ID that was not found, and the
        // lines after the block turn it into the error message.
        missingId: {
            id = R.id.dph;
            ZZSimpleDraweeView sdvImg = rootView.findViewById(id);
            if (sdvImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout, even
            // when the child lookup succeeded.
            return new ItemMediaViewPagerImgBookBinding((FrameLayout) rootView, sdvImg);
        }
        // getResourceName gives the package:type/entry name, so a missing child yields "Missing
        // required view with ID: " followed by that name for R.id.dph.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
