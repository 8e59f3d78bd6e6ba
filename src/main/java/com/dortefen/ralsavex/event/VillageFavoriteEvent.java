package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Follows (add true) or unfollows a village. AttentionVillageModule sends it and sets the
 * status (negative on failure) and the server's reply code as data.
 */
public class VillageFavoriteEvent extends BaseEvent {

    private String villageId;
    private boolean add;
    private int status;

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
