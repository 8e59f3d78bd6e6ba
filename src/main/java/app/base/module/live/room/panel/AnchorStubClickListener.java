package app.base.module.live.room.panel;

import android.view.View;

import app.core.live.module.room.panel.LivePanelController;

/** Click on the enter-failed stub of the live panel: hides it and runs the pending re-enter task; set by ProfitableLiveFragment. */
public class AnchorStubClickListener implements View.OnClickListener {
    public final LivePanelController controller;

    public AnchorStubClickListener(LivePanelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.INVISIBLE);
        Runnable task = controller.pendingRoomInfoTask;
        controller.pendingRoomInfoTask = null;
        if (task != null) {
            v.post(task);
        }
    }
}
