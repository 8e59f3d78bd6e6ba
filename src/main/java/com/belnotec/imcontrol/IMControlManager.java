/*
 * Coordinates one IM socket connection. init builds the socket and its callback, connServer
 * connects on a background thread, and each send method wraps a request as a MessageQueueObject on
 * the shared MessageQueueManager. A SendMessageThread drains that queue through IMSocket and parks
 * on its lock when the queue is empty, until startSendMessageThread wakes it. Socket events are
 * posted to a static Handler, so handleMessage runs on that Handler's thread: replies are matched
 * to pending entries by seq, and server pushes are either delivered or buffered according to
 * mNotifyCanCallback. init must run first, because the other methods depend on mSocket or
 * mMessageQueueManager.
 */
package com.belnotec.imcontrol;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import android.os.Handler;
import android.os.Message;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.imsocket.IMSocket;
import com.belnotec.imsocket.ISocketCallbackListener;
import com.belnotec.imview.GenerateSeq;
import com.belnotec.imview.ISocketConnectStatusListener;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.Msg$COfflineMsgData;
import com.belnotec.utils.LogUtil;

import java.util.List;

/**
 *  IMControl交互的管理类
 */

public class IMControlManager {

    private final String mTag = "IMSocket.IMControlManager";
    /**
     * Created lazily by getInstance without any locking.
     */
    private static IMControlManager instance;
    private IMSocket mSocket;
    private IControlNotify mNotify;
    /**
     * Created on the first init and never replaced; closeSocket calls close on it but keeps the
     * reference, and later inits reuse it.
     */
    private MessageQueueManager mMessageQueueManager;
    /**
     * Null when no sender thread exists; startSendMessageThread creates it and closeSocket stops
     * and clears it.
     */
    private SendMessageThread mSendMessageThread;
    /**
     * While false, server pushes handled in handleMessage are buffered in the receive queue
     * instead of going to mNotify.
     */
    private boolean mNotifyCanCallback = false;

    /** socket的回调函数实现接口*/
    private ISocketCallbackListener mSocketCallback;

    /** Socket连接状态变化接口*/
    ISocketConnectStatusListener mSocketConnectStatusListener;

    private IMControlManager() {

    }

    /**
     * The static Handler also goes through getInstance, so every socket event reaches this same
     * instance.
     */
    public static IMControlManager getInstance() {
        if (instance == null) {
            instance = new IMControlManager();
        }
        return instance;
    }

    /**
     *  初始化消息队列、超时管理线程
     */
    public void init(String ip, int port, IControlNotify notify, ISocketConnectStatusListener socketConnectStatusListener) throws Exception {
        LogUtil.d(mTag, "初始化消息队列、超时管理线程");
        // A re-init first tears down the old socket, sender thread and callback. That teardown
        // also clears the status listener, before the new listener is assigned below.
        if (mSocket != null) {
            closeSocket();
        }
        // A new callback is made on every init, but MessageQueueManager.getInstance only ever
        // receives the one from the first init, because that call is skipped once
        // mMessageQueueManager is set.
        mSocketCallback = new IMSocketCallback();
        mNotify = notify;
        mSocketConnectStatusListener = socketConnectStatusListener;
        if (mMessageQueueManager == null) {
            mMessageQueueManager = MessageQueueManager.getInstance(mSocketCallback);
        }

        // Connecting is a separate step: connServer calls mSocket.init on a worker thread.
        mSocket = new IMSocket(ip, port, mSocketCallback);
    }

    public void connServer() {
        LogUtil.d(mTag, "连接主机");
        // 网络链接不能够在主线程中执行
        new Thread() {
            @Override
            public void run() {
                // mSocket is read when the thread runs, so if closeSocket runs in between, there
                // is nothing to init.
                if (mSocket != null) {
                    mSocket.init();
                }
            }
        }.start();
    }

    public void closeSocket() {
        if (mSocket != null) {
            LogUtil.d(mTag, "关闭连接");
            // Cleared first, so any connection events handled after this point skip the listener
            // until init supplies a new one.
            mSocketConnectStatusListener = null;
            if (mSendMessageThread != null) {
                // isRunning ends the loop, and interrupt wakes a thread parked in lock.wait. The
                // thread then rechecks isRunning and leaves run.
                mSendMessageThread.isRunning = false;
                mSendMessageThread.interrupt();
                mSendMessageThread = null;
            }
            mMessageQueueManager.close();
            mSocketCallback = null;
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     *  启动或唤醒发包线程
     */
    public void startSendMessageThread() {
        // Without a socket nothing can be sent, so no thread is started.
        if (mSocket == null) {
            return;
        }
        // An existing thread that is still running is reused; if there is no thread, or its
        // isRunning flag is false, a new one is created.
        if (mSendMessageThread != null && mSendMessageThread.isRunning) {
            // Must hold the lock the thread waits on, or notify throws
            // IllegalMonitorStateException. The thread holds it except while parked, so isWaiting
            // is read only when the thread is parked or not inside its loop.
            synchronized (mSendMessageThread.lock) {
                // isWaiting is cleared under the lock, so a second call before the thread resumes
                // does not notify again.
                if (mSendMessageThread.isWaiting) {
                    LogUtil.d(mTag, " 唤醒发包线程");
                    mSendMessageThread.isWaiting = false;
                    mSendMessageThread.lock.notify();
                } else {
                    LogUtil.d(mTag, " 发包线程正在运行");
                }
            }
        } else {
            LogUtil.d(mTag, " 创建并启动发包线程");
            // A new thread starts with isRunning true and drains the queue before it first parks.
            mSendMessageThread = new SendMessageThread();
            mSendMessageThread.start();
        }
    }

    public void openReceiveNotifyCallback() {
        // The flag is set before draining, so pushes handled afterwards go straight to mNotify.
        // The loop then delivers every buffered push until getNextReceiveMessage returns null.
        mNotifyCanCallback = true;
        ReceiveEntity receiveEntity;
        while ((receiveEntity = mMessageQueueManager.getNextReceiveMessage()) != null) {
            mNotify.notifyCallback(receiveEntity.resp);
        }
    }

    public void closeReceiveNotifyCallback() {
        // Later pushes are buffered again, not dropped.
        mNotifyCanCallback = false;
    }

    public void sendCommon(ImBase$CProtocolClientReq clientReq, int outTimeMin, int outTimeSecond, IControlCallbackLinstener callBack) {
        // When not connected, the callback gets code 10 at once and nothing is queued.
        if (mSocket == null || !mSocket.isConnect()) {
            if (callBack != null) {
                // 10: 未连接
                callBack.responseCallback(10, outTimeMin, null, null);
            }
            return;
        }
        LogUtil.d(mTag, " 向服务器发送通用请求 cmd=" + clientReq.getCmd() + " subcmd=" + clientReq.getSubCmd() + " seq=" + outTimeMin);
        byte[] body = clientReq.toByteArray();
        // outTimeMin is passed in the seq position: it is logged as seq and returned as seq on
        // failure. The value 2 becomes the header cmd when SendMessageThread sends the entry.
        MessageQueueObject msg = new MessageQueueObject(outTimeMin, 2, outTimeSecond, body, callBack);
        // Queuing does not wake the sender; startSendMessageThread does that.
        mMessageQueueManager.putSendMessage(msg);
    }

    public void sendUserLogin(ImBase$CProtocolClientReq clientReq, int outTimeMin, int outTimeSecond, IControlCallbackLinstener callBack) {
        if (mSocket == null || !mSocket.isConnect()) {
            if (callBack != null) {
                // 10: 未连接
                callBack.responseCallback(10, outTimeMin, null, null);
            }
            return;
        }
        LogUtil.d(mTag, " 向服务器发送登录请求 cmd=" + clientReq.getCmd() + " subcmd=" + clientReq.getSubCmd() + " seq=" + outTimeMin);
        byte[] body = clientReq.toByteArray();
        // Same path as sendCommon, except that the entry carries cmd 4.
        MessageQueueObject msg = new MessageQueueObject(outTimeMin, 4, outTimeSecond, body, callBack);
        mMessageQueueManager.putSendMessage(msg);
    }

    public void sendLogout() {
        if (mSocket == null || !mSocket.isConnect()) {
            return;
        }
        LogUtil.d(mTag, " 向服务器发送登出请求 cmd=5 seq=0");
        // No body and no callback; SendMessageThread writes a header with body length 0, and a
        // reply matched to this seq has no callback to run.
        MessageQueueObject msg = new MessageQueueObject(GenerateSeq.getSeq(), 5, 0, null, null);
        mMessageQueueManager.putSendMessage(msg);
    }

    public void sendKeepalive() {
        if (mSocket == null || !mSocket.isConnect()) {
            return;
        }
        LogUtil.d(mTag, " 向服务器发送心跳请求 cmd=3 seq=0");
        // Cmd 3 with no body or callback, so handleMessage finds nothing to call back for its
        // reply.
        MessageQueueObject msg = new MessageQueueObject(GenerateSeq.getSeq(), 3, 0, null, null);
        mMessageQueueManager.putSendMessage(msg);
    }

    public void onReceiveOfflineMessages(List<Msg$COfflineMsgData> listdatas) {
        ImBase$CProtocolServerResp serverResp = null;
        // 遍历离线消息
        for (Msg$COfflineMsgData msgData : listdatas) {
            try {
                serverResp = ImBase$CProtocolServerResp.parseFrom(msgData.getMsgData());
                // Sub-commands tmp_notify and notify are rewritten to get_offline_msg before
                // delivery; any other sub-command passes through unchanged.
                if ("tmp_notify".equals(serverResp.getSubCmd()) || "notify".equals(serverResp.getSubCmd())) {
                    serverResp = ImBase$CProtocolServerResp.newBuilder(serverResp).setSubCmd("get_offline_msg").build();
                }
                mNotify.notifyCallback(serverResp);
            } catch (Exception e) {
                // A payload that fails to parse is logged and skipped, and the loop moves on to
                // the next one.
                LogUtil.d(mTag, " 离线消息解析失败 信息=" + LogUtil.getStackTraceString(e));
            }
        }
    }

    private void handleMessage(Message msg) throws Exception {
        switch (msg.what) {
            case 0:   // socket返回了数据
                // For what 0, msg.obj is the {header, data} array built in
                // IMSocketCallback.onReceive.
                final Object[] res = (Object[])msg.obj;
                final CSHeader header = (CSHeader) res[0];
                final byte[] data = (byte[]) res[1];
                // A null body yields no callback and no buffering.
                if (data != null) {
                    ImBase$CProtocolServerResp serverResp = ImBase$CProtocolServerResp.parseFrom(data);
                    // 类型3为服务器推送
                    if (serverResp.getType().getNumber() == 3) {
                        // When callbacks are off, a push is buffered only if it has a header; a
                        // push without one is dropped.
                        if (mNotifyCanCallback) {
                            mNotify.notifyCallback(serverResp);
                        } else {
                            if (header != null) {
                                mMessageQueueManager.putReceiveMessage(new ReceiveEntity(header, serverResp, null));
                            }
                        }
                    } else {
                        // Replies are matched by seq turned into a string key; for example, seq 42
                        // looks up the pending entry "42".
                        MessageQueueObject targetObject = mMessageQueueManager.removeTimeoutMessage(serverResp.getSeq() + "");
                        if (targetObject != null && targetObject.getCallBack() != null) {
                            // The callback receives the server's code as its result, together with
                            // the seq stored on the matched entry.
                            targetObject.getCallBack().onResponse(serverResp.getCode(), targetObject.getSeq(), header, serverResp);
                        }
                    }
                }
                break;
            case 1:
            case 2:
            case 10:
            case 20:
                // socket错误或连接状态变化
                MessageQueueObject targetObject = mMessageQueueManager.removeTimeoutMessage(msg.obj.toString());
                if (targetObject != null && targetObject.getCallBack() != null) {
                    targetObject.getCallBack().onResponse(msg.what, targetObject.getSeq(), null, null);
                }
                // socket连接状态变化
                if (mSocketConnectStatusListener != null) {
                    // Each of codes 1, 2, 10 and 20 is also passed to the status listener, with an
                    // empty message.
                    mSocketConnectStatusListener.connectStatus(msg.what, "");
                }
                break;
            case 11: // 发送超时
                // Unlike the group above, a timeout only fails the matching request and never
                // reaches the status listener.
                MessageQueueObject tobj = mMessageQueueManager.removeTimeoutMessage(msg.obj.toString());
                if (tobj != null && tobj.getCallBack() != null) {
                    tobj.getCallBack().onResponse(11, tobj.getSeq(), null, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only posts a Message, which moves all processing onto the Handler's thread, whatever thread
     * IMSocket calls from.
     */
    private class IMSocketCallback implements ISocketCallbackListener {

        @Override
        public void onReceive(CSHeader header, byte[] data) {
            Message msg = new Message();
            msg.obj = new Object[]{header, data};
            msg.what = 0;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onError(int code, int seq) {
            Message msg = new Message();
            // The error code becomes msg.what and picks the branch in handleMessage: 1, 2, 10 and
            // 20 are connection events, and 11 is a timeout.
            msg.what = code;
            msg.obj = String.valueOf(seq);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Created with no Looper argument, so it binds to the thread that initializes this class.
     * Exceptions from parsing or callbacks are logged here instead of reaching the looper.
     */
    private static final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                try {
                    getInstance().handleMessage(msg);
                } catch (Exception e) {
                    LogUtil.e("IMSocket.IMControlManager", "业务处理回包异常：" + LogUtil.getStackTraceString(e));
                }
            }
        }
    };

    /**
     * Holds lock for its whole loop and releases it only inside lock.wait. This is what lets
     * startSendMessageThread read isWaiting consistently.
     */
    private class SendMessageThread extends Thread {

        private boolean isRunning = true;
        private boolean isWaiting = false;
        /**
         * A string literal is interned, so every SendMessageThread instance shares this one
         * monitor object.
         */
        private final String lock = "SendMessageThreadLock";

        @Override
        public void run() {
            synchronized (lock) {
                // Each pass sends at most one entry; the thread keeps draining until the queue
                // returns null, and then parks.
                while (isRunning) {
                    // 从队列中取出发包消息
                    MessageQueueObject nextSendMessage = mMessageQueueManager.getNextSendMessage();
                    if (nextSendMessage != null) {
                        LogUtil.d(mTag, "发送数据（seq=" + nextSendMessage.getSeq() + "）");
                        // A null body, as for logout and keepalive, gives length 0 in the header.
                        int bodyLength = 0;
                        if (nextSendMessage.getBody() != null) {
                            bodyLength = nextSendMessage.getBody().length;
                        }
                        CSHeader sendCSHeader = new CSHeader(nextSendMessage.getCmd(), bodyLength);
                        // mSocket is read from the outer instance on each pass; once closeSocket
                        // sets it to null, an entry taken from the queue is not sent.
                        if (mSocket != null) {
                            mSocket.send(sendCSHeader, nextSendMessage.getBody(), nextSendMessage.getSeq());
                        }
                    } else {
                        try {
                            LogUtil.d(mTag, "没有待处理任务发包线程等待");
                            // 无待发送消息，发包线程挂起
                            isWaiting = true;
                            lock.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag. The loop then rechecks isRunning, which
                            // closeSocket sets to false before it interrupts.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

}
