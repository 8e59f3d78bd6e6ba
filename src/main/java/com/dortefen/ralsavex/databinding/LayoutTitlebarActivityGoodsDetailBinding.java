/*
 * Holds the views of a title-bar layout whose root is a ZZRelativeLayout holding four image views,
 * a divider, a price text view and a red-dot view. inflate inflates the layout detached, adds the
 * root to the parent itself when asked, and hands the root to bind. bind looks up each child by id
 * in a fixed order and throws if any is absent. Each public entry point except getRootView first
 * calls PatchProxy.proxy and returns its result when that result reports isSupported. getRoot
 * returns the stored root, which is the same object as rlTitleBarHide.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutTitlebarActivityGoodsDetailBinding implements ViewBinding {
    /**
     * Static redirect read by the PatchProxy.proxy calls in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView imgHeadBarExitExpand;
    @NonNull
    public final ZZImageView imgHeadBarMoreExpand;
    @NonNull
    public final ZZImageView imgHeadBarShareExpand;
    /**
     * bind passes the same view for this field and for rlTitleBarHide, so both refer to the root.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZRelativeLayout rlTitleBarHide;
    @NonNull
    public final ZZImageView sdClose;
    @NonNull
    public final ZZView titleBarDivider;
    @NonNull
    public final ZZTextView titleBarPrice;
    @NonNull
    public final ZZRedDotView tvHeadBarUnreadExpand;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private LayoutTitlebarActivityGoodsDetailBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView imgHeadBarExitExpand, @NonNull ZZImageView imgHeadBarMoreExpand, @NonNull ZZImageView imgHeadBarShareExpand, @NonNull ZZRelativeLayout rlTitleBarHide, @NonNull ZZImageView sdClose, @NonNull ZZView titleBarDivider, @NonNull ZZTextView titleBarPrice, @NonNull ZZRedDotView tvHeadBarUnreadExpand) {
        this.rootView = rootView;
        this.imgHeadBarExitExpand = imgHeadBarExitExpand;
        this.imgHeadBarMoreExpand = imgHeadBarMoreExpand;
        this.imgHeadBarShareExpand = imgHeadBarShareExpand;
        this.rlTitleBarHide = rlTitleBarHide;
        this.sdClose = sdClose;
        this.titleBarDivider = titleBarDivider;
        this.titleBarPrice = titleBarPrice;
        this.tvHeadBarUnreadExpand = tvHeadBarUnreadExpand;
    }

    @NonNull
    public static LayoutTitlebarActivityGoodsDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10287, new Class[]{View.class}, LayoutTitlebarActivityGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarActivityGoodsDetailBinding) proxy.result;
        }
        // id always holds the id of the lookup in progress, so a failure can name the exact view
        // that was missing.
        int id = R.id.bbf;
        ZZImageView imgHeadBarExitExpand = (ZZImageView) view.findViewById(R.id.bbf);
        if (imgHeadBarExitExpand != null) {
            id = R.id.bbk;
            ZZImageView imgHeadBarMoreExpand = (ZZImageView) view.findViewById(R.id.bbk);
            if (imgHeadBarMoreExpand != null) {
                id = R.id.bbr;
                ZZImageView imgHeadBarShareExpand = (ZZImageView) view.findViewById(R.id.bbr);
                if (imgHeadBarShareExpand != null) {
                    // The root itself serves as rlTitleBarHide. bind therefore needs a
                    // ZZRelativeLayout, or this cast throws ClassCastException before the later
                    // lookups run.
                    ZZRelativeLayout rlTitleBarHide = (ZZRelativeLayout) view;
                    id = R.id.dkn;
                    ZZImageView sdClose = (ZZImageView) view.findViewById(R.id.dkn);
                    if (sdClose != null) {
                        id = R.id.efu;
                        ZZView titleBarDivider = (ZZView) view.findViewById(R.id.efu);
                        if (titleBarDivider != null) {
                            id = R.id.efw;
                            ZZTextView titleBarPrice = (ZZTextView) view.findViewById(R.id.efw);
                            if (titleBarPrice != null) {
                                id = R.id.ezm;
                                ZZRedDotView tvHeadBarUnreadExpand = (ZZRedDotView) view.findViewById(R.id.ezm);
                                if (tvHeadBarUnreadExpand != null) {
                                    // The root is passed twice, as rootView and as rlTitleBarHide.
                                    // Several parameters share a type, so swapping two arguments
                                    // would still compile but bind the wrong views.
                                    return new LayoutTitlebarActivityGoodsDetailBinding(rlTitleBarHide, imgHeadBarExitExpand, imgHeadBarMoreExpand, imgHeadBarShareExpand, rlTitleBarHide, sdClose, titleBarDivider, titleBarPrice, tvHeadBarUnreadExpand);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if the three header images are
        // found but sdClose is not, id holds R.id.dkn and that resource's name goes into the
        // message; later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutTitlebarActivityGoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10285, new Class[]{LayoutInflater.class}, LayoutTitlebarActivityGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarActivityGoodsDetailBinding) proxy.result;
        }
        // Inflates with no parent and no attach, so the root's XML layout parameters are not
        // applied.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Instance method, so this is passed as the receiver with empty argument and type arrays.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10288, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public static LayoutTitlebarActivityGoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10286, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTitlebarActivityGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarActivityGoodsDetailBinding) proxy.result;
        }
        // Inflates with attachToRoot false so that bind receives the layout root rather than the
        // parent; viewGroup is still used to build layout parameters.
        View root = layoutInflater.inflate(R.layout.api, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then viewGroup must be non-null or
            // this throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return this.rootView;
    }
}
