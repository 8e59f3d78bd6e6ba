/*
 * Runs one chat screen whose conversation is keyed by a mother uid and a son uid. create reads the
 * route parameters, builds both users, the loaders and the IM message and login listeners, and
 * destroy finishes and unregisters all of them. The paths that change the conversation (sends,
 * receives, send results, read receipts, recalls, page loads and clicks) edit the shared msgList
 * and hand it to the view through showMessageList or updateMessageList. Outgoing messages are
 * built and stored on an io scheduler and then added to msgList on the main thread, each send
 * gated by isBlockingSendMsg, which may show a dialog while deciding. Most entry points first
 * check isServiceMissing, which is true before create and after destroy, so create must run before
 * any other method.
 */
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
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;
import java.util.ArrayList;
import java.util.Iterator;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;
import app.log.ZLog;
import app.apirouter.ApiRouter;
import app.chat.loader.MessageQueryListener;
import app.im.chat.support.ListMerger;
import app.im.chat.support.UserInfoProvider;
import app.chat.config.ChatMsgExpander;
import im.sdk.facade.ImFacade;
import im.listener.empty.EmptyLoginListener;
import im.util.RangeChecker;
import app.im.db.manager.SmMessageDaoMgr;
import im.support.NumberUtils;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import android.app.Activity;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.scheduler.ICallback;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestNode;
import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;
import app.chat.loader.SendTimeoutListener;
import android.view.View;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamDialogVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskDialog;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTipMultiClick;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import im.chat.request.AddReportRequest2;
import im.chat.request.SetQuickHintReplyRequest;
import im.chat.request.CommitUserTagRequest;
import app.chat.config.ChatReportHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.im.chat.poke.BusinessCardMsg;
import app.im.chat.poke.ChatMsgTypes;
import app.im.chat.poke.QuickHintMsg;
import app.im.chat.poke.QuickHintMsg2;
import app.im.chat.poke.SpamWxcardMsg;
import app.im.chat.poke.TradeGuideMsg;
import app.toast.CustomToast;
import java.util.Arrays;
import alrator.AlraTor;
import android.content.Intent;
import android.provider.Settings;
import app.chat.loader.ChatMsgIdsMapper;
import app.chat.loader.SendErrorAction;
import app.chat.loader.SendResultAction;
import im.chat.request.BusinessContactInfoRequest;
import app.im.chat.support.TextValidator;
import app.im.session.UserInfo2;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.util.interf.AppUtil;
import app.core.module.im.R;
import app.im.message.build.FaceMessage;
import app.im.message.build.GoodsMessage;
import app.im.message.build.ImageMessage;
import app.util.text.StringUtils2;
import android.widget.Toast;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.uilib.vo.VideoVo;
import app.im.message.build.LocationMessage;
import app.im.message.build.VideoMessage;
import app.chat.loader.LoadMessagesAction;
import app.im.chat.poke.QuickHintReplyMsg;
import app.im.message.build.ContactCardMessage;
import app.im.message.build.QuickReplyMessage;
import rx.internal.operators.OnSubscribeFromIterable;
import android.content.Context;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import app.im.message.build.MessageBuilder;
import app.util.impl.SharePreferenceStore;
import chat.image.upload.ChatImageUploadProxy2;
import app.core.im.chat.conversation.sm.presenter.ActionDialog;
import app.core.im.chat.conversation.sm.presenter.ApiConfig;
import app.core.im.chat.conversation.sm.presenter.BannerDescClickListener;
import app.core.im.chat.conversation.sm.presenter.ContactsListPatchHolder;
import app.core.im.chat.conversation.sm.presenter.FilterImgSupport;
import app.core.im.chat.conversation.sm.presenter.ImEventDispatcher;
import app.core.im.chat.conversation.sm.presenter.ImagePresenter;
import app.core.im.chat.conversation.sm.presenter.PublishItemModel;
import app.core.im.chat.conversation.sm.presenter.SharePosterManager2;
import app.route.base.InvokeRoute;

@ApiController(controller = "notification", module = "main")
@RouteParam
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    /**
     * Passed to every PatchProxy.proxy call in this class. Wherever such a call reports
     * isSupported, the code takes PatchProxy's result or returns early and the body below it is
     * skipped, so an edit to a method body does not apply to calls that PatchProxy handles.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Set only by the constructor. All UI output goes through it: list redraws, dialogs, toasts
     * tied to an activity, the loading state and the prompts. getHostActivity and several route
     * jumps read the activity from it.
     */
    public IChatSmView view;

    /**
     * The loaders that receive the lifecycle calls: onCreate in create, onStart and onStop from
     * the matching callbacks, and finish in destroy. bellModel is built in create but never added
     * here, so it gets none of these calls.
     */
    public List<ChatLoaderBase> cardList;
    public boolean isBlocked;
    /**
     * Set to true in create and cleared by the first onSend of a message from this conversation,
     * which is also when the VALIDDIALOGPV event is tracked, so that event is sent at most once
     * per presenter. isBlocked above is only ever set to false, in create.
     */
    public boolean blocked;
    /**
     * The conversation as shown. addMsg keeps it in ascending time for types outside the
     * RangeChecker range and appends the others. updateMessageList, mergeMessages and the relogin
     * merge replace the reference itself, so code that kept the old list object sees neither later
     * edits nor the new list.
     */
    public List<ChatMsgBase> msgList;
    /**
     * Besides loading and saving messages, this field is the liveness test: isServiceMissing
     * returns true while it is null, which is the case before create builds it and after destroy
     * clears it.
     */
    public ChatMessageManager chatService;

    /**
     * Goods loader. destroy sets it to null, which is why the delayed pull in getFirstData and the
     * relogin failure path check isPresenterDestroyed before they reach it.
     */
    public ChatGoodsLoader chatModel;
    /**
     * Builds outgoing messages: the send methods call its fillParams on each new message before
     * storing it, and StringUtils2.attachSender with it afterwards. onSend reads its sentMsgs map
     * to skip messages that this screen's send path already added.
     */
    public ChatMediaSender contactModel;

    /**
     * User-info loader; loadData asks it to fill selfUser and otherUserInfo, in that order.
     */
    public UserInfoLoader chatMsgQueue;
    public ServicePromptManager blockModel;
    public RecentPromptManager bellModel;


    /**
     * Replaced in create by a fresh object holding the logged-in user's id, the converted portrait
     * URL and the nickname. isBlockingSendMsg refuses every send while this user's name is empty.
     */
    public UserBaseVo selfUser = new UserBaseVo();
    /**
     * The peer. create sets its id to the routed mother uid, so every request and tracking event
     * that names the peer sends the mother uid; its name and portrait come from the route
     * parameters.
     */
    public UserBaseVo otherUserInfo = new UserBaseVo();
    public ChatParams chatParams;
    public AutoReplyLoader loadHelper;
    /**
     * Takes the requestCode of the route bus in create when the bundle carries one, and stays 0
     * otherwise.
     */
    public int msgCount;

    /**
     * Goods and relation state of the conversation. isBlockingSendMsg reads its alert window and
     * both block flags, onSendSuccess reads its follow-wechat card, and onUserBlock, onUserUnblock
     * and updateIsBlockOpposite write the block-opposite flag.
     */
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    /**
     * Both listeners are created in create, registered with ImFacade there, and removed and nulled
     * in destroy.
     */
    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;
    /**
     * Holds the unread count found in create, and is set only when that count is above zero.
     */
    public int retryCount = 0;

    /**
     * Filled by RouteHelper.inject and changed later: create takes it from the newest stored
     * message when the route gives a value of 0 or less, onReceived replaces it through setSonUid,
     * and handleMessageList takes it from the newest loaded message. The last two accept only
     * positive values; create applies no such check.
     */
    @RouteParam(name = "sUid")
    private long mInputSonUid;

    /**
     * The conversation key. create makes it otherUserInfo's id, and isMotherMatch and
     * isSonUidMatch compare incoming events against it through getMotherUid.
     */
    @RouteParam(name = "mUid")
    private long mInputMotherUid;

    /**
     * Copied into ChatParams by inputParams. setLob and handleMessageList replace it only with a
     * positive value.
     */
    @RouteParam(name = "lob")
    private int mInputLob;

    @RouteParam(name = "name")
    private String mInputUserName;

    @RouteParam(name = "portrait")
    private String mInputUserPortrait;

    /**
     * Consumed once by handleMessageList when chatType is 16: a non-empty value is converted and
     * sent when the service is present and sending is not blocked, and the field is set to null
     * whether or not it was sent.
     */
    @RouteParam(name = "modifyEvaluation")
    private String mInputModifyEvaluationJson;

    public boolean blockingSend = false;
    public long lastTime = 0L;

    /**
     * Only keeps the view. Loaders, lists and listeners are built in create, so until create runs
     * chatService is null and isServiceMissing returns true.
     */
    public ChatSmPresenter(@NonNull IChatSmView view) {
        this.view = view;
    }

    /**
     * Static bridges for the helper classes and callbacks that receive the presenter as an
     * argument instead of reaching the private state directly.
     */
    public static boolean accessIsServiceMissing(ChatSmPresenter presenter) {
        return presenter.isServiceMissing();
    }

    /**
     * Returns the current son uid, which can differ from the routed value after create or after a
     * received message.
     */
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
        // The spam popup check looks only at the newly loaded page and runs before the merge, so a
        // popup carried by messages already on screen is not considered again here.
        presenter.showLatestSpamBell(list);
        // mergeAll combines the new page with the current list, and the result replaces msgList
        // before either redraw path reads it.
        List<ChatMsgBase> merged = UtilExport.collection().mergeAll(list, presenter.msgList);
        presenter.msgList = merged;
        // A refresh marks the first page: handleMessageList starts the goods request, loadData,
        // the draft and the lob and son uid scan, and the list is redrawn scrolled to the bottom.
        // Any other page goes through refreshMsgList, which scrolls only if the list was already
        // at the bottom.
        if (isRefresh) {
            presenter.handleMessageList(merged);
            presenter.updateMsgList(presenter.msgList, true);
        } else {
            presenter.refreshMsgList(merged);
        }
        // The count reported is the size of the loaded page, not of the merged list, so the view
        // learns how many older messages arrived.
        presenter.view.updateDataFinish(UtilExport.collection().getSize(list));
    }

    public static boolean accessSendTextMsg(ChatSmPresenter presenter, long userId, String text, String sceneType, String extra) {
        return presenter.sendTextMsg(userId, text, sceneType, extra);
    }

    // Moves the message to the end of the list
    public static void moveMsgToEnd(ChatSmPresenter presenter, ChatMsgBase msg) {
        // The remove and add are plain List calls, so a message not in the list is simply
        // appended, and a listed one is moved after all others whatever its time. The redraw then
        // scrolls to the bottom.
        if (msg != null) {
            presenter.msgList.remove(msg);
            presenter.msgList.add(msg);
            presenter.updateMsgList(presenter.msgList, true);
        }
    }

    public static void accessRefreshMsgList(ChatSmPresenter presenter, List<ChatMsgBase> list) {
        presenter.refreshMsgList(list);
    }

    /**
     * Returns false whether or not create has run.
     */
    @Override
    public boolean beforeExit() {
        if (isServiceMissing()) {
            return false;
        }

        return false;
    }

    /**
     * Maps the entry id to an account type: 1 wechat, 2 mobile, 3 qq. Any other id returns before
     * the loading state is shown. The answer is read with the same id, so for id 2 the request is
     * sent with card "mobile" and the account comes from getMobile.
     */
    @Override
    public void clickContactCardEntrance(int id, String isActive) {
        if (isServiceMissing()) {
            return;
        }
        String type = null;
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
        // The loading state is turned off again in each callback, but only while the service is
        // still present.
        view.showLoading(true);
        // Copied into a final local so the request callback and the dialog callbacks built inside
        // it can read it.
        final String finalType = type;
        HttpRequestBuilder.create()
                .createEntity(GetUserWechatRequest.class)
                .setFrom("message").setCard(type)
                .send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {
                    @Override
                    public void onSuccess(GetUserWechatResponse responseObj, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        String account = null;
                        // A null response hides the loading state and shows no dialog.
                        if (responseObj != null) {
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

                            // With no stored account for the type, isSet 0 is tracked and the user
                            // is asked to fill one in through NoNameContactCardCallback. Otherwise
                            // isSet 1 is tracked and sending the stored account is confirmed
                            // through HasNameContactCardCallback. Both callbacks receive a
                            // ContactCardContext with this presenter and isActive, the account
                            // type and the response.
                            if (UtilExport.string().isEmpty(account, false)) {
                                ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "0", "type",
                                        ChatSpamWxcardHelper.normalizeAccountType(finalType), "isActive", isActive);
                                view.showContactCardConfirmDialog("", UtilExport.app().getStringById(StringRes2.chat_contact_card_share_edit_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(finalType)),
                                        new String[]{"取消", "确认"},
                                        new NoNameContactCardCallback(new ContactCardContext(ChatSmPresenter.this, isActive), finalType, responseObj));
                            } else {
                                ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardSelectDialogItemClick", "isSet", "1", "type",
                                        ChatSpamWxcardHelper.normalizeAccountType(finalType), "isActive", isActive);
                                view.showContactCardConfirmDialog("", UtilExport.app().getStringById(StringRes2.chat_contact_card_share_send_confirm,
                                        ChatSpamWxcardHelper.getAccountTypeLabel(finalType), account), new String[]{"取消", "确认"}, new HasNameContactCardCallback(new ContactCardContext(ChatSmPresenter.this, isActive), responseObj, finalType, account));
                            }
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        view.showLoading(false);
                        // The server's respMsg is shown as it is, with no fallback text.
                        Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.ERROR).show();
                    }
                });
    }


    /**
     * Asks the server to create a poke for the current goods and peer, with the trigger message id
     * derived from the clicked message as scene type. On success the poke is added locally through
     * addPokeMessage and the server's toast is shown.
     */
    @Override
    public void confirmPoke(final ChatMsgBase originMsg) {
        if (isServiceMissing()) {
            return;
        }
        if (originMsg == null) return;
        HttpRequestBuilder.create()
                .createDefiner(ClickCreatePokeMessageRequest.class)
                .setInfoId(String.valueOf(goodsInfo.getGoodsId())).setSceneType(ChatPokeModel.getTriggerMsgId(originMsg)).setToUid(String.valueOf(otherUserInfo.getUserId()))
                .send(getCancellable(), new IReqWithEntityCaller<ClickCreatePokeMessageResp>() {
                    @Override
                    public void onSuccess(ClickCreatePokeMessageResp clickCreatePokeMessageResp, RequestTask requestTask) {
                        if (isServiceMissing()) {
                            return;
                        }
                        // Called before the null check below; addPokeMessage returns on a null
                        // response by itself.
                        addPokeMessage(originMsg, clickCreatePokeMessageResp);
                        if (clickCreatePokeMessageResp != null) {
                            Toaster.makeWithStyle(clickCreatePokeMessageResp.getToast(), ToastStyle.TIP).show();
                        }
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
                        if (UtilExport.string().isEmpty(errorMsg, false)) {
                            errorMsg = "服务端错误";
                        }
                        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
                    }
                });
    }

    /**
     * Builds the local poke after a successful confirmPoke. The root id is the trigger server id
     * of a PokeReplyMsg or the client id of a PokeMsg; any other message gives 0, which ends the
     * method.
     */
    private void addPokeMessage(ChatMsgBase originMsg, ClickCreatePokeMessageResp clickCreatePokeMessageResp) {
        if (originMsg == null || clickCreatePokeMessageResp == null) return;
        String pokeId = clickCreatePokeMessageResp.getPokeId();
        String pokeTemplateId = clickCreatePokeMessageResp.getPokeContent();
        // The peer's uid, as a string, is passed where the poke's trigger client id goes.
        String triggerMsgClientId = String.valueOf(otherUserInfo.getUserId());
        String infoId = originMsg.getInfoId();
        String triggerMsgId = ChatPokeModel.getTriggerMsgId(originMsg);
        long rootMsgId;
        if (originMsg instanceof PokeReplyMsg) {
            rootMsgId = ((PokeReplyMsg) originMsg).getTriggerMsgServerId();
        } else if (originMsg instanceof PokeMsg) {
            rootMsgId = originMsg.getClientId();
        } else {
            rootMsgId = 0;
        }
        // A root of 0 or a missing trigger id adds nothing.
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
            // Adds the new poke, then searches from the newest message for the PokeMsg whose
            // client id is the root id and sets its canPoke to false, so the same card cannot
            // start a second poke. If that PokeMsg is not in the list, only the new poke is added.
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
            if (msg != null) {
                msg.canPoke = false;
            }
        }
    }


    /**
     * Created once in create. inputParams writes the current users, goods and ids into this same
     * object on every call and returns it.
     */
    public ChatParams chatAdapter;

    // client id of the message that triggered the captcha check
    public long captchaMsgClientId = 0L;

    /**
     * Must run before any other method. The steps run in order: inject route parameters, build
     * both users, resolve the son uid, build the lists and loaders, call onCreate on each loader,
     * register the IM listeners, look at unread messages, then register with ApiRouter and
     * BlockUserCenter.
     */
    @Override
    public void create(Bundle bundle) {
        // When PatchProxy handles this call nothing below runs, chatService stays null and the
        // presenter acts as if it was never created.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 58612, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Injection has to come first: the user setup below reads mInputMotherUid, mInputUserName
        // and mInputUserPortrait.
        RouteHelper.inject(this, bundle);
        RouteBus bus = RouteHelper.getRouteBus(bundle);
        if (bus != null) {
            msgCount = bus.requestCode;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58619, new Class[0], void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58620, new Class[0], void.class).isSupported) {
                (selfUser = new UserBaseVo()).setUserId(UserInfo2.getInstance().userId);
                selfUser.setUserIconUrl(UIImageUtils.convertHeadImageUrl(UserInfoProvider.getInstance().getPortrait()));
                selfUser.setUserName(UserInfoProvider.getInstance().getNickName());
                (otherUserInfo = new UserBaseVo()).setUserId(mInputMotherUid);
                otherUserInfo.setUserName(mInputUserName);
                otherUserInfo.setUserIconUrl(mInputUserPortrait);
                ZLog.infoFormat("ChatSmPresenter getUserInfo0 motherUid=%s sonUid=%s", mInputMotherUid,
                        mInputSonUid);
                if (mInputSonUid <= 0L) {
                    // take the son uid from the latest stored message of this conversation
                    SmMessageVo item = UtilRegistry.getCollectionUtil()
                            .getItem(SmMessageDaoMgr.getInstance().queryByMotherUid(mInputMotherUid, Long.MAX_VALUE, 1), 0);
                    if (item != null) {
                        // Unlike setSonUid, no positive check is applied to the converted value
                        // here.
                        mInputSonUid = NumberUtils.toLong(item.getSonUid());
                    }
                }
                ZLog.infoFormat("ChatSmPresenter getUserInfo1 motherUid=%s sonUid=%s", mInputMotherUid,
                        mInputSonUid);
            }
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58621, new Class[0], void.class).isSupported) {
                goodsInfo = new ChatGoodsVo();
            }
            chatAdapter = new ChatParams();
        }

        msgList = new ArrayList<>();
        cardList = new ArrayList<>();

        // Each loader is given this presenter and reads its state through it, for example
        // ChatMessageManager through messageManager.presenter and ChatGoodsLoader through
        // chatModel.presenter.
        chatService = new ChatMessageManager(this);
        chatModel = new ChatGoodsLoader(this);
        chatMsgQueue = new UserInfoLoader(this);
        contactModel = new ChatMediaSender(this);
        blockModel = new ServicePromptManager(this);
        loadHelper = new AutoReplyLoader(this);
        bellModel = new RecentPromptManager(this);

        // Six loaders receive the lifecycle calls, in this order; bellModel is left out.
        cardList.add(chatService);
        cardList.add(chatModel);
        cardList.add(chatMsgQueue);
        cardList.add(contactModel);
        cardList.add(blockModel);
        cardList.add(loadHelper);

        // onCreate runs on every listed loader before the IM listeners are registered below.
        for (ChatLoaderBase loaderBase : cardList) {
            loaderBase.onCreate();
        }

        blocked = true;
        isBlocked = false;

        // Callbacks from the IM SDK. The send, receive, failure, success and recall callbacks drop
        // events after destroy, and the message callbacks keep only messages whose mother uid
        // matches this conversation; read receipts and recalls are matched on their toUid argument
        // instead.
        smMessageListener = new IImSmMessageListener() {

            // Compares the given id with the conversation's mother uid; onBeenRead and onBackward
            // pass their toUid here.
            public final boolean isSonUidMatch(long sonUid) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(sonUid)}, this, changeQuickRedirect, false,
                        58725, new Class[]{long.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return sonUid == getMotherUid(ChatSmPresenter.this);
            }

            // getMotherUid on the message gives a boxed Long that is unboxed for the comparison,
            // so the null check before it keeps a message without a mother uid from throwing.
            public final boolean isMotherMatch(SmMessageVo message) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58724,
                        new Class[]{SmMessageVo.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return message != null
                        && message.getMotherUid() != null
                        && message.getMotherUid() == getMotherUid(ChatSmPresenter.this);
            }

            // Called for an outgoing message of this conversation. The first match clears blocked
            // and tracks the valid-dialog event; the message is then added unless
            // contactModel.sentMsgs marks its client id as already sent by this screen.
            @Override
            public void onSend(@NonNull SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58718,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isMotherMatch(message)) {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58727, new Class[0],
                            void.class).isSupported) {
                        if (blocked) {
                            blocked = false;
                            ChatTrackUtils.trackChatEvent("PAGECHAT", "VALIDDIALOGPV",
                                    "TOUID", String.valueOf(otherUserInfo.getUserId()), "metric",
                                    goodsInfo.getMetric(), "groupID", goodsInfo.getLanrotixId(), "infoID", String.valueOf(goodsInfo.getGoodsId()));
                        }
                    }
                    ChatMediaSender contactModel = ChatSmPresenter.this.contactModel;
                    long clientId = message.getClientId();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)}, contactModel,
                            ChatMediaSender.changeQuickRedirect, false, 58577, new Class[]{long.class}, boolean.class);
                    boolean sentMsg;
                    if (result.isSupported) {
                        sentMsg = (Boolean) result.result;
                    } else {
                        LongSparseArray<Boolean> sentMsgs = contactModel.sentMsgs;
                        // A client id missing from the map reads as FALSE, and a null map counts
                        // as not sent, so the message is added in both cases.
                        sentMsg = sentMsgs != null && sentMsgs.get(clientId, Boolean.FALSE).booleanValue();
                    }
                    if (!sentMsg) {
                        ChatSmPresenter.this.addMsg(ChatMsgBase.convert(message));
                    }
                }
            }

            // For a matching incoming message: convert it, mark it newly received, add it and any
            // messages ChatMsgExpander derives from it, then handle the new-message prompt, the
            // spam popup, the alert window, the range clear, and the lob and son uid carried by
            // the message.
            @Override
            public void onReceived(SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58721,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }

                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }

                if (isMotherMatch(message)) {
                    ChatMsgBase is = ChatMsgBase.convert(message);
                    // A message that convert cannot turn into a ChatMsgBase is dropped, with none
                    // of the steps below.
                    if (null == is) {
                        return;
                    }
                    is.setNewReceive(true);

                    ChatSmPresenter.this.addMsg(is);
                    // Derived messages also go through addMsg, so each is placed by time and
                    // skipped when an equal one is already listed.
                    List<ChatMsgBase> array = ChatMsgExpander.expand(is);
                    if (!UtilRegistry.getCollectionUtil().isEmpty(array)) {
                        for (ChatMsgBase chatMsg : array) {
                            ChatSmPresenter.this.addMsg(chatMsg);
                        }
                    }
                    // The prompt appears only when the reader has scrolled away from the bottom;
                    // the redraw inside addMsg keeps the position in that case.
                    if (!view.isAtListBottom()) {
                        view.showNewMessagePrompt(true);
                    }
                    ChatSmPresenter presenter = ChatSmPresenter.this;
                    if (!PatchProxy.proxy(new Object[]{presenter, is}, null, ChatSmPresenter.changeQuickRedirect, true, 58706,
                            new Class[]{ChatSmPresenter.class, ChatMsgBase.class}, void.class).isSupported) {
                        // Goes through the static bridge unless PatchProxy handles it;
                        // checkSpamPopup shows at most one popup per presenter.
                        presenter.checkSpamPopup(is);
                    }
                    if (is.getSpamBellVo() != null) {
                        ChatMsgExpander.showAlertWin(getHostActivity(), is.getSpamBellVo().getAlertWinInfo());
                    }
                    // The range for the peer and son uid is cleared only while the view is shown,
                    // so a message that arrives while the screen is hidden is left in the range.
                    if (view.isShown()) {
                        chatService.deleteRange(otherUserInfo.getUserId(), getSonUid(ChatSmPresenter.this));
                    }
                    // Values from the message replace the current lob and son uid only when they
                    // are positive.
                    ChatSmPresenter.setLob(ChatSmPresenter.this, NumberUtils.toInt(message.getLob()));
                    ChatSmPresenter.setSonUid(ChatSmPresenter.this, NumberUtils.toLong(message.getSonUid()));
                }
            }

            // Marks the local copy of a failed message and reacts to the failure code.
            @Override
            public void onSendFailed(SmMessageVo message, IException exception) {
                if (PatchProxy.proxy(new Object[]{message, exception}, this, changeQuickRedirect, false, 58720,
                        new Class[]{SmMessageVo.class, IException.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                // Runs before the match check because a message with no mother uid never passes
                // isMotherMatch; a failure inside the tracking call is only logged.
                if (message != null && message.getMotherUid() == null) {
                    try {
                        ChatTrackUtils.trackChatEvent("bugly", "4939442", "toUid",
                                String.valueOf(otherUserInfo.getUserId()),
                                "time", String.valueOf(message.getTimestamp()),
                                "msgClientId", String.valueOf(message.getClientId()),
                                "msgType", String.valueOf(message.getType()));
                    } catch (Exception e) {
                        ZLog.infoError("exception", e);
                    }
                }
                if (isMotherMatch(message)) {
                    // A client id that does not parse to a positive number stops here, before the
                    // status change and the captcha handling.
                    if (UtilRegistry.getParseUtil().parseLong(message.getClientId()) <= 0) {
                        return;
                    }
                    long clientId = UtilRegistry.getParseUtil().parseLong(message.getClientId());
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), new Integer(2)}, this, changeQuickRedirect,
                            false, 58726, new Class[]{long.class, int.class}, void.class).isSupported && clientId > 0L) {
                        // mark the failed message, searching from the newest one
                        for (int index = msgList.size() - 1; index >= 0; index--) {
                            ChatMsgBase msgBase = msgList.get(index);
                            if (msgBase.getClientId() == clientId) {
                                // Status 2 is written on the newest message with this client id
                                // only, and the list is redrawn keeping the scroll place.
                                msgBase.setSendStatus(2);
                                ChatSmPresenter.this.showMessages(ChatSmPresenter.this, msgList);
                                break;
                            }
                        }
                    }
                    if (exception != null) {
                        switch (exception.getCode()) {
                            // Code 400010 opens the captcha view and 400011 the real-person check;
                            // any other code only leaves the status change above.
                            case 400010:
                                // only the first captcha request is handled until verification passes
                                if (captchaMsgClientId <= 0) {
                                    captchaMsgClientId = message.getClientId();
                                    view.jumpToCaptchaView();
                                }
                                break;
                            case 400011:
                                view.jumpToRealPersonVerify();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // For a matching message the local copy is updated through an Rx chain: convert on the
            // io scheduler, drop a null result, move to the main thread, drop the result if the
            // presenter was destroyed meanwhile, then update the newest local message with the
            // same client id.
            @Override
            public void onSendSuccess(SmMessageVo message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58719,
                        new Class[]{SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isMotherMatch(message)) {
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    // A single-value observable of the SDK message; the hook fetched above is not
                    // used further.
                    Observable observable = ScalarSynchronousObservable.create(message).observeOn(rx.schedulers.Schedulers.io());
                    Func1 convertFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58735, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            SmMessageVo smMessageVo = (SmMessageVo) o1;
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{smMessageVo}, this, changeQuickRedirect,
                                    false, 58734, new Class[]{SmMessageVo.class}, ChatMsgBase.class);
                            ChatMsgBase converted;
                            if (result1.isSupported) {
                                converted = (ChatMsgBase) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                converted = ChatMsgBase.convert(smMessageVo);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return converted;
                        }
                    };
                    Observable observable1 = observable.map(convertFunc);
                    Func1 nonNullFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58733, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ChatMsgBase chatMsgBase = (ChatMsgBase) o1;
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect,
                                    false, 58732, new Class[]{ChatMsgBase.class}, Boolean.class);
                            Boolean notNull;
                            if (result1.isSupported) {
                                notNull = (Boolean) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                notNull = chatMsgBase != null;
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return notNull;
                        }
                    };
                    Observable observable2 = observable1.filter(nonNullFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                    Func1 aliveFunc = new Func1() {
                        @Override
                        public Object call(Object o1) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect,
                                    false, 58731, new Class[]{Object.class}, Object.class);
                            if (result.isSupported) {
                                return result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            PatchProxyResult result1 = PatchProxy.proxy(new Object[]{(ChatMsgBase) o1}, this,
                                    changeQuickRedirect, false, 58730, new Class[]{ChatMsgBase.class}, Boolean.class);
                            Boolean alive;
                            if (result1.isSupported) {
                                alive = (Boolean) result1.result;
                            } else {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                alive = !ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return alive;
                        }
                    };
                    observable2.filter(aliveFunc).subscribe(new Action1() {
                        @Override
                        public void call(Object o1) {
                            if (PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect, false, 58729,
                                    new Class[]{Object.class}, void.class).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ChatMsgBase is = (ChatMsgBase) o1;
                            if (!PatchProxy.proxy(new Object[]{is}, this, changeQuickRedirect, false, 58728,
                                    new Class[]{ChatMsgBase.class}, void.class).isSupported) {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // Searches from the newest message; when no message has this
                                // client id the loop runs out below 0 and nothing changes.
                                int index = msgList.size() - 1;
                                while (index >= 0) {
                                    ChatMsgBase localMsg = msgList.get(index);
                                    if (localMsg.getClientId() != is.getClientId()) {
                                        index--;
                                        continue;
                                    }
                                    // With a spam bell the local copy takes it and the outcome
                                    // depends on its content: a wxcard sets status 2, an alert
                                    // window sets status 2 and shows the send alert, anything else
                                    // adds the expanded messages and sets status 4. Without a spam
                                    // bell the status is 4.
                                    if (is.getSpamBellVo() != null) {
                                        localMsg.setSpamBell(is.getSpamBellVo(), is.getSpamBellJson());
                                        if (localMsg.getSpamBellVo().getWxcard() != null) {
                                            localMsg.setSendStatus(2);
                                        } else if (localMsg.getSpamBellVo().getAlertWinInfo() != null) {
                                            localMsg.setSendStatus(2);
                                            ChatMsgExpander.showSendAlertWin(getHostActivity(), ChatSmPresenter.this,
                                                    localMsg.getSpamBellVo().getAlertWinInfo(), localMsg.getClientId());
                                        } else {
                                            List<ChatMsgBase> array = ChatMsgExpander.expand(localMsg);
                                            if (!UtilRegistry.getCollectionUtil().isEmpty(array)) {
                                                for (ChatMsgBase chatMsg : array) {
                                                    ChatSmPresenter.this.addMsg(chatMsg);
                                                }
                                            }
                                            localMsg.setSendStatus(4);
                                        }
                                    } else {
                                        localMsg.setSendStatus(4);
                                    }
                                    // Upload progress is reset to 0 for a video, or else for an
                                    // image; other types keep their values.
                                    ChatMsgVideo video = ChatMsgVideo.check(localMsg);
                                    if (video != null) {
                                        video.setProgress(0.0F);
                                    } else {
                                        ChatMsgImage image = ChatMsgImage.check(localMsg);
                                        if (image != null) {
                                            image.setProgress(0.0);
                                        }
                                    }
                                    // The server id and time from the SDK replace the local
                                    // values; onBackward later finds triggered messages through
                                    // this server id.
                                    localMsg.setServerId(is.getServerId());
                                    localMsg.setTime(is.getTime());
                                    ChatSmPresenter presenter = ChatSmPresenter.this;
                                    ChatGoodsVo goods = presenter.goodsInfo;
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{presenter, goods}, null,
                                            ChatSmPresenter.changeQuickRedirect, true, 58704,
                                            new Class[]{ChatSmPresenter.class, ChatGoodsVo.class}, TradeGuideMsg.class);
                                    // Stays null unless the goods carries a follow-wechat card
                                    // with content that is not yet marked shown, or PatchProxy
                                    // supplies a card.
                                    TradeGuideMsg followMsg;
                                    if (result.isSupported) {
                                        followMsg = (TradeGuideMsg) result.result;
                                    } else {
                                        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{goods}, presenter,
                                                ChatSmPresenter.changeQuickRedirect, false, 58613, new Class[]{ChatGoodsVo.class},
                                                TradeGuideMsg.class);
                                        if (result2.isSupported) {
                                            followMsg = (TradeGuideMsg) result2.result;
                                        } else {
                                            // the follow-wechat card is shown once per goods
                                            IMChatFollowWechatVo followWechat = goods.getFollowWechat();
                                            if (followWechat != null && !TextUtils.isEmpty(followWechat.getContent())
                                                    && !followWechat.getHasShown()) {
                                                // The shown state is handled on a new thread by
                                                // FollowWechatShownTask, and the flag is set here
                                                // right away, so the next send success in this
                                                // session skips the card.
                                                new Thread(new FollowWechatShownTask(followWechat)).start();
                                                followWechat.setHasShown(true);
                                                followMsg = new TradeGuideMsg(followWechat);
                                                // addBaseParams attaches the peer's id before
                                                // generate builds the stored form of the card.
                                                ChatMsgBase.addBaseParams(followMsg, presenter.otherUserInfo.getUserId(), null);
                                                MessageVo messageVo = followMsg.generate();
                                                rx.plugins.RxJavaObservableExecutionHook followHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                                                // The generated MessageVo is passed on a
                                                // single-value Observable to FollowWechatMsgAction.
                                                // The card added to the list is the
                                                // TradeGuideMsg built above.
                                                ScalarSynchronousObservable.create(messageVo).observeOn(rx.schedulers.Schedulers.io())
                                                        .subscribe(new FollowWechatMsgAction(presenter));
                                            } else {
                                                followMsg = null;
                                            }
                                        }
                                    }
                                    if (followMsg != null) {
                                        ChatSmPresenter.this.addMsg(followMsg);
                                    }
                                    // One redraw covers the status change and any card added
                                    // above; the break stops at the first matching message.
                                    ChatSmPresenter.this.showMessages(ChatSmPresenter.this, msgList);
                                    break;
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }

            // A read receipt matched on toUid against the conversation's mother uid.
            @Override
            public void onBeenRead(long toUid, long sonUid, long messageTime) {
                if (PatchProxy.proxy(new Object[]{new Long(toUid), new Long(sonUid), new Long(messageTime)}, this,
                        changeQuickRedirect, false, 58722, new Class[]{long.class, long.class, long.class},
                        void.class).isSupported) {
                    return;
                }
                if (isSonUidMatch(toUid)) {
                    ChatSmPresenter presenter = ChatSmPresenter.this;
                    if (!PatchProxy.proxy(new Object[]{presenter, new Long(messageTime)}, null, ChatSmPresenter.changeQuickRedirect,
                            true, 58709, new Class[]{ChatSmPresenter.class, long.class}, void.class).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{new Long(messageTime)}, presenter, ChatSmPresenter.changeQuickRedirect,
                                false, 58637, new Class[]{long.class}, void.class).isSupported) {
                            // sent messages up to the read time are shown as read
                            boolean changed = false;
                            for (ChatMsgBase msgBase : presenter.msgList) {
                                // Only own messages in status 4 that are no newer than messageTime
                                // move to status 5. Example: own messages at times 100 and 200 in
                                // status 4 and one at 300 in status 2, with messageTime 250: the
                                // first two become 5 and the third is unchanged.
                                if (msgBase != null && !msgBase.isReceived() && 4 == msgBase.getSendStatus()
                                        && msgBase.getTime() <= messageTime) {
                                    msgBase.setSendStatus(5);
                                    changed = true;
                                }
                            }
                            // Redraws only when at least one status changed.
                            if (changed) {
                                presenter.refreshMsgList(presenter.msgList);
                            }
                        }
                    }
                }
            }

            // A recall of backwardCliendId: every message with that client id is marked recalled
            // and a positive server id is remembered, then messages triggered by that server id
            // are removed unless their type is in the RangeChecker range, and the list is redrawn.
            @Override
            public void onBackward(long toUid, long sonUid, long backwardCliendId, @NonNull SmMessageVo smMessageVo) {
                if (PatchProxy.proxy(new Object[]{new Long(toUid), new Long(sonUid), new Long(backwardCliendId), smMessageVo},
                        this, changeQuickRedirect, false, 58723,
                        new Class[]{long.class, long.class, long.class, SmMessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                if (isSonUidMatch(toUid)) {
                    long backwardServerId = 0;
                    // All matches are marked, and the server id kept is that of the last match
                    // whose server id is positive.
                    for (ChatMsgBase msgBase : msgList) {
                        if (msgBase.getClientId() == backwardCliendId) {
                            msgBase.setBackward(true);
                            if (msgBase.getServerId() > 0) {
                                backwardServerId = msgBase.getServerId();
                            }
                        }
                    }
                    // Example: the recalled text has server id 900; a risk tip whose trigger
                    // server id is 900 and whose type is outside the range is removed. Without a
                    // positive server id nothing is removed.
                    if (backwardServerId > 0) {
                        // The iterator's own remove lets the list shrink during the loop without a
                        // ConcurrentModificationException.
                        Iterator<ChatMsgBase> iterator = msgList.iterator();
                        while (iterator.hasNext()) {
                            ChatMsgBase msgBase = iterator.next();
                            if (msgBase.getTriggerMsgServerId() == backwardServerId &&
                                    !RangeChecker.isInRange(msgBase.getType())) {
                                iterator.remove();
                            }
                        }
                    }
                    // reloadMessages only hands msgList to the view again; nothing is read back
                    // from storage.
                    ChatSmPresenter.this.reloadMessages();
                }
            }
        };
        // Login events: failures show the network prompt, and a login or relogin reloads the
        // conversation.
        loginListener = new EmptyLoginListener() {
            @Override
            public void onConnectionDropped(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58762,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                view.showNetworkFailedPrompt(true);
            }

            @Override
            public void onKickout(int code, int status, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), new Integer(status), message}, this, changeQuickRedirect,
                        false, 58763, new Class[]{int.class, int.class, String.class}, void.class).isSupported) {
                }
            }

            @Override
            public void onLoginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58760, new Class[0], void.class).isSupported) {
                    return;
                }
                // A first login is handled exactly like a relogin.
                onReloginSuccess();
            }

            // After a relogin an empty list is loaded from scratch through getFirstData; otherwise
            // the newest 20 messages are fetched and combined with the current list, and loadData
            // runs.
            @Override
            public void onReloginSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58764, new Class[0], void.class).isSupported) {
                    return;
                }
                if (ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                view.showNetworkFailedPrompt(false);
                // Loading is turned off, then turned on again for the query below when the list is
                // not empty; the query callbacks turn it off.
                toggleLoading(false);
                if (msgList.isEmpty()) {
                    getFirstData();
                } else {
                    toggleLoading(true);
                    ChatMessageManager messageManager = chatService;
                    IProxyListener queryListener = new IProxyListener() {
                        @Override
                        public void onRespFailed(IException exception) {
                            if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58767,
                                    new Class[]{IException.class}, void.class).isSupported
                                    || ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                                return;
                            }
                            toggleLoading(false);
                            // If the goods request had failed earlier, it is retried here after
                            // the message query fails.
                            if (chatModel.loadFailed) {
                                chatModel.updateGoodsInfo(otherUserInfo, goodsInfo);
                            }
                        }

                        @Override
                        public void onRespSuccess(Object outerData) {
                            if (PatchProxy.proxy(new Object[]{outerData}, this, changeQuickRedirect, false, 58768,
                                    new Class[]{Object.class}, void.class).isSupported) {
                                return;
                            }
                            List list = (List) outerData;
                            if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58766,
                                    new Class[]{List.class}, void.class).isSupported
                                    && !ChatSmPresenter.this.isPresenterDestroyed(ChatSmPresenter.this)) {
                                ChatSmPresenter.this.toggleLoading(false);
                                // An empty page leaves msgList unchanged, but loadData below still
                                // runs.
                                int size = UtilRegistry.getCollectionUtil().getSize(list);
                                if (size != 0) {
                                    // a full page means the local list may have gaps, so it is replaced
                                    if (20 == size) {
                                        ChatSmPresenter.this.msgList.clear();
                                        // With the list cleared, mergeMessages redraws it as a
                                        // first page, so handleMessageList also runs on the new
                                        // data.
                                        mergeMessages(ChatSmPresenter.this, list, true);
                                    } else {
                                        ChatSmPresenter presenter = ChatSmPresenter.this;
                                        if (!PatchProxy.proxy(new Object[]{presenter, list}, null, ChatSmPresenter.changeQuickRedirect,
                                                true, 58711, new Class[]{ChatSmPresenter.class, List.class}, void.class).isSupported) {
                                            presenter.showLatestSpamBell(list);
                                        }
                                        // A shorter page is merged into the current list by
                                        // ListMerger and the result becomes msgList; the view
                                        // keeps its scroll place unless it was at the bottom.
                                        msgList = ListMerger.mergeLists(msgList, list);
                                        ChatSmPresenter.this.showMessages(ChatSmPresenter.this, ChatSmPresenter.this.msgList);
                                    }
                                }

                                // loadData runs after every successful query, even when it
                                // returned no messages.
                                ChatSmPresenter presenter = ChatSmPresenter.this;
                                if (!PatchProxy.proxy(new Object[]{presenter}, null, ChatSmPresenter.changeQuickRedirect, true, 58712,
                                        new Class[]{ChatSmPresenter.class}, void.class).isSupported) {
                                    presenter.loadData();
                                }
                            }
                        }
                    };
                    // Loads the newest 20 messages for the mother and son uid; the full-page test
                    // above uses the same 20, so both must change together.
                    if (!PatchProxy.proxy(new Object[]{queryListener}, messageManager, ChatMessageManager.changeQuickRedirect,
                            false, 58474, new Class[]{IProxyListener.class}, void.class).isSupported) {
                        ImFacade.getConnectionManager().loadSmMessages(getMotherUid(messageManager.presenter),
                                getSonUid(messageManager.presenter), Long.MAX_VALUE,
                                20, new MessageQueryListener(messageManager, queryListener));
                    }
                }
            }

            @Override
            public void onReloginFailed(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58765,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                // A failed relogin is handled exactly like a failed login.
                onLoginFailed(exception);
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58761,
                        new Class[]{LoginProxy.LoginException.class}, void.class).isSupported) {
                    return;
                }
                view.showNetworkFailedPrompt(true);
                toggleLoading(false);
            }

            @Override
            public void onLoginStart() {}

            @Override
            public void onReloginStart() {}
        };
        // Registered only after both listeners exist; destroy removes these same objects.
        ImFacade.addSmMessageListener(smMessageListener);
        ImFacade.addLoginListener(loginListener);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58643, new Class[0], void.class).isSupported) {
            // The CHATSHOWPV event is tracked once the AB test config answers.
            reportAbTestConfig("", "CHATSHOWPV");
            // With unread messages the count is kept in retryCount and tracked, and those messages
            // are loaded through UnreadMessagesListener; a count of 0 or less does neither.
            int unreadCount = ImFacade.getCoreManager().getUnreadCount(otherUserInfo.getUserId());
            if (unreadCount > 0) {
                retryCount = unreadCount;
                ChatTrackUtils.trackChatEvent("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID",
                        String.valueOf(otherUserInfo.getUserId()), "READCOUNT", String.valueOf(unreadCount));
            }
            if (unreadCount > 0) {
                ImFacade.getSessionManager().loadMessages(otherUserInfo.getUserId(), new UnreadMessagesListener(this));
            }
        }
        // Lets the @ApiAction methods receive their events until destroy unregisters this object.
        ApiRouter.getInstance().register(this);
        // After this, block changes for this peer reach onUserBlock and onUserUnblock, which only
        // update goodsInfo.
        BlockUserCenter.instance.addListener(String.valueOf(otherUserInfo.getUserId()), this);
    }
    public int mode;
    public ServicePromptManager servicePromptManager;
    public RecentPromptManager recentPromptManager;
    public boolean started;
    /**
     * Set when the spam popup is shown; checkSpamPopup skips its lookup once this is true.
     */
    public boolean spamPopupShown = false;

    @Override
    public void destroy() {
        int i = 0;
        // Every loader is finished before the list is cleared. The scheduler id must match the one
        // registered in getFirstData so a pending delayed pull is cancelled. The block listener is
        // removed with the peer id as a string, so otherUserInfo is deliberately not cleared here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58614, new Class[0], Void.TYPE).isSupported) {
            // Loaders are finished in the order they were added.
            while (i < this.cardList.size()) {
                this.cardList.get(i).finish();
                i++;
            }
            this.cardList.clear();
            // Clearing chatService is what makes isServiceMissing return true for callbacks that
            // arrive after this point.
            this.chatService = null;
            this.chatModel = null;
            this.chatMsgQueue = null;
            this.contactModel = null;
            this.blockModel = null;
            ImFacade.removeSmMessageListener(this.smMessageListener);
            ImFacade.removeLoginListener(this.loginListener);
            this.smMessageListener = null;
            this.loginListener = null;
            SchedulerProxy.getInstance().unregisterById("ChatPresenter");
            ApiRouter.getInstance().unregister(this);
            BlockUserCenter.instance.removeListener(String.valueOf(this.otherUserInfo.getUserId()), this);
        }
        // Set outside the PatchProxy check, so isDestroyed is true after destroy even when
        // PatchProxy handled the body.
        this.isDestroyed = true;
    }

    @Override
    public void dialSeller() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
        }
    }

    /**
     * Returns the host BaseActivity's RequestNode, which every request of this class passes to
     * send; any other host gives null.
     */
    @Override
    public RequestNode getCancellable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58694, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        }
        if (getHostActivity() instanceof BaseActivity) {
            return ((BaseActivity) getHostActivity()).getCancellable();
        }
        return null;
    }

    @Override
    public void getDialSellerPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
        }
    }

    /**
     * Starts the conversation from nothing: the view gets the emptied list scrolled to the bottom,
     * the first page is requested, and a delayed goods pull may be scheduled.
     */
    @Override
    public void getFirstData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58622, new Class[0], Void.TYPE).isSupported) {
            this.msgList.clear();
            // The view is handed the cleared list before the first page is requested, so old
            // messages leave the screen at once.
            updateMsgList(this.msgList, true);
            updateData(true);
            // Any task registered earlier under this id is removed before a new one can be
            // registered, so repeated calls do not add tasks.
            SchedulerProxy.getInstance().unregisterById("ChatPresenter");
            // Without an IM login, pull the goods info once after a short delay
            if (UtilRegistry.getDeviceUtil().isNetworkAvailable() && !UserInfo2.getInstance().loaded && this.otherUserInfo.getUserId() > 0L) {
                ZLog.traceMessage("registerSchedulerTask");
                // Registered under the id "ChatPresenter"; handleMessageList and destroy
                // unregister the same id, so the pull is dropped when the first page is handled
                // first or the screen closes.
                SchedulerProxy.getInstance().register(new ScheduledTask("ChatPresenter", 3000L, 1, new ICallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTimeUp(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58817, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            // destroy() nulls chatModel, so the timer must not touch it after
                            // the presenter is gone.
                            if (!ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
                                ChatSmPresenter.this.chatModel.updateGoodsInfo(ChatSmPresenter.this.otherUserInfo, ChatSmPresenter.this.goodsInfo);
                            }
                            ZLog.traceMessage("onTimeUp PullInfoForced");
                        }
                    }

                    @Override
                    public void onFinish(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58819, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            ZLog.traceMessage("onTimeUp onFinish");
                        }
                    }

                    @Override
                    public void onCancel(ScheduledTask scheduledTask) {
                        if (!PatchProxy.proxy(new Object[]{scheduledTask}, this, changeQuickRedirect, false, 58818, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
                            ZLog.traceMessage("onTimeUp onCancel");
                        }
                    }
                }));
            }
        }
    }

    @Override
    @NonNull
    public ChatParams inputParams() {
        // Fills and returns the shared params object itself, so every caller sees the same
        // instance. chatAdapter must already be set (create makes it).
        ChatParams chatParams = this.chatAdapter;
        chatParams.sender = this.selfUser;
        chatParams.receiver = this.otherUserInfo;
        chatParams.goodsVo = this.goodsInfo;
        chatParams.motherUid = this.mInputMotherUid;
        chatParams.sonUid = this.mInputSonUid;
        chatParams.lob = this.mInputLob;
        return chatParams;
    }

    /**
     * Returns true when sending must stop, and may show UI while deciding: the punish dialog or a
     * block prompt. The checks run in order and stop at the first hit: a valid peer that is not
     * the user and a non-empty own name, then the punish alert, being blocked by the peer, and
     * blocking the peer. A missing own name returns true with no prompt at all.
     */
    @Override
    public boolean isBlockingSendMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58680, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Sending is allowed only to a known peer, with a named sender, and without punishment or blocking
        boolean canSend;
        PatchProxyResult userResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58684, new Class[0], Boolean.TYPE);
        if (userResult.isSupported) {
            canSend = (Boolean) userResult.result;
        } else {
            UserBaseVo peer = this.otherUserInfo;
            canSend = peer != null && peer.getUserId() > 0L && this.otherUserInfo.getUserId() != this.selfUser.getUserId()
                    ? !UtilRegistry.getStringUtil().isNullOrEmpty(this.selfUser.getUserName(), false) : false;
        }
        if (canSend) {
            PatchProxyResult punishResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58683, new Class[]{Boolean.TYPE}, Boolean.TYPE);
            boolean punished;
            if (punishResult.isSupported) {
                punished = (Boolean) punishResult.result;
            } else if (this.goodsInfo.getAlertWinInfo() != null && this.goodsInfo.getAlertWinInfo().getActType() == 1) {
                // An alert window with act type 1 shows the punish dialog, tracks it, and blocks
                // the send.
                this.view.showUserPunishDialog(this.goodsInfo.getAlertWinInfo());
                ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogShow");
                punished = true;
            } else {
                punished = false;
            }
            if (!punished) {
                PatchProxyResult blockedByResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58682, new Class[]{Boolean.TYPE}, Boolean.TYPE);
                boolean blockedByOpposite;
                if (blockedByResult.isSupported) {
                    blockedByOpposite = (Boolean) blockedByResult.result;
                } else if (this.goodsInfo.isBlockedByOpposite()) {
                    this.view.showBlockedByOppositePrompt();
                    blockedByOpposite = true;
                } else {
                    blockedByOpposite = false;
                }
                if (!blockedByOpposite) {
                    PatchProxyResult blockResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 58681, new Class[]{Boolean.TYPE}, Boolean.TYPE);
                    boolean blockOpposite;
                    if (blockResult.isSupported) {
                        blockOpposite = (Boolean) blockResult.result;
                    } else if (this.goodsInfo.isBlockOpposite()) {
                        this.view.showBlockOppositePrompt();
                        blockOpposite = true;
                    } else {
                        blockOpposite = false;
                    }
                    if (!blockOpposite) {
                        // The only path that returns false: every check passed.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Adds one message unless the presenter is destroyed, the message is null or an equal message
     * is already listed. It gets the peer or the user as its user info, by direction, and is
     * placed by time unless its type is in the RangeChecker range, in which case it is appended.
     */
    public void addMsg(ChatMsgBase chatMsgBase) {
        if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 58654, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported && !isDestroyed() && chatMsgBase != null) {
            if (chatMsgBase.isReceived()) {
                chatMsgBase.setUserInfo(this.otherUserInfo);
            } else {
                chatMsgBase.setUserInfo(this.selfUser);
            }
            if (!this.msgList.contains(chatMsgBase)) {
                if (!RangeChecker.isInRange(chatMsgBase.getType())) {
                    // Insert after the last message that is not newer than this one
                    int index;
                    // Example: times 10, 20 and 30 and a new message at 25: 30 is newer and 20 is
                    // not, so index becomes 2 and the list reads 10, 20, 25, 30. A message with
                    // the same time as an existing one goes after it; one older than all ends the
                    // loop at -1 and goes to index 0.
                    for (index = this.msgList.size() - 1; index >= 0; index--) {
                        ChatMsgBase other = this.msgList.get(index);
                        if (other != null && other.getTime() <= chatMsgBase.getTime()) {
                            index++;
                            break;
                        }
                    }
                    this.msgList.add(Math.max(0, index), chatMsgBase);
                } else {
                    this.msgList.add(chatMsgBase);
                }
                // The redraw keeps the scroll place unless the list was already at the bottom.
                refreshMsgList(this.msgList);
            }
        }
    }

    /**
     * Shows the middle risk popup for a message whose spam bell carries one, at most once per
     * presenter, and only when ChatMsgExpander reports that popup as not shown yet.
     */
    public final void checkSpamPopup(ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58690, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null && !this.spamPopupShown) {
            ChatSpamPopupVo spamPopup = msg.getSpamBellVo().getSpamPopup();
            // The recorder lookup runs on the scheduler from Schedulers.io(). The result is
            // delivered on the main thread because the view is touched there.
            Observable.create(new Observable.OnSubscribe() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object subscriberObj) {
                    if (PatchProxy.proxy(new Object[]{subscriberObj}, this, changeQuickRedirect, false, 58879, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Observer observer = (Subscriber) subscriberObj;
                    if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 58878, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The stored shown state is read on the io scheduler, one value followed
                        // by completion.
                        observer.onNext(ChatMsgExpander.isSpamPopupShown(msg));
                        observer.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58875, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A failed lookup shows nothing and unsubscribes.
                    unsubscribe();
                }

                @Override
                public void onNext(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58877, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Boolean shown = (Boolean) value;
                    // Only an explicit false shows the popup; null or true leaves everything as
                    // is.
                    if (!PatchProxy.proxy(new Object[]{shown}, this, changeQuickRedirect, false, 58876, new Class[]{Boolean.class}, Void.TYPE).isSupported && shown != null && !shown) {
                        ChatSmPresenter.this.spamPopupShown = true;
                        ChatSmPresenter.this.view.showMiddleRiskTipPopup(spamPopup);
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    /**
     * Passes the newest message of the list that carries a spam popup to checkSpamPopup.
     */
    public final void showLatestSpamBell(List<ChatMsgBase> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58689, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getListUtil().isEmpty(list)) {
            return;
        }
        ChatMsgBase msg = null;
        // If no message has a popup, msg ends as the first element, which checkSpamPopup then
        // rejects, so nothing is shown. Example: popups on items 1 and 3 of five: the scan starts
        // at item 4 and stops at item 3.
        for (int i = list.size() - 1; i >= 0; i--) {
            msg = list.get(i);
            if (msg != null && msg.getSpamBellVo() != null && msg.getSpamBellVo().getSpamPopup() != null) {
                break;
            }
        }
        checkSpamPopup(msg);
    }

    public Activity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58685, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return this.view.getActivity();
    }

    /**
     * Returns the nearest message before position whose type is not poke-related, skipping null
     * entries, or null when there is none. Example: position 5 with a poke at 4 and text at 3
     * returns the text. The risk tip click and the multi-click report use it to find the message a
     * tip refers to.
     */
    public final ChatMsgBase findPreviousMsg(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 58635, new Class[]{Integer.TYPE}, ChatMsgBase.class);
        if (result.isSupported) {
            return (ChatMsgBase) result.result;
        }
        for (int i = position - 1; i >= 0; i--) {
            ChatMsgBase item = UtilRegistry.getListUtil().getItem(this.msgList, i);
            if (item != null && !ChatMsgTypes.isPokeRelatedType(item.getType())) {
                return item;
            }
        }
        return null;
    }

    /**
     * A result of 1 resends the message that hit the captcha, looked up by its stored client id;
     * any result then clears that id.
     */
    @Override
    public void notifyCaptchaVerifyResult(int result) {
        if (PatchProxy.proxy(new Object[]{new Integer(result)}, this, changeQuickRedirect, false, 58698, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isDestroyed() && 1 == result) {
            resendMessage(this.captchaMsgClientId);
        }
        this.captchaMsgClientId = 0L;
    }

    public final void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Order matters here: user info first, then the unread clear, then the read-mark count,
        // then the range clear for the peer and son uid.
        this.chatMsgQueue.fillUserInfo(getCancellable(), this.selfUser);
        this.chatMsgQueue.fillUserInfo(getCancellable(), this.otherUserInfo);
        this.chatService.saveAsync(this.otherUserInfo.getUserId());
        ChatMessageManager manager = this.chatService;
        long motherUid = this.mInputMotherUid;
        long sonUid = this.mInputSonUid;
        // Counts the conversation on behalf of the message manager
        Object[] args = {new Long(motherUid), new Long(sonUid)};
        Class[] paramTypes = new Class[2];
        paramTypes[1] = paramTypes[0] = Long.TYPE;
        // Unless PatchProxy handles it for the manager, the count query runs with the current
        // mother and son uid.
        if (!PatchProxy.proxy(args, manager, ChatMessageManager.changeQuickRedirect, false, 58476, paramTypes, Void.TYPE).isSupported) {
            // The callback is bound to the manager; it moves own status-4 messages up to the answer to 5.
            ImFacade.getConnectionManager().countSmMessages(motherUid, sonUid, new SendTimeoutListener(manager));
        }
        this.chatService.deleteRange(this.otherUserInfo.getUserId(), this.mInputSonUid);
    }

	public boolean loaded = false;

	/**
	 * Dispatches a click by type. The first switch handles types whose data travels in msg and
	 * returns; any other type falls through to the second switch, which reads the item at position
	 * from msgList.
	 */
	@Override
	public void onClickListItem(final int type, final int position, final Object msg) {
		if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(position), msg}, this, changeQuickRedirect, false, 58631, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isServiceMissing()) {
			return;
		}
		// 不依赖列表中消息的点击
		switch (type) {
			// 风险提示点击
			case 7: {
				// A tip with the report keyword and no URL files a report on the previous
				// message's text and tracks the keyword as the key; a tip with a URL opens it with
				// the goods id added as infoid and tracks the URL as the key.
				if (msg instanceof ChatInfoRiskTipVo) {
					ChatInfoRiskTipVo v = (ChatInfoRiskTipVo) msg;
					String key = v.getUrl();
					if (v.getKeyword() != null && v.getKeyword().contains("立即举报")
							&& UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false)) {
						ChatMsgBase base = findPreviousMsg(position);
						HttpRequestBuilder.create()
								.createDefiner(AddReportRequest2.class)
								.setBeReportUid(String.valueOf(otherUserInfo.getUserId()))
								.setReasonId(v.getCauseId())
								.setReason("")
								.setReportContent(base != null && base.getTextContent() != null ? base.getTextContent() : "")
								.setPics("")
								.setReportSource("1")
								.submitReport(getCancellable());
						key = "立即举报";
					} else if (!UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false) && view != null) {
						// SubWechatMsgHandler is attached as an interceptor of this jump.
						RouteHelper.parseRouteBusFromString(UtilRegistry.getUriUtil().appendGetParamsByKeyValue(v.getUrl(), "infoid", new StringBuilder("").append(goodsInfo.getGoodsId()).toString()))
								.addInterceptor(new SubWechatMsgHandler())
								.jump3(view.getActivity());
					}
					ChatTrackUtils.trackChatEvent("PAGECHAT",
							"chatRiskTipClick", "v0", key, "v1", v.getTip());
				}
				return;
			}
			// 视频消息点击
			case 14: {
				if (msg instanceof ChatMsgVideo) {
					ChatMsgVideo video = (ChatMsgVideo) msg;
					// A video with a jump URL opens that URL; otherwise the viewer opens on this
					// video.
					if (!UtilExport.STRING.isEmpty(video.getJumpUrl())) {
						RouteHelper.parseRouteBusFromString(video.getJumpUrl()).jump3(getHostActivity());
					} else {
						view.showBigImageExplorer(msgList, video.getClientId(), null, false, false, true);
					}
				}
				return;
			}
			case 42: {
				if ((msg instanceof TradeGuideMsg)) {
					TradeGuideMsg tradeGuideMsg = (TradeGuideMsg) msg;
					// The route string is read from the card's locationLat field.
					RouteHelper.parseRouteBusFromString(tradeGuideMsg.locationLat)
							.addInterceptor(new SubWechatMsgHandler())
							.jump3(getHostActivity());
				}
				return;
			}
			// 商品风险提示点击
			case 7001: {
				if (msg instanceof ChatInfoRiskTipVo) {
					ChatInfoRiskTipVo v = (ChatInfoRiskTipVo) msg;
					if (!UtilRegistry.getStringUtil().isNullOrEmpty(v.getUrl(), false) && view != null) {
						RouteHelper.parseRouteBusFromString(UtilRegistry.getUriUtil().appendGetParamsByKeyValue(v.getUrl(), "infoid", new StringBuilder("").append(goodsInfo.getGoodsId()).toString()))
								.addInterceptor(new SubWechatMsgHandler())
								.jump3(view.getActivity());
					}
				}
				return;
			}
			// 举报视频
			case 11: {
				final ChatMsgVideo chatMsg = (ChatMsgVideo) msg;
				// Reports the video with source "5" and its URL, cover and md5 values; a null or
				// invalid video sends nothing.
				if (chatMsg != null && chatMsg.isValid()) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMessageReport", "type", "2");
					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setBeReportUid(String.valueOf(otherUserInfo.getUserId()))
							.setReasonId("0")
							.setReason("")
							.setReportContent(chatMsg.getVideoUrl())
							.setPics("")
							.setReportSource("5")
							.setPicMd5(chatMsg.getVideoPicMd5())
							.setPicUrl(chatMsg.getVideoPicUrl())
							.setVideoMd5(chatMsg.getVideoMd5())
							.setVideoUrl(chatMsg.getVideoUrl())
							.submitReport(getCancellable());
				}
				return;
			}
			// 举报图片
			case 12: {
				final ChatMsgImage chatMsg = ChatMsgImage.check((ChatMsgBase) msg);
				// check yields null for anything but an image, so only images are reported, with
				// source "4".
				if (chatMsg != null) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMessageReport", "type", "1");
					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setBeReportUid(String.valueOf(otherUserInfo.getUserId()))
							.setReasonId("0")
							.setReason("")
							.setReportContent(chatMsg.getImgUrl())
							.setPics("")
							.setReportSource("4")
							.setPicMd5(chatMsg.getImgMd5())
							.setPicUrl(chatMsg.getImgUrl())
							.submitReport(getCancellable());
				}
				return;
			}
			// 确认填写的联系方式
			case 31: {
				if (msg instanceof QuickHintMsg) {
					QuickHintMsg quickHintMsg = (QuickHintMsg) msg;
					// An empty or blank name shows a toast naming the account type and tracks
					// isPass 0; a filled one tracks isPass 1 and opens the confirm dialog.
					if (quickHintMsg.hintTag == null || UtilRegistry.getStringUtil().isEmpty(quickHintMsg.hintTag.trim(), false)) {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardWriteDoneEditClick"
								, "isPass", "0"
								, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
								, "isActive", quickHintMsg.selectAnswerReply
								, "name", quickHintMsg.hintTag);

						Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_edit_action_submit_empty, ChatSpamWxcardHelper.getAccountTypeLabel(quickHintMsg.pokeSceneType)
						), ToastStyle.defaultStyle).show3();
						return;
					} else {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardWriteDoneEditClick"
								, "isPass", "1"
								, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
								, "isActive", quickHintMsg.selectAnswerReply
								, "name", quickHintMsg.hintTag);

						// needGuide is passed as the triggerKeyword argument.
						showContactCardConfirm(quickHintMsg, quickHintMsg.pokeSceneType, quickHintMsg.hintTag, quickHintMsg.needGuide);
					}
				}
				return;
			}
			// 发送联系方式
			case 32: {
				if (msg instanceof QuickHintMsg) {
					QuickHintMsg quickHintMsg = (QuickHintMsg) msg;
					ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardPromptSend"
							, "name", quickHintMsg.answerReplys
							, "type", ChatSpamWxcardHelper.normalizeAccountType(quickHintMsg.pokeSceneType)
							, "isActive", quickHintMsg.selectAnswerReply);

					// The card's client id goes in as sendTextMsg's first argument, so that card
					// is removed once the contact card is added; the scene type becomes the card
					// type and the answer the card text.
					sendTextMsg(quickHintMsg.getClientId(), quickHintMsg.pokeSceneType, quickHintMsg.answerReplys, quickHintMsg.needGuide);
				}
				return;
			}
			case 27: {
				//将其句子添加到输入框中
				if (msg instanceof String) {
					view.appendInputEditText((String) msg);
				}
				return;
			}
			// 撤回消息
			case 28: {
				// Finds the listed message equal to msg. If it can still be recalled, the recall
				// is requested with loading shown; otherwise the timeout toast appears. Only the
				// first equal message is handled.
				if (msg instanceof ChatMsgBase) {
					final ChatMsgBase msgBase = (ChatMsgBase) msg;
					for (final ChatMsgBase chatMsgBase : msgList) {
						if (msgBase.equals(chatMsgBase)) {
							if (chatMsgBase.canBackward()) {
								view.showLoading(true);
								chatService.requestBackward(chatMsgBase, new IProxyListener() {
									@Override
									public void onRespSuccess(Object object) {
										if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 58738, new Class[]{Object.class}, Void.TYPE).isSupported) {
											return;
										}
										onResp((SmBackwardMsgResponseVo) object);
									}

									public void onResp(SmBackwardMsgResponseVo object) {
										if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 58736, new Class[]{SmBackwardMsgResponseVo.class}, Void.TYPE).isSupported) {
											return;
										}
										if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
											return;
										}
										view.showLoading(false);
										SmBackwardMsgResponseVo responseVo = object;
										// A non-zero result shows the server's text; the success
										// event is tracked either way.
										if (responseVo != null && responseVo.getResponseVo() != null && NumberUtils.toInt(responseVo.getResponseVo().result) != 0) {
											CustomToast.makeText(getHostActivity(), responseVo.getResponseVo().resp_msg, 3).show3();
										}
										ChatTrackUtils.trackChatEvent("PAGECHAT", "backwardMsgSuccess", "sm", "1", "clientMsgId", String.valueOf(msgBase.getClientId()), "msgType", String.valueOf(msgBase.getType()));
									}

									@Override
									public void onRespFailed(IException exception) {
										if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 58737, new Class[]{IException.class}, Void.TYPE).isSupported) {
											return;
										}
										if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
											return;
										}
										view.showLoading(false);
										CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_backward_error), 3).show3();
									}
								});
								break;
							} else {
								CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(StringRes2.chat_backward_overtime), 3).show3();
								break;
							}
						}
					}
				}
				return;
			}
			// 风险弹窗按钮点击
			case 29: {
				if (msg instanceof View) {
					View clickedView = (View) msg;
					// The button's view carries the risk dialog in its tag and the button's
					// position in its id; the id picks the button from the dialog's list.
					if (clickedView.getTag() instanceof ChatMsgRiskDialog) {
						ChatMsgRiskDialog riskDialog = (ChatMsgRiskDialog) clickedView.getTag();
						long triggerMsgServerId = riskDialog.getTriggerMsgServerId();
						ChatMsgBase triggerMsg = null;
						PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(triggerMsgServerId)}, this, changeQuickRedirect, false, 58636, new Class[]{Long.TYPE}, ChatMsgBase.class);
						if (!result.isSupported) {
							// 从后往前查找触发风险弹窗的消息
							for (int index = UtilRegistry.getArrayUtil().getSize(msgList) - 1; index >= 0; index--) {
								ChatMsgBase chatMsg = UtilRegistry.getArrayUtil().getItem(msgList, index);
								if (chatMsg != null && !ChatMsgTypes.isSystemTip(chatMsg.getType())
										&& chatMsg.getServerId() == triggerMsgServerId) {
									triggerMsg = chatMsg;
									break;
								}
							}
						} else {
							triggerMsg = (ChatMsgBase) result.result;
						}
						// Needs both the trigger message and the dialog data; an id outside the
						// button list does nothing.
						if (triggerMsg != null && riskDialog.getSpamDialogVo() != null) {
							final ChatSpamDialogVo.Button button = UtilRegistry.getArrayUtil()
									.getItem(riskDialog.getSpamDialogVo().getButtons(), clickedView.getId());
							if (button != null) {
								view.showLoading(true);
								final ChatMsgBase targetMsg = triggerMsg;
								// Sends the chosen click id with the trigger message's target uid
								// and info id.
								HttpRequestBuilder.create()
										.createDefiner(CommitUserTagRequest.class)
										.setToUid(String.valueOf(triggerMsg.getTargetUid()))
										.setClickId(button.getClickId())
										.setInfoId(triggerMsg.getInfoId())
										.send(getCancellable(), new IReqWithEntityCaller<Object>() {
											@Override
											public void onError(ReqError error, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 58741, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												view.showLoading(false);
												Toaster.makeWithStyle("服务端错误", ToastStyle.defaultStyle).show3();
											}

											@Override
											public void onFail(HttpResponse2 response, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 58740, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												view.showLoading(false);
												Toaster.makeWithStyle(response != null && !UtilRegistry.getStringUtil().isEmpty(response.errorMsg, false)
														? response.errorMsg : "服务端错误", ToastStyle.defaultStyle).show3();
											}

											@Override
											public void onSuccess(Object object, RequestTask task) {
												if (PatchProxy.proxy(new Object[]{object, task}, this, changeQuickRedirect, false, 58739, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
													return;
												}
												if (ChatSmPresenter.isPresenterDestroyed(ChatSmPresenter.this)) {
													return;
												}
												view.showLoading(false);
												// The button is marked selected before the redraw,
												// so the view shows it chosen.
												button.setSelected(true);
												reloadMessages();
												// The trigger message is written back on the
												// scheduler from rx.schedulers.Schedulers.io(), not inline, after the
												// button is marked selected and the list is
												// reloaded.
												Observable.just(targetMsg)
														.observeOn(rx.schedulers.Schedulers.io())
														.subscribe(base -> {
															base.setSpamBellVo(base.getSpamBellVo());
															// The trigger message is stored again with the
															// changed button.
															ImFacade.getSessionManager().saveMessage(base.generate(), false, false);
														});
											}
										});
							}
						}
					}
				}
				return;
			}
			// 平台支付规则说明
			case 35: {
				if (msg instanceof RespGetBusinessContactInfoVo.Descript) {
					final RespGetBusinessContactInfoVo.Descript descriptVo = (RespGetBusinessContactInfoVo.Descript) msg;
					// Shows the rule description with a single button; the callback does nothing,
					// so closing the dialog has no other effect.
					DialogLauncher launcher = DialogLauncher.create();
					launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
					ArgsBuilder params = new ArgsBuilder<>();
					params.title = descriptVo.descriptTitle;
					params.message = descriptVo.descriptDetail;
					params.items = new String[]{"知道了"};
					launcher.params = params;
					DialogConfig config = new DialogConfig();
					config.canceledOnTouch = false;
					config.showMask = false;
					config.type = 0;
					launcher.config = config;
					launcher.callback = new DialogCallback() {
						@Override
						public void callback(DialogResult result) {
						}
					};
					launcher.show(view.getFragmentManager());
				}
				return;
			}
			case 36: {
				if (msg instanceof SpamWxcardMsg) {
					SpamWxcardMsg spamWxcardMsg = (SpamWxcardMsg) msg;
					ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardPromptSend"
							, "name", spamWxcardMsg.contactName
							, "type", ChatSpamWxcardHelper.normalizeAccountType(spamWxcardMsg.contactChannel)
							, "isActive", "2");

					// Like case 32: the card's client id goes first, so this card is removed once
					// the contact card is added.
					sendTextMsg(spamWxcardMsg.getClientId(), spamWxcardMsg.contactChannel, spamWxcardMsg.contactName, spamWxcardMsg.sendTip);
				}
				return;
			}
			case 37: {
				if (view != null) {
					// Case 33 opens the same dialog with "0" instead of "2".
					view.showSelectContactCardDialog("2");
				}
				return;
			}
			default:
				break;
		}

		// 依赖列表中消息的点击
		final ChatMsgBase item = UtilRegistry.getArrayUtil().getItem(msgList, position);
		// Every case below needs a message at position; a null item ends the click.
		if (item == null) {
			return;
		}
		switch (type) {
			case 1:
				resendMsg(item);
				break;
			// 聊天头像点击
			case 2: {
				if (getHostActivity() != null) {
					// The peer's avatar opens the goods' portrait URL when one is set; the own
					// avatar opens the person home page with the message's user id and the goods
					// category.
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatUserIconClick", "received", item.isReceived() ? "1" : "0");
					if (item.isReceived()) {//点击对方头像
						if (goodsInfo.getPortraitJumpUrl() != null) {
							RouteHelper.parseRouteBusFromString(goodsInfo.getPortraitJumpUrl())
									.jump3(getHostActivity());
						}
					} else {//点击自己头像
						RouteHelper.newJumpRouteBus().setTradeLine("core")
								.setPageType("personHome")
								.setAction("jump")
								.putString("uid", String.valueOf(item.getUserId()))
								.putString("cateId", goodsInfo.getInfoCateId())
								.putString("jumpFrom", "3")
								.jump3(getHostActivity());
					}
				}
				break;
			}
			// 举报垃圾消息
			case 3: {
				// Reports the message with its spam bell JSON and text.
				ChatReportHelper.sendReport(getCancellable(), otherUserInfo.getUserId(), item.getSpamBellJson(), item.getTextContent());
				break;
			}
			// 点击图片消息
			case 5: {
				final ChatMsgImage imgMsg = ChatMsgImage.check(item);
				if (imgMsg != null) {
					if (!imgMsg.isReceived()) {
						// An own image opens the viewer with the publish flag set when the goods
						// allow adding images; a received image sets the first flag instead.
						if (goodsInfo.canAddImageForPublish()) {
							view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), false, true, false);
						} else {
							view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), false, false, false);
						}
					} else {//点击对方信息
						view.showBigImageExplorer(msgList, imgMsg.getClientId(), imgMsg.getImgCompressPath(), true, false, false);
					}
					// Redraws when the image has not been downloaded yet.
					if (!imgMsg.hasDownloaded()) {
						refreshMsgList(msgList);
					}
				}
				break;
			}
			//点击了聊天中的号码
			case 6: {
				if (item instanceof ChatMsgDial) {
					final ChatMsgDial tipMsg = (ChatMsgDial) item;
					//切换模式
					if (tipMsg.isDefault()) {
						toggleLoading(true);
						// 热修复桩
						PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58641, new Class[0], Void.TYPE);
					}
					// Only ChatMsgDial items are handled; the tip's message type is tracked.
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPhoneTipClick", "type", String.valueOf(tipMsg.getType()));
				}
				break;
			}
			//点击播放视频
			case 13: {
				final ChatMsgVideo videoMsg = ChatMsgVideo.check(item);
				// Only a valid video opens the viewer.
				if (videoMsg != null && videoMsg.isValid()) {
					view.showBigImageExplorer(msgList, item.getClientId(), null, false, false, false);
				}
				break;
			}
			case 33: {
				if (view != null) {
					view.showSelectContactCardDialog("0");
				}
				break;
			}
			// 名片消息点击
			case 34: {
				ChatMsgBase cardMsg = BusinessCardMsg.cast(item);
				// Opens the card owner's home page; isReceived is tracked as 1 or 2.
				if (cardMsg != null && !isServiceMissing()) {
					ChatTrackUtils.trackChatEvent("PAGECHAT", "businessCardMsgClick", "isReceived", cardMsg.isReceived() ? "1" : "2");
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("personHome")
							.setAction("jump")
							.putLong("uid", cardMsg.getUserId())
							.putString("jumpFrom", "9")
							.jump3(view.getActivity());
				}
				break;
			}
			//查看位置信息
			case 15: {
				final ChatMsgLocation locationMsg = ChatMsgLocation.check(item);
				if (locationMsg != null) {
					// Opens route planning with the message's coordinates, place name, address and
					// the goods id.
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("routePlan")
							.setAction("jump")
							.putString("fromSource", "chat")
							.putString("goodLatitude", locationMsg.getLat())
							.putString("goodLongitude", locationMsg.getLon())
							.putString("goodVillage", locationMsg.getLocationName())
							.putString("goodAddress", locationMsg.getLocationInfo())
							.putString("infoId", String.valueOf(goodsInfo != null ? goodsInfo.getGoodsId() : ""))
							.jump3(getHostActivity());
					ChatTrackUtils.trackChatEvent("PAGECHAT", "chatLocationMessageClick",
							"identity", goodsInfo.imSeller() ? "seller" : "buyer",
							"isReceived", String.valueOf(locationMsg.isReceived()));
				}
				break;
			}
			// 安全提示（客服）的跳转
			case 16: {
				final ChatMsgServicePrompt servMsg = ChatMsgServicePrompt.check(item);
				if (servMsg != null) {
					// Service id "3" opens the goods' own prompt URL when its service is also "3",
					// and the static config URL otherwise; any other service id opens the
					// message's route URL.
					if (UtilRegistry.getStringUtil().isEqual(servMsg.getServiceId(), "3")) {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "serviceMsgClick", "oppositeUid", String.valueOf(servMsg.getTargetUid()), "infoId", String.valueOf(goodsInfo.getGoodsId()), "serviceId", servMsg.getServiceId());
						if (goodsInfo.getServicePrompt() != null && UtilRegistry.getStringUtil().isEqual(goodsInfo.getServicePrompt().getTcService(), "3")) {
							RouteHelper.parseRouteBusFromString(goodsInfo.getServicePrompt().getTcPromptUrl()).jump3(getHostActivity());
						} else {
							RouteHelper.parseRouteBusFromString(StaticConfigDataUtils.getInstance().getStaticConfigVo().getNonOrderExpressUrl()).jump3(getHostActivity());
						}
					} else {
						ChatTrackUtils.trackChatEvent("PAGECHAT", "serviceMsgClick", "oppositeUid", String.valueOf(servMsg.getTargetUid()), "infoId", servMsg.getInfoId(), "serviceId", servMsg.getServiceId());
						RouteHelper.parseRouteBusFromString(servMsg.getRouteUrl()).jump3(getHostActivity());
					}
				}
				break;
			}
			//查看商品详情
			case 17: {
				ChatTrackUtils.trackChatEvent("PAGECHAT", "goodsShareMsgClick", "userType", goodsInfo.imSeller() ? "seller" : "buyer");
				final ChatMsgGoodsInfo goodsMsg = ChatMsgGoodsInfo.check(item);
				if (goodsMsg != null) {
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("infoDetail")
							.setAction("jump")
							.putString("infoId", goodsMsg.getGoodsId())
							.putString("metric", goodsMsg.getMetric())
							.putString("FROM", "48")
							.jump3(getHostActivity());
				}
				break;
			}
			// 链接安全类型提示
			case 20: {
				if (item.getSpamBellVo() != null) {
					// urlType 1 to 4 picks one of four tip strings; any other value, including a
					// failed parse giving 0, shows nothing. Example: "3" shows chat_url_unknown.
					int urlType = UtilRegistry.getParseUtil().parseInt(item.getSpamBellVo().getUrlType(), 0);
					int tipRes;
					if (urlType == 1) {
						tipRes = StringRes2.chat_url_official;
					} else if (urlType == 2) {
						tipRes = StringRes2.chat_url_safe;
					} else if (urlType == 3) {
						tipRes = StringRes2.chat_url_unknown;
					} else if (urlType == 4) {
						tipRes = StringRes2.chat_url_unsafe;
					} else {
						tipRes = 0;
					}
					if (tipRes > 0) {
						CustomToast.makeText(getHostActivity(), UtilRegistry.getAppUtil().getStringById(tipRes), 3).show3();
					}
				}
				break;
			}
			case 21: {
				if (item instanceof ChatMsgCommon) {
					RouteHelper.parseRouteBusFromString(((ChatMsgCommon) item).getGoUrl()).jump3(getHostActivity());
				}
				break;
			}
			// 卖家选择快捷回复答案
			case 22: {
				// msg is the index of the chosen answer, and both the answer and its reply must be
				// non-empty, else nothing changes. Example: msg 1 takes the second answer and the
				// second reply.
				if (item instanceof QuickHintMsg2 && (msg instanceof Integer)) {
					QuickHintMsg2 quickHintCard2 = (QuickHintMsg2) item;
					final String answerText = UtilRegistry.getArrayUtil().getItem(quickHintCard2.quickHintAnswers, (int) msg);
					final String answerReplyText = UtilRegistry.getArrayUtil().getItem(quickHintCard2.quickHintAnswerReplys, (int) msg);
					if (UtilRegistry.getStringUtil().isEmpty(answerText, false) || UtilRegistry.getStringUtil().isEmpty(answerReplyText, false)) {
						break;
					}

					// The card shows the chosen answer and is stored again on the io scheduler
					// before the reply is sent.
					quickHintCard2.pokeTitle = answerText;
					refreshMsgList(msgList);

					Observable.just(quickHintCard2)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((quickHintMsg2) -> {
								ImFacade.getSessionManager().saveMessage(quickHintMsg2.generate(), false, false);
							});

					// The reply goes out as a quick reply whose auto flag follows canPoke.
					sendTextWithFlag(answerReplyText, quickHintCard2.canPoke);

					// 更新卖家快捷留言回复
					SetQuickHintReplyRequest requestVo2 = HttpRequestBuilder.create()
							.createDefiner(SetQuickHintReplyRequest.class)
							.setInfoId(quickHintCard2.getInfoId());
					// The server gets the question and the answer, or an empty answer when auto
					// reply is off.
					requestVo2.setQuickHintSet(Arrays.asList(quickHintCard2.getQuickHintQuestion2()),
							Arrays.asList(quickHintCard2.canPoke ? answerText : ""), null)
							.send(getCancellable(), null);

					ChatTrackUtils.trackChatEvent("quickMessagePageType", "quickMessageSellerSelectedAnswer", "question", quickHintCard2.getQuickHintQuestion2(), "answer", answerText, "isAutoReply", quickHintCard2.canPoke ? "1" : "0");
				}
				break;
			}
			// 切换快捷回复的自动回复开关
			case 23: {
				if (item instanceof QuickHintMsg2) {
					QuickHintMsg2 quickHintCard2 = (QuickHintMsg2) item;

					// Flips the auto-reply switch, redraws, and stores the card again on the io
					// scheduler.
					quickHintCard2.canPoke = !quickHintCard2.canPoke;
					refreshMsgList(msgList);

					Observable.just(quickHintCard2)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((quickHintMsg2) -> {
								ImFacade.getSessionManager().saveMessage(quickHintMsg2.generate(), false, false);
							});
				}
				break;
			}
			case 24: {
				final ChatMsgVoice voiceMsg = ChatMsgVoice.check(item);
				if (voiceMsg != null) {// 点击语音条
					// The AB value for chatNavCall is tracked; it stays empty when no config proxy
					// is returned.
					IABtestConfig iabTestConfig = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
					String ab = "";
					if (iabTestConfig != null) {
						ab = iabTestConfig.getABTestConfig("chatNavCall");
					}
					ChatTrackUtils.trackChatEvent("PAGECHAT", "voiceMsgClick",
							"infoId", String.valueOf(goodsInfo.getGoodsId()),
							"isSeller", goodsInfo.imSeller() ? "1" : "0", "abv", ab);
					view.showSendVoiceDialog("voiceMsgClick");
				}
				break;
			}
			case 25: {
				ChatTrackUtils.trackChatEvent("PAGECHAT", "voicePromptMsgClick", "infoId", String.valueOf(goodsInfo.getGoodsId()));
				RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("privacySetting").setAction("jump").jump3(getHostActivity());
				break;
			}
			// 多次点击的风险项
			case 26: {
				// msg is the index of the clicked item; the item and the message before this tip
				// must both exist.
				ChatMsgRiskTipMultiClick msgRiskTipMultiClick = ChatMsgRiskTipMultiClick.check(item);
				if (msgRiskTipMultiClick == null || msgRiskTipMultiClick.getMultiClickVo() == null || !(msg instanceof Integer)) {
					break;
				}
				int clickId = (int) msg;
				ChatSpamMsgMultiClickVo.ClickItem clickItem = UtilRegistry.getArrayUtil().getItem(msgRiskTipMultiClick.getMultiClickVo().getClick(), clickId);
				final ChatMsgBase chatMsgBase = findPreviousMsg(position);
				if (clickItem == null || chatMsgBase == null) {
					break;
				}

				ChatTrackUtils.trackChatEvent("PAGECHAT", "chatMultiClickRiskMsgClick", "clickId", clickItem.getClickId());

				boolean shouldNotify = false;

				// jump opens the item's URL, report files a report on the previous message's
				// original or plain text, and showHidden reveals that text and asks for a save.
				if ("jump".equals(clickItem.getType())) {
					RouteHelper.parseRouteBusFromString(clickItem.getUrl())
							.addInterceptor(new SubWechatMsgHandler())
							.jump3(getHostActivity());
				} else if ("report".equals(clickItem.getType())) {
					ChatMsgText msgText = ChatMsgText.check(chatMsgBase);
					String originalText = msgText != null ? msgText.getOriginalText() : chatMsgBase.getTextContent() == null ? "" : chatMsgBase.getTextContent();

					HttpRequestBuilder.create()
							.createDefiner(AddReportRequest2.class)
							.setBeReportUid(String.valueOf(otherUserInfo.getUserId()))
							.setReasonId(clickItem.getCauseId())
							.setReason("")
							.setReportContent(originalText)
							.setPics("")
							.setReportSource("1")
							.submitReport(getCancellable());
				} else if ("showHidden".equals(clickItem.getType())) {
					ChatMsgText msgText = ChatMsgText.check(chatMsgBase);
					if (msgText != null) {
						msgText.showOriginalText(true);
						shouldNotify = true;
					}
				}

				clickItem.setClicked(true);

				// When the previous message's spam bell holds the same item, it is marked, the
				// message is stored on the io scheduler, the tip's span cache is cleared with key
				// -1 and the list redrawn; that save replaces the showHidden save below.
				if (chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsgMultiClick() != null) {
					ChatSpamMsgMultiClickVo.ClickItem spamClickItem = UtilRegistry.getArrayUtil().getItem(chatMsgBase.getSpamBellVo().getSpamMsgMultiClick().getClick(), clickId);
					if (spamClickItem != null) {
						spamClickItem.setClicked(true);
						Observable.just(chatMsgBase)
								.observeOn(rx.schedulers.Schedulers.io())
								.subscribe(chatMsg -> {
									chatMsg.setSpamBellVo(chatMsg.getSpamBellVo());
									ImFacade.getSessionManager().saveMessage(chatMsg.generate(), false, true);
								});
						msgRiskTipMultiClick.setSpanCache(null);
						msgRiskTipMultiClick.setSpanCacheKey(-1);
						reloadMessages();
						shouldNotify = false;
					}
				}

				// Only a showHidden click without the spam bell save above reaches this store.
				if (shouldNotify) {
					MessageVo messageVo = chatMsgBase.generate();
					Observable.just(messageVo)
							.observeOn(rx.schedulers.Schedulers.io())
							.subscribe((finalMessageVo) -> {
								ImFacade.getSessionManager().saveMessage(finalMessageVo, false, true);
							});
				}
				break;
			}
			default:
				break;
		}
	}

    /**
     * Compared with 16 in handleMessageList to decide whether the modify-evaluation message is
     * sent.
     */
    public int chatType;
    public boolean hasMoreHistory;
    public boolean isLoadingHistory;
    public boolean destroyed = false;

    /**
     * Runs once the first page is known, or after it failed to load: requests goods info or maps
     * message ids, cancels the delayed pull, runs loadData, shows the draft, sends a pending
     * evaluation message, and takes lob and son uid from the newest message.
     */
    public final void handleMessageList(List<ChatMsgBase> datas) {
        if (isServiceMissing()) {
            return;
        }

        int noticeLob = 0;
        long noticeSonUid = 0;
        /*先按商品信息判断是否需要刷新*/
        boolean needRefreshGoodsInfo;
        if (otherUserInfo != null && goodsInfo != null) {
            // The goods id, lanrotix id and order id decide whether goods info is requested.
            String[] goodsKeys = {String.valueOf(goodsInfo.getGoodsId()), goodsInfo.getLanrotixId(), goodsInfo.getOrderId()};
            if (chatModel.isValidParams(goodsKeys)) {
                chatModel.requestGoodsInfo(otherUserInfo.getUserId(), goodsKeys);
                needRefreshGoodsInfo = true;
            } else {
                needRefreshGoodsInfo = false;
            }
        } else {
            needRefreshGoodsInfo = false;
        }
        // Without a goods request, message ids are mapped on the io scheduler by ChatMsgIdsMapper
        // and the result goes to SendResultAction on the main thread, with SendErrorAction for
        // errors; a null receiver skips the mapping.
        if (!needRefreshGoodsInfo) {
            UserBaseVo receiver = chatModel.presenter.inputParams().receiver;
            if (receiver != null) {
                long userId = receiver.getUserId();
                Observable observable = ScalarSynchronousObservable.create(1).observeOn(rx.schedulers.Schedulers.io());
                observable.map(new ChatMsgIdsMapper(chatModel, datas))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SendResultAction(chatModel, userId), new SendErrorAction(chatModel));
            }
        }
        // The first page has been handled, so the delayed goods pull from getFirstData is dropped.
        SchedulerProxy.getInstance().unregisterById("ChatPresenter");
        loadData();
        /*读取草稿*/
        String draft = null;
        if (!isServiceMissing()) {
            // A missing contact gives a null draft, which is still passed to the view.
            ContactsVo contactsVo = ImFacade.getCoreManager().getContact(otherUserInfo.getUserId());
            if (contactsVo != null) {
                draft = contactsVo.getDraft();
            }
        }
        view.updateViewByDraft(draft);
        /*处理修改评价参数*/
        if (mInputModifyEvaluationJson != null && 16 == chatType) {
            // isBlockingSendMsg may show its dialog here.
            if (!isServiceMissing() && !isBlockingSendMsg()
                    && !UtilRegistry.getStringUtil().isNullOrEmpty(mInputModifyEvaluationJson, false)) {
                Observable observable = ScalarSynchronousObservable.create(mInputModifyEvaluationJson).observeOn(rx.schedulers.Schedulers.io());
                observable.map(new StringToMessageMapper(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(new NonNullMessageFilter(this))
                        .subscribe(new SendMsgAction(this));
            }
            mInputModifyEvaluationJson = null;
        }
        /*取最新消息中的 lob 与 sUid*/
        if (datas != null) {
            // Scans from the end, so the newest positive lob and son uid win. Example: lobs 0, 3,
            // 5 from oldest to newest give 5; a list with no positive value leaves both unchanged.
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

            if (noticeLob > 0) {
                mInputLob = noticeLob;
            }
            if (noticeSonUid > 0) {
                mInputSonUid = noticeSonUid;
            }
        }
    }

    /**
     * No network: opens wireless settings, or general settings if that fails. Network but no IM
     * login: shows loading and asks the main module to log in with type retry_chat, leaving the
     * prompt up. Otherwise hides the prompt.
     */
    @Override
    public void onClickNetworkFailedView() {
        if (isServiceMissing()) {
            return;
        }
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            try {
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

    /**
     * Runs on the main thread. Refreshes goods when the event names this goods, or names its order
     * with a different md5. Example: same order id, md5 a stored and b sent: refresh; same md5: no
     * refresh.
     */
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
        if (UtilRegistry.getStringUtil().isEqual(infoId, String.valueOf(goodsInfo.getGoodsId()))
                || (UtilRegistry.getStringUtil().isEqual(orderId, goodsInfo.getOrderId())
                && UtilRegistry.getStringUtil().isEqual(goodsInfo.getOrderMd5(), md5) == false)) {
            chatModel.updateGoodsInfo(otherUserInfo, goodsInfo);
        }
    }

    /**
     * Matches the published info id against the goods, copies the edit flags and redraws the goods
     * view. Both flags read the canAddPicture key.
     */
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

    /**
     * Loaders stop first, then the page metric is tracked.
     */
    @Override
    public void onStop() {
        for (ChatLoaderBase model : cardList) {
            model.onStop();
        }
        if (goodsInfo != null) {
            ChatTrackUtils.trackChatEvent("METRIC", "pageChat", "metric", goodsInfo.getMetric());
        }
    }

    /**
     * Saves asynchronously for the peer id each time the screen pauses.
     */
    @Override
    public void onPause() {
        chatService.saveAsync(otherUserInfo.getUserId());
    }

    /**
     * Loaders start, the range is cleared for a non-empty list, and with an order the payment
     * result is confirmed through the main module.
     */
    @Override
    public void onStart() {
        for (ChatLoaderBase model : cardList) {
            model.onStart();
        }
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

    /**
     * Only the goods flag changes; the next isBlockingSendMsg call then shows the block prompt.
     */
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
        // destroy sets chatService to null, so this is also true after destroy.
        return chatService == null;
    }

    /**
     * True once destroy() has run.
     */
    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * Static entry point for the callbacks: whether the presenter has been destroyed.
     */
    public static boolean isPresenterDestroyed(ChatSmPresenter presenter) {
        return presenter.isDestroyed();
    }

    /**
     * Static entry point for the callbacks: shows list, keeping the reader's scroll place.
     */
    public static void showMessages(ChatSmPresenter presenter, List<ChatMsgBase> list) {
        presenter.showMessageList(list);
    }

    /**
     * Redraws keeping the scroll place; see showMessageList.
     */
    public final void refreshMsgList(List<ChatMsgBase> list) {
        showMessageList(list);
    }

    public final void updateMsgList(List<ChatMsgBase> list, boolean scrollToBottom) {
        updateMessageList(list, scrollToBottom);
    }

    /**
     * Asks the info module for the AB config and, when it answers, tracks pageSource with the
     * peer, the goods, the answer as infoBarType, msg and the IM login state.
     */
    public final void reportAbTestConfig(String msg, String pageSource) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "info";
        request.target = "menu";
        request.action = "abtestconfig";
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

    /**
     * A blank draft is stored as an empty string; the draft is saved with the goods id and
     * lanrotix id.
     */
    @Override
    public void saveDraft(String draft) {
        if (isServiceMissing()) {
            return;
        }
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
        // Searches from the newest message. The check after the loop is needed because single
        // keeps the last item examined, the first in the list, when nothing matches. Example:
        // client ids 5, 8, 9 and id 8 finds the middle message; id 7 leaves single at 5 and
        // nothing is resent.
        ChatMsgBase single = null;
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

    /**
     * Confirms, then loads the business contact info and sends it as a card: the answer is
     * converted on the io scheduler and sent on the main thread.
     */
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
                        // Only result code 1002 continues; any other result, or a null one, ends
                        // here.
                        if (result == null || result.code != 1002) {
                            return;
                        }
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
                                        Observable observable = ScalarSynchronousObservable.create(evo).observeOn(rx.schedulers.Schedulers.io());
                                        observable.map(new BusinessCardConvertFunc(ChatSmPresenter.this))
                                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                                .subscribe(new SendWxcardAction(ChatSmPresenter.this));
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
                                        Toaster.makeWithStyle(response != null
                                                        && !UtilRegistry.getStringUtil().isEmpty(response.errorMsg, false)
                                                        ? response.errorMsg : "服务器异常，请稍后再试",
                                                ToastStyle.ERROR).show();
                                    }
                                });
                    }
                });
    }
    public int inputLob;
    public boolean isLoadingMore;
    public boolean isFirstLoad;
    public UserBaseVo userInfo = new UserBaseVo();
    public UserBaseVo partnerInfo = new UserBaseVo();
    /**
     * The flag read by isDestroyed and isPresenterDestroyed; only destroy sets it.
     */
    public boolean isDestroyed = false;

    /**
     * Builds a face message from the group and face, stores it on the io scheduler and adds it on
     * the main thread. The other send methods follow the same shape.
     */
    @Override
    public void sendFaceMessage(ChatFaceGroupVo faceGroup, ChatFaceVo faceVo) {
        if (PatchProxy.proxy(new Object[]{faceGroup, faceVo}, this, changeQuickRedirect, false, 58677, new Class[]{ChatFaceGroupVo.class, ChatFaceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        Observable.just(1).map(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58874, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{(Integer) o}, this, changeQuickRedirect, false, 58873, new Class[]{Integer.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{faceGroup, faceVo}, sender, ChatMediaSender.changeQuickRedirect, false, 58572, new Class[]{ChatFaceGroupVo.class, ChatFaceVo.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        // A null group or face builds nothing, and convert receives null.
                        if (faceGroup != null && faceVo != null) {
                            FaceMessage faceMessage = new FaceMessage();
                            sender.fillParams(faceMessage);
                            // This is set after fillParams, so it overrides any status that
                            // fillParams assigned.
                            faceMessage.sendStatus = 1;
                            // Example: a face named smile gives the text [smile].
                            faceMessage.textContent = "[" + faceVo.getName() + "]";
                            faceMessage.faceGid = String.valueOf(faceGroup.getGid());
                            faceMessage.faceSid = String.valueOf(faceVo.getSid());
                            // buildSmMessage stores the message; attachSender then works on the
                            // stored record.
                            smMessageVo = ImFacade.getConnectionManager().buildSmMessage(faceMessage, true);
                            StringUtils2.attachSender(smMessageVo, sender);
                        }
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58870, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58869, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    addMsg(msgBase);
                    if (msgBase != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false");
                    } else {
                        // No message exists to read a type from, so the fixed value 3 is tracked.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(3),
                                "isResend", "false",
                                "dbException", "insertFail");

                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58872, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58871, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Sends a goods card built from the share params; the tracking adds whether the user is seller
     * or buyer.
     */
    @Override
    public void sendGoodsInfoMessage(ChatGoodsShareParams goodsParams) {
        if (PatchProxy.proxy(new Object[]{goodsParams}, this, changeQuickRedirect, false, 58669, new Class[]{ChatGoodsShareParams.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        // Invalid params stop here; the same check is repeated inside the map step.
        if (!ChatGoodsShareParams.isValid(goodsParams)) {
            return;
        }

        Observable.just("").map(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58827, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 58826, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{goodsParams}, sender, ChatMediaSender.changeQuickRedirect, false, 58573, new Class[]{ChatGoodsShareParams.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        if (ChatGoodsShareParams.isValid(goodsParams)) {
                            GoodsMessage goodsMessage = new GoodsMessage();
                            sender.fillParams(goodsMessage);
                            goodsMessage.sendStatus = 1;
                            AppUtil appUtil = UtilRegistry.getAppUtil();
                            int contentRes = R.string.goods_info_message_content_supported;
                            // The text and support text are the same string resource.
                            goodsMessage.textContent = appUtil.getStringById(contentRes);
                            goodsMessage.supportText = UtilRegistry.getAppUtil().getStringById(contentRes);
                            goodsMessage.infoId = goodsParams.getInfoId();
                            goodsMessage.goodsTitle = goodsParams.getInfoTitle();
                            goodsMessage.goodsPic = goodsParams.getInfoPic();
                            goodsMessage.goodsPrice = goodsParams.getInfoPrice();
                            // Both price fields are copied as given.
                            goodsMessage.goodsPriceCent = goodsParams.getInfoPrice_f();
                            goodsMessage.metric = goodsParams.getMetric();
                            smMessageVo = ImFacade.getConnectionManager().buildSmMessage(goodsMessage, true);
                            StringUtils2.attachSender(smMessageVo, sender);
                        }
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58823, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58822, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    addMsg(msgBase);
                    if (msgBase != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false",
                                "userType", goodsInfo.imSeller() ? "seller" : "buyer");
                    } else {
                        // The fallback type tracked here is 6.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(6),
                                "isResend", "false",
                                "dbException", "insertFail",
                                "userType", goodsInfo.imSeller() ? "seller" : "buyer");

                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58825, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58824, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Stores one image message and starts its upload with the stored client id and mother uid.
     */
    @Override
    public void sendImageMessage(String imgLP) {
        if (PatchProxy.proxy(new Object[]{imgLP}, this, changeQuickRedirect, false, 58670, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        Observable.just(imgLP).map(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58833, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                String s = (String) o;
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58832, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{s}, sender, ChatMediaSender.changeQuickRedirect, false, 58565, new Class[]{String.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        // An empty path builds nothing.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(s, false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.fillParams(imageMessage);
                            imageMessage.sendStatus = 1;
                            imageMessage.textContent = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.supportText = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imgLocalPath = s;
                            smMessageVo = ImFacade.getConnectionManager().buildSmMessage(imageMessage, true);
                            if (smMessageVo != null) {
                                // The upload starts only after the message is stored, because it
                                // needs the stored client id.
                                ChatImageUploadProxy2.getInstance().upload(smMessageVo.getClientId(), smMessageVo.getMotherUid(), s, false);
                            }
                        }
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58829, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58828, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    addMsg(msgBase);
                    if (msgBase != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false");
                    } else {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(2),
                                "isResend", "false",
                                "dbException", "insertFail");
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58831, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58830, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

    }
    public int status;
    public boolean hasMoreData;
    public UserBaseVo selfUserInfo = new UserBaseVo();
    public ChatGoodsVo chatGoodsVo = new ChatGoodsVo();
    public boolean hasShownTip = false;

    /**
     * 开始发送视频消息
     */
    @Override
    public void sendVideoMessage(VideoVo videoVo) {
        // Stores a video message with status 6 and starts its upload once stored. Length and size
        // parse to 0 when missing or invalid; errors are dropped.
        if (isServiceMissing()) {
            return;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return;
        }

        Observable
                .just(videoVo)
                .map(new Func1<VideoVo, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(VideoVo videoVo) {
                        ZLog.d("sendVideoMsg:%s", String.valueOf(videoVo));
                        SmMessageVo smMessageVo = null;
                        if (videoVo != null) {
                            VideoMessage message = new VideoMessage();
                            contactModel.fillParams(message);
                            // Status 6 is the value that resendMsg's video branch cancels.
                            message.sendStatus = 6;
                            message.textContent = UtilRegistry.app().getStringById(R.string.video_message_content);
                            message.supportText = UtilRegistry.app().getStringById(R.string.video_message_content_supported);
                            message.videoLocalPicPath = videoVo.getPicLocalPath();
                            message.videoLocalPath = videoVo.getVideoLocalPath();
                            message.videoLength = UtilRegistry.parse().parseLong(videoVo.getRecordTime(), 0L);
                            message.videoSize = UtilRegistry.parse().parseLong(videoVo.getVideoSize(), 0L);
                            smMessageVo = ImFacade.getConnectionManager().buildSmMessage(message, true);
                            if (smMessageVo != null) {
                                // 入库成功后开始上传视频
                                ChatUploadVideoProxy.uploadVideo(smMessageVo.getMotherUid(), smMessageVo.getClientId(), message.videoLocalPicPath, message.videoLocalPath, false);
                            }
                        }
                        return ChatMsgBase.convert(smMessageVo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                               @Override
                               public void call(ChatMsgBase chatMsgBase) {
                                   addMsg(chatMsgBase);

                                   if (chatMsgBase != null) {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()), "isResend", "false");
                                   } else {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType", String.valueOf(4), "isResend", "false", "dbException", "insertFail");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    /**
     * Needs a location with both latitude and longitude; stores and adds a location message with
     * the zoom as text and the map image URL.
     */
    @Override
    public void sendLocationMessage(VillageVo locationVo, int zoomLevel, String mapImg) {
        if (isServiceMissing()) {
            return;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return;
        }

        if (locationVo == null
                || UtilRegistry.string().isNullOrEmpty(locationVo.getLat(), false)
                || UtilRegistry.string().isNullOrEmpty(locationVo.getLng(), false)) {
            return;
        }

        Observable.just(1)
                .map(new Func1<Integer, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(Integer integer) {
                        SmMessageVo smMessageVo = null;
                        if (locationVo != null) {
                            LocationMessage message = new LocationMessage();
                            contactModel.fillParams(message);
                            message.sendStatus = 1;
                            message.textContent = UtilRegistry.app().getStringById(R.string.location_message_content_supported);
                            message.supportText = UtilRegistry.app().getStringById(R.string.location_message_content_supported);
                            message.locationLat = locationVo.getLat();
                            message.locationLon = locationVo.getLng();
                            message.locationZoom = String.valueOf(zoomLevel);
                            message.locationName = locationVo.getVillageName();
                            message.locationInfo = locationVo.getAddress();
                            message.mapImgUrl = mapImg;
                            message.villageId = locationVo.getVillageId();
                            smMessageVo = ImFacade.getConnectionManager().buildSmMessage(message, true);
                            StringUtils2.attachSender(smMessageVo, contactModel);
                        }
                        return ChatMsgBase.convert(smMessageVo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                               @Override
                               public void call(ChatMsgBase chatMsgBase) {
                                   addMsg(chatMsgBase);

                                   if (chatMsgBase != null) {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()), "isResend", "false");
                                   } else {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType", String.valueOf(5), "isResend", "false", "dbException", "insertFail");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    /**
     * 发送快捷消息
     */
    @Override
    public void sendPokeMessage(Bundle pokeBundle) {
        // A sceneType other than "0" adds a poke built from the bundle and turns off canPoke on
        // the newest PokeMsg whose client id is the bundle's unspecifiedId.
        if (isServiceMissing()) {
            return;
        }
        if (pokeBundle == null) {
            return;
        }

        String sceneType = pokeBundle.getString("sceneType");
        String sceneId = pokeBundle.getString("unspecifiedId");

        // A missing or invalid id parses to 0.
        long sceneIdLong = UtilRegistry.parse().parseLong(sceneId, 0L);

        if (sceneType != null && !sceneType.equals("0")) {
            //搭讪
            addMsg(ChatPokeModel.createFromBundle(pokeBundle, String.valueOf(otherUserInfo.getUserId()), false));

            //disable the poke request with the same client id
            PokeMsg pokeMsg = null;

            for (int i = UtilRegistry.collection().getSize(msgList) - 1; i >= 0; --i) {
                pokeMsg = PokeMsg.cast(msgList.get(i));
                if (pokeMsg != null && pokeMsg.getClientId() == sceneIdLong) {
                    break;
                }
                // Cleared after each miss, so only a match survives the loop.
                pokeMsg = null;
            }
            if (pokeMsg != null) {
                //restrict
                pokeMsg.canPoke = false;
            }
            return;
        }

        //回复搭讪
        CreatePokeMessageVo createPokeMessageVo = (CreatePokeMessageVo) pokeBundle
                .getParcelable("createPokeMessageVo");
        String time = pokeBundle.getString("notifyTime");
        String replyType = pokeBundle.getString("notifyType");
        UtilRegistry.parse().parseLong(time, 0L);
        UtilRegistry.parse().parseInt(replyType, 0);

        for (int i = UtilRegistry.collection().getSize(msgList) - 1; i >= 0; --i) {
            PokeReplyMsg fromChatMsg = PokeReplyMsg.fromChatMsg(msgList.get(i));
            if (fromChatMsg != null && fromChatMsg.getTriggerMsgServerId() == sceneIdLong) {
                return;
            }
        }
    }

    /**
     * Returns false when the service is missing or sending is blocked; a blank text shows a toast
     * and returns true, like a send. The text is turned into a message by ImagePresenter on the io
     * scheduler, and the result goes to SendMsgTrackAction or SendMsgErrorAction on the main
     * thread.
     */
    @Override
    public boolean sendTextMessage(int type, final String content) {
        if (isServiceMissing()) {
            return false;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return false;
        }

        if (TextValidator.isBlank(content)) {
            Toast.makeText(view.getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;
        }

        if (!isServiceMissing() && content != null) {
            Observable
                    .just(content)
                    .map(new ImagePresenter(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SendMsgTrackAction(this), new SendMsgErrorAction(this));
        }

        return true;
    }

    /**
     * 按列表是否停在底部刷新消息列表
     */
    public final void showMessageList(List<ChatMsgBase> list) {
        if (isServiceMissing()) {
            return;
        }
        // Scrolls to the bottom only if the list was already there.
        updateMessageList(list, view.isAtListBottom());
    }

    /**
     * Replaces msgList with the given list before redrawing, so passing another list makes that
     * list the conversation.
     */
    public final void updateMessageList(List<ChatMsgBase> list, boolean scrollToBottom) {
        if (isServiceMissing()) {
            return;
        }
        msgList = list;
        view.refreshList(list, scrollToBottom);
    }

    /**
     * 更新数据
     */
    @Override
    public void updateData(final boolean isFirstShow) {
        // Loads the page older than the first listed message on the io scheduler. Success merges
        // it; failure reports 0 to the view and, for the first page, still runs handleMessageList
        // so the rest of the setup happens.
        final long startTime = System.currentTimeMillis();
        if (isFirstShow) {
            ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageStart");
        }
        // The cursor is the time of the first message, or 0 for an empty list. Example: times 100
        // and 200 give 100.
        long time = msgList.isEmpty() ? 0 : msgList.get(0).getTime();
        IProxyListener listener = new IProxyListener() {
            @Override
            public void onRespSuccess(Object data) {
                List filledMsgList = (List) data;

                if (isFirstShow) {
                    // Timing is tracked before the destroy check, with the destroyed state as a
                    // field.
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageEnd", "timeCost", String.valueOf(System.currentTimeMillis() - startTime), "isDestroyed", String.valueOf(isPresenterDestroyed(ChatSmPresenter.this)));
                }
                if (isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                mergeMessages(ChatSmPresenter.this, filledMsgList, isFirstShow);
            }

            @Override
            public void onRespFailed(IException e) {
                if (isFirstShow) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageEndFail", "timeCost", String.valueOf(System.currentTimeMillis() - startTime), "isDestroyed", String.valueOf(isPresenterDestroyed(ChatSmPresenter.this)));
                }
                if (isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                view.updateDataFinish(0);
                if (isFirstShow) {
                    handleMessageList(msgList);
                }
            }
        };

        // 在 io 线程拉取消息
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new LoadMessagesAction(chatService, mInputMotherUid, mInputSonUid, time, listener));
    }
    public int inputMode;
    public boolean firstPageLoaded;
    public boolean hasMoreMsg;
    public UserBaseVo currentUser = new UserBaseVo();
    public UserBaseVo oppositeUser = new UserBaseVo();

    /**
     * Retries an own message by type; received messages are ignored.
     */
    public final void resendMsg(final ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58633, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg.isReceived()) {
            return;
        }
        // Types 1, 3, 5, 6, 7, 8, 10 and 12 share the ActionDialog chain, 2 uses the image
        // chain and 4 the video chain. Any other type is ignored.
        switch (msg.getType()) {
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
                // Only messages in status 2 are retried.
                if (2 == msg.getSendStatus()) {
                    if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58667,
                            new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported && !isServiceMissing() && !isBlockingSendMsg()) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(msg.getClientId()),
                                "msgType", String.valueOf(msg.getType()), "isResend", "true", "userType",
                                goodsInfo.imSeller() ? "seller" : "buyer");
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        // The message is emitted once. ActionDialog maps it, and exactly one
                        // of the success or error actions receives the outcome.
                        Observable observable = ScalarSynchronousObservable.create(msg).subscribeOn(rx.schedulers.Schedulers.io());
                        ActionDialog resendFunc = new ActionDialog(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new BannerDescClickListener(this), new SharePosterManager2(this));
                    }
                    // This part runs for status 2 even when the checks above skipped the retry:
                    // messages triggered by this client id and outside the RangeChecker range are
                    // removed.
                    long clientId = msg.getClientId();
                    if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 58701,
                            new Class[]{Long.TYPE}, Void.TYPE).isSupported || clientId <= 0L) {
                        break;
                    }
                    // drop the messages that were triggered by the resent one
                    Iterator<ChatMsgBase> iterator = msgList.iterator();
                    // Collects the client ids to delete from storage.
                    List<Long> removedIds = new ArrayList<>();
                    while (iterator.hasNext()) {
                        ChatMsgBase triggered = iterator.next();
                        if (triggered.getTriggerMsgClientId() == clientId && !RangeChecker.isInRange(triggered.getType())) {
                            removedIds.add(Long.valueOf(triggered.getClientId()));
                            iterator.remove();
                        }
                    }
                    // The in-memory list and view are updated first. The stored copies are then
                    // deleted by DeleteMessageAction, one id per emission.
                    refreshMsgList(msgList);
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    // An empty removedIds emits nothing, so DeleteMessageAction is not
                    // called when no message was triggered.
                    Observable.create(new OnSubscribeFromIterable<>(removedIds)).observeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new DeleteMessageAction(this));
                }
                break;
            case 2:
                // Retries an image in status 2 unless the service is missing or sending is
                // blocked.
                if (2 == msg.getSendStatus()) {
                    ChatMsgImage image = (ChatMsgImage) msg;
                    if (PatchProxy.proxy(new Object[]{image}, this, changeQuickRedirect, false, 58671,
                            new Class[]{ChatMsgImage.class}, Void.TYPE).isSupported || isServiceMissing() || isBlockingSendMsg()) {
                        break;
                    }
                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(image.getClientId()),
                            "msgType", String.valueOf(image.getType()), "isResend", "true");
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    Observable observable = ScalarSynchronousObservable.create(image).subscribeOn(rx.schedulers.Schedulers.io());
                    PublishItemModel resendFunc = new PublishItemModel(this);
                    observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ApiConfig(this), new ContactsListPatchHolder(this));
                }
                break;
            case 4:
                switch (msg.getSendStatus()) {
                    case 2: {
                        // Retries a video in status 2 unless sending is blocked.
                        ChatMsgVideo video = (ChatMsgVideo) msg;
                        if (PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 58675,
                                new Class[]{ChatMsgVideo.class}, Void.TYPE).isSupported || isBlockingSendMsg()) {
                            break;
                        }
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(video.getClientId()),
                                "msgType", String.valueOf(video.getType()), "isResend", "true");
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        Observable observable = ScalarSynchronousObservable.create(video).subscribeOn(rx.schedulers.Schedulers.io());
                        VideoMessageSendFunc resendFunc = new VideoMessageSendFunc(this);
                        observable.map(resendFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ImEventDispatcher(this), new FilterImgSupport(this));
                        break;
                    }
                    case 6: {
                        // A video in status 6 is cancelled: progress 0, status 2 written to the
                        // SDK store, upload cancelled, list redrawn. It can then be retried
                        // through the status 2 branch.
                        ChatMsgVideo video = (ChatMsgVideo) msg;
                        PatchProxyResult cancelResult = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect,
                                false, 58676, new Class[]{ChatMsgVideo.class}, Boolean.TYPE);
                        if (cancelResult.isSupported) {
                            ((Boolean) cancelResult.result).booleanValue();
                            break;
                        }
                        ChatMediaSender sender = contactModel;
                        PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{video}, sender,
                                ChatMediaSender.changeQuickRedirect, false, 58571,
                                new Class[]{ChatMsgVideo.class}, ChatMsgVideo.class);
                        if (senderResult.isSupported) {
                            final ChatMsgVideo res = (ChatMsgVideo) senderResult.result;
                        } else {
                            video.setProgress(0.0F);
                            video.setSendStatus(2);
                            ImFacade.getConnectionManager().setSmMessageStatus(video.getClientId(), video.getSendStatus());
                            ChatUploadVideoProxy.cancelUpload(video.getVideoPath());
                        }
                        refreshMsgList(msgList);
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a contact card. isResend is the client id of a message to remove once the card is
     * added (none when not positive), extra the card type, context the card text,
     * receivedCallBacks the send tip. Returns false when missing or blocked, true otherwise.
     */
    public final boolean sendTextMsg(final long isResend, final String extra, final String context, final String receivedCallBacks) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(isResend), extra, context, receivedCallBacks}, this, changeQuickRedirect, false, 58665, new Class[]{Long.TYPE, String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this.isServiceMissing()) {
            return false;
        }
        if (this.isBlockingSendMsg()) {
            return false;
        }
        if (TextValidator.isBlank(context)) {
            Toast.makeText(view.getActivity(), StringRes2.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;
        }
        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable stringObservable = ScalarSynchronousObservable.create(context);
        Func1<String, ChatMsgBase> contactCardFunc = new Func1<String, ChatMsgBase>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public ChatMsgBase call(String s) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect,
                        false, 58800, new Class[]{Object.class}, Object.class);
                if (proxyResult.isSupported) {
                    return (ChatMsgBase) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult toast = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect,
                        false, 58799, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msg;
                if (toast.isSupported) {
                    msg = (ChatMsgBase) toast.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Sets a static flag of ChatSpamWxcardHelper before the card is built.
                    ChatSpamWxcardHelper.enabled = false;
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{extra, s, receivedCallBacks}, sender,
                            ChatMediaSender.changeQuickRedirect, false, 58564,
                            new Class[]{String.class, String.class, String.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msg = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo vo = null;
                        // An empty text builds nothing.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(s, false)) {
                            ContactCardMessage message = new ContactCardMessage();
                            sender.fillParams(message);
                            message.messageFlag = 1;
                            message.textContent = s;
                            message.cardName = s;
                            message.cardType = extra;
                            message.sendTip = receivedCallBacks;
                            AppUtil util = UtilRegistry.getAppUtil();
                            int compactTextId = StringRes2.chat_contact_card_text_compact;
                            message.supportText = util.getStringById(compactTextId);
                            message.supportText = UtilRegistry.getAppUtil().getStringById(compactTextId);
                            // attachSender needs the record returned by buildSmMessage, so the
                            // insert must come first.
                            vo = ImFacade.getConnectionManager().buildSmMessage(message, true);
                            StringUtils2.attachSender(vo, sender);
                        }
                        msg = ChatMsgBase.convert(vo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msg;
            }
        };
        stringObservable.map(contactCardFunc)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ChatMsgBase>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(ChatMsgBase msg) {
                                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect,
                                        false, 58792, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{msg}, this,
                                        changeQuickRedirect, false, 58791,
                                        new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (null != msg) {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId",
                                            String.valueOf(msg.getClientId()),
                                            "msgType", String.valueOf(msg.getType()), "isResend", "false");
                                } else {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType",
                                            String.valueOf(10), "isResend",
                                            "false", "dbException", "insertFail");
                                }
                                // The card is added before the old message is removed.
                                addMsg(msg);
                                if (isResend > 0) {
                                    // When the service is missing, the in-memory removal is
                                    // skipped, but DeleteMessageAction below still runs for the same
                                    // id.
                                    if (!PatchProxy.proxy(new Object[]{new Long(isResend)}, ChatSmPresenter.this,
                                            ChatSmPresenter.changeQuickRedirect, false, 58655,
                                            new Class[]{Long.TYPE}, Void.TYPE).isSupported && !isServiceMissing()) {
                                        Iterator<ChatMsgBase> iterator = msgList.iterator();
                                        while (iterator.hasNext()) {
                                            if (iterator.next().getClientId() == isResend) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    // Boxed so the id can be emitted to DeleteMessageAction.
                                    Long holder = (Long) isResend;
                                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                                    ScalarSynchronousObservable.create(holder)
                                            .observeOn(rx.schedulers.Schedulers.io())
                                            .subscribe(new DeleteMessageAction(ChatSmPresenter.this));
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }, new Action1<Throwable>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect,
                                        false, 58798, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{throwable}, this,
                                        changeQuickRedirect, false, 58797,
                                        new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
        return true;
    }

    /**
     * Writes the flag that isBlockingSendMsg reads; a null goods ignores it.
     */
    @Override
    public void updateIsBlockOpposite(boolean isBlockOpposite) {
        if (PatchProxy.proxy(new Object[]{new Byte(isBlockOpposite ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 58617, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (goodsInfo != null) {
            goodsInfo.setBlockOpposite(isBlockOpposite);
        }
    }

    /**
     * Sends a quick reply whose auto flag is 1 when flag is true and 0 otherwise. A null text
     * stops here; an empty one builds nothing and is tracked with type 8.
     */
    public final void sendTextWithFlag(String context, final boolean flag) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect,
                false, 58668, new Class[]{String.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (context == null) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable stringObservable = ScalarSynchronousObservable.create(context);
        Func1<String, ChatMsgBase> quickReplyFunc = new Func1<String, ChatMsgBase>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public ChatMsgBase call(String s) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 58821, new Class[]{Object.class},
                        Object.class);
                if (result.isSupported) {
                    return (ChatMsgBase) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 58820, new Class[]{String.class},
                        ChatMsgBase.class);
                ChatMsgBase msg;
                if (proxyResult.isSupported) {
                    msg = (ChatMsgBase) proxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    int flagValue = flag ? 1 : 0;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{s, new Byte((byte) flagValue)}, sender,
                            ChatMediaSender.changeQuickRedirect, false, 58561,
                            new Class[]{String.class, Boolean.TYPE}, QuickHintReplyMsg.class);
                    if (senderResult.isSupported) {
                        msg = (QuickHintReplyMsg) senderResult.result;
                    } else {
                        SmMessageVo vo = null;
                        if (!UtilRegistry.getStringUtil().isEmpty(s, false)) {
                            QuickReplyMessage message = new QuickReplyMessage();
                            sender.fillParams(message);
                            message.messageFlag = 1;
                            message.supportText = s;
                            message.supportText = s;
                            message.textContent = s;
                            message.quickHintReplyType = "1";
                            // Example: flag false gives quickHintReplyAuto "0".
                            message.quickHintReplyAuto = flagValue == 0 ? "0" : "1";
                            vo = ImFacade.getConnectionManager().buildSmMessage(message, true);
                            StringUtils2.attachSender(vo, sender);
                        }
                        msg = (QuickHintReplyMsg) ChatMsgBase.convert(vo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msg;
            }
        };
        stringObservable.map(quickReplyFunc)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ChatMsgBase>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(ChatMsgBase msgBase) {
                                if (PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect,
                                        false, 58814, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{msgBase}, this,
                                        changeQuickRedirect, false, 58813,
                                        new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                addMsg(msgBase);
                                if (null != msgBase) {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId",
                                            String.valueOf(msgBase.getClientId()),
                                            "msgType", String.valueOf(msgBase.getType()), "isResend", "false");
                                } else {
                                    ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType",
                                            String.valueOf(8),
                                            "isResend", "false", "dbException", "insertFail");
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }, new Action1<Throwable>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect,
                                        false, 58816, new Class[]{Object.class},
                                        Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (PatchProxy.proxy(new Object[]{throwable}, this,
                                        changeQuickRedirect, false, 58815,
                                        new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
    }


    /**
     * Shows or hides the view's loading state.
     */
    public void toggleLoading(boolean on) {
        if (PatchProxy.proxy(new Object[]{new Byte(on ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 58646, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        view.showLoading(on);
    }

    /**
     * Opens the confirmation for a typed contact card; the title and text name the account type
     * and the account, and ContactCardEditCallback gets all four values.
     */
    public final void showContactCardConfirm(final QuickHintMsg msg,
                                             String accountType, final String account,
                                             final String triggerKeyword) {
        if (PatchProxy.proxy(new Object[]{msg, accountType, account, triggerKeyword}, this,
                changeQuickRedirect,
                false, 58664,
                new Class[]{QuickHintMsg.class, String.class, String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        String title = UtilRegistry.getAppUtil().getStringById(
                StringRes2.chat_contact_card_edit_action_submit_dialog_title);
        String content =
                UtilRegistry.getAppUtil()
                        .getStringById(
                                StringRes2.chat_contact_card_edit_action_submit_dialog_content,
                                ChatSpamWxcardHelper.getAccountTypeLabel(accountType), account
                        );
        view.showContactCardConfirmDialog(
                title,
                content,
                new String[]{"取消", "确认发送"},
                new ContactCardEditCallback(this, accountType, account, msg,
                        triggerKeyword)
        );
    }

    public List<ChatMsgBase> chatMsgList;

    @Override
    public List<ChatMsgBase> getSendMessageList() {
        return null;
    }
    
    /**
     * Builds one image message per non-empty path, stores them together, starts an upload for each
     * stored one and adds them in order on the main thread.
     */
    @Override
    public void sendImageMessage(List<String> imagePaths) {
        if (PatchProxy.proxy(new Object[]{imagePaths}, this, changeQuickRedirect, false, 58672, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        Observable.just(imagePaths).map(new Func1<List<String>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<String> imagePaths) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePaths}, this, changeQuickRedirect, false, 58847, new Class[]{List.class}, List.class);
                if (result.isSupported) {
                    return (List<ChatMsgBase>) result.result;
                }
                ChatMediaSender sender = contactModel;
                PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{imagePaths}, sender, ChatMediaSender.changeQuickRedirect, false, 58566, new Class[]{List.class}, List.class);
                if (senderResult.isSupported) {
                    return (List<ChatMsgBase>) senderResult.result;
                }
                List<ChatMsgBase> insertSendMessageList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(imagePaths)) {
                    ArrayList<MessageBuilder> messageParams = new ArrayList<>();
                    for (String imagePath : imagePaths) {
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(imagePath, false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.fillParams(imageMessage);
                            imageMessage.sendStatus = 1;
                            imageMessage.textContent = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.supportText = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imgLocalPath = imagePath;
                            messageParams.add(imageMessage);
                        }
                    }
                    // Null results get no upload and are not added to the returned list.
                    for (SmMessageVo smMessageVo : ImFacade.getConnectionManager().buildSmMessages(messageParams)) {
                        if (smMessageVo != null) {
                            MessageVo messageVo = smMessageVo.generate();
                            ChatImageUploadProxy2.getInstance()
                                    .upload(smMessageVo.getClientId(), smMessageVo.getMotherUid(), messageVo.getImgLocalPath(), false);
                        }
                        ChatMsgBase message = ChatMsgBase.convert(smMessageVo);
                        if (message != null) {
                            insertSendMessageList.add(message);
                        }
                    }
                }
                return insertSendMessageList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMsgBase>>() {
            @Override
            public void call(List<ChatMsgBase> messageList) {
                if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 58843, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                for (ChatMsgBase message : messageList) {
                    addMsg(message);
                    if (message != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgId", String.valueOf(message.getClientId()),
                            "msgType", String.valueOf(message.getType()), "isResend", "false");
                    } else {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgType", String.valueOf(2), "isResend", "false", "dbException", "insertFail");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58845, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * Like the path list version, but each image records whether the original is sent, and the
     * upload is queued with the inverse of isOriginal. Example: isOriginal false gives imgOriginal
     * "0" and passes true as the last enqueue argument.
     */
    @Override
    public void sendImageMessage(List<ImageViewVo> imagePaths, boolean isOriginal) {
        if (PatchProxy.proxy(new Object[]{imagePaths, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58673, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        Observable.just(imagePaths).map(new Func1<List<ImageViewVo>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<ImageViewVo> images) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 58853, new Class[]{List.class}, List.class);
                if (result.isSupported) {
                    return (List<ChatMsgBase>) result.result;
                }
                ChatMediaSender sender = contactModel;
                PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{images, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, sender,
                        ChatMediaSender.changeQuickRedirect, false, 58567, new Class[]{List.class, boolean.class}, List.class);
                if (senderResult.isSupported) {
                    return (List<ChatMsgBase>) senderResult.result;
                }
                List<ChatMsgBase> insertSendMessageList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(images)) {
                    ArrayList<MessageBuilder> messageParams = new ArrayList<>();
                    for (ImageViewVo image : images) {
                        // Images without an actual path are skipped.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(image.getActualPath(), false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.fillParams(imageMessage);
                            imageMessage.sendStatus = 1;
                            imageMessage.textContent = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.supportText = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imgLocalPath = image.getActualPath();
                            imageMessage.imgOriginal = isOriginal ? "1" : "0";
                            imageMessage.extendFlag = "0";
                            messageParams.add(imageMessage);
                        }
                    }
                    for (SmMessageVo smMessageVo : ImFacade.getConnectionManager().buildSmMessages(messageParams)) {
                        if (smMessageVo != null) {
                            MessageVo messageVo = smMessageVo.generate();
                            ChatImageUploadProxy2.getInstance()
                                    .enqueue(smMessageVo.getClientId(), smMessageVo.getMotherUid(), messageVo.getImgLocalPath(), false,
                                    !isOriginal);
                        }
                        ChatMsgBase message = ChatMsgBase.convert(smMessageVo);
                        if (message != null) {
                            insertSendMessageList.add(message);
                        }
                    }
                }
                return insertSendMessageList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMsgBase>>() {
            @Override
            public void call(List<ChatMsgBase> messageList) {
                if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 58849, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                for (ChatMsgBase message : messageList) {
                    addMsg(message);
                    if (message != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgId", String.valueOf(message.getClientId()),
                            "msgType", String.valueOf(message.getType()), "isResend", "false", "isOriginal", String.valueOf(isOriginal));
                    } else {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgType", String.valueOf(2), "isResend", "false", "dbException", "insertFail", "isOriginal", String.valueOf(isOriginal));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58851, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    @ApiAction(action = "changePhoneSuccess", workThread = false)
    public void onMyselfPhoneChanged(EventMessage message) {}

    @Override
    public void reStart(@NonNull UserBaseVo selfUserVo, @NonNull UserBaseVo otherUserVo, ChatGoodsVo goodsVo) {}

    /**
     * What the contact-card dialog callbacks need from the entrance click: the presenter, and the
     * isActive value they report with their tracking events.
     */
    public static class ContactCardContext {
        public final ChatSmPresenter presenter;
        public final String isActive;

        public ContactCardContext(ChatSmPresenter presenter, String isActive) {
            this.presenter = presenter;
            this.isActive = isActive;
        }
    }

    /**
     * 跟进微信回调
     */

    public class SubWechatMsgHandler extends InvokeRoute {
        /**
         * Private, so only the presenter creates it; as an inner class it reads the presenter's
         * view.
         */
        private SubWechatMsgHandler() {
            super("core", "subWechatMsg");
        }

        @Override
        public void onInvoked(@NonNull Context context, @NonNull RouteBus request) {
            if (PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 58901, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                return;
            }
            String guideJson = ((SharePreferenceStore) UtilRegistry.sp).getString("spamMsgSubWechat", "");
            Observable.just(guideJson).filter(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58911, new Class[]{String.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    return !TextUtils.isEmpty(s);
                }
            }).observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, CheatWarnVo.Guide>() {
                @Override
                public CheatWarnVo.Guide call(String guideJson) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guideJson}, this, changeQuickRedirect, false, 58909, new Class[]{String.class}, CheatWarnVo.Guide.class);
                    if (result.isSupported) {
                        return (CheatWarnVo.Guide) result.result;
                    }
                    return UtilRegistry.getGsonUtil().fromJson(guideJson, CheatWarnVo.Guide.class);
                }
            }).filter(new Func1<CheatWarnVo.Guide, Boolean>() {
                @Override
                public Boolean call(CheatWarnVo.Guide guide) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 58907, new Class[]{CheatWarnVo.Guide.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    // A guide with no items shows nothing.
                    return guide != null && !UtilRegistry.getCollectionUtil().isEmpty(guide.items);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CheatWarnVo.Guide>() {
                @Override
                public void call(CheatWarnVo.Guide guide) {
                    if (PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 58902, new Class[]{CheatWarnVo.Guide.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    IChatSmView chatView = view;
                    // A null view stops the dialog.
                    if (null == chatView) {
                        return;
                    }
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "followWechatGuide";
                    ArgsBuilder<CheatWarnVo.Guide> args = new ArgsBuilder<>();
                    args.data = guide;
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.type = 0;
                    launcher.config = config;
                    // CheatWarnGuideCallback receives this action and the guide.
                    launcher.callback = new CheatWarnGuideCallback(this, guide);
                    launcher.show(view.getFragmentManager());
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "subWechatMsgDialogShow");
                }
            });
        }
    }
}
