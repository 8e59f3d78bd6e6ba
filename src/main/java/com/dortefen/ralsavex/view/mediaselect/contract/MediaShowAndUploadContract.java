/*
 * Holder class whose nested View interface lists the display calls for selected media: show the
 * list, show an upload percentage, and show the overall upload status.
 */
package com.dortefen.ralsavex.view.mediaselect.contract;

import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;

import java.util.List;

/**
 * 图片展示以及上传
 */

public class MediaShowAndUploadContract {

    public interface View {
        void showSelectedMedia(List<PublishSelectedMediaVo> selectedMediaList);
        void showUploadPercent(int uploadPercent, List<PublishSelectedMediaVo> selectedMediaList);
        void showUploadAllMediaStatus(List<PublishSelectedMediaVo> selectedMediaList);
    }
}
