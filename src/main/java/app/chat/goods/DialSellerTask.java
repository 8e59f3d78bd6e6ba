/*
 * A dialog callback that runs after the user answers the seller-phone dialog. When the result code
 * is 1002, it opens the system dialer with the seller's number. It then sends a request telling
 * the server that the seller was dialled, with the session id as orderId. The report goes through
 * inline SellerPhonePresenter and DialSellerPhoneRequest patch hooks and needs the presenter's
 * listener for the activity and the cancellable.
 */
package app.chat.goods;

import android.content.Intent;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.message.GetSellerPhoneNumberVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import im.chat.request.DialSellerPhoneRequest;

/**
 * 主动打电话
 *
 */
public class DialSellerTask extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the activity that starts the dialer, and the listener and tag used for the server
     * report.
     */
    public final SellerPhonePresenter presenter;

    public final GetSellerPhoneNumberVo sellerPhone;
    /**
     * Sent to the server as the orderId parameter.
     */
    public final String sessionId;

    public DialSellerTask(SellerPhonePresenter presenter, GetSellerPhoneNumberVo sellerPhone, String sessionId) {
        this.presenter = presenter;
        this.sellerPhone = sellerPhone;
        this.sessionId = sessionId;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57298, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other result code does nothing. Both the dial and the report happen only for 1002.
        if (result.code == 1002) {
            // If starting the activity fails, the exception is printed and the server report below
            // is still sent.
            try {
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + sellerPhone.getPhoneNumber()));
                presenter.listener.getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SellerPhonePresenter owner = presenter;
            String orderId = sessionId;
            if (!PatchProxy.proxy(new Object[]{owner, orderId}, null, SellerPhonePresenter.changeQuickRedirect, true, 57296,
                    new Class[]{SellerPhonePresenter.class, String.class}, Void.TYPE).isSupported) {
                // The report is skipped when the presenter's listener is null, since both the
                // cancellable and the request need it.
                if (!PatchProxy.proxy(new Object[]{orderId}, owner, SellerPhonePresenter.changeQuickRedirect, false, 57295,
                        new Class[]{String.class}, Void.TYPE).isSupported && owner.listener != null) {
                    // 通知服务端已拨打卖家电话
                    ZLog.log(owner.tag + " -> sendDialSellerEventToServer " + orderId);
                    DialSellerPhoneRequest request = HttpRequestBuilder.create().createDefiner(DialSellerPhoneRequest.class);
                    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{orderId}, request,
                            DialSellerPhoneRequest.changeQuickRedirect, false, 60314, new Class[]{String.class},
                            DialSellerPhoneRequest.class);
                    // A patched request replaces the built one and does not get the orderId
                    // parameter added here.
                    if (patchResult.isSupported) {
                        request = (DialSellerPhoneRequest) patchResult.result;
                    } else {
                        HttpRequestBuilder entity = request.entity;
                        // With no entity on the request, it is sent without orderId.
                        if (entity != null) {
                            entity.addParam("orderId", orderId);
                        }
                    }
                    // The callback is null, so the server's reply to the report is not handled.
                    request.send(owner.listener.getCancellable(), null);
                }
            }
        }
    }
}
