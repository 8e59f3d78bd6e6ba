/*
 * Single entry point that creates one instance of each logic module, connects the ImControlManager
 * singleton and relays its pushes and errors to listeners the app registers. connect passes this
 * object as both error and push listener, so onFailure and onPush forward to whatever listener is
 * set at that moment, or drop the event when none is. setUid also updates the static uid every
 * later request carries.
 */
package com.belnotec.logic;

import com.belnotec.imcontrol.ImControlManager;
import com.belnotec.imcontrol.PushListener;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

/**
 * IM Manager
 */
public final class IMManager implements ErrorListener, PushListener {

    /**
     * IM Manager 实例
     */
    private static IMManager instance = null;

    /**
     * Receives pushes relayed by onPush; while null, pushes are dropped.
     */
    private PushListener listener;

    /**
     * 用户模块管理器
     */
    public UserLogic userLogic = null;

    /**
     * 消息模块管理器
     */
    public MessageLogic messageLogic = null;

    /**
     * Socket模块管理器
     */
    public SocketLogic socketLogic = null;

    /**
     * 预留模块
     */
    public ReservedLogicN settingsLogic = null;

    /**
     * 预留模块
     */
    public ReservedLogicM groupLogic = null;

    /**
     * 预留模块
     */
    public ReservedLogicT contactLogic = null;



    /**
     *
     * Friend Black Logic
     */
    public FriendBlackLogic friendBlackLogic = null ;

    /**
     * 错误监听器
     */
    private ErrorListener errorListener = null;

    private long uidTimestamp;

    /**
     * Each module is built once here, and all of them share the ImControlManager singleton through
     * BaseLogic.
     */
    private IMManager() {
        userLogic = new UserLogic();
        socketLogic = new SocketLogic();
        messageLogic = new MessageLogic();
        settingsLogic = new ReservedLogicN() ;
        groupLogic = new ReservedLogicM();
        contactLogic = new ReservedLogicT();
        friendBlackLogic = new FriendBlackLogic() ;
    }

    /**
     * get the instance of {@link IMManager}
     * 
     * @return IM Manager
     */
    public static IMManager getInstance() {
        // The first call builds the instance and all its modules; later calls return that same
        // object.
        if (instance == null) {
            instance = new IMManager();
        }

        return instance;
    }

    /**
     * 连接IM服务器
     * 
     * @param host
     *            IM host
     * @param port
     *            IM port
     * @throws Exception
     */
    public void connect(String host, int port) throws Exception {

        ImControlManager socketContext = ImControlManager.getInstance();
        socketContext.init(host, port, this, this);
    }

    public void disconnect() {

        ImControlManager socketContext = ImControlManager.getInstance();
        socketContext.close();
    }

    /**
     * pause and disconnect do the same thing here: both close the ImControlManager connection.
     */
    public void pause() {

        ImControlManager socketContext = ImControlManager.getInstance();
        socketContext.close();
    }

    /**
     * Delegates to ImControlManager.dispatchReceived; the heartbeat send itself is
     * SocketLogic.keepAlive's sendHeartbeat.
     */
    public void startHeartbeat() {
        ImControlManager socketContext = ImControlManager.getInstance();
        socketContext.dispatchReceived();
    }

    public void stopHeartbeat() {
        ImControlManager socketContext = ImControlManager.getInstance();
        socketContext.disablePush();
    }

    /**
     * 设置出错的监听
     * 
     * @param errorListener
     *            error listener
     */
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * 清除错误监听
     */
    public void clearErrorListener() {
        errorListener = null;
    }

    /**
     * 设置监听器
     */
    public void setListener(PushListener listener) {
        this.listener = listener;
    }

    /**
     * 清除监听器
     */
    public void clearListener() {
        listener = null;
    }


    @Override
    public void onPush(ImBase$CProtocolServerResp response) {

        // Checked on each push, so a listener removed with clearListener stops receiving at once.
        if (this.listener != null) {
            this.listener.onPush(response);
        }
    }

    /**
     * 错误发生通知接口，给出错误码和错误详情
     */
    @Override
    public void onFailure(int errorCode, String msg) {
        if (this.errorListener != null) {
            this.errorListener.onFailure(errorCode, msg);
        }
    }

    /**
     * 设置uid
     *
     * @param uid
     */
    public void setUid(long uid) {

        // BaseLogic.uid is static, so this changes the uid of requests built by every module from
        // now on; requests already built keep the old value.
        this.uidTimestamp = uid;
        BaseLogic.uid = uid;
    }


}
