/*
 * Blocks text insertion on a MentionEditText whenever a touch starts, while leaving the touch
 * itself to the view. It acts only on ACTION_DOWN. PatchProxy is asked first, and a supported
 * patch result replaces the whole body.
 */
package app.shortvideo.musicpanel;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.view.MentionEditText;

public class MentionTouchListener implements View.OnTouchListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MentionEditText editText;

    public MentionTouchListener(MentionEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 89337, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported)
            return (boolean) proxyResult.result;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!PatchProxy.proxy(new Object[]{editText}, null, MentionEditText.changeQuickRedirect, true, 89335, new Class[]{MentionEditText.class}, Void.TYPE).isSupported) {
                editText.setInsertionDisabled();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // placing the cursor, still runs after insertion is disabled.
        return false;
    }
}
