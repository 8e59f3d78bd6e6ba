package com.ralsavex.module.im.business.contacts.bravo;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.contacts.model.ContactsInfoModel;
import com.ralsavex.module.im.business.contacts.model.ContactsLanrotixModel;
import com.ralsavex.module.im.business.contacts.model.ContactsUserModel;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.SmContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.activity.tracker.NetworkLogUtil;
import app.im.contacts.presenter.action.ContactsLoadMoreAction;
import app.im.contacts.presenter.action.ContactsLoadMoreFunc;
import app.im.contacts.presenter.action.ContactsPullErrorAction;
import app.im.contacts.presenter.action.ContactsPullFilterFunc;
import app.im.contacts.presenter.action.ContactsPullSuccessAction;
import app.im.contacts.presenter.action.TopFixUserInfoListener;
import app.im.contacts.presenter.action.UidLogAction;
import app.log.ZLog;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 消息列表presenter
 * <p>
 * Pages the IM contacts by time: the first page starts at Long.MAX_VALUE and each later page
 * starts at the time of the last loaded contact (mLastMsgTime). The pages are converted and
 * filtered off the main thread, then handed to the actions in app.im.contacts.presenter.action,
 * which fill in user and item details and refresh the view.
 */
public class ContactsListPresenterBravo implements IContactsListPresenterBravo {

    /**
     * 一页的联系人数，满一页才可能有下一页
     */
    public static final int PAGE_SIZE = 12;

    /**
     * 置顶联系人最多个数
     */
    public static final int MAX_STICKY_TOP_COUNT = 20;

    private static final String KEY_TOP_FIX_UIDS = "moduleImMsgCenterTopFixUids";
    private static final String KEY_NOTIFICATION_PERMISSION = "contactsListRequestNotificationPermission";

    public IContactsListViewBravo mView;
    public List<ContactsItem> mDataList = new ArrayList<>();
    public final List<ContactsItem> mDataListTopFix = new ArrayList<>();
    public final ContactsUserModel mUserModel;
    public final ContactsUserModel mUserTopFixModel;
    public final ContactsInfoModel mInfoModel;
    public final ContactsLanrotixModel mLanrotixModel;
    /**
     * 已加载的最后一个联系人的时间，下一页从这里开始
     */
    public long mLastMsgTime = Long.MAX_VALUE;
    /**
     * 首页拉取开始的时间，用于首页耗时统计
     */
    public long mPerfTimePullFirstPageStart;

    private boolean mDestroyed;
    private boolean mFirstResume = true;
    private final UidLogRequest mUidLogRequest = new UidLogRequest(this);

    public ContactsListPresenterBravo(IContactsListViewBravo view) {
        mView = view;
        mUserModel = new ContactsUserModel(this, view);
        mUserTopFixModel = new ContactsUserModel(this, view);
        mInfoModel = new ContactsInfoModel(this, view);
        mLanrotixModel = new ContactsLanrotixModel(this, view);
    }

    public boolean isDestroy() {
        return mDestroyed || mView == null;
    }

    @Override
    public void create() {
        mDestroyed = false;
        loadTopFixContacts();
        updateData();
    }

    @Override
    public void destroy() {
        mDestroyed = true;
        mUserModel.release();
        mUserTopFixModel.release();
        mInfoModel.release();
        mView = null;
    }

    @Override
    public void loadData() {
        if (isDestroy()) {
            return;
        }
        // Long.MAX_VALUE means no page has been loaded yet, so this is a first-page load.
        if (mLastMsgTime == Long.MAX_VALUE) {
            updateData();
            return;
        }
        ImFacade.getCoreManager().loadRecentContacts(mLastMsgTime, new PullContactsListener(this, false));
    }

    @Override
    public void onActivityResume() {
        // The first resume comes with create(), which already loads the list.
        if (mFirstResume) {
            mFirstResume = false;
            return;
        }
        onResumeRefresh();
    }

    @Override
    public void onFragmentResume() {
        if (mFirstResume) {
            mFirstResume = false;
        } else {
            onResumeRefresh();
        }
        // The permission dialog is shown once; the flag is stored right after.
        if (mView != null && !UtilRegistry.prefs.getBoolean(KEY_NOTIFICATION_PERMISSION, false)) {
            mView.showRequestNotificationPermissionDialog("FIRST_SHOW");
            UtilRegistry.prefs.setBoolean(KEY_NOTIFICATION_PERMISSION, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            onResumeRefresh();
        }
    }

    @Override
    public void updateData() {
        if (isDestroy()) {
            return;
        }
        mLastMsgTime = Long.MAX_VALUE;
        mPerfTimePullFirstPageStart = NetworkLogUtil.getElapsedRealtime();
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "perfPullFirstPageStart",
                "lastSize", String.valueOf(mDataList.size()));
        ImFacade.getCoreManager().loadRecentContacts(Long.MAX_VALUE, new PullContactsListener(this, true));
    }

    @Override
    public ContactsItem getItem(int position) {
        return UtilRegistry.getCollectionUtil().getItem(mDataList, position);
    }

    @Override
    public void onClickListItem(int position) {
        ContactsItem contact = getItem(position);
        if (isDestroy() || contact == null) {
            return;
        }
        SmContactsItem smItem = SmContactsItem.check(contact);
        if (smItem != null) {
            // 陌生人会话
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chatSm").setAction("jump")
                    .putLong("mUid", smItem.getUid())
                    .putString("name", smItem.getUserName())
                    .putString("portrait", smItem.getUserIcon())
                    .putString("chat_key_source", "3")
                    .jump(mView.getActivity_2());
            return;
        }
        UserContactsItem userItem = UserContactsItem.check(contact);
        if (userItem != null) {
            mUidLogRequest.log(userItem.getUid());
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")
                    .putLong("uid", userItem.getUid())
                    .putString("name", userItem.getUserName())
                    .putString("portrait", userItem.getUserIcon())
                    .putString("infoId", userItem.getInfoId())
                    .putString("CHAT_LANROTIX_ID", userItem.getLanrotixId())
                    .putString("chat_key_source", "3")
                    .jump(mView.getActivity_2());
        }
    }

    @Override
    public void onResumeRefresh() {
        if (isDestroy()) {
            return;
        }
        // Newer contacts are merged into the loaded list; the loaded pages stay.
        ImFacade.getCoreManager().loadRecentContacts(Long.MAX_VALUE, new ContactsFetchListener(this));
    }

    @Override
    public void onItemDelete(int pos) {
        if (isDestroy()) {
            return;
        }
        final ContactsItem contactsItem = getItem(pos);
        if (contactsItem == null) {
            return;
        }
        ImFacade.getCoreManager().updateContactStatus(contactsItem.getUid(), contactsItem.getType(),
                new IProxyListener<Boolean>() {
                    @Override
                    public void onRespSuccess(Boolean result) {
                        if (Boolean.TRUE.equals(result)) {
                            deleteContactsInMemory(contactsItem, true);
                        }
                    }

                    @Override
                    public void onRespFailed(IException e) {
                        ZLog.infoError("deleteContactFail", e);
                    }
                });
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "messageListItemDelete",
                "type", String.valueOf(contactsItem.getUid()),
                "topStatus", contactsItem.isStickyTop() ? "1" : "0");
    }

    @Override
    public void onItemMenuShow(int position) {
        ContactsItem contactsItem = getItem(position);
        if (isDestroy() || contactsItem == null) {
            return;
        }
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "messageListItemDeleteShow",
                "type", String.valueOf(contactsItem.getUid()));
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "msgListItemTopSettingShow",
                "type", String.valueOf(contactsItem.getUid()),
                "setTopStatus", contactsItem.isStickyTop() ? "1" : "0");
    }

    @Override
    public boolean canStickyTop() {
        int stickyTopCount = 0;
        for (ContactsItem item : mDataList) {
            if (item.isStickyTop()) {
                stickyTopCount++;
            }
        }
        return stickyTopCount < MAX_STICKY_TOP_COUNT;
    }

    @Override
    public void stickyTopContacts(int position) {
        if (isDestroy()) {
            return;
        }
        if (!canStickyTop()) {
            mView.showStickyTopContactsFullDialog();
            return;
        }
        ContactsItem contactsItem = getItem(position);
        if (contactsItem == null || contactsItem.isStickyTop()) {
            return;
        }
        contactsItem.setStickyTop(true);
        contactsItem.setStickyTopOperationTime(System.currentTimeMillis());
        savePinned(contactsItem.getUid(), true);
        refreshDataList(mDataList);
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "msgListItemTopSettingClick",
                "type", String.valueOf(contactsItem.getUid()), "setTopStatus", "0");
    }

    @Override
    public void unstickyTopContacts(int position) {
        if (isDestroy()) {
            return;
        }
        ContactsItem contactsItem = getItem(position);
        if (contactsItem == null || !contactsItem.isStickyTop()) {
            return;
        }
        contactsItem.setStickyTop(false);
        contactsItem.setStickyTopOperationTime(0);
        savePinned(contactsItem.getUid(), false);
        refreshDataList(mDataList);
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "msgListItemTopSettingClick",
                "type", String.valueOf(contactsItem.getUid()), "setTopStatus", "1");
    }

    @Override
    public void traceContactsItemShowPv() {
        if (isDestroy()) {
            return;
        }
        NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "contactsItemShowPv",
                "size", String.valueOf(mDataList.size()),
                "topFixSize", String.valueOf(mDataListTopFix.size()));
    }

    private void savePinned(final long uid, final boolean pinned) {
        Observable.just(uid).observeOn(Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long contactUid) {
                ImFacade.getCoreManager().setContactPinned(contactUid, pinned);
            }
        });
    }

    /**
     * 排序并刷新列表
     */
    public void refreshDataList(List<ContactsItem> list) {
        if (isDestroy() || list == null) {
            return;
        }
        Collections.sort(list);
        mView.updateView(list);
        mView.updateViewType(list.isEmpty() ? IContactsListViewBravo.VIEW_TYPE_EMPTY
                : IContactsListViewBravo.VIEW_TYPE_NORMAL);
    }

    /**
     * 过滤掉陌生人会话，陌生人会话不在消息列表中展示
     */
    public List<ContactsItem> filterStrangerInfo(List<ContactsItem> list) {
        List<ContactsItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (ContactsItem item : list) {
            if (item != null && SmContactsItem.check(item) == null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 首页拉取完成：查询会话的圈子信息
     */
    public void onPullContactListComplete() {
        if (isDestroy()) {
            return;
        }
        if (!mDataList.isEmpty()) {
            mLanrotixModel.fillLanrotixInfo(mDataList, true);
        }
    }

    public void onUserDataUpdate() {
        if (isDestroy()) {
            return;
        }
        // The list is redrawn only when applying the cached user info changed something.
        if (mUserModel.applyCachedUserInfo(mDataList, false)) {
            refreshDataList(mDataList);
        }
        if (mUserTopFixModel.applyCachedUserInfo(mDataListTopFix, false)) {
            mView.updateViewTopFix(mDataListTopFix);
        }
    }

    public void onInfoDataUpdate() {
        if (isDestroy()) {
            return;
        }
        mInfoModel.loadInfoDetails(mDataList, false);
        refreshDataList(mDataList);
    }

    public void onLanrotixDataUpdate() {
        if (isDestroy()) {
            return;
        }
        mLanrotixModel.fillLanrotixInfo(mDataList, false);
        refreshDataList(mDataList);
    }

    /**
     * 从内存列表中删除会话
     *
     * @param item    会话
     * @param refresh 删除后是否刷新列表
     */
    public void deleteContactsInMemory(ContactsItem item, boolean refresh) {
        if (item == null || isDestroy()) {
            return;
        }
        boolean removed = false;
        Iterator<ContactsItem> iterator = mDataList.iterator();
        while (iterator.hasNext()) {
            ContactsItem next = iterator.next();
            if (next.getUid() == item.getUid() && next.getType() == item.getType()) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed && refresh) {
            refreshDataList(mDataList);
        }
    }

    /**
     * 会话内容变化：替换列表中同一用户的旧数据，没有则加入
     */
    public void onContactsContentChanged(ContactsItem item) {
        if (item == null || isDestroy()) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isSameUid(item)) {
                mDataList.set(i, item);
                refreshDataList(mDataList);
                return;
            }
        }
        mDataList.add(item);
        refreshDataList(mDataList);
    }

    /**
     * 加载配置下发的置顶会话（uid 以逗号分隔）
     */
    private void loadTopFixContacts() {
        String uids = UtilRegistry.prefsEnabled.getString(KEY_TOP_FIX_UIDS, "");
        final List<Long> ids = new ArrayList<>();
        if (uids != null) {
            for (String uid : uids.split(",")) {
                long id = UtilRegistry.getParseUtil().parseLong(uid.trim(), 0L);
                if (id != 0L) {
                    ids.add(id);
                }
            }
        }
        final TopFixRequest request = new TopFixRequest(this);
        if (ids.isEmpty()) {
            request.onRespSuccess(new ArrayList<ContactsVo>());
            return;
        }
        Observable.just(ids).observeOn(Schedulers.io()).subscribe(new Action1<List<Long>>() {
            @Override
            public void call(List<Long> contactIds) {
                request.onRespSuccess(ImFacade.getCoreManager().findContactsByIds(contactIds));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ZLog.infoError("queryTopFixContactsFail", throwable);
            }
        });
    }

    /**
     * 将ContactsVo联系人转换为ContactsItem，无法转换的跳过
     */
    public static List<ContactsItem> convertContacts(List<ContactsVo> contactsList) {
        List<ContactsItem> items = new ArrayList<>();
        if (contactsList != null) {
            for (ContactsVo vo : contactsList) {
                ContactsItem item = ContactsItem.getInstance(vo);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private static final Func1<List<ContactsVo>, List<ContactsItem>> CONVERT =
            new Func1<List<ContactsVo>, List<ContactsItem>>() {
                @Override
                public List<ContactsItem> call(List<ContactsVo> contactsVos) {
                    return convertContacts(contactsVos);
                }
            };

    /**
     * 分页拉取会话列表（首页或下一页）
     */
    public static class PullContactsListener implements IProxyListener<List<ContactsVo>> {
        public final ContactsListPresenterBravo presenter;
        public final boolean isFirstPage;

        public PullContactsListener(ContactsListPresenterBravo presenter, boolean isFirstPage) {
            this.presenter = presenter;
            this.isFirstPage = isFirstPage;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRespSuccess(List<ContactsVo> result) {
            if (presenter.isDestroy()) {
                return;
            }
            Observable.just(result)
                    .subscribeOn(Schedulers.io())
                    .map(CONVERT)
                    .map(new ContactsPullFilterFunc(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsPullSuccessAction(this), new ContactsPullErrorAction(this));
        }

        @Override
        public void onRespFailed(IException e) {
            Observable.just(e).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsPullErrorAction(this));
        }
    }

    /**
     * 拉取最新会话并合并进已加载的列表
     */
    public static class ContactsFetchListener implements IProxyListener<List<ContactsVo>> {
        public final ContactsListPresenterBravo presenter;

        public ContactsFetchListener(ContactsListPresenterBravo presenter) {
            this.presenter = presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRespSuccess(List<ContactsVo> result) {
            if (presenter.isDestroy()) {
                return;
            }
            Observable.just(result)
                    .subscribeOn(Schedulers.io())
                    .map(CONVERT)
                    .map(new ContactsLoadMoreFunc(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsLoadMoreAction(this), new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ZLog.infoError("fetchContactsFail", throwable);
                        }
                    });
        }

        @Override
        public void onRespFailed(IException e) {
            ZLog.infoError("fetchContactsFail", e);
        }
    }

    /**
     * 置顶会话：查询用户信息后交给 TopFixUserInfoListener 刷新置顶区
     */
    public static class TopFixRequest implements IProxyListener<List<ContactsVo>> {
        public final ContactsListPresenterBravo presenter;

        public TopFixRequest(ContactsListPresenterBravo presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onRespSuccess(List<ContactsVo> result) {
            final List<ContactsItem> contacts = convertContacts(result);
            Observable.just(contacts).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ContactsItem>>() {
                @Override
                public void call(List<ContactsItem> items) {
                    if (presenter.isDestroy()) {
                        return;
                    }
                    presenter.mUserTopFixModel.queryUserInfo(items, new TopFixUserInfoListener(TopFixRequest.this, items));
                }
            });
        }

        @Override
        public void onRespFailed(IException e) {
            ZLog.infoError("queryTopFixContactsFail", e);
        }
    }

    /**
     * 记录最近进入会话的对方 uid
     */
    public static class UidLogRequest {
        public final ContactsListPresenterBravo presenter;

        public UidLogRequest(ContactsListPresenterBravo presenter) {
            this.presenter = presenter;
        }

        @SuppressWarnings("unchecked")
        public void log(long uid) {
            Observable.just(uid).observeOn(Schedulers.io()).subscribe(new UidLogAction(this));
        }
    }
}
