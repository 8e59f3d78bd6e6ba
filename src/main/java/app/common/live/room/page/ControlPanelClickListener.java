package app.common.live.room.page;

import android.view.View;

/** Toggles the debug panel's message list; set by ProfitableLiveFragment. */
public class ControlPanelClickListener implements View.OnClickListener {
    public final LiveDebugPanel panel;

    public ControlPanelClickListener(LiveDebugPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        boolean open = !panel.controlPanelText.isSelected();
        panel.controlPanelText.setSelected(open);
        panel.msgListView.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
