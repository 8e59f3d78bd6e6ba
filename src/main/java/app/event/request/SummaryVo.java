package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.data.model.home.HomeCategoryData;
import app.event.message.PagedResult;

/**
 * Paged result of HomeCategoryData, plus a title and summary.
 */
public class SummaryVo extends PagedResult<HomeCategoryData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;
    public String summary;
    /** The rekey the home category request sends, and the page it comes from. */
    public String reKey;
    public String source;
}
