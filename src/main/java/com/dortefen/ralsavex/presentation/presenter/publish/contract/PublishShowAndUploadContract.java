/*
 * Pairs the presenter and view for picking and uploading pictures. The presenter opens the picker,
 * adds chosen paths and replaces the picture at a position. The view lists the paths, optionally
 * with a refresh flag, and shows the progress for each position.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片契约类
 */
public class PublishShowAndUploadContract {

    public interface Presenter extends BasePresenter {
        void jumpToPicSelectActivity();
        void addSelectedPath(ArrayList<String> selectedPics);
        void updatePicture(String path, int position);
    }

    public interface View extends BaseView{
        void showUploadImage(List<String> selectedList);
        void showUploadImage(List<String> selectedList, boolean refresh);
        void showUploadPercent(int position, float progress);
    }
}
