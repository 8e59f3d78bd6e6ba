package com.ralsavex.module.im.business.sysmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import java.util.ArrayList;
import java.util.List;

import app.im.chat.support.PushMessageUtils;
import app.im.sysmsg.presenter.AppendLocalDataListener;
import app.im.sysmsg.presenter.ConfirmAddressSubscriber;
import app.im.sysmsg.presenter.ReplaceDataSubscriber;
import app.im.sysmsg.presenter.ReplaceLocalDataRefreshListener;
import app.im.sysmsg.presenter.SysMsgReceiver;
import app.im.sysmsg.presenter.SysMsgReloginListener;
import app.log.ZLog;
import im.sdk.facade.ImFacade;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of one system-message group (SystemMessageFragment). messageList is held newest first;
 * pages of 20 are loaded through the IM delivery manager, their confirm-address state is merged
 * from local storage (replaceLocalData) off the main thread, and the result is pushed to the
 * fragment. The fragment registers msgReceiver and reloginListener and drops them in
 * onDestroyView; once they are gone (isInvalidState) late results are ignored.
 */
public class SystemMessagePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Page size of a load. */
    static final int PAGE_SIZE = 20;

    public final SystemMessageFragment fragment;
    public final long groupId;
    public List<SystemMsgListVo> messageList = new ArrayList<>();
    public SysMsgReceiver msgReceiver;
    public SysMsgReloginListener reloginListener;
    /** The confirm-address item whose address page is open; read back in onActivityResult. */
    public SystemMsgListVo pendingAddressItem;

    public SystemMessagePresenter(SystemMessageFragment fragment, long groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
    }

    /** Called back once a list has had its local data merged in. */
    public interface OnReplaceLocalDataListener {
        void onReplaceLocalDataFinished(List<SystemMsgListVo> messages);
    }

    /** True when results must no longer reach the fragment: it is gone or its listeners were dropped. */
    public static boolean isInvalidState(SystemMessagePresenter presenter) {
        return presenter == null || presenter.fragment == null || presenter.msgReceiver == null
                || presenter.fragment.isDetached();
    }

    /** Null entries are dropped and order is kept; null input gives an empty list. */
    public static List<SystemMsgListVo> convertToListVo(SystemMessagePresenter presenter, List<SystemMessageVo> list) {
        List<SystemMsgListVo> result = new ArrayList<>();
        if (list != null) {
            for (SystemMessageVo vo : list) {
                if (vo != null) {
                    result.add(new SystemMsgListVo(vo));
                }
            }
        }
        return result;
    }

    /**
     * Merges the stored confirm-address state into the list on an IO thread, then hands the list
     * to the listener on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void replaceLocalData(SystemMessagePresenter presenter, List<SystemMsgListVo> list, OnReplaceLocalDataListener listener) {
        Observable.create(new ConfirmAddressSubscriber(presenter, list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplaceDataSubscriber(presenter, listener));
    }

    /**
     * A refresh loads the newest page; otherwise the page before the oldest held message.
     */
    public void loadMessages(boolean refresh) {
        long lastTime = Long.MAX_VALUE;
        if (!refresh && !messageList.isEmpty()) {
            SystemMsgListVo last = messageList.get(messageList.size() - 1);
            if (last != null) {
                lastTime = last.getTime();
            }
        }
        ImFacade.getDeliveryManager().loadSystemMessages(groupId, lastTime, PAGE_SIZE, new SystemMsgProxyListener(this, refresh, lastTime));
    }

    /** Clears the system-message unread count ("zz001") on leaving the group. */
    public void clearUnread() {
        PushMessageUtils.setUnreadCount("zz001", 0);
    }

    /** Answers one page load of loadMessages. */
    public static class SystemMsgProxyListener implements IProxyListener<List<SystemMessageVo>> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final SystemMessagePresenter presenter;
        private final boolean refresh;
        private final long lastTime;

        public SystemMsgProxyListener(SystemMessagePresenter presenter, boolean refresh, long lastTime) {
            this.presenter = presenter;
            this.refresh = refresh;
            this.lastTime = lastTime;
        }

        @Override
        public void onRespSuccess(List<SystemMessageVo> list) {
            if (isInvalidState(presenter)) {
                return;
            }
            if (refresh) {
                // null: error view (2); empty: empty view (1); otherwise the page replaces the list.
                if (list == null) {
                    presenter.fragment.changeViewType(2);
                    onLocalDataRefreshed();
                } else if (list.isEmpty()) {
                    presenter.fragment.changeViewType(1);
                    onLocalDataRefreshed();
                } else {
                    replaceLocalData(presenter, convertToListVo(presenter, list), new ReplaceLocalDataRefreshListener(this));
                }
            } else {
                replaceLocalData(presenter, convertToListVo(presenter, list), new AppendLocalDataListener(this, presenter.messageList.size()));
            }
        }

        @Override
        public void onRespFailed(IException e) {
            ZLog.info("SystemMessageFragment#getSystemMessages " + e);
            if (isInvalidState(presenter)) {
                return;
            }
            if (lastTime > 0) {
                presenter.fragment.loadDataFinish(2);
            } else {
                presenter.fragment.updateDataFinish(true);
            }
            presenter.fragment.changeViewType(2);
        }

        /** After a refresh: a full page means more pages may exist. */
        public void onLocalDataRefreshed() {
            presenter.fragment.updateDataFinish(presenter.messageList.size() >= PAGE_SIZE);
        }
    }
}
