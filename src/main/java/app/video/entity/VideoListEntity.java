/*
 * Adds only a patch redirect field to CallbackEvent; carries no data.
 */
package app.video.entity;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class VideoListEntity extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
