/*
 * Handles the result of the goods-detail share confirmation dialog. Cancel results notify the
 * ShareCallback through onCancel, while a send result builds a goods card from the GoodsShareVo
 * and sends it as a chat message to the chosen contact. Delivery feedback then comes back through
 * ShareMsgFeedback, which reports completion or error to the same ShareCallback and share proxy.
 * Each of the three handled codes also sends a page trace.
 */
package app.goodsdetail.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.GoodsShareVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import app.share.poster.ShareCallback;
import chat.message.rx.SendMsgBaseModel;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import deer.detail.video.ShareInfoUtils;
import app.main.core.util.LegoUtils;
import app.main.core.util.UserUtils;

public class GoodsShareCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前页面
     */
    public final BaseActivity activity;

    /**
     * 分享到聊天
     */
    public final GoodsShareVo goodsShareVo;

    /**
     * 分享Callback
     */
    public final ShareCallback callback;

    /**
     * 分享对象
     */
    public final ShareInfoProxy shareProxy;

    public GoodsShareCallback(BaseActivity activity, GoodsShareVo vo, ShareCallback callback, ShareInfoProxy shareProxy) {
        this.activity = activity;
        this.goodsShareVo = vo;
        this.callback = callback;
        this.shareProxy = shareProxy;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29424, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base callback runs first for every result code; codes other than 1000, 1001 and 1002
        // do nothing more here.
        super.callback(result);
        switch (result.code) {
            // Codes 1001 and 1000 are handled alike: report a cancel, if a callback exists, and
            // trace the cancel click.
            case 1001:
            case 1000:
                if (null != callback) {
                    callback.onCancel(shareProxy);
                }
                LegoUtils.sendPageTrace("pageGoodsDetail", "confirmDialogCancelClick");
                break;
            case 1002:
                BaseActivity currentActivity = activity;
                GoodsShareVo shareVo = goodsShareVo;
                ShareCallback shareCallback = callback;
                ShareInfoProxy proxy = shareProxy;
                // The send runs only if the GoodsDetailShareHelper hook does not claim it and the
                // activity, share VO, its detail and its contact are all present; otherwise
                // nothing is sent, but the send click is still traced.
                if (!PatchProxy.proxy(new Object[]{currentActivity, shareVo, shareCallback, proxy}, null,
                        GoodsDetailShareHelper.changeQuickRedirect, true, 29413,
                        new Class[]{BaseActivity.class, GoodsShareVo.class, ShareCallback.class, ShareInfoProxy.class}, Void.TYPE).isSupported
                        && currentActivity != null && shareVo != null && shareVo.getInfoDetailVo() != null && shareVo.getContactVo() != null) {
                    ContactsItem contactVo = shareVo.getContactVo();
                    IInfoDetail infoDetailVo = shareVo.getInfoDetailVo();
                    ChatGoodsShareParams params = new ChatGoodsShareParams();
                    params.setInfoId(String.valueOf(infoDetailVo.getInfoId()));
                    params.setInfoPic(ShareInfoUtils.getShareImage(infoDetailVo));
                    params.setInfoTitle(ShareInfoUtils.getShareTitle(infoDetailVo));
                    // Price is sent both as the stringified getNowPrice value and as the separate
                    // getNowPrice_f value.
                    params.setInfoPrice(String.valueOf(infoDetailVo.getNowPrice()));
                    params.setInfoPrice_f(infoDetailVo.getNowPrice_f());
                    params.setMetric(infoDetailVo.getMetric());
                    params.setFreight(infoDetailVo.getFreightTxt());
                    // The feedback object carries the callback, proxy and activity so that
                    // delivery success or failure is reported back to the share caller.
                    SendMsgBaseModel sendModel = new SendMsgBaseModel("infoDetailShare", new ShareMsgFeedback(shareCallback, proxy, currentActivity));
                    // The message goes to the contact's uid, with the sender role resolved from
                    // the goods owner's uid against the logged-in user's uid.
                    sendModel.init(contactVo.getUid(), null, null,
                            UserUtils.resolveRole(String.valueOf(shareVo.getInfoDetailVo().getUid()), LoginInfo.getInstance().getUid()));
                    sendModel.sendGoodsShare(params);
                }
                LegoUtils.sendPageTrace("pageGoodsDetail", "confirmDialogSendClick");
                break;
        }
    }
}
