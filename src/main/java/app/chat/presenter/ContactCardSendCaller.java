/*
 * Handles the reply to the add-contact request that ContactCardCallback sends. Each callback first
 * checks that the chat page is still open, so nothing touches the view after it closes, and then
 * hides the loading the callback showed. Errors show the generic server-error toast and failures
 * show the server's message. Success logs a send event and asks the presenter to send the contact
 * text under the quick hint's client id.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.activity.tracker.NetworkLogUtil;
import app.chat.config.ChatSpamWxcardHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class ContactCardSendCaller implements IReqWithEntityCaller<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactCardCallback callback;

    public ContactCardSendCaller(ContactCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57736, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && !ChatPresenter.checkPageClosed(this.callback.presenter)) {
            this.callback.presenter.chatView.showLoading(false);
            Toaster.makeWithStyle("服务端错误", ToastStyle.DEFAULT).show();
        }
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57735, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported && !ChatPresenter.checkPageClosed(this.callback.presenter)) {
            this.callback.presenter.chatView.showLoading(false);
            // With a null response, loading is hidden but no toast appears; a non-null response's
            // respMsg is shown as it is.
            if (response != null) {
                Toaster.makeWithStyle(response.respMsg, ToastStyle.DEFAULT).show();
            }
        }
    }

    @Override
    public void onSuccess(Object o, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 57734, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported && !ChatPresenter.checkPageClosed(this.callback.presenter)) {
            // Alternating key and value pairs for the event: name is the hint tag, type is the
            // scene type normalized by ChatSpamWxcardHelper, and isActive is the selected answer
            // reply.
            String[] strArr = new String[6];
            strArr[0] = "name";
            strArr[1] = this.callback.quickHint.hintTag;
            strArr[2] = "type";
            strArr[3] = ChatSpamWxcardHelper.normalizeAccountType(this.callback.quickHint.pokeSceneType);
            strArr[4] = "isActive";
            strArr[5] = this.callback.quickHint.selectAnswerReply;
            NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardEditDoneSend", strArr);
            this.callback.presenter.chatView.showLoading(false);
            ChatPresenter chatPresenter = this.callback.presenter;
            // The text goes out with the quick hint's client id and the same account type, value
            // and extra text that were posted.
            long localId = this.callback.quickHint.getClientId();
            ContactCardCallback contactCardCallback = this.callback;
            chatPresenter.sendText(localId, contactCardCallback.accountType, contactCardCallback.accountValue, contactCardCallback.extraText);
        }
    }
}
