package com.dortefen.ralsavex.presentation.view;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;

/**
 * The publish page as its presenter drives it: a loading state, a failure with a message, and the
 * step fragment to show once the publish data is ready (0 good-worth, 1 ordinary post).
 */
public interface PublishView {

    TempBaseActivity getActivity();

    void showLoading();

    /** Leaves the loading state for the page content. */
    void showContent();

    /** The load failed; a null or empty message shows the default text. */
    void showError(String msg);

    /** Shows the step fragment for targetFragment with the publish data. */
    void switchFragment(int targetFragment, PublishSubmitVo vo);

    default void hideLoading() {
        showContent();
    }

    default void showLoadFailed(String msg) {
        showError(msg);
    }

    default void showContent(int targetFragment, PublishSubmitVo vo) {
        switchFragment(targetFragment, vo);
    }
}
