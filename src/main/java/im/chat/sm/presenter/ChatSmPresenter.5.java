package im.chat.sm.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.activity.tracker.StringRes2;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.loader.AutoReplyLoader;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatLoaderBase;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.ChatMsgIdsMapper;
import app.chat.loader.RecentPromptManager;
import app.chat.loader.SendErrorAction;
import app.chat.loader.SendResultAction;
import app.chat.loader.ServicePromptManager;
import im.chat.request.BusinessContactInfoRequest;
import app.im.chat.support.TextValidator;
import im.sdk.facade.ImFacade;
import app.im.session.UserInfo2;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.scheduler.SchedulerProxy;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.RouteParam;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

@ApiController(module = "main", controller = "notification")
@RouteParam
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {

    /**
     * 界面
     */
    public IChatSmView view;

    public UserBaseVo selfUser = new UserBaseVo();
    /** 对方user */
    public UserBaseVo otherUserInfo = new UserBaseVo();
    /** 商品物品信息  */
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    public AutoReplyLoader loadHelper;

    public ChatMessageManager chatService;
    public ChatGoodsLoader chatModel;
    public ChatMediaSender contactModel;
    public ServicePromptManager blockModel;
    public RecentPromptManager bellModel;
    public ChatParams chatAdapter;

    public List<ChatMsgBase> msgList;
    public List<ChatLoaderBase> cardList;

    public int chatType;
    @RouteParam(name = "lob")
    private int mInputLob;
    @RouteParam(name = "modifyEvaluation")
    private String mInputModifyEvaluationJson;
    @RouteParam(name = "sUid")
    private long mInputSonUid;
    public boolean hasMoreHistory;
    public boolean isLoadingHistory;
    public boolean destroyed = false;
    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;

    public final void handleMessageList(List<ChatMsgBase> datas) {
        // Nothing is loaded and the view is not touched while chatService is null.
        if (isServiceMissing()) {
            return;
        }

        int noticeLob = 0;
        long noticeSonUid = 0;
        /*先按商品信息判断是否需要刷新*/
        boolean needRefreshGoodsInfo;
        // If either the other user or the goods info is null, no goods request is made and the
        // flow goes on to the id mapping.
        if (otherUserInfo != null && goodsInfo != null) {
            String[] goodsKeys = {String.valueOf(goodsInfo.getGoodsId()), goodsInfo.getLanrotixId(), goodsInfo.getOrderId()};
            if (chatModel.needRefresh(goodsKeys)) {
                chatModel.requestGoodsInfo(otherUserInfo.getUserId(), goodsKeys);
                needRefreshGoodsInfo = true;
            } else {
                needRefreshGoodsInfo = false;
            }
        } else {
            needRefreshGoodsInfo = false;
        }
        // Message ids are mapped only when no goods request was started above and a receiver is
        // known. Otherwise this list is not handed to the id mapping step at all.
        if (!needRefreshGoodsInfo) {
            UserBaseVo receiver = chatModel.presenter.inputParams().receiver;
            if (receiver != null) {
                long userId = receiver.getUserId();
                Observable observable = new ScalarSynchronousObservable<>(1).observeOn(rx.schedulers.Schedulers.io());
                observable.map(new ChatMsgIdsMapper(chatModel, datas))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SendResultAction(chatModel, userId), new SendErrorAction(chatModel));
            }
        }
        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        loadChatData();
        /*读取草稿*/
        String draft = null;
        if (!isServiceMissing()) {
            ContactsVo contactsVo = ImFacade.getCoreManager().getContact(otherUserInfo.getUserId());
            if (contactsVo != null) {
                draft = contactsVo.getDraft();
            }
        }
        // draft stays null when there is no contact record, and the view is still updated with
        // that null.
        view.updateViewByDraft(draft);
        /*处理修改评价参数*/
        if (mInputModifyEvaluationJson != null && 16 == chatType) {
            if (!isServiceMissing() && !isBlockingSendMsg()
                    && !UtilRegistry.getStringUtil().isNullOrEmpty(mInputModifyEvaluationJson, false)) {
                Observable observable = new ScalarSynchronousObservable<>(mInputModifyEvaluationJson).observeOn(rx.schedulers.Schedulers.io());
                observable.map(new StringToMessageMapper(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(new NonNullMessageFilter(this))
                        .q(new SendMsgAction(this));
            }
            mInputModifyEvaluationJson = null;
        }
        /*取最新消息中的 lob 与 sUid*/
        if (datas != null) {
            // Walks from the last element back to the first. Each of lob and sUid is taken from
            // the first message on that walk that carries a positive value, so the value nearest
            // the end of the list wins. For example, lob values [3, 0, 5] from front to back give
            // 5, and [3, 0, 0] give 3.
            for (int i = datas.size() - 1; i >= 0; i--) {
                ChatMsgBase msg = datas.get(i);
                if (msg != null) {
                    if (0 == noticeLob && msg.getSmLob() > 0) {
                        noticeLob = msg.getSmLob();
                    }
                    if (0 == noticeSonUid && msg.getSmSonUid() > 0) {
                        noticeSonUid = msg.getSmSonUid();
                    }
                }
            }

            // Only positive values overwrite the routed parameters. A null list, or one with no
            // positive lob or sUid, leaves mInputLob and mInputSonUid as they came from the route.
            if (noticeLob > 0) {
                mInputLob = noticeLob;
            }
            if (noticeSonUid > 0) {
                mInputSonUid = noticeSonUid;
            }
        }
    }

    @Override
    public void onClickNetworkFailedView() {
        if (isServiceMissing()) {
            return;
        }
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            try {
                // Falls back to the general settings screen if the wireless settings screen cannot
                // be started. If both fail, only the stack trace is printed.
                view.getActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } catch (Exception ex) {
                try {
                    view.getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
            }
        } else {
            /*IM是否登陆,未则去登陆*/
            if (!UserInfo2.getInstance().loaded) {
                toggleLoading(true);
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.module = "main";
                request.target = "ApiBradge";
                request.action = "apiBradgeLoginIM";
                request.putParam("apiBradgeLoginIMParamsType", "retry_chat")
                    .enqueue(null);
                return;
            }
            view.showNetworkFailedPrompt(false);
        }
    }

    @ApiAction(action = "chatOrderNeedRefresh", workThread = false)
    public void onOrderNeedRefresh(EventMessage event) {
        if (isServiceMissing()) {
            return;
        }
        if (event == null || event.bundle == null) {
            return;
        }
        Bundle bundle = event.bundle;
        String orderId = bundle.getString("orderId");
        String infoId = bundle.getString("infoId");
        String md5 = bundle.getString("orderMd5");
        // Goods info is refreshed when the event's infoId matches the current goods id, or when
        // the order id matches and the order md5 differs from the one held.
        if (UtilRegistry.getStringUtil().isEqual(infoId, String.valueOf(goodsInfo.getGoodsId()))
                || (UtilRegistry.getStringUtil().isEqual(orderId, goodsInfo.getOrderId())
                && UtilRegistry.getStringUtil().isEqual(goodsInfo.getOrderMd5(), md5) == false)) {
            chatModel.updateGoodsInfo(otherUserInfo, goodsInfo);
        }
    }

    @ApiAction(action = "publishSuccess", workThread = false)
    public void onGoodsPublishSuccess(EventMessage event) {
        if (event == null || event.bundle == null) {
            return;
        }
        String infoId = event.bundle.getString("infoId", "");
        if (isServiceMissing()) {
            return;
        }
        if (UtilRegistry.getStringUtil().isEqual(infoId, String.valueOf(goodsInfo.getGoodsId()))) {
            goodsInfo.setEditPics(event.bundle.getBoolean("canAddPicture"));
            goodsInfo.setEditVideo(event.bundle.getBoolean("canAddPicture"));
            view.updateViewByInfoDetail(goodsInfo);
        }
    }

    @Override
    public void onStop() {
        // cardList must be non-null here, or the loop throws.
        for (ChatLoaderBase model : cardList) {
            model.onStop();
        }
        if (goodsInfo != null) {
            ChatTrackUtils.trackChatEvent("METRIC", "pageChat", "metric", goodsInfo.getMetric());
        }
    }

    @Override
    public void onPause() {
        chatService.saveAsync(otherUserInfo.getUserId());
    }

    @Override
    public void onStart() {
        for (ChatLoaderBase model : cardList) {
            model.onStart();
        }
        // Requires a non-null msgList. The range is deleted only when it already holds messages.
        if (msgList.isEmpty() == false) {
            chatService.deleteRange(otherUserInfo.getUserId(), mInputSonUid);
        }
        /*有订单时去确认支付结果*/
        if (goodsInfo != null && goodsInfo.getOrderId() != null) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "payResultConfirmFromIM";
            request.putParam("orderId", goodsInfo.getOrderId())
                .dispatch();
        }
    }

    @Override
    public void onUserBlock(String zzUid) {
        goodsInfo.setBlockOpposite(true);
    }

    @Override
    public void onUserUnblock(String zzUid) {
        goodsInfo.setBlockOpposite(false);
    }

    /**
     * chatService 未初始化时为 true
     */
    public final boolean isServiceMissing() {
        return chatService == null;
    }

    public final void reportAbTestConfig(String msg, String pageSource) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "info";
        request.target = "menu";
        request.action = "abtestconfig";
        // The page event is tracked only once this request answers, with infoBarType taken from
        // its result. Goods fields become empty strings when goodsInfo is null.
        request.enqueue(new ApiCallback<String>(String.class) {
                @Override
                public void onResult(int resultType, String infoBarType) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", pageSource, "TOUID", String.valueOf(otherUserInfo.getUserId()),
                            "metric", goodsInfo == null ? "" : goodsInfo.getMetric(),
                            "groupID", goodsInfo == null ? "" : goodsInfo.getLanrotixId(),
                            "infoID", goodsInfo == null ? "" : String.valueOf(goodsInfo.getGoodsId()),
                            "infoBarType", infoBarType,
                            "msg", msg,
                            "newImValid", String.valueOf(UserInfo2.getInstance().isValidUid()),
                            "newImOnline", String.valueOf(UserInfo2.getInstance().loaded));
                }
            });
    }

    /*重新加载消息*/
    public void reloadMessages() {
        refreshMsgList(msgList);
    }

    @Override
    public void saveDraft(String draft) {
        if (isServiceMissing()) {
            return;
        }
        // Blank input is stored as an empty string, so a whitespace-only draft replaces the saved
        // one with an empty draft.
        if (TextValidator.isBlank(draft)) {
            draft = "";
        }
        ImFacade.getCoreManager().saveDraft(
                otherUserInfo.getUserId(), draft,
                String.valueOf(goodsInfo.getGoodsId()),
                goodsInfo.getLanrotixId());
    }

    /**
     * 消息列表中的某条消息重发
     *
     * @param clientId
     */
    @Override
    public void resendMessage(long clientId) {
        ChatMsgBase single = null;
        // single keeps whatever was visited last, so when nothing matches it ends up holding the
        // element at index 0. That is why the id match is checked again after the loop before
        // resending.
        for (int i = msgList.size() - 1; i >= 0; i--) {
            single = UtilRegistry.getCollectionUtil().getItem(msgList, i);
            if (single != null && single.getClientId() == clientId) {
                break;
            }
        }
        if (single != null && single.getClientId() == clientId) {
            resendMsg(single);
        }
    }

    @Override
    public void sendBusinessCardMessage() {
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        view.showContactCardConfirmDialog("",
                UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_share_send_confirm),
                new String[]{"取消", "确认"}, new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Only result code 1002 goes on to request the card. A null result or any
                        // other code does nothing.
                        if (result == null || result.code != 1002) {
                            return;
                        }
                        // The presenter can be destroyed while the dialog is open. The same check
                        // is repeated in each network callback because the request can finish
                        // after that.
                        if (isPresenterDestroyed(ChatSmPresenter.this)) {
                            return;
                        }
                        ChatTrackUtils.trackChatEvent("PAGECHAT", "businessCardConfirmDialogSendClick");
                        view.showLoading(true);
                        HttpRequestBuilder.create().createDefiner(BusinessContactInfoRequest.class)
                                .send(getCancellable(), new IReqWithEntityCaller<RespGetBusinessContactInfoVo>() {
                                    @Override
                                    public void onSuccess(RespGetBusinessContactInfoVo evo, RequestTask task) {
                                        if (isPresenterDestroyed(ChatSmPresenter.this)) {
                                            return;
                                        }
                                        if (evo == null) {
                                            return;
                                        }
                                        view.showLoading(false);
                                        Observable observable = new ScalarSynchronousObservable<>(evo).observeOn(rx.schedulers.Schedulers.io());
                                        observable.map(new BusinessCardConvertFunc(this))
                                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                                .subscribe(new SendWxcardAction(this));
                                    }

                                    @Override
                                    public void onError(ReqError error, RequestTask task) {
                                        if (isPresenterDestroyed(ChatSmPresenter.this)) {
                                            return;
                                        }
                                        view.showLoading(false);
                                        Toaster.makeWithStyle("网络错误，请稍后再试", ToastStyle.ERROR).show();
                                    }

                                    @Override
                                    public void onFail(HttpResponse2 response, RequestTask task) {
                                        if (isPresenterDestroyed(ChatSmPresenter.this)) {
                                            return;
                                        }
                                        view.showLoading(false);
                                        // Shows the server's message when it is non-empty, and the
                                        // generic text otherwise.
                                        Toaster.makeWithStyle(response != null
                                                        && !UtilRegistry.getStringUtil().isEmpty(response.errMsg, false)
                                                        ? response.errMsg : "服务器异常，请稍后再试",
                                                ToastStyle.ERROR).show();
                                    }
                                });
                    }
                });
    }
}
