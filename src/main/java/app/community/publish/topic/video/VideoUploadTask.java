/*
 * Starts uploading one video and its cover when the Rx stream emits. It uses a ShortVideoUploader
 * tagged android_community, with a VideoUploadListener that reports back to the same publish part.
 */
package app.community.publish.topic.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.vo.VideoVo;

import app.upload.video2.ShortVideoUploader;

import rx.functions.Action1;

@NBSInstrumented
public class VideoUploadTask implements Action1<VideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PicVideoPublishPart publishFragment;
    public final VideoVo videoVo;

    public VideoUploadTask(PicVideoPublishPart fragment, VideoVo videoVo) {
        this.publishFragment = fragment;
        this.videoVo = videoVo;
    }

    @Override
    public void call(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo},
            this,
            changeQuickRedirect,
            false,
            54581,
            new Class[]{VideoVo.class},
            void.class
        ).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // uploads the video given at construction; the emitted value is not used
        ShortVideoUploader uploader = new ShortVideoUploader("android_community", new VideoUploadListener(this));
        uploader.startUpload(this.videoVo.getVideoLocalPath(), this.videoVo.getPicLocalPath());
        // Recording this video's path as videoDeleteTag lets VideoUploadListener accept the
        // completion only while this video is still the current one; a later task overwrites the
        // tag.
        this.publishFragment.videoDeleteTag = this.videoVo.getVideoLocalPath();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
