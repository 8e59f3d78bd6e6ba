package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

import java.util.List;

/**
 * 发布 图片视频 (the pictures and video row of the valuable-goods publish page), driven by
 * SelectedMediaPresenter.
 */
public class SelectedMediaContract {

    public interface View2 extends PublishBaseView {

        /** The whole list, the video (if any) first, then the pictures. */
        void showSelectedMedia(List<PublishSelectedMediaVo> mediaList);

        /** Whether the selected video is playing in its cell. */
        void changeVideoStatus(boolean isPlayingVideo);

        /** The video's upload progress, 0 to 100. */
        void showUploadPercent(int percent);

        /** The pictures' upload states changed: redraw them all. */
        void showUploadAllMediaStatus();
    }
}
