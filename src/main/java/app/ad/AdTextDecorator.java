package app.ad;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 广告文本装饰。
 */
public class AdTextDecorator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LinkedList<WeakReference<RecyclerView.Adapter>> adapters = new LinkedList<>();
    public static boolean adEnabled;
    /** Set at start-up from the debug switch (ImageModulePlugin); turns the decoration on like adEnabled. */
    public static boolean debug;
    public static boolean adActive;

    public static CharSequence decorateAdText(String adTicket, CharSequence title) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adTicket, title}, null, changeQuickRedirect,
                true, 90131, new Class[]{String.class, CharSequence.class}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        // Any non-null ticket counts, even an empty one; adEnabled or debug must be set, and
        // adActive too. A decorated result is a plain String, so any spans in title are dropped.
        // Example: title "Shoes" gives "[AD]Shoes", and a null title gives "[AD]null".
        if (adTicket != null && ((adEnabled || debug) && adActive)) {
            return "[AD]" + title;
        }
        return title;
    }
}
