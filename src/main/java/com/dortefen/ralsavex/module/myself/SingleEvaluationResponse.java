/*
 * Delivers the result of a single-evaluation query to its SingleEvaluationEvent and releases the
 * SingleEvaluationQueryHandler with endExecute. onSuccess casts the parsed object to
 * SingleEvaluationVo and passes it to deliverResult, while failure and error store a null
 * evaluation with codes -1 and -2. Every path calls callBackToMainThread before endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.SingleEvaluationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

class SingleEvaluationResponse extends ZZStringResponse {
    final SingleEvaluationQueryHandler module;
    final SingleEvaluationEvent event;

    SingleEvaluationResponse(final SingleEvaluationQueryHandler module, final Class cls, final SingleEvaluationEvent event) {
        super(cls);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the parsed object is a SingleEvaluationVo or null; a null value passes
        // the cast, reaches deliverResult and yields code 0.
        deliverResult((SingleEvaluationVo) t);
    }

    public void deliverResult(final SingleEvaluationVo result) {
        // 0: nothing returned, 1: evaluation available
        if (result == null) {
            event.setResultCode(0);
        } else {
            event.setResultCode(1);
        }
        // The evaluation is stored even when it is null, so code 0 always comes with a null
        // evaluation.
        event.setEvaluation(result);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onFail(String message) {
        event.setEvaluation((SingleEvaluationVo) null);
        event.setResultCode(-1);
        event.callBackToMainThread();
        module.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        event.setEvaluation((SingleEvaluationVo) null);
        event.setResultCode(-2);
        event.callBackToMainThread();
        module.endExecute();
    }
}
