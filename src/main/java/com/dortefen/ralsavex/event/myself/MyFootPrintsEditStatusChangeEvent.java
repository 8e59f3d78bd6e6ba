/*
 * Carries one flag telling subscribers whether the footprint list entered or left edit mode; it is
 * false until set.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 足迹编辑状态改变事件
 */
public class MyFootPrintsEditStatusChangeEvent extends BaseEvent {
    private boolean isEditStatus;

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }
}
