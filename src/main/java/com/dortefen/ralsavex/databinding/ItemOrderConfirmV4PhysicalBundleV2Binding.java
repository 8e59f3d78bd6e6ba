/*
 * Holds typed references to a row layout, R.layout.afh, whose root is a ConstraintLayout with
 * eleven child views. A caller gets an instance from either inflate method or from bind on an
 * existing view, and inflate always finishes through bind. bind looks up each child by id and
 * throws with the id's resource name as soon as one is absent. Every public static method and
 * getRoot first calls PatchProxy with the shared changeQuickRedirect field. When that result
 * reports isSupported, its value is returned instead of running the rest of the method.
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
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemOrderConfirmV4PhysicalBundleV2Binding implements ViewBinding {
  /**
   * Redirect passed to every PatchProxy.proxy call in this class; being static, one value serves
   * all instances and the static factories alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same object bind received, cast to ConstraintLayout; exposed both as a View through
   * getRoot and with its own type through getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * constructs the binding only after every lookup has found its view.
   */
  @NonNull
  public final ConstraintLayout clGoodsDesc;

  @NonNull
  public final ZZTextView desc;

  @NonNull
  public final ZZSimpleDraweeView goodsImage;

  @NonNull
  public final ZZSimpleDraweeView goodsLabel;

  @NonNull
  public final ExcludeFontPaddingTextView nowPrice;

  @NonNull
  public final ExcludeFontPaddingTextView originalPrice;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ZZImageView selectBtn;

  @NonNull
  public final ZZSimpleDraweeView serviceQuestion;

  @NonNull
  public final DraweeTextView title;

  @NonNull
  public final ExcludeFontPaddingTextView tvGoodsLabel;

  /**
   * Private so instances come only from bind, which passes views it has already checked, in the
   * declared field order.
   */
  private ItemOrderConfirmV4PhysicalBundleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDesc, @NonNull ZZTextView desc,
      @NonNull ZZSimpleDraweeView goodsImage, @NonNull ZZSimpleDraweeView goodsLabel,
      @NonNull ExcludeFontPaddingTextView nowPrice,
      @NonNull ExcludeFontPaddingTextView originalPrice,
      @NonNull ConstraintLayout priceLayout, @NonNull ZZImageView selectBtn,
      @NonNull ZZSimpleDraweeView serviceQuestion, @NonNull DraweeTextView title,
      @NonNull ExcludeFontPaddingTextView tvGoodsLabel) {
    this.rootView = rootView;
    this.clGoodsDesc = clGoodsDesc;
    this.desc = desc;
    this.goodsImage = goodsImage;
    this.goodsLabel = goodsLabel;
    this.nowPrice = nowPrice;
    this.originalPrice = originalPrice;
    this.priceLayout = priceLayout;
    this.selectBtn = selectBtn;
    this.serviceQuestion = serviceQuestion;
    this.title = title;
    this.tvGoodsLabel = tvGoodsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View for the ViewBinding interface; unless a patch result is
    // supported it defers to getRootLayout, which returns the same object typed as
    // ConstraintLayout and skips the proxy check.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9435, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmV4PhysicalBundleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching, so the returned
    // root is detached and the caller must place it in a container.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9432, new Class[] { LayoutInflater.class }, ItemOrderConfirmV4PhysicalBundleV2Binding.class);
    if (proxyResult.isSupported) {
      return (ItemOrderConfirmV4PhysicalBundleV2Binding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmV4PhysicalBundleV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, while the
    // parameter-type array still lists boolean.class.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] { inflater, parent, new Byte((byte)(attachToParent ? 1 : 0)) }, null, changeQuickRedirect, true, 9433, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ItemOrderConfirmV4PhysicalBundleV2Binding.class);
    if (proxyResult.isSupported) {
      return (ItemOrderConfirmV4PhysicalBundleV2Binding) proxyResult.result;
    }
    // Inflates against parent with attaching turned off so parent can still supply layout params,
    // then attaches by hand; attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.afh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the child views are then found through bind.
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmV4PhysicalBundleV2Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 9434, new Class[] { View.class }, ItemOrderConfirmV4PhysicalBundleV2Binding.class);
    if (proxyResult.isSupported) {
      return (ItemOrderConfirmV4PhysicalBundleV2Binding) proxyResult.result;
    }
    // id always holds the id currently being looked up, so a break out of the labelled block names
    // the first missing view; views after it are never searched.
    int id;
    missingId: {
      id = R.id.zr;
      ConstraintLayout clGoodsDesc = rootView.findViewById(R.id.zr);
      if (clGoodsDesc == null) {
        break missingId;
      }

      id = R.id.aba;
      ZZTextView desc = rootView.findViewById(R.id.aba);
      if (desc == null) {
        break missingId;
      }

      id = R.id.awg;
      ZZSimpleDraweeView goodsImage = rootView.findViewById(R.id.awg);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.awp;
      ZZSimpleDraweeView goodsLabel = rootView.findViewById(R.id.awp);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.cog;
      ExcludeFontPaddingTextView nowPrice = rootView.findViewById(R.id.cog);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.cu1;
      ExcludeFontPaddingTextView originalPrice = rootView.findViewById(R.id.cu1);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.d0r;
      ConstraintLayout priceLayout = rootView.findViewById(R.id.d0r);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.dxq;
      ZZImageView selectBtn = rootView.findViewById(R.id.dxq);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.e1c;
      ZZSimpleDraweeView serviceQuestion = rootView.findViewById(R.id.e1c);
      if (serviceQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      DraweeTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.eyo;
      ExcludeFontPaddingTextView tvGoodsLabel = rootView.findViewById(R.id.eyo);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemOrderConfirmV4PhysicalBundleV2Binding((ConstraintLayout) rootView,
          clGoodsDesc, desc, goodsImage, goodsLabel, nowPrice, originalPrice, priceLayout,
          selectBtn, serviceQuestion, title, tvGoodsLabel);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
