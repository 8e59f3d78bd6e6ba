/*
 * Adapts an Android MediaFormat to the IMediaFormat interface, forwarding integer and string
 * lookups by key and building a readable dump. Each method first offers the call to Robust's
 * PatchProxy and returns the patch's result when it is supported. Otherwise it falls back to the
 * wrapped format and treats a null format as empty. The format reference is final and set only by
 * the constructor.
 */
package app.media.player;

import android.annotation.TargetApi;
import android.media.MediaFormat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.video.ijkplayer.IMediaFormat;

public class MediaFormatWrapper implements IMediaFormat {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; each method checks for that before dereferencing it.
     */
    public final MediaFormat format;

    public MediaFormatWrapper(MediaFormat format) {
        this.format = format;
    }

    @Override
    @TargetApi(16)
    public int getInteger(String name) {
        // Robust hotfix hook: a loaded patch may supply the result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 92890,
                new Class[]{String.class}, int.class);
        // When a patch handles the call, its boxed Integer is unboxed and returned, and the
        // wrapped format is never consulted.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null format answers 0 for every key, which a caller cannot tell apart from a stored
        // value of 0.
        return format == null ? 0 : format.getInteger(name);
    }

    @Override
    @TargetApi(16)
    public String getString(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 92891,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null format yields null here instead of throwing.
        return format == null ? null : format.getString(name);
    }

    @TargetApi(16)
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92892,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: a wrapper around null prints as app.media.player.MediaFormatWrapper{null}; with
        // a real format, that format's own toString sits between the braces.
        final StringBuilder builder = new StringBuilder(128);
        builder.append(MediaFormatWrapper.class.getName()).append('{');
        if (format != null) {
            builder.append(format.toString());
        } else {
            builder.append("null");
        }
        builder.append('}');
        return builder.toString();
    }
}
