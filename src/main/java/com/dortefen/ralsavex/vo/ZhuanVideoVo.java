/*
 * Wraps one page of video items together with an offset string and a video tutorial tip. The list
 * is returned as stored, so it may be null, and the accessors spell OffSet with a capital S.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class ZhuanVideoVo {
    private String offset;
    private List<ZhuanVideoItemVo> videoList;
    private ZTabVideoTipVo videoTutorial;

    public String getOffSet() {
        return offset;
    }

    public List<ZhuanVideoItemVo> getVideoList() {
        return videoList;
    }

    public ZTabVideoTipVo getVideoTutorial() {
        return videoTutorial;
    }

    public void setOffSet(String offset) {
        this.offset = offset;
    }

    public void setVideoList(List<ZhuanVideoItemVo> videoList) {
        this.videoList = videoList;
    }

    public void setVideoTutorial(ZTabVideoTipVo videoTutorial) {
        this.videoTutorial = videoTutorial;
    }
}
