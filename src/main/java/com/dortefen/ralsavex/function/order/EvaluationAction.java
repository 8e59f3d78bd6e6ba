package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.JumpToEvaluationDealer;

/**
 * Order action "checkComments": shows the trade's evaluations.
 * The work is done by JumpToEvaluationDealer, the dealer registered for the same operation id.
 */
public class EvaluationAction extends DealerBackedAction {

    public EvaluationAction() {
        super(JumpToEvaluationDealer.class);
    }
}
