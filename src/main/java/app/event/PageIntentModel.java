/*
 * Event payload holding an intent plus page and total counters, and exposing the intent as its
 * data.
 */
package app.event;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.event2.CallbackEvent;

public class PageIntentModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Intent intent;
    public int page;
    public int total;

    @Override
    public Object getData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12173, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // Unpatched, the data handed out is the intent alone; callers must read page and total
            // directly from their fields.
            return this.intent;
        }
    }
}
