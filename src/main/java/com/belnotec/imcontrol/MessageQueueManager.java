/*
 * Holds the outgoing queue, the incoming queue and a map of sent requests awaiting a reply, keyed
 * by the sequence number as a string. putSendMessage and putReceiveMessage insert at index 0 while
 * the two getters remove the last element, so both vectors act as first-in first-out queues. A
 * message taken for sending enters the timeout map only if it has a callback, and that starts a
 * background scan that re-queues or reports expired entries. removeTimeoutMessage drops an entry
 * once its reply arrives, and close stops the scan and empties all three collections.
 */
package com.belnotec.imcontrol;

import com.belnotec.imsocket.ISocketCallbackListener;
import com.belnotec.utils.LogUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息数据存储管理,对所有待处理的数据队列信息管理
 */
public class MessageQueueManager {
	private final String mTag = "MessageQueueManager";

	/**
	 * Milliseconds between the send time stamped in addToTimeoutCheckQueue and a scan, after which
	 * an entry counts as expired.
	 */
	private final long TIME_OUT = 10000L; // 数据响应等待超时时长

	private static MessageQueueManager instance = null;

	/**
	 * 待发数据队列
	 */
	private Vector<MessageQueueObject> mSendMessageQueue = null;
	/**
	 * 待收数据队列
	 */
	private Vector<ReceiveEntity> mReceiveMessageQueue = null;
	/**
	 * 待校验待数据队列 <SEQ, MessageObject>
	 */
	private ConcurrentHashMap<String, MessageQueueObject> mTimeoutCheckMap = null;

	private ISocketCallbackListener mCallbackListener = null;

	TimeoutCheckThread mTimeoutCheckThread = null;

	private MessageQueueManager(ISocketCallbackListener listener) {
		mSendMessageQueue = new Vector<MessageQueueObject>();
		mReceiveMessageQueue = new Vector<ReceiveEntity>();
		mTimeoutCheckMap = new ConcurrentHashMap<String, MessageQueueObject>();

		mCallbackListener = listener;
	}

	/**
	 * 获取单例实例
	 */
	static MessageQueueManager getInstance(ISocketCallbackListener listener) {
		// The first caller's listener is kept; later calls return the existing instance whatever
		// listener they pass.
		if (instance == null) {
			instance = new MessageQueueManager(listener);
		}
		return instance;
	}

	/**
	 * 添加待发消息
	 */
	public void putSendMessage(MessageQueueObject object) {
		if (object != null) {
			object.setInQueueTime(System.currentTimeMillis());
			// A resend from the timeout thread also lands here, so it waits behind everything
			// already queued.
			mSendMessageQueue.add(0, object);

			LogUtil.d(mTag, "将发送数据 (seq=" + object.getSeq()
					+ ") 添加到发送线程等待队列，目前待处理任务："
					+ mSendMessageQueue.size());

			// 开启消息发送线程
			IMControlManager.getInstance().startSendMessageThread();
		}
	}

	/**
	 * 获取待发消息
	 */
	public MessageQueueObject getNextSendMessage() {
		MessageQueueObject object = null;
		if (mSendMessageQueue.size() > 0) {
			// The oldest entry sits at the end of the vector.
			int index = mSendMessageQueue.size() - 1;
			try {
				object = mSendMessageQueue.remove(index);
				if (object == null) {
					return null;
				}
			} catch (Exception e) {
				return object;
			}

			LogUtil.d(mTag, "在发送线程等待中取出数据 (seq=" + object.getSeq()
					+ ") ，目前待处理任务：" + mSendMessageQueue.size());

			// The reply clock starts when the message leaves the queue, not when the socket write
			// completes.
			addToTimeoutCheckQueue(object);
		}

		return object;
	}

	/***
	 * 移除待校验消息
	 */
	public MessageQueueObject removeTimeoutMessage(String key) {
		LogUtil.d(mTag, "将待发送数据移除超时监测队列 (seq=" + key + ") ");

		// Returns null if the seq was never tracked or was already cleared by close.
		return mTimeoutCheckMap.remove(key);
	}

	/**
	 * 加入待校验队列 (已经发送成功的请求数据加到这里进行超时检测)
	 */
	private void addToTimeoutCheckQueue(MessageQueueObject object) {
		// Messages without a callback are never tracked, so they are neither resent nor reported
		// as timed out.
		if (object != null && object.getCallBack() != null) {
			LogUtil.d(mTag, "将待发送数据放入超时监测队列 (seq=" + object.getSeq() + ") ");

			String key = String.valueOf(object.getSeq());
			// A resent message is still in the map under the same seq, so only its send time is
			// refreshed, which restarts its window.
			if (!mTimeoutCheckMap.containsKey(key)) {
				object.setSendTime(System.currentTimeMillis());
				mTimeoutCheckMap.put(String.valueOf(object.getSeq()), object);
			} else {
				if (mTimeoutCheckMap.get(key) != null) {
					mTimeoutCheckMap.get(key).setSendTime(
							System.currentTimeMillis());
				}
			}

			startTimeoutCheckThread();
		}
	}

	/**
	 * 开启超时监测线程
	 */
	private void startTimeoutCheckThread() {
		// A stopped thread is replaced rather than restarted, since a Java Thread can be started
		// only once.
		if (mTimeoutCheckThread == null || !mTimeoutCheckThread.isRunning) {
			LogUtil.d(mTag, " 创建并启动超时管理线程");

			mTimeoutCheckThread = new TimeoutCheckThread();
			mTimeoutCheckThread.start();
		}
	}

	/**
	 * 数据超时监测线程
	 * Scans the awaiting-reply map about every 3 s. A request therefore times out between 10 and
	 * roughly 13 s after it is sent.
	 */
	class TimeoutCheckThread extends Thread {
		/**
		 * The literal is interned, so every TimeoutCheckThread instance locks the same object; a
		 * replacement thread blocks until the previous one leaves its loop.
		 */
		final String lock = "TimeoutCheckThreadLock";
		boolean isRunning = true;

		@SuppressWarnings("unchecked")
		@Override
		public void run() {
			synchronized (lock) {
				while (isRunning) {
					Iterator iter = mTimeoutCheckMap.entrySet().iterator();
					long currentTime = System.currentTimeMillis();
					// Final timeouts are collected during the traversal and reported to the
					// listener after it.
					Vector<String> keys = new Vector<String>();
					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();
						if (entry != null) {
							String key = (String) entry.getKey();
							MessageQueueObject messageQueueObject = (MessageQueueObject) entry
									.getValue();
							if (messageQueueObject != null) {

								long sendTime = messageQueueObject
										.getSendTime();
								// Example: sent at 1000 ms and scanned at 11000 ms gives 10000,
								// which meets TIME_OUT.
								if (currentTime - sendTime >= TIME_OUT) {
									int repeatCount = messageQueueObject
											.getRepeatCount();
									// Example: repeatCount 3 is sent, then resent with 2, then resent with
									// 1, then reported as timed out. That is three sends in total. A count
									// of 0 or 1 is never resent.
									if (repeatCount > 1) {
										messageQueueObject
												.setRepeatCount(repeatCount - 1);

										LogUtil.d(mTag,
												"数据响应等待超时(currentTime="
														+ currentTime
														+ " sendTime="
														+ sendTime
														+ ")，尝试重新发送 (seq="
														+ messageQueueObject
																.getSeq() + ") ");

										// The same object goes back to the send queue; when taken
										// again it keeps its map entry and gets a new send time.
										putSendMessage(messageQueueObject);
									} else {
										keys.add(key);

										LogUtil.d(mTag, "数据响应等待超时  (seq="
												+ messageQueueObject.getSeq()
												+ ") ");
									}

								}
							}
						}
					}

					// 11: 发送超时失败
					for (int count = 0; count < keys.size(); count++) {
						String key = keys.get(count);
						// Keys are String.valueOf of int seqs, so they parse back.
						mCallbackListener.onError(11, Integer.parseInt(key));
					}

					try {
						// wait() releases the lock between scans. close() interrupts it.
						lock.wait(3000L);
					} catch (InterruptedException e) {
						// close clears isRunning before interrupting, so the loop test that
						// follows ends the thread.
						Thread.currentThread().interrupt();
					}
				}
			}

		}
	}

	/**
	 * 将收到的数据加到待处理队列
	 */
	public void putReceiveMessage(ReceiveEntity responseObject) {
		this.mReceiveMessageQueue.add(0, responseObject);
	}

	/**
	 * 弹出待处理的请求数据（客户端具体业务处理）
	 */
	public ReceiveEntity getNextReceiveMessage() {
		if (mReceiveMessageQueue.size() > 0) {
			// Returns the oldest received entry, or null when the queue is empty.
			return mReceiveMessageQueue.remove(mReceiveMessageQueue.size() - 1);
		}
		return null;
	}

	/**
	 * 关闭资源
	 */
	public void close() {
		if (mTimeoutCheckThread != null) {
			// Must be cleared before the interrupt so the woken thread sees the stop flag.
			mTimeoutCheckThread.isRunning = false;
			mTimeoutCheckThread.interrupt();
			mTimeoutCheckThread = null;
		}

		mSendMessageQueue.clear();
		mTimeoutCheckMap.clear();
		mReceiveMessageQueue.clear();
	}
}
