/*
 * Callback event that carries one string of text, null until set.
 */
package app.model.misc;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TextVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String text;
}
