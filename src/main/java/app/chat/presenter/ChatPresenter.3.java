package app.chat.presenter;

import android.app.Activity;
import android.util.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.ClickCreatePokeMessageResp;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;
import com.ralsavex.module.im.vo.StaticWxPopupVo;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatPokeVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.annotation.ApiController;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.config.ChatSpamWxcardHelper;
import app.chat.config.QuickReplyConfig;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatExtraPresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatPokeModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.PrivatePhonePresenter;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.support.FollowWechatManager;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import im.chat.request.ClickCreatePokeMessageRequest;
import im.chat.request.ClickPokeMessageRequest;
import im.chat.request.GetUserWechatRequest;
import java.util.List;

/**
 * 聊天页Presenter
 */
@RouteParam
@ApiController(module = "main", controller = "notification")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

    /**
     * Robust hot-fix hook. Every method first offers its call to PatchProxy, and when isSupported
     * is true, the patched result replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public IChatView chatView;
    public ChatDefaultPresenter chatEventHandler;
    public List<BasePokePresenter> adapterItemList;
    public ChatMetricModel chatSession;
    public ChatSendPresenter msgSender;
    public ChatPokeModel msgUpdater;
    public PrivatePhonePresenter chatDialPopup;
    public ChatExtraPresenter chatExtraPresenter;
    /**
     * The user and goods objects start as empty instances, so getters such as goodsInfo.getPoke()
     * can be called before any data loads.
     */
    public UserBaseVo selfUser = new UserBaseVo();
    /**
     * 对方用户信息
     */
    public UserBaseVo otherUser = new UserBaseVo();
    /**
     * 商品的数据
     */
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    public boolean hasLoaded;
    /**
     * 聊天记录
     */
    public List<ChatMsgBase> messages;
    public boolean hasMessages;
    public boolean blocked;

    public boolean blockedSend = false;

    public int msgCount;

    public final void poke(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57538, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }

        ChatPokeVo pokeData = goodsInfo.getPoke();
        // canModify doubles as the flag for the block at the end. It stays true only when the
        // checks or the poke state stopped the request.
        boolean canModify = pokeData != null && msg != null;
        if (!canModify) {
            Toaster.makeWithStyle("戳一下暂时不可用", ToastStyle.ERROR).show3();
            return;
        }
        // When a punish dialog or a block by the other side intercepts, no request goes out. The
        // message is still marked un-pokeable below.
        if (!checkPunishDialog(true)
                && !checkBlockedByOpposite(true)) {
            if (!pokeData.isPokeSupported()) {
                CustomToast.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_add_unsupported), 3).show3();
            } else if (pokeData.isPokeBlocked()) {
                CustomToast.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_add_blocked), 3).show3();
            } else {
                ClickPokeMessageRequest message = HttpRequestBuilder.create()
                        .createDefiner(ClickPokeMessageRequest.class);
                String sceneType = ChatPokeModel.getTriggerMsgId(msg);
                // A patch may build the request itself. Otherwise "scenetype" is added only when
                // the builder entity is non-null, and is silently omitted if it is null.
                PatchProxyResult sceneTypeResult = PatchProxy.proxy(new Object[]{sceneType}, message,
                        ClickPokeMessageRequest.changeQuickRedirect, false, 60298, new Class[]{String.class},
                        ClickPokeMessageRequest.class);
                if (sceneTypeResult.isSupported) {
                    message = (ClickPokeMessageRequest) sceneTypeResult.result;
                } else {
                    HttpRequestBuilder requestEntity = message.entity;
                    if (requestEntity != null) {
                        requestEntity.addParam("scenetype", sceneType);
                    }
                }
                message.send(getCancellable(), new IReqWithEntityCaller<ClickPokeMessageResp>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ClickPokeMessageResp entity, RequestTask task) {
                        if (!PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 57697, new Class[]{ClickPokeMessageResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                            // Callbacks return before touching the view while
                            // ChatPresenter.isChatBlocked reports true, so no dialog or toast
                            // follows.
                            if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                                return;
                            }
                            chatView.showPokeSettingDialog(msg, entity);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57699, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                            return;
                        }
                        Toaster.makeWithStyle("请求失败", ToastStyle.ERROR).show3();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57698, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                            return;
                        }
                        String msg = response.respMsg;
                        // An empty server message falls back to a generic error text.
                        Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(msg, false) ? "服务端错误" : msg, ToastStyle.ERROR).show3();
                    }
                });
                // Once a request is sent, the message is not marked here. Later updates depend on
                // the server reply via showPokeSettingDialog.
                canModify = false;
            }
        }

        // 未发出请求时，把消息标记为不可戳并保存
        if (canModify) {
            if (msg instanceof PokeReplyMsg) {
                ((PokeReplyMsg) msg).canPoke = false;
            } else if (msg instanceof PokeMsg) {
                ((PokeMsg) msg).canPoke = false;
            }
            refreshCurrentMessages();
            msgUpdater.saveMessage(msg);
        }
    }

    public void onMsgEvent(int res, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{res, toastStyle}, this, changeQuickRedirect, false, 57605, new Class[]{Integer.TYPE, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Toasts are skipped once the page is closed, so nothing is shown against a finished
        // activity.
        if (isPageClosed()) {
            return;
        }
        Toaster.makeText(getActivity(), UtilRegistry.getAppUtil().getStringById(res), toastStyle).show3();
    }

    public void showToast(String msg, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{msg, toastStyle}, this, changeQuickRedirect, false, 57604, new Class[]{String.class, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        Toaster.makeText(getActivity(), msg, toastStyle).show3();
    }

    public void setLoading(boolean isLoading) {
        // The boolean is passed to the proxy as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57553, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the toast helpers, this does not check isPageClosed.
        chatView.showLoading(isLoading);
    }

    public final void showContactCardSubmitDialog(QuickHintMsg params, String sep, String account, String link) {
        if (PatchProxy.proxy(new Object[]{params, sep, account, link}, this, changeQuickRedirect, false, 57573, new Class[]{QuickHintMsg.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        // Buttons are cancel and confirm-send. ContactCardCallback receives the account type,
        // account, hint message and link to act on confirmation.
        chatView.showContactCardConfirmDialog(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_dialog_title), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_dialog_content, ChatSpamWxcardHelper.getAccountTypeLabel(sep), account), new String[]{"取消", "确认发送"}, new ContactCardCallback(this, sep, account, params, link));
    }

    @Override
    public boolean beforeExit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57606, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isPageClosed()) {
            return false;
        }
        // Exit is intercepted only when there are no chat messages, the sender still has pending
        // sends, and the chat is not blocked. In every other case it returns false.
        if (!hasMessages) {
            ChatSendPresenter sender = msgSender;
            // A patch may answer whether messages are still sending. Otherwise any entry in
            // sendingMessages counts as sending.
            PatchProxyResult sendingResult = PatchProxy.proxy(new Object[0], sender, ChatSendPresenter.changeQuickRedirect, false, 57470, new Class[0], Boolean.TYPE);
            boolean isSendingMessage;
            if (sendingResult.isSupported) {
                isSendingMessage = (Boolean) sendingResult.result;
            } else {
                LongSparseArray<Boolean> sendingMessages = sender.sendingMessages;
                isSendingMessage = sendingMessages != null && sendingMessages.size() > 0;
            }
            if (isSendingMessage && !blocked) {
                // Loading stays visible until the follow-popup request completes, and onComplete
                // turns it off.
                setLoading(true);
                FollowWechatManager.getInstance().requestFollowPopup(getCancellable(), new IResult<CheatWarnVo>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onComplete(CheatWarnVo caller) {
                        if (PatchProxy.proxy(new Object[]{caller}, this, changeQuickRedirect, false, 57830, new Class[]{CheatWarnVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setLoading(false);
                        StaticWxPopupVo wxPopupJson = QuickReplyConfig.getWxPopupConfig();
                        WxOfficialAccountPopupVo data = wxPopupJson != null ? wxPopupJson.getInChatB() : null;
                        // 显示引导关注微信号弹窗
                        Activity activity = getActivity();
                        // The follow popup is only attempted on a BaseActivity. If it is not
                        // shown, the page finishes directly.
                        if (activity instanceof BaseActivity
                                && FollowWechatManager.getInstance().showFollowWechatPopup((BaseActivity) activity, data, caller, "3", chatView.getShowPushOrWechatDialogCallBack())) {
                            chatView.showNoFollowWechatPopup();
                        } else {
                            chatView.finish();
                        }
                    }

                }, 0);
                // Returning true tells the caller the exit is handled asynchronously. The page
                // then finishes or shows a popup from the callback.
                return true;
            }
        }
        return false;
    }

    @Override
    public void clickContactCardEntrance(int position, String active) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), active}, this, changeQuickRedirect, false, 57614, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        String type;
        // Only positions 1, 2 and 3 map to a card type. Any other value returns without a request
        // or a loading indicator.
        switch (position) {
            default:
                type = null;
                break;
            case 1:
                type = "wechat";
                break;
            case 2:
                type = "mobile";
                break;
            case 3:
                type = "qq";
                break;
        }
        if (type == null) {
            return;
        }

        chatView.showLoading(true);
        // 获取用户微信、手机、ＱＱ号
        HttpRequestBuilder.create().
                createEntity(GetUserWechatRequest.class).
                setFrom("message").
                setCard(type).
                send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(GetUserWechatResponse data, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 57832, new Class[]{GetUserWechatResponse.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        // A null response leaves no dialog, although loading has already been
                        // hidden.
                        if (data != null) {
                            String contactType = null;
                            String contactNumber = null;
                            // Repeats the position-to-type mapping from the outer switch. The two
                            // must stay in step, or contactNumber stays null and the empty-contact
                            // branch runs.
                            switch (position) {
                                case 1:
                                    contactNumber = data.getWechat();
                                    contactType = "wechat";
                                    break;
                                case 2:
                                    contactNumber = data.getMobile();
                                    contactType = "mobile";
                                    break;
                                case 3:
                                    contactNumber = data.getQQ();
                                    contactType = "qq";
                                    break;
                            }

                            // An empty contact value asks the user to fill one in first. A
                            // non-empty value asks to confirm sending it. The "isSet" flag logs 0
                            // or 1 to match.
                            if (UtilRegistry.getStringUtil().isEmpty(contactNumber, false)) {
                                NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "0", "type"
                                        , ChatSpamWxcardHelper.normalizeAccountType(contactType)
                                        , "isActive", active);
                                chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_share_edit_confirm, ChatSpamWxcardHelper.getAccountTypeLabel(contactType)), new String[]{"取消", "确认"}, new NoNameWxcardCallback(this, contactType, data));
                            } else {
                                NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "1", "type"
                                        , ChatSpamWxcardHelper.normalizeAccountType(contactType)
                                        , "isActive", active);
                                chatView.showContactCardConfirmDialog("", UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_share_send_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(contactType), contactNumber)
                                        , new String[]{"取消", "确认"}, new HasNameWxcardCallback(this, data, contactType, contactNumber));
                            }
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57834, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show3();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57833, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                            return;
                        }
                        chatView.showLoading(false);
                        Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show3();
                    }
                });

    }

    @Override
    public void confirmPoke(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 57568, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        // A null message sends nothing. The ids come from goodsInfo and otherUser, which are never
        // null because the fields are initialized inline.
        if (msg == null) {
            return;
        }
        ClickCreatePokeMessageRequest clickCreatePokeMessageRequest = HttpRequestBuilder
                .create()
                .createDefiner(ClickCreatePokeMessageRequest.class)
                .setInfoId(String.valueOf(goodsInfo.getGoodsId()))
                .setSceneType(ChatPokeModel.getTriggerMsgId(msg))
                .setToUid(String.valueOf(otherUser.getUserId()));

        clickCreatePokeMessageRequest.send(this.getCancellable(), new IReqWithEntityCaller<ClickCreatePokeMessageResp>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ClickCreatePokeMessageResp entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 57717, new Class[]{ClickCreatePokeMessageResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                    return;
                }

                // This body runs only when neither patch redirect claims the call: one for the
                // static accessor and one for the instance handler. If either is patched, the
                // local bookkeeping below is skipped, but the success toast still shows.
                if (!PatchProxy.proxy(new Object[]{ChatPresenter.this, msg, entity}, null, ChatPresenter.changeQuickRedirect, true, 57637, new Class[]{ChatPresenter.class, ChatMsgBase.class, ClickCreatePokeMessageResp.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[]{msg, entity}, ChatPresenter.this, ChatPresenter.changeQuickRedirect, false, 57570, new Class[]{ChatMsgBase.class, ClickCreatePokeMessageResp.class}, Void.TYPE).isSupported
                            && msg != null && entity != null) {
                        long cliMsgId = 0;
                        String pokeType = ChatPokeModel.getTriggerMsgId(msg);
                        String pokeId = entity.getPokeId();
                        String pokeContent = entity.getPokeContent();

                        String otherUserId = String.valueOf(otherUser.getUserId());
                        String infoId = msg.getInfoId();
                        if (msg instanceof PokeReplyMsg) {
                            cliMsgId = ((PokeReplyMsg) msg).getTriggerMsgServerId();
                        } else if (msg instanceof PokeMsg) {
                            cliMsgId = msg.getClientId();
                        }
                        // A zero id means the message was neither a PokeReplyMsg nor a PokeMsg, or
                        // it carried no id. A null pokeType also skips all local updates.
                        if (0 != cliMsgId && pokeType != null) {
                            // A type of "0" answers an existing poke reply. Any other type creates
                            // a new poke message and retires the triggering PokeMsg.
                            if ("0".equals(pokeType)) {
                                long futureTime = UtilRegistry.getParseUtil().parseLong("", 0);
                                int durationType = UtilRegistry.getParseUtil().parseInt("", 0);

                                PokeReplyMsg pokeReplyMsg = null;
                                // Walks from the last index down to 0, so the newest matching
                                // reply wins. A null or empty list skips the loop, and
                                // pokeReplyMsg stays null when nothing matches.
                                for (int i = UtilRegistry.getCollectionUtil().getSize(messages); --i >= 0; ) {
                                    pokeReplyMsg = PokeReplyMsg.fromChatMsg(messages.get(i));
                                    if (pokeReplyMsg != null) {
                                        if ((pokeReplyMsg.getTriggerMsgServerId() == cliMsgId)) {
                                            break;
                                        } else {
                                            pokeReplyMsg = null;
                                        }
                                    }
                                }
                                if (pokeReplyMsg != null) {
                                    msgUpdater.sendPokeMessage(pokeReplyMsg, pokeId, pokeContent, durationType, futureTime);
                                }
                            } else {
                                // The new poke message is added before the search, so the search
                                // sees it first. It only matches if its client id equals cliMsgId.
                                addMessage(ChatPokeModel.createPokeMessage(pokeId, pokeContent, "", "", pokeType, infoId, otherUserId, true));
                                PokeMsg pokeMsg = null;
                                for (int i = UtilRegistry.getCollectionUtil().getSize(messages); --i >= 0; ) {
                                    pokeMsg = PokeMsg.cast(messages.get(i));
                                    if (pokeMsg != null) {
                                        if (pokeMsg.getClientId() == cliMsgId) {
                                            break;
                                        } else {
                                            pokeMsg = null;
                                        }
                                    }
                                }
                                // Marking the trigger as un-pokeable and saving it keeps a second
                                // confirm from re-poking the same message.
                                if (pokeMsg != null) {
                                    pokeMsg.canPoke = false;
                                    msgUpdater.saveMessage(pokeMsg);
                                }
                            }
                        }
                    }
                }
                Toaster.makeWithStyle(entity.getToast(), ToastStyle.SUCCESS).show3();
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57719, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                Toaster.makeWithStyle("请求失败", ToastStyle.ERROR).show3();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57718, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ChatPresenter.isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                String msg = response.respMsg;
                Toaster.makeWithStyle(UtilRegistry.getStringUtil().isEmpty(msg, false) ? "服务端错误" : msg, ToastStyle.ERROR).show3();
            }
        });
    }
}
