/*
 * Callback interface reporting a loaded image's type with its crouton Style.
 */
package com.ralsavex.check.base.callback;

import com.ralsavex.uilib.crouton.Style;

/**
 * @description: 加载图片间接回调
 */
public interface ImageLoadCallback {
    void onImageLoaded(String type, Style style);
}
