package app.bridge;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.share.proxy.ShareInfoFactory;
import app.eventbus.Subscribe;
import app.lib.ui.dialog.builder.DialogBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.share.poster.ShareCallback;
import app.router.RouteHelper;
import app.log.ZLog;
import im.unread.dispatch.LeftMessageDispatcher;
import app.popup.PopupActionHandler;

import java.util.Map;

public class FlutterEventHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holder idiom: the instance is created when InstanceHolder is first initialised, and JVM
     * class initialisation runs only once.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static FlutterEventHandler instance = new FlutterEventHandler();
    }

    public FlutterEventHandler() {
    }

    @Subscribe(buz = "comments", name = "messagesReaded")
    public void onLeftMessageReaded(Map<String, Object> arguments) {
        // In every method here, a PatchProxy result with isSupported set means a Robust patch ran
        // in place of the body, which is then skipped.
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 39928, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        // The arguments map is ignored; any "messagesReaded" event clears the count.
        LeftMessageDispatcher.instance.clearUnreadCount();
    }

    @Subscribe(buz = "user", name = "userChanged")
    public void onUserChangedFromFlutter(Map<String, Object> arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 39932, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onUserChangedFromFlutter");
    }

    @Subscribe(buz = "user", name = "popElementsByUserInfoShowDialog")
    public void popElementsByUserInfoShowDialog(Map<String, String> arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 39933, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        ZLog.infoFormat("%s ,,, arguments=%s", "showGoodItemShareDialog", arguments);

        final FragmentActivity activity = (FragmentActivity) UtilExport.APP.getTopActivity();
        // instanceof also rejects a null top activity. arguments is checked only after it has been
        // logged.
        if (!(activity instanceof BaseActivity) || activity.isFinishing() || arguments == null) {
            return;
        }

        // Absent keys yield null, and these values are passed on unchecked.
        String windowImgUrl = arguments.get("windowImgUrl");
        final String jumpUrl = arguments.get("jumpUrl");
        final String sceneType = arguments.get("sceneType");
        final String targetUid = arguments.get("targetUid");
        DialogBuilder dialogBuilder = DialogBuilder.create();
        dialogBuilder.token = "imageDialogType";
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        // The image URL travels in buttonText, and the two item labels are fixed.
        argsBuilder.buttonText = windowImgUrl;
        argsBuilder.items = new String[]{"按钮1", "按钮2"};
        dialogBuilder.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        // Touching outside does not dismiss the dialog, so it closes only through its own result.
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = true;
        dialogConfig.type = 0;
        dialogBuilder.config = dialogConfig;
        dialogBuilder.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 39935,
                        new Class[]{DialogResult.class}, void.class).isSupported) {
                    return;
                }
                // Only result code 1005 logs the click and navigates. Any other result closes the
                // dialog without action.
                if (result.code == 1005) {
                    // 点击跳转
                    LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "clickUserHomeElementsPopupWindow", "type", sceneType, "targetUid", targetUid);
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity);
                }
            }
        };
        // The shown flag and the exposure trace are sent as soon as show is requested, whatever
        // the user later does.
        dialogBuilder.show(activity.getSupportFragmentManager());
        // 设置信息页-我的信息已弹出过
        UtilExport.SHARE_PREFERENCE.setBoolean("isPopElementsByUserInfoShowDialog", true);
        // 弹窗曝光
        LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "showUserHomeElementsPopupWindow", "type", sceneType, "targetUid", targetUid);
    }

    @Subscribe(buz = "myPublishPage", name = "jumpOrAfterPlayCommercialVideo")
    public void jumpOrAfterPlayCommercialVideo(Map<String, String> arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 39930, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        String jumpUrl = arguments.get("jumpUrl");
        String jumpType = arguments.get("jumpType");
        String codeId = arguments.get("codeId");

        // All three values are required; if any one is missing, the event is dropped without
        // logging.
        if (codeId != null && jumpType != null && jumpUrl != null) {

            PopupActionHandler.instance.handleAction(codeId, jumpType, jumpUrl);

        }

    }

    @Subscribe(buz = "myPublishPage", name = "showShareDialog")
    public void showGoodItemShareDialog(Map<String, String> arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 39929, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        ZLog.infoFormat("%s ,,, arguments=%s", "showGoodItemShareDialog", arguments);

        final FragmentActivity topActivity = BaseActivity.getTopActivity();
        // Same guard as the dialog handler. The cast below relies on it.
        if (!(topActivity instanceof BaseActivity) || topActivity.isFinishing() || arguments == null) {
            return;
        }

        String goodPic = arguments.get("goodPic");
        String goodTitle = arguments.get("goodTitle");
        String goodContent = arguments.get("goodContent");
        String infoUrl = arguments.get("infoUrl"); // 地址链接
        String infoId = arguments.get("infoId");
        String nowPrice = arguments.get("nowPrice");
        String originalPrice = arguments.get("originalPrice");
        final BaseActivity activity = (BaseActivity) topActivity;
        // 商品
        ShareInfoProxy shareInfoProxy;
        // A patch-supplied proxy is used as is. Otherwise the proxy is built here with fixed
        // content text and source "myPublished".
        PatchProxyResult factoryResult = PatchProxy.proxy(
                new Object[]{activity, goodTitle, goodPic, infoUrl, new Byte((byte) 1), "myPublished"}, null,
                ShareInfoFactory.changeQuickRedirect, true, 27624,
                new Class[]{BaseActivity.class, String.class, String.class, String.class, boolean.class, String.class},
                ShareInfoProxy.class);
        if (factoryResult.isSupported) {
            shareInfoProxy = (ShareInfoProxy) factoryResult.result;
        } else {
            shareInfoProxy = new ShareInfoProxy();
            shareInfoProxy.setContent("我在小集发布了一个宝贝，速度扩散", false);
            shareInfoProxy.setTitle(goodTitle, false);
            shareInfoProxy.setImageUrl(goodPic);
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{infoUrl}, null,
                    UrlPageHelper.changeQuickRedirect, true, 28726, new Class[]{String.class}, String.class);
            // Unless patched, the URL gets the "goodsdetail" page type added.
            shareInfoProxy.setUrl(urlResult.isSupported ? (String) urlResult.result
                    : UrlPageHelper.withGoodsDetailPage(infoUrl));
            shareInfoProxy.setActivity(activity);
            shareInfoProxy.shareSource = "myPublished";
        }
        //分享商品额外参数
        PatchProxyResult paramResult = PatchProxy.proxy(
                new Object[]{shareInfoProxy, infoId, goodTitle, goodContent, nowPrice, originalPrice, goodPic, infoUrl},
                this, changeQuickRedirect, false, 39931,
                new Class[]{ShareInfoProxy.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class}, boolean.class);
        // The patch's boolean result is discarded. A patched run skips filling the goods params.
        if (paramResult.isSupported) {
            ((Boolean) paramResult.result).booleanValue();
        } else {
            ShareInfoProxy.GoodsShareBean goodsParams = shareInfoProxy.getGoodsShareBean();
            goodsParams.gid = infoId;
            goodsParams.content = goodContent;
            UserLoginInfo user = UserLoginInfo.getInstance();
            goodsParams.name = user.getNickName();
            goodsParams.nowPrice = PriceFormatter.formatPrice(nowPrice);
            // Only the literal "0" counts as no original price. For example, "0" is omitted, but
            // "0.00" is still formatted and set.
            if (!TextSpanUtils.isNullOrEmptyString(originalPrice) && !"0".equals(originalPrice)) {
                goodsParams.oriPrice = PriceFormatter.formatPrice(originalPrice);
            }
            if (!TextUtils.isEmpty(goodPic)) {
                // Image URLs come from goodPic at size 800. The user's head icon is then inserted
                // at index 0, so the portrait always comes first.
                goodsParams.images = UIImageUtils.getResizedUrls(goodPic, 800);
                goodsParams.images.add(0, UIImageUtils.getPortraitUrl(user.getPortrait()));
            }
            goodsParams.url = infoUrl;
        }
        // These fields are set after both branches, so they also apply to a proxy supplied by a
        // patch.
        shareInfoProxy.shareEnabled = true;
        shareInfoProxy.shareCategory = 3;
        MenuFactory.showMiddleSharewindow(((FragmentActivity) activity).getSupportFragmentManager(),

                new ShareCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPreShare(ShareInfoProxy infoProxy) {

                    }

                    @Override
                    public void onPostShare(ShareInfoProxy infoProxy) {

                    }

                    @Override
                    public void beforeShareCancel(ShareInfoProxy infoProxy) {

                    }

                    @Override
                    public void onCancel(ShareInfoProxy infoProxy) {

                    }

                    @Override
                    public void onError(ShareInfoProxy infoProxy, String message) {

                    }

                    @Override
                    public void onComplete(ShareInfoProxy infoProxy) {
                        // onComplete is the only callback that acts: it sends the share-success
                        // trace. The other callbacks are empty.
                        if (PatchProxy.proxy(new Object[]{infoProxy}, this, changeQuickRedirect, false, 39934,
                                new Class[]{ShareInfoProxy.class}, void.class).isSupported) {
                            return;
                        }
                        LegoUtils2.sendPageTrace("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMSHARESUCCESS");

                    }
                },
                shareInfoProxy);
    }
}
