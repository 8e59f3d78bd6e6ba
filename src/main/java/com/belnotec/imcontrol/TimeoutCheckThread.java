/*
 * Every 3 seconds, scans MessageQueueManager's requests awaiting a reply and picks those whose
 * sendTime is at least 10000 ms old. While sends remain, it lowers repeatCount and queues the
 * request again. On the last send it reports status 11 with the seq through the manager's
 * socketCallback, which ImControlManager turns into a timeout for the request's callback.
 */
package com.belnotec.imcontrol;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import com.belnotec.util.LogUtils;

class TimeoutCheckThread extends Thread {

	final MessageQueueManager manager;
	boolean running = true;
	final String lockName = "TimeoutCheckThreadLock";
	
	TimeoutCheckThread(MessageQueueManager msgMgr) {
		manager = msgMgr;
	}

	@Override
	public void run() {
		synchronized (lockName) {
			while (running) {
				// 检查超时包
				Set<String> messageSet = manager.awaitingAck.keySet();
				Iterator<String> interator = messageSet.iterator();
				long nowTime = System.currentTimeMillis();
				Vector<String> timeoutPackage = new Vector<>();

				while (interator.hasNext()) {
					String seq = interator.next();
					MessageQueueObject msg = (MessageQueueObject)manager.awaitingAck.get(seq);
					if (msg != null) {
						long sendTime = msg.getSendTime();
						if (nowTime - sendTime >= 10000L) { // 超时
							if (msg.getRepeatCount() > 1) {
								// 重新发送
								msg.setRepeatCount(msg.getRepeatCount() - 1);
								LogUtils.logDebug("MessageQueueManager", "数据响应等待超时(currentTime=" + nowTime + " sendTime=" + sendTime + ")，尝试重新发送 (seq=" + msg.getSeq() + ") ");
								manager.enqueue(msg);
							} else {
								// 取消重发，存入队列准备回调
								timeoutPackage.add(seq);
								LogUtils.logDebug("MessageQueueManager", "数据响应等待超时  (seq=" + msg.getSeq() + ") ");
							}
						}
					}
				}

				// 执行超时包的回调
				for (int i = 0; i < timeoutPackage.size(); i++) {
					String seq = timeoutPackage.get(i);
					// awaitingAck is keyed by the seq as a decimal string, so parseInt gives back
					// the int seq.
					manager.socketCallback.onStatus(11, Integer.parseInt(seq));
				}

				try {
					// This timed wait wakes after 3000 ms even without a notify, so a timeout is
					// reported up to about 3 s after the 10000 ms have passed.
					lockName.wait(3000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				
			}
		}
	}
}
