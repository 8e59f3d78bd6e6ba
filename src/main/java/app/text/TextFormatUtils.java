/*
 * Formats raw ad text by handing it, together with the JSON string, to AdTextDecorator. A Robust
 * patch registered in changeQuickRedirect can take over the call and supply the result instead.
 */
package app.text;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ad.AdTextDecorator;

public class TextFormatUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static CharSequence format(String jsonString, CharSequence rawText) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonString, rawText}, null, changeQuickRedirect, true, 35922, new Class[]{String.class, CharSequence.class}, CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }
        // The decorator's return value, including null, is passed back unchanged.
        return AdTextDecorator.decorateAdText(jsonString, rawText);
    }
}
