/*
 * Event carrying images, content and tags, each kept as a single string rather than a list.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class EvaluationDraft extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String images;
    public String content;
    public String tags;
}
