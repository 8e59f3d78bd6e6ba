package com.dortefen.ralsavex.fragment;

import android.os.Handler;
import android.view.View;
import com.dortefen.bangbang.im.sdk.core.common.generator.MessageIDGenerator;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.components.ChatInputLayout;
import com.dortefen.ralsavex.event.message.NotifyMyselfPhoneChangedEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatMessageRiskTipVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatDialMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteTarget;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 私信聊天页面
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener,
        IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, RouteTarget {

    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;

    protected UserBaseVo mMySelfUser;

    private ChatGoodsVo mChatGoods;
    protected List<ChatMessageVo> mDataList;
    private ChatInputLayout mInputLayout;
    private Handler mMainThreadHandler;
    private DialogFragment mPrivatePhoneDialog;
    /**
     * Set when the phone number changes while the dialog is open.
     */
    private boolean mUpdatePrivatePhoneDialog = false;

    private ChatMessageRiskTipVo mHttpRiskTipMessage;
    // 已拉取到的风控内容掩码 全部拉取完成时为17
    private int mHttpRiskTipInserted = 0;

    /**
     * Decides whether adapter updates keep the list at the bottom and whether the view-message
     * button is enabled.
     */
    protected boolean mIsAtBottom = true;

    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> messages);
    }

    private void post(Runnable runnable) {
        if (Wormhole.check(-1489159813)) {
            Wormhole.hook("976ea3d056658cd846036951ad7ebb40", runnable);
        }
        // The runnable is dropped without notice when the handler or the runnable is null.
        if (mMainThreadHandler != null && runnable != null) {
            mMainThreadHandler.post(runnable);
        }
    }

    /**
     * 根据风险提示在聊天列表中的位置往回找最近的一条私信消息
     */
    private ChatMessageVo getRelatedMsgByRiskTipPosition(int riskTipPosition) {
        if (Wormhole.check(-1167677612)) {
            Wormhole.hook("e0e6948949f0680fff3387b5bb9493c1", riskTipPosition);
        }
        // The scan starts one item before the tip. A position of 0 or less finds nothing and
        // returns null.
        for (int i = riskTipPosition - 1; i >= 0; i--) {
            ChatMessageVo vo = ListUtils.getItem(mDataList, i);
            if (vo != null && isChatMessageType(vo.getMessageType())) {
                return vo;
            }
        }

        return null;
    }

    /**
     * @return 是否私信消息类型
     */
    private boolean isChatMessageType(int type) {
        if (Wormhole.check(-2038865466)) {
            Wormhole.hook("655d3d4239b8f967b3ed89de23b10b16", type);
        }
        // The bounds are exclusive, so only types 11 through 29 count as chat messages.
        return 10 < type && type < 30;
    }

    /**
     * 根据单条消息检测并弹出私信风控弹窗
     * @param message 用于检测的目标消息
     */
    private void checkRiskTipPopup(ChatMessageVo message) {
        if (Wormhole.check(40890368)) {
            Wormhole.hook("fd3c45ff3719ba85e43fa962ef98bec3", message);
        }
        if (message == null || null == message.getSpamBellVo()
                || null == message.getSpamBellVo().getSpamPopup()) {
            return;
        }
        final ChatSpamPopupVo spamPopup = message.getSpamBellVo().getSpamPopup();
        // The message id, as a string, is the key for whether this popup was already displayed.
        // The lookup runs on io, and the popup is shown on the main thread.
        final String msgId = String.valueOf(message.getMessageId());

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (Wormhole.check(188773630)) {
                    Wormhole.hook("6688b4018b94f39a3b2db0169895f8d4", subscriber);
                }
                boolean isDisplayed = ChatMiddleRiskTipUtils.hasDisplayedRiskTipPopup(msgId);
                subscriber.onNext(isDisplayed);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(557070340)) {
                    Wormhole.hook("61c6fcf3273d3c672b39c813a474ea9e");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(-328564587)) {
                    Wormhole.hook("860a0784f4c6d1e72247f6d6c014bac2", e);
                }
                unsubscribe();
            }

            @Override
            public void onNext(Boolean isDisplayed) {
                if (Wormhole.check(-1654985676)) {
                    Wormhole.hook("09aec4f8825f933e078f57612b413c42", isDisplayed);
                }
                // A null result is treated as already displayed. Without a fragment manager,
                // nothing is shown.
                if (isDisplayed != null && !isDisplayed && getFragmentManager() != null) {
                    // The URL is read once and shared by the show, click and cancel traces, so
                    // each of them may log null.
                    String targetUrlValue = spamPopup == null ? null : spamPopup.getTargetUrl();
                    MenuFactory.showMiddleRiskTipPopup(getFragmentManager(), spamPopup,
                            new MenuModuleCallBack() {
                                @Override
                                public void callback(MenuCallbackEntity menuEntity) {
                                    if (Wormhole.check(-658880823)) {
                                        Wormhole.hook("5b1191a02b8a9c00c590b02adf5717ac", menuEntity);
                                    }
                                    if (null != menuEntity) {
                                        switch (menuEntity.getPosition()) {
                                            case 0:
                                                // The click trace is recorded even when no page is
                                                // opened because the activity or the URL is missing.
                                                if (getActivity() != null && spamPopup != null && !StringUtils.isEmpty(spamPopup.getTargetUrl())) {
                                                    WebviewUtils.jumpToWebview(getActivity(), spamPopup.getTargetUrl(), null);
                                                }
                                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertClick", "v0", targetUrlValue);
                                                break;
                                            case 1:
                                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertCancel", "v0", targetUrlValue);
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void callback(MenuCallbackEntity menuEntity, int position) {
                                    if (Wormhole.check(677905068)) {
                                        Wormhole.hook("c09f4a22ddf9cd30ff63b024eb474726", menuEntity, position);
                                    }

                                }
                            });
                    LegoUtils.trace("PAGECHAT", "chatRiskTipAlertShow", "v0", targetUrlValue);
                }
            }
        });
    }

    /**
     * 根据聊天消息列表检测并弹出私信风控弹窗
     * @param messages 用于检测的目标消息列表
     */
    private void checkRiskTipPopup( List<ChatMessageVo> messages){
        if (Wormhole.check(1422970951)) {
            Wormhole.hook("ed5d154fcb74836fc96d55f2509b28ce", messages);
        }
        ChatMessageVo message = null;
        if(!ListUtils.isEmpty(messages)){
            // The list is scanned from its end, so only the last message carrying a popup is
            // checked. If none has one, message stays null and the single-message overload returns
            // at once.
            for(int i = messages.size() - 1; i >= 0; i--){
                ChatMessageVo tmp = messages.get(i);
                if(tmp != null && tmp.getSpamBellVo() != null && tmp.getSpamBellVo().getSpamPopup() != null){
                    message = tmp;
                    break;
                }
            }

            checkRiskTipPopup(message);
        }
    }


    /**
     * 在需要的时候插入风控提示到消息列表
     * @param type 插入类型掩码 用于记录是哪一部分风控内容被拉取到了
     */
    private void checkInsertHttpRiskTip(int type){
        if (Wormhole.check(1374165443)) {
            Wormhole.hook("2668278edecfe22c0399235ee1998a99", type);
        }
        // mDataList must be non-null here because its size is read for the log.
        Logger.d(TAG, "checkInsertHttpRiskTip: type=" + type + " mHttpRiskTipInserted=" + mHttpRiskTipInserted + " mDataList.size()=" + mDataList.size());

        // Once the mask equals 17, every later call skips this block, so the insert check runs at
        // most once per fragment instance. 17 is bits 1 and 16. Calls with type 1 and type 16, in
        // either order, complete it. Repeating a type changes nothing, and any other bit set would
        // keep the mask from ever equalling 17.
        if (17 != mHttpRiskTipInserted) {
            mHttpRiskTipInserted |= type;
            // The test follows the OR directly, so only the call that completes the mask starts
            // the async work.
            if (17 == mHttpRiskTipInserted) {
                // mChatGoods must be non-null once the mask is complete.
                final String spamMsg = mChatGoods.getSpamMsg();
                // An empty spamMsg inserts nothing. The mask still stays at 17, so there is no
                // retry.
                if (!StringUtils.isEmpty(spamMsg)) {
                    // 当且仅当所有风控内容都拉取到了的时候才去处理

                    // 异步拉取一次是否需要插入
                    Observable.create(new Observable.OnSubscribe<ChatMessageRiskTipVo>() {
                        @Override
                        public void call(Subscriber<? super ChatMessageRiskTipVo> subscriber) {
                            if (Wormhole.check(2009896305)) {
                                Wormhole.hook("66610c26e38330acdcc263ffbbdad278", subscriber);
                            }
                            ChatMessageRiskTipVo riskTipVoNeedToInsert = null;
                            // This runs on the io scheduler. The decision, both database writes
                            // and the Vo creation happen off the main thread, and only the
                            // resulting Vo is passed to the main thread.
                            boolean showTip = ChatMiddleRiskTipUtils.shouldInsertRiskTipFromHttp(mChatUser.getUserId());
                            Logger.d(TAG, "checkInsertHttpRiskTip#call: shouldInsert=" + showTip);

                            if (showTip) {
                                // 最终决定插入 在这里存消息表并 创建风控消息Vo
                                Message message = new Message();
                                message.setIsrecrived(true);
                                message.setFromuid(mChatUser.getUserId());
                                message.setFromName(mChatUser.getUserName());
                                message.setTouid(mMySelfUser.getUserId());
                                message.setToName(mMySelfUser.getUserName());
                                message.setTime(System.currentTimeMillis());
                                message.setMsgid(MessageIDGenerator.getMsgId());
                                // Type 100 lies outside the 11..29 range that isChatMessageType
                                // accepts, so getRelatedMsgByRiskTipPosition never returns this
                                // row.
                                message.setType(100);
                                message.setContent(spamMsg);
                                MessageDaoMgr.getInstance().insertOrReplace(message);
                                ConversationDaoMgr.getInstance().updateConversation(message, false);
                                riskTipVoNeedToInsert = new ChatMessageRiskTipVo(message);
                            }

                            // Null is emitted when no tip should be shown, so onNext has to accept
                            // null.
                            subscriber.onNext(riskTipVoNeedToInsert);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChatMessageRiskTipVo>(){
                        @Override
                        public void onCompleted() {
                            if (Wormhole.check(195454328)) {
                                Wormhole.hook("f426f61a0abab655450fe9b2757c8049");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (Wormhole.check(-326798458)) {
                                Wormhole.hook("a2c1efb30f9eca7cca61f06dacf61018", e);
                            }
                            unsubscribe();
                        }

                        @Override
                        public void onNext(ChatMessageRiskTipVo riskTipVoNeedToInsert) {
                            if (Wormhole.check(2054762667)) {
                                Wormhole.hook("d502fee36cf82f10e8c812c9008637a9", riskTipVoNeedToInsert);
                            }
                            Logger.d(TAG, "checkInsertHttpRiskTip#onNext: mDataList.size()=" + mDataList.size() + " message=" + (riskTipVoNeedToInsert != null));
                            if (riskTipVoNeedToInsert != null) {
                                // 插入提示逻辑
                                mHttpRiskTipMessage = riskTipVoNeedToInsert;
                                mDataList = addHttpRiskTipMessage(mDataList);
                                setDataToAdapter(mDataList, mIsAtBottom);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 在需要时把拉取到的风控提示加入消息列表
     */
    private List<ChatMessageVo> addHttpRiskTipMessage(List<ChatMessageVo> messages) {
        if (Wormhole.check(-739128947)) {
            Wormhole.hook("df3b27dc74e2a646cc1ce4d6c2875c9a", messages);
        }
        // A null list is returned as null. Without a stored tip, the list is returned unchanged.
        if (messages != null && mHttpRiskTipMessage != null) {
            boolean isInsert = true;
            for (ChatMessageVo vo : messages) {
                // The equals check keeps the tip from being added twice when the same list is
                // processed again. Null entries never match.
                if (mHttpRiskTipMessage.equals(vo)) {
                    isInsert = false;
                    break;
                }
            }

            if (isInsert) {
                // The tip is appended at the end, not placed by time.
                messages.add(mHttpRiskTipMessage);
            }
        }
        return messages;
    }

    /**
     * 检测并弹出私信提示弹窗
     */
    private void checkHttpRiskTipPopup() {
        if (Wormhole.check(-244539030)) {
            Wormhole.hook("617fd00ed499ff894879783bd162057a");
        }
        // Act type 2 shows a one-time prompt dialog, while act type 1 blocks input in
        // checkBlockSendMsg. mChatGoods must be non-null here.
        if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 2) {
            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int type) {
                    if (Wormhole.check(-1314260540)) {
                        Wormhole.hook("0b4c1b16f2f5b244309f858c71c825ec", type);
                    }
                    switch (type) {
                        case 0:
                            LegoUtils.trace("PAGECHAT", "chatPromptDialogKnowClick");
                            break;
                    }
                }
            }).showDialog();
            LegoUtils.trace("PAGECHAT", "chatPromptDialogShow");
        }
    }

    /**
     * 被封禁时拦截输入区域的点击 并弹出封禁弹窗
     */
    private void checkBlockSendMsg() {
        if (Wormhole.check(81184793)) {
            Wormhole.hook("7d0644c66c7177a7a0f623b2ce53b85e");
        }
        if (mInputLayout != null) {
            // The else branch undoes the interception, so this can be called again whenever the
            // alert info changes. That branch does not reset clickable.
            if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 1) {
                mInputLayout.interceptAllTouch(true);
                // The layout must be clickable for the listener below to receive clicks while
                // touches are intercepted.
                mInputLayout.setClickable(true);
                mInputLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(1165818499)) {
                            Wormhole.hook("ec6120894546d10a4c456e9516b6153e", v);
                        }
                        if (mChatGoods != null) {
                            // The dialog uses the alert info current at click time, not at setup
                            // time.
                            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                                @Override
                                public void callBack(int type) {
                                    if (Wormhole.check(1556440412)) {
                                        Wormhole.hook("8b3f3fcaa737be8deeff46613d8a4b99", type);
                                    }
                                    switch (type) {
                                        case 0:
                                            LegoUtils.trace("PAGECHAT", "chatPunishDialogKnowClick");
                                            break;
                                        case 1:
                                            LegoUtils.trace("PAGECHAT", "chatPunishDialogReasonClick");
                                            break;
                                    }
                                }
                            }).showDialog();
                            LegoUtils.trace("PAGECHAT", "chatPunishDialogShow");
                        }
                    }
                });
            } else {
                mInputLayout.interceptAllTouch(false);
                mInputLayout.setOnClickListener(null);
            }
        }
    }

    public void onEventMainThread(NotifyMyselfPhoneChangedEvent event){
        if (Wormhole.check(1572447842)) {
            Wormhole.hook("6e40f812718ac8e1f28e9a0d7b949938", event);
        }
        // The flag is set only while a phone dialog exists. Otherwise the event is ignored.
        if (null != mPrivatePhoneDialog){
            mUpdatePrivatePhoneDialog = true;
            LegoUtils.trace("pageChatDialPopup","rebindSuccess");
        }
    }

    private void updatePrivatePhonePopup(){
        if (Wormhole.check(1474395935)) {
            Wormhole.hook("f4c74f5bbdb74479da097f9b73cca9b5");
        }
        if (null != mPrivatePhoneDialog){
            // The old dialog is closed and its reference dropped before getPrivatePhonePopup runs.
            mPrivatePhoneDialog.close();
            mPrivatePhoneDialog = null;
            getPrivatePhonePopup();
        }
    }

    /**
     * 尝试添加拉取到的拨打卖家提示信息
     */
    private void addHttpDialSellerPrompt(){
        if (Wormhole.check(-1351013368)) {
            Wormhole.hook("63cf3b5ee9723ee1741a18a4ab6a0735");
        }

        // This path needs showDialSellerIcon to be false, and addFirstDialSellerPrompt needs it
        // true, so at most one of the two paths adds a prompt for a given goods state.
        if (mChatGoods != null
                && !mChatGoods.showDialSellerIcon()
                && StringUtils.isNotEmpty(mChatGoods.getContactPromptTitle())
                && StringUtils.isNotEmpty(mChatGoods.getContactPromptContent())
                && canAddHttpDialSellerPrompt()) {
            // Passing false marks the prompt as non-default. After this add,
            // canAddHttpDialSellerPrompt returns false, so a repeated call adds no second prompt.
            ChatDialMsgVo vo = new ChatDialMsgVo(mMySelfUser.getUserId(), mChatUser.getUserId(),
                    mChatGoods.getContactPromptTitle(), mChatGoods.getContactPromptContent(), false,
                    mChatGoods.getContactPromptType());
            mDataList.add(vo);
            LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(vo.getType()));
            setDataToAdapter(mDataList, mIsAtBottom);
            // The view-message button is enabled only when the list is not at the bottom.
            enabledViewMessageButton(!mIsAtBottom);
        }
    }

    /**
     * 判断当前对话中是否可以插入这条从http接口拉到的拨打卖家提示
     */
    private boolean canAddHttpDialSellerPrompt(){
        if (Wormhole.check(517145285)) {
            Wormhole.hook("1d081e574748f8352e0ae690d9a9e6f5");
        }
        // 当且仅当对话中不存在非默认提示时 才允许插入 http接口提示
        boolean canAdd = true;
        for(ChatMessageVo vo : mDataList){
            // Only non-default type 5 prompts block the insert. Default prompts added by
            // addFirstDialSellerPrompt do not.
            if(vo.getMessageType() == 5 && vo instanceof ChatDialMsgVo && !((ChatDialMsgVo)vo).isDefault()){
                canAdd = false;
                break;
            }
        }

        return canAdd;
    }

    /**
     * 尝试添加第一次拉取到的拨打卖家提示信息
     */
    private void addFirstDialSellerPrompt(){
        if (Wormhole.check(1470095966)) {
            Wormhole.hook("bcd0d5087ef872cf16d83195c8a54387");
        }

        if(mChatGoods != null  && mChatGoods.showDialSellerIcon()) {
            final int type =mChatGoods.getContactPromptType();
            // The thread order is shouldInsert on io, then the list and adapter update on the main
            // thread, then the database write back on io. A row is stored only for a prompt that
            // was shown.
            Observable.just(mChatUser.getUserId()).map(new Func1<Long, Boolean>() {
                @Override
                public Boolean call(Long userId) {
                    if (Wormhole.check(256215119)) {
                        Wormhole.hook("f800d8eb5c827ffa044e07739881837f", userId);
                    }
                    return ChatDialMsgVo.shouldInsert(userId);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Boolean, ChatDialMsgVo>() {
                @Override
                public ChatDialMsgVo call(Boolean shouldShow) {
                    if (Wormhole.check(1061054198)) {
                        Wormhole.hook("6cae5bf1a139dc410e6b540221a736ab", shouldShow);
                    }
                    ChatDialMsgVo vo = null;
                    // A null result is treated as false.
                    if(shouldShow != null && shouldShow) {
                        vo = new ChatDialMsgVo(mMySelfUser.getUserId(), mChatUser.getUserId(),
                                mChatGoods.getContactPromptTitle(), mChatGoods.getContactPromptContent(), true,
                                type);
                        mDataList.add(vo);
                        LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(vo.getType()));
                        setDataToAdapter(mDataList, mIsAtBottom);
                        enabledViewMessageButton(!mIsAtBottom);
                    }
                    return vo;
                }
            }).observeOn(Schedulers.io()).subscribe(new Action1<ChatDialMsgVo>() {
                @Override
                public void call(ChatDialMsgVo vo) {
                    if (Wormhole.check(-1127543788)) {
                        Wormhole.hook("5c3f466acd44c09155114d4118201d83", vo);
                    }
                    if(vo != null) {
                        MessageDaoMgr.getInstance().insertOrReplace(vo.generate());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (Wormhole.check(1695447004)) {
                        Wormhole.hook("0f91a680a9d63a65461c45b2dc2b24c7", throwable);
                    }
                    // Errors are only logged. No prompt is added and nothing is stored.
                    ZLog.w("addFirstDialSellerPrompt", throwable);
                }
            });
        }
    }
}
