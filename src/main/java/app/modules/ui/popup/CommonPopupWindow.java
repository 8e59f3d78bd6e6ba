package app.modules.ui.popup;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A plain popup window for a page's floating panels.
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context) {
        super(context);
    }
}
