/*
 * Builds one shared static lookup from a key class to the set of classes registered under it, and
 * exposes it through the public field relations. Class initialization runs the static block once.
 * The block first asks PatchProxy whether to skip its body; if not, it makes a long run of
 * register calls that end up under ten distinct keys. register is the only writer shown, and it
 * creates the HashMap and each key's HashSet on demand, so the map does not exist until the first
 * call completes. A value class may sit under several keys, and BridgeBinding is used both as a
 * key and as a value of three other keys.
 */
package app.bridge.registry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.safe.SafeManager;
import com.dortefen.ralsavex.webview.ability.app.alipay.AlipayAuthAbility;
import com.dortefen.ralsavex.webview.ability.app.buz.DeliverSelectedParamInfoToPublishAbility;
import com.dortefen.ralsavex.webview.ability.app.function.ChooseMediaPhotosV2Ability;
import com.dortefen.ralsavex.webview.ability.app.function.TakePhotoOfIDCardAbility;
import com.dortefen.ralsavex.webview.ability.app.function.VideoUploadAbility;
import com.dortefen.ralsavex.webview.ability.app.jump.EnterOrderSafeAbility;
import com.dortefen.ralsavex.webview.ability.app.login.LoginAbility;
import com.dortefen.ralsavex.webview.ability.app.share.ShareImageAbility;
import com.dortefen.ralsavex.webview.ability.system.function.SetRingtoneAbility;
import com.ralsavex.PageLifecycleReporter;
import com.ralsavex.calladex.LoginCallaDexService;
import com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages.BrowserLuxuryImagesAbility;
import com.ralsavex.flutter.wrapper.kraken.KrakenNativeApi;
import com.ralsavex.flutter.wrapper.nativeapi.impl.NativeApiAndroid;
import com.ralsavex.flutter.wrapper.nativeapi.impl.NativeApiCommon;
import com.ralsavex.flutter.zzbuzkit.nativeapi.AudioFocusApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.BuglyApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.CalendarApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.CommonApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ConfigApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.KVCacheApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.KVCacheNotDelApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.LegoApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.MediaApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.MessageApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.NetworkApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ShareApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.StatusBarApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ToastApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.UserApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.WechatApi;
import com.ralsavex.home.newuserdialog.NewUserPkgDialogAbility;
import com.ralsavex.module.calladex.annotations.AutoCallaDexService;
import com.ralsavex.module.calladex.annotations.AutoCallaDexStrategy;
import com.ralsavex.module.dau.DauBoot;
import com.ralsavex.module.device.fingerprint.web.GetDeviceFingerprintAbility;
import com.ralsavex.module.im.webview.ability.app.UnreadAbility;
import com.ralsavex.module.livekit.infrastructure.web.LiveFloatWindowAbility;
import com.ralsavex.module.livekit.infrastructure.web.LiveIMAbility;
import com.ralsavex.module.media.store.web_ability.NewChooseMediaAbility;
import com.ralsavex.module.pay.alipay.AlipayAbility;
import com.ralsavex.module.qtoken.ext.ralsavex.InitOaidPemRequest;
import com.ralsavex.module.rn.ability.RNContainerAbility;
import com.ralsavex.module.share.web_ability.WebShareAbility;
import com.ralsavex.module.shared_image_cache.webview_ability.SharedImageCacheWebViewAbility;
import com.ralsavex.module.voicerecognize.VoiceRecognizeAbility;
import com.ralsavex.module.web_local_storage.WebLocalStorageAbility;
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility;
import com.ralsavex.module.webview.common.ability.app.calendar.CalendarRemindAbility;
import com.ralsavex.module.webview.common.ability.app.callback.EventBusAbility;
import com.ralsavex.module.webview.common.ability.app.callback.PageCallbackAbility;
import com.ralsavex.module.webview.common.ability.app.callback.PageStackAbility;
import com.ralsavex.module.webview.common.ability.app.netproxy.NetProxyAbility;
import com.ralsavex.module.webview.common.ability.app.setup.ZPMPageIdAbility;
import com.ralsavex.module.webview.common.ability.app.storage.SaveImageToAlbumAbility;
import com.ralsavex.module.webview.common.ability.system.media.RecordAbility;
import com.ralsavex.module.webview.common.ability.system.sysinfo.DeviceInfoAbility;
import com.ralsavex.module.webview.common.init.IPv6Boot;
import com.ralsavex.publish.zilean.web.ZileanPublishJumpAbility;
import com.ralsavex.uilib.moredialog.ability.MoreDialogAbility;

import app.bridge.vibrate.VibrateBridge;
import app.bridge.system2.SystemSettingsHandler;
import app.bridge.system2.BrowserOpenHandler;
import app.bridge.system2.AppLaunchHandler;
import app.bridge.system.SystemInfoBridge;
import address.bridge.JumpEntranceBridge;
import address.bridge.GoodsDetailAction;
import address.bridge.ZljAction;
import address.bridge.NativeJumpBridge;
import address.bridge.PublishBridgeContainer;
import address.bridge.GoToTargetUrlBridge;
import address.bridge.MomentPublishBridge;
import address.bridge.ChooseAddressHandler;
import address.bridge.VoiceChatRoute;
import address.bridge.NativeDraftBridge;
import address.bridge.MapLocationAction;
import address.bridge.CommandWindowBridge;
import address.bridge.AddressBridge;
import address.bridge.EnterChatHandler;
import address.bridge.SearchResultRoute;
import address.bridge.CommunityPublishBridge;
import address.bridge.BabyInfoInputBridge;
import app.bridge.contact.LocationRequestAbility;
import app.bridge.contact.CallListBridge;
import app.bridge.contact.ContactPickerBridge;
import app.bridge.featuresupport.FeatureSupportHandler;
import app.bridge.torch.CaptureTorchHandler;
import app.bridge.device.DeviceInfoBridge;
import app.bridge.clipboard.ClipboardHandler;
import app.bridge.offline.OfflineDataBridge;
import app.bridge.args.BindArgsBridge;
import app.bridge.battery.BatteryBridge;
import app.bridge.push.PushChannelBridge;
import app.webview.media.bridge.SystemVideoBridge;
import app.webview.media.bridge.AudioSessionBridge;
import app.webview.bridge.NativeCoverHandler;
import app.webview.bridge.VideoSaveBridge;
import app.webview.bridge.SelectImageV2Api;
import app.webview.bridge.ApkDownloadBridge;
import app.webview.bridge.AesCipherBridge;
import app.webview.bridge.ChooseMediaPhotos;
import app.webview.bridge.CityListSelectBridge;
import app.webview.bridge.PhotoUploadBridge;
import app.webview.bridge.ScreenCaptureStateBridge;
import app.webview.bridge.VideoRecordBridge;
import app.webview.bridge.LocationBridge;
import app.webview.bridge.notify.NotifyResultBridge;
import app.webview.bridge.invoke.LifecycleEventAbility;
import app.webview.bridge.invoke.PageBackHandler;
import app.webview.bridge.invoke.JsContainerMarkBridge;
import webview.bridge.closeurl.CloseUrlLoadingHandler;
import webview.bridge.permission.IsPermissionGrantHandler;
import webview.bridge.trace.LegoTraceHandler;
import app.webview.bridge2.WebRouterBridgeHandler;
import app.webview.payresult.ConfirmPayResultBridge;
import app.webview.wechat.WechatBridgeHandler;
import app.webview.identity.IdentityVerifyHandler;
import app.webview.camera.SystemCameraBridge;
import app.webview.image.SaveTempPicBridge;
import app.webview.qrscan.GetQRCodeScanHandler;
import app.webview.slide.SlideBridge;
import app.webview.statusbar.StatusBarBridge;
import app.webview.skeleton.CloseSkeletonHandler;
import app.webview.argument.LoadingStyleHandler;
import app.webview.argument.BackgroundColorHandler;
import app.webview.argument.ProgressHandler;
import app.webview.argument.LazyImageHandler;
import app.webview.argument.NativeTitleHandler;
import app.webview.argument.HeadVisibilityHandler;
import app.webview.page.hooks.WebViewBackHandler;
import app.webview.page.hooks.BuzUrlClassifier;
import app.browse.BrowseImagesWithVideoHandler;
import app.browse.BrowseImagesHandler;
import webview.bridge.tabs.MarketHomeTabDoubleClickBridge;
import webview.bridge.tabs.MarketHomeTabClickBridge;
import app.webview.dialog.style.CloseOnTouchOutsideHandler;
import app.webview.dialog.style.HalfWebViewStyleHandler;
import app.webview.bridge.dialog.CloseLoadingDialogAction;
import app.webview.dialog.loading.LoadingDialog;
import app.webview.dialog.loading.ShowLoadingDialogAction;
import app.webview.debug.init.IxviDorBoot;
import app.webcontainer.debugger.dialog.DebugAlertDialog;
import webview.jump.IncognitoJumpAbility;
import im.unread.user.UserUnreadCountBridge;
import app.fenrotec.exposure.bridge.GoodsExposureBridge;
import app.webview.popup.PopupShowAbility;
import app.webview.popup.PopupDismissAbility;
import app.webview.toast.ToastAbility;
import app.webview.keyboard.KeyboardHideAbility;
import app.webview.callback.ValueCallbackAbility;
import app.webview.setup.PageSetupAbility;
import app.webview.storage.StorageReadAbility;
import app.webview.storage.StorageWriteAbility;
import app.webview.network.NetworkStateAbility;
import app.webview.navigation.NavigationAbility;
import app.webview.system.media.MediaPlayAbility;
import app.webview.system.sensor.SensorAbility;
import app.webview.system.sysinfo.SystemVersionAbility;
import app.webview.system.permission.PermissionRequestAbility;
import app.webview.annotation.WebAbilityAnnotation;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.popup.click.RightButtonHandler;
import app.popup.click.WebCityButtonHandler;
import app.webview.bridge2.TransferInfoByWebDialogBridge;
import app.ability.annotation.AbilityAnnotation;
import app.caltania.bridge.GoodDraftBridge;
import app.caltania.bridge.CurPageTypeBridge;
import app.caltania.bridge.NewMediaHitBridge;
import app.caltania.bridge.UserInfoAction;
import app.caltania.bridge.PayAction;
import app.caltania.bridge.PullRefreshAction;
import app.caltania.bridge.FaceVerifyBridge;
import i.n0.d.b2.h.a.login.ChangeMobilePhoneBridge;
import i.n0.d.b2.h.a.login.LoginDialogBridge;
import i.n0.d.b2.h.a.login.UserSessionBridge;
import app.popup.click.CommonButtonBridge;
import app.popup.click.HideInnerBackHandler;
import app.popup.click.SearchButtonHandler;
import app.popup.click.PublishMomentAbility;
import app.popup.click.RightButtonAbility;
import app.popup.click.WebviewShareButton;
import app.caltania.bridge.OrderRefreshBridge;
import app.caltania.bridge.LoginBridge;
import app.share.bridge.PosterShareHandler2;
import app.share.bridge.ShareBridge;
import app.share.bridge.InfoShareHandler;
import app.share.bridge.ShareDialogAbility;
import app.share.bridge.ShareHandler;
import app.webbridge.logupload.UploadLogBridge;
import app.fendenex.nativeevent.NativeEventModule;
import app.rn.bridge.BridgeBinding;
import app.fendenex.nativeevent.NativeEventBridge;
import app.wallpaper.bridge.WallpaperBridge;
import app.apm.log.ApmLogBoot;
import app.boot.plugins.ABTestBoot;
import app.boot.plugins.ApmDataBoot;
import app.boot.plugins.PrivacyBoot;
import app.boot.plugins.NetworkChangeBoot;
import app.boot.plugins.PageTrackBoot;
import app.boot.plugins.CrashLogBoot;
import app.boot.plugins.SharedImageCacheBoot;
import app.boot.CdnDomainBoot;
import app.boot.annotation.BootComponent;
import app.boot.launch.LaunchInitBoot;
import app.marker.TypeMarker;
import app.flutter.annotation.TypeTag;
import app.flutter.boost.FlutterEntry;
import app.flutter.web.FlutterPageAbility;
import app.resources.dimen.SmallestWidthBoot;
import app.calladex.boot.CallaDexBoot;
import app.antispam.slide.SlideCaptchaAction;
import app.antispam.slide.SlideCaptchaService;
import app.antispam.slide.SlideCaptchaStrategy;
import app.strategy.impl.AutoStrategy;
import app.localstorage.LocalStorageBoot;
import app.transfer.db.TransferDbBoot;
import app.media.fresco.MediaStoreFrescoBoot;
import app.reach.ReachBootTask;
import app.rn.debug.boot.DebugToolBoot;
import share.qq.boot.QqShareInitTask;
import app.share.nativeboot.NativeShareBootTask;
import share.wechat.boot.WeChatShareBoot;
import app.share.weibo.boot.WeiboShareBoot;
import app.planet.PlanetBackHandler;
import app.widget.AppWidgetBridge;
import app.kit.annotation.KitInfo;
import app.kit.core.RootKitGroup;
import app.res.drawable.DrawableKit;
import app.res.drawable.BaseInfoItem;
import app.res.drawable.ScanQrKit;
import app.zpm.kit.TrackingLogGroup;
import app.zpm.kit.AndroidGroup;
import app.zpm.kit.ZpmViewKit;
import welsatix.metric.MetricSwitchKit;
import welsatix.info.dialog.ZpmHeatKit;
import app.melnefen.entry.EntryTriggerBootTask;
import app.melnefen.entry.KitActionItem;
import eagle.detail.exchange.ExchangeSettingSuccessHandler;
import eagle.detail.exchange.WeiBoSuperTopicBridge;
import c2c.offline.alert.C2cOfflineAlertHandler;
import webview.titlebar.bridge.TitleBarBridge;
import webview.titlebar.bridge.RightButtonBridge;
import webview.titlebar.bridge.HeaderBridge;
import webview.bridge.page.ability.CloseAbility;
import webview.bridge.page.ability.GestureBackAbility;
import webview.bridge.page.ability.WebViewRefAbility;
import container.bridge.keyboard.KeyboardFrameAbility;
import container.bridge.keyboard.SoftInputAbility;
import container.bridge.cookie.CookieAbility;
import referer.boot.RefererBoot;
import web.page.bridge.WebPageBridge;
import app.popup.click.ReportMomentHandler;
import app.caltania.bridge.PickPhoneCateBridge;
import app.webview.back.WebBackHandler;
import app.prerender.PrerenderScene2;
import com.ralsavex.module.pay.unionpay.UnionPayAbility;
import bridge.share.image.ImageShare;
import webview.bridge.permission.CheckPermissionHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps a category class to the set of classes registered under it; filled once when the class loads.
 */
public class RelationRegistry {

    /**
     * Shared result of every register call, keyed by the category class. It has no initializer, so
     * it holds null until register first runs. If PatchProxy skips the static block's body and
     * nothing else calls register, it stays null, and readers must allow for that. After a normal
     * initialization it holds exactly ten keys. The field is public and non-final, and get returns
     * the stored HashSet object itself, so code that adds to a set it has read changes what every
     * later reader sees.
     */
    public static Map<Class, Set<Class>> relations;
    /**
     * Passed as the redirect argument to both PatchProxy.proxy calls in this class. Nothing in the
     * shown code assigns it, so it keeps whatever value other code stores there, and null by
     * default, as for any static reference field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Guard for the whole static block: the body runs only when PatchProxy reports isSupported
        // as false. When it reports true, none of the register calls below execute and relations
        // is left as it was. The block runs once per class initialization, under the JVM's
        // class-initialization lock, so these calls never race with each other. Another thread
        // that touches RelationRegistry meanwhile waits until the block has finished.
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 49893, new Class[0], void.class).isSupported) {
            // Entries under BridgeAnnotation: 26 register calls, so its set holds at most 26
            // classes. The set is a HashSet, so the order of these lines is not kept when the set
            // is iterated.
            register(BridgeAnnotation.class, ToastAbility.class);
            // NativeEventBridge is one of the classes filed under four keys: this one,
            // AbilityAnnotation, WebAbilityAnnotation and BridgeBinding. Removing it from one of
            // those lists leaves the other three sets unchanged.
            register(BridgeAnnotation.class, NativeEventBridge.class);
            register(BridgeAnnotation.class, NativeJumpBridge.class);
            register(BridgeAnnotation.class, MomentPublishBridge.class);
            // Of the classes in this group, IncognitoJumpAbility, WebViewBackHandler and
            // BridgeBinding itself are also under AbilityAnnotation and WebAbilityAnnotation but
            // not in the BridgeBinding set. The other classes here that reach the two ability keys
            // are also listed under BridgeBinding.
            register(BridgeAnnotation.class, IncognitoJumpAbility.class);
            register(BridgeAnnotation.class, PopupShowAbility.class);
            register(BridgeAnnotation.class, SystemInfoBridge.class);
            register(BridgeAnnotation.class, CloseLoadingDialogAction.class);
            // BridgeBinding is added here as a value, and further down it is also the key of its
            // own set. The two roles are independent. relations.get(BridgeAnnotation.class)
            // contains BridgeBinding.class as one element, while
            // relations.get(BridgeBinding.class) returns a different set. Value sets hold Class
            // objects only, so no set contains another set.
            register(BridgeAnnotation.class, BridgeBinding.class);
            register(BridgeAnnotation.class, WebRouterBridgeHandler.class);
            register(BridgeAnnotation.class, WebViewBackHandler.class);
            register(BridgeAnnotation.class, UserUnreadCountBridge.class);
            register(BridgeAnnotation.class, KeyboardHideAbility.class);
            register(BridgeAnnotation.class, PageCallbackAbility.class);
            // RightButtonHandler, WebCityButtonHandler, TransferInfoByWebDialogBridge,
            // ReportMomentHandler, WebBackHandler, PrerenderScene2 and UnionPayAbility are filed
            // in this block only under BridgeAnnotation. A lookup under AbilityAnnotation,
            // WebAbilityAnnotation or BridgeBinding will not find them.
            register(BridgeAnnotation.class, RightButtonHandler.class);
            register(BridgeAnnotation.class, WebCityButtonHandler.class);
            register(BridgeAnnotation.class, TransferInfoByWebDialogBridge.class);
            // WebPageBridge, like PickPhoneCateBridge, ImageShare, CheckPermissionHandler and
            // OrderVideoUploadAbility in this group, is also registered under BridgeBinding, but
            // under neither AbilityAnnotation nor WebAbilityAnnotation.
            register(BridgeAnnotation.class, WebPageBridge.class);
            register(BridgeAnnotation.class, ReportMomentHandler.class);
            register(BridgeAnnotation.class, PickPhoneCateBridge.class);
            register(BridgeAnnotation.class, WebBackHandler.class);
            register(BridgeAnnotation.class, PrerenderScene2.class);
            register(BridgeAnnotation.class, UnionPayAbility.class);
            register(BridgeAnnotation.class, ImageShare.class);
            register(BridgeAnnotation.class, CheckPermissionHandler.class);
            // OrderVideoUploadAbility is not imported at the top, so it is named by its fully
            // qualified name. It is the same Class object that the BridgeBinding group registers
            // by that name later, so both sets hold one identical element.
            register(BridgeAnnotation.class, i.n0.d.b2.h.a.orderupload.OrderVideoUploadAbility.class);
            // Entries under AbilityAnnotation, with 148 register calls. Many of these classes also
            // appear under WebAbilityAnnotation further down. Adding a class to one group does not
            // add it to the other; each group needs its own register call.
            register(AbilityAnnotation.class, PermissionRequestAbility.class);
            register(AbilityAnnotation.class, ExchangeSettingSuccessHandler.class);
            register(AbilityAnnotation.class, ScreenCaptureStateBridge.class);
            register(AbilityAnnotation.class, UserInfoAction.class);
            register(AbilityAnnotation.class, ZileanPublishJumpAbility.class);
            register(AbilityAnnotation.class, ChooseMediaPhotos.class);
            register(AbilityAnnotation.class, CurPageTypeBridge.class);
            register(AbilityAnnotation.class, BindArgsBridge.class);
            // BridgeBinding appears as a value here, as well as under BridgeAnnotation and
            // WebAbilityAnnotation. In this block it is never added to its own BridgeBinding set.
            register(AbilityAnnotation.class, BridgeBinding.class);
            register(AbilityAnnotation.class, InfoShareHandler.class);
            register(AbilityAnnotation.class, CommunityPublishBridge.class);
            register(AbilityAnnotation.class, ShareHandler.class);
            register(AbilityAnnotation.class, BrowserLuxuryImagesAbility.class);
            register(AbilityAnnotation.class, PopupDismissAbility.class);
            register(AbilityAnnotation.class, LiveIMAbility.class);
            register(AbilityAnnotation.class, VideoRecordBridge.class);
            register(AbilityAnnotation.class, UserUnreadCountBridge.class);
            register(AbilityAnnotation.class, PageCallbackAbility.class);
            register(AbilityAnnotation.class, WechatBridgeHandler.class);
            register(AbilityAnnotation.class, BrowseImagesHandler.class);
            // SaveImageToAlbumAbility and SaveTempPicBridge are separate classes, and each reaches
            // AbilityAnnotation, WebAbilityAnnotation and BridgeBinding through its own register
            // calls.
            register(AbilityAnnotation.class, SaveImageToAlbumAbility.class);
            register(AbilityAnnotation.class, BrowserOpenHandler.class);
            register(AbilityAnnotation.class, LocationBridge.class);
            register(AbilityAnnotation.class, BatteryBridge.class);
            register(AbilityAnnotation.class, IncognitoJumpAbility.class);
            register(AbilityAnnotation.class, PopupShowAbility.class);
            register(AbilityAnnotation.class, LiveFloatWindowAbility.class);
            register(AbilityAnnotation.class, ContactPickerBridge.class);
            register(AbilityAnnotation.class, OfflineDataBridge.class);
            register(AbilityAnnotation.class, GoToTargetUrlBridge.class);
            register(AbilityAnnotation.class, NativeCoverHandler.class);
            register(AbilityAnnotation.class, PushChannelBridge.class);
            register(AbilityAnnotation.class, FeatureSupportHandler.class);
            register(AbilityAnnotation.class, NetProxyAbility.class);
            register(AbilityAnnotation.class, SystemSettingsHandler.class);
            register(AbilityAnnotation.class, AddressBridge.class);
            register(AbilityAnnotation.class, VoiceChatRoute.class);
            // SlideCaptchaAction is a different class from SlideCaptchaStrategy and
            // SlideCaptchaService, which are registered under the CallaDex keys below. Of the
            // three, only SlideCaptchaAction is filed under AbilityAnnotation,
            // WebAbilityAnnotation and BridgeBinding.
            register(AbilityAnnotation.class, SlideCaptchaAction.class);
            register(AbilityAnnotation.class, GoodDraftBridge.class);
            register(AbilityAnnotation.class, RNContainerAbility.class);
            register(AbilityAnnotation.class, PosterShareHandler2.class);
            register(AbilityAnnotation.class, CloseLoadingDialogAction.class);
            register(AbilityAnnotation.class, CloseUrlLoadingHandler.class);
            register(AbilityAnnotation.class, NativeEventModule.class);
            register(AbilityAnnotation.class, ZPMPageIdAbility.class);
            register(AbilityAnnotation.class, UnreadAbility.class);
            register(AbilityAnnotation.class, EventBusAbility.class);
            register(AbilityAnnotation.class, DeviceInfoAbility.class);
            register(AbilityAnnotation.class, WebShareAbility.class);
            register(AbilityAnnotation.class, ClipboardHandler.class);
            register(AbilityAnnotation.class, SystemCameraBridge.class);
            register(AbilityAnnotation.class, AlipayAuthAbility.class);
            register(AbilityAnnotation.class, SystemVersionAbility.class);
            register(AbilityAnnotation.class, ShowLoadingDialogAction.class);
            register(AbilityAnnotation.class, NewMediaHitBridge.class);
            register(AbilityAnnotation.class, NetworkStateAbility.class);
            register(AbilityAnnotation.class, NativeJumpBridge.class);
            register(AbilityAnnotation.class, PageBackHandler.class);
            register(AbilityAnnotation.class, StorageReadAbility.class);
            register(AbilityAnnotation.class, SystemInfoBridge.class);
            register(AbilityAnnotation.class, SelectImageV2Api.class);
            register(AbilityAnnotation.class, NavigationAbility.class);
            // ChooseMediaPhotos, ChooseMediaPhotosV2Ability and NewChooseMediaAbility are distinct
            // classes. Each is registered on its own under AbilityAnnotation, WebAbilityAnnotation
            // and BridgeBinding, so dropping one of them from a group does not drop the others.
            register(AbilityAnnotation.class, ChooseMediaPhotosV2Ability.class);
            register(AbilityAnnotation.class, WallpaperBridge.class);
            register(AbilityAnnotation.class, WebRouterBridgeHandler.class);
            register(AbilityAnnotation.class, WebViewBackHandler.class);
            register(AbilityAnnotation.class, EnterChatHandler.class);
            register(AbilityAnnotation.class, ZljAction.class);
            register(AbilityAnnotation.class, LazyImageHandler.class);
            register(AbilityAnnotation.class, KeyboardHideAbility.class);
            register(AbilityAnnotation.class, SetRingtoneAbility.class);
            register(AbilityAnnotation.class, SensorAbility.class);
            register(AbilityAnnotation.class, LifecycleEventAbility.class);
            // LoginBridge, LoginAbility, LoginDialogBridge and LoginCallaDexService are four
            // distinct classes. The first three sit under AbilityAnnotation, WebAbilityAnnotation
            // and BridgeBinding, while LoginCallaDexService is only under AutoCallaDexService.
            register(AbilityAnnotation.class, LoginBridge.class);
            register(AbilityAnnotation.class, BrowseImagesWithVideoHandler.class);
            // ToastAbility goes into a second set here, after being added to the BridgeAnnotation
            // set at the top. relations.get returns a different HashSet for each key, so that
            // earlier add does not count toward this set's size.
            register(AbilityAnnotation.class, ToastAbility.class);
            register(AbilityAnnotation.class, CaptureTorchHandler.class);
            register(AbilityAnnotation.class, BabyInfoInputBridge.class);
            register(AbilityAnnotation.class, ApkDownloadBridge.class);
            register(AbilityAnnotation.class, CommandWindowBridge.class);
            register(AbilityAnnotation.class, AppLaunchHandler.class);
            register(AbilityAnnotation.class, LoginAbility.class);
            register(AbilityAnnotation.class, GoodsExposureBridge.class);
            register(AbilityAnnotation.class, CalendarRemindAbility.class);
            register(AbilityAnnotation.class, IdentityVerifyHandler.class);
            register(AbilityAnnotation.class, IsPermissionGrantHandler.class);
            register(AbilityAnnotation.class, MoreDialogAbility.class);
            register(AbilityAnnotation.class, PageStackAbility.class);
            register(AbilityAnnotation.class, SaveTempPicBridge.class);
            register(AbilityAnnotation.class, GetQRCodeScanHandler.class);
            register(AbilityAnnotation.class, ChooseAddressHandler.class);
            register(AbilityAnnotation.class, EnterOrderSafeAbility.class);
            // LoadingDialog, ShowLoadingDialogAction and CloseLoadingDialogAction are three
            // separate classes, each with its own register calls. Of these, only
            // CloseLoadingDialogAction also reaches BridgeAnnotation.
            register(AbilityAnnotation.class, LoadingDialog.class);
            // PageLifecycleAbility is a nested class of PageLifecycleReporter and is registered by
            // its own Class object, not by the outer class. It is filed under AbilityAnnotation
            // and WebAbilityAnnotation but not under BridgeBinding.
            register(AbilityAnnotation.class, PageLifecycleReporter.PageLifecycleAbility.class);
            register(AbilityAnnotation.class, PayAction.class);
            register(AbilityAnnotation.class, FaceVerifyBridge.class);
            register(AbilityAnnotation.class, ChangeMobilePhoneBridge.class);
            register(AbilityAnnotation.class, LoginDialogBridge.class);
            register(AbilityAnnotation.class, UserSessionBridge.class);
            register(AbilityAnnotation.class, CommonButtonBridge.class);
            register(AbilityAnnotation.class, HideInnerBackHandler.class);
            register(AbilityAnnotation.class, SearchButtonHandler.class);
            register(AbilityAnnotation.class, PublishMomentAbility.class);
            register(AbilityAnnotation.class, RightButtonAbility.class);
            register(AbilityAnnotation.class, WebviewShareButton.class);
            register(AbilityAnnotation.class, NativeDraftBridge.class);
            register(AbilityAnnotation.class, WeiBoSuperTopicBridge.class);
            register(AbilityAnnotation.class, JumpEntranceBridge.class);
            register(AbilityAnnotation.class, LocationRequestAbility.class);
            register(AbilityAnnotation.class, ShareDialogAbility.class);
            register(AbilityAnnotation.class, AesCipherBridge.class);
            register(AbilityAnnotation.class, SystemVideoBridge.class);
            // ShareBridge, ShareHandler, InfoShareHandler, PosterShareHandler2,
            // ShareDialogAbility, WebShareAbility and ShareImageAbility are each registered
            // separately in this group, in WebAbilityAnnotation and in BridgeBinding. ImageShare,
            // by contrast, is under BridgeAnnotation and BridgeBinding only.
            register(AbilityAnnotation.class, ShareBridge.class);
            register(AbilityAnnotation.class, NewUserPkgDialogAbility.class);
            register(AbilityAnnotation.class, GoodsDetailAction.class);
            register(AbilityAnnotation.class, PlanetBackHandler.class);
            register(AbilityAnnotation.class, AppWidgetBridge.class);
            register(AbilityAnnotation.class, VideoUploadAbility.class);
            register(AbilityAnnotation.class, JsContainerMarkBridge.class);
            register(AbilityAnnotation.class, NotifyResultBridge.class);
            register(AbilityAnnotation.class, TakePhotoOfIDCardAbility.class);
            register(AbilityAnnotation.class, NewChooseMediaAbility.class);
            register(AbilityAnnotation.class, SharedImageCacheWebViewAbility.class);
            register(AbilityAnnotation.class, AudioSessionBridge.class);
            register(AbilityAnnotation.class, PublishBridgeContainer.class);
            register(AbilityAnnotation.class, OrderRefreshBridge.class);
            register(AbilityAnnotation.class, DeviceInfoBridge.class);
            register(AbilityAnnotation.class, ConfirmPayResultBridge.class);
            register(AbilityAnnotation.class, ShareImageAbility.class);
            register(AbilityAnnotation.class, VideoSaveBridge.class);
            register(AbilityAnnotation.class, BuzUrlClassifier.class);
            register(AbilityAnnotation.class, NativeEventBridge.class);
            register(AbilityAnnotation.class, DeliverSelectedParamInfoToPublishAbility.class);
            register(AbilityAnnotation.class, C2cOfflineAlertHandler.class);
            register(AbilityAnnotation.class, SearchResultRoute.class);
            register(AbilityAnnotation.class, WebLocalStorageAbility.class);
            register(AbilityAnnotation.class, MomentPublishBridge.class);
            register(AbilityAnnotation.class, MapLocationAction.class);
            register(AbilityAnnotation.class, PhotoUploadBridge.class);
            register(AbilityAnnotation.class, CallListBridge.class);
            register(AbilityAnnotation.class, VibrateBridge.class);
            register(AbilityAnnotation.class, VoiceRecognizeAbility.class);
            register(AbilityAnnotation.class, PullRefreshAction.class);
            register(AbilityAnnotation.class, CityListSelectBridge.class);
            register(AbilityAnnotation.class, MediaPlayAbility.class);
            register(AbilityAnnotation.class, RecordAbility.class);
            // Last AbilityAnnotation entry. When the block finishes, this key's set holds each
            // distinct class listed since the group comment, and a repeated class is counted once
            // because HashSet.add ignores an equal element.
            register(AbilityAnnotation.class, ValueCallbackAbility.class);
            // Two strategy classes under AutoCallaDexStrategy. Their relative order is not
            // kept, because the set is a HashSet.
            register(AutoCallaDexStrategy.class, AutoStrategy.class);
            // Both CallaDex strategy entries share one set. The call just above created it, so
            // this call finds it through relations.get and adds a second element, which leaves a
            // set of size two.
            register(AutoCallaDexStrategy.class, SlideCaptchaStrategy.class);
            // Ten classes are filed under KitInfo, and none of them appears under any other key in
            // this block, so this set is the only place a lookup will find them. A repeated call
            // for one of them would still leave the set at ten.
            register(KitInfo.class, TrackingLogGroup.class);
            register(KitInfo.class, RootKitGroup.class);
            register(KitInfo.class, BaseInfoItem.class);
            register(KitInfo.class, MetricSwitchKit.class);
            register(KitInfo.class, AndroidGroup.class);
            register(KitInfo.class, ZpmViewKit.class);
            register(KitInfo.class, ZpmHeatKit.class);
            register(KitInfo.class, DrawableKit.class);
            register(KitInfo.class, KitActionItem.class);
            register(KitInfo.class, ScanQrKit.class);
            // Start of the BootComponent entries: twenty-eight register calls with distinct
            // classes, none of which is registered under another key here. Removing a line in this
            // group therefore takes that class out of the registry altogether.
            register(BootComponent.class, DauBoot.class);
            register(BootComponent.class, ApmLogBoot.class);
            register(BootComponent.class, SmallestWidthBoot.class);
            register(BootComponent.class, WeChatShareBoot.class);
            register(BootComponent.class, EntryTriggerBootTask.class);
            // Registered as the nested class SafeBootTask, not as SafeManager itself.
            register(BootComponent.class, SafeManager.SafeBootTask.class);
            register(BootComponent.class, ABTestBoot.class);
            register(BootComponent.class, LocalStorageBoot.class);
            register(BootComponent.class, CdnDomainBoot.class);
            register(BootComponent.class, NativeShareBootTask.class);
            register(BootComponent.class, TransferDbBoot.class);
            register(BootComponent.class, ReachBootTask.class);
            register(BootComponent.class, MediaStoreFrescoBoot.class);
            register(BootComponent.class, SharedImageCacheBoot.class);
            register(BootComponent.class, NetworkChangeBoot.class);
            register(BootComponent.class, PrivacyBoot.class);
            register(BootComponent.class, CrashLogBoot.class);
            register(BootComponent.class, InitOaidPemRequest.class);
            register(BootComponent.class, DebugToolBoot.class);
            register(BootComponent.class, QqShareInitTask.class);
            register(BootComponent.class, ApmDataBoot.class);
            register(BootComponent.class, IPv6Boot.class);
            register(BootComponent.class, IxviDorBoot.class);
            register(BootComponent.class, WeiboShareBoot.class);
            register(BootComponent.class, PageTrackBoot.class);
            register(BootComponent.class, RefererBoot.class);
            register(BootComponent.class, LaunchInitBoot.class);
            register(BootComponent.class, CallaDexBoot.class);
            // Two service classes under AutoCallaDexService, a separate key from
            // AutoCallaDexStrategy above. SlideCaptchaService and SlideCaptchaStrategy
            // therefore sit in different sets.
            register(AutoCallaDexService.class, SlideCaptchaService.class);
            // Second and last AutoCallaDexService entry, so that set ends with two elements.
            // LoginCallaDexService appears under no other key.
            register(AutoCallaDexService.class, LoginCallaDexService.class);
            // Entries under WebAbilityAnnotation, with 177 register calls, the largest group. It
            // contains classes not listed under AbilityAnnotation, such as StatusBarBridge,
            // GestureBackAbility and CookieAbility. A lookup by AbilityAnnotation will not return
            // those.
            register(WebAbilityAnnotation.class, PermissionRequestAbility.class);
            // The WebAbilityAnnotation set is built from its own calls, not copied from the
            // AbilityAnnotation set. Each class listed under AbilityAnnotation above is registered
            // again in this group, and thirty more are added, such as DebugAlertDialog and
            // AlipayAbility.
            register(WebAbilityAnnotation.class, ExchangeSettingSuccessHandler.class);
            register(WebAbilityAnnotation.class, ScreenCaptureStateBridge.class);
            register(WebAbilityAnnotation.class, UserInfoAction.class);
            // StatusBarBridge is also in the BridgeBinding set, so two keys reach it. The
            // StatusBarApi registered under TypeMarker is a separate class and is not affected by
            // this entry.
            register(WebAbilityAnnotation.class, StatusBarBridge.class);
            register(WebAbilityAnnotation.class, ZileanPublishJumpAbility.class);
            register(WebAbilityAnnotation.class, ChooseMediaPhotos.class);
            register(WebAbilityAnnotation.class, CurPageTypeBridge.class);
            register(WebAbilityAnnotation.class, BindArgsBridge.class);
            register(WebAbilityAnnotation.class, BridgeBinding.class);
            register(WebAbilityAnnotation.class, InfoShareHandler.class);
            register(WebAbilityAnnotation.class, CommunityPublishBridge.class);
            register(WebAbilityAnnotation.class, ShareHandler.class);
            register(WebAbilityAnnotation.class, BrowserLuxuryImagesAbility.class);
            register(WebAbilityAnnotation.class, PopupDismissAbility.class);
            // GestureBackAbility, like CookieAbility, KeyboardFrameAbility, SoftInputAbility and
            // WebViewRefAbility, is registered here and under BridgeBinding only.
            register(WebAbilityAnnotation.class, GestureBackAbility.class);
            register(WebAbilityAnnotation.class, LiveIMAbility.class);
            register(WebAbilityAnnotation.class, VideoRecordBridge.class);
            register(WebAbilityAnnotation.class, CloseSkeletonHandler.class);
            register(WebAbilityAnnotation.class, UploadLogBridge.class);
            register(WebAbilityAnnotation.class, UserUnreadCountBridge.class);
            register(WebAbilityAnnotation.class, PageCallbackAbility.class);
            register(WebAbilityAnnotation.class, LegoTraceHandler.class);
            register(WebAbilityAnnotation.class, WechatBridgeHandler.class);
            register(WebAbilityAnnotation.class, BrowseImagesHandler.class);
            register(WebAbilityAnnotation.class, SaveImageToAlbumAbility.class);
            register(WebAbilityAnnotation.class, StorageWriteAbility.class);
            register(WebAbilityAnnotation.class, BrowserOpenHandler.class);
            register(WebAbilityAnnotation.class, LocationBridge.class);
            register(WebAbilityAnnotation.class, BatteryBridge.class);
            // DebugAlertDialog, GetDeviceFingerprintAbility, BackInterceptAbility,
            // CloseSkeletonHandler and the three webview.titlebar.bridge classes HeaderBridge,
            // TitleBarBridge and RightButtonBridge appear under this key and no other.
            register(WebAbilityAnnotation.class, DebugAlertDialog.class);
            register(WebAbilityAnnotation.class, IncognitoJumpAbility.class);
            register(WebAbilityAnnotation.class, PopupShowAbility.class);
            register(WebAbilityAnnotation.class, LiveFloatWindowAbility.class);
            register(WebAbilityAnnotation.class, ContactPickerBridge.class);
            register(WebAbilityAnnotation.class, OfflineDataBridge.class);
            register(WebAbilityAnnotation.class, GoToTargetUrlBridge.class);
            register(WebAbilityAnnotation.class, KeyboardFrameAbility.class);
            register(WebAbilityAnnotation.class, NativeCoverHandler.class);
            register(WebAbilityAnnotation.class, PushChannelBridge.class);
            register(WebAbilityAnnotation.class, FeatureSupportHandler.class);
            register(WebAbilityAnnotation.class, NetProxyAbility.class);
            register(WebAbilityAnnotation.class, SystemSettingsHandler.class);
            register(WebAbilityAnnotation.class, AddressBridge.class);
            register(WebAbilityAnnotation.class, VoiceChatRoute.class);
            register(WebAbilityAnnotation.class, SlideCaptchaAction.class);
            register(WebAbilityAnnotation.class, HeaderBridge.class);
            // BackgroundColorHandler, NativeTitleHandler, HeadVisibilityHandler, ProgressHandler,
            // CloseOnTouchOutsideHandler and HalfWebViewStyleHandler are likewise filed only here.
            // LoadingStyleHandler, from the same package as the first four, is also under
            // BridgeBinding. LazyImageHandler, from that package too, is also under
            // AbilityAnnotation.
            register(WebAbilityAnnotation.class, BackgroundColorHandler.class);
            register(WebAbilityAnnotation.class, GoodDraftBridge.class);
            register(WebAbilityAnnotation.class, RNContainerAbility.class);
            register(WebAbilityAnnotation.class, PosterShareHandler2.class);
            register(WebAbilityAnnotation.class, CloseLoadingDialogAction.class);
            register(WebAbilityAnnotation.class, CloseUrlLoadingHandler.class);
            register(WebAbilityAnnotation.class, NativeEventModule.class);
            register(WebAbilityAnnotation.class, ZPMPageIdAbility.class);
            register(WebAbilityAnnotation.class, UnreadAbility.class);
            register(WebAbilityAnnotation.class, EventBusAbility.class);
            register(WebAbilityAnnotation.class, DeviceInfoAbility.class);
            register(WebAbilityAnnotation.class, WebShareAbility.class);
            register(WebAbilityAnnotation.class, ClipboardHandler.class);
            register(WebAbilityAnnotation.class, TitleBarBridge.class);
            register(WebAbilityAnnotation.class, SystemCameraBridge.class);
            register(WebAbilityAnnotation.class, AlipayAuthAbility.class);
            register(WebAbilityAnnotation.class, SlideBridge.class);
            register(WebAbilityAnnotation.class, SystemVersionAbility.class);
            register(WebAbilityAnnotation.class, ShowLoadingDialogAction.class);
            register(WebAbilityAnnotation.class, CookieAbility.class);
            register(WebAbilityAnnotation.class, WebViewRefAbility.class);
            register(WebAbilityAnnotation.class, NewMediaHitBridge.class);
            register(WebAbilityAnnotation.class, NetworkStateAbility.class);
            register(WebAbilityAnnotation.class, NativeJumpBridge.class);
            register(WebAbilityAnnotation.class, PageBackHandler.class);
            register(WebAbilityAnnotation.class, StorageReadAbility.class);
            register(WebAbilityAnnotation.class, SystemInfoBridge.class);
            register(WebAbilityAnnotation.class, SelectImageV2Api.class);
            register(WebAbilityAnnotation.class, NavigationAbility.class);
            register(WebAbilityAnnotation.class, ChooseMediaPhotosV2Ability.class);
            register(WebAbilityAnnotation.class, SoftInputAbility.class);
            register(WebAbilityAnnotation.class, WallpaperBridge.class);
            register(WebAbilityAnnotation.class, WebRouterBridgeHandler.class);
            register(WebAbilityAnnotation.class, WebViewBackHandler.class);
            register(WebAbilityAnnotation.class, EnterChatHandler.class);
            register(WebAbilityAnnotation.class, GetDeviceFingerprintAbility.class);
            register(WebAbilityAnnotation.class, ZljAction.class);
            register(WebAbilityAnnotation.class, LazyImageHandler.class);
            register(WebAbilityAnnotation.class, KeyboardHideAbility.class);
            register(WebAbilityAnnotation.class, SetRingtoneAbility.class);
            register(WebAbilityAnnotation.class, SensorAbility.class);
            register(WebAbilityAnnotation.class, LifecycleEventAbility.class);
            register(WebAbilityAnnotation.class, LoginBridge.class);
            register(WebAbilityAnnotation.class, CloseOnTouchOutsideHandler.class);
            register(WebAbilityAnnotation.class, BrowseImagesWithVideoHandler.class);
            register(WebAbilityAnnotation.class, ToastAbility.class);
            register(WebAbilityAnnotation.class, CaptureTorchHandler.class);
            register(WebAbilityAnnotation.class, BabyInfoInputBridge.class);
            register(WebAbilityAnnotation.class, ApkDownloadBridge.class);
            register(WebAbilityAnnotation.class, CommandWindowBridge.class);
            register(WebAbilityAnnotation.class, AppLaunchHandler.class);
            register(WebAbilityAnnotation.class, LoginAbility.class);
            register(WebAbilityAnnotation.class, GoodsExposureBridge.class);
            register(WebAbilityAnnotation.class, HalfWebViewStyleHandler.class);
            register(WebAbilityAnnotation.class, CalendarRemindAbility.class);
            register(WebAbilityAnnotation.class, IdentityVerifyHandler.class);
            register(WebAbilityAnnotation.class, IsPermissionGrantHandler.class);
            register(WebAbilityAnnotation.class, MoreDialogAbility.class);
            register(WebAbilityAnnotation.class, PageStackAbility.class);
            register(WebAbilityAnnotation.class, SaveTempPicBridge.class);
            register(WebAbilityAnnotation.class, GetQRCodeScanHandler.class);
            register(WebAbilityAnnotation.class, BackInterceptAbility.class);
            register(WebAbilityAnnotation.class, ChooseAddressHandler.class);
            register(WebAbilityAnnotation.class, EnterOrderSafeAbility.class);
            register(WebAbilityAnnotation.class, LoadingDialog.class);
            register(WebAbilityAnnotation.class, PageLifecycleReporter.PageLifecycleAbility.class);
            register(WebAbilityAnnotation.class, PayAction.class);
            // PageSetupAbility and StorageWriteAbility are in this set and in BridgeBinding but
            // not in AbilityAnnotation. StorageReadAbility, from the same package as
            // StorageWriteAbility, is in all three.
            register(WebAbilityAnnotation.class, PageSetupAbility.class);
            register(WebAbilityAnnotation.class, FaceVerifyBridge.class);
            register(WebAbilityAnnotation.class, ChangeMobilePhoneBridge.class);
            register(WebAbilityAnnotation.class, LoginDialogBridge.class);
            register(WebAbilityAnnotation.class, UserSessionBridge.class);
            register(WebAbilityAnnotation.class, CommonButtonBridge.class);
            register(WebAbilityAnnotation.class, HideInnerBackHandler.class);
            register(WebAbilityAnnotation.class, SearchButtonHandler.class);
            register(WebAbilityAnnotation.class, PublishMomentAbility.class);
            register(WebAbilityAnnotation.class, RightButtonAbility.class);
            register(WebAbilityAnnotation.class, WebviewShareButton.class);
            register(WebAbilityAnnotation.class, NativeDraftBridge.class);
            register(WebAbilityAnnotation.class, WeiBoSuperTopicBridge.class);
            register(WebAbilityAnnotation.class, JumpEntranceBridge.class);
            register(WebAbilityAnnotation.class, LocationRequestAbility.class);
            register(WebAbilityAnnotation.class, ShareDialogAbility.class);
            register(WebAbilityAnnotation.class, AesCipherBridge.class);
            register(WebAbilityAnnotation.class, SystemVideoBridge.class);
            register(WebAbilityAnnotation.class, ShareBridge.class);
            register(WebAbilityAnnotation.class, NewUserPkgDialogAbility.class);
            register(WebAbilityAnnotation.class, GoodsDetailAction.class);
            register(WebAbilityAnnotation.class, PlanetBackHandler.class);
            register(WebAbilityAnnotation.class, AppWidgetBridge.class);
            register(WebAbilityAnnotation.class, VideoUploadAbility.class);
            register(WebAbilityAnnotation.class, JsContainerMarkBridge.class);
            register(WebAbilityAnnotation.class, NotifyResultBridge.class);
            register(WebAbilityAnnotation.class, TakePhotoOfIDCardAbility.class);
            register(WebAbilityAnnotation.class, MarketHomeTabClickBridge.class);
            register(WebAbilityAnnotation.class, NewChooseMediaAbility.class);
            register(WebAbilityAnnotation.class, NativeTitleHandler.class);
            register(WebAbilityAnnotation.class, SharedImageCacheWebViewAbility.class);
            register(WebAbilityAnnotation.class, AudioSessionBridge.class);
            register(WebAbilityAnnotation.class, PublishBridgeContainer.class);
            register(WebAbilityAnnotation.class, OrderRefreshBridge.class);
            register(WebAbilityAnnotation.class, DeviceInfoBridge.class);
            register(WebAbilityAnnotation.class, LoadingStyleHandler.class);
            register(WebAbilityAnnotation.class, ConfirmPayResultBridge.class);
            register(WebAbilityAnnotation.class, ShareImageAbility.class);
            register(WebAbilityAnnotation.class, VideoSaveBridge.class);
            register(WebAbilityAnnotation.class, RightButtonBridge.class);
            register(WebAbilityAnnotation.class, BuzUrlClassifier.class);
            register(WebAbilityAnnotation.class, NativeEventBridge.class);
            register(WebAbilityAnnotation.class, DeliverSelectedParamInfoToPublishAbility.class);
            register(WebAbilityAnnotation.class, HeadVisibilityHandler.class);
            register(WebAbilityAnnotation.class, ProgressHandler.class);
            register(WebAbilityAnnotation.class, C2cOfflineAlertHandler.class);
            register(WebAbilityAnnotation.class, CloseAbility.class);
            register(WebAbilityAnnotation.class, SearchResultRoute.class);
            register(WebAbilityAnnotation.class, WebLocalStorageAbility.class);
            register(WebAbilityAnnotation.class, MomentPublishBridge.class);
            register(WebAbilityAnnotation.class, MapLocationAction.class);
            register(WebAbilityAnnotation.class, MarketHomeTabDoubleClickBridge.class);
            // FlutterPageAbility is filed here and under BridgeBinding. FlutterEntry, registered
            // under TypeTag, is a different class and is the only element of that set.
            register(WebAbilityAnnotation.class, FlutterPageAbility.class);
            register(WebAbilityAnnotation.class, PhotoUploadBridge.class);
            register(WebAbilityAnnotation.class, CallListBridge.class);
            register(WebAbilityAnnotation.class, VibrateBridge.class);
            register(WebAbilityAnnotation.class, VoiceRecognizeAbility.class);
            register(WebAbilityAnnotation.class, PullRefreshAction.class);
            register(WebAbilityAnnotation.class, CityListSelectBridge.class);
            register(WebAbilityAnnotation.class, MediaPlayAbility.class);
            register(WebAbilityAnnotation.class, RecordAbility.class);
            register(WebAbilityAnnotation.class, ValueCallbackAbility.class);
            // AlipayAbility closes the WebAbilityAnnotation group and is under no other key.
            // AlipayAuthAbility is a different class, found under AbilityAnnotation, this key and
            // BridgeBinding. With this call the set reaches its final size, with each distinct
            // class in the group counted once.
            register(WebAbilityAnnotation.class, AlipayAbility.class);
            // TypeTag gets a set with a single element, and this one call creates it. relations
            // has no TypeTag entry yet, so register makes a new HashSet, stores it under TypeTag,
            // then adds FlutterEntry, which leaves a size of one.
            register(TypeTag.class, FlutterEntry.class);
            // Start of the TypeMarker entries: nineteen distinct classes, none registered under
            // another key in this block. The set therefore has nineteen elements once the group
            // finishes.
            register(TypeMarker.class, NativeApiCommon.class);
            register(TypeMarker.class, KrakenNativeApi.class);
            register(TypeMarker.class, CommonApi.class);
            register(TypeMarker.class, MessageApi.class);
            register(TypeMarker.class, KVCacheNotDelApi.class);
            register(TypeMarker.class, WechatApi.class);
            register(TypeMarker.class, ToastApi.class);
            register(TypeMarker.class, ConfigApi.class);
            register(TypeMarker.class, StatusBarApi.class);
            register(TypeMarker.class, KVCacheApi.class);
            register(TypeMarker.class, UserApi.class);
            register(TypeMarker.class, NativeApiAndroid.class);
            register(TypeMarker.class, NetworkApi.class);
            register(TypeMarker.class, AudioFocusApi.class);
            register(TypeMarker.class, CalendarApi.class);
            register(TypeMarker.class, MediaApi.class);
            register(TypeMarker.class, ShareApi.class);
            register(TypeMarker.class, LegoApi.class);
            register(TypeMarker.class, BuglyApi.class);
            // Entries under BridgeBinding: the abilities the RN bridge manager (FendeNexManager) serves.
            register(BridgeBinding.class, address.bridge.AddressBridge.class);
            // The BridgeBinding entries are written with fully qualified names, sorted by package
            // and then by class. Those names resolve to the same Class objects as the imported
            // simple names used above, so each one matches the element already stored under the
            // other keys. The order of the lines has no effect on the resulting HashSet.
            register(BridgeBinding.class, address.bridge.BabyInfoInputBridge.class);
            register(BridgeBinding.class, address.bridge.ChooseAddressHandler.class);
            register(BridgeBinding.class, address.bridge.CommandWindowBridge.class);
            register(BridgeBinding.class, address.bridge.CommunityPublishBridge.class);
            register(BridgeBinding.class, address.bridge.EnterChatHandler.class);
            register(BridgeBinding.class, address.bridge.GoToTargetUrlBridge.class);
            register(BridgeBinding.class, address.bridge.GoodsDetailAction.class);
            register(BridgeBinding.class, address.bridge.JumpEntranceBridge.class);
            register(BridgeBinding.class, address.bridge.MapLocationAction.class);
            register(BridgeBinding.class, address.bridge.MomentPublishBridge.class);
            register(BridgeBinding.class, address.bridge.NativeDraftBridge.class);
            register(BridgeBinding.class, address.bridge.NativeJumpBridge.class);
            register(BridgeBinding.class, address.bridge.PublishBridgeContainer.class);
            register(BridgeBinding.class, address.bridge.SearchResultRoute.class);
            register(BridgeBinding.class, address.bridge.VoiceChatRoute.class);
            register(BridgeBinding.class, address.bridge.ZljAction.class);
            register(BridgeBinding.class, app.antispam.slide.SlideCaptchaAction.class);
            register(BridgeBinding.class, app.bridge.args.BindArgsBridge.class);
            register(BridgeBinding.class, app.bridge.battery.BatteryBridge.class);
            register(BridgeBinding.class, app.bridge.clipboard.ClipboardHandler.class);
            register(BridgeBinding.class, app.bridge.contact.CallListBridge.class);
            register(BridgeBinding.class, app.bridge.contact.ContactPickerBridge.class);
            register(BridgeBinding.class, app.bridge.contact.LocationRequestAbility.class);
            register(BridgeBinding.class, app.bridge.device.DeviceInfoBridge.class);
            register(BridgeBinding.class, app.bridge.featuresupport.FeatureSupportHandler.class);
            register(BridgeBinding.class, app.bridge.offline.OfflineDataBridge.class);
            register(BridgeBinding.class, app.bridge.push.PushChannelBridge.class);
            register(BridgeBinding.class, app.bridge.system.SystemInfoBridge.class);
            register(BridgeBinding.class, app.bridge.system2.AppLaunchHandler.class);
            register(BridgeBinding.class, app.bridge.system2.BrowserOpenHandler.class);
            register(BridgeBinding.class, app.bridge.system2.SystemSettingsHandler.class);
            register(BridgeBinding.class, app.bridge.torch.CaptureTorchHandler.class);
            register(BridgeBinding.class, app.bridge.vibrate.VibrateBridge.class);
            register(BridgeBinding.class, app.browse.BrowseImagesHandler.class);
            register(BridgeBinding.class, app.browse.BrowseImagesWithVideoHandler.class);
            register(BridgeBinding.class, app.caltania.bridge.CurPageTypeBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.FaceVerifyBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.GoodDraftBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.LoginBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.NewMediaHitBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.OrderRefreshBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.PayAction.class);
            register(BridgeBinding.class, app.caltania.bridge.PickPhoneCateBridge.class);
            register(BridgeBinding.class, app.caltania.bridge.PullRefreshAction.class);
            register(BridgeBinding.class, app.caltania.bridge.UserInfoAction.class);
            // NativeEventBridge and NativeEventModule share a package and are both in this set.
            // Each is also under AbilityAnnotation and WebAbilityAnnotation, and only
            // NativeEventBridge is under BridgeAnnotation as well.
            register(BridgeBinding.class, app.fendenex.nativeevent.NativeEventBridge.class);
            register(BridgeBinding.class, app.fendenex.nativeevent.NativeEventModule.class);
            register(BridgeBinding.class, app.fenrotec.exposure.bridge.GoodsExposureBridge.class);
            register(BridgeBinding.class, app.flutter.web.FlutterPageAbility.class);
            register(BridgeBinding.class, app.planet.PlanetBackHandler.class);
            register(BridgeBinding.class, app.share.bridge.InfoShareHandler.class);
            register(BridgeBinding.class, app.share.bridge.PosterShareHandler2.class);
            register(BridgeBinding.class, app.share.bridge.ShareBridge.class);
            register(BridgeBinding.class, app.share.bridge.ShareDialogAbility.class);
            register(BridgeBinding.class, app.share.bridge.ShareHandler.class);
            register(BridgeBinding.class, app.wallpaper.bridge.WallpaperBridge.class);
            register(BridgeBinding.class, app.webbridge.logupload.UploadLogBridge.class);
            register(BridgeBinding.class, app.webview.argument.LoadingStyleHandler.class);
            register(BridgeBinding.class, app.webview.bridge.AesCipherBridge.class);
            register(BridgeBinding.class, app.webview.bridge.ApkDownloadBridge.class);
            register(BridgeBinding.class, app.webview.bridge.ChooseMediaPhotos.class);
            register(BridgeBinding.class, app.webview.bridge.CityListSelectBridge.class);
            register(BridgeBinding.class, app.webview.bridge.LocationBridge.class);
            register(BridgeBinding.class, app.webview.bridge.NativeCoverHandler.class);
            register(BridgeBinding.class, app.webview.bridge.PhotoUploadBridge.class);
            register(BridgeBinding.class, app.webview.bridge.ScreenCaptureStateBridge.class);
            register(BridgeBinding.class, app.webview.bridge.SelectImageV2Api.class);
            register(BridgeBinding.class, app.webview.bridge.VideoRecordBridge.class);
            register(BridgeBinding.class, app.webview.bridge.VideoSaveBridge.class);
            register(BridgeBinding.class, app.webview.bridge.dialog.CloseLoadingDialogAction.class);
            register(BridgeBinding.class, app.webview.bridge.invoke.JsContainerMarkBridge.class);
            register(BridgeBinding.class, app.webview.bridge.invoke.LifecycleEventAbility.class);
            register(BridgeBinding.class, app.webview.bridge.invoke.PageBackHandler.class);
            register(BridgeBinding.class, app.webview.bridge.notify.NotifyResultBridge.class);
            register(BridgeBinding.class, app.webview.bridge2.WebRouterBridgeHandler.class);
            register(BridgeBinding.class, app.webview.callback.ValueCallbackAbility.class);
            register(BridgeBinding.class, app.webview.camera.SystemCameraBridge.class);
            register(BridgeBinding.class, app.webview.dialog.loading.LoadingDialog.class);
            register(BridgeBinding.class, app.webview.dialog.loading.ShowLoadingDialogAction.class);
            register(BridgeBinding.class, app.webview.identity.IdentityVerifyHandler.class);
            register(BridgeBinding.class, app.webview.image.SaveTempPicBridge.class);
            register(BridgeBinding.class, app.webview.keyboard.KeyboardHideAbility.class);
            register(BridgeBinding.class, app.webview.media.bridge.AudioSessionBridge.class);
            register(BridgeBinding.class, app.webview.media.bridge.SystemVideoBridge.class);
            register(BridgeBinding.class, app.webview.navigation.NavigationAbility.class);
            register(BridgeBinding.class, app.webview.network.NetworkStateAbility.class);
            register(BridgeBinding.class, app.webview.payresult.ConfirmPayResultBridge.class);
            register(BridgeBinding.class, app.webview.popup.PopupDismissAbility.class);
            register(BridgeBinding.class, app.webview.popup.PopupShowAbility.class);
            register(BridgeBinding.class, app.webview.qrscan.GetQRCodeScanHandler.class);
            register(BridgeBinding.class, app.webview.setup.PageSetupAbility.class);
            register(BridgeBinding.class, app.webview.slide.SlideBridge.class);
            register(BridgeBinding.class, app.webview.statusbar.StatusBarBridge.class);
            register(BridgeBinding.class, app.webview.storage.StorageReadAbility.class);
            register(BridgeBinding.class, app.webview.storage.StorageWriteAbility.class);
            register(BridgeBinding.class, app.webview.system.media.MediaPlayAbility.class);
            register(BridgeBinding.class, app.webview.system.permission.PermissionRequestAbility.class);
            register(BridgeBinding.class, app.webview.system.sensor.SensorAbility.class);
            register(BridgeBinding.class, app.webview.system.sysinfo.SystemVersionAbility.class);
            register(BridgeBinding.class, app.webview.toast.ToastAbility.class);
            register(BridgeBinding.class, app.webview.wechat.WechatBridgeHandler.class);
            register(BridgeBinding.class, app.widget.AppWidgetBridge.class);
            register(BridgeBinding.class, bridge.share.image.ImageShare.class);
            register(BridgeBinding.class, c2c.offline.alert.C2cOfflineAlertHandler.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.alipay.AlipayAuthAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.buz.DeliverSelectedParamInfoToPublishAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.function.ChooseMediaPhotosV2Ability.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.function.VideoUploadAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.jump.EnterOrderSafeAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.login.LoginAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.app.share.ShareImageAbility.class);
            register(BridgeBinding.class, com.dortefen.ralsavex.webview.ability.system.function.SetRingtoneAbility.class);
            register(BridgeBinding.class, com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages.BrowserLuxuryImagesAbility.class);
            register(BridgeBinding.class, com.ralsavex.home.newuserdialog.NewUserPkgDialogAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.im.webview.ability.app.UnreadAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.livekit.infrastructure.web.LiveFloatWindowAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.livekit.infrastructure.web.LiveIMAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.media.store.web_ability.NewChooseMediaAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.rn.ability.RNContainerAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.share.web_ability.WebShareAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.shared_image_cache.webview_ability.SharedImageCacheWebViewAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.voicerecognize.VoiceRecognizeAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.web_local_storage.WebLocalStorageAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.calendar.CalendarRemindAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.callback.EventBusAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.callback.PageCallbackAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.callback.PageStackAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.netproxy.NetProxyAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.setup.ZPMPageIdAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.app.storage.SaveImageToAlbumAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.system.media.RecordAbility.class);
            register(BridgeBinding.class, com.ralsavex.module.webview.common.ability.system.sysinfo.DeviceInfoAbility.class);
            register(BridgeBinding.class, com.ralsavex.publish.zilean.web.ZileanPublishJumpAbility.class);
            register(BridgeBinding.class, com.ralsavex.uilib.moredialog.ability.MoreDialogAbility.class);
            // Several WebAbilityAnnotation classes, among them WebViewBackHandler,
            // BuzUrlClassifier, LazyImageHandler and PageLifecycleAbility, are not in this set, so
            // a lookup by BridgeBinding will not return them.
            register(BridgeBinding.class, container.bridge.cookie.CookieAbility.class);
            register(BridgeBinding.class, container.bridge.keyboard.KeyboardFrameAbility.class);
            register(BridgeBinding.class, container.bridge.keyboard.SoftInputAbility.class);
            register(BridgeBinding.class, eagle.detail.exchange.ExchangeSettingSuccessHandler.class);
            register(BridgeBinding.class, eagle.detail.exchange.WeiBoSuperTopicBridge.class);
            register(BridgeBinding.class, i.n0.d.b2.h.a.login.ChangeMobilePhoneBridge.class);
            register(BridgeBinding.class, i.n0.d.b2.h.a.login.LoginDialogBridge.class);
            register(BridgeBinding.class, i.n0.d.b2.h.a.login.UserSessionBridge.class);
            register(BridgeBinding.class, i.n0.d.b2.h.a.orderupload.OrderVideoUploadAbility.class);
            register(BridgeBinding.class, im.unread.user.UserUnreadCountBridge.class);
            register(BridgeBinding.class, web.page.bridge.WebPageBridge.class);
            register(BridgeBinding.class, webview.bridge.closeurl.CloseUrlLoadingHandler.class);
            register(BridgeBinding.class, webview.bridge.page.ability.CloseAbility.class);
            register(BridgeBinding.class, webview.bridge.page.ability.GestureBackAbility.class);
            register(BridgeBinding.class, webview.bridge.page.ability.WebViewRefAbility.class);
            register(BridgeBinding.class, webview.bridge.permission.CheckPermissionHandler.class);
            register(BridgeBinding.class, webview.bridge.permission.IsPermissionGrantHandler.class);
            register(BridgeBinding.class, webview.bridge.tabs.MarketHomeTabClickBridge.class);
            register(BridgeBinding.class, webview.bridge.tabs.MarketHomeTabDoubleClickBridge.class);
            // Last register call of the block. If PatchProxy did not skip the body, relations now
            // holds ten keys, and the BridgeBinding set holds every distinct class listed since
            // the group comment. The static block then returns and class initialization completes.
            register(BridgeBinding.class, webview.bridge.trace.LegoTraceHandler.class);
        }
    }

    /**
     * Adds {@code value} to the set registered under {@code key}, creating the map and set on first use.
     */
    public static void register(Class key, Class value) {
        // PatchProxy receives both arguments and their parameter types. When it reports
        // isSupported as true, the call counts as handled and the body below is skipped. The
        // static block calls register once per entry, so this check runs on every registration, on
        // top of the single check that guards the block.
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 49894,
                new Class[]{Class.class, Class.class}, void.class).isSupported) {
            // Returns without touching relations, so a handled call neither creates the map nor
            // adds the value, and nothing here tells the caller whether the class was stored.
            return;
        }
        // Static initializers run in textual order and relations has no initializer, so relations
        // is still null on the first register call from the static block, and it is created here.
        // Later calls skip this branch. HashMap and HashSet are not synchronized, so calls from
        // more than one thread after class initialization need outside synchronization.
        if (relations == null) {
            // A plain HashMap keyed by Class. Class does not override equals or hashCode, so keys
            // compare by object identity, and two Class objects with the same name from different
            // class loaders would be separate keys.
            relations = new HashMap<>();
        }
        // One lookup decides whether the key is new. For key BridgeAnnotation on the first call
        // the result is null. On the second call it returns the set created by the first, which
        // already holds ToastAbility.
        Set<Class> classes = relations.get(key);
        // A null result means the key has not been seen. get cannot tell an absent key from a key
        // mapped to null, but register itself never stores a null set.
        if (classes == null) {
            // Each new key gets its own new HashSet, so adding to one key's set never changes
            // another's.
            classes = new HashSet<>();
            // The set is stored before the add below. The map keeps a reference to this same
            // object, so the added value is visible through relations without putting the set back
            // afterwards.
            relations.put(key, classes);
        }
        // HashSet.add ignores a value that is already present, so registering the same pair twice
        // leaves the set size unchanged. For example, a second register(TypeTag.class,
        // FlutterEntry.class) would leave the TypeTag set at one element. A null value is accepted
        // and stored as an element, and HashMap also accepts a null key.
        classes.add(value);
    }
}
