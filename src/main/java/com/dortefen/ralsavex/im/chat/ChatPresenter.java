/*
 * Drives a chat screen between the logged-in user and one other user, optionally tied to a goods
 * item or lanrotix group, and keeps the ordered message list that IChatView renders. create
 * injects route parameters, builds both user records and a ChatGoodsVo, creates six models and
 * registers IM SDK message and login listeners. getFirstData then loads history, and start, stop
 * and destroy calls are forwarded to every model. Sends, resends, upload progress, read receipts
 * and IM events change mDataList in place and then call refreshList, which pushes the list to the
 * view. Most methods and callbacks check isDestroyed, which turns true when destroy nulls
 * mDataModel, so late async results become no-ops.
 */
package com.dortefen.ralsavex.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.message.NotifyMyselfPhoneChangedEvent;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.event.order.PayResultConfirmEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.im.chat.model.ChatDataModel;
import com.dortefen.ralsavex.im.chat.model.ChatDialModel;
import com.dortefen.ralsavex.im.chat.model.ChatDialPromptModel;
import com.dortefen.ralsavex.im.chat.model.ChatFirstGuideModel;
import com.dortefen.ralsavex.im.chat.model.ChatSendMsgModel;
import com.dortefen.ralsavex.im.chat.model.ChatTopInfoModel;
import com.dortefen.ralsavex.im.chat.model.ChatUserModel;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatRiskTipsUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgDial;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgFace;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgRiskTip;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgText;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.client.listener.ImLoginListener;
import com.ralsavex.im.sdk.core.client.listener.ImLoginListenerAdapter;
import com.ralsavex.im.sdk.core.client.listener.ImMsgListener;
import com.ralsavex.im.sdk.core.client.listener.ImMsgListenerAdapter;
import com.ralsavex.im.sdk.core.model.ImConnectionModel;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;
import com.ralsavex.im.sdk.db.entity.ImSession;
import com.ralsavex.scheduler.ScheduleCallback;
import com.ralsavex.scheduler.ScheduleTask;
import com.ralsavex.scheduler.TaskScheduler;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 聊天的Presenter
 */
@RouteParam
public class ChatPresenter implements IEventCallBack, IChatPresenter {
    /**
     * Key for TaskScheduler, so the timed detail pull registered in getFirstData can be cancelled
     * by unregister(TAG) in getFirstData itself, in onFirstPageLoaded and in destroy.
     */
    private final String TAG = "ChatPresenter";
    private IChatView mView;
    /**
     * Kept oldest first: updateData inserts older history at index 0 and reads the time at index 0
     * as its query cursor, while new and sent messages are appended at the end. refreshList and
     * mergeQueriedMessages can replace this reference with another list, so code should not hold
     * its own copy across calls.
     */
    private List<ChatMsgBase> mDataList;

    private UserBaseVo mUserMe;
    private UserBaseVo mUserOpposite;
    /**
     * Goods context of the chat. getTopInfo builds it, and onReceiveInfoDetail and
     * onReceiveNewInfoId replace it whole, so order id, block flags and seller id are only as
     * current as the last replacement.
     */
    private ChatGoodsVo mInfo;

    /**
     * Route parameters, filled by RouterBuilder.inject inside create. getUserInfo and getTopInfo
     * turn the user and goods fields into mUserOpposite and mInfo, the two text fields feed
     * onFirstPageLoaded, and metric, source and infoPageType go into logs and inputParams.
     */
    @RouteParam(name = "infoId")
    private long mInfoId;
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mInputUser;
    @RouteParam(name = "CHAT_GOODS_INSTANCE")
    private GoodsBaseVo mInputInfo;
    @RouteParam(name = "uid")
    private long mInputUserId;
    @RouteParam(name = "name")
    private String mInputUserName;
    @RouteParam(name = "portrait")
    private String mInputUserPortrait;
    @RouteParam(name = "CHAT_LANROTIX_ID")
    private String mLanrotixId;
    @RouteParam(name = "CHAT_SAY_HELLO")
    private String mHelloMsgText;
    @RouteParam(name = "chat_lanrotix_manager_prompt")
    private String mManagerMsgText;
    @RouteParam(name = "key_metric")
    private String metric;

    @RouteParam(name = "key_source")
    private String source;

    @RouteParam(name = "info_page_type")
    private String infoPageType;

    /**
     * Created in parseInputParams and refilled on every inputParams call, so one instance is
     * shared with all callers.
     */
    private ChatInputParams mInputParams;

    // 弹窗状态变量
    private boolean mUpdatePrivatePhoneDialog;
    // 用户操作变量
    private boolean mIsNeverSend;
    /**
     * Guards the one-time work in onReceiveInfoDetail, which is the first free-call prompt plus
     * writeEffectiveLog. create sets it to false and that work sets it to true after running once.
     */
    private boolean mIsWriteEffectiveLog;
    // 发给对方的消息
    private List<Long> mSendedMessageList;
    // 风险提示弹窗是否已展示
    private boolean mHasShownRiskTipPopup = false;

    // model
    private ChatDataModel mDataModel;
    /**
     * One model per concern, each given this presenter. create, onStart, onStop and destroy call
     * them in the same order.
     */
    private ChatTopInfoModel mInfoModel;
    private ChatUserModel mUserModel;
    private ChatSendMsgModel mSendModel;
    private ChatDialModel mDialModel;
    private ChatFirstGuideModel mGuideModel;

    /**
     * 监听消息的收发
     */
    private ImMsgListener mMsgListener;
    /**
     * 监听IM的登录状态变化
     */
    private ImLoginListener mLoginListener;

    /**
     * Only stores the view. Nothing else is ready until create runs, and isDestroyed reports true
     * until then because mDataModel is still null.
     */
    public ChatPresenter(IChatView view) {
        mView = view;
    }

    /**
     * 添加新的消息到列表
     *
     * @param msg
     */
    private void addNewMessage(ChatMsgBase msg) {
        // Null results from the models are dropped here, so callers can pass model output without
        // checking it first.
        if (msg == null) {
            return;
        }
        // Stamps the sender's profile by direction, so received entries show mUserOpposite and own
        // entries show mUserMe. onReceiveUserDetail later restamps received entries when the other
        // profile changes.
        if (msg.isReceived()) {
            msg.setUserInfo(mUserOpposite);
        } else {
            msg.setUserInfo(mUserMe);
        }
        // Appends at the newest position. The one-argument refreshList keeps the list pinned to
        // the bottom only if the view was already there.
        mDataList.add(msg);
        refreshList(mDataList);
    }

    /**
     * 在队列中重新发送消息，把该消息移到最后
     *
     * @param msg
     */
    private void moveMessageToBottom(ChatMsgBase msg) {
        // Moves a resent message to the newest position and forces keepBottom to true so the view
        // scrolls to it. List.remove compares with equals, so an object that is not in the list is
        // only appended.
        if (msg != null) {
            mDataList.remove(msg);
            mDataList.add(msg);
            refreshList(mDataList, true);
        }
    }

    /**
     * 检查并弹出风险警示弹窗
     *
     * @param msgBase
     */
    private void checkRiskTipPopup(final ChatMsgBase msgBase) {
        // Once this presenter has shown a popup, the in-memory flag blocks any further ones. A
        // persisted lookup by client id also skips messages whose popup is already recorded as
        // displayed.
        if (!isDestroyed() && msgBase != null && msgBase.getSpamBellVo() != null && msgBase.getSpamBellVo().getSpamPopup() != null) {
            if (mHasShownRiskTipPopup) {
                return;
            }
            final ChatSpamPopupVo spamPopup = msgBase.getSpamBellVo().getSpamPopup();
            final String clientIdText = String.valueOf(msgBase.getClientId());
            // The persisted lookup runs on Schedulers.io(). The subscriber is moved to the Android
            // main thread because it calls mView.
            Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(ChatMiddleRiskTipUtils.hasDisplayedRiskTipPopup(clientIdText));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Errors from the lookup are swallowed, and no popup is shown.
                    unsubscribe();
                }

                @Override
                public void onNext(Boolean hasDisplayed) {
                    // When the lookup says the popup was already displayed, nothing happens and
                    // the flag stays false, so a later message can still trigger a popup.
                    if (Boolean.TRUE.equals(hasDisplayed)) {
                        return;
                    }
                    mHasShownRiskTipPopup = true;
                    mView.showMiddleRiskTipPopup(spamPopup);
                }
            });
        }
    }

    /**
     * Picks the newest message in a batch that carries a spam popup and hands it to the
     * single-message check. With no such message, targetMsg stays null and the delegate returns at
     * once. Example: for [A, B(popup), C(popup), D] the scan starts at D and stops at C.
     */
    private void checkRiskTipPopup(List<ChatMsgBase> msgBaseList) {
        if (ListUtils.isEmpty(msgBaseList)) {
            return;
        }
        ChatMsgBase targetMsg = null;
        for (int i = msgBaseList.size() - 1; i >= 0; --i) {
            ChatMsgBase msgBase = msgBaseList.get(i);
            if (msgBase != null && msgBase.getSpamBellVo() != null && msgBase.getSpamBellVo().getSpamPopup() != null) {
                targetMsg = msgBase;
                break;
            }
        }
        checkRiskTipPopup(targetMsg);
    }

    /**
     * 获取保存的草稿
     */
    private String getDraft() {
        // Reads the draft stored with the IM session for the other user. It returns null when the
        // presenter is destroyed or no session exists, and onFirstPageLoaded passes the result to
        // updateViewByDraft.
        if (!isDestroyed()) {
            ImSession session = ChatSdkManager.getSessionProxy().getSession(mUserOpposite.getUserId());
            if (session != null) {
                return session.getDraft();
            }
        }
        return null;
    }

    @Override
    public ChatInputParams inputParams() {
        // Copies the current values on each call, because mInfo and the user records may have been
        // replaced since the last call. create must have run first, since mInputParams is created
        // in parseInputParams.
        mInputParams.userMe = mUserMe;
        mInputParams.userOpposite = mUserOpposite;
        mInputParams.info = mInfo;
        mInputParams.metric = metric;
        mInputParams.infoPageType = infoPageType;
        return mInputParams;
    }

    /**
     * 统计展现PV
     */
    private int mUnreadCountBefore = 0;
    private int mUnreadCount;

    /**
     * Called last in create, after the user and goods records exist, because the show event
     * includes the other user id, goods id and lanrotix id. The unread count is read here, before
     * onFirstPageLoaded or onPause clear it. A positive count logs an extra event, is kept in
     * mUnreadCountBefore for writeEffectiveLog, and starts an async query of the unread records
     * for a detailed log.
     */
    private void writeShowPVLog() {
        String abtv = ABTestUtils.getInstance().getAbtV("detail_menu");
        LegoUtils.trace("PAGECHAT", "CHATSHOWPV", "TOUID", String.valueOf(mUserOpposite.getUserId())
                , "source", source, "metric", metric, "groupID", mInfo.getLanrotixId()
                , "infoID", String.valueOf(mInfo.getGoodsId()), "infoPageType", infoPageType, "infoBarType", abtv,
                "newImValid", String.valueOf(ImConnectionModel.getInstance().isValid()),
                "newImOnline", String.valueOf(LoginInfo.isIMSDKOnLine()));
        mUnreadCount = ChatSdkManager.getSessionProxy().getUnreadCount(mUserOpposite.getUserId());
        if (mUnreadCount > 0) {
            mUnreadCountBefore = mUnreadCount;
            LegoUtils.trace("PAGECHAT", "CHATEFFECTIVEMSGPV",
                    "TOUID", String.valueOf(mUserOpposite.getUserId()),
                    "READCOUNT", String.valueOf(mUnreadCount));
        }

        if (mUnreadCount > 0) {
            // 当未读消息数大于0时，再次请求im模块，获取所有未读消息，采集日志使用
            ChatSdkManager.getMessageProxy().queryUnreadMessages(mUserOpposite.getUserId(), new ImResultCallback<List<ImMessageRecord>>() {
                @Override
                public void onSuccess(List<ImMessageRecord> records) {
                    // 遍历records统计 msg|time
                    traceUnreadMessages(records);
                }

                @Override
                public void onFailure(IException e) {

                }

                /**
                 * 遍历未读消息，统计 msg|time
                 * @param records
                 */
                public void traceUnreadMessages(List<ImMessageRecord> records) {
                    // A null result list is ignored, and null records inside it are skipped.
                    if (records == null) {
                        return;
                    }
                    StringBuilder message = new StringBuilder();
                    for (ImMessageRecord record : records) {
                        if (record == null) {
                            continue;
                        }
                        // Each record adds "msgId|time,". For example, records (7, 100) and (8,
                        // 200) give "7|100,8|200" once the trailing comma is removed.
                        message.append(record.getMsgId())
                                .append('|')
                                .append(record.getTime())
                                .append(',');
                    }
                    // Removes only the final separator. It is skipped when nothing was appended,
                    // so an empty list logs an empty string.
                    if (message.length() > 0) {
                        message.deleteCharAt(message.length() - 1);
                    }
                    LegoUtils.trace("PAGECHAT", "chatShowUnreadPv",
                            "TOUID", String.valueOf(mUserOpposite.getUserId()),
                            "source", source, "metric", metric, "groupID", mInfo.getLanrotixId()
                            , "infoID", String.valueOf(mInfo.getGoodsId()),
                            "msg", message.toString(),
                            "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu")
                    );
                }
            });
        }
    }

    /**
     * 统计有效聊天PV
     */
    private void writeEffectiveLog() {
        // Logs only when unread messages existed at entry and the goods has a seller. If the
        // seller is the current user the consult event is logged, otherwise the reply event.
        // Resetting mUnreadCountBefore to 0 makes later calls no-ops. Example: 3 unread and seller
        // id equal to own id gives CHATCONSULTEFFECTIVEPV, and the counter becomes 0.
        if (mUnreadCountBefore > 0 && mInfo.getSellerId() > 0) {
            if (mInfo.getSellerId() == mUserMe.getUserId()) {
                LegoUtils.trace("PAGECHAT", "CHATCONSULTEFFECTIVEPV", "TOUID",
                        String.valueOf(mUserOpposite.getUserId()));
            } else {
                LegoUtils.trace("PAGECHAT", "CHATREPLYEFFECTIVEPV", "TOUID",
                        String.valueOf(mUserOpposite.getUserId()));
            }
            mUnreadCountBefore = 0;
        }
    }

    @Override
    public void sendFaceMessage(ChatFaceGroupVo groupInfo, ChatFaceVo faceInfo) {
        // The guard order matters. isBlockingSendMsg may show a punish or block dialog as a side
        // effect, so that dialog appears even when the user check would also fail. A null from the
        // model is dropped by addNewMessage, and no send event is logged.
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid()) {
            return;
        }
        ChatMsgBase sendMsg = mSendModel.sendFaceMessage(groupInfo, faceInfo);
        addNewMessage(sendMsg);
        if (sendMsg != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(sendMsg.getClientId()),
                    "msgType", String.valueOf(sendMsg.getType()),
                    "isResend", String.valueOf(false));
        }
    }

    @Override
    public void sendImageMessage(String imgPath) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid()) {
            return;
        }
        ChatMsgBase sendMsg = mSendModel.sendImageMessage(imgPath);
        addNewMessage(sendMsg);
        if (sendMsg != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(sendMsg.getClientId()),
                    "msgType", String.valueOf(sendMsg.getType()),
                    "isResend", String.valueOf(false));
        }
    }

    @Override
    public void sendImageMessage(List<String> imgPathList) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid()) {
            return;
        }
        List<ChatMsgBase> sendMsgList = mSendModel.sendImageMessage(imgPathList);
        // Each model result is appended and refreshed one at a time, so the view refreshes once
        // per image. Null entries are dropped and not logged, but the returned list itself is
        // iterated directly and must not be null.
        for (ChatMsgBase sendMsg : sendMsgList) {
            addNewMessage(sendMsg);
            if (sendMsg != null) {
                LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                        "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                        "msgId", String.valueOf(sendMsg.getClientId()),
                        "msgType", String.valueOf(sendMsg.getType()),
                        "isResend", String.valueOf(false));
            }
        }
    }

    @Override
    public void sendTextMessage(String msgText) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid()) {
            return;
        }
        // Display-empty text shows a short toast and sends nothing. This check follows the block
        // and user checks, so a blocked user sees the block dialog instead of the toast.
        if (StringUtils.isDisplayEmpty(msgText)) {
            Toast.makeText(mView.getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMsgBase sendMsg = mSendModel.sendTextMessage(msgText);
        addNewMessage(sendMsg);
        if (sendMsg != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(sendMsg.getClientId()),
                    "msgType", String.valueOf(sendMsg.getType()),
                    "isResend", String.valueOf(false));
        }
    }

    @Override
    public void sendVideoMessage(VideoVo videoVo) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid()) {
            return;
        }
        // The first-video prompt is disabled before the send, so it stays disabled even if the
        // model returns null.
        ChatExtUtils.disableFirstSendVideoPrompt();
        ChatMsgBase sendMsg = mSendModel.sendVideoMessage(videoVo);
        addNewMessage(sendMsg);
        if (sendMsg != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(sendMsg.getClientId()),
                    "msgType", String.valueOf(sendMsg.getType()),
                    "isResend", String.valueOf(false));
        }
    }

    @Override
    public List<ChatMsgBase> getSendMessageList() {
        return null;
    }

    /**
     * Resets the list and reloads from the IM store through updateData(true), whose first-page
     * handling runs onFirstPageLoaded. Any earlier scheduled pull is unregistered first, so
     * repeated calls, for example from onConnected, do not stack tasks.
     */
    @Override
    public void getFirstData() {
        // 清空列表
        mDataList.clear();
        refreshList(mDataList, true);
        // 先尝试加载本地缓存的记录
        updateData(true);
        // 注册定时任务，定时拉取详情
        TaskScheduler.getInstance().unregister(TAG);
        // A forced detail pull is scheduled only when the network is up, the IM SDK is offline and
        // the other user id is positive. onFirstPageLoaded and destroy cancel it by TAG, and the
        // callback rechecks isDestroyed because it runs later from the scheduler.
        if (SystemUtil.isNetAvailable() && !LoginInfo.isIMSDKOnLine() && mUserOpposite.getUserId() > 0) {
            ZLog.d("registerSchedulerTask");
            TaskScheduler.getInstance().register(new ScheduleTask(TAG, 3000L, 1, new ScheduleCallback() {
                @Override
                public void onTimeUp(ScheduleTask task) {
                    if (!isDestroyed()) {
                        mInfoModel.pullInfoForced(mUserOpposite, mInfo);
                    }
                    ZLog.d("onTimeUp PullInfoForced");
                }

                @Override
                public void onCancel(ScheduleTask task) {
                    ZLog.d("onTimeUp onCancel");
                }

                @Override
                public void onFinish(ScheduleTask task) {
                    ZLog.d("onTimeUp onFinish");
                }
            }).setEnabled(true));
        }
    }

    @Override
    public void updateData(final boolean isFirstRequest) {
        // The oldest loaded message's time is the cursor for loading older history, and an empty
        // list uses 0. The merge path in onConnected passes Long.MAX_VALUE instead. Example: if
        // index 0 has time 1700, 1700 is passed as beforeId.
        long beforeId = mDataList.isEmpty() ? 0 : mDataList.get(0).getTime();
        mDataModel.queryMessages(mUserOpposite.getUserId(), beforeId, new ImResultCallback<List<ChatMsgBase>>() {
            @Override
            public void onSuccess(List<ChatMsgBase> result) {
                onHistoryLoaded(result);
            }

            @Override
            public void onFailure(IException e) {
                // 恢复刷新状态
                if (!isDestroyed()) {
                    // On failure the view still gets updateDataFinish(0) to end its refresh state.
                    // On the first request onFirstPageLoaded runs with whatever the list holds, so
                    // the page still initialises.
                    mView.updateDataFinish(0);
                    if (isFirstRequest) {
                        onFirstPageLoaded(mDataList);
                    }
                }
            }

            void onHistoryLoaded(List<ChatMsgBase> result) {
                if (!isDestroyed()) {
                    // Prompt filtering, show logging and the risk popup check run on the batch
                    // before it is merged. The batch is then prepended at index 0 to keep
                    // oldest-first order. The first request scrolls to the bottom, and later
                    // requests keep the current position.
                    mDialModel.filterFirstDialSellerPromptMsg(result, mInfo);
                    mDialModel.traceShowPv(result);
                    checkRiskTipPopup(result);
                    mDataList.addAll(0, result);
                    if (isFirstRequest) {
                        onFirstPageLoaded(mDataList);
                        refreshList(mDataList, true);
                    } else {
                        refreshList(mDataList);
                    }
                    mView.updateDataFinish(ListUtils.getSize(result));
                }
            }
        });
    }

    @Override
    public void onClickListItem(int type, int index, Object object) {
        if (isDestroyed()) {
            return;
        }
        // Types 7, 11, 12 and 14 act on the passed object. Every other type looks up mDataList at
        // index and ignores the click when that index has no item.
        switch (type) {
            case 7:
                // 风险提示
                if (object instanceof ChatInfoRiskTipVo) {
                    ChatInfoRiskTipVo chatInfoRiskTipVo = (ChatInfoRiskTipVo) object;
                    String abTest = chatInfoRiskTipVo.getUrl();
                    // A tip whose keyword contains the fixed report text and that has no URL files
                    // a user report quoting the nearest earlier non-tip message. A tip with a URL
                    // opens it in a webview instead. The click log sends the URL, or the fixed
                    // report text when a report was filed.
                    if (chatInfoRiskTipVo.getKeyword() != null && chatInfoRiskTipVo.getKeyword().contains("立即举报")
                            && StringUtils.isEmpty(chatInfoRiskTipVo.getUrl())) {
                        ChatMsgBase chatMsgBase1 = getRelatedMsgByRiskTipPosition(index);
                        // An empty string is sent when there is no earlier message or it has no
                        // text.
                        String complaintTxt = chatMsgBase1 != null && chatMsgBase1.getTextContent() != null
                                ? chatMsgBase1.getTextContent() : "";
                        SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(
                                String.valueOf(mUserOpposite.getUserId()), chatInfoRiskTipVo.getCauseId(), "", complaintTxt, "", "1");
                        event.setRequestQueue(getRequestQueue());
                        event.setCallBack(this);
                        EventProxy.postEventToModule(event);
                        abTest = "立即举报";
                    } else if (!StringUtils.isEmpty(chatInfoRiskTipVo.getUrl())) {
                        WebviewUtils.jumpToWebview(mView.getActivity(), chatInfoRiskTipVo.getUrl(), null);
                    }
                    LegoUtils.trace("PAGECHAT", "chatRiskTipClick", "v0", abTest, "v1", chatInfoRiskTipVo.getTip());
                }
                break;
            case 11: {
                // 举报视频
                ChatMsgVideo msgVideo = (ChatMsgVideo) object;
                // Only a valid video message is reported, with its cover and video md5s and URLs
                // attached. The result arrives in eventCallBackMainThread.
                if (msgVideo != null && msgVideo.isValid()) {
                    SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(
                            String.valueOf(mUserOpposite.getUserId()), "0", "", msgVideo.getVideoUrl(), "", "5");
                    event.setPicMd5(msgVideo.getVideoPicMd5());
                    event.setPicUrl(msgVideo.getVideoPicUrl());
                    event.setVideoMd5(msgVideo.getVideoMd5());
                    event.setVideoUrl(msgVideo.getVideoUrl());
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    EventProxy.postEventToModule(event);
                    LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "2");
                }
                break;
            }
            case 12: {
                // 举报图片
                final ChatMsgImage msgImg = ChatMsgImage.check((ChatMsgBase) object);
                // A null from ChatMsgImage.check skips the report. Otherwise the image md5 and URL
                // are attached, and the result is handled in eventCallBackMainThread.
                if (msgImg != null) {
                    String imgId = msgImg.getImgMd5();
                    String path = msgImg.getImgUrl();
                    SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(
                            String.valueOf(mUserOpposite.getUserId()), "0", "", path, "", "4");
                    event.setPicMd5(imgId);
                    event.setPicUrl(path);
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    EventProxy.postEventToModule(event);
                    LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "1");
                }
                break;
            }
            case 14:
                if (object instanceof ChatMsgVideo) {
                    ChatMsgVideo msgVideo = (ChatMsgVideo) object;
                    mView.showBigImageExplorer(mDataList, msgVideo.getClientId(), null, false, false, true);
                }
                break;
            default: {
                ChatMsgBase msg = ListUtils.getItem(mDataList, index);
                if (msg == null) {
                    break;
                }
                switch (type) {
                    case 1:
                        // 点击发送状态
                        if (!msg.isReceived()) {
                            // Resend applies only to own messages, and the message type picks the
                            // path: 1 text, 2 image, 3 face, 4 video. For video, send status 2
                            // resends and status 6 cancels the pending upload; any other status
                            // does nothing.
                            switch (msg.getType()) {
                                case 1:
                                    resendTextMessage((ChatMsgText) msg);
                                    break;
                                case 2:
                                    resendImageMessage((ChatMsgImage) msg);
                                    break;
                                case 3:
                                    resendFaceMessage((ChatMsgFace) msg);
                                    break;
                                case 4:
                                    switch (msg.getSendStatus()) {
                                        case 2:// 重新发送消息
                                            resendVideoMessage((ChatMsgVideo) msg);
                                            break;
                                        case 6:// 取消发送消息
                                            cancelSendVideoMsg((ChatMsgVideo) msg);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 2:
                        // 点击头像
                        if (getActivity() != null) {
                            // Opens the home page of the message's sender, whichever side sent it,
                            // together with the goods category id.
                            HomePageFragment.jump(getActivity(), String.valueOf(msg.getUserId()),
                                    mInfo.getInfoCateId(), "3");
                        }
                        break;
                    case 3:
                        ChatRiskTipsUtils.complainUser(mUserOpposite.getUserId(), msg.getSpamBellJson(), msg.getTextContent(), getRequestQueue(), this);
                        break;
                    case 4:
                        ChatRiskTipsUtils.blockUser(mUserOpposite.getUserId(), this.getRequestQueue(), this);
                        break;
                    case 5: {
                        final ChatMsgImage msgImage = ChatMsgImage.check(msg);
                        if (msgImage != null) {
                            // A downloaded image opens the big-image explorer. Received and own
                            // images get different flag sets, and own images use the edit set only
                            // when isEdit and isEditPics are both "1". An image not yet downloaded
                            // only triggers a list refresh.
                            if (msgImage.hasDownloaded()) {
                                if (msgImage.isReceived()) {
                                    mView.showBigImageExplorer(mDataList, msgImage.getClientId(), msgImage.getImgCompressPath(), true, false, false);
                                } else {
                                    if ("1".equals(mInfo.getIsEdit()) && "1".equals(mInfo.getIsEditPics())) {
                                        mView.showBigImageExplorer(mDataList, msgImage.getClientId(), msgImage.getImgCompressPath(), false, true, false);
                                    } else {
                                        mView.showBigImageExplorer(mDataList, msgImage.getClientId(), msgImage.getImgCompressPath(), false, false, false);
                                    }
                                }
                            } else {
                                refreshList(mDataList);
                            }
                        }
                        break;
                    }
                    case 6:
                        if (msg instanceof ChatMsgDial) {
                            // 点击免费电话提示
                            ChatMsgDial msgDial = (ChatMsgDial) msg;
                            // A default dial prompt shows loading and requests the private-phone
                            // popup. Other prompts open an action sheet for the goods order id,
                            // and ChatDialPromptModel is created on first use.
                            if (msgDial.isDefault()) {// 默认提示时显示获取电话的弹窗
                                showLoading(true);
                                getDialSellerPopup();
                            } else {
                                if (mChatDialPromptModel == null) {
                                    mChatDialPromptModel = new ChatDialPromptModel(this);
                                }
                                mChatDialPromptModel.showActionSheet(mInfo.getOrderId());
                            }
                            LegoUtils.trace("PAGECHAT", "chatPhoneTipClick", "type", String.valueOf(msgDial.getType()));
                        }
                        break;
                    case 13: {
                        ChatMsgVideo msgVideo = ChatMsgVideo.check(msg);
                        if (msgVideo != null && msgVideo.isValid()) {
                            // 跳转播放视频
                            mView.showBigImageExplorer(mDataList, msg.getClientId(), null, false, false, false);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * 向前查找风险提示所对应的非风险提示消息
     */
    private ChatMsgBase getRelatedMsgByRiskTipPosition(int position) {
        // Walks backwards from the item just above the tip and returns the first non-null entry
        // whose type is not 1003, or null at the top of the list. Example: with the tip at 5, type
        // 1003 at 4 and text at 3, index 3 is returned.
        for (int tempPosition = position - 1; tempPosition >= 0; --tempPosition) {
            ChatMsgBase chatMsgBase = ListUtils.getItem(mDataList, tempPosition);
            if (chatMsgBase != null && 1003 != chatMsgBase.getType()) {
                return chatMsgBase;
            }
        }
        return null;
    }

    private ChatDialPromptModel mChatDialPromptModel;

    /**
     * 拉进入聊天的基本数据
     */
    private void getTopInfo() {
        // 先填入信息
        mInfo = new ChatGoodsVo();
        // A passed goods object takes precedence over the plain infoId. The IM session is
        // consulted only when both the goods id and the lanrotix id are missing. An unparsable
        // stored id becomes 0.
        if (mInputInfo == null) {
            mInfo.setGoodsId(mInfoId);
        } else {
            mInfo.setGoodsId(mInputInfo.getGoodsId());
        }
        mInfo.setLanrotixId(mLanrotixId);
        // 商品和圈子信息都缺失时
        if (mInfo.getGoodsId() <= 0 && StringUtils.isEmpty(mInfo.getLanrotixId())) {
            // 从数据库取
            ImSession session = ChatSdkManager.getSessionProxy().getSession(mUserOpposite.getUserId());
            if (session != null) {
                mInfo.setGoodsId(ParseUtils.parseLong(session.getInfoId(), 0L));
                mInfo.setLanrotixId(session.getLanrotixId());
            }
        }
        mInfo.setMetric(metric);
    }

    /**
     * 拉用户当前自己和对方的信息
     */
    private void getUserInfo() {
        // 用内存加载自己的信息
        UserVo userVo = UserUtil.getInstance().getUser();
        mUserMe = new UserBaseVo();
        // The own id comes from LoginInfo's uid string, and Long.parseLong throws
        // NumberFormatException if that string is not numeric, which aborts create. The name and
        // portrait come from the cached UserVo.
        mUserMe.setUserId(Long.parseLong(LoginInfo.getInstance().getUid()));
        mUserMe.setUserIconUrl(ImageUtils.convertHeadImage(userVo.getPortrait()));
        mUserMe.setUserName(userVo.getNickname());
        // 另一位用户用传入的数据来加载信息
        if (mInputUser == null) {
            mUserOpposite = new UserBaseVo();
            mUserOpposite.setUserId(mInputUserId);
            mUserOpposite.setUserName(mInputUserName);
            mUserOpposite.setUserIconUrl(mInputUserPortrait);
        } else {
            // A passed user object becomes mUserOpposite itself, so onReceiveUserDetail updates
            // that same object in place. Otherwise one is built from the uid, name and portrait
            // parameters; a missing uid leaves the id at 0, and isUserValid then fails.
            mUserOpposite = mInputUser;
        }
    }

    /**
     * 呼叫对方
     */
    @Override
    public void dialSeller() {
        if (!isDestroyed()) {
            mDialModel.getPrivatePhone();
        }
    }

    @Override
    public void getDialSellerPopup() {
        if (!isDestroyed()) {
            mDialModel.getPrivatePhonePopup();
        }
    }

    public void showDialSellerDialog(PrivatePhoneDialogVo info) {
        if (!isDestroyed()) {
            mView.showDialSellerDialog(info);
        }
    }

    public void hideDialSellerDialog() {
        if (!isDestroyed()) {
            mView.hideDialSellerDialog();
        }
    }

    /**
     * 刷新数据列表
     *
     * @param dataList
     */
    private void refreshList(List<ChatMsgBase> dataList) {
        // Keeps the list pinned to the bottom only when the view already shows the bottom, so
        // reading older messages is not disturbed by updates.
        if (!isDestroyed()) {
            refreshList(dataList, mView.isAtListBottom());
        }
    }

    private void refreshList(List<ChatMsgBase> dataList, boolean keepBottom) {
        if (!isDestroyed()) {
            // Stores the passed list as mDataList, so a list returned by a model replaces the
            // presenter's list. Both overloads do nothing once destroyed.
            mDataList = dataList;
            mView.refreshList(mDataList, keepBottom);
        }
    }

    // ====================生命周期方法====================

    @Override
    public void onStart() {
        // 延迟到正在显示的时候更新对话框内容
        if (mUpdatePrivatePhoneDialog) {
            // A pending private-phone popup update is applied on start, and the flag is cleared so
            // it runs once per pending request.
            mDialModel.updatePrivatePhonePopup();
            mUpdatePrivatePhoneDialog = false;
        }
        // 模块添加监听
        mDataModel.onStart();
        mInfoModel.onStart();
        mUserModel.onStart();
        mSendModel.onStart();
        mDialModel.onStart();
        mGuideModel.onStart();

        // 列表有消息时发送已读通知
        if (!mDataList.isEmpty()) {
            // Sends a read notice only when messages are shown, after the data model has been
            // started just above.
            mDataModel.sendMessageReadNotify(mUserOpposite.getUserId());
        }

        // 用订单id发送支付结果确认事件
        if (mInfo != null && mInfo.getOrderId() != null) {
            // When the goods carries an order id, a pay-result confirm event is posted on every
            // start.
            EventProxy.post(new PayResultConfirmEvent().setOrderId(mInfo.getOrderId()).setContext(getActivity()));
        }
    }

    @Override
    public void onPause() {
        // Clears the unread count for this conversation whenever the screen pauses.
        // onFirstPageLoaded does the same after the first load.
        mDataModel.clearUnreadMessagesCount(mUserOpposite.getUserId());
    }

    @Override
    public void onStop() {
        // 模块取消监听
        mDataModel.onStop();
        mInfoModel.onStop();
        mUserModel.onStop();
        mSendModel.onStop();
        mDialModel.onStop();
        mGuideModel.onStop();
    }

    /**
     * Set in onFirstPageLoaded and onMessageReceived. beforeExit reads both to decide whether to
     * run the follow check before finishing.
     */
    private boolean hasHistory;//是否有历史消息
    private boolean hasReplyMsg;//是否有回复消息

    /**
     * Reached from both the success and failure paths of the first updateData. A manual pull takes
     * precedence: when pullInfo(user, info) returns false, the detail is pulled from the loaded
     * messages instead. The timed pull from getFirstData is then cancelled, unread marks are
     * cleared, read status is fetched and a read notice is sent.
     */
    private void onFirstPageLoaded(List<ChatMsgBase> msgList) {
        if (!isDestroyed()) {
            // 没手动拉过就走自动拉，拉之前必须检查下是否手动拉过
            if (!mInfoModel.pullInfo(mUserOpposite, mInfo)) {
                // 根据消息列表拉取详情
                mInfoModel.pullInfo(msgList);
            }
            // 取消定时拉取详情
            TaskScheduler.getInstance().unregister(TAG);
            mUserModel.queryUser(mUserOpposite);
            // 1.清除未读标记
            mDataModel.clearUnreadMessagesCount(mUserOpposite.getUserId());
            // 2.查询自己发出去的消息哪些被对方已读了
            // 3.发送已读通知
            mDataModel.getSentMessageReadStatus(mUserOpposite.getUserId());
            mDataModel.sendMessageReadNotify(mUserOpposite.getUserId());

            // hasHistory reflects the list before the greeting and manager messages are added
            // below. Those messages come from route text, and addNewMessage drops them when the
            // model returns null.
            hasHistory = !ListUtils.isEmpty(msgList);
            // 处理打招呼
            ChatMsgBase sendHelloMgs = mSendModel.sendTextMessage(mHelloMsgText);
            ChatMsgBase managerMgs = mSendModel.addLanrotixManagerDefaultMsg(mManagerMsgText);

            addNewMessage(sendHelloMgs);
            addNewMessage(managerMgs);

            // 同步草稿
            mView.updateViewByDraft(getDraft());
        }
    }

    /**
     * 解析传入的参数
     */
    private void parseInputParams() {
        // getUserInfo must run before getTopInfo, which looks up the IM session by mUserOpposite's
        // id.
        getUserInfo();
        getTopInfo();
        mInputParams = new ChatInputParams();
    }

    // ====================公用工具类====================

    /**
     * 获取依附的上下文
     *
     * @return
     */
    public Activity getActivity() {
        return mView.getActivity();
    }

    public RequestQueue getRequestQueue() {
        return mView.getRequestQueue();
    }

    /**
     * 保存草稿
     * @param draft
     */
    @Override
    public void saveDraft(String draft) {
        if (isDestroyed()) {
            return;
        }
        // A display-empty draft is stored as an empty string, together with the current goods and
        // lanrotix ids.
        final String draftText = StringUtils.isDisplayEmpty(draft) ? "" : draft;
        ChatSdkManager.getSessionProxy().saveDraft(mUserOpposite.getUserId(), draftText, String.valueOf(mInfo.getGoodsId()), mInfo.getLanrotixId());
    }

    /**
     * 是否自己和对方都是合法的
     *
     * @return
     */
    private boolean isUserValid() {
        // Valid only when the other user exists, has a positive id that differs from the own id,
        // and the own name is non-empty. Example: an other-user id of 0, from missing route
        // parameters, fails the check, so sends and resends return silently.
        return mUserOpposite != null
                && mUserOpposite.getUserId() > 0
                && mUserOpposite.getUserId() != mUserMe.getUserId()
                && !StringUtils.isEmpty(mUserMe.getUserName());
    }

    public synchronized List<ChatMsgBase> getDataList() {
        // After destroy a new empty list is returned instead of the stored one.
        if (isDestroyed()) {
            return new ArrayList<>();
        }
        return mDataList;
    }

    public void showCrouton(int id, Style style) {
        if (!isDestroyed()) {
            Crouton.makeText(getActivity(), AppUtils.getString(id), style).show();
        }
    }

    public void showCrouton(String str, Style style) {
        if (!isDestroyed()) {
            Crouton.makeText(getActivity(), str, style).show();
        }
    }

    // ==================状态方法====================

    public void showLoading(boolean show) {
        mView.showLoading(show);
    }

    @Override
    public void reStart(UserBaseVo loginVo, UserBaseVo oppositeUser, ChatGoodsVo info) {
    }

    private void resendVideoMessage(ChatMsgVideo msgVideo) {
        // Called only from onClickListItem, which has already checked isDestroyed.
        // moveMessageToBottom puts the model's returned message at the newest position before the
        // resend is logged with isResend true.
        if (isBlockingSendMsg() || !isUserValid() || msgVideo == null) {
            return;
        }
        ChatExtUtils.disableFirstSendVideoPrompt();// 禁用首次发送视频提示
        ChatMsgVideo newMsgVideo = mSendModel.resendVideoMessage(msgVideo);
        moveMessageToBottom(newMsgVideo);
        if (newMsgVideo != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(newMsgVideo.getClientId()),
                    "msgType", String.valueOf(newMsgVideo.getType()),
                    "isResend", String.valueOf(true));
        }
    }

    private boolean cancelSendVideoMsg(ChatMsgVideo msgVideo) {
        // Cancels through the model and refreshes. The return value only tells whether a message
        // was given.
        if (msgVideo != null) {
            mSendModel.cancelSendVideoMessage(msgVideo);
            refreshList(mDataList);
            return true;
        }
        return false;
    }

    private void resendImageMessage(ChatMsgImage msgImage) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid() || msgImage == null) {
            return;
        }
        ChatMsgImage newMsgImage = mSendModel.resendImageMessage(msgImage);
        moveMessageToBottom(newMsgImage);
        if (newMsgImage != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(newMsgImage.getClientId()),
                    "msgType", String.valueOf(newMsgImage.getType()),
                    "isResend", String.valueOf(true));
        }
    }

    private void resendFaceMessage(ChatMsgFace msgFace) {
        if (isBlockingSendMsg() || !isUserValid() || msgFace == null) {
            return;
        }
        ChatMsgFace newMsgFace = mSendModel.resendFaceMessage(msgFace);
        moveMessageToBottom(newMsgFace);
        if (newMsgFace != null) {
            LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                    "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                    "msgId", String.valueOf(newMsgFace.getClientId()),
                    "msgType", String.valueOf(newMsgFace.getType()),
                    "isResend", String.valueOf(true));
        }
    }

    private void resendTextMessage(ChatMsgText msgText) {
        if (isDestroyed() || isBlockingSendMsg() || !isUserValid() || msgText == null) {
            return;
        }
        ChatMsgText newMsgText = mSendModel.resendTextMessage(msgText);
        moveMessageToBottom(newMsgText);
        LegoUtils.trace("pageChat", "sendMsg", "network", SystemUtil.getNetworkReadable(),
                "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                "msgId", String.valueOf(newMsgText.getClientId()),
                "msgType", String.valueOf(newMsgText.getType()),
                "isResend", String.valueOf(true));
    }

    // =======接收到商品数据的反馈=====
    public void onReceiveInfoDetail(ChatGoodsVo info) {
        if (isDestroyed()) {
            return;
        }
        // The new info object replaces mInfo entirely before any step below reads it.
        mInfo = info;
        //  增加免费电话提示
        if (!mIsWriteEffectiveLog) {
            // On the first detail only, the initial free-call prompt is appended and the
            // effective-chat log is written.
            addNewMessage(mDialModel.addFirstDialSellerPromptMsg(mInfo));
            writeEffectiveLog();
            mIsWriteEffectiveLog = true;
        }
        mView.updateViewByInfoDetail(mInfo);
        // Every detail filters the list through the dial model and keeps the returned list, then
        // appends a prompt built from the HTTP data. addNewMessage drops that prompt when it is
        // null.
        refreshList(mDialModel.filterFirstDialSellerPromptMsg(mDataList, mInfo));
        addNewMessage(mDialModel.addHttpDialSellerPromptMsg(mInfo));
        ChatMiddleRiskTipUtils.checkHttpRiskTipPopup(mView.getActivity(), mInfo);
        // The popup check runs directly. The list tip is appended asynchronously when the callback
        // succeeds and the presenter is still alive; failures are ignored.
        ChatMiddleRiskTipUtils.checkInsertHttpRiskTipToList(mUserOpposite, mInfo, new ImResultCallback<ChatMsgRiskTip>() {
            @Override
            public void onSuccess(ChatMsgRiskTip result) {
                addRiskTipToList(result);
            }

            void addRiskTipToList(ChatMsgRiskTip result) {
                if (!isDestroyed()) {
                    mDataList.add(result);
                    refreshList(mDataList);
                }
            }

            @Override
            public void onFailure(IException e) {

            }
        });
    }

    /**
     * 接收到用户数据
     *
     * @param userId
     * @param userName
     * @param userIconUrl
     */
    public void onReceiveUserDetail(long userId, String userName, String userIconUrl) {
        // Ignores details for any other user id. The new name and icon go onto mUserOpposite and
        // are then copied to every received entry, so the list shows the new profile.
        if (isDestroyed() || userId != mUserOpposite.getUserId()) {
            return;
        }
        mUserOpposite.setUserName(userName);
        mUserOpposite.setUserIconUrl(userIconUrl);
        mView.updateViewByUserDetail(mUserOpposite);
        // 把列表里所有对方的消息更新了
        for (ChatMsgBase msg : mDataList) {
            if (msg.isReceived()) {
                msg.setUserInfo(mUserOpposite);
            }
        }
        refreshList(mDataList);
    }

    /**
     * 拉取到infoId
     * @param infoId
     */
    public void onReceiveNewInfoId(long infoId, String groupId) {
        if (isDestroyed()) {
            return;
        }
        // The new ChatGoodsVo holds only the goods and lanrotix ids. Metric, order and other fields
        // stay empty until the next info detail arrives.
        mInfo = new ChatGoodsVo();
        mInfo.setGoodsId(infoId);
        mInfo.setLanrotixId(groupId);
    }

    /**
     * 判断当前是否被系统处罚
     */
    private boolean isBlockBySystem() {
        // Besides returning the answer, it shows the punish dialog and logs it when the alert
        // window's act type is 1.
        if (mInfo.getAlertWinInfo() != null && mInfo.getAlertWinInfo().getActType() == 1) {
            //显示处罚提示窗口
            mView.showUserPunishDialog(mInfo.getAlertWinInfo());
            LegoUtils.trace("PAGECHAT", "chatPunishDialogShow");
            return true;
        }
        return false;
    }

    private boolean isBlockByUser() {
        // Shows the block dialog when the goods is marked as blocked.
        if (mInfo.isBlock()) {
            mView.showUserBlockDialog();
            return true;
        }
        return false;
    }

    /**
     * 判断当前是否正在阻止发送消息
     */
    private boolean isBlockingSendMsg() {
        // Short-circuits: when the system check returns true, the user-block check and its dialog
        // are skipped, so at most one dialog is shown per call.
        return isBlockBySystem() || isBlockByUser();
    }

    @Override
    public void beforeExit() {
        if (!isDestroyed()) {
            // Asks the event module for a follow check only for a fresh conversation. That means
            // no history at load, at least one message sent to this contact, no reply received,
            // and the event's own shouldCheck allowing it. Loading stays visible until
            // eventCallBackMainThread handles the answer and finishes the screen.
            if (!hasHistory && ListUtils.getSize(mSendedMessageList) > 0 && !hasReplyMsg && CheckFollowWechatEvent.shouldCheck()) {
                CheckFollowWechatEvent event = new CheckFollowWechatEvent();
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
                showLoading(true);
            } else {
                mView.finish();
            }
        }
    }

    // ==================内部事件====================

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (isDestroyed()) {
            return;
        }
        if (event instanceof SubmitUserReportEvent) {
            String msg = null;
            // Result 1 shows the thanks text and result 2 shows the server's message. Any other
            // result, or an empty message, falls back to the fixed network error text.
            switch (((SubmitUserReportEvent) event).getResult()) {
                case 1:
                    msg = AppUtils.getString(R.string.thanks_complain_chat);
                    break;
                case 2:
                    msg = event.getErrMsg();
                    break;
            }
            if (StringUtils.isEmpty(msg)) {
                msg = "网络异常，请稍后再试";
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
        if (event instanceof CheckFollowWechatEvent) {
            showLoading(false);
            CheckFollowWechatEvent checkFollowWechatEvent = (CheckFollowWechatEvent) event;
            // Result code 1 with a positive answer finishes the screen. With a negative answer the
            // view may show a popup, and the screen finishes only if it does not. Any other code
            // finishes at once.
            switch (checkFollowWechatEvent.getResultCode()) {
                case 1:
                    if (checkFollowWechatEvent.getResult()) {
                        mView.finish();
                    } else if (!mView.showNoFollowWechatPopup()) {
                        mView.finish();
                    }
                    break;
                default:
                    mView.finish();
                    break;
            }
        }
    }

    // ==================事件====================

    public void onEventMainThread(RefreshOrderDetailEvent event) {
        if (isDestroyed()) {
            return;
        }
        // Forces a detail pull in two cases. One is when the event's goods id matches ours. The
        // other is when the event carries an order id that matches ours (or ours is null) and the
        // order md5s differ or either is missing. Example: same order id with md5 "a" vs "a" gives
        // no pull; "a" vs "b" gives a pull; our md5 empty gives a pull.
        if ((event.getVo() != null && mInfo.getGoodsId() == event.getVo().getInfoId())
                || (!StringUtils.isNullOrEmpty(event.getOrderIdIgnoreVo())
                && (mInfo.getOrderId() == null || event.getOrderIdIgnoreVo()
                .equals(mInfo.getOrderId()))
                && (StringUtils.isNullOrEmpty(mInfo.getOrderMd5())
                || StringUtils.isNullOrEmpty(event.getMd5())
                || !mInfo.getOrderMd5().equals(event.getMd5())))) {// 比较订单MD5
            mInfoModel.pullInfoForced(mUserOpposite, mInfo);
        }
    }

    public void onEventMainThread(NotifyMyselfPhoneChangedEvent event) {
        if (isDestroyed()) {
            return;
        }
        // Lets the dial model react when the user's own phone changes.
        mDialModel.onPhoneChanged();
    }

    public void onVideoUploadFailed(long msgId) {
        if (isDestroyed()) {
            return;
        }
        // Upload failure resets progress to 0 and sets send status 2, the status that
        // onClickListItem treats as resend for video.
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgVideo msgVideo = ChatMsgVideo.check(msg);
            if (msgVideo != null && msgVideo.getClientId() == msgId) {
                msgVideo.setProgress(0f);
                msgVideo.setSendStatus(2);
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onVideoUploadSuccess(final long msgId, String localPath, String videoUrl,
                                     String picUrl, String videoMd5, String picMd5, float progress) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgVideo msgVideo = ChatMsgVideo.check(msg);
            // Only entries with the matching id and send status 6 are updated. URLs and md5s are
            // filled only when the local path matches. Progress, status 1 and a fresh local time
            // are set either way, but the list refreshes only on a path match.
            if (msgVideo != null && msgVideo.getClientId() == msgId
                    && msg.getSendStatus() == 6) {
                if (StringUtils.isEqual(localPath, msgVideo.getVideoPath())) {
                    msgVideo.setVideoPicUrl(picUrl);
                    msgVideo.setVideoPicMd5(picMd5);
                    msgVideo.setVideoUrl(videoUrl);
                    msgVideo.setVideoMd5(videoMd5);
                    refresh = true;
                }
                msgVideo.setProgress(progress);
                msgVideo.setSendStatus(1);
                msgVideo.setTime(System.currentTimeMillis());
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onVideoUploading(long msgId, String localPath, float progress) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgVideo msgVideo = ChatMsgVideo.check(msg);
            // Updates progress on every entry with this id, and refreshes once if any matched.
            if (msgVideo != null && msgVideo.getClientId() == msgId) {
                msgVideo.setProgress(progress);
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onImageCompress(long msgId, String imgId, String path, double progress, int width, int height) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgImage msgVideo = ChatMsgImage.check(msg);
            // Compression fills the md5, compressed path and size, sets status 1 and refreshes.
            if (msgVideo != null && msgVideo.getClientId() == msgId) {
                msgVideo.setProgress(progress);
                msgVideo.setSendStatus(1);
                msgVideo.setImgMd5(imgId);
                msgVideo.setImgCompressPath(path);
                msgVideo.setWidth(width);
                msgVideo.setHeight(height);
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onImageUploadFailed(long msgId) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgImage msgImage = ChatMsgImage.check(msg);
            if (msgImage != null && msgImage.getClientId() == msgId) {
                // Failure resets progress and sets status 2, so the item can be resent from its
                // status icon through onClickListItem.
                msgImage.setProgress(0d);
                msgImage.setSendStatus(2);
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onImageUploadSuccess(long msgId, String imgUrl, double progress) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgImage msgVideo = ChatMsgImage.check(msg);
            if (msgVideo != null && msgVideo.getClientId() == msgId) {
                msgVideo.setProgress(progress);
                // The uploaded URL is converted by ChatImageDownloadProxy before it is stored.
                msgVideo.setImgUrl(ChatImageDownloadProxy.getDownloadUrl(imgUrl));
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onImageUploading(long msgId, double progress) {
        if (isDestroyed()) {
            return;
        }
        boolean refresh = false;
        for (ChatMsgBase msg : mDataList) {
            ChatMsgImage msgVideo = ChatMsgImage.check(msg);
            if (msgVideo != null && msgVideo.getClientId() == msgId) {
                msgVideo.setProgress(progress);
                refresh = true;
            }
        }
        if (refresh) {
            refreshList(mDataList);
        }
    }

    public void onReceiveSentMessageReadStatus(long lastReadTime) {
        if (isDestroyed()) {
            return;
        }
        boolean needRefresh = false;
        for (ChatMsgBase msgBase : mDataList) {
            // Own messages in status 4 whose time is at or before lastReadTime become status 5.
            // Example: with lastReadTime 500 and own messages at 400 and 600 in status 4, only the
            // 400 one changes. The list refreshes only when something changed.
            if (msgBase != null && !msgBase.isReceived() && 4 == msgBase.getSendStatus()) {
                if (msgBase.getTime() <= lastReadTime) {
                    msgBase.setSendStatus(5);
                    needRefresh = true;
                }
            }
        }
        if (needRefresh) {
            refreshList(mDataList);
        }
    }

    /**
     * Same rule as onReceiveSentMessageReadStatus but without the destroyed check. It is called
     * from the IM message listener with a received message's time or a read time.
     */
    private void updateMsgReadStatus(long readTime) {
        boolean needRefresh = false;
        for (ChatMsgBase msgBase : mDataList) {
            if (msgBase != null && !msgBase.isReceived() && 4 == msgBase.getSendStatus()) {
                if (msgBase.getTime() <= readTime) {
                    msgBase.setSendStatus(5);
                    needRefresh = true;
                }
            }
        }
        if (needRefresh) {
            refreshList(mDataList);
        }
    }

    /**
     * create assigns mDataModel after parsing the parameters, and destroy nulls it, so this reads
     * false only between those two points.
     */
    private boolean isDestroyed() {
        return mDataModel == null;
    }

    @Override
    public void create(Bundle bundle) {

        EventProxy.register(this);
        // Route fields must be injected from the bundle before parseInputParams reads them.
        RouterBuilder.inject(this, bundle);
        // 拉基础信息
        parseInputParams();
        // 初始化数据
        mDataList = new ArrayList<>();
        // 初始化模块
        mDataModel = new ChatDataModel(this);
        // Assigning mDataModel here is what makes isDestroyed return false. Any guarded call made
        // during parseInputParams above would still have been skipped.
        mInfoModel = new ChatTopInfoModel(this);
        mUserModel = new ChatUserModel(this);
        mSendModel = new ChatSendMsgModel(this);
        mDialModel = new ChatDialModel(this);
        mGuideModel = new ChatFirstGuideModel(this);
        // 添加模块监听
        mDataModel.create();
        // Each model is created in turn, then the dialog and send-tracking flags are reset to
        // their starting values.
        mInfoModel.create();
        mUserModel.create();
        mSendModel.create();
        mDialModel.create();
        mGuideModel.create();

        // 弹窗状态变量
        mUpdatePrivatePhoneDialog = false;
        // 用户操作变量
        mIsNeverSend = true;
        mIsWriteEffectiveLog = false;
        // 发出的消息
        mSendedMessageList = new ArrayList<>();

        // 添加全局监听
        // 监听消息的收发
        mMsgListener = new ImMsgListenerAdapter() {

            @Override
            public void onMessageSendFailed(ImMessageRecord record, Exception e) {
                // A failed send marks the matching entry with status 2, but only when the record's
                // client id parses to a positive number.
                if (!isDestroyed()) {
                    super.onMessageSendFailed(record, e);
                    if (record != null && ParseUtils.parseLong(record.getClientId()) > 0) {
                        updateSendStatus(ParseUtils.parseLong(record.getClientId()), 2);
                    }
                }
            }

            @Override
            public void onMessageSend(ImMessageRecord record) {
                if (isDestroyed()) {
                    return;
                }
                legoTrace();
                mView.checkShowFirstChatPrompt();
                // Only records sent to the current contact are remembered, and beforeExit checks
                // this list's size.
                if (record != null && record.getContactId() == mUserOpposite.getUserId()) {
                    // 只记录发给当前聊天对象的消息
                    mSendedMessageList.add(record.getClientId());
                }
            }

            void legoTrace() {
                // The valid-dialog event is logged on this presenter's first send only.
                if (mIsNeverSend) {
                    mIsNeverSend = false;
                    LegoUtils.trace("PAGECHAT", "VALIDDIALOGPV", "TOUID", String.valueOf(mUserOpposite.getUserId()),
                            "source", source, "metric", metric, "groupID", mInfo.getLanrotixId()
                            , "infoID", String.valueOf(mInfo.getGoodsId()));
                }
            }

            @Override
            public void onMessageSendSuccess(ImMessageRecord record) {
                if (isDestroyed()) {
                    return;
                }
                super.onMessageSendSuccess(record);
                // 发送消息成功时更新信息状态
                if (isOppositeMessage(record)) {
                    long clientId = ParseUtils.parseLong(record.getClientId());
                    String spamBell = record.getSpamBell();
                    // Searches from the newest entry and stops at the first match. On that entry
                    // it attaches the spam JSON and appends its tips, resets progress, takes the
                    // server time, sets status 4 and may add a guide message.
                    for (int i = mDataList.size() - 1; i >= 0; --i) {
                        ChatMsgBase msg = mDataList.get(i);
                        if (msg.getClientId() == clientId) {
                            if (StringUtils.isNotEmpty(spamBell)) {
                                msg.setSpamBellJson(spamBell);
                                final List<ChatMsgBase> spamTips = ChatMiddleRiskTipUtils
                                        .filterSpamMsg(msg);
                                if (!ListUtils.isEmpty(spamTips)) {
                                    for (final ChatMsgBase riskTipMsg : spamTips) {
                                        addNewMessage(riskTipMsg);
                                    }
                                }
                            }
                            // 更新消息
                            ChatMsgVideo msgVideo = ChatMsgVideo.check(msg);
                            if (msgVideo != null) {
                                msgVideo.setProgress(0f);
                            } else {
                                ChatMsgImage msgImage = ChatMsgImage.check(msg);
                                if (msgImage != null) {
                                    msgImage.setProgress(0d);
                                }
                            }
                            // The server record time replaces the local time, so later read-status
                            // updates compare against it.
                            msg.setTime(record.getTime());
                            msg.setSendStatus(4);

                            // 发图的时候添加消息
                            if (mInfo.canAddImageForPublish()) {
                                // When the goods can take images for publishing, a
                                // first-send-image guide is appended, and addNewMessage drops it
                                // when null.
                                ChatMsgBase guideMsg = mGuideModel.addFirstSendImageMsg(msg);
                                addNewMessage(guideMsg);
                            }
                            refreshList(mDataList);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onMessageReceived(ImMessageRecord record) {
                if (isDestroyed()) {
                    return;
                }
                if (isOppositeMessage(record)) { // 收到对方的消息
                    // Records from other contacts are ignored. The converted message is appended,
                    // followed by its risk tips and then any guide message, in that order.
                    ChatMsgBase msgBase = ChatMsgBase.convert(record);
                    if (msgBase != null) {
                        msgBase.setNewReceive(true);
                        // 在界面上添加数据
                        addNewMessage(msgBase);
                        final List<ChatMsgBase> spamTips = ChatMiddleRiskTipUtils.filterSpamMsg(msgBase);
                        if (!ListUtils.isEmpty(spamTips)) {
                            for (final ChatMsgBase riskTipMsg : spamTips) {
                                addNewMessage(riskTipMsg);
                            }
                        }
                        // 添加引导
                        ChatMsgBase guideMsg = mGuideModel.addGuideMsgInMemory(msgBase);
                        addNewMessage(guideMsg);
                        // When the user has scrolled up, a new-message bubble is shown instead of
                        // moving the list.
                        if (!mView.isAtListBottom()) {
                            // 显示气泡
                            mView.showNewMessagePrompt(true);
                        }
                        mInfoModel.checkPullInfo(mUserOpposite, msgBase);
                        checkRiskTipPopup(msgBase);
                        // A read notice goes out only while the view is shown. Otherwise onStart
                        // sends one later when the list is non-empty.
                        if (mView.isShown()) {
                            mDataModel.sendMessageReadNotify(mUserOpposite.getUserId());
                        }

                        // Own messages in status 4 sent at or before this message's time become
                        // status 5. hasReplyMsg then keeps beforeExit from running the follow
                        // check.
                        updateMsgReadStatus(msgBase.getTime());
                        hasReplyMsg = true;
                    }
                }
            }

            @Override
            public void onMessageRead(long userId, long readedTime) {
                if (userId == mUserOpposite.getUserId()) {
                    updateMsgReadStatus(readedTime);
                }
            }

            /**
             * 是否为与对方的消息
             * @param record
             * @return
             */
            private boolean isOppositeMessage(ImMessageRecord record) {
                return (record != null) && (record.getContactId() == mUserOpposite.getUserId());
            }


            /**
             * 更新发送状态
             * @param clientId
             * @param sendStatus
             */
            private void updateSendStatus(long clientId, int sendStatus) {
                // Non-positive ids are ignored, and only the newest matching entry is updated.
                if (clientId > 0) {
                    for (int i = mDataList.size() - 1; i >= 0; --i) {
                        ChatMsgBase msg = mDataList.get(i);
                        if (msg.getClientId() == clientId) {
                            msg.setSendStatus(sendStatus);
                            refreshList(mDataList);
                            break;
                        }
                    }
                }
            }
        };
        //监听当前登录状态
        mLoginListener = new ImLoginListenerAdapter() {
            @Override
            public void onLoggingIn() {
            }

            @Override
            public void onConnecting() {

            }

            // On connection the failure prompt is hidden. An empty list reloads from scratch
            // through getFirstData. Otherwise the profile is requeried and the latest messages are
            // fetched with Long.MAX_VALUE as the cursor and merged in.
            @Override
            public void onConnected() {
                //登录聊天后，重新拉取数据
                if (isDestroyed()) {
                    return;
                }
                mView.showNetworkFailedPrompt(false);
                showLoading(false);

                // 列表为空时重新拉取首页数据
                if (mDataList.isEmpty()) {
                    getFirstData();
                } else {
                    showLoading(true);
                    mUserModel.queryUser(mUserOpposite);
                    // 查询最新的消息并合并到列表
                    mDataModel.queryMessages(mUserOpposite.getUserId(), Long.MAX_VALUE, new ImResultCallback<List<ChatMsgBase>>() {
                        @Override
                        public void onSuccess(List<ChatMsgBase> result) {
                            mergeQueriedMessages(result);
                        }

                        @Override
                        public void onFailure(IException e) {
                            if (!isDestroyed()) {
                                showLoading(false);
                                // If the detail query failed earlier, a forced pull is tried
                                // again.
                                if (mInfoModel.isQueryFailed()) {
                                    mInfoModel.pullInfoForced(mUserOpposite, mInfo);
                                }
                            }
                        }

                        void mergeQueriedMessages(List<ChatMsgBase> result) {
                            if (isDestroyed()) {
                                return;
                            }
                            showLoading(false);
                            // An empty result only hides the loading indicator, and the list stays
                            // as it is.
                            if (result.isEmpty()) {
                                return;
                            }
                            checkRiskTipPopup(result);
                            mDialModel.filterFirstDialSellerPromptMsg(result, mInfo);
                            // The current list and the fetched batch are combined by insertion
                            // sort, and the result replaces mDataList. Popup check and prompt
                            // filtering run on the batch before the merge; show logging and the
                            // info pull run on the merged list.
                            mDataList = ListUtils.mergeWithInsertionSort(mDataList, result);
                            refreshList(mDataList);
                            mDialModel.traceShowPv(mDataList);
                            mInfoModel.pullInfo(mDataList);
                        }
                    });
                }
            }

            @Override
            public void onLoginFailed(Exception e) {
                // Login failure and a broken connection both show the network failure prompt,
                // whose click is handled by onClickNetworkFailedView.
                mView.showNetworkFailedPrompt(true);
                showLoading(false);
            }

            @Override
            public void onConnectionBroken(Exception e) {
                mView.showNetworkFailedPrompt(true);
            }

            @Override
            public void onLoginError(Exception e) {
                onLoginFailed(e);
            }

            // Login success is handled the same as a connection, and a login error the same as a
            // login failure.
            @Override
            public void onLoginSuccess() {
                onConnected();
            }

            @Override
            public void onStatusChanged(int code, int status, String object) {
                super.onStatusChanged(code, status, object);
            }
        };
        // Both listeners are registered before the show log is written. destroy unregisters and
        // nulls them.
        ChatSdkManager.registerMsgListener(mMsgListener);
        ChatSdkManager.registerLoginListener(mLoginListener);
        writeShowPVLog();
    }

    @Override
    public void destroy() {
        // Models are destroyed before their fields are nulled. Nulling mDataModel flips
        // isDestroyed, so IM, scheduler and network callbacks that are still in flight return
        // early.
        EventProxy.unregister(this);
        // 删除模块
        mDataModel.destroy();
        mInfoModel.destroy();
        mUserModel.destroy();
        mSendModel.destroy();
        mDialModel.destroy();
        mGuideModel.destroy();
        mDataModel = null;
        mInfoModel = null;
        mUserModel = null;
        mSendModel = null;
        mDialModel = null;
        mGuideModel = null;

        // 删除监听
        ChatSdkManager.unregisterMsgListener(mMsgListener);
        // Listeners are removed from the SDK before their references are dropped, and the timed
        // pull is cancelled last.
        ChatSdkManager.unregisterLoginListener(mLoginListener);
        mMsgListener = null;
        mLoginListener = null;
        //根据任务TAG取消当前定时任务
        TaskScheduler.getInstance().unregister(TAG);
    }

    /**
     * 页面上弹出网络失败界面，有重试和查看网络选项
     */
    @Override
    public void onClickNetworkFailedView() {
        if (!isDestroyed()) {
            // Without network, the wireless settings screen opens, falling back to general
            // settings if that intent throws. With network but the IM SDK offline, loading is
            // shown and an IM login retry starts; onConnected or onLoginFailed later hide the
            // loading. Otherwise the prompt is simply hidden.
            if (!SystemUtil.isNetAvailable()) {// 查看网络
                try {
                    mView.getActivity().startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                } catch (Exception e) {
                    try {
                        mView.getActivity().startActivity(new Intent("android.settings.SETTINGS"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (!LoginInfo.isIMSDKOnLine()) {// 重试
                showLoading(true);
                LoginInfo.loginIm("retry_chat", null);
            } else {
                mView.showNetworkFailedPrompt(false);
            }
        }
    }

}
