/*
 * Receives one video path on a background scheduler and passes it to VideoFileUtil2.saveToGallery;
 * the caller given to the constructor is not kept.
 */
package shortvideo.publish.presenter;

import app.shortvideo.util.VideoFileUtil2;

import rx.functions.Action1;

/**
* 视频文件相关动作
*
*/
public class FileCleanupAction implements Action1<String> {

    public FileCleanupAction(CreateVideoCaller caller) {
    }

    @Override
    public void call(String path) {
        VideoFileUtil2.saveToGallery(path);
    }
}
