/*
 * CallbackEvent subclass with no state besides the patch hook.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TaskHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
}
