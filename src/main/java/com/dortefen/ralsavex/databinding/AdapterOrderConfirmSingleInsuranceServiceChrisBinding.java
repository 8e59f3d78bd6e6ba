/*
 * Builds a typed holder for the views of one inflated row layout. inflate creates the layout from
 * resources, can add it to a parent, and hands the root to bind. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find. Every entry point
 * except getRootLayout first calls PatchProxy.proxy with the shared changeQuickRedirect, and
 * returns that call's result instead when it reports isSupported. The serviceLayout field is the
 * root view itself, not a child.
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
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and refers to a view inside the same inflated tree.
 */
public final class AdapterOrderConfirmSingleInsuranceServiceChrisBinding implements ViewBinding {
    /**
     * Static and public, so one value serves every instance. It is passed to each PatchProxy.proxy
     * call, in getRoot, both inflate overloads and bind, but not in getRootLayout.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed both as a plain View through getRoot and as a RelativeLayout through getRootLayout.
     * bind stores here the very view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final ZZSimpleDraweeView hotIcon;

    @NonNull
    public final LinearLayout llMoreServiceLine;

    @NonNull
    public final ZZTextView orderGroupServiceDescription;

    @NonNull
    public final ZZTextView orderServerCount;

    @NonNull
    public final ZZTextView orderServerDecription;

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
    public final RelativeLayout rvDescLayout;

    @NonNull
    public final FlexboxLayout serviceFlexLayout;

    /**
     * Filled by casting the root rather than by an id lookup, so this field and getRootLayout()
     * hold the same object.
     */
    @NonNull
    public final RelativeLayout serviceLayout;

    /**
     * Called only from bind after every lookup has succeeded, so no stored field is null in a
     * built instance. Several parameters share a type, so a swapped argument in bind would still
     * compile; keep the order matched exactly.
     */
    private AdapterOrderConfirmSingleInsuranceServiceChrisBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View bottomLine,
            @NonNull RelativeLayout descLayout,
            @NonNull ZZSimpleDraweeView hotIcon,
            @NonNull LinearLayout llMoreServiceLine,
            @NonNull ZZTextView orderGroupServiceDescription,
            @NonNull ZZTextView orderServerCount,
            @NonNull ZZTextView orderServerDecription,
            @NonNull ZZRelativeLayout orderServerLayoutMainInfo,
            @NonNull ZZTextView orderServerNowPrice,
            @NonNull ZZTextView orderServerOriginalPrice,
            @NonNull TextView orderServerPriceRmb,
            @NonNull ZZSimpleDraweeView orderServerQuestionIcon,
            @NonNull ZZSimpleDraweeView orderServerSelectIcon,
            @NonNull ZZTextView orderServerTitle,
            @NonNull LinearLayout originalPriceLayout,
            @NonNull RelativeLayout rvDescLayout,
            @NonNull FlexboxLayout serviceFlexLayout,
            @NonNull RelativeLayout serviceLayout) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.descLayout = descLayout;
        this.hotIcon = hotIcon;
        this.llMoreServiceLine = llMoreServiceLine;
        this.orderGroupServiceDescription = orderGroupServiceDescription;
        this.orderServerCount = orderServerCount;
        this.orderServerDecription = orderServerDecription;
        this.orderServerLayoutMainInfo = orderServerLayoutMainInfo;
        this.orderServerNowPrice = orderServerNowPrice;
        this.orderServerOriginalPrice = orderServerOriginalPrice;
        this.orderServerPriceRmb = orderServerPriceRmb;
        this.orderServerQuestionIcon = orderServerQuestionIcon;
        this.orderServerSelectIcon = orderServerSelectIcon;
        this.orderServerTitle = orderServerTitle;
        this.originalPriceLayout = originalPriceLayout;
        this.rvDescLayout = rvDescLayout;
        this.serviceFlexLayout = serviceFlexLayout;
        this.serviceLayout = serviceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The proxy call gets the argument array (empty here), this instance, the shared
        // changeQuickRedirect and the declared parameter and return types. When the result reports
        // isSupported, its result replaces the local body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6097, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to the typed accessor, so both methods return the same root object.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the field directly, with no PatchProxy step, unlike getRoot.
        return rootView;
    }

    @NonNull
    public static AdapterOrderConfirmSingleInsuranceServiceChrisBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static method, so null is passed where getRoot passes this.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6094, new Class[]{LayoutInflater.class}, AdapterOrderConfirmSingleInsuranceServiceChrisBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleInsuranceServiceChrisBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderConfirmSingleInsuranceServiceChrisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while Boolean.TYPE is
        // listed as its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6095, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOrderConfirmSingleInsuranceServiceChrisBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleInsuranceServiceChrisBinding) proxyResult.result;
        }
        // Passing false lets a non-null parent supply LayoutParams without adding the view yet.
        // Because attaching happens separately below, root is always the inflated view and never
        // the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.it, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AdapterOrderConfirmSingleInsuranceServiceChrisBinding bind(@NonNull View rootView) {
        // Same proxy step as getRoot, with the root view as the only argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6096, new Class[]{View.class}, AdapterOrderConfirmSingleInsuranceServiceChrisBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmSingleInsuranceServiceChrisBinding) proxyResult.result;
        }
        // The first view that is not found leaves the block with its id kept for the error below.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor call. The
        // code after the block therefore runs only after such a break.
        missingId: {
            // Lookups run in a fixed order starting here with bottomLine. When several views are
            // absent, the error names the first one in this sequence.
            id = R.id.np;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.abl;
            // Each cast assumes the layout declares this class for the id. If it declares another
            // class, the cast throws ClassCastException instead of the missing-view error.
            RelativeLayout descLayout = (RelativeLayout) rootView.findViewById(id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.b7g;
            ZZSimpleDraweeView hotIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (hotIcon == null) {
                break missingId;
            }

            id = R.id.c44;
            LinearLayout llMoreServiceLine = (LinearLayout) rootView.findViewById(id);
            if (llMoreServiceLine == null) {
                break missingId;
            }

            id = R.id.crb;
            ZZTextView orderGroupServiceDescription = (ZZTextView) rootView.findViewById(id);
            if (orderGroupServiceDescription == null) {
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

            id = R.id.ct6;
            ZZRelativeLayout orderServerLayoutMainInfo = (ZZRelativeLayout) rootView.findViewById(id);
            if (orderServerLayoutMainInfo == null) {
                break missingId;
            }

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

            id = R.id.dg0;
            RelativeLayout rvDescLayout = (RelativeLayout) rootView.findViewById(id);
            if (rvDescLayout == null) {
                break missingId;
            }

            id = R.id.e0z;
            FlexboxLayout serviceFlexLayout = (FlexboxLayout) rootView.findViewById(id);
            if (serviceFlexLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up by id, so no null check guards it. A root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout serviceLayout = (RelativeLayout) rootView;

            // Reached only when all seventeen id lookups found their view. The root is passed
            // twice: once as rootView and once as serviceLayout.
            return new AdapterOrderConfirmSingleInsuranceServiceChrisBinding((RelativeLayout) rootView,
                    bottomLine, descLayout, hotIcon, llMoreServiceLine, orderGroupServiceDescription,
                    orderServerCount, orderServerDecription, orderServerLayoutMainInfo,
                    orderServerNowPrice, orderServerOriginalPrice, orderServerPriceRmb,
                    orderServerQuestionIcon, orderServerSelectIcon, orderServerTitle,
                    originalPriceLayout, rvDescLayout, serviceFlexLayout, serviceLayout);
        }
        // id still holds the last value assigned before the break. For example, a layout lacking
        // the descLayout child passes the first check, stops at the second with id equal to
        // R.id.abl, and getResourceName turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; a missing view always ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
