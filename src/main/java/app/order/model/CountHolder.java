/*
 * Event carrying a single int count, which defaults to 0.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class CountHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public int count;
}
