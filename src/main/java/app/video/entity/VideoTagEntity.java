/*
 * Subclass of CallbackEvent that adds no members of its own.
 */
package app.video.entity;

import app.event2.CallbackEvent;

public class VideoTagEntity extends CallbackEvent {
}
