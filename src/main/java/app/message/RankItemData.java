/*
 * Callback event pairing an integer rank with a text label.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class RankItemData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int rank;
    public String label;
}
