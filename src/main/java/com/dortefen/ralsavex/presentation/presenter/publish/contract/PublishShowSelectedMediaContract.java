/*
 * Pairs a presenter that opens the picker with a view that shows the selected media as
 * PublishSelectedMediaVo items. The view also refreshes upload progress for one position and shows
 * the upload status of all media.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

import java.util.List;

public class PublishShowSelectedMediaContract {

    public interface Presenter extends BasePresenter {

        void jumpToPicSelectActivity();
    }

    public interface View extends PublishBaseView {

        void showSelectedMedia(List<PublishSelectedMediaVo> showSelectedPic);
        void showUploadPercent(int position);
        void showUploadAllMediaStatus();
    }
}
