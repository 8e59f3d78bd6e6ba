package image.editor.listeners;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.image.editor.logic.ViewType;

/**
 * One view added over the photo editor's image, its kind, and the manager that removes it when
 * its delete button is clicked (RemoveViewClickListener).
 */
public class OverlayItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View view;
    public final ViewType viewType;
    public OverlayManager manager;

    public OverlayItem(View view, ViewType viewType, OverlayManager manager) {
        this.view = view;
        this.viewType = viewType;
        this.manager = manager;
    }
}
