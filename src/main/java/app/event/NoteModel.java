/*
 * Event payload with one note string that starts empty rather than null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class NoteModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String note = "";

}
