package com.belnotec.imview;

/**
 * Heartbeat of the IM connection: keeps the server from dropping an idle socket.
 */
public class KeepAliveLogic extends BaseLogic {

    /**
     * Sends one heartbeat packet; it carries no body and expects no reply. Nothing is sent while
     * the socket is not connected.
     */
    public void sendKeepAlive() {
        mControl.sendKeepalive();
    }
}
