/*
 * Event carrying a CheckEvaluationAlterPermissionVo result with a reason string and the evaluation
 * and order id strings it refers to.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.CheckEvaluationAlterPermissionVo;
import app.event2.CallbackEvent;

public class EvaluationPermission extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CheckEvaluationAlterPermissionVo permission;
    public String reason;
    public String evaluationId;
    public String orderId;
}
