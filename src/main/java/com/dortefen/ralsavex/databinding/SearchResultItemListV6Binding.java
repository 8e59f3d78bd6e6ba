/*
 * Binds one inflated search-result list item whose root is a ConstraintLayout, finding eighteen
 * child views by resource ID and keeping each as a typed, non-null field. The two inflate methods
 * create the layout and hand its root to bind. bind alone checks each view and calls the private
 * constructor, so a returned binding never holds a null view. Each public method first passes its
 * arguments to PatchProxy together with the static changeQuickRedirect, and returns that result
 * when it is supported, falling through to its own body otherwise. getRoot and getRootLayout
 * return the same root, one as View and one as ConstraintLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class SearchResultItemListV6Binding implements ViewBinding {
  /**
   * Shared by the static inflate and bind methods and by getRoot on every instance; each passes it
   * along with an integer of its own, and a supported result from PatchProxy stands in for the
   * method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held privately and exposed twice: as ConstraintLayout through getRootLayout, and as View
   * through getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children even though Barrier is a ConstraintLayout helper, so the
   * layout must give it an ID inside this root or bind throws.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final ConstraintLayout clSearchResultItemBottom;

  @NonNull
  public final ConstraintLayout clSearchResultItemRight;

  @NonNull
  public final MelteVioElementPriceV2 elementSearchResultItemPrice;

  @NonNull
  public final MelteVioElementTitle elementSearchResultItemTitle;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemTitleBottom;

  /**
   * The four MelteVioElementLabel title fields and flSearchResultItemPriceBottom share one type,
   * so they are told apart only by the ID each lookup in bind uses.
   */
  @NonNull
  public final MelteVioElementLabel elementSearchResultItemTitleBottom1;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemTitleBottom2;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemTitleBottom3;

  @NonNull
  public final MelteVioElementLabel flSearchResultItemPriceBottom;

  @NonNull
  public final ZZImageView keepIvSearchResultItemChoose;

  @NonNull
  public final ZZSimpleDraweeView keepSdvSearchResultItemUserIcon;

  @NonNull
  public final ZZLabelsNormalLayout labelSearchResultItemAd;

  @NonNull
  public final ZZScaleSimpleDraweeView sdvSearchResultItemGoods;

  @NonNull
  public final ZZSimpleDraweeView sdvSearchResultItemUserRightBottomIcon;

  @NonNull
  public final ZZTextView tvSearchResultItemUserIconRight;

  @NonNull
  public final ImageView viewSearchResultBorder;

  @NonNull
  public final MelteVioElementAct viewSearchResultGoodsAct;

  /**
   * Private, so only bind constructs the binding, after every argument has passed its null check.
   */
  private SearchResultItemListV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPrice, @NonNull ConstraintLayout clSearchResultItemBottom,
      @NonNull ConstraintLayout clSearchResultItemRight,
      @NonNull MelteVioElementPriceV2 elementSearchResultItemPrice,
      @NonNull MelteVioElementTitle elementSearchResultItemTitle,
      @NonNull MelteVioElementLabel elementSearchResultItemTitleBottom,
      @NonNull MelteVioElementLabel elementSearchResultItemTitleBottom1,
      @NonNull MelteVioElementLabel elementSearchResultItemTitleBottom2,
      @NonNull MelteVioElementLabel elementSearchResultItemTitleBottom3,
      @NonNull MelteVioElementLabel flSearchResultItemPriceBottom,
      @NonNull ZZImageView keepIvSearchResultItemChoose,
      @NonNull ZZSimpleDraweeView keepSdvSearchResultItemUserIcon,
      @NonNull ZZLabelsNormalLayout labelSearchResultItemAd,
      @NonNull ZZScaleSimpleDraweeView sdvSearchResultItemGoods,
      @NonNull ZZSimpleDraweeView sdvSearchResultItemUserRightBottomIcon,
      @NonNull ZZTextView tvSearchResultItemUserIconRight, @NonNull ImageView viewSearchResultBorder,
      @NonNull MelteVioElementAct viewSearchResultGoodsAct) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.clSearchResultItemBottom = clSearchResultItemBottom;
    this.clSearchResultItemRight = clSearchResultItemRight;
    this.elementSearchResultItemPrice = elementSearchResultItemPrice;
    this.elementSearchResultItemTitle = elementSearchResultItemTitle;
    this.elementSearchResultItemTitleBottom = elementSearchResultItemTitleBottom;
    this.elementSearchResultItemTitleBottom1 = elementSearchResultItemTitleBottom1;
    this.elementSearchResultItemTitleBottom2 = elementSearchResultItemTitleBottom2;
    this.elementSearchResultItemTitleBottom3 = elementSearchResultItemTitleBottom3;
    this.flSearchResultItemPriceBottom = flSearchResultItemPriceBottom;
    this.keepIvSearchResultItemChoose = keepIvSearchResultItemChoose;
    this.keepSdvSearchResultItemUserIcon = keepSdvSearchResultItemUserIcon;
    this.labelSearchResultItemAd = labelSearchResultItemAd;
    this.sdvSearchResultItemGoods = sdvSearchResultItemGoods;
    this.sdvSearchResultItemUserRightBottomIcon = sdvSearchResultItemUserRightBottomIcon;
    this.tvSearchResultItemUserIconRight = tvSearchResultItemUserIconRight;
    this.viewSearchResultBorder = viewSearchResultBorder;
    this.viewSearchResultGoodsAct = viewSearchResultGoodsAct;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With no supported result this hands back the typed root from getRootLayout, upcast to View.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11092,new Class[0],View.class);
    if(proxyResult.isSupported){
      return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemListV6Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,11089,new Class[]{LayoutInflater.class},SearchResultItemListV6Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV6Binding)proxyResult.result;
    }
    // Same as the three-argument form with a null parent and attachToParent false, giving a root
    // with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The instance slot is null because the method is static, and attachToParent travels as a Byte
    // of 1 or 0 while its declared class is Boolean.TYPE.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))},null,changeQuickRedirect,true,11090,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},SearchResultItemListV6Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV6Binding)proxyResult.result;
    }
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // item root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.b3a, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must be non-null then, since it is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemListV6Binding bind(@NonNull View rootView) {
    // Also consulted when bind is reached through inflate, so a supported result here replaces the
    // lookups on both paths.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,11091,new Class[]{View.class},SearchResultItemListV6Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV6Binding)proxyResult.result;
    }
    // Declared outside the labeled block so the ID of the failed lookup survives the break and can
    // be named afterwards.
    int id;
    missingId: {
      // Each step records its ID first, searches the root and its descendants, and breaks out on
      // null, so the first absent view in this order is the one reported.
      id = R.id.kx;
      Barrier barrierPrice = rootView.findViewById(id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.a1q;
      ConstraintLayout clSearchResultItemBottom = rootView.findViewById(id);
      if (clSearchResultItemBottom == null) {
        break missingId;
      }

      id = R.id.a1w;
      ConstraintLayout clSearchResultItemRight = rootView.findViewById(id);
      if (clSearchResultItemRight == null) {
        break missingId;
      }

      id = R.id.ahr;
      MelteVioElementPriceV2 elementSearchResultItemPrice = rootView.findViewById(id);
      if (elementSearchResultItemPrice == null) {
        break missingId;
      }

      id = R.id.ahx;
      MelteVioElementTitle elementSearchResultItemTitle = rootView.findViewById(id);
      if (elementSearchResultItemTitle == null) {
        break missingId;
      }

      id = R.id.ahy;
      // Because the four title-bottom labels have the same type, swapping two of their IDs would
      // raise no error and would bind each field to the other view.
      MelteVioElementLabel elementSearchResultItemTitleBottom = rootView.findViewById(id);
      if (elementSearchResultItemTitleBottom == null) {
        break missingId;
      }

      id = R.id.ahz;
      MelteVioElementLabel elementSearchResultItemTitleBottom1 = rootView.findViewById(id);
      if (elementSearchResultItemTitleBottom1 == null) {
        break missingId;
      }

      id = R.id.ai0;
      MelteVioElementLabel elementSearchResultItemTitleBottom2 = rootView.findViewById(id);
      if (elementSearchResultItemTitleBottom2 == null) {
        break missingId;
      }

      id = R.id.ai1;
      MelteVioElementLabel elementSearchResultItemTitleBottom3 = rootView.findViewById(id);
      if (elementSearchResultItemTitleBottom3 == null) {
        break missingId;
      }

      id = R.id.apf;
      MelteVioElementLabel flSearchResultItemPriceBottom = rootView.findViewById(id);
      if (flSearchResultItemPriceBottom == null) {
        break missingId;
      }

      // As with every lookup, a view whose class does not match the declared local type fails with
      // a ClassCastException at this assignment, not with the missing-view message.
      id = R.id.keep_iv_search_result_item_choose;
      ZZImageView keepIvSearchResultItemChoose = rootView.findViewById(id);
      if (keepIvSearchResultItemChoose == null) {
        break missingId;
      }

      id = R.id.keep_sdv_search_result_item_user_icon;
      ZZSimpleDraweeView keepSdvSearchResultItemUserIcon = rootView.findViewById(id);
      if (keepSdvSearchResultItemUserIcon == null) {
        break missingId;
      }

      id = R.id.bv0;
      ZZLabelsNormalLayout labelSearchResultItemAd = rootView.findViewById(id);
      if (labelSearchResultItemAd == null) {
        break missingId;
      }

      id = R.id.dt2;
      ZZScaleSimpleDraweeView sdvSearchResultItemGoods = rootView.findViewById(id);
      if (sdvSearchResultItemGoods == null) {
        break missingId;
      }

      id = R.id.dt8;
      ZZSimpleDraweeView sdvSearchResultItemUserRightBottomIcon = rootView.findViewById(id);
      if (sdvSearchResultItemUserRightBottomIcon == null) {
        break missingId;
      }

      id = R.id.fgb;
      ZZTextView tvSearchResultItemUserIconRight = rootView.findViewById(id);
      if (tvSearchResultItemUserIconRight == null) {
        break missingId;
      }

      id = R.id.fw0;
      ImageView viewSearchResultBorder = rootView.findViewById(id);
      if (viewSearchResultBorder == null) {
        break missingId;
      }

      id = R.id.fw1;
      MelteVioElementAct viewSearchResultGoodsAct = rootView.findViewById(id);
      if (viewSearchResultGoodsAct == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new SearchResultItemListV6Binding((ConstraintLayout) rootView, barrierPrice,
          clSearchResultItemBottom, clSearchResultItemRight, elementSearchResultItemPrice,
          elementSearchResultItemTitle, elementSearchResultItemTitleBottom,
          elementSearchResultItemTitleBottom1, elementSearchResultItemTitleBottom2,
          elementSearchResultItemTitleBottom3, flSearchResultItemPriceBottom,
          keepIvSearchResultItemChoose, keepSdvSearchResultItemUserIcon, labelSearchResultItemAd,
          sdvSearchResultItemGoods, sdvSearchResultItemUserRightBottomIcon,
          tvSearchResultItemUserIconRight, viewSearchResultBorder, viewSearchResultGoodsAct);
    }
    // For example, if every view up to R.id.dt8 is found but R.id.fgb is not, id holds R.id.fgb
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
