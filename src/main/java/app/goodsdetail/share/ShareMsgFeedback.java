/*
 * Reports the outcome of generating a goods-share chat message back to the share caller. Success
 * notifies onComplete and, on the goods detail page, records the message's client id as already
 * sent; failure notifies onError with a fixed message.
 */
package app.goodsdetail.share;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.share.poster.ShareCallback;

public class ShareMsgFeedback implements ISendMsgFeedback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分享Callback
     */
    public final ShareCallback callback;
    /**
     * 分享对象
     */
    public final ShareInfoProxy shareProxy;

    /**
     * 当前页面
     */
    public final BaseActivity activity;

    public ShareMsgFeedback(ShareCallback callback, ShareInfoProxy shareProxy, BaseActivity activity) {
        this.callback = callback;
        this.shareProxy = shareProxy;
        this.activity = activity;
    }

    @Override
    public void onMsgGeneratedSuccess(@NonNull ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 29425, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Completion is reported before the client id is recorded, and a null callback simply
        // skips the report.
        if (null != callback) {
            callback.onComplete(shareProxy);
        }
        // instanceof is false for a null activity or any other page, so recording happens only on
        // GoodsDetailActivityRestructure.
        if (activity instanceof GoodsDetailActivityRestructure) {
            ((GoodsDetailActivityRestructure) activity).addMessageIntoAlreadySendMap(msg.getClientId());
        }
    }

    @Override
    public void onMsgGeneratedFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != callback) {
            // The error text is fixed; no cause from the send is passed along.
            callback.onError(shareProxy, "消息发送失败");
        }
    }
}
