/*
 * Sends one heartbeat through the shared ImControlManager each time keepAlive is called.
 */
package com.belnotec.logic;

public class SocketLogic extends BaseLogic {

    public void keepAlive() {
        this.imControl.sendHeartbeat();
    }

}
