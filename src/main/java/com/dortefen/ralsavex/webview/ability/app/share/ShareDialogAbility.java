/*
 * Exposes a web bridge ability that opens the native share dialog from share parameters supplied
 * by a page. showShareDialog checks that the host is a BaseActivity. prepareShare then validates
 * each share item and turns its raw data into a typed share vo through a JSON round trip, and
 * convertToInfoDetailVo merges all items into one InfoDetailVo that is handed to ShareUtils.share.
 * Problems come back as message strings, which the bridge request reports as failures with code
 * "-1". A callback from makeShareCallback logs successful shares, sends a ShareCompleteRequest and
 * toasts contact-share errors, while recent contacts are requested over EventBus and stored in the
 * static ShareUtils.recentContacts.
 */
package com.dortefen.ralsavex.webview.ability.app.share;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.event.RecentContactsEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.request.share.ShareCompleteRequest;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.share.ShareUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.BaseShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.GoodsPosterParam;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.QQFriendLinkShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ShareDialogItem;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ShareDialogVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.WeChatFriendMinAppShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.WeiBoShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ZZContactGoodsShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ZZCopyLinkShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ZZSaveGoodsPicShareVo;
import com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo.ZZSaveVideoShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import app.share.poster.ShareCallback;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.common.json.JsonConverter;
import com.ralsavex.module.holder.JsonConverterHolder;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;

/**
 * Instances live between onAttach and onDetach. The only per-instance state is the lazily built
 * shareCallBack, while recent contacts land in static ShareUtils state shared with every other
 * user of ShareUtils.
 */
@Ability
public class ShareDialogAbility extends BridgeAbility implements EventCallback {
    /**
     * Token attached to each recent-contacts request and matched in eventCallBackMainThread, so
     * only replies to this class's own requests update ShareUtils.recentContacts.
     */
    private static final String GET_RECENT_CONTACTS_EVENT_TOKEN = "ShareDialogAbility_GET_RECENT_CONTACTS_EVENT_TOKEN";
    /**
     * Static hook read by every PatchProxy.proxy guard in this class; when a guard reports
     * isSupported, the method returns at once, with the proxied result where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once on first use by getShareCallBack and reused for every later dialog opened by this
     * instance.
     */
    private ShareCallback shareCallBack;

    /**
     * Subscribes to EventBus and immediately asks for recent contacts, so the list can be filled
     * before the page opens a dialog.
     */
    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25526, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttach();
        EventBus.register(this);
        requestRecentContacts();
    }

    /**
     * Removes the EventBus subscription made in onAttach.
     */
    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        EventBus.unregister(this);
    }

    /**
     * Bridge entry point. Only a BaseActivity host can show the dialog; any other host fails with
     * code "-1" and a "page not supported" message. Completion with "0" means prepareShare
     * accepted the data and started ShareUtils.share, not that the user finished sharing; the
     * share outcome only reaches the callback.
     */
    @AbilityMethod(paramClass = ShareDialogParam.class)
    public void showShareDialog(BridgeRequest<ShareDialogParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25528, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }

        FragmentActivity hostActivity = getHostActivity();
        if (!(hostActivity instanceof BaseActivity)) {
            request.fail("-1", "当前页面不支持");
            return;
        }
        // Posts a fresh recent-contacts request on each call, so ShareUtils.recentContacts can be
        // refreshed when the reply arrives.
        requestRecentContacts();
        ShareDialogVo data = request.getParam().shareParams;
        // prepareShare returns null on success or an error text, which is passed back unchanged as
        // the failure message.
        String prepareResult = prepareShare(((BaseActivity) hostActivity), data, getShareCallBack());
        if (prepareResult != null) {//有错误信息
            request.fail("-1", prepareResult);
        } else {
            request.complete("0");
        }
    }

    /**
     * Bridge parameter holder; showShareDialog reads only shareParams. When shareParams is absent,
     * prepareShare sees null data and fails with the "no share channels" message.
     */
    public static class ShareDialogParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        @BridgeFieldAnnotation
        private ShareDialogVo shareParams;
    }

    /**
     * @param hostActivity 承载的容器界面
     * @param data         入参中的分享数据
     * @return null:没问题，非null:有问题，返回的是错误消息
     */
    public static String prepareShare(BaseActivity hostActivity, ShareDialogVo data, ShareCallback callback) {
        // Validates items in order and stops at the first problem, returning its message: empty
        // type, no class for the type, missing data, data that fails to convert, or the hint from
        // getEmptyFiledHint. Items checked before the failing one have already had their data
        // replaced by the typed vo. For example, with a valid type "1" item followed by an item
        // whose type is "", the first item holds its typed vo and "type为空" is returned. Only when
        // every item passes is the InfoDetailVo built and ShareUtils.share started.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{hostActivity, data, callback}, null, changeQuickRedirect, true, 25529, new Class[]{BaseActivity.class, ShareDialogVo.class, ShareCallback.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        JsonConverter jsonConverter = JsonConverterHolder.jsonConverter;
        ArrayList<ShareDialogItem> shareDialogVoItems = data == null ? null : data.getItems();
        // A null data object and an empty item list both end here with the "no share channels"
        // message.
        if (AppUtils.listUtils().isEmpty(shareDialogVoItems)) {
            return "没有任何分享渠道";
        }
        // 解析不同分享类型的数据
        for (ShareDialogItem item : shareDialogVoItems) {
            String type = item.getType();
            if (AppUtils.stringUtils().isEmpty(type)) {
                return "type为空";
            }
            Class typeClass = item.getTypeClass();
            if (typeClass == null) {
                return "type未定义";
            }

            Object originData = item.getData();
            if (originData == null) {
                return "type:" + type + "，缺少data";
            }
            //把Object转换成对应的类型的vo
            String json = jsonConverter.toJson(originData);
            BaseShareVo baseShareVo = (BaseShareVo) jsonConverter.fromJson(json, typeClass);
            if (baseShareVo == null) {
                return "type:" + type + "，data异常";
            }
            // A non-null hint is returned as the error message, so a single vo that reports a
            // missing field stops the whole share.
            String emptyHint = baseShareVo.getEmptyFiledHint();
            if (emptyHint != null) {
                return emptyHint;
            }
            // Storing the typed vo back in the item lets convertToInfoDetailVo cast
            // getDataWithType() to the concrete class for each type.
            item.setData(baseShareVo);
        }

        InfoDetailVo infoDetailVo = convertToInfoDetailVo(shareDialogVoItems);
        // convertToInfoDetailVo returns null only when a number string in a type "2" or "4" item
        // fails to parse.
        if (infoDetailVo == null) {
            return "数据转换异常";
        }
        // The same "m" value appears as the page and from values in the success logs of
        // makeShareCallback.
        ShareUtils.share(hostActivity, infoDetailVo, callback, 0, "m");
        return null;
    }

    /**
     * 获取分享后的callback
     *
     * @return ShareCallback
     */
    private ShareCallback getShareCallBack() {
        // Lazily creates the callback on first use; later calls on this instance return the same
        // object, so every dialog opened from this ability reports to one callback.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25530, new Class[0], ShareCallback.class);
        if (patchResult.isSupported) {
            return (ShareCallback) patchResult.result;
        }
        if (shareCallBack == null) {
            shareCallBack = makeShareCallback();
        }
        return shareCallBack;
    }


    /**
     * 构建ShareCallback
     *
     * @return 构建后的callback
     */
    public static ShareCallback makeShareCallback() {
        // Public and static, so callers outside this ability can get the same handling. The four
        // lifecycle hooks are left empty; only error and completion do any work.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25531, new Class[0], ShareCallback.class);
        if (patchResult.isSupported) {
            return (ShareCallback) patchResult.result;
        }
        return new ShareCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String s) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy, s}, this, changeQuickRedirect, false, 25536, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only failures on the Contact platform show the "share failed" toast; errors from
                // every other platform, or with a null proxy, pass silently.
                if (shareInfoProxy == null || shareInfoProxy.getPlatform() != SharePlatform.Contact) {
                    return;
                }
                ToastBuilder.makeToast("分享失败", ToastStyle.FAIL).show();
            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 25535, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (shareInfoProxy == null) {
                    return;
                }
                // When an info id exists, it is sent to ShareCompleteRequest as a string, so an id
                // of 123 becomes "123".
                if (shareInfoProxy.getShareParamVo().getInfoId() != null) {
                    RequestBuilder.create().request(ShareCompleteRequest.class).setId("" + shareInfoProxy.getShareParamVo().getInfoId()).send(null, null);
                }
                if (shareInfoProxy != null) {
                    // Every completed share logs goodsShareSuccess with the channel returned by
                    // getShareChannel; channelShareSuccess is logged as well only when the
                    // platform is not Contact.
                    String from = GoodsDetailActivityRestructure.getShareChannel(shareInfoProxy);
                    ActionLogUtils.log("pageGoodsDetail", "goodsShareSuccess", "from", from, "page", "m");
                    if (shareInfoProxy.getPlatform() != SharePlatform.Contact) {
                        ActionLogUtils.log("pageGoodsDetail", "channelShareSuccess", "from", "m", "channel", from);
                    }
                }

            }
        };
    }

    /**
     * 把入参中的分享数据转换成ShareUtils所能理解的InfoDetailVo
     *
     * @param shareDialogVoItems 入参中的分享数据
     * @return 转换后的对象
     */
    private static InfoDetailVo convertToInfoDetailVo(ArrayList<ShareDialogItem> shareDialogVoItems) {
        // Builds one InfoDetailVo and one ShareParamVo linked up front, so each item's case writes
        // into the same pair and the result combines all channels. Types with no matching case are
        // skipped without error. Returns null when a required number string fails to parse.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{shareDialogVoItems}, null, changeQuickRedirect, true, 25532, new Class[]{ArrayList.class}, InfoDetailVo.class);
        if (patchResult.isSupported) {
            return (InfoDetailVo) patchResult.result;
        }
        InfoDetailVo infoDetailVo = new InfoDetailVo();
        ShareParamVo shareParamVo = new ShareParamVo();
        infoDetailVo.setShareParam(shareParamVo);
        for (ShareDialogItem shareDialogItem : shareDialogVoItems) {
            String type = shareDialogItem.getType();
            // type is non-empty here because prepareShare, the only caller of this private method,
            // rejects empty types first, so the string switch does not meet a null.
            switch (type) {
                case "1":
                    // 仅校验数据类型
                    ZZCopyLinkShareVo zzCopyLinkShareVo = (ZZCopyLinkShareVo) shareDialogItem.getDataWithType();
                    break;
                case "2":
                    ZZSaveGoodsPicShareVo saveGoodsPicVo = (ZZSaveGoodsPicShareVo) shareDialogItem.getDataWithType();
                    GoodsPosterParam goodsPosterParam = saveGoodsPicVo.getGoodsPosterParam();
                    infoDetailVo.setNowPrice_f(goodsPosterParam.getNowPrice_f());
                    shareParamVo.setPosterScanQrCodePrompt(goodsPosterParam.getQrCodePrompt());
                    shareParamVo.setPosterBottomPic(goodsPosterParam.getBottomPic());
                    shareParamVo.setPosterIntro(goodsPosterParam.getIntro());
                    shareParamVo.setMiniAppNickName(goodsPosterParam.getBuyerUsername());
                    shareParamVo.setMiniAppHeadPic(goodsPosterParam.getPortrait());
                    shareParamVo.setMiniAppTitle(goodsPosterParam.getContent());
                    shareParamVo.setPlayerTag(goodsPosterParam.getLabel());
                    // 把集合类转换成ShareUtils能理解的格式
                    infoDetailVo.setPics(ListUtils.join(new ArrayList<>(goodsPosterParam.getPics()), "|"));
                    // Any unparsable value, such as an originalPrice of "abc", throws
                    // NumberFormatException. The stack trace is printed and null is returned,
                    // which prepareShare turns into the "data conversion error" message. Fields
                    // set earlier in this try stay set, but the object is discarded.
                    try {
                        infoDetailVo.setOriPrice(Double.parseDouble(goodsPosterParam.getOriginalPrice()));
                        infoDetailVo.setInfoId(Long.parseLong(goodsPosterParam.getInfoId()));
                        shareParamVo.setPosterBottomPicRatio(Float.parseFloat(goodsPosterParam.getPosterBottomPicRatio()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return null;
                    }
                    break;
                case "4":
                    ZZContactGoodsShareVo contactGoodsShareVo = (ZZContactGoodsShareVo) shareDialogItem.getDataWithType();
                    shareParamVo.shareTitle = contactGoodsShareVo.getContent();
                    shareParamVo.sharePic = contactGoodsShareVo.getImgUrl();
                    infoDetailVo.setMetric(contactGoodsShareVo.getMetric());
                    // The seller uid must parse as a long and the price as an int: a price of
                    // "1999" works, while "19.99" or null throws NumberFormatException and the
                    // whole conversion returns null.
                    try {
                        infoDetailVo.setUid(Long.parseLong(contactGoodsShareVo.getSellerUid()));
                        infoDetailVo.setNowPrice(Integer.parseInt(contactGoodsShareVo.getPrice()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return null;
                    }
                    break;
                case "20":
                    // WeChatFriendMinAppShareVo
                    WeChatFriendMinAppShareVo weChatFriendMinAppShareVo = (WeChatFriendMinAppShareVo) shareDialogItem.getDataWithType();
                    // The flag, app id, path, content and small picture all go on the shared
                    // ShareParamVo, while jumpUrl is stored on infoDetailVo as its share URL.
                    shareParamVo.setIsMiniApp("1");
                    shareParamVo.setMiniAppId(weChatFriendMinAppShareVo.getAppId());
                    shareParamVo.setMiniPath(weChatFriendMinAppShareVo.getPath());
                    shareParamVo.setMiniAppContent(weChatFriendMinAppShareVo.getContent());
                    shareParamVo.setSmallPicUrl(weChatFriendMinAppShareVo.getImgUrl());

                    infoDetailVo.setShareUrl(weChatFriendMinAppShareVo.getJumpUrl());
                    break;
                case "11":
                    QQFriendLinkShareVo qqFriendLinkShareVo = (QQFriendLinkShareVo) shareDialogItem.getDataWithType();
                    shareParamVo.setTitle(qqFriendLinkShareVo.getTitle());
                    shareParamVo.setContent(qqFriendLinkShareVo.getContent());
                    break;
                case "30":
                    // 仅校验数据类型
                    WeiBoShareVo weiBoShareVo = (WeiBoShareVo) shareDialogItem.getDataWithType();
                    break;
                case "3":
                    // ZZSaveVideoShareVo
                    ZZSaveVideoShareVo zzSaveVideoShareVo = (ZZSaveVideoShareVo) shareDialogItem.getDataWithType();
                    // The watermark text is stored as the nickname, and the single video URL is
                    // wrapped in a one-element VideoVo list that replaces any videos already set.
                    infoDetailVo.setNickname(zzSaveVideoShareVo.getWatermark());
                    ArrayList<VideoVo> videoVos = new ArrayList<>();
                    VideoVo videoVo = new VideoVo();
                    videoVo.setVideoUrl(zzSaveVideoShareVo.getVideoUrl());
                    videoVos.add(videoVo);
                    infoDetailVo.setVideos(videoVos);
                    break;
            }
        }
        return infoDetailVo;
    }

    private void requestRecentContacts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Type 4 is sent with this ability as the callback and the class token, so
        // eventCallBackMainThread can recognise the reply.
        RecentContactsEvent recentContactsEvent = new RecentContactsEvent();
        recentContactsEvent.setType(4);
        recentContactsEvent.setCallBack(this);
        recentContactsEvent.addToken(GET_RECENT_CONTACTS_EVENT_TOKEN);
        EventBus.post(recentContactsEvent);
    }

    /**
     * Left empty; replies are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25534, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a RecentContactsEvent whose token, as read by listUtils().getOrDefault(..., 0),
        // equals this class's token replaces the static ShareUtils.recentContacts. The latest
        // matching reply therefore wins for every ShareUtils user.
        if (event instanceof RecentContactsEvent) {
            if (GET_RECENT_CONTACTS_EVENT_TOKEN.equals(AppUtils.listUtils().getOrDefault(event.getToken(), 0))) {
                ShareUtils.recentContacts = ((RecentContactsEvent) event).getResult();
            }
        }
    }

    /**
     * Empty handler; this class does no work here.
     */
    public void onEventMainThread(BaseEvent event) {
    }

}
