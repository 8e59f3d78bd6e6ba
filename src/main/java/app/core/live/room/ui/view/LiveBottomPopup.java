package app.core.live.room.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The comment popup above the audience bottom bar: a focusable popup as wide as the screen that the bar dismisses
 * when the room closes its popups.
 */
public class LiveBottomPopup extends PopupWindow {

    public LiveBottomPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
