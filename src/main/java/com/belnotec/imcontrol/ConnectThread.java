/*
 * Calls the manager's socketConnection.init() on a thread of its own, so connect() returns at
 * once.
 */
package com.belnotec.imcontrol;

class ConnectThread extends Thread {

	final ImControlManager manager;
	ConnectThread(ImControlManager iMCMgr) {
		manager = iMCMgr;
	}

	@Override
	public void run() {
		manager.socketConnection.init();
	}

}
