/*
 * Builds the app's route table by appending entries to two lists inherited from RouteInitializer.
 * initRoutes calls addRoute once per entry, and each call appends to routeList one ClassRoute
 * keyed by a tradeLine and a pageType, carrying an action string, a target class and a routeType
 * int. initInterceptors calls addTradeEntry four times, and each call appends to interceptorList a
 * PageRoute whose key repeats a key that initRoutes also registers. Nothing here reads, sorts or
 * deduplicates either list, so their order is the call order. Each method first offers itself to
 * Robust's PatchProxy, and a redirect that claims a call leaves the lists unchanged by that call.
 */
package app.router.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.AboutRalsavexActivity;
import com.dortefen.ralsavex.activity.AddSubscriptionActivity;
import com.dortefen.ralsavex.activity.BabyEditActivity;
import com.dortefen.ralsavex.activity.BabyInfoModifyActivity;
import com.dortefen.ralsavex.activity.CameraActivity;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.ChangePriceActivity;
import com.dortefen.ralsavex.activity.ColorEggContainerActivity;
import com.dortefen.ralsavex.activity.CustomSubscriptionParamActivity;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.DynamicReportActivity;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.EditPictureActivity;
import com.dortefen.ralsavex.activity.EditUserDescActivity;
import com.dortefen.ralsavex.activity.FollowAndFansActivity;
import com.dortefen.ralsavex.activity.GoodsOffShelvesActivity;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.ModifyNicknameActivity;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MyFootPrintsActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.activity.NativeSearchUserActivity;
import com.dortefen.ralsavex.activity.OrderSearchListActivity;
import com.dortefen.ralsavex.activity.PersonVerifyActivity;
import com.dortefen.ralsavex.activity.PersonalEvaluationActivity;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.activity.ProfileCompleteActivity;
import com.dortefen.ralsavex.activity.PublishSelectParamActivity;
import com.dortefen.ralsavex.activity.PublishSuccessPageActivity;
import com.dortefen.ralsavex.activity.QueryTradeActivity;
import com.dortefen.ralsavex.activity.QueryTradeSearchActivity;
import com.dortefen.ralsavex.activity.QueryTradeSearchResultActivity;
import com.dortefen.ralsavex.fragment.ChangePhoneEntranceFragment;
import com.dortefen.ralsavex.activity.ReportActivity;
import com.dortefen.ralsavex.activity.SearchLocationActivity;
import com.dortefen.ralsavex.activity.SelectGoodsActivity;
import com.dortefen.ralsavex.activity.SelectLocationActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.activity.SendPackageActivity;
import com.dortefen.ralsavex.activity.ServiceAddressActivity;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.activity.SingleEvaluationActivity;
import com.dortefen.ralsavex.activity.SlideCaptchaContainerActivity;
import com.dortefen.ralsavex.activity.SubscriptionBrandSelectActivity;
import com.dortefen.ralsavex.activity.SubscriptionManagementActivity;
import com.dortefen.ralsavex.activity.SystemMessageActivity;
import com.dortefen.ralsavex.activity.TakeIDCardActivity;
import com.dortefen.ralsavex.activity.UserFeedBackActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.activity.VoucherJumper;
import com.dortefen.ralsavex.business.order.mpage.MyBuyedOrderRouterEntrance;
import com.dortefen.ralsavex.business.order.mpage.MySelledOrderRouterEntrance;
import com.dortefen.ralsavex.business.order.mpage.OrderDetailRouterEntrance;
import com.dortefen.ralsavex.dialog.DialogController;
import com.dortefen.ralsavex.fragment.AreaSelectFragment;
import com.dortefen.ralsavex.fragment.BlankFragment;
import com.dortefen.ralsavex.fragment.ButtonsBarTestFragment;
import com.dortefen.ralsavex.fragment.ChangeMobilePhoneFragment;
import com.dortefen.ralsavex.fragment.DeviceInfoTestFragment;
import com.dortefen.ralsavex.fragment.LiveOptTestFragment;
import com.dortefen.ralsavex.fragment.ModifyGenderFragment;
import com.dortefen.ralsavex.fragment.MyFriendFragment;
import com.dortefen.ralsavex.fragment.OrderRefundMsgFragment;
import com.dortefen.ralsavex.fragment.PhonePrivacyProtectFragment;
import com.dortefen.ralsavex.fragment.PrivacySettingFragment;
import com.dortefen.ralsavex.fragment.PublishActiveFragment;
import com.dortefen.ralsavex.fragment.RemarksInfoFragment;
import com.dortefen.ralsavex.fragment.RoutePlanFragment;
import com.dortefen.ralsavex.fragment.ScanQRCodeFragment;
import com.ralsavex.login.page.ScanQRCodeLoginActivity;
import com.dortefen.ralsavex.fragment.SettingMsgAdvancedFragment;
import com.dortefen.ralsavex.fragment.SettingMsgNotifyFragment;
import com.dortefen.ralsavex.fragment.SubmitFeedbackFragment;
import com.dortefen.ralsavex.fragment.TotalCateFragment;
import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;
import com.dortefen.ralsavex.fragment.WaitSoldListFragment;
import com.dortefen.ralsavex.fragment.ZhuanPostAndVideoFragment;
import com.dortefen.ralsavex.fragment.homepage.CommonFriendsFragment;
import com.dortefen.ralsavex.fragment.homepage.router.HomePageRouter;
import com.dortefen.ralsavex.fragment.myself.LaunchMiniProgramUtil;
import com.dortefen.ralsavex.fragment.myself.MoreUtilsFragment;
import com.dortefen.ralsavex.fragment.myself.WeChatContactCardFragment;
import com.dortefen.ralsavex.fragment.myself.favorites.FavoritesActivity;
import com.dortefen.ralsavex.fragment.myself.favorites.FavoritesJumper;
import com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment;
import com.dortefen.ralsavex.fragment.order.InspectDynamicFragment;
import com.dortefen.ralsavex.fragment.person.PersonVerifyPrivacyActivity;
import com.dortefen.ralsavex.fragment.subscription.MySubscriptionsFragment;
import com.dortefen.ralsavex.fragment.subscription.SelectCategoryFragment;
import com.dortefen.ralsavex.fragment.subscription.SelectCityFragmentV2;
import com.dortefen.ralsavex.function.net.NetDiagnosisActivity;
import com.dortefen.ralsavex.media.studio.NewPhotoAlbumUtil;
import com.dortefen.ralsavex.media.studio.preview.GoodVideoPreviewFragment;
import com.dortefen.ralsavex.media.studiov2.MultiMediaJumpUtil;
import com.dortefen.ralsavex.media.studiov3.XxMultiMediaJumpUtil;
import com.dortefen.ralsavex.media.studiov3.activity.XxConfirmVideoPreviewActivity;
import com.dortefen.ralsavex.media.studiov3.activity.XxEditPictureActivity;
import com.dortefen.ralsavex.media.studiov3.activity.XxEditSelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studiov3.activity.XxSelectPicturePreviewActivity;
import com.dortefen.ralsavex.permission.PrivacyPermissionManagerPageRoute;
import com.dortefen.ralsavex.permission.PrivacyPermissionSceneManagerPageRoute;
import com.dortefen.ralsavex.router.ChooseAddressRouterEntrance;
import com.dortefen.ralsavex.router.DoNothingRouteJumper;
import com.dortefen.ralsavex.router.OpenSysPushSetting;
import com.dortefen.ralsavex.router.SubWechatMsgGuide;
import com.dortefen.ralsavex.utils.MyPublishRouter;
import com.dortefen.ralsavex.utils.router.BringToFrontUtils;
import com.dortefen.ralsavex.utils.router.OpenCheckUtils;
import com.dortefen.ralsavex.utils.router.OpenHunterUtils;
import com.dortefen.ralsavex.utils.router.OpenRalsaVexSellerUtils;
import com.dortefen.ralsavex.utils.router.ShowCallOperationManagerPhoneUtil;
import com.dortefen.ralsavex.video.MPageTakeVideoJumper;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.dortefen.ralsavex.video.ui.WebPageVideoPreviewActivity;
import com.ralsavex.address.select.MapLocationRouteEntrance;
import com.ralsavex.address.select.SelectLocationActivityV2;
import com.ralsavex.cschat.CustomerServiceChatJumper;
import com.ralsavex.depositmoney.router.JumpDepositMoneyDialog;
import com.ralsavex.detailprofile.DetailProfilePageRoute;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import com.ralsavex.home.route.HomePageSwitchTabInvoke;
import com.ralsavex.homecategory.HomeCategoryJumpHelper;
import com.ralsavex.homoshortvideo.FindVideoHomeActivity;
import com.ralsavex.imagepricelookup.camera.activity.CameraPreviewActivity;
import com.ralsavex.login.dialog.LoginDialogJumper;
import com.ralsavex.login.page.BindActivity;
import com.ralsavex.login.page.BindWechatActivity;
import com.ralsavex.login.page.IdentityVerifyActivity;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.login.page.WeChatLoginActivity;
import com.ralsavex.login.router.LoginJumper;
import com.ralsavex.message.LeftMessagePageRoute;
import com.ralsavex.minigoodsdetail.JalvoNiaDetailActivity;
import com.ralsavex.module.ar.QrCodeARActivity;
import com.ralsavex.module.imagepreviewoverlay.ImagePreviewOverlayActivity;
import com.ralsavex.module.community.business.detail.activity.CyAllTopicListActivity;
import com.ralsavex.module.community.business.detail.activity.CyPostDetailActivity;
import com.ralsavex.module.community.business.detail.activity.CyRecommendPostUserActivity;
import com.ralsavex.module.community.business.home.activity.CyHomeActivity;
import com.ralsavex.module.community.business.home.activity.CyHomeInterestActivity;
import com.ralsavex.module.community.business.home.fragment.CyUserRecommendDialogFragment;
import com.ralsavex.module.community.business.postvideo.activity.CyPostVideoDetailActivity;
import com.ralsavex.module.community.business.publish.CyPublishActivity;
import com.ralsavex.module.community.business.publish.choosegoods.CyChooseGoodsActivity;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailActivity;
import com.ralsavex.module.community.business.userportrait.CollectUserPortraitActivity;
import com.ralsavex.module.im.business.chat.ChatFragment;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;
import com.ralsavex.module.im.business.contacts.ZZMsgCenterRouter;
import com.ralsavex.module.im.business.contacts.candy.interactive.message.OfficialInteractiveMsgFragment;
import com.ralsavex.module.im.business.followerMsg.FollowerMsgActivity;
import com.ralsavex.module.im.business.interactive.InteractiveMessageContainerFragment;
import com.ralsavex.module.im.business.poke.PokeSettingFragment;
import com.ralsavex.module.im.business.selectContacts.view.SelectContactsFragment;
import com.ralsavex.module.im.quickreply.QuickReplySettingActivity;
import com.ralsavex.module.im.rtc.view.CallingActivity;
import com.ralsavex.module.im.rtc.view.ReceiveCallActivity;
import com.ralsavex.module.livekit.live.room.activity.LiveRoomActivity;
import com.ralsavex.module.privacy.zzpolicy.dialog.ExitAppJumper;
import com.ralsavex.module.rn.RNContainerJumper;
import com.ralsavex.module.webview.jump.WebViewJumper;
import com.ralsavex.order.detail.TradeSecurityVideoActivity;
import com.ralsavex.order.detail.TradeTakeVideoJumper;
import com.ralsavex.orderconfirm.OrderConfirmJumper;
import com.ralsavex.orderconfirm.page.OrderConfirmActivity;
import com.ralsavex.publish.activity.PublishVideoPreviewActivity;
import com.ralsavex.publish.fragment.PublishSelectVideoCoverFragment;
import com.ralsavex.publish.fragment.SpiderPublishSelectVideoCoverFragment;
import com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment;
import com.ralsavex.publish.pangu.fragment.PublishGoodStockSettingFragment;
import com.ralsavex.publish.packpublish.activity.PackSalePublishActivity;
import com.ralsavex.publish.router.MainPublishJumpUtil;
import com.ralsavex.publish.router.PanguPublishJumpUtil;
import com.ralsavex.publish.router.PublishJumpUtil;
import com.ralsavex.publish.spider.SpiderPublishActivity;
import com.ralsavex.publish.zilean.seletecategory.ZileanPublishSelectCategoryFragment;
import com.ralsavex.publish.zilean.web.PublishParamWebContainerActivity;
import com.ralsavex.checkorder.orderdetail.activity.RequestRefundActivity;
import com.ralsavex.checkorder.orderdetail.activity.UpdateExpressActivity;
import com.ralsavex.checkorder.orderdetail.activity.OrderDetailActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.SHPublishSearchActivity;
import com.ralsavex.checkorder.confirmorder.ConfirmOrderActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.SHPublishSearchResultActivity;
import com.ralsavex.modulecheckpublish.myselling.MySellingActivity;
import com.ralsavex.modulecheckpublish.myselling.MySellingPolymericDetailActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.SHInfoActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.SHBasicInfoActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.SHStateActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.SHPublishActivity;
import com.ralsavex.checkidentify.pictureappraise.activity.PicAppraisePublishActivity;
import com.ralsavex.checkidentify.pictureappraise.activity.ConfirmPictureActivity;
import com.ralsavex.checkidentify.pictureappraise.activity.AppraiseSystemActivity;
import com.ralsavex.modulecheckpublish.begbuy.detail.activity.BegBuyDetailActivity;
import com.ralsavex.modulecheckpublish.begbuy.detail.activity.MatchBegBuyDetailActivity;
import com.ralsavex.modulecheckpublish.sellingdetail.SellingDetailActivity;
import com.ralsavex.modulecheckpublish.begbuy.edit.BegBuyEditActivity;
import com.ralsavex.modulecheckpublish.begbuy.match.BegBuyMatchActivity;
import com.ralsavex.modulecheckpublish.begbuy.publish.BegBuyPublishActivity;
import com.ralsavex.publish.pangu.search.sug.PanguSearchSPUActivity;
import com.ralsavex.search.v3.SearchPageJumper;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixListActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixDynamicActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixNoticeListActivity;
import com.dortefen.ralsavex.activity.OrderMessageActivity;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.ralsavex.community.CyArticleActivity;
import com.ralsavex.module.zzpanorama.business.panorama.BaiDuStreetsCapeActivity;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;
import com.ralsavex.shortvideo.ShortVideoSettingFragment;
import com.ralsavex.shortvideo.detail.activity.ShortVideoDetailActivity;
import com.ralsavex.shortvideo.editor.ShortVideoEditorFragment;
import com.ralsavex.shortvideo.editor.effect.ShortVideoEffectActivity;
import com.ralsavex.shortvideo.editor.selectcover.SelectCoverActivity;
import com.ralsavex.shortvideo.home.activity.GoodsVideoActivity;
import com.ralsavex.shortvideo.home.activity.SVMyCommendedFragment;
import com.ralsavex.shortvideo.home.activity.SameCityActivity;
import com.ralsavex.shortvideo.home.activity.ShortVideoHomeActivity;
import com.ralsavex.shortvideo.media.ChooseMediaActivity;
import com.ralsavex.shortvideo.publish.PublishShortVideoActivity;
import com.ralsavex.shortvideo.publish.ShortVideoRecordUtil;
import com.ralsavex.shortvideo.publish.fragment.SVRelateGoodsActivity;
import com.ralsavex.shortvideo.recommenduser.ShortVideoRecommendUserActivity;
import com.ralsavex.shortvideo.topic.ShortVideoTopicActivity;
import com.ralsavex.shortvideo.topiclist.activity.SelectTopicActivity;
import com.ralsavex.widget.InvokeRequestPinAppWidget;

import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.route.base.PageRoute;

/**
 * 路由表
 */
public class RouteRegistry extends RouteInitializer {

    /**
     * Robust's PatchProxy reads this static field in the first guard of every method in this
     * class; while it holds no redirect, each guard declines and the method body runs. The field
     * is static, so one assignment affects every RouteRegistry instance at once. The inner guards
     * of addRoute and addTradeEntry read RouteInitializer.changeQuickRedirect instead, a separate
     * static field, so the two redirects can be set independently of each other.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Appends one PageRoute keyed by tradeLine and pageType and carrying the given flags.
     */
    public void addTradeEntry(String tradeLine, String pageType, long flags) {
        // The long argument is boxed into a Long for the Object array, while the class array lists
        // Long.TYPE, so a redirect sees the primitive signature (String, String, long). The false
        // argument marks this as an instance method, which is why this is passed as the receiver,
        // and Void.TYPE matches the void return.
        if (PatchProxy.proxy(new Object[]{tradeLine, pageType, new Long(flags)}, this, changeQuickRedirect, false, 27541, new Class[]{String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The body runs only when RouteInitializer's redirect also declines the call. A patch
        // loaded on either class can therefore take over this method, and when one does, no entry
        // is built and interceptorList is left as it was.
        if (!PatchProxy.proxy(new Object[]{tradeLine, pageType, new Long(flags)}, this, RouteInitializer.changeQuickRedirect, false, 96931, new Class[]{String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            // The fluent setters fill tradeLine and pageType, and flags (the allowed jump-source mask
            // that RouteMatcher reads) is assigned to timestamp afterwards. Nothing here checks for null strings or for an entry that already
            // exists, so a repeated call adds a second entry.
            PageRoute entry = new PageRoute().setTradeLine(tradeLine).setPageType(pageType);
            // Worked example: addTradeEntry("core", "login", 1L) yields a PageRoute whose
            // tradeLine is "core", pageType is "login" and timestamp is 1, the same key as the
            // ClassRoute that initRoutes registers for LoginJumper.
            entry.timestamp = flags;
            // Appending keeps call order. After initInterceptors runs, its four entries sit in the
            // order changePhone1, login, loginDialog, loginVerify, behind whatever interceptorList
            // already held.
            interceptorList.add(entry);
        }
    }

    /**
     * Appends one ClassRoute to routeList. Across initRoutes, action is always "jump" or "invoke",
     * routeType 2 appears exactly with "invoke", and 0 and 1 appear only with "jump". This method
     * does not check that pairing itself, so a caller can register any combination of action and
     * routeType.
     */
    public void addRoute(String tradeLine, String pageType, String action, Class targetClass, int routeType) {
        // This uses the same boxing scheme as addTradeEntry. routeType becomes an Integer in the
        // argument array and Integer.TYPE in the class array, so the redirect sees (String,
        // String, String, Class, int), while targetClass is passed as an ordinary Object entry.
        if (PatchProxy.proxy(new Object[]{tradeLine, pageType, action, targetClass, new Integer(routeType)}, this, changeQuickRedirect, false, 27540, new Class[]{String.class, String.class, String.class, Class.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This is the same double guard as in addTradeEntry. The route is appended only if neither
        // this class's redirect nor RouteInitializer's claims the call, so a patched call leaves
        // routeList untouched.
        if (!PatchProxy.proxy(new Object[]{tradeLine, pageType, action, targetClass, new Integer(routeType)}, this, RouteInitializer.changeQuickRedirect, false, 96930, new Class[]{String.class, String.class, String.class, Class.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // targetClass and routeType are written as fields after the setter chain. There is no
            // null or duplicate check here, so each call adds exactly one more ClassRoute to
            // routeList.
            ClassRoute route = new ClassRoute().setTradeLine(tradeLine).setPageType(pageType).setAction(action);
            // Worked example: the first registration in initRoutes, addRoute("core",
            // "changePhone1", "jump", ChangeMobilePhoneFragment.class, 1), gets core, changePhone1
            // and jump from the setter chain, then ChangeMobilePhoneFragment and 1 from these two
            // assignments.
            route.targetClass = targetClass;
            route.routeType = routeType;
            // Appending at the end means routeList holds this class's routes in initRoutes call
            // order, after anything that was already in the list.
            routeList.add(route);
        }
    }

    /**
     * Registers every route of this module with one addRoute call per entry, appended in call
     * order. The routeType values used are 0, 1 and 2 only, and the tradeLines used are core,
     * baby, order, shortVideo, community, publish, privacy, goods, group, live, secondHand, video
     * and debug (the last lines: the @Route targets of the other modules that the app navigates to).
     */
    @Override
    public void initRoutes() {
        // If a patch claims initRoutes, none of the registrations below run and routeList receives
        // nothing from this class.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27538, new Class[0], Void.TYPE).isSupported) {
            // initInterceptors has its own guard. A redirect on initRoutes alone therefore still
            // lets the four interceptor entries be added, even though their keys then match no
            // ClassRoute from this class.
            return;
        }
        // This is the first entry. Its key, core plus changePhone1, is also the first key added in
        // initInterceptors. It is separate from core plus changePhone, registered further down for
        // ChangePhoneEntranceFragment, so the two pageTypes reach different classes.
        addRoute("core", "changePhone1", "jump", ChangeMobilePhoneFragment.class, 1);
        addRoute("core", "editUserGender", "jump", ModifyGenderFragment.class, 1);
        // Entries are not grouped by tradeLine. baby, order, shortVideo, community and the rest
        // are interleaved with core, so an entry's position in routeList says nothing about its
        // tradeLine. baby plus dynamicReport is the first key that is not under core.
        addRoute("baby", "dynamicReport", "jump", DynamicReportActivity.class, 0);
        addRoute("core", "categorySelect", "jump", SelectCategoryFragment.class, 1);
        addRoute("core", "serviceAddress", "jump", ServiceAddressActivity.class, 0);
        addRoute("core", "exitApp", "jump", ExitAppJumper.class, 1);
        addRoute("core", "loginIdentityVerify", "jump", IdentityVerifyActivity.class, 0);
        addRoute("core", "qrCodeArScanner", "jump", QrCodeARActivity.class, 0);
        addRoute("core", "recordVideo", "jump", WBVideoRecordActivity.class, 1);
        addRoute("core", "videoGoodsPublish", "jump", PackSalePublishActivity.class, 0);
        addRoute("order", "changePrice", "jump", ChangePriceActivity.class, 0);
        addRoute("core", "liveOpt", "jump", LiveOptTestFragment.class, 1);
        addRoute("order", "refundDetail", "jump", UserRefundFragmentV2.class, 1);
        addRoute("shortVideo", "videoList", "jump", GoodsVideoActivity.class, 0);
        addRoute("core", "myPublish", "jump", MyPublishRouter.class, 1);
        addRoute("shortVideo", "publishShortVideo", "jump", PublishShortVideoActivity.class, 0);
        addRoute("core", "orderSearchList", "jump", OrderSearchListActivity.class, 0);
        addRoute("core", "flutter", "jump", ZZFlutterActivity.class, 0);
        addRoute("core", "web", "jump", WebViewJumper.class, 1);
        addRoute("core", "followerAndFan", "jump", FollowAndFansActivity.class, 0);
        addRoute("core", "publishSelectVideoCoverSpider", "jump", SpiderPublishSelectVideoCoverFragment.class, 1);
        addRoute("core", "xxSelectPicturePreview", "jump", XxSelectPicturePreviewActivity.class, 0);
        addRoute("core", "invalidFavorites", "jump", InvalidFavoritesFragment.class, 1);
        addRoute("core", "goodVideoPreview", "jump", GoodVideoPreviewFragment.class, 1);
        // core plus createOrder targets OrderConfirmJumper with routeType 1. core plus
        // orderConfirmPage, two entries later, targets OrderConfirmActivity with routeType 0. Both
        // classes come from the orderconfirm package, but they are registered under distinct keys.
        addRoute("core", "createOrder", "jump", OrderConfirmJumper.class, 1);
        addRoute("shortVideo", "shortVideoEffect", "jump", ShortVideoEffectActivity.class, 0);
        addRoute("core", "orderConfirmPage", "jump", OrderConfirmActivity.class, 0);
        addRoute("core", "openRalsaVexSeller", "jump", OpenRalsaVexSellerUtils.class, 1);
        addRoute("core", "selectContacts", "jump", SelectContactsFragment.class, 1);
        addRoute("shortVideo", "shortVideoEditor", "jump", ShortVideoEditorFragment.class, 1);
        // This is the first "invoke" route. All five invoke keys in this table (homePageSwitchTab,
        // requestPinAppWidget, showAlert, openSysPushSetting, subWechatMsg) are under core and
        // carry routeType 2, and no jump route uses 2.
        addRoute("core", "homePageSwitchTab", "invoke", HomePageSwitchTabInvoke.class, 2);
        addRoute("core", "queryTrade", "jump", QueryTradeActivity.class, 0);
        addRoute("core", "photoEditPic", "jump", PhotoEditActivity.class, 0);
        addRoute("core", "chat", "jump", ChatFragment.class, 1);
        addRoute("core", "addSubscription", "jump", AddSubscriptionActivity.class, 0);
        addRoute("core", "shoppingCartFavorites", "jump", FavoritesJumper.class, 1);
        addRoute("baby", "babyInfoModify", "jump", BabyInfoModifyActivity.class, 0);
        addRoute("core", "followInfoList", "jump", FollowerMsgActivity.class, 0);
        addRoute("core", "jalvoNiaDetail", "jump", JalvoNiaDetailActivity.class, 0);
        addRoute("shortVideo", "relateGoods", "jump", SVRelateGoodsActivity.class, 0);
        addRoute("core", "userFriends", "jump", CommonFriendsFragment.class, 1);
        addRoute("core", "communityVideo", "jump", ZhuanPostAndVideoFragment.class, 1);
        addRoute("core", "openHunter", "jump", OpenHunterUtils.class, 1);
        addRoute("core", "chatSm", "jump", ChatSmFragment.class, 1);
        addRoute("core", "report", "jump", ReportActivity.class, 0);
        addRoute("shortVideo", "selectCover", "jump", SelectCoverActivity.class, 0);
        addRoute("core", "depositMoneyDialog", "jump", JumpDepositMoneyDialog.class, 1);
        addRoute("community", "collectUserPortrait", "jump", CollectUserPortraitActivity.class, 0);
        addRoute("core", "requestPinAppWidget", "invoke", InvokeRequestPinAppWidget.class, 2);
        addRoute("order", "bookingExpress", "jump", SendPackageActivity.class, 0);
        // mySellList targets MySelledOrderRouterEntrance with routeType 1, while the separate key
        // mySellListNative targets MySelledActivity with routeType 0. myBuyList and
        // myBuyListNative repeat the same split for the buy side, with MyBuyedOrderRouterEntrance
        // and MyBuyedActivity.
        addRoute("core", "mySellList", "jump", MySelledOrderRouterEntrance.class, 1);
        addRoute("core", "loginBind", "jump", BindActivity.class, 0);
        addRoute("core", "doNothing", "jump", DoNothingRouteJumper.class, 1);
        addRoute("publish", "selectcate", "jump", ZileanPublishSelectCategoryFragment.class, 1);
        // This is the key that reaches ChangePhoneEntranceFragment. The interceptor entry added in
        // initInterceptors is on changePhone1, not on this key.
        addRoute("core", "changePhone", "jump", ChangePhoneEntranceFragment.class, 1);
        // The same pageType appears again under secondHand, targeting
        // SHPublishSearchResultActivity. Each ClassRoute stores its own tradeLine, so the two
        // entries differ in that field and in their target class.
        addRoute("core", "searchResult", "jump", NativeSearchResultActivityV5.class, 0);
        addRoute("baby", "babyEdit", "jump", BabyEditActivity.class, 0);
        addRoute("core", "queryTradeSearch", "jump", QueryTradeSearchActivity.class, 0);
        addRoute("community", "allTopicList", "jump", CyAllTopicListActivity.class, 0);
        addRoute("core", "logisticsNumber", "jump", LogisticsNumberActivity.class, 0);
        addRoute("core", "callingPage", "jump", CallingActivity.class, 0);
        addRoute("shortVideo", "topicListSelect", "jump", SelectTopicActivity.class, 0);
        addRoute("core", "selectBrand", "jump", SubscriptionBrandSelectActivity.class, 0);
        // This target is written fully qualified because the simple name GoodVideoPreviewFragment
        // is already imported from media.studio.preview for goodVideoPreview. This class comes
        // from media.studiov2.preview, so the two keys reach two different classes that share a
        // simple name.
        addRoute("core", "simpleVideoPreview", "jump", com.dortefen.ralsavex.media.studiov2.preview.GoodVideoPreviewFragment.class, 1);
        addRoute("core", "myFriendList", "jump", MyFriendFragment.class, 1);
        addRoute("community", "communityHomeInterest", "jump", CyHomeInterestActivity.class, 0);
        addRoute("core", "takeIDCard", "jump", TakeIDCardActivity.class, 0);
        addRoute("shortVideo", "videoTopic", "jump", ShortVideoTopicActivity.class, 0);
        addRoute("core", "loginWechat", "jump", WeChatLoginActivity.class, 0);
        addRoute("core", "myFootPrints", "jump", MyFootPrintsActivity.class, 0);
        addRoute("core", "mySellListNative", "jump", MySelledActivity.class, 0);
        addRoute("community", "topicDetail", "jump", CyTopicDetailActivity.class, 0);
        addRoute("core", "offShelvesList", "jump", GoodsOffShelvesActivity.class, 0);
        addRoute("core", "panguPublish", "jump", PanguPublishJumpUtil.class, 1);
        // core plus login is one of the four keys that initInterceptors also registers, with
        // loginDialog and loginVerify further down. The other login keys here, loginBind,
        // loginWechat, loginBindWechat and loginIdentityVerify, get no interceptor entry.
        addRoute("core", "login", "jump", LoginJumper.class, 1);
        addRoute("core", "submitFeedback", "jump", SubmitFeedbackFragment.class, 1);
        addRoute("core", "personHome", "jump", HomePageRouter.class, 1);
        addRoute("core", "colorfulEgg", "jump", ColorEggContainerActivity.class, 0);
        addRoute("core", "personInfo", "jump", DetailProfilePageRoute.class, 1);
        addRoute("core", "commentMsgList", "jump", LeftMessagePageRoute.class, 1);
        addRoute("core", "showAlert", "invoke", DialogController.class, 2);
        addRoute("core", "bringToFront", "jump", BringToFrontUtils.class, 1);
        // pageType publish is registered under three tradeLines: core with PublishJumpUtil,
        // community with CyPublishActivity and group with PublishGroupUtil. Each is a separate
        // ClassRoute.
        addRoute("core", "publish", "jump", PublishJumpUtil.class, 1);
        // The pageType keeps its capital letter exactly as written. Nothing in this class changes
        // case, and the same holds for WizCamera, MyCommendedShortVideo, CheckWizCamera,
        // CheckMediaSelect and PublishCategory.
        addRoute("core", "MediaStudio", "jump", NewPhotoAlbumUtil.class, 1);
        addRoute("core", "remarksInfoFragment", "jump", RemarksInfoFragment.class, 1);
        addRoute("community", "postDetail", "jump", CyPostDetailActivity.class, 0);
        addRoute("core", "myBuyListNative", "jump", MyBuyedActivity.class, 0);
        addRoute("core", "evaluateDetail", "jump", SingleEvaluationActivity.class, 0);
        addRoute("core", "myWantList", "jump", MyWantBuyActivity.class, 0);
        addRoute("core", "capture", "jump", CaptureActivity.class, 0);
        addRoute("core", "previewVideoPageForMPage", "jump", WebPageVideoPreviewActivity.class, 0);
        addRoute("community", "postVideoDetail", "jump", CyPostVideoDetailActivity.class, 0);
        addRoute("core", "publishVideoPreview", "jump", PublishVideoPreviewActivity.class, 0);
        addRoute("core", "selectSubscriptionParams", "jump", CustomSubscriptionParamActivity.class, 0);
        addRoute("core", "myRedPacketList", "jump", VoucherJumper.class, 1);
        addRoute("baby", "mummyBabyMomentPublish", "jump", PublishActiveFragment.class, 1);
        addRoute("core", "cityListSelect", "jump", AreaSelectFragment.class, 1);
        addRoute("core", "feedback", "jump", UserFeedBackActivity.class, 0);
        addRoute("core", "editUserNick", "jump", ModifyNicknameActivity.class, 0);
        addRoute("core", "myBuyList", "jump", MyBuyedOrderRouterEntrance.class, 1);
        addRoute("core", "infoDetail", "jump", EagleGoodsDetailActivityRestructure.class, 0);
        addRoute("core", "loginBindWechat", "jump", BindWechatActivity.class, 0);
        addRoute("community", "publish", "jump", CyPublishActivity.class, 0);
        addRoute("core", "waitSoldList", "jump", WaitSoldListFragment.class, 1);
        addRoute("core", "phonePrivacy", "jump", PhonePrivacyProtectFragment.class, 1);
        addRoute("core", "openSysPushSetting", "invoke", OpenSysPushSetting.class, 2);
        // xxSimpleMediaStudio and simpleMediaStudio are separate keys reaching
        // XxMultiMediaJumpUtil and MultiMediaJumpUtil. MediaStudio, a third key, reaches
        // NewPhotoAlbumUtil, and all three use routeType 1.
        addRoute("core", "xxSimpleMediaStudio", "jump", XxMultiMediaJumpUtil.class, 1);
        addRoute("core", "homeCategory", "jump", HomeCategoryJumpHelper.class, 1);
        addRoute("core", "subWechatMsg", "invoke", SubWechatMsgGuide.class, 2);
        addRoute("core", "miniProgram", "jump", LaunchMiniProgramUtil.class, 1);
        addRoute("order", "checkRefund", "jump", OrderRefundMsgFragment.class, 1);
        addRoute("core", "selectGoods", "jump", SelectGoodsActivity.class, 0);
        addRoute("core", "sysMsgList", "jump", SystemMessageActivity.class, 0);
        addRoute("core", "mySubscriptions", "jump", MySubscriptionsFragment.class, 1);
        addRoute("core", "buttonsbartest", "jump", ButtonsBarTestFragment.class, 1);
        addRoute("core", "logisticsInfo", "jump", LogisticsInfoActivity.class, 0);
        addRoute("core", "profileComplete", "jump", ProfileCompleteActivity.class, 0);
        addRoute("shortVideo", "MyCommendedShortVideo", "jump", SVMyCommendedFragment.class, 1);
        // selectPic is the key for the imported SelectPictureActivityVersionTwo. CheckSelectPic,
        // further down, reaches a different class with the same simple name from the
        // check.base.pictureselect package, so that one is written fully qualified.
        addRoute("core", "selectPic", "jump", SelectPictureActivityVersionTwo.class, 0);
        addRoute("core", "interactiveMsgList", "jump", InteractiveMessageContainerFragment.class, 1);
        addRoute("core", "WizCamera", "jump", CameraActivity.class, 0);
        // core plus search targets SearchPageJumper with routeType 1, while secondHand plus search
        // targets SHPublishSearchActivity with routeType 0. The pageType is shared, but the
        // tradeLine, the target and the routeType all differ.
        addRoute("core", "search", "jump", SearchPageJumper.class, 1);
        addRoute("core", "searchUserResult", "jump", NativeSearchUserActivity.class, 0);
        addRoute("shortVideo", "chooseMedia", "jump", ChooseMediaActivity.class, 0);
        addRoute("order", "applyRefund", "jump", UserSelectRefundWayFragment.class, 1);
        addRoute("core", "aboutRalsavex", "jump", AboutRalsavexActivity.class, 0);
        addRoute("core", "favorites", "jump", FavoritesActivity.class, 0);
        addRoute("core", "setting", "jump", SettingActivity.class, 0);
        addRoute("core", "publishSelectVideoCover", "jump", PublishSelectVideoCoverFragment.class, 1);
        addRoute("core", "blank", "jump", BlankFragment.class, 1);
        addRoute("core", "messageNotifySetting", "jump", SettingMsgNotifyFragment.class, 1);
        addRoute("shortVideo", "shortVideoDetail", "jump", ShortVideoDetailActivity.class, 0);
        addRoute("core", "moreUtilsPage", "jump", MoreUtilsFragment.class, 1);
        addRoute("core", "routePlan", "jump", RoutePlanFragment.class, 1);
        addRoute("core", "realPersonAuthPrivacy", "jump", PersonVerifyPrivacyActivity.class, 0);
        addRoute("core", "privacySetting", "jump", PrivacySettingFragment.class, 1);
        addRoute("core", "securityentrancevideo", "jump", TradeSecurityVideoActivity.class, 0);
        addRoute("core", "quickReplySetting", "jump", QuickReplySettingActivity.class, 0);
        addRoute("core", "customerServiceChat", "jump", CustomerServiceChatJumper.class, 1);
        addRoute("core", "msgCenter", "jump", ZZMsgCenterRouter.class, 1);
        addRoute("core", "deviceInfoTest", "jump", DeviceInfoTestFragment.class, 1);
        addRoute("core", "securityentranceuploadvideo", "jump", TradeTakeVideoJumper.class, 1);
        // core plus liveRoom uses the LiveRoomActivity imported from the livekit package. The
        // video tradeLine's answerroom key names another LiveRoomActivity by its full name, so the
        // two keys reach different classes.
        addRoute("core", "liveRoom", "jump", LiveRoomActivity.class, 0);
        addRoute("core", "personalEvaluation", "jump", PersonalEvaluationActivity.class, 0);
        addRoute("core", "searchLocation", "jump", SearchLocationActivity.class, 0);
        addRoute("core", "mapLocation", "jump", MapLocationRouteEntrance.class, 1);
        addRoute("core", "officialInteractiveMsg", "jump", OfficialInteractiveMsgFragment.class, 1);
        addRoute("core", "subscribeCitySelect", "jump", SelectCityFragmentV2.class, 1);
        addRoute("community", "chooseGoods", "jump", CyChooseGoodsActivity.class, 0);
        addRoute("core", "myAddress", "jump", ChooseAddressRouterEntrance.class, 1);
        addRoute("core", "inspectDynamic", "jump", InspectDynamicFragment.class, 1);
        addRoute("core", "totalClassification", "jump", TotalCateFragment.class, 1);
        addRoute("core", "callMerchant", "jump", ShowCallOperationManagerPhoneUtil.class, 1);
        addRoute("core", "param_select", "jump", PublishSelectParamActivity.class, 0);
        addRoute("privacy", "scenePermission", "jump", PrivacyPermissionSceneManagerPageRoute.class, 1);
        addRoute("core", "loginDialog", "jump", LoginDialogJumper.class, 1);
        addRoute("core", "wechatContactCard", "jump", WeChatContactCardFragment.class, 1);
        addRoute("core", "selectPicturePreview", "jump", SelectPicturePreviewActivity.class, 0);
        addRoute("core", "messageAdvancedSetting", "jump", SettingMsgAdvancedFragment.class, 1);
        addRoute("shortVideo", "videoHome", "jump", ShortVideoHomeActivity.class, 0);
        addRoute("publish", "publishWeb", "jump", PublishParamWebContainerActivity.class, 0);
        addRoute("core", "simpleMediaStudio", "jump", MultiMediaJumpUtil.class, 1);
        addRoute("shortVideo", "videoRecommendUser", "jump", ShortVideoRecommendUserActivity.class, 0);
        addRoute("core", "addEvaluate", "jump", DealCommentActivity.class, 0);
        addRoute("core", "editAddress", "jump", EditAddressActivity.class, 0);
        addRoute("core", "selectVideoPageForMPage", "jump", MPageTakeVideoJumper.class, 1);
        addRoute("core", "locationSelect", "jump", SelectLocationActivity.class, 0);
        // loginVerify is the last of the four keys that initInterceptors also registers. All four
        // of them, changePhone1, login, loginDialog and loginVerify, sit under the core tradeLine.
        addRoute("core", "loginVerify", "jump", LoginActivity.class, 0);
        addRoute("core", "editUserDesc", "jump", EditUserDescActivity.class, 0);
        addRoute("core", "reactNative", "jump", RNContainerJumper.class, 1);
        // core plus rn targets ShowRNActivity directly with routeType 0, whereas core plus
        // reactNative, the line before, goes through RNContainerJumper with routeType 1.
        addRoute("core", "rn", "jump", com.dortefen.ralsavex.reactnative.activity.ShowRNActivity.class, 0);
        addRoute("core", "shareWeibo", "jump", com.dortefen.ralsavex.activity.WBShareActivity.class, 0);
        addRoute("core", "netDebug", "jump", NetDiagnosisActivity.class, 0);
        addRoute("core", "xxEditSelectPicturePreview", "jump", XxEditSelectPicturePreviewActivity.class, 0);
        addRoute("core", "queryTradeSearchResult", "jump", QueryTradeSearchResultActivity.class, 0);
        addRoute("community", "recommendUser", "jump", CyRecommendPostUserActivity.class, 0);
        addRoute("privacy", "permissionManage", "jump", PrivacyPermissionManagerPageRoute.class, 1);
        addRoute("core", "editPicture", "jump", EditPictureActivity.class, 0);
        addRoute("core", "publishGoodStock", "jump", PublishGoodStockSettingFragment.class, 1);
        addRoute("core", "sellWayPage", "jump", PanguPublishSellWayFragment.class, 1);
        addRoute("shortVideo", "shortVideoSetting", "jump", ShortVideoSettingFragment.class, 1);
        addRoute("community", "communityHome", "jump", CyHomeActivity.class, 0);
        addRoute("core", "realPersonAuth", "jump", PersonVerifyActivity.class, 0);
        addRoute("shortVideo", "tencentRecord", "jump", ShortVideoRecordUtil.class, 1);
        addRoute("core", "receiveCallPage", "jump", ReceiveCallActivity.class, 0);
        addRoute("core", "publishSuccessPage", "jump", PublishSuccessPageActivity.class, 0);
        addRoute("community", "recommendUid", "jump", CyUserRecommendDialogFragment.class, 0);
        addRoute("core", "mainPage", "jump", MainActivity.class, 0);
        addRoute("core", "pokeSetting", "jump", PokeSettingFragment.class, 1);
        // Several keys concern order details. core plus orderDetail reaches
        // OrderDetailRouterEntrance, core plus orderDetailNative reaches UserOrderInfoActivity,
        // and order plus detail, further down, reaches the checkorder OrderDetailActivity.
        addRoute("core", "orderDetail", "jump", OrderDetailRouterEntrance.class, 1);
        addRoute("core", "mainPublish", "jump", MainPublishJumpUtil.class, 1);
        addRoute("core", "qrCodeReader", "jump", ScanQRCodeFragment.class, 1);
        addRoute("core", "spiderPublish", "jump", SpiderPublishActivity.class, 0);
        addRoute("core", "slideCaptcha", "jump", SlideCaptchaContainerActivity.class, 0);
        addRoute("shortVideo", "sameCity", "jump", SameCityActivity.class, 0);
        addRoute("core", "orderDetailNative", "jump", UserOrderInfoActivity.class, 0);
        addRoute("core", "imagePricelookup", "jump", CameraPreviewActivity.class, 0);
        addRoute("core", "myBlockList", "jump", SelfMaskActivity.class, 0);
        addRoute("core", "editPictureXx", "jump", XxEditPictureActivity.class, 0);
        addRoute("core", "openCheck", "jump", OpenCheckUtils.class, 1);
        addRoute("core", "confirmVideoPreview", "jump", XxConfirmVideoPreviewActivity.class, 0);
        addRoute("core", "subscriptionManagement", "jump", SubscriptionManagementActivity.class, 0);
        addRoute("core", "findVideoHome", "jump", FindVideoHomeActivity.class, 0);
        // locationSelectV2 reaches SelectLocationActivityV2, while locationSelect still targets
        // SelectLocationActivity. Both remain in routeList as separate entries.
        addRoute("core", "locationSelectV2", "jump", SelectLocationActivityV2.class, 0);
        // From here, the order tradeLine entries reach checkorder classes under short pageTypes
        // (refund, express, detail, confirm). None of these pageTypes is also registered under
        // core, and the core order keys use longer names such as orderDetail.
        addRoute("order", "refund", "jump", RequestRefundActivity.class, 0);
        addRoute("order", "express", "jump", UpdateExpressActivity.class, 0);
        addRoute("order", "detail", "jump", OrderDetailActivity.class, 0);
        addRoute("order", "confirm", "jump", ConfirmOrderActivity.class, 0);
        // The six secondHand entries all use routeType 0, and all target classes from the
        // modulecheckpublish package.
        addRoute("secondHand", "search", "jump", SHPublishSearchActivity.class, 0);
        addRoute("secondHand", "searchResult", "jump", SHPublishSearchResultActivity.class, 0);
        addRoute("core", "mysellinglist", "jump", MySellingActivity.class, 0);
        addRoute("core", "mysellingPolymericDetail", "jump", MySellingPolymericDetailActivity.class, 0);
        addRoute("secondHand", "secondHandPublishInfo", "jump", SHInfoActivity.class, 0);
        addRoute("secondHand", "basicInfo", "jump", SHBasicInfoActivity.class, 0);
        addRoute("secondHand", "state", "jump", SHStateActivity.class, 0);
        addRoute("secondHand", "edit", "jump", SHPublishActivity.class, 0);
        addRoute("core", "identifyPublish", "jump", PicAppraisePublishActivity.class, 0);
        // This target is written fully qualified because the simple name CameraActivity is already
        // imported for WizCamera. This one comes from checkidentify.pictureappraise.activity, so
        // WizCamera and CheckWizCamera reach different classes.
        addRoute("core", "CheckWizCamera", "jump", com.ralsavex.checkidentify.pictureappraise.activity.CameraActivity.class, 0);
        addRoute("core", "confirmPicture", "jump", ConfirmPictureActivity.class, 0);
        addRoute("core", "CheckMediaSelect", "jump", com.ralsavex.check.base.check_media_select.CheckMediaSelectActivity.class, 0);
        addRoute("core", "CheckSelectPicturePreview", "jump", com.ralsavex.check.base.preview.CheckSelectPicturePreviewActivity.class, 0);
        addRoute("core", "CheckSelectPic", "jump", com.ralsavex.check.base.pictureselect.activity.SelectPictureActivityVersionTwo.class, 0);
        addRoute("core", "identifyTask", "jump", AppraiseSystemActivity.class, 0);
        // All seven entries under the goods tradeLine use routeType 0 and target classes from the
        // modulecheckpublish package.
        addRoute("goods", "onsaledetail", "jump", SellingDetailActivity.class, 0);
        addRoute("goods", "buyingDemandEdit", "jump", BegBuyEditActivity.class, 0);
        addRoute("goods", "buyingDemandMatch", "jump", BegBuyMatchActivity.class, 0);
        addRoute("goods", "buyingDemandPublish", "jump", BegBuyPublishActivity.class, 0);
        addRoute("goods", "buyingDemandDetail", "jump", BegBuyDetailActivity.class, 0);
        addRoute("goods", "matchBuyingDemandDetail", "jump", MatchBegBuyDetailActivity.class, 0);
        addRoute("core", "publishSearchSpu", "jump", PanguSearchSPUActivity.class, 0);
        // Entries under the group tradeLine are split. choiceList, dynamicMsg and noticeList
        // appear here, while exam, home, manage and publish come near the end of the method.
        addRoute("group", "choiceList", "jump", LanrotixListActivity.class, 0);
        addRoute("group", "dynamicMsg", "jump", LanrotixDynamicActivity.class, 0);
        addRoute("core", "imageTextPost", "jump", CyArticleActivity.class, 0);
        addRoute("core", "panoMap", "jump", BaiDuStreetsCapeActivity.class, 0);
        // This target is written fully qualified because LiveRoomActivity is already imported from
        // livekit for core plus liveRoom. This entry under the video tradeLine reaches the class
        // in the module.live package instead.
        addRoute("video", "answerroom", "jump", com.ralsavex.module.live.LiveRoomActivity.class, 0);
        addRoute("video", "gameLive", "jump", com.ralsavex.module.live.game.view.GameLiveActivity.class, 0);
        addRoute("group", "noticeList", "jump", LanrotixNoticeListActivity.class, 0);
        addRoute("core", "orderMsgList", "jump", OrderMessageActivity.class, 0);
        addRoute("core", "friendGroup", "jump", FriendShipActivity.class, 0);
        addRoute("core", "imagePreviewOverlay", "jump", ImagePreviewOverlayActivity.class, 0);
        // ScanQRCodeLoginActivity is registered twice, under debug plus qrlogin here and under
        // core plus qrlogin below. Both keys produce ClassRoutes with the same target and
        // routeType 0.
        addRoute("debug", "qrlogin", "jump", ScanQRCodeLoginActivity.class, 0);
        // Many targets from here on are named by their full class name. None of these fully
        // qualified simple names is imported anywhere in the file, so changing them to simple
        // names would need new imports.
        addRoute("core", "basicParamPage", "jump", com.dortefen.ralsavex.activity.PublishGoodsBasicParamActivity.class, 0);
        addRoute("core", "changeZhiMaMobile", "jump", com.dortefen.ralsavex.fragment.ChangeZhiMaMobileFragment.class, 1);
        addRoute("core", "friendRecommend", "jump", com.dortefen.ralsavex.fragment.homepage.FriendVerifiersFragment.class, 1);
        addRoute("core", "inputFriendRecommend", "jump", com.dortefen.ralsavex.activity.IdentifyFriendActivity.class, 0);
        addRoute("core", "inviteCode", "jump", com.dortefen.ralsavex.activity.InvitationCodeActivity.class, 0);
        addRoute("core", "myBill", "jump", com.dortefen.ralsavex.activity.MyBillActivity.class, 0);
        addRoute("core", "panguPublishGuide", "jump", com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment.class, 1);
        addRoute("core", "PublishCategory", "jump", com.dortefen.ralsavex.fragment.PublishCategoryFragment.class, 1);
        addRoute("core", "publishSearchSpuResult", "jump", com.ralsavex.publish.pangu.search.result.PanguSearchSpuResultFragment.class, 1);
        // publishSearchSpu and publishSearchSpuV2 are distinct keys reaching
        // PanguSearchSPUActivity and PanguSearchSPUActivityV2. Both are registered, so routeList
        // holds an entry for each.
        addRoute("core", "publishSearchSpuV2", "jump", com.ralsavex.publish.pangu.search.sug.PanguSearchSPUActivityV2.class, 0);
        // publishWeb exists under two tradeLines. publish plus publishWeb reaches
        // PublishParamWebContainerActivity, and core plus publishWeb reaches
        // PublishParamWebViewActivity.
        addRoute("core", "publishWeb", "jump", com.ralsavex.publish.activity.PublishParamWebViewActivity.class, 0);
        addRoute("core", "qrlogin", "jump", ScanQRCodeLoginActivity.class, 0);
        addRoute("core", "zhimaInfo", "jump", com.dortefen.ralsavex.fragment.ZhimaInfoFragment.class, 1);
        addRoute("core", "zhimaVerify", "jump", com.dortefen.ralsavex.activity.ZhimaTransitionActivity.class, 0);
        // goods plus selectBrand reaches SelectBrandActivity. It is separate from core plus
        // selectBrand, which targets SubscriptionBrandSelectActivity.
        addRoute("goods", "selectBrand", "jump", com.ralsavex.modulecheckpublish.selectbrand.SelectBrandActivity.class, 0);
        addRoute("group", "exam", "jump", com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity.class, 1);
        addRoute("group", "home", "jump", com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2.class, 0);
        addRoute("group", "manage", "jump", com.dortefen.ralsavex.lanrotix.activity.LanrotixManageActivity.class, 0);
        addRoute("group", "publish", "jump", com.dortefen.ralsavex.utils.publish.PublishGroupUtil.class, 1);
        addRoute("live", "tab", "jump", com.ralsavex.liveroom.LiveMainActivity.class, 1);
        addRoute("live", "auctionLivePull", "jump", com.ralsavex.module.live.liveroom.utils.LivePullRouterUtil.class, 1);
        // This is the last registration. Once it runs, this method has appended 263 ClassRoutes to
        // routeList, one per addRoute call, and no two of them share both tradeLine and pageType.
        addRoute("live", "auctionLivePush", "jump", com.ralsavex.module.live.liveroom.utils.LivePushRouterUtil.class, 1);
    }

    /**
     * Fills interceptorList with four entries. Each one reuses a tradeLine and pageType already
     * passed to addRoute in initRoutes, and all four carry the flag value 1.
     */
    @Override
    public void initInterceptors() {
        // As in initRoutes, a redirect that claims this method skips all four additions. The two
        // guards are independent, so one list can end up without this class's entries while the
        // other is filled.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Worked example: this call appends a PageRoute with tradeLine core, pageType changePhone1
        // and timestamp 1. That key matches the first route initRoutes registers, which targets
        // ChangeMobilePhoneFragment.
        addTradeEntry("core", "changePhone1", 1L);
        addTradeEntry("core", "login", 1L);
        addTradeEntry("core", "loginDialog", 1L);
        // The four calls append in this order, so loginVerify ends up last among them in
        // interceptorList. Any new entry added below it would follow loginVerify in the list.
        addTradeEntry("core", "loginVerify", 1L);
    }

}
