/*
 * Holds references to the nineteen views of R.layout.xd, a ConstraintLayout that groups a
 * background, a description row, an icon and an image, price and time sections, three separators
 * and a title. A caller obtains an instance through inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on an existing tree. bind checks seventeen children by ID,
 * one after another, then hands them to the private constructor together with the root, which it
 * passes twice. A missing child stops bind with a NullPointerException naming that child's
 * resource, so a returned instance has no null field. Before doing its own work, each method
 * except getRootLayout lets PatchProxy answer through the static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentCamelInfoDetailGuaranteeSellBinding implements ViewBinding {
    /**
     * Static, so one value serves the whole class; methods copy it into a local named redirect
     * before passing it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LinearLayout descLayout;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ZZSimpleDraweeView iconImg;
    @NonNull
    public final ZZSimpleDraweeView overbalanceImg;
    /**
     * Declared before the possible* fields, but the constructor and bind take it after them;
     * assignments go by name, so the differing order does not matter.
     */
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView possiblePriceTipTv;
    @NonNull
    public final TextView possiblePriceTitleTv;
    @NonNull
    public final TextView possiblePriceValueTv;
    @NonNull
    public final TextView possibleTimeTipTv;
    @NonNull
    public final TextView possibleTimeTitleTv;
    @NonNull
    public final TextView possibleTimeValueTv;
    /**
     * Public and set by bind to the same object as rootView_, so callers reach the root either
     * through this field or through getRootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Private root returned by getRootLayout and, through it, by getRoot; in every instance from
     * bind it is the same object as the public rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final View separate0;
    @NonNull
    public final View separate1;
    @NonNull
    public final View separate2;
    @NonNull
    public final ConstraintLayout timeLayout;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameter order follows the lookup order in bind rather than the field order. rootView_
     * comes first and rootView comes later, after priceLayout, matching the position where bind
     * creates rootLayout.
     */
    private FragmentCamelInfoDetailGuaranteeSellBinding(@NonNull ConstraintLayout rootView_, @NonNull View backgroundView, @NonNull LinearLayout descLayout, @NonNull TextView descTv, @NonNull ZZSimpleDraweeView iconImg, @NonNull ZZSimpleDraweeView overbalanceImg, @NonNull TextView possiblePriceTipTv, @NonNull TextView possiblePriceTitleTv, @NonNull TextView possiblePriceValueTv, @NonNull TextView possibleTimeTipTv, @NonNull TextView possibleTimeTitleTv, @NonNull TextView possibleTimeValueTv, @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout rootView, @NonNull View separate0, @NonNull View separate1, @NonNull View separate2, @NonNull ConstraintLayout timeLayout, @NonNull TextView titleTv) {
        this.rootView_ = rootView_;
        this.backgroundView = backgroundView;
        this.descLayout = descLayout;
        this.descTv = descTv;
        this.iconImg = iconImg;
        this.overbalanceImg = overbalanceImg;
        this.possiblePriceTipTv = possiblePriceTipTv;
        this.possiblePriceTitleTv = possiblePriceTitleTv;
        this.possiblePriceValueTv = possiblePriceValueTv;
        this.possibleTimeTipTv = possibleTimeTipTv;
        this.possibleTimeTitleTv = possibleTimeTitleTv;
        this.possibleTimeValueTv = possibleTimeValueTv;
        this.priceLayout = priceLayout;
        this.rootView = rootView;
        this.separate0 = separate0;
        this.separate1 = separate1;
        this.separate2 = separate2;
        this.timeLayout = timeLayout;
        this.titleTv = titleTv;
    }

    /**
     * The nested null checks run in the order the views are passed to the constructor. The first
     * null exits to the exception code after the nesting, with i left at that view's ID.
     */
    @NonNull
    public static FragmentCamelInfoDetailGuaranteeSellBinding bind(@NonNull View rootView) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Offers the call to PatchProxy with the argument and its type; a supported result is cast
        // to this binding class and returned at once.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, redirect, true, 7207, new Class[]{View.class}, FragmentCamelInfoDetailGuaranteeSellBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailGuaranteeSellBinding) proxyResult.result;
        }
        int i = R.id.ju;
        // No cast here, unlike the other lookups; only a null result fails this step.
        View backgroundView = rootView.findViewById(R.id.ju);
        if (backgroundView != null) {
            i = R.id.abe;
            LinearLayout descLayout = (LinearLayout) rootView.findViewById(R.id.abe);
            if (descLayout != null) {
                i = R.id.abf;
                TextView descTv = (TextView) rootView.findViewById(R.id.abf);
                if (descTv != null) {
                    i = R.id.b8h;
                    ZZSimpleDraweeView iconImg = (ZZSimpleDraweeView) rootView.findViewById(R.id.b8h);
                    if (iconImg != null) {
                        i = R.id.cuf;
                        ZZSimpleDraweeView overbalanceImg = (ZZSimpleDraweeView) rootView.findViewById(R.id.cuf);
                        if (overbalanceImg != null) {
                            i = R.id.czl;
                            TextView possiblePriceTipTv = (TextView) rootView.findViewById(R.id.czl);
                            if (possiblePriceTipTv != null) {
                                i = R.id.czm;
                                TextView possiblePriceTitleTv = (TextView) rootView.findViewById(R.id.czm);
                                if (possiblePriceTitleTv != null) {
                                    i = R.id.czn;
                                    TextView possiblePriceValueTv = (TextView) rootView.findViewById(R.id.czn);
                                    if (possiblePriceValueTv != null) {
                                        i = R.id.czo;
                                        TextView possibleTimeTipTv = (TextView) rootView.findViewById(R.id.czo);
                                        if (possibleTimeTipTv != null) {
                                            i = R.id.czp;
                                            TextView possibleTimeTitleTv = (TextView) rootView.findViewById(R.id.czp);
                                            if (possibleTimeTitleTv != null) {
                                                i = R.id.czq;
                                                TextView possibleTimeValueTv = (TextView) rootView.findViewById(R.id.czq);
                                                if (possibleTimeValueTv != null) {
                                                    i = R.id.d0h;
                                                    ConstraintLayout priceLayout = (ConstraintLayout) rootView.findViewById(R.id.d0h);
                                                    if (priceLayout != null) {
                                                        // The root is cast only after the first twelve
                                                        // lookups succeed, up to priceLayout. A
                                                        // non-ConstraintLayout root therefore fails here
                                                        // with ClassCastException, or first with
                                                        // NullPointerException if an earlier child is
                                                        // absent.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                        i = R.id.e0e;
                                                        View separate0 = rootView.findViewById(R.id.e0e);
                                                        if (separate0 != null) {
                                                            i = R.id.e0f;
                                                            View separate1 = rootView.findViewById(R.id.e0f);
                                                            if (separate1 != null) {
                                                                i = R.id.e0g;
                                                                View separate2 = rootView.findViewById(R.id.e0g);
                                                                if (separate2 != null) {
                                                                    i = R.id.een;
                                                                    ConstraintLayout timeLayout = (ConstraintLayout) rootView.findViewById(R.id.een);
                                                                    if (timeLayout != null) {
                                                                        i = R.id.efh;
                                                                        TextView titleTv = (TextView) rootView.findViewById(R.id.efh);
                                                                        if (titleTv != null) {
                                                                            // rootLayout is passed twice, once for rootView_ and
                                                                            // once for rootView, which is why the two fields
                                                                            // always refer to one object.
                                                                            return new FragmentCamelInfoDetailGuaranteeSellBinding(rootLayout, backgroundView, descLayout, descTv, iconImg, overbalanceImg, possiblePriceTipTv, possiblePriceTitleTv, possiblePriceValueTv, possibleTimeTipTv, possibleTimeTitleTv, possibleTimeValueTv, priceLayout, rootLayout, separate0, separate1, separate2, timeLayout, titleTv);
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
                }
            }
        }
        // Example: if all twelve lookups through priceLayout and separate0 succeed but separate1
        // is missing, i is R.id.e0f. The message is the fixed prefix followed by that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates to the three-argument inflate with parent null and attachToRoot false, so the
     * result is a detached tree.
     */
    @NonNull
    public static FragmentCamelInfoDetailGuaranteeSellBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 7205, new Class[]{LayoutInflater.class}, FragmentCamelInfoDetailGuaranteeSellBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailGuaranteeSellBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * ViewBinding's root accessor: a supported redirect answers first; otherwise it returns
     * rootView_ through getRootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, redirect, false, 7208, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * A null parent is valid only with attachToRoot false; when attachToRoot is true,
     * parent.addView needs a real parent.
     */
    @NonNull
    public static FragmentCamelInfoDetailGuaranteeSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, redirect, true, 7206, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCamelInfoDetailGuaranteeSellBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelInfoDetailGuaranteeSellBinding) proxyResult.result;
        }
        // Inflating with false keeps the return value as the layout's own ConstraintLayout, which
        // bind needs for its cast; attaching, when requested, happens in the next step instead.
        View root = inflater.inflate(R.layout.xd, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns rootView_ directly, with no PatchProxy check.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView_;
    }
}
