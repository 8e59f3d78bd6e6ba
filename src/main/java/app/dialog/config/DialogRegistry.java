/*
 * Builds a lookup from string keys to dialog implementation classes and, under the same key, to
 * the class of the argument each dialog takes. The static block below runs once when the class is
 * initialized and calls register for each entry; register writes the key into both public maps
 * together, so the two maps stay in step. A caller can look a key up in dialogClasses to get the
 * ICommonDialog subtype and in dialogParamClasses to get the type its argument is registered with.
 * Each register call first goes through PatchProxy.proxy and writes the maps only when that call
 * does not report that it handled the request.
 */
package app.dialog.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.business.main.newuserguide.NewUserGuideDialog;
import com.dortefen.ralsavex.debug.dns.InputAStringDialog;
import com.dortefen.ralsavex.dialog.DialogControllerParamVo;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentReplyDialog;
import com.dortefen.ralsavex.fragment.info.eagle.ability.EagleInfoDetailExchangeSettingSuccessVo;
import com.dortefen.ralsavex.fragment.info.eagle.dialog.EagleInfoDetailPublishCarouselDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.RespRateDialog;
import com.dortefen.ralsavex.view.dialog.module.AFASettingDialog;
import com.dortefen.ralsavex.view.dialog.module.AntPayConfirmDialog;
import com.dortefen.ralsavex.view.dialog.module.BottomSelectedDialog;
import com.dortefen.ralsavex.view.dialog.module.CamelInfoDetailCoupon730Dialog;
import com.dortefen.ralsavex.view.dialog.module.CertificateContentDialog;
import com.dortefen.ralsavex.view.dialog.module.ChooseCityDialog;
import com.dortefen.ralsavex.view.dialog.module.ChooseCityDialogV2;
import com.dortefen.ralsavex.view.dialog.module.ConfirmReceiptDialog;
import com.dortefen.ralsavex.view.dialog.module.EvaluationScoreDialog;
import com.dortefen.ralsavex.view.dialog.module.FullScreenImageDialog;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.view.dialog.module.GoodsShareConfirmDialog;
import com.dortefen.ralsavex.view.dialog.module.HomePageLabelInfoDialog;
import com.dortefen.ralsavex.view.dialog.module.Images;
import com.dortefen.ralsavex.view.dialog.module.InfoChatTipDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailAfterSaleDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailNewUserDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailsLabelsDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailsServicesDialog;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailsServicesDialogV2;
import com.dortefen.ralsavex.view.dialog.module.InfoSalesDialog;
import com.dortefen.ralsavex.view.dialog.module.LineInterruptDialog;
import com.dortefen.ralsavex.view.dialog.module.OrderConfirmForbiddenSaleDialog;
import com.dortefen.ralsavex.view.dialog.module.OrderConfirmFreightDialog;
import com.dortefen.ralsavex.view.dialog.module.OrderConfirmInsuranceRecDialog;
import com.dortefen.ralsavex.view.dialog.module.OrderDetailTipDialog;
import com.dortefen.ralsavex.view.dialog.module.PositionPopDialog;
import com.dortefen.ralsavex.view.dialog.module.PublishPostwinGuildDialog;
import com.dortefen.ralsavex.view.dialog.module.PublishSelectParamsModule;
import com.dortefen.ralsavex.view.dialog.module.ReducePriceDialog;
import com.dortefen.ralsavex.view.dialog.module.RoutePlanModule;
import com.dortefen.ralsavex.view.dialog.module.SelectFriendRelationDialog;
import com.dortefen.ralsavex.view.dialog.module.SellerGuideImageDialog;
import com.dortefen.ralsavex.view.dialog.module.ShakePassDialog;
import com.dortefen.ralsavex.view.dialog.module.ShakePicDialog;
import com.dortefen.ralsavex.view.dialog.module.SingleSelectBottomDialog;
import com.dortefen.ralsavex.view.dialog.module.VideoTabMoreDialog;
import com.dortefen.ralsavex.view.dialog.module.WXPayLabelDialog;
import com.dortefen.ralsavex.view.dialog.module.WebviewLoadingDialog;
import com.dortefen.ralsavex.view.dialog.module.ZhimaScoreDialog;
import com.dortefen.ralsavex.view.dialog.module.ZyzTipDialog;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogCenterH;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogCenterV;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogH;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogImage;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogTopH;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogTopSmallH;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogTopSmallV;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogTopV;
import com.dortefen.ralsavex.view.dialog.normal.NormalDialogV;
import com.dortefen.ralsavex.view.dialog.order.CancelOrderSelectReasonDialog;
import com.dortefen.ralsavex.view.dialog.order.ChooseDepositPayWayDialog;
import com.dortefen.ralsavex.view.dialog.order.InterceptConfirmReceiptDialog;
import com.dortefen.ralsavex.view.dialog.order.InterceptConfirmReceiptDialog2;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.dortefen.ralsavex.vo.AddressAndBusinessVo;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PostWinInfoBean;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;
import com.dortefen.ralsavex.vo.WebviewLoadingDialogVo;
import com.dortefen.ralsavex.vo.dialog.BottomSelectedVo;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.info.AggregateLabelsVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailFloatItemVo;
import com.dortefen.ralsavex.vo.info.InfoDetailNewUserPopWindowVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SalesVo;
import com.dortefen.ralsavex.vo.info.ServiceInfoAreaVo;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceAlertVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmReceiptDialogVo;
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo;
import com.dortefen.ralsavex.vo.order.InstalmentVo;
import com.dortefen.ralsavex.vo.order.InterceptConfirmReceiptVo;
import com.dortefen.ralsavex.vo.order.MemberPointInfoVo;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.OrderPopUpVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.Alert;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.dortefen.ralsavex.vo.update.UpdateInfo;
import com.dortefen.ralsavex.vo.webview.BackInterceptPopVo;
import com.ralsavex.base.abtest.ABTestMockDialog;
import com.ralsavex.base.abtest.MockCandidateVo;
import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;
import com.ralsavex.base.share.ui.EditGoodsShareDialog;
import com.ralsavex.base.share.vo.ShareChannelVo;
import com.ralsavex.depositmoney.vo.DepositDateSelectVo;
import com.ralsavex.depositmoney.vo.DepositDetailVo;
import com.ralsavex.home.dialog.C2BNewMediaRecallUserDialog;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.home.newuserdialog.NewUserWelcomePackage;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialog;
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV21;
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV22;
import com.ralsavex.home.newuserdialog.WelcomePkgItemListDialog;
import com.ralsavex.login.NewUserLoginDialogUiData;
import com.ralsavex.login.vo.AuthenticationInfos;
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedVo;
import com.ralsavex.module.community.business.detail.dialog.CyInputVo;
import com.ralsavex.module.community.business.detail.vo.CyLikeGuideVo;
import com.ralsavex.module.community.business.home.dialog.GamePlayerGuideDialog;
import com.ralsavex.module.community.business.home.vo.CyGamePlayerGuideVo;
import com.ralsavex.module.privacy.zzpolicy.dialog.PrivacyPolicyDialog;
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility;
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo;
import com.ralsavex.orderconfirm.dialog.ConfirmOrderMemberDialog;
import com.ralsavex.orderconfirm.vo.ConfirmOrderOriSellerVo;
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo;
import com.ralsavex.publish.dialog.PanguPublishCollectCategoryDialog;
import com.ralsavex.publish.dialog.PublishNewGuideDialog;
import com.ralsavex.publish.dialog.PublishPricePanelModule;
import com.ralsavex.publish.dialog.PublishSingleSelectCycleModule;
import com.ralsavex.publish.pangu.vo.PubMerchantAuthConfigInfo;
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.pangu.vo.PublishServicePopVo;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2;
import com.ralsavex.publish.spider.dialog.SpiderPublishSellWaysDialog;
import com.ralsavex.publish.spider.vo.GoodsSecondKillVo;
import com.ralsavex.publish.vo.PublishFreightModuleVo;
import com.ralsavex.publish.vo.PublishPricePanelVo;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.searchresult.redpack.RedPackPopInfoVo;
import com.ralsavex.searchresult.redpack.RedPackReceivedRespVo;
import com.ralsavex.searchresult.vo.SearchFloatWinVo;
import com.ralsavex.shortvideo.dialog.ShortVideoPopWithRecordDialog;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import com.ralsavex.uilib.dialog.module.B2CNewMediaDialogV2;
import com.ralsavex.uilib.dialog.module.B2CNewMediaRankDialog;
import com.ralsavex.uilib.dialog.module.BottomImagePopDialog;
import com.ralsavex.uilib.dialog.module.BottomPublishDialog;
import com.ralsavex.uilib.dialog.module.BottomSingleSelectMenuDialog;
import com.ralsavex.moudlecheckdialog.modulelib.dialog.CheckBottomSingleSelectMenuDialog;
import com.ralsavex.uilib.dialog.module.C2BMixContentDialog;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;
import com.ralsavex.uilib.dialog.module.CountDownPopDialog;
import com.ralsavex.uilib.dialog.module.HitNewMediaDialog;
import com.ralsavex.uilib.dialog.module.IMRiskAlertDialog;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.uilib.dialog.module.ImageDialogVo;
import com.ralsavex.uilib.dialog.module.LuxuryNewComerDialog;
import com.ralsavex.uilib.dialog.module.LuxuryNewComerDialogV2;
import com.ralsavex.uilib.dialog.module.NewComerDialog;
import com.ralsavex.uilib.dialog.module.NewFeatureGuideDialog;
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.sizedialog.SizeDialog;
import com.ralsavex.checkidentify.pictureappraise.dialog.AppraiseReasonDialog;
import com.ralsavex.checkidentify.pictureappraise.vo.AppraiseResultGroupVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.uilib.dialog.module.VideoGuideDialog;
import com.ralsavex.uilib.dialog.module.VideoGuideDialogVo;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;
import com.ralsavex.zhuancommand.vo.DecodeThirdPartResultVo;

import app.eagle.detail.top.DeerVideoDialog;
import app.eagle.detail.top.ServiceInfoAreaFragment;
import app.info.dialog.BottomBarButtonsItem;
import app.info.dialog.BottomBarParams;
import app.info.dialog.ExchangeSettingSuccessDialog;
import deer.detail.video.DeerInfoDetailTopVideoDialog;
import deer.detail.video.SaveVideoDialog;
import activewindow.ActiveWindowDialog;
import app.search.redpack.RedPackPopDialog;
import app.search.redpack.RedPackSuccessDialog;
import app.module.search.floatwin.SearchFloatWinDialog;
import app.login.dialog.LoginWithImgView;
import app.login.dialog.NewUserFallbackView;
import app.login.dialog.RegisterWebDialog;
import app.login.dialog.VerifyChannelDialog;
import app.login.model.LoginCredential;
import app.command.dialog.JudgeResultDialog;
import app.command.dialog.QrCodeTipDialog;
import app.command.dialog.RecognizeUrlDialog;
import app.ui.dialog.CountdownPage;
import app.dialog.image.ContentStyleFDialog;
import app.dialog.image.ContentStyleG2Dialog;
import app.dialog.image.ContentStyleGDialog;
import app.dialog.image.AppHelper;
import app.dialog.image.ImageContentHighDialog;
import app.dialog.image.SearchBarPresenter;
import app.dialog.image.BannerActionListener;
import app.dialog.image.ImageContentStyleF2Dialog;
import app.dialog.image.ImageContentStyleFDialog;
import app.dialog.image.ImageContentTopHighDialog;
import app.dialog.image.ImageContentVerticalDialog;
import app.dialog.image.ImageDialogStyleBNoHighVertical;
import app.dialog.image.ImageDialogStyleBTopHigh;
import app.dialog.image.ImageDialogStyleC;
import app.dialog.image.ImageDialogStyleC2;
import app.dialog.image.ImageDialogStyleD;
import app.dialog.image.ImageDialogStyleD2;
import app.dialog.image.ImageDialogStyleE;
import app.dialog.image.ImageDialogStyleE2;
import app.dialog.image.ImageNoHighVerticalDialog;
import app.dialog.image.ImageStyleB2Dialog;
import app.dialog.image.ImageStyleBAllHighDialog;
import app.dialog.image.ImageStyleBAllHighVerticalDialog;
import app.dialog.image.ImageStyleBDialog;
import app.dialog.image.ImageStyleBLeftHighDialog;
import app.dialog.image.ImageStyleBNoHighDialog;
import app.dialog.image.ImageTitleButtonDialog;
import app.dialog.image.CameraStatusCollector;
import app.dialog.image.CameraStatusContinuation;
import app.dialog.image.ImageTitleSingleButtonDialog;
import app.dialog.image.ImageTitleTwoButtonAltDialog;
import app.dialog.image.ImageTitleTwoButtonDialog;
import app.dialog.image.ApplicantContinuation;
import app.dialog.image.TextDialog;
import app.dialog.image.TextDialogStyleB;
import app.dialog.image.TextDialogStyleB2;
import app.dialog.image.TextDialogStyleC;
import app.dialog.image.TextDialogStyleD;
import app.dialog.image.TextDialogStyleD2;
import app.dialog.image.TextDialogStyleE;
import app.dialog.image.TextDialogStyleE2;
import app.dialog.image.TwoButtonTextDialog;
import app.dialog.LegacyWebDialog;
import app.webview.dialog.loading.CertifaceDialog;
import app.webview.dialog.loading.ImageDialog2;
import app.webview.dialog.loading.LoadingWebDialog;
import app.webview.dialog.loading.NormalCenterHorizontalDialog;
import app.webview.dialog.loading.NormalCenterVerticalDialog;
import app.webview.dialog.loading.NormalDialog;
import app.webview.dialog.loading.NormalTopHorizontalDialog;
import app.webview.dialog.loading.NormalTopSmallHorizontalDialog;
import app.webview.dialog.loading.NormalTopSmallVerticalDialog;
import app.webview.dialog.loading.NormalTopVerticalDialog;
import app.webview.dialog.loading.NormalVerticalDialog;
import app.community.input.CommentInputDialog;
import app.community.input.LikeGuideDialog;
import community.comment.dialog.CommentOptionsDialogContent;
import view.base.CommunityBaseView;
import app.privacy.dialog.callback.CommonContentDialog;
import app.feature.module.transfer.dialog.ModuleMySimpleDialog;
import myself.desktop.dialog.DesktopModuleDialog;
import app.share.dialog.PersonalShareDialog;
import app.share.dialog.PosterShareDialog;
import app.share.dialog.ShareDialog;
import share.holder.ShareHolder;
import notification.permission.GrantNotificationPermissionDialog;
import order.confirm.dialog.AlertPicDialog;
import order.confirm.dialog.ConfirmOrderNewServiceDialog;
import order.confirm.dialog.ConfirmOrderPhysicalBundleDialog;
import order.confirm.dialog.ConfirmOrderSellerDialog;
import order.confirm.dialog.FinanceBundleDialog;
import order.confirm.dialog.InvoiceConfirmDialog;
import order.confirm.dialog.PostQcInfoDialog;
import order.confirm.dialog.SaleInfoDialog;
import order.confirm.dialog.ServiceInfoDialog;
import order.confirm.dialog.StagingPayDialog;
import app.publish.dialog.FreightPanel;
import app.publish.dialog.ImagePresenter;
import app.publish.dialog.PublishServiceDialog;
import app.publish.dialog.PublishSuccessDialog;
import app.publish.dialog.PublishSuccessDialog2;
import app.publish.dialog.UserPunishVerifyView;
import app.publish.dialog.WechatVerifyDialog;
import app.publish.spider.search.ui.ExtraBasicParamDialog;
import app.publish.spider.search.ui.SaveDraftSuccessDialog;
import app.deposit.date.DepositDateSelectPanel;
import app.deposit.date.DepositDialog;
import autotrack.click.LuxuryReportDialog;
import autotrack.click.QualityReportDialog;
import app.shortvideo.dialog.AttachGoodDialog;
import app.shortvideo.dialog.BubbleEditorDialog;
import app.shortvideo.dialog.RedPacketDialog;
import app.shortvideo.dialog.SpecialInfoDialog;
import app.comment.dialog.ReplyCommentDialog;
import app.search.tabs.data.SearchTabData;
import home.dialog.filter.FleaMarketFilterDialog;
import home.dialog.filter.FleaMarketFilterDialog2;
import app.update.dialog.UpdateVersionDialog;
import command.dialog.CheckCommandDialog;
import command.dialog.CommandCommonDialog;
import command.dialog.ThirdPartResultDialog;
import codeword.view.CodewordDialogView;

import java.util.HashMap;

/**
 * Maps dialog type keys to their dialog classes and the parameter types they take.
 */
public final class DialogRegistry {
    /** Debug builds: dialogs given bad arguments say so in a toast. */
    public static boolean DEBUG;
    public static boolean registered;
    /**
     * Hook that register hands to PatchProxy.proxy. It has no initializer, so it holds null while
     * the static block runs: any outside access to this field first triggers class initialization,
     * and that runs the block before an assignment from outside can happen.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key to dialog implementation class. Keys are exact, case-sensitive strings, so
     * "mPageBackPopNormalH" and "NEW_mPageBackPopNormalH" are separate entries with different
     * classes. This initializer must stay above the static block: static initializers run in
     * source order, and if the block ran first, register would call put on a null map and class
     * initialization would fail.
     */
    public static HashMap<String, Class<? extends ICommonDialog>> dialogClasses = new HashMap();
    /**
     * Same keys as dialogClasses, each mapped to the class of the argument that dialog is
     * registered with. The value may be an array class such as BottomSelectedVo[].class, a boxed
     * type such as Integer.class or Boolean.class, a nested type, or Object.class when the entry
     * names no narrower type. Both maps are filled only by register, one put each, so a key is in
     * both maps or in neither whenever register's body runs.
     */
    public static HashMap<String, Class<?>> dialogParamClasses = new HashMap();

    static {
        // Entries may appear in any order because each key goes into a hash map. Order matters
        // only when a key repeats, since the later call's classes then replace the earlier ones in
        // both maps. The parameter type here is an array class, so the registered argument type is
        // a BottomSelectedVo array rather than a single item.
        register("BottomSelectedDialog", BottomSelectedDialog.class, BottomSelectedVo[].class);
        // The key string differs from the simple name of the registered class
        // (ExchangeSettingSuccessDialog from app.info.dialog), so lookups must use the key and
        // cannot be derived from a class name.
        register("EagleInfoDetailExchangeSettingSuccessDialog", ExchangeSettingSuccessDialog.class, EagleInfoDetailExchangeSettingSuccessVo.class);
        // Shares PublishSuccessVo with "PUBLISH_SUCCESS_DIALOG" further down; the two keys select
        // different dialog classes for the same argument type.
        register("PUBLISH_SUCCESS_CAROUSEL_DIALOG", EagleInfoDetailPublishCarouselDialog.class, PublishSuccessVo.class);
        // Registered with the boxed Integer class. Integer.class and int.class are distinct Class
        // objects, so any comparison against this entry sees Integer.
        // "zzCommandControllerResultDialog" below uses the same prefix but takes JudgeContentVo.
        register("zzCommandControllerDialog", RecognizeUrlDialog.class, Integer.class);
        register("videoGuideDialog", VideoGuideDialog.class, VideoGuideDialogVo.class);
        // A plain String is the registered argument type here, the same as for "lineInterrupt"
        // further down.
        register("registerPlatformTermsDialog", RegisterWebDialog.class, String.class);
        register("BasePageBaseShareDialog", ShareDialog.class, ShareHolder.class);
        register("CyLikeGuide", LikeGuideDialog.class, CyLikeGuideVo.class);
        // Object.class is recorded for this and the other layout-named keys (the middleImage,
        // topImage, bearImage and title families); the entry names no parameter type narrower than
        // Object for them.
        register("middleImageTitleContentLeftAndRightTwoBtnTypeHigh", ImageStyleBLeftHighDialog.class, Object.class);
        // The parameter type is a class nested inside the dialog class itself. Several later
        // entries follow the same pattern, such as HitNewMediaDialog.DialogParams and
        // CallPhoneTipDialog.Vo.
        register("PositionPopDialog", PositionPopDialog.class, PositionPopDialog.DialogParams.class);
        // BackInterceptPopVo here is the type imported from the dortefen vo.webview package.
        // "NEW_mPageBackPopImage" uses BackInterceptAbility.BackInterceptPopVo instead: the simple
        // name is the same, but the types differ, so one key's registered class does not match the
        // other's.
        register("mPageBackPopImage", NormalDialogImage.class, BackInterceptPopVo.class);
        register("ModuleMy_Simple", ModuleMySimpleDialog.class, Object.class);
        // The registered type is PopInfo, nested in RedPackReceivedRespVo, rather than the
        // response type itself. The matching pop dialog key, "SearchRedPackPopDialog", takes
        // RedPackPopInfoVo.
        register("SearchRedPackSuccessDialog", RedPackSuccessDialog.class, RedPackReceivedRespVo.PopInfo.class);
        register("SpiderPublishSellWays", SpiderPublishSellWaysDialog.class, SpiderPublishSellWaysDialog.SellWaysParams.class);
        // WelcomePkgData is also the parameter type for "welcomePkgDialogV2_1" and
        // "welcomePkgDialogV2_2", so the three keys differ only in the dialog class they select.
        register("welcomePkgDialog", WelcomePkgDialog.class, WelcomePkgData.class);
        register("VerifyModeDialog", VerifyChannelDialog.class, AuthenticationInfos.AuthenticationChannel.class);
        // ImageDialogVo in this and the next two entries is the top-level type imported from the
        // uilib dialog module package. "imageDialogType" further down registers
        // ImageDialog.ImageDialogVo, a nested type with the same simple name but a different
        // Class.
        register("imageTitleLeftAndRightTwoBtnTypeRightHighDialogType", ImageTitleTwoButtonDialog.class, ImageDialogVo.class);
        register("imageTitleLeftAndRightTwoBtnTypeLeftHighDialogType", ImageTitleTwoButtonAltDialog.class, ImageDialogVo.class);
        // register's bound makes the compiler check that each dialog class here,
        // CameraStatusCollector included, is a subtype of ICommonDialog. This check does not
        // depend on the class's simple name.
        register("imageTitleLeftAndRightTwoBtnTypeAllHighDialogType", CameraStatusCollector.class, ImageDialogVo.class);
        register("deerInfoDetailSaveVideo", SaveVideoDialog.class, SaveVideoDialog.SaveVideoParams.class);
        register("posterEditShareDialog", EditGoodsShareDialog.class, Object.class);
        register("hitNewMediaDialog", HitNewMediaDialog.class, HitNewMediaDialog.DialogParams.class);
        // LoginCredential is a model type from app.login.model, not a Vo. The related key
        // "loginDialogWithImgNewUserStyle" takes NewUserLoginDialogUiData instead.
        register("loginDialogWithImg", LoginWithImgView.class, LoginCredential.class);
        register("NEW_mPageBackPopTopV", NormalTopVerticalDialog.class, Object.class);
        register("NEW_mPageBackPopTopH", NormalTopHorizontalDialog.class, Object.class);
        // The V2 key takes AddressAndBusinessVo, while "chooseCityModule" further down takes
        // AddressVo. Moving a caller between the two keys also changes the argument type it has to
        // supply.
        register("chooseCityModuleV2", ChooseCityDialogV2.class, AddressAndBusinessVo.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeAllHighVertical", ImageContentVerticalDialog.class, Object.class);
        // Uses the nested BackInterceptAbility.BackInterceptPopVo, as "NEW_mPageBackPopNormalH"
        // does. The un-prefixed "mPageBackPopImage" and "mPageBackPopNormalH" use the vo.webview
        // BackInterceptPopVo instead.
        register("NEW_mPageBackPopImage", ImageDialog2.class, BackInterceptAbility.BackInterceptPopVo.class);
        register("b2cNewMediaRank", B2CNewMediaRankDialog.class, B2CNewMediaRankDialog.DialogParams.class);
        register("wechatVerifyModule", WechatVerifyDialog.class, Object.class);
        register("imageTitleButtonDialogTypeNoHigh", ImageTitleSingleButtonDialog.class, ImageDialogVo.class);
        register("zzCommandControllerResultDialog", JudgeResultDialog.class, JudgeContentVo.class);
        register("deerInfoDetailComment", DeerInfoDetailCommentDialog.class, DeerInfoDetailCommentDialog.Params2.class);
        register("StorePacketDialog", ActiveWindowDialog.class, ActiveWindowVo.class);
        // Boolean is registered here and for "ReplyCommentDialog". As a boxed type, its Class
        // object is distinct from boolean.class.
        register("CyReplyCommentDialog", CommentOptionsDialogContent.class, Boolean.class);
        register("b2cNewMediaDialogV2", B2CNewMediaDialogV2.class, B2CNewMediaDialogV2.DialogParams.class);
        register("HomePageLabelInfoDialog", HomePageLabelInfoDialog.class, HomePageLabelInfoDialog.HomePageLabelInfoVo.class);
        register("SpiderPublishSaveDraftSuccessDialog", SaveDraftSuccessDialog.class, SaveDraftSuccessDialog.SaveDraftSuccessParams.class);
        register("confirmReceiptNoNeedCodeDialog", ConfirmReceiptDialog.class, ConfirmReceiptDialogVo.class);
        // AppHelper passes register's compile-time bound, so it is an ICommonDialog subtype even
        // though its name does not say dialog. The same holds for SearchBarPresenter,
        // BannerActionListener, ApplicantContinuation and ServiceInfoAreaFragment in later
        // entries.
        register("topImageTitleContentLeftAndRightTwoBtnTypeVertical", AppHelper.class, Object.class);
        // Fully qualified: the imported simple name RedPacketDialog is the short-video dialog of
        // "SVActivityWithRedPacketDialog".
        register("SecondKillRedDialog", app.publish.spider.search.ui.RedPacketDialog.class, GoodsSecondKillVo.class);
        register("OrderDetailTipDialog", OrderDetailTipDialog.class, OrderPopUpVo.class);
        register("InfoSalesDialog", InfoSalesDialog.class, SalesVo.class);
        register("GivePraiseDialog", GivePraiseDialog.class, Object.class);
        register("titleContentTopAndBottomTwoBtnType", TextDialogStyleB.class, Object.class);
        register("titleContentHightLightSingleBtnType", ContentStyleGDialog.class, Object.class);
        register("HTitleContentLeftAndRightTwoBtnType", TwoButtonTextDialog.class, Object.class);
        register("titleContentLeftGravityLeftAndRightTwoBtnTypeNoHigh", TextDialogStyleE.class, Object.class);
        register("titleContentTopAndBottomTwoBtnTypeNoHigh", ContentStyleFDialog.class, Object.class);
        register("titleContentTopAndBottomTwoBtnTypeLeft", TextDialogStyleC.class, Object.class);
        register("titleContentLeftGravityLeft_AndRightTwoBtnType", TextDialogStyleD.class, Object.class);
        register("orderConfirmForbiddenSaleType", OrderConfirmForbiddenSaleDialog.class, ForbiddenSalesVo.class);
        register("NEW_mPageBackPopNormalV", NormalVerticalDialog.class, Object.class);
        // The NEW_ key takes the nested BackInterceptAbility type, while "mPageBackPopNormalH"
        // takes the vo.webview BackInterceptPopVo. The two horizontal normal variants therefore
        // expect different argument classes.
        register("NEW_mPageBackPopNormalH", NormalDialog.class, BackInterceptAbility.BackInterceptPopVo.class);
        register("topImageTitleContentLeftAndRightTwoBtnType", ImageContentDialog.class, Object.class);
        register("ZhuanCommandCommonDialog", CommandCommonDialog.class, CommandCommonDialogVo.class);
        // Takes the same InfoDetailVo as "InfoDetailsServicesDialog". Switching between these keys
        // changes only which dialog class is chosen.
        register("InfoDetailsServicesDialogV2", InfoDetailsServicesDialogV2.class, InfoDetailVo.class);
        register("middleImageTitleContentTopAndBottomTwoBtnTypeHigh", ImageDialogStyleBTopHigh.class, Object.class);
        register("mPageBackPopTopSmallH", NormalDialogTopSmallH.class, Object.class);
        register("mPageBackPopTopSmallV", NormalDialogTopSmallV.class, Object.class);
        register("publishSuccessBuzDialog", PublishSuccessDialog.class, PubSuccessPopWindowVo.class);
        register("OrderConfirmInsuranceRecDialog", OrderConfirmInsuranceRecDialog.class, ChrisInsuranceAlertVo.class);
        // ImageDialog.ImageDialogVo is nested in ImageDialog. It is a separate class from the
        // top-level ImageDialogVo used by the imageTitle entries.
        register("imageDialogType", ImageDialog.class, ImageDialog.ImageDialogVo.class);
        // LegacyWebDialog and its nested params type come from app.dialog, the same package as
        // this registry's parent.
        register("webViewDialog", LegacyWebDialog.class, LegacyWebDialog.LegacyWebDialogParams.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeNoHigh", BannerActionListener.class, Object.class);
        register("SearchRedPackPopDialog", RedPackPopDialog.class, RedPackPopInfoVo.class);
        register("publishFreightModule", FreightPanel.class, PublishFreightModuleVo.class);
        register("goodShareDialogType", InfoDetailGoodsShareDialog.class, InfoDetailGoodsShareDialog.Params.class);
        register("subscribeSuccessDialog", ApplicantContinuation.class, Object.class);
        // ServiceInfoAreaFragment sits under the "eagleInfoDetailService" key with
        // ServiceInfoAreaVo. The ICommonDialog bound on register is what lets a class with this
        // name be stored in dialogClasses.
        register("eagleInfoDetailService", ServiceInfoAreaFragment.class, ServiceInfoAreaVo.class);
        register("orderConfirmFreightAlert", OrderConfirmFreightDialog.class, OrderFreightAlertVo.class);
        register("RoutePlanDialog", RoutePlanModule.class, RoutePlanModule.ExtraVo.class);
        register("CyInputDialog", CommentInputDialog.class, CyInputVo.class);
        register("publishPricePanel", PublishPricePanelModule.class, PublishPricePanelVo.class);
        register("publishPostWinGuideModule", PublishPostwinGuildDialog.class, PostWinInfoBean.class);
        register("ABTestMockDialog", ABTestMockDialog.class, MockCandidateVo.class);
        register("InfoDetailsServicesDialog", InfoDetailsServicesDialog.class, InfoDetailVo.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeHigh", SearchBarPresenter.class, Object.class);
        register("ReducePriceDialog", ReducePriceDialog.class, Object.class);
        // SpiderPublishSearchParamDialog.SearchParams is also the parameter type of the group
        // dialog, its V2 and the category select dialog, so the four spider publish keys accept
        // the same argument class.
        register("SpiderPublishSearchParamDialog", SpiderPublishSearchParamDialog.class, SpiderPublishSearchParamDialog.SearchParams.class);
        register("alwaysFinishActivityDialog", AFASettingDialog.class, Object.class);
        register("packSaleInfoDialog", SpecialInfoDialog.class, SpecialInfoPopupVo.class);
        register("posterShareDialog", PosterShareDialog.class, ShareChannelVo.class);
        register("SingleSelectBottomDialog", SingleSelectBottomDialog.class, Object.class);
        register("countDownTitleContentLeftAndRightTwoButtonType", CountdownPage.class, Object.class);
        register("interceptConfirmReceiptDialog", InterceptConfirmReceiptDialog.class, InterceptConfirmReceiptVo.class);
        register("CertificateDialog", CertificateContentDialog.class, Object.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeHighVertical", ImageContentTopHighDialog.class, Object.class);
        register("videoTabMoreDialog", VideoTabMoreDialog.class, SearchTabData.class);
        register("ConfirmOrderPostQcPicDialog", PostQcInfoDialog.class, OrderFreightVo.PostQcInfo.class);
        // String[].class is an array type. The two bottom single-select menu keys further down are
        // registered with the same array type.
        register("CancelOrderSelectReason", CancelOrderSelectReasonDialog.class, String[].class);
        register("ZyzTipDialog", ZyzTipDialog.class, Object.class);
        register("CyGamePlayerGuideDialog", GamePlayerGuideDialog.class, CyGamePlayerGuideVo.class);
        register("CheckCommandDialog", CheckCommandDialog.class, CheckCommandShareVo.class);
        register("chooseCityModule", ChooseCityDialog.class, AddressVo.class);
        register("publishServiceInfoDialog", PublishServiceDialog.class, PublishServicePopVo.class);
        // Differs from "welcomePkgDialog" and "welcomePkgDialogV2_2" only in the dialog class; the
        // key suffix picks the variant.
        register("welcomePkgDialogV2_1", WelcomePkgDialogV21.class, WelcomePkgData.class);
        register("welcomePkgDialogV2_2", WelcomePkgDialogV22.class, WelcomePkgData.class);
        // Shares MGDItemGoodsQualityReportDetailedVo with "MGDGoodsItemReportDialog"; the luxury
        // and normal report keys differ only in the dialog class.
        register("MGDGoodsItemLuxuryReportDialog", LuxuryReportDialog.class, MGDItemGoodsQualityReportDetailedVo.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeTopHighVertical", ImageDialogStyleD2.class, Object.class);
        register("middleImageTitleContentTopAndBottomTwoBtnType", ImageStyleB2Dialog.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeBottomHighVertical", ImageDialogStyleC2.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeAllHighVertical", ImageContentStyleF2Dialog.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeNoHighVertical", ImageDialogStyleE2.class, Object.class);
        register("ConfirmOrderServiceIntroduceDialog", ServiceInfoDialog.class, ServiceInfoVo.class);
        // The registered type is FinanceBean4OrderVo, nested in ConfirmBundleInfoVo, not
        // ConfirmBundleInfoVo itself.
        register("ConfirmOrderFinanceBundleDialog", FinanceBundleDialog.class, ConfirmBundleInfoVo.FinanceBean4OrderVo.class);
        register("DesktopWidgetDialog", DesktopModuleDialog.class, MyselfDesktopModuleWindowVo.class);
        register("SpiderPublishExtraBasicParamDialog", ExtraBasicParamDialog.class, ExtraBasicParamDialog.ExtraBasicParamDialogParams.class);
        register("callPhoneTipDialog", CallPhoneTipDialog.class, CallPhoneTipDialog.Vo.class);
        register("mPageBackPopNormalV", NormalDialogV.class, Object.class);
        register("mPageBackPopNormalH", NormalDialogH.class, BackInterceptPopVo.class);
        register("ModuleMy_Simple", CommunityBaseView.class, Object.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeNoHighVertical", ImageNoHighVerticalDialog.class, Object.class);
        register("ZhimaScoreDialog", ZhimaScoreDialog.class, Object.class);
        register("ConfirmOrderAdditionalServiceDialog", ConfirmOrderNewServiceDialog.class, ConfirmOrderNewServiceDialog.ServiceDialogParams.class);
        register("newFeatureGuideDialog", NewFeatureGuideDialog.class, NewFeatureGuideDialog.NewFeatureGuideDialogParams.class);
        // BottomBarButtonsItem and BottomBarParams both come from app.info.dialog and are filed
        // under an "Eagle" key.
        register("EagleInfoDetailBtnGroupDialog", BottomBarButtonsItem.class, BottomBarParams.class);
        register("countDownPopDialog", CountDownPopDialog.class, CountDownPopDialog.CountDownPopParams.class);
        register("scanQRDialogUnrecognize", QrCodeTipDialog.class, Object.class);
        register("RecommendGoodsReportDialog", RecommendGoodsReportDialog.class, RecommendGoodsReportDialog.ExtraVo.class);
        register("eagleInfoDetailVideo", DeerVideoDialog.class, DeerVideoDialog.VideoDialogParams.class);
        register("orderConfirmSaleInfoType", SaleInfoDialog.class, SaleInfoVo.class);
        register("AntPayConfirmDialog", AntPayConfirmDialog.class, InstalmentVo.class);
        register("welcomePkgItemList", WelcomePkgItemListDialog.class, NewUserWelcomePackage.class);
        register("ConfirmOrderStagingPayDialog", StagingPayDialog.class, InstalmentPayMethodVo.class);
        register("topImageTitleContentLeftAndRightTwoBtnTypeAllHigh", ImageContentHighDialog.class, Object.class);
        // Images is shared with "FULL_SCREEN_IMAGE_DIALOG", so the seller guide dialog and the
        // full screen image dialog take the same argument class.
        register("SELLER_GUIDE_IMAGE_DIALOG", SellerGuideImageDialog.class, Images.class);
        register("loginDialogWithImgNewUserStyle", NewUserFallbackView.class, NewUserLoginDialogUiData.class);
        register("InputAString", InputAStringDialog.class, Object.class);
        register("middleImageTitleContentTopAndBottomTwoBtnTypeAllHigh", ImageStyleBAllHighVerticalDialog.class, Object.class);
        register("deerInfoDetailVideo", DeerInfoDetailTopVideoDialog.class, DeerInfoDetailTopVideoDialog.InitParams.class);
        register("CamelInfoDetailCoupon730Dialog", CamelInfoDetailCoupon730Dialog.class, Object.class);
        // The V2 intercept key takes the same InterceptConfirmReceiptVo as
        // "interceptConfirmReceiptDialog" and differs only in the dialog class.
        register("interceptConfirmReceiptDialogV2", InterceptConfirmReceiptDialog2.class, InterceptConfirmReceiptVo.class);
        register("NEW_mPageBackPopCenterH", NormalCenterHorizontalDialog.class, Object.class);
        register("NEW_mPageBackPopCenterV", NormalCenterVerticalDialog.class, Object.class);
        register("BottomSingleSelectMenuDialog", BottomSingleSelectMenuDialog.class, String[].class);
        register("CheckBottomSingleSelectMenuDialog", CheckBottomSingleSelectMenuDialog.class, String[].class);
        // Both classes on this line and the next are written with full package names, since
        // neither name is among the imports above.
        register("CheckTitleContentLeftAndRightTwoBtnType", com.ralsavex.moudlecheckdialog.modulelib.dialog.CommonMessageDialog.class, Object.class);
        // Both the dialog class and its parameter type are fully qualified. The parameter type is
        // FolderDialogData, nested in FolderDialogContent.
        register("folderSelectPictureDialog", com.ralsavex.check.base.pictureselect.dialog.FolderSelectPictureDialog.class, com.ralsavex.check.base.pictureselect.dialog.FolderDialogContent.FolderDialogData.class);
        register("middleImageTitleContentLeftAndRightTwoBtnTypeAllHigh", ImageStyleBAllHighDialog.class, Object.class);
        register("NewUserGuideDialog", NewUserGuideDialog.class, NewUserGuideDialog.DialogInitData.class);
        register("UpdateVersionDialog", UpdateVersionDialog.class, UpdateInfo.class);
        register("deerInfoDetailNewUser", InfoDetailNewUserDialog.class, InfoDetailNewUserPopWindowVo.class);
        register("RecordVideoPopWithPublishDialog", ShortVideoPopWithRecordDialog.class, Object.class);
        register("chooseDepositPayWayDialog", ChooseDepositPayWayDialog.class, AuctionDepositVo.class);
        // Reuses SpiderPublishSearchParamDialog.SearchParams rather than a type of its own dialog
        // class.
        register("SpiderPublishSearchParamWithGroupDialog", SpiderPublishSearchParamWithGroupDialog.class, SpiderPublishSearchParamDialog.SearchParams.class);
        register("publishNewGuideDialog", PublishNewGuideDialog.class, PublishGuideInfo.NewUserWindow.class);
        register("depositDateSelectDialog", DepositDateSelectPanel.class, DepositDateSelectVo.class);
        register("C2BMixContentDialog", C2BMixContentDialog.class, C2BMixContentDialog.DialogParams.class);
        register("deerInfoDetailAfterSale", InfoDetailAfterSaleDialog.class, InfoDetailFloatItemVo.InfoDetailPostSellpopWindowVo.class);
        register("RespRateDialog", RespRateDialog.class, Object.class);
        register("MGDGoodsItemReportDialog", QualityReportDialog.class, MGDItemGoodsQualityReportDetailedVo.class);
        register("goodShareConfirmDialogType", GoodsShareConfirmDialog.class, Object.class);
        register("middleImageTitleContentLeftAndRightTwoBtnTypeNoHigh", ImageStyleBNoHighDialog.class, Object.class);
        register("DecodeThirdPartResultDialog", ThirdPartResultDialog.class, DecodeThirdPartResultVo.class);
        // The "newHomeFeedTabDialog" and "jetHomeFleaMarketFilterDialog" keys both take
        // JetMyFeedFilterItemsVo. They select FleaMarketFilterDialog2 and FleaMarketFilterDialog
        // respectively.
        register("newHomeFeedTabDialog", FleaMarketFilterDialog2.class, JetMyFeedFilterItemsVo.class);
        register("panguPublishCollectCategory", PanguPublishCollectCategoryDialog.class, PanguPublishCollectCategoryDialog.DialogBuilder.class);
        register("NEW_CertificateDialog", CertifaceDialog.class, Object.class);
        register("FULL_SCREEN_IMAGE_DIALOG", FullScreenImageDialog.class, Images.class);
        register("deerInfoDetailCommentReply", DeerInfoDetailCommentReplyDialog.class, DeerInfoDetailCommentReplyDialog.Param.class);
        register("ReplyCommentDialog", ReplyCommentDialog.class, Boolean.class);
        register("ConfirmOrderPhysicalBundleDialog", ConfirmOrderPhysicalBundleDialog.class, ConfirmOrderPhysicalBundleDialog.DialogParams.class);
        register("InfoChatTipDialog", InfoChatTipDialog.class, Object.class);
        register("depositMoneyDialog", DepositDialog.class, DepositDetailVo.class);
        // DialogControllerParamVo comes from the dortefen dialog package, while the dialog itself
        // is in the home dialog package.
        register("C2BNewMediaRecallUserDialog", C2BNewMediaRecallUserDialog.class, DialogControllerParamVo.class);
        // The full name is needed because the simple name SingleSelectBottomDialog is already
        // imported from the dortefen dialog module package for the "SingleSelectBottomDialog" key.
        register("SingleSelectBottomDialogWithShortVideo", com.ralsavex.shortvideo.dialog.SingleSelectBottomDialog.class, Object.class);
        register("ShakePicDialog", ShakePicDialog.class, ShakeConfigInfoVo.class);
        register("privacyPolicyDialog", PrivacyPolicyDialog.class, Object.class);
        register("SVBubbleEditorDialog", BubbleEditorDialog.class, Object.class);
        register("bottomImageDialog", BottomImagePopDialog.class, BottomImagePopDialog.BottomImageDialogParams.class);
        register("mPageBackPopTopH", NormalDialogTopH.class, Object.class);
        register("mPageBackPopTopV", NormalDialogTopV.class, Object.class);
        register("NEW_mPageBackPopTopSmallH", NormalTopSmallHorizontalDialog.class, Object.class);
        register("NEW_mPageBackPopTopSmallV", NormalTopSmallVerticalDialog.class, Object.class);
        register("SVActivityWithRedPacketDialog", RedPacketDialog.class, Object.class);
        register("SpiderPublishSearchParamWithGroupDialogV2", SpiderPublishSearchParamWithGroupDialogV2.class, SpiderPublishSearchParamDialog.SearchParams.class);
        // This WebviewLoadingDialogVo is the dortefen vo class. "NEW_WEB_VIEW_LOADING_DIALOG"
        // spells out the webview module's own WebviewLoadingDialogVo in full because the simple
        // name is already taken by this import.
        register("WebviewLoadingDialog", WebviewLoadingDialog.class, WebviewLoadingDialogVo.class);
        register("bottomPublishDialog", BottomPublishDialog.class, BottomPublishDialog.BottomPublishDialogParams.class);
        register("jetHomeFleaMarketFilterDialog", FleaMarketFilterDialog.class, JetMyFeedFilterItemsVo.class);
        register("mPageBackPopCenterV", NormalDialogCenterV.class, Object.class);
        register("mPageBackPopCenterH", NormalDialogCenterH.class, Object.class);
        // Shares PubSuccessPopWindowVo with "publishSuccessBuzDialog". The V2 key differs only in
        // selecting PublishSuccessDialog2.
        register("publishSuccessBuzDialogV2", PublishSuccessDialog2.class, PubSuccessPopWindowVo.class);
        // ShareChannelVo is also the parameter type of "posterShareDialog", so the personal share
        // and poster share keys take the same argument class.
        register("personalShareDialog", PersonalShareDialog.class, ShareChannelVo.class);
        register("EvaluationScoreDialog", EvaluationScoreDialog.class, Object.class);
        register("privacyChangeInterrupt", CommonContentDialog.class, Object.class);
        register("titleContentLeftAndRightTwoBtnType", TextDialog.class, Object.class);
        register("SpiderPublishCateSelectDialog", SpiderPublishCateSelectDialog.class, SpiderPublishSearchParamDialog.SearchParams.class);
        register("bearImageTitleContentLeftAndRightTwoBtnType", ImageDialogStyleC.class, Object.class);
        register("middleImageTitleContentLeftAndRightTwoBtnType", ImageStyleBDialog.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeNoHigh", ImageDialogStyleE.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeHigh", ImageDialogStyleD.class, Object.class);
        register("bearImageTitleContentLeftAndRightTwoBtnTypeAllHighLight", ImageContentStyleFDialog.class, Object.class);
        register("luxuryNewComerDialog", LuxuryNewComerDialog.class, LuxuryNewComerDialog.DialogParams.class);
        register("imageTitleLeftAndRightTwoBtnTypeNoHighDialogType", CameraStatusContinuation.class, ImageDialogVo.class);
        // This is fully qualified because the imported simple name PublishSuccessDialog refers to
        // the app.publish.dialog class used by "publishSuccessBuzDialog". This key needs
        // the info-detail dialog of app.info.dialog instead.
        register("PUBLISH_SUCCESS_DIALOG", app.info.dialog.PublishSuccessDialog.class, PublishSuccessVo.class);
        // The registered type is WindowVo, nested in CodewordResponseVo, rather than the whole
        // response.
        register("CodewordDialogV2", CodewordDialogView.class, CodewordResponseVo.WindowVo.class);
        // Only the fully qualified name is used here, because the simple name
        // WebviewLoadingDialogVo already refers to the dortefen vo class imported for the
        // "WebviewLoadingDialog" key.
        register("NEW_WEB_VIEW_LOADING_DIALOG", LoadingWebDialog.class, com.ralsavex.module.webview.dialog.WebviewLoadingDialogVo.class);
        register("SelectFriendRelationDialog", SelectFriendRelationDialog.class, Object.class);
        register("luxuryNewComerDialogV2", LuxuryNewComerDialogV2.class, LuxuryNewComerDialogV2.DialogParams.class);
        register("middleImageTitleContentTopAndBottomTwoBtnTypeNoHigh", ImageDialogStyleBNoHighVertical.class, Object.class);
        register("lineInterrupt", LineInterruptDialog.class, String.class);
        register("CommonVerifyModule", UserPunishVerifyView.class, UserPunishVo.class);
        register("deerWXPayLabel", WXPayLabelDialog.class, InfoDetailExtraVo.class);
        register("publishSelectParamModule", PublishSelectParamsModule.class, PublishSelectParamsModule.PublishSelectParamVo.class);
        register("SVAttachGoodInfoWithDetailDialog", AttachGoodDialog.class, Object.class);
        register("ConfirmOrderInvoiceDialog", InvoiceConfirmDialog.class, Alert.class);
        register("publishSingleSelectedCycleModule", PublishSingleSelectCycleModule.class, PublishSingleSelectCycleModule.ExtraVo.class);
        register("ConfirmOrderServiceIntroducePicDialog", AlertPicDialog.class, ChrisOrderSingleServiceVo.class);
        register("ConfirmOrderMemberPointDialog", ConfirmOrderMemberDialog.class, MemberPointInfoVo.class);
        register("IMRiskAlertDialog", IMRiskAlertDialog.class, Object.class);
        register("InfoDetailsLabelsDialog", InfoDetailsLabelsDialog.class, AggregateLabelsVo.class);
        // ImagePresenter is filed under "PubMerchantAuthDialog" with WindowInfo, nested in
        // PubMerchantAuthConfigInfo. The lookup key, not the class name, ties the two together.
        register("PubMerchantAuthDialog", ImagePresenter.class, PubMerchantAuthConfigInfo.WindowInfo.class);
        register("imageTitleButtonDialogType", ImageTitleButtonDialog.class, ImageDialogVo.class);
        register("grantNotificationPermissionDialog", GrantNotificationPermissionDialog.class, GrantNotificationPermissionDialogParam.class);
        register("realPersonVerifyDialog", RealPersonVerifyDialog.class, RealPersonVerifyDialog.Vo.class);
        register("SECOND_HAND_PUBLISH_CHOOSE_SIZE_DIALOG", SizeDialog.class, SHBasicInfoParamVo.class);
        register("CheckOrderAppraiseSystemReasonDialog", AppraiseReasonDialog.class, AppraiseResultGroupVo.class);
        // Shares ShakeConfigInfoVo with "ShakePicDialog"; the two shake keys differ only in the
        // dialog class.
        register("ShakePassDialog", ShakePassDialog.class, ShakeConfigInfoVo.class);
        register("newComerDialog", NewComerDialog.class, NewComerDialog.DialogParams.class);
        register("SearchFloatWinDialog", SearchFloatWinDialog.class, SearchFloatWinVo.FloatWinVo.class);
        register("ConfirmOrderSellerInfoDialog", ConfirmOrderSellerDialog.class, ConfirmOrderOriSellerVo.class);
        register("titleContentLeftHighlightAndRightTwoBtnType", TextDialogStyleD2.class, Object.class);
        register("titleContentLeftAndRightTwoBtnTypeNoHigh", TextDialogStyleE2.class, Object.class);
        register("titleContentSingleBtnType", ContentStyleG2Dialog.class, Object.class);
        // Class literals such as TextDialogStyleB2.class do not initialize the classes they name,
        // so this block only loads the registered classes and runs none of their static code.
        register("titleContentTopAndBottomTwoBtnTypeBottomHighLight", TextDialogStyleB2.class, Object.class);
    }

    /**
     * Adds or replaces one entry. Both maps get the same key, so after a call
     * dialogClasses.get(key) and dialogParamClasses.get(key) describe the same dialog. If the key
     * repeats, both values are overwritten with this call's classes. The bound on dialogClass
     * makes the compiler reject classes that are not ICommonDialog subtypes, while paramType has
     * no bound. HashMap accepts null keys and values, and register checks neither.
     */
    public static void register(String key, Class<? extends ICommonDialog> dialogClass, Class<?> paramType) {
        // The Object array carries the three arguments in declared order, and the Class array
        // lists their declared types in the same order. The null instance and the true flag match
        // a static method, and Void.TYPE matches its void return. The puts below run only when the
        // result does not report isSupported.
        if (!PatchProxy.proxy(new Object[]{key, dialogClass, paramType}, null, changeQuickRedirect, true, 90737, new Class[]{String.class, Class.class, Class.class}, Void.TYPE).isSupported) {
            // The two puts must run as a pair. Writing only one would leave a key with a dialog
            // class but no recorded parameter type, or the reverse, and the maps would fall out of
            // step.
            dialogClasses.put(key, dialogClass);
            dialogParamClasses.put(key, paramType);
        }
    }
}
