/*
 * Holds a user id to block, as a long, together with a related MessageVo.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.MessageVo;

public class BlockFdInfoEvent extends BaseEvent {
    /**
     * Stays 0 until setBlockuid is called.
     */
    private long blockuid;

    private MessageVo messageVo;

    public long getBlockuid() {
        return blockuid;
    }

    public void setBlockuid(long blockuid) {
        this.blockuid = blockuid;
    }

    public MessageVo getMessageVo() {
        return messageVo;
    }

    public void setMessageVo(MessageVo messageVo) {
        this.messageVo = messageVo;
    }
}
