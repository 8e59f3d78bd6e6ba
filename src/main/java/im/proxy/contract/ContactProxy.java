package im.proxy.contract;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.core.proxy.interfaces.IncrementalListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.storagelibrary.dao.UserInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Storage contract for contacts and their unread counts, implemented by subclasses. Calls that
 * take an IProxyListener report their result through it rather than returning it.
 */
public abstract class ContactProxy implements IProxy {
    /**
     * Hot patch hook shared by all methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 未读计数缓存容器
     */
    public Map<Long, UnreadCount> unreadCounts;

    public ContactProxy() {
        final String TAG = getClass().getSimpleName();
        // ConcurrentHashMap allows concurrent reads and writes without outside locking, but it
        // rejects null keys and values. A missing count must be removed, not stored as null.
        unreadCounts = new ConcurrentHashMap<>();
    }


    public abstract ContactsVo findContact(long contactId);

    public abstract List<ContactsVo> findContactsByIds(@NonNull Collection<Long> contactIds);

    public abstract void saveContact(ContactsVo contact);

    public abstract void updateContact(ContactsVo contact, boolean clearBeforeTime);

    public abstract void updateContactInfo(long contactId, String nickName, String profileUrl, String remarkName);

    public abstract void setContactType(long contactId, int contactType);

    public abstract boolean isContactBlocked(long contactId, long contactType);

    public abstract void deleteContact(long contactId);

    public abstract void clearContacts();

    /**
     * Success arrives as a Boolean through the listener, not as a return value, and the same holds
     * for updateDisplayState.
     */
    public abstract void updateContactStatus(long contactId, int contactStatus, IProxyListener<Boolean> listener);

    public abstract void updateDisplayState(long contactId, int contactDisplayState, IProxyListener<Boolean> listener);

    public abstract void setContactPinned(long contactId, boolean contactPinned);



    public abstract int getUnreadTotal();

    public abstract int getUnreadCount(long sessionId);

    public abstract Map<Long, UnreadCount> getUnreadCounts();

    public abstract void setUnreadVisible(int contactType, boolean visible);

    /**
     * The loaded map is handed to the listener; the cache field above is not passed in.
     */
    public abstract void loadUnreadCounts(IProxyListener<Map<Long, UnreadCount>> listener);

    public abstract void addContactListener(IncrementalListener<ContactsVo> contactListener);

    public abstract void removeContactListener(IncrementalListener<ContactsVo> contactListener);


    public abstract List<ContactsVo> listContactsByType(int contactType);


    /**
     * Offset paging: offset is a long and pageSize an int. Do not mix it up with the
     * session-anchored loads below.
     */
    public abstract void loadContactsPage(long offset, int pageSize, IProxyListener<List<ContactsVo>> listener);
    public abstract void loadContactsByGroup(long groupId, IProxyListener<List<ContactsVo>> listener);
    public abstract void loadRecentContacts(long anchorTime, IProxyListener<List<ContactsVo>> listener);
    /**
     * The Before and After variants page from a session id, with limit capping the number of
     * entries returned.
     */
    public abstract void loadContactsBefore(long sessionId, int limit, IProxyListener<List<ContactsVo>> listener);
    public abstract void loadContactsAfter(long sessionId, int limit, IProxyListener<List<ContactsVo>> listener);

    /**
     * Contacts of every type strictly older than startTime, newest first, count at most, read
     * from the local database only.
     */
    public abstract void queryRecentContactsFromDb(long startTime, int count, IProxyListener<List<ContactsVo>> listener);

    /**
     * Asks the IM server for the recent contacts older than startTime, stores them with their
     * unread counts, then answers like queryRecentContactsFromDb.
     */
    public abstract void queryRecentContactsFromServer(long startTime, int count, IProxyListener<List<ContactsVo>> listener);

    /**
     * After a relogin: syncs the newest contacts from the server and hands the changed ones to the
     * listener through onResultNeedDelOldData.
     */
    public abstract void requestIncrementalContacts(IncrementalListener<ContactsVo> listener);

    /**
     * The app came back to the foreground after backgroundDuration milliseconds in the background.
     */
    public abstract void onAppForeground(long backgroundDuration);

    public abstract ContactsVo getContact(long contactId);

    /**
     * Stores the contact as given, keeping the draft, read time and pin state of a stored row;
     * notify decides whether the contacts listeners hear of it.
     */
    public abstract void saveContacts(ContactsVo contact, boolean notify);

    /**
     * Removes the contact of that id and type; the listener (may be null) gets the outcome as in
     * updateContactStatus.
     */
    public abstract void deleteContacts(long contactId, int contactType, IProxyListener<Boolean> listener);

    /**
     * Keeps the unsent input of the chat with contactId, with the goods (infoId) and lanrotix id
     * it was typed for. An empty draft clears the stored one.
     */
    public abstract void saveDraft(long contactId, String draft, String infoId, String lanrotixId);

    /**
     * Loads the user's name and portrait into the user-info cache; source says who asked. The
     * listener (may be null) gets the loaded info.
     */
    public abstract void requestUserInfo(long userId, int source, IProxyListener<UserInfo> listener);

}
