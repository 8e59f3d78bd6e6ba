package app.chat.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import chat.listeners.ChatSessionInfo;
import app.chat.config.RecentIdQueue;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatGuideProvider;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.im.chat.support.TextValidator;
import app.im.session.UserInfo2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.ChatCopyCheckVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.RouteParam;

import im.chat.request.BusinessContactInfoRequest;
import im.chat.request.ChatCopyCheckRequest;
import im.sdk.facade.ImFacade;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Presenter for the chat page. It answers router events registered under module "main", controller
 * "notification", as well as page lifecycle calls and block changes, and it drives IChatView.
 * Every method first passes its call to PatchProxy with its own id. When the result reports
 * isSupported, the body is skipped and any return value is taken from the result.
 */
@RouteParam
@ApiController(module = "main", controller = "notification")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatMetricModel chatSession;

    @RouteParam(name = "modifyEvaluation")
    private String mInputModifyEvaluationJson;
    public UserBaseVo selfUser = new UserBaseVo();  //本人信息
    public UserBaseVo otherUser = new UserBaseVo();  //对方信息
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();  //物品信息
    public IChatView chatView;

    public boolean hasLoaded;
    public boolean blocked;
    public ChatDefaultPresenter chatEventHandler;
    public ChatGuideProvider popupHelper;
    public List<BasePokePresenter> adapterItemList;
    public List<ChatMsgBase> messages; //消息列表
    public ChatUserInfoModel adapter;
    public ChatSendPresenter msgSender;
    public PrivatePhonePresenter chatDialPopup;
    public RecentIdQueue messageCache = new RecentIdQueue(20);
    public ChatSessionInfo params;
    public int msgCount;
    public ChatMessagePresenter backwardMessageHelper;
    public ChatGoodsLoader dataLoader;

    @Override
    public void onClickNetworkFailedView() {
        // Taps on a closed page are ignored.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57541, new Class[0], Void.TYPE).isSupported || isPageClosed()) {
            return;
        }
        if (UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            // With a network but no IM login, a login retry is requested through the bridge with
            // no callback, and loading is shown meanwhile.
            if (!UserInfo2.getInstance().loggedIn) {
                setLoading(true);
                ApiRequest request = ApiRouter.getInstance().newRequest();
                request.module = "main";
                request.controller = "ApiBradge";
                request.action = "apiBradgeLoginIM";
                request.putParam("apiBradgeLoginIMParamsType", "retry_chat").sendWithCallback(null);
            } else {
                // Already logged in, so only the failure prompt is hidden.
                chatView.showNetworkFailedPrompt(false);
            }
        } else {
            try {
                // Without a network, wireless settings are opened. If that start throws, general
                // settings are tried, and a second failure is only printed.
                chatView.getActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } catch (Exception e) {
                try {
                    chatView.getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @ApiAction(action = "publishSuccess", workThread = false)
    public void onGoodsPublishSuccess(EventMessage eWhat) {
        if (PatchProxy.proxy(new Object[]{eWhat}, this, changeQuickRedirect, false, 57590, new Class[]{EventMessage.class}, Void.TYPE).isSupported || eWhat == null || eWhat.data == null) {
            return;
        }
        // A missing id becomes "", which is compared against the goods id string.
        String id = eWhat.data.getString("infoId", "");
        if (isPageClosed()) {
            return;
        }

        //编辑相同的物品
        if (UtilRegistry.getStringUtil().isEqual(id, String.valueOf(goodsInfo.getGoodsId()))) {
            goodsInfo.setEditPics(eWhat.data.getBoolean("canAddPicture", false));
            goodsInfo.setEditVideo(eWhat.data.getBoolean("canAddPicture", false));
            chatView.updateViewByInfoDetail(goodsInfo);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Schedules a load for the other user's id when the page pauses.
        backwardMessageHelper.scheduleLoad(otherUser.getUserId());
    }

    @ApiAction(action = "changePhoneSuccess", workThread = false)
    public void onMyselfPhoneChanged(EventMessage eWhat) {
        if (PatchProxy.proxy(new Object[]{eWhat}, this, changeQuickRedirect, false, 57589, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isPageClosed()) {
            PrivatePhonePresenter phonePresenter = chatDialPopup;
            // The phone presenter's redirect is checked too. Only when it does not handle the call
            // is phoneChanged set and the rebind logged.
            if (!PatchProxy.proxy(new Object[0], phonePresenter, PrivatePhonePresenter.changeQuickRedirect, false, 57279, new Class[0], Void.TYPE).isSupported) {
                phonePresenter.phoneChanged = true;
                NetworkLogUtil.logEvent("pageChatDialPopup", "rebindSuccess");
            }
        }
    }

    @ApiAction(action = "chatOrderNeedRefresh", workThread = false)
    public void onOrderNeedRefresh(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 57587, new Class[]{EventMessage.class}, Void.TYPE).isSupported || isPageClosed() || event == null) {
            return;
        }
        Bundle bundle = event.data;
        if (bundle == null) {
            return;
        }

        String orderId = bundle.getString("orderId");
        String infoId = bundle.getString("infoId");
        String orderMd5 = bundle.getString("orderMd5");
        // Refreshes when the event concerns this chat's goods, or this chat's order with a
        // different md5. The same order with an equal md5 causes no refresh.
        if (UtilRegistry.getStringUtil().isEqual(infoId, String.valueOf(goodsInfo.getGoodsId()))
                || (UtilRegistry.getStringUtil().isEqual(orderId, goodsInfo.getOrderId()) && !UtilRegistry.getStringUtil().isEqual(goodsInfo.getOrderMd5(), orderMd5))) {
            dataLoader.refreshWithUser(otherUser, goodsInfo);
        }
    }

    @ApiAction(action = "refreshChatPage", workThread = false)
    public void onRefreshChatPage(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 57588, new Class[]{EventMessage.class}, Void.TYPE).isSupported || isPageClosed()) {
            return;
        }
        dataLoader.refreshWithUser(otherUser, goodsInfo);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called on every poke presenter each time the page starts.
        for (BasePokePresenter item : adapterItemList) {
            item.onDetach();
        }

        // Runs only when messages are already loaded.
        if (!messages.isEmpty()) {
            backwardMessageHelper.deleteMessagesBefore(otherUser.getUserId());
        }

        // Confirms the pay result for the current order whenever one exists. The request is sent
        // without a callback.
        if (goodsInfo != null && goodsInfo.getOrderId() != null) {
            ApiRequest request = ApiRouter.getInstance().newRequest();
            request.module = "main";
            request.controller = "ApiBradge";
            request.action = "payResultConfirmFromIM";
            request.putParam("orderId", goodsInfo.getOrderId()).send();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (BasePokePresenter item : adapterItemList) {
            item.onDestroy();
        }
        // Logs the metric of the current goods as the page stops.
        if (goodsInfo != null) {
            NetworkLogUtil.logEventWithState("METRIC", "pageChat", "metric", goodsInfo.getMetric());
        }
    }

    @Override
    public void onUserBlock(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57611, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The block flag is kept on goodsInfo, and userId is not compared with the other user.
        goodsInfo.setBlockOpposite(true);
    }

    @Override
    public void onUserUnblock(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57612, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        goodsInfo.setBlockOpposite(false);
    }

    /**
     * 从后往前查找带有 spam 弹窗的消息并展示
     * @param list
     */
    public final void addMessages(List<ChatMsgBase> list) {
        // An empty list returns here, so showSpamBell is never called with nothing.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 57602, new Class[]{List.class}, Void.TYPE).isSupported || UtilRegistry.getCollectionUtil().isEmpty(list)) {
            return;
        }
        ChatMsgBase showSpamMsg = null;
        // Scans from newest to oldest, so the latest message carrying a spam popup wins. If none
        // matches, the loop ends holding the element at index 0, and that is passed on even if it
        // is null or has no popup.
        for (int i = list.size() - 1; i >= 0; i--) {
            showSpamMsg = list.get(i);
            if (showSpamMsg != null && showSpamMsg.getSpamBellVo() != null && showSpamMsg.getSpamBellVo().getSpamPopup() != null) {
                break;
            }
        }
        showSpamBell(showSpamMsg);
    }

    /**
     * 解析路由传入的 modifyEvaluation 参数并尝试发送，发送后清空该参数
     */
    public final void parseModifyEvaluation() {
        // Runs only while a modifyEvaluation parameter is pending and msgCount equals 16.
        // Otherwise the parameter is kept for a later call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57565, new Class[0], Void.TYPE).isSupported || mInputModifyEvaluationJson == null || !(16 == msgCount)) {
            return;
        }
        boolean execute = parseMessage(mInputModifyEvaluationJson);
        // The parameter is cleared only once sending has started. A refusal because the page is
        // closed, sending is blocked or the text is blank keeps it for another attempt.
        if (execute) {
            mInputModifyEvaluationJson = null;
        }
    }

    /**
     * 尝试解析并发送 modifyEvaluation 消息
     *
     * @param mInputModifyEvaluationJson
     * @return 是否已发起发送
     */
    private boolean parseMessage(final String mInputModifyEvaluationJson) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mInputModifyEvaluationJson}, this, changeQuickRedirect, false, 57566, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A closed page, a send block or blank JSON returns false without building the chain.
        if (isPageClosed() || isBlockingSendMsg() || UtilRegistry.getStringUtil().isNullOrEmpty(mInputModifyEvaluationJson, false)) {
            return false;
        }

        // The JSON is wrapped, parsed by ParseEvaluationFunc, filtered by NonNullMsgFunc and
        // handed to SendMsgAction. The method returns true once the chain is built, not when the
        // message has gone out.
        Observable observable = new ScalarSynchronousObservable<>(mInputModifyEvaluationJson).observeOn(rx.schedulers.Schedulers.io());
        ParseEvaluationFunc parseFunc = new ParseEvaluationFunc(this);
        Observable parsedObservable = observable.map(parseFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        NonNullMsgFunc nonNullFunc = new NonNullMsgFunc(this);
        parsedObservable.filter(nonNullFunc).q(new SendMsgAction(this));

        return true;
    }

    /**
     * 对收到的消息做复制检查
     */
    public final void checkCopy(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57537, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only received messages are checked. A null or outgoing message sends no request.
        if (msg == null || !msg.isReceived()) {
            return;
        }
        ChatCopyCheckRequest request = HttpRequestBuilder.getInstance().obtain(ChatCopyCheckRequest.class);

        // uid is the other party and touid is this user, the receiver of msg.
        String uid = String.valueOf(otherUser.getUserId());
        // Each parameter is first offered to the request's own redirect. When that does not handle
        // it, the value goes straight onto the entity, and it is dropped if the entity is null.
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60239, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (uidResult.isSupported) {
            request = (ChatCopyCheckRequest) uidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("uid", uid);
            }
        }

        String toUid = String.valueOf(selfUser.getUserId());
        PatchProxyResult toUidResult = PatchProxy.proxy(new Object[]{toUid}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60240, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (toUidResult.isSupported) {
            request = (ChatCopyCheckRequest) toUidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("touid", toUid);
            }
        }

        String textContent = msg.getTextContent();
        PatchProxyResult contentResult = PatchProxy.proxy(new Object[]{textContent}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60238, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (contentResult.isSupported) {
            request = (ChatCopyCheckRequest) contentResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("content", textContent);
            }
        }

        String infoId = msg.getInfoId();
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, ChatCopyCheckRequest.changeQuickRedirect, false, 60237, new Class[]{String.class}, ChatCopyCheckRequest.class);
        if (infoIdResult.isSupported) {
            request = (ChatCopyCheckRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoid", infoId);
            }
        }

        // Error, failure and success all report back for msg, the first two with a null result.
        // The view is read when the callback runs and skipped if it is null.
        request.send(getCancellable(), new IReqWithEntityCaller<ChatCopyCheckVo>() {

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57686, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    view.copyChecked(msg, null);
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57685, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    view.copyChecked(msg, null);
                }
            }

            @Override
            public void onSuccess(@Nullable ChatCopyCheckVo chatCopyCheckVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{chatCopyCheckVo, task}, this, changeQuickRedirect, false, 57684, new Class[]{ChatCopyCheckVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IChatView view = ChatPresenter.this.chatView;
                if (view != null) {
                    view.copyChecked(msg, chatCopyCheckVo);
                }
            }
        });
    }

    @Override
    public void resendMessage(long clientId) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57539, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgBase target = null;
        // Searches from the newest end, so if several messages share a clientId, the latest is
        // resent. No match means nothing is resent.
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMsgBase msg = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (msg != null && msg.getClientId() == clientId) {
                target = msg;
                break;
            }
        }
        if (target != null) {
            resend(target);
        }
    }

    public Activity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57596, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return chatView.getActivity();
    }

    @Override
    public void saveDraft(String draft) {
        if (PatchProxy.proxy(new Object[]{draft}, this, changeQuickRedirect, false, 57545, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        String str = draft;
        // Blank input is saved as an empty string, so a whitespace-only draft is not kept as text.
        if (TextValidator.isBlank(draft)) {
            str = "";
        }
        // The draft is keyed by the other user, the goods id and the lanrotix id.
        ImFacade.getCoreManager().saveDraft(otherUser.getUserId(), str, String.valueOf(goodsInfo.getGoodsId()), goodsInfo.getLanrotixId());
    }

    @Override
    public void sendBusinessCardMessage() {
        // No confirm dialog appears on a closed page or while sending is blocked.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57617, new Class[0], Void.TYPE).isSupported || isPageClosed() || isBlockingSendMsg()) {
            return;
        }
        chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_share_send_confirm), new String[]{"取消", "确认"}, new DialogCallback() {
            @Override
            public void callback(DialogResult aVoid) {
                // Only result code 1002 proceeds. Any other code, or a null result, does nothing.
                if (!PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 57844, new Class[]{DialogResult.class}, Void.TYPE).isSupported && aVoid != null && aVoid.code == 1002) {

                    // The block state is checked again because it can change while the dialog is
                    // open.
                    if (isChatBlocked(ChatPresenter.this)) {
                        return;
                    }
                    NetworkLogUtil.logEvent("PAGECHAT", "businessCardConfirmDialogSendClick");

                    chatView.showLoading(true);
                    HttpRequestBuilder.getInstance().create(BusinessContactInfoRequest.class).send(getCancellable(), new IReqWithEntityCaller<RespGetBusinessContactInfoVo>() {

                        @Override
                        public void onError(ReqError error, RequestTask task) {
                            // Once the chat has become blocked, no toast is shown.
                            if (!PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57847, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && !isChatBlocked(ChatPresenter.this)) {
                                chatView.showLoading(false);
                                Toaster.makeWithStyle("网络错误，请稍后再试", ToastStyle.DEFAULT).show();
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57846, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported && !isChatBlocked(ChatPresenter.this)) {
                                chatView.showLoading(false);
                                // Falls back to a fixed text when the response or its errMsg is
                                // empty.
                                String message = (response == null || UtilRegistry.getStringUtil().isEmpty(response.errMsg, false)) ? "服务器异常，请稍后再试" : response.errMsg;
                                Toaster.makeWithStyle(message, ToastStyle.DEFAULT).show();
                            }
                        }

                        @Override
                        public void onSuccess(@Nullable RespGetBusinessContactInfoVo respGetBusinessContactInfoVo, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{respGetBusinessContactInfoVo, task}, this, changeQuickRedirect, false, 57845, new Class[]{RespGetBusinessContactInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // A blocked chat or a null response ends here. The card is built only
                            // from a non-null response.
                            if (isChatBlocked(ChatPresenter.this) || respGetBusinessContactInfoVo == null) {
                                return;
                            }

                            chatView.showLoading(false);
                            // The response is turned into a card message by BusinessCardFunc and
                            // sent by ContactCardSendAction.
                            Observable observable = new ScalarSynchronousObservable<>(respGetBusinessContactInfoVo).observeOn(rx.schedulers.Schedulers.io());
                            BusinessCardFunc cardFunc = new BusinessCardFunc(this);
                            observable.map(cardFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ContactCardSendAction(this));

                        }
                    });
                }
            }
        });
    }
}
