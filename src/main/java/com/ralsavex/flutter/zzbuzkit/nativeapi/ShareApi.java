/*
 * Exposes share actions to Flutter pages: each annotated method takes an argument map and a result
 * callback, checks required keys in a fixed order, and reports the first failure through
 * result.error with a negative code. Valid input is copied into a ShareInfoProxy, plus an info
 * object for profile shares, and bound to the current activity from FlutterWrapper. The proxy is
 * then handed to a share dialog through DialogLauncher, to SharePosterManager, or to a
 * ResShareService caller. result.success() is reported once the share UI has been requested, not
 * when the user finishes. The outcome reaches Flutter later as 'shareSuccess' or 'shareCancel'
 * events on the 'share' EventBus2 channel, each carrying the caller's uniqueCode. While a dialog
 * share is open, an empty ShareUniqueCodeHolder is registered with a ZZFlutterActivity host, and
 * the listener removes it again on completion or cancel.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.poster.manager.SharePosterManager;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.flutter.zzbuzkit.caller.ResShareService;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.eventbus.EventBus2;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import app.media2.UserPageUrls;
import share.holder.ShareHolder;
import app.share.log.ShareLogger;
import app.track2.LegoTracker;
import share.menu.view.BaseShareMenuProvider;
import share.menu.view.PosterShareMenuProvider;
import alrator.AlraTor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * share相关的NativeApi类
 */
@TypeTag(buz = "share")
public class ShareApi implements INativeApiExtension {

    /**
     * Holds the runtime simple class name, so a subclass would log under its own name; every debug
     * line written by the share methods starts with it.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * 获取分享渠道名
     */
    public static String getShareChannelName(ShareInfoProxy proxy) {
        // Starts from the fallback label, which is returned when proxy is null and for any
        // platform ordinal that no case matches.
        String result;
        result = "WXTimeline";
        if (proxy == null) {
            return result;
        }
        // 按分享平台枚举的序号取渠道名
        switch (proxy.platform.ordinal()) {
            case 0:
                result = "朋友圈";
                break;
            case 1:
                result = "微信好友";
                break;
            case 2:
                result = "微博";
                break;
            case 3:
                result = "QQ空间";
                break;
            case 4:
                result = "QQ";
                break;
            case 5:
                result = "LinkCopy";
                break;
            case 7:
                result = "SaveVideo";
                break;
            case 8:
                result = "SavePic";
                break;
            default:
                // do nothing;
        }
        return result;
    }

    /**
     * 通用分享 NativeApi接口
     */
    @MethodTag
    public void shareCommon(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        // The order of checks fixes which error code the caller sees: a null args map gives -1, a
        // missing or empty uniqueCode -2, an empty commonParams -3 and an empty shareUrl -4. Each
        // failure returns before any proxy or UI is created.
        if (args == null) {
            result.error(-1, "参数为空");
            return;
        }
        // Values are cast directly, so a non-String uniqueCode or a non-Map commonParams throws
        // ClassCastException instead of producing an error code.
        final String uniqueCode = (String) args.get("uniqueCode");
        if (UtilExport.STRING.isEmpty(uniqueCode)) {
            result.error(-2, "uniqueCode is empty");
            return;
        }

        final Map<String, Object> commonParams = (Map<String, Object>) args.get("commonParams");
        if (UtilExport.MAP.isMapEmpty(commonParams)) {
            result.error(-3, "commonParams is empty");
            return;
        }

        // Only shareUrl is required. Title and content fall back to empty strings below, and the
        // imageUrl value goes to setShareSubtitle unchanged, even when it is null.
        String shareTitle = (String) commonParams.get("title");
        String shareText = (String) commonParams.get("content");
        String shareSubtitle = (String) commonParams.get("imageUrl");
        String shareUrl = (String) commonParams.get("shareUrl");

        if (TextUtils.isEmpty(shareUrl)) {
            result.error(-4, "shareUrl is empty");
            return;
        }

        // Unlike the profile shares, this proxy keeps the raw share URL without user-page
        // parameters and leaves shareEnabled false for the whole call.
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setShareTitle(shareTitle == null ? "" : shareTitle, false);
        proxy.setShareText(shareText == null ? "" : shareText);
        proxy.setShareSubtitle(shareSubtitle);
        proxy.setShareUrl(shareUrl);
        proxy.shareSource = "fromcommshare";
        proxy.shareEnabled = false;

        // Binds the proxy to the foreground activity only when it is a BaseActivity. Any other
        // activity type, or no activity at all, leaves the proxy with null.
        Activity dialogActivity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (dialogActivity instanceof BaseActivity) {
            proxy.setActivity((BaseActivity) dialogActivity);
        } else {
            proxy.setActivity(null);
        }

        ZLog.debugFormat("%s -> shareCommon commonParams:%s",
                tag, commonParams);

        // 显示分享弹框
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        // The dialog needs a FragmentManager, so nothing is shown when the current activity is not
        // a FragmentActivity. The method still falls through to result.success() in that case.
        if (activity instanceof FragmentActivity) {
            ZZFlutterActivity flutterActivity = activity instanceof ZZFlutterActivity ? (ZZFlutterActivity) activity : null;

            // The holder carries no data; its identity alone pairs the registration below with the
            // removal in the listener, so the same instance must be used for both.
            ShareUniqueCodeHolder holder = new ShareUniqueCodeHolder();
            // 添加分享回调
            ShareLogger listener = new ShareLogger() {
                @Override
                public void onComplete(ShareInfoProxy infoProxy) {
                    // Both callbacks unregister the holder first and then dispatch on the 'share'
                    // channel with only the uniqueCode. That value is the validated final local
                    // captured when the listener was built, which lets Flutter match the event to
                    // the request that opened the dialog.
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareSuccess", paramsMap);
                }

                @Override
                public void onCancel(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareCancel", paramsMap);
                }
            };

            // Registration happens before the dialog is shown, so a callback fired by the dialog
            // always finds this holder to remove. Non-ZZFlutterActivity hosts skip both
            // registration and removal.
            if (flutterActivity != null) {
                flutterActivity.registerShareUniqueCodeWithCallback(holder);
            }

            // The ShareHolder is the dialog's payload: the menu provider with copy-link turned on
            // builds the menu, the proxy supplies the content, and the listener receives
            // completion and cancel.
            ShareHolder shareHolder = new ShareHolder();
            BaseShareMenuProvider provider = new BaseShareMenuProvider();
            provider.showCopyLink = true;
            shareHolder.shareDialogView = provider;
            shareHolder.shareInfoProxy = proxy;
            shareHolder.presenter = listener;

            // The token and config.type are passed to DialogLauncher as they are.
            // shareUserHomePage uses the same pair, while sharePlayerPost uses its own token and
            // type.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "BasePageBaseShareDialog";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.showMask = true;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();
            argsBuilder.data = shareHolder;
            launcher.params = argsBuilder;
            // This callback only defers to DialogCallback's own handling; share outcomes reach
            // Flutter through the listener, not through this dialog result.
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    super.callback(result);
                }
            };
            launcher.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
        // 通知成功
        result.success();
    }

    /**
     * 个人主页 NativeApi接口
     */
    @MethodTag
    public void shareUserHomePage(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        // Checks run in the same order and with the same codes as shareCommon, with one more.
        // userParams is checked only after the proxy has been built, and an empty userParams
        // returns -5.
        if (args == null) {
            result.error(-1, "参数为空");
            return;
        }
        final String uniqueCode = (String) args.get("uniqueCode");
        if (UtilExport.STRING.isEmpty(uniqueCode)) {
            result.error(-2, "uniqueCode is empty");
            return;
        }

        Map<String, Object> commonParams = (Map<String, Object>) args.get("commonParams");
        if (UtilExport.MAP.isMapEmpty(commonParams)) {
            result.error(-3, "commonParams is empty");
            return;
        }

        String shareTitle = (String) commonParams.get("title");
        String shareText = (String) commonParams.get("content");
        String shareSubtitle = (String) commonParams.get("imageUrl");
        String shareUrl = (String) commonParams.get("shareUrl");
        // This list is used twice, as the proxy's imageUrls and as the info object's labels. A
        // non-List value throws ClassCastException at the cast, while null simply passes through
        // to both.
        List<String> shareSubtitleList = (List<String>) commonParams.get("shareText");

        if (TextUtils.isEmpty(shareUrl)) {
            result.error(-4, "shareUrl is empty");
            return;
        }

        ShareInfoProxy proxy = new ShareInfoProxy();
        // An empty or missing title or content falls back to fixed profile-share texts. The image
        // URL is converted by getAvatarImageUrl, and the share URL gets user-page parameters from
        // UserPageUrls.
        proxy.setShareTitle(TextUtils.isEmpty(shareTitle) ? "偷偷分享一个人给你" : shareTitle, false);
        proxy.setShareText(TextUtils.isEmpty(shareText) ? "我在示例App发现一枚闲置达人，快来围观他的主页" : shareText);
        proxy.setShareSubtitle(UIImageUtils.getAvatarImageUrl(shareSubtitle));
        proxy.setShareUrl(UserPageUrls.addUserPageParams(shareUrl));
        proxy.shareSource = "personalPage";
        proxy.imageUrls = shareSubtitleList;
        // This value is provisional: it is overwritten from userParams' userType further down, and
        // that later value gates the primary mini-program payload.
        proxy.shareEnabled = false;

        Activity dialogActivity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (dialogActivity instanceof BaseActivity) {
            proxy.setActivity((BaseActivity) dialogActivity);
        } else {
            proxy.setActivity(null);
        }

        Map<String, Object> userParams = (Map<String, Object>) args.get("userParams");
        if (UtilExport.MAP.isMapEmpty(userParams)) {
            result.error(-5, "userParams is empty");
            return;
        }

        // The info object is taken from the proxy itself, so every field written below travels
        // with the proxy into the dialog. Several fields hold user data under unrelated names, as
        // the trailing notes record.
        ShareInfoProxy.ShareInfoVo vo = proxy.getShareInfoVo();
        vo.title = (String) userParams.get("uid");// 用户id
        vo.content = (String) userParams.get("name");// 用户昵称
        vo.path = (String) userParams.get("joinDays");// 加入天数
        vo.imageUrls = new ArrayList<>();
        vo.imageUrls.add(UIImageUtils.getAvatarImageUrl((String) userParams.get("portrait")));// 用户头像
        // name is read from getShareContentText after the title and text setters have run, so this
        // line must stay below them.
        vo.name = proxy.getShareContentText();
        vo.url = (String) userParams.get("userDesc");// 用户标签
        vo.price = (String) userParams.get("goodsCount");// 在售宝贝数
        // excludes, hashtags and extraMaps start as empty lists and are filled from the goods
        // lists in the loop, so none of them is null when the dialog receives the proxy.
        vo.excludes = new ArrayList<>();
        vo.hashtags = new ArrayList<>();
        vo.labels = shareSubtitleList;
        vo.extraMaps = new ArrayList<>();
        // 附加字段
        String allInfoCount = (String) userParams.get("allInfoCount");
        String shareInfo = (String) userParams.get("shareInfo");
        // Any userType other than the string '6' enables sharing, including a missing value. For
        // example, userType '6' gives false and null gives true.
        proxy.shareEnabled = !"6".equals((String) userParams.get("userType"));
        // Only the first space-separated token of residence is kept, and it is stored in appId, so
        // 'A B' becomes 'A'. The length check matters because String.split drops trailing empty
        // strings: a value made only of spaces yields an empty array and stays unchanged. Null or
        // empty values also stay as they are.
        String cityName = (String) userParams.get("residence");
        if (!TextUtils.isEmpty(cityName)) {
            String[] cityNames = cityName.split(" ");
            if (cityNames.length > 0) {
                cityName = cityNames[0];
            }
        }
        vo.appId = cityName;

        List<String> goodsImages = (List<String>) userParams.get("goodsImages");
        List<String> goodsTitles = (List<String>) userParams.get("goodsTitles");
        List<String> goodsPrices = (List<String>) userParams.get("goodsPrices");
        List<Map<String, String>> goodInfos = (List<Map<String, String>>) userParams.get("goodInfos");
        // The resize argument depends on how many goods images there are: zero or one image uses
        // 280, two or more use 800. For example, three images request 800 for each of them.
        int size = UtilExport.ARRAY.getSize(goodsImages);
        int count = size <= 1 ? 280 : 800;
        // One index pairs the goods lists by position, and goodsImages' size sets the loop count.
        // Empty images, titles and prices are skipped, and so are null goodInfos entries, so
        // hashtags, excludes and extraMaps can end up shorter than the image list and no longer
        // aligned with it.
        for (int i = 0; i < size; i++) {
            String goodsImage = goodsImages.get(i);
            if (!TextUtils.isEmpty(goodsImage)) {
                // Only the first URL returned by getResizedUrls is kept. It is appended after the
                // avatar entry, so imageUrls holds the avatar at index 0 followed by the goods
                // images.
                List<String> images = UIImageUtils.getResizedUrls(goodsImage, count);
                if (images != null && !images.isEmpty()) {
                    vo.imageUrls.add(images.get(0));
                }
            }
            String goodsTitle = UtilExport.ARRAY.getItem(goodsTitles, i);
            if (!TextUtils.isEmpty(goodsTitle)) {
                vo.hashtags.add(goodsTitle);
            }
            String goodsPrice = UtilExport.ARRAY.getItem(goodsPrices, i);
            if (!TextUtils.isEmpty(goodsPrice)) {
                vo.excludes.add(goodsPrice);
            }
            Map<String, String> goodInfo = UtilExport.ARRAY.getItem(goodInfos, i);
            if (goodInfo != null) {
                vo.extraMaps.add(goodInfo);
            }
        }

        // 小程序分享信息
        Map<String, String> miniAppParams = (Map<String, String>) args.get("miniAppParams");
        // The primary mini-program payload and shareCategory 1 are set only when userType enabled
        // sharing. The next block stores an identical backup payload whenever miniAppParams is
        // non-empty, so with userType '6' only the backup is present.
        if (!UtilExport.MAP.isMapEmpty(miniAppParams) && proxy.shareEnabled) {
            MiniAppShareVo miniAppShareVo = new MiniAppShareVo();
            miniAppShareVo.setAppId(miniAppParams.get("appId"));
            miniAppShareVo.setTitle(miniAppParams.get("title"));
            miniAppShareVo.setContent(miniAppParams.get("content"));
            miniAppShareVo.setPath(miniAppParams.get("path"));
            miniAppShareVo.setPic(miniAppParams.get("pic"));

            proxy.miniAppShareVo = miniAppShareVo;
            // 设置小程序分享
            proxy.shareCategory = 1;
        }

        // 小程序分享信息
        if (!UtilExport.MAP.isMapEmpty(miniAppParams)) {
            MiniAppShareVo miniAppShareVo = new MiniAppShareVo();
            miniAppShareVo.setAppId(miniAppParams.get("appId"));
            miniAppShareVo.setTitle(miniAppParams.get("title"));
            miniAppShareVo.setContent(miniAppParams.get("content"));
            miniAppShareVo.setPath(miniAppParams.get("path"));
            miniAppShareVo.setPic(miniAppParams.get("pic"));

            proxy.backupMiniAppShareVo = miniAppShareVo;
        }

        ZLog.debugFormat("%s -> shareUserHomePage commonParams:%s, userParams:%s, miniAppParams:%s",
                tag, commonParams, userParams, miniAppParams);

        // 显示分享弹框
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        // Same activity requirement as shareCommon: without a FragmentActivity no dialog appears,
        // yet success is still reported.
        if (activity instanceof FragmentActivity) {
            ZZFlutterActivity flutterActivity = activity instanceof ZZFlutterActivity ? (ZZFlutterActivity) activity : null;

            ShareUniqueCodeHolder holder = new ShareUniqueCodeHolder();
            // 添加分享回调
            ShareLogger listener = new ShareLogger() {
                @Override
                public void onComplete(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    // extraParams on the callback's proxy must be non-null, since get is called on
                    // it directly. When sectionId equals '747', tracking logs '747' and 'image';
                    // any other value, null included, logs '746' and 'text'. For example,
                    // sectionId '12' logs '746' and 'text'.
                    String sectionId = infoProxy.extraParams.get("sectionId");
                    String shareType = "747".equals(sectionId) ? "image" : "text";
                    // The channel label comes from getShareChannelName on the callback's proxy.
                    // Tracking runs before the event dispatch, so the event is sent only after the
                    // log call returns.
                    LegoTracker.INSTANCE.logWithParams("shareSuccess",
                            "A1011",
                            "sectionId",
                            "747".equals(sectionId) ? "747" : "746",
                            "shareType", shareType,
                            "sortName",
                            getShareChannelName(infoProxy));

                    EventBus2.getInstance().dispatch("share", "shareSuccess", paramsMap);
                }

                @Override
                public void onCancel(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareCancel", paramsMap);
                }
            };

            if (flutterActivity != null) {
                flutterActivity.registerShareUniqueCodeWithCallback(holder);
            }

            ShareHolder shareHolder;
            // With no goods images the plain menu provider is used; with one or more,
            // PosterShareMenuProvider takes its place. Copy-link, proxy and listener are the same
            // in both branches.
            if (size == 0) {
                shareHolder = new ShareHolder();
                BaseShareMenuProvider provider = new BaseShareMenuProvider();
                provider.showCopyLink = true;
                shareHolder.shareDialogView = provider;
                shareHolder.shareInfoProxy = proxy;
                shareHolder.presenter = listener;
            } else {
                shareHolder = new ShareHolder();
                BaseShareMenuProvider provider = new PosterShareMenuProvider();
                provider.showCopyLink = true;
                shareHolder.shareDialogView = provider;
                shareHolder.shareInfoProxy = proxy;
                shareHolder.presenter = listener;
            }
            // Launched with the same token and dialog config as shareCommon.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "BasePageBaseShareDialog";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.showMask = true;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();
            argsBuilder.data = shareHolder;
            launcher.params = argsBuilder;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    super.callback(result);
                }
            };
            launcher.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
        // 通知成功
        result.success();
    }

    /**
     * 我的发布 NativeApi接口
     */
    @MethodTag
    public void shareMyPublishPage(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        // Only args, uniqueCode and goodItemParams are checked, with codes -1 to -3. shareParam is
        // optional and is passed on even when null.
        if (args == null) {
            result.error(-1, "参数为空");
            return;
        }
        final String uniqueCode = (String) args.get("uniqueCode");
        if (UtilExport.STRING.isEmpty(uniqueCode)) {
            result.error(-2, "uniqueCode is empty");
            return;
        }
        Map<String, Object> infoParam = (Map<String, Object>) args.get("goodItemParams");
        if (UtilExport.MAP.isMapEmpty(infoParam)) {
            result.error(-3, "goodItemParams is empty");
            return;
        }

        Map<String, Object> shareParam = (Map<String, Object>) args.get("shareParam");
        // Any exception from creating the caller or from sharing is printed and reported as an
        // error to the caller.
        try {
            ResShareService resShareService = AlraTor.getInstance().createCaller(ResShareService.class);
            if (resShareService != null) {
                // The service caller is created through AlraTor on every call, and the maps are
                // handed over as raw Map types. The fourth argument is null and the last two are
                // fixed at 51 and 'flutter_pub_list'. When createCaller returns null nothing is
                // shared, but success is still reported. No listener or holder is set up here, so
                // this path dispatches no shareSuccess or shareCancel events.
                resShareService.share(FlutterWrapper.Holder.INSTANCE.getCurrentActivity(), (Map) infoParam, (Map) shareParam, null, 51, "flutter_pub_list");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.error(-4, "share failed: " + e.getMessage());
            return;
        }

        // 通知成功
        result.success();
    }

    /**
     * 个人主页 NativeApi接口
     */
    @MethodTag
    public void sharePlayerPost(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        // Same check order and error codes as shareUserHomePage, including -5 for an empty
        // userParams.
        if (args == null) {
            result.error(-1, "参数为空");
            return;
        }
        final String uniqueCode = (String) args.get("uniqueCode");
        if (UtilExport.STRING.isEmpty(uniqueCode)) {
            result.error(-2, "uniqueCode is empty");
            return;
        }

        Map<String, Object> commonParams = (Map<String, Object>) args.get("commonParams");
        if (UtilExport.MAP.isMapEmpty(commonParams)) {
            result.error(-3, "commonParams is empty");
            return;
        }

        String shareTitle = (String) commonParams.get("title");
        String shareText = (String) commonParams.get("content");
        String shareSubtitle = (String) commonParams.get("imageUrl");
        String shareUrl = (String) commonParams.get("shareUrl");

        if (TextUtils.isEmpty(shareUrl)) {
            result.error(-4, "shareUrl is empty");
            return;
        }

        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.enableShareImage = false; // 禁止分享长图
        proxy.setShareTitle(TextUtils.isEmpty(shareTitle) ? "偷偷分享一个人给你" : shareTitle, false);
        proxy.setShareText(TextUtils.isEmpty(shareText) ? "我在示例App发现一枚闲置达人，快来围观他的主页" : shareText);
        proxy.setShareSubtitle(UIImageUtils.getAvatarImageUrl(shareSubtitle));
        proxy.setShareUrl(UserPageUrls.addUserPageParams(shareUrl));
        proxy.shareSource = "personalPage";
        // Sharing stays off unless miniAppParams is non-empty; unlike shareUserHomePage, userType
        // is not read here at all.
        proxy.shareEnabled = false;

        Activity dialogActivity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (dialogActivity instanceof BaseActivity) {
            proxy.setActivity((BaseActivity) dialogActivity);
        } else {
            proxy.setActivity(null);
        }

        Map<String, Object> userParams = (Map<String, Object>) args.get("userParams");
        if (UtilExport.MAP.isMapEmpty(userParams)) {
            result.error(-5, "userParams is empty");
            return;
        }

        // A new extended info object is built and attached to the proxy, in place of the proxy's
        // own ShareInfoVo used by the other profile shares. Its shareUrl comes from
        // getShareContentText, so this block must come after the text setters.
        ShareInfoProxy.ExtendedShareInfoVo vo = new ShareInfoProxy.ExtendedShareInfoVo();
        vo.uid = (String) userParams.get("uid");// 用户id
        vo.name = (String) userParams.get("name");// 用户昵称
        vo.label = (String) userParams.get("userDesc");// 用户标签
        vo.imageList = new ArrayList<>();
        vo.imageList.add(UIImageUtils.getAvatarImageUrl((String) userParams.get("portrait")));// 用户头像
        vo.shareUrl = proxy.getShareContentText();
        vo.goodsNum = (String) userParams.get("goodsCount"); // 在售宝贝数
        vo.desc = (String) userParams.get("seniorTitle"); // 资历
        vo.fansNum = (String) userParams.get("fansNum"); // 粉丝数
        vo.sellNum = (String) userParams.get("sellTradeNum"); // 成交
        proxy.extendedShareInfoVo = vo;

        // 小程序分享信息
        Map<String, String> miniAppParams = (Map<String, String>) args.get("miniAppParams");
        // A non-empty miniAppParams attaches the payload, turns sharing on and sets shareCategory
        // 7. Its presence alone decides shareEnabled for this share.
        if (!UtilExport.MAP.isMapEmpty(miniAppParams)) {
            MiniAppShareVo miniAppShareVo = new MiniAppShareVo();
            miniAppShareVo.setAppId(miniAppParams.get("appId"));
            miniAppShareVo.setTitle(miniAppParams.get("title"));
            miniAppShareVo.setContent(miniAppParams.get("content"));
            miniAppShareVo.setPath(miniAppParams.get("path"));
            miniAppShareVo.setPic(miniAppParams.get("pic"));

            proxy.miniAppShareVo = miniAppShareVo;
            // 设置小程序分享
            proxy.shareEnabled = true;
            proxy.shareCategory = 7;
        }

        ZLog.debugFormat("%s -> shareUserHomePage commonParams:%s, userParams:%s, miniAppParams:%s",
                tag, commonParams, userParams, miniAppParams);

        // 显示分享弹框
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (activity instanceof FragmentActivity) {

            ZZFlutterActivity flutterActivity = activity instanceof ZZFlutterActivity ? (ZZFlutterActivity) activity : null;

            ShareUniqueCodeHolder holder = new ShareUniqueCodeHolder();
            // 添加分享回调
            ShareLogger listener = new ShareLogger() {
                @Override
                public void onComplete(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareSuccess", paramsMap);
                }

                @Override
                public void onCancel(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareCancel", paramsMap);
                }
            };

            if (flutterActivity != null) {
                flutterActivity.registerShareUniqueCodeWithCallback(holder);
            }

            ShareHolder shareHolder = new ShareHolder();
            BaseShareMenuProvider provider = new BaseShareMenuProvider();
            provider.showCopyLink = true;
            shareHolder.shareDialogView = provider;
            shareHolder.shareInfoProxy = proxy;
            shareHolder.presenter = listener;

            // This dialog uses its own token and dialog type 7 in place of the pair shared by
            // shareCommon and shareUserHomePage.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "personalShareDialog";
            DialogConfig config = new DialogConfig();
            config.type = 7;
            config.showMask = true;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();
            argsBuilder.data = shareHolder;
            launcher.params = argsBuilder;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    super.callback(result);
                }
            };
            launcher.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
        // 通知成功
        result.success();
    }

    /**
     * 个人主页分享海报 NativeApi接口
     */
    @MethodTag
    public void posterShareHomePage(MethodWrapper.Arguments2 args, MethodWrapper.IResult result) {
        // Same check order as shareUserHomePage, with codes -1 to -5 for args, uniqueCode,
        // commonParams, shareUrl and userParams.
        if (args == null) {
            result.error(-1, "参数为空");
            return;
        }
        final String uniqueCode = (String) args.get("uniqueCode");
        if (UtilExport.STRING.isEmpty(uniqueCode)) {
            result.error(-2, "uniqueCode is empty");
            return;
        }

        Map<String, Object> commonParams = (Map<String, Object>) args.get("commonParams");
        if (UtilExport.MAP.isMapEmpty(commonParams)) {
            result.error(-3, "commonParams is empty");
            return;
        }

        String master = (String) args.get("shareFrom");
        // shareFrom is optional: a missing or empty value becomes '2'. The result is passed to the
        // poster manager as its master argument.
        if (UtilExport.STRING.isEmpty(master)) {
            master = "2";
        }

        String shareTitle = (String) commonParams.get("title");
        String shareText = (String) commonParams.get("content");
        String shareSubtitle = (String) commonParams.get("imageUrl");
        String shareUrl = (String) commonParams.get("shareUrl");
        List<String> shareSubtitleList = (List<String>) commonParams.get("shareText");

        if (TextUtils.isEmpty(shareUrl)) {
            result.error(-4, "shareUrl is empty");
            return;
        }

        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setShareTitle(TextUtils.isEmpty(shareTitle) ? "偷偷分享一个人给你" : shareTitle, false);
        proxy.setShareText(TextUtils.isEmpty(shareText) ? "我在示例App发现一枚闲置达人，快来围观他的主页" : shareText);
        proxy.setShareSubtitle(UIImageUtils.getAvatarImageUrl(shareSubtitle));
        proxy.setShareUrl(UserPageUrls.addUserPageParams(shareUrl));
        proxy.shareSource = "personalPage";
        proxy.imageUrls = shareSubtitleList;
        proxy.shareEnabled = false;

        Activity dialogActivity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (dialogActivity instanceof BaseActivity) {
            proxy.setActivity((BaseActivity) dialogActivity);
        } else {
            proxy.setActivity(null);
        }

        Map<String, Object> userParams = (Map<String, Object>) args.get("userParams");
        if (UtilExport.MAP.isMapEmpty(userParams)) {
            result.error(-5, "userParams is empty");
            return;
        }

        // Fields are filled as in shareUserHomePage. The differences are that url is set before
        // the avatar list and extraMaps is taken directly from userParams.
        ShareInfoProxy.ShareInfoVo vo = proxy.getShareInfoVo();
        vo.title = (String) userParams.get("uid");// 用户id
        vo.content = (String) userParams.get("name");// 用户昵称
        vo.path = (String) userParams.get("joinDays");// 加入天数
        vo.url = (String) userParams.get("userDesc");// 用户标签
        vo.imageUrls = new ArrayList<>();
        vo.imageUrls.add(UIImageUtils.getAvatarImageUrl((String) userParams.get("portrait")));// 用户头像
        vo.name = proxy.getShareContentText();
        vo.price = (String) userParams.get("goodsCount");// 在售宝贝数
        vo.excludes = new ArrayList<>();
        vo.hashtags = new ArrayList<>();
        vo.labels = shareSubtitleList;
        // 附加字段
        String allInfoCount = (String) userParams.get("allInfoCount");
        String shareInfo = (String) userParams.get("shareInfo");
        // extraMaps is the goodInfos list itself, not a filtered copy built in the loop, so it is
        // null when the key is missing and may contain null entries.
        vo.extraMaps = (List<Map<String, String>>) userParams.get("goodInfos");
        // As in shareUserHomePage, every userType except '6' enables sharing. Here the result does
        // not gate the mini-program payload below.
        proxy.shareEnabled = !"6".equals((String) userParams.get("userType"));

        String cityName = (String) userParams.get("residence");
        if (!TextUtils.isEmpty(cityName)) {
            String[] cityNames = cityName.split(" ");
            if (cityNames.length > 0) {
                cityName = cityNames[0];
            }
        }
        vo.appId = cityName;

        List<String> goodsImages = (List<String>) userParams.get("goodsImages");
        List<String> goodsTitles = (List<String>) userParams.get("goodsTitles");
        List<String> goodsPrices = (List<String>) userParams.get("goodsPrices");
        // Same resize rule as shareUserHomePage. getSize is evaluated again on each loop test, and
        // the loop fills only imageUrls, hashtags and excludes.
        int count = UtilExport.ARRAY.getSize(goodsImages) <= 1 ? 280 : 800;
        for (int i = 0; i < UtilExport.ARRAY.getSize(goodsImages); i++) {
            String goodsImage = goodsImages.get(i);
            if (!TextUtils.isEmpty(goodsImage)) {
                List<String> images = UIImageUtils.getResizedUrls(goodsImage, count);
                if (images != null && !images.isEmpty()) {
                    vo.imageUrls.add(images.get(0));
                }
            }
            String goodsTitle = UtilExport.ARRAY.getItem(goodsTitles, i);
            if (!TextUtils.isEmpty(goodsTitle)) {
                vo.hashtags.add(goodsTitle);
            }
            String goodsPrice = UtilExport.ARRAY.getItem(goodsPrices, i);
            if (!TextUtils.isEmpty(goodsPrice)) {
                vo.excludes.add(goodsPrice);
            }
        }

        // 小程序分享信息
        Map<String, String> miniAppParams = (Map<String, String>) args.get("miniAppParams");
        // Unlike shareUserHomePage, the payload and shareCategory 1 are set whatever the userType,
        // and no backup payload is stored.
        if (!UtilExport.MAP.isMapEmpty(miniAppParams)) {
            MiniAppShareVo miniAppShareVo = new MiniAppShareVo();
            miniAppShareVo.setAppId(miniAppParams.get("appId"));
            miniAppShareVo.setTitle(miniAppParams.get("title"));
            miniAppShareVo.setContent(miniAppParams.get("content"));
            miniAppShareVo.setPath(miniAppParams.get("path"));
            miniAppShareVo.setPic(miniAppParams.get("pic"));

            proxy.miniAppShareVo = miniAppShareVo;
            // 设置小程序分享
            proxy.shareCategory = 1;
        }

        ZLog.debugFormat("%s -> shareUserHomePage commonParams:%s, userParams:%s, miniAppParams:%s",
                tag, commonParams, userParams, miniAppParams);

        // 显示分享弹框
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        // Without a FragmentActivity no poster is requested, but success is still reported below.
        if (activity instanceof FragmentActivity) {
            ZZFlutterActivity flutterActivity = activity instanceof ZZFlutterActivity ? (ZZFlutterActivity) activity : null;

            ShareUniqueCodeHolder holder = new ShareUniqueCodeHolder();
            // 添加分享回调
            ShareLogger listener = new ShareLogger() {
                @Override
                public void onComplete(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    // Tracking here uses fixed values, section '747', sort id '0' and share type
                    // 'image'; only the channel label comes from the callback's proxy.
                    LegoTracker.INSTANCE.logWithParams("shareSuccess",
                            "A1011",
                            "sectionId", "747",
                            "sortId", "0",
                            "shareType", "image",
                            "sortName",
                            getShareChannelName(infoProxy));
                    EventBus2.getInstance().dispatch("share", "shareSuccess", paramsMap);
                }

                @Override
                public void onCancel(ShareInfoProxy infoProxy) {
                    if (flutterActivity != null) {
                        flutterActivity.removeShareUniqueCodeWithCallback(holder);
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("uniqueCode", uniqueCode);
                    EventBus2.getInstance().dispatch("share", "shareCancel", paramsMap);
                }
            };

            if (flutterActivity != null) {
                flutterActivity.registerShareUniqueCodeWithCallback(holder);
            }

            // The holder is built as for a dialog but handed to SharePosterManager instead of
            // DialogLauncher. The manager receives the proxy, the earlier-read activity only when
            // it is a BaseActivity, this holder, master, null and false.
            ShareHolder shareHolder = new ShareHolder();
            BaseShareMenuProvider provider = new BaseShareMenuProvider();
            provider.showCopyLink = true;
            shareHolder.shareDialogView = provider;
            shareHolder.shareInfoProxy = proxy;
            shareHolder.presenter = listener;

            SharePosterManager.PosterManagerProvider.getInstance().sharePoster(proxy,
                    dialogActivity instanceof BaseActivity ? (BaseActivity) dialogActivity : null,
                    shareHolder,
                    master,
                    null,
                    false);
        }
        // 通知成功
        result.success();
    }

    /**
     * Has no state; a fresh instance is made for each share call and serves only as an identity
     * token that is registered with and removed from a ZZFlutterActivity.
     */
    public static class ShareUniqueCodeHolder {
    }
}
