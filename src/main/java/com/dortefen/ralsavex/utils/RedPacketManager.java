package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.UserRedPacketVo;

/**
 * The floating red packet as the main tabs and the search page see it: the packet itself is the
 * one {@link app.util.RedPacketManager} requested and holds; this class adds whether the user has
 * closed the floating packet during this run.
 */
public class RedPacketManager {

    private static final RedPacketManager INSTANCE = new RedPacketManager();

    private boolean closed;

    private RedPacketManager() {
    }

    public static RedPacketManager getInstance() {
        return INSTANCE;
    }

    /**
     * The red packet last received, or null when none has arrived yet.
     */
    public UserRedPacketVo getRedPacketVo() {
        return app.util.RedPacketManager.getInstance().redPacket;
    }

    /**
     * Same as getRedPacketVo.
     */
    public UserRedPacketVo getRedPacket() {
        return getRedPacketVo();
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
