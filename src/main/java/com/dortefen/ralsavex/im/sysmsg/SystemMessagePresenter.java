/*
 * Keeps the system-message list for one group and drives a SystemMessageFragment from it, with the
 * list kept newest first. create registers two SDK listeners. The message listener puts incoming
 * messages for this group at the head of the list. The login listener reloads the list, either as
 * a full refresh or by merging the newest page into what is already loaded. getSystemMessages
 * pages older messages with a time cursor. destroy unregisters both listeners and nulls
 * mListenerSysmsg, which makes isDestroy true, so query callbacks that arrive after that leave the
 * fragment alone.
 */
package com.dortefen.ralsavex.im.sysmsg;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SystemMessageAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.message.DeleteUserSystemMessageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SystemMsgExtendUtils;
import com.dortefen.ralsavex.vo.SystemMsgListVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.event.listener.LoginListener;
import com.ralsavex.im.sdk.core.event.listener.SimpleLoginListener;
import com.ralsavex.im.sdk.core.event.listener.SimpleSystemMessageListener;
import com.ralsavex.im.sdk.core.event.listener.SystemMessageListener;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.im.sdk.db.entity.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessagePresenter {

    /**
     * Passed to every query, and compared with the parsed group id of each incoming message.
     */
    private long mGroupId = 0;

    /**
     * Ordered newest first: incoming messages go to index 0 and older pages are appended. Refresh
     * and merge replace this list with a new one instead of changing it in place.
     */
    private List<SystemMsgListVo> mDataList = new ArrayList<>();
    private SystemMessageFragment mFragment;

    private SystemMessageListener mListenerSysmsg;
    private LoginListener mListenerLogin;

    public SystemMessagePresenter(SystemMessageFragment fragment, long groupId) {
        mFragment = fragment;
        mGroupId = groupId;
    }

    /**
     * Skips null entries; a null or empty input gives an empty list, never null, so callers can
     * add it or test it without a null check.
     */
    private List<SystemMsgListVo> convert(List<SystemMessage> list) {
        if (Wormhole.check(1318108610)) {
            Wormhole.hook("050332d4623783f74eaf0c99dd0fa6f1");
        }
        List<SystemMsgListVo> result = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            for (SystemMessage c : list) {
                if (c != null) result.add(new SystemMsgListVo(c));
            }
        }
        return result;
    }

    /**
     * True once destroy has nulled the message listener, when there is no fragment, or when the
     * fragment reports hasCancelCallback; each asynchronous callback checks this before it touches
     * mFragment.
     */
    private boolean isDestroy() {
        if (Wormhole.check(-678029751)) {
            Wormhole.hook("cea4fb6215676ffb97547c649fc65504");
        }
        return mListenerSysmsg == null || mFragment == null || mFragment.hasCancelCallback();
    }

    public void create() {
        if (Wormhole.check(-344171303)) {
            Wormhole.hook("c4116ce98da15ce9d42db14b20c17ab6");
        }
        mListenerSysmsg = new SimpleSystemMessageListener() {
            @Override
            public void onReceiveMessage(SystemMessage c) {
                if (Wormhole.check(303682831)) {
                    Wormhole.hook("305c4a4ad0c2e6f3b55405af2f77ce65");
                }
                super.onReceiveMessage(c);
                // Keeps only messages for this group. This path checks only that mFragment is not
                // null, not isDestroy.
                if (ParseUtils.parseLong(c.getGroupId()) == mGroupId) {
                    mDataList.add(0, new SystemMsgListVo(c));
                    if (mFragment != null) mFragment.refreshList(mDataList);
                }
            }
        };
        ChatSdkManager.addSystemMessageListener(mListenerSysmsg);
        mListenerLogin = new SimpleLoginListener() {
            @Override
            public void onLoginSuccess() {
                if (Wormhole.check(-486597357)) {
                    Wormhole.hook("f6d463467cd63d9acf025d2660dc544a");
                }
                super.onLoginSuccess();
                // A successful login goes through the same reload path as onReload.
                onReload();
            }

            @Override
            public void onReload() {
                if (Wormhole.check(106165225)) {
                    Wormhole.hook("f8732dcf53091276d2af1ddc703b0aef");
                }
                super.onReload();
                if (!isDestroy()) {
                    // With nothing loaded, a full refresh is enough; otherwise the newest page is
                    // merged so that older pages already loaded are kept.
                    if (mDataList.isEmpty()) {
                        getSystemMessages(true);
                    } else {
                        mFragment.setOnBusy(true);
                        // Long.MAX_VALUE as the time cursor asks for the newest page, 20 messages
                        // long.
                        ChatSdkManager.getSystemMessageProxy().querySystemMessages(mGroupId, Long.MAX_VALUE, 20,
                                new ImResultCallback() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        mergeLatestMessages((List<SystemMessage>) o);
                                    }

                                    @Override
                                    public void onError(IException e) {
                                        if (Wormhole.check(532816980)) {
                                            Wormhole.hook("1d6d9029c1c3e125eb8bbc4e389c1be4");
                                        }
                                        ZLog.w("SystemMessageFragment#getSystemMessages " + e);
                                        if (!isDestroy()) {
                                            mFragment.setOnBusy(false);
                                            // Sets the same view type 2 that a failed refresh
                                            // sets, but only when nothing is loaded.
                                            if (mDataList.isEmpty()) mFragment.changeViewType(2);
                                        }
                                    }

                                    public void mergeLatestMessages(List<SystemMessage> list) {
                                        if (Wormhole.check(1436824007)) {
                                            Wormhole.hook("3ddb6a99957df4bf26c1e588f2860cd7");
                                        }
                                        if (!isDestroy()) {
                                            mFragment.setOnBusy(false);
                                            List<SystemMsgListVo> latestList = convert(list);
                                            if (latestList.isEmpty()) return;
                                            // The last fetched item is the oldest of the new page,
                                            // and is used as the join point with the current list.
                                            SystemMsgListVo latestVo = latestList.get(latestList.size() - 1);
                                            if (latestVo != null) {
                                                // keep the older messages that follow the last fetched one
                                                int targetIndex = 0;
                                                // targetIndex ends at the first item whose msgId
                                                // matches, or at mDataList.size() when none matches.
                                                for (SystemMsgListVo value : mDataList) {
                                                    if (value != null && value.getMsgId() == latestVo.getMsgId()) {
                                                        break;
                                                    }
                                                    targetIndex++;
                                                }
                                                // Example: current ids [5,4,3,2,1] and fetched
                                                // [7,6,5,4]; the join id 4 gives targetIndex 1,
                                                // which is below 4, so [3,2,1] is appended and the
                                                // result is [7,6,5,4,3,2,1]. If no id matches, or
                                                // the match is the last item, nothing is appended
                                                // and the old items after the new page are dropped.
                                                if (targetIndex >= 0 && targetIndex < mDataList.size() - 1) {
                                                    latestList.addAll(mDataList.subList(targetIndex + 1, mDataList.size()));
                                                }
                                                // The fetched page, plus any tail, becomes the whole
                                                // list.
                                                mDataList = latestList;
                                                mFragment.refreshList(mDataList);
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        };
        ChatSdkManager.addLoginListener(mListenerLogin);
    }

    public void destroy() {
        if (Wormhole.check(-942062949)) {
            Wormhole.hook("9d1843cb462ca85c9888edf187744a89");
        }
        // Nulling mListenerSysmsg is what makes isDestroy true for callbacks that are still
        // pending.
        ChatSdkManager.removeSystemMessageListener(mListenerSysmsg);
        mListenerSysmsg = null;
        ChatSdkManager.removeLoginListener(mListenerLogin);
        mListenerLogin = null;
    }

    public void getSystemMessages(boolean isRefresh) {
        if (Wormhole.check(2085021841)) {
            Wormhole.hook("5de45d663b748554005fd9ceacc2d5b4");
        }
        // A refresh, or an empty list, starts from the newest message. Otherwise the cursor is the
        // parsed time of the last, oldest, loaded item, so the next page continues further back.
        long lastTime = Long.MAX_VALUE;
        if (!isRefresh && !mDataList.isEmpty()) {
            lastTime = ParseUtils.parseLong(mDataList.get(mDataList.size() - 1).getTime());
        }
        ChatSdkManager.getSystemMessageProxy().querySystemMessages(mGroupId, lastTime, 20, new ImResultCallback() {
            @Override
            public void onSuccess(Object o) {
                handleMessages((List<SystemMessage>) o);
            }

            public void handleMessages(List<SystemMessage> list) {
                if (Wormhole.check(-380430551)) {
                    Wormhole.hook("5c5e6eb1f7c7c7a32908e916bc1a0779");
                }
                if (!isDestroy()) {
                    if (isRefresh) {
                        // A null result sets view type 2 and an empty result sets view type 1; in
                        // both cases mDataList keeps its earlier contents, and the size test below
                        // uses those contents.
                        if (list == null) {
                            mFragment.changeViewType(2);
                        } else if (list.isEmpty()) {
                            mFragment.changeViewType(1);
                        } else {
                            mDataList = convert(list);
                            mFragment.refreshList(mDataList);
                        }
                        // Passes true when the list holds at least one full page of 20.
                        mFragment.updateDataFinish(mDataList.size() >= 20 ? true : false);
                    } else {
                        // Loading more compares the size before and after adding. It passes 1 when
                        // the page added nothing, for example when the result is null or empty,
                        // and 0 otherwise.
                        int siz = mDataList.size();
                        mDataList.addAll(convert(list));
                        mFragment.refreshList(mDataList);
                        mFragment.loadDataFinish(mDataList.size() <= siz ? 1 : 0);
                    }
                }
            }

            @Override
            public void onError(IException e) {
                if (Wormhole.check(-1413596664)) {
                    Wormhole.hook("98ea8e5f145e58697a05f79cab6a4f5c");
                }
                ZLog.w("SystemMessageFragment#getSystemMessages " + e);
                if (!isDestroy()) {
                    // Loading more reports 2, a refresh passes true to updateDataFinish, and both
                    // then set view type 2.
                    if (!isRefresh) {
                        mFragment.loadDataFinish(2);
                    } else {
                        mFragment.updateDataFinish(true);
                    }
                    mFragment.changeViewType(2);
                }
            }
        });
    }

    public void onItemClick(int position) {
        if (Wormhole.check(-550677485)) {
            Wormhole.hook("768a09c0c630e428ec56ac130f4052db");
        }
        // The item is checked with SystemMsgListVo.isNull before any use.
        SystemMsgListVo vo = ListUtils.getItem(mDataList, position);
        if (!SystemMsgListVo.isNull(vo)) {
            long msgId = vo.getMsgId();
            int clickFeedback = SystemMsgExtendUtils.jumpToTargetActivity(mFragment.getActivity(), vo);
            // Only a feedback of -2 is handled, by showing an info message. Every other value
            // falls through, and the message is marked read whatever the jump returned.
            switch (clickFeedback) {
                // message content is not supported
                case -2:
                    Crouton.makeText(mFragment.getActivity(), R.string.unsupported_system_msg_content, Style.INFO).show();
                    break;
            }

            List<Long> list = new ArrayList<>();
            list.add(vo.getMsgId());
            ChatSdkManager.getSystemMessageProxy().markMessagesRead(list);

            // 根据当前消息的类型处理点击后删除消息
            if (SystemMsgExtendUtils.isDeletedWhenClick(vo)) {
                // Posts a delete event with the captured msgId to the module. mDataList itself is
                // not changed here.
                DeleteUserSystemMessageEvent userSystemMessageEvent = new DeleteUserSystemMessageEvent();
                userSystemMessageEvent.setMsgId(msgId);
                EventProxy.postEventToModule(userSystemMessageEvent);
            }

            // Logs the click with the group id, the read status and the jump fields of the item.
            LegoUtils.trace("pageSysMsgGroupList", "sysMsgItemClick",
                    "groupId", String.valueOf(mGroupId),
                    "unread", String.valueOf(vo.getReadStatus()),
                    "jumpKey", vo.getJumpKey(),
                    "jumpValue", vo.getJumpValue(),
                    "routerUrl", vo.getRouterUrl());
        }
    }

    public void setGroupRead() {
        if (Wormhole.check(645856648)) {
            Wormhole.hook("ca54b4ac822ef876071a2483c339c1cd");
        }
        // Clears the unread state for this group, keyed by the group id as a string.
        PushMessageUtils.clearSystemMessageUnread(String.valueOf(mGroupId));
    }

    public void setUnclickableMsgRead() {
        if (Wormhole.check(575976250)) {
            Wormhole.hook("0b03d7e8e21e47c1996e023a6b5a0d46");
        }
        List<Long> list = new ArrayList<>();
        // Collects the ids of non-null items that the adapter reports as not clickable and that
        // have a positive read status.
        for (SystemMsgListVo vo : mDataList) {
            if (!SystemMsgListVo.isNull(vo)
                    && !SystemMessageAdapter.isClickable(vo)
                    && vo.getReadStatus() > 0) {
                list.add(vo.getMsgId());
            }
        }
        // The ids are marked read in one batch, and the SDK call is skipped when no item
        // qualifies.
        if (!list.isEmpty()) {
            ChatSdkManager.getSystemMessageProxy().markMessagesRead(list);
        }
    }
}
