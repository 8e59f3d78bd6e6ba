/*
 * Extends MpwBaseEvent typed with GetMyFootPrintsVo and adds one string, infosids, which holds the
 * ids as a single value.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;

public class DelMyFootPrintsEvent extends MpwBaseEvent<GetMyFootPrintsVo>{

    private String infosids;

    public String getInfosids() {
        return infosids;
    }

    public void setInfosids(String infosids) {
        this.infosids = infosids;
    }
}
