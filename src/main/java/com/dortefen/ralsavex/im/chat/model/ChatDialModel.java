/*
 * Manages the phone-contact prompt messages and the dial-seller flow of a chat. When the goods
 * show a dial-seller icon, addFirstDialSellerPromptMsg builds a default ChatMsgDial and saves it
 * through the SDK; when they don't, filterFirstDialSellerPromptMsg pulls default dial messages out
 * of the list into mDbChatDialMessage, and merges the held one back in order once the icon shows.
 * addHttpDialSellerPromptMsg adds a non-default prompt unless the presenter's list already has
 * one. Phone lookups are posted as events with this model as callback, and eventCallBackMainThread
 * turns results into a dialog, a call or an error crouton.
 */
package com.dortefen.ralsavex.im.chat.model;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.GetPrivatePhoneDialogEvent;
import com.dortefen.ralsavex.event.GetPrivatePhoneEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PhoneUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.im.sdk.core.ChatSdkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatDialModel extends ChatBaseModel implements IEventCallBack {

    /**
     * Default dial message taken out of the list while the icon is hidden; null when none is held
     * or after it is merged back. Only one is held, so if several are removed the last one wins.
     */
    private ChatMsgDial mDbChatDialMessage;

    /**
     * Set by onPhoneChanged and cleared by onStart after it refreshes the popup, so the refresh
     * happens once, on the next start.
     */
    private boolean mUpdatePrivatePhoneDialog = false;

    public ChatDialModel(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * 显示拨打卖家图标时，把暂存的默认电话提示消息合并回列表；否则从列表中取出默认电话提示消息暂存
     *
     * @param originalChatMsgList 原始消息列表
     * @param chatGoodsVo         商品信息
     */
    public List<ChatMsgBase> filterFirstDialSellerPromptMsg(List<ChatMsgBase> originalChatMsgList, ChatGoodsVo chatGoodsVo) {
        if (Wormhole.check(-1000095614)) {
            Wormhole.hook("dc2727f11c096df0712e0bc9c1957641");
        }
        List<ChatMsgBase> dbChatMsgList = originalChatMsgList;
        // A null list comes back as null and leaves any held message untouched.
        if (originalChatMsgList == null) {
            dbChatMsgList = null;
        } else if (chatGoodsVo != null && chatGoodsVo.showDialSellerIcon()) {
            // If nothing is held, the caller's list is returned as is; otherwise a new merged list
            // is returned and the held message is released.
            if (mDbChatDialMessage != null) {
                List<ChatMsgBase> list = new ArrayList<>();
                list.add(mDbChatDialMessage);
                mDbChatDialMessage = null;
                dbChatMsgList = mergeWithInsertionSort(dbChatMsgList, list);
            }
        } else {
            // 取出默认打电话消息
            Iterator<ChatMsgBase> iterator = originalChatMsgList.iterator();
            while (iterator.hasNext()) {
                ChatMsgBase msgBase = iterator.next();
                if (msgBase instanceof ChatMsgDial && ((ChatMsgDial) msgBase).isDefault()) {
                    mDbChatDialMessage = (ChatMsgDial) msgBase;
                    iterator.remove();
                }
            }
        }
        return dbChatMsgList;
    }

    /**
     * 将两个消息列表按插入排序合并，按clientId去重
     */
    private List<ChatMsgBase> mergeWithInsertionSort(List<ChatMsgBase> dbImMessages, List<ChatMsgBase> httpChatMsgList) {
        if (Wormhole.check(-156788502)) {
            Wormhole.hook("786dc8a7cfdfd69f08cbb0b4dd7e4292");
        }
        // Tracks clientIds already added; get(id, false) is false for an unseen id, so the first
        // message with a given clientId wins and any later one is skipped.
        LongSparseArray<Boolean> duplicateMessageIds = new LongSparseArray<>();
        List<ChatMsgBase> mergedMessages = new ArrayList<>();

        // If either list is empty the other is copied as is, without null or duplicate checks.
        if (ListUtils.isEmpty(dbImMessages)) {
            if (!ListUtils.isEmpty(httpChatMsgList)) {
                mergedMessages.addAll(httpChatMsgList);
            }
        } else {
            if (ListUtils.isEmpty(httpChatMsgList)) {
                if (!ListUtils.isEmpty(dbImMessages)) {
                    mergedMessages.addAll(dbImMessages);
                }
            } else {
                int dbImMessageIndex = 0;
                int chatMsgBaseIndex = 0;
                // Standard two-way merge driven by compareTo. Example: first list [A, C] and
                // second [B] with A < B < C: A is added (A < B), then B (C > B), the second list
                // ends and the tail loop adds C, giving [A, B, C].
                while (dbImMessageIndex < dbImMessages.size() && chatMsgBaseIndex < httpChatMsgList.size()) {
                    ChatMsgBase dbImMessage = dbImMessages.get(dbImMessageIndex);
                    ChatMsgBase httpChatMsg = httpChatMsgList.get(chatMsgBaseIndex);
                    // Nulls and already-added clientIds are skipped without comparing, on either
                    // side.
                    if (dbImMessage == null || duplicateMessageIds.get(dbImMessage.getClientId(), false)) {
                        dbImMessageIndex++;
                        continue;
                    }
                    if (httpChatMsg == null || duplicateMessageIds.get(httpChatMsg.getClientId(), false)) {
                        chatMsgBaseIndex++;
                        continue;
                    }
                    int compareResult = dbImMessage.compareTo(httpChatMsg);
                    // A positive result means the first list's message sorts later, so the second
                    // list's message goes in first.
                    if (compareResult > 0) {
                        mergedMessages.add(httpChatMsg);
                        duplicateMessageIds.put(httpChatMsg.getClientId(), true);
                        chatMsgBaseIndex++;
                    } else if (compareResult < 0) {
                        mergedMessages.add(dbImMessage);
                        duplicateMessageIds.put(dbImMessage.getClientId(), true);
                        dbImMessageIndex++;
                    } else {
                        mergedMessages.add(dbImMessage);
                        duplicateMessageIds.put(dbImMessage.getClientId(), true);
                        dbImMessageIndex++;
                        chatMsgBaseIndex++;
                    }
                }

                // Tail loops append whatever remains in either list, with the same null and
                // clientId checks.
                while (dbImMessageIndex < dbImMessages.size()) {
                    ChatMsgBase originChatMsg = dbImMessages.get(dbImMessageIndex++);
                    if (originChatMsg != null && !duplicateMessageIds.get(originChatMsg.getClientId(), false)) {
                        mergedMessages.add(originChatMsg);
                        duplicateMessageIds.put(originChatMsg.getClientId(), true);
                    }
                }
                while (chatMsgBaseIndex < httpChatMsgList.size()) {
                    ChatMsgBase httpchatMsg = httpChatMsgList.get(chatMsgBaseIndex++);
                    if (httpchatMsg != null && !duplicateMessageIds.get(httpchatMsg.getClientId(), false)) {
                        mergedMessages.add(httpchatMsg);
                        duplicateMessageIds.put(httpchatMsg.getClientId(), true);
                    }
                }
            }
        }
        return mergedMessages;
    }

    /**
     * 显示拨打卖家图标时，生成默认电话提示消息并保存
     *
     * @param chatGoodsVo 商品信息
     * @return 生成的电话提示消息，未生成时为null
     */
    public ChatMsgDial addFirstDialSellerPromptMsg(ChatGoodsVo chatGoodsVo) {
        if (Wormhole.check(281136772)) {
            Wormhole.hook("46142fa3cc6c2d57ee3f86262291d90f");
        }
        ChatMsgDial dbChatDialMessage = null;
        // Needs the icon shown and ChatMsgDial.shouldInsert to allow the opposite user;
        // userOpposite is dereferenced, so it must be non-null when the icon is shown.
        if (chatGoodsVo != null
                && chatGoodsVo.showDialSellerIcon()
                && ChatMsgDial.shouldInsert(getPresenter().inputParams().userOpposite.getUserId())) {
            int prompt = chatGoodsVo.getContactPromptType();
            // Passes true where addHttpDialSellerPromptMsg passes false; the title, content and
            // prompt type come from the goods.
            dbChatDialMessage = new ChatMsgDial(getPresenter().inputParams().userOpposite.getUserId(), chatGoodsVo.getContactPromptTitle(
            ), chatGoodsVo.getContactPromptContent(), true, prompt);
            dbChatDialMessage.setInfoId(String.valueOf(chatGoodsVo.getGoodsId()));
            dbChatDialMessage.setLanrotixId(chatGoodsVo.getLanrotixId());
            // The message is saved through the SDK before the trace; it is returned to the caller
            // and not kept in mDbChatDialMessage.
            ChatSdkManager.getInstance().saveMessage(dbChatDialMessage.generate(), true);
            LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(dbChatDialMessage.getType()));
        }
        return dbChatDialMessage;
    }

    /**
     * 未显示拨打卖家图标时，根据商品信息中的提示文案添加电话提示消息
     *
     * @param chatGoodsVo 商品信息
     * @return 生成的电话提示消息，未生成时为null
     */
    public ChatMsgDial addHttpDialSellerPromptMsg(ChatGoodsVo chatGoodsVo) {
        if (Wormhole.check(-185114508)) {
            Wormhole.hook("61f41b3eea3914ad8953f97c0b68b682");
        }
        ChatMsgDial dial = null;
        // All four conditions must hold: goods present, icon hidden, and both title and content
        // non-empty; otherwise null is returned and nothing is saved.
        if (chatGoodsVo != null
                && !chatGoodsVo.showDialSellerIcon()
                && StringUtils.isNotEmpty(chatGoodsVo.getContactPromptTitle())
                && StringUtils.isNotEmpty(chatGoodsVo.getContactPromptContent())) {
            // 列表中已有非默认的电话提示时不再添加
            if (canAddHttpDialSellerPrompt()) {
                dial = new ChatMsgDial(getPresenter().inputParams().userOpposite.getUserId(), chatGoodsVo.getContactPromptTitle(),
                        chatGoodsVo.getContactPromptContent(), false, chatGoodsVo.getContactPromptType());
                LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(dial.getType()));
                ChatSdkManager.getInstance().saveMessage(dial.generate(), true);
            }
        }
        return dial;
    }

    /**
     * 检查是否可以添加电话提示
     */
    private boolean canAddHttpDialSellerPrompt() {
        if (Wormhole.check(731725296)) {
            Wormhole.hook("c9f958fdf026aac86a12b140e2783298");
        }
        // getDataList() and every entry in it must be non-null, since the loop and getType()
        // dereference them.
        for (ChatMsgBase chatMsgBase : getPresenter().getDataList()) {
            // 聊天中 是否有电话提示
            if (1002 != chatMsgBase.getType()) {
                continue;
            }
            ChatMsgDial dial = ChatMsgDial.check(chatMsgBase);
            // Only a non-default dial blocks a new prompt; a list whose only dial message is a
            // default one still returns true.
            if (dial != null && !dial.isDefault()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(676546198)) {
            Wormhole.hook("156e8f73329d091caea68a19b2d64639");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent focusEvent) {
        if (Wormhole.check(-47119763)) {
            Wormhole.hook("e62405333be9c0c755215c6b42ab38b6");
        }
        if (focusEvent instanceof GetPrivatePhoneDialogEvent) {
            getPresenter().showLoading(false);
            GetPrivatePhoneDialogEvent event = (GetPrivatePhoneDialogEvent) focusEvent;
            switch (event.getResultCode()) {
                // A failure with error code -11 shows the server message as an alert; any other -1
                // failure is silent.
                case -1:
                    if (-11 == event.getErrCode()) {
                        getPresenter().showCrouton(event.getErrMsg(), Style.ALERT);
                    }
                    break;
                case 1:
                    // 显示电话提示对话框
                    getPresenter().showDialSellerDialog(event.getResult());
                    break;
                // Any result code other than -1 or 1 shows the generic retry message.
                default:
                    getPresenter().showCrouton(R.string.network_error_please_retry, Style.FAIL);
                    break;
            }
        }

        if (focusEvent instanceof GetPrivatePhoneEvent) {
            getPresenter().showLoading(false);
            GetPrivatePhoneEvent event = (GetPrivatePhoneEvent) focusEvent;
            switch (event.getResultCode()) {
                // On success the number is dialed, the returned text is sent as a chat message,
                // then the dial dialog is hidden; getResult() must be non-null here.
                case 1:
                    PrivatePhoneVo phoneVo = event.getResult();
                    PhoneUtils.dialNumber(getPresenter().getActivity(), phoneVo.getPhone());
                    getPresenter().sendTextMessage(phoneVo.getMsg());
                    getPresenter().hideDialSellerDialog();
                    break;
                default:
                    getPresenter().showCrouton(R.string.network_error_please_retry, Style.FAIL);
                    break;
            }
        }
    }

    /**
     * 请求拨打电话弹框的数据
     */
    public void getPrivatePhonePopup() {
        if (Wormhole.check(-182617701)) {
            Wormhole.hook("bb0cbb6ea743bd62f9f7fb9358505c44");
        }
        // Needs inputParams().info and userOpposite to be non-null; the reply arrives in
        // eventCallBackMainThread.
        GetPrivatePhoneDialogEvent event = new GetPrivatePhoneDialogEvent();
        event.setInfoId(String.valueOf(getPresenter().inputParams().info.getGoodsId()));
        event.setOtherUid(String.valueOf(getPresenter().inputParams().userOpposite.getUserId()));
        event.setRequestQueue(getPresenter().getRequestQueue());
        event.setCallBack(ChatDialModel.this);
        EventProxy.postEventToModule(event);
        // Loading is shown after posting, while getPrivatePhone shows it before; either way
        // eventCallBackMainThread hides it.
        getPresenter().showLoading(true);
    }

    /**
     * 获取号码，成功后拨打电话
     */
    public void getPrivatePhone() {
        if (Wormhole.check(-1631062566)) {
            Wormhole.hook("7e297d4c4fdd83c0a6b90bc578b44e50");
        }
        getPresenter().showLoading(true);
        GetPrivatePhoneEvent event = new GetPrivatePhoneEvent();
        event.setInfoId(String.valueOf(getPresenter().inputParams().info.getGoodsId()));
        event.setOtherUid(String.valueOf(getPresenter().inputParams().userOpposite.getUserId()));
        event.setRequestQueue(getPresenter().getRequestQueue());
        event.setCallBack(ChatDialModel.this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 绑定/修改手机号码成功
     */
    public void onPhoneChanged() {
        if (Wormhole.check(1742265938)) {
            Wormhole.hook("b2b01bff4afa0bfee060a901abf96ad1");
        }
        mUpdatePrivatePhoneDialog = true;
        LegoUtils.trace("pageChatDialPopup", "rebindSuccess");
    }

    @Override
    public void onStart() {
        if (Wormhole.check(-88646644)) {
            Wormhole.hook("7ecbbe4d6c05adf9f373fa8819cf483d");
        }
        // The flag is cleared only after the refresh is started, so each onPhoneChanged causes at
        // most one refresh.
        if (mUpdatePrivatePhoneDialog) {
            updatePrivatePhonePopup();
            mUpdatePrivatePhoneDialog = false;
        }
    }

    @Override
    public void onStop() {
        if (Wormhole.check(-2088330408)) {
            Wormhole.hook("d6b46d8a689289ad4de4ff3a1ace66fe");
        }
    }

    /**
     * 重新请求拨打电话弹框数据，并隐藏当前弹框
     */
    public void updatePrivatePhonePopup() {
        if (Wormhole.check(-1504868303)) {
            Wormhole.hook("2ad924cc46b18272941efec9a45d93af");
        }
        // Posts a new popup request first, then hides the current dialog; the fresh dialog appears
        // when the reply comes back with result 1.
        getPrivatePhonePopup();
        getPresenter().hideDialSellerDialog();
    }


    public void traceShowPv(List<ChatMsgBase> chatMsgBases) {
        if (Wormhole.check(-1340700713)) {
            Wormhole.hook("0a08faf461a171592005a6f22fae122a");
        }
        // A null list is ignored; at most one trace is sent per call, with the type of the first
        // dial message found.
        if (chatMsgBases != null) {
            for (ChatMsgBase chatMsgBase : chatMsgBases) {
                //聊天中 是否有电话提示
                if (ChatMsgDial.check(chatMsgBase) != null) {
                    LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(chatMsgBase.getType()));
                    break;
                }
            }
        }
    }
}
