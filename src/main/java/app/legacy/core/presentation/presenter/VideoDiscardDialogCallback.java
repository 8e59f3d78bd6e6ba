package app.legacy.core.presentation.presenter;

import android.app.Activity;

import com.dortefen.ralsavex.presentation.presenter.SelectPictureActivityVersionTwoPresenter;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * The answer to "discard the video just recorded?" when the album page is closed with an
 * unsubmitted video: the first button (code 1001, discard) drops the video and closes the page;
 * any other answer keeps the page open.
 */
public class VideoDiscardDialogCallback extends DialogCallback<Object> {

    /** Button code of the discard button. */
    public static final int CODE_DISCARD = 1001;

    private final SelectPictureActivityVersionTwoPresenter presenter;
    private final Activity activity;

    public VideoDiscardDialogCallback(SelectPictureActivityVersionTwoPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void callback(DialogResult result) {
        if (result == null || result.code != CODE_DISCARD) {
            return;
        }
        if (presenter != null && presenter.selectedPictureVo != null) {
            // Cleared first, so the finish below no longer asks about the video.
            presenter.selectedPictureVo.setVideoData(null);
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
