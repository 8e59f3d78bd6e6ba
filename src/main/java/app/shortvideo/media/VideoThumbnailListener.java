package app.shortvideo.media;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.ralsavex.shortvideo.media.VideoCutterActivity;
import com.tencent.ugc.TXVideoEditer;

import java.lang.ref.WeakReference;

/**
 * Hands each thumbnail the editer produces to the cutter page, on the main thread. The page is
 * held weakly, so thumbnails arriving after it is gone are dropped.
 */
public class VideoThumbnailListener implements TXVideoEditer.TXThumbnailListener {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WeakReference<VideoCutterActivity> activityRef;

    public VideoThumbnailListener(VideoCutterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onThumbnail(final int index, long timeMs, final Bitmap bitmap) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                VideoCutterActivity activity = activityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    activity.addThumbnail(index, bitmap);
                }
            }
        });
    }
}
