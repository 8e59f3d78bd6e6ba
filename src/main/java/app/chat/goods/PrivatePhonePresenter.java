/*
 * Holds the chat page's phone logic on top of BasePokePresenter. requestSellerPhone turns on
 * loading, asks the server for the seller-phone dialog for the current partner and goods, and
 * shows the dialog through the ChatPresenter's view unless the page is closed. Each of its
 * callbacks turns loading off. dismissDialSellerDialog starts a new request and then hides the
 * dialog. onDetach calls it when needsDialPrompt is set. Two helpers work on message lists: one
 * keeps only the newest dial tip, and one logs a single event when any dial tip is present.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.List;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.chat.presenter.ChatPresenter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import im.chat.request.GetPrivatePhoneDialogRequest;

/**
 * Description:    电话相关逻辑封装 <br>
 */
public class PrivatePhonePresenter extends BasePokePresenter {

    /**
     * 控制是否弹框
     */
    public boolean needsDialPrompt;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PrivatePhonePresenter(ChatPresenter listener) {
        super(listener);
        needsDialPrompt = false;
    }

    /**
     * Destroy does no phone cleanup. Dialog handling happens in onDetach.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (needsDialPrompt) {
            // Dismissing also calls requestSellerPhone, so a detach with the flag set sends one
            // more seller-phone request and turns loading on.
            dismissDialSellerDialog();
            needsDialPrompt = false;
        }
    }

    /**
     * 请求卖家手机号
     */
    public void requestSellerPhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading is turned on before the request. Each of the three callbacks turns it off first.
        listener.setLoading(true);
        HttpRequestBuilder.create()
                .createDefiner(GetPrivatePhoneDialogRequest.class)
                .setOtherId(String.valueOf(listener.inputParams().toUser.getUserId()))
                .setInfoId(String.valueOf(listener.inputParams().goodsInfo.getGoodsId()))
                .send(listener.getCancellable(), new IReqWithEntityCaller<PrivatePhoneDialogVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(PrivatePhoneDialogVo vo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57287, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57284, new Class[]{PrivatePhoneDialogVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        listener.setLoading(false);
                        ChatPresenter presenter = listener;
                        // The dialog is shown only when the ChatPresenter patch does not take over
                        // and the page is not closed.
                        if (!PatchProxy.proxy(new Object[]{vo}, presenter, ChatPresenter.changeQuickRedirect, false, 57600, new Class[]{PrivatePhoneDialogVo.class}, Void.TYPE).isSupported
                                && !presenter.isPageClosed()) {
                            presenter.chatView.showDialSellerDialog(vo);
                        }
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 57285, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        listener.setLoading(false);
                        if (response.respMsg != null) {
                            listener.showToast(response.respMsg, ToastStyle.NORMAL);
                        } else {
                            // When the failure carries no server message, a fixed server-error
                            // text is shown instead.
                            listener.showToast("服务端错误", ToastStyle.NORMAL);
                        }
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 57286, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        listener.setLoading(false);
                        listener.onMsgEvent(StringRes2.network_error_please_retry, ToastStyle.NORMAL);
                    }
                });
    }

    /**
     * Ends the dial-tip filtering of a freshly merged list: only the newest dial tip (the last one
     * in the list) stays; older dial tips are removed from the list in place. A null list is left
     * alone.
     */
    public void finishTelephoneFilter(List<ChatMsgBase> chatMsgBaseList) {
        if (chatMsgBaseList == null) {
            return;
        }
        boolean newestKept = false;
        // Going from the end means the first dial tip found is the newest, and removing items only
        // moves entries that were already visited. For example, [dialA, text, dialB] keeps dialB,
        // removes dialA, and ends as [text, dialB].
        for (int i = chatMsgBaseList.size() - 1; i >= 0; i--) {
            if (ChatMsgDial.check(chatMsgBaseList.get(i)) == null) {
                continue;
            }
            if (newestKept) {
                chatMsgBaseList.remove(i);
            } else {
                newestKept = true;
            }
        }
    }

    /**
     * 上报弹框给用户的事件
     *
     * @param chatMsgBaseList 列表
     */
    public void reportPhoneTipShown(List<ChatMsgBase> chatMsgBaseList) {
        if (PatchProxy.proxy(new Object[]{chatMsgBaseList}, this, changeQuickRedirect, false, 57280, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (chatMsgBaseList == null) {
            return;
        }
        // Only the first dial tip in list order is logged, with that message's type. A list
        // without dial tips logs nothing.
        for (ChatMsgBase chatMsgBase : chatMsgBaseList) {
            ChatMsgDial chatMsgDial = ChatMsgDial.check(chatMsgBase);
            if (chatMsgDial == null) {
                continue;
            }
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatPhoneTipShow", "type",
                    String.valueOf(chatMsgBase.getType()));
            break;
        }
    }

    /**
     * 重新请求并隐藏打电话弹框
     */
    public void dismissDialSellerDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The new request starts before the dialog is hidden; hiding is skipped once the page
        // is closed.
        requestSellerPhone();
        ChatPresenter presenter = listener;
        // Hiding goes through the ChatPresenter patch hook with the same page-closed check that
        // showing uses.
        if (!PatchProxy.proxy(new Object[0], presenter, ChatPresenter.changeQuickRedirect, false, 57601, new Class[0], Void.TYPE).isSupported
                && !presenter.isPageClosed()) {
            presenter.chatView.hideDialSellerDialog();
        }
    }
}
