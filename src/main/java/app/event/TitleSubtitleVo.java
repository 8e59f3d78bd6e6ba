/*
 * Event carrying a title and subtitle, without a ChangeQuickRedirect field.
 */
package app.event;

import app.event2.CallbackEvent;

public class TitleSubtitleVo extends CallbackEvent {
    public String title;
    public String subtitle;
}
