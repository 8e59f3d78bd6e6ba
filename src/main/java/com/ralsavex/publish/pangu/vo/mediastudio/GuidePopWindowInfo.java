/*
 * Pairs a button text with a VideoGuideDialogVo value.
 */
package com.ralsavex.publish.pangu.vo.mediastudio;

import androidx.annotation.Keep;

import com.ralsavex.uilib.dialog.module.VideoGuideDialogVo;

@Keep
public class GuidePopWindowInfo {
    public String buttonText;
    public VideoGuideDialogVo videoInfo;
}
