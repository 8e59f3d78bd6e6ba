/*
 * Builds a typed holder for the views of a row layout whose root is a ZZRelativeLayout. inflate
 * creates the layout, can add it to a parent, and passes the root to bind. bind resolves thirteen
 * children by id and throws a NullPointerException naming the first absent one. Every entry point
 * except getRootLayout first calls PatchProxy.proxy with the shared changeQuickRedirect, and
 * returns that call's result when it reports isSupported. The orderServerLayoutMainInfo field is
 * the root itself.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances are created only by bind, through the private constructor. All view fields are final
 * and point into one inflated tree.
 */
public final class AdapterOrderConfirmSingleServiceBinding implements ViewBinding {
    /**
     * One static value is shared by all instances. It is passed to the PatchProxy.proxy calls in
     * getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned as a View by getRoot and as a ZZRelativeLayout by getRootLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final ZZSimpleDraweeView hotIcon;

    @NonNull
    public final ZZTextView orderServerCount;

    @NonNull
    public final ZZTextView orderServerDecription;

    @NonNull
    public final ZZSimpleDraweeView orderServerIcon;

    /**
     * bind fills this from the root itself, not by id, so it is the same object that
     * getRootLayout() returns.
     */
    @NonNull
    public final ZZRelativeLayout orderServerLayoutMainInfo;

    @NonNull
    public final ZZTextView orderServerNowPrice;

    @NonNull
    public final ZZTextView orderServerOriginalPrice;

    @NonNull
    public final TextView orderServerPriceRmb;

    @NonNull
    public final ZZSimpleDraweeView orderServerQuestionIcon;

    @NonNull
    public final ZZSimpleDraweeView orderServerSelectIcon;

    @NonNull
    public final ZZTextView orderServerTitle;

    @NonNull
    public final LinearLayout originalPriceLayout;

    @NonNull
    public final FlexboxLayout serviceFlexLayout;

    /**
     * Called only from bind once every lookup has succeeded, so no field is null. Several
     * parameters share a type, so the argument order in bind must match this list exactly.
     */
    private AdapterOrderConfirmSingleServiceBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull RelativeLayout descLayout, @NonNull ZZSimpleDraweeView hotIcon,
            @NonNull ZZTextView orderServerCount, @NonNull ZZTextView orderServerDecription,
            @NonNull ZZSimpleDraweeView orderServerIcon,
            @NonNull ZZRelativeLayout orderServerLayoutMainInfo,
            @NonNull ZZTextView orderServerNowPrice, @NonNull ZZTextView orderServerOriginalPrice,
            @NonNull TextView orderServerPriceRmb,
            @NonNull ZZSimpleDraweeView orderServerQuestionIcon,
            @NonNull ZZSimpleDraweeView orderServerSelectIcon,
            @NonNull ZZTextView orderServerTitle, @NonNull LinearLayout originalPriceLayout,
            @NonNull FlexboxLayout serviceFlexLayout) {
        this.rootView = rootView;
        this.descLayout = descLayout;
        this.hotIcon = hotIcon;
        this.orderServerCount = orderServerCount;
        this.orderServerDecription = orderServerDecription;
        this.orderServerIcon = orderServerIcon;
        this.orderServerLayoutMainInfo = orderServerLayoutMainInfo;
        this.orderServerNowPrice = orderServerNowPrice;
        this.orderServerOriginalPrice = orderServerOriginalPrice;
        this.orderServerPriceRmb = orderServerPriceRmb;
        this.orderServerQuestionIcon = orderServerQuestionIcon;
        this.orderServerSelectIcon = orderServerSelectIcon;
        this.orderServerTitle = orderServerTitle;
        this.originalPriceLayout = originalPriceLayout;
        this.serviceFlexLayout = serviceFlexLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy result reports isSupported, its result is returned and the local body is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6101, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to the typed accessor, so both methods return the same root.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // No PatchProxy step here, unlike getRoot.
        return rootView;
    }

    @NonNull
    public static AdapterOrderConfirmSingleServiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static method, so null stands in the place of the instance argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6098, new Class[]{LayoutInflater.class}, AdapterOrderConfirmSingleServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleServiceBinding) proxyResult.result;
        }
        // No parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderConfirmSingleServiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0, with Boolean.TYPE as its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6099, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOrderConfirmSingleServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleServiceBinding) proxyResult.result;
        }
        // Inflating with false takes LayoutParams from a non-null parent but keeps root as the
        // inflated view, which bind requires.
        View root = inflater.inflate(R.layout.iu, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static AdapterOrderConfirmSingleServiceBinding bind(@NonNull View rootView) {
        // Same proxy step, with the root view as the only argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6100, new Class[]{View.class}, AdapterOrderConfirmSingleServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleServiceBinding) proxyResult.result;
        }
        // The first view that is not found leaves the block with its id kept for the error below.
        int id;
        // Any failed lookup breaks out of this block, so the code after it runs only after a
        // break.
        missingId: {
            // Lookups go in a fixed order starting here, so the error names the first absent view
            // in this sequence.
            id = R.id.abl;
            RelativeLayout descLayout = (RelativeLayout) rootView.findViewById(id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.b7g;
            ZZSimpleDraweeView hotIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (hotIcon == null) {
                break missingId;
            }

            id = R.id.ct3;
            ZZTextView orderServerCount = (ZZTextView) rootView.findViewById(id);
            if (orderServerCount == null) {
                break missingId;
            }

            id = R.id.ct4;
            ZZTextView orderServerDecription = (ZZTextView) rootView.findViewById(id);
            if (orderServerDecription == null) {
                break missingId;
            }

            // Absent from the insurance-row binding; this layout must supply this id as well.
            id = R.id.ct5;
            ZZSimpleDraweeView orderServerIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (orderServerIcon == null) {
                break missingId;
            }

            // Cast instead of an id lookup, so no null check applies. A root that is not a
            // ZZRelativeLayout throws ClassCastException here, but only after the five lookups
            // above have succeeded.
            ZZRelativeLayout orderServerLayoutMainInfo = (ZZRelativeLayout) rootView;

            id = R.id.ct7;
            ZZTextView orderServerNowPrice = (ZZTextView) rootView.findViewById(id);
            if (orderServerNowPrice == null) {
                break missingId;
            }

            id = R.id.ct8;
            ZZTextView orderServerOriginalPrice = (ZZTextView) rootView.findViewById(id);
            if (orderServerOriginalPrice == null) {
                break missingId;
            }

            id = R.id.ct9;
            TextView orderServerPriceRmb = (TextView) rootView.findViewById(id);
            if (orderServerPriceRmb == null) {
                break missingId;
            }

            id = R.id.ct_;
            ZZSimpleDraweeView orderServerQuestionIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (orderServerQuestionIcon == null) {
                break missingId;
            }

            id = R.id.cta;
            ZZSimpleDraweeView orderServerSelectIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (orderServerSelectIcon == null) {
                break missingId;
            }

            id = R.id.ctb;
            ZZTextView orderServerTitle = (ZZTextView) rootView.findViewById(id);
            if (orderServerTitle == null) {
                break missingId;
            }

            id = R.id.cu2;
            LinearLayout originalPriceLayout = (LinearLayout) rootView.findViewById(id);
            if (originalPriceLayout == null) {
                break missingId;
            }

            id = R.id.e0z;
            FlexboxLayout serviceFlexLayout = (FlexboxLayout) rootView.findViewById(id);
            if (serviceFlexLayout == null) {
                break missingId;
            }

            // Reached only when all thirteen id lookups succeeded. The root is passed both as
            // rootView and as orderServerLayoutMainInfo.
            return new AdapterOrderConfirmSingleServiceBinding((ZZRelativeLayout) rootView, descLayout,
                    hotIcon, orderServerCount, orderServerDecription, orderServerIcon,
                    orderServerLayoutMainInfo, orderServerNowPrice, orderServerOriginalPrice,
                    orderServerPriceRmb, orderServerQuestionIcon, orderServerSelectIcon,
                    orderServerTitle, originalPriceLayout, serviceFlexLayout);
        }
        // id keeps the value assigned just before the break. For example, a layout without the
        // orderServerIcon child passes four checks, stops at the fifth with id equal to R.id.ct5,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends here, so bind never returns a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
