/*
 * Pairs the presenter and view for chosen pictures and a video. The presenter opens the picker,
 * adds paths together with a VideoVo and replaces the picture at a position. The view shows both
 * and reports picture progress per position and video progress separately.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择图片契约类
 */
public class PublishShowSelectedPicContract {

    public interface Presenter extends BasePresenter {

        void jumpToPicSelectActivity();
        void addSelectedPath(ArrayList<String> selectedPics, VideoVo videoVo);
        void updatePicture(String path, int position);
    }

    public interface View extends PublishBaseView{

        void showUploadImage(List<String> selectedList, VideoVo videoVo);
        void showUploadPercent(int position, float progress);
        void showUploadVideoPercent(float progress);
    }
}
