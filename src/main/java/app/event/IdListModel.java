/*
 * Event payload carrying a list of Long ids; the list starts null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import app.event2.CallbackEvent;

public class IdListModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public List<Long> ids;

}
