/*
 * Pairs the page-level presenter, which handles location info, with a view that shows a violation
 * tip string; this view extends BaseView rather than PublishBaseView.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.BaseView;

/**
 * 发布契约类
 */
public class PublishPostContract {

    public interface Presenter extends BasePresenter {

        void handleLocationInfo();

    }
    public interface View extends BaseView {

        void displayViolationTip2View(String violationTip);
    }
}
