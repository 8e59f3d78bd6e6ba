/*
 * Handles the response to the seller-phone request sent by
 * SellerPhonePresenter.requestSellerPhone. Every outcome turns off the loading state that the
 * request switched on. Only a success with a non-null body goes on to open the call dialog for the
 * order. The annotations ask for delivery on the main thread, since each handler touches the chat
 * UI.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.message.GetSellerPhoneNumberVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class SellerPhoneCallback implements IReqWithEntityCaller<GetSellerPhoneNumberVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SellerPhonePresenter presenter;
    /**
     * Order the request was made for. It is handed back to the presenter so the dialog and its
     * dial task refer to the same order.
     */
    public final String orderId;

    public SellerPhoneCallback(SellerPhonePresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 57301, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A request-level error only clears loading and shows nothing to the user.
        presenter.listener.setLoading(false);
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 errorData, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{errorData, requestTask}, this, changeQuickRedirect, false, 57300, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failure response from the server is handled the same way as an error.
        presenter.listener.setLoading(false);
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(GetSellerPhoneNumberVo vo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57299, new Class[]{GetSellerPhoneNumberVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.listener.setLoading(false);
        // A success with a null body ends here after loading is cleared, and no dialog is shown.
        if (vo != null) {
            presenter.showCallPhoneDialog(orderId, vo);
        }
    }
}
