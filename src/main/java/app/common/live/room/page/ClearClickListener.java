package app.common.live.room.page;

import android.view.View;

/** Clears the debug panel's message list; set by ProfitableLiveFragment. */
public class ClearClickListener implements View.OnClickListener {
    public final LiveDebugPanel panel;

    public ClearClickListener(LiveDebugPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.msgAdapter.clear();
    }
}
