package com.ralsavex.uilib.image.originalimageview.bigimageviewer.view;

/**
 * Told the initial scale type whenever a BigImageView's scale type is set (1 centre inside,
 * 2 centre crop, 3 custom), so it can adjust the views it controls.
 */
public interface ScaleTypeController {
    void setInitScaleType(int initScaleType);
}
