/*
 * Implements the MessageProxy contract on top of the local message database and the IM server.
 * Local reads and writes go through MessageDbManager and greenDAO query builders on DbManager's
 * messageDao. Server calls build a request, send it, and finish in an anonymous IMsgListener that
 * updates the database and then reports to an IProxyListener through ListenerDispatcher. Every
 * overridden method first hands its arguments to PatchProxy and returns the patched result when it
 * is supported; several query methods repeat that check against MessageDbManager before querying.
 * Database queries run only when MessageDbManager reports the database ready, and server-bound
 * methods need a valid uid from UserInfo2.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.GetCloudMessageRespVo;
import com.ralsavex.im.module.api.respmsg.GetReadedMessageRespVo;
import com.ralsavex.im.module.api.respmsg.MessageReadedRespVo;
import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.core.proxy.exception.UnloginException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.log.ZLog;
import im.socket.ImLog;
import app.im.request.GetCloudMessageRequest;
import app.im.request.GetReadedMessageRequest;
import app.im.request.MessageReadedRequest;
import app.im.request.RequestFactory;
import app.im.session.UserInfo2;
import app.im.message.build.MessageBuilder;
import im.proxy.contract.MessageProxy;
import im.db.DbManager;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.MessageDbManager;
import im.support.ListenerDispatcher;
import im.support.MessageConverter;

/**
 * Holds no per-instance state; every call reads shared singletons (MessageDbManager, DbManager,
 * ContactsCache, UserInfo2), so all instances see the same stored messages.
 */
public class MessageStoreImpl extends MessageProxy {
	
	public static volatile MessageStoreImpl instance ;
	/**
	 * Redirect passed to every PatchProxy.proxy call in this class; whenever the returned result
	 * is not supported, the method's own body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * 异步查询此人发来的未读消息
	 * 
	 * @param uid
	 * @param listener
	 */
	@Override
	public void loadMessages(long uid, IProxyListener<List<MessageVo>> listener) {
		if(PatchProxy.proxy(new Object[]{new Long(uid), listener},this,changeQuickRedirect,false,48509,new Class[]{Long.TYPE,IProxyListener.class},Void.TYPE).isSupported) {
			return;
		}
		// The query runs on an AsyncTask worker in UnreadMessagesTask, so this returns at once and
		// the listener later receives the unread received messages, or null.
		new UnreadMessagesTask(this, uid, listener).execute(new Void[0]);
	}

	/**
	 * 由builder构建MessageVo对象并保存
	 * 
	 * @param builder
	 *            消息的建造对象
	 * @param needNotify
	 *            保存时传入的通知标记
	 * @return 建造消息的实体对象
	 */
	@Override
	public MessageVo buildMessage(MessageBuilder builder, boolean needNotify) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{builder, new Byte(needNotify ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,48501,new Class[]{MessageBuilder.class, Boolean.TYPE},MessageVo.class);
		if(result.isSupported) {
			return (MessageVo)result.result;
		}
		// A null builder yields null and nothing is saved.
		if(builder == null) {
			return null;
		}
		MessageVo msg = builder.buildMessageVo();
		// The message is stored before it is returned, so the caller gets the instance that was
		// persisted.
		MessageDbManager.getInstance().saveMessage(msg, needNotify, true);
		return msg;
	}
	
	/**
	 * 由builder集合构建MessageVo对象并保存，clientId和时间按顺序递增
	 * @param messages
	 *            消息的集合
	 * @return 建造消息的实体对象集合
	 */
	@Override
	public List<MessageVo> buildMessages(List<MessageBuilder> messages) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{messages},this,changeQuickRedirect,false,48502,new Class[]{List.class},List.class);
		if(result.isSupported) {
			return (List<MessageVo>)result.result;
		}
		// An empty list returns null rather than an empty list, and nothing is saved.
		if(messages.isEmpty()) {
			return null;
		}
		List<MessageVo> ret = new ArrayList<MessageVo>();
		MessageVo temp = null;
		// index offsets both clientId and time: three builders that produce clientId c and time t
		// become c, c+1, c+2 and t, t+1, t+2, so they stay distinct and in input order.
		int index = 0;
		for(MessageBuilder builder : messages) {
			MessageVo msg = builder.buildMessageVo();
			msg.setClientId(msg.getClientId() + index);
			msg.setTime(msg.getTime() + index);
			// The last message is held back in temp; every earlier one goes into ret for a single
			// batch write.
			if(index == messages.size() - 1) {
				temp = msg;
			} else {
				ret.add(msg);
			}
			index ++;
		}
		// Only the last message goes through saveMessage with needNotify true; the others are
		// written by insertOrReplaceMsgList. With a single builder, ret is empty and temp is the
		// only message saved.
		MessageDbManager.getInstance().saveMessage(temp,true, true);
		MessageDbManager.getInstance().insertOrReplaceMsgList(ret);
		// Appending temp after the batch write restores the input order in the returned list.
		ret.add(temp);
		return ret;
	}

	/**
	 * 按类型查找和某人的最近聊天记录（按时间倒序）
	 * 
	 * @param contactUid
	 * @param type
	 * @param limit
	 *            不大于0时取20条
	 */
	@Override
	public List<MessageVo> listMessages(long contactUid, int type, int limit) {
		// The arguments are checked against this class's patch, then against MessageDbManager's
		// patch, before the query itself runs.
		Object[] pageTransformer = {new Long(contactUid),new Integer(type),new Integer(limit)};
		Class[] paramTypes = {Long.TYPE,Integer.TYPE,Integer.TYPE};
		PatchProxyResult result = PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48495,paramTypes,List.class);
		if(result.isSupported) {
			return (List<MessageVo>)result.result;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		PatchProxyResult dbResult = PatchProxy.proxy(new Object[]{new Long(contactUid),new Integer(type),new Integer(limit)},dbManager,MessageDbManager.changeQuickRedirect,false,48853,new Class[]{Long.TYPE,Integer.TYPE,Integer.TYPE},List.class);
		if(dbResult.isSupported) {
			return (List<MessageVo>)dbResult.result;
		}
		// When the database is not ready, or the query throws (logged and reported), the result is
		// null, not an empty list.
		if(dbManager.isDbReady()) {
			try {
				QueryBuilder<MessageVo> builder = DbManager.getInstance().messageDao.queryBuilder();
				builder.where(MessageVoDao.Properties.TargetUid.eq(contactUid));
				builder.where(MessageVoDao.Properties.Type.eq(type));
				builder.orderDesc(MessageVoDao.Properties.Time);
				// A limit of zero or less falls back to 20; for example, limit 0 returns the 20
				// newest messages of that type with this contact.
				builder.limit(limit > 0 ? limit : 20);
				return builder.list();
			} catch (Exception e) {
				ZLog.traceError("message queryRecentMsgByType error", e);
				ImLog.reportLog("imdb", "queryRecentMsgByType", "error", e.toString());
			}
		}
		return null;
	}
	
	/**
	 * 按类型查找和某人的聊天记录（按时间正序）
	 * 
	 * @param contactUid
	 * @param type
	 * @param limit
	 *            不大于0时取20条
	 */
	@Override
	public List<MessageVo> listMessagesPage(long contactUid, int type, int limit) {
		Object[] pageTransformer = {new Long(contactUid),new Integer(type),new Integer(limit)};
		Class[] paramTypes = {Long.TYPE,Integer.TYPE,Integer.TYPE};
		PatchProxyResult result = PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48496,paramTypes,List.class);
		if(result.isSupported) {
			return (List<MessageVo>)result.result;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		PatchProxyResult dbResult = PatchProxy.proxy(new Object[]{new Long(contactUid),new Integer(type),new Integer(limit)},dbManager,MessageDbManager.changeQuickRedirect,false,48855,new Class[]{Long.TYPE,Integer.TYPE,Integer.TYPE},List.class);
		if(dbResult.isSupported) {
			return (List<MessageVo>)dbResult.result;
		}
		if(dbManager.isDbReady()) {
			try {
				QueryBuilder<MessageVo> builder = DbManager.getInstance().messageDao.queryBuilder();
				builder.where(MessageVoDao.Properties.TargetUid.eq(contactUid));
				builder.where(MessageVoDao.Properties.Type.eq(type));
				// Same filter as listMessages but ascending by time, so the limit keeps the oldest
				// rows: limit -1 returns the 20 earliest messages of that type.
				builder.orderAsc(MessageVoDao.Properties.Time);
				builder.limit(limit > 0 ? limit : 20);
				return builder.list();
			} catch (Exception e) {
				ZLog.traceError("message queryRecentMsgByTypeAsc error", e);
				ImLog.reportLog("imdb", "queryRecentMsgByTypeAsc", "error", e.toString());
			}
		}
		return null;
	}

	/**
	 * 加载本地消息并向服务器请求历史消息，请求失败或无新消息时返回本地消息
	 * 
	 * @param contactUid
	 *            好友
	 * @param startTime
	 *            起始时间
	 * @param msgCount
	 *            消息条数
	 * @param listener
	 *            消息经过存储后回调
	 */
	@Override
	public void loadMessagesAround(long contactUid, long startTime, int msgCount, IProxyListener<List<MessageVo>> listener) {
		if(PatchProxy.proxy(new Object[]{new Long(contactUid), new Long(startTime), new Integer(msgCount), listener},this,changeQuickRedirect,false,48494,new Class[]{Long.TYPE, Long.TYPE, Integer.TYPE, IProxyListener.class},Void.TYPE).isSupported) {
			return;
		}
		// Without a valid uid the listener fails at once and neither the local nor the server
		// query runs.
		if(!UserInfo2.getInstance().isValidUid()) {
			ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
			return;
		}
		
		// Local messages are read first; they become the result whenever the server fails or has
		// nothing new.
		final List<MessageVo> localMessages = MessageDbManager.getInstance().queryMessagesByUid(contactUid, startTime, msgCount);
		boolean hasLocal = localMessages != null && !localMessages.isEmpty();
		ArrayList<Long> l = null;
		if(hasLocal) {
			l = new ArrayList<Long>();
			// Only positive server ids are sent as msgIds. l stays null when there are no local
			// messages, and is empty when none of them has a server id.
			for (MessageVo m : localMessages) {
				if(m.getServerId() != null && m.getServerId() > 0) {
					l.add(m.getServerId());
				}
			}
		}
		GetCloudMessageRequest request = RequestFactory.newGetCloudMessage().setContactUid(contactUid);
		request.startTime = startTime;
		request.msgCount = msgCount;
		request.msgIds = l;
		request.uid = UserInfo2.getInstance().uid;
		// The callback captures localMessages and hasLocal, so any fallback reports the list read
		// before the request was sent.
		request.listener = new IMsgListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public boolean onGetMessage(BaseRespDataVo obj) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false,48521,new Class[]{BaseRespDataVo.class},Boolean.TYPE);
				if(result.isSupported) {
					return (Boolean)result.result;
				}
				GetCloudMessageRespVo vo = (GetCloudMessageRespVo) obj;
				PatchProxyResult voResult = PatchProxy.proxy(new Object[]{vo},this,changeQuickRedirect,false,48519,new Class[]{GetCloudMessageRespVo.class},Boolean.TYPE);
				if(voResult.isSupported) {
					return (Boolean)voResult.result;
				}
				// A null response counts as success with the local list when there is one;
				// otherwise the listener fails with code -202.
				if(vo == null) {
					if(hasLocal) {
						ListenerDispatcher.notifySuccess(listener, localMessages);
					} else {
						ListenerDispatcher.notifyFailed(listener, new SocketErrorException("resp is null", -202));
					}
				} else {
					List<CZZCloudMsgInfo> msgs = vo.getItems();
					// With no cloud items, localMessages is passed on as is; it may be null or
					// empty when nothing was stored locally.
					if(msgs == null || msgs.isEmpty()){
						ListenerDispatcher.notifySuccess(listener, localMessages);
					} else {
						// The contact is looked up once for the whole batch, and its read time is
						// compared against each sent message.
						ContactsVo contact = ContactsCache.getInstance().queryContactByUid(contactUid);
						List<MessageVo> list = new ArrayList<MessageVo>();
						for (CZZCloudMsgInfo m : msgs) {
							MessageVo msg = MessageConverter.toMessage(m) ;
							// Only sent messages can be changed here: with a target read time of
							// 1000, a message at time 900 gets send status 5, while a message at
							// 1000 or later keeps its status.
							if(!msg.getIsReceived()) {
								// 对方已读时间晚于消息时间，标记为已读
								if(contact != null && contact.getTargetReadTime() != null && contact.getTargetReadTime() > msg.getTime()) {
									msg.setSendStatus(5);
								}
							}
							list.add(msg);
						}
						// No result is taken from this call, so any filtering happens in place on
						// list; the check below runs on whatever remains.
						MessageDbManager.getInstance().filterCloudMessageByClientMsgId(list);
						if(!list.isEmpty()) {
							// The first remaining message is removed and saved on its own with
							// needNotify true after the rest are batch-written; buildMessages does
							// the same with its last message.
							MessageVo m = list.remove(0);
							MessageDbManager.getInstance().insertOrReplaceMsgList(list);
							MessageDbManager.getInstance().saveMessage(m, true, true);
						}
						// Re-querying with the original window hands the listener the merged
						// stored view instead of the raw converted cloud messages.
						List<MessageVo> list2 = MessageDbManager.getInstance().queryMessagesByUid(contactUid, startTime, msgCount);
						
						ListenerDispatcher.notifySuccess(listener, list2);
					}
				}
				// True is returned for every response handled here, whether it ended in success,
				// fallback or failure.
				return true;
			}
			
			@Override
			public void onError(IException e) {
				if(PatchProxy.proxy(new Object[]{e},this,changeQuickRedirect,false,48520,new Class[]{IException.class},Void.TYPE).isSupported) {
					return;
				}
				// Errors fall back to the local list when one exists; the error reaches the
				// listener only when there is no local data.
				if(hasLocal) {
					ListenerDispatcher.notifySuccess(listener, localMessages);
				} else {
					ListenerDispatcher.notifyFailed(listener, e);
				}
			}
		};
		request.send();
	}
	
	/**
	 * 查询是否收到过此人的消息
	 * 
	 * @param contactUid
	 */
	@Override
	public boolean hasMessages(long contactUid) {
		Object[] pageTransformer = {new Long(contactUid)};
		Class[] class_security = {Long.TYPE};
		PatchProxyResult result = PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48511,class_security,boolean.class);
		if(result.isSupported) {
			return (Boolean)result.result;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		PatchProxyResult dbResult = PatchProxy.proxy(new Object[]{new Long(contactUid)},dbManager,MessageDbManager.changeQuickRedirect,false,48851,new Class[]{Long.TYPE},boolean.class);
		if(dbResult.isSupported) {
			return (Boolean)dbResult.result;
		}
		// When the database is not ready the answer is false and no query runs.
		if(!dbManager.isDbReady()) {
			return false;
		}
		long count;
		try {
			// Counts received messages from this contact whose type is between 1 and 100
			// inclusive; any positive count means true.
			count = DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TargetUid.eq(contactUid))
					.where(MessageVoDao.Properties.Type.between(1, 100))
					.where(MessageVoDao.Properties.IsReceived.eq(Boolean.TRUE)).limit(1000).count();
		} catch (Throwable e) {
			ZLog.traceError("hasSendMessagesWithUser", e);
			// Any Throwable, not only Exception, is logged and treated as a count of zero.
			count = 0L;
		}
		return count > 0L;
	}
	
	/**
	 * 查询是否有和此人的指定类型的消息
	 * 
	 * @param contactUid
	 * @param type
	 */
	@Override
	public boolean hasUnreadMessages(long contactUid, int type) {
		Object[] pageTransformer = {new Long(contactUid),new Integer(type)};
		Class[] class_security = {Long.TYPE,Integer.TYPE};
		PatchProxyResult result = PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48508,class_security,boolean.class);
		if(result.isSupported) {
			return (Boolean)result.result;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		PatchProxyResult dbResult = PatchProxy.proxy(new Object[]{new Long(contactUid),new Integer(type)},dbManager,MessageDbManager.changeQuickRedirect,false,48862,new Class[]{Long.TYPE,Integer.TYPE},boolean.class);
		if(dbResult.isSupported) {
			return (Boolean)dbResult.result;
		}
		if(dbManager.isDbReady()) {
			try {
				// Matches on contact and type only, so a stored message of that type counts
				// whichever way it was sent and whatever its read state.
				if(DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.TargetUid.eq(contactUid))
						.where(MessageVoDao.Properties.Type.eq(type)).count() > 0L) {
					return true;
				}
			} catch (Exception e) {
				// Errors are logged and reported, then fall through to false, the same answer as a
				// database that is not ready.
				ZLog.traceError("message isExistByType error", e);
				ImLog.reportLog("imdb", "isMsgExistByType", "error", e.toString());
			}
		}
		return false;
	}

	/**
	 * 根据ID查找消息内容
	 * 
	 * @param clientId
	 */
	@Override
	public MessageVo findMessage(long clientId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)},this,changeQuickRedirect,false,48505,new Class[]{Long.TYPE},MessageVo.class);
		if(result.isSupported) {
			return (MessageVo)result.result;
		}
		// The lookup is left to MessageDbManager; no readiness check is made here.
		return MessageDbManager.getInstance().queryMessageByClientId(clientId);
	}
	
	/**
	 * 向服务器查询对方的已读时间，并更新本地记录
	 * 
	 * @param contactUid
	 * @param listener
	 *            回调读取时间
	 */
	@Override
	public void countMessages(long contactUid, IProxyListener<Long> listener) {
		if(PatchProxy.proxy(new Object[]{new Long(contactUid), listener},this,changeQuickRedirect,false,48498,new Class[]{Long.TYPE, IProxyListener.class},Void.TYPE).isSupported) {
			return;
		}
		if(!UserInfo2.getInstance().isValidUid()) {
			ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
			return;
		}
		// The request comes from RequestFactory's static patch when that patch supports the call;
		// otherwise a GetReadedMessageRequest is created directly.
		PatchProxyResult requestResult = PatchProxy.proxy(new Object[0],null,RequestFactory.changeQuickRedirect,true,46303,new Class[0],GetReadedMessageRequest.class);
		GetReadedMessageRequest request;
		if(requestResult.isSupported) {
			request = (GetReadedMessageRequest)requestResult.result;
		} else {
			request = new GetReadedMessageRequest();
		}
		request.toUid = contactUid;
		request.uid = UserInfo2.getInstance().uid;
		request.listener = new IMsgListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public boolean onGetMessage(BaseRespDataVo obj) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false,48525,new Class[]{BaseRespDataVo.class},Boolean.TYPE);
				if(result.isSupported) {
					return (Boolean)result.result;
				}
				GetReadedMessageRespVo vo = (GetReadedMessageRespVo) obj;
				PatchProxyResult voResult = PatchProxy.proxy(new Object[]{vo},this,changeQuickRedirect,false,48523,new Class[]{GetReadedMessageRespVo.class},Boolean.TYPE);
				if(voResult.isSupported) {
					return (Boolean)voResult.result;
				}
				if(vo == null) {
					ListenerDispatcher.notifyFailed(listener, new SocketErrorException("resp is null", -202));
				} else {
					// The contact's read time is cached first and then applied to stored messages
					// by setReadByUid; only after both does the listener receive it.
					// loadMessagesAround compares sent messages against this cached time.
					ContactsCache.getInstance().updateTargetReadTime(contactUid, vo.getReadTime());
					MessageDbManager.getInstance().setReadByUid(contactUid, vo.getReadTime());
					ListenerDispatcher.notifySuccess(listener, vo.getReadTime());
				}
				return true;
			}
			
			@Override
			public void onError(IException e) {
				if(PatchProxy.proxy(new Object[]{e},this,changeQuickRedirect,false,48524,new Class[]{IException.class},Void.TYPE).isSupported) {
					return;
				}
				ListenerDispatcher.notifyFailed(listener, e);
			}
		};
		request.send();
	}

	/**
	 * 告诉服务器已读了和此人的消息
	 * @param uid
	 */
	@Override
	public void markMessagesRead(long uid) {
		if(PatchProxy.proxy(new Object[]{new Long(uid)},this,changeQuickRedirect,false,48497,new Class[]{Long.TYPE},Void.TYPE).isSupported) {
			return;
		}
		// Without a valid uid this returns silently and no callback reports it.
		if(!UserInfo2.getInstance().isValidUid()) {
			return;
		}
		PatchProxyResult requestResult = PatchProxy.proxy(new Object[0],null,RequestFactory.changeQuickRedirect,true,46305,new Class[0],MessageReadedRequest.class);
		MessageReadedRequest request;
		if(requestResult.isSupported) {
			request = (MessageReadedRequest)requestResult.result;
		} else {
			request = new MessageReadedRequest();
		}
		request.toUid = uid;
		request.uid = UserInfo2.getInstance().uid;
		// The response is not used and errors are ignored, so the caller never learns whether the
		// server accepted the read mark.
		request.listener = new IMsgListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public boolean onGetMessage(BaseRespDataVo obj) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false,48522,new Class[]{BaseRespDataVo.class},Boolean.TYPE);
				if(result.isSupported) {
					return (Boolean)result.result;
				}
				MessageReadedRespVo vo = (MessageReadedRespVo) obj;
				return false;
			}
			
			@Override
			public void onError(IException e) {
			}
		};
		request.send();
	}

	/**
	 * 设置某人的消息为已读
	 * 
	 * @param contactUid
	 * @param time
	 */
	@Override
	public void deleteMessagesRange(long contactUid, long time) {
		Object[] pageTransformer = {new Long(contactUid),new Long(time)};
		Class[] paramTypes = {Long.TYPE,Long.TYPE};
		if(PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48499,paramTypes,Void.TYPE).isSupported) {
			return;
		}
		// Passes the given time to setReadByUid, the same call countMessages makes with the
		// server's read time; no rows are deleted here.
		MessageDbManager.getInstance().setReadByUid(contactUid, time);
	}

	/**
	 * 删除消息
	 * 
	 * @param clientId
	 */
	@Override
	public void deleteMessage(long clientId) {
		Object[] pageTransformer = {new Long(clientId)};
		Class[] paramTypes = {Long.TYPE};
		if(PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48512,paramTypes,Void.TYPE).isSupported) {
			return;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		// The delete runs only when MessageDbManager's patch does not take the call and the
		// database is ready; otherwise nothing happens and no error is reported.
		if(!PatchProxy.proxy(new Object[]{new Long(clientId)},dbManager,MessageDbManager.changeQuickRedirect,false,48875,new Class[]{Long.TYPE},Void.TYPE).isSupported && dbManager.isDbReady()) {
			// Matching rows are removed in SQL without detaching entities the DAO has already
			// loaded.
			DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.ClientId.eq(clientId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 更新消息发送状态
	 * 
	 * @param clientId
	 * @param status
	 */
	@Override
	public void setMessageStatus(long clientId, int status) {
		Object[] pageTransformer = {new Long(clientId),new Integer(status)};
		Class[] class_test = {Long.TYPE,Integer.TYPE};
		if(PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48506,class_test,Void.TYPE).isSupported) {
			return;
		}
		MessageDbManager dbManager = MessageDbManager.getInstance();
		if(!PatchProxy.proxy(new Object[]{new Long(clientId),new Integer(status)},dbManager,MessageDbManager.changeQuickRedirect,false,48867,new Class[]{Long.TYPE,Integer.TYPE},Void.TYPE).isSupported && dbManager.isDbReady()) {
			// unique() returns the single row with this clientId, or null when there is none, and
			// that result goes straight to updateSendStatus.
			dbManager.updateSendStatus(DbManager.getInstance().messageDao.queryBuilder().where(MessageVoDao.Properties.ClientId.eq(clientId)).limit(1)
					.unique(), status);
		}
	}

	/**
	 * 保存消息
	 * 
	 * @param message
	 * @param doUpdate
	 * @param isPull
	 */
	@Override
	public MessageVo saveMessage(MessageVo message, boolean doUpdate, boolean isPull) {
		Object[] pageTransformer = {message,new Byte(doUpdate ? (byte) 1 : (byte) 0),new Byte(isPull ? (byte) 1 : (byte) 0)};
		Class[] paramTypes = {MessageVo.class,Boolean.TYPE,Boolean.TYPE};
		PatchProxyResult result = PatchProxy.proxy(pageTransformer,this,changeQuickRedirect,false,48500,paramTypes,MessageVo.class);
		if(result.isSupported) {
			return (MessageVo)result.result;
		}
		// After MessageDbManager stores it, the same instance that was passed in is returned.
		MessageDbManager.getInstance().saveMessage(message, doUpdate, isPull);
		return message;
	}
	

    /**
     * Whether the contact has sent the user at least one message (a received message with this
     * contact is stored); false when the database is closed or the query fails.
     */
    public boolean hasReplied(long contactUid) {
        if (!MessageDbManager.getInstance().isDbReady()) {
            return false;
        }
        try {
            QueryBuilder<MessageVo> builder = DbManager.getInstance().messageDao.queryBuilder();
            // Both conditions in one where call are joined with AND; unlike hasMessages, message
            // type is not restricted.
            builder.where(MessageVoDao.Properties.TargetUid.eq(contactUid), MessageVoDao.Properties.IsReceived.eq(true));
            return builder.count() > 0;
        } catch (Exception e) {
            ZLog.infoError("hasReplied error", e);
            return false;
        }
    }
}
