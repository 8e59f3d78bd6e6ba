package com.dortefen.ralsavex.event;

import android.content.Intent;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * An activity result of the chat page handed on to its chat fragment: the request and result
 * codes, the returned data and the uid of the chat partner (0 once consumed).
 */
public class ActivityResultEvent extends BaseEvent {

    private long toUid;
    private int requestCode;
    private int resultCode;
    private Intent data;

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
