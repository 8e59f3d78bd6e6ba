/*
 * Binds six child views of a member center layout to typed fields. inflate attaches the layout
 * into a required parent and calls bind on that parent. bind looks up each view by id in field
 * order and throws a NullPointerException that names the first id it cannot find. Both static
 * methods first defer to PatchProxy and return its result when a redirect in changeQuickRedirect
 * supports them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ViewMyselfMemberCenterStyleTwoBinding implements ViewBinding {

    /**
     * Static redirect that both static methods pass to PatchProxy.proxy with their own method
     * numbers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView bgImg;

    @NonNull
    public final TextView button;

    /**
     * Typed as ImageView, so any ImageView subclass placed under this id passes the cast in bind.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView lvMemberCenter;

    @NonNull
    public final SimpleDraweeView tipLogo;

    @NonNull
    public final ViewFlipper title;

    /**
     * Holds the view given to bind, which is the parent group when the binding was built through
     * inflate.
     */
    @NonNull
    private final View rootView;
    private ViewMyselfMemberCenterStyleTwoBinding(
        @NonNull View rootView,
        @NonNull SimpleDraweeView bgImg,
        @NonNull TextView button,
        @NonNull ImageView icon,
        @NonNull LottieAnimationView lvMemberCenter,
        @NonNull SimpleDraweeView tipLogo,
        @NonNull ViewFlipper title) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.button = button;
        this.icon = icon;
        this.lvMemberCenter = lvMemberCenter;
        this.tipLogo = tipLogo;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyselfMemberCenterStyleTwoBinding bind(@NonNull View rootView) {
        // If the redirect supports this call, its result replaces the lookups below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11506, new Class[]{View.class}, ViewMyselfMemberCenterStyleTwoBinding.class);
        if (result.isSupported){
            return (ViewMyselfMemberCenterStyleTwoBinding) result.result;
        }
        // id holds the last id tried, so the throw after the block names the missing view. For
        // example, if bgImg and button exist but icon does not, the message names R.id.b8e.
        int id;
        missingId: {
            id = R.id.m4;
            SimpleDraweeView bgImg = (SimpleDraweeView) rootView.findViewById(id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView button = (TextView) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.b8e;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.cdd;
            LottieAnimationView lvMemberCenter = (LottieAnimationView) rootView.findViewById(id);
            if (lvMemberCenter == null) {
                break missingId;
            }

            id = R.id.ef4;
            SimpleDraweeView tipLogo = (SimpleDraweeView) rootView.findViewById(id);
            if (tipLogo == null) {
                break missingId;
            }

            id = R.id.title;
            ViewFlipper title = (ViewFlipper) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ViewMyselfMemberCenterStyleTwoBinding(rootView, bgImg, button, icon, lvMemberCenter,
                    tipLogo, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMyselfMemberCenterStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11505, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewMyselfMemberCenterStyleTwoBinding.class);
        if (result.isSupported){
            return (ViewMyselfMemberCenterStyleTwoBinding) result.result;
        }
        // parent must be non-null because the layout is attached into it and it becomes the
        // binding root.
        Objects.requireNonNull(parent, "parent");
        // Attaches the layout to parent and then binds parent itself, so getRoot later returns
        // parent.
        inflater.inflate(R.layout.b9z, parent);
        return bind(parent);
    }
}
