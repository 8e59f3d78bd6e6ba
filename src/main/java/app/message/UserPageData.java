/*
 * Callback event carrying paging figures for a user page, namely size, index and total, plus
 * titles and a map of extra strings.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

import app.event2.CallbackEvent;

public class UserPageData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int pageSize;
    public int pageIndex;
    public int total;
    public String title;
    public String subtitle;
    public Map<String, String> extras;
}
