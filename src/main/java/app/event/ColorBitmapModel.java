/*
 * Callback event whose only behaviour is a toString that, when unpatched, returns fixed text.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.event2.CallbackEvent;

public class ColorBitmapModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12183, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads no fields, so the unpatched result is always "color:0  bitmap: true", with two
        // spaces before "bitmap".
        return "color:" + 0 + "  bitmap: " + true;
    }
}
