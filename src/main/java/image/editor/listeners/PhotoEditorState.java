package image.editor.listeners;

import android.view.View;

/**
 * What the photo editor's gestures act on: the overlay view currently selected, or null while
 * none is.
 */
public class PhotoEditorState {
    public View target;
}
