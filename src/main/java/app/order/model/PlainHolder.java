/*
 * Bare CallbackEvent subclass with no fields, no methods and no patch hook.
 */
package app.order.model;

import app.event2.CallbackEvent;

public class PlainHolder extends CallbackEvent {}
