/*
 * Keeps the local IM contact table in a greenDAO database reached through DbManager's contactsDao:
 * it writes contact rows, queries them by uid, type, time and unread count, and rebuilds a contact
 * from its newest stored chat, system or sm message. Every public method first passes its
 * arguments to PatchProxy.proxy with changeQuickRedirect and, when the result reports isSupported,
 * returns that result instead of running its own body. Methods that touch the DAO check isDaoReady
 * first and return null or nothing when it is absent. The insert, replace and query methods catch
 * exceptions and log them through ZLog and ImLog. refreshContact is the main path: it merges local
 * fields, stores the attached message, picks the latest one, then calls insertContacts or
 * replaceContacts, and both recompute the unread count before writing.
 */
package app.im.db.manager;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import im.socket.ImLog;
import im.sdk.facade.ImFacade;
import im.notify.dispatch.ContactsListenerDispatcher;
import im.notify.dispatch.ContactsNewTask;
import im.db.DbManager;
import im.support.AsyncExecutor;
import im.support.NumberUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ContactsCache
{
	/**
	 * Volatile so that a thread reading it outside the lock in getInstance sees a fully
	 * constructed object once it is non-null.
	 */
	public static volatile ContactsCache instance;

	/**
	 * Redirect hook passed to each PatchProxy.proxy call made for this class; calls aimed at the
	 * dispatcher and the message managers pass those classes' own fields instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static ContactsCache getInstance()
	{
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], null,
                changeQuickRedirect, true, 48821, new Class[0],
                ContactsCache.class);
        if (localPatchProxyResult.isSupported)
        {
            return (ContactsCache)localPatchProxyResult.result;
        }
		// Double-checked locking: the outer check skips the lock once the singleton exists, and
		// the inner one stops two threads that both saw null from creating two instances.
		if (instance == null)
		{
			synchronized (ContactsCache.class)
			{
				if (instance == null)
				{
					instance = new ContactsCache();
				}
			}

		}
		return instance;
	}

	/**
	 * 插入会话记录
     */
	public void insertContacts(ContactsVo contacts, boolean dispatch)
	{
		// The dispatch flag reaches the proxy as a Byte, 1 for true and 0 for false.
		if(PatchProxy.proxy(new Object[]{contacts,new Byte(dispatch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48841, new Class[]{ContactsVo.class,boolean.class}, Void.TYPE).isSupported) return;
		if (!isDaoReady())
		{
			return;
		}
		try
		{
			// A row without a uid is never written; the current call stack is joined one frame per
			// line and reported, so the caller that built the contact can be traced.
			if(contacts.getUid() == null) {
                StringBuilder builder = new StringBuilder();
                for (StackTraceElement s : new Throwable().getStackTrace()) {
                    builder.append(s.toString());
                    builder.append("\n");
                }
				ImLog.reportLog("imdb", "insertContacts", "stacktrace", builder.toString());
				return;
			}
			// The stored unread count always comes from the core manager, overwriting whatever the
			// caller set on the contact.
			contacts.setUnreadCount(ImFacade.getCoreManager().getUnreadCount(contacts.getUid()));
			DbManager.getInstance().contactsDao.insertOrReplace(contacts);
			if(dispatch) {
                ContactsListenerDispatcher dispatcher = ContactsListenerDispatcher.getInstance();
                // The new-contact notification first goes through the dispatcher's own proxy hook;
                // only when that hook is not supported is a ContactsNewTask handed to
                // AsyncExecutor.
                if (!PatchProxy.proxy(new Object[]{contacts}, dispatcher, ContactsListenerDispatcher.changeQuickRedirect,
                        false, 48197, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
                    AsyncExecutor.getInstance().execute(new ContactsNewTask(dispatcher, contacts));
                }
            }
		}
		catch (Exception e)
		{
			ZLog.infoError("insertOrReplace contacts error", e);
			ImLog.reportLog("imdb", "insertContacts", "error", e.toString(), "contacts", contacts.toString());
		}
	}

	/**
	 * Ready means DbManager has created contactsDao; callers treat false as "do nothing" and
	 * return without querying.
	 */
	public boolean isDaoReady()
	{
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48844, new Class[0], Boolean.TYPE);
        if (localPatchProxyResult.isSupported)
        {
            return ((Boolean)localPatchProxyResult.result).booleanValue();
        }
		return DbManager.getInstance().contactsDao != null;
	}

	/**
	 * 获取比time时间戳早的limit条Contacts
	 * @param time 查询的时间戳
	 * @param limit 需要的条目
	 */
    @Nullable
	public List<ContactsVo> queryContactsBefore(long time, int limit)
	{
		PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(time), Integer.valueOf(limit)},
                this, changeQuickRedirect, false, 48825, new Class[]{Long.TYPE, Integer.TYPE},
                List.class);
        if (localPatchProxyResult.isSupported)
        {
            return (List<ContactsVo>)localPatchProxyResult.result;
        }
		// Returns null, not an empty list, when the DAO is missing or the query fails, so callers
		// must handle null.
		if (!isDaoReady())
		{
			return null;
		}
		try
		{
			// Successive where calls are ANDed. The whereOr keeps rows whose StickyTopMark is
			// NULL, which notEq("1") alone would drop under SQL NULL comparison. Example: time
			// 5000 and limit 20 give at most 20 type-1, non-pinned contacts with time below 5000,
			// newest first; passing the oldest time of one page fetches the next, since lt
			// excludes the boundary row.
			return DbManager.getInstance().
					contactsDao.
					queryBuilder()
					.where(ContactsVoDao.Properties.Time.lt(time))
					.where(ContactsVoDao.Properties.Type.eq(1))
					.whereOr(ContactsVoDao.Properties.StickyTopMark.isNull(), ContactsVoDao.Properties.StickyTopMark.notEq("1"))
					.orderDesc(ContactsVoDao.Properties.Time)
					.limit(limit)
					.list();
		}
		catch (Exception e)
		{
			ZLog.infoError("queryContacts error", e);
			ImLog.reportLog("imdb", "queryContactsWithoutStickyTopOnly", "error", e.toString());
			return null;
		}
	}

	/**
	 * 获取比time时间戳早的limit条Contacts
	 * @param time 查询的时间戳
	 * @param limit 需要的条目
	 */
    @Nullable
	public List<ContactsVo> queryContactsBeforeNonSticky(long time, int limit)
	{
		PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(time), Integer.valueOf(limit)},
                this, changeQuickRedirect, false, 48824, new Class[]{Long.TYPE, Integer.TYPE},
                List.class);
        if (localPatchProxyResult.isSupported)
        {
            return (List<ContactsVo>)localPatchProxyResult.result;
        }
		if (!isDaoReady())
		{
			return null;
		}
		try
		{
			// Filters, ordering and limit match queryContactsBefore, so both return the same rows
			// for the same arguments.
			return DbManager.getInstance().
					contactsDao.
					queryBuilder()
					.where(ContactsVoDao.Properties.Time.lt(time))
					.where(ContactsVoDao.Properties.Type.eq(1))
					.whereOr(ContactsVoDao.Properties.StickyTopMark.isNull(), ContactsVoDao.Properties.StickyTopMark.notEq("1"))
					.orderDesc(ContactsVoDao.Properties.Time)
					.limit(limit)
					.list();
		}
		catch (Exception e)
		{
			ZLog.infoError("queryContacts error", e);
			ImLog.reportLog("imdb", "queryContactsWithoutStickyTopOnly", "error", e.toString());
			return null;
		}
	}

	/**
	 * 根据uid查询Contacts
	 */
	public ContactsVo queryContactByUid(Long uid)
	{
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{uid}, this,
                changeQuickRedirect, false, 48829, new Class[]{Long.class}, ContactsVo.class);
        if (localPatchProxyResult.isSupported)
        {
            return (ContactsVo)localPatchProxyResult.result;
        }
		if (uid == null || !isDaoReady())
		{
			return null;
		}
		try
		{
			// limit(1) keeps unique() from failing when several rows share the uid; with no
			// matching row unique() yields null.
			return (ContactsVo) DbManager.getInstance().
					contactsDao.
					queryBuilder().
					where(ContactsVoDao.Properties.Uid.eq(uid)).
					limit(1).
					unique();
		}
		catch (Exception e)
		{
			ZLog.infoError("queryContacts error", e);
			ImLog.reportLog("imdb", "queryContacts", "error", e.toString());
			return null;
		}
	}

	public ContactsVo queryContactByUidAndType(Long uid, int type)
	{
		PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{uid, type}, this,
				changeQuickRedirect, false, 48830, new Class[]{Long.class, int.class}, ContactsVo.class);
		if (localPatchProxyResult.isSupported) {
			return (ContactsVo) localPatchProxyResult.result;
		}
		if (uid == null || !isDaoReady()) {
			return null;
		}
		try {
			// Same lookup as queryContactByUid but Type must also match, so a uid stored under
			// another type yields null.
			return (ContactsVo) DbManager.getInstance().
					contactsDao.
					queryBuilder().
					where(ContactsVoDao.Properties.Uid.eq(uid)).
					where(ContactsVoDao.Properties.Type.eq(type)).
					limit(1).
					unique();
		} catch (Exception e) {
			ZLog.infoError("queryContacts error", e);
			ImLog.reportLog("imdb", "queryContacts", "error", e.toString());
			return null;
		}
	}


	/**
	 * 查询所有未读数为大于零的会话（排除掉指定的会话）
	 * @param excludedContactsUids 指定不需要本地查询的会话
	 */
	public List<ContactsVo> queryUnreadContactsExcluding(List<Long> excludedContactsUids)
	{
		PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{excludedContactsUids},
                this, changeQuickRedirect, false, 48832, new Class[]{List.class}, List.class);
        if (localPatchProxyResult.isSupported)
        {
            return (List<ContactsVo>)localPatchProxyResult.result;
        }
		if (!isDaoReady())
		{
			return null;
		}
		try
		{
			QueryBuilder<ContactsVo> queryBuilder = DbManager.getInstance().contactsDao.queryBuilder();
			// The notIn condition is added only when there is something to exclude; with an empty
			// list every contact with unread messages qualifies. A null list throws here and ends
			// as a reported error with a null result.
			if (!excludedContactsUids.isEmpty())
			{
				queryBuilder.where(ContactsVoDao.Properties.Uid.notIn(excludedContactsUids));
			}
			// Results are capped at 1000 rows, newest first, so contacts past that count are not
			// returned.
			queryBuilder.where(ContactsVoDao.Properties.UnreadCount.gt(0))
			        .orderDesc(ContactsVoDao.Properties.Time)
                    .limit(1000);
			return queryBuilder.list();
		}
		catch (Exception e)
		{
			ZLog.infoError("queryContactsLocallyWithUnread error", e);
			ImLog.reportLog("imdb", "queryContactsLocallyWithUnread", "error", e.toString());
			return null;
		}
	}

	/**
	 * 替换会话
     */
	public void replaceContacts(ContactsVo contacts, boolean dispatch)
	{
		if(PatchProxy.proxy(new Object[]{contacts,new Byte(dispatch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48842, new Class[]{ContactsVo.class,boolean.class}, Void.TYPE).isSupported) return;
		if (!isDaoReady())
		{
			return;
		}
		try
		{
			// Unlike insertContacts there is no uid check, so the row is written with whatever uid
			// the contact carries.
			contacts.setUnreadCount(ImFacade.getCoreManager().getUnreadCount(contacts.getUid()));
			DbManager.getInstance().contactsDao.insertOrReplace(contacts);
			if(dispatch) {
                // Updates notify listeners through dispatchUpdate directly rather than through the
                // task that insertContacts queues for new contacts.
                ContactsListenerDispatcher.getInstance().dispatchUpdate(contacts);
            }
		}
		catch (Exception e)
		{
			ZLog.infoError("replace contacts error", e);
			ImLog.reportLog("imdb", "replaceContacts", "error", e.toString(), "contacts", contacts.toString());
		}
	}
	
	public void refreshContact(ContactsVo contactsVo, boolean dispatch) {
		if(PatchProxy.proxy(new Object[]{contactsVo,new Byte(dispatch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48833, new Class[]{ContactsVo.class,boolean.class}, Void.TYPE).isSupported) return;
		if (contactsVo == null || !isDaoReady()) {
			return;
		}

		// 保留本地已有会话的草稿、已读时间和置顶信息
		ContactsVo originContacts = queryContactByUid(contactsVo.getUid());
		// Records whether a row for this uid already existed; it decides at the end between the
		// new-contact path and the update path.
		boolean mustInsert = false;
		if (originContacts != null) {
			contactsVo.setDraft(originContacts.getDraft());
			contactsVo.setTargetReadTime(originContacts.getTargetReadTime());
			contactsVo.setStickyTopOperationTime(originContacts.getStickyTopOperationTime());
			contactsVo.setStickyTopMark(originContacts.getStickyTopMark());
		} else {
			mustInsert = true;
		}

		// insertContacts rejects and reports a contact without a uid before any latest-message
		// lookup by uid is done.
		if (contactsVo.getUid() == null && (contactsVo.getMessage() != null || contactsVo.getSystemMessage() != null)) {
			insertContacts(contactsVo, dispatch);
			return;
		}

		// The branches are exclusive: a chat message takes precedence over a system message, which
		// takes precedence over an sm message; a contact with none keeps its own time and latest
		// fields.
		if (contactsVo.getMessage() != null) {
			// The incoming message is stored first, and only if its clientId is not already
			// present, so the latest-message query below can return it when nothing newer exists.
			if (!MessageDbManager.getInstance().isMsgExist(contactsVo.getMessage().getClientId())) {
				MessageDbManager.getInstance().insertOrReplaceMsg(contactsVo.getMessage());
			}
			MessageVo latestMsg = null;
			MessageDbManager messageDbManager = MessageDbManager.getInstance();
			// Unboxing is safe here because a null uid with a message attached has already
			// returned through insertContacts above.
			long uid = contactsVo.getUid();
			PatchProxyResult latestMsgResult = PatchProxy.proxy(new Object[]{new Long(uid)}, messageDbManager,
					MessageDbManager.changeQuickRedirect, false, 48858, new Class[]{long.class}, MessageVo.class);
			if (latestMsgResult.isSupported) {
				latestMsg = (MessageVo) latestMsgResult.result;
			} else if (messageDbManager.isDbReady()) {
				try {
					// Picks the newest message for this target with Type below 1000; a failure
					// leaves latestMsg null, so the contact keeps the time it arrived with.
					List<MessageVo> list = DbManager.getInstance().messageDao.queryBuilder()
							.where(MessageVoDao.Properties.TargetUid.eq(uid))
							.where(MessageVoDao.Properties.Type.lt(1000))
							.orderDesc(MessageVoDao.Properties.Time)
							.limit(1)
							.list();
					if (list != null && !list.isEmpty()) {
						latestMsg = list.get(0);
					}
				} catch (Exception e) {
					ZLog.infoError("message getContactsLatestMessage error", e);
					ImLog.reportLog("imdb", "getLatestMsg", "error", e.toString());
				}
			}
			if (latestMsg != null) {
				contactsVo.setLatestMessage(latestMsg);
				// The contact's time follows the newest stored message, which may be newer than
				// the one that triggered the refresh.
				contactsVo.setTime(latestMsg.getTime());
				// infoId and lanrotixId are copied only when infoId parses to a positive long;
				// otherwise the contact keeps its own values.
				if (UtilRegistry.getParseUtil().parseLong(latestMsg.getInfoId(), 0L) > 0) {
					contactsVo.setInfoId(latestMsg.getInfoId());
					contactsVo.setLanrotixId(latestMsg.getLanrotixId());
				}
			}
		} else if (contactsVo.getSystemMessage() != null) {
			if (!SystemMessageDaoMgr.getInstance().existsByMsgId(contactsVo.getSystemMessage().getMsgId())) {
				SystemMessageDaoMgr.getInstance().insertOrReplace(contactsVo.getSystemMessage());
			}
			SystemMessageVo latestSysMsg = null;
			SystemMessageDaoMgr systemMessageDaoMgr = SystemMessageDaoMgr.getInstance();
			long uid = contactsVo.getUid();
			PatchProxyResult latestSysMsgResult = PatchProxy.proxy(new Object[]{new Long(uid)}, systemMessageDaoMgr,
					SystemMessageDaoMgr.changeQuickRedirect, false, 48905, new Class[]{long.class}, SystemMessageVo.class);
			if (latestSysMsgResult.isSupported) {
				latestSysMsg = (SystemMessageVo) latestSysMsgResult.result;
			} else if (systemMessageDaoMgr.isDbReady()) {
				try {
					// System messages are matched on GroupId equal to the contact uid, newest
					// first.
					List<SystemMessageVo> list = DbManager.getInstance().systemMessageDao.queryBuilder()
							.where(SystemMessageVoDao.Properties.GroupId.eq(uid))
							.orderDesc(SystemMessageVoDao.Properties.Time)
							.limit(1)
							.list();
					if (list != null && !list.isEmpty()) {
						latestSysMsg = list.get(0);
					}
				} catch (Exception e) {
					ZLog.infoError("sysmsg getLatestSysMsg error", e);
					ImLog.reportLog("imdb", "getLatestSysMsg", "error", e.toString());
				}
			}
			if (latestSysMsg != null) {
				SystemMessageVo originSysMsg = contactsVo.getSystemMessage();
				// A mismatch between the attached and newest msgId, compared after
				// NumberUtils.toLong, is only reported; the newest one still becomes the contact's
				// latest system message.
				if (NumberUtils.toLong(originSysMsg.getMsgId()) != NumberUtils.toLong(latestSysMsg.getMsgId())) {
					ImLog.reportLog("zzim", "contactLastSysMsgNotMatch", "msgId1", String.valueOf(originSysMsg.getMsgId()),
							"time1", String.valueOf(originSysMsg.getTime()),
							"msgId2", String.valueOf(latestSysMsg.getMsgId()), "time2", String.valueOf(latestSysMsg.getTime()));
				}
				contactsVo.setLatestSysMsg(latestSysMsg);
				contactsVo.setTime(latestSysMsg.getTime());
			}
		} else if (contactsVo.getSmMessage() != null) {
			if (!SmMessageDaoMgr.getInstance().existsByClientId(contactsVo.getSmMessage().getClientId())) {
				SmMessageDaoMgr.getInstance().insertOrReplace(contactsVo.getSmMessage());
			}
			// This branch has no proxy hook or inline query here; it asks SmMessageDaoMgr for the
			// newest message by mother uid and uses its timestamp as the contact time.
			SmMessageVo latestSmMsg = SmMessageDaoMgr.getInstance().getLatestByMotherUid(contactsVo.getUid());
			if (latestSmMsg != null) {
				contactsVo.setLatestSmMessage(latestSmMsg);
				contactsVo.setTime(latestSmMsg.getTimestamp());
			}
		}

		// Both paths write with insertOrReplace and recompute the unread count; the choice changes
		// only the uid check and which listener event is sent when dispatch is true.
		if (mustInsert) {
			insertContacts(contactsVo, dispatch);
		} else {
			replaceContacts(contactsVo, dispatch);
		}
	}

	public void updateTargetReadTime(long uid, long targetReadTime) {
        if(PatchProxy.proxy(new Object[]{new Long(uid),new Long(targetReadTime)}, this, changeQuickRedirect, false, 48840, new Class[]{Long.TYPE,Long.TYPE}, Void.TYPE).isSupported) return;
        if (!isDaoReady()) return;
		// A uid with no stored contact makes this call a no-op.
		ContactsVo contactsVo = queryContactByUid(uid);
		if (contactsVo != null) {
			contactsVo.setTargetReadTime(targetReadTime);
			// dispatch is false, so listeners are not told about a read-time change; the unread
			// count is still recomputed during the replace.
			replaceContacts(contactsVo, false);
		}
	}
}
