/*
 * Carries an attention change on a village: its id, whether attention is added or removed, a
 * position, a Context and a response code. All fields are plain mutable values that stay 0, false
 * or null until set.
 */
package com.dortefen.ralsavex.event;

import android.content.Context;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class AttentionVillageEvent extends BaseEvent{

    /**
     * Keeps the Context referenced for as long as the event object is alive.
     */
    private Context context;
    private boolean isAddAttention;
    private String villageId;
    private int position;
    private int respCode;

    public Context getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getVillageId() {
        return villageId;
    }

    public boolean isAddAttention() {
        return isAddAttention;
    }

    public void setAddAttention(boolean addAttention) {
        isAddAttention = addAttention;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
