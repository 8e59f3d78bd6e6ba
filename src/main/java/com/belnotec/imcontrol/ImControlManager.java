package com.belnotec.imcontrol;

import android.os.Handler;
import android.os.Message;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.imsocket.IMSocket;
import com.belnotec.imsocket.ISocketCallbackListener;
import com.belnotec.imview.GenerateSeq;
import com.belnotec.logic.ErrorListener;
import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.Msg$COfflineMsgData;
import com.belnotec.util.LogUtils;

import java.util.List;

/**
 * Socket side of com.belnotec.logic (IMManager and the *Logic classes): queues requests for
 * SendThread, connects on ConnectThread, and brings every socket event onto incomingHandler through
 * SocketEventRelay, where replies go to the request's ResponseCallback and server notifications to
 * the PushListener. The send queue and its reply-timeout watch are MessageQueueManager's.
 *
 * Socket event codes (as IMSocket reports them): 0 a packet arrived, 1/2/10/20 connection state
 * changes (10: not connected), 11 no reply in time.
 */
public class ImControlManager {

    private static final String TAG = "IMSocket.ImControlManager";

    /** cmd of the packet header: a request of a logic module. */
    private static final int CMD_REQUEST = 2;
    /** cmd of the packet header: heartbeat. */
    private static final int CMD_HEARTBEAT = 3;
    /** cmd of the packet header: login request. */
    private static final int CMD_LOGIN = 4;
    /** cmd of the packet header: logout. */
    private static final int CMD_LOGOUT = 5;

    private static ImControlManager instance;

    /** Runs handleInternalMessage on the thread that created it (the main thread). */
    static final Handler incomingHandler = new IncomingHandler();

    /** Requests waiting to be sent and requests waiting for their reply. */
    MessageQueueManager messageQueue;

    IMSocket socketConnection;

    private SendThread sendThread;

    private ErrorListener errorListener;

    private PushListener pushListener;

    /** false while pushes are held in messageQueue's receive queue (see disablePush). */
    private boolean pushEnabled = false;

    private ImControlManager() {
    }

    public static synchronized ImControlManager getInstance() {
        if (instance == null) {
            instance = new ImControlManager();
        }
        return instance;
    }

    /**
     * Sets up the socket for host:port; connect() opens it. A socket set up before is closed first.
     *
     * @param errorListener told of connection failures
     * @param pushListener  given the server's notifications
     */
    public void init(String host, int port, ErrorListener errorListener, PushListener pushListener) throws Exception {
        if (socketConnection != null) {
            close();
        }
        this.errorListener = errorListener;
        this.pushListener = pushListener;
        final SocketEventRelay relay = new SocketEventRelay(this);
        ISocketCallbackListener socketCallback = new ISocketCallbackListener() {
            @Override
            public void onReceive(CSHeader header, byte[] data) {
                relay.onReceive(header, data);
            }

            @Override
            public void onError(int code, int seq) {
                relay.onStatus(code, seq);
            }
        };
        messageQueue = MessageQueueManager.getInstance(socketCallback);
        socketConnection = new IMSocket(host, port, socketCallback);
    }

    /**
     * Opens the connection on a thread of its own.
     */
    public void connect() {
        if (socketConnection != null) {
            LogUtils.logDebug(TAG, "连接主机");
            new ConnectThread(this).start();
        }
    }

    /**
     * Stops the send thread, drops queued requests and closes the socket.
     */
    public void close() {
        if (socketConnection == null) {
            return;
        }
        LogUtils.logDebug(TAG, "关闭连接");
        if (sendThread != null) {
            sendThread.running = false;
            sendThread.interrupt();
            sendThread = null;
        }
        messageQueue.close();
        socketConnection.close();
        socketConnection = null;
    }

    /**
     * Hands every held push to the PushListener, and later pushes as they come.
     */
    public void dispatchReceived() {
        pushEnabled = true;
        ReceiveEntity entity;
        while (messageQueue != null && (entity = messageQueue.getNextReceiveMessage()) != null) {
            if (pushListener != null) {
                pushListener.onPush(entity.resp);
            }
        }
    }

    /**
     * Holds pushes from now on until dispatchReceived.
     */
    public void disablePush() {
        pushEnabled = false;
    }

    /**
     * Queues a request; its reply (or status 10 when not connected, 11 on timeout) goes to callback.
     *
     * @param repeatCount how often it is sent in all when no reply comes in time
     */
    public void sendRequest(ImBase$CProtocolClientReq request, int seq, int repeatCount, ResponseCallback callback) {
        send(CMD_REQUEST, request, seq, repeatCount, callback);
    }

    /**
     * Queues the login request, as sendRequest does.
     */
    public void sendLoginRequest(ImBase$CProtocolClientReq request, int seq, int repeatCount, ResponseCallback callback) {
        send(CMD_LOGIN, request, seq, repeatCount, callback);
    }

    public void sendLogout() {
        if (isConnected()) {
            enqueue(new MessageQueueObject(GenerateSeq.getSeq(), CMD_LOGOUT, 0, null, null));
        }
    }

    public void sendHeartbeat() {
        if (isConnected()) {
            enqueue(new MessageQueueObject(GenerateSeq.getSeq(), CMD_HEARTBEAT, 0, null, null));
        }
    }

    /**
     * Each offline message is a server packet; it reaches the PushListener as a "get_offline_msg" reply
     * so that it is not taken for a live notification.
     */
    public void handleOfflineMessages(List<Msg$COfflineMsgData> messages) {
        for (Msg$COfflineMsgData data : messages) {
            try {
                ImBase$CProtocolServerResp resp = ImBase$CProtocolServerResp.parseFrom(data.getMsgData());
                if ("tmp_notify".equals(resp.getSubCmd()) || "notify".equals(resp.getSubCmd())) {
                    resp = ImBase$CProtocolServerResp.newBuilder(resp).setSubCmd("get_offline_msg").build();
                }
                if (pushListener != null) {
                    pushListener.onPush(resp);
                }
            } catch (Exception e) {
                LogUtils.logError(TAG, "离线消息解析失败：" + LogUtils.getStackTraceString(e));
            }
        }
    }

    /**
     * A socket event, on incomingHandler's thread: what 0 carries {CSHeader, byte[]}, the others
     * the seq concerned as a String.
     */
    void handleInternalMessage(Message msg) throws Exception {
        switch (msg.what) {
            case 0: {
                Object[] parts = (Object[]) msg.obj;
                CSHeader header = (CSHeader) parts[0];
                byte[] data = (byte[]) parts[1];
                if (data == null) {
                    break;
                }
                ImBase$CProtocolServerResp resp = ImBase$CProtocolServerResp.parseFrom(data);
                if (resp.getType().getNumber() == 3) { // a notification, not a reply
                    if (pushEnabled) {
                        if (pushListener != null) {
                            pushListener.onPush(resp);
                        }
                    } else if (header != null) {
                        messageQueue.putReceiveMessage(new ReceiveEntity(header, resp, null));
                    }
                } else {
                    MessageQueueObject request = messageQueue.removeTimeoutMessage(String.valueOf(resp.getSeq()));
                    if (request != null && request.getCallBack() != null) {
                        request.getCallBack().onResponse(resp.getCode(), request.getSeq(), header, resp);
                    }
                }
                break;
            }
            case 1:
            case 2:
            case 10:
            case 20: {
                answer(msg.what, String.valueOf(msg.obj));
                if (errorListener != null) {
                    errorListener.onFailure(msg.what, "socket status " + msg.what);
                }
                break;
            }
            case 11:
                answer(11, String.valueOf(msg.obj));
                break;
            default:
                break;
        }
    }

    private void answer(int code, String seq) {
        if (messageQueue == null) {
            return;
        }
        MessageQueueObject request = messageQueue.removeTimeoutMessage(seq);
        if (request != null && request.getCallBack() != null) {
            request.getCallBack().onResponse(code, request.getSeq(), null, null);
        }
    }

    private boolean isConnected() {
        return socketConnection != null && socketConnection.isConnect();
    }

    private void send(int cmd, ImBase$CProtocolClientReq request, int seq, int repeatCount, ResponseCallback callback) {
        if (!isConnected()) {
            if (callback != null) {
                callback.onResponse(10, seq, null, null);
            }
            return;
        }
        LogUtils.logDebug(TAG, "发送请求 cmd=" + request.getCmd() + " subcmd=" + request.getSubCmd() + " seq=" + seq);
        enqueue(new MessageQueueObject(seq, cmd, repeatCount, request.toByteArray(), callback));
    }

    private void enqueue(MessageQueueObject object) {
        messageQueue.putSendMessage(object);
        startSendThread();
    }

    /**
     * Starts the send thread, or wakes it when it waits for work. Its lock is the interned string
     * it synchronizes on.
     */
    private void startSendThread() {
        if (sendThread != null && sendThread.running) {
            if (sendThread.waiting) {
                synchronized ("SendMessageThreadLock") {
                    sendThread.waiting = false;
                    "SendMessageThreadLock".notify();
                }
            }
        } else {
            sendThread = new SendThread(this);
            sendThread.start();
        }
    }
}
