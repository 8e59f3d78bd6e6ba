/*
 * Pairs the presenter and view for the section area. The presenter shows the section menu on a
 * given FragmentManager and reloads the sections. The view shows or hides the area, refreshes it,
 * and shows the selected section's name with its id.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 发布 圈子区域契约类
 */
public class PublishLanrotixCateContract {

    public interface Presenter extends BasePresenter {
        void showPublishCircleCateMenu(FragmentManager fragmentManager);
        void afreshLanrotixCate();
    }

    public interface View extends PublishBaseView{
        void displayLanrotixCate(boolean flag);
        void afreshSection(boolean flag);
        void displaySelectSection2View(String Section, String sectionId);
    }
}
