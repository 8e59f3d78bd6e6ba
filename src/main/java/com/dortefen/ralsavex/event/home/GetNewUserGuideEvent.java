/*
 * Holds one LaunchGuideVo, null until setLaunchGuideVo runs, and adds nothing else to BaseEvent.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

public class GetNewUserGuideEvent extends BaseEvent {
    private LaunchGuideVo launchGuideVo;

    public LaunchGuideVo getLaunchGuideVo() {
        return launchGuideVo;
    }

    public void setLaunchGuideVo(LaunchGuideVo launchGuideVo) {
        this.launchGuideVo = launchGuideVo;
    }
}
