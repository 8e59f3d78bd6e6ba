/*
 * Binds the seller-info layout R.layout.eu to typed, final view references, so an adapter can fill
 * the avatar, name, description, labels and arrow without searching by ID again. Both inflate
 * overloads create the layout and pass its root to bind. bind can also be called directly on a
 * view inflated elsewhere. It resolves each child by ID in a fixed order and stops at the first
 * one that is absent. Every method except getRootView first calls PatchProxy.proxy with
 * changeQuickRedirect, and returns the patch's result instead of running its own body when that
 * call reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public final class AdapterDeerInfoDetailC2cUserBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call below; a method skips its own body only when
     * the proxy result says the call is supported, so while no patch supports a call the plain
     * logic runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView goodsDetailC2cUserArrow;
    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar;
    @NonNull
    public final ZZTextView infoDetailUserDesc;
    @NonNull
    public final ZZLabelsNormalLayout infoDetailUserLabel;
    @NonNull
    public final ZZTextView infoDetailUserName;
    @NonNull
    public final ZZLinearLayout layoutRootSellerInfo;
    @NonNull
    public final ConstraintLayout layoutSellerInfo;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each final field
     * is set exactly once and is never null.
     */
    private AdapterDeerInfoDetailC2cUserBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView goodsDetailC2cUserArrow, @NonNull ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar, @NonNull ZZTextView infoDetailUserDesc, @NonNull ZZLabelsNormalLayout infoDetailUserLabel, @NonNull ZZTextView infoDetailUserName, @NonNull ZZLinearLayout layoutRootSellerInfo, @NonNull ConstraintLayout layoutSellerInfo) {
        this.rootView = rootView;
        this.goodsDetailC2cUserArrow = goodsDetailC2cUserArrow;
        this.infoDetailUserAvatar = infoDetailUserAvatar;
        this.infoDetailUserDesc = infoDetailUserDesc;
        this.infoDetailUserLabel = infoDetailUserLabel;
        this.infoDetailUserName = infoDetailUserName;
        this.layoutRootSellerInfo = layoutRootSellerInfo;
        this.layoutSellerInfo = layoutSellerInfo;
    }

    @NonNull
    public static AdapterDeerInfoDetailC2cUserBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5506, new Class[]{View.class}, AdapterDeerInfoDetailC2cUserBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailC2cUserBinding) proxy.result;
        }
        // i always holds the ID currently being searched, so the exception at the end names the
        // first missing view; for example, if av3 is found but bgb is not, the nested checks fall
        // through with i equal to bgb.
        int i = R.id.av3;
        ZZImageView arrowView = (ZZImageView) view.findViewById(R.id.av3);
        if (arrowView != null) {
            i = R.id.bgb;
            ZZPhotoWithConnerAndBorderLayout avatarLayout = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.bgb);
            if (avatarLayout != null) {
                i = R.id.bgd;
                ZZTextView descView = (ZZTextView) view.findViewById(R.id.bgd);
                if (descView != null) {
                    i = R.id.bgl;
                    ZZLabelsNormalLayout labelLayout = (ZZLabelsNormalLayout) view.findViewById(R.id.bgl);
                    if (labelLayout != null) {
                        i = R.id.bgn;
                        ZZTextView nameView = (ZZTextView) view.findViewById(R.id.bgn);
                        if (nameView != null) {
                            // The root is cast, not searched by ID, so a view that is not a
                            // ZZLinearLayout fails here with ClassCastException instead of the
                            // missing-view exception below.
                            ZZLinearLayout rootLayout = (ZZLinearLayout) view;
                            i = R.id.c0p;
                            ConstraintLayout sellerInfoLayout = (ConstraintLayout) view.findViewById(R.id.c0p);
                            if (sellerInfoLayout != null) {
                                return new AdapterDeerInfoDetailC2cUserBinding(rootLayout, arrowView, avatarLayout, descView, labelLayout, nameView, rootLayout, sellerInfoLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID left in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterDeerInfoDetailC2cUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5504, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailC2cUserBinding.class);
        // Delegates with a null parent and false, so no parent is ever touched and the root's
        // layout attributes are not turned into parent-specific params.
        return proxy.isSupported ? (AdapterDeerInfoDetailC2cUserBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5507, new Class[0], View.class);
        // Returns the same object as getRootView, widened to View as the ViewBinding interface
        // requires.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailC2cUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5505, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailC2cUserBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailC2cUserBinding) proxy.result;
        }
        // The parent is passed so the inflater can build layout params of the parent's type from
        // the root element's attributes. Attachment is false so the call returns the inflated root
        // rather than the parent, and bind needs that root.
        View view = layoutInflater.inflate(R.layout.eu, viewGroup, false);
        // Adding the view afterwards keeps those params; when z is false the parent is left
        // untouched, and the view is bound in both cases.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
