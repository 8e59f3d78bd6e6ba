/*
 * Wraps one inflated title-bar layout and holds its required child views as final fields, so
 * callers can reach them without calling findViewById again. The single-argument inflate calls the
 * three-argument inflate, and that one calls bind. Only bind creates an instance, and it throws if
 * any required view is absent, so every field of a returned binding is non-null. Each public
 * method first asks PatchProxy through changeQuickRedirect and returns the patch result when it is
 * marked supported. Otherwise it runs its own body.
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

/**
 * The type Layout titlebar fragment new goods detail binding.
 */
public final class LayoutTitlebarFragmentNewGoodsDetailBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class. A method runs its own body only when
     * the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * expand状态下 退出
     */
    @NonNull
    public final ZZImageView imgHeadBarExitExpand;
    /**
     * expand状态下 更多
     */
    @NonNull
    public final ZZImageView imgHeadBarMoreExpand;
    /**
     * expand状态下 分享
     */
    @NonNull
    public final ZZImageView imgHeadBarShareExpand;
    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of looking
     * up a child.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBarExpand;
    @NonNull
    public final ZZView titleBarDivider;
    /**
     * 搜索
     */
    @NonNull
    public final ZZTextView tvGoodsDetailFrgSearch;
    /**
     * Typed as a plain View, so a view of any class carrying the matching id satisfies bind.
     */
    @NonNull
    public final View tvGoodsDetailFrgTopView;
    /**
     * expand状态下 未读数
     */
    @NonNull
    public final ZZRedDotView tvHeadBarUnreadExpand;

    /**
     * Kept private with its concrete type. getRoot exposes it as a View and doGetRoot as a
     * ZZRelativeLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Only bind calls this, after it has checked each argument for null, so the constructor does
     * no checks of its own.
     */
    private LayoutTitlebarFragmentNewGoodsDetailBinding(@NonNull ZZRelativeLayout rootView,
                                                        @NonNull ZZImageView imgHeadBarExitExpand,
                                                        @NonNull ZZImageView imgHeadBarMoreExpand,
                                                        @NonNull ZZImageView imgHeadBarShareExpand,
                                                        @NonNull ZZRelativeLayout layoutHeadBarExpand,
                                                        @NonNull ZZView titleBarDivider,
                                                        @NonNull ZZTextView tvGoodsDetailFrgSearch,
                                                        @NonNull View tvGoodsDetailFrgTopView,
                                                        @NonNull ZZRedDotView tvHeadBarUnreadExpand) {
        this.rootView = rootView;
        this.imgHeadBarExitExpand = imgHeadBarExitExpand;
        this.imgHeadBarMoreExpand = imgHeadBarMoreExpand;
        this.imgHeadBarShareExpand = imgHeadBarShareExpand;
        this.layoutHeadBarExpand = layoutHeadBarExpand;
        this.titleBarDivider = titleBarDivider;
        this.tvGoodsDetailFrgSearch = tvGoodsDetailFrgSearch;
        this.tvGoodsDetailFrgTopView = tvGoodsDetailFrgTopView;
        this.tvHeadBarUnreadExpand = tvHeadBarUnreadExpand;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this with the static flag false, so a patch receives the binding instance. A
        // supported result is returned in place of the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10296, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return doGetRoot();
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @NonNull
    public ZZRelativeLayout doGetRoot() {
        return rootView;
    }

    /**
     * Inflate layout titlebar fragment new goods detail binding.
     *
     * @param inflater the inflater
     * @return the layout titlebar fragment new goods detail binding
     */
    @NonNull
    public static LayoutTitlebarFragmentNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attach false, so the root is inflated detached and the caller
        // must add it to a view hierarchy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10293, new Class[]{LayoutInflater.class}, LayoutTitlebarFragmentNewGoodsDetailBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTitlebarFragmentNewGoodsDetailBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout titlebar fragment new goods detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attach   the attach
     * @return the layout titlebar fragment new goods detail binding
     */
    @NonNull
    public static LayoutTitlebarFragmentNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array
        // handed to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attach ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10294, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTitlebarFragmentNewGoodsDetailBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTitlebarFragmentNewGoodsDetailBinding) proxyResult.result;
        }
        // With attachToRoot false the parent can still supply layout params, and adding the root
        // is done separately below. If attach is true and parent is null, addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.apk, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout titlebar fragment new goods detail binding.
     *
     * @param rootView the root view
     * @return the layout titlebar fragment new goods detail binding
     */
    @NonNull
    public static LayoutTitlebarFragmentNewGoodsDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10295, new Class[]{View.class}, LayoutTitlebarFragmentNewGoodsDetailBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTitlebarFragmentNewGoodsDetailBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // id is updated before each lookup, so when the chain breaks it holds the id that was
            // not found. For example, if the first three lookups succeed and the divider lookup
            // returns null, id is R.id.efu when control leaves the block.
            id = R.id.bbf;
            ZZImageView imgHeadBarExitExpand = rootView.findViewById(R.id.bbf);
            if (imgHeadBarExitExpand != null) {
                id = R.id.bbk;
                ZZImageView imgHeadBarMoreExpand = rootView.findViewById(R.id.bbk);
                if (imgHeadBarMoreExpand != null) {
                    id = R.id.bbr;
                    ZZImageView imgHeadBarShareExpand = rootView.findViewById(R.id.bbr);
                    if (imgHeadBarShareExpand != null) {
                        // If the inflated root is not a ZZRelativeLayout, this cast throws
                        // ClassCastException instead of the missing-view exception. id is left
                        // unchanged here because no lookup happens.
                        ZZRelativeLayout layoutHeadBarExpand = (ZZRelativeLayout) rootView;
                        id = R.id.efu;
                        ZZView titleBarDivider = rootView.findViewById(R.id.efu);
                        if (titleBarDivider != null) {
                            id = R.id.eyi;
                            ZZTextView tvGoodsDetailFrgSearch = rootView.findViewById(R.id.eyi);
                            if (tvGoodsDetailFrgSearch != null) {
                                id = R.id.eyj;
                                View tvGoodsDetailFrgTopView = rootView.findViewById(R.id.eyj);
                                if (tvGoodsDetailFrgTopView != null) {
                                    id = R.id.ezm;
                                    ZZRedDotView tvHeadBarUnreadExpand = rootView.findViewById(R.id.ezm);
                                    if (tvHeadBarUnreadExpand != null) {
                                        // This is the only way out on success; every failed null
                                        // check falls out of the labeled block to the throw below.
                                        return new LayoutTitlebarFragmentNewGoodsDetailBinding((ZZRelativeLayout) rootView, imgHeadBarExitExpand, imgHeadBarMoreExpand, imgHeadBarShareExpand, layoutHeadBarExpand, titleBarDivider, tvGoodsDetailFrgSearch, tvGoodsDetailFrgTopView, tvHeadBarUnreadExpand);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message. It throws its
        // own exception if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
