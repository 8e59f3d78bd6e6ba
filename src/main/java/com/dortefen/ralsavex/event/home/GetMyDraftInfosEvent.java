/*
 * Extends MpwBaseEvent over a list of DraftInfoListVo and also keeps its own draftInfos list.
 * setDraftInfos assigns only that field and never calls the base setResult.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.DraftInfoListVo;

import java.util.List;

public class GetMyDraftInfosEvent extends MpwBaseEvent<List<DraftInfoListVo>> {
    private List<DraftInfoListVo> draftInfos;

    public List<DraftInfoListVo> getDraftInfos() {
        return draftInfos;
    }

    public void setDraftInfos(List<DraftInfoListVo> draftInfos) {
        this.draftInfos = draftInfos;
    }
}
