/*
 * Builds one static lookup table from event classes to arrays of module classes, for code in the
 * same package to read when an event needs a module. The single method creates a fresh HashMap,
 * stores it in the shared field, then fills it with one put per line, and every array it stores
 * holds exactly one module class. Nothing is in the table until that method has run, so it must be
 * called before any lookup; until then the field holds null. A class that cannot be resolved while
 * filling ends the work early, leaving only the entries put before it.
 */
package com.dortefen.ralsavex.framework.bus;

import com.dortefen.ralsavex.event.AddressEvent;
import com.dortefen.ralsavex.event.AddressKeywordEvent;
import com.dortefen.ralsavex.event.AddressLocationEvent;
import com.dortefen.ralsavex.event.BackPressEvent;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.event.CityNameEvent;
import com.dortefen.ralsavex.event.ConfigEvent;
import com.dortefen.ralsavex.event.CurrentLocationEvent;
import com.dortefen.ralsavex.event.DescriptionEvent;
import com.dortefen.ralsavex.event.GeoPointEvent;
import com.dortefen.ralsavex.event.HeartbeatEvent;
import com.dortefen.ralsavex.event.IFlagEvent2;
import com.dortefen.ralsavex.event.InputTextEvent;
import com.dortefen.ralsavex.event.KeyValueEvent;
import com.dortefen.ralsavex.event.LegacyEvent;
import com.dortefen.ralsavex.event.LocationErrorEvent;
import com.dortefen.ralsavex.event.LocationEvent2;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.LocationResultEvent;
import com.dortefen.ralsavex.event.LocationStateEvent;
import com.dortefen.ralsavex.event.MessageEvent;
import com.dortefen.ralsavex.event.NearbyCateListEvent;
import com.dortefen.ralsavex.event.OrderDetailEvent;
import com.dortefen.ralsavex.event.PageLocationEvent;
import com.dortefen.ralsavex.event.PaySuccessEvent;
import com.dortefen.ralsavex.event.PublishServiceEvent;
import com.dortefen.ralsavex.event.RangeEvent;
import com.dortefen.ralsavex.event.ResultEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.event.SearchWordsEvent;
import com.dortefen.ralsavex.event.SelectionEvent2;
import com.dortefen.ralsavex.event.ShareContentEvent;
import com.dortefen.ralsavex.event.TextEvent;
import com.dortefen.ralsavex.event.TextFlagEvent;
import com.dortefen.ralsavex.event.TextQuadEvent;
import com.dortefen.ralsavex.event.TextResultEvent;
import com.dortefen.ralsavex.event.TitleContentEvent;
import com.dortefen.ralsavex.event.TitleMessageEvent;
import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.event.UrlEvent;
import com.dortefen.ralsavex.event.VoidEvent;
import com.dortefen.ralsavex.event.WantBuyTemplateEvent;
import com.dortefen.ralsavex.event.WantBuyTypeEvent;
import com.dortefen.ralsavex.event.WeixinAuthEvent;
import com.dortefen.ralsavex.event.comment.QueryCheckEvent;
import com.dortefen.ralsavex.event.comment.QueryNameEvent2;
import com.dortefen.ralsavex.event.comment.SyncSessionEvent;
import com.dortefen.ralsavex.event.goodsdetail.AddInfoCommentsEvent;
import com.dortefen.ralsavex.event.goodsdetail.AddLoveForGoodEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckStockEvent;
import com.dortefen.ralsavex.event.goodsdetail.DeleteCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetShowGoodImageEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDetailEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsExtraInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsRecommendEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsStateEvent;
import com.dortefen.ralsavex.event.goodsdetail.ReportGoodInfoEvent;
import com.dortefen.ralsavex.event.home.FriendShipEvent;
import com.dortefen.ralsavex.event.home.HomeLoadEvent;
import com.dortefen.ralsavex.event.home.HomeRefreshEvent;
import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.event.home.MsgEvent;
import com.dortefen.ralsavex.event.home.TopFriendEvent;
import com.dortefen.ralsavex.event.login.AccountLoginEvent;
import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.event.logistics.LogisticsSelectEvent;
import com.dortefen.ralsavex.event.logistics.LogisticsStatusEvent;
import com.dortefen.ralsavex.event.user.BillBoardsEvent;
import com.dortefen.ralsavex.event.user.CouponStateEvent;
import com.dortefen.ralsavex.event.user.FlagEvent;
import com.dortefen.ralsavex.event.user.GoodsOnSellingEvent;
import com.dortefen.ralsavex.event.user.HelpCenterUrlEvent;
import com.dortefen.ralsavex.event.user.HomePageEvent;
import com.dortefen.ralsavex.event.user.MyBillEvent;
import com.dortefen.ralsavex.event.user.MyFriendSettingEvent;
import com.dortefen.ralsavex.event.user.MyFriendShareInfoEvent;
import com.dortefen.ralsavex.event.user.MyInfosTipEvent;
import com.dortefen.ralsavex.event.myself.MyOrderDetailEvent;
import com.dortefen.ralsavex.event.user.MyRelevantCountEvent;
import com.dortefen.ralsavex.event.user.MyWantBuyListEvent;
import com.dortefen.ralsavex.event.user.PersonalEvaluationListEvent;
import com.dortefen.ralsavex.event.user.PersonalInfoEvent;
import com.dortefen.ralsavex.event.user.SearchTypeEvent;
import com.dortefen.ralsavex.event.user.SingleEvaluationEvent;
import com.dortefen.ralsavex.event.user.StringListEvent;
import com.dortefen.ralsavex.event.user.TargetIdEvent;
import com.dortefen.ralsavex.event.user.VoucherListEvent;
import com.dortefen.ralsavex.event.user.VoucherOperationEvent;
import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.event.order.CanArbitionEvent;
import com.dortefen.ralsavex.event.order.CommentLabelEvent;
import com.dortefen.ralsavex.event.order.CreateOrderEvent;
import com.dortefen.ralsavex.event.order.ListQueryEvent;
import com.dortefen.ralsavex.event.order.LogisticsEvent;
import com.dortefen.ralsavex.event.order.OrderAddressEvent;
import com.dortefen.ralsavex.event.order.OrderBannerEvent;
import com.dortefen.ralsavex.event.order.OrderBasicEvent;
import com.dortefen.ralsavex.event.order.OrderCommonStringEvent;
import com.dortefen.ralsavex.event.order.OrderCountEvent;
import com.dortefen.ralsavex.event.order.OrderDetailEvent2;
import com.dortefen.ralsavex.event.order.OrderDetailStatusEvent;
import com.dortefen.ralsavex.event.order.OrderExtendedEvent;
import com.dortefen.ralsavex.event.order.OrderFilterEvent;
import com.dortefen.ralsavex.event.order.OrderFullEvent;
import com.dortefen.ralsavex.event.order.OrderInfoEvent;
import com.dortefen.ralsavex.event.order.OrderLedgerEvent;
import com.dortefen.ralsavex.event.order.OrderNameEvent;
import com.dortefen.ralsavex.event.order.OrderPartyEvent;
import com.dortefen.ralsavex.event.order.OrderPhoneEvent;
import com.dortefen.ralsavex.event.order.OrderQuantityEvent;
import com.dortefen.ralsavex.event.order.OrderServicesEvent;
import com.dortefen.ralsavex.event.order.OrderStatusEvent;
import com.dortefen.ralsavex.event.order.OrderTradeEvent;
import com.dortefen.ralsavex.event.order.OrderYpEvent;
import com.dortefen.ralsavex.event.order.RefundInfoEvent;
import com.dortefen.ralsavex.event.order.RemindSendEvent;
import com.dortefen.ralsavex.event.order.SendCompanyListEvent;
import com.dortefen.ralsavex.event.order.WeixinPayEvent;
import com.dortefen.ralsavex.event.publish.AllSeeEvent;
import com.dortefen.ralsavex.event.publish.CategoryListEvent;
import com.dortefen.ralsavex.event.publish.CategorySelectEvent;
import com.dortefen.ralsavex.event.publish.ContactInfoEvent;
import com.dortefen.ralsavex.event.publish.GoodsDraftEvent;
import com.dortefen.ralsavex.event.publish.GoodsInfoEvent;
import com.dortefen.ralsavex.event.publish.GoodsPublishEvent;
import com.dortefen.ralsavex.event.publish.HotSaleEvent;
import com.dortefen.ralsavex.event.publish.LocationEvent;
import com.dortefen.ralsavex.event.publish.ReservedEvent;
import com.dortefen.ralsavex.event.publish.VillageHistoryEvent;
import com.dortefen.ralsavex.event.publish.VillageHistoryListEvent;
import com.dortefen.ralsavex.event.publish.VillageListEvent;
import com.dortefen.ralsavex.event.publish.VillageResultListEvent;
import com.dortefen.ralsavex.event.publish.VillageSearchEvent;
import com.dortefen.ralsavex.event.query.QueryBadgeEvent;
import com.dortefen.ralsavex.event.query.QueryChatGoodsEvent;
import com.dortefen.ralsavex.event.query.QueryCountResultEvent;
import com.dortefen.ralsavex.event.query.QueryDurationEvent;
import com.dortefen.ralsavex.event.query.QueryFlagEvent;
import com.dortefen.ralsavex.event.query.QueryLastLeftMsgEvent;
import com.dortefen.ralsavex.event.query.QueryLeftMessageListEvent;
import com.dortefen.ralsavex.event.query.QueryLeftMessageResultEvent;
import com.dortefen.ralsavex.event.query.QueryMessageCountEvent;
import com.dortefen.ralsavex.event.query.QueryMessageListEvent;
import com.dortefen.ralsavex.event.query.QueryMessageStateEvent;
import com.dortefen.ralsavex.event.query.QueryNameCountEvent;
import com.dortefen.ralsavex.event.query.QueryNameEvent;
import com.dortefen.ralsavex.event.query.QueryNameIndexEvent;
import com.dortefen.ralsavex.event.query.QueryPhoneEvent;
import com.dortefen.ralsavex.event.query.QueryPlainEvent;
import com.dortefen.ralsavex.event.query.QueryRawEvent;
import com.dortefen.ralsavex.event.query.QueryStatusEvent;
import com.dortefen.ralsavex.event.query.QueryStringResultEvent;
import com.dortefen.ralsavex.event.query.QueryTextEvent;
import com.dortefen.ralsavex.event.query.QueryTimedEvent;
import com.dortefen.ralsavex.event.query.QueryTotalEvent;
import com.dortefen.ralsavex.event.query.QueryUserIdEvent;
import com.dortefen.ralsavex.event.query.QueryUserIdsEvent;
import com.dortefen.ralsavex.event.order2.OrderDetailExtrasEvent;
import com.dortefen.ralsavex.event.refund.OrderTagsEvent;
import com.dortefen.ralsavex.event.order2.RefundListEvent;
import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.event.search.AreaMapEvent;
import com.dortefen.ralsavex.event.search.CateListEvent;
import com.dortefen.ralsavex.event.search.CateMapEvent;
import com.dortefen.ralsavex.event.search.PriceRangeEvent;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.event.search.SearchSuggestEvent;
import com.dortefen.ralsavex.event.search.SearchUserEvent;
import com.dortefen.ralsavex.event.search.VillageInfoEvent;
import com.dortefen.ralsavex.event.feedback.CheckableContentEvent;
import com.dortefen.ralsavex.event.feedback.FeedBackEvent;
import com.dortefen.ralsavex.event.feedback.FeedBackListEvent;
import com.dortefen.ralsavex.event.feedback.MaskUserListEvent;
import com.dortefen.ralsavex.event.setting.SetReceivedEvent;
import com.dortefen.ralsavex.event.feedback.TagListEvent;
import com.dortefen.ralsavex.event.user.IFlagEvent;
import com.dortefen.ralsavex.event.user.ITextFlagEvent;
import com.dortefen.ralsavex.event.user.UserInfoEvent;
import com.dortefen.ralsavex.event.user.UserModifyEvent;
import com.dortefen.ralsavex.module.AccountLoginModule;
import com.dortefen.ralsavex.module.BannerModule;
import com.dortefen.ralsavex.module.AddressListLoader;
import com.dortefen.ralsavex.module.AllDispLocalModule;
import com.dortefen.ralsavex.module.AppConfigLoader;
import com.dortefen.ralsavex.module.VillageFollowModule;
import com.dortefen.ralsavex.module.BannerListHandler;
import com.dortefen.ralsavex.module.BannerUrlHandler;
import com.dortefen.ralsavex.module.CityInfoModule;
import com.dortefen.ralsavex.module.ConfigInfoModule;
import com.dortefen.ralsavex.module.DefaultAddressModule;
import com.dortefen.ralsavex.module.AddressDeleteModule;
import com.dortefen.ralsavex.module.CateServiceLoader;
import com.dortefen.ralsavex.module.FriendsBannerModule;
import com.dortefen.ralsavex.module.GetGoodsLogisticsHandler;
import com.dortefen.ralsavex.module.OrderPrepareLoader;
import com.dortefen.ralsavex.module.GoodPlayListModule;
import com.dortefen.ralsavex.module.HomeVillagesLoader;
import com.dortefen.ralsavex.module.LocationAddressModule;
import com.dortefen.ralsavex.module.LocationRequestModule;
import com.dortefen.ralsavex.module.RecommendInfoLoader;
import com.dortefen.ralsavex.module.LogPresentHandler;
import com.dortefen.ralsavex.module.DeliverVoucherModule;
import com.dortefen.ralsavex.module.MessageModule;
import com.dortefen.ralsavex.module.NearbyCateHandler;
import com.dortefen.ralsavex.module.NearbyItemHandler;
import com.dortefen.ralsavex.module.NearbyVillagesModule;
import com.dortefen.ralsavex.module.PatchUpdater;
import com.dortefen.ralsavex.module.PaySuccessLoader;
import com.dortefen.ralsavex.module.RecommendForPayModule;
import com.dortefen.ralsavex.module.ReducePriceModule;
import com.dortefen.ralsavex.module.PayStatusModule;
import com.dortefen.ralsavex.module.AddressSaveModule;
import com.dortefen.ralsavex.module.SenderInfoHandler;
import com.dortefen.ralsavex.module.SenderInfoSubmitter;
import com.dortefen.ralsavex.module.CatePreferenceModule;
import com.dortefen.ralsavex.module.ShortUrlModule;
import com.dortefen.ralsavex.module.UserTestLoader;
import com.dortefen.ralsavex.module.VoucherLoader;
import com.dortefen.ralsavex.module.WantBuyTemplateLoader;
import com.dortefen.ralsavex.module.WantBuyTypeLoader;
import com.dortefen.ralsavex.module.WeixinAuthHandler;
import com.dortefen.ralsavex.module.WeixinPayLoader;
import com.dortefen.ralsavex.module.WhenToUseHandler;
import com.dortefen.ralsavex.module.comment.EvaluatePrivilegeModule;
import com.dortefen.ralsavex.module.comment.GetCommentCountModule;
import com.dortefen.ralsavex.module.comment.SyncSessionHandler;
import com.dortefen.ralsavex.module.goodsdetail.AddInfoCommentsToGoodsModule;
import com.dortefen.ralsavex.module.goodsdetail.AddLoveForGoodModule;
import com.dortefen.ralsavex.module.goodsdetail.CheckStockHandler;
import com.dortefen.ralsavex.module.goodsdetail.DelCommentModule;
import com.dortefen.ralsavex.module.goodsdetail.GetGoodsDetailModule;
import com.dortefen.ralsavex.module.goodsdetail.GetGoodsExtraInfoModule;
import com.dortefen.ralsavex.module.goodsdetail.GetGoodsRecommendModule;
import com.dortefen.ralsavex.module.goodsdetail.GetGoodsStateModule;
import com.dortefen.ralsavex.module.goodsdetail.GetInfoCommentsCountModule;
import com.dortefen.ralsavex.module.goodsdetail.GetInfoCommentsModule;
import com.dortefen.ralsavex.module.goodsdetail.GetShowGoodImage;
import com.dortefen.ralsavex.module.goodsdetail.ReportGoodInfoModule;
import com.dortefen.ralsavex.module.social.HomeBannerModule;
import com.dortefen.ralsavex.module.social.FriendListModule;
import com.dortefen.ralsavex.module.social.DelFriendSellingModule;
import com.dortefen.ralsavex.module.social.LatestFriendSellingModule;
import com.dortefen.ralsavex.module.social.RelayInfoModule;
import com.dortefen.ralsavex.module.social.BlockUserModule2;
import com.dortefen.ralsavex.module.social.PraiseFriendModule;
import com.dortefen.ralsavex.module.social.TopFriendsModule;
import com.dortefen.ralsavex.module.account.GetCaptchaModule;
import com.dortefen.ralsavex.module.account.LoginModule;
import com.dortefen.ralsavex.module.account.RefreshTokenModule;
import com.dortefen.ralsavex.module.account.RegisterModule;
import com.dortefen.ralsavex.module.account.VerifyCaptchaModule;
import com.dortefen.ralsavex.module.message.ClearSystemMsgModule;
import com.dortefen.ralsavex.module.message.DeleteMessageModule;
import com.dortefen.ralsavex.module.message.GetChatMessageModule;
import com.dortefen.ralsavex.module.message.GetCommentImageModule;
import com.dortefen.ralsavex.module.message.GetGeTuiLeftMsgListModule;
import com.dortefen.ralsavex.module.message.GetGoodsDetailWhenChatModule;
import com.dortefen.ralsavex.module.message.GetHasPrivilegeModule;
import com.dortefen.ralsavex.module.message.GetLastLeftMsgListModule;
import com.dortefen.ralsavex.module.message.GetLeftMessageModule;
import com.dortefen.ralsavex.module.message.GetMessageCountModule;
import com.dortefen.ralsavex.module.message.GetMessageStateModule;
import com.dortefen.ralsavex.module.message.GetMessagesInfoModule;
import com.dortefen.ralsavex.module.message.GetOrderMessageModule;
import com.dortefen.ralsavex.module.message.GetUserUnreadLeftMessageCountModule;
import com.dortefen.ralsavex.module.message.GetUserUnreadLeftMessageListModule;
import com.dortefen.ralsavex.module.message.GetUserUnreadLeftMessageModule;
import com.dortefen.ralsavex.module.message.GetUserUnreadOrderMessageCountModule;
import com.dortefen.ralsavex.module.message.QueryMessageUnreadInfoHandler;
import com.dortefen.ralsavex.module.message.SetUserLeftMessageReadModule;
import com.dortefen.ralsavex.module.message.SetUserOrderMessageReadModule;
import com.dortefen.ralsavex.module.message.UnreadCommentsTask;
import com.dortefen.ralsavex.module.message.UnreadLastMsgListModule;
import com.dortefen.ralsavex.module.message.UnreadMessageCountTask;
import com.dortefen.ralsavex.module.myself.MyFriendSettingQueryHandler;
import com.dortefen.ralsavex.module.myself.MyBillQueryHandler;
import com.dortefen.ralsavex.module.myself.AddReportPersonModule;
import com.dortefen.ralsavex.module.myself.ReportReasonsQueryHandler;
import com.dortefen.ralsavex.module.myself.MyFriendShareInfoQueryHandler;
import com.dortefen.ralsavex.module.myself.FriendWithBillBoadsQueryHandler;
import com.dortefen.ralsavex.module.myself.BlockUserModule;
import com.dortefen.ralsavex.module.myself.GetHelpCenterUrlModule;
import com.dortefen.ralsavex.module.myself.MyInfosTipQueryHandler;
import com.dortefen.ralsavex.module.myself.GetMyRelevantCountModule;
import com.dortefen.ralsavex.module.myself.DeleteInfoModule;
import com.dortefen.ralsavex.module.myself.GetOrderDetailModule;
import com.dortefen.ralsavex.module.myself.GetOthersGoodsModule;
import com.dortefen.ralsavex.module.myself.ZhuanInfoModule;
import com.dortefen.ralsavex.module.myself.HomePageQueryHandler;
import com.dortefen.ralsavex.module.myself.VoucherOperationModule;
import com.dortefen.ralsavex.module.myself.UpdateFriendshipModule;
import com.dortefen.ralsavex.module.myself.SingleEvaluationQueryHandler;
import com.dortefen.ralsavex.module.myself.VoucherListModule;
import com.dortefen.ralsavex.module.order.BuyerReturnHandler;
import com.dortefen.ralsavex.module.order.BasicHelper;
import com.dortefen.ralsavex.module.order.CancelRefundAfterDeliverHandler;
import com.dortefen.ralsavex.module.order.AgreeRefundTask;
import com.dortefen.ralsavex.module.order.ArbitrationStatusModule;
import com.dortefen.ralsavex.module.order.CloudStockPayHandler;
import com.dortefen.ralsavex.module.order.SubmitArbInfoHandler;
import com.dortefen.ralsavex.module.order.CreateOrderModule;
import com.dortefen.ralsavex.module.order.PayActivityHandler;
import com.dortefen.ralsavex.module.order.LogisticsInfoHandler;
import com.dortefen.ralsavex.module.order.PayCaptchaHandler;
import com.dortefen.ralsavex.module.order.ConfirmReceiptHandler;
import com.dortefen.ralsavex.module.order.GetOrderExtendedHandler;
import com.dortefen.ralsavex.module.order.CourierPhoneModule;
import com.dortefen.ralsavex.module.order.LogisticsCompanyModule;
import com.dortefen.ralsavex.module.order.DepponBannerHandler;
import com.dortefen.ralsavex.module.order.OrderDetailHandler;
import com.dortefen.ralsavex.module.order.CancelOrderHandler;
import com.dortefen.ralsavex.module.order.OrderServicesHandler;
import com.dortefen.ralsavex.module.order.OrderCommentModule;
import com.dortefen.ralsavex.module.order.PresentMsgHandler;
import com.dortefen.ralsavex.module.order.PaySuccessCheckHandler;
import com.dortefen.ralsavex.module.order.CommentLabelModule;
import com.dortefen.ralsavex.module.order.RefundInfoHandler;
import com.dortefen.ralsavex.module.order.RemindArbitrationTask;
import com.dortefen.ralsavex.module.order.RefuseOrderTask;
import com.dortefen.ralsavex.module.order.RemindDeliverTask;
import com.dortefen.ralsavex.module.order.RemindOtherSideHandler;
import com.dortefen.ralsavex.module.order.RemindReceiveTask;
import com.dortefen.ralsavex.module.order.SendReturnAddressTask;
import com.dortefen.ralsavex.module.order.UserCreditLevelTask;
import com.dortefen.ralsavex.module.publish.AddPublishGoodsModule;
import com.dortefen.ralsavex.module.publish.CategoryMatchModule;
import com.dortefen.ralsavex.module.publish.PublishLocationModule;
import com.dortefen.ralsavex.module.publish.GetAbstractVillageListModule;
import com.dortefen.ralsavex.module.publish.GetPublishGoodsModule;
import com.dortefen.ralsavex.module.publish.VillageHistoryModule;
import com.dortefen.ralsavex.module.publish.PublishAllSeeModule;
import com.dortefen.ralsavex.module.publish.PublishCategoryModule;
import com.dortefen.ralsavex.module.publish.PublishServicePopWindowModule;
import com.dortefen.ralsavex.module.publish.PublishVillageModule;
import com.dortefen.ralsavex.module.publish.ReservedModule;
import com.dortefen.ralsavex.module.publish.PublishServiceListModule;
import com.dortefen.ralsavex.module.publish.GoodsPublishModule;
import com.dortefen.ralsavex.module.publish.VillageHistoryListModule;
import com.dortefen.ralsavex.module.publish.VillageResultListModule;
import com.dortefen.ralsavex.module.refund.ApplyRefundModule;
import com.dortefen.ralsavex.module.refund.RefuseRefundModule;
import com.dortefen.ralsavex.module.refund.GetOrderToTagsHandler;
import com.dortefen.ralsavex.module.refund.RefundInfoModule;
import com.dortefen.ralsavex.module.refund.OrderInfoModule;
import com.dortefen.ralsavex.module.search.AreaMapHandler;
import com.dortefen.ralsavex.module.search.VillageCateHandler;
import com.dortefen.ralsavex.module.search.CateMapHandler;
import com.dortefen.ralsavex.module.search.PriceRangeHandler;
import com.dortefen.ralsavex.module.search.SearchHandler;
import com.dortefen.ralsavex.module.search.SearchHintHandler;
import com.dortefen.ralsavex.module.search.SearchSuggestHandler;
import com.dortefen.ralsavex.module.search.SearchWordHandler;
import com.dortefen.ralsavex.module.search.SearchUserHandler;
import com.dortefen.ralsavex.module.search.VillageInfoHandler;
import com.dortefen.ralsavex.module.setting.AdviceModule;
import com.dortefen.ralsavex.module.setting.BlockListModule;
import com.dortefen.ralsavex.module.setting.CancelMaskModule;
import com.dortefen.ralsavex.module.setting.CheckChatBackupHandler;
import com.dortefen.ralsavex.module.setting.AdviceListModule;
import com.dortefen.ralsavex.module.setting.SetReceivedHandler;
import com.dortefen.ralsavex.module.user.GetMeIsGoldHandler;
import com.dortefen.ralsavex.module.user.GetUserInfoModule;
import com.dortefen.ralsavex.module.user.ModifyNicknameHandler;
import com.dortefen.ralsavex.module.user.UserModifyModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state: the table lives in a static field written only by the static method
 * below, so every reader in the package shares the same map, and nothing here creates an instance
 * of this class.
 */
public class EventModuleRegistry {

	// event class -> module classes that handle it
	static Map<Class, Class[]> eventModules;

	/**
	 * Takes no arguments and returns nothing; its only effect is the field it writes. Each call
	 * drops the reference the field held and builds a new map, so code that kept the old map keeps
	 * that old object, while code that reads the field again sees the new one. When every class
	 * resolves, a repeat call yields a map with the same entries, since each put names fixed class
	 * literals and nothing depends on outside state.
	 */
	static void registerModules() {
		// The map goes into the field before any entry is added, so even if a class fails to
		// resolve below, the field ends up holding a non-null map with the entries added so far.
		// Keys and values use the raw Class type, so the compiler does not check that a key is an
		// event or that a value is a module: any class literal is accepted on either side.
		eventModules = new HashMap<>();
		// A class literal whose class cannot be resolved raises NoClassDefFoundError from the put
		// that names it. Because one try covers every put, the first such failure skips all the
		// puts after it. For example, if the class of HomeCloseEvent could not be found, the map
		// would keep AppConfigLoader under VoidEvent and the other entries above it, but would
		// lack CurrentLocationEvent and everything after. The order of the lines thus decides
		// which entries survive a failure.
		try {
			// Keys are matched by Class equality, which for Class objects is identity, so a lookup
			// must use the exact runtime class of the event: an instance of a subclass of
			// VoidEvent would not find AppConfigLoader under this key, and an interface the event
			// implements does not match either.
			eventModules.put(VoidEvent.class, new Class[] { AppConfigLoader.class });
			// Each value is a new one-element array, and the map stores that array object itself,
			// not a copy; code that gets the array for DescriptionEvent and writes into it changes
			// what every later lookup for that key returns.
			eventModules.put(DescriptionEvent.class, new Class[] { AllDispLocalModule.class });
			// LocationRequestModule is the value for three keys: this one, LocationRequestEvent
			// further down and LocateEvent near the end. The map needs only its keys to be unique,
			// so one module class may serve any number of event classes, each entry holding its
			// own array.
			eventModules.put(ResultHolderEvent.class, new Class[] { LocationRequestModule.class });

			// The blank lines group the puts for the reader only; HashMap does not keep insertion
			// order, so iterating the map follows neither these groups nor the order of the lines.
			eventModules.put(SearchSuggestEvent.class, new Class[] { SearchSuggestHandler.class });
			eventModules.put(ConfigEvent.class, new Class[] { ConfigInfoModule.class });
			// CategorySelectEvent and CategoryListEvent both come from the publish event package
			// but reach two different modules; which module a posting gets depends only on the
			// exact class of the event posted.
			eventModules.put(CategorySelectEvent.class, new Class[] { PublishCategoryModule.class });
			eventModules.put(CategoryListEvent.class, new Class[] { CategoryMatchModule.class });
			eventModules.put(HotSaleEvent.class, new Class[] { HotSaleEvent.class });
			eventModules.put(VillageSearchEvent.class, new Class[] { PublishVillageModule.class });
			eventModules.put(GoodsInfoEvent.class, new Class[] { AddPublishGoodsModule.class });
			eventModules.put(GoodsPublishEvent.class, new Class[] { GoodsPublishModule.class });
			eventModules.put(AllSeeEvent.class, new Class[] { PublishAllSeeModule.class });
			eventModules.put(GoodsDraftEvent.class, new Class[] { GetPublishGoodsModule.class });
			eventModules.put(ContactInfoEvent.class, new Class[] { PublishServiceListModule.class });
			// PublishServiceEvent, from the base event package, is a different key from the
			// ServicePopWindowEvent registered near the end, and the two lead to different module
			// classes of the publish module package.
			eventModules.put(PublishServiceEvent.class, new Class[] { PublishServicePopWindowModule.class });

			// MessageEvent here is the base event package's class; the message queries further
			// down use their own query event classes as keys and never share this entry.
			eventModules.put(MessageEvent.class, new Class[] { MessageModule.class });
			// CaptchaEvent is put a second time a few lines below with the same module; the second
			// put replaces this value with a fresh array naming the same class, so the map still
			// holds a single entry for the key.
			eventModules.put(CaptchaEvent.class, new Class[] { GetCaptchaModule.class });
			eventModules.put(VerifyCodeEvent.class, new Class[] { VerifyCaptchaModule.class });
			eventModules.put(LoginEvent.class, new Class[] { LoginModule.class });
			// This LogoutEvent is the login event package's class. The base package's
			// com.dortefen.ralsavex.event.LogoutEvent, put much later with PatchUpdater, is a
			// different class and so a different key; posting one never reaches the other's
			// module.
			eventModules.put(LogoutEvent.class, new Class[] { RefreshTokenModule.class });
			eventModules.put(AccountLoginEvent.class, new Class[] { AccountLoginModule.class });
			eventModules.put(RegisterEvent.class, new Class[] { RegisterModule.class });

			// The publish package's LocationEvent and the base package's LocationEvent2 are
			// unrelated keys despite the similar names, so each reaches only its own module.
			eventModules.put(LocationEvent.class, new Class[] { PublishLocationModule.class });
			eventModules.put(LocationEvent2.class, new Class[] { CityInfoModule.class });
			eventModules.put(GeoPointEvent.class, new Class[] { LocationAddressModule.class });

			eventModules.put(WantBuyTypeEvent.class, new Class[] { WantBuyTypeLoader.class });
			eventModules.put(WantBuyTemplateEvent.class, new Class[] { WantBuyTemplateLoader.class });
			// Because the later of two puts for one key is what stays in the map, this line rather
			// than the earlier CaptchaEvent line decides the module; a change made to the earlier
			// line alone would be overwritten here.
			eventModules.put(CaptchaEvent.class, new Class[] { GetCaptchaModule.class });

			// SearchResultEvent here is imported from the search event package. The user package
			// has a class with the same simple name, written out in full where it is put with
			// GetOthersGoodsModule, and the two keys never collide.
			eventModules.put(SearchResultEvent.class, new Class[] { SearchHandler.class });
			eventModules.put(SearchUserEvent.class, new Class[] { SearchUserHandler.class });
			eventModules.put(SearchHintEvent.class, new Class[] { SearchHintHandler.class });
			// Written with its full package because the simple name BannerEvent is already
			// imported from the base event package for BannerModule; the two Class objects differ,
			// giving two separate entries.
			eventModules.put(com.dortefen.ralsavex.event.home.BannerEvent.class, new Class[] { HomeBannerModule.class });
			eventModules.put(FriendShipEvent.class, new Class[] { FriendListModule.class });
			eventModules.put(InfoEvent.class, new Class[] { RelayInfoModule.class });
			eventModules.put(MsgEvent.class, new Class[] { PraiseFriendModule.class });
			eventModules.put(MessageDetailEvent.class, new Class[] { BlockUserModule2.class });
			eventModules.put(TopFriendEvent.class, new Class[] { TopFriendsModule.class });
			eventModules.put(HomeRefreshEvent.class, new Class[] { LatestFriendSellingModule.class });
			eventModules.put(HomeLoadEvent.class, new Class[] { DelFriendSellingModule.class });
			// Neither this event class nor its handler is imported. The full names only change how
			// the source reads; the key is the same Class object an import would have given.
			eventModules.put(com.dortefen.ralsavex.event.home2.HomeCloseEvent.class, new Class[] { com.dortefen.ralsavex.module.home.ZhimaCloseHandler.class });

			// CurrentLocationEvent, LocationResultEvent, PageLocationEvent and LocationStateEvent
			// are four distinct classes of the base event package, so each is its own key and
			// leads only to the module put with it.
			eventModules.put(CurrentLocationEvent.class, new Class[] { HomeVillagesLoader.class });
			eventModules.put(LocationResultEvent.class, new Class[] { NearbyVillagesModule.class });
			eventModules.put(PageLocationEvent.class, new Class[] { RecommendInfoLoader.class });
			// The base package ToggleEvent taken here is not the feedback package's ToggleEvent,
			// which is put later with NotifySwitchModule; a posting reaches one of the two modules
			// according to which of the two classes it is.
			eventModules.put(ToggleEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.WantBuyToggleModule.class });
			eventModules.put(LocationStateEvent.class, new Class[] { GoodPlayListModule.class });

			eventModules.put(TextFlagEvent.class, new Class[] { CatePreferenceModule.class });
			eventModules.put(SelectionEvent2.class, new Class[] { VillageFollowModule.class });

			// A ResultHolderEvent and a LocationRequestEvent both lead to LocationRequestModule,
			// yet each entry holds its own array, so replacing the value under one key leaves the
			// other unchanged.
			eventModules.put(LocationRequestEvent.class, new Class[] { LocationRequestModule.class });
			eventModules.put(SearchWordsEvent.class, new Class[] { SearchWordHandler.class });
			eventModules.put(VillageInfoEvent.class, new Class[] { VillageInfoHandler.class });

			// From here the keys are query package events paired with message modules; several of
			// them are put a second time further down, where the later put is the one that stays.
			eventModules.put(QueryLeftMessageResultEvent.class, new Class[] { GetUserUnreadLeftMessageModule.class });
			eventModules.put(QueryCountResultEvent.class, new Class[] { GetUserUnreadLeftMessageCountModule.class });

			eventModules.put(QueryRawEvent.class, new Class[] { UnreadCommentsTask.class });
			eventModules.put(QueryBadgeEvent.class, new Class[] { UnreadMessageCountTask.class });

			eventModules.put(QueryMessageListEvent.class, new Class[] { GetOrderMessageModule.class });
			eventModules.put(QueryStatusEvent.class, new Class[] { GetUserUnreadOrderMessageCountModule.class });
			eventModules.put(QueryStringResultEvent.class, new Class[] { SetUserOrderMessageReadModule.class });
			eventModules.put(QueryFlagEvent.class, new Class[] { SetUserLeftMessageReadModule.class });
			eventModules.put(QueryNameIndexEvent.class, new Class[] { GetUserUnreadLeftMessageListModule.class });

			// ListQueryEvent comes from the order event package although it sits among the query
			// entries; a lookup depends only on the class itself, not on where its put stands or
			// which package it is in.
			eventModules.put(ListQueryEvent.class, new Class[] { UserCreditLevelTask.class });
			eventModules.put(QueryPlainEvent.class, new Class[] { QueryMessageUnreadInfoHandler.class });
			// QueryTimedEvent is put again below with the same module class, so the map ends with
			// that later array, which names the same class.
			eventModules.put(QueryTimedEvent.class, new Class[] { UnreadLastMsgListModule.class });

			// LeftMessageListModule is written with its full name here and again in the repeat
			// below; both spellings give the same Class object.
			eventModules.put(QueryLeftMessageListEvent.class, new Class[] { com.dortefen.ralsavex.module.message.LeftMessageListModule.class });
			eventModules.put(QueryChatGoodsEvent.class, new Class[] { GetGoodsDetailWhenChatModule.class });
			eventModules.put(QueryTotalEvent.class, new Class[] { GetMessagesInfoModule.class });
			eventModules.put(QueryDurationEvent.class, new Class[] { ClearSystemMsgModule.class });

			eventModules.put(QueryUserIdEvent.class, new Class[] { GetGeTuiLeftMsgListModule.class });
			eventModules.put(QueryNameEvent.class, new Class[] { GetCommentImageModule.class });
			eventModules.put(QueryPhoneEvent.class, new Class[] { GetLeftMessageModule.class });
			eventModules.put(QueryTextEvent.class, new Class[] { GetChatMessageModule.class });
			// Of this group, QueryNameCountEvent is the one key not repeated in the later block,
			// so it reaches the map only through this line.
			eventModules.put(QueryNameCountEvent.class, new Class[] { GetHasPrivilegeModule.class });

			// GoodsOnSellingEvent, UserModifyEvent and UserInfoEvent are each put again below with
			// the same modules; the map keeps one entry for each.
			eventModules.put(GoodsOnSellingEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.SellingGoodsListModule.class });
			eventModules.put(UserModifyEvent.class, new Class[] { UserModifyModule.class });
			eventModules.put(UserInfoEvent.class, new Class[] { GetUserInfoModule.class });
			// The three profile package events here and MapTypeCountEvent near the end are four
			// separate keys; each is written in full because none of them is imported.
			eventModules.put(com.dortefen.ralsavex.event.profile.UserProfileEvent.class, new Class[] { com.dortefen.ralsavex.module.user.UserQueryModule.class });
			eventModules.put(com.dortefen.ralsavex.event.profile.MapCountEvent.class, new Class[] { com.dortefen.ralsavex.module.user.AddManualAuditModule.class });
			eventModules.put(com.dortefen.ralsavex.event.profile.MapFlagEvent.class, new Class[] { com.dortefen.ralsavex.module.user.CheckMobileModule.class });

			eventModules.put(NearbyCateListEvent.class, new Class[] { NearbyCateHandler.class });
			eventModules.put(LocationErrorEvent.class, new Class[] { NearbyItemHandler.class });

			eventModules.put(CateMapEvent.class, new Class[] { CateMapHandler.class });
			eventModules.put(QueryUserIdsEvent.class, new Class[] { DeleteMessageModule.class });

			// HomePageEvent, TargetIdEvent, CouponStateEvent and PersonalEvaluationListEvent are
			// all put again below with the same module classes, so lookups end the same whichever
			// copy remains.
			eventModules.put(HomePageEvent.class, new Class[] { HomePageQueryHandler.class });
			eventModules.put(TargetIdEvent.class, new Class[] { ZhuanInfoModule.class });
			eventModules.put(CouponStateEvent.class, new Class[] { DeleteInfoModule.class });
			eventModules.put(PersonalEvaluationListEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.PersonalEvaluationListModule.class });

			// MyOrderDetailEvent comes from the myself event package while its neighbours come
			// from the user package; its key is its own class and clashes with none of them.
			eventModules.put(MyOrderDetailEvent.class, new Class[] { GetOrderDetailModule.class });
			eventModules.put(MyWantBuyListEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.WantBuyListModule.class });
			// This is the user package's SearchResultEvent, a different key from the search
			// package class paired with SearchHandler above.
			eventModules.put(com.dortefen.ralsavex.event.user.SearchResultEvent.class, new Class[] { GetOthersGoodsModule.class });
			eventModules.put(MyRelevantCountEvent.class, new Class[] { GetMyRelevantCountModule.class });
			eventModules.put(SearchTypeEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.BlockUserSwitchModule.class });

			eventModules.put(StringListEvent.class, new Class[] { ReportReasonsQueryHandler.class });
			eventModules.put(PersonalInfoEvent.class, new Class[] { AddReportPersonModule.class });
			eventModules.put(SingleEvaluationEvent.class, new Class[] { SingleEvaluationQueryHandler.class });
			eventModules.put(VoucherListEvent.class, new Class[] { VoucherListModule.class });
			// VoucherOperationEvent is put only once; the repeated entries further down include
			// VoucherListEvent but not this key.
			eventModules.put(VoucherOperationEvent.class, new Class[] { VoucherOperationModule.class });

			eventModules.put(TextResultEvent.class, new Class[] { UserTestLoader.class });
			eventModules.put(MyBillEvent.class, new Class[] { MyBillQueryHandler.class });
			eventModules.put(HelpCenterUrlEvent.class, new Class[] { GetHelpCenterUrlModule.class });
			eventModules.put(BillBoardsEvent.class, new Class[] { FriendWithBillBoadsQueryHandler.class });
			eventModules.put(MyFriendSettingEvent.class, new Class[] { MyFriendSettingQueryHandler.class });
			eventModules.put(FlagEvent.class, new Class[] { UpdateFriendshipModule.class });
			eventModules.put(MyFriendShareInfoEvent.class, new Class[] { MyFriendShareInfoQueryHandler.class });
			// From here down to MyFriendShareInfoEvent most puts repeat a key already set above
			// with the same module. Each repeat replaces the stored array with a new one naming
			// the same class, so the map's size and lookups end up as if each of those keys were
			// put once. Where a key has two puts, the later one is what remains, so that is the
			// line a change has to reach.
			eventModules.put(QueryTimedEvent.class, new Class[] { UnreadLastMsgListModule.class });

			eventModules.put(QueryLeftMessageListEvent.class, new Class[] { com.dortefen.ralsavex.module.message.LeftMessageListModule.class });
			eventModules.put(QueryChatGoodsEvent.class, new Class[] { GetGoodsDetailWhenChatModule.class });
			eventModules.put(QueryTotalEvent.class, new Class[] { GetMessagesInfoModule.class });
			eventModules.put(QueryDurationEvent.class, new Class[] { ClearSystemMsgModule.class });
			eventModules.put(QueryUserIdEvent.class, new Class[] { GetGeTuiLeftMsgListModule.class });
			eventModules.put(QueryNameEvent.class, new Class[] { GetCommentImageModule.class });
			eventModules.put(QueryPhoneEvent.class, new Class[] { GetLeftMessageModule.class });
			eventModules.put(QueryTextEvent.class, new Class[] { GetChatMessageModule.class });
			// QueryMessageStateEvent and QueryMessageCountEvent are put only here, amid the
			// repeated entries, so this block cannot be dropped without losing these two keys.
			eventModules.put(QueryMessageStateEvent.class, new Class[] { GetMessageStateModule.class });
			eventModules.put(QueryMessageCountEvent.class, new Class[] { GetMessageCountModule.class });
			eventModules.put(GoodsOnSellingEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.SellingGoodsListModule.class });
			eventModules.put(UserModifyEvent.class, new Class[] { UserModifyModule.class });
			eventModules.put(UserInfoEvent.class, new Class[] { GetUserInfoModule.class });

			eventModules.put(NearbyCateListEvent.class, new Class[] { NearbyCateHandler.class });
			eventModules.put(LocationErrorEvent.class, new Class[] { NearbyItemHandler.class });
			eventModules.put(CateMapEvent.class, new Class[] { CateMapHandler.class });
			eventModules.put(QueryUserIdsEvent.class, new Class[] { DeleteMessageModule.class });
			eventModules.put(HomePageEvent.class, new Class[] { HomePageQueryHandler.class });

			// SyncSessionEvent, from the comment event package, appears only here; the lines
			// around it repeat keys that were set earlier.
			eventModules.put(SyncSessionEvent.class, new Class[] { SyncSessionHandler.class });
			eventModules.put(TargetIdEvent.class, new Class[] { ZhuanInfoModule.class });
			eventModules.put(CouponStateEvent.class, new Class[] { DeleteInfoModule.class });
			eventModules.put(PersonalEvaluationListEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.PersonalEvaluationListModule.class });
			eventModules.put(MyOrderDetailEvent.class, new Class[] { GetOrderDetailModule.class });

			eventModules.put(MyWantBuyListEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.WantBuyListModule.class });
			eventModules.put(com.dortefen.ralsavex.event.user.SearchResultEvent.class, new Class[] { GetOthersGoodsModule.class });
			eventModules.put(MyRelevantCountEvent.class, new Class[] { GetMyRelevantCountModule.class });
			// IFlagEvent2 from the base package is a different class from the user package's
			// IFlagEvent, which is put with GetMeIsGoldHandler further down; each of the two keys
			// has one put.
			eventModules.put(IFlagEvent2.class, new Class[] { WhenToUseHandler.class });
			eventModules.put(SearchTypeEvent.class, new Class[] { com.dortefen.ralsavex.module.myself.BlockUserSwitchModule.class });

			eventModules.put(StringListEvent.class, new Class[] { ReportReasonsQueryHandler.class });
			eventModules.put(PersonalInfoEvent.class, new Class[] { AddReportPersonModule.class });
			eventModules.put(SingleEvaluationEvent.class, new Class[] { SingleEvaluationQueryHandler.class });
			eventModules.put(VoucherListEvent.class, new Class[] { VoucherListModule.class });
			eventModules.put(TextResultEvent.class, new Class[] { UserTestLoader.class });

			eventModules.put(MyBillEvent.class, new Class[] { MyBillQueryHandler.class });
			eventModules.put(HelpCenterUrlEvent.class, new Class[] { GetHelpCenterUrlModule.class });
			eventModules.put(BillBoardsEvent.class, new Class[] { FriendWithBillBoadsQueryHandler.class });
			eventModules.put(MyFriendSettingEvent.class, new Class[] { MyFriendSettingQueryHandler.class });
			eventModules.put(FlagEvent.class, new Class[] { UpdateFriendshipModule.class });
			eventModules.put(MyFriendShareInfoEvent.class, new Class[] { MyFriendShareInfoQueryHandler.class });
			// TextEvent and every key put after it appear only once in this method, so each of
			// these lines alone decides its entry.
			eventModules.put(TextEvent.class, new Class[] { FriendsBannerModule.class });
			eventModules.put(MyInfosTipEvent.class, new Class[] { MyInfosTipQueryHandler.class });
			eventModules.put(AddInfoCommentsEvent.class, new Class[] { AddInfoCommentsToGoodsModule.class });
			eventModules.put(AddLoveForGoodEvent.class, new Class[] { AddLoveForGoodModule.class });
			eventModules.put(GoodsDetailEvent.class, new Class[] { GetGoodsDetailModule.class });
			eventModules.put(GoodsExtraInfoEvent.class, new Class[] { GetGoodsExtraInfoModule.class });
			eventModules.put(ReportGoodInfoEvent.class, new Class[] { ReportGoodInfoModule.class });
			eventModules.put(GetShowGoodImageEvent.class, new Class[] { GetShowGoodImage.class });
			eventModules.put(DeleteCommentEvent.class, new Class[] { DelCommentModule.class });
			eventModules.put(GoodsRecommendEvent.class, new Class[] { GetGoodsRecommendModule.class });
			eventModules.put(GoodsStateEvent.class, new Class[] { GetGoodsStateModule.class });
			// VillageHistoryListEvent, VillageResultListEvent, VillageHistoryEvent and
			// VillageListEvent are four separate keys of the publish package, each with its own
			// module class.
			eventModules.put(VillageHistoryListEvent.class, new Class[] { VillageHistoryListModule.class });
			eventModules.put(VillageResultListEvent.class, new Class[] { VillageResultListModule.class });
			eventModules.put(VillageHistoryEvent.class, new Class[] { VillageHistoryModule.class });
			eventModules.put(VillageListEvent.class, new Class[] { GetAbstractVillageListModule.class });
			eventModules.put(ReservedEvent.class, new Class[] { ReservedModule.class });
			// ResultEvent is a different class from the ResultHolderEvent at the top, so the two
			// reach different modules.
			eventModules.put(ResultEvent.class, new Class[] { BannerUrlHandler.class });
			eventModules.put(AreaMapEvent.class, new Class[] { AreaMapHandler.class });
			eventModules.put(GetInfoCommentsEvent.class, new Class[] { GetInfoCommentsModule.class });
			eventModules.put(GetInfoCommentsCountEvent.class, new Class[] { GetInfoCommentsCountModule.class });
			eventModules.put(OrderDetailEvent2.class, new Class[] { OrderDetailHandler.class });
			// OrderInfoEvent is a separate key from OrderInfoEvent in the order2 package, which
			// maps to ApplyRefundModule.
			eventModules.put(OrderInfoEvent.class, new Class[] { OrderCommentModule.class });

			// The order package events from here pair with modules of the order module package;
			// only their exact classes matter for a lookup.
			eventModules.put(CommentLabelEvent.class, new Class[] { CommentLabelModule.class });
			eventModules.put(LogisticsEvent.class, new Class[] { LogisticsInfoHandler.class });
			eventModules.put(OrderDetailStatusEvent.class, new Class[] { RefuseOrderTask.class });
			eventModules.put(LogisticsSelectEvent.class, new Class[] { LogisticsCompanyModule.class });
			eventModules.put(RemindSendEvent.class, new Class[] { RemindDeliverTask.class });
			eventModules.put(OrderCountEvent.class, new Class[] { RemindReceiveTask.class });

			eventModules.put(HeartbeatEvent.class, new Class[] { DefaultAddressModule.class });
			eventModules.put(ShareContentEvent.class, new Class[] { VoucherLoader.class });
			eventModules.put(AddressKeywordEvent.class, new Class[] { AddressSaveModule.class });
			eventModules.put(AddressEvent.class, new Class[] { AddressDeleteModule.class });

			eventModules.put(BackPressEvent.class, new Class[] { AddressListLoader.class });
			eventModules.put(OrderYpEvent.class, new Class[] { PresentMsgHandler.class });
			eventModules.put(CityNameEvent.class, new Class[] { OrderPrepareLoader.class });
			eventModules.put(OrderServicesEvent.class, new Class[] { OrderServicesHandler.class });
			eventModules.put(OrderLedgerEvent.class, new Class[] { CloudStockPayHandler.class });

			// This OrderDetailEvent is the base event package's class. It is a different key from
			// OrderDetailEvent2 above and from com.dortefen.ralsavex.event.order.OrderDetailEvent,
			// written out in full near the end, so these three event classes each lead to a
			// different module.
			eventModules.put(OrderDetailEvent.class, new Class[] { ReducePriceModule.class });
			eventModules.put(TitleContentEvent.class, new Class[] { WeixinPayLoader.class });
			eventModules.put(KeyValueEvent.class, new Class[] { PayStatusModule.class });

			// Payment and order-list events. The order2 OrderInfoEvent and OrderDetailExtrasEvent route to
			// the refund apply and refuse modules.
			eventModules.put(AddressLocationEvent.class, new Class[] { RecommendForPayModule.class });
			eventModules.put(PaySuccessEvent.class, new Class[] { PaySuccessLoader.class });
			eventModules.put(CreateOrderEvent.class, new Class[] { CreateOrderModule.class });
			eventModules.put(OrderStatusEvent.class, new Class[] { CancelOrderHandler.class });
			// Written in full because the simple name OrderInfoEvent is imported from the order
			// package; the two classes give two keys, each with its own module.
			eventModules.put(com.dortefen.ralsavex.event.order2.OrderInfoEvent.class, new Class[] { ApplyRefundModule.class });

			// OrderDetailExtrasEvent, RefundListEvent and RefundValueEvent come from the order2
			// event package, while the modules they reach come from the refund module package.
			eventModules.put(OrderDetailExtrasEvent.class, new Class[] { RefuseRefundModule.class });
			eventModules.put(OrderNameEvent.class, new Class[] { PayCaptchaHandler.class });
			eventModules.put(OrderFilterEvent.class, new Class[] { ConfirmReceiptHandler.class });
			eventModules.put(OrderExtendedEvent.class, new Class[] { GetOrderExtendedHandler.class });
			eventModules.put(TextQuadEvent.class, new Class[] { GetGoodsLogisticsHandler.class });
			eventModules.put(RefundListEvent.class, new Class[] { RefundInfoModule.class });

			eventModules.put(RefundValueEvent.class, new Class[] { OrderInfoModule.class });
			// OrderTagsEvent is imported from the refund event package, unlike its order2
			// neighbours; as with every key, only its class identity counts.
			eventModules.put(OrderTagsEvent.class, new Class[] { GetOrderToTagsHandler.class });
			eventModules.put(TagListEvent.class, new Class[] { CheckChatBackupHandler.class });
			eventModules.put(MaskUserListEvent.class, new Class[] { BlockListModule.class });
			eventModules.put(CheckableContentEvent.class, new Class[] { CancelMaskModule.class });
			// Fully qualified because the base package's ToggleEvent is already imported;
			// NotifySwitchModule from the setting module package is likewise written in full, not
			// imported.
			eventModules.put(com.dortefen.ralsavex.event.feedback.ToggleEvent.class, new Class[] { com.dortefen.ralsavex.module.setting.NotifySwitchModule.class });

			// IFlagEvent and ITextFlagEvent come from the user event package; the similarly named
			// IFlagEvent2 above is a separate key.
			eventModules.put(IFlagEvent.class, new Class[] { GetMeIsGoldHandler.class });
			eventModules.put(ITextFlagEvent.class, new Class[] { ModifyNicknameHandler.class });
			eventModules.put(FeedBackEvent.class, new Class[] { AdviceModule.class });
			eventModules.put(FeedBackListEvent.class, new Class[] { AdviceListModule.class });
			eventModules.put(CateListEvent.class, new Class[] { VillageCateHandler.class });

			eventModules.put(WeixinAuthEvent.class, new Class[] { WeixinAuthHandler.class });
			eventModules.put(UrlEvent.class, new Class[] { ShortUrlModule.class });
			eventModules.put(OrderBannerEvent.class, new Class[] { DepponBannerHandler.class });
			eventModules.put(SendCompanyListEvent.class, new Class[] { CourierPhoneModule.class });
			eventModules.put(BannerListEvent.class, new Class[] { BannerListHandler.class });
			eventModules.put(BannerEvent.class, new Class[] { BannerModule.class });
			// BannerImageEvent and BannerPreloadModule are named in full rather than imported, and
			// the key is the same Class object either way; it is separate from BannerEvent and
			// BannerListEvent.
			eventModules.put(com.dortefen.ralsavex.event.BannerImageEvent.class, new Class[] { com.dortefen.ralsavex.module.BannerPreloadModule.class });
			eventModules.put(WeixinPayEvent.class, new Class[] { PayActivityHandler.class });
			eventModules.put(CallBackEvent.class, new Class[] { PaySuccessCheckHandler.class });
			// QueryNameEvent2 is from the comment event package and is a different key from the
			// query package's QueryNameEvent, which leads to GetCommentImageModule.
			eventModules.put(QueryNameEvent2.class, new Class[] { GetCommentCountModule.class });
			eventModules.put(QueryCheckEvent.class, new Class[] { EvaluatePrivilegeModule.class });
			eventModules.put(QueryLastLeftMsgEvent.class, new Class[] { GetLastLeftMsgListModule.class });
			eventModules.put(SetReceivedEvent.class, new Class[] { SetReceivedHandler.class });

			eventModules.put(PriceRangeEvent.class, new Class[] { PriceRangeHandler.class });
			eventModules.put(RangeEvent.class, new Class[] { SenderInfoHandler.class });
			eventModules.put(TitleMessageEvent.class, new Class[] { SenderInfoSubmitter.class });
			// The base package's LogoutEvent, not the login package class registered near the top;
			// a posting of either class reaches only the module paired with that class.
			eventModules.put(com.dortefen.ralsavex.event.LogoutEvent.class, new Class[] { PatchUpdater.class });
			eventModules.put(CanArbitionEvent.class, new Class[] { ArbitrationStatusModule.class });

			eventModules.put(OrderPartyEvent.class, new Class[] { SubmitArbInfoHandler.class });
			eventModules.put(OrderPhoneEvent.class, new Class[] { SendReturnAddressTask.class });
			eventModules.put(OrderAddressEvent.class, new Class[] { BuyerReturnHandler.class });
			eventModules.put(RefundInfoEvent.class, new Class[] { RefundInfoHandler.class });
			eventModules.put(OrderQuantityEvent.class, new Class[] { CancelRefundAfterDeliverHandler.class });

			eventModules.put(OrderFullEvent.class, new Class[] { AgreeRefundTask.class });
			eventModules.put(OrderTradeEvent.class, new Class[] { RemindArbitrationTask.class });
			eventModules.put(OrderBasicEvent.class, new Class[] { BasicHelper.class });
			eventModules.put(LogisticsStatusEvent.class, new Class[] { DeliverVoucherModule.class });
			eventModules.put(OrderCommonStringEvent.class, new Class[] { RemindOtherSideHandler.class });

			eventModules.put(InputTextEvent.class, new Class[] { LogPresentHandler.class });
			eventModules.put(LegacyEvent.class, new Class[] { CateServiceLoader.class });

			// CheckStockEvent is the last entry whose classes come in through imports; the entries
			// after it are written with their full package names.
			eventModules.put(CheckStockEvent.class, new Class[] { CheckStockHandler.class });

			// Requests that the friends, home page, mine, messages and lanrotix pages post here,
			// each with the module that takes it.
			eventModules.put(com.dortefen.ralsavex.event.profile.MapTypeCountEvent.class, new Class[] { com.dortefen.ralsavex.module.user.MobileModifyModule.class });
			// QueryRangeEvent belongs to the query package like the message queries above, but is
			// a separate key of its own, not among the repeated entries.
			eventModules.put(com.dortefen.ralsavex.event.query.QueryRangeEvent.class, new Class[] { com.dortefen.ralsavex.module.message.DeleteConversationMessagesModule.class });

			// The search, home, location, village and publish pages' requests.
			eventModules.put(com.dortefen.ralsavex.event.LocateEvent.class, new Class[] { LocationRequestModule.class });
			// PublishServiceEvent and this ServicePopWindowEvent are separate keys, so each
			// posting reaches only the module put with its own class.
			eventModules.put(com.dortefen.ralsavex.event.ServicePopWindowEvent.class, new Class[] { com.dortefen.ralsavex.module.publish.ServicePopWindowModule.class });

			// Order, refund and goods-detail pages: the refund details page's order detail
			// (the first-commit ConfirmBuyTask takes it) and a service's detail for the order service list.
			eventModules.put(com.dortefen.ralsavex.event.order.OrderDetailEvent.class, new Class[] { com.dortefen.ralsavex.module.order.ConfirmBuyTask.class });
			// The last put; once it completes, the try block ends and, when no class failed to
			// resolve, the map holds every entry this method defines.
			eventModules.put(com.dortefen.ralsavex.event.goodsdetail.ServiceInfoEvent.class, new Class[] { com.dortefen.ralsavex.module.goodsdetail.ServiceInfoLoader.class });
		} catch (NoClassDefFoundError e) {
			// The error is printed to standard error and then absorbed: the method returns
			// normally, so a caller cannot tell a partial map from a full one except that lookups
			// for the skipped keys return null. Errors of any other type are not caught and leave
			// the method, with the field still holding the partly filled map.
			e.printStackTrace();
		}
	}
}
