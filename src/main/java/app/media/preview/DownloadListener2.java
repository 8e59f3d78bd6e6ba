/*
 * Receives progress and outcome callbacks from a pre-download and turns each one into a Runnable
 * posted on the status label, so every view change runs on the UI thread rather than on the
 * callback's thread. Progress goes to ProgressTextRunnable. Success goes to DownloadDoneRunnable,
 * followed two seconds later by HideViewRunnable. Failure goes to LoadFailedRunnable.
 */
package app.media.preview;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

public class DownloadListener2 implements UIImageUtils.OnPreDownloadListenerWithProgress {

    /**
     * Redirect slot that the four posted runnables also consult as a static target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TextView statusView;
    public final MediaVo media;
    public final String path;
    public final ExcellentDraweeView imageView;

    public DownloadListener2(LuxuryLocalMediaPager.MediaPagerAdapterV2 pagerAdapter, TextView statusView, MediaVo media, String path, ExcellentDraweeView imageView) {
        this.statusView = statusView;
        this.media = media;
        this.path = path;
        this.imageView = imageView;
    }

    @Override
    public void onProgressUpdate(Float progress) {
        // A progress of exactly 1 is skipped, so the finished state is shown by
        // DownloadDoneRunnable rather than by a 100% text; the Float is unboxed here, so it must
        // not be null.
        if (!PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 38234, new Class[]{Float.class}, Void.TYPE).isSupported && progress != (float) 1) {
            TextView view = this.statusView;
            view.post(new ProgressTextRunnable(view, progress));
        }
    }

    @Override
    public void onPreDownloadSuccess(@Nullable ImageRequest imageRequest, @Nullable String url, boolean bitmapLoadSuccess) {
        // The boolean is passed to the proxy as a byte, 1 or 0.
        if (!PatchProxy.proxy(new Object[]{imageRequest, url, bitmapLoadSuccess ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 38235, new Class[]{ImageRequest.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            TextView view = this.statusView;
            // Both runnables go to the same view queue, so the completion update is queued first
            // and the fade waits 2000 ms.
            view.post(new DownloadDoneRunnable(view, this.media, this.path, this.imageView));
            view = this.statusView;
            view.postDelayed(new HideViewRunnable(view), (long) 2000);
        }
    }

    @Override
    public void onPreDownloadFailure(ImageRequest request, String url, Throwable throwable, boolean bitmapLoadSuccess) {
        if (!PatchProxy.proxy(new Object[]{request, url, throwable, bitmapLoadSuccess ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 38236, new Class[]{ImageRequest.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            TextView view = this.statusView;
            // This runnable re-enables the label, which lets another tap retry the download.
            view.post(new LoadFailedRunnable(view));
        }
    }
}
