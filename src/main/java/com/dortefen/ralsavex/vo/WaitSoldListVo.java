/*
 * Holds a banner text and a list of DraftInfoListVo items, with plain getters and setters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class WaitSoldListVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String bannertext;

    /**
     * The list is stored and returned as the same reference, and it is null until set.
     */
    private List<DraftInfoListVo> draftInfos;

    public String getBannertext() {
        return bannertext;
    }

    public List<DraftInfoListVo> getDraftInfos() {
        return draftInfos;
    }

    public void setBannertext(String bannertext) {
        this.bannertext = bannertext;
    }

    public void setDraftInfos(List<DraftInfoListVo> draftInfos) {
        this.draftInfos = draftInfos;
    }
}
