package com.dortefen.ralsavex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.ItemDialogOrderConfirmV4NewServiceBindingImpl;
import com.dortefen.ralsavex.databinding.ItemDynamicDiamondBindingImpl;
import com.dortefen.ralsavex.databinding.ItemDynamicDiamondV2BindingImpl;
import com.dortefen.ralsavex.databinding.ItemEagleDetailRecMimoAdCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemFavoritesCardHorizontalBindingImpl;
import com.dortefen.ralsavex.databinding.ItemGeoAddressV2BindingImpl;
import com.dortefen.ralsavex.databinding.ItemGeoAddressV2PermissionBindingImpl;
import com.dortefen.ralsavex.databinding.ItemGoodsInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemHomeFeedLuxuryCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemHomeFeedOcdNumberCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemHomeFeedOcdStarCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemHotWordsRankingCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemLayoutFavoritesMelteVioQualityCheckBindingImpl;
import com.dortefen.ralsavex.databinding.ItemMgdGoodsBindingImpl;
import com.dortefen.ralsavex.databinding.ItemMgdTopBindingImpl;
import com.dortefen.ralsavex.databinding.ItemNotUseAbleStagingPayBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfimV4VirtualActivityBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4FinanceBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4NewServiceBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4PhysicalBundleBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4VirtualBundleGroupbBindingImpl;
import com.dortefen.ralsavex.databinding.ItemOrderConfirmV4VirtualBundleGroupdBindingImpl;
import com.dortefen.ralsavex.databinding.ItemPlaceholderBindingImpl;
import com.dortefen.ralsavex.databinding.ItemPointsInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemProductPromiseBoxBindingImpl;
import com.dortefen.ralsavex.databinding.ItemPromotionInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemPromotionPageBindingImpl;
import com.dortefen.ralsavex.databinding.ItemRedPackBindingImpl;
import com.dortefen.ralsavex.databinding.ItemRedPackSubtitleBindingImpl;
import com.dortefen.ralsavex.databinding.ItemSearchKeywordsBindingImpl;
import com.dortefen.ralsavex.databinding.ItemSearchResultMimoAdCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemSearchResultOcdNumberCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemSearchResultOcdStarCardBindingImpl;
import com.dortefen.ralsavex.databinding.ItemSellerInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemServiceDescBindingImpl;
import com.dortefen.ralsavex.databinding.ItemServiceInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemServiceIntroBindingImpl;
import com.dortefen.ralsavex.databinding.ItemShippingInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ItemToolBoxLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.ItemUseAbleStagingPayBindingImpl;
import com.dortefen.ralsavex.databinding.ItemViewFlipperCardBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutCommonGuideBubbleBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutConfigTokenBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutFragmentFavoritesV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutGoodsDetailCommercialBannerBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutGoodsDetailCommercialPendantBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutHomeDiamondItemViewBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutLemonHomeTradeInBindingImpl;

/**
 * Maps internal layout ids 151 to 200 to their generated binding classes. That is 50 ids, one per
 * layout constant below. Each id is checked against the tag of the inflated root view before its
 * binding is built, so a view inflated from a different layout is refused rather than bound to the
 * wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static hook read by PatchProxy.proxy on every call into this class. While it holds no patch,
   * the switch below runs as written.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Ids run without gaps from 151 to 200, in alphabetical order of layout name. Each switch case
   * needs a distinct constant value; a duplicate stops the switch from compiling. A new layout
   * needs a new id, a case in the switch, a tag literal and a binding import, all kept in step.
   */
  private static final int LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE = 151;

  private static final int LAYOUT_ITEMDYNAMICDIAMOND = 152;

  private static final int LAYOUT_ITEMDYNAMICDIAMONDV2 = 153;

  private static final int LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD = 154;

  private static final int LAYOUT_ITEMFAVORITESCARDHORIZONTAL = 155;

  private static final int LAYOUT_ITEMGEOADDRESSV2 = 156;

  private static final int LAYOUT_ITEMGEOADDRESSV2PERMISSION = 157;

  private static final int LAYOUT_ITEMGOODSINFO = 158;

  private static final int LAYOUT_ITEMHOMEFEEDLUXURYCARD = 159;

  private static final int LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD = 160;

  private static final int LAYOUT_ITEMHOMEFEEDOCDSTARCARD = 161;

  private static final int LAYOUT_ITEMHOTWORDSRANKINGCARD = 162;

  private static final int LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK = 163;

  private static final int LAYOUT_ITEMMGDGOODS = 164;

  private static final int LAYOUT_ITEMMGDTOP = 165;

  private static final int LAYOUT_ITEMNOTUSEABLESTAGINGPAY = 166;

  private static final int LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY = 167;

  private static final int LAYOUT_ITEMORDERCONFIRMV4FINANCE = 168;

  private static final int LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE = 169;

  private static final int LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE = 170;

  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND = 171;

  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM = 172;

  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB = 173;

  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD = 174;

  private static final int LAYOUT_ITEMPLACEHOLDER = 175;

  private static final int LAYOUT_ITEMPOINTSINFO = 176;

  private static final int LAYOUT_ITEMPRODUCTPROMISEBOX = 177;

  private static final int LAYOUT_ITEMPROMOTIONINFO = 178;

  private static final int LAYOUT_ITEMPROMOTIONPAGE = 179;

  private static final int LAYOUT_ITEMREDPACK = 180;

  private static final int LAYOUT_ITEMREDPACKSUBTITLE = 181;

  private static final int LAYOUT_ITEMSEARCHKEYWORDS = 182;

  private static final int LAYOUT_ITEMSEARCHRESULTMIMOADCARD = 183;

  private static final int LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD = 184;

  private static final int LAYOUT_ITEMSEARCHRESULTOCDSTARCARD = 185;

  private static final int LAYOUT_ITEMSELLERINFO = 186;

  private static final int LAYOUT_ITEMSERVICEDESC = 187;

  private static final int LAYOUT_ITEMSERVICEINFO = 188;

  private static final int LAYOUT_ITEMSERVICEINTRO = 189;

  private static final int LAYOUT_ITEMSHIPPINGINFO = 190;

  private static final int LAYOUT_ITEMTOOLBOXLAYOUT = 191;

  private static final int LAYOUT_ITEMUSEABLESTAGINGPAY = 192;

  private static final int LAYOUT_ITEMVIEWFLIPPERCARD = 193;

  private static final int LAYOUT_LAYOUTCOMMONGUIDEBUBBLE = 194;

  private static final int LAYOUT_LAYOUTCONFIGTOKEN = 195;

  private static final int LAYOUT_LAYOUTFRAGMENTFAVORITESV2 = 196;

  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER = 197;

  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT = 198;

  private static final int LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW = 199;

  private static final int LAYOUT_LAYOUTLEMONHOMETRADEIN = 200;

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
                                                            int internalId, Object tag) {
    // Robust hotfix hook: an installed patch may replace this method's result
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this,
        changeQuickRedirect, false, 106,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A supported patch result bypasses both the id switch and the tag check. Whatever the patch
    // returns goes straight back to the caller, including null.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // Each case either returns a new binding or throws. Control reaches the statement after the
    // switch only when no case matches.
    switch (internalId) {
      // This layout is separate from item_order_confirm_v4_new_service further down. The two cases
      // differ only by the "dialog" prefix and build different binding classes, so their tags must
      // not be swapped.
      case LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below instead of a NullPointerException. The same pattern holds in every case.
        if ("layout/item_dialog_order_confirm_v4_new_service_0".equals(tag)) {
          return new ItemDialogOrderConfirmV4NewServiceBindingImpl(component, view);
        }
        // The message embeds the tag actually received, so a mismatch can be traced to the view
        // that carried it. Every case uses the same message form with its own layout name.
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dialog_order_confirm_v4_new_service is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDYNAMICDIAMOND: {
        if ("layout/item_dynamic_diamond_0".equals(tag)) {
          return new ItemDynamicDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dynamic_diamond is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDYNAMICDIAMONDV2: {
        if ("layout/item_dynamic_diamond_v2_0".equals(tag)) {
          return new ItemDynamicDiamondV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dynamic_diamond_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD: {
        if ("layout/item_eagle_detail_rec_mimo_ad_card_0".equals(tag)) {
          return new ItemEagleDetailRecMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_eagle_detail_rec_mimo_ad_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFAVORITESCARDHORIZONTAL: {
        if ("layout/item_favorites_card_horizontal_0".equals(tag)) {
          return new ItemFavoritesCardHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_favorites_card_horizontal is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGEOADDRESSV2: {
        if ("layout/item_geo_address_v2_0".equals(tag)) {
          return new ItemGeoAddressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_geo_address_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGEOADDRESSV2PERMISSION: {
        if ("layout/item_geo_address_v2_permission_0".equals(tag)) {
          return new ItemGeoAddressV2PermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_geo_address_v2_permission is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_goods_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEFEEDLUXURYCARD: {
        if ("layout/item_home_feed_luxury_card_0".equals(tag)) {
          // Unlike the other cases, this binding's constructor takes an array of root views. The
          // single inflated view is therefore wrapped in a one-element array. If this layout's
          // binding changes to the single-view constructor, or another one changes to the array
          // form, the matching case must change with it.
          return new ItemHomeFeedLuxuryCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_luxury_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD: {
        if ("layout/item_home_feed_ocd_number_card_0".equals(tag)) {
          return new ItemHomeFeedOcdNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_ocd_number_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEFEEDOCDSTARCARD: {
        if ("layout/item_home_feed_ocd_star_card_0".equals(tag)) {
          return new ItemHomeFeedOcdStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_ocd_star_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOTWORDSRANKINGCARD: {
        if ("layout/item_hot_words_ranking_card_0".equals(tag)) {
          return new ItemHotWordsRankingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_hot_words_ranking_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK: {
        if ("layout/item_layout_favorites_goods_card_quality_check_0".equals(tag)) {
          return new ItemLayoutFavoritesMelteVioQualityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_layout_favorites_goods_card_quality_check is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMGDGOODS: {
        if ("layout/item_mgd_goods_0".equals(tag)) {
          return new ItemMgdGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_mgd_goods is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMGDTOP: {
        if ("layout/item_mgd_top_0".equals(tag)) {
          return new ItemMgdTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_mgd_top is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTUSEABLESTAGINGPAY: {
        if ("layout/item_not_use_able_staging_pay_0".equals(tag)) {
          return new ItemNotUseAbleStagingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_not_use_able_staging_pay is invalid. Received: ", tag));
      }
      // The tag is compared character for character. The spelling in this literal, the constant
      // and the class name must match the layout file name exactly as it stands.
      case  LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY: {
        if ("layout/item_order_confim_v4_virtual_activity_0".equals(tag)) {
          return new ItemOrderConfimV4VirtualActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confim_v4_virtual_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERCONFIRMV4FINANCE: {
        if ("layout/item_order_confirm_v4_finance_0".equals(tag)) {
          return new ItemOrderConfirmV4FinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_finance is invalid. Received: ", tag));
      }
      // This case shares its suffix with item_dialog_order_confirm_v4_new_service above. Each case
      // accepts only its own tag.
      case  LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE: {
        if ("layout/item_order_confirm_v4_new_service_0".equals(tag)) {
          return new ItemOrderConfirmV4NewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_new_service is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE: {
        if ("layout/item_order_confirm_v4_physical_bundle_0".equals(tag)) {
          return new ItemOrderConfirmV4PhysicalBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_physical_bundle is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND: {
        if ("layout/item_order_confirm_v4_virtual_bundle_group_c_expand_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_group_c_expand is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM: {
        if ("layout/item_order_confirm_v4_virtual_bundle_group_c_item_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_group_c_item is invalid. Received: ", tag));
      }
      // These two tags end in "groupb" and "groupd" with no underscore before the letter. The
      // group_c tags above do have one. Each literal must follow its layout file name exactly, or
      // every inflation of that layout throws.
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB: {
        if ("layout/item_order_confirm_v4_virtual_bundle_groupb_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupbBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_groupb is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD: {
        if ("layout/item_order_confirm_v4_virtual_bundle_groupd_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_groupd is invalid. Received: ", tag));
      }
      // The placeholder layout is validated like every other layout. A view without this tag is
      // refused here too.
      case  LAYOUT_ITEMPLACEHOLDER: {
        if ("layout/item_placeholder_0".equals(tag)) {
          return new ItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOINTSINFO: {
        if ("layout/item_points_info_0".equals(tag)) {
          return new ItemPointsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_points_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPRODUCTPROMISEBOX: {
        if ("layout/item_product_promise_box_0".equals(tag)) {
          return new ItemProductPromiseBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_product_promise_box is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROMOTIONINFO: {
        if ("layout/item_promotion_info_0".equals(tag)) {
          return new ItemPromotionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_promotion_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROMOTIONPAGE: {
        if ("layout/item_promotion_page_0".equals(tag)) {
          return new ItemPromotionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_promotion_page is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREDPACK: {
        if ("layout/item_red_pack_0".equals(tag)) {
          return new ItemRedPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_red_pack is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREDPACKSUBTITLE: {
        if ("layout/item_red_pack_subtitle_0".equals(tag)) {
          return new ItemRedPackSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_red_pack_subtitle is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHKEYWORDS: {
        if ("layout/item_search_keywords_0".equals(tag)) {
          return new ItemSearchKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_keywords is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHRESULTMIMOADCARD: {
        if ("layout/item_search_result_mimo_ad_card_0".equals(tag)) {
          return new ItemSearchResultMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_mimo_ad_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD: {
        if ("layout/item_search_result_ocd_number_card_0".equals(tag)) {
          return new ItemSearchResultOcdNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_ocd_number_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHRESULTOCDSTARCARD: {
        if ("layout/item_search_result_ocd_star_card_0".equals(tag)) {
          return new ItemSearchResultOcdStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_ocd_star_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELLERINFO: {
        if ("layout/item_seller_info_0".equals(tag)) {
          return new ItemSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_seller_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSERVICEDESC: {
        if ("layout/item_service_desc_0".equals(tag)) {
          return new ItemServiceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_desc is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSERVICEINFO: {
        if ("layout/item_service_info_0".equals(tag)) {
          return new ItemServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSERVICEINTRO: {
        if ("layout/item_service_intro_0".equals(tag)) {
          return new ItemServiceIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_intro is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSHIPPINGINFO: {
        if ("layout/item_shipping_info_0".equals(tag)) {
          return new ItemShippingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_shipping_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTOOLBOXLAYOUT: {
        if ("layout/item_tool_box_layout_0".equals(tag)) {
          return new ItemToolBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_tool_box_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSEABLESTAGINGPAY: {
        if ("layout/item_use_able_staging_pay_0".equals(tag)) {
          return new ItemUseAbleStagingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_use_able_staging_pay is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWFLIPPERCARD: {
        if ("layout/item_view_flipper_card_0".equals(tag)) {
          return new ItemViewFlipperCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_view_flipper_card is invalid. Received: ", tag));
      }
      // The layout_ cases follow the same rule as the item_ cases. The tag prefix is still
      // "layout/", the resource folder, followed by the file name, which here itself starts with
      // "layout_". For example, the tag is "layout/layout_common_guide_bubble_0".
      case  LAYOUT_LAYOUTCOMMONGUIDEBUBBLE: {
        if ("layout/layout_common_guide_bubble_0".equals(tag)) {
          return new LayoutCommonGuideBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_common_guide_bubble is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONFIGTOKEN: {
        if ("layout/layout_config_token_0".equals(tag)) {
          return new LayoutConfigTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_config_token is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFRAGMENTFAVORITESV2: {
        if ("layout/layout_fragment_favorites_v2_0".equals(tag)) {
          return new LayoutFragmentFavoritesV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_fragment_favorites_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER: {
        if ("layout/layout_goods_detail_commercial_banner_0".equals(tag)) {
          return new LayoutGoodsDetailCommercialBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_goods_detail_commercial_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT: {
        if ("layout/layout_goods_detail_commercial_pendant_0".equals(tag)) {
          return new LayoutGoodsDetailCommercialPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_goods_detail_commercial_pendant is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW: {
        if ("layout/layout_home_diamond_item_view_0".equals(tag)) {
          return new LayoutHomeDiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_diamond_item_view is invalid. Received: ", tag));
      }
      // This is the last id, 200. Adding a layout after it means taking 201 and adding a case
      // below this one.
      case  LAYOUT_LAYOUTLEMONHOMETRADEIN: {
        if ("layout/layout_lemon_home_trade_in_0".equals(tag)) {
          return new LayoutLemonHomeTradeInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_lemon_home_trade_in is invalid. Received: ", tag));
      }
    }
    // An id with no case here yields null rather than an exception. Callers must treat null as
    // "not handled by this method" and must not use it as a binding.
    return null;
  }

}
