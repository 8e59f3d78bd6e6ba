/*
 * Binds layout R.layout.amd, whose ConstraintLayout root holds nine required children: text views,
 * drawee image views, an image view and a linear layout. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout, attaches it if asked, and passes the root to
 * bind. bind looks the children up one by one in field order and returns a binding only when all
 * nine are found; otherwise it throws, naming the first missing id. Each public method first calls
 * PatchProxy.proxy, and when the result reports isSupported, the method returns that result
 * instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * ViewBinding for R.layout.amd
 */
public final class LayoutOrderConfirmRecommendFittingItemBinding implements ViewBinding {
    /**
     * Public static hook that this class only reads. It is passed to each PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView desc;

    @NonNull
    public final ZZSimpleDraweeView goodsImage;

    @NonNull
    public final ZZSimpleDraweeView goodsLabel;

    @NonNull
    public final ZZTextView nowPrice;

    @NonNull
    public final ZZTextView originalPrice;

    @NonNull
    public final ZZLinearLayout priceLayout;

    @NonNull
    public final ZZImageView selectBtn;

    @NonNull
    public final ZZSimpleDraweeView serviceQuestion;

    @NonNull
    public final ZZTextView title;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private LayoutOrderConfirmRecommendFittingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView desc, @NonNull ZZSimpleDraweeView goodsImage,
            @NonNull ZZSimpleDraweeView goodsLabel, @NonNull ZZTextView nowPrice,
            @NonNull ZZTextView originalPrice, @NonNull ZZLinearLayout priceLayout,
            @NonNull ZZImageView selectBtn, @NonNull ZZSimpleDraweeView serviceQuestion,
            @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.goodsImage = goodsImage;
        this.goodsLabel = goodsLabel;
        this.nowPrice = nowPrice;
        this.originalPrice = originalPrice;
        this.priceLayout = priceLayout;
        this.selectBtn = selectBtn;
        this.serviceQuestion = serviceQuestion;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // A supported result is declared as View and cast to ConstraintLayout. Otherwise the root
      // captured in bind is returned.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10178, new Class[0], View.class);
      if (result.isSupported) {
        return (ConstraintLayout) result.result;
      }
        return rootView;
    }

    @NonNull
    public static LayoutOrderConfirmRecommendFittingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10175, new Class[]{LayoutInflater.class}, LayoutOrderConfirmRecommendFittingItemBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmRecommendFittingItemBinding) result.result;
      }

    // This inflates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutOrderConfirmRecommendFittingItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean argument is boxed as a Byte, 1 for true and 0 for false, because the argument
      // list is an Object[].
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10176, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutOrderConfirmRecommendFittingItemBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmRecommendFittingItemBinding) result.result;
      }

    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Attaching happens afterwards through addView, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.amd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static LayoutOrderConfirmRecommendFittingItemBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10177, new Class[]{View.class}, LayoutOrderConfirmRecommendFittingItemBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmRecommendFittingItemBinding) result.result;
      }

    int id;
    // Before each lookup, id is reassigned so that any break leaves it on the failing view. For
    // example, if aba through cu1 are found but d0r is not, id holds R.id.d0r, and the later
    // lookups (dxq, e1c, title) are never tried.
    missingId: {
      id = R.id.aba;
      // Because findViewById is generic, the result is cast to ZZTextView here. A view of another
      // type under this id throws ClassCastException instead of breaking out.
      ZZTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.awg;
      ZZSimpleDraweeView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.awp;
      ZZSimpleDraweeView goodsLabel = rootView.findViewById(id);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.cog;
      ZZTextView nowPrice = rootView.findViewById(id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.cu1;
      ZZTextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.d0r;
      // priceLayout is a child found by id, unlike the root, which is cast directly below.
      ZZLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.dxq;
      ZZImageView selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.e1c;
      ZZSimpleDraweeView serviceQuestion = rootView.findViewById(id);
      if (serviceQuestion == null) {
        break missingId;
      }

      // This id comes from R.id.title and is looked up the same way as the others.
      id = R.id.title;
      ZZTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even though all nine children were found.
      return new LayoutOrderConfirmRecommendFittingItemBinding((ConstraintLayout) rootView, desc,
          goodsImage, goodsLabel, nowPrice, originalPrice, priceLayout, selectBtn, serviceQuestion,
          title);
    }
    // Only the first missing id of the nine is reported. Fixing it can reveal the next missing one
    // on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
