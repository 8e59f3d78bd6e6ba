package com.ralsavex.module.image.editor.logic;

import android.view.MotionEvent;
import android.view.View;

/**
 * Callbacks of the photo editor to its screen (EditImageActivity): views added, edited, moved or
 * removed over the source image, and touches on the source image itself.
 */
public interface OnPhotoEditorListener {

    /** A text view was tapped for editing; rootView is the added view holding the text. */
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    /** numberOfAddedViews counts the added views after the addition. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** numberOfAddedViews counts the added views left after the removal. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    void onTouchSourceImage(MotionEvent event);
}
