/*
 * Groups tab settings, a guide popup and several limits kept as strings. getVideoGuideDialogVo
 * reads through the popup without failing when the popup is absent.
 */
package com.ralsavex.publish.pangu.vo.mediastudio;

import androidx.annotation.Keep;

import com.ralsavex.uilib.dialog.module.VideoGuideDialogVo;

@Keep
public class MediaStudioConfigInfo  {
    public TabControlInfo tabControlInfo;
    public GuidePopWindowInfo guidePopWindow;

    public String pubBottomDesc;
    public String recordVideoBtnDesc;
    public String minVideoDuration;
    public String maxVideoDuration;

    public String maxPhotoSize;

    /**
     * Returns null when guidePopWindow is missing; otherwise it returns videoInfo, which may
     * itself be null.
     */
    public VideoGuideDialogVo getVideoGuideDialogVo() {
        if(null == guidePopWindow){
            return null;
        }
        return guidePopWindow.videoInfo;
    }

    @Override
    public String toString() {
        // Only tabControlInfo is printed; the limits and guide popup are omitted.
        return "MediaStudioConfigInfo{" +
                "tabControlInfo=" + tabControlInfo +
                '}';
    }
}
