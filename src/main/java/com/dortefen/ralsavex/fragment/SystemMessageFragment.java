/*
 * Shows the system messages of one group in a list and keeps each message's unread state in step
 * with SystemMessageProxy. Data flows the same way in each loading path: it is read from the proxy
 * on an io scheduler, wrapped in SystemMsgListVo, and delivered on the main thread into mAdapter.
 * The adapter's data list is the shared state. Item clicks, dispatched change events and onDestroy
 * all read or mutate that same list in place and then hand it back to the adapter. The fragment
 * registers with EventProxy in onCreate and unregisters in onDestroy, so the dispatch callbacks
 * run only between those two calls.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dortefen.bangbang.im.sdk.core.chat.SystemMessageProxy;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SystemMessageAdapter;
import com.dortefen.ralsavex.components.BaseRecyclerView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.dispatch.DispatchLeftMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchOrderMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchSystemMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.IMessageChanged;
import com.dortefen.ralsavex.event.message.DeleteUserSystemMessageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemMsgExtendUtils;
import com.dortefen.ralsavex.utils.SystemMsgUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.SystemMsgExtendVo;
import com.dortefen.ralsavex.vo.SystemMsgListVo;
import app.router.RouteHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observer;
import rx.Subscriber;

/**
 * Marked as a router target so that annotated fields such as groupId can be filled from route
 * parameters; it implements IMessageChanged to receive the four dispatch event types.
 */
@RouteParam
public class SystemMessageFragment extends BaseFragment implements IMessageChanged {

    /**
     * Created in onCreate and used both on io threads (loading, bulk read marking) and on the main
     * thread (single-message read marking on click).
     */
    private SystemMessageProxy mProxy;
    private BaseRecyclerView mRecyclerView;
    private ViewStub mViewStub;

    /**
     * Defaults to an empty string, so every proxy query and trace has a non-null group id even
     * when no route value is supplied.
     */
    @RouteParam(name = "groupId")
    private String groupId = "";

    /**
     * Its data list is the in-memory copy of the group; event handlers append to, remove from, and
     * edit it directly before calling setData or notifyDataSetChanged.
     */
    private SystemMessageAdapter mAdapter;
    /**
     * True while a load-more page request is in flight; it is set through enableLoadingMore, which
     * stores the inverse of its argument.
     */
    private boolean mIsLoadingMore = false;
    /**
     * Reset to false each time the view is created.
     */
    private boolean mIsNoMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the view exists, so dispatch events can arrive before onCreateView has
        // built mAdapter.
        EventProxy.register(SystemMessageFragment.this);
        mProxy = new SystemMessageProxy();
        //  统计点击进入的数量和总数量
        rx.a_2.<String>Q(groupId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<String, Integer>() {
                    @Override
                    public Integer call(String groupId) {
                        // The unread count is read off the main thread. Because onError is empty,
                        // a failure here skips both the trace and setGroupRead.
                        return getGroupUnread(groupId);
                    }

                    public Integer getGroupUnread(String groupId) {
                        //  获取未读条数
                        return SystemMsgUtils.getGroupUnread(groupId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        showUnread(integer);
                    }

                    // The trace must record the unread count before setGroupRead clears it; a null
                    // count is reported as "0".
                    public void showUnread(Integer unread) {
                        LegoUtils.trace("pageSysMsgGroupList", "sysMsgGroupListShow",
                                "groupId", groupId, "unread", unread == null ? "0" : String.valueOf(unread));
                        //  确认已读此项消息
                        setGroupRead();
                    }
                });
    }

    /**
     * Builds the list, wires click handling, resets the paging flags and starts the full load of
     * the group, in that order, so that the adapter exists before any results arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_message, container, false);
        mRecyclerView = (BaseRecyclerView) view.findViewById(R.id.recycler_view);
        mViewStub = (ViewStub) view.findViewById(R.id.viewstub_empty_prompt);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 底部增加间距.
        View footerView = new View(getActivity());
        // Adds an empty 15dp footer so the last message does not sit flush against the bottom
        // edge.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(15f)));
        mRecyclerView.addFooterView(footerView);
        mAdapter = new SystemMessageAdapter();
        mAdapter.setItemListener(new IListItemListener() {
            @Override
            public void onItemClick(View view, int action, int position, Object data) {
                SystemMsgListVo vo = mAdapter.getItem(position);
                // Ignores clicks on positions without a usable item, so nothing is navigated to,
                // marked read or traced.
                if (vo == null || vo.isEmpty()) {
                    return;
                }
                // A null message id is treated as 0 and is passed on as-is to setRead and to the
                // delete event.
                long msgId = vo.getSystemMsg().getMsgid() == null ? 0 : vo.getSystemMsg().getMsgid();

                SystemMsgExtendVo systemMsgExtendVo = vo.getExtendVo();
                // Picks how to open the message from its extend data. -1 shows the unsupported
                // prompt, 16 navigates by the router URL, and any other value is left to
                // SystemMsgExtendUtils.
                switch (SystemMsgExtendUtils.getTargetPage(systemMsgExtendVo)) {
                    case -1:
                        Crouton.makeText(getActivity(), R.string.unsupported_system_msg_content, Style.INFO).show();
                        break;
                    case 16:
                        // Navigates through the router with request code 4. Only a failure with
                        // result code -2 produces feedback, and only while the fragment is still
                        // attached to an activity.
                        RouteHelper.parseRouteBus(Uri.parse(systemMsgExtendVo.getRouterUrl())).setRequestCode(4).setNavigationCallback(new com.ralsavex.zzrouter.INavigationCallback() {
                            @Override
                            public void onSuccess(RouteBus routeBus) {
                            }

                            @Override
                            public void onFailed(RouteBus routeBus, int resultCode) {
                                // 路由返回 -2 时提示不支持该消息
                                if (-2 == resultCode && getActivity() != null) {
                                    Crouton.makeText(getActivity(), R.string.unsupported_system_msg_content, Style.INFO).show();
                                }
                            }
                        }).navigate(getActivity());
                        break;
                    default:
                        SystemMsgExtendUtils.jumpToTargetActivity(getActivity(), systemMsgExtendVo);
                        break;
                }
                // Captures the unread value before it is zeroed, so the click trace reports the
                // pre-click count; for example, an unread of 3 is traced as "3" while the row is
                // redrawn as read.
                String unreadText = String.valueOf(vo.getSystemMsg().getUnread());
                vo.getSystemMsg().setUnread(0);
                // Updates the row immediately from memory, while the database write below happens
                // separately through the proxy.
                mAdapter.notifyDataSetChanged();
                // 在数据库中修改未读状态为 0，已读.
                mProxy.setRead(msgId, null);

                // Some messages are removed once viewed; the removal is requested by posting an
                // event, not done here.
                if (SystemMsgExtendUtils.isDeletedWhenView(systemMsgExtendVo)) {
                    DeleteUserSystemMessageEvent deleteUserSystemMessageEvent = new DeleteUserSystemMessageEvent();
                    deleteUserSystemMessageEvent.setMsgId(msgId);
                    EventProxy.postEventToModule(deleteUserSystemMessageEvent);
                }
                // Without extend data only the group and unread fields are traced; otherwise the
                // jump key, jump value and router URL are added, with a null jump value sent as
                // null.
                if (systemMsgExtendVo == null) {
                    LegoUtils.trace("pageSysMsgGroupList", "sysMsgItemClick",
                            "groupId", groupId, "unread", unreadText);
                } else {
                    LegoUtils.trace("pageSysMsgGroupList", "sysMsgItemClick",
                            "groupId", groupId, "unread", unreadText,
                            "jumpKey", systemMsgExtendVo.getJumpKey(),
                            "jumpValue", systemMsgExtendVo.getJumpValue() == null ? null : systemMsgExtendVo.getJumpValue().toString(),
                            "routerUrl", systemMsgExtendVo.getRouterUrl()
                    );
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Clears mIsLoadingMore so that paging can start on a fresh view.
        enableLoadingMore(true);
        mIsNoMore = false;
        getAllGroupMessage();
        return view;
    }

    /**
     * Runs the read bookkeeping after super.onDestroy but before unregistering, so the adapter
     * data is still available and events can still arrive until the last step.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the whole group read again, covering messages that arrived while the page was
        // open.
        setGroupRead();
        setUnclickableMsgRead();
        EventProxy.unregister(SystemMessageFragment.this);
    }

    /**
     * Marks as read the messages that cannot be opened by a click, since the click path is the
     * only place other messages are marked read.
     */
    private void setUnclickableMsgRead() {
        if (mAdapter != null) {
            List<Long> msgIdList = new ArrayList<>();
            for (SystemMsgListVo vo : mAdapter.getData()) {
                SystemMsg systemMsg = vo.getSystemMsg();
                // Skips rows without a SystemMsg and rows whose extend data makes them clickable;
                // those keep their unread state until tapped.
                if (systemMsg == null || SystemMessageAdapter.isClickable(vo.getExtendVo())) {
                    continue;
                }
                Integer unread = systemMsg.getUnread();
                if (unread != null && unread > 0) {
                    // Zeroes the count in memory right away on the main thread. Only messages with
                    // an id are also persisted, so an unread row with a null id changes in memory
                    // alone.
                    systemMsg.setUnread(0);
                    if (systemMsg.getMsgid() != null) {
                        msgIdList.add(systemMsg.getMsgid());
                    }
                }
            }
            // An empty id list starts no background work. Otherwise a single bulk setRead call
            // runs on an io thread.
            if (!msgIdList.isEmpty()) {
                rx.a_2.<List<Long>>Q(msgIdList)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new Action1<List<Long>>() {
                            @Override
                            public void call(List<Long> msgIdList) {
                                setReadList(msgIdList);
                            }

                            public void setReadList(List<Long> msgIdList) {
                                mProxy.setRead(msgIdList);
                            }
                        });
            }
        }
    }

    /**
     * Reports the group as read using the "zz001" key and the group id parsed as a long, with 0
     * given as the fallback value.
     */
    private void setGroupRead() {
        PushMessageUtils.setMessageRead("zz001", ParseUtils.parseLong(groupId, 0));
    }

    /**
     * Stores the inverse of its argument, so enableLoadingMore(false) marks a page load as running
     * and enableLoadingMore(true) marks it finished.
     */
    private void enableLoadingMore(boolean enable) {
        mIsLoadingMore = !enable;
    }

    /*请求该组的所有消息*/
    public void getAllGroupMessage() {

        // Reads every message of the group on an io thread and maps it to list items before
        // switching to the main thread.
        rx.a_2.<String>Q(groupId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<String, List<SystemMsg>>() {
                    @Override
                    public List<SystemMsg> call(String groupId) {
                        return getGroupMessages(groupId);
                    }
                    public List<SystemMsg> getGroupMessages(String groupId) {
                        return mProxy.getGroupAllMessage("zz001", groupId);
                    }
                })
                .map(new Func1<List<SystemMsg>, List<SystemMsgListVo>>() {
                    @Override
                    public List<SystemMsgListVo> call(List<SystemMsg> systemMsgs) {
                        return toListVos(systemMsgs);
                    }

                    // Keeps null distinct from empty: a null result from the proxy stays null so
                    // the subscriber can report it differently from an empty group.
                    public List<SystemMsgListVo> toListVos(List<SystemMsg> systemMsgs) {
                        List<SystemMsgListVo> listVos = null;
                        if (systemMsgs != null) {
                            listVos = new ArrayList<>();
                            for (SystemMsg systemMsg : systemMsgs) {
                                listVos.add(new SystemMsgListVo(systemMsg));
                            }
                        }
                        return listVos;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SystemMsgListVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unsubscribes before reporting, then sends the same page status, (0, 2),
                        // that a null result produces.
                        unsubscribe();
                        ZLog.w("SystemMessageFragment#getAllGroupMessage " + e);
                        if (getActivity() instanceof IPageStatusListener) {
                            ((IPageStatusListener) getActivity()).onStatusChanged(0, 2);
                        }
                    }

                    @Override
                    public void onNext(List<SystemMsgListVo> systemMsgListVos) {
                        handleResult(systemMsgListVos);
                    }

                    // Chooses one of three outcomes. A null list reports status (0, 2), an empty
                    // list reports (0, 1), and anything else replaces the adapter data without
                    // notifying the status listener.
                    public void handleResult(List<SystemMsgListVo> systemMsgListVos) {
                        if (systemMsgListVos == null) {
                            if (getActivity() instanceof IPageStatusListener) {
                                ((IPageStatusListener) getActivity()).onStatusChanged(0, 2);
                            }
                        } else if (systemMsgListVos.isEmpty()) {
                            if (getActivity() instanceof IPageStatusListener) {
                                ((IPageStatusListener) getActivity()).onStatusChanged(0, 1);
                            }
                        } else {
                            refreshList(systemMsgListVos);
                        }
                    }
                });
    }

    /**
     * @description 按页获取该组消息，加载更多时取更早的消息
     */
    private void getSystemMessage(final boolean isLoadMore) {
        // Only load-more requests toggle the in-flight flag; a plain refresh leaves it unchanged.
        if (isLoadMore) {
            enableLoadingMore(false);
        }
        rx.a_2.<String>Q(groupId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<String, List<SystemMsg>>() {
                    @Override
                    public List<SystemMsg> call(String groupId) {
                        return getGroupMessages(groupId);
                    }

                    // Runs on the io thread but reads mAdapter, so the oldest loaded message is
                    // taken from whatever the adapter holds when the request starts.
                    public List<SystemMsg> getGroupMessages(String groupId) {
                        Long lastMsgId = null;

                        // For load-more, the id of item 0, the oldest message shown, becomes the
                        // anchor for fetching earlier messages. A refresh passes null as the
                        // anchor.
                        if (isLoadMore) {
                            SystemMsgListVo oldestMsg = mAdapter.getItem(0);
                            if (oldestMsg != null && oldestMsg.getSystemMsg() != null) {
                                lastMsgId = oldestMsg.getSystemMsg().getMsgid();
                            }
                        }
                        // Requests at most 10 messages per page for this group, using the "zz001"
                        // key.
                        return mProxy.getGroupMessages("zz001",
                                groupId, lastMsgId, 10);
                    }
                })
                .map(new Func1<List<SystemMsg>, List<SystemMsgListVo>>() {
                    @Override
                    public List<SystemMsgListVo> call(List<SystemMsg> systemMsgs) {
                        return toListVos(systemMsgs);
                    }

                    public List<SystemMsgListVo> toListVos(List<SystemMsg> systemMsgs) {
                        List<SystemMsgListVo> listVos = null;
                        if (systemMsgs != null) {
                            listVos = new ArrayList<>();
                            for (SystemMsg systemMsg : systemMsgs) {
                                listVos.add(new SystemMsgListVo(systemMsg));
                            }
                        }
                        return listVos;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SystemMsgListVo>>() {
                    @Override
                    public void onCompleted() {
                        // Clears the in-flight flag on both completion and error, so a failed page
                        // does not block later load-more attempts.
                        if (isLoadMore) {
                            enableLoadingMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            enableLoadingMore(true);
                        }
                    }

                    @Override
                    public void onNext(List<SystemMsgListVo> systemMsgListVos) {
                        handleResult(systemMsgListVos);
                    }

                    // Load-more results are placed before the existing rows. A refresh replaces
                    // the rows and then scrolls to the newest message at the bottom.
                    public void handleResult(List<SystemMsgListVo> systemMsgListVos) {
                        if (isLoadMore) {
                            addToList(systemMsgListVos);
                        } else {
                            refreshList(systemMsgListVos);
                            // The scroll is posted so that it runs after the RecyclerView has laid
                            // out the new data; otherwise the last position might not exist yet.
                            mRecyclerView.post(new Runnable() {
                                public void run() {
                                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                                }
                            });
                        }
                    }
                });
    }

    /* 设置消息列表 */
    private void refreshList(List<SystemMsgListVo> systemMsgListVos) {
        mAdapter.setData(systemMsgListVos);

    }

    /**
     * Prepend the loaded messages to the list
     */
    private void addToList(List<SystemMsgListVo> systemMsgListVos) {
        // If the adapter is empty, the loaded page becomes the data even when it is null.
        List<SystemMsgListVo> msgListVos = mAdapter.getData();
        if (ListUtils.isEmpty(msgListVos)) {
            mAdapter.setData(systemMsgListVos);
        } else if (systemMsgListVos != null) {
            // Appends the current rows to the newly loaded list, which puts older messages first.
            // For example, current [m5, m6] plus loaded [m3, m4] gives [m3, m4, m5, m6]. A null
            // page leaves the adapter unchanged.
            systemMsgListVos.addAll(msgListVos);
            mAdapter.setData(systemMsgListVos);
        }
    }

    protected void onPromptClick(View v) {
    }

    /**
     * Keeps the visible list in sync with message changes dispatched elsewhere. Status 1 appends a
     * message, status 4 removes one by id, and status 2 clears one message's unread count.
     */
    @Override
    public void onEventMainThread(DispatchSystemMessageChangedEvent event) {
        SystemMsg sysMsg = event.getSysMsg();
        switch (event.getStatus()) {
            // A new message is appended at the end, matching the oldest-first order, but only when
            // its group equals this page's group. Because the user is viewing that group, the
            // group is marked read straight away.
            case 1:
                if (sysMsg != null) {
                    if (StringUtils.isEqual(event.getGroupId(), groupId)) {
                        List<SystemMsgListVo> systemMsgListVos = mAdapter.getData();
                        systemMsgListVos.add(new SystemMsgListVo(event.getSysMsg()));
                        mAdapter.setData(systemMsgListVos);
                        setGroupRead();
                    }
                    // The page status listener is told (0, 0) for any non-null message, even one
                    // from another group.
                    if (getActivity() instanceof IPageStatusListener) {
                        ((IPageStatusListener) getActivity()).onStatusChanged(0, 0);
                    }
                }
                break;
            // Removes only the first row whose id equals the event's id, then stops. If the
            // event's id is null, no row matches and nothing changes.
            case 4:
                if (event.getSysMsg() != null) {
                    List<SystemMsgListVo> systemMsgListVos = mAdapter.getData();
                    boolean needNotifyDataChanged = false;
                    // Uses the iterator's remove so the list can shrink during traversal without a
                    // concurrent modification error.
                    for (Iterator<SystemMsgListVo> iterator = systemMsgListVos.iterator();
                         iterator.hasNext(); ) {
                        SystemMsgListVo systemMsgListVo = iterator.next();
                        if (systemMsgListVo.getSystemMsg() == null || systemMsgListVo.getSystemMsg().getMsgid() == null) {
                            continue;
                        }
                        if (systemMsgListVo.getSystemMsg().getMsgid().equals(event.getSysMsg().getMsgid())) {
                            iterator.remove();
                            needNotifyDataChanged = true;
                            // setData is called only when a row was actually removed, so an event
                            // for an unknown id causes no redraw.
                            break;
                        }
                    }
                    if (needNotifyDataChanged) {
                        mAdapter.setData(systemMsgListVos);
                    }
                }
                break;
            // Clears the unread count of the first row with a matching id and redraws. The
            // database is not touched here, unlike in the click path.
            case 2:
                SystemMsg msg = event.getSysMsg();
                if (msg == null) {
                    break;
                }
                List<SystemMsgListVo> data = mAdapter.getData();
                for (SystemMsgListVo vo : data) {
                    if (vo.getSystemMsg() == null || vo.getSystemMsg().getMsgid() == null) {
                        continue;
                    }
                    if (vo.getSystemMsg().getMsgid().equals(msg.getMsgid())) {
                        vo.getSystemMsg().setUnread(0);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * The left, private and order message events are received through IMessageChanged but have no
     * effect on this list.
     */
    @Override
    public void onEventMainThread(DispatchLeftMessageChangedEvent event) {

    }

    @Override
    public void onEventMainThread(DispatchPrivateMessageChangedEvent event) {

    }

    @Override
    public void onEventMainThread(DispatchOrderMessageChangedEvent event) {

    }

}
