package com.dortefen.ralsavex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralNewBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralNewV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupRankCardBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupRankCardV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupResearchCardV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendMiniBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendRow1BindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedDelegateRecommnedSearchWordBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedGuideBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedMimoAdBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedMoreOperatingBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedRotateCardBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedShowOrderPostBindingImpl;
import com.dortefen.ralsavex.databinding.HomeFeedShowOrderPromptBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLayoutFeedCountDownBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonB2cAreaBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonBottomViewpagerLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonBrandLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonBrandLayoutV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonDiamondLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonNewComerBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonSellLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonSellLayoutV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLoginGuideBarBindingImpl;
import com.dortefen.ralsavex.databinding.HomeMangoRecyclerComponentBindingImpl;
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV2BindingImpl;
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV3BindingImpl;
import com.dortefen.ralsavex.databinding.HomeNoniColumnLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeNoniNewUserLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeNoniSellLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentBrandBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentBrandMoreBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentLabelBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileAreaBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileListBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileListItemBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentTilePairBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileSingleBindingImpl;
import com.dortefen.ralsavex.databinding.ItemChooseAddressBindingImpl;
import com.dortefen.ralsavex.databinding.ItemDetailRecMimoAdCardBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. This method covers one block of
 * ids, and it builds a binding only when the view's root tag names the layout the id belongs to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static, so every instance shares it. When it is set, the PatchProxy call at the top of the
   * method below can take over the whole call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Precondition: internalId should lie in 101..150, and tag should be the exact string
   * "layout/<name>_0" for the layout tied to that id. An id out of range gives null. An id in
   * range with any other tag, including null or a non-String object, throws
   * IllegalArgumentException. Example: internalId 113 gives case 12, which needs the tag
   * "layout/home_feed_guide_0" and returns a HomeFeedGuideBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The int id is boxed because the proxy takes its arguments as an Object array. The Class
    // array lists the parameter types in declaration order, with Integer.TYPE for the primitive
    // int, so it has to change together with the signature if a parameter is added, removed or
    // reordered.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 105, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // A supported result replaces everything below, including the tag checks. The cast throws
    // ClassCastException if the result is a non-null object that is not a ViewDataBinding, while a
    // null result is passed straight back to the caller.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // This part covers layout ids 101..150
    int localizedLayoutId = (internalId - 101);
    // The offset turns the id into a case index. Ids below 101 give negative offsets and ids above
    // 150 give offsets of 50 or more, so neither matches a case and both fall through to the null
    // return. Example: 150 gives 49 (item_detail_rec_mimo_ad_card), and 151 gives 50, which
    // returns null.
    switch(localizedLayoutId) {
      // Case k stands for id 101 + k, and the cases run in alphabetical order of layout name. If a
      // case is paired with the wrong id, the tag check below fails. The call then throws instead
      // of returning a binding of the wrong class, so a mismatch shows up as an exception at bind
      // time.
      case  0: {
        // Calling equals on the literal keeps a null or non-String tag from throwing a
        // NullPointerException; such a tag just fails the match and reaches the throw below. Only
        // the "_0" suffix is accepted, so a tag naming the same layout with any other suffix is
        // rejected as well.
        if ("layout/home_adapter_delegate_group_general_new_0".equals(tag)) {
          return new HomeAdapterDelegateGroupGeneralNewBindingImpl(component, view);
        }
        // This is reached when a view tagged for some other layout, or not tagged at all, is bound
        // under this id. The message includes the received tag as it was passed in, so a null tag
        // shows as "null".
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_general_new is invalid. Received: " + tag);
      }
      case  1: {
        if ("layout/home_adapter_delegate_group_general_new_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupGeneralNewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_general_new_v2 is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/home_adapter_delegate_group_rank_card_0".equals(tag)) {
          return new HomeAdapterDelegateGroupRankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_rank_card is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/home_adapter_delegate_group_rank_card_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupRankCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_rank_card_v2 is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/home_adapter_delegate_group_research_card_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupResearchCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_research_card_v2 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/home_adapter_delegate_ocd_questionnaire_number_card_0".equals(tag)) {
          return new HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_ocd_questionnaire_number_card is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/home_adapter_delegate_ocd_questionnaire_star_card_0".equals(tag)) {
          return new HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_ocd_questionnaire_star_card is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/home_adapter_delegate_recommend_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/home_adapter_delegate_recommend_mini_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_mini is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/home_adapter_delegate_recommend_row1_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendRow1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_row1 is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/home_adapter_delegate_recommend_v2_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_v2 is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/home_feed_delegate_recommned_search_word_0".equals(tag)) {
          return new HomeFeedDelegateRecommnedSearchWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_delegate_recommned_search_word is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/home_feed_guide_0".equals(tag)) {
          return new HomeFeedGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_guide is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/home_feed_mimo_ad_0".equals(tag)) {
          return new HomeFeedMimoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_mimo_ad is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/home_feed_more_operating_0".equals(tag)) {
          return new HomeFeedMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_more_operating is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/home_feed_new_more_operating_0".equals(tag)) {
          return new HomeFeedNewMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_new_more_operating is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/home_feed_rotate_card_0".equals(tag)) {
          return new HomeFeedRotateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_rotate_card is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/home_feed_show_order_post_0".equals(tag)) {
          return new HomeFeedShowOrderPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_show_order_post is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/home_feed_show_order_prompt_0".equals(tag)) {
          return new HomeFeedShowOrderPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_show_order_prompt is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/home_layout_feed_count_down_0".equals(tag)) {
          return new HomeLayoutFeedCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feed_count_down is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/home_lemon_act_banner_layout_0".equals(tag)) {
          return new HomeLemonActBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_act_banner_layout is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/home_lemon_b2c_area_0".equals(tag)) {
          return new HomeLemonB2cAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_b2c_area is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/home_lemon_bottom_viewpager_layout_0".equals(tag)) {
          return new HomeLemonBottomViewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_bottom_viewpager_layout is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/home_lemon_brand_layout_0".equals(tag)) {
          return new HomeLemonBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_brand_layout is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/home_lemon_brand_layout_v2_0".equals(tag)) {
          return new HomeLemonBrandLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_brand_layout_v2 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/home_lemon_diamond_layout_0".equals(tag)) {
          return new HomeLemonDiamondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_diamond_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/home_lemon_new_comer_0".equals(tag)) {
          return new HomeLemonNewComerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_comer is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/home_lemon_new_user_benefits_zone_0".equals(tag)) {
          return new HomeLemonNewUserBenefitsZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_user_benefits_zone is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/home_lemon_new_user_benefits_zone_v2_0".equals(tag)) {
          return new HomeLemonNewUserBenefitsZoneV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_user_benefits_zone_v2 is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/home_lemon_sell_layout_0".equals(tag)) {
          return new HomeLemonSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_layout is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/home_lemon_sell_layout_v2_0".equals(tag)) {
          return new HomeLemonSellLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_layout_v2 is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/home_lemon_sell_privilege_layout_0".equals(tag)) {
          return new HomeLemonSellPrivilegeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_privilege_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/home_login_guide_bar_0".equals(tag)) {
          return new HomeLoginGuideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_login_guide_bar is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/home_mango_recycler_component_0".equals(tag)) {
          return new HomeMangoRecyclerComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_recycler_component is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/home_mango_sell_layout_v2_0".equals(tag)) {
          return new HomeMangoSellLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_sell_layout_v2 is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/home_mango_sell_layout_v3_0".equals(tag)) {
          return new HomeMangoSellLayoutV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_sell_layout_v3 is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/home_noni_column_layout_0".equals(tag)) {
          return new HomeNoniColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_column_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/home_noni_new_user_layout_0".equals(tag)) {
          return new HomeNoniNewUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_new_user_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/home_noni_sell_layout_0".equals(tag)) {
          return new HomeNoniSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_sell_layout is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/item_activity_confirm_order_physical_bundle_dialog_0".equals(tag)) {
          return new ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_confirm_order_physical_bundle_dialog is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/item_channel_component_brand_0".equals(tag)) {
          return new ItemChannelComponentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_brand is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/item_channel_component_brand_more_0".equals(tag)) {
          return new ItemChannelComponentBrandMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_brand_more is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_channel_component_label_0".equals(tag)) {
          return new ItemChannelComponentLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_label is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_channel_component_tile_area_0".equals(tag)) {
          return new ItemChannelComponentTileAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_area is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_channel_component_tile_list_0".equals(tag)) {
          return new ItemChannelComponentTileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_channel_component_tile_list_item_0".equals(tag)) {
          return new ItemChannelComponentTileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_list_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_channel_component_tile_pair_0".equals(tag)) {
          return new ItemChannelComponentTilePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_pair is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_channel_component_tile_single_0".equals(tag)) {
          return new ItemChannelComponentTileSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_single is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_detail_rec_mimo_ad_card_0".equals(tag)) {
          return new ItemDetailRecMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_rec_mimo_ad_card is invalid. Received: " + tag);
      }
    }
    // Reached only when the offset is outside 0..49. Every case in range either returns a new
    // binding or throws, so null here always means the id is not in this block, never that a tag
    // failed to match.
    return null;
  }

}
