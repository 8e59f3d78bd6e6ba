/*
 * A CallbackEvent subtype that declares no fields or methods itself.
 */
package app.maintab.bubble.model;

import app.event2.CallbackEvent;

public class ExtraBaseVo extends CallbackEvent {
}
