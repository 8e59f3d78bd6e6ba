/*
 * Carries the page to open after registration and an activity pop-up window to show; the field for
 * the window is declared last.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;

public class RegisterSuccessEvent extends BaseEvent {

    /**
     * An int left unset is 0.
     */
    private int targetPage;

    public ActivityPopWinVo getActivityPopWinVo() {
        return mActivityPopWinVo;
    }

    public void setActivityPopWinVo(ActivityPopWinVo activityPopWinVo) {
        this.mActivityPopWinVo = activityPopWinVo;
    }

    public int getTargetPage() {
        return targetPage;
    }

    public void setTargetPage(int targetPage) {
        this.targetPage = targetPage;
    }

    private ActivityPopWinVo mActivityPopWinVo;

}
