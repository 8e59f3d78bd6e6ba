/*
 * Resets the barrage edit text to the text it was built with, puts the cursor after it and shows a
 * notice with the limit, packed as a Runnable so the work can run later.
 */
package app.live.barrage.send;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

import app.toast.ToastStyle;
import app.toast.Toaster;

public final class InputLimitRunnable implements Runnable {
    public final BarrageSendView sendView;
    public final String text;
    public final int maxLength;

    public InputLimitRunnable(BarrageSendView view, String text, int maxLength) {
        this.sendView = view;
        this.text = text;
        this.maxLength = maxLength;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{sendView, text, new Integer(maxLength)}, null,
                BarrageSendView.changeQuickRedirect, true, 65238,
                new Class[]{BarrageSendView.class, String.class, int.class}, Void.TYPE).isSupported) {
            // Put back the truncated text, move the cursor to its end and tell the user the limit
            BarrageSendView.getEditText(sendView).setText(text);
            // setText must come first, because the cursor index is the new text's length, e.g. 20
            // for a 20-character text, and it must lie within the text now in the field.
            BarrageSendView.getEditText(sendView).setSelection(text.length());
            // The notice text is maxLength joined between two fixed strings.
            Toaster.makeText("\u6700\u591a\u8f93\u5165" + maxLength + "\u4e2a\u5b57", ToastStyle.NOTICE).show();
        }
    }
}
