/*
 * Holds typed references to the eight child views of layout agq under its ConstraintLayout root.
 * The one-argument inflate delegates to the three-argument one. That method inflates detached,
 * attaches to the parent only when asked, and passes the view to bind. bind resolves the children
 * in a fixed order and constructs the instance only when all are present. Each method except
 * getRootLayout first consults PatchProxy with changeQuickRedirect and returns the redirected
 * result whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class ItemSelfSupportBannerGoodsBinding implements ViewBinding {
    /**
     * Static hook shared by each PatchProxy.proxy call below; the value assigned here decides
     * whether a call runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView descTv;

    @NonNull
    public final ZZSimpleDraweeView goodsImage;

    @NonNull
    public final ZZTextView iconDescTv;

    @NonNull
    public final ZZSimpleDraweeView iconImage;

    @NonNull
    public final AutoResizeTextView priceTv;

    @NonNull
    public final TextView raiseTv;

    @NonNull
    public final ZZTextView titleTv;

    @NonNull
    public final ZZLabelsNormalLayout userLabel;

    /**
     * Private and reached only from bind once all eight lookups have succeeded, so every public
     * view field is non-null for the lifetime of the binding.
     */
    private ItemSelfSupportBannerGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView descTv, @NonNull ZZSimpleDraweeView goodsImage, @NonNull ZZTextView iconDescTv, @NonNull ZZSimpleDraweeView iconImage, @NonNull AutoResizeTextView priceTv, @NonNull TextView raiseTv, @NonNull ZZTextView titleTv, @NonNull ZZLabelsNormalLayout userLabel) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.goodsImage = goodsImage;
        this.iconDescTv = iconDescTv;
        this.iconImage = iconImage;
        this.priceTv = priceTv;
        this.raiseTv = raiseTv;
        this.titleTv = titleTv;
        this.userLabel = userLabel;
    }

    @NonNull
    public static ItemSelfSupportBannerGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9613, new Class[]{LayoutInflater.class}, ItemSelfSupportBannerGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerGoodsBinding) proxy.result;
        }
        // Inflates with a null parent and no attach, so the root gets no parent-derived
        // LayoutParams and is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelfSupportBannerGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 9614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelfSupportBannerGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerGoodsBinding) proxy.result;
        }
        // attachToRoot is false so the returned view is the layout root, not the parent; bind
        // casts it to ConstraintLayout, which would fail if the parent were returned.
        View view = layoutInflater.inflate(R.layout.agq, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup whenever z is true, because addView is invoked on it
            // without a check.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9616, new Class[0], View.class);
        // Unless redirected, yields the same root object that getRootLayout returns.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelfSupportBannerGoodsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9615, new Class[]{View.class}, ItemSelfSupportBannerGoodsBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerGoodsBinding) proxy.result;
        }
        // Track the id being looked up so a missing view can be reported by name.
        int i = R.id.abf;
        // Lookups follow field order, and each step updates i before searching, so the first
        // failure leaves i on the absent id; e.g. finding abf, aua and b8f but not b8g leaves i at
        // R.id.b8g.
        ZZTextView descTv = (ZZTextView) view.findViewById(R.id.abf);
        if (descTv != null) {
            i = R.id.aua;
            ZZSimpleDraweeView goodsImage = (ZZSimpleDraweeView) view.findViewById(R.id.aua);
            if (goodsImage != null) {
                i = R.id.b8f;
                ZZTextView iconDescTv = (ZZTextView) view.findViewById(R.id.b8f);
                if (iconDescTv != null) {
                    i = R.id.b8g;
                    ZZSimpleDraweeView iconImage = (ZZSimpleDraweeView) view.findViewById(R.id.b8g);
                    if (iconImage != null) {
                        i = R.id.d0i;
                        // Looked up as AutoResizeTextView; if the layout's d0i view is a different
                        // class, this cast throws ClassCastException instead of reporting a
                        // missing view.
                        AutoResizeTextView priceTv = (AutoResizeTextView) view.findViewById(R.id.d0i);
                        if (priceTv != null) {
                            i = R.id.d7f;
                            TextView raiseTv = (TextView) view.findViewById(R.id.d7f);
                            if (raiseTv != null) {
                                i = R.id.efh;
                                ZZTextView titleTv = (ZZTextView) view.findViewById(R.id.efh);
                                if (titleTv != null) {
                                    i = R.id.fpl;
                                    ZZLabelsNormalLayout userLabel = (ZZLabelsNormalLayout) view.findViewById(R.id.fpl);
                                    if (userLabel != null) {
                                        // The root cast requires the view passed in to be the
                                        // layout's ConstraintLayout root; binding a child or a
                                        // different container throws ClassCastException.
                                        return new ItemSelfSupportBannerGoodsBinding((ConstraintLayout) view, descTv, goodsImage, iconDescTv, iconImage, priceTv, raiseTv, titleTv, userLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the full resource name of that
        // one view, and later ids are never checked.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
