/*
 * Event payload with four int edges, a timestamp in milliseconds and a reference to an anchor
 * view.
 */
package app.event;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class LayoutParamsModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int left;
    public int right;
    public int top;
    public int bottom;
    public long timeMillis;
    public View anchorView;

}
