/*
 * Handles a dialog result: when the code is 1001 it clears the video data on the presenter's
 * selected picture and then finishes the activity it was given, and for any other code it does
 * nothing.
 */
package app.camera.presenter;

import com.dortefen.ralsavex.presentation.presenter.SelectPictureActivityVersionTwoPresenter;
import com.ralsavex.base.page.BaseActivity;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class PictureActivityCallback extends DialogCallback {

    public final SelectPictureActivityVersionTwoPresenter presenter;
    public final BaseActivity activity;

    public PictureActivityCallback(SelectPictureActivityVersionTwoPresenter presenter, BaseActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void callback(DialogResult result) {
        if (result.code == 1001) {
            presenter.selectedPictureVo.setVideoData(null);
            activity.finish();
        }
    }
}
