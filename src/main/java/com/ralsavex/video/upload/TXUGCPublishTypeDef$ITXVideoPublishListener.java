/*
 * Listener contract for publish progress, reported as a progress and total pair, and for the final
 * result.
 */
package com.ralsavex.video.upload;

import app.upload.model.VideoUploadConstants;

public interface TXUGCPublishTypeDef$ITXVideoPublishListener {

    void onPublishProgress(long progress, long total);
    void onPublishComplete(VideoUploadConstants result);

}
