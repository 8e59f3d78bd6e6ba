/*
 * Map step in the compression flow. It grabs the frame at time 0 of the given video, compresses it
 * and saves it to the manager's thumbFile. It then returns whether the file at the manager's
 * videoPath is strictly smaller than sizeLimitBytes. The frame comes from the argument, but the
 * size check always uses manager.videoPath.
 */
package app.video.compress;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoInfoReader;
import com.ralsavex.shortvideo.utils.compress.ZZVideoCompressManager;

import app.shortvideo.util.VideoFileUtil2;
import app.util.impl.UtilRegistry;

import java.io.File;

import rx.functions.Func1;

/**
 * 截取关键帧并检测是否达到指定大小
 */
@NBSInstrumented
public class SampleImageFunc implements Func1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ZZVideoCompressManager manager;

    public SampleImageFunc(ZZVideoCompressManager videoCompressManager) {
        manager = videoCompressManager;
    }

    public Boolean call(String videoFile) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{videoFile}, this, changeQuickRedirect, false, 89259, new Class[]{String.class}, Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, videoFile);
        UtilRegistry.getBitmapUtil().compressAndSaveBitmap(bitmap, new File(manager.thumbFile), null);
        // The comparison is strict: with a 10,000,000-byte limit, a file of exactly 10,000,000
        // bytes yields false.
        final boolean ok = manager.sizeLimitBytes > VideoFileUtil2.getFileLength(manager.videoPath);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return ok;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89260, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Rx calls this raw overload; an item that is not a String fails the cast with
        // ClassCastException.
        Boolean result = call((String) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
