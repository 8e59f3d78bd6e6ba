/*
 * Extends UploadImageVo with a separately stored VideoVo; both constructors pass their arguments
 * straight to the parent, and the video is attached afterwards through setVideoVo.
 */
package com.dortefen.ralsavex.presentation.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.vo.VideoVo;

public class UploadVideoVo extends UploadImageVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoVo videoVo;

    public UploadVideoVo(String filePath) {
        super(filePath);
    }

    public UploadVideoVo(String filePath, int needUpload) {
        super(filePath, needUpload);
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}
