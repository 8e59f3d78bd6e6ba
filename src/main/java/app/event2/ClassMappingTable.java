/*
 * Builds a static lookup table that maps event or request classes to the classes that handle them,
 * with each value held in a Class array. initClassMap first gives PatchProxy the chance to take
 * over; when it does, the method returns at once and classMap is left as it was. Otherwise
 * classMap is replaced by a new HashMap and filled in source order inside a try block. If a class
 * fails to resolve, filling stops part way and the entries already added are kept. Readers of the
 * public classMap field see null until initClassMap has run, and a lookup finds a key only through
 * its exact Class object.
 */
package app.event2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.module.BatchDelLoveInfosModule;
import com.dortefen.ralsavex.module.GetCommonFriendsModule;
import com.dortefen.ralsavex.module.GetUnverifiedFriendsModule;
import com.dortefen.ralsavex.module.QueryUserBlockStatusModule;
import com.dortefen.ralsavex.module.goodsdetail.GetInfoCommentsCountModule;
import com.dortefen.ralsavex.module.myself.GetMyIssuedGoodsModule;

import java.util.HashMap;
import java.util.Map;

/**
 * 类型映射关系
 */
public class ClassMappingTable {
    /**
     * Passed to PatchProxy.proxy on each call of initClassMap. Nothing in this class assigns it,
     * so it keeps its default null unless other code sets it. Whatever value it holds is what the
     * proxy consults when deciding whether a patched body replaces the one below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by the event or request class. Each value is an array, but every entry put here holds
     * exactly one handler class, so index 0 is the only element a lookup can read. The field is
     * null until initClassMap runs, and each later run replaces it with a new map instead of
     * clearing it. Code that kept the old reference therefore keeps reading the old map. Because
     * the field is public and the map is mutable, callers can still add or remove entries after
     * initialization.
     */
    public static Map<Class, Class[]> classMap;

    /**
     * Must run before any lookup in classMap, since calling get on the still-null field throws
     * NullPointerException. Running it a second time rebuilds the whole table from scratch rather
     * than adding to the existing one, and any entries that callers put into the previous map are
     * not carried over.
     */
    public static void initClassMap() {
        // The empty Object and Class arrays, the null receiver and Void.TYPE describe this
        // method's shape to the proxy: no arguments, no instance and no return value. When the
        // result reports isSupported, the patched code has already run in place of this body.
        // Everything below is then skipped, so classMap is not reassigned by this call and may
        // still be null.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Assigned before the try, so even when resolution fails on the very first put, the field
        // holds an empty map rather than null. A later get then returns null instead of throwing.
        classMap = new HashMap<>();
        // Each class literal below is resolved when its statement runs. If a referenced class
        // cannot be loaded, the JVM throws NoClassDefFoundError at that put. For example, if the
        // key or handler class on a put halfway down is absent, every earlier entry stays in the
        // map and none of the later ones is ever added. Entry order therefore decides which
        // mappings survive a missing class, and it also decides which value wins if a key is ever
        // put twice, since HashMap.put keeps the last one.
        try {
            // Keys are compared with Class.equals, which is identity. A lookup with a subclass of
            // ChangeOnlyVo, or with a class of the same simple name from another package, does not
            // reach AppConfigLoader.
            classMap.put(app.event.ChangeOnlyVo.class, new Class[]{app.task.network.AppConfigLoader.class});
            classMap.put(app.event.request.LaunchGuideVo2.class, new Class[]{home.network.NewUserGuideHandler.class});
            classMap.put(app.event.CountVo.class, new Class[]{app.task.network.DispLocalSyncTask.class});
            classMap.put(app.event.TaskModel.class, new Class[]{app.task.network.LocationCache.class});
            classMap.put(app.event.ConfigVo2.class, new Class[]{app.task.network.ConfigInfoLoadTask.class});
            classMap.put(app.publish.model.NearbyVillagesEvent.class, new Class[]{app.publish.village.NearbyVillagesTask.class});
            classMap.put(app.event.myself.PlaceholderItem.class, new Class[]{app.transfer.request.DiagnoseTipLoader.class});
            classMap.put(app.event.GoodReduceInfo.class, new Class[]{app.task.network.DiscountConfigHandler.class});
            classMap.put(app.event.ExtraDataModel.class, new Class[]{app.transfer.request.SetDiagnoseFeatTask.class});
            classMap.put(app.event.PriceUpdateVo.class, new Class[]{app.task.network.UpdatePriceHandler.class});
            classMap.put(app.event.PlainMarkerVo.class, new Class[]{app.task.network.RefreshByInfoIdHandler.class});
            // The entries from CaptchaEvent through RegisterEvent all key on app.model.event
            // types. Each of them maps to a handler in app.account.request, except EventBase,
            // whose handler is in app.task.network.
            classMap.put(app.model.event.CaptchaEvent.class, new Class[]{app.account.request.CaptchaModule.class});
            classMap.put(app.model.event.FormEvent.class, new Class[]{app.account.request.CaptchaVerifyTask.class});
            classMap.put(app.model.event.LoginEvent.class, new Class[]{app.account.request.LoginModule.class});
            classMap.put(app.model.event.PlainEvent2.class, new Class[]{app.account.request.WxUserInfoModule.class});
            classMap.put(app.model.event.EmptyEvent.class, new Class[]{app.account.request.RefreshTokenModule.class});
            // Only an object whose runtime class is exactly EventBase resolves to LoginTask.
            // Because of the exact-match lookup, subclasses of EventBase do not inherit this entry
            // and get nothing from this key.
            classMap.put(app.model.event.EventBase.class, new Class[]{app.task.network.LoginTask.class});
            classMap.put(app.model.event.RegisterEvent.class, new Class[]{app.account.request.RegisterTask.class});
            classMap.put(app.publish.model.VillageAddressHolder.class, new Class[]{app.publish.village.BusinessInfoTask.class});
            // CityLocateTask here and CityLocationTask on the next entry are separate handler
            // classes with near-identical names. They are keyed by LatLngVo and GeoPointModel
            // respectively, so swapping either key changes which task runs.
            classMap.put(app.event.LatLngVo.class, new Class[]{app.task.network.CityLocateTask.class});
            classMap.put(app.event.GeoPointModel.class, new Class[]{app.task.network.CityLocationTask.class});
            // Every key from app.search.model2 maps to a class in app.search: this one and the
            // next, SearchBlankHolder, SearchEmptyHolder, CateCacheHolder, CityCacheHolder and
            // SearchFilterHolder. SearchHistoryVo also maps into app.search, though its key comes
            // from app.event.
            classMap.put(app.search.model2.SearchResultHolder.class, new Class[]{app.search.SearchTask.class});
            classMap.put(app.search.model2.SearchUserHolder.class, new Class[]{app.search.SearchUserTask.class});
            classMap.put(app.event.request.SummaryVo.class, new Class[]{home.network.HomeCategoryHandler.class});
            classMap.put(app.event.SelectableModel.class, new Class[]{com.dortefen.ralsavex.module.SetPreferenceModule.class});
            classMap.put(app.event.request.OverrideVo.class, new Class[]{home.network.FeedbackHandler.class});
            classMap.put(app.event.SearchHistoryVo.class, new Class[]{app.search.SearchHistoryLoader.class});
            classMap.put(app.search.model2.SearchBlankHolder.class, new Class[]{app.search.SearchWordTask.class});
            classMap.put(app.search.model2.SearchEmptyHolder.class, new Class[]{app.search.HotWordsLoader.class});
            // The three app.trade.model keys, TradeInfoHolder, HotGoodsHolder and
            // TradeSearchEvent, map to handlers in app.trade.home.
            classMap.put(app.trade.model.TradeInfoHolder.class, new Class[]{app.trade.home.HomeTradeInfoHandler.class});
            classMap.put(app.trade.model.HotGoodsHolder.class, new Class[]{app.trade.home.HotGoodsTask.class});
            classMap.put(app.trade.model.TradeSearchEvent.class, new Class[]{app.trade.home.TradeSearchTask.class});
            // The five keys from the subscribe package map to tasks in app.subscription. They are
            // not contiguous: ItemListModel, ListResultVo and RawResultVo sit between them and map
            // into app.task.network instead.
            classMap.put(subscribe.AddSubscribeRequest.class, new Class[]{app.subscription.SubscribeAddTask.class});
            classMap.put(subscribe.SubscribeInfoEvent.class, new Class[]{app.subscription.SubscribeInfoTask.class});
            classMap.put(app.event.ItemListModel.class, new Class[]{app.task.network.SearchMapTask.class});
            classMap.put(subscribe.SubscribeCategoryVo.class, new Class[]{app.subscription.SubscribeListTask.class});
            classMap.put(app.event.ListResultVo.class, new Class[]{app.task.network.GoodsMapTask.class});
            classMap.put(app.event.RawResultVo.class, new Class[]{app.task.network.CateUserLocationHandler.class});
            classMap.put(subscribe.SubscribeTipVo.class, new Class[]{app.subscription.SubscribeDeleteTask.class});
            classMap.put(subscribe.SubscribeItemState.class, new Class[]{app.subscription.SubscribeUpdateTask.class});
            classMap.put(app.event.PageSizeModel.class, new Class[]{app.task.network.RecentContactsTask.class});
            classMap.put(app.order.model.RefundFormRequest.class, new Class[]{app.order.transfer.UserCreditLevelTask.class});
            classMap.put(app.event.message.LeftMessageList.class, new Class[]{com.dortefen.ralsavex.module.message.GetUserAllLeftMessageModule.class});
            classMap.put(app.event.message.MessageItem.class, new Class[]{app.message.request.CommentMsgDeleteTask.class});
            classMap.put(app.event.message.LocationMessage.class, new Class[]{app.message.request.LocationThumbnailTask.class});
            // GetMyIssuedGoodsModule is written by its simple name through the import above and is
            // the same class a fully qualified reference would name. If that class moves, the
            // import must change; this line stays as it is. The same holds for the other imported
            // handlers and for GetInfoCommentsEvent.
            classMap.put(app.event.myself.SellingGoodsList.class, new Class[]{GetMyIssuedGoodsModule.class});
            // UserPageData maps to UserModifyModule, while the final entry maps UserModifyEvent to
            // UserModifyTask in the same package. The two keys reach two different handler
            // classes, so changing one does not affect the other.
            classMap.put(app.message.UserPageData.class, new Class[]{com.dortefen.ralsavex.module.user.UserModifyModule.class});
            classMap.put(app.search.model2.CateCacheHolder.class, new Class[]{app.search.CategoryTask.class});
            classMap.put(app.event.myself.HomePage.class, new Class[]{app.transfer.request.TransferUidQuery.class});
            classMap.put(app.event.myself.BooleanPage.class, new Class[]{app.transfer.request.ZhuanInfoLoader.class});
            classMap.put(app.event.myself.DeleteInfo.class, new Class[]{app.transfer.request.DelInfoLoader.class});
            classMap.put(app.event.myself.EvaluationDraft.class, new Class[]{com.dortefen.ralsavex.module.myself.DraftDeleteModule.class});
            classMap.put(app.event.myself.TimestampedList.class, new Class[]{com.dortefen.ralsavex.module.myself.GetPersonalEvaluationModule.class});
            classMap.put(app.event.myself.OrderDetailList.class, new Class[]{app.transfer.request.OrderListLoader.class});
            classMap.put(app.event.myself.WantBuyList.class, new Class[]{com.dortefen.ralsavex.module.myself.GetMyWantBuyModule.class});
            classMap.put(app.event.myself.FavoritesList.class, new Class[]{app.transfer.request.FavoritesGoodsTask.class});
            classMap.put(app.event.myself.RecommendedUsers.class, new Class[]{app.transfer.request.RecommendByUserLoader.class});
            classMap.put(app.event.IdListModel.class, new Class[]{BatchDelLoveInfosModule.class});
            classMap.put(app.event.myself.KeywordSearch.class, new Class[]{com.dortefen.ralsavex.module.myself.BlockUserModule.class});
            classMap.put(app.event.myself.SingleEvaluation.class, new Class[]{app.transfer.request.EvaluationDetailLoader.class});
            classMap.put(app.event.myself.EvaluationPermission.class, new Class[]{app.transfer.request.CheckEvaluationAlterPermissionTask.class});
            classMap.put(app.event.myself.AlterEvaluationReq.class, new Class[]{app.transfer.request.ModifyEvaluationTask.class});
            classMap.put(app.event.myself.EvaluationDetail.class, new Class[]{app.transfer.request.EvaluationByIdTask.class});
            classMap.put(app.event.myself.VoucherListEvent.class, new Class[]{app.transfer.request.VoucherListLoader.class});
            classMap.put(app.event.myself.VoucherAction.class, new Class[]{app.transfer.request.RedOperateInfoLoader.class});
            classMap.put(app.event.TextResultVo.class, new Class[]{QueryUserBlockStatusModule.class});
            classMap.put(app.event.myself.MyBillPage.class, new Class[]{app.transfer.request.BillListQuery.class});
            classMap.put(app.event.myself.HelpCenterUrls.class, new Class[]{app.transfer.request.HelpCenterUrlTask.class});
            classMap.put(app.event.myself.FriendList.class, new Class[]{app.transfer.request.FriendBillBoardQuery.class});
            classMap.put(app.event.myself.FriendShareInfoPage.class, new Class[]{app.transfer.request.FriendShareInfoQuery.class});
            classMap.put(app.event.myself.WantBuyDiscountPage.class, new Class[]{app.transfer.request.DiscountTipLoader.class});
            classMap.put(app.event.SwitchVo.class, new Class[]{app.task.network.ResetDiscountTipHandler.class});
            classMap.put(app.home.model.HomePageResult.class, new Class[]{app.transfer.TransferQueryTask.class});
            classMap.put(app.event.NameModel.class, new Class[]{app.task.network.FriendsBannerTask.class});
            classMap.put(app.event.UserTradeModel.class, new Class[]{app.task.network.UserTradeHandler.class});
            classMap.put(app.event.WXFriendPageVo.class, new Class[]{GetCommonFriendsModule.class});
            // This key is app.model.misc.TextVo. The app.event.TextVo keyed further down is a
            // different class with the same simple name and maps to ServicePromptTask instead, so
            // an object of one type never resolves through the other's entry.
            classMap.put(app.model.misc.TextVo.class, new Class[]{app.task.network.UserEvaluationFetcher.class});
            classMap.put(app.event.myself.EmptyPayload.class, new Class[]{app.task.network.TradeHideSwitchTask.class});
            classMap.put(app.event.myself.EmptyMarker.class, new Class[]{app.task.network.TradeConsultSwitchTask.class});
            classMap.put(app.event.myself.EmptyRecord.class, new Class[]{app.task.network.NoniDiamondHost.class});
            // Keys from app.request.goods map either to app.detail.request or to
            // com.dortefen.ralsavex.module.goodsdetail. ListEvent, keyed later, belongs to the
            // second group through the GetInfoCommentsCountModule import. NoopEvent and
            // GoodsNameEvent, near the end, belong to the first.
            classMap.put(app.request.goods.AddInfoCommentsToGoodsEvent.class, new Class[]{com.dortefen.ralsavex.module.goodsdetail.AddInfoCommentsToGoodsModule.class});
            classMap.put(app.request.goods.FavoriteEvent.class, new Class[]{com.dortefen.ralsavex.module.goodsdetail.AddLoveForGoodModule.class});
            classMap.put(app.request.goods.ReportInfoEvent.class, new Class[]{app.detail.request.DeleteFavoriteModule.class});
            classMap.put(app.request.goods.GoodsDetailEvent.class, new Class[]{app.detail.request.GoodsDetailModule.class});
            classMap.put(app.request.goods.ReportGoodInfoEvent.class, new Class[]{com.dortefen.ralsavex.module.goodsdetail.ReportGoodInfoModule.class});
            classMap.put(app.request.goods.ListInitEvent.class, new Class[]{app.detail.request.ReportReasonModule.class});
            classMap.put(app.request.goods.DelCommentEvent.class, new Class[]{com.dortefen.ralsavex.module.goodsdetail.DelCommentModule.class});
            classMap.put(app.request.goods.EmptyDataEvent.class, new Class[]{app.detail.request.ReportCommentModule.class});
            classMap.put(app.request.goods.CheckWhosEvent.class, new Class[]{app.detail.request.BuyerQueryTask.class});
            // TicketParams through InfoExtraParams are the app.model.request parameter types, and
            // each of them maps to a loader or deleter in app.info.request.
            classMap.put(app.model.request.TicketParams.class, new Class[]{app.info.request.SubPriceLoader.class});
            classMap.put(app.model.request.InfoPageParams.class, new Class[]{app.info.request.CommentListLoader.class});
            classMap.put(app.model.request.CommentParamsVo.class, new Class[]{app.info.request.CommentDeleter.class});
            classMap.put(app.model.request.CommentTypeParams.class, new Class[]{app.info.request.OptCommentsLoader.class});
            classMap.put(app.model.request.InfoExtraParams.class, new Class[]{app.info.request.ExtraInfoLoader.class});
            classMap.put(app.request.goods.GoodCommentEvent.class, new Class[]{app.detail.request.OptInfoCommentsModule.class});
            classMap.put(app.request.goods.StatusEvent.class, new Class[]{app.detail.request.LikeInfoModule.class});
            classMap.put(app.request.goods.GivenThumbsUpEvent.class, new Class[]{app.detail.request.LikeUserListModule.class});
            classMap.put(app.request.goods.VerticalTypeEvent.class, new Class[]{app.detail.request.VerticalTypeModule.class});
            classMap.put(app.publish.model.EmptyListHolder.class, new Class[]{app.publish.village.VillageHistoryTask.class});
            classMap.put(app.publish.model.VillageListHolder.class, new Class[]{app.publish.village.VillageSearchTask.class});
            classMap.put(app.event.ErrorInfoVo.class, new Class[]{app.task.network.BannedWordsChecker.class});
            classMap.put(app.request.goods.SeeAgainRequest.class, new Class[]{app.detail.request.InfoSeeAgainModule.class});
            classMap.put(app.request.goods.EagleRecEvent.class, new Class[]{app.detail.request.EagleRecModule.class});
            classMap.put(app.search.model2.CityCacheHolder.class, new Class[]{app.search.CityInfoLoader.class});
            // GetInfoCommentsEvent comes from com.dortefen.ralsavex.event.goodsdetail through the
            // import. Like UserModifyEvent at the end, it is a key from outside the app packages,
            // but it is matched in the same exact-class way.
            classMap.put(GetInfoCommentsEvent.class, new Class[]{app.detail.request.InfoCommentsModule.class});
            classMap.put(app.request.goods.ListEvent.class, new Class[]{GetInfoCommentsCountModule.class});
            // OrderDetailHolder2 maps to GetOrderRequest, while OrderDetailHolder further down
            // maps to OrderConfirmBuyLoader. The numeric suffix marks a distinct key class, not an
            // alias, so each holder reaches its own handler.
            classMap.put(app.order.model.OrderDetailHolder2.class, new Class[]{app.order.transfer.GetOrderRequest.class});
            // OrderCommentEvent2 goes to a com.dortefen.ralsavex order module. OrderCommentEvent,
            // a few entries below, goes to app.order.transfer.OrderCommentTask. The two events are
            // separate keys with separate handlers.
            classMap.put(app.order.model.OrderCommentEvent2.class, new Class[]{com.dortefen.ralsavex.module.order.OrderSuccessCommentModule.class});
            classMap.put(app.order.model.OrderBlankHolder.class, new Class[]{app.order.transfer.CommentLabelTask.class});
            classMap.put(app.order.model.LogisticsRequest.class, new Class[]{app.order.transfer.LogisticsDetailFetcher.class});
            classMap.put(app.order.model.OrderStatusHolder.class, new Class[]{app.order.transfer.RefuseOrder.class});
            classMap.put(app.event.logistics.LogisticsChoice.class, new Class[]{app.order.transfer.LogisticsCompanyFetcher.class});
            classMap.put(app.order.model.RemindSendHolder.class, new Class[]{app.order.transfer.RemindDeliverHandler.class});
            classMap.put(app.order.model.PagingState.class, new Class[]{app.order.transfer.RemindReceiveHandler.class});
            classMap.put(app.order.model.OrderCommentEvent.class, new Class[]{app.order.transfer.OrderCommentTask.class});
            classMap.put(app.event.BareModel.class, new Class[]{app.task.network.DefaultAddressTask.class});
            classMap.put(app.event.ShippingInfoVo.class, new Class[]{com.dortefen.ralsavex.module.SaveAddressModule.class});
            classMap.put(app.event.AddressHolderVo.class, new Class[]{com.dortefen.ralsavex.module.DeleteAddressModule.class});
            classMap.put(app.event.CheckableModel.class, new Class[]{app.task.network.AddressListTask.class});
            classMap.put(app.client.core.event.order.PresentMsgOfInfoEvent.class, new Class[]{app.order.transfer.GetPresentMsgOfInfoRequest.class});
            classMap.put(app.event.SpareModel.class, new Class[]{app.task.network.PrepareOrderTask.class});
            classMap.put(app.order.model.OrderPlaceholderB.class, new Class[]{app.order.transfer.GetServicesAction.class});
            classMap.put(app.order.model.CouponRequest.class, new Class[]{app.order.transfer.OrderPopUpTask.class});
            classMap.put(app.order.model.OrderSummaryHolder.class, new Class[]{app.order.transfer.FixPriceTask.class});
            classMap.put(app.event.OrderDetailModel.class, new Class[]{app.task.network.ReducePriceTask.class});
            // This is app.task.network.WeixinPayTask. The app.order.model.WeixinPayRequest entry
            // further down maps to a different class with the same simple name,
            // app.order.transfer.WeixinPayTask.
            classMap.put(app.event.MarkerOnlyVo.class, new Class[]{app.task.network.WeixinPayTask.class});
            classMap.put(app.event.ChoiceVo.class, new Class[]{app.task.network.PayStatusTask.class});
            classMap.put(app.event.LocationPayVo.class, new Class[]{app.task.network.PaySuccessInfoLoader.class});
            classMap.put(app.order.model.PaySuccessHolder.class, new Class[]{app.order.transfer.PaySuccessRecommendModule.class});
            classMap.put(app.order.model.ErrorHolder.class, new Class[]{app.order.transfer.PayCaptchaModule.class});
            classMap.put(app.event.refund.RefundReasonHolder.class, new Class[]{app.task.network.refund.RefundReasonHandler.class});
            classMap.put(app.event.refund.RefundProgressHolder.class, new Class[]{app.task.network.refund.RefundProgressHandler.class});
            classMap.put(app.order.model.ApplyRefundRequest.class, new Class[]{app.order.transfer.ConfirmReceiptAction.class});
            classMap.put(app.order.model.DeliverGoodEvent.class, new Class[]{app.order.transfer.DeliverGoodAction.class});
            classMap.put(app.event.order.OrderProgressRequest.class, new Class[]{app.task.network.order.OrderProgressTask.class});
            classMap.put(app.event.TabItemModel.class, new Class[]{app.task.network.ServiceHelpTask.class});
            // Every key from app.detail.model maps to a handler in app.order.refund:
            // DetailEmptyHolder, ContactMapHolder and DetailOrderHolder here, and DetailMapHolder
            // and DetailTextHolder further down.
            classMap.put(app.detail.model.DetailEmptyHolder.class, new Class[]{app.order.refund.RefundInfoHandler.class});
            classMap.put(app.detail.model.ContactMapHolder.class, new Class[]{app.order.refund.OrderInformationHandler.class});
            classMap.put(app.detail.model.DetailOrderHolder.class, new Class[]{app.order.refund.CancelRefundHandler.class});
            classMap.put(app.feedback.model.FeedbackEmptyData.class, new Class[]{app.network.transfer.PreferCateIdsFetcher.class});
            classMap.put(app.message.BindStatResult.class, new Class[]{app.follow.CheckMobileTask.class});
            classMap.put(app.message.EmptyTrackData.class, new Class[]{app.follow.AddManualAuditTask.class});
            classMap.put(app.feedback.model.FeedbackBaseData.class, new Class[]{com.dortefen.ralsavex.module.setting.AdviceModule.class});
            classMap.put(app.feedback.model.FeedbackListData.class, new Class[]{app.network.transfer.FeedbackListFetcher.class});
            // SimpleModel here and CallbackModel further down both map to LongToTinyUrlTask, so
            // that handler is reached from two distinct key classes. Because the values are not
            // one-to-one, inverting the map from handler to key would lose one of the two.
            classMap.put(app.event.SimpleModel.class, new Class[]{app.task.network.LongToTinyUrlTask.class});
            classMap.put(app.event.NoteVo.class, new Class[]{app.task.network.ShareLinkTask.class});
            classMap.put(app.order.model.CompanyList.class, new Class[]{app.order.transfer.SendCompanyQuery.class});
            classMap.put(app.event.BannerListModel.class, new Class[]{app.task.network.BannerListTask.class});
            classMap.put(app.event.BannerModel.class, new Class[]{app.task.network.BannerPreloadTask.class});
            classMap.put(app.order.model.WeixinPayRequest.class, new Class[]{app.order.transfer.WeixinPayTask.class});
            classMap.put(app.order.model.EventCallbackHolder.class, new Class[]{app.order.transfer.PayStatusChecker.class});
            classMap.put(app.feedback.model.FeedbackFlagState.class, new Class[]{app.network.transfer.MsgDisturbUpdater.class});
            classMap.put(app.search.model2.SearchFilterHolder.class, new Class[]{app.search.SearchFilterLoader.class});
            classMap.put(app.event.DualTextVo.class, new Class[]{app.task.network.SenderInfoLoader.class});
            classMap.put(app.event.UserInfoModel.class, new Class[]{app.task.network.SubmitSenderInfoHandler.class});
            classMap.put(app.order.model.ArbitrationInfo.class, new Class[]{app.order.transfer.CanArbitrationTask.class});
            classMap.put(app.order.model.ArbitrationEvent.class, new Class[]{app.order.transfer.SubmitArbitrationTask.class});
            classMap.put(app.order.model.OrderErrorHolder.class, new Class[]{app.order.transfer.ReturnAddressTask.class});
            classMap.put(app.order.model.BuyerReturnEvent.class, new Class[]{app.order.transfer.BuyerReturnModule.class});
            classMap.put(app.order.model.OrderDetailSnapshot.class, new Class[]{app.order.transfer.CancelOrderTask.class});
            classMap.put(app.detail.model.DetailMapHolder.class, new Class[]{app.order.refund.RefuseRefundHandler.class});
            classMap.put(app.order.model.RefundInfoHolder.class, new Class[]{app.order.transfer.RefundInfoQuery.class});
            classMap.put(app.order.model.OrderSubmitRequest.class, new Class[]{app.order.transfer.CancelRefundAfterDeliverTask.class});
            classMap.put(app.order.model.RefundApplyRequest.class, new Class[]{app.order.transfer.AgreeRefundLoader.class});
            classMap.put(app.order.model.RefundStateRequest.class, new Class[]{app.order.transfer.AgreeRefundTask.class});
            classMap.put(app.order.model.OrderPairHolder.class, new Class[]{app.order.transfer.SetOrderNoticeReadAction.class});
            classMap.put(app.order.model.ErrorMsgHolder.class, new Class[]{app.order.transfer.RemindArbitrationHandler.class});
            classMap.put(app.order.model.OrderDetailHolder.class, new Class[]{app.order.transfer.OrderConfirmBuyLoader.class});
            classMap.put(app.event.logistics.LogisticsTrack.class, new Class[]{app.task.network.DeliverVoucherListHandler.class});
            classMap.put(app.order.model.CommonStringHolder.class, new Class[]{app.order.transfer.RemindOtherSideRequest.class});
            classMap.put(app.event.HintModel.class, new Class[]{app.task.network.ServiceInfoSyncTask.class});
            classMap.put(app.order.model.ImageListHolder.class, new Class[]{app.order.transfer.CheckActionNumRequest.class});
            classMap.put(app.request.goods.NoopEvent.class, new Class[]{app.detail.request.ServiceDetailModule.class});
            classMap.put(app.order.model.PhoneHolder.class, new Class[]{app.order.transfer.OrderKuaiDiTask.class});
            classMap.put(app.order.model.TokenHolder.class, new Class[]{app.order.transfer.ServiceWindowLoader.class});
            classMap.put(app.event.TitleModel.class, new Class[]{app.task.network.MarqueeTask.class});
            classMap.put(app.event.RemarkVo.class, new Class[]{app.task.network.LegoConfigLoader.class});
            classMap.put(app.event.TextModel.class, new Class[]{app.task.network.LabelsFetchTask.class});
            classMap.put(app.event.FriendVerifiersResultVo.class, new Class[]{app.task.network.FriendVerifiersTask.class});
            classMap.put(app.event.WXFriendListVo.class, new Class[]{GetUnverifiedFriendsModule.class});
            // FriendVerifyTask here and FriendVerifyTask2 on the next entry are distinct classes
            // in app.task.network, keyed by UserCardResultVo and StringDataVo respectively.
            classMap.put(app.event.UserCardResultVo.class, new Class[]{app.task.network.FriendVerifyTask.class});
            classMap.put(app.event.StringDataVo.class, new Class[]{app.task.network.FriendVerifyTask2.class});
            classMap.put(app.event.InviteResultVo.class, new Class[]{app.task.network.InviteFriendTask.class});
            classMap.put(app.order.model.OrderEmptyHolder.class, new Class[]{app.order.transfer.PassThroughTask.class});
            classMap.put(app.order.model.StatusHolder.class, new Class[]{app.order.transfer.EventOnlyTask.class});
            classMap.put(app.lanrotix.event.GetMoreListEvent.class, new Class[]{app.lanrotix.module.GetMoreListModule.class});
            classMap.put(app.event.MomentModel.class, new Class[]{app.task.network.AddMomentTask.class});
            // ReportMomentHandler and ReportMomentTask on the next entry are separate classes,
            // keyed by MomentExtrasVo and MomentReportVo respectively, despite their similar
            // names.
            classMap.put(app.event.MomentExtrasVo.class, new Class[]{app.task.network.ReportMomentHandler.class});
            classMap.put(app.event.MomentReportVo.class, new Class[]{app.task.network.ReportMomentTask.class});
            classMap.put(app.event.logistics.LogisticsNotice.class, new Class[]{app.order.transfer.PackingListLoader.class});
            classMap.put(app.caltania.PubMomentLimitHolder.class, new Class[]{app.transfer.request.MomentAuthorityTask.class});
            classMap.put(app.order.model.AuctionDepositHolder.class, new Class[]{app.order.transfer.AuctionSignUpModule.class});
            // FourStringVo reaches WeixinPayFetcher, which is a class separate from both
            // WeixinPayTask handlers keyed elsewhere in this table.
            classMap.put(app.event.FourStringVo.class, new Class[]{app.task.network.WeixinPayFetcher.class});
            classMap.put(app.request.goods.GoodsNameEvent.class, new Class[]{app.detail.request.DepositPayStateTask.class});
            classMap.put(app.message.PagedUserListData.class, new Class[]{app.follow.NormeVexListTask.class});
            classMap.put(app.event.myself.SwitchState.class, new Class[]{app.transfer.request.DarenUkInfoTask.class});
            classMap.put(app.message.ProfileSummaryData.class, new Class[]{app.follow.UnfollowTask.class});
            classMap.put(app.message.AccountInfoData.class, new Class[]{app.follow.FollowUserTask.class});
            classMap.put(app.detail.model.DetailTextHolder.class, new Class[]{app.order.refund.CanRefuseRefundHandler.class});
            classMap.put(app.order.model.RefundPageHolder.class, new Class[]{app.order.transfer.RefundPageLoader.class});
            classMap.put(app.order.model.RefundSubmitHolder.class, new Class[]{app.order.transfer.RefundApplyTask.class});
            classMap.put(app.event.request.SourceVo.class, new Class[]{home.network.PopupWindowHandler.class});
            // Like the group near the top, this app.model.event key maps into app.account.request,
            // even though it sits far from the others in source order.
            classMap.put(app.model.event.SmsEvent.class, new Class[]{app.account.request.UncompleteOrderTask.class});
            classMap.put(app.event.TwoStringVo.class, new Class[]{app.task.network.UserPunishTask.class});
            classMap.put(app.event.ReportReasonVo2.class, new Class[]{app.task.network.ReportReasonTask.class});
            classMap.put(app.event.myself.ParamMap.class, new Class[]{app.task.network.AddReportHandler.class});
            classMap.put(app.event.NoteModel.class, new Class[]{app.task.network.RouterConfigTask.class});
            classMap.put(app.feedback.model.LegacyFeedbackData.class, new Class[]{app.network.transfer.MuyingSwitchFetcher.class});
            classMap.put(app.score.model.ScoreRangeBase.class, new Class[]{app.task.network.MomentGuideTask.class});
            // This is the second key for LongToTinyUrlTask; removing either entry leaves that
            // handler reachable only through the other key.
            classMap.put(app.event.CallbackModel.class, new Class[]{app.task.network.LongToTinyUrlTask.class});
            classMap.put(app.event.request.DraftListVo.class, new Class[]{app.task.network.GetDraftInfosTask.class});
            classMap.put(app.event.request.PlainListVo.class, new Class[]{app.task.network.DraftInfoHandler.class});
            classMap.put(app.event.request.FootprintVo.class, new Class[]{app.transfer.request.FootprintQuery.class});
            classMap.put(app.event.request.TitleVo.class, new Class[]{app.transfer.request.DeleteFootprintTask.class});
            classMap.put(app.order.model.ClearRequest.class, new Class[]{app.order.transfer.ServiceAddressLoader.class});
            classMap.put(app.order.model.OrderTagHolder.class, new Class[]{app.order.transfer.DelOrderAction.class});
            classMap.put(app.order.model.CommandRequest.class, new Class[]{app.order.transfer.InstalmentQuery.class});
            classMap.put(app.order.model.CallbackHolder.class, new Class[]{app.order.transfer.MPayUrlTask.class});
            classMap.put(app.order.model.RecommendGoodsRequest.class, new Class[]{app.order.transfer.RecommendGoodsTask.class});
            classMap.put(app.order.model.ResetRequest.class, new Class[]{app.order.transfer.SaleInfoModule.class});
            // This is app.event.TextVo, not the app.model.misc.TextVo keyed above, even though the
            // two share a simple name.
            classMap.put(app.event.TextVo.class, new Class[]{app.task.network.ServicePromptTask.class});
            classMap.put(app.order.model.ConfirmRequest.class, new Class[]{app.order.transfer.UpdateOrderTask.class});
            classMap.put(app.order.model.ReviewRequest.class, new Class[]{app.order.transfer.CheckApplyForRefundRequest.class});
            classMap.put(app.order.model.ServiceRequest.class, new Class[]{app.order.transfer.GuessLogisticCompany.class});
            classMap.put(app.event.SelectGoodsItemVo2.class, new Class[]{app.task.network.SelectGoodsTask.class});
            classMap.put(app.order.model.NoopRequest.class, new Class[]{app.order.transfer.PayConfigTask.class});
            classMap.put(app.order.model.CallbackRequest.class, new Class[]{app.order.transfer.PayInfoQueryTask.class});
            classMap.put(app.order.model.SubmitRequest.class, new Class[]{app.order.transfer.PayDataLoader.class});
            classMap.put(app.order.model.PayRequest.class, new Class[]{app.order.transfer.MWebPayTask.class});
            // The profile page's user update, taken by UserModifyTask.
            classMap.put(com.dortefen.ralsavex.event.user.UserModifyEvent.class, new Class[]{com.dortefen.ralsavex.module.user.UserModifyTask.class});
        } catch (NoClassDefFoundError e) {
            // The error is printed and not rethrown, so initClassMap returns normally with a
            // partly filled map and gives callers no signal. A missing entry then shows up later
            // as null from classMap.get. Only NoClassDefFoundError is caught here; any other
            // throwable raised while filling leaves the method.
            e.printStackTrace();
        }
    }
}
