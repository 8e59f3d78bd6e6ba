/*
 * Wraps one page of post items together with an offset string and a video tutorial tip. The
 * accessors spell OffSet with a capital S, although the field is named offset.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ZhuanPostAndVideoVo {
    private String offset;
    private List<ZhuanPostAndVideoItemVo> postInfoList;
    private ZTabVideoTipVo videoTutorial;

    public String getOffSet() {
        return offset;
    }

    public List<ZhuanPostAndVideoItemVo> getPostInfoList() {
        return postInfoList;
    }

    public ZTabVideoTipVo getVideoTutorial() {
        return videoTutorial;
    }

    public void setOffSet(String offset) {
        this.offset = offset;
    }

    public void setPostInfoList(List<ZhuanPostAndVideoItemVo> postInfoList) {
        this.postInfoList = postInfoList;
    }

    public void setVideoTutorial(ZTabVideoTipVo videoTutorial) {
        this.videoTutorial = videoTutorial;
    }
}
