/*
 * Pairs one DraftInfoListVo with a draft count, using plain getters and setters and no other
 * logic.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class WaitSoldListEntranceVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DraftInfoListVo draftInfo;
    /**
     * Stored apart from draftInfo, so nothing here keeps the two in step.
     */
    private int draftCount;

    public int getDraftCount() {
        return draftCount;
    }

    public DraftInfoListVo getDraftInfo() {
        return draftInfo;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

    public void setDraftInfo(DraftInfoListVo draftInfo) {
        this.draftInfo = draftInfo;
    }
}
