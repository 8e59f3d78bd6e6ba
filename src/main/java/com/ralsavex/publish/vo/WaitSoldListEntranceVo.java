/*
 * Value object for an entry point to the waiting-to-sell list, pairing a draft count with the
 * draft info object.
 */
package com.ralsavex.publish.vo;

import com.dortefen.ralsavex.vo.DraftInfoListVo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class WaitSoldListEntranceVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored independently of draftInfo, and nothing in this class keeps the two in step.
     */
    private int draftCount;
    private DraftInfoListVo draftInfo;

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

    public DraftInfoListVo getDraftInfo() {
        return draftInfo;
    }

    public void setDraftInfo(DraftInfoListVo draftInfo) {
        this.draftInfo = draftInfo;
    }
}
