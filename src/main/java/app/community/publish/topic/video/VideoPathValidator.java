/*
 * Filters VideoVo values down to those whose cover image and video both point at existing,
 * readable regular files.
 */
package app.community.publish.topic.video;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.File;

import rx.functions.Func1;

@NBSInstrumented
public class VideoPathValidator implements Func1<VideoVo, Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public VideoPathValidator(PicVideoPublishPart videoFragment) {

    }

    @Override
    public Boolean call(VideoVo videoVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoVo},
                this,
                changeQuickRedirect,
                false,
                54585,
                new Class[]{VideoVo.class},
                Boolean.class
        );
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        String picLocalPath = videoVo.getPicLocalPath();
        String videoLocalPath = videoVo.getVideoLocalPath();
        // The cover is checked first, and an empty path fails without touching the file system. A
        // directory at the path also fails, because isFile is required.
        boolean picValidation = !TextUtils.isEmpty(picLocalPath);
        if (picValidation) {
            File file = new File(picLocalPath);
            picValidation = file.exists() && file.isFile() && file.canRead();
        }
        // The &= makes an empty video path fail even when the cover passed. If the cover already
        // failed, the video file is never opened. For example, a readable cover with an empty
        // video path returns false.
        picValidation &= !TextUtils.isEmpty(videoLocalPath);
        if (picValidation) {
            File file = new File(videoLocalPath);
            picValidation = file.exists() && file.isFile() && file.canRead();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return picValidation;
    }
}
