/*
 * Binds a list item layout whose root is a LinearLayout and looks up 26 required child views by
 * ID, keeping each one in a public final field. bind runs the lookups in a fixed order, stops at
 * the first view it cannot find, and throws a NullPointerException that names that view's
 * resource. The two inflate overloads inflate the layout and pass the result to bind. Every public
 * method first defers to PatchProxy, so a patch that reports isSupported replaces its body.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterGoodsOffShelvesItemBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call here and shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * btnRight comes from R.id.rq and btnRight1 from R.id.rs; these are the first two lookups in
     * bind, so a layout missing either one fails before anything else is checked.
     */
    @NonNull
    public final ZZTextView btnRight;
    @NonNull
    public final ZZTextView btnRight1;
    /**
     * Looked up as R.id.a2f; serviceRegion, from R.id.e1e, is the only other ConstraintLayout
     * field.
     */
    @NonNull
    public final ConstraintLayout clStatusContainer;
    /**
     * Must be a ZZListPicSimpleDraweeView found under R.id.agg, while serviceLabel (R.id.e12) and
     * serviceTitleIcon (R.id.e1h) only need to be SimpleDraweeViews.
     */
    @NonNull
    public final ZZListPicSimpleDraweeView dvGoodsImage;
    /**
     * goodOnSellingTvTag (R.id.au3), serviceOpt (R.id.e1_) and serviceTitle (R.id.e1g) are cast
     * only to TextView, so any TextView subclass in the layout satisfies them.
     */
    @NonNull
    public final TextView goodOnSellingTvTag;
    /**
     * goodsLabels comes from R.id.awq and topGoodsLabels from R.id.ei7; both share the
     * ZZLabelsNormalLayout type.
     */
    @NonNull
    public final ZZLabelsNormalLayout goodsLabels;
    /**
     * illegaInfoLayout (R.id.b9r) and myGoodsItem (R.id.cky) are child ZZRelativeLayouts; they are
     * separate from the root, which is a LinearLayout.
     */
    @NonNull
    public final ZZRelativeLayout illegaInfoLayout;
    /**
     * Looked up as R.id.btp.
     */
    @NonNull
    public final ZZImageView ivVideoMark;
    /**
     * layoutBottomMenu comes from R.id.bwa and llPriceInfo from R.id.c93.
     */
    @NonNull
    public final ZZLinearLayout layoutBottomMenu;
    @NonNull
    public final ZZLinearLayout llPriceInfo;
    @NonNull
    public final ZZRelativeLayout myGoodsItem;
    @NonNull
    public final SimpleDraweeView serviceLabel;
    @NonNull
    public final TextView serviceOpt;
    @NonNull
    public final ConstraintLayout serviceRegion;
    @NonNull
    public final TextView serviceTitle;
    @NonNull
    public final SimpleDraweeView serviceTitleIcon;
    @NonNull
    public final ZZLabelsNormalLayout topGoodsLabels;
    /**
     * tvGoodsOriginalPrice is R.id.eys and tvGoodsPrice is R.id.eyt; the original price is found
     * and passed to the constructor first.
     */
    @NonNull
    public final AutoResizeTextView tvGoodsOriginalPrice;
    @NonNull
    public final AutoResizeTextView tvGoodsPrice;
    /**
     * tvGoodsPriceBelow is R.id.eyu, tvGoodsPriceRight is R.id.eyv, tvGoodsTitle is R.id.eyy and
     * tvStockText is R.id.fio.
     */
    @NonNull
    public final ZZTextView tvGoodsPriceBelow;
    @NonNull
    public final ZZTextView tvGoodsPriceRight;
    @NonNull
    public final ZZTextView tvGoodsTitle;
    /**
     * Looked up as R.id.f0x and cast to ExcludeFontPaddingTextView.
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvIllegaReason;
    @NonNull
    public final ZZTextView tvStockText;
    /**
     * viewLine1 comes from R.id.fuq and viewLine2 from R.id.fur; both are typed as plain View, so
     * bind applies no cast and any view type is accepted.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * The view passed to bind, cast to LinearLayout; it is not looked up by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Arguments arrive by position in the order bind finds them. Several share a type (six
     * ZZTextView, three TextView, two of each layout and label type), so swapping two arguments
     * still compiles but wires the wrong views.
     */
    private AdapterGoodsOffShelvesItemBinding(@NonNull LinearLayout linearLayout, @NonNull ZZTextView zZTextView, @NonNull ZZTextView zZTextView2, @NonNull ConstraintLayout constraintLayout, @NonNull ZZListPicSimpleDraweeView zZListPicSimpleDraweeView, @NonNull TextView textView, @NonNull ZZLabelsNormalLayout zZLabelsNormalLayout, @NonNull ZZRelativeLayout zZRelativeLayout, @NonNull ZZImageView zZImageView, @NonNull ZZLinearLayout zZLinearLayout, @NonNull ZZLinearLayout zZLinearLayout2, @NonNull ZZRelativeLayout zZRelativeLayout2, @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView3, @NonNull SimpleDraweeView simpleDraweeView2, @NonNull ZZLabelsNormalLayout zZLabelsNormalLayout2, @NonNull AutoResizeTextView autoResizeTextView, @NonNull AutoResizeTextView autoResizeTextView2, @NonNull ZZTextView zZTextView3, @NonNull ZZTextView zZTextView4, @NonNull ZZTextView zZTextView5, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView, @NonNull ZZTextView zZTextView6, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.btnRight = zZTextView;
        this.btnRight1 = zZTextView2;
        this.clStatusContainer = constraintLayout;
        this.dvGoodsImage = zZListPicSimpleDraweeView;
        this.goodOnSellingTvTag = textView;
        this.goodsLabels = zZLabelsNormalLayout;
        this.illegaInfoLayout = zZRelativeLayout;
        this.ivVideoMark = zZImageView;
        this.layoutBottomMenu = zZLinearLayout;
        this.llPriceInfo = zZLinearLayout2;
        this.myGoodsItem = zZRelativeLayout2;
        this.serviceLabel = simpleDraweeView;
        this.serviceOpt = textView2;
        this.serviceRegion = constraintLayout2;
        this.serviceTitle = textView3;
        this.serviceTitleIcon = simpleDraweeView2;
        this.topGoodsLabels = zZLabelsNormalLayout2;
        this.tvGoodsOriginalPrice = autoResizeTextView;
        this.tvGoodsPrice = autoResizeTextView2;
        this.tvGoodsPriceBelow = zZTextView3;
        this.tvGoodsPriceRight = zZTextView4;
        this.tvGoodsTitle = zZTextView5;
        this.tvIllegaReason = excludeFontPaddingTextView;
        this.tvStockText = zZTextView6;
        this.viewLine1 = view;
        this.viewLine2 = view2;
    }

    @NonNull
    public static AdapterGoodsOffShelvesItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5816, new Class[]{View.class}, AdapterGoodsOffShelvesItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsOffShelvesItemBinding) proxy.result;
        }
        // i2 always holds the ID of the lookup about to run, so the throw at the end names the
        // view that failed; for example, if R.id.rq and R.id.rs resolve but R.id.a2f does not, i2
        // is R.id.a2f at the throw.
        int i2 = R.id.rq;
        // Each lookup is nested inside the previous success, so this order decides which missing
        // view gets reported. Adding a view means one more i2 assignment and nesting level here,
        // plus a matching constructor argument.
        ZZTextView zZTextView = (ZZTextView) view.findViewById(R.id.rq);
        if (zZTextView != null) {
            i2 = R.id.rs;
            ZZTextView zZTextView2 = (ZZTextView) view.findViewById(R.id.rs);
            if (zZTextView2 != null) {
                i2 = R.id.a2f;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.a2f);
                if (constraintLayout != null) {
                    i2 = R.id.agg;
                    ZZListPicSimpleDraweeView zZListPicSimpleDraweeView = (ZZListPicSimpleDraweeView) view.findViewById(R.id.agg);
                    if (zZListPicSimpleDraweeView != null) {
                        i2 = R.id.au3;
                        TextView textView = (TextView) view.findViewById(R.id.au3);
                        if (textView != null) {
                            i2 = R.id.awq;
                            ZZLabelsNormalLayout zZLabelsNormalLayout = (ZZLabelsNormalLayout) view.findViewById(R.id.awq);
                            if (zZLabelsNormalLayout != null) {
                                i2 = R.id.b9r;
                                ZZRelativeLayout zZRelativeLayout = (ZZRelativeLayout) view.findViewById(R.id.b9r);
                                if (zZRelativeLayout != null) {
                                    i2 = R.id.btp;
                                    ZZImageView zZImageView = (ZZImageView) view.findViewById(R.id.btp);
                                    if (zZImageView != null) {
                                        i2 = R.id.bwa;
                                        ZZLinearLayout zZLinearLayout = (ZZLinearLayout) view.findViewById(R.id.bwa);
                                        if (zZLinearLayout != null) {
                                            i2 = R.id.c93;
                                            ZZLinearLayout zZLinearLayout2 = (ZZLinearLayout) view.findViewById(R.id.c93);
                                            if (zZLinearLayout2 != null) {
                                                i2 = R.id.cky;
                                                ZZRelativeLayout zZRelativeLayout2 = (ZZRelativeLayout) view.findViewById(R.id.cky);
                                                if (zZRelativeLayout2 != null) {
                                                    i2 = R.id.e12;
                                                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.e12);
                                                    if (simpleDraweeView != null) {
                                                        i2 = R.id.e1_;
                                                        TextView textView2 = (TextView) view.findViewById(R.id.e1_);
                                                        if (textView2 != null) {
                                                            i2 = R.id.e1e;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.e1e);
                                                            if (constraintLayout2 != null) {
                                                                i2 = R.id.e1g;
                                                                TextView textView3 = (TextView) view.findViewById(R.id.e1g);
                                                                if (textView3 != null) {
                                                                    i2 = R.id.e1h;
                                                                    SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) view.findViewById(R.id.e1h);
                                                                    if (simpleDraweeView2 != null) {
                                                                        i2 = R.id.ei7;
                                                                        ZZLabelsNormalLayout zZLabelsNormalLayout2 = (ZZLabelsNormalLayout) view.findViewById(R.id.ei7);
                                                                        if (zZLabelsNormalLayout2 != null) {
                                                                            i2 = R.id.eys;
                                                                            AutoResizeTextView autoResizeTextView = (AutoResizeTextView) view.findViewById(R.id.eys);
                                                                            if (autoResizeTextView != null) {
                                                                                i2 = R.id.eyt;
                                                                                AutoResizeTextView autoResizeTextView2 = (AutoResizeTextView) view.findViewById(R.id.eyt);
                                                                                if (autoResizeTextView2 != null) {
                                                                                    i2 = R.id.eyu;
                                                                                    ZZTextView zZTextView3 = (ZZTextView) view.findViewById(R.id.eyu);
                                                                                    if (zZTextView3 != null) {
                                                                                        i2 = R.id.eyv;
                                                                                        ZZTextView zZTextView4 = (ZZTextView) view.findViewById(R.id.eyv);
                                                                                        if (zZTextView4 != null) {
                                                                                            i2 = R.id.eyy;
                                                                                            ZZTextView zZTextView5 = (ZZTextView) view.findViewById(R.id.eyy);
                                                                                            if (zZTextView5 != null) {
                                                                                                i2 = R.id.f0x;
                                                                                                ExcludeFontPaddingTextView excludeFontPaddingTextView = (ExcludeFontPaddingTextView) view.findViewById(R.id.f0x);
                                                                                                if (excludeFontPaddingTextView != null) {
                                                                                                    i2 = R.id.fio;
                                                                                                    ZZTextView zZTextView6 = (ZZTextView) view.findViewById(R.id.fio);
                                                                                                    if (zZTextView6 != null) {
                                                                                                        i2 = R.id.fuq;
                                                                                                        // The two plain View lookups need no cast, so only
                                                                                                        // their presence is checked.
                                                                                                        View findViewById = view.findViewById(R.id.fuq);
                                                                                                        if (findViewById != null) {
                                                                                                            i2 = R.id.fur;
                                                                                                            View findViewById2 = view.findViewById(R.id.fur);
                                                                                                            if (findViewById2 != null) {
                                                                                                                // Reached only when all 26 lookups succeed; the root
                                                                                                                // is cast to LinearLayout here, so a root of another
                                                                                                                // type throws a ClassCastException and not the
                                                                                                                // NullPointerException below.
                                                                                                                return new AdapterGoodsOffShelvesItemBinding((LinearLayout) view, zZTextView, zZTextView2, constraintLayout, zZListPicSimpleDraweeView, textView, zZLabelsNormalLayout, zZRelativeLayout, zZImageView, zZLinearLayout, zZLinearLayout2, zZRelativeLayout2, simpleDraweeView, textView2, constraintLayout2, textView3, simpleDraweeView2, zZLabelsNormalLayout2, autoResizeTextView, autoResizeTextView2, zZTextView3, zZTextView4, zZTextView5, excludeFontPaddingTextView, zZTextView6, findViewById, findViewById2);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns i2 into the
        // package:type/entry name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static AdapterGoodsOffShelvesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5814, new Class[]{LayoutInflater.class}, AdapterGoodsOffShelvesItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsOffShelvesItemBinding) proxy.result;
        }
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5817, new Class[0], View.class);
        // Returns the same object as getRootView, typed as a plain View as ViewBinding requires.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterGoodsOffShelvesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the type list still
        // names Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5815, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterGoodsOffShelvesItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsOffShelvesItemBinding) proxy.result;
        }
        // Attach is false so that bind receives the item root and not the parent; a given parent
        // still supplies layout params. A true z with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.gx, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when z is true the item is already attached to viewGroup by
        // the time a missing child can throw.
        return bind(inflate);
    }
}
