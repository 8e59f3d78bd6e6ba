/*
 * Event payload for one tab: its name and URL, plus two icon strings, tabIcon and tabHlIcon.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TabItemModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String tabName;
    public String tabUrl;
    public String tabIcon;
    public String tabHlIcon;

}
