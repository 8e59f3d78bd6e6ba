/*
 * Event describing an item by type, title, content, links and a visibility flag, filled through
 * one of two constructors.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class DetailVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int type;
    public String content;
    public String iconUrl;
    public String url;
    public String title;
    public boolean visible;

    /**
     * Leaves content, both URLs and visible at their defaults of null and false.
     */
    public DetailVo(int type, String content) {
        this.type = type;
        this.title = content;
    }

    public DetailVo(int type, Integer version, String title, String content, boolean visible) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.visible = visible;
    }
}
