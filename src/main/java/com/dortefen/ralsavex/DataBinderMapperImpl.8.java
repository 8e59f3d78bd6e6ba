package com.dortefen.ralsavex;

import androidx.databinding.DataBinderMapper;
import app.common.map.helper.MapPutHelper;
import java.util.HashMap;

/**
 * Only the nested lookup table is declared here; this class adds no members of its own to
 * DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table lives in its own nested class, so it is filled when LayoutIdLookup is first used,
   * not when DataBinderMapperImpl is loaded. The JVM runs the static block to completion before
   * another thread can read layoutIdByTag through this class.
   */
  public static class LayoutIdLookup {
    // Maps each binding layout tag to its layout resource id.
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(270);

    static {
      // This block lists 270 tags: 67 helper calls with four tag/id pairs each (268), plus the two
      // direct puts at the end. With an initial capacity of 270, HashMap uses a 512-slot table,
      // and its resize threshold at the default 0.75 load factor is 384. So all 270 entries fit
      // without a rehash, and the table first doubles only if the list grows past 384. In every
      // call the first layout id comes before the map argument, and each later id comes directly
      // before the tag with the same resource name. Keep that id, map, tag, then id, tag order
      // when adding a layout.
      MapPutHelper.putLayoutIds(R.layout.activity_customer_service_chat, layoutIdByTag,
          "layout/activity_customer_service_chat_0", R.layout.activity_metric_pegging,
          "layout/activity_metric_pegging_0", R.layout.activity_profile_complete,
          "layout/activity_profile_complete_0", R.layout.activity_search_v2,
          "layout/activity_search_v2_0");
      // Every tag is "layout/" plus the resource name plus "_0". Lookup is by exact string, so
      // HashMap.get returns null for any tag not listed here. Unboxing that null into an int
      // throws NullPointerException.
      MapPutHelper.putLayoutIds(R.layout.activity_select_location_v2, layoutIdByTag,
          "layout/activity_select_location_v2_0", R.layout.activity_share_env,
          "layout/activity_share_env_0", R.layout.adapter_dialog_order_confirm_v4_new_service,
          "layout/adapter_dialog_order_confirm_v4_new_service_0", R.layout.adapter_eagle_info_activity,
          "layout/adapter_eagle_info_activity_0");
      // Calls run in alphabetical order of resource name. HashMap lookup does not depend on
      // insertion order, so the order only shows where a new layout belongs.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_business, layoutIdByTag,
          "layout/adapter_eagle_info_detail_business_0", R.layout.adapter_eagle_info_detail_carbon,
          "layout/adapter_eagle_info_detail_carbon_0", R.layout.adapter_eagle_info_detail_goods_desc,
          "layout/adapter_eagle_info_detail_goods_desc_0", R.layout.adapter_eagle_info_detail_parameter,
          "layout/adapter_eagle_info_detail_parameter_0");
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_price, layoutIdByTag,
          "layout/adapter_eagle_info_detail_price_0", R.layout.adapter_eagle_info_detail_seller,
          "layout/adapter_eagle_info_detail_seller_0", R.layout.adapter_eagle_info_detail_services,
          "layout/adapter_eagle_info_detail_services_0", R.layout.adapter_eagle_info_detail_super_group,
          "layout/adapter_eagle_info_detail_super_group_0");
      // A tag repeats its resource name character for character, spelling included, as with
      // adapter_eagle_info_detal_live_shot. If the tag and the name drift apart, the id is stored
      // under a string that differs from the one looked up.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_top, layoutIdByTag,
          "layout/adapter_eagle_info_detail_top_0", R.layout.adapter_eagle_info_detail_trade_in,
          "layout/adapter_eagle_info_detail_trade_in_0", R.layout.adapter_eagle_info_detail_trade_security,
          "layout/adapter_eagle_info_detail_trade_security_0", R.layout.adapter_eagle_info_detal_live_shot,
          "layout/adapter_eagle_info_detal_live_shot_0");
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detal_live_shot_v2, layoutIdByTag,
          "layout/adapter_eagle_info_detal_live_shot_v2_0", R.layout.adapter_eagle_info_pv,
          "layout/adapter_eagle_info_pv_0", R.layout.adapter_more_tools_item_layout,
          "layout/adapter_more_tools_item_layout_0", R.layout.adapter_myself_for_sale_list_v4,
          "layout/adapter_myself_for_sale_list_v4_0");
      MapPutHelper.putLayoutIds(R.layout.adapter_myself_tool_item_layout, layoutIdByTag,
          "layout/adapter_myself_tool_item_layout_0", R.layout.adapter_myself_wish_list_v4,
          "layout/adapter_myself_wish_list_v4_0", R.layout.adapter_rabbit_info_detail_top_video,
          "layout/adapter_rabbit_info_detail_top_video_0", R.layout.adapter_recommend_to_you_v3,
          "layout/adapter_recommend_to_you_v3_0");
      MapPutHelper.putLayoutIds(R.layout.bottom_bar_lemon, layoutIdByTag,
          "layout/bottom_bar_lemon_0", R.layout.component_channel_bottom_feed,
          "layout/component_channel_bottom_feed_0", R.layout.component_channel_brand,
          "layout/component_channel_brand_0", R.layout.component_channel_label,
          "layout/component_channel_label_0");
      MapPutHelper.putLayoutIds(R.layout.component_channel_tile, layoutIdByTag,
          "layout/component_channel_tile_0", R.layout.component_diamond, "layout/component_diamond_0",
          R.layout.component_noni_channel_bigcard, "layout/component_noni_channel_bigcard_0",
          R.layout.component_noni_channel_bottom_feed, "layout/component_noni_channel_bottom_feed_0");
      MapPutHelper.putLayoutIds(R.layout.component_noni_channel_brand, layoutIdByTag,
          "layout/component_noni_channel_brand_0", R.layout.component_noni_channel_column,
          "layout/component_noni_channel_column_0", R.layout.component_noni_channel_diamond,
          "layout/component_noni_channel_diamond_0", R.layout.component_noni_channel_filter,
          "layout/component_noni_channel_filter_0");
      MapPutHelper.putLayoutIds(R.layout.component_noni_channel_promotion, layoutIdByTag,
          "layout/component_noni_channel_promotion_0", R.layout.component_noni_channel_spacer,
          "layout/component_noni_channel_spacer_0", R.layout.component_noni_channel_tab_tip,
          "layout/component_noni_channel_tab_tip_0", R.layout.component_noni_promotion_banner,
          "layout/component_noni_promotion_banner_0");
      MapPutHelper.putLayoutIds(R.layout.component_noni_recommend_bottom_feed, layoutIdByTag,
          "layout/component_noni_recommend_bottom_feed_0", R.layout.component_noni_recommend_spacer,
          "layout/component_noni_recommend_spacer_0", R.layout.component_order_address,
          "layout/component_order_address_0", R.layout.component_order_pay_info,
          "layout/component_order_pay_info_0");
      MapPutHelper.putLayoutIds(R.layout.component_order_seller, layoutIdByTag,
          "layout/component_order_seller_0", R.layout.component_promotion_banner,
          "layout/component_promotion_banner_0", R.layout.component_red_info_banner,
          "layout/component_red_info_banner_0", R.layout.dialog_c2b_new_media_coupon_item,
          "layout/dialog_c2b_new_media_coupon_item_0");
      MapPutHelper.putLayoutIds(R.layout.dialog_c2b_new_media_recall_user, layoutIdByTag,
          "layout/dialog_c2b_new_media_recall_user_0", R.layout.dialog_new_user_welcome_pkg,
          "layout/dialog_new_user_welcome_pkg_0", R.layout.dialog_new_user_welcome_pkg_count_down,
          "layout/dialog_new_user_welcome_pkg_count_down_0", R.layout.dialog_new_user_welcome_pkg_count_down_v2,
          "layout/dialog_new_user_welcome_pkg_count_down_v2_0");
      MapPutHelper.putLayoutIds(R.layout.dialog_new_user_welcome_pkg_item_list, layoutIdByTag,
          "layout/dialog_new_user_welcome_pkg_item_list_0",
          R.layout.dialog_new_user_welcome_pkg_item_list_item_layout,
          "layout/dialog_new_user_welcome_pkg_item_list_item_layout_0", R.layout.dialog_new_user_welcome_pkg_v2_1,
          "layout/dialog_new_user_welcome_pkg_v2_1_0", R.layout.dialog_new_user_welcome_pkg_v2_2,
          "layout/dialog_new_user_welcome_pkg_v2_2_0");
      MapPutHelper.putLayoutIds(R.layout.dialog_new_user_welcome_pkg_v2_2_coupon_item, layoutIdByTag,
          "layout/dialog_new_user_welcome_pkg_v2_2_coupon_item_0", R.layout.dialog_publish_success,
          "layout/dialog_publish_success_0", R.layout.dialog_publish_success_buz_item,
          "layout/dialog_publish_success_buz_item_0", R.layout.dialog_publish_success_carousel,
          "layout/dialog_publish_success_carousel_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_best_choice, layoutIdByTag,
          "layout/fragment_best_choice_0", R.layout.fragment_best_choice_card,
          "layout/fragment_best_choice_card_0", R.layout.fragment_best_choice_feeds_list,
          "layout/fragment_best_choice_feeds_list_0", R.layout.fragment_channel_feed,
          "layout/fragment_channel_feed_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_confirm_video_preview_layout, layoutIdByTag,
          "layout/fragment_confirm_video_preview_layout_0", R.layout.fragment_eagle_info_detail,
          "layout/fragment_eagle_info_detail_0", R.layout.fragment_eagle_info_detail_social,
          "layout/fragment_eagle_info_detail_social_0", R.layout.fragment_edit_address_four,
          "layout/fragment_edit_address_four_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_edit_address_three, layoutIdByTag,
          "layout/fragment_edit_address_three_0", R.layout.fragment_mango_home_layout,
          "layout/fragment_mango_home_layout_0", R.layout.fragment_mini_goods_detail,
          "layout/fragment_mini_goods_detail_0", R.layout.fragment_my_subscription_9_1,
          "layout/fragment_my_subscription_9_1_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_noni_home_layout, layoutIdByTag,
          "layout/fragment_noni_home_layout_0", R.layout.fragment_noni_recommend,
          "layout/fragment_noni_recommend_0", R.layout.fragment_order_choose_address,
          "layout/fragment_order_choose_address_0", R.layout.fragment_order_confirm_v3,
          "layout/fragment_order_confirm_v3_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_finance_group, layoutIdByTag,
          "layout/fragment_order_confirm_v4_finance_group_0", R.layout.fragment_order_confirm_v4_goods_info_item_tips,
          "layout/fragment_order_confirm_v4_goods_info_item_tips_0", R.layout.fragment_order_confirm_v4_physical_bundle,
          "layout/fragment_order_confirm_v4_physical_bundle_0", R.layout.fragment_order_confirm_v4_service,
          "layout/fragment_order_confirm_v4_service_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_service_group, layoutIdByTag,
          "layout/fragment_order_confirm_v4_service_group_0", R.layout.fragment_order_confirm_v4_service_item,
          "layout/fragment_order_confirm_v4_service_item_0", R.layout.fragment_order_confirm_v4_staging_count_item,
          "layout/fragment_order_confirm_v4_staging_count_item_0", R.layout.fragment_order_confirm_v4_staging_method_item,
          "layout/fragment_order_confirm_v4_staging_method_item_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_virtual_bundle, layoutIdByTag,
          "layout/fragment_order_confirm_v4_virtual_bundle_0", R.layout.fragment_order_confirm_v4_virtual_group,
          "layout/fragment_order_confirm_v4_virtual_group_0", R.layout.fragment_order_promotion,
          "layout/fragment_order_promotion_0", R.layout.fragment_order_redpack, "layout/fragment_order_redpack_0");
      MapPutHelper.putLayoutIds(R.layout.fragment_order_service_intro, layoutIdByTag,
          "layout/fragment_order_service_intro_0", R.layout.fragment_video_detail,
          "layout/fragment_video_detail_0", R.layout.fragment_video_preview_for_m_page,
          "layout/fragment_video_preview_for_m_page_0", R.layout.home_adapter_delegate_brand_goods,
          "layout/home_adapter_delegate_brand_goods_0");
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_collection_entry, layoutIdByTag,
          "layout/home_adapter_delegate_collection_entry_0", R.layout.home_adapter_delegate_compose_card,
          "layout/home_adapter_delegate_compose_card_0", R.layout.home_adapter_delegate_fail_back,
          "layout/home_adapter_delegate_fail_back_0", R.layout.home_adapter_delegate_group_general,
          "layout/home_adapter_delegate_group_general_0");
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_group_general_new, layoutIdByTag,
          "layout/home_adapter_delegate_group_general_new_0", R.layout.home_adapter_delegate_group_general_new_v2,
          "layout/home_adapter_delegate_group_general_new_v2_0", R.layout.home_adapter_delegate_group_rank_card,
          "layout/home_adapter_delegate_group_rank_card_0", R.layout.home_adapter_delegate_group_rank_card_v2,
          "layout/home_adapter_delegate_group_rank_card_v2_0");
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_group_research_card_v2, layoutIdByTag,
          "layout/home_adapter_delegate_group_research_card_v2_0",
          R.layout.home_adapter_delegate_ocd_questionnaire_number_card,
          "layout/home_adapter_delegate_ocd_questionnaire_number_card_0",
          R.layout.home_adapter_delegate_ocd_questionnaire_star_card,
          "layout/home_adapter_delegate_ocd_questionnaire_star_card_0", R.layout.home_adapter_delegate_recommend,
          "layout/home_adapter_delegate_recommend_0");
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_recommend_mini, layoutIdByTag,
          "layout/home_adapter_delegate_recommend_mini_0", R.layout.home_adapter_delegate_recommend_row1,
          "layout/home_adapter_delegate_recommend_row1_0", R.layout.home_adapter_delegate_recommend_v2,
          "layout/home_adapter_delegate_recommend_v2_0", R.layout.home_feed_delegate_recommned_search_word,
          "layout/home_feed_delegate_recommned_search_word_0");
      MapPutHelper.putLayoutIds(R.layout.home_feed_guide, layoutIdByTag,
          "layout/home_feed_guide_0", R.layout.home_feed_mimo_ad, "layout/home_feed_mimo_ad_0",
          R.layout.home_feed_more_operating, "layout/home_feed_more_operating_0",
          R.layout.home_feed_new_more_operating, "layout/home_feed_new_more_operating_0");
      MapPutHelper.putLayoutIds(R.layout.home_feed_rotate_card, layoutIdByTag,
          "layout/home_feed_rotate_card_0", R.layout.home_feed_show_order_post,
          "layout/home_feed_show_order_post_0", R.layout.home_feed_show_order_prompt,
          "layout/home_feed_show_order_prompt_0", R.layout.home_layout_feed_count_down,
          "layout/home_layout_feed_count_down_0");
      MapPutHelper.putLayoutIds(R.layout.home_lemon_act_banner_layout, layoutIdByTag,
          "layout/home_lemon_act_banner_layout_0", R.layout.home_lemon_b2c_area,
          "layout/home_lemon_b2c_area_0", R.layout.home_lemon_bottom_viewpager_layout,
          "layout/home_lemon_bottom_viewpager_layout_0", R.layout.home_lemon_brand_layout,
          "layout/home_lemon_brand_layout_0");
      MapPutHelper.putLayoutIds(R.layout.home_lemon_brand_layout_v2, layoutIdByTag,
          "layout/home_lemon_brand_layout_v2_0", R.layout.home_lemon_diamond_layout,
          "layout/home_lemon_diamond_layout_0", R.layout.home_lemon_new_comer, "layout/home_lemon_new_comer_0",
          R.layout.home_lemon_new_user_benefits_zone, "layout/home_lemon_new_user_benefits_zone_0");
      MapPutHelper.putLayoutIds(R.layout.home_lemon_new_user_benefits_zone_v2, layoutIdByTag,
          "layout/home_lemon_new_user_benefits_zone_v2_0", R.layout.home_lemon_sell_layout,
          "layout/home_lemon_sell_layout_0", R.layout.home_lemon_sell_layout_v2,
          "layout/home_lemon_sell_layout_v2_0", R.layout.home_lemon_sell_privilege_layout,
          "layout/home_lemon_sell_privilege_layout_0");
      MapPutHelper.putLayoutIds(R.layout.home_login_guide_bar, layoutIdByTag,
          "layout/home_login_guide_bar_0", R.layout.home_mango_recycler_component,
          "layout/home_mango_recycler_component_0", R.layout.home_mango_sell_layout_v2,
          "layout/home_mango_sell_layout_v2_0", R.layout.home_mango_sell_layout_v3,
          "layout/home_mango_sell_layout_v3_0");
      MapPutHelper.putLayoutIds(R.layout.home_noni_column_layout, layoutIdByTag,
          "layout/home_noni_column_layout_0", R.layout.home_noni_new_user_layout,
          "layout/home_noni_new_user_layout_0", R.layout.home_noni_sell_layout, "layout/home_noni_sell_layout_0",
          R.layout.item_activity_confirm_order_physical_bundle_dialog,
          "layout/item_activity_confirm_order_physical_bundle_dialog_0");
      MapPutHelper.putLayoutIds(R.layout.item_channel_component_brand, layoutIdByTag,
          "layout/item_channel_component_brand_0", R.layout.item_channel_component_brand_more,
          "layout/item_channel_component_brand_more_0", R.layout.item_channel_component_label,
          "layout/item_channel_component_label_0", R.layout.item_channel_component_tile_area,
          "layout/item_channel_component_tile_area_0");
      MapPutHelper.putLayoutIds(R.layout.item_channel_component_tile_list, layoutIdByTag,
          "layout/item_channel_component_tile_list_0", R.layout.item_channel_component_tile_list_item,
          "layout/item_channel_component_tile_list_item_0", R.layout.item_channel_component_tile_pair,
          "layout/item_channel_component_tile_pair_0", R.layout.item_channel_component_tile_single,
          "layout/item_channel_component_tile_single_0");
      MapPutHelper.putLayoutIds(R.layout.item_choose_address, layoutIdByTag,
          "layout/item_choose_address_0", R.layout.item_detail_rec_mimo_ad_card,
          "layout/item_detail_rec_mimo_ad_card_0", R.layout.item_dialog_order_confirm_v4_new_service,
          "layout/item_dialog_order_confirm_v4_new_service_0", R.layout.item_dynamic_diamond,
          "layout/item_dynamic_diamond_0");
      MapPutHelper.putLayoutIds(R.layout.item_dynamic_diamond_v2, layoutIdByTag,
          "layout/item_dynamic_diamond_v2_0", R.layout.item_eagle_detail_rec_mimo_ad_card,
          "layout/item_eagle_detail_rec_mimo_ad_card_0", R.layout.item_favorites_card_horizontal,
          "layout/item_favorites_card_horizontal_0", R.layout.item_geo_address_v2, "layout/item_geo_address_v2_0");
      MapPutHelper.putLayoutIds(R.layout.item_geo_address_v2_permission, layoutIdByTag,
          "layout/item_geo_address_v2_permission_0", R.layout.item_goods_info,
          "layout/item_goods_info_0", R.layout.item_home_feed_luxury_card, "layout/item_home_feed_luxury_card_0",
          R.layout.item_home_feed_ocd_number_card, "layout/item_home_feed_ocd_number_card_0");
      MapPutHelper.putLayoutIds(R.layout.item_home_feed_ocd_star_card, layoutIdByTag,
          "layout/item_home_feed_ocd_star_card_0", R.layout.item_hot_words_ranking_card,
          "layout/item_hot_words_ranking_card_0", R.layout.item_layout_favorites_goods_card_quality_check,
          "layout/item_layout_favorites_goods_card_quality_check_0", R.layout.item_mgd_goods,
          "layout/item_mgd_goods_0");
      MapPutHelper.putLayoutIds(R.layout.item_mgd_top, layoutIdByTag,
          "layout/item_mgd_top_0", R.layout.item_not_use_able_staging_pay,
          "layout/item_not_use_able_staging_pay_0", R.layout.item_order_confim_v4_virtual_activity,
          "layout/item_order_confim_v4_virtual_activity_0", R.layout.item_order_confirm_v4_finance,
          "layout/item_order_confirm_v4_finance_0");
      MapPutHelper.putLayoutIds(R.layout.item_order_confirm_v4_new_service, layoutIdByTag,
          "layout/item_order_confirm_v4_new_service_0", R.layout.item_order_confirm_v4_physical_bundle,
          "layout/item_order_confirm_v4_physical_bundle_0", R.layout.item_order_confirm_v4_virtual_bundle_group_c_expand,
          "layout/item_order_confirm_v4_virtual_bundle_group_c_expand_0",
          R.layout.item_order_confirm_v4_virtual_bundle_group_c_item,
          "layout/item_order_confirm_v4_virtual_bundle_group_c_item_0");
      MapPutHelper.putLayoutIds(R.layout.item_order_confirm_v4_virtual_bundle_groupb, layoutIdByTag,
          "layout/item_order_confirm_v4_virtual_bundle_groupb_0", R.layout.item_order_confirm_v4_virtual_bundle_groupd,
          "layout/item_order_confirm_v4_virtual_bundle_groupd_0", R.layout.item_placeholder,
          "layout/item_placeholder_0", R.layout.item_points_info, "layout/item_points_info_0");
      MapPutHelper.putLayoutIds(R.layout.item_product_promise_box, layoutIdByTag,
          "layout/item_product_promise_box_0", R.layout.item_promotion_info,
          "layout/item_promotion_info_0", R.layout.item_promotion_page, "layout/item_promotion_page_0",
          R.layout.item_red_pack, "layout/item_red_pack_0");
      MapPutHelper.putLayoutIds(R.layout.item_red_pack_subtitle, layoutIdByTag,
          "layout/item_red_pack_subtitle_0", R.layout.item_search_keywords,
          "layout/item_search_keywords_0", R.layout.item_search_result_mimo_ad_card,
          "layout/item_search_result_mimo_ad_card_0", R.layout.item_search_result_ocd_number_card,
          "layout/item_search_result_ocd_number_card_0");
      MapPutHelper.putLayoutIds(R.layout.item_search_result_ocd_star_card, layoutIdByTag,
          "layout/item_search_result_ocd_star_card_0", R.layout.item_seller_info,
          "layout/item_seller_info_0", R.layout.item_service_desc, "layout/item_service_desc_0",
          R.layout.item_service_info, "layout/item_service_info_0");
      MapPutHelper.putLayoutIds(R.layout.item_service_intro, layoutIdByTag,
          "layout/item_service_intro_0", R.layout.item_shipping_info, "layout/item_shipping_info_0",
          R.layout.item_tool_box_layout, "layout/item_tool_box_layout_0", R.layout.item_use_able_staging_pay,
          "layout/item_use_able_staging_pay_0");
      MapPutHelper.putLayoutIds(R.layout.item_view_flipper_card, layoutIdByTag,
          "layout/item_view_flipper_card_0", R.layout.layout_common_guide_bubble,
          "layout/layout_common_guide_bubble_0", R.layout.layout_config_token, "layout/layout_config_token_0",
          R.layout.layout_fragment_favorites_v2, "layout/layout_fragment_favorites_v2_0");
      MapPutHelper.putLayoutIds(R.layout.layout_goods_detail_commercial_banner, layoutIdByTag,
          "layout/layout_goods_detail_commercial_banner_0", R.layout.layout_goods_detail_commercial_pendant,
          "layout/layout_goods_detail_commercial_pendant_0", R.layout.layout_home_diamond_item_view,
          "layout/layout_home_diamond_item_view_0", R.layout.layout_lemon_home_trade_in,
          "layout/layout_lemon_home_trade_in_0");
      MapPutHelper.putLayoutIds(R.layout.layout_mango_diamond_item_view, layoutIdByTag,
          "layout/layout_mango_diamond_item_view_0", R.layout.layout_mango_feed_container,
          "layout/layout_mango_feed_container_0", R.layout.layout_myself_item_buy, "layout/layout_myself_item_buy_0",
          R.layout.layout_myself_item_buy_item, "layout/layout_myself_item_buy_item_0");
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_buy_v2, layoutIdByTag,
          "layout/layout_myself_item_buy_v2_0", R.layout.layout_myself_item_buy_v2_vf_item,
          "layout/layout_myself_item_buy_v2_vf_item_0", R.layout.layout_myself_item_c2b_privilege,
          "layout/layout_myself_item_c2b_privilege_0", R.layout.layout_myself_item_merchant,
          "layout/layout_myself_item_merchant_0");
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_my_wallet, layoutIdByTag,
          "layout/layout_myself_item_my_wallet_0", R.layout.layout_myself_item_my_wallet_container_item,
          "layout/layout_myself_item_my_wallet_container_item_0", R.layout.layout_myself_item_my_wallet_container_item_v2,
          "layout/layout_myself_item_my_wallet_container_item_v2_0", R.layout.layout_myself_item_my_wallet_v2,
          "layout/layout_myself_item_my_wallet_v2_0");
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_other_order, layoutIdByTag,
          "layout/layout_myself_item_other_order_0", R.layout.layout_myself_item_other_order_msg_flipper,
          "layout/layout_myself_item_other_order_msg_flipper_0", R.layout.layout_myself_item_other_order_msg_flipper_v2,
          "layout/layout_myself_item_other_order_msg_flipper_v2_0", R.layout.layout_myself_item_recycling,
          "layout/layout_myself_item_recycling_0");
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_recycling_v2, layoutIdByTag,
          "layout/layout_myself_item_recycling_v2_0", R.layout.layout_myself_item_sell,
          "layout/layout_myself_item_sell_0", R.layout.layout_myself_item_tool_box,
          "layout/layout_myself_item_tool_box_0", R.layout.layout_myself_merchant_item,
          "layout/layout_myself_merchant_item_0");
      MapPutHelper.putLayoutIds(R.layout.layout_new_user_benefits_cards, layoutIdByTag,
          "layout/layout_new_user_benefits_cards_0", R.layout.layout_noni_brand_item_view,
          "layout/layout_noni_brand_item_view_0", R.layout.layout_noni_diamond_item_view,
          "layout/layout_noni_diamond_item_view_0", R.layout.layout_pangle_ad_card,
          "layout/layout_pangle_ad_card_0");
      MapPutHelper.putLayoutIds(R.layout.layout_tile_pair_item, layoutIdByTag,
          "layout/layout_tile_pair_item_0", R.layout.layout_trade_add_video,
          "layout/layout_trade_add_video_0", R.layout.lemon_feed_common_good, "layout/lemon_feed_common_good_0",
          R.layout.lemon_feed_common_good_v2, "layout/lemon_feed_common_good_v2_0");
      MapPutHelper.putLayoutIds(R.layout.lemon_feed_mimo_ad, layoutIdByTag,
          "layout/lemon_feed_mimo_ad_0", R.layout.lemon_home_new_user_benefits_zone_v2_card,
          "layout/lemon_home_new_user_benefits_zone_v2_card_0", R.layout.lemon_home_top_bar,
          "layout/lemon_home_top_bar_0", R.layout.mango_feed_linear_good, "layout/mango_feed_linear_good_0");
      MapPutHelper.putLayoutIds(R.layout.mango_home_top_bar_view, layoutIdByTag,
          "layout/mango_home_top_bar_view_0", R.layout.mgd_more_operating,
          "layout/mgd_more_operating_0", R.layout.myself_feed_bm_card, "layout/myself_feed_bm_card_0",
          R.layout.myself_feed_delegate_recommend_searchword, "layout/myself_feed_delegate_recommend_searchword_0");
      MapPutHelper.putLayoutIds(R.layout.myself_item_recycling_marquee, layoutIdByTag,
          "layout/myself_item_recycling_marquee_0", R.layout.name_and_mobile,
          "layout/name_and_mobile_0", R.layout.noni_component_diamond, "layout/noni_component_diamond_0",
          R.layout.place_holder_voucher_empty, "layout/place_holder_voucher_empty_0");
      MapPutHelper.putLayoutIds(R.layout.place_holder_voucher_not_use_empty, layoutIdByTag,
          "layout/place_holder_voucher_not_use_empty_0", R.layout.search_activity_view_header,
          "layout/search_activity_view_header_0", R.layout.search_guess_word_item,
          "layout/search_guess_word_item_0", R.layout.search_result_item_filter_word,
          "layout/search_result_item_filter_word_0");
      MapPutHelper.putLayoutIds(R.layout.search_showcase_item, layoutIdByTag,
          "layout/search_showcase_item_0", R.layout.search_view_holder_buy_ai_guide_entrance,
          "layout/search_view_holder_buy_ai_guide_entrance_0", R.layout.search_view_holder_buy_suggest_group_general,
          "layout/search_view_holder_buy_suggest_group_general_0",
          R.layout.search_view_holder_buy_suggest_group_general_v2,
          "layout/search_view_holder_buy_suggest_group_general_v2_0");
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_buy_suggest_group_general_v3, layoutIdByTag,
          "layout/search_view_holder_buy_suggest_group_general_v3_0", R.layout.search_view_holder_buy_suggest_keyword,
          "layout/search_view_holder_buy_suggest_keyword_0", R.layout.search_view_holder_buy_suggest_keyword_b2c_style,
          "layout/search_view_holder_buy_suggest_keyword_b2c_style_0", R.layout.search_view_holder_choose_sell_cate,
          "layout/search_view_holder_choose_sell_cate_0");
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_guess_word, layoutIdByTag,
          "layout/search_view_holder_guess_word_0", R.layout.search_view_holder_hit_word_ranking,
          "layout/search_view_holder_hit_word_ranking_0", R.layout.search_view_holder_search_sell_cate,
          "layout/search_view_holder_search_sell_cate_0", R.layout.search_view_holder_sell_cate,
          "layout/search_view_holder_sell_cate_0");
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_sell_cate_grid_container, layoutIdByTag,
          "layout/search_view_holder_sell_cate_grid_container_0", R.layout.search_view_holder_showcase,
          "layout/search_view_holder_showcase_0", R.layout.search_view_holder_title_jump_button,
          "layout/search_view_holder_title_jump_button_0", R.layout.view_business_card,
          "layout/view_business_card_0");
      MapPutHelper.putLayoutIds(R.layout.view_business_card_item, layoutIdByTag,
          "layout/view_business_card_item_0", R.layout.view_holder_empty_view_type,
          "layout/view_holder_empty_view_type_0", R.layout.view_search_brand_top_card,
          "layout/view_search_brand_top_card_0", R.layout.view_search_model_overview_card,
          "layout/view_search_model_overview_card_0");
      MapPutHelper.putLayoutIds(R.layout.view_search_top_card, layoutIdByTag,
          "layout/view_search_top_card_0", R.layout.view_search_top_card_luxury,
          "layout/view_search_top_card_luxury_0", R.layout.view_search_top_card_store,
          "layout/view_search_top_card_store_0", R.layout.view_search_top_card_v2,
          "layout/view_search_top_card_v2_0");
      // 270 tags leave 2 over after 67 groups of four, so these two use plain put calls. Here the
      // key comes first and the id second, the reverse of the helper's argument order. If a tag
      // given to put is already in the map, its old id is replaced and only the last one stays.
      layoutIdByTag.put("layout/view_search_top_card_v3_0", R.layout.view_search_top_card_v3);
      layoutIdByTag.put("layout/viewholder_search_result_rec_model_v2_0", R.layout.viewholder_search_result_rec_model_v2);
    }
  }
}
