/*
 * Sends message requests over the IM request layer and updates local storage, contacts and
 * notifiers from the replies. The two fetch methods send a backward request for an ordinary or an
 * Sm message. On a zero result they delete the trigger message, mark the original, notify
 * observers and refresh the contact, then pass the response to the caller's listener.
 * addBackwardUser and removeBackwardUser load a stored message by client id, reset it to send
 * status 1, rebuild its XML content, store it and send it on a background executor. Every method
 * first checks PatchProxy for a patch that replaces it.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.core.proxy.exception.UnloginException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import im.module.error.ErrorFactory;
import app.im.request.BackwardMessageRequest;
import app.im.request.PatchHolder;
import app.im.request.RequestFactory;
import app.im.request.SendMessageRequest;
import i.p0.e0.a.j.message.BackwardMsgRequest;
import im.message.MessageXmlBuilder;
import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.MessageSentTask;
import im.notify.dispatch.SmMessageNotifier;
import im.notify.dispatch.SmSendTask;
import im.proxy.contract.BackwardMessageProxy;
import app.im.session.UserInfo2;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.MessageDbManager;
import app.im.db.manager.SmMessageDaoMgr;
import im.support.AsyncExecutor;
import im.support.ListenerDispatcher;
import im.support.NumberUtils;

public class MessageRequestSender extends BackwardMessageProxy {
	public static volatile MessageRequestSender instance;
	/**
	 * While no patch is loaded, the PatchProxy checks in this class report unsupported and the
	 * local bodies run.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void fetchBackwardMessages(long targetUid, long clientId, long triggerMsgId, long time, IProxyListener<BackwardMessageRespVo> listener) {
		// The boxed arguments and their primitive types describe this signature to PatchProxy, so
		// a patch can match the method and receive the values.
		Object[] args = {Long.valueOf(targetUid), Long.valueOf(clientId), Long.valueOf(triggerMsgId), Long.valueOf(time), listener};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		Class[] paramTypes = new Class[5];
		Class longType = Long.TYPE;
		paramTypes[0] = longType;
		paramTypes[1] = longType;
		paramTypes[2] = longType;
		paramTypes[3] = longType;
		paramTypes[4] = IProxyListener.class;
		// When a patch handles the call, the whole local body is skipped, including the request
		// send.
		if (!PatchProxy.proxy(args, this, changeQuickRedirect2, false, 48537, paramTypes, Void.TYPE).isSupported) {
			// A patch on RequestFactory may supply the request object; otherwise a plain
			// BackwardMessageRequest is created.
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, RequestFactory.changeQuickRedirect, true, 46310, new Class[0], BackwardMessageRequest.class);
			BackwardMessageRequest backwardMessageRequest = proxy.isSupported ? (BackwardMessageRequest) proxy.result : new BackwardMessageRequest();
			// The sender is the uid logged in at call time. triggerMsgId is not sent; only the
			// callback below uses it to clean up the local store.
			backwardMessageRequest.fromUid = UserInfo2.getInstance().uid;
			backwardMessageRequest.toUid = targetUid;
			backwardMessageRequest.msgId = clientId;
			backwardMessageRequest.time = time;
			// The listener captures targetUid, clientId, triggerMsgId and the caller's listener as
			// they were when this method was called.
			backwardMessageRequest.listener = new IMsgListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public boolean onGetMessage(BaseRespDataVo vo) {
					// handled stays true on the local path; only a patch result can change it.
					boolean handled = true;
					PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48547, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
					if (proxyResult.isSupported) {
						return ((Boolean) proxyResult.result).booleanValue();
					}
					// A response of another type throws ClassCastException at this cast.
					BackwardMessageRespVo backwardMessageRespVo = (BackwardMessageRespVo) vo;
					PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{backwardMessageRespVo}, this, changeQuickRedirect, false, 48545, new Class[]{BackwardMessageRespVo.class}, Boolean.TYPE);
					if (proxyResult2.isSupported) {
						handled = ((Boolean) proxyResult2.result).booleanValue();
					} else {
						if (backwardMessageRespVo != null) {
							// Local state changes only on result 0, and only while the original
							// message is still stored. The order is: delete the trigger message,
							// mark the original, notify observers with the stored copy, then set
							// it as the contact's latest message and refresh the contact.
							if (backwardMessageRespVo.getResult() == 0) {
								MessageVo queryMessageByClientId = MessageDbManager.getInstance().queryMessageByClientId(clientId);
								if (queryMessageByClientId != null) {
									MessageDbManager.getInstance().deleteByTriggerMsgId(triggerMsgId);
									MessageDbManager.getInstance().markBackward(clientId, targetUid);
									MessageNotifier.getInstance().notifyBackward(targetUid, clientId, queryMessageByClientId);
									ContactsVo queryContactByUid = ContactsCache.getInstance().queryContactByUid(targetUid);
									if (queryContactByUid != null) {
										queryContactByUid.setLatestMessage(queryMessageByClientId);
										ContactsCache.getInstance().refreshContact(queryContactByUid, true);
									}
								}
							}
						}
						// Any non-null response, including a nonzero result, reaches the caller as
						// a success, so callers must read getResult themselves. A null response
						// becomes an error with code -5.
						if (listener != null) {
							if (backwardMessageRespVo != null) {
								ListenerDispatcher.notifySuccess(listener, backwardMessageRespVo);
							} else {
								ListenerDispatcher.notifyFailed(listener, ErrorFactory.createException("BackwardMessageRespVo is null", -5, "zzmsg", "backward", "BackwardMessageRespVo is null"));
							}
						}
					}
					return handled;
				}

				@Override
				public void onError(IException iException) {
					if (!PatchProxy.proxy(new Object[]{iException}, this, changeQuickRedirect, false, 48546, new Class[]{IException.class}, Void.TYPE).isSupported) {
						// No local state changes on error, so the stored message stays as it was.
						ListenerDispatcher.notifyFailed(listener, iException);
					}
				}
			};
			backwardMessageRequest.uid = UserInfo2.getInstance().uid;
			// The reply comes back through the listener set above.
			backwardMessageRequest.send();
		}
	}

	@Override
	public void fetchSmBackwardMessages(long motherUid, long sonUid, long clientId, long triggerMsgId, long time, IProxyListener<SmBackwardMsgResponseVo> listener) {
		Object[] args = {Long.valueOf(motherUid), Long.valueOf(sonUid), Long.valueOf(clientId), Long.valueOf(triggerMsgId), Long.valueOf(time), listener};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		Class[] paramTypes = new Class[6];
		Class longType = Long.TYPE;
		paramTypes[0] = longType;
		paramTypes[1] = longType;
		paramTypes[2] = longType;
		paramTypes[3] = longType;
		paramTypes[4] = longType;
		paramTypes[5] = IProxyListener.class;
		if (!PatchProxy.proxy(args, this, changeQuickRedirect2, false, 48538, paramTypes, Void.TYPE).isSupported) {
			// A patch on PatchHolder may supply the request; otherwise a new BackwardMsgRequest is
			// created.
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, PatchHolder.changeQuickRedirect, true, 46327, new Class[0], BackwardMsgRequest.class);
			BackwardMsgRequest backwardMsgRequest = proxy.isSupported ? (BackwardMsgRequest) proxy.result : new BackwardMsgRequest();
			// fromUser is fixed at 1 here and in the Sm send path below. As in the ordinary path,
			// triggerMsgId stays local for cleanup.
			backwardMsgRequest.fromUser = 1;
			backwardMsgRequest.mUid = motherUid;
			backwardMsgRequest.sUid = sonUid;
			backwardMsgRequest.clientMsgId = clientId;
			backwardMsgRequest.msgTime = time;
			backwardMsgRequest.listener = new IMsgListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public boolean onGetMessage(BaseRespDataVo vo) {
					boolean handled = true;
					PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48550, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
					if (proxyResult.isSupported) {
						return ((Boolean) proxyResult.result).booleanValue();
					}
					SmBackwardMsgResponseVo smBackwardMsgResponseVo = (SmBackwardMsgResponseVo) vo;
					PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{smBackwardMsgResponseVo}, this, changeQuickRedirect, false, 48548, new Class[]{SmBackwardMsgResponseVo.class}, Boolean.TYPE);
					if (proxyResult2.isSupported) {
						handled = ((Boolean) proxyResult2.result).booleanValue();
					} else {
						if (smBackwardMsgResponseVo != null) {
							// The result code sits inside the nested response object and is
							// converted to int by NumberUtils. A null at either level skips the
							// local update but still reaches the listener step below.
							if (smBackwardMsgResponseVo.getResponseVo() != null) {
								if (NumberUtils.toInt(smBackwardMsgResponseVo.getResponseVo().result) == 0) {
									SmMessageVo queryByClientId = SmMessageDaoMgr.getInstance().queryByClientId(clientId);
									if (queryByClientId != null) {
										// Unlike the ordinary path, deletion takes both
										// triggerMsgId and clientId, and the contact lookup uses
										// motherUid with type 3. sonUid appears only in the
										// notification.
										SmMessageDaoMgr.getInstance().deleteByTriggerIds(triggerMsgId, clientId);
										SmMessageDaoMgr.getInstance().markBackward(clientId, motherUid);
										SmMessageNotifier.getInstance().notifyBackward(motherUid, sonUid, clientId, queryByClientId);
										ContactsVo queryContactByUidAndType = ContactsCache.getInstance().queryContactByUidAndType(motherUid, 3);
										if (queryContactByUidAndType != null) {
											queryContactByUidAndType.setLatestSmMessage(queryByClientId);
											ContactsCache.getInstance().refreshContact(queryContactByUidAndType, true);
										}
									}
								}
							}
						}
						// Same rule as the ordinary path: any non-null response is reported as
						// success, and null becomes error -5.
						if (listener != null) {
							if (smBackwardMsgResponseVo != null) {
								ListenerDispatcher.notifySuccess(listener, smBackwardMsgResponseVo);
							} else {
								ListenerDispatcher.notifyFailed(listener, ErrorFactory.createException("BackwardMessageRespVo is null", -5, "zzmsg", "backward", "BackwardMessageRespVo is null"));
							}
						}
					}
					return handled;
				}

				@Override
				public void onError(IException iException) {
					if (!PatchProxy.proxy(new Object[]{iException}, this, changeQuickRedirect, false, 48549, new Class[]{IException.class}, Void.TYPE).isSupported) {
						ListenerDispatcher.notifyFailed(listener, iException);
					}
				}
			};
			backwardMsgRequest.uid = UserInfo2.getInstance().uid;
			backwardMsgRequest.send();
		}
	}

	@Override
	public void addBackwardUser(final long clientId, final EZZUserType eZZUserType) {
		if (!PatchProxy.proxy(new Object[]{Long.valueOf(clientId), eZZUserType}, this, changeQuickRedirect, false, 48535, new Class[]{Long.TYPE, EZZUserType.class}, Void.TYPE).isSupported) {
			// Without a valid logged-in uid, a placeholder MessageVo holding only the client id is
			// reported as a failed send with UnloginException, and nothing is queued.
			if (!UserInfo2.getInstance().isValidUid()) {
				final MessageVo messageVo = new MessageVo();
				messageVo.setClientId(clientId);
				MessageNotifier.getInstance().notifySendFailed(messageVo, new UnloginException("unlogin error"));
				return;
			}
			final MessageVo queryMessageByClientId = MessageDbManager.getInstance().queryMessageByClientId(clientId);
			// A client id with no stored message also fails at once, with SocketErrorException
			// code -202. For example, clientId 42 gives the text "message(42) is not exist".
			if (queryMessageByClientId == null) {
				MessageVo messageVo2 = new MessageVo();
				messageVo2.setClientId(clientId);
				MessageNotifier notifier = MessageNotifier.getInstance();
				SocketErrorException socketErrorException = new SocketErrorException("message(" + clientId + ") is not exist", -202);
				notifier.notifySendFailed(messageVo2, socketErrorException);
				return;
			}
			// The store write and the request run on the AsyncExecutor, so this method returns
			// before anything is sent. The captured message is changed on that thread.
			AsyncExecutor.getInstance().execute(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48543, new Class[0], Void.TYPE).isSupported) {
						NBSRunnableInstrumentation.preRunMethod(this);
						// The message is reset to outgoing with send status 1, and its XML content
						// is rebuilt from its current fields before it is stored. The stored row
						// and the sent msgData therefore match.
						queryMessageByClientId.setIsReceived(Boolean.FALSE);
						queryMessageByClientId.setSendStatus(1);
						queryMessageByClientId.setOriginalContent(MessageXmlBuilder.buildMessageXml(queryMessageByClientId));
						MessageDbManager.getInstance().insertOrReplaceMsg(queryMessageByClientId);
						MessageNotifier notifier = MessageNotifier.getInstance();
						// Observers learn that the message is sending through a posted
						// MessageSentTask, unless a patch on MessageNotifier replaces that step.
						if (!PatchProxy.proxy(new Object[]{queryMessageByClientId}, notifier, MessageNotifier.changeQuickRedirect, false, 48228, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
							AsyncExecutor.getInstance().post(new MessageSentTask(notifier, queryMessageByClientId));
						}
						MessageRequestSender sender = MessageRequestSender.this;
						// Two nested patch checks guard the request build. Either installed patch
						// skips it, and the instrumentation end hook still runs.
						if (!PatchProxy.proxy(new Object[]{sender, queryMessageByClientId, eZZUserType}, null, MessageRequestSender.changeQuickRedirect, true, 48541, new Class[]{MessageRequestSender.class, MessageVo.class, EZZUserType.class}, Void.TYPE).isSupported) {
							if (!PatchProxy.proxy(new Object[]{queryMessageByClientId, eZZUserType}, sender, MessageRequestSender.changeQuickRedirect, false, 48539, new Class[]{MessageVo.class, EZZUserType.class}, Void.TYPE).isSupported) {
								PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, RequestFactory.changeQuickRedirect, true, 46309, new Class[0], SendMessageRequest.class);
								// A patch on RequestFactory may supply the SendMessageRequest;
								// otherwise a new one is created.
								SendMessageRequest sendMessageRequest = proxy.isSupported ? (SendMessageRequest) proxy.result : new SendMessageRequest();
								sendMessageRequest.clientMsgId = queryMessageByClientId.getClientId();
								sendMessageRequest.userType = eZZUserType;
								sendMessageRequest.toUid = queryMessageByClientId.getTargetUid();
								sendMessageRequest.fromUid = UserInfo2.getInstance().uid;
								sendMessageRequest.msgType = 1;
								sendMessageRequest.time = queryMessageByClientId.getTime();
								sendMessageRequest.msgData = queryMessageByClientId.getOriginalContent();
								sendMessageRequest.uid = UserInfo2.getInstance().uid;
								// The reply goes to a SendMessageListener bound to this message,
								// which writes the final send status.
								sendMessageRequest.listener = new SendMessageListener(sender, queryMessageByClientId);
								sendMessageRequest.send();
							}
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}
			});
		}
	}

	@Override
	public void removeBackwardUser(final long clientId, final EZZUserType eZZUserType) {
		if (!PatchProxy.proxy(new Object[]{Long.valueOf(clientId), eZZUserType}, this, changeQuickRedirect, false, 48536, new Class[]{Long.TYPE, EZZUserType.class}, Void.TYPE).isSupported) {
			// The same two guards as addBackwardUser apply here, reported through
			// SmMessageNotifier with SmMessageVo placeholders.
			if (!UserInfo2.getInstance().isValidUid()) {
				final SmMessageVo smMessageVo = new SmMessageVo();
				smMessageVo.setClientId(clientId);
				SmMessageNotifier.getInstance().notifySendFailed(smMessageVo, new UnloginException("unlogin error"));
				return;
			}
			final SmMessageVo queryByClientId = SmMessageDaoMgr.getInstance().queryByClientId(clientId);
			if (queryByClientId == null) {
				SmMessageVo smMessageVo2 = new SmMessageVo();
				smMessageVo2.setClientId(clientId);
				SmMessageNotifier notifier = SmMessageNotifier.getInstance();
				SocketErrorException socketErrorException = new SocketErrorException("message(" + clientId + ") is not exist", -202);
				notifier.notifySendFailed(smMessageVo2, socketErrorException);
				return;
			}
			AsyncExecutor.getInstance().execute(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48544, new Class[0], Void.TYPE).isSupported) {
						NBSRunnableInstrumentation.preRunMethod(this);
						queryByClientId.setReceived(Boolean.FALSE);
						queryByClientId.setSendStatus(1);
						// The XML is built from generate() and stored as data, which later becomes
						// the request's msgData.
						queryByClientId.setData(MessageXmlBuilder.buildMessageXml(queryByClientId.generate()));
						SmMessageDaoMgr.getInstance().insertOrReplace(queryByClientId);
						SmMessageNotifier notifier = SmMessageNotifier.getInstance();
						// The sending notice is posted as an SmSendTask, unless a patch on
						// SmMessageNotifier replaces it.
						if (!PatchProxy.proxy(new Object[]{queryByClientId}, notifier, SmMessageNotifier.changeQuickRedirect, false, 48247, new Class[]{SmMessageVo.class}, Void.TYPE).isSupported) {
							AsyncExecutor.getInstance().post(new SmSendTask(notifier, queryByClientId));
						}
						MessageRequestSender sender = MessageRequestSender.this;
						if (!PatchProxy.proxy(new Object[]{sender, queryByClientId}, null, MessageRequestSender.changeQuickRedirect, true, 48542, new Class[]{MessageRequestSender.class, SmMessageVo.class}, Void.TYPE).isSupported) {
							if (!PatchProxy.proxy(new Object[]{queryByClientId}, sender, MessageRequestSender.changeQuickRedirect, false, 48540, new Class[]{SmMessageVo.class}, Void.TYPE).isSupported) {
								PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, PatchHolder.changeQuickRedirect, true, 46326, new Class[0], i.p0.e0.a.j.message.SendMessageRequest.class);
								// A patch on PatchHolder may supply the Sm send request; otherwise
								// a new one is created.
								i.p0.e0.a.j.message.SendMessageRequest sendMessageRequest = proxy.isSupported ? (i.p0.e0.a.j.message.SendMessageRequest) proxy.result : new i.p0.e0.a.j.message.SendMessageRequest();
								sendMessageRequest.clientMsgId = queryByClientId.getClientId();
								// fromUser 1 and the mother and son uids match the Sm backward
								// fetch. lob is converted to int through NumberUtils.
								sendMessageRequest.fromUser = 1;
								sendMessageRequest.mUid = queryByClientId.getMotherUid();
								sendMessageRequest.sUid = queryByClientId.getSonUid();
								sendMessageRequest.msgData = queryByClientId.getData();
								sendMessageRequest.msgTime = queryByClientId.getTimestamp();
								sendMessageRequest.msgType = 1;
								sendMessageRequest.lob = NumberUtils.toInt(queryByClientId.getLob());
								sendMessageRequest.uid = UserInfo2.getInstance().uid;
								// Replies go to a SuggestGroupItem built from this sender and the
								// stored message.
								sendMessageRequest.listener = new SuggestGroupItem(MessageRequestSender.this, queryByClientId);
								sendMessageRequest.send();
							}
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}
			});
		}
	}
}
