package lib.app.live.room.feature.panel.widget;

import java.util.List;

import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;

/** Back press on the live room: closes the popups the room's view helpers have open; called by ProfitableLiveFragment. */
public class PopupBackHandler {
    public final List<? extends BaseLiveRoomViewHelper> helpers;

    public PopupBackHandler(List<? extends BaseLiveRoomViewHelper> helpers) {
        this.helpers = helpers;
    }

    public void handleBack() {
        for (BaseLiveRoomViewHelper helper : helpers) {
            helper.dismissPopups();
        }
    }
}
