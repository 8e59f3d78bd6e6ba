package com.dortefen.ralsavex.presentation.presenter.publish.contract;

/**
 * 发布 提交 (the submit row of the valuable-goods publish page): the submit view of
 * PublishSubmitContract plus the page's busy state.
 */
public class SubmitContract {

    public interface View2 extends PublishSubmitContract.View {

        void setOnBusy(boolean isOnBusy);

        void setOnBusy(boolean isOnBusy, boolean canceled);
    }
}
