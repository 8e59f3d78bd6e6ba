/*
 * Gives typed access to a layout whose root is a RoundConstraintLayout holding one
 * ZZSimpleDraweeView and three ZZTextViews. The inflate overloads inflate it detached and pass the
 * root to bind. bind looks up the four children by ID in a fixed order and throws with the
 * resource name of the first one absent. The root is exposed twice, as rootView and as clSecKill,
 * because bind fills both from the same view. Every public method first offers its call to
 * PatchProxy through the static changeQuickRedirect and returns the proxy's result when it reports
 * isSupported.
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
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class CamelEagleInfoDetailTitleSecKillBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView bgKillImage;

    /**
     * Refers to the same view as rootView, not to a child found by ID.
     */
    @NonNull
    public final RoundConstraintLayout clSecKill;

    @NonNull
    public final ZZTextView tvPostage;

    @NonNull
    public final ZZTextView tvPreSecKillPrice;

    @NonNull
    public final ZZTextView tvSecKillPrice;

    private CamelEagleInfoDetailTitleSecKillBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView bgKillImage,
            @NonNull RoundConstraintLayout clSecKill, @NonNull ZZTextView tvPostage,
            @NonNull ZZTextView tvPreSecKillPrice, @NonNull ZZTextView tvSecKillPrice) {
        this.rootView = rootView;
        this.bgKillImage = bgKillImage;
        this.clSecKill = clSecKill;
        this.tvPostage = tvPostage;
        this.tvPreSecKillPrice = tvPreSecKillPrice;
        this.tvSecKillPrice = tvSecKillPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6431, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RoundConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CamelEagleInfoDetailTitleSecKillBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6428, new Class[]{LayoutInflater.class}, CamelEagleInfoDetailTitleSecKillBinding.class);
        if (proxyResult.isSupported) {
            return (CamelEagleInfoDetailTitleSecKillBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CamelEagleInfoDetailTitleSecKillBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, to fit the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6429, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CamelEagleInfoDetailTitleSecKillBinding.class);
        if (proxyResult.isSupported) {
            return (CamelEagleInfoDetailTitleSecKillBinding) proxyResult.result;
        }
        // attachToRoot false makes inflate return the layout root rather than parent; attaching
        // happens by hand afterwards.
        View root = inflater.inflate(R.layout.ma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CamelEagleInfoDetailTitleSecKillBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6430, new Class[]{View.class}, CamelEagleInfoDetailTitleSecKillBinding.class);
        if (proxyResult.isSupported) {
            return (CamelEagleInfoDetailTitleSecKillBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            id = R.id.m6;
            ZZSimpleDraweeView bgKillImage = rootView.findViewById(id);
            if (bgKillImage == null) {
                break missingId;
            }

            // No lookup is made for clSecKill: the root view itself is cast and reused, so it
            // cannot be missing and never sets id.
            RoundConstraintLayout clSecKill = (RoundConstraintLayout) rootView;

            // Lookups continue in order; for example, if bgKillImage exists but tvPostage does
            // not, id is R.id.f_r at the break and the message names that resource.
            id = R.id.f_r;
            ZZTextView tvPostage = rootView.findViewById(id);
            if (tvPostage == null) {
                break missingId;
            }

            id = R.id.fbf;
            ZZTextView tvPreSecKillPrice = rootView.findViewById(id);
            if (tvPreSecKillPrice == null) {
                break missingId;
            }

            id = R.id.fgg;
            ZZTextView tvSecKillPrice = rootView.findViewById(id);
            if (tvSecKillPrice == null) {
                break missingId;
            }

            // The root is cast a second time here for rootView, so both fields end up pointing at
            // the same object.
            return new CamelEagleInfoDetailTitleSecKillBinding((RoundConstraintLayout) rootView,
                    bgKillImage, clSecKill, tvPostage, tvPreSecKillPrice, tvSecKillPrice);
        }
        // Only reached by a break, so id is always the first ID that findViewById failed to
        // resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
