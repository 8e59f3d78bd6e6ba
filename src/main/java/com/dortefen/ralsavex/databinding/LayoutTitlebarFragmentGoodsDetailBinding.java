/*
 * Holds the views of a title-bar layout whose root is a ConstraintLayout. The root contains a
 * spacing anchor, three header image views, a favorites group with count text and icon, a divider,
 * an action image, search and real-shot text views, a plain top view and a red-dot view. bind
 * checks thirteen child ids in a fixed order and throws NullPointerException naming the first one
 * that is missing. inflate inflates the layout detached and hands the root to bind, after an
 * explicit addView when asked. The public entry points except getRootView call PatchProxy.proxy
 * first and return its result when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutTitlebarFragmentGoodsDetailBinding implements ViewBinding {
    /**
     * Static redirect read by each PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Space anchorRed;
    @NonNull
    public final ZZImageView imgHeadBarExitExpand;
    @NonNull
    public final ZZImageView imgHeadBarMoreExpand;
    @NonNull
    public final ZZImageView imgHeadBarShareExpand;
    /**
     * Not looked up by id: bind casts the root to ConstraintLayout and stores it here and in
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layoutHeadBarExpand;
    @NonNull
    public final ConstraintLayout myFavorites;
    /**
     * Declared as a plain TextView rather than a ZZTextView, so any TextView subclass with that id
     * satisfies the cast in bind.
     */
    @NonNull
    public final TextView myFavoritesCount;
    @NonNull
    public final ZZSimpleDraweeView myFavoritesIcon;
    /**
     * Same object as layoutHeadBarExpand; getRoot and getRootView return it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZView titleBarDivider;
    @NonNull
    public final ZZSimpleDraweeView topActionButton;
    @NonNull
    public final ZZTextView tvGoodsDetailFrgSearch;
    /**
     * Typed as plain View, so bind performs no cast for it and any view class carrying that id is
     * accepted.
     */
    @NonNull
    public final View tvGoodsDetailFrgTopView;
    @NonNull
    public final ZZTextView tvGoodsDetailRealShot;
    @NonNull
    public final ZZRedDotView tvHeadBarUnreadExpand;

    /**
     * Private, so instances come only from bind, once all thirteen lookups have succeeded and the
     * root cast has passed.
     */
    private LayoutTitlebarFragmentGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Space anchorRed, @NonNull ZZImageView imgHeadBarExitExpand, @NonNull ZZImageView imgHeadBarMoreExpand, @NonNull ZZImageView imgHeadBarShareExpand, @NonNull ConstraintLayout layoutHeadBarExpand, @NonNull ConstraintLayout myFavorites, @NonNull TextView myFavoritesCount, @NonNull ZZSimpleDraweeView myFavoritesIcon, @NonNull ZZView titleBarDivider, @NonNull ZZSimpleDraweeView topActionButton, @NonNull ZZTextView tvGoodsDetailFrgSearch, @NonNull View tvGoodsDetailFrgTopView, @NonNull ZZTextView tvGoodsDetailRealShot, @NonNull ZZRedDotView tvHeadBarUnreadExpand) {
        this.rootView = rootView;
        this.anchorRed = anchorRed;
        this.imgHeadBarExitExpand = imgHeadBarExitExpand;
        this.imgHeadBarMoreExpand = imgHeadBarMoreExpand;
        this.imgHeadBarShareExpand = imgHeadBarShareExpand;
        this.layoutHeadBarExpand = layoutHeadBarExpand;
        this.myFavorites = myFavorites;
        this.myFavoritesCount = myFavoritesCount;
        this.myFavoritesIcon = myFavoritesIcon;
        this.titleBarDivider = titleBarDivider;
        this.topActionButton = topActionButton;
        this.tvGoodsDetailFrgSearch = tvGoodsDetailFrgSearch;
        this.tvGoodsDetailFrgTopView = tvGoodsDetailFrgTopView;
        this.tvGoodsDetailRealShot = tvGoodsDetailRealShot;
        this.tvHeadBarUnreadExpand = tvHeadBarUnreadExpand;
    }

    @NonNull
    public static LayoutTitlebarFragmentGoodsDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10291, new Class[]{View.class}, LayoutTitlebarFragmentGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarFragmentGoodsDetailBinding) proxy.result;
        }
        // id starts at the first lookup's id, so even a missing anchor is reported by name.
        int id = R.id.gc;
        Space anchorRed = (Space) view.findViewById(R.id.gc);
        if (anchorRed != null) {
            id = R.id.bbf;
            ZZImageView imgHeadBarExitExpand = (ZZImageView) view.findViewById(R.id.bbf);
            if (imgHeadBarExitExpand != null) {
                id = R.id.bbk;
                ZZImageView imgHeadBarMoreExpand = (ZZImageView) view.findViewById(R.id.bbk);
                if (imgHeadBarMoreExpand != null) {
                    id = R.id.bbr;
                    ZZImageView imgHeadBarShareExpand = (ZZImageView) view.findViewById(R.id.bbr);
                    if (imgHeadBarShareExpand != null) {
                        // The root cast happens only after the first four lookups succeed. A root
                        // that is not a ConstraintLayout throws ClassCastException here rather
                        // than the NullPointerException below.
                        ConstraintLayout layoutHeadBarExpand = (ConstraintLayout) view;
                        id = R.id.ckv;
                        ConstraintLayout myFavorites = (ConstraintLayout) view.findViewById(R.id.ckv);
                        if (myFavorites != null) {
                            id = R.id.ckw;
                            TextView myFavoritesCount = (TextView) view.findViewById(R.id.ckw);
                            if (myFavoritesCount != null) {
                                id = R.id.ckx;
                                ZZSimpleDraweeView myFavoritesIcon = (ZZSimpleDraweeView) view.findViewById(R.id.ckx);
                                if (myFavoritesIcon != null) {
                                    id = R.id.efu;
                                    ZZView titleBarDivider = (ZZView) view.findViewById(R.id.efu);
                                    if (titleBarDivider != null) {
                                        id = R.id.ehq;
                                        ZZSimpleDraweeView topActionButton = (ZZSimpleDraweeView) view.findViewById(R.id.ehq);
                                        if (topActionButton != null) {
                                            id = R.id.eyi;
                                            ZZTextView tvGoodsDetailFrgSearch = (ZZTextView) view.findViewById(R.id.eyi);
                                            if (tvGoodsDetailFrgSearch != null) {
                                                id = R.id.eyj;
                                                // No cast is applied, so this check only tests that
                                                // some view with the id exists.
                                                View tvGoodsDetailFrgTopView = view.findViewById(R.id.eyj);
                                                if (tvGoodsDetailFrgTopView != null) {
                                                    id = R.id.eyl;
                                                    ZZTextView tvGoodsDetailRealShot = (ZZTextView) view.findViewById(R.id.eyl);
                                                    if (tvGoodsDetailRealShot != null) {
                                                        id = R.id.ezm;
                                                        ZZRedDotView tvHeadBarUnreadExpand = (ZZRedDotView) view.findViewById(R.id.ezm);
                                                        if (tvHeadBarUnreadExpand != null) {
                                                            // The root is passed twice, first as rootView and
                                                            // again as layoutHeadBarExpand. The order must
                                                            // follow the constructor exactly, because many
                                                            // parameters share a type, so a swapped pair would
                                                            // still compile but bind the wrong views.
                                                            return new LayoutTitlebarFragmentGoodsDetailBinding(layoutHeadBarExpand, anchorRed, imgHeadBarExitExpand, imgHeadBarMoreExpand, imgHeadBarShareExpand, layoutHeadBarExpand, myFavorites, myFavoritesCount, myFavoritesIcon, titleBarDivider, topActionButton, tvGoodsDetailFrgSearch, tvGoodsDetailFrgTopView, tvGoodsDetailRealShot, tvHeadBarUnreadExpand);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if the anchor and the three header images
        // are found but the favorites group is not, id was last set to R.id.ckv and that
        // resource's name is reported; none of the later views are looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutTitlebarFragmentGoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10289, new Class[]{LayoutInflater.class}, LayoutTitlebarFragmentGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarFragmentGoodsDetailBinding) proxy.result;
        }
        // Inflates with no parent and no attach, so the root's XML layout parameters are not
        // applied.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Instance method, so this is passed as the receiver with empty argument and type arrays.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10292, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the ConstraintLayout root through the untyped View interface method.
        return getRootView();
    }

    @NonNull
    public static LayoutTitlebarFragmentGoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10290, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTitlebarFragmentGoodsDetailBinding.class);
        if (proxy.isSupported) {
            return (LayoutTitlebarFragmentGoodsDetailBinding) proxy.result;
        }
        // attachToRoot is always false so the inflater returns the layout root itself rather than
        // the parent, which bind requires; viewGroup still supplies layout parameters when
        // non-null.
        View root = layoutInflater.inflate(R.layout.apj, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null viewGroup then throws
            // NullPointerException before bind runs.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
