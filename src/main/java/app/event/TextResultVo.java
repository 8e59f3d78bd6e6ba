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
}
