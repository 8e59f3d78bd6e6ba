/*
 * Paged list of EvaluateInfo with an update timestamp and a version number alongside.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.data.model.EvaluateInfo;
import app.event.message.PagedResult;

import java.util.List;

public class TimestampedList extends PagedResult<List<EvaluateInfo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long updatedAt;
    public int version;
}
