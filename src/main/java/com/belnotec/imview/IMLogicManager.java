/*
 * Single entry point for the IM layer: it creates one instance of each logic class and hands host
 * and port to IMControlManager. It registers itself there as both the notification and the
 * connection-status receiver, and forwards those callbacks to whichever listeners the app has
 * registered. It also keeps the current uid and copies it into BaseLogic so outgoing requests
 * carry it.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.imcontrol.IControlNotify;
import com.belnotec.imcontrol.IMControlManager;
import com.belnotec.protocol.ImBase;

public final class IMLogicManager implements IControlNotify, ISocketConnectStatusListener {

    public UserLogic mUserLogic = null;
    public KeepAliveLogic mKeepAliveLogic = null;
    public MessageLogic messageLogic = null;
    public StatisLogic mStatisLogic = null;
    public SignLogic mSignLogic = null;
    public VipLogic mVipLogic = null;
    public FriendLogic friendLogic = null;

    private IControlNotify mNotify;
    private static IMLogicManager instance;
    private ISocketConnectStatusListener mSocketConnectStatusListener = null;
    private long mUid;

    /**
     * Private; the logic objects are built once here, when getInstance first creates the manager.
     */
    private IMLogicManager(){
        mUserLogic = new UserLogic();
        mKeepAliveLogic = new KeepAliveLogic();
        messageLogic = new MessageLogic();
        mStatisLogic = new StatisLogic();
        mSignLogic = new SignLogic();
        mVipLogic = new VipLogic();
        friendLogic = new FriendLogic();
    }
	
	public static IMLogicManager getInstance(){
		if(instance == null){
			instance = new IMLogicManager();
		}
		
		return instance;
	}

    public void init(String host, int port) throws Exception {
		// Passing this twice routes server notifications to notifyCallback and connection changes
		// to connectStatus below.
		IMControlManager.getInstance().init(host, port, this, this);
	}

    public void connServer() throws Exception {
		IMControlManager.getInstance().connServer();
	}

    public void closeSocket(){
        IMControlManager.getInstance().closeSocket();
    }

	//接收通知（比如接收到新消息时就会收到新消息通知)
    public void openReceiveNotifyCallback() {
        IMControlManager.getInstance().openReceiveNotifyCallback();
    }
	
	public void closeReceiveNotifyCallback(){
		IMControlManager.getInstance().closeReceiveNotifyCallback();
	}

	/**
	 * Only one listener is kept; registering again replaces the previous one.
	 */
	public void registerSocketConnectStatusListener(ISocketConnectStatusListener status) {
        mSocketConnectStatusListener = status;
    }

    public void unregisterSocketConnectStatusListener() {
        mSocketConnectStatusListener = null;
    }
	
	public void registerNotify(IControlNotify notify){
		mNotify = notify;
	}

    public void unregisterNotify(){
        mNotify = null;
    }

	@Override
    public void notifyCallback(ImBase$CProtocolServerResp resp) {
	    // With no listener registered, or after unregisterNotify, notifications are dropped.
	    if(mNotify != null){
            mNotify.notifyCallback(resp);
        }
    }

    @Override
    public void connectStatus(int status, String info) {
        if (mSocketConnectStatusListener != null) {
            mSocketConnectStatusListener.connectStatus(status, info);
        }
    }

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        mUid = uid;
        // Also updates the static BaseLogic.uid, so every request built after this call carries
        // the new uid.
        BaseLogic.uid = mUid;
    }
}
