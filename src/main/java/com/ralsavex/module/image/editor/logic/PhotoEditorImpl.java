package com.ralsavex.module.image.editor.logic;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The photo editor behind EditImageActivity. This holds the listener that its touch and
 * remove-view listeners (image.editor.listeners) report to.
 */
public class PhotoEditorImpl {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Null until the screen sets one; the listeners then skip their callbacks. */
    public OnPhotoEditorListener onPhotoEditorListener;

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.onPhotoEditorListener = listener;
    }
}
