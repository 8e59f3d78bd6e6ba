package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * summary defaults to an empty string, so it is not null unless reassigned.
 */
public class TextResultVo extends PagedResult<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 总结
     */
    public String summary = "";
    /** The user whose block status is asked for (QueryUserBlockStatusModule). */
    public String uid;
    /** The server's retValue for that query; null on failure or network error. */
    public String result;
}
