/*
 * Builds and drives the goods-detail share flow. handleShare turns an InfoDetailVo's share
 * parameters into a ShareInfoProxy, then either sends it straight to one platform or opens a share
 * dialog. The dialog's result callback routes each choice: a contact shortcut, the full contact
 * picker, a share channel, a failure or a close. Channel choices go through shareToPlatform, which
 * dispatches on the SharePlatform ordinal to platform sharing, link copy, album saving or the
 * poster flow. The poster flow in showPosterShare fills the proxy's goods share bean, fetches a
 * rendered poster and shows a poster dialog. The same proxy is mutated at each step, its platform
 * field set before every share call, and the rest of the class holds price, count, chat, guide and
 * animation helpers.
 */
package app.goodsdetail.share;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SaveImageUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.dortefen.ralsavex.vo.GoodsShareVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.ShareChannelVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.EagleDetailCustomShareInfo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.poster.manager.SharePosterManager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.NoteVo;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.PriceFormatter;
import app.share.poster2.SaveImagePermissionCallback;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.UrlUtil;
import app.util.impl.UtilRegistry;
import app.chat.config.ChatGoodsShareTexts;
import i.n0.d.a2.e0.contact.ContactList;
import deer.detail.video.ShareInfoUtils;
import app.share.manager.ShareManager;
import app.share.poster.ShareCallback;
import app.share.poster.ShareDispatcher;
import app.share.log.ShareLogger;
import share.holder.ShareHolder;
import app.share.proxy.ShareInfoFactory;
import app.share.weibo.WeiboShareHelper;
import app.track2.LegoTracker;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.log.ZLog;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import common2.RoleText;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stateless apart from two static fields, shareContacts and changeQuickRedirect; every method is
 * static and works on the objects passed in.
 */
public class GoodsDetailShareHelper {
    /**
     * 分享的联系人
     */
    public static ContactList shareContacts;

    /**
     * Handle passed to the PatchProxy.proxy checks that open each method; when a check reports
     * isSupported, the method returns at once, or returns the proxied result, without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fills dialog params with up to five contact slots, one slot per available channel and the
     * poster data, then shows the share dialog; the anonymous callback below handles what the user
     * picks, reusing the same shareInfoProxy and callback for every branch.
     */
    public static void showShareDialog(final BaseActivity activity, final InfoDetailVo infoDetailVo, final InfoDetailExtraVo extraVo,
                                       @Nullable ContactList contactList, final ShareCallback callback, final ShareInfoProxy shareInfoProxy, final String from) {
        if (PatchProxy.proxy(new Object[]{activity, infoDetailVo, extraVo, contactList, callback, shareInfoProxy, from}, null, changeQuickRedirect, true, 29406, new Class[]{BaseActivity.class, InfoDetailVo.class, InfoDetailExtraVo.class, ContactList.class, ShareCallback.class, ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Counts slots taken by contact shortcuts and the all-contacts button, so the blank fill
        // further down can pad the contact row to exactly five.
        int count = 0;
        InfoDetailGoodsShareDialog.Params params = new InfoDetailGoodsShareDialog.Params();
        ArrayList<InfoDetailGoodsShareDialog.ShareParam> shareParamList = new ArrayList<>();

        // 快捷联系人入口
        if (contactList != null && !contactList.getContactsItemList().isEmpty()) {
            // Only reached with a non-empty list; with a null or empty list no contact slots are
            // added at all, not even blanks.
            List<ContactsItem> contactsList = contactList.getContactsItemList();
            int size = contactsList.size();
            // 至多取前三位转转联系人和全部按钮
            for (int i = 0; i < 3 && i < size; i++, count++) {
                ContactsItem contactsItem = contactsList.get(i);
                InfoDetailGoodsShareDialog.ShareParam shareParam = new InfoDetailGoodsShareDialog.ShareParam(contactsItem.getRaw());
                // 快捷按钮
                shareParam.setType(0);
                shareParam.setUserName(contactsItem.getUserName());
                shareParam.setUserIcon(contactsItem.getUserIcon());
                shareParamList.add(shareParam);
            }
            // The all button appears only when contacts were left out: with 5 contacts the loop
            // adds 3 shortcuts (count 3), this adds the button (count 4); with exactly 3 contacts
            // it is skipped.
            if (size > 3) {
                // 全部按钮
                InfoDetailGoodsShareDialog.ShareParam allShareParam = new InfoDetailGoodsShareDialog.ShareParam(
                        new ContactsVo());
                allShareParam.setType(1);
                allShareParam.setUserIcon("2131233118");
                allShareParam.setUserName(activity.getString(R.string.akn));
                shareParamList.add(allShareParam);
                count++;
            }
            // 空位
            for (int i = 0; i < 5 - count; i++) {
                InfoDetailGoodsShareDialog.ShareParam shareParam = new InfoDetailGoodsShareDialog.ShareParam(
                        new ContactsVo());
                shareParam.setType(3);
                shareParamList.add(shareParam);
            }
        }

        // The channel list depends on the extra data, on whether the goods has video, on whether
        // the current user owns it, and on the caller's from value.
        List<ShareChannelVo> shareChannelVoList = ShareChannelVo.getAllAvailableShareChannel(extraVo, infoDetailVo.hasVideo(), true, GoodsDetailHelper.isOwnInfo(infoDetailVo), from);
        for (ShareChannelVo shareChannelVo : shareChannelVoList) {
            InfoDetailGoodsShareDialog.ShareParam shareParam = new InfoDetailGoodsShareDialog.ShareParam(new ContactsVo());
            // 分享渠道
            shareParam.setType(2);
            shareParam.setPlatform(shareChannelVo.getPlatform());
            // The channel icon is an int and is stored as its decimal string in the same field
            // that contact slots use for icon URLs.
            shareParam.setUserIcon(shareChannelVo.getIcon() + "");
            shareParam.setIconUrl(shareChannelVo.getIconUrl());
            shareParam.setShareLabel(shareChannelVo.getShareLabel());
            shareParam.setUserName(shareChannelVo.getName());
            // Only the Weibo channel gets the extra image, and only when extraVo is present; an
            // enabled super-group switch replaces its platform with WEIBO_SUPERGROUP.
            if (Objects.equals(shareChannelVo.getName(), "微博") && extraVo != null) {
                shareParam.setImgUrl(extraVo.getImgUrl());
                // getSuperSwitch returns a Boolean here, so the null test prevents an unboxing
                // exception before the value is read.
                if (extraVo.getSuperSwitch() != null && extraVo.getSuperSwitch()) {
                    shareParam.setPlatform(SharePlatform.WEIBO_SUPERGROUP);
                }
            }
            shareParamList.add(shareParam);
        }

        params.setShareParam(shareParamList);

        // 海报底图相关
        InfoDetailGoodsShareDialog.PosterParam posterParam = new InfoDetailGoodsShareDialog.PosterParam();
        // Poster fields come from the goods itself; the texts and bottom picture below come from
        // its share param.
        posterParam.setNowPrice_f(infoDetailVo.getNowPrice_f());
        posterParam.setOriginalPrice(infoDetailVo.getOriPrice());

        posterParam.setInfoId(infoDetailVo.getInfoId());
        posterParam.setMetric(infoDetailVo.getMetric());


        ShareParamVo shareParamVo = infoDetailVo.getShareParam();
        // Without a share param the poster keeps its prompt, bottom picture, intro, mini-app name,
        // portrait, title and tag unset.
        if (shareParamVo != null) {
            posterParam.setQrcodePrompt(shareParamVo.getPosterScanQrCodePrompt());
            posterParam.setBottomPic(shareParamVo.getPosterBottomPic());
            posterParam.setPosterBottomPicRatio(shareParamVo.getPosterBottomPicRatio());
            posterParam.setIntro(shareParamVo.getPosterIntro());

            posterParam.setName(shareParamVo.getMiniAppNickName());
            posterParam.setPortrait(shareParamVo.getMiniAppHeadPic());
            posterParam.setContent(shareParamVo.getMiniAppTitle());
            posterParam.setLabel(shareParamVo.getPlayerTag());
        }

        // A video's cover is the only poster picture when the first video has a non-empty cover
        // URL; otherwise, or without video, the full image list is used.
        if (infoDetailVo.hasVideo()) {
            VideoVo videoVo = UtilRegistry.getArrayUtil().getItem(infoDetailVo.getVideos(), 0);
            if (videoVo == null || UtilRegistry.getStringUtil().isEmpty(videoVo.getPicUrl())) {
                posterParam.setPics(infoDetailVo.getImageList());
            } else {
                ArrayList<String> picList = new ArrayList<>();
                picList.add(videoVo.getPicUrl());
                posterParam.setPics(picList);
            }
        } else {
            posterParam.setPics(infoDetailVo.getImageList());
        }
        params.setPosterParam(posterParam);
        params.setFrom(from);
        // The top-picture info is set only when present, so a null value never overwrites whatever
        // the Params default holds.
        if (infoDetailVo.getShareTopPicInfo() != null) {
            params.setShareTopPicInfoVo(infoDetailVo.getShareTopPicInfo());
        }

        // Pages opened from flutter_pub_list report under section U1062 and every other caller
        // under O1046; the same choice is stored in sectionId below.
        if (from != null && from.equals("flutter_pub_list")) {
            LegoUtils2.sendTraceWith2Params("PopupShow", "U1062", "sectionId",
                    "746", "popupname", "分享弹窗");
        } else {
            LegoUtils2.sendTraceWith2Params("PopupShow", "O1046", "sectionId",
                    "746", "popupname", "分享弹窗");
        }

        // Never null, unlike from; it is passed as the from argument of shareToPlatform, and
        // showPosterShare then compares it with U1062 to pick its page name.
        final String sectionId = from != null && from.equals("flutter_pub_list") ? "U1062" : "O1046";
        DialogLauncher dialogLauncher = DialogLauncher.create();
        // Token naming this dialog; the confirm and poster dialogs below use different tokens.
        dialogLauncher.token = "goodShareDialogType";
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.showMask = true;
        dialogConfig.canceledOnTouch = true;
        // Config for the share sheet: masked background, and a touch outside the dialog cancels
        // it.
        dialogConfig.type = 1;
        dialogLauncher.config = dialogConfig;
        ArgsBuilder dialogArgs = new ArgsBuilder<>();
        dialogArgs.data = params;
        dialogLauncher.params = dialogArgs;
        // Runs once per dialog result; dialogResult.code selects the branch and dialogResult.data
        // carries a branch-specific object.
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 29432, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Codes 0, 1 and 2 line up with the slot types set above; 4 is a share failure;
                // 1000 and 1004 both close the dialog; any other code is ignored.
                switch (dialogResult.code) {
                    // 选中联系人
                    case 0: {
                        // Offline, a warning toast is shown and no confirm dialog opens.
                        if (!NetworkUtils.isNetworkAvailable()) {
                            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.ant), ToastStyle.WARNING).isShowing();
                            return;
                        }
                        // The data of a contact choice is cast to ContactsItem; anything else
                        // would throw ClassCastException here.
                        GoodsShareVo shareVo = new GoodsShareVo(infoDetailVo, (ContactsItem) dialogResult.data);
                        // The platform is set before the confirm dialog, so GoodsShareCallback
                        // receives a proxy already marked for a contact share.
                        shareInfoProxy.platform = SharePlatform.Contact;
                        // Beyond the two proxy checks, the confirm dialog needs a non-null
                        // activity, goods, contact and share param; if any of them is null the
                        // click does nothing.
                        if (!PatchProxy.proxy(new Object[]{activity, shareVo, callback, shareInfoProxy}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29419, new Class[]{BaseActivity.class, GoodsShareVo.class, ShareCallback.class, ShareInfoProxy.class}, Void.TYPE).isSupported
                                && !PatchProxy.proxy(new Object[]{activity, shareVo, callback, shareInfoProxy}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29412, new Class[]{BaseActivity.class, GoodsShareVo.class, ShareCallback.class, ShareInfoProxy.class}, Void.TYPE).isSupported
                                && activity != null && shareVo.getInfoDetailVo() != null && shareVo.getContactVo() != null
                                && shareVo.getInfoDetailVo().getShareParam() != null) {
                            // The dialog title names the chosen contact and the message quotes the
                            // goods share title.
                            String title = ChatGoodsShareTexts.getShareTitleText(shareVo.getContactVo().getUserName());
                            String content = ChatGoodsShareTexts.getShareContentText(ShareInfoUtils.getShareTitle(shareVo
                                    .getInfoDetailVo()));

                            DialogLauncher confirmLauncher = DialogLauncher.create();
                            confirmLauncher.token = "goodShareConfirmDialogType";
                            DialogConfig confirmConfig = new DialogConfig();
                            confirmConfig.showMask = true;
                            confirmConfig.type = 0;
                            confirmLauncher.config = confirmConfig;
                            ArgsBuilder confirmArgs = new ArgsBuilder<>();
                            // Two buttons in this order; the button index that reaches
                            // GoodsShareCallback follows this array.
                            confirmArgs.items = new String[]{"取消", "发送"};
                            confirmArgs.title = title;
                            confirmArgs.message = content;
                            confirmLauncher.params = confirmArgs;
                            confirmLauncher.callback = new GoodsShareCallback(activity, shareVo, callback, shareInfoProxy);
                            confirmLauncher.show(activity.getSupportFragmentManager());

                            // Goods-detail pages report through their own tracking helper; any
                            // other activity uses the generic page trace with the same event
                            // names.
                            if (activity instanceof GoodsDetailActivityRestructure) {
                                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) activity, "pageGoodsDetail", "confirmDialogShow");
                            } else {
                                LegoUtils2.sendPageTrace("pageGoodsDetail", "confirmDialogShow");
                            }
                        }
                        break;
                    }
                    // 更多联系人
                    case 1: {
                        // The click is tracked before the network check, so it is counted even
                        // when the user is offline.
                        if (activity instanceof GoodsDetailActivityRestructure) {
                            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) activity, "pageGoodsDetail", "moreContactsClick", "from", from);
                        } else {
                            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "moreContactsClick", "from", from);
                        }
                        if (!NetworkUtils.isNetworkAvailable()) {
                            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.ant), ToastStyle.WARNING).isShowing();
                            return;
                        }
                        if (!PatchProxy.proxy(new Object[]{activity, infoDetailVo}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29420, new Class[]{Activity.class, IInfoDetail.class}, Void.TYPE).isSupported
                                && !PatchProxy.proxy(new Object[]{activity, infoDetailVo}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29411, new Class[]{Activity.class, IInfoDetail.class}, Void.TYPE).isSupported
                                && activity != null && infoDetailVo != null) {
                            // Opens the contact picker with the goods id, share texts, picture,
                            // both price forms and metric, so the picker can send the goods card
                            // on its own.
                            RouteBus routerBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("selectContacts").setAction("jump")
                                    .putLong("infoId", infoDetailVo.getInfoId())
                                    .putString("infoTitle", ShareInfoUtils.getShareTitle(infoDetailVo))
                                    .putString("infoContent", ShareInfoUtils.getShareContent(infoDetailVo))
                                    .putString("infoPic", ShareInfoUtils.getShareImage(infoDetailVo))
                                    .putInt("infoPrice", infoDetailVo.getNowPrice())
                                    .putString("infoPrice_f", infoDetailVo.getNowPrice_f())
                                    .putBoolean("imSeller", TextSpanUtils.equalsText(LoginInfo.getInstance().getUid(), String.valueOf(infoDetailVo.getUid())))
                                    .putString("metric", infoDetailVo.getMetric());
                            // Request code 1 lets the calling activity identify this picker's
                            // result.
                            routerBus.requestCode = 1;
                            routerBus.jump(activity);
                        }
                        break;
                    }
                    // 选中分享渠道
                    case 2: {
                        Object data = dialogResult.data;
                        // A channel result carries either a CallbackParam with image bytes or a
                        // plain SharePlatform; any other data only reaches the tracking below.
                        if (data instanceof InfoDetailGoodsShareDialog.CallbackParam) {
                            InfoDetailGoodsShareDialog.CallbackParam param = (InfoDetailGoodsShareDialog.CallbackParam) data;
                            SharePlatform platform = param.getPlatform();
                            // A WeChat Moments share with bytes goes straight to ShareManager and
                            // skips shareToPlatform.
                            if (platform == SharePlatform.WEIXIN_ZONE) {
                                shareInfoProxy.shareData.imageBytes = param.getData();
                                shareInfoProxy.platform = platform;
                                ShareManager.share(shareInfoProxy, callback);
                            } else if (platform == SharePlatform.SAVE_PIC) {
                                // The bytes are stored on the goods object because
                                // shareToPlatform's album branch reads them back with
                                // getImageBytes.
                                if (infoDetailVo != null) {
                                    infoDetailVo.setImageBytes(param.getData());
                                }
                                shareInfoProxy.platform = platform;
                                shareToPlatform(activity, infoDetailVo, extraVo, callback, shareInfoProxy, platform, sectionId);
                            }
                        } else if (data instanceof SharePlatform) {
                            SharePlatform platform = (SharePlatform) data;
                            shareInfoProxy.platform = platform;
                            shareToPlatform(activity, infoDetailVo, extraVo, callback, shareInfoProxy, platform, sectionId);
                        }
                        // Reads the platform set by the branch above, so this tracking must stay
                        // after it; the goods id falls back to an empty string when the goods is
                        // null.
                        if (activity instanceof GoodsDetailActivityRestructure) {
                            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) activity, "pageGoodsDetail", "channelShareClick", "from", from, "channel", GoodsDetailActivityRestructure.getSharePlatformName(shareInfoProxy), "infoId", infoDetailVo == null ? "" : String.valueOf(infoDetailVo.getInfoId()));
                        } else {
                            LegoUtils2.sendTraceWith3Params("pageGoodsDetail", "channelShareClick", "from", from, "channel", GoodsDetailActivityRestructure.getSharePlatformName(shareInfoProxy), "infoId", infoDetailVo == null ? "" : String.valueOf(infoDetailVo.getInfoId()));
                        }
                        break;
                    }
                    case 4: {
                        // Failure data is cast to SharePlatform unchecked; the failure handling
                        // then runs with the proxy marked for that platform.
                        SharePlatform platform = (SharePlatform) dialogResult.data;
                        shareInfoProxy.platform = platform;
                        ShareDispatcher.handleShareFailure(platform, shareInfoProxy, callback);
                        break;
                    }
                    // 关闭弹窗
                    case 1000:
                    // Both close codes send the cancel event and the close click under the same
                    // section id as the popup-show event.
                    case 1004:
                        if (activity instanceof GoodsDetailActivityRestructure) {
                            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) activity, "pageGoodsDetail", "cancelShare", "from", from);
                        } else {
                            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "cancelShare", "from", from);
                        }
                        LegoUtils2.sendTraceWith3Params("clickClose", sectionId, "sortId", "0", "sectionId", "746", "popupname", "分享弹窗");
                        break;
                    default:
                        break;
                }
            }
        };
        // Shown on the activity's fragment manager; activity is dereferenced here without a null
        // test.
        dialogLauncher.show(activity.getSupportFragmentManager());

        // Reports 1 for contact availability only when the list is non-null and non-empty, which
        // matches when the contact slots were built.
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "shareDialogShow", "from", from, "isContactAvailable", contactList == null || ListUtils.isEmpty(contactList.getContactsItemList()) ? "0" : "1");
    }

    /**
     * Routes one chosen platform to its action; from is a section id, not a page name, and it
     * reaches showPosterShare unchanged.
     */
    public static void shareToPlatform(BaseActivity activity, final InfoDetailVo infoDetailVo, final InfoDetailExtraVo extraVo, final ShareCallback callback, ShareInfoProxy shareInfoProxy,
                                       SharePlatform platform, String from) {
        if (PatchProxy.proxy(new Object[]{activity, infoDetailVo, extraVo, callback, shareInfoProxy, platform, from}, null, changeQuickRedirect, true, 29421, new Class[]{BaseActivity.class, InfoDetailVo.class, InfoDetailExtraVo.class, ShareCallback.class, ShareInfoProxy.class, SharePlatform.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{activity, infoDetailVo, extraVo, callback, shareInfoProxy, platform, from}, null, changeQuickRedirect, true, 29407, new Class[]{BaseActivity.class, InfoDetailVo.class, InfoDetailExtraVo.class, ShareCallback.class, ShareInfoProxy.class, SharePlatform.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a proxy nothing happens, and the callback is not invoked.
        if (shareInfoProxy == null) {
            return;
        }
        // 按分享平台的枚举序号分发
        switch (platform.ordinal()) {
            // 朋友圈
            case 0: {
                // The activity is held weakly; if it has been collected the busy state is skipped
                // but the share still goes ahead.
                WeakReference<BaseActivity> activityRef = shareInfoProxy.activityRef;
                if (activityRef != null && activityRef.get() != null) {
                    shareInfoProxy.activityRef.get().setOnBusy(true);
                }

                // Lanrotix shares append the share text to the title after one space, so title "A"
                // with text "B" becomes "A B". An empty text leaves the title unchanged.
                if ("lanrotix".equals(shareInfoProxy.shareSource) || "lanrotixQuestions".equals(shareInfoProxy.shareSource)) {
                    shareInfoProxy.setShareTitle(shareInfoProxy.getShareTitle() +
                            (TextSpanUtils.isNullOrEmptyString(shareInfoProxy.getShareText()) ? "" :
                                    StringUtils2.newBuilderWithString(" ").append(shareInfoProxy.getShareText()).toString())
                            , false);
                }

                // A non-blank Moments picture takes precedence: the image is saved and shared, and
                // the combine flag below is not checked.
                if (TextSpanUtils.notBlank(shareInfoProxy.extraData)) {
                    ShareDispatcher.getInstance().saveAndShareImage(shareInfoProxy, callback);
                } else {
                    // Combined shares go through the dispatcher with the proxy's category;
                    // otherwise the platform is set and ShareManager shares directly.
                    if (shareInfoProxy.shareEnabled) {
                        ShareDispatcher.getInstance().startShare(shareInfoProxy.shareCategory, SharePlatform.WEIXIN_ZONE, shareInfoProxy, callback);
                    } else {
                        shareInfoProxy.platform = SharePlatform.WEIXIN_ZONE;
                        ShareManager.share(shareInfoProxy, callback);
                    }
                }
                break;
            }
            // Cases 1 to 4 and 12 differ only in the platform written to the proxy before
            // ShareManager.share.
            case 1:
                shareInfoProxy.platform = SharePlatform.WEIXIN;
                ShareManager.share(shareInfoProxy, callback);
                break;
            case 2:
                shareInfoProxy.platform = SharePlatform.SINA_WEIBO;
                ShareManager.share(shareInfoProxy, callback);
                break;
            case 3:
                shareInfoProxy.platform = SharePlatform.Q_ZONE;
                ShareManager.share(shareInfoProxy, callback);
                break;
            case 4:
                shareInfoProxy.platform = SharePlatform.QQ;
                ShareManager.share(shareInfoProxy, callback);
                break;
            // 复制链接
            case 5: {
                shareInfoProxy.platform = SharePlatform.COPY;
                // Shows the success toast at once, then posts the content text as a NoteVo module
                // event.
                Toaster.makeWithStyle(AppHelper.getString4(R.string.a_a), ToastStyle.SUCCESS).isShowing();
                NoteVo noteVo = new NoteVo();
                noteVo.note = shareInfoProxy.getShareContentText();
                EventProxy.postModuleEvent(noteVo);
                // Copying reports completion synchronously; a null callback is allowed here.
                if (callback != null) {
                    callback.onComplete(shareInfoProxy);
                }
                break;
            }
            // 申请存储权限后下载视频
            case 7: {
                ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
                // The video download starts only from SaveVideoCallback, after the storage
                // permission request resolves.
                SystemPermissionChecker.instance.requestPermissions(
                        activity
                        , RequestParams.obtain()
                                .setUsageScene(ZZPermissions.Scenes.album)
                                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "下载视频")))
                        , new SaveVideoCallback(activity, shareInfoProxy, infoDetailVo, callback)
                );
                break;
            }
            // 保存图片到相册
            case 8: {
                // Reads bytes stored earlier, as the dialog's save-picture branch does;
                // infoDetailVo must not be null here or this line throws.
                byte[] imageBytes = infoDetailVo.getImageBytes();
                if (imageBytes != null) {
                    // Busy is set before the permission request; SaveImageCallback is given the
                    // activity so the save result can be handled there.
                    activity.setOnBusy(true);
                    SaveImageCallback saveImageCallback = new SaveImageCallback(activity);
                    // When SaveImageUtil's proxy check handles the save, the branch ends without
                    // asking for permission.
                    if (PatchProxy.proxy(new Object[]{activity, imageBytes, saveImageCallback}, null, SaveImageUtil.changeQuickRedirect, true, 28676, new Class[]{FragmentActivity.class, byte[].class, SaveImageUtil.OnSaveImageToAlbumListener.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
                    SystemPermissionChecker.instance.requestPermissions(
                            activity
                            , RequestParams.obtain()
                                    .setUsageScene(ZZPermissions.Scenes.album)
                                    .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "下载图片")))
                            , new SaveImagePermissionCallback(imageBytes, activity, saveImageCallback)
                    );
                    break;
                }
                // Reached only when no image bytes were stored; an error toast is shown and the
                // callback is not invoked.
                Toaster.makeWithStyle(activity.getString(R.string.bap), ToastStyle.ERROR).isShowing();
                break;
            }
            // 海报分享
            case 9:
            case 11:
                // Both poster platforms pass the custom share info, or null when extraVo is null;
                // showPosterShare only uses the tip for CUSTOM_POST_SHARE.
                showPosterShare(platform, activity, shareInfoProxy, infoDetailVo, null == extraVo ? null : extraVo.getCustomShareInfo(), from);
                break;
            case 10:
                // Opens the personal home page with the shop-list share flag and does not touch
                // the proxy or callback.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump")
                        .putString("isShowShopListShare", "5")
                        .jump(activity);
                break;
            // 微博超话
            case 12: {
                shareInfoProxy.platform = SharePlatform.WEIBO_SUPERGROUP;
                ShareManager.share(shareInfoProxy, callback);
                // After the share call, a browser view of the super-group page opens when the
                // Weibo app is absent and the activity is non-null.
                if (!WeiboShareHelper.isWeiboInstalled() && UrlUtil.isHttpUrl("https://c.weibo.cn/")) {
                    Intent i = StringUtils2.newIntentWithAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://c.weibo.cn/"));
                    if (activity != null) {
                        activity.startActivity(i);
                    }
                }
                // A linked map with sectionId first, then sortId 0, logged as a click under O1046.
                Map<String, String> map = StringUtils2.newLinkedMapOne("sectionId", "100023");
                map.put("sortId", String.valueOf(0));
                LegoTracker.INSTANCE.log("zpmclick", "O1046", map);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 显示图片预览
     *
     * @param fm          fragmentmanager
     * @param imagesUrl   url
     * @param currentItem 第几张
     */
    public static void showImagePreview(FragmentManager fm, ArrayList<String> imagesUrl, int currentItem) {
        if (PatchProxy.proxy(new Object[]{fm, imagesUrl, new Integer(currentItem)}, null, changeQuickRedirect, true, 29402, new Class[]{FragmentManager.class, ArrayList.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list shows nothing.
        if (imagesUrl == null || imagesUrl.size() == 0) {
            return;
        }
        LocalImageView mLawLocalImageView = new LocalImageView();

        mLawLocalImageView.setMode("REVIEW_MODE");
        // The same list is passed for both image arguments, along with its size.
        mLawLocalImageView.setImages(imagesUrl, imagesUrl, imagesUrl.size());
        // currentItem is passed as given, with no range check here.
        mLawLocalImageView.setInitPosition(currentItem);
        mLawLocalImageView.show(fm);
    }

    /**
     * 为价格文本的前两位和第四位起的部分设置字号与颜色
     *
     * @param origin 原始价格
     */
    public static Spanned buildPriceSpan(String origin) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{origin}, null, changeQuickRedirect, true, 29395, new Class[]{String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // Styles index 0 to 1 and index 3 to the end; index 2 keeps the default look. For "ABCDE"
        // the spans cover "AB" and "DE" and "C" stays plain; origin needs at least 3 characters or
        // setSpan throws.
        SpannableString mText = new SpannableString(origin);
        // Size and colour are set as two separate spans over the same range.
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 3, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 3, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return mText;
    }

    /**
     * 同上，最后一位单独设置字号与颜色
     *
     * @param origin 原始价格
     */
    public static Spanned buildPriceWithSuffixSpan(String origin) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{origin}, null, changeQuickRedirect, true, 29397, new Class[]{String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // For "ABCDEF" spans cover "AB", "DE" and "F", with "C" plain; origin needs at least 4
        // characters, since with 3 the middle range would end before it starts.
        SpannableString mText = new SpannableString(origin);
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 3, origin.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 3, origin.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The last character gets its own spans, here with the same size and colour as the middle
        // range.
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), origin.length() - 1, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), origin.length() - 1, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return mText;
    }

    /**
     * 用于简易格式情况（无末尾标识）
     *
     * @param origin 原始价格
     */
    public static Spanned buildPriceSpanSimple(String origin) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{origin}, null, changeQuickRedirect, true, 29396, new Class[]{String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // Same ranges as buildPriceSpan: index 2 is left plain and origin needs at least 3
        // characters.
        SpannableString mText = new SpannableString(origin);
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)), 3, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.aba)), 3, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return mText;
    }

    /**
     * 详情收藏人数的显示
     *
     * @param data 数据
     * @return 详情收藏人数的显示
     */
    public static String getCollectCountText(GoodsDetailVo data) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 29394, new Class[]{GoodsDetailVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // 150 gives the format string with "99+", 42 gives it with "42", and zero or a negative
        // count gives the fixed fallback string.
        if (data.getCollectCount() > 0) {
            if (data.getCollectCount() > 99) {
                return String.format(AppHelper.getString4(R.string.bok), "99+");
            } else {
                return String.format(AppHelper.getString4(R.string.bok), String.valueOf(data.getCollectCount()));
            }
        } else {
            return AppHelper.getString4(R.string.ad_);
        }
    }

    /**
     * 与卖家联系功能
     *
     * @param activity      activity
     * @param sellerBaseVo  vo
     * @param infoDetailVo  vo
     */
    public static void startChatWithSeller(FragmentActivity activity, UserBaseVo sellerBaseVo, IInfoDetail infoDetailVo) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{activity, null, infoDetailVo}, null, changeQuickRedirect, true, 29399, new Class[]{FragmentActivity.class, UserBaseVo.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds the chat partner from the goods' own uid, nickname and portrait.
        UserBaseVo userBaseVo = new UserBaseVo();
        userBaseVo.setUserId(infoDetailVo.getUid());
        userBaseVo.setUserName(infoDetailVo.getNickName());
        userBaseVo.setUserIconUrl(UIImageUtils.getAvatarImageUrl(infoDetailVo.getPortrait()));

        GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
        goodsBaseVo.setGoodsId(infoDetailVo.getInfoId());
        goodsBaseVo.setGoodsImageUrlList(infoDetailVo.getImageList());
        goodsBaseVo.setGoodsTitle(infoDetailVo.getTitle());
        goodsBaseVo.setGoodsPrice(infoDetailVo.getNowPrice());
        // The original price is narrowed to int, so any fraction is dropped; the _f string forms
        // are passed along unchanged.
        goodsBaseVo.setGoodsOriginalPrice((int) infoDetailVo.getOriPrice());
        goodsBaseVo.setGoodsPrice_f(infoDetailVo.getNowPrice_f());
        goodsBaseVo.setGoodsOriginalPrice_f(infoDetailVo.getOriPrice_f());
        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")
                .putParcelable("CHAT_USER_INSTANCE", userBaseVo)
                .putParcelable("CHAT_GOODS_INSTANCE", goodsBaseVo)
                .putString("info_page_type", infoDetailVo.getType())
                .putString("metric", infoDetailVo.getMetric());
        // Both goods-detail activity types opened with from "33" mark the chat with source "2";
        // other activities and sources add no key.
        if (activity instanceof GoodsDetailActivityRestructure && TextSpanUtils.equalsText(((GoodsDetailActivityRestructure) activity).from, "33")) {
            routeBus.putString("chat_key_source", "2");
        }
        if (activity instanceof EagleGoodsDetailActivityRestructure && TextSpanUtils.equalsText(((EagleGoodsDetailActivityRestructure) activity).from, "33")) {
            routeBus.putString("chat_key_source", "2");
        }
        routeBus.jump(activity);

    }

    // 悬浮居中气泡
    public static void showMiddleGuide(FragmentManager fm, String from) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{fm, from}, null, changeQuickRedirect, true, 29416, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shown while the preference is true, its default when unset, and only with a non-empty
        // from; this method never writes the flag.
        if (PreferenceStore.instance.getBoolean("key_goodsdetail_guide_show", true) && !TextUtils.isEmpty(from)) {
            // Both menu callbacks are empty, so nothing here reacts to the guide's result.
            MenuFactory.showMiddleGuideGoodsDetailMenu(fm, from, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                }

                @Override
                public void callback(MenuCallbackEntity entity, int state) {
                }
            });
        }
    }

    /**
     * Sets busy on the proxy's activity when the proxy, its weak reference and the referenced
     * activity are all present; otherwise it does nothing.
     */
    public static void setProxyBusy(ShareInfoProxy shareInfoProxy, boolean isBusy) {
        ChangeQuickRedirect changeQuickRedirect = GoodsDetailShareHelper.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, new Byte(isBusy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29422, new Class[]{ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, new Byte(isBusy ? (byte) 1 : (byte) 0)}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29409, new Class[]{ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (shareInfoProxy != null && shareInfoProxy.activityRef != null && shareInfoProxy.activityRef.get() != null) {
            shareInfoProxy.activityRef.get().setOnBusy(isBusy);
        }
    }

    /**
     * 以动画改变 view 的高度，可在结束时隐藏 view
     */
    public static void animateViewHeight(final View view, int fromHeight, int toHeight, final boolean hideOnEnd, long duration) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(fromHeight), new Integer(toHeight), new Byte(hideOnEnd ? (byte) 1 : (byte) 0), new Long(duration)}, null, changeQuickRedirect, true, 29417, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null view means no animator is created.
        if (view == null) {
            return;
        }
        // Interpolates integer heights, e.g. 0 to 200 over duration milliseconds, one height per
        // frame.
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        // The same LayoutParams object is captured and changed on every frame; the view must
        // already have layout params or the first update throws.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29427, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Writes the height back and requests layout each frame so the parent measures the
                // view again.
                layoutParams.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29428, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                // Hides the view with GONE only when asked; otherwise it stays at its final
                // height.
                if (hideOnEnd) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 补全海报分享信息，生成海报后展示海报分享弹窗
     */
    public static void showPosterShare(SharePlatform platform, @NonNull BaseActivity activity, @NonNull ShareInfoProxy shareInfoProxy, @NonNull InfoDetailVo infoDetailVo, EagleDetailCustomShareInfo customShareInfo, String from) {
        if (PatchProxy.proxy(new Object[]{platform, activity, shareInfoProxy, infoDetailVo, customShareInfo, from}, null, changeQuickRedirect, true, 29408, new Class[]{SharePlatform.class, BaseActivity.class, ShareInfoProxy.class, InfoDetailVo.class, EagleDetailCustomShareInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no goods share bean the poster is not fetched and nothing is shown; callers usually
        // fill the bean with fillGoodsShareBean first.
        if (shareInfoProxy.goodsShareBean == null) {
            return;
        }

        // A non-empty goods description replaces the share title that fillGoodsShareBean set.
        if (!UtilExport.STRING.isEmpty(infoDetailVo.getContent())) {
            shareInfoProxy.goodsShareBean.title = infoDetailVo.getContent();
        }
        // 定制分享更新信息
        if (platform == SharePlatform.CUSTOM_POST_SHARE && null != customShareInfo) {
            shareInfoProxy.goodsShareBean.shareTip = customShareInfo.title;
        }

        // A flash-sale price, when present, replaces the shown price, converted from cents by the
        // price util.
        if ((infoDetailVo.getSecKill() != null) && !UtilExport.STRING.isEmpty(infoDetailVo.getSecKill().getSeckillPrice())) {
            shareInfoProxy.goodsShareBean.nowPrice = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(infoDetailVo.getSecKill().getSeckillPrice());
        }

        // The image list is rebuilt from scratch: index 0 is always an avatar and the goods
        // pictures follow, the same layout fillGoodsShareBean uses.
        shareInfoProxy.goodsShareBean.images = new ArrayList<>();
        // A logged-in user's avatar and nickname head the poster; otherwise a default avatar and a
        // fixed default name are used.
        if (LoginInfo.getInstance().isLogin()) {
            HomePageVo userVo = UserUtil.instance.getUserVo();
            shareInfoProxy.goodsShareBean.images.add(UIImageUtils.getAvatarImageUrl(userVo.getPortrait()));
            shareInfoProxy.goodsShareBean.name = userVo.getNickName();
        } else {
            shareInfoProxy.goodsShareBean.images.add(UIImageUtils.getAvatarImageUrl(null));
            shareInfoProxy.goodsShareBean.name = "转转用户";
        }
        // All goods images are added at width 800; a video cover is used only when there are no
        // images, and with neither the list holds only the avatar.
        if (!UtilExport.ARRAY.isEmpty(infoDetailVo.getImageList())) {
            for (String image : infoDetailVo.getImageList()) {
                shareInfoProxy.goodsShareBean.images.add(UIImageUtils.getImageUrl(image, 800));
            }
        } else if (infoDetailVo.hasVideo()) {
            // 没有图片时取第一个视频的封面
            VideoVo videoVo = UtilExport.ARRAY.getItem(infoDetailVo.getVideos(), 0);
            if (videoVo != null && !UtilExport.STRING.isEmpty(videoVo.getPicUrl())) {
                List<String> picList = new ArrayList<>();
                picList.add(UIImageUtils.getImageUrl(videoVo.getPicUrl(), 800));
                shareInfoProxy.goodsShareBean.images.addAll(picList);
            }
        }

        // Reports a successful poster share as an image share, using from as the event's section
        // id and the platform name taken from the proxy.
        ShareLogger simpleShareLogger = new ShareLogger() {
            @Override
            public void onComplete(ShareInfoProxy proxy) {
                if (PatchProxy.proxy(new Object[]{proxy}, this, changeQuickRedirect, false, 29437, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendTraceWith3Params("shareSuccess", from, "sectionId",
                        "747", "shareType",
                        "image", "sortName",
                        EagleGoodsDetailActivityRestructure.getSharePlatformName1(proxy));
            }
        };

        // from arrives as a section id here, so U1062 maps back to flutter_pub_list and every
        // other value maps to "3"; from must not be null or equals throws.
        String pageName = "3";
        if (from.equals("U1062")) {
            pageName = "flutter_pub_list";
        } else {
            pageName = "3";
        }
        HashMap<String, String> paramMap0 = new HashMap<>();
        // The poster request parameters are a JSON object holding only the infoId from the proxy's
        // bound share param.
        paramMap0.put("infoId", shareInfoProxy.shareParam.getInfoId());
        String paramString = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(paramMap0);

        final String finalPageName = pageName;
        // The fetch reports onLoading, then onSuccess or onError; busy is set in onLoading and
        // cleared in both end callbacks.
        SharePosterManager.PosterManagerProvider.getInstance().fetchPoster("good", paramString, "poster", shareInfoProxy.shareParam.getMiniPath(), new SharePosterManager.PosterCallback() {
            @Override
            public void onSuccess(@NonNull byte[] posterBytes, @NonNull String posterUrl) {
                if (PatchProxy.proxy(new Object[]{posterBytes, posterUrl}, this, changeQuickRedirect, false, 29439, new Class[]{byte[].class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The image url and the extra are cleared so the generated poster bytes are what
                // gets shared.
                setProxyBusy(shareInfoProxy, false);
                shareInfoProxy.shareData.encodedUrl = null;
                shareInfoProxy.setShareExtra(null);
                shareInfoProxy.shareData.imageBytes = posterBytes;

                // The holder hands the poster dialog both the prepared proxy and the success
                // logger.
                ShareHolder holder = new ShareHolder();
                holder.shareInfoProxy = shareInfoProxy;
                holder.presenter = simpleShareLogger;
                DialogLauncher posterLauncher = DialogLauncher.create();
                posterLauncher.token = "posterShareDialog";
                DialogConfig posterConfig = new DialogConfig();
                // Type 7 selects the poster dialog; like the share sheet it is masked and cancels
                // on outside touch.
                posterConfig.type = 7;
                posterConfig.showMask = true;
                posterConfig.canceledOnTouch = true;
                posterLauncher.config = posterConfig;
                ArgsBuilder posterArgs = new ArgsBuilder<>();
                posterArgs.data = holder;
                // The page name and poster type travel as string extras; the poster type is empty
                // without custom share info.
                posterLauncher.params = posterArgs.putStringExtra("from", finalPageName)
                        .putStringExtra("poster_type", customShareInfo != null ? customShareInfo.posterType : "");
                posterLauncher.callback = new DialogCallback<DialogResult>() {
                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29441, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The result is handed to the default callback and not handled here.
                        super.callback(result);
                    }
                };
                posterLauncher.show(activity.getSupportFragmentManager());
            }

            @Override
            public void onError(@NonNull String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29440, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                setProxyBusy(shareInfoProxy, false);
                // On error only a toast is shown; the proxy keeps its image URL and extra, since
                // they are cleared only on success.
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.bsb), ToastStyle.ERROR).isShowing();
            }

            @Override
            public void onLoading() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29438, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                setProxyBusy(shareInfoProxy, true);
            }
        });
    }

    /**
     * 填充商品分享信息
     */
    public static void fillGoodsShareBean(ShareInfoProxy shareInfoProxy, IInfoDetail infoDetailVo) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, infoDetailVo}, null, changeQuickRedirect, true, 29414, new Class[]{ShareInfoProxy.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites the id, title, content, name, price and URL of the proxy's bean; the bean
        // must be non-null.
        ShareInfoProxy.GoodsShareBean bean = shareInfoProxy.getGoodsShareBean();
        bean.gid = String.valueOf(infoDetailVo.getInfoId());
        infoDetailVo.getMetric();
        bean.title = ShareInfoUtils.getShareTitle(infoDetailVo);
        bean.content = ShareInfoUtils.getShareContent(infoDetailVo);
        String shareImageUrl = ShareInfoUtils.getShareImage(infoDetailVo);
        // With an empty share image the image list keeps whatever it held before; otherwise it
        // becomes the owner's avatar followed by the share image at width 800.
        if (!UtilRegistry.getStringUtil().isEmpty(shareImageUrl)) {
            bean.images = new ArrayList<>();
            bean.images.add(UIImageUtils.getAvatarImageUrl(infoDetailVo.getPortrait()));
            bean.images.add(UIImageUtils.getImageUrl(shareImageUrl, 800));
        }
        bean.name = infoDetailVo.getNickName();
        // The current price is always formatted; the original price is set only when it is
        // non-blank and not "0", so "0" leaves any earlier value in place.
        bean.nowPrice = PriceFormatter.formatPrice(infoDetailVo.getNowPrice_f());

        if (TextSpanUtils.notBlank(infoDetailVo.getOriPrice_f()) && !"0".equals(infoDetailVo.getOriPrice_f())) {
            bean.oriPrice = PriceFormatter.formatPrice(infoDetailVo.getOriPrice_f());
        }

        // The bean's URL is the proxy's share content text.
        bean.url = shareInfoProxy.getShareContentText();
        ZLog.traceFormat("productShare 海报图片 %s", bean.images);
    }

    /**
     * Shares the goods through the channel numbered as in handleShare (0 the share dialog, 1 to 6 one
     * platform directly).
     */
    public static void shareByChannel(BaseActivity activity, InfoDetailVo infoDetailVo, @Nullable InfoDetailExtraVo extraVo, ShareCallback callback, int channel, String from) {
        // No checks of its own; handleShare returns early when the activity, the goods or its
        // share param is null.
        handleShare(activity, infoDetailVo, extraVo, callback, channel, from);
    }

    /**
     * 处理分享信息和请求动作
     */
    public static void handleShare(final BaseActivity activity, final InfoDetailVo infoDetailVo, @Nullable final InfoDetailExtraVo extraVo, final ShareCallback callback, int shareMesCallPushNumber, String from) {
        if (PatchProxy.proxy(new Object[]{activity, infoDetailVo, extraVo, callback, new Integer(shareMesCallPushNumber), from}, null, changeQuickRedirect, true, 29405, new Class[]{BaseActivity.class, InfoDetailVo.class, InfoDetailExtraVo.class, ShareCallback.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every later step reads the share param, so without it nothing is shared and the callback
        // is not invoked.
        if (activity == null || infoDetailVo == null || infoDetailVo.getShareParam() == null) {
            return;
        }
        // The proxy starts from the share param's title, content and small picture, the
        // detail-page share URL, and a role label that depends on whether the current user owns
        // the goods.
        ShareInfoProxy shareInfoProxy = ShareInfoFactory.createShareInfo(
                activity,
                infoDetailVo.getShareParam().getTitle(),
                infoDetailVo.getShareParam().getContent(),
                infoDetailVo.getShareParam().getSmallPicUrl(),
                UrlPageHelper.withGoodsDetailPage(infoDetailVo.getShareUrl()),
                "goodsDetail",
                RoleText.roleName(GoodsDetailHelper.isOwnUid(String.valueOf(infoDetailVo.getUid()))),
                infoDetailVo.getWebShareParam());
        shareInfoProxy.miniAppShareVo = infoDetailVo.getShareParam().getMiniAppShare();
        // The Moments picture goes into extraData; a non-blank value makes both Moments paths save
        // and share that image.
        shareInfoProxy.extraData = infoDetailVo.getShareParam().getWechatZonePic();
        String miniPath = infoDetailVo.getShareParam().getMiniPath();
        infoDetailVo.getShareParam().setMiniPath(miniPath);
        // Binds the share param with the goods id as a string; showPosterShare later reads the
        // infoId and mini path from this binding.
        shareInfoProxy.bindShareParam(infoDetailVo.getShareParam(), String.valueOf(infoDetailVo.getInfoId()));
        // Channel numbers are the caller's codes, not SharePlatform ordinals: 0 opens the dialog
        // and 1 to 6 share to one platform; any other value does nothing.
        switch (shareMesCallPushNumber) {
            // 分享弹窗
            case 0:
                fillGoodsShareBean(shareInfoProxy, infoDetailVo);

                // Set before the dialog so shareToPlatform's Moments branch can choose between a
                // combined share and a direct one.
                shareInfoProxy.shareEnabled = infoDetailVo.getShareParam().isNeedCombine();
                shareInfoProxy.shareCategory = 3;
                // Contact shortcuts are offered only for visible, priced goods opened from neither
                // flutter_pub_list nor pub_success; otherwise null is passed and the dialog has no
                // contact row.
                if (!infoDetailVo.isHide() && !infoDetailVo.isNoPrice() && (from == null || !from.equals("flutter_pub_list")) && (from == null || !from.equals("pub_success"))) {
                    // Passes the static shareContacts as it stands at this moment.
                    showShareDialog(activity, infoDetailVo, extraVo, shareContacts, callback, shareInfoProxy, from);
                } else {
                    showShareDialog(activity, infoDetailVo, extraVo, null, callback, shareInfoProxy, from);
                }
                break;
            // 朋友圈
            case 1:
                // Busy is set before sharing on every direct channel; clearing it is left to the
                // share flow.
                activity.setOnBusy(true);
                // With a Moments picture the bean is not filled and the combine flag is not
                // copied; only the plain path does both before startShare.
                if (TextSpanUtils.notBlank(shareInfoProxy.extraData)) {
                    ShareDispatcher.getInstance().saveAndShareImage(shareInfoProxy, callback);
                } else {
                    fillGoodsShareBean(shareInfoProxy, infoDetailVo);

                    shareInfoProxy.shareEnabled = infoDetailVo.getShareParam().isNeedCombine();
                    ShareDispatcher.getInstance().startShare(3, SharePlatform.WEIXIN_ZONE, shareInfoProxy, callback);
                }
                // Each direct channel logs its own trace key after the share call.
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfoProxy);
                break;
            // 微信好友
            case 2:
                activity.setOnBusy(true);
                shareInfoProxy.platform = SharePlatform.WEIXIN;
                ShareManager.share(shareInfoProxy, callback);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareInfoProxy);
                break;
            // QQ空间
            case 3:
                activity.setOnBusy(true);
                shareInfoProxy.platform = SharePlatform.Q_ZONE;
                ShareManager.share(shareInfoProxy, callback);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYZONE", shareInfoProxy);
                break;
            // QQ
            case 4:
                activity.setOnBusy(true);
                shareInfoProxy.platform = SharePlatform.QQ;
                ShareManager.share(shareInfoProxy, callback);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYQQ", shareInfoProxy);
                break;
            // 新浪微博
            case 5:
                activity.setOnBusy(true);
                shareInfoProxy.platform = SharePlatform.SINA_WEIBO;
                ShareManager.share(shareInfoProxy, callback);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYSINA", shareInfoProxy);
                break;
            // 新浪超话
            case 6:
                activity.setOnBusy(true);
                shareInfoProxy.platform = SharePlatform.WEIBO_SUPERGROUP;
                ShareManager.share(shareInfoProxy, callback);
                // The super-group share logs the same trace key as the plain Weibo share.
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYSINA", shareInfoProxy);
                break;
            default:
                break;
        }
    }
}
