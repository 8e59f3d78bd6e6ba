/*
 * Pairs a view that shows or hides a violation tip with the given text against a presenter
 * interface that adds nothing to the base presenter contract.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

public class PublishViolationTipContract {

    public interface View extends PublishBaseView{
        /**
         * 是否显示违规提示
         * @param isDisplay true:显示
         * @param text 提示文案
         */
        void isDisplayViolation(boolean isDisplay,String text);
    }

    public interface Presenter extends BasePresenter{

    }
}
