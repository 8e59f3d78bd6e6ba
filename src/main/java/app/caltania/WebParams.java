/*
 * An event payload for a web jump: the target URL, a title and a map of extra values, any of which
 * may be null.
 */
package app.caltania;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

import app.event2.CallbackEvent;

public class WebParams extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public String jumpUrl;

    @Nullable
    public String jumpTitle;

    @Nullable
    public Map<String, Object> extras;

}
