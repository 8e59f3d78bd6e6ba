package com.dortefen.ralsavex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBindingImpl;
import com.dortefen.ralsavex.databinding.DialogC2bNewMediaCouponItemBindingImpl;
import com.dortefen.ralsavex.databinding.DialogC2bNewMediaRecallUserBindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgBindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownBindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownV2BindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgItemListBindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgItemListItemLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV21BindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV22BindingImpl;
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV22CouponItemBindingImpl;
import com.dortefen.ralsavex.databinding.DialogPublishSuccessBindingImpl;
import com.dortefen.ralsavex.databinding.DialogPublishSuccessBuzItemBindingImpl;
import com.dortefen.ralsavex.databinding.DialogPublishSuccessCarouselBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceCardBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceFeedsListBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentChannelFeedBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentConfirmVideoPreviewLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentEagleInfoDetailBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentEagleInfoDetailSocialBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentEditAddressFourBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentEditAddressThreeBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentMangoHomeLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentJalvoNiaDetailBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentMySubscription91BindingImpl;
import com.dortefen.ralsavex.databinding.FragmentNoniHomeLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentNoniRecommendBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderChooseAddressBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV3BindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4FinanceGroupBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4PhysicalBundleBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceGroupBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceItemBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4StagingCountItemBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4StagingMethodItemBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4VirtualBundleBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4VirtualGroupBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderPromotionBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderRedpackBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentOrderServiceIntroBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentVideoDetailBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentVideoPreviewForMPageBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateBrandGoodsBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateCollectionEntryBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateComposeCardBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateFailBackBindingImpl;
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralBindingImpl;

/**
 * Maps a layout id and the root view's tag to the binding class generated for that layout. A view
 * whose tag does not match the id's layout is rejected instead of being bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The field is public, static and non-final, so code outside this class can assign it. Each
   * proxied call reads its current value at call time, so a change takes effect on the next call
   * without recreating the mapper.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Binds layouts 51 to 100; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every call is first offered to the Robust PatchProxy. The four arguments are boxed in
    // declaration order, and the Class array matches the parameter list one to one. If the
    // signature changes, both arrays must change with it, or the proxy is handed arguments and
    // types that no longer line up.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this,
        changeQuickRedirect, false, 104,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When the proxy reports isSupported, its value replaces the whole switch, tag checks
    // included. A patched path can therefore return null, or a binding for any id, without
    // reaching the cases below.
    if (result.isSupported) {
      // This is a plain cast. If the proxy supplies something that is not a ViewDataBinding, the
      // line throws ClassCastException rather than returning.
      return (ViewDataBinding) result.result;
    }
    // Each case ties one id to one tag string and one binding class. Moving a layout to another id
    // means changing all three together, because the id alone picks which constructor runs and
    // which tag is demanded.
    switch (localizedLayoutId) {
      case 51:
        // The tag must equal this string exactly. A null tag, a tag that is not a String, or one
        // with a different suffix all fail here. The check runs before the constructor, so no
        // binding object is created for a view with a mismatched tag. The same rule holds in every
        // case below.
        if (!"layout/component_red_info_banner_0".equals(tag)) {
          // The message names the layout and appends the tag that was actually received, so a
          // failure shows both sides of the mismatch.
          throw new IllegalArgumentException(StringUtils2.concat("The tag for component_red_info_banner is invalid. Received: ",
              tag));
        }
        // This is only reached once the tag has matched. The new binding receives the component
        // and the view exactly as passed in, with no further checks here.
        return new ComponentRedInfoBannerBindingImpl(component, view);
      case 52:
        if (!"layout/dialog_c2b_new_media_coupon_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_c2b_new_media_coupon_item is invalid. Received: ",
              tag));
        }
        return new DialogC2bNewMediaCouponItemBindingImpl(component, view);
      case 53:
        if (!"layout/dialog_c2b_new_media_recall_user_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_c2b_new_media_recall_user is invalid. Received: ",
              tag));
        }
        return new DialogC2bNewMediaRecallUserBindingImpl(component, view);
      case 54:
        if (!"layout/dialog_new_user_welcome_pkg_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgBindingImpl(component, view);
      case 55:
        if (!"layout/dialog_new_user_welcome_pkg_count_down_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_count_down is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgCountDownBindingImpl(component, view);
      case 56:
        if (!"layout/dialog_new_user_welcome_pkg_count_down_v2_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_count_down_v2 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgCountDownV2BindingImpl(component, view);
      case 57:
        if (!"layout/dialog_new_user_welcome_pkg_item_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_item_list is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgItemListBindingImpl(component, view);
      case 58:
        if (!"layout/dialog_new_user_welcome_pkg_item_list_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_item_list_item_layout is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgItemListItemLayoutBindingImpl(component, view);
      case 59:
        // Generated class names drop the underscore between digits. Layout
        // dialog_new_user_welcome_pkg_v2_1 binds DialogNewUserWelcomePkgV21BindingImpl, and the
        // next case maps v2_2 to V22. A layout name cannot be rebuilt from the class name by
        // splitting on capitals alone.
        if (!"layout/dialog_new_user_welcome_pkg_v2_1_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_1 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV21BindingImpl(component, view);
      case 60:
        if (!"layout/dialog_new_user_welcome_pkg_v2_2_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_2 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV22BindingImpl(component, view);
      case 61:
        if (!"layout/dialog_new_user_welcome_pkg_v2_2_coupon_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_2_coupon_item is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV22CouponItemBindingImpl(component, view);
      case 62:
        if (!"layout/dialog_publish_success_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessBindingImpl(component, view);
      case 63:
        if (!"layout/dialog_publish_success_buz_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success_buz_item is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessBuzItemBindingImpl(component, view);
      case 64:
        if (!"layout/dialog_publish_success_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success_carousel is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessCarouselBindingImpl(component, view);
      case 65:
        if (!"layout/fragment_best_choice_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceBindingImpl(component, view);
      case 66:
        if (!"layout/fragment_best_choice_card_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice_card is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceCardBindingImpl(component, view);
      case 67:
        if (!"layout/fragment_best_choice_feeds_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice_feeds_list is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceFeedsListBindingImpl(component, view);
      case 68:
        if (!"layout/fragment_channel_feed_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_channel_feed is invalid. Received: ",
              tag));
        }
        return new FragmentChannelFeedBindingImpl(component, view);
      case 69:
        if (!"layout/fragment_confirm_video_preview_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_confirm_video_preview_layout is invalid. Received: ",
              tag));
        }
        return new FragmentConfirmVideoPreviewLayoutBindingImpl(component, view);
      case 70:
        if (!"layout/fragment_eagle_info_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_eagle_info_detail is invalid. Received: ",
              tag));
        }
        return new FragmentEagleInfoDetailBindingImpl(component, view);
      case 71:
        if (!"layout/fragment_eagle_info_detail_social_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_eagle_info_detail_social is invalid. Received: ",
              tag));
        }
        return new FragmentEagleInfoDetailSocialBindingImpl(component, view);
      case 72:
        if (!"layout/fragment_edit_address_four_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_edit_address_four is invalid. Received: ",
              tag));
        }
        return new FragmentEditAddressFourBindingImpl(component, view);
      case 73:
        if (!"layout/fragment_edit_address_three_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_edit_address_three is invalid. Received: ",
              tag));
        }
        return new FragmentEditAddressThreeBindingImpl(component, view);
      case 74:
        if (!"layout/fragment_mango_home_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_mango_home_layout is invalid. Received: ",
              tag));
        }
        return new FragmentMangoHomeLayoutBindingImpl(component, view);
      case 75:
        if (!"layout/fragment_mini_goods_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_mini_goods_detail is invalid. Received: ",
              tag));
        }
        return new FragmentJalvoNiaDetailBindingImpl(component, view);
      case 76:
        // The same digit rule applies here: fragment_my_subscription_9_1 maps to
        // FragmentMySubscription91BindingImpl, not to a class containing 9_1.
        if (!"layout/fragment_my_subscription_9_1_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_my_subscription_9_1 is invalid. Received: ",
              tag));
        }
        return new FragmentMySubscription91BindingImpl(component, view);
      case 77:
        if (!"layout/fragment_noni_home_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_noni_home_layout is invalid. Received: ",
              tag));
        }
        return new FragmentNoniHomeLayoutBindingImpl(component, view);
      case 78:
        if (!"layout/fragment_noni_recommend_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_noni_recommend is invalid. Received: ",
              tag));
        }
        return new FragmentNoniRecommendBindingImpl(component, view);
      case 79:
        if (!"layout/fragment_order_choose_address_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_choose_address is invalid. Received: ",
              tag));
        }
        return new FragmentOrderChooseAddressBindingImpl(component, view);
      case 80:
        if (!"layout/fragment_order_confirm_v3_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v3 is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV3BindingImpl(component, view);
      case 81:
        if (!"layout/fragment_order_confirm_v4_finance_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_finance_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4FinanceGroupBindingImpl(component, view);
      case 82:
        if (!"layout/fragment_order_confirm_v4_goods_info_item_tips_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_goods_info_item_tips is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl(component, view);
      case 83:
        if (!"layout/fragment_order_confirm_v4_physical_bundle_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_physical_bundle is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4PhysicalBundleBindingImpl(component, view);
      case 84:
        if (!"layout/fragment_order_confirm_v4_service_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceBindingImpl(component, view);
      case 85:
        if (!"layout/fragment_order_confirm_v4_service_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceGroupBindingImpl(component, view);
      case 86:
        if (!"layout/fragment_order_confirm_v4_service_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceItemBindingImpl(component, view);
      case 87:
        if (!"layout/fragment_order_confirm_v4_staging_count_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_staging_count_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4StagingCountItemBindingImpl(component, view);
      case 88:
        if (!"layout/fragment_order_confirm_v4_staging_method_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_staging_method_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4StagingMethodItemBindingImpl(component, view);
      case 89:
        if (!"layout/fragment_order_confirm_v4_virtual_bundle_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_virtual_bundle is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4VirtualBundleBindingImpl(component, view);
      case 90:
        if (!"layout/fragment_order_confirm_v4_virtual_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_virtual_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4VirtualGroupBindingImpl(component, view);
      case 91:
        if (!"layout/fragment_order_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_promotion is invalid. Received: ",
              tag));
        }
        return new FragmentOrderPromotionBindingImpl(component, view);
      case 92:
        if (!"layout/fragment_order_redpack_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_redpack is invalid. Received: ",
              tag));
        }
        return new FragmentOrderRedpackBindingImpl(component, view);
      case 93:
        if (!"layout/fragment_order_service_intro_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_service_intro is invalid. Received: ",
              tag));
        }
        return new FragmentOrderServiceIntroBindingImpl(component, view);
      case 94:
        if (!"layout/fragment_video_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_video_detail is invalid. Received: ",
              tag));
        }
        return new FragmentVideoDetailBindingImpl(component, view);
      case 95:
        if (!"layout/fragment_video_preview_for_m_page_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_video_preview_for_m_page is invalid. Received: ",
              tag));
        }
        return new FragmentVideoPreviewForMPageBindingImpl(component, view);
      case 96:
        if (!"layout/home_adapter_delegate_brand_goods_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_brand_goods is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateBrandGoodsBindingImpl(component, view);
      case 97:
        if (!"layout/home_adapter_delegate_collection_entry_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_collection_entry is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateCollectionEntryBindingImpl(component, view);
      case 98:
        if (!"layout/home_adapter_delegate_compose_card_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_compose_card is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateComposeCardBindingImpl(component, view);
      case 99:
        if (!"layout/home_adapter_delegate_fail_back_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_fail_back is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateFailBackBindingImpl(component, view);
      case 100:
        if (!"layout/home_adapter_delegate_group_general_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_group_general is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateGroupGeneralBindingImpl(component, view);
      // An id below 51 or above 100 is not an error in this method. The null tells the caller that
      // this range did not handle the id. A known id with a bad tag throws instead, so the two
      // outcomes stay distinguishable.
      default:
        return null;
    }
  }
}
