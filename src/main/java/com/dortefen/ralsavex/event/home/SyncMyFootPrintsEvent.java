/*
 * Extends the generic message event typed to footprint data and adds one string field, infos,
 * which the sender sets.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;

public class SyncMyFootPrintsEvent extends MpwBaseEvent<GetMyFootPrintsVo> {
    private String infos;

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }
}
