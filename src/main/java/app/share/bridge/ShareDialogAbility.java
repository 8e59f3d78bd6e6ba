/*
 * Bridges a web page's share request to the native goods share dialog. showShareDialog checks the
 * host activity and refreshes the recent contacts. It then passes the page's items to
 * prepareShare, which validates each item and converts it to a typed object, merges them into one
 * InfoDetailVo through convertToInfoDetailVo, and opens the dialog through
 * GoodsDetailShareHelper.shareByChannel. The recent-contacts request is posted as a PageSizeModel
 * event tagged with a token, and the tagged reply is stored in the static
 * GoodsDetailShareHelper.shareContacts. Every method first asks PatchProxy and, when it reports
 * isSupported, returns the proxy's result instead of running its own body.
 */
package app.share.bridge;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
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
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.gsonutil.interf.GsonUtil;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.vo.VideoVo;

import app.event.PageSizeModel;
import app.util.LegoUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.webcontainer.dialog.api.FieldMarker;
import app.share.poster.ShareCallback;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.text.StringUtils2;
import app.infodetail.data.IncrInfoShareCountRequest;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.rn.bridge.BridgeBinding;
import app.http.HttpRequestBuilder;

import java.util.ArrayList;

@BridgeAnnotation
@BridgeBinding
public class ShareDialogAbility extends AbilityBase implements IEventCallBack {

    /**
     * Tags the contacts request so that eventCallBackMainThread can pick its reply out from any
     * other PageSizeModel event.
     */
    private static final String GET_RECENT_CONTACTS_EVENT_TOKEN = "ShareDialogAbility_GET_RECENT_CONTACTS_EVENT_TOKEN";
    /**
     * Passed to every PatchProxy.proxy call in this class, together with a per-method id, so the
     * proxy can take over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily by getShareCallBack and reused by later showShareDialog calls on the same
     * instance.
     */
    private ShareCallback shareCallBack;

    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers on the event bus before asking for contacts, because the reply is handled by
        // eventCallBackMainThread on this instance.
        super.onAttach();
        // 注册事件总线
        EventProxy.register2(this);
        // 请求最近联系人
        requestRecentContacts();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Undoes the registration made in onAttach.
        super.onDetach();
        // 解绑事件总线
        EventProxy.unregister2(this);
    }

    @AbilityMethod(
            param = ShareDialogParam.class
    )
    public void showShareDialog(JsInvokeResponder<ShareDialogParam> responder) {
        // Replies to the page with code "-1" and a message on failure, or with "0" and no message
        // once the dialog has been launched.
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 34800, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentActivity activity = getHostActivity();
        // A null activity also fails this instanceof test, so nothing is requested or shown
        // without a BaseActivity host.
        if (!(activity instanceof BaseActivity)) {
            responder.completeWithStringCode("-1", "当前页面不支持", null);
            return;
        }
        // 重新请求最近联系人
        requestRecentContacts();

        // May be null; prepareShare then reports that there are no share channels.
        ShareDialogVo shareDialogVo = responder.invokeParam.shareParams;
        String errorMessage = prepareShare((BaseActivity) activity, shareDialogVo, getShareCallBack());

        // prepareShare returns null only after shareByChannel has been called.
        if (errorMessage != null) {
            responder.completeWithStringCode("-1", errorMessage, null);
        } else {
            // 正常调起分享弹窗
            responder.completeWithStringCode("0", null, null);
        }
    }

    /**
     * Argument type of showShareDialog; its single field is read directly from
     * responder.invokeParam.
     */
    public static class ShareDialogParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        private ShareDialogVo shareParams;
    }

    /**
     * 数据准备，转换
     */
    public static String prepareShare(BaseActivity baseActivity, ShareDialogVo shareDialogVo, ShareCallback shareCallback) {
        // Static so that other callers can drive the same validation and launch with their own
        // callback, for example one from makeShareCallback.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseActivity, shareDialogVo, shareCallback}, null, changeQuickRedirect, true, 34801, new Class[]{BaseActivity.class, ShareDialogVo.class, ShareCallback.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        GsonUtil gsonUtil = UtilExport.GSON;
        // A null ShareDialogVo gives null items, which the empty check below treats the same as an
        // empty list.
        ArrayList<ShareDialogItem> items = shareDialogVo == null ? null : shareDialogVo.getItems();
        if (UtilRegistry.getCollectionUtil().isEmpty(items)) {
            return "没有任何分享渠道";
        }

        String type;
        Class<?> typeClass;
        BaseShareVo baseShareVo;
        // Stops at the first bad item and returns its message. Items checked before it have
        // already had their data replaced by the typed object.
        for (ShareDialogItem item : items) {
            type = item.getType();
            if (UtilRegistry.getStringUtil().isEmpty(type)) {
                return "type为空";
            }
            // A non-empty type with no class is one that ShareDialogItem does not map to a share
            // object.
            typeClass = item.getTypeClass();
            if (typeClass == null) {
                return "type未定义";
            }

            Object data = item.getData();
            if (data == null) {
                return StringUtils2.concatThreeStrings("type:", type, "，缺少data");
            }

            // Serialising the raw data to JSON and parsing it back with the item's class turns the
            // untyped payload into the concrete share object.
            baseShareVo = (BaseShareVo) gsonUtil.fromJson(gsonUtil.toJson(data), typeClass);
            if (baseShareVo == null) {
                return StringUtils2.concatThreeStrings("type:", type, "，data异常");
            }
            // A non-null hint names a required field that is missing, and it is returned to the
            // page unchanged.
            String emptyFiledHint = baseShareVo.getEmptyFiledHint();
            if (emptyFiledHint != null) {
                return emptyFiledHint;
            }

            // Stores the typed object so that convertToInfoDetailVo can cast getDataWithType to
            // the class matching each type.
            item.setData(baseShareVo);
        }
        // Null here means a numeric field failed to parse.
        InfoDetailVo infoDetailVo = convertToInfoDetailVo(items);
        if (infoDetailVo == null) {
            return "数据转换异常";
        }
        GoodsDetailShareHelper.shareByChannel(baseActivity, infoDetailVo, null, shareCallback, 0, "m");

        // Null tells showShareDialog that the share succeeded.
        return null;
    }

    /**
     * 正常 则返回InfoDetailVo
     * 异常 则返回null
     */
    private static InfoDetailVo convertToInfoDetailVo(ArrayList<ShareDialogItem> shareDialogItems) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareDialogItems}, null, changeQuickRedirect, true, 34804, new Class[]{ArrayList.class}, InfoDetailVo.class);
        if (result.isSupported) {
            return (InfoDetailVo) result.result;
        }
        // One InfoDetailVo and one ShareParamVo collect fields from all items. If two items set
        // the same field, the later item wins.
        InfoDetailVo infoDetailVo = new InfoDetailVo();
        ShareParamVo shareParamVo = new ShareParamVo();
        infoDetailVo.setShareParam(shareParamVo);
        for (ShareDialogItem item : shareDialogItems) {
            String type = item.getType();
            // The type is known to be non-empty here because prepareShare rejected empty types.
            // Any other type falls to default and adds nothing.
            switch (type) {
                case "1": {
                    // 复制链接
                    ZZCopyLinkShareVo shareParam = (ZZCopyLinkShareVo) item.getDataWithType();

                    break;
                }
                case "2": {
                    // 保存图片
                    ZZSaveGoodsPicShareVo shareParam = (ZZSaveGoodsPicShareVo) item.getDataWithType();
                    // The poster item supplies the price, picture, text and avatar fields used to
                    // draw the goods poster.
                    GoodsPosterParam goodsPosterParam = shareParam.getGoodsPosterParam();
                    infoDetailVo.setNowPrice_f(goodsPosterParam.getNowPrice_f());
                    shareParamVo.setPosterScanQrCodePrompt(goodsPosterParam.getQrCodePrompt());
                    shareParamVo.setPosterBottomPic(goodsPosterParam.getBottomPic());
                    shareParamVo.setPosterIntro(goodsPosterParam.getIntro());
                    shareParamVo.setMiniAppNickName(goodsPosterParam.getBuyerUsername());
                    shareParamVo.setMiniAppHeadPic(goodsPosterParam.getPortrait());
                    shareParamVo.setMiniAppTitle(goodsPosterParam.getContent());
                    shareParamVo.setPlayerTag(goodsPosterParam.getLabel());
                    // Joins the picture list with "|", so ["a.jpg","b.jpg"] becomes "a.jpg|b.jpg".
                    infoDetailVo.setPics(ListUtils.join(new ArrayList<>(goodsPosterParam.getPics()), "|"));
                    // Numeric strings are parsed here, for example "12.50" gives 12.5. If any of
                    // them fails, the whole conversion returns null.
                    try {
                        infoDetailVo.setOriPrice(Double.parseDouble(goodsPosterParam.getOriginalPrice()));
                        infoDetailVo.setInfoId(Long.parseLong(goodsPosterParam.getInfoId()));
                        shareParamVo.setPosterBottomPicRatio(Float.parseFloat(goodsPosterParam.getPosterBottomPicRatio()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return null;
                    }

                    break;
                }
                case "3": {
                    // 保存视频
                    ZZSaveVideoShareVo shareParam = (ZZSaveVideoShareVo) item.getDataWithType();
                    // The watermark text is stored as the nickname, and the single URL becomes a
                    // one-element video list.
                    infoDetailVo.setNickname(shareParam.getWatermark());

                    ArrayList<com.dortefen.ralsavex.vo.info.VideoVo> list = new ArrayList<>();
                    com.dortefen.ralsavex.vo.info.VideoVo videoVo = new com.dortefen.ralsavex.vo.info.VideoVo();
                    videoVo.setVideoUrl(shareParam.getVideoUrl());
                    list.add(videoVo);
                    infoDetailVo.setVideos(list);

                    break;
                }
                case "4": {
                    // Contact-share data. The title and picture go to the public ShareParamVo
                    // fields, and the seller uid and price are parsed.
                    ZZContactGoodsShareVo shareParam = (ZZContactGoodsShareVo) item.getDataWithType();
                    shareParamVo.shareTitle = shareParam.getContent();
                    shareParamVo.sharePic = shareParam.getImgUrl();
                    infoDetailVo.setMetric(shareParam.getMetric());
                    try {
                        infoDetailVo.setUid(Long.parseLong(shareParam.getSellerUid()));
                        // The price must be an integer string: "99" parses, but "99.5" throws and
                        // makes the conversion return null.
                        infoDetailVo.setNowPrice(Integer.parseInt(shareParam.getPrice()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return null;
                    }

                    break;
                }
                case "20": {
                    WeChatFriendMinAppShareVo shareParam = (WeChatFriendMinAppShareVo) item.getDataWithType();
                    // Marks the share as a mini program with "1" and fills its id, path, content
                    // and thumbnail. The jump URL becomes the share URL.
                    shareParamVo.setIsMiniApp("1");
                    shareParamVo.setMiniAppId(shareParam.getAppId());
                    shareParamVo.setMiniPath(shareParam.getPath());
                    shareParamVo.setMiniAppContent(shareParam.getContent());
                    shareParamVo.setSmallPicUrl(shareParam.getImgUrl());
                    infoDetailVo.setShareUrl(shareParam.getJumpUrl());

                    break;
                }
                case "11": {
                    // qq好友
                    QQFriendLinkShareVo shareParam = (QQFriendLinkShareVo) item.getDataWithType();
                    // Fills the general title and content, which are separate from the shareTitle
                    // set by type "4".
                    shareParamVo.setTitle(shareParam.getTitle());
                    shareParamVo.setContent(shareParam.getContent());

                    break;
                }
                case "30": {
                    // 微博
                    WeiBoShareVo shareParam = (WeiBoShareVo) item.getDataWithType();

                    break;
                }
                default:
                    break;
            }
        }
        return infoDetailVo;
    }

    private ShareCallback getShareCallBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34802, new Class[0], ShareCallback.class);
        if (result.isSupported) {
            return (ShareCallback) result.result;
        }
        // Built once per instance and then reused.
        if (shareCallBack == null) {
            shareCallBack = makeShareCallback();
        }
        return shareCallBack;
    }

    public static ShareCallback makeShareCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 34803, new Class[0], ShareCallback.class);
        if (result.isSupported) {
            return (ShareCallback) result.result;
        }
        // Returns a new stateless callback on each call. Only onComplete and onError do any work.
        return new ShareCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 34807, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 分享完成
                if (shareInfoProxy == null) {
                    return;
                }
                // 上报分享次数
                if (shareInfoProxy.shareParam.getInfoId() != null) {
                    HttpRequestBuilder.getInstance()
                            .request(IncrInfoShareCountRequest.class)
                            .withInfoId("" + shareInfoProxy.shareParam.getInfoId())
                            .send(null, null);
                }
                // Completed shares are traced with the platform name. Contact shares get only this
                // first trace, not the channel trace below.
                String sharePlatformName = GoodsDetailActivityRestructure.getSharePlatformName(shareInfoProxy);
                LegoUtils2.trace("pageGoodsDetail", "goodsShareSuccess", "from", sharePlatformName, "page", "m");

                if (shareInfoProxy.platform != SharePlatform.Contact) {
                    LegoUtils2.trace("pageGoodsDetail", "channelShareSuccess", "from", "m", "channel", sharePlatformName);
                }
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String error) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy, error}, this, changeQuickRedirect, false, 34808, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures show a toast only for contact shares. Errors on other platforms are
                // ignored here.
                if (shareInfoProxy != null) {
                    if (shareInfoProxy.platform == SharePlatform.Contact) {
                        // 分享失败
                        Toaster.makeWithStyle("分享失败", ToastStyle.ERROR).show();
                    }
                }
            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {

            }
        };
    }


    /**
     * 事件回调
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        // Handles the reply to requestRecentContacts.
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 34806, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent instanceof PageSizeModel) {
            // 事件token
            String eventToken = UtilRegistry.getCollectionUtil().getItem(callbackEvent.getToken(), 0);
            if (GET_RECENT_CONTACTS_EVENT_TOKEN.equals(eventToken)) {
                PageSizeModel pageSizeModel = (PageSizeModel) callbackEvent;
                // The static field is shared with GoodsDetailShareHelper. Each matching reply
                // replaces the previous contact list.
                GoodsDetailShareHelper.shareContacts = pageSizeModel.data;
            }
        }
    }

    /**
     * Left empty, because the contacts reply is handled only in the main-thread callback above.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    /**
     * Left empty.
     */
    public void onEventMainThread(CallbackEvent callbackEvent) {

    }

    /**
     * 请求最近联系人
     */
    private void requestRecentContacts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for at most four contacts. The reply is delivered through this instance and marked
        // with the token, so eventCallBackMainThread can recognise it.
        PageSizeModel pageSizeModel = new PageSizeModel();
        pageSizeModel.setPageSize(4);
        pageSizeModel.setCallBack(this);
        pageSizeModel.addToken(GET_RECENT_CONTACTS_EVENT_TOKEN);
        EventProxy.postModuleEvent(pageSizeModel);
    }
}
