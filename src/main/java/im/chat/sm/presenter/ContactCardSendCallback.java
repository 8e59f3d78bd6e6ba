package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.config.ChatSpamWxcardHelper;

/**
 * Handles the outcome of the contact-card request sent by ContactCardEditCallback. Every branch
 * first returns if the presenter is destroyed, and otherwise hides the loading indicator.
 */
public class ContactCardSendCallback implements IReqWithEntityCaller<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactCardEditCallback editCallback;

    public ContactCardSendCallback(ContactCardEditCallback editCallback) {
        this.editCallback = editCallback;
    }

    @Override
    public void onSuccess(Object obj, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{obj, requestTask}, this, changeQuickRedirect, false, 58788, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported || ChatSmPresenter.isPresenterDestroyed(this.editCallback.presenter)) {
            return;
        }
        // Tracks the send with the hint's tag, normalized account type and reply-selection flag.
        ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardEditDoneSend", "name", this.editCallback.hintMsg.hintTag, "type", ChatSpamWxcardHelper.normalizeAccountType(this.editCallback.hintMsg.pokeSceneType), "isActive", this.editCallback.hintMsg.selectAnswerReply);
        this.editCallback.presenter.view.showLoading(false);
        ChatSmPresenter chatSmPresenter = this.editCallback.presenter;
        // Only on success is the card sent in place of the hint message, with the type, value and extra the
        // dialog supplied.
        ChatSmPresenter.accessSendTextMsg(chatSmPresenter, this.editCallback.hintMsg.getClientId(), this.editCallback.type, this.editCallback.value, this.editCallback.extra);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 58789, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported || ChatSmPresenter.isPresenterDestroyed(this.editCallback.presenter)) {
            return;
        }
        this.editCallback.presenter.view.showLoading(false);
        // With no response object, only loading is cleared and no toast is shown.
        if (httpResponse2 != null) {
            Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.DEFAULT).isShowing();
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 58790, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported || ChatSmPresenter.isPresenterDestroyed(this.editCallback.presenter)) {
            return;
        }
        this.editCallback.presenter.view.showLoading(false);
        // Request errors show a fixed error text rather than a server message.
        Toaster.makeWithStyle("\u670d\u52a1\u7aef\u9519\u8bef", ToastStyle.DEFAULT).isShowing();
    }
}
