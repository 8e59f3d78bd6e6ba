/*
 * Reports only whether a network error occurred; the flag starts false and only setNetError
 * changes it.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetHomeDarenUKNotIncludeMeEvent extends BaseEvent{
    // 是否网络错误
    private boolean isNetError=false;


    public boolean isNetError() {
        return isNetError;
    }

    public void setNetError(boolean netError) {
        isNetError = netError;
    }
}
