package com.ralsavex.publish.module.view.media;

import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;

import java.util.List;

/**
 * The selected-media strip of the publish page (pictures and video), as its presenter drives it.
 */
public interface PublishMediaView {

    /** Shows the chosen media in order. */
    void showSelectedMedia(List<MediaSelectedEntity> mediaVos);

    /** Redraws the item at position, e.g. while it uploads. */
    void refreshItem(int position);

    /** Whether a video is among the chosen media (the video entry shows accordingly). */
    void setVideoSelected(boolean selected);
}
