/*
 * Carries the status change of a poke this user sent to someone else: the poke id, the sender uid
 * and a read status kept as a raw int that this class never maps.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 戳一下-我戳别人消息状态改变回调的数据模型类
 */
@Keep
public class ChatPokeSendMsgStatusChangedNotifyVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String pokeId;
    private long pokeSenderUid;
    private int readStatus;

    public String getPokeId() {
        return pokeId;
    }

    public long getPokeSenderUid() {
        return pokeSenderUid;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setPokeId(String pokeId) {
        this.pokeId = pokeId;
    }

    public void setPokeSenderUid(long pokeSenderUid) {
        this.pokeSenderUid = pokeSenderUid;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
