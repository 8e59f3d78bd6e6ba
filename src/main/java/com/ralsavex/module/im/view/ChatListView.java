/*
 * List view that can force one jump to the bottom on its next data change. setScrollToBottom(true)
 * arms a flag; handleDataChanged then switches to always-scroll transcript mode for that one
 * change, restores the prior mode and clears the flag. Size changes are logged.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;

public class ChatListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean scrollToBottom = false;

    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void handleDataChanged() {


        // The previous mode is saved only when the flag is set; restoring it after super limits
        // the forced scroll to this single data change.
        int transcriptModeTemp = 0;
        if (scrollToBottom) {
            transcriptModeTemp = this.getTranscriptMode();
            this.setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
        }
        super.handleDataChanged();
        if (scrollToBottom) {
            this.setTranscriptMode(transcriptModeTemp);
            scrollToBottom = false;
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        ZLog.traceMessage("ChatListView -> onSizeChanged " + w + " " + h + " " + oldW + " " + oldH);
        super.onSizeChanged(w, h, oldW, oldH);


        // When a Robust patch handles this call, the body below is skipped; the numeric id is
        // passed to PatchProxy as is.
        if (!PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldW), new Integer(oldH)}, this, changeQuickRedirect, false, 62243, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            int v = h < oldH ? 1 : 0;
            final int position = v != 0 ? getLastVisiblePosition() : getFirstVisiblePosition();
            int i = 0;
            while (true) {
                if (i < getChildCount()) {
                    final View child = getChildAt(i);
                    if (child == null || getPositionForView(child) != position) {
                        ++i;
                        continue;
                    } else {
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes effect only at the next handleDataChanged, which consumes the flag and resets it.
     */
    public void setScrollToBottom(boolean scrollToBottom) {
        this.scrollToBottom = scrollToBottom;
    }
}
