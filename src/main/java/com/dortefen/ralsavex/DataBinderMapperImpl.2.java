package com.dortefen.ralsavex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.ActivityCustomerServiceChatBindingImpl;
import com.dortefen.ralsavex.databinding.ActivityMetricPeggingBindingImpl;
import com.dortefen.ralsavex.databinding.ActivityProfileCompleteBindingImpl;
import com.dortefen.ralsavex.databinding.ActivitySearchV2BindingImpl;
import com.dortefen.ralsavex.databinding.ActivitySelectLocationV2BindingImpl;
import com.dortefen.ralsavex.databinding.ActivityShareEnvBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterDialogOrderConfirmV4NewServiceBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoActivityBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailBusinessBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailCarbonBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailGoodsDescBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailParameterBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailPriceBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailSellerBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailServicesBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailSuperGroupBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTopBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTradeInBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTradeSecurityBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetalLiveShotBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetalLiveShotV2BindingImpl;
import com.dortefen.ralsavex.databinding.AdapterEagleInfoPvBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterMoreToolsItemLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterMyselfForSaleListV4BindingImpl;
import com.dortefen.ralsavex.databinding.AdapterMyselfToolItemLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterMyselfWishListV4BindingImpl;
import com.dortefen.ralsavex.databinding.AdapterRabbitInfoDetailTopVideoBindingImpl;
import com.dortefen.ralsavex.databinding.AdapterRecommendToYouV3BindingImpl;
import com.dortefen.ralsavex.databinding.BottomBarLemonBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentChannelBottomFeedBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentChannelBrandBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentChannelLabelBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentChannelTileBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentDiamondBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBigcardBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBottomFeedBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBrandBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelColumnBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelDiamondBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelFilterBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelPromotionBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelSpacerBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelTabTipBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniPromotionBannerBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniRecommendBottomFeedBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentNoniRecommendSpacerBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentOrderAddressBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentOrderPayInfoBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentOrderSellerBindingImpl;
import com.dortefen.ralsavex.databinding.ComponentPromotionBannerBindingImpl;

/**
 * This mapper turns a layout id and the tag stored on the inflated root view into the matching
 * generated binding. It holds no per-instance state, so a single instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This field is static and public so a patch loaded at run time can set it for the whole class.
   * Every call below reads it again, so setting or clearing it takes effect on the next call
   * without a new instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


    // Picks the binding implementation for a layout id after checking the view's tag;
    // a Robust patch may take over the call first.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {

        // internalId is boxed here because the proxy takes only objects. Its primitive type is
        // still declared separately as Integer.TYPE in the Class array, so the boxed value must
        // stay at index 2 to line up with it.
        Object[] objArr = new Object[]{component, view, new Integer(internalId), tag};
        // The static field is read once into a local, so the null check inside the proxy and the
        // dispatch both see the same value. This holds even if a patch is installed or removed
        // while the call is in progress.
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        // The object array, the Class array and the return class must list this method's
        // parameters and result in the same order and with the same types. A patch reads its
        // arguments by those positions, so adding, removing or reordering a parameter of this
        // method means changing all three together.
        PatchProxyResult patchResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 103, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When a patch handles the call, its result is returned as is, and neither the switch nor
        // the tag checks run. The result is cast to ViewDataBinding, so a patch must return that
        // type or null.
        if (patchResult.isSupported) {
            return (ViewDataBinding) patchResult.result;
        }
        // Each id from 1 to 50 is tied to exactly one layout and one binding class. The ids follow
        // the alphabetical order of the layout names, so inserting a layout in the middle shifts
        // every id after it. Any table that produces these ids has to change along with this
        // switch.
        switch(internalId) {
          case 1: {
            // The literal comes first in the equals call, so a null tag compares false instead of
            // throwing NullPointerException. A null tag therefore reaches the
            // IllegalArgumentException below like any other mismatch. Each tag is "layout/" plus
            // the layout name plus "_0". With id 4, the tag "layout/activity_search_v2_0" builds
            // ActivitySearchV2BindingImpl, while "layout/activity_search_v2_1" or
            // "activity_search_v2_0" throws.
            if ("layout/activity_customer_service_chat_0".equals(tag)) {
              return new ActivityCustomerServiceChatBindingImpl(component, view);
            }
            // A tag that does not match the id is reported as an error, never as a null result.
            // This keeps null meaning only "id not handled by this mapper". The message names the
            // expected layout and appends whatever tag was received.
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_customer_service_chat is invalid. Received: ", tag));
          }
          case 2: {
            if ("layout/activity_metric_pegging_0".equals(tag)) {
              return new ActivityMetricPeggingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_metric_pegging is invalid. Received: ", tag));
          }
          case 3: {
            if ("layout/activity_profile_complete_0".equals(tag)) {
              return new ActivityProfileCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_profile_complete is invalid. Received: ", tag));
          }
          case 4: {
            if ("layout/activity_search_v2_0".equals(tag)) {
              return new ActivitySearchV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_search_v2 is invalid. Received: ", tag));
          }
          case 5: {
            if ("layout/activity_select_location_v2_0".equals(tag)) {
              return new ActivitySelectLocationV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_select_location_v2 is invalid. Received: ", tag));
          }
          case 6: {
            if ("layout/activity_share_env_0".equals(tag)) {
              return new ActivityShareEnvBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_share_env is invalid. Received: ", tag));
          }
          case 7: {
            if ("layout/adapter_dialog_order_confirm_v4_new_service_0".equals(tag)) {
              return new AdapterDialogOrderConfirmV4NewServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_dialog_order_confirm_v4_new_service is invalid. Received: ", tag));
          }
          case 8: {
            if ("layout/adapter_eagle_info_activity_0".equals(tag)) {
              return new AdapterEagleInfoActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_activity is invalid. Received: ", tag));
          }
          case 9: {
            if ("layout/adapter_eagle_info_detail_business_0".equals(tag)) {
              return new AdapterEagleInfoDetailBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_business is invalid. Received: ", tag));
          }
          case 10: {
            if ("layout/adapter_eagle_info_detail_carbon_0".equals(tag)) {
              return new AdapterEagleInfoDetailCarbonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_carbon is invalid. Received: ", tag));
          }
          case 11: {
            if ("layout/adapter_eagle_info_detail_goods_desc_0".equals(tag)) {
              return new AdapterEagleInfoDetailGoodsDescBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_goods_desc is invalid. Received: ", tag));
          }
          case 12: {
            if ("layout/adapter_eagle_info_detail_parameter_0".equals(tag)) {
              return new AdapterEagleInfoDetailParameterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_parameter is invalid. Received: ", tag));
          }
          case 13: {
            if ("layout/adapter_eagle_info_detail_price_0".equals(tag)) {
              return new AdapterEagleInfoDetailPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_price is invalid. Received: ", tag));
          }
          case 14: {
            if ("layout/adapter_eagle_info_detail_seller_0".equals(tag)) {
              return new AdapterEagleInfoDetailSellerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_seller is invalid. Received: ", tag));
          }
          case 15: {
            if ("layout/adapter_eagle_info_detail_services_0".equals(tag)) {
              return new AdapterEagleInfoDetailServicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_services is invalid. Received: ", tag));
          }
          case 16: {
            if ("layout/adapter_eagle_info_detail_super_group_0".equals(tag)) {
              return new AdapterEagleInfoDetailSuperGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_super_group is invalid. Received: ", tag));
          }
          case 17: {
            if ("layout/adapter_eagle_info_detail_top_0".equals(tag)) {
              return new AdapterEagleInfoDetailTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_top is invalid. Received: ", tag));
          }
          case 18: {
            if ("layout/adapter_eagle_info_detail_trade_in_0".equals(tag)) {
              return new AdapterEagleInfoDetailTradeInBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_trade_in is invalid. Received: ", tag));
          }
          case 19: {
            if ("layout/adapter_eagle_info_detail_trade_security_0".equals(tag)) {
              return new AdapterEagleInfoDetailTradeSecurityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_trade_security is invalid. Received: ", tag));
          }
          case 20: {
            if ("layout/adapter_eagle_info_detal_live_shot_0".equals(tag)) {
              return new AdapterEagleInfoDetalLiveShotBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detal_live_shot is invalid. Received: ", tag));
          }
          case 21: {
            if ("layout/adapter_eagle_info_detal_live_shot_v2_0".equals(tag)) {
              return new AdapterEagleInfoDetalLiveShotV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detal_live_shot_v2 is invalid. Received: ", tag));
          }
          case 22: {
            if ("layout/adapter_eagle_info_pv_0".equals(tag)) {
              return new AdapterEagleInfoPvBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_pv is invalid. Received: ", tag));
          }
          case 23: {
            if ("layout/adapter_more_tools_item_layout_0".equals(tag)) {
              return new AdapterMoreToolsItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_more_tools_item_layout is invalid. Received: ", tag));
          }
          case 24: {
            if ("layout/adapter_myself_for_sale_list_v4_0".equals(tag)) {
              return new AdapterMyselfForSaleListV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_for_sale_list_v4 is invalid. Received: ", tag));
          }
          case 25: {
            if ("layout/adapter_myself_tool_item_layout_0".equals(tag)) {
              return new AdapterMyselfToolItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_tool_item_layout is invalid. Received: ", tag));
          }
          case 26: {
            if ("layout/adapter_myself_wish_list_v4_0".equals(tag)) {
              return new AdapterMyselfWishListV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_wish_list_v4 is invalid. Received: ", tag));
          }
          case 27: {
            if ("layout/adapter_rabbit_info_detail_top_video_0".equals(tag)) {
              return new AdapterRabbitInfoDetailTopVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_rabbit_info_detail_top_video is invalid. Received: ", tag));
          }
          case 28: {
            if ("layout/adapter_recommend_to_you_v3_0".equals(tag)) {
              return new AdapterRecommendToYouV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_recommend_to_you_v3 is invalid. Received: ", tag));
          }
          case 29: {
            if ("layout/bottom_bar_lemon_0".equals(tag)) {
              // This is the only binding here built from an array of root views. The one view is
              // wrapped as a one-element array to fit that constructor, and a plain View argument
              // would not match it.
              return new BottomBarLemonBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for bottom_bar_lemon is invalid. Received: ", tag));
          }
          case 30: {
            if ("layout/component_channel_bottom_feed_0".equals(tag)) {
              return new ComponentChannelBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_bottom_feed is invalid. Received: ", tag));
          }
          case 31: {
            if ("layout/component_channel_brand_0".equals(tag)) {
              return new ComponentChannelBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_brand is invalid. Received: ", tag));
          }
          case 32: {
            if ("layout/component_channel_label_0".equals(tag)) {
              return new ComponentChannelLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_label is invalid. Received: ", tag));
          }
          case 33: {
            if ("layout/component_channel_tile_0".equals(tag)) {
              return new ComponentChannelTileBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_tile is invalid. Received: ", tag));
          }
          case 34: {
            if ("layout/component_diamond_0".equals(tag)) {
              return new ComponentDiamondBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_diamond is invalid. Received: ", tag));
          }
          case 35: {
            if ("layout/component_noni_channel_bigcard_0".equals(tag)) {
              return new ComponentNoniChannelBigcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_bigcard is invalid. Received: ", tag));
          }
          case 36: {
            if ("layout/component_noni_channel_bottom_feed_0".equals(tag)) {
              return new ComponentNoniChannelBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_bottom_feed is invalid. Received: ", tag));
          }
          case 37: {
            if ("layout/component_noni_channel_brand_0".equals(tag)) {
              return new ComponentNoniChannelBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_brand is invalid. Received: ", tag));
          }
          case 38: {
            if ("layout/component_noni_channel_column_0".equals(tag)) {
              return new ComponentNoniChannelColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_column is invalid. Received: ", tag));
          }
          case 39: {
            if ("layout/component_noni_channel_diamond_0".equals(tag)) {
              return new ComponentNoniChannelDiamondBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_diamond is invalid. Received: ", tag));
          }
          case 40: {
            if ("layout/component_noni_channel_filter_0".equals(tag)) {
              return new ComponentNoniChannelFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_filter is invalid. Received: ", tag));
          }
          case 41: {
            if ("layout/component_noni_channel_promotion_0".equals(tag)) {
              return new ComponentNoniChannelPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_promotion is invalid. Received: ", tag));
          }
          case 42: {
            if ("layout/component_noni_channel_spacer_0".equals(tag)) {
              return new ComponentNoniChannelSpacerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_spacer is invalid. Received: ", tag));
          }
          case 43: {
            if ("layout/component_noni_channel_tab_tip_0".equals(tag)) {
              return new ComponentNoniChannelTabTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_tab_tip is invalid. Received: ", tag));
          }
          case 44: {
            if ("layout/component_noni_promotion_banner_0".equals(tag)) {
              return new ComponentNoniPromotionBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_promotion_banner is invalid. Received: ", tag));
          }
          case 45: {
            if ("layout/component_noni_recommend_bottom_feed_0".equals(tag)) {
              return new ComponentNoniRecommendBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_recommend_bottom_feed is invalid. Received: ", tag));
          }
          case 46: {
            if ("layout/component_noni_recommend_spacer_0".equals(tag)) {
              return new ComponentNoniRecommendSpacerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_recommend_spacer is invalid. Received: ", tag));
          }
          case 47: {
            if ("layout/component_order_address_0".equals(tag)) {
              return new ComponentOrderAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_address is invalid. Received: ", tag));
          }
          case 48: {
            if ("layout/component_order_pay_info_0".equals(tag)) {
              return new ComponentOrderPayInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_pay_info is invalid. Received: ", tag));
          }
          case 49: {
            if ("layout/component_order_seller_0".equals(tag)) {
              return new ComponentOrderSellerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_seller is invalid. Received: ", tag));
          }
          case 50: {
            if ("layout/component_promotion_banner_0".equals(tag)) {
              return new ComponentPromotionBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_promotion_banner is invalid. Received: ", tag));
          }
        }
        // Ids outside 1 to 50 fall through the switch and get null, not an exception. Callers must
        // treat null as an unknown layout. A wrong tag for a known id never ends here, because
        // every case either returns or throws.
        return null;
    }
}
