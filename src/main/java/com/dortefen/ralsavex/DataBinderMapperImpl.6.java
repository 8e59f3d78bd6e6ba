package com.dortefen.ralsavex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.LayoutMangoDiamondItemViewBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMangoFeedContainerBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyItemBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyV2VfItemBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemC2bPrivilegeBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMerchantBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemOtherOrderBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemOtherOrderMsgFlipperBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemRecyclingBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemRecyclingV2BindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemSellBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemToolBoxBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutMyselfMerchantItemBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutNewUserBenefitsCardsBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutNoniBrandItemViewBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutNoniDiamondItemViewBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutPangleAdCardBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutTilePairItemBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutTradeAddVideoBindingImpl;
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBindingImpl;
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2BindingImpl;
import com.dortefen.ralsavex.databinding.LemonFeedMimoAdBindingImpl;
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBindingImpl;
import com.dortefen.ralsavex.databinding.LemonHomeTopBarBindingImpl;
import com.dortefen.ralsavex.databinding.MangoFeedLinearGoodBindingImpl;
import com.dortefen.ralsavex.databinding.MangoHomeTopBarViewBindingImpl;
import com.dortefen.ralsavex.databinding.MgdMoreOperatingBindingImpl;
import com.dortefen.ralsavex.databinding.MyselfFeedBmCardBindingImpl;
import com.dortefen.ralsavex.databinding.MyselfFeedDelegateRecommendSearchwordBindingImpl;
import com.dortefen.ralsavex.databinding.MyselfItemRecyclingMarqueeBindingImpl;
import com.dortefen.ralsavex.databinding.NameAndMobileBindingImpl;
import com.dortefen.ralsavex.databinding.NoniComponentDiamondBindingImpl;
import com.dortefen.ralsavex.databinding.PlaceHolderVoucherEmptyBindingImpl;
import com.dortefen.ralsavex.databinding.PlaceHolderVoucherNotUseEmptyBindingImpl;
import com.dortefen.ralsavex.databinding.SearchActivityViewHeaderBindingImpl;
import com.dortefen.ralsavex.databinding.SearchGuessWordItemBindingImpl;
import com.dortefen.ralsavex.databinding.SearchResultItemFilterWordBindingImpl;
import com.dortefen.ralsavex.databinding.SearchShowcaseItemBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuyFenroTecEntranceBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralV2BindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralV3BindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. The method shown covers only
 * ids 201 to 250, one case per layout, and each case builds exactly one binding class after its
 * tag check passes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static hook for the Robust hot-patch library. It is public and static so a loaded patch can
   * set it for the whole class. While it stays unset, every method here runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds the binding for one layout id, for ids 201 to 250. The tag must be the exact layout tag
   * string for that id, or the call throws. Any other id returns null. Both component and view are
   * passed through to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Robust hot-patch hook: a loaded patch may take over this method
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 107, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When a patch claims this method, its result is returned as is and the switch below never
    // runs. The index 107 and the parameter and return types passed to the proxy must keep
    // matching this method's signature, or the patch cannot find or call it.
    if (proxy.isSupported) {
      // The cast trusts the patch to return a ViewDataBinding or null. A patched result of any
      // other type fails here with a ClassCastException.
      return (ViewDataBinding) proxy.result;
    }
    // Each case pairs one internal id with one layout name. The id, the tag literal and the
    // binding class in a case must all refer to the same layout. If an id is renumbered without
    // moving its case, the tag check fails and every inflation of that layout throws.
    switch (internalId) {
      // Ids run in a gapless block from 201 to 250 in layout-name order. A new layout in this
      // block shifts the ids of the layouts after it, so the cases below must shift with them.
      case 201: {
        // The equals call is made on the literal, so a null tag does not cause a
        // NullPointerException here. It simply fails the match and reaches the throw. Only this
        // exact string, ending in _0, is accepted.
        if ("layout/layout_mango_diamond_item_view_0".equals(tag)) {
          return new LayoutMangoDiamondItemViewBindingImpl(component, view);
        }
        // A wrong or missing tag stops the binding here instead of building it over a view that
        // may not fit that binding class. The message includes the received tag, which can be
        // null, to show what the view carried.
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_mango_diamond_item_view is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/layout_mango_feed_container_0".equals(tag)) {
          return new LayoutMangoFeedContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_mango_feed_container is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/layout_myself_item_buy_0".equals(tag)) {
          return new LayoutMyselfItemBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/layout_myself_item_buy_item_0".equals(tag)) {
          return new LayoutMyselfItemBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_item is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/layout_myself_item_buy_v2_0".equals(tag)) {
          return new LayoutMyselfItemBuyV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_v2 is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/layout_myself_item_buy_v2_vf_item_0".equals(tag)) {
          return new LayoutMyselfItemBuyV2VfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_v2_vf_item is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/layout_myself_item_c2b_privilege_0".equals(tag)) {
          return new LayoutMyselfItemC2bPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_c2b_privilege is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/layout_myself_item_merchant_0".equals(tag)) {
          return new LayoutMyselfItemMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_merchant is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/layout_myself_item_my_wallet_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/layout_myself_item_my_wallet_container_item_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_container_item is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/layout_myself_item_my_wallet_container_item_v2_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletContainerItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_container_item_v2 is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/layout_myself_item_my_wallet_v2_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_v2 is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/layout_myself_item_other_order_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/layout_myself_item_other_order_msg_flipper_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderMsgFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order_msg_flipper is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/layout_myself_item_other_order_msg_flipper_v2_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order_msg_flipper_v2 is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/layout_myself_item_recycling_0".equals(tag)) {
          return new LayoutMyselfItemRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_recycling is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/layout_myself_item_recycling_v2_0".equals(tag)) {
          return new LayoutMyselfItemRecyclingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_recycling_v2 is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/layout_myself_item_sell_0".equals(tag)) {
          return new LayoutMyselfItemSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_sell is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/layout_myself_item_tool_box_0".equals(tag)) {
          return new LayoutMyselfItemToolBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_tool_box is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/layout_myself_merchant_item_0".equals(tag)) {
          return new LayoutMyselfMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_merchant_item is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/layout_new_user_benefits_cards_0".equals(tag)) {
          return new LayoutNewUserBenefitsCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_new_user_benefits_cards is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/layout_noni_brand_item_view_0".equals(tag)) {
          return new LayoutNoniBrandItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_noni_brand_item_view is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/layout_noni_diamond_item_view_0".equals(tag)) {
          return new LayoutNoniDiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_noni_diamond_item_view is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/layout_pangle_ad_card_0".equals(tag)) {
          return new LayoutPangleAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_pangle_ad_card is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/layout_tile_pair_item_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one view is wrapped in a one-element array. Changing this call to the single-view form
          // would not compile unless the class gains such a constructor.
          return new LayoutTilePairItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_tile_pair_item is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/layout_trade_add_video_0".equals(tag)) {
          return new LayoutTradeAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_trade_add_video is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/lemon_feed_common_good_0".equals(tag)) {
          return new LemonFeedCommonGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_common_good is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/lemon_feed_common_good_v2_0".equals(tag)) {
          return new LemonFeedCommonGoodV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_common_good_v2 is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/lemon_feed_mimo_ad_0".equals(tag)) {
          return new LemonFeedMimoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_mimo_ad is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/lemon_home_new_user_benefits_zone_v2_card_0".equals(tag)) {
          return new LemonHomeNewUserBenefitsZoneV2CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_new_user_benefits_zone_v2_card is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/lemon_home_top_bar_0".equals(tag)) {
          // Like layout_tile_pair_item, this binding is built from a one-element root-view array,
          // not a single view.
          return new LemonHomeTopBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_top_bar is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/mango_feed_linear_good_0".equals(tag)) {
          return new MangoFeedLinearGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_feed_linear_good is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/mango_home_top_bar_view_0".equals(tag)) {
          // This case also wraps the view in a one-element array, to match the array form of this
          // binding's constructor.
          return new MangoHomeTopBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_home_top_bar_view is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/mgd_more_operating_0".equals(tag)) {
          return new MgdMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mgd_more_operating is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/myself_feed_bm_card_0".equals(tag)) {
          return new MyselfFeedBmCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_feed_bm_card is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/myself_feed_delegate_recommend_searchword_0".equals(tag)) {
          return new MyselfFeedDelegateRecommendSearchwordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_feed_delegate_recommend_searchword is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/myself_item_recycling_marquee_0".equals(tag)) {
          return new MyselfItemRecyclingMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_item_recycling_marquee is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/name_and_mobile_0".equals(tag)) {
          return new NameAndMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for name_and_mobile is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/noni_component_diamond_0".equals(tag)) {
          return new NoniComponentDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for noni_component_diamond is invalid. Received: ", tag));
      }
      // The two voucher placeholder layouts at 240 and 241 have separate ids and tags. A tag from
      // one is rejected under the other's id.
      case 240: {
        if ("layout/place_holder_voucher_empty_0".equals(tag)) {
          return new PlaceHolderVoucherEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for place_holder_voucher_empty is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/place_holder_voucher_not_use_empty_0".equals(tag)) {
          return new PlaceHolderVoucherNotUseEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for place_holder_voucher_not_use_empty is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/search_activity_view_header_0".equals(tag)) {
          return new SearchActivityViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_activity_view_header is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/search_guess_word_item_0".equals(tag)) {
          return new SearchGuessWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_guess_word_item is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/search_result_item_filter_word_0".equals(tag)) {
          return new SearchResultItemFilterWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_result_item_filter_word is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/search_showcase_item_0".equals(tag)) {
          return new SearchShowcaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_showcase_item is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/search_view_holder_buy_ai_guide_entrance_0".equals(tag)) {
          return new SearchViewHolderBuyFenroTecEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_ai_guide_entrance is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/search_view_holder_buy_suggest_group_general_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/search_view_holder_buy_suggest_group_general_v2_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general_v2 is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/search_view_holder_buy_suggest_group_general_v3_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general_v3 is invalid. Received: ", tag));
      }
      // This is the last id handled here. Any id above 250 falls past the switch to the null
      // return.
      case 250: {
        if ("layout/search_view_holder_buy_suggest_keyword_0".equals(tag)) {
          return new SearchViewHolderBuySuggestKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_keyword is invalid. Received: ", tag));
      }
    }
    // Ids outside 201 to 250 return null instead of throwing. That leaves it to the caller to
    // handle an id this method does not map. Inside the range, a bad tag always throws and never
    // returns null.
    return null;
  }

}
