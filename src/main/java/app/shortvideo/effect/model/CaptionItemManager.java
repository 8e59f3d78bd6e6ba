/*
 * Keeps a process-wide list of caption items behind a lazily created singleton; callers read and
 * change the public list directly, and clear() empties it.
 */
package app.shortvideo.effect.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class CaptionItemManager {
    public static CaptionItemManager instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CaptionItem> items = new ArrayList<>();

    public static CaptionItemManager getInstance() {
        // Without a patch, the instance is made on the first call, and the null check inside the
        // class lock stops two racing first callers from each creating one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 87464,
                new Class[0], CaptionItemManager.class);
        if (result.isSupported) {
            return (CaptionItemManager) result.result;
        }
        if (instance == null) {
            synchronized (CaptionItemManager.class) {
                if (instance == null) {
                    instance = new CaptionItemManager();
                }
            }
        }
        return instance;
    }

    public void clear() {
        // If a patch handles clear, the list is left untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87467, new Class[0],
                void.class).isSupported) {
            return;
        }
        items.clear();
    }
}
