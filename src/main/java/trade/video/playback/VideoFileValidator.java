/*
 * Acts as an RxJava predicate, shared through one singleton, that passes a VideoVo only when its
 * local picture path and local video path both name existing, readable regular files. A patch
 * redirect on the fragment class can supply the answer instead.
 */
package trade.video.playback;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.order.detail.TradeSecurityVideoFragment;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.File;

import rx.functions.Func1;

/**
 * 校验安全交易视频页面视频文件地址-操作符
 */
public final class VideoFileValidator implements Func1<VideoVo, Boolean> {
    public static final VideoFileValidator INSTANCE = new VideoFileValidator();

    @Override
    public Boolean call(VideoVo videoVo) {
        ChangeQuickRedirect changeQuickRedirect = TradeSecurityVideoFragment.changeQuickRedirect;
        // Static-style patch call (null target, static flag true) whose Boolean result is returned
        // directly when supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoVo}, null, TradeSecurityVideoFragment.changeQuickRedirect, true, 78235, new Class[]{VideoVo.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String picLocalPath = videoVo.getPicLocalPath();
        String videoLocalPath = videoVo.getVideoLocalPath();
        // A null or empty path counts as a failure, so it skips the file checks.
        boolean b1 = !TextUtils.isEmpty(picLocalPath);
        if (b1) {
            // 本地图片文件需存在、是文件且可读
            File file = new File(picLocalPath);
            b1 = file.exists() && file.isFile() && file.canRead();
        }
        boolean b2 = !TextUtils.isEmpty(videoLocalPath);
        if (b2) {
            // 本地视频文件需存在、是文件且可读
            File file = new File(videoLocalPath);
            b2 = file.exists() && file.isFile() && file.canRead();
        }
        // True only when both checks pass; a readable picture with an empty video path gives
        // false.
        return !b1 || !b2 ? false : true;
    }
}
