package com.dortefen.ralsavex.function.window.homewindow;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * The home page's popup window: asks for the popup of the given page and lets
 * {@link HomePopupPresenter} run its jump or post it for display.
 */
public class HomeWindow {

    private HomePopupPresenter presenter;

    public HomeWindow(TempBaseActivity activity) {
        presenter = new HomePopupPresenter(activity);
    }

    /** Requests the popup for the page named by source. Does nothing after onDestroy. */
    public void show(String source) {
        if (presenter != null) {
            presenter.requestPopup(source);
        }
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
