/*
 * Paged event for a SingleEvaluationVo that also holds a creation time, content and evaluation id,
 * all as strings.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;
import app.event.message.PagedResult;

public class SingleEvaluation extends PagedResult<SingleEvaluationVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String createTime;
    public String content;
    public String evaluationId;
}
