/*
 * Binds a layout of a card container, a selector icon, a Fresco SimpleDraweeView and four text
 * views to typed fields, so callers read them without repeating lookups. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally attaches it, and
 * hands the root to bind. bind looks up each child by id and builds the instance through the
 * private constructor, or throws a NullPointerException naming the first absent id. Each static
 * method first asks Robust's PatchProxy, and a supported result replaces the method's own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Instances come only from bind, because the constructor is private, and each view field is final
 * and set once.
 */
public final class LayoutOrderConfirmServiceItemBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below as the redirect hook that Robust consults before
     * the generated body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inflated layout root; bind casts the passed view to ConstraintLayout, so a root of
     * another type fails with ClassCastException before any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clServiceCard;

    @NonNull
    public final ImageView ivSelectorIcon;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServiceOldPrice;

    @NonNull
    public final TextView tvServicePrice;

    private LayoutOrderConfirmServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clServiceCard, @NonNull ImageView ivSelectorIcon, @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceName, @NonNull TextView tvServiceOldPrice, @NonNull TextView tvServicePrice) {
        this.rootView = rootView;
        this.clServiceCard = clServiceCard;
        this.ivSelectorIcon = ivSelectorIcon;
        this.sdvIcon = sdvIcon;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceName = tvServiceName;
        this.tvServiceOldPrice = tvServiceOldPrice;
        this.tvServicePrice = tvServicePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderConfirmServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Boxes the argument for Robust; when the proxy result is supported, that result is
        // returned and the default inflation never runs.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 10179, new Class[] {LayoutInflater.class}, LayoutOrderConfirmServiceItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderConfirmServiceItemBinding) proxyResult.result;
        // With a null parent, the root's layout attributes are not turned into LayoutParams, and
        // attaching is impossible.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderConfirmServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0, matched by Boolean.TYPE in the signature
        // array.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 10180, new Class[] {LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutOrderConfirmServiceItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderConfirmServiceItemBinding) proxyResult.result;
        // Always inflates with attach false so the returned view is the layout root rather than
        // parent; a non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.ame, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is used
            // directly here.
            parent.addView(root);
        }
        // bind runs after the add, so if an id is missing the exception is thrown with the view
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderConfirmServiceItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 10181, new Class[] {View.class}, LayoutOrderConfirmServiceItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderConfirmServiceItemBinding) proxyResult.result;
        int id;
        // Labeled block: each step stores its id in id before searching, so a break leaves id
        // holding the first view not found, while reaching the return skips the throw.
        missingId: {
            // Lookups run in field order; if several views are missing, only the first in this
            // sequence is reported.
            id = R.id.a2_;
            ConstraintLayout clServiceCard = rootView.findViewById(id);
            if (clServiceCard == null) {
                break missingId;
            }

            id = R.id.bsi;
            ImageView ivSelectorIcon = rootView.findViewById(id);
            if (ivSelectorIcon == null) {
                break missingId;
            }

            id = R.id.dp_;
            SimpleDraweeView sdvIcon = rootView.findViewById(id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.fhf;
            TextView tvServiceDesc = rootView.findViewById(id);
            if (tvServiceDesc == null) {
                break missingId;
            }

            id = R.id.fhh;
            TextView tvServiceName = rootView.findViewById(id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.fhi;
            TextView tvServiceOldPrice = rootView.findViewById(id);
            if (tvServiceOldPrice == null) {
                break missingId;
            }

            id = R.id.fhj;
            TextView tvServicePrice = rootView.findViewById(id);
            if (tvServicePrice == null) {
                break missingId;
            }

            return new LayoutOrderConfirmServiceItemBinding((ConstraintLayout) rootView,
                    clServiceCard, ivSelectorIcon, sdvIcon, tvServiceDesc, tvServiceName,
                    tvServiceOldPrice, tvServicePrice);
        }
        // getResourceName turns the int id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull contract of bind and both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
