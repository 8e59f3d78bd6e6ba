package com.dortefen.ralsavex.event.draft;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.DraftVo;

/**
 * Asks for the user's publish drafts. draftVo is null when the request failed or there is no draft.
 */
public class DraftInfoEvent extends BaseEvent {

    private DraftVo draftVo;

    public DraftVo getDraftVo() {
        return draftVo;
    }

    public void setDraftVo(DraftVo draftVo) {
        this.draftVo = draftVo;
    }
}
