/*
 * Lazily created singleton that starts and stops the heartbeat, socket monitor and send-ack cache
 * services as one unit.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.core.common.IService;

public class IMService implements IService {
    private static IMService instance;
    
    private IMService(){}
    
    public static IMService getInstance() {
		if(instance == null){
			synchronized (IMService.class) {
				if(instance == null){
					instance = new IMService();
				}
			}
		}
		return instance;
	}

    @Override
    public void startService() {
    	// Start order is heartbeat, then monitor, then ack cache. stopService tears them down in
    	// that same order, not in reverse.
    	SocketKeepAliveService.getInstance().startService();
        SocketMonitorService.getInstance().startService();
        MsgCacheService.getInstance().startService();
    }

    @Override
    public void stopService() {
    	SocketKeepAliveService.getInstance().stopService();
    	SocketMonitorService.getInstance().stopService();
        MsgCacheService.getInstance().stopService();          
    }
}
