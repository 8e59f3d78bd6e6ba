/*
 * Binds an inflated search-result grid item layout to typed references for its root
 * ConstraintLayout and twenty-seven child views, so callers reach children through fields instead
 * of repeated lookups. Control flows one way: either inflate overload produces a root View, bind
 * looks up every child by resource ID, and only when all are present does the private constructor
 * store them. A missing child stops binding with a NullPointerException naming the first absent
 * ID, so a constructed binding never holds a null field. Each static entry point first offers the
 * call to PatchProxy and, when the returned result is supported, returns that result instead of
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class SearchResultItemGridV6Binding implements ViewBinding {
  /**
   * Read by all three static methods as the redirect argument to PatchProxy.proxy; nothing in this
   * class assigns it, so its value comes from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot, which returns the same instance every time; it
   * is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down is final and set exactly once in the constructor, and bind
   * only reaches the constructor after each lookup returned non-null, so callers may use any field
   * without a null check.
   */
  @NonNull
  public final Barrier barrierSearchResultItemUserIconRight;

  @NonNull
  public final ConstraintLayout clSearchResultItemUserIcon;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemDescLabel;

  @NonNull
  public final MelteVioElementPriceV2 elementSearchResultItemPrice;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemPriceBottom1;

  @NonNull
  public final MelteVioElementLabel elementSearchResultItemService;

  @NonNull
  public final MelteVioElementTitle elementSearchResultItemTitle;

  @NonNull
  public final ZZImageView keepIvSearchResultItemUserIconGreenDot;

  @NonNull
  public final ZZSimpleDraweeView keepSdvSearchResultItemUserIcon;

  @NonNull
  public final ZZSimpleDraweeView keepSdvSearchResultItemUserRightBottomIcon;

  @NonNull
  public final ZZTextView keepTvSearchResultItemUserIconRight;

  @NonNull
  public final ZZSimpleDraweeView keepidSdvSearchResultItemUserLabels;

  @NonNull
  public final Space keepidSpaceSearchResultItemUserRight;

  @NonNull
  public final ZZTextView keepidTvSearchResultItemUserText;

  @NonNull
  public final ZZLabelsNormalLayout labelSearchResultItemAd;

  @NonNull
  public final ConstraintLayout llLiveShotContainer;

  @NonNull
  public final RoundFrameLayout rflVideoSearchResultItemGoods;

  @NonNull
  public final ZZListPicSimpleDraweeView sdvSearchResultItemGoods;

  @NonNull
  public final ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel;

  @NonNull
  public final Space spaceSearchResultBg;

  @NonNull
  public final TextView tvSearchResultBottomRight;

  @NonNull
  public final MelteVioElementLabel userLabelLeft;

  @NonNull
  public final View videoLiveShotIcon;

  @NonNull
  public final VideoTextureView videoSearchResultItemGoods;

  @NonNull
  public final ImageView viewSearchResultBorder;

  @NonNull
  public final MelteVioElementAct viewSearchResultGoodsAct;

  @NonNull
  public final View viewSearchResultItemGoodsVideoIcon;

  /**
   * Private, so bind is the only way to build an instance; it stores arguments without checking
   * them and relies on bind having already rejected nulls.
   */
  private SearchResultItemGridV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSearchResultItemUserIconRight,
      @NonNull ConstraintLayout clSearchResultItemUserIcon,
      @NonNull MelteVioElementLabel elementSearchResultItemDescLabel,
      @NonNull MelteVioElementPriceV2 elementSearchResultItemPrice,
      @NonNull MelteVioElementLabel elementSearchResultItemPriceBottom1,
      @NonNull MelteVioElementLabel elementSearchResultItemService,
      @NonNull MelteVioElementTitle elementSearchResultItemTitle,
      @NonNull ZZImageView keepIvSearchResultItemUserIconGreenDot,
      @NonNull ZZSimpleDraweeView keepSdvSearchResultItemUserIcon,
      @NonNull ZZSimpleDraweeView keepSdvSearchResultItemUserRightBottomIcon,
      @NonNull ZZTextView keepTvSearchResultItemUserIconRight,
      @NonNull ZZSimpleDraweeView keepidSdvSearchResultItemUserLabels,
      @NonNull Space keepidSpaceSearchResultItemUserRight,
      @NonNull ZZTextView keepidTvSearchResultItemUserText,
      @NonNull ZZLabelsNormalLayout labelSearchResultItemAd,
      @NonNull ConstraintLayout llLiveShotContainer,
      @NonNull RoundFrameLayout rflVideoSearchResultItemGoods,
      @NonNull ZZListPicSimpleDraweeView sdvSearchResultItemGoods,
      @NonNull ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel, @NonNull Space spaceSearchResultBg,
      @NonNull TextView tvSearchResultBottomRight, @NonNull MelteVioElementLabel userLabelLeft,
      @NonNull View videoLiveShotIcon, @NonNull VideoTextureView videoSearchResultItemGoods,
      @NonNull ImageView viewSearchResultBorder, @NonNull MelteVioElementAct viewSearchResultGoodsAct,
      @NonNull View viewSearchResultItemGoodsVideoIcon) {
    this.rootView = rootView;
    this.barrierSearchResultItemUserIconRight = barrierSearchResultItemUserIconRight;
    this.clSearchResultItemUserIcon = clSearchResultItemUserIcon;
    this.elementSearchResultItemDescLabel = elementSearchResultItemDescLabel;
    this.elementSearchResultItemPrice = elementSearchResultItemPrice;
    this.elementSearchResultItemPriceBottom1 = elementSearchResultItemPriceBottom1;
    this.elementSearchResultItemService = elementSearchResultItemService;
    this.elementSearchResultItemTitle = elementSearchResultItemTitle;
    this.keepIvSearchResultItemUserIconGreenDot = keepIvSearchResultItemUserIconGreenDot;
    this.keepSdvSearchResultItemUserIcon = keepSdvSearchResultItemUserIcon;
    this.keepSdvSearchResultItemUserRightBottomIcon = keepSdvSearchResultItemUserRightBottomIcon;
    this.keepTvSearchResultItemUserIconRight = keepTvSearchResultItemUserIconRight;
    this.keepidSdvSearchResultItemUserLabels = keepidSdvSearchResultItemUserLabels;
    this.keepidSpaceSearchResultItemUserRight = keepidSpaceSearchResultItemUserRight;
    this.keepidTvSearchResultItemUserText = keepidTvSearchResultItemUserText;
    this.labelSearchResultItemAd = labelSearchResultItemAd;
    this.llLiveShotContainer = llLiveShotContainer;
    this.rflVideoSearchResultItemGoods = rflVideoSearchResultItemGoods;
    this.sdvSearchResultItemGoods = sdvSearchResultItemGoods;
    this.sdvSearchResultItemLeftTopLabel = sdvSearchResultItemLeftTopLabel;
    this.spaceSearchResultBg = spaceSearchResultBg;
    this.tvSearchResultBottomRight = tvSearchResultBottomRight;
    this.userLabelLeft = userLabelLeft;
    this.videoLiveShotIcon = videoLiveShotIcon;
    this.videoSearchResultItemGoods = videoSearchResultItemGoods;
    this.viewSearchResultBorder = viewSearchResultBorder;
    this.viewSearchResultGoodsAct = viewSearchResultGoodsAct;
    this.viewSearchResultItemGoodsVideoIcon = viewSearchResultItemGoodsVideoIcon;
  }

  /**
   * Implements ViewBinding by handing back the layout root, which callers attach to a parent or
   * return from an adapter; the children in the fields all sit under this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: it inflates with a null parent and does not
   * attach, so the root gets no layout params generated from a parent and the caller must add it
   * to a hierarchy later.
   */
  @NonNull
  public static SearchResultItemGridV6Binding inflate(@NonNull LayoutInflater inflater) {
    // The argument array and the class array describe this method's signature for PatchProxy; if a
    // parameter is added, both arrays must change together.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11073, new Class[]{LayoutInflater.class}, SearchResultItemGridV6Binding.class);
    // When a patch handles the call, its result is cast and returned and the normal inflate path
    // below is skipped entirely.
    if (proxy.isSupported) {
      return (SearchResultItemGridV6Binding) proxy.result;
    }

    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and optionally attaches it; when attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SearchResultItemGridV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte holding 1 or 0 while the class array lists Boolean.TYPE;
    // the two must stay in step with what PatchProxy expects.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 11074, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGridV6Binding.class);
    if (proxy.isSupported) {
      return (SearchResultItemGridV6Binding) proxy.result;
    }

    // Passing parent with attachToParent false lets LayoutInflater build layout params for the
    // root from parent without adding it yet; attaching is then done explicitly below. Example:
    // inflate(inflater, list, true) inflates with list for params, calls list.addView(root), then
    // binds root.
    View root = inflater.inflate(R.layout.b37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child is reported even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as one recycled by a list; rootView must be a
   * ConstraintLayout or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static SearchResultItemGridV6Binding bind(@NonNull View rootView) {
    // Same redirect check as the inflate methods; a supported patch result bypasses every lookup
    // below.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11075, new Class[]{View.class}, SearchResultItemGridV6Binding.class);
    if (proxy.isSupported) {
      return (SearchResultItemGridV6Binding) proxy.result;
    }

    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block can only complete by returning; each break jumps straight past the return
    // to the error code after the block.
    missingId: {
      // id is updated before each lookup so that, at any break, it holds the ID of the view that
      // was just found missing. Example: if the first two lookups succeed and the third returns
      // null, id still holds R.id.ahn and the message names that resource.
      id = R.id.ky;
      // findViewById searches rootView and its descendants and returns the first match; if the
      // layout repeats an ID, the first match found is bound. The generic return is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException here
      // rather than reaching the null check.
      Barrier barrierSearchResultItemUserIconRight = rootView.findViewById(R.id.ky);
      if (barrierSearchResultItemUserIconRight == null) {
        break missingId;
      }

      id = R.id.a1x;
      ConstraintLayout clSearchResultItemUserIcon = rootView.findViewById(R.id.a1x);
      if (clSearchResultItemUserIcon == null) {
        break missingId;
      }

      id = R.id.ahn;
      MelteVioElementLabel elementSearchResultItemDescLabel = rootView.findViewById(R.id.ahn);
      if (elementSearchResultItemDescLabel == null) {
        break missingId;
      }

      id = R.id.ahr;
      MelteVioElementPriceV2 elementSearchResultItemPrice = rootView.findViewById(R.id.ahr);
      if (elementSearchResultItemPrice == null) {
        break missingId;
      }

      id = R.id.ahs;
      MelteVioElementLabel elementSearchResultItemPriceBottom1 = rootView.findViewById(R.id.ahs);
      if (elementSearchResultItemPriceBottom1 == null) {
        break missingId;
      }

      id = R.id.ahu;
      MelteVioElementLabel elementSearchResultItemService = rootView.findViewById(R.id.ahu);
      if (elementSearchResultItemService == null) {
        break missingId;
      }

      id = R.id.ahx;
      MelteVioElementTitle elementSearchResultItemTitle = rootView.findViewById(R.id.ahx);
      if (elementSearchResultItemTitle == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing; only the first absent
      // one in this sequence is named.
      id = R.id.keep_iv_search_result_item_user_icon_green_dot;
      ZZImageView keepIvSearchResultItemUserIconGreenDot = rootView.findViewById(R.id.keep_iv_search_result_item_user_icon_green_dot);
      if (keepIvSearchResultItemUserIconGreenDot == null) {
        break missingId;
      }

      id = R.id.keep_sdv_search_result_item_user_icon;
      ZZSimpleDraweeView keepSdvSearchResultItemUserIcon = rootView.findViewById(R.id.keep_sdv_search_result_item_user_icon);
      if (keepSdvSearchResultItemUserIcon == null) {
        break missingId;
      }

      id = R.id.keep_sdv_search_result_item_user_right_bottom_icon;
      ZZSimpleDraweeView keepSdvSearchResultItemUserRightBottomIcon = rootView.findViewById(R.id.keep_sdv_search_result_item_user_right_bottom_icon);
      if (keepSdvSearchResultItemUserRightBottomIcon == null) {
        break missingId;
      }

      id = R.id.keep_tv_search_result_item_user_icon_right;
      ZZTextView keepTvSearchResultItemUserIconRight = rootView.findViewById(R.id.keep_tv_search_result_item_user_icon_right);
      if (keepTvSearchResultItemUserIconRight == null) {
        break missingId;
      }

      id = R.id.keepid_sdv_search_result_item_user_labels;
      ZZSimpleDraweeView keepidSdvSearchResultItemUserLabels = rootView.findViewById(R.id.keepid_sdv_search_result_item_user_labels);
      if (keepidSdvSearchResultItemUserLabels == null) {
        break missingId;
      }

      id = R.id.keepid_space_search_result_item_user_right;
      Space keepidSpaceSearchResultItemUserRight = rootView.findViewById(R.id.keepid_space_search_result_item_user_right);
      if (keepidSpaceSearchResultItemUserRight == null) {
        break missingId;
      }

      id = R.id.keepid_tv_search_result_item_user_text;
      ZZTextView keepidTvSearchResultItemUserText = rootView.findViewById(R.id.keepid_tv_search_result_item_user_text);
      if (keepidTvSearchResultItemUserText == null) {
        break missingId;
      }

      id = R.id.bv0;
      ZZLabelsNormalLayout labelSearchResultItemAd = rootView.findViewById(R.id.bv0);
      if (labelSearchResultItemAd == null) {
        break missingId;
      }

      id = R.id.c7b;
      ConstraintLayout llLiveShotContainer = rootView.findViewById(R.id.c7b);
      if (llLiveShotContainer == null) {
        break missingId;
      }

      id = R.id.dbw;
      RoundFrameLayout rflVideoSearchResultItemGoods = rootView.findViewById(R.id.dbw);
      if (rflVideoSearchResultItemGoods == null) {
        break missingId;
      }

      id = R.id.dt2;
      ZZListPicSimpleDraweeView sdvSearchResultItemGoods = rootView.findViewById(R.id.dt2);
      if (sdvSearchResultItemGoods == null) {
        break missingId;
      }

      id = R.id.dt7;
      ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel = rootView.findViewById(R.id.dt7);
      if (sdvSearchResultItemLeftTopLabel == null) {
        break missingId;
      }

      id = R.id.e65;
      Space spaceSearchResultBg = rootView.findViewById(R.id.e65);
      if (spaceSearchResultBg == null) {
        break missingId;
      }

      id = R.id.ffy;
      TextView tvSearchResultBottomRight = rootView.findViewById(R.id.ffy);
      if (tvSearchResultBottomRight == null) {
        break missingId;
      }

      id = R.id.fq6;
      MelteVioElementLabel userLabelLeft = rootView.findViewById(R.id.fq6);
      if (userLabelLeft == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this ID satisfies the lookup; only its
      // presence is checked.
      id = R.id.fsa;
      View videoLiveShotIcon = rootView.findViewById(R.id.fsa);
      if (videoLiveShotIcon == null) {
        break missingId;
      }

      id = R.id.fsn;
      VideoTextureView videoSearchResultItemGoods = rootView.findViewById(R.id.fsn);
      if (videoSearchResultItemGoods == null) {
        break missingId;
      }

      id = R.id.fw0;
      ImageView viewSearchResultBorder = rootView.findViewById(R.id.fw0);
      if (viewSearchResultBorder == null) {
        break missingId;
      }

      id = R.id.fw1;
      MelteVioElementAct viewSearchResultGoodsAct = rootView.findViewById(R.id.fw1);
      if (viewSearchResultGoodsAct == null) {
        break missingId;
      }

      id = R.id.fw3;
      View viewSearchResultItemGoodsVideoIcon = rootView.findViewById(R.id.fw3);
      if (viewSearchResultItemGoodsVideoIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: several share a type,
      // four MelteVioElementLabel and four ZZSimpleDraweeView among them, so swapping two would
      // still compile but bind fields to the wrong views.
      return new SearchResultItemGridV6Binding((ConstraintLayout) rootView,
          barrierSearchResultItemUserIconRight, clSearchResultItemUserIcon,
          elementSearchResultItemDescLabel, elementSearchResultItemPrice,
          elementSearchResultItemPriceBottom1, elementSearchResultItemService,
          elementSearchResultItemTitle, keepIvSearchResultItemUserIconGreenDot,
          keepSdvSearchResultItemUserIcon, keepSdvSearchResultItemUserRightBottomIcon,
          keepTvSearchResultItemUserIconRight, keepidSdvSearchResultItemUserLabels,
          keepidSpaceSearchResultItemUserRight, keepidTvSearchResultItemUserText,
          labelSearchResultItemAd, llLiveShotContainer, rflVideoSearchResultItemGoods,
          sdvSearchResultItemGoods, sdvSearchResultItemLeftTopLabel, spaceSearchResultBg,
          tvSearchResultBottomRight, userLabelLeft, videoLiveShotIcon, videoSearchResultItemGoods,
          viewSearchResultBorder, viewSearchResultGoodsAct, viewSearchResultItemGoodsVideoIcon);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never receive a partially bound
    // object; the message joins the fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
