/*
 * Tracks outgoing messages until the server acknowledges them. Senders register each message under
 * its id with a callback and a timeout. onAckReceived takes the entry out and decides success or
 * failure by how long the ACK took. A CheckThread started by startChecker expires entries that
 * never get an ACK. Outcomes are saved through MessageDaoMgr and reported to the callback on the
 * main thread via MainThreadPoster. stopChecker halts the watchdog and fails everything still
 * pending.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.core.common.MainThreadPoster;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息缓存
 */
public class MessageCache {

    private static MessageCache instance;

    /**
     * Maps message id (a boxed long) to PendingMessage. It is package-private because CheckThread
     * scans and prunes it directly.
     */
    ConcurrentHashMap pending = new ConcurrentHashMap();

    /**
     * 消息发送检查线程
     */
    private CheckThread checker;

    /**
     * 单例
     *
     * @return
     */
    public static MessageCache getInstance() {
        if (instance == null) {
            synchronized (MessageCache.class) {
                if (instance == null) {
                    instance = new MessageCache();
                }
            }
        }
        return instance;
    }

    // 私有构造函数
    private MessageCache() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * ACK消息收到的回调
     *
     * @param msgId 消息ID
     */
    public void onAckReceived(long msgId) {

        // 取走等待发送的消息
        PendingMessage entry = takePending(msgId);
        // No entry means the id was never added or was already removed by removePending, the
        // watchdog or failAllPending. A late or duplicate ACK is then ignored.
        if (entry == null || entry.getMessage() == null) {
            return;
        }

        Message msg = entry.getMessage();
        SendMsgCallback listener = entry.getListener();

        // 在超时时间内收到ACK视为发送成功
        if (System.currentTimeMillis() - msg.getTime() < entry.getTimeout()) {
            SdkLogger.debug("MsgCacheService", "MessageID:" + msg.getMsgid() + "发送成功");
            msg.setStatus(3);
            MessageDaoMgr.getInstance().insertOrReplace(msg);
            ConversationDaoMgr.getInstance().updateConversation(msg, false);
            // The listener is held weakly and may already be gone; the outcome is still saved.
            if (listener != null) {
                MainThreadPoster.postToMain(new SendSuccessTask(this, listener, msg));
            }
        } else {
            SdkLogger.debug("MsgCacheService", "MessageID:" + msg.getMsgid() + "发送时接收ACK超时");
            msg.setStatus(4);
            MessageDaoMgr.getInstance().insertOrReplace(msg);
            ConversationDaoMgr.getInstance().updateConversation(msg, false);
            if (listener != null) {
                MainThreadPoster.postToMain(new SendFailTask(this, listener, msg));
            }
        }
    }

    /**
     * 添加到待发送消息队列中
     *
     * @param id       ID
     * @param message  消息
     * @param listener 发送消息回调
     */
    public synchronized void addPending(long id, Message message,
                                        SendMsgCallback listener) {
        addPendingWithTimeout(id, message, listener, 0L);
    }

    /**
     * 添加到待发送消息队列中
     *
     * @param id            ID
     * @param message       消息
     * @param listener      发送消息回调
     * @param timeoutMillis 发送超时的时间
     */
    public synchronized void addPendingWithTimeout(long id, Message message,
                                                   SendMsgCallback listener, long timeoutMillis) {
        SdkLogger.debug("MsgCacheService", "add " + id);
        PendingMessage entry = new PendingMessage();
        entry.setMessage(message);
        entry.setListener(listener);
        long timeout;
        // Zero or a negative value means use the default: 0 or -5 give 60000 ms, while 15000 stays
        // 15000.
        if (timeoutMillis <= 0L) {
            timeout = 60000L;
        } else {
            timeout = timeoutMillis;
        }
        entry.setTimeout(timeout);
        // An existing entry with the same id is replaced.
        pending.put(id, entry);
    }

    /**
     * 从待发送消息队列中移除元素
     *
     * @param msgId
     */
    public synchronized void removePending(Long msgId) {

        // A null id maps to key 0. The long is boxed to Long, so it matches the keys stored by
        // addPendingWithTimeout.
        long id = (msgId == null ? 0L : msgId);
        SdkLogger.debug("MsgCacheService", "remove " + msgId);
        pending.remove(id);
    }

    /**
     * 取走
     */
    private synchronized PendingMessage takePending(Long msgId) {
        long id = (msgId == null ? 0L : msgId);
        SdkLogger.debug("MsgCacheService", "peek " + msgId);
        // Uses removal rather than a read, so the ACK path handles an entry only once.
        return (PendingMessage) pending.remove(id);
    }

    /**
     * 启动检查线程
     */
    public void startChecker() {
        SdkLogger.debug("MsgCacheService", "启动发送消息检测服务");
        // Any previous checker is stopped first, so repeated starts do not leave an older thread
        // scanning the same map.
        if (checker != null) {
            checker.stopThread();
            checker = null;
        }
        checker = new CheckThread(MessageCache.this);
        checker.start();
    }

    /**
     * 停止线程
     */
    public void stopChecker() {
        SdkLogger.debug("MsgCacheService", "关闭发送消息检测服务");
        if (checker != null) {
            checker.stopThread();
            checker = null;
        }
        // Runs after the checker is stopped, so pending entries are failed here instead of timing
        // out later.
        failAllPending();
    }

    /**
     * 当前所有的消息都失败
     * <p>
     * 设置发送失败状态
     * 关闭正在等待的请求
     */
    public void failAllPending() {

        Iterator<Map.Entry<Object, Object>> iterator = pending.entrySet()
                .iterator();

        while (iterator.hasNext()) {

            Map.Entry<Object, Object> pair = iterator.next();
            if (pair == null) {
                iterator.remove();
                continue;
            }

            PendingMessage entry = (PendingMessage) pair.getValue();
            if (entry == null) {
                iterator.remove();
                continue;
            }

            Message msg = entry.getMessage();
            if (msg == null) {
                iterator.remove();
                continue;
            }

            // Conditional removal succeeds only if this key still maps to this entry. An entry
            // taken concurrently by onAckReceived, or replaced by a new addPending, is skipped
            // rather than failed twice.
            if (!pending.remove(pair.getKey(), entry)) {
                continue;
            }
            msg.setStatus(4);
            MessageDaoMgr.getInstance().insertOrReplace(msg);
            MainThreadPoster.postToMain(new StopSendingTask(this, entry, msg));
        }
    }
}
