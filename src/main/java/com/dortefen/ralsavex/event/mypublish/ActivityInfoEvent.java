package com.dortefen.ralsavex.event.mypublish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.DiagnoseActivityInfo;

/**
 * Asks for the campaign shown above the on-sale list. The answer is the campaign's title and link,
 * or null when no campaign runs.
 */
public class ActivityInfoEvent extends BaseEvent {

    private DiagnoseActivityInfo activityInfo;

    public DiagnoseActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(DiagnoseActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}
