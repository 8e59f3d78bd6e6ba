/*
 * Binds the views of one inflated item layout that holds three parallel goods slots, each made of
 * a container layout, a text view, two drawee image views and a price text view. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and hands the root to
 * bind. bind looks up all fifteen child views and throws a NullPointerException naming the first
 * one it cannot find. Each public method except getRootView first offers its call to PatchProxy
 * and returns the proxy's result instead when that result reports isSupported.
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
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsDetailSeeAgainItemBinding implements ViewBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call in this class, passed along with the
     * arguments, the method's number and its parameter and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView goodsOneContent;

    @NonNull
    public final ZZSimpleDraweeView goodsOneLabel;

    @NonNull
    public final ZZSimpleDraweeView goodsOnePic;

    @NonNull
    public final AutoResizeTextView goodsOnePrice;

    @NonNull
    public final ZZTextView goodsThreeContent;

    @NonNull
    public final ZZSimpleDraweeView goodsThreeLabel;

    @NonNull
    public final ZZSimpleDraweeView goodsThreePic;

    @NonNull
    public final AutoResizeTextView goodsThreePrice;

    @NonNull
    public final ZZTextView goodsTwoContent;

    @NonNull
    public final ZZSimpleDraweeView goodsTwoLabel;

    @NonNull
    public final ZZSimpleDraweeView goodsTwoPic;

    @NonNull
    public final AutoResizeTextView goodsTwoPrice;

    @NonNull
    public final ZZRelativeLayout layoutGoodsOne;

    @NonNull
    public final ZZRelativeLayout layoutGoodsThree;

    @NonNull
    public final ZZRelativeLayout layoutGoodsTwo;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so none of the fields holds null.
     */
    private GoodsDetailSeeAgainItemBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView goodsOneContent, @NonNull ZZSimpleDraweeView goodsOneLabel,
            @NonNull ZZSimpleDraweeView goodsOnePic, @NonNull AutoResizeTextView goodsOnePrice,
            @NonNull ZZTextView goodsThreeContent, @NonNull ZZSimpleDraweeView goodsThreeLabel,
            @NonNull ZZSimpleDraweeView goodsThreePic, @NonNull AutoResizeTextView goodsThreePrice,
            @NonNull ZZTextView goodsTwoContent, @NonNull ZZSimpleDraweeView goodsTwoLabel,
            @NonNull ZZSimpleDraweeView goodsTwoPic, @NonNull AutoResizeTextView goodsTwoPrice,
            @NonNull ZZRelativeLayout layoutGoodsOne, @NonNull ZZRelativeLayout layoutGoodsThree,
            @NonNull ZZRelativeLayout layoutGoodsTwo) {
      this.rootView = rootView;
      this.goodsOneContent = goodsOneContent;
      this.goodsOneLabel = goodsOneLabel;
      this.goodsOnePic = goodsOnePic;
      this.goodsOnePrice = goodsOnePrice;
      this.goodsThreeContent = goodsThreeContent;
      this.goodsThreeLabel = goodsThreeLabel;
      this.goodsThreePic = goodsThreePic;
      this.goodsThreePrice = goodsThreePrice;
      this.goodsTwoContent = goodsTwoContent;
      this.goodsTwoLabel = goodsTwoLabel;
      this.goodsTwoPic = goodsTwoPic;
      this.goodsTwoPrice = goodsTwoPrice;
      this.layoutGoodsOne = layoutGoodsOne;
      this.layoutGoodsThree = layoutGoodsThree;
      this.layoutGoodsTwo = layoutGoodsTwo;
    }

    /**
     * Returns the root with its concrete type and, unlike getRoot, does not go through the patch
     * proxy.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailSeeAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the instance and true as the static flag; when the result
        // reports isSupported, its value is cast and returned in place of the normal path.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8347, new Class[]{LayoutInflater.class}, GoodsDetailSeeAgainItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailSeeAgainItemBinding) result.result;
        }
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // As an instance method it passes this and false to the proxy; otherwise it falls through
        // to getRootView, which widens the ZZLinearLayout to View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8350, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static GoodsDetailSeeAgainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the
        // parameter type list still names Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8348, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailSeeAgainItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailSeeAgainItemBinding) result.result;
        }
        // Passing false keeps the inflater from attaching the root, yet a non-null parent still
        // lets it build layout parameters for the root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.a6l, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly; a null parent with true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child view is missing, the exception comes only
        // after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static GoodsDetailSeeAgainItemBinding bind(@NonNull View rootView) {
        // rootView must be the layout's root ZZLinearLayout; any other view type throws
        // ClassCastException at the final cast, which runs only after all fifteen lookups succeed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8349, new Class[]{View.class}, GoodsDetailSeeAgainItemBinding.class);
        if (result.isSupported) {
            return (GoodsDetailSeeAgainItemBinding) result.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below, with
        // id holding the id of the lookup that failed.
        missingId: {
            id = R.id.awy;
            // findViewById searches rootView and all its descendants, so these views need not be
            // direct children of the root.
            ZZTextView goodsOneContent = (ZZTextView) rootView.findViewById(R.id.awy);
            if (goodsOneContent == null) {
                break missingId;
            }

            id = R.id.awz;
            ZZSimpleDraweeView goodsOneLabel = (ZZSimpleDraweeView) rootView.findViewById(R.id.awz);
            if (goodsOneLabel == null) {
                break missingId;
            }

            id = R.id.ax0;
            ZZSimpleDraweeView goodsOnePic = (ZZSimpleDraweeView) rootView.findViewById(R.id.ax0);
            if (goodsOnePic == null) {
                break missingId;
            }

            id = R.id.ax1;
            AutoResizeTextView goodsOnePrice = (AutoResizeTextView) rootView.findViewById(R.id.ax1);
            if (goodsOnePrice == null) {
                break missingId;
            }

            // Lookups run in field-name order One, Three, Two, so when several views are missing,
            // a missing goodsThreeContent is reported before a missing goodsTwoContent.
            id = R.id.axg;
            ZZTextView goodsThreeContent = (ZZTextView) rootView.findViewById(R.id.axg);
            if (goodsThreeContent == null) {
                break missingId;
            }

            id = R.id.axh;
            ZZSimpleDraweeView goodsThreeLabel = (ZZSimpleDraweeView) rootView.findViewById(R.id.axh);
            if (goodsThreeLabel == null) {
                break missingId;
            }

            id = R.id.axi;
            ZZSimpleDraweeView goodsThreePic = (ZZSimpleDraweeView) rootView.findViewById(R.id.axi);
            if (goodsThreePic == null) {
                break missingId;
            }

            id = R.id.axj;
            AutoResizeTextView goodsThreePrice = (AutoResizeTextView) rootView.findViewById(R.id.axj);
            if (goodsThreePrice == null) {
                break missingId;
            }

            id = R.id.axl;
            ZZTextView goodsTwoContent = (ZZTextView) rootView.findViewById(R.id.axl);
            if (goodsTwoContent == null) {
                break missingId;
            }

            id = R.id.axm;
            ZZSimpleDraweeView goodsTwoLabel = (ZZSimpleDraweeView) rootView.findViewById(R.id.axm);
            if (goodsTwoLabel == null) {
                break missingId;
            }

            id = R.id.axn;
            ZZSimpleDraweeView goodsTwoPic = (ZZSimpleDraweeView) rootView.findViewById(R.id.axn);
            if (goodsTwoPic == null) {
                break missingId;
            }

            id = R.id.axo;
            AutoResizeTextView goodsTwoPrice = (AutoResizeTextView) rootView.findViewById(R.id.axo);
            if (goodsTwoPrice == null) {
                break missingId;
            }

            // The three container layouts are checked last, so a missing container is reported
            // only once every slot view above it has been found.
            id = R.id.bxr;
            ZZRelativeLayout layoutGoodsOne = (ZZRelativeLayout) rootView.findViewById(R.id.bxr);
            if (layoutGoodsOne == null) {
                break missingId;
            }

            id = R.id.bxs;
            ZZRelativeLayout layoutGoodsThree = (ZZRelativeLayout) rootView.findViewById(R.id.bxs);
            if (layoutGoodsThree == null) {
                break missingId;
            }

            id = R.id.bxt;
            ZZRelativeLayout layoutGoodsTwo = (ZZRelativeLayout) rootView.findViewById(R.id.bxt);
            if (layoutGoodsTwo == null) {
                break missingId;
            }

            // The constructor takes content, label, pic and price for One, Three and Two in that
            // order, then the containers for One, Three and Two.
            return new GoodsDetailSeeAgainItemBinding((ZZLinearLayout) rootView, goodsOneContent,
                    goodsOneLabel, goodsOnePic, goodsOnePrice, goodsThreeContent, goodsThreeLabel,
                    goodsThreePic, goodsThreePrice, goodsTwoContent, goodsTwoLabel, goodsTwoPic,
                    goodsTwoPrice, layoutGoodsOne, layoutGoodsThree, layoutGoodsTwo);
        }
        // getResourceName turns the recorded int id back into its full package:type/entry name for
        // the message, and throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
