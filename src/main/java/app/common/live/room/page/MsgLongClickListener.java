package app.common.live.room.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/** Copies a debug panel message to the clipboard on long press; set by ProfitableLiveFragment. */
public class MsgLongClickListener implements AdapterView.OnItemLongClickListener {
    public final LiveDebugPanel panel;

    public MsgLongClickListener(LiveDebugPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String line = panel.msgAdapter.getItem(position);
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || line == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("liveDebugMsg", line));
        return true;
    }
}
