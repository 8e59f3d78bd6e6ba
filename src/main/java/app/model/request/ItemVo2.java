/*
 * Callback event for a list item's position and selection, with a factory that sets only the
 * position, so selected starts false.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.event2.CallbackEvent;

public class ItemVo2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean selected;
    public int position;

    public static ItemVo2 fromIndex(int position) {
        // The int is boxed for the proxy's argument array, while Integer.TYPE declares the
        // primitive int parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, null, changeQuickRedirect, true, 12197, new Class[]{Integer.TYPE}, ItemVo2.class);
        if (proxyResult.isSupported) {
            return (ItemVo2) proxyResult.result;
        }
        ItemVo2 vo = new ItemVo2();
        vo.position = position;
        return vo;
    }
}
