package app.im.login;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.api.respmsg.UserRecentContactsRespVo;
import com.ralsavex.im.module.data.pb.CZZContactInfo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.module.im.business.contacts.base.IUserFeedback;
import com.ralsavex.im.sdk.core.proxy.exception.UnloginException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.core.proxy.interfaces.IncrementalListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;
import com.ralsavex.storagelibrary.dao.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.greendao.query.QueryBuilder;

import app.im.db.manager.ContactsCache;
import app.im.request.RecentContactsRequest;
import app.im.request.RequestFactory2;
import app.im.session.UserInfo2;
import app.log.ZLog;
import app.user.cache.UserInfoCache;
import app.util.impl.UtilRegistry;
import im.db.DbManager;
import im.notify.dispatch.ContactsListenerDispatcher;
import im.notify.dispatch.UnreadCountNotifier;
import im.proxy.contract.ContactProxy;
import im.socket.ImLog;
import im.support.AsyncExecutor;
import im.support.ListenerDispatcher;

/**
 * The contacts (conversation list) store behind ImFacade.getCoreManager(): contacts live in the
 * greenDAO CONTACTS_VO table (read and written through ContactsCache where it already has the
 * query), unread counts in the UNREAD_COUNT table, cached in the unreadCounts map of ContactProxy.
 * Loads that take an IProxyListener run on AsyncExecutor's pool and answer on the main thread
 * through ListenerDispatcher; contact changes reach the IImContactsListeners through
 * ContactsListenerDispatcher.
 */
public class ContactsManager extends ContactProxy {

    public static volatile ContactsManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Type of an ordinary one-to-one chat contact. */
    private static final int TYPE_USER = 1;

    /** stickyTopMark value of a pinned contact (ContactsCache treats every other value as not pinned). */
    private static final String MARK_PINNED = "1";
    private static final String MARK_NOT_PINNED = "0";

    /** Contacts a recent-contacts page holds; the contacts list asks for the next page only after a full one. */
    private static final int RECENT_PAGE_SIZE = 12;

    /** Used when a caller passes a page size or limit of zero or less. */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /** Contact types whose unread counts are left out of getUnreadTotal. */
    private final Set<Integer> hiddenUnreadTypes = new CopyOnWriteArraySet<>();

    private final List<IncrementalListener<ContactsVo>> contactListeners = new CopyOnWriteArrayList<>();

    /** Time of the newest unread message of each contact, kept beside the unread counts. */
    private final Map<Long, Long> unreadTimes = new ConcurrentHashMap<>();

    /** A stay in the background shorter than this does not resync the contacts on return. */
    private static final long FOREGROUND_SYNC_MIN_MS = 60 * 1000L;

    /**
     * The manager ImFacade.getCoreManager() hands out, created on first use.
     */
    public static ContactsManager getInstance() {
        if (instance == null) {
            synchronized (ContactsManager.class) {
                if (instance == null) {
                    instance = new ContactsManager();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------- single contacts

    @Override
    public ContactsVo findContact(long contactId) {
        return ContactsCache.getInstance().queryContactByUid(contactId);
    }

    /**
     * Never null: an empty id collection, a closed database or a failed query give an empty list.
     */
    @Override
    public List<ContactsVo> findContactsByIds(@NonNull Collection<Long> contactIds) {
        if (contactIds.isEmpty() || !isDaoReady()) {
            return new ArrayList<>();
        }
        try {
            QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
            builder.where(ContactsVoDao.Properties.Uid.in(contactIds));
            List<ContactsVo> list = builder.list();
            return list != null ? list : new ArrayList<ContactsVo>();
        } catch (Exception e) {
            ZLog.infoError("queryContactsByUids error", e);
            ImLog.reportLog("imdb", "queryContactsByUids", "error", e.toString());
            return new ArrayList<>();
        }
    }

    /**
     * Stores the contact with its attached message: ContactsCache keeps the draft, read time and
     * pin state of a stored row, inserts a new one, and tells the contacts listeners.
     */
    @Override
    public void saveContact(ContactsVo contact) {
        if (contact == null || contact.getUid() == null) {
            return;
        }
        ContactsCache.getInstance().refreshContact(contact, true);
    }

    /**
     * Writes the contact as given (callers change a field such as the pin mark first). The flag
     * decides whether the contacts listeners hear of the change; the pin actions pass true so
     * the list redraws.
     */
    @Override
    public void updateContact(ContactsVo contact, boolean notify) {
        if (contact == null || contact.getUid() == null) {
            return;
        }
        ContactsCache.getInstance().replaceContacts(contact, notify);
    }

    /**
     * The contacts table has no name, avatar or remark columns: those are kept by the user-info
     * cache. The stored contact is only announced as updated, so open lists redraw it with the
     * new user info. Nothing happens when there is no such contact.
     */
    @Override
    public void updateContactInfo(long contactId, String nickName, String profileUrl, String remarkName) {
        ContactsVo contact = findContact(contactId);
        if (contact != null) {
            ContactsListenerDispatcher.getInstance().dispatchUpdate(contact);
        }
    }

    @Override
    public void setContactType(long contactId, int contactType) {
        ContactsVo contact = findContact(contactId);
        if (contact == null || (contact.getType() != null && contact.getType() == contactType)) {
            return;
        }
        contact.setType(contactType);
        ContactsCache.getInstance().replaceContacts(contact, true);
    }

    /**
     * No block list is stored on the device (blocking is decided by the server), so no contact is
     * reported as blocked here.
     */
    @Override
    public boolean isContactBlocked(long contactId, long contactType) {
        return false;
    }

    /**
     * Removes the contact row and its unread count, then tells the contacts listeners (and the
     * unread listeners when a count was removed).
     */
    @Override
    public void deleteContact(long contactId) {
        ContactsVo contact = findContact(contactId);
        if (contact != null) {
            try {
                contactsDao().deleteByKey(contactId);
            } catch (Exception e) {
                ZLog.infoError("deleteContacts error", e);
                ImLog.reportLog("imdb", "deleteContacts", "error", e.toString());
                return;
            }
            ContactsListenerDispatcher.getInstance().dispatchDelete(contact);
        }
        if (removeUnreadCount(contactId)) {
            UnreadCountNotifier.getInstance().notifyChanged();
        }
    }

    /**
     * Empties the contacts table and, with it, every unread count.
     */
    @Override
    public void clearContacts() {
        if (isDaoReady()) {
            try {
                contactsDao().deleteAll();
            } catch (Exception e) {
                ZLog.infoError("clearContacts error", e);
                ImLog.reportLog("imdb", "clearContacts", "error", e.toString());
            }
        }
        unreadCounts.clear();
        UnreadCountDao unreadCountDao = DbManager.getInstance().unreadCountDao;
        if (unreadCountDao != null) {
            try {
                unreadCountDao.deleteAll();
            } catch (Exception e) {
                ZLog.infoError("clearUnreadCounts error", e);
                ImLog.reportLog("imdb", "clearUnreadCounts", "error", e.toString());
            }
        }
        UnreadCountNotifier.getInstance().notifyChanged();
    }

    /**
     * Removes the conversation with contactId whose type is the given value (the contacts list
     * passes the item's type here when the user deletes it). The listener gets TRUE once no such
     * row is left, FALSE when the stored contact has another type, and a failure when not logged
     * in or the database throws.
     */
    @Override
    public void updateContactStatus(final long contactId, final int contactStatus, final IProxyListener<Boolean> listener) {
        runWhenReady(listener, new Runnable() {
            @Override
            public void run() {
                ContactsVo contact = findContact(contactId);
                if (contact != null && (contact.getType() == null || contact.getType() != contactStatus)) {
                    ListenerDispatcher.notifySuccess(listener, Boolean.FALSE);
                    return;
                }
                try {
                    if (contact != null) {
                        contactsDao().deleteByKey(contactId);
                        ContactsListenerDispatcher.getInstance().dispatchDelete(contact);
                    }
                } catch (Exception e) {
                    ZLog.infoError("deleteContactsByType error", e);
                    ImLog.reportLog("imdb", "deleteContactsByType", "error", e.toString());
                    ListenerDispatcher.notifyFailed(listener, new IException("delete contact error", e));
                    return;
                }
                if (removeUnreadCount(contactId)) {
                    UnreadCountNotifier.getInstance().notifyChanged();
                }
                ListenerDispatcher.notifySuccess(listener, Boolean.TRUE);
            }
        });
    }

    /**
     * Stores the display state in the contact's stickyTopMark (1 = pinned at the top) and stamps
     * the time of the change, which the list sorts by. The listener gets TRUE when the contact was
     * written, FALSE when there is no such contact.
     */
    @Override
    public void updateDisplayState(final long contactId, final int contactDisplayState, final IProxyListener<Boolean> listener) {
        runWhenReady(listener, new Runnable() {
            @Override
            public void run() {
                boolean written = writeStickyMark(contactId, String.valueOf(contactDisplayState));
                ListenerDispatcher.notifySuccess(listener, written);
            }
        });
    }

    /**
     * Pins or unpins the contact. Callers run it off the main thread.
     */
    @Override
    public void setContactPinned(long contactId, boolean contactPinned) {
        writeStickyMark(contactId, contactPinned ? MARK_PINNED : MARK_NOT_PINNED);
    }

    // ---------------------------------------------------------------- unread counts

    @Override
    public int getUnreadTotal() {
        int total = 0;
        for (UnreadCount unread : unreadCounts.values()) {
            Integer count = unread.getCount();
            if (count == null || count <= 0) {
                continue;
            }
            if (!hiddenUnreadTypes.isEmpty() && isTypeHidden(unread.getUid())) {
                continue;
            }
            total += count;
        }
        return total;
    }

    @Override
    public int getUnreadCount(long sessionId) {
        UnreadCount unread = unreadCounts.get(sessionId);
        if (unread == null || unread.getCount() == null) {
            return 0;
        }
        return unread.getCount();
    }

    /**
     * A copy of the cache, so callers can walk it while counts change.
     */
    @Override
    public Map<Long, UnreadCount> getUnreadCounts() {
        return new HashMap<>(unreadCounts);
    }

    /**
     * Shows or hides the unread counts of one contact type in getUnreadTotal; the unread
     * listeners are told so badges recount.
     */
    @Override
    public void setUnreadVisible(int contactType, boolean visible) {
        boolean changed = visible ? hiddenUnreadTypes.remove(contactType) : hiddenUnreadTypes.add(contactType);
        if (changed) {
            UnreadCountNotifier.getInstance().notifyChanged();
        }
    }

    /**
     * Reloads the cache from the UNREAD_COUNT table, tells the unread listeners, and hands the
     * listener a copy of the loaded counts.
     */
    @Override
    public void loadUnreadCounts(final IProxyListener<Map<Long, UnreadCount>> listener) {
        if (!UserInfo2.getInstance().isValidUid() || DbManager.getInstance().unreadCountDao == null) {
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<UnreadCount> rows;
                try {
                    rows = DbManager.getInstance().unreadCountDao.loadAll();
                } catch (Exception e) {
                    ZLog.infoError("loadUnreadCounts error", e);
                    ImLog.reportLog("imdb", "loadUnreadCounts", "error", e.toString());
                    ListenerDispatcher.notifyFailed(listener, new IException("load unread counts error", e));
                    return;
                }
                Map<Long, UnreadCount> loaded = new HashMap<>();
                if (rows != null) {
                    for (UnreadCount row : rows) {
                        // The map takes no null keys or values, and a null count means nothing unread.
                        if (row != null && row.getUid() != null && row.getCount() != null) {
                            loaded.put(row.getUid(), row);
                        }
                    }
                }
                unreadCounts.keySet().retainAll(loaded.keySet());
                unreadCounts.putAll(loaded);
                UnreadCountNotifier.getInstance().notifyChanged();
                ListenerDispatcher.notifySuccess(listener, loaded);
            }
        });
    }

    // ---------------------------------------------------------------- incremental listeners

    /**
     * The listener receives the recent-contacts pages as they load: a first page through
     * onResultNeedDelOldData, later pages through onResult, on the main thread.
     */
    @Override
    public void addContactListener(IncrementalListener<ContactsVo> contactListener) {
        if (contactListener != null && !contactListeners.contains(contactListener)) {
            contactListeners.add(contactListener);
        }
    }

    @Override
    public void removeContactListener(IncrementalListener<ContactsVo> contactListener) {
        contactListeners.remove(contactListener);
    }

    // ---------------------------------------------------------------- lists and pages

    /**
     * Every stored contact of the type, newest first; empty when none or the database is closed.
     */
    @Override
    public List<ContactsVo> listContactsByType(int contactType) {
        if (!isDaoReady()) {
            return new ArrayList<>();
        }
        try {
            QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
            builder.where(ContactsVoDao.Properties.Type.eq(contactType));
            builder.orderDesc(ContactsVoDao.Properties.Time);
            List<ContactsVo> list = builder.list();
            return list != null ? list : new ArrayList<ContactsVo>();
        } catch (Exception e) {
            ZLog.infoError("queryContactsByType error", e);
            ImLog.reportLog("imdb", "queryContactsByType", "error", e.toString());
            return new ArrayList<>();
        }
    }

    /**
     * One page of chat contacts (type 1, pinned ones included), newest first. The callers page by
     * time: offset is Long.MAX_VALUE for the first page and then the time of the last contact
     * received, and the page holds the contacts strictly older than it.
     */
    @Override
    public void loadContactsPage(final long offset, final int pageSize, final IProxyListener<List<ContactsVo>> listener) {
        loadAsync(listener, new ContactsQuery() {
            @Override
            public List<ContactsVo> query() {
                QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
                builder.where(ContactsVoDao.Properties.Time.lt(offset));
                builder.where(ContactsVoDao.Properties.Type.eq(TYPE_USER));
                builder.orderDesc(ContactsVoDao.Properties.Time);
                builder.limit(pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE);
                return builder.list();
            }
        });
    }

    /**
     * Same paging as loadRecentContacts: groupId is the cursor the contacts list keeps, the time
     * of the oldest ordinary (type 1, not pinned) contact it has, Long.MAX_VALUE for the first page.
     */
    @Override
    public void loadContactsByGroup(long groupId, IProxyListener<List<ContactsVo>> listener) {
        loadRecentContacts(groupId, listener);
    }

    /**
     * One page of the conversation list. Ordinary chat contacts (type 1, not pinned) strictly
     * older than anchorTime, newest first, RECENT_PAGE_SIZE at most (ContactsCache's query); the
     * first page (anchorTime Long.MAX_VALUE) starts with every pinned chat contact, since those
     * are never paged. The page also goes to the incremental listeners.
     */
    @Override
    public void loadRecentContacts(final long anchorTime, final IProxyListener<List<ContactsVo>> listener) {
        final boolean firstPage = anchorTime == Long.MAX_VALUE;
        loadAsync(listener, new ContactsQuery() {
            @Override
            public List<ContactsVo> query() {
                List<ContactsVo> result = recentPage(anchorTime);
                dispatchIncremental(result, firstPage);
                return result;
            }
        });
    }

    /**
     * Contacts of every type strictly older than sessionId (a time; Long.MAX_VALUE for the newest),
     * newest first, limit at most (20 when limit is zero or less).
     */
    @Override
    public void loadContactsBefore(final long sessionId, final int limit, final IProxyListener<List<ContactsVo>> listener) {
        loadAsync(listener, new ContactsQuery() {
            @Override
            public List<ContactsVo> query() {
                QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
                builder.where(ContactsVoDao.Properties.Time.lt(sessionId));
                builder.orderDesc(ContactsVoDao.Properties.Time);
                builder.limit(limit > 0 ? limit : DEFAULT_PAGE_SIZE);
                return builder.list();
            }
        });
    }

    /**
     * Contacts of every type strictly newer than sessionId (a time), the oldest of them first,
     * limit at most (20 when limit is zero or less).
     */
    @Override
    public void loadContactsAfter(final long sessionId, final int limit, final IProxyListener<List<ContactsVo>> listener) {
        loadAsync(listener, new ContactsQuery() {
            @Override
            public List<ContactsVo> query() {
                QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
                builder.where(ContactsVoDao.Properties.Time.gt(sessionId));
                builder.orderAsc(ContactsVoDao.Properties.Time);
                builder.limit(limit > 0 ? limit : DEFAULT_PAGE_SIZE);
                return builder.list();
            }
        });
    }

    @Override
    public void queryRecentContactsFromDb(long startTime, int count, IProxyListener<List<ContactsVo>> listener) {
        loadContactsBefore(startTime, count, listener);
    }

    /**
     * Stores what the server sends (without telling the contacts listeners), then answers with
     * the database page, so the stored draft, pin and read state come with it.
     */
    @Override
    public void queryRecentContactsFromServer(final long startTime, final int count, final IProxyListener<List<ContactsVo>> listener) {
        if (!UserInfo2.getInstance().isValidUid() || !isDaoReady()) {
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }
        syncFromServer(startTime, count > 0 ? count : DEFAULT_PAGE_SIZE, false, new SyncCallback() {
            @Override
            public void onSynced() {
                queryRecentContactsFromDb(startTime, count, listener);
            }

            @Override
            public void onFailed(IException e) {
                ListenerDispatcher.notifyFailed(listener, e);
            }
        });
    }

    /**
     * The listener gets the new first page of the conversation list (as loadRecentContacts gives
     * it) through onResultNeedDelOldData. When the server cannot be asked, the stored first page
     * is handed over all the same, since the socket may have delivered messages meanwhile.
     */
    @Override
    public void requestIncrementalContacts(final IncrementalListener<ContactsVo> listener) {
        if (listener == null || !UserInfo2.getInstance().isValidUid() || !isDaoReady()) {
            return;
        }
        syncFromServer(Long.MAX_VALUE, RECENT_PAGE_SIZE, false, new SyncCallback() {
            @Override
            public void onSynced() {
                deliverFirstPage(listener);
            }

            @Override
            public void onFailed(IException e) {
                deliverFirstPage(listener);
            }
        });
    }

    /**
     * After a longer stay in the background the newest contacts are synced from the server, and
     * the contacts listeners hear of each one that changed.
     */
    @Override
    public void onAppForeground(long backgroundDuration) {
        if (backgroundDuration < FOREGROUND_SYNC_MIN_MS || !UserInfo2.getInstance().isValidUid() || !isDaoReady()) {
            return;
        }
        syncFromServer(Long.MAX_VALUE, RECENT_PAGE_SIZE, true, null);
    }

    @Override
    public ContactsVo getContact(long contactId) {
        return findContact(contactId);
    }

    @Override
    public void saveContacts(ContactsVo contact, boolean notify) {
        if (contact == null || contact.getUid() == null) {
            return;
        }
        ContactsCache.getInstance().refreshContact(contact, notify);
    }

    @Override
    public void deleteContacts(long contactId, int contactType, IProxyListener<Boolean> listener) {
        updateContactStatus(contactId, contactType, listener);
    }

    /**
     * Writes the draft on the pool and redraws the contact. A chat without a stored contact gets
     * one (a chat contact stamped now) only when the draft has text; the goods and lanrotix ids
     * are kept when given.
     */
    @Override
    public void saveDraft(final long contactId, final String draft, final String infoId, final String lanrotixId) {
        if (contactId <= 0 || !isDaoReady()) {
            return;
        }
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String text = draft != null ? draft : "";
                ContactsVo contact = findContact(contactId);
                if (contact == null) {
                    if (text.isEmpty()) {
                        return;
                    }
                    contact = new ContactsVo(contactId);
                    contact.setType(TYPE_USER);
                    contact.setTime(System.currentTimeMillis());
                    applyDraft(contact, text, infoId, lanrotixId);
                    ContactsCache.getInstance().insertContacts(contact, true);
                    return;
                }
                String old = contact.getDraft() != null ? contact.getDraft() : "";
                if (old.equals(text)) {
                    return;
                }
                applyDraft(contact, text, infoId, lanrotixId);
                ContactsCache.getInstance().replaceContacts(contact, true);
            }
        });
    }

    /**
     * Fetches the user's nickname and portrait into UserInfoCache; the listener gets the cached
     * info, or a failure when the fetch fails or there is no network.
     */
    @Override
    public void requestUserInfo(final long userId, int source, final IProxyListener<UserInfo> listener) {
        ZLog.traceFormat("requestUserInfo uid=%s source=%s", userId, source);
        if (userId <= 0) {
            ListenerDispatcher.notifyFailed(listener, new IException("invalid uid " + userId));
            return;
        }
        if (!UtilRegistry.device().isNetworkAvailable()) {
            ListenerDispatcher.notifyFailed(listener, new IException("network unavailable"));
            return;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(userId);
        new UserInfoCache(new IUserFeedback() {
            @Override
            public void onUserLoadSuccess(@NonNull List<Long> pendingLoadIds, int startPosition, int notifyPositionSize) {
            }

            @Override
            public void onUserUpdated(@NonNull List<Long> successPendingLoadIds, int startPosition, int notifyPositionSize) {
                UserInfo info = UserInfoCache.userInfos.get(userId);
                if (info != null) {
                    ListenerDispatcher.notifySuccess(listener, info);
                } else {
                    ListenerDispatcher.notifyFailed(listener, new IException("no user info for " + userId));
                }
            }

            @Override
            public void onUserUpdateFailed(@NonNull List<Long> failedUids) {
                ListenerDispatcher.notifyFailed(listener, new IException("user info request failed"));
            }

            @Override
            public void onUserLoadFailed() {
                ListenerDispatcher.notifyFailed(listener, new IException("user info request failed"));
            }
        }).fetchUsers(null, ids);
    }

    // ---------------------------------------------------------------- unread counts by uid

    /**
     * Sets the contact's unread count in the cache and the UNREAD_COUNT table; zero or less
     * removes it. The unread listeners are not told here: the caller does that.
     */
    public void setUnreadCount(long contactId, int count) {
        if (count <= 0) {
            removeUnreadCount(contactId);
            unreadTimes.remove(contactId);
            return;
        }
        UnreadCount unread = new UnreadCount(contactId, count);
        unreadCounts.put(contactId, unread);
        UnreadCountDao unreadCountDao = DbManager.getInstance().unreadCountDao;
        if (unreadCountDao != null) {
            try {
                unreadCountDao.insertOrReplace(unread);
            } catch (Exception e) {
                ZLog.infoError("saveUnreadCount error", e);
                ImLog.reportLog("imdb", "saveUnreadCount", "error", e.toString());
            }
        }
    }

    /**
     * Notes the time of the contact's newest unread message; an older time than the one noted is
     * ignored.
     */
    public void setUnreadTime(long contactId, long time) {
        Long noted = unreadTimes.get(contactId);
        if (noted == null || noted < time) {
            unreadTimes.put(contactId, time);
        }
    }

    /**
     * The user logged out and the database was released: the counts of that user are dropped
     * from memory (their table stays with the user's database) and the badges recount to zero.
     */
    public void onLogout() {
        unreadCounts.clear();
        unreadTimes.clear();
        UnreadCountNotifier.getInstance().notifyChanged();
    }

    // ---------------------------------------------------------------- helpers

    /** Called once a server sync has been stored, or has failed; callbacks run on the pool or the socket thread. */
    private interface SyncCallback {
        void onSynced();

        void onFailed(IException e);
    }

    /**
     * Asks the server for up to count recent contacts older than startTime and stores them on
     * the pool (see storeServerContacts); callback may be null.
     */
    private void syncFromServer(long startTime, int count, final boolean notify, final SyncCallback callback) {
        RecentContactsRequest request = RequestFactory2.newRecentContactsRequest();
        request.uid = UserInfo2.getInstance().uid;
        request.count = count;
        request.startTimestamp = startTime;
        request.msgTypes = new ArrayList<>();
        request.listener = new IMsgListener<UserRecentContactsRespVo>() {
            @Override
            public boolean onGetMessage(final UserRecentContactsRespVo resp) {
                AsyncExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        storeServerContacts(resp != null ? resp.getItems() : null, notify);
                        if (callback != null) {
                            callback.onSynced();
                        }
                    }
                });
                return true;
            }

            @Override
            public void onError(IException e) {
                ImLog.reportLog("imdb", "syncRecentContacts", "error", String.valueOf(e));
                if (callback != null) {
                    callback.onFailed(e != null ? e : new IException("get contacts error"));
                }
            }
        };
        request.send();
    }

    /**
     * Stores the server's contacts: each one's unread count, and its time where it is newer than
     * the stored contact's (a contact not stored yet is added as a chat contact). The message
     * itself reaches the database through the message sync, not here.
     */
    private void storeServerContacts(List<CZZContactInfo> items, boolean notify) {
        if (items == null || items.isEmpty() || !isDaoReady()) {
            return;
        }
        long self = UserInfo2.getInstance().uid;
        boolean unreadChanged = false;
        for (CZZContactInfo item : items) {
            if (item == null) {
                continue;
            }
            Long other = item.from_uid != null && item.from_uid == self ? item.to_uid : item.from_uid;
            if (other == null || other <= 0) {
                continue;
            }
            int unread = item.msg_unread_count != null ? item.msg_unread_count : 0;
            if (getUnreadCount(other) != unread) {
                setUnreadCount(other, unread);
                unreadChanged = true;
            }
            long time = item.msg_timestamp != null ? item.msg_timestamp : 0L;
            ContactsVo contact = findContact(other);
            if (contact == null) {
                contact = new ContactsVo(other);
                contact.setType(TYPE_USER);
                contact.setTime(time);
                ContactsCache.getInstance().insertContacts(contact, notify);
            } else if (contact.getTime() == null || contact.getTime() < time) {
                contact.setTime(time);
                ContactsCache.getInstance().replaceContacts(contact, notify);
            }
        }
        if (unreadChanged) {
            UnreadCountNotifier.getInstance().notifyChanged();
        }
    }

    /** Runs on the pool; hands the stored first page to the listener on the main thread. */
    private void deliverFirstPage(final IncrementalListener<ContactsVo> listener) {
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<ContactsVo> page;
                try {
                    page = recentPage(Long.MAX_VALUE);
                } catch (Exception e) {
                    ZLog.infoError("queryContacts error", e);
                    ImLog.reportLog("imdb", "queryContacts", "error", e.toString());
                    return;
                }
                AsyncExecutor.getInstance().postToMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResultNeedDelOldData(page);
                    }
                });
            }
        });
    }

    /**
     * One page of the conversation list older than anchorTime (see loadRecentContacts); the first
     * page (Long.MAX_VALUE) starts with the pinned chat contacts. Throws when the query fails.
     */
    private List<ContactsVo> recentPage(long anchorTime) {
        List<ContactsVo> page = ContactsCache.getInstance().queryContactsBefore(anchorTime, RECENT_PAGE_SIZE);
        if (page == null) {
            throw new IllegalStateException("queryContactsBefore failed");
        }
        List<ContactsVo> result = new ArrayList<>();
        if (anchorTime == Long.MAX_VALUE) {
            QueryBuilder<ContactsVo> builder = contactsDao().queryBuilder();
            builder.where(ContactsVoDao.Properties.Type.eq(TYPE_USER));
            builder.where(ContactsVoDao.Properties.StickyTopMark.eq(MARK_PINNED));
            builder.orderDesc(ContactsVoDao.Properties.StickyTopOperationTime);
            List<ContactsVo> pinned = builder.list();
            if (pinned != null) {
                result.addAll(pinned);
            }
        }
        result.addAll(page);
        return result;
    }

    /** Sets the draft, and the goods and lanrotix ids where given. */
    private static void applyDraft(ContactsVo contact, String draft, String infoId, String lanrotixId) {
        contact.setDraft(draft);
        if (infoId != null && !infoId.isEmpty()) {
            contact.setInfoId(infoId);
        }
        if (lanrotixId != null && !lanrotixId.isEmpty()) {
            contact.setLanrotixId(lanrotixId);
        }
    }

    /**
     * Fails the listener at once when not logged in or the database is closed; otherwise runs the
     * task on the pool.
     */
    private void runWhenReady(IProxyListener<?> listener, Runnable task) {
        if (!UserInfo2.getInstance().isValidUid() || !isDaoReady()) {
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }
        AsyncExecutor.getInstance().execute(task);
    }

    /** A contacts query run on the pool; a thrown exception becomes the listener's failure. */
    private interface ContactsQuery {
        List<ContactsVo> query();
    }

    /**
     * Fails at once when not logged in or the database is closed; otherwise runs the query on the
     * pool and answers on the main thread, with an empty list rather than null.
     */
    private void loadAsync(final IProxyListener<List<ContactsVo>> listener, final ContactsQuery query) {
        runWhenReady(listener, new Runnable() {
            @Override
            public void run() {
                List<ContactsVo> list;
                try {
                    list = query.query();
                } catch (Exception e) {
                    ZLog.infoError("queryContacts error", e);
                    ImLog.reportLog("imdb", "queryContacts", "error", e.toString());
                    ListenerDispatcher.notifyFailed(listener, new IException("query contacts error", e));
                    return;
                }
                ListenerDispatcher.notifySuccess(listener, list != null ? list : new ArrayList<ContactsVo>());
            }
        });
    }

    private void dispatchIncremental(final List<ContactsVo> page, final boolean replace) {
        if (contactListeners.isEmpty()) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                for (IncrementalListener<ContactsVo> l : contactListeners) {
                    if (replace) {
                        l.onResultNeedDelOldData(page);
                    } else {
                        l.onResult(page);
                    }
                }
            }
        });
    }

    /**
     * Writes the pin mark and its time (now when pinned, 0 otherwise, so an unpinned contact
     * sorts by its message time again). False when there is no such contact.
     */
    private boolean writeStickyMark(long contactId, String mark) {
        ContactsVo contact = findContact(contactId);
        if (contact == null) {
            return false;
        }
        contact.setStickyTopMark(mark);
        contact.setStickyTopOperationTime(MARK_PINNED.equals(mark) ? System.currentTimeMillis() : 0L);
        ContactsCache.getInstance().replaceContacts(contact, true);
        return true;
    }

    /** Drops the count from the cache and the table; true when the cache held one. */
    private boolean removeUnreadCount(long contactId) {
        boolean had = unreadCounts.remove(contactId) != null;
        UnreadCountDao unreadCountDao = DbManager.getInstance().unreadCountDao;
        if (unreadCountDao != null) {
            try {
                unreadCountDao.deleteByKey(contactId);
            } catch (Exception e) {
                ZLog.infoError("deleteUnreadCount error", e);
                ImLog.reportLog("imdb", "deleteUnreadCount", "error", e.toString());
            }
        }
        return had;
    }

    private boolean isTypeHidden(Long uid) {
        ContactsVo contact = ContactsCache.getInstance().queryContactByUid(uid);
        return contact != null && contact.getType() != null && hiddenUnreadTypes.contains(contact.getType());
    }

    private boolean isDaoReady() {
        return ContactsCache.getInstance().isDaoReady();
    }

    private ContactsVoDao contactsDao() {
        return DbManager.getInstance().contactsDao;
    }
}
