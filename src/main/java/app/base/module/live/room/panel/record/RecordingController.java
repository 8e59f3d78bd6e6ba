package app.base.module.live.room.panel.record;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

import app.platform.module.live.room.panel.widget.RecordPanel;

/** Ends the host's running recording on screen (the record button goes away); called by ProfitableLiveFragment when the recording ended. */
public class RecordingController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RecordPanel recordPanel;

    public RecordingController(RecordPanel recordPanel) {
        this.recordPanel = recordPanel;
    }

    public void dismiss() {
        recordPanel.stop();
        recordPanel.recordButton.setVisibility(View.GONE);
    }
}
