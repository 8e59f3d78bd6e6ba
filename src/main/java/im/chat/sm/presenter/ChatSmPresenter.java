package im.chat.sm.presenter;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.NonNull;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.ClickCreatePokeMessageResp;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.activity.tracker.StringRes2;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.loader.AutoReplyLoader;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatLoaderBase;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.RecentPromptManager;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.chat.goods.ChatPokeModel;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.chat.config.ChatSpamWxcardHelper;
import im.chat.request.ClickCreatePokeMessageRequest;
import im.chat.request.GetUserWechatRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.apirouter.annotation.ApiController;
import app.util.core.UtilExport;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.List;

/**
 * Presenter for the chat sm screen. It also receives block changes through
 * BlockUserCenter.IBlockChanged.
 */
@ApiController(controller = "notification", module = "main")
@RouteParam
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    public static ChangeQuickRedirect changeQuickRedirect;


    public IChatSmView view;

    public List<ChatLoaderBase> cardList;
    public boolean isBlocked;
    public boolean blocked;
    public List<ChatMsgBase> msgList;
    public ChatMessageManager chatService;

    public ChatGoodsLoader chatModel;
    public ChatMediaSender contactModel;

    public UserInfoLoader chatMsgQueue;
    public ServicePromptManager blockModel;
    public RecentPromptManager bellModel;


    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo otherUserInfo = new UserBaseVo();
    public ChatParams chatParams;
    public AutoReplyLoader loadHelper;
    public int msgCount;

    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;
    public int retryCount = 0;

    /**
     * The routed input values arrive under the parameter names given in each RouteParam.
     */
    @RouteParam(name = "sUid")
    private long mInputSonUid;

    @RouteParam(name = "mUid")
    private long mInputMotherUid;

    @RouteParam(name = "lob")
    private int mInputLob;

    @RouteParam(name = "name")
    private String mInputUserName;

    @RouteParam(name = "portrait")
    private String mInputUserPortrait;

    @RouteParam(name = "modifyEvaluation")
    private String mInputModifyEvaluationJson;

    public boolean blockingSend = false;
    public long lastTime = 0L;

    /**
     * The view must be non-null. Every callback that gets past the isServiceMissing check writes
     * to it without a null check.
     */
    public ChatSmPresenter(@NonNull IChatSmView view) {
        this.view = view;
    }

    /**
     * These static helpers let code outside the instance reach private members and methods.
     */
    public static boolean accessIsServiceMissing(ChatSmPresenter presenter) {
        return presenter.isServiceMissing();
    }

    public static long getSonUid(ChatSmPresenter presenter) {
        return presenter.mInputSonUid;
    }

    // Only positive values replace the routed lob
    public static void setLob(ChatSmPresenter presenter, int lob) {
        if (lob > 0) {
            presenter.mInputLob = lob;
        }
    }

    // Only positive values replace the routed son uid
    public static void setSonUid(ChatSmPresenter presenter, long sonUid) {
        if (sonUid > 0L) {
            presenter.mInputSonUid = sonUid;
        }
    }

    public static long getMotherUid(ChatSmPresenter presenter) {
        return presenter.mInputMotherUid;
    }

    // Merges the loaded messages into the current list and refreshes the view
    public static void mergeMessages(ChatSmPresenter presenter, List<ChatMsgBase> list, boolean isRefresh) {
        // The spam bell is driven by the newly loaded list only, and this runs before it is
        // merged.
        presenter.showLatestSpamBell(list);
        // msgList is replaced by the merged list, so later edits work on the merged instance.
        List<ChatMsgBase> merged = UtilExport.collection().mergeAll(list, presenter.msgList);
        presenter.msgList = merged;
        if (isRefresh) {
            presenter.handleMessageList(merged);
            presenter.updateMsgList(presenter.msgList, true);
        } else {
            presenter.refreshMsgList(merged);
        }
        // The count passed on is the size of the incoming list, not the merged one.
        presenter.view.updateDataFinish(UtilExport.collection().getSize(list));
    }

    public static boolean accessSendTextMsg(ChatSmPresenter presenter, long userId, String text, String sceneType, String extra) {
        return presenter.sendTextMsg(userId, text, sceneType, extra);
    }

    // Moves the message to the end of the list
    public static void moveMsgToEnd(ChatSmPresenter presenter, ChatMsgBase msg) {
        if (msg != null) {
            // Removing before adding keeps the message in the list once, at the tail. If it was
            // not in the list, it is simply appended.
            presenter.msgList.remove(msg);
            presenter.msgList.add(msg);
            presenter.updateMsgList(presenter.msgList, true);
        }
    }

    public static void accessRefreshMsgList(ChatSmPresenter presenter, List<ChatMsgBase> list) {
        presenter.refreshMsgList(list);
    }

    @Override
    public boolean beforeExit() {
        if (isServiceMissing()) {
            return false;
        }

        return false;
    }

    @Override
    public void clickContactCardEntrance(int id, String isActive) {
        // Each entry point and callback returns early when the service is missing.
        if (isServiceMissing()) {
            return;
        }
        String type = null;
        // Only ids 1 to 3 map to a contact type. Any other id returns before the loading state is
        // shown, so no request is sent.
        switch (id) {
            case 1:
                type = "wechat";
                break;
            case 2:
                type = "mobile";
                break;
            case 3:
                type = "qq";
                break;
            default:
                break;
        }
        if (type == null) {
            return;
        }
        view.showLoading(true);
        // A copy is needed because type is assigned more than once, and the anonymous callback can
        // only capture effectively final locals.
        final String finalType = type;
        HttpRequestBuilder.create()
                .createEntity(GetUserWechatRequest.class)
                .scene("message").type(type)
                .send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {
                    @Override
                    public void onSuccess(GetUserWechatResponse responseObj, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        String account = null;
                        // On a null response, loading is hidden but no dialog is shown.
                        if (responseObj != null) {
                            // Uses the same id mapping as the request, so the account is read from
                            // the field of the type that was asked for.
                            switch (id) {
                                case 1:
                                    account = responseObj.getWechat();
                                    break;
                                case 2:
                                    account = responseObj.getMobile();
                                    break;
                                case 3:
                                    account = responseObj.getQQ();
                                    break;
                                default:
                                    break;
                            }

                            // No account set leads to the edit-confirm dialog. An existing account
                            // leads to the send-confirm dialog, which shows that account. The
                            // isSet tracking value is 0 or 1 to match.
                            if (UtilExport.string().isEmpty(account, false)) {
                                ChatTrackUtils.trace("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "0", "type",
                                        ChatSpamWxcardHelper.normalizeAccountType(finalType), "isActive", isActive);
                                view.showContactCardConfirmDialog("", UtilExport.app().getStringById(StringRes2.chat_contact_card_share_edit_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(finalType)),
                                        new String[]{"取消", "确认"},
                                        new NoNameContactCardCallback(this, finalType, responseObj));
                            } else {
                                ChatTrackUtils.trace("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "1", "type",
                                        ChatSpamWxcardHelper.normalizeAccountType(finalType), "isActive", isActive);
                                view.showContactCardConfirmDialog("", UtilExport.app().getStringById(StringRes2.chat_contact_card_share_send_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(finalType), account), new String[]{"取消", "确认"}, new HasNameContactCardCallback(this, responseObj, finalType, account));
                            }
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        // onError shows a fixed message, while onFail shows the server's respMsg.
                        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.ERROR).show();
                    }
                });
    }


    @Override
    public void confirmPoke(final ChatMsgBase originMsg) {
        if (isServiceMissing()) {
            return;
        }
        // A null message sends no request.
        if (originMsg == null) return;
        HttpRequestBuilder.create()
                .createDefiner(ClickCreatePokeMessageRequest.class)
                .goodsId(String.valueOf(goodsInfo.getGoodsId())).triggerMsgId(ChatPokeModel.getTriggerMsgId(originMsg)).targetUid(String.valueOf(otherUserInfo.getUserId()))
                .send(getCancellable(), new IReqWithEntityCaller<ClickCreatePokeMessageResp>() {
                    @Override
                    public void onSuccess(ClickCreatePokeMessageResp clickCreatePokeMessageResp, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        // The local poke message is added before the toast is shown.
                        addPokeMessage(originMsg, clickCreatePokeMessageResp);
                        Toaster.makeWithStyle(clickCreatePokeMessageResp.getToast(), ToastStyle.TIP).show();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        Toaster.makeWithStyle("请求失败", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        String errorMsg = httpResponse.respMsg;
                        // An empty server message falls back to the fixed error text.
                        if (UtilExport.string().isEmpty(errorMsg, false)) {
                            errorMsg = "服务端错误";
                        }
                        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
                    }
                });
    }

    /**
     * Adds the poke created by the server to the local list and updates the message it was
     * triggered from. Nothing happens when either argument is null, when no root id can be
     * derived, or when the trigger id is null.
     */
    private void addPokeMessage(ChatMsgBase originMsg, ClickCreatePokeMessageResp clickCreatePokeMessageResp) {
        if (originMsg == null || clickCreatePokeMessageResp == null) return;
        String pokeId = clickCreatePokeMessageResp.getPokeId();
        String pokeTemplateId = clickCreatePokeMessageResp.getPokeContent();
        // The other user's id is passed as the trigger client id.
        String triggerMsgClientId = String.valueOf(otherUserInfo.getUserId());
        String infoId = originMsg.getInfoId();
        String triggerMsgId = ChatPokeModel.getTriggerMsgId(originMsg);
        long rootMsgId;
        // PokeReplyMsg is checked first. If a message matched both types, its trigger server id
        // would win over its client id.
        if (originMsg instanceof PokeReplyMsg) {
            rootMsgId = ((PokeReplyMsg) originMsg).getTriggerMsgServerId();
        } else if (originMsg instanceof PokeMsg) {
            rootMsgId = originMsg.getClientId();
        } else {
            // Messages of any other type give 0, which ends the method below.
            rootMsgId = 0;
        }
        if (0 == rootMsgId || triggerMsgId == null) return;
        if ("0".equals(triggerMsgId)) {
            final long finalRootMsgId = rootMsgId;
            UtilExport.parse().parseLong("", 0L);
            UtilExport.parse().parseInt("", 0);
            for (int i = UtilExport.collection().getSize(msgList) - 1; i >= 0; i--) {
                PokeReplyMsg msg = PokeReplyMsg.fromChatMsg(msgList.get(i));
                if (msg != null && msg.getTriggerMsgServerId() == finalRootMsgId) {
                    break;
                }
            }
        } else {
            // The new poke message is added first. The scan below then runs from the newest
            // message backwards, so the most recent PokeMsg whose client id equals rootMsgId is
            // the one updated.
            addMsg(ChatPokeModel.createPokeMessage(pokeId, pokeTemplateId, "", "", triggerMsgId, infoId, triggerMsgClientId, true));
            PokeMsg msg = null;
            //更新原消息
            for (int i = UtilExport.collection().getSize(msgList) - 1; i >= 0; i--) {
                PokeMsg candidate = PokeMsg.cast(msgList.get(i));
                if (candidate != null && candidate.getClientId() == rootMsgId) {
                    msg = candidate;
                    break;
                }
            }
            // If no matching message is found, nothing is updated and the added poke message
            // stays.
            if (msg != null) {
                msg.canPoke = false;
            }
        }
    }


}
