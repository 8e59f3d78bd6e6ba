/*
 * Event carrying a GetEvaluationByIdVo detail together with an evaluation id string.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.GetEvaluationByIdVo;
import app.event2.CallbackEvent;

public class EvaluationDetail extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public GetEvaluationByIdVo detail;
    public String evaluationId;
}
