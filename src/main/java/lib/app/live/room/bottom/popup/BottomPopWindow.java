package lib.app.live.room.bottom.popup;

import android.widget.PopupWindow;

/**
 * A popup that a live room bottom button shows above itself (ILiveBottomViewWrapper.showPopWindow).
 */
public class BottomPopWindow extends PopupWindow {
}
