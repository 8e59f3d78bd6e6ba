package com.dortefen.ralsavex.presentation.presenter.publish.view;

/**
 * The location row of the publish page.
 */
public interface LocationContract {

    interface LocationView {
        /** Shows text (the chosen city and area, or a prompt) in color. */
        void displayLocation2View(String text, int color);
    }
}
