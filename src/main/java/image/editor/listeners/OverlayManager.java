package image.editor.listeners;

import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.image.editor.logic.OnPhotoEditorListener;

/**
 * Adds and removes the overlay views of the photo editor: the parent they sit in, their state
 * and the listener told of each change.
 */
public class OverlayManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ViewGroup parentView;
    public final OverlayViewState viewState;
    public OnPhotoEditorListener listener;

    public OverlayManager(ViewGroup parentView, OverlayViewState viewState) {
        this.parentView = parentView;
        this.viewState = viewState;
    }
}
