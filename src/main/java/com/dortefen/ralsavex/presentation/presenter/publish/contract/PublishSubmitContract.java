/*
 * Pairs the submit presenter, which handles the submit click and zhimaVerifyClose, with a view
 * that sets the submit text.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 发布 提交
 */
public class PublishSubmitContract {

    public interface Presenter extends BasePresenter {

        void clickSubmit();
        void zhimaVerifyClose();
    }

    public interface View extends PublishBaseView{

        void setSubmitText2View(String submitText);
    }
}
