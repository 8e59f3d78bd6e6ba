/*
 * Starts a download of a media item when its status label is tapped, and hands progress, success
 * and failure to a DownloadListener2 that updates the same label, image view and media record. The
 * label is made non-clickable and set to a zero percent text before the download begins, so
 * further taps do not start another download while one runs.
 */
package app.media.preview;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Label that shows the percentage and whose message queue later receives the listener's UI
     * updates.
     */
    public final TextView statusView;
    public final Uri uri;
    public final MediaVo media;
    public final String path;
    public final ExcellentDraweeView imageView;
    public final LuxuryLocalMediaPager.MediaPagerAdapterV2 pagerAdapter;

    public DownloadClickListener(LuxuryLocalMediaPager.MediaPagerAdapterV2 pagerAdapter, TextView statusView, Uri uri, MediaVo media, String path, ExcellentDraweeView imageView) {
        this.pagerAdapter = pagerAdapter;
        this.statusView = statusView;
        this.uri = uri;
        this.media = media;
        this.path = path;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        LuxuryLocalMediaPager.MediaPagerAdapterV2 pagerAdapter = this.pagerAdapter;
        TextView statusView = this.statusView;
        Uri uri = this.uri;
        MediaVo media = this.media;
        String path = this.path;
        ExcellentDraweeView imageView = this.imageView;
        // When the redirect proxy reports the call as handled, the whole body is skipped,
        // including the instrumentation enter and exit calls, so those two calls stay paired.
        if (!PatchProxy.proxy(new Object[]{statusView, uri, media, path, imageView, v}, pagerAdapter, LuxuryLocalMediaPager.MediaPagerAdapterV2.changeQuickRedirect, false, 38231, new Class[]{TextView.class, Uri.class, MediaVo.class, String.class, ExcellentDraweeView.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Among these files, clickability is restored by LoadFailedRunnable after a failure;
            // after a success the label is faded out instead.
            statusView.setClickable(false);
            statusView.setText("0%");
            // The listener gets the adapter, label, media, path and image view, but not the URI,
            // which is used only here to choose what to fetch.
            UIImageUtils.preDownloadWithListener(uri, new DownloadListener2(pagerAdapter, statusView, media, path, imageView));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
