package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;

/**
 * A part of the publish page that shows the shared form data: it receives the page's
 * PublishSubmitVo once after onCreate and observes it from then on.
 */
public interface PublishPresenter {

    void receive(PublishSubmitVo submitVo);
}
