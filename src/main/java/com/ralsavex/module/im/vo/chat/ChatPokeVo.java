/*
 * Describes the poke state of a chat: three int flags that the is-methods turn into booleans, plus
 * a header title, a scene type and the latest unread message time.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 戳一下信息类
 */
@Keep
public class ChatPokeVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 戳能力开关标识 1：表示开启，其它为关闭
     */
    private int pokeSupported;
    /**
     * 戳次数耗尽开关标识 1：表示生效，其它为不生效
     */
    private int pokeBlocked;
    /**
     * 对方是否在线 1：表示离线，其它为在线
     */
    private int chatUserOffline;
    /**
     * 戳头部标题
     */
    private String pokeTitle;
    /**
     * 场景类型
     */
    private String sceneType;
    /**
     * 未读消息最大时间
     */
    private long unreadMsgMaxTime;

    public String getPokeTitle() {
        return pokeTitle;
    }

    public String getSceneType() {
        return sceneType;
    }

    /**
     * unreadMsgMaxTime has no setter, so it stays 0 unless the field is written directly.
     */
    public long getUnreadMsgMaxTime() {
        return unreadMsgMaxTime;
    }

    /**
     * The sense is inverted: true means the other user is offline. Only the exact value 1 counts,
     * so 0, 2 or -1 all read as online.
     */
    public boolean isChatUserOffline() {
        return 1 == chatUserOffline;
    }

    public boolean isPokeBlocked() {
        return 1 == pokeBlocked;
    }

    /**
     * Only 1 enables poking; for example, a pokeSupported of 2 gives false.
     */
    public boolean isPokeSupported() {
        return 1 == pokeSupported;
    }

    public void setChatUserOffline(int chatUserOffline) {
        this.chatUserOffline = chatUserOffline;
    }

    public void setPokeBlocked(int pokeBlocked) {
        this.pokeBlocked = pokeBlocked;
    }

    public void setPokeSupported(int pokeSupported) {
        this.pokeSupported = pokeSupported;
    }

    public void setPokeTitle(String pokeTitle) {
        this.pokeTitle = pokeTitle;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

}
