/*
 * Inflates the menu_module_middle_risk_tip_popup resource, or wraps an existing tree, and holds
 * its ZZFrameLayout root with two children, a ZZImageView and a ZZSimpleDraweeView. Inflation
 * always passes through bind, which finds both children or throws with the missing id's name.
 * getRoot, both inflate overloads and bind consult PatchProxy before running their own body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuModuleMiddleRiskTipPopupBinding implements ViewBinding {
    // Hot-patch hook consulted at the start of each method.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same object both getters return; cast to ZZFrameLayout only in bind.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * imgClose and sdvBg are resolved from img_close and sdv_bg and are never null in a built
     * binding.
     */
    @NonNull
    public final ZZImageView imgClose;

    @NonNull
    public final ZZSimpleDraweeView sdvBg;

    /**
     * Private; reachable only from bind once both lookups succeed.
     */
    private MenuModuleMiddleRiskTipPopupBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZImageView imgClose, @NonNull ZZSimpleDraweeView sdvBg) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.sdvBg = sdvBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61709,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegates so both getters expose the identical root.
        return getRootLayout();
    }

    /**
     * The root typed as ZZFrameLayout, bypassing the PatchProxy check.
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleMiddleRiskTipPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61706,
                new Class[]{LayoutInflater.class}, MenuModuleMiddleRiskTipPopupBinding.class);
        if (result.isSupported) {
            return (MenuModuleMiddleRiskTipPopupBinding) result.result;
        }
        // Parentless inflate, so the root's XML layout params are discarded by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleMiddleRiskTipPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the proxy as a Byte, 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61707,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuModuleMiddleRiskTipPopupBinding.class);
        if (result.isSupported) {
            return (MenuModuleMiddleRiskTipPopupBinding) result.result;
        }
        // attachToRoot is false here so the returned view is this layout's root.
        View root = inflater.inflate(LayoutRes2.menu_module_middle_risk_tip_popup, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleMiddleRiskTipPopupBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61708,
                new Class[]{View.class}, MenuModuleMiddleRiskTipPopupBinding.class);
        if (result.isSupported) {
            return (MenuModuleMiddleRiskTipPopupBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.img_close;
            ZZImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            // Only checked once img_close was found; if img_close is absent this lookup never
            // runs.
            id = ViewIds.sdv_bg;
            ZZSimpleDraweeView sdvBg = rootView.findViewById(id);
            if (sdvBg == null) {
                break missingId;
            }

            // Both children are non-null at this point.
            return new MenuModuleMiddleRiskTipPopupBinding((ZZFrameLayout) rootView, imgClose,
                    sdvBg);
        }
        // id names whichever of the two lookups failed, and its resource name becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
