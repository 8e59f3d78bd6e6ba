/*
 * Pairs the presenter and view for the new-or-used choice. The presenter receives the flag; the
 * view shows it, switches the layout's display status and shows or hides a tip text.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 发布 新旧契约类
 */
public class PublishIsNewContract {

    public interface Presenter extends BasePresenter {
        void setIsNewLabel(boolean flag);
    }

    public interface View extends PublishBaseView{
        void displayIsNew2View(boolean flag);
        void updateLayoutDisplayStatus(boolean flag);
        void updateUnusedProductTip(String tip, boolean visible);
    }
}
