/*
 * Reads, writes and clears the system clipboard's primary clip as plain text, fetching the
 * ClipboardManager on each call through getClipboardManager. Each method first lets PatchProxy
 * with changeQuickRedirect handle the call, and runs its body only when the result is not
 * isSupported. Exceptions from the clipboard service are printed rather than thrown.
 */
package app.util.impl;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.ClipboardUtil;

@Deprecated
public class DefaultClipboardUtil  implements ClipboardUtil{
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ClipboardManager getClipboardManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93446, new Class[0], ClipboardManager.class);
        if (result.isSupported) {
            return (ClipboardManager) result.result;
        }
        // The service is looked up by the name "clipboard" on every call and may be null, which
        // every caller checks.
        return (ClipboardManager) StringUtils2.getSystemServiceByName("clipboard");
    }

    @Override
    public String getTextFromClip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93443, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        ClipboardManager clipboard = getClipboardManager();
        if (clipboard != null) {
            try {
                if (clipboard.hasPrimaryClip()) {
                    ClipData cd = clipboard.getPrimaryClip();
                    // Only the first item of the clip is read; a clip with no items, or a null
                    // first item, yields null.
                    if (cd != null && cd.getItemCount() >= 1) {
                        ClipData.Item item = cd.getItemAt(0);
                        if (item == null) {
                            return null;
                        }
                        // coerceToText also turns URI or intent items into text, using the
                        // application context.
                        return item.coerceToText(UtilRegistry.getAppUtil().getApplicationContext()).toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null covers a missing service, no primary clip, and any exception while reading.
        return null;
    }

    @Override
    public void copyTextToClipboard(String text) {
        if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 93445, new Class[]{String.class}, Void.TYPE).isSupported) {
            ClipboardManager clipboard = getClipboardManager();
            if (clipboard != null) {
                try {
                    // The clip label is null; the text is stored as a plain-text clip that
                    // replaces the current primary clip.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void clearClipboard() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93444, new Class[0], Void.TYPE).isSupported) {
            // Clearing goes through copyTextToClipboard, so it replaces the clip with an empty
            // text clip and is also affected by any redirect of that method.
            copyTextToClipboard("");
        }
    }
}
