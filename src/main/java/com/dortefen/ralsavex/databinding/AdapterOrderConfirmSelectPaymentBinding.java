/*
 * Binds the views of one inflated layout, R.layout.is, to typed fields so callers can use them
 * without looking each one up. The inflate overloads build the tree and pass its root to bind.
 * bind finds eight children by ID and uses the root itself as layoutRoot. It then either builds
 * the binding through the private constructor or throws on the first ID it cannot find. Each
 * public method except getRootView first lets PatchProxy.proxy answer the call through the shared
 * changeQuickRedirect, and runs its own body only when the result's isSupported flag is false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterOrderConfirmSelectPaymentBinding implements ViewBinding {
    /**
     * The redirect passed to every PatchProxy.proxy call in this class: with null and the static
     * flag true from the static methods, and with this and false from getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgSelectionIcon;

    /**
     * Refers to the same object as rootView and getRootView. bind assigns it from the root instead
     * of a lookup, so it can never be reported missing.
     */
    @NonNull
    public final ZZRelativeLayout layoutRoot;

    @NonNull
    public final ZZSimpleDraweeView payWayIcon;

    @NonNull
    public final ZZSimpleDraweeView paymentRecommendIcon;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ZZTextView tvPaymentContent;

    @NonNull
    public final ZZTextView tvPaymentPriceDescription;

    @NonNull
    public final ZZTextView tvPaymentRecommend;

    @NonNull
    public final ZZTextView tvPaymentTitle;

    /**
     * Reached only from bind, after every looked-up argument has been checked for null. rootView
     * and layoutRoot arrive as the same object. Several parameters share the ZZTextView type, so
     * the order must match the call in bind.
     */
    private AdapterOrderConfirmSelectPaymentBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgSelectionIcon, @NonNull ZZRelativeLayout layoutRoot,
            @NonNull ZZSimpleDraweeView payWayIcon, @NonNull ZZSimpleDraweeView paymentRecommendIcon,
            @NonNull LinearLayout topLayout, @NonNull ZZTextView tvPaymentContent,
            @NonNull ZZTextView tvPaymentPriceDescription, @NonNull ZZTextView tvPaymentRecommend,
            @NonNull ZZTextView tvPaymentTitle) {
        this.rootView = rootView;
        this.imgSelectionIcon = imgSelectionIcon;
        this.layoutRoot = layoutRoot;
        this.payWayIcon = payWayIcon;
        this.paymentRecommendIcon = paymentRecommendIcon;
        this.topLayout = topLayout;
        this.tvPaymentContent = tvPaymentContent;
        this.tvPaymentPriceDescription = tvPaymentPriceDescription;
        this.tvPaymentRecommend = tvPaymentRecommend;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    /**
     * Returns the stored root widened to View, unless a patch supplies a result first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6093, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootView();
        }
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderConfirmSelectPaymentBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6090, new Class[]{LayoutInflater.class}, AdapterOrderConfirmSelectPaymentBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmSelectPaymentBinding) result.result;
        } else {
            // A null parent with no attachment means the root's XML layout attributes get no
            // LayoutParams until the caller adds it to a parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterOrderConfirmSelectPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6091, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderConfirmSelectPaymentBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmSelectPaymentBinding) result.result;
        } else {
            // Inflating against parent with attachToRoot false gives the root LayoutParams that
            // suit parent and returns the root itself, not parent. bind needs the root, which is
            // why attaching is done separately.
            View root = inflater.inflate(R.layout.is, parent, false);
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it without a check.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterOrderConfirmSelectPaymentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6092, new Class[]{View.class}, AdapterOrderConfirmSelectPaymentBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmSelectPaymentBinding) result.result;
        } else {
            // id is assigned before each lookup, so when the block is left early it still names
            // the view that was absent.
            int id;
            // Each failed lookup breaks out of this block, skipping the constructor, and the
            // exception after the block reports that ID. Lookups run in a fixed order, so only the
            // first missing view is named.
            missingId: {
                id = R.id.be1;
                ZZImageView imgSelectionIcon = rootView.findViewById(id);
                if (imgSelectionIcon == null) {
                    break missingId;
                }

                // This cast runs after imgSelectionIcon is found but before the other lookups. A
                // root of the wrong type therefore throws ClassCastException here, but only if
                // imgSelectionIcon was found; if it is absent, the missing-ID exception is thrown
                // instead.
                ZZRelativeLayout layoutRoot = (ZZRelativeLayout) rootView;

                id = R.id.cwa;
                ZZSimpleDraweeView payWayIcon = rootView.findViewById(id);
                if (payWayIcon == null) {
                    break missingId;
                }

                id = R.id.cwf;
                ZZSimpleDraweeView paymentRecommendIcon = rootView.findViewById(id);
                if (paymentRecommendIcon == null) {
                    break missingId;
                }

                id = R.id.ei8;
                LinearLayout topLayout = rootView.findViewById(id);
                if (topLayout == null) {
                    break missingId;
                }

                id = R.id.f9a;
                ZZTextView tvPaymentContent = rootView.findViewById(id);
                if (tvPaymentContent == null) {
                    break missingId;
                }

                id = R.id.f9b;
                ZZTextView tvPaymentPriceDescription = rootView.findViewById(id);
                if (tvPaymentPriceDescription == null) {
                    break missingId;
                }

                id = R.id.f9c;
                ZZTextView tvPaymentRecommend = rootView.findViewById(id);
                if (tvPaymentRecommend == null) {
                    break missingId;
                }

                id = R.id.f9d;
                ZZTextView tvPaymentTitle = rootView.findViewById(id);
                if (tvPaymentTitle == null) {
                    break missingId;
                }

                return new AdapterOrderConfirmSelectPaymentBinding((ZZRelativeLayout) rootView,
                        imgSelectionIcon, layoutRoot, payWayIcon, paymentRecommendIcon, topLayout,
                        tvPaymentContent, tvPaymentPriceDescription, tvPaymentRecommend,
                        tvPaymentTitle);
            }
            // getResourceName converts the numeric ID into its package:type/entry form, so the
            // message names the layout entry. An ID that the resources cannot resolve would make
            // this call throw before the NullPointerException is built.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
