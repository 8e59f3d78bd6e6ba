package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Saves the categories the user likes: their ids, each followed by "|". The reply says whether it
 * was saved.
 */
public class SelfLoveUpdateRequest extends BaseEvent {

    private String selectedIds;
    private boolean success;

    public String getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(String selectedIds) {
        this.selectedIds = selectedIds;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
