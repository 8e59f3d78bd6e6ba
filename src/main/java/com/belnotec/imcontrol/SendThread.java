/*
 * Drains MessageQueueManager's send queue, writing each request as a CSHeader with its cmd and
 * body length, then the body and seq. On an empty queue it sets waiting and waits on the interned
 * lock string, which startSendThread notifies after queueing work.
 */
package com.belnotec.imcontrol;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.util.LogUtils;

class SendThread extends Thread {

	final ImControlManager manager;
	private final String lockName = "SendMessageThreadLock";
	boolean running = true;
	boolean waiting = false;
	
	SendThread(ImControlManager iMCMgr) {
		manager = iMCMgr;
	}

	@Override
	public void run() {
		synchronized (lockName) {
			while (running) {
				MessageQueueObject msg = manager.messageQueue.getNextSendMessage();
				if (msg != null) { // 队列中有消息
					LogUtils.logDebug("IMSocket.IMControlManager", "发送数据（seq=" + msg.getSeq() + "）");
					int bodyLength = 0;
					if (msg.getBody() != null) {
						bodyLength = msg.getBody().length;
					}
					CSHeader csHeader = new CSHeader(msg.getCmd(), bodyLength);
					if (manager.socketConnection != null) {
						manager.socketConnection.send(csHeader, msg.getBody(), msg.getSeq());
					}
				} else {
					try {
						LogUtils.logDebug("IMSocket.IMControlManager", "没有待处理任务发包线程等待");
						waiting = true;
						// wait releases the lock this thread holds for its whole loop, which lets
						// startSendThread enter its synchronized block and notify.
						lockName.wait();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}
		}
	}

}
