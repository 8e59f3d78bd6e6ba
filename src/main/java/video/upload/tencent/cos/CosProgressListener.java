/*
 * Receives byte progress from the COS upload for a VideoUploader; apart from the patch check the
 * callback has no body, so this listener forwards nothing.
 */
package video.upload.tencent.cos;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.cos.xml.listener.CosXmlProgressListener;

public class CosProgressListener implements CosXmlProgressListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CosProgressListener(VideoUploader videoUploader) {
    }

    @Override
    public void onProgress(long current, long total) {
        if (!PatchProxy.proxy(new Object[]{new Long(current), new Long(total)}, this, changeQuickRedirect, false, 93934, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
        }
    }
}
