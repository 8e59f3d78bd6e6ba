package app.dialog.image;

import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.uilib.dialog.module.VideoGuideDialog;

/**
 * Taps on the guide video's player: in the small window (display mode 2) a tap enlarges the video;
 * once enlarged, a tap pauses or resumes it.
 */
public class VideoGuideTouchListener implements View.OnTouchListener {

    public final VideoGuideDialog dialog;

    public VideoGuideTouchListener(VideoGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (dialog.displayMode == 2) {
                dialog.setDisplayMode(1);
            } else {
                dialog.togglePlayback();
            }
        }
        return true;
    }
}
