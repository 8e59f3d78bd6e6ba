/*
 * Event payload holding one text string, initialised to empty rather than null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TitleModel extends CallbackEvent{
    public static ChangeQuickRedirect changeQuickRedirect;

    public String text = "";

}
