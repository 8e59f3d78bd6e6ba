/*
 * Turns socket callbacks into Messages posted to ImControlManager's incomingHandler, so they are
 * handled on that handler's thread. A packet becomes what 0 with obj {header, data}; a status
 * becomes what equal to the status code, with the seq as a String.
 */
package com.belnotec.imcontrol;

import android.os.Message;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.imsocket.ReceiveListener;

class SocketEventRelay implements ReceiveListener {

	final ImControlManager manager;
	
	SocketEventRelay(ImControlManager theMgr) {
		manager = theMgr;
	}

    /**
     * 回调 接收消息
     */
    @Override
    public void onReceive(CSHeader header, byte[] data) {
        Message msg = new Message();
        msg.obj = new Object[]{header, data};
        msg.what = 0;
        ImControlManager.incomingHandler.sendMessage(msg);
    }

    /**
     * 线程状态
     */
	@Override
	public void onStatus(int status, int param) {
		Message msg = new Message();
		msg.what = status;
		msg.obj = String.valueOf(param);
		ImControlManager.incomingHandler.sendMessage(msg);
	}
}
