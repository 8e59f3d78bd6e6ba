/*
 * Tracks sent chat messages by ack id until the server acknowledges them. add stores each message
 * with its listener and a timeout. onNotifyAckReceived removes the entry and marks the message
 * sent or failed, depending on whether the ack arrived within the timeout measured from the
 * message's own time. A MonitorWorker thread, started by startService, wakes every 40 seconds and
 * fails entries whose timeout has passed. stopSendingCheck fails every pending entry at once. Each
 * outcome is written to the message store, and listener callbacks are posted to the UI thread.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.core.chat.OnSendMessageListener;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.core.common.IService;
import com.dortefen.bangbang.im.sdk.core.common.UIThread;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgCacheService implements IService {
    private static final String TAG = "MsgCacheService";

    private static MsgCacheService instance;

    private MsgCacheService(){}

    public static MsgCacheService getInstance() {
		if(instance == null){
			synchronized (MsgCacheService.class) {
				if(instance == null){
					instance = new MsgCacheService();
				}
			}
		}
		return instance;
	}

    /**
     * Default timeout, used when add gets a timeout of zero or less. Because the scan runs every
     * 40 s, an expired message can wait up to one more scan gap before the worker fails it.
     */
    public static final long SEND_MSG_TIME_LIMIT = 60000; // 发送消息的超时时间，单位毫秒
    public static final long CHECK_SEND_MSG_TIME_GAP = 40000; // 扫描消息列表的时间间隔
    /**
     * A ConcurrentHashMap lets the worker's iterator remove entries while add or remove run on
     * other threads, without a ConcurrentModificationException.
     */
    private ConcurrentHashMap<Long, MsgCache> sendMsgCache = new ConcurrentHashMap<>();
    /** ack 检查 */
    private MonitorWorker mMonitorWorker;

    /**
     * Passing 0 falls back to SEND_MSG_TIME_LIMIT.
     */
    public synchronized void add(long ackId, Message msgObj, OnSendMessageListener listener) {
        add(ackId, msgObj, listener, 0);
    }

    /**
     * A second add with the same ack id replaces the earlier entry, and the earlier listener is
     * never called. The listener is held weakly, so one with no other strong reference may be
     * collected and then silently skipped.
     */
    public synchronized void add(long ackId, Message msgObj, OnSendMessageListener listener, long timeout){
        Logger.d(TAG, "add " + ackId);
        MsgCache cache = new MsgCache();
        cache.setMessage(msgObj);
        cache.setSendMessageListener(listener);
        cache.setTimeout(timeout > 0 ? timeout : SEND_MSG_TIME_LIMIT);
        sendMsgCache.put(ackId, cache);
    }

    /**
     * This removes the entry and returns it, so each ack is handled at most once. A null key maps
     * to ack id 0.
     */
    private synchronized MsgCache peek(Long key) {
        long ackId;
        if (key == null) {
            ackId = 0;
        } else {
            ackId = key;
        }
        Logger.d(TAG, "peek " + key);
        return sendMsgCache.remove(ackId);
    }

    /**
     * Drops an entry without notifying its listener. A null key is treated as ack id 0.
     */
    public synchronized void remove(Long key) {
        long ackId;
        if (key == null) {
            ackId = 0;
        } else {
            ackId = key;
        }
        Logger.d(TAG, "remove " + key);
        sendMsgCache.remove(ackId);
    }

    public void onNotifyAckReceived(long ackId) {
        MsgCache cache = peek(ackId);
        if (null == cache || null == cache.getMessage()) {
            return;
        }
        final Message message = cache.getMessage();
        final OnSendMessageListener listener = cache.getSendMessageListener();
        long nowTime = System.currentTimeMillis();
        // Elapsed time counts from the message's own time, not from when add ran. Example: timeout
        // 60000 and message time 100000. An ack at 150000 gives 50000 < 60000, which is success.
        // An ack at 170000 gives 70000, which is failure.
        if (nowTime - message.getTime() < cache.getTimeout()) {
            ZLog.i("私信发送成功，未超时 消息id=%d", ackId);
            Logger.d(TAG, "MessageID:" + message.getMsgid() + "发送成功");
            // Status 3 and the reserve value are persisted first, and then the conversation is
            // refreshed with the same message.
            message.setStatus(3);
            message.setReserve3(String.valueOf(1000001));
            MessageDaoMgr.getInstance().insertOrReplace(message);
            ConversationDaoMgr.getInstance().updateConversation(message, false);
            if(listener != null){
                // The callback runs on the UI thread, and a null msgid is reported as 0.
                UIThread.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSendMsgSuccess((null == message.getMsgid() ? 0 : message.getMsgid()), message);
                    }
                });
            }
        } else {
            // A late ack still consumed the entry above, so the worker will not report this
            // message a second time.
            ZLog.i("私信发送成功，但是超时导致失败 消息id=%d", ackId);
            Logger.d(TAG, "MessageID:" + message.getMsgid() + "发送时接收ACK超时");
            message.setStatus(4);
            MessageDaoMgr.getInstance().insertOrReplace(message);
            ConversationDaoMgr.getInstance().updateConversation(message, false);
            if(listener != null){
                UIThread.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSendMsgFailed((null == message.getMsgid() ? 0 : message.getMsgid()), new SendMsgException(2));
                    }
                });
            }
        }
    }

    @Override
    public void startService() {
        Logger.d(TAG, "启动发送消息检测服务");
        // Any previous worker is stopped first, so repeated starts leave a single scanner thread.
        if (mMonitorWorker != null) {
            mMonitorWorker.stopWork();
            mMonitorWorker = null;
        }
        mMonitorWorker = new MonitorWorker();
        mMonitorWorker.start();
    }

    @Override
    public void stopService() {
        Logger.d(TAG, "关闭发送消息检测服务");
        if (mMonitorWorker != null) {
            mMonitorWorker.stopWork();
            mMonitorWorker = null;
        }
        // After the worker stops, every still-pending message is failed rather than kept in the
        // map.
        stopSendingCheck();
    }

    /**
     * Sets status 4 on each pending message, persists it and reports error code 6 to its listener,
     * then empties the map. Unlike the timeout paths, it does not update the conversation. Null
     * entries, caches and messages are simply removed.
     */
    public synchronized void stopSendingCheck() {
        Iterator<Map.Entry<Long, MsgCache>> itr = sendMsgCache.entrySet()
                .iterator();
        while (itr.hasNext()) {
            Map.Entry<Long, MsgCache> entry = itr.next();
            if (entry == null) {
                itr.remove();
                continue;
            }
            final MsgCache cache = entry.getValue();
            if (cache == null) {
                itr.remove();
                continue;
            }
            final Message message = cache.getMessage();
            if (message == null) {
                itr.remove();
                continue;
            }
            message.setStatus(4);
            MessageDaoMgr.getInstance().insertOrReplace(message);
            UIThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener is read inside the runnable, so it may already have been
                    // collected by the time the runnable runs.
                    final OnSendMessageListener listener = cache.getSendMessageListener();
                    Logger.d(TAG, "stopSendingCheck " + listener);
                    if(listener != null){
                        listener.onSendMsgFailed((null == message.getMsgid() ? 0 : message.getMsgid()), new SendMsgException(6));
                    }
                }
            });
            itr.remove();
        }
    }

    public class MonitorWorker extends Thread {
        /**
         * Stop flag: the loop runs only while blinker still points at this thread. stopWork clears
         * it and interrupts the thread to cut the sleep short.
         */
        private volatile Thread blinker = this;

        public void stopWork() {
            Thread tmpBlinker = blinker;
            blinker = null;
            if (tmpBlinker != null) {
                tmpBlinker.interrupt();
            }
            MonitorWorker.this.interrupt();
        }

        @Override
        public void run() {
            Thread thisThread = Thread.currentThread();
            // An InterruptedException is swallowed and the loop rechecks blinker. So only stopWork
            // ends the thread, and an interrupt alone just restarts the 40 s wait.
            while (blinker == thisThread) {
                try {
                    Thread.sleep(CHECK_SEND_MSG_TIME_GAP);
                    checkMessage();
                } catch (InterruptedException e) {
                }
            }
        }

        /**
         * Runs on the worker thread without the service lock. Iteration over the concurrent map is
         * weakly consistent, so an entry added mid-scan may or may not be seen.
         */
        private void checkMessage() {
            Logger.d(TAG, "checkMessage amount:" + sendMsgCache.size());
            Iterator<Map.Entry<Long, MsgCache>> itr = sendMsgCache.entrySet()
                    .iterator();
            long cur = System.currentTimeMillis();
            while (itr.hasNext()) {
                Map.Entry<Long, MsgCache> entry = itr.next();
                if (entry == null || entry.getValue() == null) {
                    itr.remove();
                    continue;
                }
                final MsgCache cache = entry.getValue();
                final Message message = cache.getMessage();
                if (message == null) {
                    itr.remove();
                    continue;
                }
                // Uses strictly greater than. At elapsed equal to the timeout the scanner keeps
                // the entry, while onNotifyAckReceived would treat it as a failure.
                if (cur - message.getTime() > cache.getTimeout()) {
                    message.setStatus(4);
                    MessageDaoMgr.getInstance().insertOrReplace(message);
                    ConversationDaoMgr.getInstance().updateConversation(message, false);
                    UIThread.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            final OnSendMessageListener listener = cache.getSendMessageListener();
                            Logger.d(TAG, "checkMessage 超时" + listener);
                            if(listener != null){
                                listener.onSendMsgFailed((null == message.getMsgid() ? 0 : message.getMsgid()), new SendMsgException(2));
                            }
                        }
                    });
                    itr.remove();
                }
            }
        }
    }

    /**
     * Per-send record: the message, its listener held by weak reference, and the timeout in
     * milliseconds.
     */
    public static class MsgCache {
        private WeakReference<OnSendMessageListener> listenerReference;
        private long timeout;

        private Message message;

        public OnSendMessageListener getSendMessageListener() {
            // Returns null when no listener was given or when the listener has been garbage
            // collected.
            return listenerReference == null ? null : listenerReference.get();
        }

        public void setSendMessageListener(OnSendMessageListener listener) {
            if(listener == null){
                this.listenerReference = null;
                return;
            }
            this.listenerReference = new WeakReference<>(listener);
        }

        public Message getMessage() {
            return message;
        }

        public void setMessage(Message message) {
            this.message = message;
        }

        public long getTimeout() {
            return timeout;
        }

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }
    }
}
