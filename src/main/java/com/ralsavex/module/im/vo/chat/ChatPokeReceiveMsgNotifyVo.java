/*
 * Holds the fields of a poke-received notification: the poker's uid, an info id, a time, the poke
 * text and type, a scene type and a lanrotixId; it has no logic of its own.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 戳一下-收到消息回调通知
 */
@Keep
public class ChatPokeReceiveMsgNotifyVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Numeric fields read as 0 and strings as null until they are set.
     */
    private long pokeSenderUid;
    private String infoId;
    private long time;
    private String pokeContent;
    private int pokeType;
    private String sceneType;
    private String lanrotixId;

    public String getLanrotixId() {
        return lanrotixId;
    }

    public String getInfoId() {
        return infoId;
    }

    /**
     * pokeContent and sceneType have getters but no setters, so they can be filled only by code
     * that writes the private fields directly, such as a reflective JSON parser.
     */
    public String getPokeContent() {
        return pokeContent;
    }

    public long getPokeSenderUid() {
        return pokeSenderUid;
    }

    public int getPokeType() {
        return pokeType;
    }

    public String getSceneType() {
        return sceneType;
    }

    public long getTime() {
        return time;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setPokeSenderUid(long pokeSenderUid) {
        this.pokeSenderUid = pokeSenderUid;
    }

    public void setPokeType(int pokeType) {
        this.pokeType = pokeType;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
