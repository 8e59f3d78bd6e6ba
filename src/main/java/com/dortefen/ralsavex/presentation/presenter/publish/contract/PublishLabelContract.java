/*
 * Pairs the presenter and view for tag selection. The presenter receives the chosen labels. The
 * view shows or hides the area, builds the labels from a string array and marks the selected ones.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

import java.util.List;

/**
 * 发布 标签契约类
 */
public class PublishLabelContract {

    public interface Presenter extends BasePresenter {
        void setSelectLabel2Vo(List<String> labels);
    }

    public interface View extends PublishBaseView{
        void isDisplayLabelView(boolean isShow);
        void generateLabels(String strs[]);
        void setSelectedLabel(String result[]);
    }
}
