/*
 * Handles the upload prompt's menu. Position 0 restarts the upload from zero percent with the
 * progress dialog shown, and position 1 reports the paths uploaded so far to the presenter's
 * listener. Other positions and the indexed callback do nothing.
 */
package app.camera.presenter;

import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class PictureUploadMenuCallback implements MenuModuleCallBack {
    public final PicturePublishPresenter presenter;

    public PictureUploadMenuCallback(PicturePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        switch (entity.getPosition()) {
            case 0:
                presenter.totalPercent = 0.0f;
                presenter.showProgressDialog();
                presenter.uploadPictures(false);
                return;
            case 1:
                // Without a listener, position 1 does nothing.
                IPictureShowAndUpdateListener listener = presenter.listener;
                if (listener != null) {
                    listener.onUploadComplete(presenter.uploadedPaths);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int index) {
    }
}
