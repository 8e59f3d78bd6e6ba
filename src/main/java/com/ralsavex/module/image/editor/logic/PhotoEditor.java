package com.ralsavex.module.image.editor.logic;

import android.content.Context;
import android.view.View;

import i.p0.m0.y.a.d.style.ShapeStyle;
import image.editor.listeners.SaveSettings;

/**
 * The photo editor that EditImageActivity drives over a {@link PhotoEditorView}: shapes drawn on
 * the picture (each stroke one view over the source image), undo and redo of those views, text
 * edits of an added view, and saving the edited picture to a file.
 */
public interface PhotoEditor {

    void setOnPhotoEditorListener(OnPhotoEditorListener listener);

    /** true: a stroke on the picture draws the current shape; false: touches reach the picture. */
    void setBrushDrawingMode(boolean brushDrawingMode);

    /** The shape, width, color and alpha of the strokes drawn from now on. */
    void setShape(ShapeStyle shapeStyle);

    /** Sets the text and the style of an added text view (rootView or the first text view in it). */
    void editText(View rootView, String inputText, TextStyleBuilder styleBuilder);

    boolean isUndoAvailable();

    boolean isRedoAvailable();

    /** Takes off the last added view; returns whether another undo is still possible. */
    boolean undo();

    /** Brings back the last view taken off; returns whether another redo is still possible. */
    boolean redo();

    /**
     * Writes the picture with the views drawn over it to imagePath (PNG). Blocks until written, so
     * call it off the main thread; the views are drawn on the main thread.
     */
    SaveFileResult saveAsFile(String imagePath, SaveSettings saveSettings);

    /** What the editor is built on: the screen's context and the view holding the picture. */
    class Builder {
        public final Context context;
        public final PhotoEditorView parentView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }
    }
}
