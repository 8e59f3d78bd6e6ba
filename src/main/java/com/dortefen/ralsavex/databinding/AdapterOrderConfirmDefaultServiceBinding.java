/*
 * Binds one inflated row layout to typed references for fourteen looked-up child views plus the
 * root RelativeLayout, mixing platform widgets with the ZZTextView and ZZSimpleDraweeView types.
 * Both inflate overloads end in bind, which walks the required ids in a fixed order, builds the
 * binding only when every lookup succeeds, and otherwise throws naming the first missing id. Every
 * public method other than getRootLayout first hands its call to PatchProxy and, when the result
 * reports isSupported, returns that result in place of its own body.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterOrderConfirmDefaultServiceBinding implements ViewBinding {
    /**
     * Shared by every instance and every static method here and passed to each PatchProxy.proxy
     * call; it is public and non-final, so it can be assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so bind applies no cast and any view type under that id is accepted.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final ZZSimpleDraweeView hotIcon;

    @NonNull
    public final LinearLayout llMoreServiceLine;

    @NonNull
    public final ZZTextView orderServerCount;

    @NonNull
    public final ZZTextView orderServerDecription;

    @NonNull
    public final ConstraintLayout orderServerLayoutMainInfo;

    @NonNull
    public final ZZTextView orderServerNowPrice;

    @NonNull
    public final ZZTextView orderServerOriginalPrice;

    /**
     * Typed as a platform TextView, unlike the ZZTextView text fields, so bind casts this one only
     * to TextView.
     */
    @NonNull
    public final TextView orderServerPriceRmb;

    @NonNull
    public final ZZSimpleDraweeView orderServerQuestionIcon;

    @NonNull
    public final ZZTextView orderServerTitle;

    @NonNull
    public final LinearLayout originalPriceLayout;

    @NonNull
    public final RelativeLayout rvDescLayout;

    /**
     * Never searched for by id, so it cannot raise the missing-view error; it is the root itself
     * under a second name.
     */
    @NonNull
    public final RelativeLayout serviceLayout;

    private AdapterOrderConfirmDefaultServiceBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull View bottomLine,
                                                     @NonNull RelativeLayout descLayout,
                                                     @NonNull ZZSimpleDraweeView hotIcon,
                                                     @NonNull LinearLayout llMoreServiceLine,
                                                     @NonNull ZZTextView orderServerCount,
                                                     @NonNull ZZTextView orderServerDecription,
                                                     @NonNull ConstraintLayout orderServerLayoutMainInfo,
                                                     @NonNull ZZTextView orderServerNowPrice,
                                                     @NonNull ZZTextView orderServerOriginalPrice,
                                                     @NonNull TextView orderServerPriceRmb,
                                                     @NonNull ZZSimpleDraweeView orderServerQuestionIcon,
                                                     @NonNull ZZTextView orderServerTitle,
                                                     @NonNull LinearLayout originalPriceLayout,
                                                     @NonNull RelativeLayout rvDescLayout,
                                                     @NonNull RelativeLayout serviceLayout) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.descLayout = descLayout;
        this.hotIcon = hotIcon;
        this.llMoreServiceLine = llMoreServiceLine;
        this.orderServerCount = orderServerCount;
        this.orderServerDecription = orderServerDecription;
        this.orderServerLayoutMainInfo = orderServerLayoutMainInfo;
        this.orderServerNowPrice = orderServerNowPrice;
        this.orderServerOriginalPrice = orderServerOriginalPrice;
        this.orderServerPriceRmb = orderServerPriceRmb;
        this.orderServerQuestionIcon = orderServerQuestionIcon;
        this.orderServerTitle = orderServerTitle;
        this.originalPriceLayout = originalPriceLayout;
        this.rvDescLayout = rvDescLayout;
        this.serviceLayout = serviceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Arguments go into an Object array with their Class types, plus the receiver (null in the
        // static methods), a static flag and a number that differs per method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, AdapterOrderConfirmDefaultServiceBinding.changeQuickRedirect, false, 6085, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates so that both accessors return the same root; getRootLayout is for callers that
        // need it typed as RelativeLayout.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderConfirmDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, AdapterOrderConfirmDefaultServiceBinding.changeQuickRedirect, true, 6082, new Class[]{LayoutInflater.class}, AdapterOrderConfirmDefaultServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmDefaultServiceBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterOrderConfirmDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0, with Boolean.TYPE listed as its class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, AdapterOrderConfirmDefaultServiceBinding.changeQuickRedirect, true, 6083, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOrderConfirmDefaultServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmDefaultServiceBinding) proxyResult.result;
        }
        // The parent is passed only so layout params can be derived; false keeps the inflater from
        // adding the view and leaves that to the check below.
        View root = inflater.inflate(R.layout.iq, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderConfirmDefaultServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, AdapterOrderConfirmDefaultServiceBinding.changeQuickRedirect, true, 6084, new Class[]{View.class}, AdapterOrderConfirmDefaultServiceBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOrderConfirmDefaultServiceBinding) proxyResult.result;
        }
        // Each lookup records its id first so a missing view can be named in the error.
        int id = R.id.np;
        // Lookups run in field order from bottomLine to rvDescLayout, and each cast below assumes
        // the view under that id has the field's type; a mismatch throws ClassCastException
        // instead of the missing-view error.
        View bottomLine = rootView.findViewById(R.id.np);
        if (bottomLine != null) {
            id = R.id.abl;
            RelativeLayout descLayout = (RelativeLayout) rootView.findViewById(R.id.abl);
            if (descLayout != null) {
                id = R.id.b7g;
                ZZSimpleDraweeView hotIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.b7g);
                if (hotIcon != null) {
                    id = R.id.c44;
                    LinearLayout llMoreServiceLine = (LinearLayout) rootView.findViewById(R.id.c44);
                    if (llMoreServiceLine != null) {
                        id = R.id.ct3;
                        ZZTextView orderServerCount = (ZZTextView) rootView.findViewById(R.id.ct3);
                        if (orderServerCount != null) {
                            id = R.id.ct4;
                            ZZTextView orderServerDecription = (ZZTextView) rootView.findViewById(R.id.ct4);
                            if (orderServerDecription != null) {
                                id = R.id.ct6;
                                ConstraintLayout orderServerLayoutMainInfo = (ConstraintLayout) rootView.findViewById(R.id.ct6);
                                if (orderServerLayoutMainInfo != null) {
                                    id = R.id.ct7;
                                    ZZTextView orderServerNowPrice = (ZZTextView) rootView.findViewById(R.id.ct7);
                                    if (orderServerNowPrice != null) {
                                        id = R.id.ct8;
                                        ZZTextView orderServerOriginalPrice = (ZZTextView) rootView.findViewById(R.id.ct8);
                                        if (orderServerOriginalPrice != null) {
                                            id = R.id.ct9;
                                            TextView orderServerPriceRmb = (TextView) rootView.findViewById(R.id.ct9);
                                            if (orderServerPriceRmb != null) {
                                                id = R.id.ct_;
                                                ZZSimpleDraweeView orderServerQuestionIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.ct_);
                                                if (orderServerQuestionIcon != null) {
                                                    id = R.id.ctb;
                                                    ZZTextView orderServerTitle = (ZZTextView) rootView.findViewById(R.id.ctb);
                                                    if (orderServerTitle != null) {
                                                        id = R.id.cu2;
                                                        LinearLayout originalPriceLayout = (LinearLayout) rootView.findViewById(R.id.cu2);
                                                        if (originalPriceLayout != null) {
                                                            id = R.id.dg0;
                                                            RelativeLayout rvDescLayout = (RelativeLayout) rootView.findViewById(R.id.dg0);
                                                            if (rvDescLayout != null) {
                                                                // Both this alias and the first constructor argument
                                                                // are the same cast of rootView, so the root must be
                                                                // a RelativeLayout or the cast throws after every
                                                                // lookup succeeded.
                                                                RelativeLayout serviceLayout = (RelativeLayout) rootView;
                                                                return new AdapterOrderConfirmDefaultServiceBinding((RelativeLayout) rootView, bottomLine, descLayout, hotIcon, llMoreServiceLine, orderServerCount, orderServerDecription, orderServerLayoutMainInfo, orderServerNowPrice, orderServerOriginalPrice, orderServerPriceRmb, orderServerQuestionIcon, orderServerTitle, originalPriceLayout, rvDescLayout, serviceLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id left at that lookup's value: if the
        // first twelve succeed but originalPriceLayout is missing, id holds R.id.cu2 when the
        // message is built, and the lookup for rvDescLayout never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
