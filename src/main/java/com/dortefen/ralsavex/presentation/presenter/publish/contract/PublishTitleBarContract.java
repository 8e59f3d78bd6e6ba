/*
 * Pairs a title-bar view that changes its state from one boolean flag with a presenter that can
 * show a save-draft dialog; both build on the shared publish and presenter base types.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

public class PublishTitleBarContract {
    public interface View extends PublishBaseView {
        /**
         * 改变标题栏状态
         */
        void changeTitleBar(boolean isDesaiSeller);
    }

    public interface Presenter extends BasePresenter {
        /**
         * 展示保存草稿弹窗
         */
        void showSaveDraftDialog();
    }
}
