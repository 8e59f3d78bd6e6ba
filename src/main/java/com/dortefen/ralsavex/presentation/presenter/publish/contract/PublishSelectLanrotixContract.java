/*
 * Pairs a presenter with no methods of its own and a view that shows the selection layout, given
 * an isReposter flag, and displays the chosen name.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 选择圈子
 */
public class PublishSelectLanrotixContract {

    public interface Presenter extends BasePresenter {

    }

    public interface View extends PublishBaseView{
        void showSelectLanrotixLayout(boolean isReposter);
        void displaySelectedLanrotix(String lanrotix);
    }
}
