/*
 * Applies a finished download on the view's thread: it gives the status label a fixed status text,
 * points the media record at the downloaded path and shows that path in the image view.
 */
package app.media.preview;

import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

public final class DownloadDoneRunnable implements Runnable {
    public final TextView statusView;
    public final MediaVo media;
    public final String path;
    public final ExcellentDraweeView imageView;

    public DownloadDoneRunnable(TextView statusView, MediaVo media, String path, ExcellentDraweeView imageView) {
        this.statusView = statusView;
        this.media = media;
        this.path = path;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        TextView statusView = this.statusView;
        MediaVo media = this.media;
        String path = this.path;
        ExcellentDraweeView imageView = this.imageView;
        // The redirect is looked up as static on DownloadListener2, with all four captured values
        // as arguments; if it reports the call as handled, none of the updates run.
        if (!PatchProxy.proxy(new Object[]{statusView, media, path, imageView}, null, DownloadListener2.changeQuickRedirect, true, 38239, new Class[]{TextView.class, MediaVo.class, String.class, ExcellentDraweeView.class}, void.class).isSupported) {
            statusView.setText("\u5df2\u5b8c\u6210");
            // The media content is switched to the local path before display, so the record and
            // the view refer to the same file.
            media.setContent(path);
            UIImageUtils.displayImage(imageView, path);
        }
    }
}
