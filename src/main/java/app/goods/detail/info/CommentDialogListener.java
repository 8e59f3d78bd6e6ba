package app.goods.detail.info;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * Result of the comment dialog opened from the top video: whatever the result, the video block's
 * counters (comments among them) are refreshed, as after the full video dialog.
 */
public class CommentDialogListener extends DialogCallback<Object> {

    public final InfoDetailTopVideoFragment host;

    public CommentDialogListener(InfoDetailTopVideoFragment host) {
        this.host = host;
    }

    @Override
    public void callback(DialogResult result) {
        InfoDetailTopVideoFragment.refreshCounters(host);
    }
}
