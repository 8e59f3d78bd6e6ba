/*
 * Runnable that moves the caret of a TopicInputConnection's EditText one position to the left and
 * collapses any selection to that point.
 */
package app.spider.publish.topic;

import android.widget.EditText;

import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.goodstopic.TopicEditText;

/**
 * 将光标向前移动动一个单位
 */
public final class MoveCursorBackTask implements Runnable {
    public final TopicEditText.TopicInputConnection target;

    public MoveCursorBackTask(TopicEditText.TopicInputConnection target) {
        this.target = target;
    }

    @Override
    public final void run() {
        TopicEditText.TopicInputConnection target = this.target;
        // The redirect check uses TopicInputConnection's hook rather than one owned by this class.
        if (!PatchProxy.proxy(new Object[0], target, TopicEditText.TopicInputConnection.changeQuickRedirect, false, 82723, new Class[0], Void.TYPE).isSupported) {
            int selectionStart = target.getEditText().getSelectionStart();
            EditText text = target.getEditText();
            // With a selection starting at 5, both ends become 4; the caller must ensure the start
            // is at least 1, because EditText.setSelection rejects a negative index.
            int position = selectionStart - 1;
            text.setSelection(position, position);
        }
    }
}
