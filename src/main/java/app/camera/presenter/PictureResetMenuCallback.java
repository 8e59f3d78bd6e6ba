/*
 * Restarts a picture upload from zero when menu position 0 is chosen. It clears the presenter's
 * accumulated percent, shows its progress dialog, then calls uploadPictures(false); other
 * positions and the indexed callback do nothing.
 */
package app.camera.presenter;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class PictureResetMenuCallback implements MenuModuleCallBack {
    public final PicturePublishPresenter presenter;

    public PictureResetMenuCallback(PicturePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (entity.getPosition() == 0) {
            presenter.totalPercent = 0.0f;
            presenter.showProgressDialog();
            presenter.uploadPictures(false);
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int index) {
    }
}
