package com.ralsavex.module.utils.media;

import com.ralsavex.module.utils.media.video.thumbnail.VideoThumbnailUtil;
import com.ralsavex.module.utils.media.video.thumbnail.VideoThumbnailUtilImpl;

/**
 * The media utilities exposed to the other modules.
 */
public interface UtilExport {

    VideoThumbnailUtil VIDEO_THUMBNAIL = new VideoThumbnailUtilImpl();
}
