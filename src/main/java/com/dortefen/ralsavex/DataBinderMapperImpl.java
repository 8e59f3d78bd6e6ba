/*
 * Maps Android layout resource ids to generated data binding classes, and binding tags and
 * variable ids back to layout ids and names. getDataBinder turns a resource id into an internal id
 * from 1 to 281 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then hands the
 * call to one of six internalGetViewDataBinding methods, chosen by (id - 1) / 50. Each of those
 * compares the tag with the expected "layout/<name>_0" string and either builds the matching
 * binding or throws IllegalArgumentException. getLayoutId reads LayoutIdLookup for tag-to-resource
 * lookups, convertBrIdToString reads BindingBrNames, and collectDependencies lists the mappers of
 * other modules. Each method here first offers its call to Robust's PatchProxy and returns the
 * patch's result whenever the proxy reports it as supported.
 */
package com.dortefen.ralsavex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.map.helper.MapPutHelper;
import app.util.text.StringUtils2;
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
import com.dortefen.ralsavex.databinding.FragmentJalvoNiaDetailBindingImpl;
import com.dortefen.ralsavex.databinding.FragmentMangoHomeLayoutBindingImpl;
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
import com.dortefen.ralsavex.databinding.HomeLemonNewerSellGuideBindingImpl;
import com.dortefen.ralsavex.databinding.HomeKickActBannerLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeKickBottomViewpagerLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeKickCardLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeKickDiamondLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeKickSellLayoutBindingImpl;
import com.dortefen.ralsavex.databinding.HomeLayoutKickCountDownBindingImpl;
import com.dortefen.ralsavex.databinding.KickFeedRotateCardBindingImpl;
import com.dortefen.ralsavex.databinding.KickFeedMimoAdBindingImpl;
import com.dortefen.ralsavex.databinding.KickFeedCommonGoodBindingImpl;
import com.dortefen.ralsavex.databinding.ItemKickHomeCardBindingImpl;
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
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordB2cStyleBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderChooseSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderGuessWordBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderHitWordRankingBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSearchSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateGridContainerBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderShowcaseBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBindingImpl;
import com.dortefen.ralsavex.databinding.ViewBusinessCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewBusinessCardItemBindingImpl;
import com.dortefen.ralsavex.databinding.ViewHolderEmptyViewTypeBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchBrandTopCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchModelOverviewCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardLuxuryBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardStoreBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV2BindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV3BindingImpl;
import com.dortefen.ralsavex.databinding.ViewholderSearchResultRecModelV2BindingImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework passes getDataBinder a layout resource id together with the inflated view or
 * views. Nothing here caches bindings, so each successful call constructs a new binding object
 * around the views it is given. The switch methods are private and are reached only through the
 * getDataBinder overloads in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal id 196 for layout_fragment_favorites_v2. (196 - 1) / 50 = 3 sends it to
   * internalGetViewDataBinding3, whose case label uses this constant. The static block registers
   * two resource ids under it.
   */
  private static final int LAYOUT_LAYOUTFRAGMENTFAVORITESV2 = 196;

  /**
   * Internal id 197, in group 3 because (197 - 1) / 50 = 3. internalGetViewDataBinding3 matches it
   * by this constant and expects the tag layout/layout_goods_detail_commercial_banner_0.
   */
  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER = 197;

  /**
   * Internal id 198, also in group 3. Two resource ids are registered under it, and both reach the
   * same LayoutGoodsDetailCommercialPendantBindingImpl case.
   */
  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT = 198;

  /**
   * Internal id 199 for layout_home_diamond_item_view. Both its lookup entries and its case label
   * use this constant, so changing the number here moves all three together.
   */
  private static final int LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW = 199;

  /**
   * Internal id 200 is the last id of group 3: (200 - 1) / 50 = 3, while 201 already gives 4.
   */
  private static final int LAYOUT_LAYOUTLEMONHOMETRADEIN = 200;

  /**
   * Internal id 201 opens group 4. internalGetViewDataBinding4 matches the literal 201 rather than
   * this constant, so a renumbering has to edit both places.
   */
  private static final int LAYOUT_LAYOUTMANGODIAMONDITEMVIEW = 201;

  /**
   * Internal id 202 for layout_mango_feed_container, in group 4. The switch in
   * internalGetViewDataBinding4 repeats the number as a literal.
   */
  private static final int LAYOUT_LAYOUTMANGOFEEDCONTAINER = 202;

  /**
   * Internal id 203. getDataBinder computes (203 - 1) / 50 = 4 and delegates to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMBUY = 203;

  /**
   * Internal id 204 for layout_myself_item_buy_item, in group 4. The static lookup block reads
   * this constant, while the case label uses the literal 204.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMBUYITEM = 204;

  /**
   * Internal id 205. It is registered for two resource ids, and both resolve to
   * LayoutMyselfItemBuyV2BindingImpl.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMBUYV2 = 205;

  /**
   * Internal id 206 for layout_myself_item_buy_v2_vf_item. A check against the tag
   * layout/layout_myself_item_buy_v2_vf_item_0 guards construction of its binding.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMBUYV2VFITEM = 206;

  /**
   * Internal id 207, in group 4. If a view inflated from one of its resources carries another
   * layout's tag, internalGetViewDataBinding4 throws instead of returning null.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMC2BPRIVILEGE = 207;

  /**
   * Internal id 208 for layout_myself_item_merchant. It is separate from 220,
   * layout_myself_merchant_item, which has its own case in the same group.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMMERCHANT = 208;

  /**
   * Internal id 209 for layout_myself_item_my_wallet. The ids from 209 to 212 follow the
   * alphabetical order of the layout names, so the wallet's _v2 layout sits at 212, after the two
   * container items.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLET = 209;

  /**
   * Internal id 210, for the wallet container item layout, in group 4.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEM = 210;

  /**
   * Internal id 211. The _v2 container item has its own binding class and tag, independent of id
   * 210.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEMV2 = 211;

  /**
   * Internal id 212 for layout_myself_item_my_wallet_v2, in group 4 because (212 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETV2 = 212;

  /**
   * Internal id 213 for layout_myself_item_other_order. The two msg flipper variants follow at 214
   * and 215.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDER = 213;

  /**
   * Internal id 214, in group 4. Its case expects the tag
   * layout/layout_myself_item_other_order_msg_flipper_0.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPER = 214;

  /**
   * Internal id 215, for the _v2 msg flipper layout, with its own class and tag string.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPERV2 = 215;

  /**
   * Internal id 216 for layout_myself_item_recycling. Two resource ids share it.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMRECYCLING = 216;

  /**
   * Internal id 217 for layout_myself_item_recycling_v2, in group 4.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMRECYCLINGV2 = 217;

  /**
   * Internal id 218 for layout_myself_item_sell. Two resource keys resolve to it.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMSELL = 218;

  /**
   * Internal id 219 for layout_myself_item_tool_box, routed to group 4 because (219 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTMYSELFITEMTOOLBOX = 219;

  /**
   * Internal id 220 for layout_myself_merchant_item, distinct from 208.
   */
  private static final int LAYOUT_LAYOUTMYSELFMERCHANTITEM = 220;

  /**
   * Internal id 221 for layout_new_user_benefits_cards, in group 4.
   */
  private static final int LAYOUT_LAYOUTNEWUSERBENEFITSCARDS = 221;

  /**
   * Internal id 222 for layout_noni_brand_item_view.
   */
  private static final int LAYOUT_LAYOUTNONIBRANDITEMVIEW = 222;

  /**
   * Internal id 223 for layout_noni_diamond_item_view. It is separate from the noni diamond ids 39
   * and 239.
   */
  private static final int LAYOUT_LAYOUTNONIDIAMONDITEMVIEW = 223;

  /**
   * Internal id 224 for layout_pangle_ad_card, in group 4.
   */
  private static final int LAYOUT_LAYOUTPANGLEADCARD = 224;

    /**
     * Internal id 225 for layout_tile_pair_item. Its binding takes a View array, so the
     * single-view path wraps the view. The View[] overload of getDataBinder also handles this id
     * by this constant.
     */
    private static final int LAYOUT_LAYOUTTILEPAIRITEM = 225;

  /**
   * Internal id 226 for layout_trade_add_video, in group 4.
   */
  private static final int LAYOUT_LAYOUTTRADEADDVIDEO = 226;

  /**
   * Internal id 227 for lemon_feed_common_good. It shares its case with a second registered
   * resource id.
   */
  private static final int LAYOUT_LEMONFEEDCOMMONGOOD = 227;

  /**
   * Internal id 228 for lemon_feed_common_good_v2.
   */
  private static final int LAYOUT_LEMONFEEDCOMMONGOODV2 = 228;

  /**
   * Internal id 229 for lemon_feed_mimo_ad.
   */
  private static final int LAYOUT_LEMONFEEDMIMOAD = 229;

  /**
   * Internal id 230 for lemon_home_new_user_benefits_zone_v2_card.
   */
  private static final int LAYOUT_LEMONHOMENEWUSERBENEFITSZONEV2CARD = 230;

    /**
     * Internal id 231 for lemon_home_top_bar. One resource id maps to it, and like 225 it is built
     * from a View array in both getDataBinder overloads.
     */
    private static final int LAYOUT_LEMONHOMETOPBAR = 231;

  /**
   * Internal id 232 for mango_feed_linear_good, in group 4.
   */
  private static final int LAYOUT_MANGOFEEDLINEARGOOD = 232;

    /**
     * Internal id 233 for mango_home_top_bar_view, another View-array binding. The View[] overload
     * of getDataBinder handles it through this constant.
     */
    private static final int LAYOUT_MANGOHOMETOPBARVIEW = 233;

  /**
   * Internal id 234 for mgd_more_operating.
   */
  private static final int LAYOUT_MGDMOREOPERATING = 234;

  /**
   * Internal id 235 for myself_feed_bm_card.
   */
  private static final int LAYOUT_MYSELFFEEDBMCARD = 235;

  /**
   * Internal id 236 for myself_feed_delegate_recommend_searchword. The static block registers a
   * single resource id for it.
   */
  private static final int LAYOUT_MYSELFFEEDDELEGATERECOMMENDSEARCHWORD = 236;

  /**
   * Internal id 237 for myself_item_recycling_marquee, also with a single registered resource id.
   */
  private static final int LAYOUT_MYSELFITEMRECYCLINGMARQUEE = 237;

  /**
   * Internal id 238 for name_and_mobile, in group 4.
   */
  private static final int LAYOUT_NAMEANDMOBILE = 238;

  /**
   * Internal id 239 for noni_component_diamond. It is separate from component_noni_channel_diamond
   * at 39, which group 0 handles.
   */
  private static final int LAYOUT_NONICOMPONENTDIAMOND = 239;

  /**
   * Internal id 240 for place_holder_voucher_empty.
   */
  private static final int LAYOUT_PLACEHOLDERVOUCHEREMPTY = 240;

  /**
   * Internal id 241 for place_holder_voucher_not_use_empty.
   */
  private static final int LAYOUT_PLACEHOLDERVOUCHERNOTUSEEMPTY = 241;

  /**
   * Internal id 242 for search_activity_view_header.
   */
  private static final int LAYOUT_SEARCHACTIVITYVIEWHEADER = 242;

  /**
   * Internal id 243 for search_guess_word_item. search_view_holder_guess_word is a different
   * layout, at 253 in group 5.
   */
  private static final int LAYOUT_SEARCHGUESSWORDITEM = 243;

  /**
   * Internal id 244 for search_result_item_filter_word.
   */
  private static final int LAYOUT_SEARCHRESULTITEMFILTERWORD = 244;

  /**
   * Internal id 245 for search_showcase_item. search_view_holder_showcase is the separate id 258.
   */
  private static final int LAYOUT_SEARCHSHOWCASEITEM = 245;

  /**
   * Internal id 246. Its lookup key is R.layout.search_view_holder_buy_ai_guide_entrance, while
   * its case builds SearchViewHolderBuyFenroTecEntranceBindingImpl, so searching by the class name
   * alone will not lead to this id.
   */
  private static final int LAYOUT_SEARCHVIEWHOLDERBUYAIGUIDEENTRANCE = 246;

  /**
   * Internal id 247 for search_view_holder_buy_suggest_group_general.
   */
  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERAL = 247;

  /**
   * Internal id 248, the _v2 variant of the suggest group general layout.
   */
  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV2 = 248;

  /**
   * Internal id 249, the _v3 variant, still in group 4.
   */
  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV3 = 249;

  /**
   * Internal id 250 is the last of group 4: (250 - 1) / 50 = 4, while 251 gives 5.
   */
  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORD = 250;

    /**
     * Internal id 251 opens group 5. internalGetViewDataBinding5 matches it through this constant.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE = 251;

    /**
     * Internal id 252 for search_view_holder_choose_sell_cate.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE = 252;

    /**
     * Internal id 253 for search_view_holder_guess_word.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERGUESSWORD = 253;

    /**
     * Internal id 254 for search_view_holder_hit_word_ranking.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING = 254;

    /**
     * Internal id 255 for search_view_holder_search_sell_cate.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE = 255;

    /**
     * Internal id 256 for search_view_holder_sell_cate. A single resource id maps to it.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATE = 256;

    /**
     * Internal id 257 for search_view_holder_sell_cate_grid_container, also with one registered
     * resource id.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER = 257;

    /**
     * Internal id 258 for search_view_holder_showcase, with one registered resource id.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERSHOWCASE = 258;

    /**
     * Internal id 259 for search_view_holder_title_jump_button.
     */
    private static final int LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON = 259;

    /**
     * Internal id 260 for view_business_card, a View-array binding handled in both getDataBinder
     * overloads.
     */
    private static final int LAYOUT_VIEWBUSINESSCARD = 260;

    /**
     * Internal id 261 for view_business_card_item. Unlike 260, it is built from a single view.
     */
    private static final int LAYOUT_VIEWBUSINESSCARDITEM = 261;

    /**
     * Internal id 262 for view_holder_empty_view_type.
     */
    private static final int LAYOUT_VIEWHOLDEREMPTYVIEWTYPE = 262;

  /**
   * Internal id 270. It also sets the starting capacity of INTERNAL_LAYOUT_ID_LOOKUP, which is not
   * the entry count, since ids reach 281 and most ids have two resource keys. SparseIntArray grows
   * past its initial capacity.
   */
  private static final int LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2 = 270;

  /**
   * Internal id 271 for home_lemon_newer_sell_guide. It sits in group 5 with
   * internalGetViewDataBinding5, not with the other home_lemon layouts in group 2.
   */
  private static final int LAYOUT_HOMELEMONNEWERSELLGUIDE = 271;

  /**
   * Internal id 272 for home_kick_act_banner_layout. Ids 272 to 281 cover the kick layouts, and
   * all of them fall in group 5.
   */
  private static final int LAYOUT_HOMEKICKACTBANNERLAYOUT = 272;

  /**
   * Internal id 273 for home_kick_bottom_viewpager_layout.
   */
  private static final int LAYOUT_HOMEKICKBOTTOMVIEWPAGERLAYOUT = 273;

  /**
   * Internal id 274 for home_kick_card_layout, with one registered resource id.
   */
  private static final int LAYOUT_HOMEKICKCARDLAYOUT = 274;

  /**
   * Internal id 275 for home_kick_diamond_layout, also with one resource id.
   */
  private static final int LAYOUT_HOMEKICKDIAMONDLAYOUT = 275;

  /**
   * Internal id 276 for home_kick_sell_layout.
   */
  private static final int LAYOUT_HOMEKICKSELLLAYOUT = 276;

  /**
   * Internal id 277 for home_layout_kick_count_down, with one resource id.
   */
  private static final int LAYOUT_HOMELAYOUTKICKCOUNTDOWN = 277;

  /**
   * Internal id 278 for kick_feed_rotate_card.
   */
  private static final int LAYOUT_KICKFEEDROTATECARD = 278;

  /**
   * Internal id 279 for kick_feed_mimo_ad, with one resource id.
   */
  private static final int LAYOUT_KICKFEEDMIMOAD = 279;

  /**
   * Internal id 280 for kick_feed_common_good, with one resource id.
   */
  private static final int LAYOUT_KICKFEEDCOMMONGOOD = 280;

  /**
   * Internal id 281 is the highest, and (281 - 1) / 50 = 5. An id of 301 or more would give 6, for
   * which getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_ITEMKICKHOMECARD = 281;

    /**
     * Internal id 263 for view_search_brand_top_card. It is declared after 281 but numbered 263,
     * and it is a View-array binding in both overloads.
     */
    private static final int LAYOUT_VIEWSEARCHBRANDTOPCARD = 263;

    /**
     * Internal id 264 for view_search_model_overview_card, a View-array binding.
     */
    private static final int LAYOUT_VIEWSEARCHMODELOVERVIEWCARD = 264;

    /**
     * Internal id 265 for view_search_top_card, a View-array binding.
     */
    private static final int LAYOUT_VIEWSEARCHTOPCARD = 265;

    /**
     * Internal id 266 for the luxury top card, a View-array binding.
     */
    private static final int LAYOUT_VIEWSEARCHTOPCARDLUXURY = 266;

    /**
     * Internal id 267 for the store top card, a View-array binding.
     */
    private static final int LAYOUT_VIEWSEARCHTOPCARDSTORE = 267;

    /**
     * Internal id 268 for view_search_top_card_v2, a View-array binding.
     */
    private static final int LAYOUT_VIEWSEARCHTOPCARDV2 = 268;

    /**
     * Internal id 269 for view_search_top_card_v3. This closes the contiguous 263 to 269 block
     * that the View[] overload handles in one switch.
     */
    private static final int LAYOUT_VIEWSEARCHTOPCARDV3 = 269;

    /**
     * Maps a layout resource id to its internal id. The static block at the end of the class fills
     * it after this initializer runs, because Java runs static initializers in textual order. A
     * second put for the same key would overwrite the first. get returns 0 for an absent key,
     * which getDataBinder treats as "not ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2);


    /**
     * Robust hook field, passed to every PatchProxy.proxy call below. Nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    // Picks the binding implementation for a layout id after checking the view's tag;
    // a Robust patch may take over the call first.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {

        // The four arguments are packed into an Object array with the id boxed. The Class array
        // passed alongside describes them, with Integer.TYPE marking the id as a primitive int.
        Object[] objArr = new Object[]{component, view, new Integer(internalId), tag};
        // Reads the static hook field through this into a local of the same name, which then
        // shadows the field for the rest of the method.
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        PatchProxyResult patchResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 103, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When the proxy reports isSupported, its result is cast and returned, and the tag checks
        // below never run.
        if (patchResult.isSupported) {
            return (ViewDataBinding) patchResult.result;
        }
        // Switches on the internal id itself, from 1 to 50. getDataBinder calls this method when
        // (id - 1) / 50 is 0.
        switch(internalId) {
          // Internal id 1, the first of group 0, since (1 - 1) / 50 = 0. Two resource ids map
          // here. Any tag other than layout/activity_customer_service_chat_0, including a
          // non-String tag, fails String.equals and throws.
          case 1: {
            if ("layout/activity_customer_service_chat_0".equals(tag)) {
              return new ActivityCustomerServiceChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_customer_service_chat is invalid. Received: ", tag));
          }
          // Internal id 2, with two registered resource keys. A mismatched tag raises
          // IllegalArgumentException naming activity_metric_pegging; it never returns null.
          case 2: {
            if ("layout/activity_metric_pegging_0".equals(tag)) {
              return new ActivityMetricPeggingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_metric_pegging is invalid. Received: ", tag));
          }
          // Internal id 3 for activity_profile_complete. The tag must match exactly, including the
          // _0 suffix.
          case 3: {
            if ("layout/activity_profile_complete_0".equals(tag)) {
              return new ActivityProfileCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_profile_complete is invalid. Received: ", tag));
          }
          // Internal id 4. activity_search_v2 is the last of the four layouts passed in the first
          // putLayoutIds call in LayoutIdLookup.
          case 4: {
            if ("layout/activity_search_v2_0".equals(tag)) {
              return new ActivitySearchV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_search_v2 is invalid. Received: ", tag));
          }
          // Internal id 5 for activity_select_location_v2. The binding is built from the component
          // and the single root view.
          case 5: {
            if ("layout/activity_select_location_v2_0".equals(tag)) {
              return new ActivitySelectLocationV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_select_location_v2 is invalid. Received: ", tag));
          }
          // Internal id 6 for activity_share_env, with two resource keys that both arrive here.
          case 6: {
            if ("layout/activity_share_env_0".equals(tag)) {
              return new ActivityShareEnvBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for activity_share_env is invalid. Received: ", tag));
          }
          // Internal id 7. adapter_dialog_order_confirm_v4_new_service is distinct from
          // item_dialog_order_confirm_v4_new_service at 151, which group 3 handles.
          case 7: {
            if ("layout/adapter_dialog_order_confirm_v4_new_service_0".equals(tag)) {
              return new AdapterDialogOrderConfirmV4NewServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_dialog_order_confirm_v4_new_service is invalid. Received: ", tag));
          }
          // Internal id 8 for adapter_eagle_info_activity. Ids 9 to 19 follow for the eagle info
          // detail adapter layouts.
          case 8: {
            if ("layout/adapter_eagle_info_activity_0".equals(tag)) {
              return new AdapterEagleInfoActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_activity is invalid. Received: ", tag));
          }
          // Internal id 9, the first eagle info detail layout, with two resource keys.
          case 9: {
            if ("layout/adapter_eagle_info_detail_business_0".equals(tag)) {
              return new AdapterEagleInfoDetailBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_business is invalid. Received: ", tag));
          }
          // Internal id 10 for the carbon detail layout, routed here because (10 - 1) / 50 = 0.
          case 10: {
            if ("layout/adapter_eagle_info_detail_carbon_0".equals(tag)) {
              return new AdapterEagleInfoDetailCarbonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_carbon is invalid. Received: ", tag));
          }
          // Internal id 11, for the goods description detail layout.
          case 11: {
            if ("layout/adapter_eagle_info_detail_goods_desc_0".equals(tag)) {
              return new AdapterEagleInfoDetailGoodsDescBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_goods_desc is invalid. Received: ", tag));
          }
          // Internal id 12, for the parameter detail layout, with two resource keys.
          case 12: {
            if ("layout/adapter_eagle_info_detail_parameter_0".equals(tag)) {
              return new AdapterEagleInfoDetailParameterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_parameter is invalid. Received: ", tag));
          }
          // Internal id 13, for the price detail layout.
          case 13: {
            if ("layout/adapter_eagle_info_detail_price_0".equals(tag)) {
              return new AdapterEagleInfoDetailPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_price is invalid. Received: ", tag));
          }
          // Internal id 14, for the seller detail layout.
          case 14: {
            if ("layout/adapter_eagle_info_detail_seller_0".equals(tag)) {
              return new AdapterEagleInfoDetailSellerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_seller is invalid. Received: ", tag));
          }
          // Internal id 15, for the services detail layout.
          case 15: {
            if ("layout/adapter_eagle_info_detail_services_0".equals(tag)) {
              return new AdapterEagleInfoDetailServicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_services is invalid. Received: ", tag));
          }
          // Internal id 16, for the super group detail layout.
          case 16: {
            if ("layout/adapter_eagle_info_detail_super_group_0".equals(tag)) {
              return new AdapterEagleInfoDetailSuperGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_super_group is invalid. Received: ", tag));
          }
          // Internal id 17, for the top detail layout.
          case 17: {
            if ("layout/adapter_eagle_info_detail_top_0".equals(tag)) {
              return new AdapterEagleInfoDetailTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_top is invalid. Received: ", tag));
          }
          // Internal id 18, for the trade-in detail layout.
          case 18: {
            if ("layout/adapter_eagle_info_detail_trade_in_0".equals(tag)) {
              return new AdapterEagleInfoDetailTradeInBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_trade_in is invalid. Received: ", tag));
          }
          // Internal id 19, for the trade security detail layout.
          case 19: {
            if ("layout/adapter_eagle_info_detail_trade_security_0".equals(tag)) {
              return new AdapterEagleInfoDetailTradeSecurityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detail_trade_security is invalid. Received: ", tag));
          }
          // Internal id 20 has a single resource key in the static block, unlike 19 and 21. The
          // tag is compared character for character.
          case 20: {
            if ("layout/adapter_eagle_info_detal_live_shot_0".equals(tag)) {
              return new AdapterEagleInfoDetalLiveShotBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detal_live_shot is invalid. Received: ", tag));
          }
          // Internal id 21, the _v2 live shot layout, with its own tag string and binding class
          // separate from 20.
          case 21: {
            if ("layout/adapter_eagle_info_detal_live_shot_v2_0".equals(tag)) {
              return new AdapterEagleInfoDetalLiveShotV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_detal_live_shot_v2 is invalid. Received: ", tag));
          }
          // Internal id 22 for adapter_eagle_info_pv.
          case 22: {
            if ("layout/adapter_eagle_info_pv_0".equals(tag)) {
              return new AdapterEagleInfoPvBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_eagle_info_pv is invalid. Received: ", tag));
          }
          // Internal id 23 for adapter_more_tools_item_layout.
          case 23: {
            if ("layout/adapter_more_tools_item_layout_0".equals(tag)) {
              return new AdapterMoreToolsItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_more_tools_item_layout is invalid. Received: ", tag));
          }
          // Internal id 24 for adapter_myself_for_sale_list_v4.
          case 24: {
            if ("layout/adapter_myself_for_sale_list_v4_0".equals(tag)) {
              return new AdapterMyselfForSaleListV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_for_sale_list_v4 is invalid. Received: ", tag));
          }
          // Internal id 25. adapter_myself_tool_item_layout and adapter_more_tools_item_layout at
          // 23 are separate cases with separate classes.
          case 25: {
            if ("layout/adapter_myself_tool_item_layout_0".equals(tag)) {
              return new AdapterMyselfToolItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_tool_item_layout is invalid. Received: ", tag));
          }
          // Internal id 26 for adapter_myself_wish_list_v4.
          case 26: {
            if ("layout/adapter_myself_wish_list_v4_0".equals(tag)) {
              return new AdapterMyselfWishListV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_myself_wish_list_v4 is invalid. Received: ", tag));
          }
          // Internal id 27 for adapter_rabbit_info_detail_top_video.
          case 27: {
            if ("layout/adapter_rabbit_info_detail_top_video_0".equals(tag)) {
              return new AdapterRabbitInfoDetailTopVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_rabbit_info_detail_top_video is invalid. Received: ", tag));
          }
          // Internal id 28, registered for one resource key in the static block.
          case 28: {
            if ("layout/adapter_recommend_to_you_v3_0".equals(tag)) {
              return new AdapterRecommendToYouV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for adapter_recommend_to_you_v3 is invalid. Received: ", tag));
          }
          // Internal id 29. Its binding's constructor takes a View array, so the single view is
          // wrapped in a one-element array. The View[] overload of getDataBinder builds the same
          // class from the caller's array instead.
          case 29: {
            if ("layout/bottom_bar_lemon_0".equals(tag)) {
              return new BottomBarLemonBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for bottom_bar_lemon is invalid. Received: ", tag));
          }
          // Internal id 30, the first of the component_channel layouts, 30 to 33.
          case 30: {
            if ("layout/component_channel_bottom_feed_0".equals(tag)) {
              return new ComponentChannelBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_bottom_feed is invalid. Received: ", tag));
          }
          // Internal id 31, for the channel brand layout.
          case 31: {
            if ("layout/component_channel_brand_0".equals(tag)) {
              return new ComponentChannelBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_brand is invalid. Received: ", tag));
          }
          // Internal id 32, for the channel label layout.
          case 32: {
            if ("layout/component_channel_label_0".equals(tag)) {
              return new ComponentChannelLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_label is invalid. Received: ", tag));
          }
          // Internal id 33, for the channel tile layout.
          case 33: {
            if ("layout/component_channel_tile_0".equals(tag)) {
              return new ComponentChannelTileBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_channel_tile is invalid. Received: ", tag));
          }
          // Internal id 34 for component_diamond. The noni diamond layouts are separate ids, 39
          // and 239.
          case 34: {
            if ("layout/component_diamond_0".equals(tag)) {
              return new ComponentDiamondBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_diamond is invalid. Received: ", tag));
          }
          // Internal id 35, the first of the component_noni_channel ids, 35 to 43.
          case 35: {
            if ("layout/component_noni_channel_bigcard_0".equals(tag)) {
              return new ComponentNoniChannelBigcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_bigcard is invalid. Received: ", tag));
          }
          // Internal id 36, for the noni channel bottom feed. component_channel_bottom_feed is 30
          // and component_noni_recommend_bottom_feed is 45.
          case 36: {
            if ("layout/component_noni_channel_bottom_feed_0".equals(tag)) {
              return new ComponentNoniChannelBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_bottom_feed is invalid. Received: ", tag));
          }
          // Internal id 37, with one resource key registered.
          case 37: {
            if ("layout/component_noni_channel_brand_0".equals(tag)) {
              return new ComponentNoniChannelBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_brand is invalid. Received: ", tag));
          }
          // Internal id 38, also with one resource key.
          case 38: {
            if ("layout/component_noni_channel_column_0".equals(tag)) {
              return new ComponentNoniChannelColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_column is invalid. Received: ", tag));
          }
          // Internal id 39, for the noni channel diamond, with two resource keys.
          case 39: {
            if ("layout/component_noni_channel_diamond_0".equals(tag)) {
              return new ComponentNoniChannelDiamondBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_diamond is invalid. Received: ", tag));
          }
          // Internal id 40. Ids 40 to 46 each have one resource key in the static block.
          case 40: {
            if ("layout/component_noni_channel_filter_0".equals(tag)) {
              return new ComponentNoniChannelFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_filter is invalid. Received: ", tag));
          }
          // Internal id 41, for the noni channel promotion. component_noni_promotion_banner is the
          // separate id 44.
          case 41: {
            if ("layout/component_noni_channel_promotion_0".equals(tag)) {
              return new ComponentNoniChannelPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_promotion is invalid. Received: ", tag));
          }
          // Internal id 42, for the noni channel spacer. The recommend spacer is 46.
          case 42: {
            if ("layout/component_noni_channel_spacer_0".equals(tag)) {
              return new ComponentNoniChannelSpacerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_spacer is invalid. Received: ", tag));
          }
          // Internal id 43, for the noni channel tab tip.
          case 43: {
            if ("layout/component_noni_channel_tab_tip_0".equals(tag)) {
              return new ComponentNoniChannelTabTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_channel_tab_tip is invalid. Received: ", tag));
          }
          // Internal id 44, for the noni promotion banner. The plain component_promotion_banner is
          // 50.
          case 44: {
            if ("layout/component_noni_promotion_banner_0".equals(tag)) {
              return new ComponentNoniPromotionBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_promotion_banner is invalid. Received: ", tag));
          }
          // Internal id 45, for the noni recommend bottom feed.
          case 45: {
            if ("layout/component_noni_recommend_bottom_feed_0".equals(tag)) {
              return new ComponentNoniRecommendBottomFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_recommend_bottom_feed is invalid. Received: ", tag));
          }
          // Internal id 46, for the noni recommend spacer.
          case 46: {
            if ("layout/component_noni_recommend_spacer_0".equals(tag)) {
              return new ComponentNoniRecommendSpacerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_noni_recommend_spacer is invalid. Received: ", tag));
          }
          // Internal id 47, the first of the component_order layouts, 47 to 49.
          case 47: {
            if ("layout/component_order_address_0".equals(tag)) {
              return new ComponentOrderAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_address is invalid. Received: ", tag));
          }
          // Internal id 48, for the order pay info layout.
          case 48: {
            if ("layout/component_order_pay_info_0".equals(tag)) {
              return new ComponentOrderPayInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_pay_info is invalid. Received: ", tag));
          }
          // Internal id 49, for the order seller layout.
          case 49: {
            if ("layout/component_order_seller_0".equals(tag)) {
              return new ComponentOrderSellerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_order_seller is invalid. Received: ", tag));
          }
          // Internal id 50 is the last case of group 0, since (50 - 1) / 50 = 0 while 51 gives 1.
          case 50: {
            if ("layout/component_promotion_banner_0".equals(tag)) {
              return new ComponentPromotionBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils2.concatObject("The tag for component_promotion_banner is invalid. Received: ", tag));
          }
        }
        // Reached for any id outside 1 to 50. getDataBinder's grouping keeps such ids from
        // arriving here.
        return null;
    }

  // Binds layouts 51 to 100; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Same patch hook as the other group methods. It passes the id boxed, and int.class, which
    // equals Integer.TYPE, as its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this,
        changeQuickRedirect, false, 104,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A supported patch result replaces everything below, including the tag check.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // Switches on the raw internal id, 51 to 100. Unlike internalGetViewDataBinding2, no offset is
    // subtracted.
    switch (localizedLayoutId) {
      // Internal id 51, the first of group 1, since (51 - 1) / 50 = 1. The check here is inverted,
      // throwing first and constructing after, with the same outcome as in group 0.
      case 51:
        if (!"layout/component_red_info_banner_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for component_red_info_banner is invalid. Received: ",
              tag));
        }
        return new ComponentRedInfoBannerBindingImpl(component, view);
      // Internal id 52. The message is passed to StringUtils2.concat here, where group 0 used
      // concatObject.
      case 52:
        if (!"layout/dialog_c2b_new_media_coupon_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_c2b_new_media_coupon_item is invalid. Received: ",
              tag));
        }
        return new DialogC2bNewMediaCouponItemBindingImpl(component, view);
      // Internal id 53 for dialog_c2b_new_media_recall_user, with two resource keys.
      case 53:
        if (!"layout/dialog_c2b_new_media_recall_user_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_c2b_new_media_recall_user is invalid. Received: ",
              tag));
        }
        return new DialogC2bNewMediaRecallUserBindingImpl(component, view);
      // Internal id 54, the first of the welcome package dialogs, 54 to 61.
      case 54:
        if (!"layout/dialog_new_user_welcome_pkg_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgBindingImpl(component, view);
      // Internal id 55, the count down variant of the welcome package dialog.
      case 55:
        if (!"layout/dialog_new_user_welcome_pkg_count_down_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_count_down is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgCountDownBindingImpl(component, view);
      // Internal id 56, the count down _v2 variant, with its own binding class.
      case 56:
        if (!"layout/dialog_new_user_welcome_pkg_count_down_v2_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_count_down_v2 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgCountDownV2BindingImpl(component, view);
      // Internal id 57, for the welcome package item list.
      case 57:
        if (!"layout/dialog_new_user_welcome_pkg_item_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_item_list is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgItemListBindingImpl(component, view);
      // Internal id 58, for the item list's item layout.
      case 58:
        if (!"layout/dialog_new_user_welcome_pkg_item_list_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_item_list_item_layout is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgItemListItemLayoutBindingImpl(component, view);
      // Internal id 59. The tag is layout/dialog_new_user_welcome_pkg_v2_1_0: the layout name
      // dialog_new_user_welcome_pkg_v2_1 followed by _0.
      case 59:
        if (!"layout/dialog_new_user_welcome_pkg_v2_1_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_1 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV21BindingImpl(component, view);
      // Internal id 60, for the v2_2 welcome package layout.
      case 60:
        if (!"layout/dialog_new_user_welcome_pkg_v2_2_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_2 is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV22BindingImpl(component, view);
      // Internal id 61, for the v2_2 coupon item.
      case 61:
        if (!"layout/dialog_new_user_welcome_pkg_v2_2_coupon_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_new_user_welcome_pkg_v2_2_coupon_item is invalid. Received: ",
              tag));
        }
        return new DialogNewUserWelcomePkgV22CouponItemBindingImpl(component, view);
      // Internal id 62, the first of the publish success dialogs, 62 to 64.
      case 62:
        if (!"layout/dialog_publish_success_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessBindingImpl(component, view);
      // Internal id 63, for the publish success buz item.
      case 63:
        if (!"layout/dialog_publish_success_buz_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success_buz_item is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessBuzItemBindingImpl(component, view);
      // Internal id 64, for the publish success carousel.
      case 64:
        if (!"layout/dialog_publish_success_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for dialog_publish_success_carousel is invalid. Received: ",
              tag));
        }
        return new DialogPublishSuccessCarouselBindingImpl(component, view);
      // Internal id 65, the first of the best choice fragments, 65 to 67.
      case 65:
        if (!"layout/fragment_best_choice_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceBindingImpl(component, view);
      // Internal id 66, for the best choice card.
      case 66:
        if (!"layout/fragment_best_choice_card_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice_card is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceCardBindingImpl(component, view);
      // Internal id 67, for the best choice feeds list.
      case 67:
        if (!"layout/fragment_best_choice_feeds_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_best_choice_feeds_list is invalid. Received: ",
              tag));
        }
        return new FragmentBestChoiceFeedsListBindingImpl(component, view);
      // Internal id 68 for fragment_channel_feed.
      case 68:
        if (!"layout/fragment_channel_feed_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_channel_feed is invalid. Received: ",
              tag));
        }
        return new FragmentChannelFeedBindingImpl(component, view);
      // Internal id 69 for fragment_confirm_video_preview_layout.
      case 69:
        if (!"layout/fragment_confirm_video_preview_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_confirm_video_preview_layout is invalid. Received: ",
              tag));
        }
        return new FragmentConfirmVideoPreviewLayoutBindingImpl(component, view);
      // Internal id 70. fragment_eagle_info_detail is distinct from the adapter_eagle_info_detail
      // layouts at 9 to 19.
      case 70:
        if (!"layout/fragment_eagle_info_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_eagle_info_detail is invalid. Received: ",
              tag));
        }
        return new FragmentEagleInfoDetailBindingImpl(component, view);
      // Internal id 71, for the social variant of the eagle info detail fragment.
      case 71:
        if (!"layout/fragment_eagle_info_detail_social_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_eagle_info_detail_social is invalid. Received: ",
              tag));
        }
        return new FragmentEagleInfoDetailSocialBindingImpl(component, view);
      // Internal id 72 for fragment_edit_address_four. The three variant follows at 73 in name
      // order.
      case 72:
        if (!"layout/fragment_edit_address_four_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_edit_address_four is invalid. Received: ",
              tag));
        }
        return new FragmentEditAddressFourBindingImpl(component, view);
      // Internal id 73 for fragment_edit_address_three.
      case 73:
        if (!"layout/fragment_edit_address_three_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_edit_address_three is invalid. Received: ",
              tag));
        }
        return new FragmentEditAddressThreeBindingImpl(component, view);
      // Internal id 74 for fragment_mango_home_layout.
      case 74:
        if (!"layout/fragment_mango_home_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_mango_home_layout is invalid. Received: ",
              tag));
        }
        return new FragmentMangoHomeLayoutBindingImpl(component, view);
      // Internal id 75. The tag and resource use fragment_mini_goods_detail, while the class built
      // is FragmentJalvoNiaDetailBindingImpl. A single resource key maps here.
      case 75:
        if (!"layout/fragment_mini_goods_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_mini_goods_detail is invalid. Received: ",
              tag));
        }
        return new FragmentJalvoNiaDetailBindingImpl(component, view);
      // Internal id 76. The layout fragment_my_subscription_9_1 gets the tag
      // layout/fragment_my_subscription_9_1_0.
      case 76:
        if (!"layout/fragment_my_subscription_9_1_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_my_subscription_9_1 is invalid. Received: ",
              tag));
        }
        return new FragmentMySubscription91BindingImpl(component, view);
      // Internal id 77 for fragment_noni_home_layout.
      case 77:
        if (!"layout/fragment_noni_home_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_noni_home_layout is invalid. Received: ",
              tag));
        }
        return new FragmentNoniHomeLayoutBindingImpl(component, view);
      // Internal id 78 for fragment_noni_recommend.
      case 78:
        if (!"layout/fragment_noni_recommend_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_noni_recommend is invalid. Received: ",
              tag));
        }
        return new FragmentNoniRecommendBindingImpl(component, view);
      // Internal id 79 for fragment_order_choose_address.
      case 79:
        if (!"layout/fragment_order_choose_address_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_choose_address is invalid. Received: ",
              tag));
        }
        return new FragmentOrderChooseAddressBindingImpl(component, view);
      // Internal id 80 for fragment_order_confirm_v3.
      case 80:
        if (!"layout/fragment_order_confirm_v3_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v3 is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV3BindingImpl(component, view);
      // Internal id 81, the first of the order confirm v4 fragments, 81 to 90.
      case 81:
        if (!"layout/fragment_order_confirm_v4_finance_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_finance_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4FinanceGroupBindingImpl(component, view);
      // Internal id 82, for the v4 goods info item tips.
      case 82:
        if (!"layout/fragment_order_confirm_v4_goods_info_item_tips_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_goods_info_item_tips is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4GoodsInfoItemTipsBindingImpl(component, view);
      // Internal id 83, for the v4 physical bundle.
      case 83:
        if (!"layout/fragment_order_confirm_v4_physical_bundle_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_physical_bundle is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4PhysicalBundleBindingImpl(component, view);
      // Internal id 84, for the v4 service fragment.
      case 84:
        if (!"layout/fragment_order_confirm_v4_service_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceBindingImpl(component, view);
      // Internal id 85, for the v4 service group.
      case 85:
        if (!"layout/fragment_order_confirm_v4_service_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceGroupBindingImpl(component, view);
      // Internal id 86, for the v4 service item.
      case 86:
        if (!"layout/fragment_order_confirm_v4_service_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_service_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4ServiceItemBindingImpl(component, view);
      // Internal id 87, for the v4 staging count item.
      case 87:
        if (!"layout/fragment_order_confirm_v4_staging_count_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_staging_count_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4StagingCountItemBindingImpl(component, view);
      // Internal id 88, for the v4 staging method item.
      case 88:
        if (!"layout/fragment_order_confirm_v4_staging_method_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_staging_method_item is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4StagingMethodItemBindingImpl(component, view);
      // Internal id 89, for the v4 virtual bundle.
      case 89:
        if (!"layout/fragment_order_confirm_v4_virtual_bundle_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_virtual_bundle is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4VirtualBundleBindingImpl(component, view);
      // Internal id 90, for the v4 virtual group, which closes the v4 run.
      case 90:
        if (!"layout/fragment_order_confirm_v4_virtual_group_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_confirm_v4_virtual_group is invalid. Received: ",
              tag));
        }
        return new FragmentOrderConfirmV4VirtualGroupBindingImpl(component, view);
      // Internal id 91 for fragment_order_promotion.
      case 91:
        if (!"layout/fragment_order_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_promotion is invalid. Received: ",
              tag));
        }
        return new FragmentOrderPromotionBindingImpl(component, view);
      // Internal id 92 for fragment_order_redpack.
      case 92:
        if (!"layout/fragment_order_redpack_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_redpack is invalid. Received: ",
              tag));
        }
        return new FragmentOrderRedpackBindingImpl(component, view);
      // Internal id 93 for fragment_order_service_intro.
      case 93:
        if (!"layout/fragment_order_service_intro_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_order_service_intro is invalid. Received: ",
              tag));
        }
        return new FragmentOrderServiceIntroBindingImpl(component, view);
      // Internal id 94 for fragment_video_detail.
      case 94:
        if (!"layout/fragment_video_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_video_detail is invalid. Received: ",
              tag));
        }
        return new FragmentVideoDetailBindingImpl(component, view);
      // Internal id 95 for fragment_video_preview_for_m_page.
      case 95:
        if (!"layout/fragment_video_preview_for_m_page_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for fragment_video_preview_for_m_page is invalid. Received: ",
              tag));
        }
        return new FragmentVideoPreviewForMPageBindingImpl(component, view);
      // Internal id 96, the first of the home_adapter_delegate layouts, which run to 111 across
      // groups 1 and 2.
      case 96:
        if (!"layout/home_adapter_delegate_brand_goods_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_brand_goods is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateBrandGoodsBindingImpl(component, view);
      // Internal id 97, for the collection entry delegate.
      case 97:
        if (!"layout/home_adapter_delegate_collection_entry_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_collection_entry is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateCollectionEntryBindingImpl(component, view);
      // Internal id 98, for the compose card delegate.
      case 98:
        if (!"layout/home_adapter_delegate_compose_card_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_compose_card is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateComposeCardBindingImpl(component, view);
      // Internal id 99, for the fail back delegate.
      case 99:
        if (!"layout/home_adapter_delegate_fail_back_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_fail_back is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateFailBackBindingImpl(component, view);
      // Internal id 100 is the last of group 1, since (100 - 1) / 50 = 1. group_general_new at 101
      // goes to group 2.
      case 100:
        if (!"layout/home_adapter_delegate_group_general_0".equals(tag)) {
          throw new IllegalArgumentException(StringUtils2.concat("The tag for home_adapter_delegate_group_general is invalid. Received: ",
              tag));
        }
        return new HomeAdapterDelegateGroupGeneralBindingImpl(component, view);
      default:
        return null;
    }
  }

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The patch hook, as in the other group methods, runs before the offset below is applied, so a
    // patch sees the raw internal id.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 105, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // A supported patch result is returned unchanged.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // This part covers layout ids 101..150
    int localizedLayoutId = (internalId - 101);
    // Subtracting 101 makes case 0 internal id 101 and case 49 internal id 150. For example,
    // internal id 140 arrives as 39.
    switch(localizedLayoutId) {
      // Case 0 is internal id 101. From here on the message is built with plain string
      // concatenation.
      case  0: {
        if ("layout/home_adapter_delegate_group_general_new_0".equals(tag)) {
          return new HomeAdapterDelegateGroupGeneralNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_general_new is invalid. Received: " + tag);
      }
      // Case 1 is internal id 102, the _v2 of group_general_new.
      case  1: {
        if ("layout/home_adapter_delegate_group_general_new_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupGeneralNewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_general_new_v2 is invalid. Received: " + tag);
      }
      // Case 2 is internal id 103, the rank card delegate.
      case  2: {
        if ("layout/home_adapter_delegate_group_rank_card_0".equals(tag)) {
          return new HomeAdapterDelegateGroupRankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_rank_card is invalid. Received: " + tag);
      }
      // Case 3 is internal id 104, the rank card _v2.
      case  3: {
        if ("layout/home_adapter_delegate_group_rank_card_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupRankCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_rank_card_v2 is invalid. Received: " + tag);
      }
      // Case 4 is internal id 105, the research card _v2.
      case  4: {
        if ("layout/home_adapter_delegate_group_research_card_v2_0".equals(tag)) {
          return new HomeAdapterDelegateGroupResearchCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_group_research_card_v2 is invalid. Received: " + tag);
      }
      // Case 5 is internal id 106, the questionnaire number card delegate.
      case  5: {
        if ("layout/home_adapter_delegate_ocd_questionnaire_number_card_0".equals(tag)) {
          return new HomeAdapterDelegateOcdQuestionnaireNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_ocd_questionnaire_number_card is invalid. Received: " + tag);
      }
      // Case 6 is internal id 107, the questionnaire star card delegate.
      case  6: {
        if ("layout/home_adapter_delegate_ocd_questionnaire_star_card_0".equals(tag)) {
          return new HomeAdapterDelegateOcdQuestionnaireStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_ocd_questionnaire_star_card is invalid. Received: " + tag);
      }
      // Case 7 is internal id 108, the recommend delegate.
      case  7: {
        if ("layout/home_adapter_delegate_recommend_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend is invalid. Received: " + tag);
      }
      // Case 8 is internal id 109, the recommend mini delegate.
      case  8: {
        if ("layout/home_adapter_delegate_recommend_mini_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_mini is invalid. Received: " + tag);
      }
      // Case 9 is internal id 110, the recommend row1 delegate.
      case  9: {
        if ("layout/home_adapter_delegate_recommend_row1_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendRow1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_row1 is invalid. Received: " + tag);
      }
      // Case 10 is internal id 111, the recommend _v2 delegate and the last home_adapter_delegate
      // id.
      case  10: {
        if ("layout/home_adapter_delegate_recommend_v2_0".equals(tag)) {
          return new HomeAdapterDelegateRecommendV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_delegate_recommend_v2 is invalid. Received: " + tag);
      }
      // Case 11 is internal id 112. One resource key maps to it, and the tag must match this
      // literal exactly.
      case  11: {
        if ("layout/home_feed_delegate_recommned_search_word_0".equals(tag)) {
          return new HomeFeedDelegateRecommnedSearchWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_delegate_recommned_search_word is invalid. Received: " + tag);
      }
      // Case 12 is internal id 113, also registered for one resource key.
      case  12: {
        if ("layout/home_feed_guide_0".equals(tag)) {
          return new HomeFeedGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_guide is invalid. Received: " + tag);
      }
      // Case 13 is internal id 114, the home feed mimo ad layout.
      case  13: {
        if ("layout/home_feed_mimo_ad_0".equals(tag)) {
          return new HomeFeedMimoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_mimo_ad is invalid. Received: " + tag);
      }
      // Case 14 is internal id 115, the home feed more operating layout.
      case  14: {
        if ("layout/home_feed_more_operating_0".equals(tag)) {
          return new HomeFeedMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_more_operating is invalid. Received: " + tag);
      }
      // Case 15 is internal id 116, the new more operating layout.
      case  15: {
        if ("layout/home_feed_new_more_operating_0".equals(tag)) {
          return new HomeFeedNewMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_new_more_operating is invalid. Received: " + tag);
      }
      // Case 16 is internal id 117, the home feed rotate card.
      case  16: {
        if ("layout/home_feed_rotate_card_0".equals(tag)) {
          return new HomeFeedRotateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_rotate_card is invalid. Received: " + tag);
      }
      // Case 17 is internal id 118, the show order post layout.
      case  17: {
        if ("layout/home_feed_show_order_post_0".equals(tag)) {
          return new HomeFeedShowOrderPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_show_order_post is invalid. Received: " + tag);
      }
      // Case 18 is internal id 119, the show order prompt layout.
      case  18: {
        if ("layout/home_feed_show_order_prompt_0".equals(tag)) {
          return new HomeFeedShowOrderPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_show_order_prompt is invalid. Received: " + tag);
      }
      // Case 19 is internal id 120, the feed count down layout.
      case  19: {
        if ("layout/home_layout_feed_count_down_0".equals(tag)) {
          return new HomeLayoutFeedCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feed_count_down is invalid. Received: " + tag);
      }
      // Case 20 is internal id 121, the first of the home_lemon layouts, which run to 132.
      case  20: {
        if ("layout/home_lemon_act_banner_layout_0".equals(tag)) {
          return new HomeLemonActBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_act_banner_layout is invalid. Received: " + tag);
      }
      // Case 21 is internal id 122. Ids 122 to 125 each have one resource key.
      case  21: {
        if ("layout/home_lemon_b2c_area_0".equals(tag)) {
          return new HomeLemonB2cAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_b2c_area is invalid. Received: " + tag);
      }
      // Case 22 is internal id 123, the lemon bottom viewpager layout.
      case  22: {
        if ("layout/home_lemon_bottom_viewpager_layout_0".equals(tag)) {
          return new HomeLemonBottomViewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_bottom_viewpager_layout is invalid. Received: " + tag);
      }
      // Case 23 is internal id 124, the lemon brand layout.
      case  23: {
        if ("layout/home_lemon_brand_layout_0".equals(tag)) {
          return new HomeLemonBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_brand_layout is invalid. Received: " + tag);
      }
      // Case 24 is internal id 125, the lemon brand layout _v2.
      case  24: {
        if ("layout/home_lemon_brand_layout_v2_0".equals(tag)) {
          return new HomeLemonBrandLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_brand_layout_v2 is invalid. Received: " + tag);
      }
      // Case 25 is internal id 126, the lemon diamond layout, with two resource keys.
      case  25: {
        if ("layout/home_lemon_diamond_layout_0".equals(tag)) {
          return new HomeLemonDiamondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_diamond_layout is invalid. Received: " + tag);
      }
      // Case 26 is internal id 127, the lemon new comer layout.
      case  26: {
        if ("layout/home_lemon_new_comer_0".equals(tag)) {
          return new HomeLemonNewComerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_comer is invalid. Received: " + tag);
      }
      // Case 27 is internal id 128, the new user benefits zone.
      case  27: {
        if ("layout/home_lemon_new_user_benefits_zone_0".equals(tag)) {
          return new HomeLemonNewUserBenefitsZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_user_benefits_zone is invalid. Received: " + tag);
      }
      // Case 28 is internal id 129, the benefits zone _v2. Its card layout is the separate id 230.
      case  28: {
        if ("layout/home_lemon_new_user_benefits_zone_v2_0".equals(tag)) {
          return new HomeLemonNewUserBenefitsZoneV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_new_user_benefits_zone_v2 is invalid. Received: " + tag);
      }
      // Case 29 is internal id 130, the lemon sell layout.
      case  29: {
        if ("layout/home_lemon_sell_layout_0".equals(tag)) {
          return new HomeLemonSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_layout is invalid. Received: " + tag);
      }
      // Case 30 is internal id 131, the lemon sell layout _v2.
      case  30: {
        if ("layout/home_lemon_sell_layout_v2_0".equals(tag)) {
          return new HomeLemonSellLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_layout_v2 is invalid. Received: " + tag);
      }
      // Case 31 is internal id 132, the sell privilege layout.
      case  31: {
        if ("layout/home_lemon_sell_privilege_layout_0".equals(tag)) {
          return new HomeLemonSellPrivilegeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_lemon_sell_privilege_layout is invalid. Received: " + tag);
      }
      // Case 32 is internal id 133, the login guide bar.
      case  32: {
        if ("layout/home_login_guide_bar_0".equals(tag)) {
          return new HomeLoginGuideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_login_guide_bar is invalid. Received: " + tag);
      }
      // Case 33 is internal id 134, the mango recycler component.
      case  33: {
        if ("layout/home_mango_recycler_component_0".equals(tag)) {
          return new HomeMangoRecyclerComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_recycler_component is invalid. Received: " + tag);
      }
      // Case 34 is internal id 135, the mango sell layout _v2.
      case  34: {
        if ("layout/home_mango_sell_layout_v2_0".equals(tag)) {
          return new HomeMangoSellLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_sell_layout_v2 is invalid. Received: " + tag);
      }
      // Case 35 is internal id 136, the mango sell layout _v3.
      case  35: {
        if ("layout/home_mango_sell_layout_v3_0".equals(tag)) {
          return new HomeMangoSellLayoutV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_mango_sell_layout_v3 is invalid. Received: " + tag);
      }
      // Case 36 is internal id 137, the noni column layout.
      case  36: {
        if ("layout/home_noni_column_layout_0".equals(tag)) {
          return new HomeNoniColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_column_layout is invalid. Received: " + tag);
      }
      // Case 37 is internal id 138, the noni new user layout.
      case  37: {
        if ("layout/home_noni_new_user_layout_0".equals(tag)) {
          return new HomeNoniNewUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_new_user_layout is invalid. Received: " + tag);
      }
      // Case 38 is internal id 139, the noni sell layout.
      case  38: {
        if ("layout/home_noni_sell_layout_0".equals(tag)) {
          return new HomeNoniSellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_noni_sell_layout is invalid. Received: " + tag);
      }
      // Case 39 is internal id 140, the physical bundle dialog item.
      case  39: {
        if ("layout/item_activity_confirm_order_physical_bundle_dialog_0".equals(tag)) {
          return new ItemActivityConfirmOrderPhysicalBundleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_confirm_order_physical_bundle_dialog is invalid. Received: " + tag);
      }
      // Case 40 is internal id 141, the first of the item_channel_component layouts, which run to
      // 148.
      case  40: {
        if ("layout/item_channel_component_brand_0".equals(tag)) {
          return new ItemChannelComponentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_brand is invalid. Received: " + tag);
      }
      // Case 41 is internal id 142, the brand more item.
      case  41: {
        if ("layout/item_channel_component_brand_more_0".equals(tag)) {
          return new ItemChannelComponentBrandMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_brand_more is invalid. Received: " + tag);
      }
      // Case 42 is internal id 143, the label item.
      case  42: {
        if ("layout/item_channel_component_label_0".equals(tag)) {
          return new ItemChannelComponentLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_label is invalid. Received: " + tag);
      }
      // Case 43 is internal id 144, the tile area item.
      case  43: {
        if ("layout/item_channel_component_tile_area_0".equals(tag)) {
          return new ItemChannelComponentTileAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_area is invalid. Received: " + tag);
      }
      // Case 44 is internal id 145, the tile list.
      case  44: {
        if ("layout/item_channel_component_tile_list_0".equals(tag)) {
          return new ItemChannelComponentTileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_list is invalid. Received: " + tag);
      }
      // Case 45 is internal id 146, the tile list item.
      case  45: {
        if ("layout/item_channel_component_tile_list_item_0".equals(tag)) {
          return new ItemChannelComponentTileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_list_item is invalid. Received: " + tag);
      }
      // Case 46 is internal id 147, the tile pair item. layout_tile_pair_item at 225 is a
      // different, View-array layout.
      case  46: {
        if ("layout/item_channel_component_tile_pair_0".equals(tag)) {
          return new ItemChannelComponentTilePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_pair is invalid. Received: " + tag);
      }
      // Case 47 is internal id 148, the tile single item.
      case  47: {
        if ("layout/item_channel_component_tile_single_0".equals(tag)) {
          return new ItemChannelComponentTileSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_component_tile_single is invalid. Received: " + tag);
      }
      // Case 48 is internal id 149, item_choose_address.
      case  48: {
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
      // Case 49 is internal id 150, the last of group 2. Id 151 goes to group 3.
      case  49: {
        if ("layout/item_detail_rec_mimo_ad_card_0".equals(tag)) {
          return new ItemDetailRecMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_rec_mimo_ad_card is invalid. Received: " + tag);
      }
    }
    // Any offset outside 0 to 49, that is, an id outside 101 to 150, returns null.
    return null;
  }

  /**
   * Internal id 151 opens group 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 and the
   * static lookup block both use this constant.
   */
  private static final int LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE = 151;

  /**
   * Internal id 152 for item_dynamic_diamond.
   */
  private static final int LAYOUT_ITEMDYNAMICDIAMOND = 152;

  /**
   * Internal id 153 for item_dynamic_diamond_v2.
   */
  private static final int LAYOUT_ITEMDYNAMICDIAMONDV2 = 153;

  /**
   * Internal id 154 for item_eagle_detail_rec_mimo_ad_card. It is separate from
   * item_detail_rec_mimo_ad_card at 150.
   */
  private static final int LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD = 154;

  /**
   * Internal id 155 for item_favorites_card_horizontal.
   */
  private static final int LAYOUT_ITEMFAVORITESCARDHORIZONTAL = 155;

  /**
   * Internal id 156 for item_geo_address_v2.
   */
  private static final int LAYOUT_ITEMGEOADDRESSV2 = 156;

  /**
   * Internal id 157 for item_geo_address_v2_permission.
   */
  private static final int LAYOUT_ITEMGEOADDRESSV2PERMISSION = 157;

  /**
   * Internal id 158 for item_goods_info.
   */
  private static final int LAYOUT_ITEMGOODSINFO = 158;

    /**
     * Internal id 159 for item_home_feed_luxury_card, a View-array binding. The View[] overload of
     * getDataBinder compares against this constant.
     */
    private static final int LAYOUT_ITEMHOMEFEEDLUXURYCARD = 159;

  /**
   * Internal id 160 for item_home_feed_ocd_number_card.
   */
  private static final int LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD = 160;

  /**
   * Internal id 161 for item_home_feed_ocd_star_card.
   */
  private static final int LAYOUT_ITEMHOMEFEEDOCDSTARCARD = 161;

  /**
   * Internal id 162 for item_hot_words_ranking_card.
   */
  private static final int LAYOUT_ITEMHOTWORDSRANKINGCARD = 162;

  /**
   * Internal id 163 for item_layout_favorites_goods_card_quality_check. Its case builds
   * ItemLayoutFavoritesMelteVioQualityCheckBindingImpl.
   */
  private static final int LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK = 163;

  /**
   * Internal id 164 for item_mgd_goods.
   */
  private static final int LAYOUT_ITEMMGDGOODS = 164;

  /**
   * Internal id 165 for item_mgd_top.
   */
  private static final int LAYOUT_ITEMMGDTOP = 165;

  /**
   * Internal id 166 for item_not_use_able_staging_pay. Its usable counterpart is 192.
   */
  private static final int LAYOUT_ITEMNOTUSEABLESTAGINGPAY = 166;

  /**
   * Internal id 167 for item_order_confim_v4_virtual_activity. The tag literal uses this exact
   * spelling.
   */
  private static final int LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY = 167;

  /**
   * Internal id 168 for item_order_confirm_v4_finance.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4FINANCE = 168;

  /**
   * Internal id 169 for item_order_confirm_v4_new_service.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE = 169;

  /**
   * Internal id 170 for item_order_confirm_v4_physical_bundle.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE = 170;

  /**
   * Internal id 171 for the group c expand item.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND = 171;

  /**
   * Internal id 172 for the group c item.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM = 172;

  /**
   * Internal id 173 for the groupb item.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB = 173;

  /**
   * Internal id 174 for the groupd item.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD = 174;

  /**
   * Internal id 175 for item_placeholder.
   */
  private static final int LAYOUT_ITEMPLACEHOLDER = 175;

  /**
   * Internal id 176 for item_points_info.
   */
  private static final int LAYOUT_ITEMPOINTSINFO = 176;

  /**
   * Internal id 177 for item_product_promise_box.
   */
  private static final int LAYOUT_ITEMPRODUCTPROMISEBOX = 177;

  /**
   * Internal id 178 for item_promotion_info.
   */
  private static final int LAYOUT_ITEMPROMOTIONINFO = 178;

  /**
   * Internal id 179 for item_promotion_page.
   */
  private static final int LAYOUT_ITEMPROMOTIONPAGE = 179;

  /**
   * Internal id 180 for item_red_pack.
   */
  private static final int LAYOUT_ITEMREDPACK = 180;

  /**
   * Internal id 181 for item_red_pack_subtitle.
   */
  private static final int LAYOUT_ITEMREDPACKSUBTITLE = 181;

  /**
   * Internal id 182 for item_search_keywords.
   */
  private static final int LAYOUT_ITEMSEARCHKEYWORDS = 182;

  /**
   * Internal id 183 for item_search_result_mimo_ad_card.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTMIMOADCARD = 183;

  /**
   * Internal id 184 for item_search_result_ocd_number_card.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD = 184;

  /**
   * Internal id 185 for item_search_result_ocd_star_card.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTOCDSTARCARD = 185;

  /**
   * Internal id 186 for item_seller_info.
   */
  private static final int LAYOUT_ITEMSELLERINFO = 186;

  /**
   * Internal id 187 for item_service_desc.
   */
  private static final int LAYOUT_ITEMSERVICEDESC = 187;

  /**
   * Internal id 188 for item_service_info.
   */
  private static final int LAYOUT_ITEMSERVICEINFO = 188;

  /**
   * Internal id 189 for item_service_intro.
   */
  private static final int LAYOUT_ITEMSERVICEINTRO = 189;

  /**
   * Internal id 190 for item_shipping_info.
   */
  private static final int LAYOUT_ITEMSHIPPINGINFO = 190;

  /**
   * Internal id 191 for item_tool_box_layout.
   */
  private static final int LAYOUT_ITEMTOOLBOXLAYOUT = 191;

  /**
   * Internal id 192 for item_use_able_staging_pay.
   */
  private static final int LAYOUT_ITEMUSEABLESTAGINGPAY = 192;

  /**
   * Internal id 193 for item_view_flipper_card.
   */
  private static final int LAYOUT_ITEMVIEWFLIPPERCARD = 193;

  /**
   * Internal id 194 for layout_common_guide_bubble.
   */
  private static final int LAYOUT_LAYOUTCOMMONGUIDEBUBBLE = 194;

  /**
   * Internal id 195 for layout_config_token. The group 3 constants continue at 196 with the fields
   * declared near the top of the class.
   */
  private static final int LAYOUT_LAYOUTCONFIGTOKEN = 195;

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
                                                            int internalId, Object tag) {
    // Robust hotfix hook: an installed patch may replace this method's result
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this,
        changeQuickRedirect, false, 106,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // A supported patch result short-circuits the switch.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // Case labels here are the LAYOUT_ constants. They are compile-time constants, which Java
    // requires for switch labels, and they span 151 to 200.
    switch (internalId) {
      // Internal id 151, the first of group 3. Two resource keys reach this case.
      case LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE: {
        if ("layout/item_dialog_order_confirm_v4_new_service_0".equals(tag)) {
          return new ItemDialogOrderConfirmV4NewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dialog_order_confirm_v4_new_service is invalid. Received: ", tag));
      }
      // Internal id 152, with the expected tag layout/item_dynamic_diamond_0.
      case  LAYOUT_ITEMDYNAMICDIAMOND: {
        if ("layout/item_dynamic_diamond_0".equals(tag)) {
          return new ItemDynamicDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dynamic_diamond is invalid. Received: ", tag));
      }
      // Internal id 153, the dynamic diamond _v2, with its own class.
      case  LAYOUT_ITEMDYNAMICDIAMONDV2: {
        if ("layout/item_dynamic_diamond_v2_0".equals(tag)) {
          return new ItemDynamicDiamondV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_dynamic_diamond_v2 is invalid. Received: ", tag));
      }
      // Internal id 154. This eagle detail ad card is a separate layout from the detail ad card at
      // 150.
      case  LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD: {
        if ("layout/item_eagle_detail_rec_mimo_ad_card_0".equals(tag)) {
          return new ItemEagleDetailRecMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_eagle_detail_rec_mimo_ad_card is invalid. Received: ", tag));
      }
      // Internal id 155, the horizontal favorites card.
      case  LAYOUT_ITEMFAVORITESCARDHORIZONTAL: {
        if ("layout/item_favorites_card_horizontal_0".equals(tag)) {
          return new ItemFavoritesCardHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_favorites_card_horizontal is invalid. Received: ", tag));
      }
      // Internal id 156, geo address _v2.
      case  LAYOUT_ITEMGEOADDRESSV2: {
        if ("layout/item_geo_address_v2_0".equals(tag)) {
          return new ItemGeoAddressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_geo_address_v2 is invalid. Received: ", tag));
      }
      // Internal id 157, the geo address _v2 permission row.
      case  LAYOUT_ITEMGEOADDRESSV2PERMISSION: {
        if ("layout/item_geo_address_v2_permission_0".equals(tag)) {
          return new ItemGeoAddressV2PermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_geo_address_v2_permission is invalid. Received: ", tag));
      }
      // Internal id 158, the goods info item.
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_goods_info is invalid. Received: ", tag));
      }
      // Internal id 159. The constructor takes a View array, so the view is wrapped. The View[]
      // overload builds the same class from the caller's array.
      case  LAYOUT_ITEMHOMEFEEDLUXURYCARD: {
        if ("layout/item_home_feed_luxury_card_0".equals(tag)) {
          return new ItemHomeFeedLuxuryCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_luxury_card is invalid. Received: ", tag));
      }
      // Internal id 160, the home feed number card.
      case  LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD: {
        if ("layout/item_home_feed_ocd_number_card_0".equals(tag)) {
          return new ItemHomeFeedOcdNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_ocd_number_card is invalid. Received: ", tag));
      }
      // Internal id 161, the home feed star card.
      case  LAYOUT_ITEMHOMEFEEDOCDSTARCARD: {
        if ("layout/item_home_feed_ocd_star_card_0".equals(tag)) {
          return new ItemHomeFeedOcdStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_home_feed_ocd_star_card is invalid. Received: ", tag));
      }
      // Internal id 162, the hot words ranking card.
      case  LAYOUT_ITEMHOTWORDSRANKINGCARD: {
        if ("layout/item_hot_words_ranking_card_0".equals(tag)) {
          return new ItemHotWordsRankingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_hot_words_ranking_card is invalid. Received: ", tag));
      }
      // Internal id 163. The tag stem is item_layout_favorites_goods_card_quality_check, while the
      // class is ItemLayoutFavoritesMelteVioQualityCheckBindingImpl.
      case  LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK: {
        if ("layout/item_layout_favorites_goods_card_quality_check_0".equals(tag)) {
          return new ItemLayoutFavoritesMelteVioQualityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_layout_favorites_goods_card_quality_check is invalid. Received: ", tag));
      }
      // Internal id 164, the mgd goods item.
      case  LAYOUT_ITEMMGDGOODS: {
        if ("layout/item_mgd_goods_0".equals(tag)) {
          return new ItemMgdGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_mgd_goods is invalid. Received: ", tag));
      }
      // Internal id 165, the mgd top item.
      case  LAYOUT_ITEMMGDTOP: {
        if ("layout/item_mgd_top_0".equals(tag)) {
          return new ItemMgdTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_mgd_top is invalid. Received: ", tag));
      }
      // Internal id 166, the unusable staging pay item.
      case  LAYOUT_ITEMNOTUSEABLESTAGINGPAY: {
        if ("layout/item_not_use_able_staging_pay_0".equals(tag)) {
          return new ItemNotUseAbleStagingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_not_use_able_staging_pay is invalid. Received: ", tag));
      }
      // Internal id 167. The tag literal must keep the confim spelling that the layout name has.
      case  LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY: {
        if ("layout/item_order_confim_v4_virtual_activity_0".equals(tag)) {
          return new ItemOrderConfimV4VirtualActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confim_v4_virtual_activity is invalid. Received: ", tag));
      }
      // Internal id 168, the v4 finance item.
      case  LAYOUT_ITEMORDERCONFIRMV4FINANCE: {
        if ("layout/item_order_confirm_v4_finance_0".equals(tag)) {
          return new ItemOrderConfirmV4FinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_finance is invalid. Received: ", tag));
      }
      // Internal id 169, the v4 new service item.
      case  LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE: {
        if ("layout/item_order_confirm_v4_new_service_0".equals(tag)) {
          return new ItemOrderConfirmV4NewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_new_service is invalid. Received: ", tag));
      }
      // Internal id 170, the v4 physical bundle item. The fragment of the same stem is 83.
      case  LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE: {
        if ("layout/item_order_confirm_v4_physical_bundle_0".equals(tag)) {
          return new ItemOrderConfirmV4PhysicalBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_physical_bundle is invalid. Received: ", tag));
      }
      // Internal id 171, the virtual bundle group c expand item.
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND: {
        if ("layout/item_order_confirm_v4_virtual_bundle_group_c_expand_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupCExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_group_c_expand is invalid. Received: ", tag));
      }
      // Internal id 172, the virtual bundle group c item.
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM: {
        if ("layout/item_order_confirm_v4_virtual_bundle_group_c_item_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupCItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_group_c_item is invalid. Received: ", tag));
      }
      // Internal id 173, the virtual bundle groupb item.
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB: {
        if ("layout/item_order_confirm_v4_virtual_bundle_groupb_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupbBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_groupb is invalid. Received: ", tag));
      }
      // Internal id 174, the virtual bundle groupd item.
      case  LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD: {
        if ("layout/item_order_confirm_v4_virtual_bundle_groupd_0".equals(tag)) {
          return new ItemOrderConfirmV4VirtualBundleGroupdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_order_confirm_v4_virtual_bundle_groupd is invalid. Received: ", tag));
      }
      // Internal id 175, the placeholder item.
      case  LAYOUT_ITEMPLACEHOLDER: {
        if ("layout/item_placeholder_0".equals(tag)) {
          return new ItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_placeholder is invalid. Received: ", tag));
      }
      // Internal id 176, the points info item.
      case  LAYOUT_ITEMPOINTSINFO: {
        if ("layout/item_points_info_0".equals(tag)) {
          return new ItemPointsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_points_info is invalid. Received: ", tag));
      }
      // Internal id 177, the product promise box.
      case  LAYOUT_ITEMPRODUCTPROMISEBOX: {
        if ("layout/item_product_promise_box_0".equals(tag)) {
          return new ItemProductPromiseBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_product_promise_box is invalid. Received: ", tag));
      }
      // Internal id 178, the promotion info item.
      case  LAYOUT_ITEMPROMOTIONINFO: {
        if ("layout/item_promotion_info_0".equals(tag)) {
          return new ItemPromotionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_promotion_info is invalid. Received: ", tag));
      }
      // Internal id 179, the promotion page item.
      case  LAYOUT_ITEMPROMOTIONPAGE: {
        if ("layout/item_promotion_page_0".equals(tag)) {
          return new ItemPromotionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_promotion_page is invalid. Received: ", tag));
      }
      // Internal id 180, the red pack item.
      case  LAYOUT_ITEMREDPACK: {
        if ("layout/item_red_pack_0".equals(tag)) {
          return new ItemRedPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_red_pack is invalid. Received: ", tag));
      }
      // Internal id 181, the red pack subtitle.
      case  LAYOUT_ITEMREDPACKSUBTITLE: {
        if ("layout/item_red_pack_subtitle_0".equals(tag)) {
          return new ItemRedPackSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_red_pack_subtitle is invalid. Received: ", tag));
      }
      // Internal id 182, the search keywords item.
      case  LAYOUT_ITEMSEARCHKEYWORDS: {
        if ("layout/item_search_keywords_0".equals(tag)) {
          return new ItemSearchKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_keywords is invalid. Received: ", tag));
      }
      // Internal id 183, the search result ad card.
      case  LAYOUT_ITEMSEARCHRESULTMIMOADCARD: {
        if ("layout/item_search_result_mimo_ad_card_0".equals(tag)) {
          return new ItemSearchResultMimoAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_mimo_ad_card is invalid. Received: ", tag));
      }
      // Internal id 184, the search result number card.
      case  LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD: {
        if ("layout/item_search_result_ocd_number_card_0".equals(tag)) {
          return new ItemSearchResultOcdNumberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_ocd_number_card is invalid. Received: ", tag));
      }
      // Internal id 185, the search result star card.
      case  LAYOUT_ITEMSEARCHRESULTOCDSTARCARD: {
        if ("layout/item_search_result_ocd_star_card_0".equals(tag)) {
          return new ItemSearchResultOcdStarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_search_result_ocd_star_card is invalid. Received: ", tag));
      }
      // Internal id 186, the seller info item.
      case  LAYOUT_ITEMSELLERINFO: {
        if ("layout/item_seller_info_0".equals(tag)) {
          return new ItemSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_seller_info is invalid. Received: ", tag));
      }
      // Internal id 187, the service description item.
      case  LAYOUT_ITEMSERVICEDESC: {
        if ("layout/item_service_desc_0".equals(tag)) {
          return new ItemServiceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_desc is invalid. Received: ", tag));
      }
      // Internal id 188, the service info item.
      case  LAYOUT_ITEMSERVICEINFO: {
        if ("layout/item_service_info_0".equals(tag)) {
          return new ItemServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_info is invalid. Received: ", tag));
      }
      // Internal id 189, the service intro item. The fragment fragment_order_service_intro is the
      // separate id 93.
      case  LAYOUT_ITEMSERVICEINTRO: {
        if ("layout/item_service_intro_0".equals(tag)) {
          return new ItemServiceIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_service_intro is invalid. Received: ", tag));
      }
      // Internal id 190, the shipping info item.
      case  LAYOUT_ITEMSHIPPINGINFO: {
        if ("layout/item_shipping_info_0".equals(tag)) {
          return new ItemShippingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_shipping_info is invalid. Received: ", tag));
      }
      // Internal id 191, the tool box item.
      case  LAYOUT_ITEMTOOLBOXLAYOUT: {
        if ("layout/item_tool_box_layout_0".equals(tag)) {
          return new ItemToolBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_tool_box_layout is invalid. Received: ", tag));
      }
      // Internal id 192, the usable staging pay item.
      case  LAYOUT_ITEMUSEABLESTAGINGPAY: {
        if ("layout/item_use_able_staging_pay_0".equals(tag)) {
          return new ItemUseAbleStagingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_use_able_staging_pay is invalid. Received: ", tag));
      }
      // Internal id 193, the view flipper card.
      case  LAYOUT_ITEMVIEWFLIPPERCARD: {
        if ("layout/item_view_flipper_card_0".equals(tag)) {
          return new ItemViewFlipperCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for item_view_flipper_card is invalid. Received: ", tag));
      }
      // Internal id 194, the common guide bubble.
      case  LAYOUT_LAYOUTCOMMONGUIDEBUBBLE: {
        if ("layout/layout_common_guide_bubble_0".equals(tag)) {
          return new LayoutCommonGuideBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_common_guide_bubble is invalid. Received: ", tag));
      }
      // Internal id 195, the config token layout.
      case  LAYOUT_LAYOUTCONFIGTOKEN: {
        if ("layout/layout_config_token_0".equals(tag)) {
          return new LayoutConfigTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_config_token is invalid. Received: ", tag));
      }
      // Internal id 196. This label and the ones after it use constants declared at the top of the
      // class, not in the block above this method.
      case  LAYOUT_LAYOUTFRAGMENTFAVORITESV2: {
        if ("layout/layout_fragment_favorites_v2_0".equals(tag)) {
          return new LayoutFragmentFavoritesV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_fragment_favorites_v2 is invalid. Received: ", tag));
      }
      // Internal id 197, the commercial banner.
      case  LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER: {
        if ("layout/layout_goods_detail_commercial_banner_0".equals(tag)) {
          return new LayoutGoodsDetailCommercialBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_goods_detail_commercial_banner is invalid. Received: ", tag));
      }
      // Internal id 198, the commercial pendant.
      case  LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT: {
        if ("layout/layout_goods_detail_commercial_pendant_0".equals(tag)) {
          return new LayoutGoodsDetailCommercialPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_goods_detail_commercial_pendant is invalid. Received: ", tag));
      }
      // Internal id 199, the home diamond item view.
      case  LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW: {
        if ("layout/layout_home_diamond_item_view_0".equals(tag)) {
          return new LayoutHomeDiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_home_diamond_item_view is invalid. Received: ", tag));
      }
      // Internal id 200, the last case of group 3.
      case  LAYOUT_LAYOUTLEMONHOMETRADEIN: {
        if ("layout/layout_lemon_home_trade_in_0".equals(tag)) {
          return new LayoutLemonHomeTradeInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concat("The tag for layout_lemon_home_trade_in is invalid. Received: ", tag));
      }
    }
    // Ids outside 151 to 200 fall through to null.
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Robust hot-patch hook: a loaded patch may take over this method
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 107, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // A supported patch result is returned before any case is tried.
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    // Matches literal ids 201 to 250, not the LAYOUT_ constants. Keep these numbers in step with
    // the fields and with the static lookup block.
    switch (internalId) {
      // Internal id 201, the first of group 4, since (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/layout_mango_diamond_item_view_0".equals(tag)) {
          return new LayoutMangoDiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_mango_diamond_item_view is invalid. Received: ", tag));
      }
      // Internal id 202, the mango feed container.
      case 202: {
        if ("layout/layout_mango_feed_container_0".equals(tag)) {
          return new LayoutMangoFeedContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_mango_feed_container is invalid. Received: ", tag));
      }
      // Internal id 203, the myself buy item layout.
      case 203: {
        if ("layout/layout_myself_item_buy_0".equals(tag)) {
          return new LayoutMyselfItemBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy is invalid. Received: ", tag));
      }
      // Internal id 204, the inner buy item.
      case 204: {
        if ("layout/layout_myself_item_buy_item_0".equals(tag)) {
          return new LayoutMyselfItemBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_item is invalid. Received: ", tag));
      }
      // Internal id 205, buy _v2.
      case 205: {
        if ("layout/layout_myself_item_buy_v2_0".equals(tag)) {
          return new LayoutMyselfItemBuyV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_v2 is invalid. Received: ", tag));
      }
      // Internal id 206, the buy _v2 vf item.
      case 206: {
        if ("layout/layout_myself_item_buy_v2_vf_item_0".equals(tag)) {
          return new LayoutMyselfItemBuyV2VfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_buy_v2_vf_item is invalid. Received: ", tag));
      }
      // Internal id 207, the c2b privilege item.
      case 207: {
        if ("layout/layout_myself_item_c2b_privilege_0".equals(tag)) {
          return new LayoutMyselfItemC2bPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_c2b_privilege is invalid. Received: ", tag));
      }
      // Internal id 208, the merchant item in the myself list.
      case 208: {
        if ("layout/layout_myself_item_merchant_0".equals(tag)) {
          return new LayoutMyselfItemMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_merchant is invalid. Received: ", tag));
      }
      // Internal id 209, my wallet.
      case 209: {
        if ("layout/layout_myself_item_my_wallet_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet is invalid. Received: ", tag));
      }
      // Internal id 210, the wallet container item.
      case 210: {
        if ("layout/layout_myself_item_my_wallet_container_item_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_container_item is invalid. Received: ", tag));
      }
      // Internal id 211, the wallet container item _v2.
      case 211: {
        if ("layout/layout_myself_item_my_wallet_container_item_v2_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletContainerItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_container_item_v2 is invalid. Received: ", tag));
      }
      // Internal id 212, my wallet _v2.
      case 212: {
        if ("layout/layout_myself_item_my_wallet_v2_0".equals(tag)) {
          return new LayoutMyselfItemMyWalletV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_my_wallet_v2 is invalid. Received: ", tag));
      }
      // Internal id 213, other order.
      case 213: {
        if ("layout/layout_myself_item_other_order_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order is invalid. Received: ", tag));
      }
      // Internal id 214, the other order message flipper.
      case 214: {
        if ("layout/layout_myself_item_other_order_msg_flipper_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderMsgFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order_msg_flipper is invalid. Received: ", tag));
      }
      // Internal id 215, the message flipper _v2.
      case 215: {
        if ("layout/layout_myself_item_other_order_msg_flipper_v2_0".equals(tag)) {
          return new LayoutMyselfItemOtherOrderMsgFlipperV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_other_order_msg_flipper_v2 is invalid. Received: ", tag));
      }
      // Internal id 216, recycling.
      case 216: {
        if ("layout/layout_myself_item_recycling_0".equals(tag)) {
          return new LayoutMyselfItemRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_recycling is invalid. Received: ", tag));
      }
      // Internal id 217, recycling _v2. The marquee layout is 237.
      case 217: {
        if ("layout/layout_myself_item_recycling_v2_0".equals(tag)) {
          return new LayoutMyselfItemRecyclingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_recycling_v2 is invalid. Received: ", tag));
      }
      // Internal id 218, the sell item.
      case 218: {
        if ("layout/layout_myself_item_sell_0".equals(tag)) {
          return new LayoutMyselfItemSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_sell is invalid. Received: ", tag));
      }
      // Internal id 219, the tool box item. item_tool_box_layout is the separate id 191.
      case 219: {
        if ("layout/layout_myself_item_tool_box_0".equals(tag)) {
          return new LayoutMyselfItemToolBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_item_tool_box is invalid. Received: ", tag));
      }
      // Internal id 220, layout_myself_merchant_item.
      case 220: {
        if ("layout/layout_myself_merchant_item_0".equals(tag)) {
          return new LayoutMyselfMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_myself_merchant_item is invalid. Received: ", tag));
      }
      // Internal id 221, the new user benefits cards.
      case 221: {
        if ("layout/layout_new_user_benefits_cards_0".equals(tag)) {
          return new LayoutNewUserBenefitsCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_new_user_benefits_cards is invalid. Received: ", tag));
      }
      // Internal id 222, the noni brand item view.
      case 222: {
        if ("layout/layout_noni_brand_item_view_0".equals(tag)) {
          return new LayoutNoniBrandItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_noni_brand_item_view is invalid. Received: ", tag));
      }
      // Internal id 223, the noni diamond item view.
      case 223: {
        if ("layout/layout_noni_diamond_item_view_0".equals(tag)) {
          return new LayoutNoniDiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_noni_diamond_item_view is invalid. Received: ", tag));
      }
      // Internal id 224, the pangle ad card.
      case 224: {
        if ("layout/layout_pangle_ad_card_0".equals(tag)) {
          return new LayoutPangleAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_pangle_ad_card is invalid. Received: ", tag));
      }
      // Internal id 225. The view is wrapped in an array because this binding's constructor takes
      // a View array, matching the View[] path.
      case 225: {
        if ("layout/layout_tile_pair_item_0".equals(tag)) {
          return new LayoutTilePairItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_tile_pair_item is invalid. Received: ", tag));
      }
      // Internal id 226, the trade add video layout.
      case 226: {
        if ("layout/layout_trade_add_video_0".equals(tag)) {
          return new LayoutTradeAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_trade_add_video is invalid. Received: ", tag));
      }
      // Internal id 227, the lemon feed common good card.
      case 227: {
        if ("layout/lemon_feed_common_good_0".equals(tag)) {
          return new LemonFeedCommonGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_common_good is invalid. Received: ", tag));
      }
      // Internal id 228, the lemon feed common good _v2.
      case 228: {
        if ("layout/lemon_feed_common_good_v2_0".equals(tag)) {
          return new LemonFeedCommonGoodV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_common_good_v2 is invalid. Received: ", tag));
      }
      // Internal id 229, the lemon feed ad.
      case 229: {
        if ("layout/lemon_feed_mimo_ad_0".equals(tag)) {
          return new LemonFeedMimoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_feed_mimo_ad is invalid. Received: ", tag));
      }
      // Internal id 230, the benefits zone _v2 card.
      case 230: {
        if ("layout/lemon_home_new_user_benefits_zone_v2_card_0".equals(tag)) {
          return new LemonHomeNewUserBenefitsZoneV2CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_new_user_benefits_zone_v2_card is invalid. Received: ", tag));
      }
      // Internal id 231. This is a View-array binding, built here from a one-element array.
      case 231: {
        if ("layout/lemon_home_top_bar_0".equals(tag)) {
          return new LemonHomeTopBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_top_bar is invalid. Received: ", tag));
      }
      // Internal id 232, the mango feed linear good card.
      case 232: {
        if ("layout/mango_feed_linear_good_0".equals(tag)) {
          return new MangoFeedLinearGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_feed_linear_good is invalid. Received: ", tag));
      }
      // Internal id 233. This is a View-array binding, built from a one-element array.
      case 233: {
        if ("layout/mango_home_top_bar_view_0".equals(tag)) {
          return new MangoHomeTopBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_home_top_bar_view is invalid. Received: ", tag));
      }
      // Internal id 234, mgd_more_operating.
      case 234: {
        if ("layout/mgd_more_operating_0".equals(tag)) {
          return new MgdMoreOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mgd_more_operating is invalid. Received: ", tag));
      }
      // Internal id 235, myself_feed_bm_card.
      case 235: {
        if ("layout/myself_feed_bm_card_0".equals(tag)) {
          return new MyselfFeedBmCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_feed_bm_card is invalid. Received: ", tag));
      }
      // Internal id 236, with a single registered resource key.
      case 236: {
        if ("layout/myself_feed_delegate_recommend_searchword_0".equals(tag)) {
          return new MyselfFeedDelegateRecommendSearchwordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_feed_delegate_recommend_searchword is invalid. Received: ", tag));
      }
      // Internal id 237, with a single registered resource key.
      case 237: {
        if ("layout/myself_item_recycling_marquee_0".equals(tag)) {
          return new MyselfItemRecyclingMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for myself_item_recycling_marquee is invalid. Received: ", tag));
      }
      // Internal id 238, name_and_mobile.
      case 238: {
        if ("layout/name_and_mobile_0".equals(tag)) {
          return new NameAndMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for name_and_mobile is invalid. Received: ", tag));
      }
      // Internal id 239, noni_component_diamond.
      case 239: {
        if ("layout/noni_component_diamond_0".equals(tag)) {
          return new NoniComponentDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for noni_component_diamond is invalid. Received: ", tag));
      }
      // Internal id 240, the empty voucher placeholder.
      case 240: {
        if ("layout/place_holder_voucher_empty_0".equals(tag)) {
          return new PlaceHolderVoucherEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for place_holder_voucher_empty is invalid. Received: ", tag));
      }
      // Internal id 241, the not-use empty voucher placeholder.
      case 241: {
        if ("layout/place_holder_voucher_not_use_empty_0".equals(tag)) {
          return new PlaceHolderVoucherNotUseEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for place_holder_voucher_not_use_empty is invalid. Received: ", tag));
      }
      // Internal id 242, the search activity header.
      case 242: {
        if ("layout/search_activity_view_header_0".equals(tag)) {
          return new SearchActivityViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_activity_view_header is invalid. Received: ", tag));
      }
      // Internal id 243, the search guess word item.
      case 243: {
        if ("layout/search_guess_word_item_0".equals(tag)) {
          return new SearchGuessWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_guess_word_item is invalid. Received: ", tag));
      }
      // Internal id 244, the search result filter word item.
      case 244: {
        if ("layout/search_result_item_filter_word_0".equals(tag)) {
          return new SearchResultItemFilterWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_result_item_filter_word is invalid. Received: ", tag));
      }
      // Internal id 245, the search showcase item.
      case 245: {
        if ("layout/search_showcase_item_0".equals(tag)) {
          return new SearchShowcaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_showcase_item is invalid. Received: ", tag));
      }
      // Internal id 246. The tag names the ai_guide_entrance layout, and the class built is
      // SearchViewHolderBuyFenroTecEntranceBindingImpl.
      case 246: {
        if ("layout/search_view_holder_buy_ai_guide_entrance_0".equals(tag)) {
          return new SearchViewHolderBuyFenroTecEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_ai_guide_entrance is invalid. Received: ", tag));
      }
      // Internal id 247, suggest group general.
      case 247: {
        if ("layout/search_view_holder_buy_suggest_group_general_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general is invalid. Received: ", tag));
      }
      // Internal id 248, suggest group general _v2.
      case 248: {
        if ("layout/search_view_holder_buy_suggest_group_general_v2_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general_v2 is invalid. Received: ", tag));
      }
      // Internal id 249, suggest group general _v3.
      case 249: {
        if ("layout/search_view_holder_buy_suggest_group_general_v3_0".equals(tag)) {
          return new SearchViewHolderBuySuggestGroupGeneralV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_group_general_v3 is invalid. Received: ", tag));
      }
      // Internal id 250, the last case of group 4. The b2c style keyword layout at 251 goes to
      // group 5.
      case 250: {
        if ("layout/search_view_holder_buy_suggest_keyword_0".equals(tag)) {
          return new SearchViewHolderBuySuggestKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_keyword is invalid. Received: ", tag));
      }
    }
    // Ids outside 201 to 250 return null.
    return null;
  }

    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
                                                              View view, int internalId, Object tag) {
        // Robust hook, as in the other group methods, with the view parameter named
        // bindingComponent's partner view.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 108, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // A supported patch result is returned in place of the switch.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Covers ids 251 to 281, which are not contiguous with their declaration order. Each case
        // ends in return or throw, so the missing braces and breaks cause no fall-through.
        switch (internalId) {
            // Internal id 251, the first of group 5, since (251 - 1) / 50 = 5.
            case LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE:
                if ("layout/search_view_holder_buy_suggest_keyword_b2c_style_0".equals(tag)) {
                    return new SearchViewHolderBuySuggestKeywordB2cStyleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_keyword_b2c_style is invalid. Received: ", tag));
            // Internal id 252, choose sell category.
            case LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE:
                if ("layout/search_view_holder_choose_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderChooseSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_choose_sell_cate is invalid. Received: ", tag));
            // Internal id 253, the guess word view holder.
            case LAYOUT_SEARCHVIEWHOLDERGUESSWORD:
                if ("layout/search_view_holder_guess_word_0".equals(tag)) {
                    return new SearchViewHolderGuessWordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_guess_word is invalid. Received: ", tag));
            // Internal id 254, hit word ranking.
            case LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING:
                if ("layout/search_view_holder_hit_word_ranking_0".equals(tag)) {
                    return new SearchViewHolderHitWordRankingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_hit_word_ranking is invalid. Received: ", tag));
            // Internal id 255, search sell category.
            case LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE:
                if ("layout/search_view_holder_search_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderSearchSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_search_sell_cate is invalid. Received: ", tag));
            // Internal id 256, sell category, with a single registered resource key.
            case LAYOUT_SEARCHVIEWHOLDERSELLCATE:
                if ("layout/search_view_holder_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_sell_cate is invalid. Received: ", tag));
            // Internal id 257, the sell category grid container, with a single registered resource
            // key.
            case LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER:
                if ("layout/search_view_holder_sell_cate_grid_container_0".equals(tag)) {
                    return new SearchViewHolderSellCateGridContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_sell_cate_grid_container is invalid. Received: ", tag));
            // Internal id 258, the showcase view holder, with a single registered resource key.
            case LAYOUT_SEARCHVIEWHOLDERSHOWCASE:
                if ("layout/search_view_holder_showcase_0".equals(tag)) {
                    return new SearchViewHolderShowcaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_showcase is invalid. Received: ", tag));
            // Internal id 259, the title jump button.
            case LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON:
                if ("layout/search_view_holder_title_jump_button_0".equals(tag)) {
                    return new SearchViewHolderTitleJumpButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_title_jump_button is invalid. Received: ", tag));
            // Internal id 260. This View-array binding is built here from a one-element array.
            case LAYOUT_VIEWBUSINESSCARD:
                if ("layout/view_business_card_0".equals(tag)) {
                    return new ViewBusinessCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card is invalid. Received: ", tag));
            // Internal id 261, the business card item, built from the single view.
            case LAYOUT_VIEWBUSINESSCARDITEM:
                if ("layout/view_business_card_item_0".equals(tag)) {
                    return new ViewBusinessCardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card_item is invalid. Received: ", tag));
            // Internal id 262, the empty view type holder.
            case LAYOUT_VIEWHOLDEREMPTYVIEWTYPE:
                if ("layout/view_holder_empty_view_type_0".equals(tag)) {
                    return new ViewHolderEmptyViewTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_holder_empty_view_type is invalid. Received: ", tag));
            // Internal id 263, the first of seven View-array search top cards, 263 to 269.
            case LAYOUT_VIEWSEARCHBRANDTOPCARD:
                if ("layout/view_search_brand_top_card_0".equals(tag)) {
                    return new ViewSearchBrandTopCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_brand_top_card is invalid. Received: ", tag));
            // Internal id 264, the model overview card.
            case LAYOUT_VIEWSEARCHMODELOVERVIEWCARD:
                if ("layout/view_search_model_overview_card_0".equals(tag)) {
                    return new ViewSearchModelOverviewCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_model_overview_card is invalid. Received: ", tag));
            // Internal id 265, the plain search top card.
            case LAYOUT_VIEWSEARCHTOPCARD:
                if ("layout/view_search_top_card_0".equals(tag)) {
                    return new ViewSearchTopCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card is invalid. Received: ", tag));
            // Internal id 266, the luxury top card.
            case LAYOUT_VIEWSEARCHTOPCARDLUXURY:
                if ("layout/view_search_top_card_luxury_0".equals(tag)) {
                    return new ViewSearchTopCardLuxuryBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_luxury is invalid. Received: ", tag));
            // Internal id 267, the store top card.
            case LAYOUT_VIEWSEARCHTOPCARDSTORE:
                if ("layout/view_search_top_card_store_0".equals(tag)) {
                    return new ViewSearchTopCardStoreBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_store is invalid. Received: ", tag));
            // Internal id 268, top card _v2.
            case LAYOUT_VIEWSEARCHTOPCARDV2:
                if ("layout/view_search_top_card_v2_0".equals(tag)) {
                    return new ViewSearchTopCardV2BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v2 is invalid. Received: ", tag));
            // Internal id 269, top card _v3.
            case LAYOUT_VIEWSEARCHTOPCARDV3:
                if ("layout/view_search_top_card_v3_0".equals(tag)) {
                    return new ViewSearchTopCardV3BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v3 is invalid. Received: ", tag));
            // Internal id 270, the search result rec model _v2 holder, built from a single view.
            case LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2:
                if ("layout/viewholder_search_result_rec_model_v2_0".equals(tag)) {
                    return new ViewholderSearchResultRecModelV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for viewholder_search_result_rec_model_v2 is invalid. Received: ", tag));
            // Internal id 271, the lemon newer sell guide, with a single registered resource key.
            case LAYOUT_HOMELEMONNEWERSELLGUIDE:
                if ("layout/home_lemon_newer_sell_guide_0".equals(tag)) {
                    return new HomeLemonNewerSellGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_lemon_newer_sell_guide is invalid. Received: ", tag));
            // Internal id 272, the first kick layout.
            case LAYOUT_HOMEKICKACTBANNERLAYOUT:
                if ("layout/home_kick_act_banner_layout_0".equals(tag)) {
                    return new HomeKickActBannerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_kick_act_banner_layout is invalid. Received: ", tag));
            // Internal id 273, the kick bottom viewpager.
            case LAYOUT_HOMEKICKBOTTOMVIEWPAGERLAYOUT:
                if ("layout/home_kick_bottom_viewpager_layout_0".equals(tag)) {
                    return new HomeKickBottomViewpagerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_kick_bottom_viewpager_layout is invalid. Received: ", tag));
            // Internal id 274, the kick card layout. home_kick_card_layout and item_kick_home_card
            // at 281 are separate.
            case LAYOUT_HOMEKICKCARDLAYOUT:
                if ("layout/home_kick_card_layout_0".equals(tag)) {
                    return new HomeKickCardLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_kick_card_layout is invalid. Received: ", tag));
            // Internal id 275, the kick diamond layout.
            case LAYOUT_HOMEKICKDIAMONDLAYOUT:
                if ("layout/home_kick_diamond_layout_0".equals(tag)) {
                    return new HomeKickDiamondLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_kick_diamond_layout is invalid. Received: ", tag));
            // Internal id 276, the kick sell layout.
            case LAYOUT_HOMEKICKSELLLAYOUT:
                if ("layout/home_kick_sell_layout_0".equals(tag)) {
                    return new HomeKickSellLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_kick_sell_layout is invalid. Received: ", tag));
            // Internal id 277, the kick count down. The lemon-side count down is
            // home_layout_feed_count_down at 120.
            case LAYOUT_HOMELAYOUTKICKCOUNTDOWN:
                if ("layout/home_layout_kick_count_down_0".equals(tag)) {
                    return new HomeLayoutKickCountDownBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for home_layout_kick_count_down is invalid. Received: ", tag));
            // Internal id 278, the kick feed rotate card.
            case LAYOUT_KICKFEEDROTATECARD:
                if ("layout/kick_feed_rotate_card_0".equals(tag)) {
                    return new KickFeedRotateCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for kick_feed_rotate_card is invalid. Received: ", tag));
            // Internal id 279, the kick feed ad.
            case LAYOUT_KICKFEEDMIMOAD:
                if ("layout/kick_feed_mimo_ad_0".equals(tag)) {
                    return new KickFeedMimoAdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for kick_feed_mimo_ad is invalid. Received: ", tag));
            // Internal id 280, the kick feed common good card.
            case LAYOUT_KICKFEEDCOMMONGOOD:
                if ("layout/kick_feed_common_good_0".equals(tag)) {
                    return new KickFeedCommonGoodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for kick_feed_common_good is invalid. Received: ", tag));
            // Internal id 281, the highest id anywhere in this mapper.
            case LAYOUT_ITEMKICKHOMECARD:
                if ("layout/item_kick_home_card_0".equals(tag)) {
                    return new ItemKickHomeCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for item_kick_home_card is invalid. Received: ", tag));
            // Ids 282 to 300 would also reach this method, by (id - 1) / 50 = 5, and would return
            // null here.
            default:
                return null;
        }
    }

  /**
   * Holds tag-to-resource pairs for getLayoutId. Java runs this nested class's static block the
   * first time layoutIdByTag is touched, not when DataBinderMapperImpl itself loads.
   */
  public static class LayoutIdLookup {
    // Maps each binding layout tag to its layout resource id.
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(270);

    static {
      // Each putLayoutIds call receives the map and four resource/tag pairs, with the first
      // resource placed before the map argument. This call lists the layouts of internal ids 1 to
      // 4.
      MapPutHelper.putLayoutIds(R.layout.activity_customer_service_chat, layoutIdByTag,
          "layout/activity_customer_service_chat_0", R.layout.activity_metric_pegging,
          "layout/activity_metric_pegging_0", R.layout.activity_profile_complete,
          "layout/activity_profile_complete_0", R.layout.activity_search_v2,
          "layout/activity_search_v2_0");
      // Layouts of internal ids 5 to 8.
      MapPutHelper.putLayoutIds(R.layout.activity_select_location_v2, layoutIdByTag,
          "layout/activity_select_location_v2_0", R.layout.activity_share_env,
          "layout/activity_share_env_0", R.layout.adapter_dialog_order_confirm_v4_new_service,
          "layout/adapter_dialog_order_confirm_v4_new_service_0", R.layout.adapter_eagle_info_activity,
          "layout/adapter_eagle_info_activity_0");
      // Internal ids 9 to 12, the first eagle info detail layouts.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_business, layoutIdByTag,
          "layout/adapter_eagle_info_detail_business_0", R.layout.adapter_eagle_info_detail_carbon,
          "layout/adapter_eagle_info_detail_carbon_0", R.layout.adapter_eagle_info_detail_goods_desc,
          "layout/adapter_eagle_info_detail_goods_desc_0", R.layout.adapter_eagle_info_detail_parameter,
          "layout/adapter_eagle_info_detail_parameter_0");
      // Internal ids 13 to 16.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_price, layoutIdByTag,
          "layout/adapter_eagle_info_detail_price_0", R.layout.adapter_eagle_info_detail_seller,
          "layout/adapter_eagle_info_detail_seller_0", R.layout.adapter_eagle_info_detail_services,
          "layout/adapter_eagle_info_detail_services_0", R.layout.adapter_eagle_info_detail_super_group,
          "layout/adapter_eagle_info_detail_super_group_0");
      // Internal ids 17 to 20.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detail_top, layoutIdByTag,
          "layout/adapter_eagle_info_detail_top_0", R.layout.adapter_eagle_info_detail_trade_in,
          "layout/adapter_eagle_info_detail_trade_in_0", R.layout.adapter_eagle_info_detail_trade_security,
          "layout/adapter_eagle_info_detail_trade_security_0", R.layout.adapter_eagle_info_detal_live_shot,
          "layout/adapter_eagle_info_detal_live_shot_0");
      // Internal ids 21 to 24.
      MapPutHelper.putLayoutIds(R.layout.adapter_eagle_info_detal_live_shot_v2, layoutIdByTag,
          "layout/adapter_eagle_info_detal_live_shot_v2_0", R.layout.adapter_eagle_info_pv,
          "layout/adapter_eagle_info_pv_0", R.layout.adapter_more_tools_item_layout,
          "layout/adapter_more_tools_item_layout_0", R.layout.adapter_myself_for_sale_list_v4,
          "layout/adapter_myself_for_sale_list_v4_0");
      // Internal ids 25 to 28.
      MapPutHelper.putLayoutIds(R.layout.adapter_myself_tool_item_layout, layoutIdByTag,
          "layout/adapter_myself_tool_item_layout_0", R.layout.adapter_myself_wish_list_v4,
          "layout/adapter_myself_wish_list_v4_0", R.layout.adapter_rabbit_info_detail_top_video,
          "layout/adapter_rabbit_info_detail_top_video_0", R.layout.adapter_recommend_to_you_v3,
          "layout/adapter_recommend_to_you_v3_0");
      // Internal ids 29 to 32, starting with bottom_bar_lemon.
      MapPutHelper.putLayoutIds(R.layout.bottom_bar_lemon, layoutIdByTag,
          "layout/bottom_bar_lemon_0", R.layout.component_channel_bottom_feed,
          "layout/component_channel_bottom_feed_0", R.layout.component_channel_brand,
          "layout/component_channel_brand_0", R.layout.component_channel_label,
          "layout/component_channel_label_0");
      // Internal ids 33 to 36.
      MapPutHelper.putLayoutIds(R.layout.component_channel_tile, layoutIdByTag,
          "layout/component_channel_tile_0", R.layout.component_diamond, "layout/component_diamond_0",
          R.layout.component_noni_channel_bigcard, "layout/component_noni_channel_bigcard_0",
          R.layout.component_noni_channel_bottom_feed, "layout/component_noni_channel_bottom_feed_0");
      // Internal ids 37 to 40.
      MapPutHelper.putLayoutIds(R.layout.component_noni_channel_brand, layoutIdByTag,
          "layout/component_noni_channel_brand_0", R.layout.component_noni_channel_column,
          "layout/component_noni_channel_column_0", R.layout.component_noni_channel_diamond,
          "layout/component_noni_channel_diamond_0", R.layout.component_noni_channel_filter,
          "layout/component_noni_channel_filter_0");
      // Internal ids 41 to 44.
      MapPutHelper.putLayoutIds(R.layout.component_noni_channel_promotion, layoutIdByTag,
          "layout/component_noni_channel_promotion_0", R.layout.component_noni_channel_spacer,
          "layout/component_noni_channel_spacer_0", R.layout.component_noni_channel_tab_tip,
          "layout/component_noni_channel_tab_tip_0", R.layout.component_noni_promotion_banner,
          "layout/component_noni_promotion_banner_0");
      // Internal ids 45 to 48.
      MapPutHelper.putLayoutIds(R.layout.component_noni_recommend_bottom_feed, layoutIdByTag,
          "layout/component_noni_recommend_bottom_feed_0", R.layout.component_noni_recommend_spacer,
          "layout/component_noni_recommend_spacer_0", R.layout.component_order_address,
          "layout/component_order_address_0", R.layout.component_order_pay_info,
          "layout/component_order_pay_info_0");
      // Internal ids 49 to 52. This call spans the boundary between groups 0 and 1.
      MapPutHelper.putLayoutIds(R.layout.component_order_seller, layoutIdByTag,
          "layout/component_order_seller_0", R.layout.component_promotion_banner,
          "layout/component_promotion_banner_0", R.layout.component_red_info_banner,
          "layout/component_red_info_banner_0", R.layout.dialog_c2b_new_media_coupon_item,
          "layout/dialog_c2b_new_media_coupon_item_0");
      // Internal ids 53 to 56.
      MapPutHelper.putLayoutIds(R.layout.dialog_c2b_new_media_recall_user, layoutIdByTag,
          "layout/dialog_c2b_new_media_recall_user_0", R.layout.dialog_new_user_welcome_pkg,
          "layout/dialog_new_user_welcome_pkg_0", R.layout.dialog_new_user_welcome_pkg_count_down,
          "layout/dialog_new_user_welcome_pkg_count_down_0", R.layout.dialog_new_user_welcome_pkg_count_down_v2,
          "layout/dialog_new_user_welcome_pkg_count_down_v2_0");
      // Internal ids 57 to 60.
      MapPutHelper.putLayoutIds(R.layout.dialog_new_user_welcome_pkg_item_list, layoutIdByTag,
          "layout/dialog_new_user_welcome_pkg_item_list_0",
          R.layout.dialog_new_user_welcome_pkg_item_list_item_layout,
          "layout/dialog_new_user_welcome_pkg_item_list_item_layout_0", R.layout.dialog_new_user_welcome_pkg_v2_1,
          "layout/dialog_new_user_welcome_pkg_v2_1_0", R.layout.dialog_new_user_welcome_pkg_v2_2,
          "layout/dialog_new_user_welcome_pkg_v2_2_0");
      // Internal ids 61 to 64.
      MapPutHelper.putLayoutIds(R.layout.dialog_new_user_welcome_pkg_v2_2_coupon_item, layoutIdByTag,
          "layout/dialog_new_user_welcome_pkg_v2_2_coupon_item_0", R.layout.dialog_publish_success,
          "layout/dialog_publish_success_0", R.layout.dialog_publish_success_buz_item,
          "layout/dialog_publish_success_buz_item_0", R.layout.dialog_publish_success_carousel,
          "layout/dialog_publish_success_carousel_0");
      // Internal ids 65 to 68.
      MapPutHelper.putLayoutIds(R.layout.fragment_best_choice, layoutIdByTag,
          "layout/fragment_best_choice_0", R.layout.fragment_best_choice_card,
          "layout/fragment_best_choice_card_0", R.layout.fragment_best_choice_feeds_list,
          "layout/fragment_best_choice_feeds_list_0", R.layout.fragment_channel_feed,
          "layout/fragment_channel_feed_0");
      // Internal ids 69 to 72.
      MapPutHelper.putLayoutIds(R.layout.fragment_confirm_video_preview_layout, layoutIdByTag,
          "layout/fragment_confirm_video_preview_layout_0", R.layout.fragment_eagle_info_detail,
          "layout/fragment_eagle_info_detail_0", R.layout.fragment_eagle_info_detail_social,
          "layout/fragment_eagle_info_detail_social_0", R.layout.fragment_edit_address_four,
          "layout/fragment_edit_address_four_0");
      // Internal ids 73 to 76. This includes fragment_mini_goods_detail, whose binding class is
      // FragmentJalvoNiaDetailBindingImpl.
      MapPutHelper.putLayoutIds(R.layout.fragment_edit_address_three, layoutIdByTag,
          "layout/fragment_edit_address_three_0", R.layout.fragment_mango_home_layout,
          "layout/fragment_mango_home_layout_0", R.layout.fragment_mini_goods_detail,
          "layout/fragment_mini_goods_detail_0", R.layout.fragment_my_subscription_9_1,
          "layout/fragment_my_subscription_9_1_0");
      // Internal ids 77 to 80.
      MapPutHelper.putLayoutIds(R.layout.fragment_noni_home_layout, layoutIdByTag,
          "layout/fragment_noni_home_layout_0", R.layout.fragment_noni_recommend,
          "layout/fragment_noni_recommend_0", R.layout.fragment_order_choose_address,
          "layout/fragment_order_choose_address_0", R.layout.fragment_order_confirm_v3,
          "layout/fragment_order_confirm_v3_0");
      // Internal ids 81 to 84.
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_finance_group, layoutIdByTag,
          "layout/fragment_order_confirm_v4_finance_group_0", R.layout.fragment_order_confirm_v4_goods_info_item_tips,
          "layout/fragment_order_confirm_v4_goods_info_item_tips_0", R.layout.fragment_order_confirm_v4_physical_bundle,
          "layout/fragment_order_confirm_v4_physical_bundle_0", R.layout.fragment_order_confirm_v4_service,
          "layout/fragment_order_confirm_v4_service_0");
      // Internal ids 85 to 88.
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_service_group, layoutIdByTag,
          "layout/fragment_order_confirm_v4_service_group_0", R.layout.fragment_order_confirm_v4_service_item,
          "layout/fragment_order_confirm_v4_service_item_0", R.layout.fragment_order_confirm_v4_staging_count_item,
          "layout/fragment_order_confirm_v4_staging_count_item_0", R.layout.fragment_order_confirm_v4_staging_method_item,
          "layout/fragment_order_confirm_v4_staging_method_item_0");
      // Internal ids 89 to 92.
      MapPutHelper.putLayoutIds(R.layout.fragment_order_confirm_v4_virtual_bundle, layoutIdByTag,
          "layout/fragment_order_confirm_v4_virtual_bundle_0", R.layout.fragment_order_confirm_v4_virtual_group,
          "layout/fragment_order_confirm_v4_virtual_group_0", R.layout.fragment_order_promotion,
          "layout/fragment_order_promotion_0", R.layout.fragment_order_redpack, "layout/fragment_order_redpack_0");
      // Internal ids 93 to 96.
      MapPutHelper.putLayoutIds(R.layout.fragment_order_service_intro, layoutIdByTag,
          "layout/fragment_order_service_intro_0", R.layout.fragment_video_detail,
          "layout/fragment_video_detail_0", R.layout.fragment_video_preview_for_m_page,
          "layout/fragment_video_preview_for_m_page_0", R.layout.home_adapter_delegate_brand_goods,
          "layout/home_adapter_delegate_brand_goods_0");
      // Internal ids 97 to 100.
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_collection_entry, layoutIdByTag,
          "layout/home_adapter_delegate_collection_entry_0", R.layout.home_adapter_delegate_compose_card,
          "layout/home_adapter_delegate_compose_card_0", R.layout.home_adapter_delegate_fail_back,
          "layout/home_adapter_delegate_fail_back_0", R.layout.home_adapter_delegate_group_general,
          "layout/home_adapter_delegate_group_general_0");
      // Internal ids 101 to 104, the start of group 2.
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_group_general_new, layoutIdByTag,
          "layout/home_adapter_delegate_group_general_new_0", R.layout.home_adapter_delegate_group_general_new_v2,
          "layout/home_adapter_delegate_group_general_new_v2_0", R.layout.home_adapter_delegate_group_rank_card,
          "layout/home_adapter_delegate_group_rank_card_0", R.layout.home_adapter_delegate_group_rank_card_v2,
          "layout/home_adapter_delegate_group_rank_card_v2_0");
      // Internal ids 105 to 108.
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_group_research_card_v2, layoutIdByTag,
          "layout/home_adapter_delegate_group_research_card_v2_0",
          R.layout.home_adapter_delegate_ocd_questionnaire_number_card,
          "layout/home_adapter_delegate_ocd_questionnaire_number_card_0",
          R.layout.home_adapter_delegate_ocd_questionnaire_star_card,
          "layout/home_adapter_delegate_ocd_questionnaire_star_card_0", R.layout.home_adapter_delegate_recommend,
          "layout/home_adapter_delegate_recommend_0");
      // Internal ids 109 to 112.
      MapPutHelper.putLayoutIds(R.layout.home_adapter_delegate_recommend_mini, layoutIdByTag,
          "layout/home_adapter_delegate_recommend_mini_0", R.layout.home_adapter_delegate_recommend_row1,
          "layout/home_adapter_delegate_recommend_row1_0", R.layout.home_adapter_delegate_recommend_v2,
          "layout/home_adapter_delegate_recommend_v2_0", R.layout.home_feed_delegate_recommned_search_word,
          "layout/home_feed_delegate_recommned_search_word_0");
      // Internal ids 113 to 116.
      MapPutHelper.putLayoutIds(R.layout.home_feed_guide, layoutIdByTag,
          "layout/home_feed_guide_0", R.layout.home_feed_mimo_ad, "layout/home_feed_mimo_ad_0",
          R.layout.home_feed_more_operating, "layout/home_feed_more_operating_0",
          R.layout.home_feed_new_more_operating, "layout/home_feed_new_more_operating_0");
      // Internal ids 117 to 120.
      MapPutHelper.putLayoutIds(R.layout.home_feed_rotate_card, layoutIdByTag,
          "layout/home_feed_rotate_card_0", R.layout.home_feed_show_order_post,
          "layout/home_feed_show_order_post_0", R.layout.home_feed_show_order_prompt,
          "layout/home_feed_show_order_prompt_0", R.layout.home_layout_feed_count_down,
          "layout/home_layout_feed_count_down_0");
      // Internal ids 121 to 124.
      MapPutHelper.putLayoutIds(R.layout.home_lemon_act_banner_layout, layoutIdByTag,
          "layout/home_lemon_act_banner_layout_0", R.layout.home_lemon_b2c_area,
          "layout/home_lemon_b2c_area_0", R.layout.home_lemon_bottom_viewpager_layout,
          "layout/home_lemon_bottom_viewpager_layout_0", R.layout.home_lemon_brand_layout,
          "layout/home_lemon_brand_layout_0");
      // Internal ids 125 to 128.
      MapPutHelper.putLayoutIds(R.layout.home_lemon_brand_layout_v2, layoutIdByTag,
          "layout/home_lemon_brand_layout_v2_0", R.layout.home_lemon_diamond_layout,
          "layout/home_lemon_diamond_layout_0", R.layout.home_lemon_new_comer, "layout/home_lemon_new_comer_0",
          R.layout.home_lemon_new_user_benefits_zone, "layout/home_lemon_new_user_benefits_zone_0");
      // Internal ids 129 to 132.
      MapPutHelper.putLayoutIds(R.layout.home_lemon_new_user_benefits_zone_v2, layoutIdByTag,
          "layout/home_lemon_new_user_benefits_zone_v2_0", R.layout.home_lemon_sell_layout,
          "layout/home_lemon_sell_layout_0", R.layout.home_lemon_sell_layout_v2,
          "layout/home_lemon_sell_layout_v2_0", R.layout.home_lemon_sell_privilege_layout,
          "layout/home_lemon_sell_privilege_layout_0");
      // Internal ids 133 to 136.
      MapPutHelper.putLayoutIds(R.layout.home_login_guide_bar, layoutIdByTag,
          "layout/home_login_guide_bar_0", R.layout.home_mango_recycler_component,
          "layout/home_mango_recycler_component_0", R.layout.home_mango_sell_layout_v2,
          "layout/home_mango_sell_layout_v2_0", R.layout.home_mango_sell_layout_v3,
          "layout/home_mango_sell_layout_v3_0");
      // Internal ids 137 to 140.
      MapPutHelper.putLayoutIds(R.layout.home_noni_column_layout, layoutIdByTag,
          "layout/home_noni_column_layout_0", R.layout.home_noni_new_user_layout,
          "layout/home_noni_new_user_layout_0", R.layout.home_noni_sell_layout, "layout/home_noni_sell_layout_0",
          R.layout.item_activity_confirm_order_physical_bundle_dialog,
          "layout/item_activity_confirm_order_physical_bundle_dialog_0");
      // Internal ids 141 to 144.
      MapPutHelper.putLayoutIds(R.layout.item_channel_component_brand, layoutIdByTag,
          "layout/item_channel_component_brand_0", R.layout.item_channel_component_brand_more,
          "layout/item_channel_component_brand_more_0", R.layout.item_channel_component_label,
          "layout/item_channel_component_label_0", R.layout.item_channel_component_tile_area,
          "layout/item_channel_component_tile_area_0");
      // Internal ids 145 to 148.
      MapPutHelper.putLayoutIds(R.layout.item_channel_component_tile_list, layoutIdByTag,
          "layout/item_channel_component_tile_list_0", R.layout.item_channel_component_tile_list_item,
          "layout/item_channel_component_tile_list_item_0", R.layout.item_channel_component_tile_pair,
          "layout/item_channel_component_tile_pair_0", R.layout.item_channel_component_tile_single,
          "layout/item_channel_component_tile_single_0");
      // Internal ids 149 to 152, crossing from group 2 into group 3.
      MapPutHelper.putLayoutIds(R.layout.item_choose_address, layoutIdByTag,
          "layout/item_choose_address_0", R.layout.item_detail_rec_mimo_ad_card,
          "layout/item_detail_rec_mimo_ad_card_0", R.layout.item_dialog_order_confirm_v4_new_service,
          "layout/item_dialog_order_confirm_v4_new_service_0", R.layout.item_dynamic_diamond,
          "layout/item_dynamic_diamond_0");
      // Internal ids 153 to 156.
      MapPutHelper.putLayoutIds(R.layout.item_dynamic_diamond_v2, layoutIdByTag,
          "layout/item_dynamic_diamond_v2_0", R.layout.item_eagle_detail_rec_mimo_ad_card,
          "layout/item_eagle_detail_rec_mimo_ad_card_0", R.layout.item_favorites_card_horizontal,
          "layout/item_favorites_card_horizontal_0", R.layout.item_geo_address_v2, "layout/item_geo_address_v2_0");
      // Internal ids 157 to 160, including the View-array luxury card at 159.
      MapPutHelper.putLayoutIds(R.layout.item_geo_address_v2_permission, layoutIdByTag,
          "layout/item_geo_address_v2_permission_0", R.layout.item_goods_info,
          "layout/item_goods_info_0", R.layout.item_home_feed_luxury_card, "layout/item_home_feed_luxury_card_0",
          R.layout.item_home_feed_ocd_number_card, "layout/item_home_feed_ocd_number_card_0");
      // Internal ids 161 to 164.
      MapPutHelper.putLayoutIds(R.layout.item_home_feed_ocd_star_card, layoutIdByTag,
          "layout/item_home_feed_ocd_star_card_0", R.layout.item_hot_words_ranking_card,
          "layout/item_hot_words_ranking_card_0", R.layout.item_layout_favorites_goods_card_quality_check,
          "layout/item_layout_favorites_goods_card_quality_check_0", R.layout.item_mgd_goods,
          "layout/item_mgd_goods_0");
      // Internal ids 165 to 168.
      MapPutHelper.putLayoutIds(R.layout.item_mgd_top, layoutIdByTag,
          "layout/item_mgd_top_0", R.layout.item_not_use_able_staging_pay,
          "layout/item_not_use_able_staging_pay_0", R.layout.item_order_confim_v4_virtual_activity,
          "layout/item_order_confim_v4_virtual_activity_0", R.layout.item_order_confirm_v4_finance,
          "layout/item_order_confirm_v4_finance_0");
      // Internal ids 169 to 172.
      MapPutHelper.putLayoutIds(R.layout.item_order_confirm_v4_new_service, layoutIdByTag,
          "layout/item_order_confirm_v4_new_service_0", R.layout.item_order_confirm_v4_physical_bundle,
          "layout/item_order_confirm_v4_physical_bundle_0", R.layout.item_order_confirm_v4_virtual_bundle_group_c_expand,
          "layout/item_order_confirm_v4_virtual_bundle_group_c_expand_0",
          R.layout.item_order_confirm_v4_virtual_bundle_group_c_item,
          "layout/item_order_confirm_v4_virtual_bundle_group_c_item_0");
      // Internal ids 173 to 176.
      MapPutHelper.putLayoutIds(R.layout.item_order_confirm_v4_virtual_bundle_groupb, layoutIdByTag,
          "layout/item_order_confirm_v4_virtual_bundle_groupb_0", R.layout.item_order_confirm_v4_virtual_bundle_groupd,
          "layout/item_order_confirm_v4_virtual_bundle_groupd_0", R.layout.item_placeholder,
          "layout/item_placeholder_0", R.layout.item_points_info, "layout/item_points_info_0");
      // Internal ids 177 to 180.
      MapPutHelper.putLayoutIds(R.layout.item_product_promise_box, layoutIdByTag,
          "layout/item_product_promise_box_0", R.layout.item_promotion_info,
          "layout/item_promotion_info_0", R.layout.item_promotion_page, "layout/item_promotion_page_0",
          R.layout.item_red_pack, "layout/item_red_pack_0");
      // Internal ids 181 to 184.
      MapPutHelper.putLayoutIds(R.layout.item_red_pack_subtitle, layoutIdByTag,
          "layout/item_red_pack_subtitle_0", R.layout.item_search_keywords,
          "layout/item_search_keywords_0", R.layout.item_search_result_mimo_ad_card,
          "layout/item_search_result_mimo_ad_card_0", R.layout.item_search_result_ocd_number_card,
          "layout/item_search_result_ocd_number_card_0");
      // Internal ids 185 to 188.
      MapPutHelper.putLayoutIds(R.layout.item_search_result_ocd_star_card, layoutIdByTag,
          "layout/item_search_result_ocd_star_card_0", R.layout.item_seller_info,
          "layout/item_seller_info_0", R.layout.item_service_desc, "layout/item_service_desc_0",
          R.layout.item_service_info, "layout/item_service_info_0");
      // Internal ids 189 to 192.
      MapPutHelper.putLayoutIds(R.layout.item_service_intro, layoutIdByTag,
          "layout/item_service_intro_0", R.layout.item_shipping_info, "layout/item_shipping_info_0",
          R.layout.item_tool_box_layout, "layout/item_tool_box_layout_0", R.layout.item_use_able_staging_pay,
          "layout/item_use_able_staging_pay_0");
      // Internal ids 193 to 196.
      MapPutHelper.putLayoutIds(R.layout.item_view_flipper_card, layoutIdByTag,
          "layout/item_view_flipper_card_0", R.layout.layout_common_guide_bubble,
          "layout/layout_common_guide_bubble_0", R.layout.layout_config_token, "layout/layout_config_token_0",
          R.layout.layout_fragment_favorites_v2, "layout/layout_fragment_favorites_v2_0");
      // Internal ids 197 to 200.
      MapPutHelper.putLayoutIds(R.layout.layout_goods_detail_commercial_banner, layoutIdByTag,
          "layout/layout_goods_detail_commercial_banner_0", R.layout.layout_goods_detail_commercial_pendant,
          "layout/layout_goods_detail_commercial_pendant_0", R.layout.layout_home_diamond_item_view,
          "layout/layout_home_diamond_item_view_0", R.layout.layout_lemon_home_trade_in,
          "layout/layout_lemon_home_trade_in_0");
      // Internal ids 201 to 204, the start of group 4.
      MapPutHelper.putLayoutIds(R.layout.layout_mango_diamond_item_view, layoutIdByTag,
          "layout/layout_mango_diamond_item_view_0", R.layout.layout_mango_feed_container,
          "layout/layout_mango_feed_container_0", R.layout.layout_myself_item_buy, "layout/layout_myself_item_buy_0",
          R.layout.layout_myself_item_buy_item, "layout/layout_myself_item_buy_item_0");
      // Internal ids 205 to 208.
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_buy_v2, layoutIdByTag,
          "layout/layout_myself_item_buy_v2_0", R.layout.layout_myself_item_buy_v2_vf_item,
          "layout/layout_myself_item_buy_v2_vf_item_0", R.layout.layout_myself_item_c2b_privilege,
          "layout/layout_myself_item_c2b_privilege_0", R.layout.layout_myself_item_merchant,
          "layout/layout_myself_item_merchant_0");
      // Internal ids 209 to 212.
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_my_wallet, layoutIdByTag,
          "layout/layout_myself_item_my_wallet_0", R.layout.layout_myself_item_my_wallet_container_item,
          "layout/layout_myself_item_my_wallet_container_item_0", R.layout.layout_myself_item_my_wallet_container_item_v2,
          "layout/layout_myself_item_my_wallet_container_item_v2_0", R.layout.layout_myself_item_my_wallet_v2,
          "layout/layout_myself_item_my_wallet_v2_0");
      // Internal ids 213 to 216.
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_other_order, layoutIdByTag,
          "layout/layout_myself_item_other_order_0", R.layout.layout_myself_item_other_order_msg_flipper,
          "layout/layout_myself_item_other_order_msg_flipper_0", R.layout.layout_myself_item_other_order_msg_flipper_v2,
          "layout/layout_myself_item_other_order_msg_flipper_v2_0", R.layout.layout_myself_item_recycling,
          "layout/layout_myself_item_recycling_0");
      // Internal ids 217 to 220.
      MapPutHelper.putLayoutIds(R.layout.layout_myself_item_recycling_v2, layoutIdByTag,
          "layout/layout_myself_item_recycling_v2_0", R.layout.layout_myself_item_sell,
          "layout/layout_myself_item_sell_0", R.layout.layout_myself_item_tool_box,
          "layout/layout_myself_item_tool_box_0", R.layout.layout_myself_merchant_item,
          "layout/layout_myself_merchant_item_0");
      // Internal ids 221 to 224.
      MapPutHelper.putLayoutIds(R.layout.layout_new_user_benefits_cards, layoutIdByTag,
          "layout/layout_new_user_benefits_cards_0", R.layout.layout_noni_brand_item_view,
          "layout/layout_noni_brand_item_view_0", R.layout.layout_noni_diamond_item_view,
          "layout/layout_noni_diamond_item_view_0", R.layout.layout_pangle_ad_card,
          "layout/layout_pangle_ad_card_0");
      // Internal ids 225 to 228.
      MapPutHelper.putLayoutIds(R.layout.layout_tile_pair_item, layoutIdByTag,
          "layout/layout_tile_pair_item_0", R.layout.layout_trade_add_video,
          "layout/layout_trade_add_video_0", R.layout.lemon_feed_common_good, "layout/lemon_feed_common_good_0",
          R.layout.lemon_feed_common_good_v2, "layout/lemon_feed_common_good_v2_0");
      // Internal ids 229 to 232.
      MapPutHelper.putLayoutIds(R.layout.lemon_feed_mimo_ad, layoutIdByTag,
          "layout/lemon_feed_mimo_ad_0", R.layout.lemon_home_new_user_benefits_zone_v2_card,
          "layout/lemon_home_new_user_benefits_zone_v2_card_0", R.layout.lemon_home_top_bar,
          "layout/lemon_home_top_bar_0", R.layout.mango_feed_linear_good, "layout/mango_feed_linear_good_0");
      // Internal ids 233 to 236.
      MapPutHelper.putLayoutIds(R.layout.mango_home_top_bar_view, layoutIdByTag,
          "layout/mango_home_top_bar_view_0", R.layout.mgd_more_operating,
          "layout/mgd_more_operating_0", R.layout.myself_feed_bm_card, "layout/myself_feed_bm_card_0",
          R.layout.myself_feed_delegate_recommend_searchword, "layout/myself_feed_delegate_recommend_searchword_0");
      // Internal ids 237 to 240.
      MapPutHelper.putLayoutIds(R.layout.myself_item_recycling_marquee, layoutIdByTag,
          "layout/myself_item_recycling_marquee_0", R.layout.name_and_mobile,
          "layout/name_and_mobile_0", R.layout.noni_component_diamond, "layout/noni_component_diamond_0",
          R.layout.place_holder_voucher_empty, "layout/place_holder_voucher_empty_0");
      // Internal ids 241 to 244.
      MapPutHelper.putLayoutIds(R.layout.place_holder_voucher_not_use_empty, layoutIdByTag,
          "layout/place_holder_voucher_not_use_empty_0", R.layout.search_activity_view_header,
          "layout/search_activity_view_header_0", R.layout.search_guess_word_item,
          "layout/search_guess_word_item_0", R.layout.search_result_item_filter_word,
          "layout/search_result_item_filter_word_0");
      // Internal ids 245 to 248.
      MapPutHelper.putLayoutIds(R.layout.search_showcase_item, layoutIdByTag,
          "layout/search_showcase_item_0", R.layout.search_view_holder_buy_ai_guide_entrance,
          "layout/search_view_holder_buy_ai_guide_entrance_0", R.layout.search_view_holder_buy_suggest_group_general,
          "layout/search_view_holder_buy_suggest_group_general_0",
          R.layout.search_view_holder_buy_suggest_group_general_v2,
          "layout/search_view_holder_buy_suggest_group_general_v2_0");
      // Internal ids 249 to 252, crossing into group 5.
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_buy_suggest_group_general_v3, layoutIdByTag,
          "layout/search_view_holder_buy_suggest_group_general_v3_0", R.layout.search_view_holder_buy_suggest_keyword,
          "layout/search_view_holder_buy_suggest_keyword_0", R.layout.search_view_holder_buy_suggest_keyword_b2c_style,
          "layout/search_view_holder_buy_suggest_keyword_b2c_style_0", R.layout.search_view_holder_choose_sell_cate,
          "layout/search_view_holder_choose_sell_cate_0");
      // Internal ids 253 to 256.
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_guess_word, layoutIdByTag,
          "layout/search_view_holder_guess_word_0", R.layout.search_view_holder_hit_word_ranking,
          "layout/search_view_holder_hit_word_ranking_0", R.layout.search_view_holder_search_sell_cate,
          "layout/search_view_holder_search_sell_cate_0", R.layout.search_view_holder_sell_cate,
          "layout/search_view_holder_sell_cate_0");
      // Internal ids 257 to 260.
      MapPutHelper.putLayoutIds(R.layout.search_view_holder_sell_cate_grid_container, layoutIdByTag,
          "layout/search_view_holder_sell_cate_grid_container_0", R.layout.search_view_holder_showcase,
          "layout/search_view_holder_showcase_0", R.layout.search_view_holder_title_jump_button,
          "layout/search_view_holder_title_jump_button_0", R.layout.view_business_card,
          "layout/view_business_card_0");
      // Internal ids 261 to 264.
      MapPutHelper.putLayoutIds(R.layout.view_business_card_item, layoutIdByTag,
          "layout/view_business_card_item_0", R.layout.view_holder_empty_view_type,
          "layout/view_holder_empty_view_type_0", R.layout.view_search_brand_top_card,
          "layout/view_search_brand_top_card_0", R.layout.view_search_model_overview_card,
          "layout/view_search_model_overview_card_0");
      // Internal ids 265 to 268. The 67 four-pair calls end here, having covered ids 1 to 268.
      MapPutHelper.putLayoutIds(R.layout.view_search_top_card, layoutIdByTag,
          "layout/view_search_top_card_0", R.layout.view_search_top_card_luxury,
          "layout/view_search_top_card_luxury_0", R.layout.view_search_top_card_store,
          "layout/view_search_top_card_store_0", R.layout.view_search_top_card_v2,
          "layout/view_search_top_card_v2_0");
      // From internal id 269 on, entries go in one at a time with put, tag first and resource
      // second, for 281 entries in total. The map's initial capacity of 270 is not a limit.
      layoutIdByTag.put("layout/view_search_top_card_v3_0", R.layout.view_search_top_card_v3);
      // Internal id 270.
      layoutIdByTag.put("layout/viewholder_search_result_rec_model_v2_0", R.layout.viewholder_search_result_rec_model_v2);
      // The entries for 271 to 281 follow the same order as the out-of-sequence ids at the end of
      // the internal lookup block.
      layoutIdByTag.put("layout/home_lemon_newer_sell_guide_0", R.layout.home_lemon_newer_sell_guide);
      layoutIdByTag.put("layout/home_kick_act_banner_layout_0", R.layout.home_kick_act_banner_layout);
      layoutIdByTag.put("layout/home_kick_bottom_viewpager_layout_0", R.layout.home_kick_bottom_viewpager_layout);
      layoutIdByTag.put("layout/home_kick_card_layout_0", R.layout.home_kick_card_layout);
      layoutIdByTag.put("layout/home_kick_diamond_layout_0", R.layout.home_kick_diamond_layout);
      layoutIdByTag.put("layout/home_kick_sell_layout_0", R.layout.home_kick_sell_layout);
      layoutIdByTag.put("layout/home_layout_kick_count_down_0", R.layout.home_layout_kick_count_down);
      layoutIdByTag.put("layout/kick_feed_rotate_card_0", R.layout.kick_feed_rotate_card);
      layoutIdByTag.put("layout/kick_feed_mimo_ad_0", R.layout.kick_feed_mimo_ad);
      layoutIdByTag.put("layout/kick_feed_common_good_0", R.layout.kick_feed_common_good);
      // Internal id 281, the last tag. A tag added to the binding cases but not here makes
      // getLayoutId return 0 for it.
      layoutIdByTag.put("layout/item_kick_home_card_0", R.layout.item_kick_home_card);
    }
  }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A patch may supply the whole dependency list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Each call builds a new list and new mapper instances, four in a fixed order, so the
        // initial capacity of 4 is exact.
        ArrayList arrayList = new ArrayList(4);
        // The androidx base adapters mapper comes first in the list.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.imagepricelookup.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.module.media.store.base.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.module.media.store.picker.DataBinderMapperImpl());
        // The caller receives this mutable list. Nothing here keeps a reference to it.
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        // The id is boxed, and Integer.TYPE declares it as int for the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 112, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // SparseArray.get returns null for any id outside 0 to 47, so an unknown variable id
        // yields null rather than an exception.
        return BindingBrNames.variableNames.get(localizedId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A patch may return a binding before any lookup is done.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 109, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // SparseIntArray.get returns 0 for an unregistered resource id. Since internal ids start
        // at 1, 0 means no case here handles the layout, and the method falls through to null.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // The root view's tag carries the layout name that each group method compares with its
            // expected string.
            Object tag = view.getTag();
            // A missing tag fails fast with RuntimeException before any group is chosen, so on
            // this path the group methods never see a null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // bindings are split into groups of 50 internal ids each
            int internalId = (id - 1) / 50;
            // internalId here holds the group index, not the id passed on. For example, id 163
            // gives 162 / 50 = 3 and goes to internalGetViewDataBinding3, id 50 gives 0, and id 51
            // gives 1.
            if (internalId == 0) {
                return internalGetViewDataBinding0(bindingComponent, view, id, tag);
            }
            if (internalId == 1) {
                return internalGetViewDataBinding1(bindingComponent, view, id, tag);
            }
            if (internalId == 2) {
                return internalGetViewDataBinding2(bindingComponent, view, id, tag);
            }
            if (internalId == 3) {
                return internalGetViewDataBinding3(bindingComponent, view, id, tag);
            }
            if (internalId == 4) {
                return internalGetViewDataBinding4(bindingComponent, view, id, tag);
            }
            // Group 5 spans ids 251 to 300, and the highest registered id, 281, still falls in it.
            if (internalId == 5) {
                return internalGetViewDataBinding5(bindingComponent, view, id, tag);
            }
        }
        // Null for an unregistered layout. A group index above 5 would also end here, though no
        // registered id produces one.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A patch may map the tag itself. The Integer result is unboxed on return.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 111, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null tag returns 0 before the map is read, which also avoids triggering
        // LayoutIdLookup's static initialization for it.
        if (tag == null) {
            return 0;
        }
        // The first access here runs LayoutIdLookup's static block, which fills all 281 entries.
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        // An unknown tag gives 0, the same as a null tag, so callers cannot tell the two apart.
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array itself is passed to the proxy, with View[].class as its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 110, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same resource-to-internal lookup as the single-view overload, where 0 means
        // unregistered.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is checked. The remaining views are handed to the binding
            // constructor as they are.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The ids handled here are 29, 159, 225, 231, 233, 260 and 263 to 269, the same ones
            // whose single-view cases wrap the view in an array. Only 29 is written as a literal.
            if (id == 29) {
                if ("layout/bottom_bar_lemon_0".equals(tag)) {
                    return new BottomBarLemonBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for bottom_bar_lemon is invalid. Received: ", tag));
            } else if (id == LAYOUT_ITEMHOMEFEEDLUXURYCARD) {
                if ("layout/item_home_feed_luxury_card_0".equals(tag)) {
                    return new ItemHomeFeedLuxuryCardBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for item_home_feed_luxury_card is invalid. Received: ", tag));
            } else if (id == LAYOUT_LAYOUTTILEPAIRITEM) {
                if ("layout/layout_tile_pair_item_0".equals(tag)) {
                    return new LayoutTilePairItemBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_tile_pair_item is invalid. Received: ", tag));
            } else if (id == LAYOUT_LEMONHOMETOPBAR) {
                if ("layout/lemon_home_top_bar_0".equals(tag)) {
                    return new LemonHomeTopBarBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_top_bar is invalid. Received: ", tag));
            } else if (id == LAYOUT_MANGOHOMETOPBARVIEW) {
                if ("layout/mango_home_top_bar_view_0".equals(tag)) {
                    return new MangoHomeTopBarViewBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_home_top_bar_view is invalid. Received: ", tag));
            } else if (id == LAYOUT_VIEWBUSINESSCARD) {
                if ("layout/view_business_card_0".equals(tag)) {
                    return new ViewBusinessCardBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card is invalid. Received: ", tag));
            } else {
                // Ids 263 to 269 are contiguous, so they share one switch after the chain of
                // comparisons.
                switch (id) {
                    // Internal id 263, the brand top card.
                    case LAYOUT_VIEWSEARCHBRANDTOPCARD:
                        if ("layout/view_search_brand_top_card_0".equals(tag)) {
                            return new ViewSearchBrandTopCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_brand_top_card is invalid. Received: ", tag));
                    // Internal id 264, the model overview card.
                    case LAYOUT_VIEWSEARCHMODELOVERVIEWCARD:
                        if ("layout/view_search_model_overview_card_0".equals(tag)) {
                            return new ViewSearchModelOverviewCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_model_overview_card is invalid. Received: ", tag));
                    // Internal id 265, the plain top card.
                    case LAYOUT_VIEWSEARCHTOPCARD:
                        if ("layout/view_search_top_card_0".equals(tag)) {
                            return new ViewSearchTopCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card is invalid. Received: ", tag));
                    // Internal id 266, the luxury top card.
                    case LAYOUT_VIEWSEARCHTOPCARDLUXURY:
                        if ("layout/view_search_top_card_luxury_0".equals(tag)) {
                            return new ViewSearchTopCardLuxuryBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_luxury is invalid. Received: ", tag));
                    // Internal id 267, the store top card.
                    case LAYOUT_VIEWSEARCHTOPCARDSTORE:
                        if ("layout/view_search_top_card_store_0".equals(tag)) {
                            return new ViewSearchTopCardStoreBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_store is invalid. Received: ", tag));
                    // Internal id 268, top card _v2.
                    case LAYOUT_VIEWSEARCHTOPCARDV2:
                        if ("layout/view_search_top_card_v2_0".equals(tag)) {
                            return new ViewSearchTopCardV2BindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v2 is invalid. Received: ", tag));
                    // Internal id 269, top card _v3.
                    case LAYOUT_VIEWSEARCHTOPCARDV3:
                        if ("layout/view_search_top_card_v3_0".equals(tag)) {
                            return new ViewSearchTopCardV3BindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v3 is invalid. Received: ", tag));
                    // A registered id outside this list returns null here, even though the
                    // single-view overload can bind it. For example, id 13 with a views array
                    // returns null.
                    default:
                        return null;
                }
            }
        } else {
            // An unregistered layout, whose lookup returned 0, gives null.
            return null;
        }
    }

  // Maps binding variable ids to their names.
  public static class BindingBrNames {
    /**
     * The capacity of 48 equals the number of entries: keys 0 to 47 with no gaps, in alphabetical
     * order of the names.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(48);

    static {
      // The data binding library reserves id 0 as _all.
      variableNames.put(0, "_all");
      variableNames.put(1, "address");
      variableNames.put(2, "bestChoiceViewModel");
      variableNames.put(3, "bigCardInfoVo");
      variableNames.put(4, "bmAreaVo");
      variableNames.put(5, "buttonClickListener");
      variableNames.put(6, "cardVo");
      // Keys 5, 7 and 30 are three separate click listener names, each with its own id.
      variableNames.put(7, "clickListener");
      variableNames.put(8, "confirmViewModel");
      variableNames.put(9, "confirmVo");
      variableNames.put(10, "descVo");
      variableNames.put(11, "discountLabelRecycler");
      variableNames.put(12, "gameVo");
      variableNames.put(13, "goodVo");
      variableNames.put(14, "goodsComponentsVo");
      variableNames.put(15, "goodsVo");
      variableNames.put(16, "headInfoVo");
      variableNames.put(17, "helper");
      variableNames.put(18, "infoDetail");
      variableNames.put(19, "itemData");
      variableNames.put(20, "itemVo");
      variableNames.put(21, "leftButtonRecycler");
      variableNames.put(22, "littleOneCardInfoVo");
      variableNames.put(23, "littleTwoCardInfoVo");
      variableNames.put(24, "mediaDir");
      variableNames.put(25, "mediaViewPagerSelectItem");
      variableNames.put(26, "mgdFragment");
      variableNames.put(27, "mgdViewModel");
      variableNames.put(28, "miAdVo");
      variableNames.put(29, "needShow");
      variableNames.put(30, "onClickListener");
      variableNames.put(31, "orderViewModel");
      variableNames.put(32, "paramsViewRecycler");
      variableNames.put(33, "payInfoVo");
      variableNames.put(34, "pointsVo");
      variableNames.put(35, "priceVo");
      variableNames.put(36, "promotionItem");
      variableNames.put(37, "promotionVo");
      variableNames.put(38, "redPackItem");
      variableNames.put(39, "resultVo");
      variableNames.put(40, "sellerInfoVo");
      variableNames.put(41, "serviceItemVo");
      variableNames.put(42, "serviceVo");
      variableNames.put(43, "shippingItem");
      variableNames.put(44, "tradeInAreaVo");
      variableNames.put(45, "userInfo");
      variableNames.put(46, "viewModel");
      // 47 is the highest key, and any larger id reaches convertBrIdToString's null result.
      variableNames.put(47, "wishListVo");
    }
  }

    // Internal ids follow the alphabetical order of the layout names, from 1 to 270.
    static {
        // Each internal id is keyed by one or two resource ids. Both keys of a pair return the
        // same internal id, so they reach the same case and the same tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_chat, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metric_pegging, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.av, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_complete, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.be, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_v2, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bu, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_v2, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_env, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c6, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_order_confirm_v4_new_service, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_activity, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fo, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_business, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fp, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_carbon, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fq, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_goods_desc, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fv, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_parameter, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fw, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_price, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_seller, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g1, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_services, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g2, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_super_group, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g3, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_top, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g4, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_trade_in, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g7, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detail_trade_security, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8, 19);
        // Id 20 gets a single resource key here, unlike its neighbours 19 and 21.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detal_live_shot, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_detal_live_shot_v2, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eagle_info_pv, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_more_tools_item_layout, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hl, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_myself_for_sale_list_v4, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i8, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_myself_tool_item_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ih, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_myself_wish_list_v4, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rabbit_info_detail_top_video, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.je, 27);
        // Id 28 is registered for one resource key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_to_you_v3, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar_lemon, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lz, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_channel_bottom_feed, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o7, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_channel_brand, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o8, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_channel_label, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o9, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_channel_tile, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_diamond, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_bigcard, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oc, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_bottom_feed, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.od, 36);
        // Ids 37 and 38 each get one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_brand, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_column, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_diamond, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.og, 39);
        // Ids 40 to 46 are each registered for a single resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_filter, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_promotion, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_spacer, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_channel_tab_tip, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_promotion_banner, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_recommend_bottom_feed, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_noni_recommend_spacer, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_order_address, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oo, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_order_pay_info, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.op, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_order_seller, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oq, 49);
        // Id 50 closes group 0. The next entry, 51, is the first that (id - 1) / 50 sends to
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_promotion_banner, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.or, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_red_info_banner, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_c2b_new_media_coupon_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.si, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_c2b_new_media_recall_user, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sj, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_count_down, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_count_down_v2, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ub, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_item_list, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_item_list_item_layout, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ud, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_v2_1, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ue, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_v2_2, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uf, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_welcome_pkg_v2_2_coupon_item, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ug, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v8, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success_buz_item, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v9, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success_carousel, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_choice, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x3, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_choice_card, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x6, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_choice_feeds_list, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x7, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_feed, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xo, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_video_preview_layout, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xx, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eagle_info_detail, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yj, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eagle_info_detail_social, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_four, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yn, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_three, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yo, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mango_home_layout, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a0p, 74);
        // Id 75 has one resource key, fragment_mini_goods_detail, whose case builds
        // FragmentJalvoNiaDetailBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_goods_detail, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscription_9_1, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1c, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noni_home_layout, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1o, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noni_recommend, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1p, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_choose_address, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1w, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v3, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1x, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_finance_group, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a22, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_goods_info_item_tips, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a24, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_physical_bundle, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a26, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_service, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a29, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_service_group, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2_, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_service_item, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2a, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_staging_count_item, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2b, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_staging_method_item, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2c, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_virtual_bundle, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2f, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_v4_virtual_group, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2g, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_promotion, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2p, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_redpack, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2q, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_service_intro, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2t, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5x, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview_for_m_page, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a60, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_brand_goods, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7u, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_collection_entry, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7v, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_compose_card, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7w, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_fail_back, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7x, 99);
        // Id 100 is the top of group 1, and 101 starts group 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_general, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7y, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_general_new, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7z, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_general_new_v2, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a80, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_rank_card, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a81, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_rank_card_v2, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a82, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_group_research_card_v2, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a83, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_ocd_questionnaire_number_card, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a86, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_ocd_questionnaire_star_card, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a87, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_recommend, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a89, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_recommend_mini, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8_, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_recommend_row1, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8a, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_delegate_recommend_v2, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8b, 111);
        // Ids 112 and 113 each have one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_delegate_recommned_search_word, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_guide, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_mimo_ad, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8p, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_more_operating, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8q, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_new_more_operating, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8r, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_rotate_card, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8t, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_show_order_post, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8u, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_show_order_prompt, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8v, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_feed_count_down, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a9l, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_act_banner_layout, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_2, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_b2c_area, 122);
        // Ids 122 to 125 have one key each.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_bottom_viewpager_layout, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_brand_layout, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_brand_layout_v2, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_diamond_layout, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_7, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_new_comer, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_8, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_new_user_benefits_zone, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_9, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_new_user_benefits_zone_v2, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a__, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_sell_layout, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_a, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_sell_layout_v2, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_b, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_sell_privilege_layout, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_c, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_login_guide_bar, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_e, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mango_recycler_component, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_h, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mango_sell_layout_v2, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_i, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mango_sell_layout_v3, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_j, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_noni_column_layout, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_k, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_noni_new_user_layout, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_l, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_noni_sell_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_m, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_confirm_order_physical_bundle_dialog, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_brand, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abm, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_brand_more, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abn, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_label, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abo, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_tile_area, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abp, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_tile_list, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abq, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_tile_list_item, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abr, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_tile_pair, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abs, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_component_tile_single, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abt, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_address, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abu, 149);
        // Id 150 ends group 2. From 151 on, the entries use the named LAYOUT_ constants instead of
        // literals.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_rec_mimo_ad_card, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aby, 150);
        // The constants make these entries follow any renumbering of the fields, but
        // internalGetViewDataBinding4 still matches 201 to 250 by literal.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_order_confirm_v4_new_service, LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac0, LAYOUT_ITEMDIALOGORDERCONFIRMV4NEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_diamond, LAYOUT_ITEMDYNAMICDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac5, LAYOUT_ITEMDYNAMICDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_diamond_v2, LAYOUT_ITEMDYNAMICDIAMONDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac6, LAYOUT_ITEMDYNAMICDIAMONDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eagle_detail_rec_mimo_ad_card, LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac7, LAYOUT_ITEMEAGLEDETAILRECMIMOADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_card_horizontal, LAYOUT_ITEMFAVORITESCARDHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acf, LAYOUT_ITEMFAVORITESCARDHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geo_address_v2, LAYOUT_ITEMGEOADDRESSV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acp, LAYOUT_ITEMGEOADDRESSV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geo_address_v2_permission, LAYOUT_ITEMGEOADDRESSV2PERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acq, LAYOUT_ITEMGEOADDRESSV2PERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_info, LAYOUT_ITEMGOODSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acu, LAYOUT_ITEMGOODSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_luxury_card, LAYOUT_ITEMHOMEFEEDLUXURYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adi, LAYOUT_ITEMHOMEFEEDLUXURYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_ocd_number_card, LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adj, LAYOUT_ITEMHOMEFEEDOCDNUMBERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_ocd_star_card, LAYOUT_ITEMHOMEFEEDOCDSTARCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adk, LAYOUT_ITEMHOMEFEEDOCDSTARCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_words_ranking_card, LAYOUT_ITEMHOTWORDSRANKINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae0, LAYOUT_ITEMHOTWORDSRANKINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_favorites_goods_card_quality_check, LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aee, LAYOUT_ITEMLAYOUTFAVORITESGOODSCARDQUALITYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mgd_goods, LAYOUT_ITEMMGDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aer, LAYOUT_ITEMMGDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mgd_top, LAYOUT_ITEMMGDTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aet, LAYOUT_ITEMMGDTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_use_able_staging_pay, LAYOUT_ITEMNOTUSEABLESTAGINGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afa, LAYOUT_ITEMNOTUSEABLESTAGINGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confim_v4_virtual_activity, LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afc, LAYOUT_ITEMORDERCONFIMV4VIRTUALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_finance, LAYOUT_ITEMORDERCONFIRMV4FINANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afd, LAYOUT_ITEMORDERCONFIRMV4FINANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_new_service, LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afe, LAYOUT_ITEMORDERCONFIRMV4NEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_physical_bundle, LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aff, LAYOUT_ITEMORDERCONFIRMV4PHYSICALBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_virtual_bundle_group_c_expand, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afi, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCEXPAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_virtual_bundle_group_c_item, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afj, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_virtual_bundle_groupb, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afk, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_v4_virtual_bundle_groupd, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afl, LAYOUT_ITEMORDERCONFIRMV4VIRTUALBUNDLEGROUPD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder, LAYOUT_ITEMPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afx, LAYOUT_ITEMPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_info, LAYOUT_ITEMPOINTSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afy, LAYOUT_ITEMPOINTSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_promise_box, LAYOUT_ITEMPRODUCTPROMISEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag3, LAYOUT_ITEMPRODUCTPROMISEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_info, LAYOUT_ITEMPROMOTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag4, LAYOUT_ITEMPROMOTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_page, LAYOUT_ITEMPROMOTIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag5, LAYOUT_ITEMPROMOTIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_pack, LAYOUT_ITEMREDPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag9, LAYOUT_ITEMREDPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_pack_subtitle, LAYOUT_ITEMREDPACKSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag_, LAYOUT_ITEMREDPACKSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keywords, LAYOUT_ITEMSEARCHKEYWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agd, LAYOUT_ITEMSEARCHKEYWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_mimo_ad_card, LAYOUT_ITEMSEARCHRESULTMIMOADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agh, LAYOUT_ITEMSEARCHRESULTMIMOADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_ocd_number_card, LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agi, LAYOUT_ITEMSEARCHRESULTOCDNUMBERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_ocd_star_card, LAYOUT_ITEMSEARCHRESULTOCDSTARCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agj, LAYOUT_ITEMSEARCHRESULTOCDSTARCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_info, LAYOUT_ITEMSELLERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ags, LAYOUT_ITEMSELLERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_desc, LAYOUT_ITEMSERVICEDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agu, LAYOUT_ITEMSERVICEDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_info, LAYOUT_ITEMSERVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agw, LAYOUT_ITEMSERVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_intro, LAYOUT_ITEMSERVICEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agx, LAYOUT_ITEMSERVICEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_info, LAYOUT_ITEMSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agy, LAYOUT_ITEMSHIPPINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_box_layout, LAYOUT_ITEMTOOLBOXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahd, LAYOUT_ITEMTOOLBOXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_able_staging_pay, LAYOUT_ITEMUSEABLESTAGINGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahf, LAYOUT_ITEMUSEABLESTAGINGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_flipper_card, LAYOUT_ITEMVIEWFLIPPERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahi, LAYOUT_ITEMVIEWFLIPPERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_guide_bubble, LAYOUT_LAYOUTCOMMONGUIDEBUBBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiu, LAYOUT_LAYOUTCOMMONGUIDEBUBBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_token, LAYOUT_LAYOUTCONFIGTOKEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aiv, LAYOUT_LAYOUTCONFIGTOKEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_favorites_v2, LAYOUT_LAYOUTFRAGMENTFAVORITESV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj9, LAYOUT_LAYOUTFRAGMENTFAVORITESV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_detail_commercial_banner, LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aje, LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_detail_commercial_pendant, LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ajf, LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_diamond_item_view, LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ajj, LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW);
        // Id 200 ends group 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lemon_home_trade_in, LAYOUT_LAYOUTLEMONHOMETRADEIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.akj, LAYOUT_LAYOUTLEMONHOMETRADEIN);
        // Id 201 starts group 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mango_diamond_item_view, LAYOUT_LAYOUTMANGODIAMONDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.akq, LAYOUT_LAYOUTMANGODIAMONDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mango_feed_container, LAYOUT_LAYOUTMANGOFEEDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.akr, LAYOUT_LAYOUTMANGOFEEDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_buy, LAYOUT_LAYOUTMYSELFITEMBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alb, LAYOUT_LAYOUTMYSELFITEMBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_buy_item, LAYOUT_LAYOUTMYSELFITEMBUYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc, LAYOUT_LAYOUTMYSELFITEMBUYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_buy_v2, LAYOUT_LAYOUTMYSELFITEMBUYV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ald, LAYOUT_LAYOUTMYSELFITEMBUYV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_buy_v2_vf_item, LAYOUT_LAYOUTMYSELFITEMBUYV2VFITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ale, LAYOUT_LAYOUTMYSELFITEMBUYV2VFITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_c2b_privilege, LAYOUT_LAYOUTMYSELFITEMC2BPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alf, LAYOUT_LAYOUTMYSELFITEMC2BPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_merchant, LAYOUT_LAYOUTMYSELFITEMMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alg, LAYOUT_LAYOUTMYSELFITEMMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_my_wallet, LAYOUT_LAYOUTMYSELFITEMMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alh, LAYOUT_LAYOUTMYSELFITEMMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_my_wallet_container_item, LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ali, LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_my_wallet_container_item_v2, LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alj, LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_my_wallet_v2, LAYOUT_LAYOUTMYSELFITEMMYWALLETV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alk, LAYOUT_LAYOUTMYSELFITEMMYWALLETV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_other_order, LAYOUT_LAYOUTMYSELFITEMOTHERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all, LAYOUT_LAYOUTMYSELFITEMOTHERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_other_order_msg_flipper, LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alm, LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_other_order_msg_flipper_v2, LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aln, LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_recycling, LAYOUT_LAYOUTMYSELFITEMRECYCLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alo, LAYOUT_LAYOUTMYSELFITEMRECYCLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_recycling_v2, LAYOUT_LAYOUTMYSELFITEMRECYCLINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alp, LAYOUT_LAYOUTMYSELFITEMRECYCLINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_sell, LAYOUT_LAYOUTMYSELFITEMSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alq, LAYOUT_LAYOUTMYSELFITEMSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_item_tool_box, LAYOUT_LAYOUTMYSELFITEMTOOLBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alr, LAYOUT_LAYOUTMYSELFITEMTOOLBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myself_merchant_item, LAYOUT_LAYOUTMYSELFMERCHANTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.als, LAYOUT_LAYOUTMYSELFMERCHANTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_user_benefits_cards, LAYOUT_LAYOUTNEWUSERBENEFITSCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alx, LAYOUT_LAYOUTNEWUSERBENEFITSCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_noni_brand_item_view, LAYOUT_LAYOUTNONIBRANDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am1, LAYOUT_LAYOUTNONIBRANDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_noni_diamond_item_view, LAYOUT_LAYOUTNONIDIAMONDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am2, LAYOUT_LAYOUTNONIDIAMONDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pangle_ad_card, LAYOUT_LAYOUTPANGLEADCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amo, LAYOUT_LAYOUTPANGLEADCARD);
        // Id 225 is the View-array tile pair item, with two resource keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tile_pair_item, LAYOUT_LAYOUTTILEPAIRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apg, LAYOUT_LAYOUTTILEPAIRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_add_video, LAYOUT_LAYOUTTRADEADDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apn, LAYOUT_LAYOUTTRADEADDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lemon_feed_common_good, LAYOUT_LEMONFEEDCOMMONGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq_, LAYOUT_LEMONFEEDCOMMONGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lemon_feed_common_good_v2, LAYOUT_LEMONFEEDCOMMONGOODV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqa, LAYOUT_LEMONFEEDCOMMONGOODV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lemon_feed_mimo_ad, LAYOUT_LEMONFEEDMIMOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqb, LAYOUT_LEMONFEEDMIMOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lemon_home_new_user_benefits_zone_v2_card, LAYOUT_LEMONHOMENEWUSERBENEFITSZONEV2CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqe, LAYOUT_LEMONHOMENEWUSERBENEFITSZONEV2CARD);
        // Id 231 gets one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lemon_home_top_bar, LAYOUT_LEMONHOMETOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mango_feed_linear_good, LAYOUT_MANGOFEEDLINEARGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arx, LAYOUT_MANGOFEEDLINEARGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mango_home_top_bar_view, LAYOUT_MANGOHOMETOPBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ary, LAYOUT_MANGOHOMETOPBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mgd_more_operating, LAYOUT_MGDMOREOPERATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aub, LAYOUT_MGDMOREOPERATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myself_feed_bm_card, LAYOUT_MYSELFFEEDBMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awc, LAYOUT_MYSELFFEEDBMCARD);
        // Ids 236 and 237 each get one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myself_feed_delegate_recommend_searchword, LAYOUT_MYSELFFEEDDELEGATERECOMMENDSEARCHWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myself_item_recycling_marquee, LAYOUT_MYSELFITEMRECYCLINGMARQUEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_and_mobile, LAYOUT_NAMEANDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ax2, LAYOUT_NAMEANDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noni_component_diamond, LAYOUT_NONICOMPONENTDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.axd, LAYOUT_NONICOMPONENTDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_holder_voucher_empty, LAYOUT_PLACEHOLDERVOUCHEREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ayu, LAYOUT_PLACEHOLDERVOUCHEREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_holder_voucher_not_use_empty, LAYOUT_PLACEHOLDERVOUCHERNOTUSEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ayv, LAYOUT_PLACEHOLDERVOUCHERNOTUSEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_view_header, LAYOUT_SEARCHACTIVITYVIEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2k, LAYOUT_SEARCHACTIVITYVIEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_guess_word_item, LAYOUT_SEARCHGUESSWORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2r, LAYOUT_SEARCHGUESSWORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_item_filter_word, LAYOUT_SEARCHRESULTITEMFILTERWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b32, LAYOUT_SEARCHRESULTITEMFILTERWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_showcase_item, LAYOUT_SEARCHSHOWCASEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3w, LAYOUT_SEARCHSHOWCASEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_ai_guide_entrance, LAYOUT_SEARCHVIEWHOLDERBUYAIGUIDEENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3x, LAYOUT_SEARCHVIEWHOLDERBUYAIGUIDEENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_suggest_group_general, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3y, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_suggest_group_general_v2, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3z, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_suggest_group_general_v3, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b40, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_suggest_keyword, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORD);
        // Id 250 ends group 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b41, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORD);
        // Id 251 starts group 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_buy_suggest_keyword_b2c_style, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b42, LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_choose_sell_cate, LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b43, LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_guess_word, LAYOUT_SEARCHVIEWHOLDERGUESSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b44, LAYOUT_SEARCHVIEWHOLDERGUESSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_hit_word_ranking, LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b45, LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_search_sell_cate, LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b46, LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE);
        // Ids 256 to 258 get one key each.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_sell_cate, LAYOUT_SEARCHVIEWHOLDERSELLCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_sell_cate_grid_container, LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_showcase, LAYOUT_SEARCHVIEWHOLDERSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_holder_title_jump_button, LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b4_, LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_business_card, LAYOUT_VIEWBUSINESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b94, LAYOUT_VIEWBUSINESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_business_card_item, LAYOUT_VIEWBUSINESSCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b95, LAYOUT_VIEWBUSINESSCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty_view_type, LAYOUT_VIEWHOLDEREMPTYVIEWTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b9l, LAYOUT_VIEWHOLDEREMPTYVIEWTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_brand_top_card, LAYOUT_VIEWSEARCHBRANDTOPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_e, LAYOUT_VIEWSEARCHBRANDTOPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_model_overview_card, LAYOUT_VIEWSEARCHMODELOVERVIEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_g, LAYOUT_VIEWSEARCHMODELOVERVIEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_card, LAYOUT_VIEWSEARCHTOPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_n, LAYOUT_VIEWSEARCHTOPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_card_luxury, LAYOUT_VIEWSEARCHTOPCARDLUXURY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_o, LAYOUT_VIEWSEARCHTOPCARDLUXURY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_card_store, LAYOUT_VIEWSEARCHTOPCARDSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_p, LAYOUT_VIEWSEARCHTOPCARDSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_card_v2, LAYOUT_VIEWSEARCHTOPCARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_q, LAYOUT_VIEWSEARCHTOPCARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_top_card_v3, LAYOUT_VIEWSEARCHTOPCARDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_r, LAYOUT_VIEWSEARCHTOPCARDV3);
        // Id 270 is registered here. The entries below add 271 to 281.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_search_result_rec_model_v2, LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_w, LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2);
        // Id 271 gets one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_lemon_newer_sell_guide, LAYOUT_HOMELEMONNEWERSELLGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_kick_act_banner_layout, LAYOUT_HOMEKICKACTBANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4z, LAYOUT_HOMEKICKACTBANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_kick_bottom_viewpager_layout, LAYOUT_HOMEKICKBOTTOMVIEWPAGERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a50, LAYOUT_HOMEKICKBOTTOMVIEWPAGERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_kick_card_layout, LAYOUT_HOMEKICKCARDLAYOUT);
        // Ids 274 and 275 each have one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_kick_diamond_layout, LAYOUT_HOMEKICKDIAMONDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_kick_sell_layout, LAYOUT_HOMEKICKSELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a53, LAYOUT_HOMEKICKSELLLAYOUT);
        // Id 277 has one key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_kick_count_down, LAYOUT_HOMELAYOUTKICKCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_feed_rotate_card, LAYOUT_KICKFEEDROTATECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acm, LAYOUT_KICKFEEDROTATECARD);
        // Ids 279 to 281 have one key each. A layout missing from this block makes getDataBinder
        // return null for it, since SparseIntArray.get yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_feed_mimo_ad, LAYOUT_KICKFEEDMIMOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_feed_common_good, LAYOUT_KICKFEEDCOMMONGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kick_home_card, LAYOUT_ITEMKICKHOMECARD);
    }
}
