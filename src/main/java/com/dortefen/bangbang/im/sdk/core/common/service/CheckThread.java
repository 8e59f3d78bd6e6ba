/*
 * Background watchdog for sent messages that are waiting for an ACK. Every 40 seconds it scans the
 * owning MessageCache's pending map. For each entry whose message is older than its timeout, it
 * marks the message status 4, saves it, updates its conversation, removes the entry and posts a
 * MessageTimeoutTask to the main thread. stopThread ends the loop by clearing the runner field and
 * interrupting the sleep.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.MainThreadPoster;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Iterator;
import java.util.Map;

/**
 * 检查发送消息线程
 */
public class CheckThread extends Thread {

    final MessageCache owner;
    /**
     * 线程运行
     */
    private volatile Thread runner;

    /**
     * 构造函数
     *
     * @param owner
     */
    public CheckThread(MessageCache owner) {
        this.owner = owner;
        // 赋值线程
        runner = this;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 检查消息发送是否成功
     */
    private void checkMessages() {
        SdkLogger.debug("MsgCacheService", "checkMessage amount:"
                + owner.pending.size());

        Iterator<Map.Entry<Object, Object>> iterator = owner.pending.entrySet()
                .iterator();
        long now = System.currentTimeMillis();

        while (iterator.hasNext()) {
            Map.Entry<Object, Object> pair = iterator.next();
            if (pair == null || (pair.getValue() == null)) {
                iterator.remove();
                continue;
            }

            PendingMessage entry = (PendingMessage) pair.getValue();
            // Age is measured from the message's own time. With a 60000 ms timeout, a message
            // stamped 75000 ms ago is expired, while one stamped 59000 ms ago waits for the next
            // pass. Detection can therefore trail expiry by up to the 40 s sleep.
            if (entry.getMessage() == null || now - entry.getMessage().getTime() > entry.getTimeout()) {

                Message msg = entry.getMessage();
                if (msg == null) {
                    iterator.remove();
                    continue;
                }

                msg.setStatus(4);
                MessageDaoMgr.getInstance().insertOrReplace(msg);
                ConversationDaoMgr.getInstance().updateConversation(msg, false);
                MainThreadPoster.postToMain(new MessageTimeoutTask(this, entry, msg));
                iterator.remove();
            }
        }
    }

    /**
     * 停止线程
     */
    public void stopThread() {
        // Clearing runner first makes the loop condition fail once the interrupt wakes the sleep.
        Thread temp = runner;
        runner = null;
        if (temp != null) {
            temp.interrupt();
        }
        this.interrupt();
    }

    /**
     * 开启线程
     */
    @Override
    public void run() {
        Thread thisThread = Thread.currentThread();

        // Loops only while runner still equals the executing thread. It therefore exits after
        // stopThread and does nothing if run is called directly from another thread.
        while (runner == thisThread) {
            try {
                // An interrupt is swallowed here; the loop condition, not the exception, decides
                // whether to exit.
                Thread.sleep(40000L);

                checkMessages();

            } catch (InterruptedException e) {

            }
        }
    }
}
