/*
 * Event carrying a single token string, which is null until set.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TokenHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String token;
}
