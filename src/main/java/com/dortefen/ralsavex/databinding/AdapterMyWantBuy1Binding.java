/*
 * Binds one inflated list-item layout to typed references of its child views, so callers reach
 * them as fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * twenty-one children by ID, treats the root itself as myWantBuyLayout, and passes everything to
 * the private constructor. getRoot, both inflate overloads and bind first offer the call to
 * PatchProxy with the static changeQuickRedirect, and the normal body runs only when the proxy
 * result is not supported. A missing child makes bind throw instead of returning a partial
 * binding.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Every view reference is a final field fixed at construction, and because the constructor is
 * private, instances come only from bind.
 */
public final class AdapterMyWantBuy1Binding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; it is not assigned anywhere in
   * this class, so code elsewhere decides whether calls are redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same object as myWantBuyLayout, because bind passes the root view for both constructor
   * parameters.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZLinearLayout assistLayout;

  @NonNull
  public final ZZButton buyNow;

  @NonNull
  public final ZZButton contactSeller;

  @NonNull
  public final ZZTextView goodsDepreciateTip;

  @NonNull
  public final ZZTextView goodsDescribe;

  @NonNull
  public final ZZSimpleDraweeView goodsPic;

  @NonNull
  public final ZZSimpleDraweeView goodsSellerLabel;

  @NonNull
  public final ZZTextView infoCity;

  @NonNull
  public final ZZTextView infoFavorite;

  @NonNull
  public final ZZLabelsNormalLayout infoLabelsLayout;

  @NonNull
  public final ZZTextView infoMessage;

  @NonNull
  public final ZZTextView infoVillage;

  /**
   * Not looked up by ID: bind fills it with the root view cast to ZZRelativeLayout, so it always
   * equals getRootLayout().
   */
  @NonNull
  public final ZZRelativeLayout myWantBuyLayout;

  @NonNull
  public final AutoResizeTextView nowPrice;

  @NonNull
  public final ZZView partingLine;

  @NonNull
  public final ZZImageButton selectGoodsImg;

  @NonNull
  public final ZZLinearLayout selectGoodsLayout;

  @NonNull
  public final ZZImageView sellOut;

  @NonNull
  public final ZZLinearLayout sellerLocation;

  @NonNull
  public final ZZLinearLayout tagLayout;

  @NonNull
  public final ZZTextView tvCotreieSpeinfo;

  @NonNull
  public final ZZTextView updateTime;

  /**
   * Only stores its arguments, and bind has already checked each one for null. The argument order
   * in bind must match this list exactly, since several parameters share a type (two ZZButton,
   * many ZZTextView) and a swap would still compile.
   */
  private AdapterMyWantBuy1Binding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZLinearLayout assistLayout, @NonNull ZZButton buyNow, @NonNull ZZButton contactSeller,
      @NonNull ZZTextView goodsDepreciateTip, @NonNull ZZTextView goodsDescribe,
      @NonNull ZZSimpleDraweeView goodsPic, @NonNull ZZSimpleDraweeView goodsSellerLabel,
      @NonNull ZZTextView infoCity, @NonNull ZZTextView infoFavorite,
      @NonNull ZZLabelsNormalLayout infoLabelsLayout, @NonNull ZZTextView infoMessage,
      @NonNull ZZTextView infoVillage, @NonNull ZZRelativeLayout myWantBuyLayout,
      @NonNull AutoResizeTextView nowPrice, @NonNull ZZView partingLine,
      @NonNull ZZImageButton selectGoodsImg, @NonNull ZZLinearLayout selectGoodsLayout,
      @NonNull ZZImageView sellOut, @NonNull ZZLinearLayout sellerLocation,
      @NonNull ZZLinearLayout tagLayout, @NonNull ZZTextView tvCotreieSpeinfo,
      @NonNull ZZTextView updateTime) {
    this.rootView = rootView;
    this.assistLayout = assistLayout;
    this.buyNow = buyNow;
    this.contactSeller = contactSeller;
    this.goodsDepreciateTip = goodsDepreciateTip;
    this.goodsDescribe = goodsDescribe;
    this.goodsPic = goodsPic;
    this.goodsSellerLabel = goodsSellerLabel;
    this.infoCity = infoCity;
    this.infoFavorite = infoFavorite;
    this.infoLabelsLayout = infoLabelsLayout;
    this.infoMessage = infoMessage;
    this.infoVillage = infoVillage;
    this.myWantBuyLayout = myWantBuyLayout;
    this.nowPrice = nowPrice;
    this.partingLine = partingLine;
    this.selectGoodsImg = selectGoodsImg;
    this.selectGoodsLayout = selectGoodsLayout;
    this.sellOut = sellOut;
    this.sellerLocation = sellerLocation;
    this.tagLayout = tagLayout;
    this.tvCotreieSpeinfo = tvCotreieSpeinfo;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy reports isSupported, its result replaces the normal return; otherwise the
    // stored root comes back through getRootLayout.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5949, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static AdapterMyWantBuy1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 5946, new Class[]{ LayoutInflater.class }, AdapterMyWantBuy1Binding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuy1Binding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyWantBuy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the Object
    // array handed to PatchProxy.
    Object[] args = new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) };
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class<?>[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, null, redirect, true, 5947, paramTypes, AdapterMyWantBuy1Binding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuy1Binding) result.result;
    }
    // attachToRoot stays false so inflate returns the new view rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.hu, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected child.
    return bind(root);
  }

  @NonNull
  public static AdapterMyWantBuy1Binding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 5948, new Class[]{ View.class }, AdapterMyWantBuy1Binding.class);
    if (result.isSupported) {
      return (AdapterMyWantBuy1Binding) result.result;
    }
    // Holds the ID of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // Lookups run in order, and the first one that returns null breaks out to the error path
    // below. For example, if i9 is found but tu is missing, id is R.id.tu when the message is
    // built, and no later lookups run.
    missingId: {
      id = R.id.i9;
      ZZLinearLayout assistLayout = rootView.findViewById(id);
      if (assistLayout == null) {
        break missingId;
      }
      id = R.id.tu;
      ZZButton buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }
      id = R.id.a6l;
      ZZButton contactSeller = rootView.findViewById(id);
      if (contactSeller == null) {
        break missingId;
      }
      id = R.id.auo;
      ZZTextView goodsDepreciateTip = rootView.findViewById(id);
      if (goodsDepreciateTip == null) {
        break missingId;
      }
      id = R.id.aus;
      ZZTextView goodsDescribe = rootView.findViewById(id);
      if (goodsDescribe == null) {
        break missingId;
      }
      id = R.id.ax5;
      ZZSimpleDraweeView goodsPic = rootView.findViewById(id);
      if (goodsPic == null) {
        break missingId;
      }
      id = R.id.axa;
      ZZSimpleDraweeView goodsSellerLabel = rootView.findViewById(id);
      if (goodsSellerLabel == null) {
        break missingId;
      }
      id = R.id.bfa;
      ZZTextView infoCity = rootView.findViewById(id);
      if (infoCity == null) {
        break missingId;
      }
      id = R.id.bgv;
      ZZTextView infoFavorite = rootView.findViewById(id);
      if (infoFavorite == null) {
        break missingId;
      }
      id = R.id.bgw;
      ZZLabelsNormalLayout infoLabelsLayout = rootView.findViewById(id);
      if (infoLabelsLayout == null) {
        break missingId;
      }
      id = R.id.bgx;
      ZZTextView infoMessage = rootView.findViewById(id);
      if (infoMessage == null) {
        break missingId;
      }
      id = R.id.bh4;
      ZZTextView infoVillage = rootView.findViewById(id);
      if (infoVillage == null) {
        break missingId;
      }
      // The root is cast rather than searched for, so a root that is not a ZZRelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      ZZRelativeLayout myWantBuyLayout = (ZZRelativeLayout) rootView;
      id = R.id.cog;
      AutoResizeTextView nowPrice = rootView.findViewById(id);
      if (nowPrice == null) {
        break missingId;
      }
      id = R.id.cvm;
      ZZView partingLine = rootView.findViewById(id);
      if (partingLine == null) {
        break missingId;
      }
      id = R.id.dy0;
      ZZImageButton selectGoodsImg = rootView.findViewById(id);
      if (selectGoodsImg == null) {
        break missingId;
      }
      id = R.id.dy1;
      ZZLinearLayout selectGoodsLayout = rootView.findViewById(id);
      if (selectGoodsLayout == null) {
        break missingId;
      }
      id = R.id.dzc;
      ZZImageView sellOut = rootView.findViewById(id);
      if (sellOut == null) {
        break missingId;
      }
      id = R.id.e04;
      ZZLinearLayout sellerLocation = rootView.findViewById(id);
      if (sellerLocation == null) {
        break missingId;
      }
      id = R.id.ebm;
      ZZLinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }
      id = R.id.et4;
      ZZTextView tvCotreieSpeinfo = rootView.findViewById(id);
      if (tvCotreieSpeinfo == null) {
        break missingId;
      }
      id = R.id.fp5;
      ZZTextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }
      // Reached only after all twenty-one lookups returned non-null views; the root is cast again
      // for the rootView parameter.
      return new AdapterMyWantBuy1Binding((ZZRelativeLayout) rootView, assistLayout, buyNow,
          contactSeller, goodsDepreciateTip, goodsDescribe, goodsPic, goodsSellerLabel, infoCity,
          infoFavorite, infoLabelsLayout, infoMessage, infoVillage, myWantBuyLayout, nowPrice,
          partingLine, selectGoodsImg, selectGoodsLayout, sellOut, sellerLocation, tagLayout,
          tvCotreieSpeinfo, updateTime);
    }
    // A required child view was not found; report its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the fully qualified package:type/entry form of the failing ID, which
    // becomes the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    // Returns the stored root directly without consulting PatchProxy, unlike getRoot, which may be
    // redirected.
    return rootView;
  }
}
