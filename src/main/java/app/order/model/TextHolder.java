/*
 * Event wrapping a text string, which must be passed to its only constructor.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TextHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String text;

public TextHolder(String text) {
	this.text = text;
	}
}
